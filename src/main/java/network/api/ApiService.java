/*
 * Declares the Retrofit backend endpoints, each a POST to a path relative to the configured base
 * URL. Every method is a Kotlin suspend function: the trailing Continuation receives the decoded
 * reply, and the Object return is either the result or a suspension marker. @Body requests are
 * serialized by the converter the Retrofit instance is built with, and the methods without a body
 * send an empty POST.
 */
package network.api;

import com.github.selbetor.zero.network.model.AgreementContentReply;
import com.github.selbetor.zero.network.model.AppContentVersionRequest;
import com.github.selbetor.zero.network.model.AppHelpReply;
import com.github.selbetor.zero.network.model.AppLaunchReply;
import com.github.selbetor.zero.network.model.AppLaunchRequest;
import com.github.selbetor.zero.network.model.AppUpdateReply;
import com.github.selbetor.zero.network.model.CreateOrderReply;
import com.github.selbetor.zero.network.model.CreateOrderRequest;
import com.github.selbetor.zero.network.model.GetLicenseDetailReply;
import com.github.selbetor.zero.network.model.GetLicenseDetailRequest;
import com.github.selbetor.zero.network.model.GetOrderStatusReply;
import com.github.selbetor.zero.network.model.GetOrderStatusRequest;
import com.github.selbetor.zero.network.model.GetPriceReply;
import com.github.selbetor.zero.network.model.QqGroupsReply;
import com.github.selbetor.zero.network.model.RedeemGiftReply;
import com.github.selbetor.zero.network.model.RedeemGiftRequest;
import com.github.selbetor.zero.network.model.RestorePurchaseReply;
import com.github.selbetor.zero.network.model.RestorePurchaseRequest;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;

import kotlin.coroutines.Continuation;

public abstract interface ApiService
{
    @POST("user/restore")
    public abstract Object restorePurchase(@Body RestorePurchaseRequest request, Continuation<? super RestorePurchaseReply> continuation);

    @POST("payment/status")
    public abstract Object queryOrderStatus(@Body GetOrderStatusRequest request, Continuation<? super GetOrderStatusReply> continuation);

    /**
     * getPrice is the only endpoint here with an explicit JSON Content-Type, since it has no body
     * for a converter to supply one.
     */
    @Headers("Content-Type: application/json")
    @POST("payment/price")
    public abstract Object getPrice(Continuation<? super GetPriceReply> continuation);

    /**
     * Help, update check and all three agreement calls share the AppContentVersionRequest body
     * type.
     */
    @POST("app/help")
    public abstract Object getHelp(@Body AppContentVersionRequest request, Continuation<? super AppHelpReply> continuation);

    @POST("gift/redeem")
    public abstract Object redeemGift(@Body RedeemGiftRequest request, Continuation<? super RedeemGiftReply> continuation);

    @POST("app/update")
    public abstract Object checkUpdate(@Body AppContentVersionRequest request, Continuation<? super AppUpdateReply> continuation);

    @POST("app/agreement/pro")
    public abstract Object getProAgreement(@Body AppContentVersionRequest request, Continuation<? super AgreementContentReply> continuation);

    @POST("app/launch")
    public abstract Object launchApp(@Body AppLaunchRequest request, Continuation<? super AppLaunchReply> continuation);

    @POST("app/agreement/privacy")
    public abstract Object getPrivacyAgreement(@Body AppContentVersionRequest request, Continuation<? super AgreementContentReply> continuation);

    @POST("user/detail")
    public abstract Object getLicenseDetail(@Body GetLicenseDetailRequest request, Continuation<? super GetLicenseDetailReply> continuation);

    /**
     * Sends no body, like getPrice, but has no explicit Content-Type header.
     */
    @POST("app/qq-groups")
    public abstract Object getQqGroups(Continuation<? super QqGroupsReply> continuation);

    @POST("payment/create")
    public abstract Object createOrder(@Body CreateOrderRequest request, Continuation<? super CreateOrderReply> continuation);

    /**
     * Uses the same body type as the privacy and pro agreement calls; only the path differs.
     */
    @POST("app/agreement/user")
    public abstract Object getUserAgreement(@Body AppContentVersionRequest request, Continuation<? super AgreementContentReply> continuation);
}

package app.music.server;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.selbetor.zero.music.databinding.ActivityTransferBinding;
import com.github.selbetor.zero.music.ui.transfer.TransferActivity;
import com.github.selbetor.zero.widget.ZeroSwitchItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

//~ import app.common.ModeFunction;
import app.coroutines.ZeroMultiSuspendLambda;
import app.flow.SwitchLambda;
//~ import app.image.ImageContext;
//~ import app.image.ImageDrawable;
//~ import app.image.UrlSource;
//~ import app.transfer.dto.HostMapper;
//~ import app.transfer.dto.LongEmitSuspendLambda;
//~ import app.ui.binding.ViewBindingUtils;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import ml.sky233.zero.music.R;

import valbevel.activity.DispatchFunction;

/**
 * One class holds two coroutine bodies, chosen by mode. Mode 0 stores the scope in value; mode 1
 * stores the TransferUiState to apply.
 */
public final class TransferUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: starts collecting the combined UI state; 1: applies one TransferUiState to the views
    public final int mode;
    public final TransferActivity activity;
    public Object value;

    /**
     * Mode 0 constructor. value stays unset until create stores the scope in it.
     */
    public TransferUiUpdater(Continuation continuation, TransferActivity transferActivity) {
        super(2, continuation);
        this.mode = 0;
        this.activity = transferActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        switch (this.mode) {
            case 0: {
                // A fresh instance per invocation, so the scope in value belongs to this run only.
                TransferUiUpdater transferUiUpdater = new TransferUiUpdater(completion, this.activity);
                transferUiUpdater.value = object;
                return transferUiUpdater;
            }
            default:
                return new TransferUiUpdater(this.value, completion, this.activity);
        }
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        switch (this.mode) {
            case 0: {
                TransferUiUpdater transferUiUpdater = (TransferUiUpdater) create(object, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                transferUiUpdater.invokeSuspend(unit);
                return unit;
            }
            default: {
                TransferUiUpdater transferUiUpdater = (TransferUiUpdater) create(object, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                transferUiUpdater.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.value;
                // Rethrows a failure delivered by the resume before doing any work.
                ResultKt.throwOnFailure(object);
                Intrinsics.checkNotNullParameter(scope, "scope");
                StateFlow ipFlow = this.activity.getViewModel().getUrl();
                StateFlow hostsFlow = this.activity.getViewModel().getIps();
                StateFlow portFlow = this.activity.getViewModel().getPort();
                StateFlow state2 = this.activity.getViewModel().getEnableTransfer().getState();
                StateFlow startingFlow = this.activity.getViewModel().getStarting();
                TransferUiStateBuilder runner = new TransferUiStateBuilder(null);
                // The array order is the order in which values reach TransferUiStateBuilder.
                // combine emits once every flow has a value, then again on each change.
                Flow[] flows = new Flow[]{ipFlow, hostsFlow, portFlow, state2, startingFlow};
                Flow coroutineRunner = FlowKt.combine(flows[0], flows[1], flows[2], flows[3], flows[4], runner);
                // Hands the combined flow, together with the activity, to the scope received in
                // create.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ZeroMultiSuspendLambda(coroutineRunner, null, this.activity, 21));
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(object);
                TransferUiState state = (TransferUiState) this.value;
                ActivityTransferBinding binding = (ActivityTransferBinding) this.activity.getBinding();
                // The QR code is shown only when the server is enabled, ip passes the ޱ check and
                // the port is in 1..65535. For example, port 0 or 70000 hides it.
                boolean showQrCode = state.enabled && !kotlin.text.StringsKt.isBlank(state.ip) && 1 <= state.port && state.port < 65536;
                ZeroSwitchItem zeroSwitchItem = binding.switchItem;
                ImageView imageView = binding.qrCodeView;
                TextView textView = binding.statusView;
                TextView textView2 = binding.serverPortView;
                TextView textView3 = binding.serverIpView;
                zeroSwitchItem.setChecked(state.enabled);
                textView3.setText("IP: " + state.ip);
                textView2.setText("Port: " + state.port);
                Intrinsics.checkNotNullExpressionValue(textView, "tvTransferStatus");
                // The status line is visible only while enabled but without a QR code. 8 is
                // View.GONE and 0 is View.VISIBLE.
                textView.setVisibility((!state.enabled || showQrCode) ? 8 : 0);
                // The text is set even when hidden, so it is already right once the view becomes
                // visible.
                textView.setText(state.starting ? R.string.transfer_server_starting : R.string.transfer_server_unavailable);
                textView3.setVisibility(showQrCode ? 0 : 8);
                textView2.setVisibility(showQrCode ? 0 : 8);
                Intrinsics.checkNotNullExpressionValue(imageView, "ivQrCode");
                imageView.setVisibility(showQrCode ? 0 : 8);
                View view = binding.card;
                Intrinsics.checkNotNullExpressionValue(view, "cardBurnInMode");
                // The burn-in card follows enabled alone, whatever the address.
                view.setVisibility(state.enabled ? 0 : 8);
                if (showQrCode) {
                    List list = state.hosts;
                    int port = state.port;
                    // An empty ip or port 0 clears the image instead of building a link.
                    if (state.ip.length() == 0 || port == 0) {
                        ((ActivityTransferBinding) this.activity.getBinding()).qrCodeView.setImageDrawable(null);
                    } else {
//~                         String username;
//~                         String password;
//~                         // Username and password are read once, so the link object and the query
//~                         // parameters use the same values.
//~                         LongEmitSuspendLambda link = new LongEmitSuspendLambda(state.ip, port, username = this.activity.getViewModel().username, password = this.activity.getViewModel().password, list);
//~                         // Either check throws IllegalArgumentException, which ends this update
//~                         // before the image changes.
//~                         if (u3d2.u781_2.ޱ(state.ip)) {
//~                             throw new IllegalArgumentException("host must not be blank");
//~                         }
//~                         if (1 > port || port >= 65536) {
//~                             throw new IllegalArgumentException("port must be in 1..65535");
//~                         }
//~                         // Query parameters of the pairing link encoded in the QR code
//~                         Pair[] pairs = new Pair[]{new Pair("t", "zm"), new Pair("v", "1"), new Pair("h", state.ip), new Pair("p", String.valueOf(port))};
//~                         // LinkedHashMap keeps insertion order, so the query reads t, v, h, p, then
//~                         // hs, u and pw when present.
//~                         LinkedHashMap map = new LinkedHashMap<>(uf63.u789_2.ދ(4));
//~                         uf63.u789_2.ޑ(pairs, map);
//~                         // Each host passes through HostMapper, then through a function built from
//~                         // link. The result is iterated with keySelector.
//~                         u135.u781_2 sequence = uf63.u780_2.ޘ(list);
//~                         u135.u588 hostSequence = new u135.u588(sequence, HostMapper.INSTANCE, 2);
//~                         u135.u588 linkSequence = new u135.u588(hostSequence, new SwitchLambda(11, link), 0);
//~                         DispatchFunction keySelector = new DispatchFunction(6);
//~                         Iterator iterator = new u135.u52a_2(new u135.u560_2(linkSequence), keySelector);
//~                         Collection collection;
//~                         // Builds EmptyList for no items, a single-element list for one, and an
//~                         // ArrayList otherwise.
//~                         if (!iterator.hasNext()) {
//~                             collection = EmptyList.INSTANCE;
//~                         } else {
//~                             Object first = iterator.next();
//~                             if (!iterator.hasNext()) {
//~                                 collection = u56e.u588.ވ(first);
//~                             } else {
//~                                 ArrayList hosts = new ArrayList<>();
//~                                 hosts.add(first);
//~                                 while (iterator.hasNext()) {
//~                                     hosts.add(iterator.next());
//~                                 }
//~                                 collection = hosts;
//~                             }
//~                         }
//~                         // hs is added only when at least one host remains, joined with commas,
//~                         // e.g. "a,b".
//~                         if (!collection.isEmpty()) {
//~                             map.put("hs", uf63.u780_2.ޢ(collection, ",", null, null, null, 62));
//~                         }
//~                         // An empty username or password is left out of the query.
//~                         if (username.length() > 0) {
//~                             map.put("u", username);
//~                         }
//~                         if (password.length() > 0) {
//~                             map.put("pw", password);
//~                         }
//~                         // The separator is chosen from the base URL's shape, so the query joins it
//~                         // with exactly one of "", "?" or "&".
//~                         String separator = "?";
//~                         if (!u3d2.u789_2.ސ("https://www.transfer.example/phone-app", "?")
//~                                 && !u3d2.u789_2.ސ("https://www.transfer.example/phone-app", "&")) {
//~                             if (u3d2.u781_2.ޜ("https://www.transfer.example/phone-app", "?", false)) {
//~                                 separator = "&";
//~                             }
//~                         } else {
//~                             separator = "";
//~                         }
//~                         Set set = map.entrySet();
//~                         Intrinsics.checkNotNullExpressionValue(set, "<get-entries>(...)");
//~                         // Entries are joined with "&", each rendered by ModeFunction(16). The
//~                         // resulting string is the source loaded as the QR image.
//~                         String zmLink = android.support.v4.media.u52a_2.ؠ("https://www.transfer.example/phone-app", separator,
//~                                 uf63.u780_2.ޢ(set, "&", null, null, new ModeFunction(16), 30));
//~                         ImageContext imageContext = u56e.u588.ֈ(this.activity);
//~                         ImageDrawable drawable = ViewBindingUtils.load(new UrlSource(zmLink), imageContext);
//~                         ImageView viewBinding = ((ActivityTransferBinding) this.activity.getBinding()).ivQrCode;
//~                         viewBinding.setImageDrawable(drawable);
                    }
                } else {
                    // Clears the drawable as well, so a hidden view keeps no outdated code.
                    imageView.setImageDrawable(null);
                }
                return unit;
            }
        }
    }

    /**
     * Mode 1 constructor. value holds the TransferUiState to apply to the views.
     */
    public TransferUiUpdater(Object value, Continuation continuation, TransferActivity transferActivity) {
        super(2, continuation);
        this.mode = 1;
        this.value = value;
        this.activity = transferActivity;
    }
}

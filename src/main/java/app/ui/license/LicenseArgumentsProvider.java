/*
 * Produces one launch argument of the user-licence screen per selector, read from the activity's
 * Intent or assets. Selector 0 yields the title wrapped in an ObservableField, 1 yields the
 * licence text, also wrapped, 2 yields the AgreementType, and any other selector yields the asset
 * path. Every case has a fallback, so a missing extra or a failed read never leaves the screen
 * without a value: a string resource, the USER type, or a bundled default path.
 */
package app.ui.license;

import androidx.databinding.ObservableField;

import kotlin.io.ByteStreamsKt;
import com.github.selbetor.zero.music.ui.setting.license.UserLicenseActivity;

import java.io.InputStream;

import ml.sky233.zero.music.R;

import app.agreement.AgreementType;
import kotlin.text.Charsets;

import kotlin.jvm.functions.Function0;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseArgumentsProvider implements Function0 {
    public final int selector;
    public final UserLicenseActivity activity;

    /**
     * selector picks the branch in invoke; one instance is needed per value the activity wants.
     */
    public LicenseArgumentsProvider(UserLicenseActivity userLicenseActivity, int selector) {
        this.selector = selector;
        this.activity = userLicenseActivity;
    }

    @Override
    public final Object invoke() {
        Object obj;
        int selector = this.selector;
        UserLicenseActivity userLicenseActivity = this.activity;
        switch (selector) {
            case 0:
                LicenseIntentFactory titleCompanion = UserLicenseActivity.Companion;
                String titleExtra = userLicenseActivity.getIntent().getStringExtra("extra_title");
                // A launch with no title extra shows the user_license string resource instead.
                if (titleExtra == null) {
                    String defaultTitle = userLicenseActivity.getString(R.string.user_license);
                    Intrinsics.checkNotNullExpressionValue(defaultTitle, "getString(...)");
                    return new ObservableField(defaultTitle);
                }
                return new ObservableField(titleExtra);
            case 1:
                LicenseIntentFactory textCompanion = UserLicenseActivity.Companion;
                try {
                    // Reads the whole asset named by licenseSection4 and decodes it with
                    // UTF-8.
                    InputStream open = userLicenseActivity.getAssets().open((String) userLicenseActivity.licenseSection4.getValue());
                    Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                    obj = new String(ByteStreamsKt.readBytes(open), Charsets.UTF_8);
                } catch (Throwable e) {
                    obj = ResultKt.createFailure(e);
                }
                // On failure the protocol_load_failed message is shown as the text, so the screen
                // still has something to display.
                if (obj instanceof Result.Failure) {
                    String failureText = userLicenseActivity.getString(R.string.protocol_load_failed);
                    Intrinsics.checkNotNullExpressionValue(failureText, "getString(...)");
                    obj = failureText;
                }
                return new ObservableField((String) obj);
            case 2:
                LicenseIntentFactory typeCompanion = UserLicenseActivity.Companion;
                try {
                    String typeExtra = userLicenseActivity.getIntent().getStringExtra("extra_type");
                    if (typeExtra == null) {
                        // A null extra becomes "", which valueOf rejects by throwing; the catch
                        // below then turns it into USER.
                        typeExtra = "";
                    }
                    // valueOf matches constant names exactly and case-sensitively, so any unknown
                    // or misspelt name also ends in the USER fallback.
                    obj = AgreementType.valueOf(typeExtra);
                } catch (Throwable e) {
                    obj = ResultKt.createFailure(e);
                }
                if (obj instanceof Result.Failure) {
                    obj = AgreementType.USER;
                }
                return (AgreementType) obj;
            default:
                LicenseIntentFactory pathCompanion = UserLicenseActivity.Companion;
                String assetPath = userLicenseActivity.getIntent().getStringExtra("extra_asset_path");
                // No asset-path extra means the bundled license/zh_cn.txt asset is used.
                if (assetPath == null) {
                    return "license/zh_cn.txt";
                }
                return assetPath;
        }
    }
}

/*
 * Builds the Intent that opens the user-licence activity, storing the title, asset path and
 * agreement type under the extra keys LicenseArgumentsProvider reads back.
 */
package app.ui.license;

import android.content.Context;
import android.content.Intent;

import app.agreement.AgreementType;

import com.github.selbetor.zero.music.ui.setting.license.UserLicenseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseIntentFactory {
    public static Intent createIntent(Context context, String title, String assetPath, AgreementType agreementType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, UserLicenseActivity.class);
        // title and assetPath may be null; the reading side then falls back to its defaults.
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_asset_path", assetPath);
        // Stored by enum name so AgreementType.valueOf can parse it; a null agreementType throws
        // here.
        intent.putExtra("extra_type", agreementType.name());
        return intent;
    }
}

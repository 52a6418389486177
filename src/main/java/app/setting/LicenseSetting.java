/*
 * Native-backed license state under the name "license". Each key carries a "license_" prefix and
 * holds one of these: a device id hash, nonce, expiry timestamp, signature, remaining days, pro
 * flag, status, or an order or activation detail. Strings default to empty, numbers to 0 and isPro
 * to false, with one exception below.
 */
package app.setting;

import android.content.Context;

import valbevel.setting.SettingField;
import valbevel.setting.kn.NativeSetting;

public final class LicenseSetting extends NativeSetting {
    private static final LicenseSettingCompanion Companion = new LicenseSettingCompanion();
    public final SettingField<String> deviceIdHash;
    public final SettingField<String> nonce;
    public final SettingField<Long> expiryTimestamp;
    public final SettingField<String> signature;
    public final SettingField<Integer> remainingDays;
    public final SettingField<Boolean> isPro;
    public final SettingField<String> status;
    public final SettingField<Integer> remainingMigrations;
    public final SettingField<String> activatedOrderId;
    public final SettingField<String> activationMethod;
    public final SettingField<String> giftVirtualOrderId;

    public LicenseSetting(Context context) {
        super(context, "license");
        this.deviceIdHash = string("license_deviceIdHash", "");
        this.nonce = string("license_nonce", "");
        this.expiryTimestamp = long_("license_expiryTimestamp", 0L);
        this.signature = string("license_signature", "");
        this.remainingDays = int_("license_remainingDays", 0);
        this.isPro = boolean_("license_isPro", false);
        this.status = string("license_status", "");
        // Defaults to -1 rather than 0, so a count never written stays distinguishable from a
        // stored count of zero.
        this.remainingMigrations = int_("license_remainingMigrations", -1);
        this.activatedOrderId = string("license_activatedOrderId", "");
        this.activationMethod = string("license_activationMethod", "");
        this.giftVirtualOrderId = string("license_giftVirtualOrderId", "");
    }
}

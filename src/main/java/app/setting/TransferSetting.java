/*
 * Transient native setting named "transfer" with one flag, enableTransfer, which defaults to false
 * and is keyed from SettingKeys.
 */
package app.setting;

import android.content.Context;

import valbevel.setting.SettingField;
import valbevel.setting.kn.NativeTransientSetting;
import valbevel.setting.kn.SettingKeys;

public final class TransferSetting extends NativeTransientSetting {
    public final SettingField enableTransfer;

    public TransferSetting(Context context) {
        super(context, "transfer");
        this.enableTransfer = boolean__2(SettingKeys.INSTANCE.getEnableTransfer(), false);
    }
}

package app.menu;

import app.setting2.SettingAction;

/**
 * Title row. getDiffId keys it by label, while getItemKey keys it by position.
 */
public final class TitleMenuItem implements MenuItem2 {
    public final int position;
    public final Integer label;
    public final SettingAction action;

    public TitleMenuItem(int i, Integer num, SettingAction settingAction) {
        this.position = i;
        this.label = num;
        this.action = settingAction;
    }
}

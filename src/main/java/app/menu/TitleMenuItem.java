/*
 * A menu title entry with a position, an Integer label and an action. MenuBuilder keys it by
 * position and diffs it by label.
 */
package app.menu;

import kotlin.jvm.functions.Function0;

public final class TitleMenuItem implements MenuItem2 {
    public final int position;
    public final Integer label;
    public final Function0 action;

    public TitleMenuItem(int i, Integer num, Function0 settingAction) {
        this.position = i;
        this.label = num;
        this.action = settingAction;
    }
}

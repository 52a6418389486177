package checkboxstyle;

import ml.sky233.zero.music.R;

/** ZeroCheckBox's attributes, in the order it reads them: 0 its state, 1 its button drawable. */
public final class CheckBoxStyleables {
    public static final int[] checkBoxAttrs = {R.attr.checkBoxState, R.attr.checkBoxButton};

    private CheckBoxStyleables() {
    }
}

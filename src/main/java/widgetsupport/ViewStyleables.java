package widgetsupport;

import ml.sky233.zero.music.R;

/**
 * The attributes of the shared widgets, in the order the widgets read them by index (the attrs
 * are declared in that order in values/attrs.xml, so their ids ascend as obtainStyledAttributes
 * expects).
 */
public final class ViewStyleables {
    /** HorizontalGradientTextView: 0 end colour, 1 start colour. */
    public static final int[] gradientAttrs = {R.attr.gradientEndColor, R.attr.gradientStartColor};
    /** SquareImageView: 0 whether it keeps a square shape. */
    public static final int[] squareAttrs = {R.attr.square};
    /** ZeroCard: 0 subtitle, 1 subtitle on one line, 2 title, 3 title colour. */
    public static final int[] cardAttrs = {R.attr.cardSubTitle, R.attr.cardSubTitleSingleLine, R.attr.cardTitle, R.attr.cardTitleColor};
    /** ZeroImageCard: 0 texts on one line, 1 subtitle, 2 title. */
    public static final int[] imageCardAttrs = {R.attr.imageCardSingleLine, R.attr.imageCardSubTitle, R.attr.imageCardTitle};

    private ViewStyleables() {
    }
}

package androidx.emoji2.text;

/**
 * An R8-merged holder of the app (not emoji2's): the kind picks what it holds. Kind 1 is the
 * onboarding's navigator, shared by the pager's pages: {@code ؠ} goes back a page, {@code ހ} on a
 * page (both OOBEPageSwitcher, Function0), {@code ށ} shows or hides the title bar (OOBEViewUpdater
 * 0, takes a Boolean) and {@code ނ} sets the title (OOBEViewUpdater 1, takes a string id).
 */
public final class u78e_2 {
    public final int kind;
    public final Object ؠ;
    public final Object ހ;
    public final Object ށ;
    public final Object ނ;

    public u78e_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.ؠ = first;
        this.ހ = second;
        this.ށ = third;
        this.ނ = fourth;
        this.kind = kind;
    }
}

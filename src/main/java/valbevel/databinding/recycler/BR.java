package valbevel.databinding.recycler;

/**
 * Ids of the binding variables of this module's layouts. They are the ids that the app's bindings
 * take for the same names (activity 1, binding 2, fragment 4, handler 5, helper 6, item 7,
 * position 9, viewModel 10), since one id per name is shared by every module of the app.
 */
public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int binding = 2;
    public static final int fragment = 4;
    public static final int handler = 5;
    public static final int helper = 6;
    public static final int item = 7;
    public static final int position = 9;
    public static final int viewModel = 10;
}

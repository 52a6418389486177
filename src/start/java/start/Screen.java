/*
 * Turns what is on the watch into plain text, and finds the view that a name from that text means.
 * `print` writes the foreground activity, the toasts and notifications from `device.newToasts` and
 * `device.newNotifications`, and then each window root with its views, each dialog under its own
 * header. A pending permission request comes last, drawn as the system would draw it.
 * `describe`/`line` and `find`/`collect`/`matches` share one visibility rule (VISIBLE and
 * `onScreen`) and the same names (id name, text, content description, hint), so a name printed by
 * `print` can be passed back to `find`. `notificationText` and `toastText` give one-line forms of
 * a notification and a toast.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.util.ReflectionHelpers;

/** What the watch shows, as text: the foreground activity and any dialog, then each visible view worth naming. */
final class Screen {
    private Screen() {
    }

    static void print(DeviceSession device) {
        StringBuilder out = new StringBuilder();
        Activity top = device.top();
        out.append("==== ").append(top == null ? "(no activity)" : top.getClass().getName()).append(" ====\n");
        for (String toast : device.newToasts()) {
            out.append("[toast] ").append(toast).append('\n');
        }
        for (String notification : device.newNotifications()) {
            out.append("[notification] ").append(notification).append('\n');
        }
        List<View> roots = device.roots();
        List<Dialog> dialogs = device.dialogs();
        // Root 0 is printed as the activity's window, and root i (i > 0) under the header of
        // `dialogs[i - 1]`. This needs `device.roots()` to list one root per dialog after the
        // first, in the same order as `device.dialogs()`. A root with no dialog to pair with
        // throws `IndexOutOfBoundsException`.
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                Dialog dialog = dialogs.get(i - 1);
                out.append("---- dialog ").append(dialog.getClass().getName()).append(" ----\n");
            }
            describe(roots.get(i), 1, out);
        }
        // The permission request has no views in `roots`, so its Allow and Deny buttons are
        // printed here as text.
        String[] permissions = device.pendingPermission();
        if (permissions != null) {
            out.append("---- system: permission request ----\n");
            for (String permission : permissions) {
                out.append("  ").append(permission).append('\n');
            }
            out.append("  Button \"Allow\"\n  Button \"Deny\"\n");
        }
        System.out.print(out);
        System.out.flush();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        // A hidden or off-screen view is skipped together with its whole subtree. A VISIBLE child
        // inside a GONE group therefore never prints.
        if (view.getVisibility() != View.VISIBLE || !onScreen(view)) {
            return;
        }
        String line = line(view);
        // A container that gives no line passes its own depth on, so its children indent as if it
        // were not there. A LinearLayout with no id holding a Button prints the Button at the
        // LinearLayout's depth.
        int childDepth = depth;
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(line).append('\n');
            childDepth = depth + 1;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), childDepth, out);
            }
        }
    }

    /** One line for a view that has an id name, a text, a description, or takes a tap; null for a plain container. */
    private static String line(View view) {
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        CharSequence description = view.getContentDescription();
        boolean hasText = text != null && text.length() > 0;
        CharSequence hint = hint(view);
        // Text must be non-empty to count, but any non-null content description counts, even an
        // empty one.
        if (id == null && !hasText && hint == null && description == null && !view.isClickable() && !(view instanceof Checkable)
                && !(view instanceof ProgressBar)) {
            return null;
        }
        StringBuilder line = new StringBuilder(view.getClass().getSimpleName());
        if (id != null) {
            line.append(" #").append(id);
        }
        if (hasText) {
            // Newlines are shown as a backslash and n, so every view stays on one output line.
            line.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
        }
        if (hint != null) {
            line.append(" hint \"").append(hint).append('"');
        }
        if (description != null) {
            line.append(" (").append(description).append(')');
        }
        // The state tags keep this fixed order inside one bracket. A ProgressBar at 30 of 100
        // shows 30/100, and one that is indeterminate shows busy. Compound buttons show on or off
        // and never tap, so a checked CheckBox prints [on].
        List<String> state = new ArrayList<>();
        if (view instanceof Checkable) {
            state.add(((Checkable) view).isChecked() ? "on" : "off");
        }
        if (view instanceof ProgressBar) {
            ProgressBar bar = (ProgressBar) view;
            state.add(bar.isIndeterminate() ? "busy" : bar.getProgress() + "/" + bar.getMax());
        }
        if (!view.isEnabled()) {
            state.add("disabled");
        }
        if (view.isSelected()) {
            state.add("selected");
        }
        if (view.isFocused()) {
            state.add("focused");
        }
        if (view.isClickable() && !(view instanceof CompoundButton)) {
            state.add("tap");
        }
        if (view.isLongClickable()) {
            state.add("long");
        }
        if (!state.isEmpty()) {
            line.append(" [").append(String.join(", ", state)).append(']');
        }
        return line.toString();
    }

    /** The hint that an empty text field shows, or null. */
    private static CharSequence hint(View view) {
        if (!(view instanceof TextView)) {
            return null;
        }
        TextView field = (TextView) view;
        // The hint counts only while the field's text is null or empty. Once the field holds text,
        // the hint is neither printed nor matched.
        return field.getHint() != null && field.getHint().length() > 0 && (field.getText() == null || field.getText().length() == 0)
                ? field.getHint() : null;
    }

    static String idName(View view) {
        int id = view.getId();
        // The top byte of a resource id is its package. An id whose top byte is 0 did not come
        // from resources (such as one from `View.generateViewId`), so it has no entry name to look
        // up.
        if (id == View.NO_ID || (id >>> 24) == 0) {
            return null;
        }
        try {
            Resources resources = view.getResources();
            String name = resources.getResourceEntryName(id);
            // Framework ids get the "android:" prefix, so `#android:title` and `#title` stay
            // distinct for `matches`.
            return resources.getResourcePackageName(id).equals("android") ? "android:" + name : name;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static boolean onScreen(View view) {
        Rect rect = new Rect();
        // A view of zero size counts as on screen only when it has no parent, so a root not yet
        // laid out is still walked. Any other view must have some visible part.
        return view.getWidth() == 0 && view.getHeight() == 0 ? view.getParent() == null : view.getGlobalVisibleRect(rect);
    }

    /**
     * The view that "tap TEXT" or "tap #id" means: the topmost window first, an exact text before a partial one;
     * "tap TEXT @N" means the Nth of them in the printed order.
     */
    static View find(DeviceSession device, String what) {
        List<View> roots = device.roots();
        // The pattern must match the whole string and `(.+)` is greedy. "Play @2" gives text
        // "Play" and N = 2, while "a @1 @2" gives text "a @1".
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+) @(\\d+)").matcher(what);
        // This loop runs only for the @N form. The exact pass comes first, and the partial pass
        // runs only if the exact pass finds nothing. An N outside 1 to the count returns null. If
        // neither pass finds anything, the plain search below runs on the whole string, " @N"
        // included. A number too big for an int throws `NumberFormatException`.
        for (int pass = 0; pass < 2 && nth.matches(); pass++) {
            List<View> found = new ArrayList<>();
            for (View root : roots) {
                collect(root, nth.group(1), pass == 0, found);
            }
            int n = Integer.parseInt(nth.group(2));
            if (!found.isEmpty()) {
                return n >= 1 && n <= found.size() ? found.get(n - 1) : null;
            }
        }
        // Every window is searched for an exact match before any partial one, each time topmost
        // first. An exact match in the activity therefore beats a partial one in a dialog above
        // it.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), what, pass == 0);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String what, boolean exact) {
        if (view.getVisibility() != View.VISIBLE || !onScreen(view)) {
            return null;
        }
        if (matches(view, what, exact)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first, so a later sibling, which draws over earlier
            // ones by default, wins. `collect` walks the other way, in printed order.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), what, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Each view that matches, in the printed order. */
    private static void collect(View view, String what, boolean exact, List<View> found) {
        if (view.getVisibility() != View.VISIBLE || !onScreen(view)) {
            return;
        }
        if (matches(view, what, exact)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), what, exact, found);
            }
        }
    }

    private static boolean matches(View view, String what, boolean exact) {
        // An id must match the whole id name, so both passes give the same result.
        if (what.startsWith("#")) {
            return what.substring(1).equals(idName(view));
        }
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view.getContentDescription() != null) {
            texts.add(view.getContentDescription().toString());
        }
        if (hint(view) != null) {
            texts.add(hint(view).toString());
        }
        for (String text : texts) {
            // Only the view's text is trimmed, and partial matching is case-sensitive. "Play"
            // matches " Play " exactly and "Playlist" partially, but never "play".
            if (exact ? text.trim().equals(what) : text.contains(what)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A notification as the watch's shade shows it: its channel, title and text; a media-style one without a
     * title of its own shows its session's title and artist, as the system draws it.
     */
    static String notificationText(Notification notification) {
        Bundle extras = notification.extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        MediaMetadata session = SessionMetadata.of(extras.getParcelable(Notification.EXTRA_MEDIA_SESSION, MediaSession.Token.class));
        // The session steps in only when the notification has no title of its own, and then its
        // title and artist replace both title and text. Channel "media" with title "Song" and
        // artist "Band" prints as `media: "Song" - Band`.
        if (title == null && session != null) {
            title = session.getText(MediaMetadata.METADATA_KEY_TITLE);
            text = session.getText(MediaMetadata.METADATA_KEY_ARTIST);
        }
        return notification.getChannelId() + ": \"" + title + "\"" + (text == null ? "" : " - " + text);
    }

    static String toastText(Toast toast) {
        // Robolectric's toast shadow keeps the text from `makeText` in its field "text", read here
        // by reflection. A toast with its own view has no such text, so the texts of all the
        // TextViews in that view are joined with spaces, and the trailing space is trimmed.
        Object text = ReflectionHelpers.getField(shadowOf(toast), "text");
        if (text != null) {
            return text.toString();
        }
        View view = toast.getView();
        StringBuilder all = new StringBuilder();
        if (view != null) {
            collectText(view, all);
        }
        return all.toString().trim();
    }

    private static void collectText(View view, StringBuilder all) {
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }
}

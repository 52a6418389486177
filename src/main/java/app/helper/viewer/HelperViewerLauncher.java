/*
 * Opens the helper viewer screen by putting a title, body text and image URL into an explicit
 * intent and starting that activity from the given context.
 */
package app.helper.viewer;

import android.content.Context;
import android.content.Intent;

import com.github.selbetor.zero.music.ui.helper.viewer.HelperViewerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HelperViewerLauncher {
    public static void show(Context context, String title, String content, String imageUrl) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intent intent = new Intent(context, HelperViewerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        // imageUrl is not null-checked, so a null URL is still put as an extra.
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
    }
}

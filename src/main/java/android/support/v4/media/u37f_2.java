/*
 * Lets callers read each field of a platform MediaDescription and fill a MediaDescription.Builder
 * through static calls. Ԩ creates an empty builder, the setters from ՠ to ށ each write one field
 * into it, and Ϳ builds the description from whatever was set.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

// Static wrappers around MediaDescription and its builder.
public abstract class u37f_2 {
    public static MediaDescription Ϳ(MediaDescription.Builder builder) {
        return builder.build();
    }

    public static MediaDescription.Builder Ԩ() {
        return new MediaDescription.Builder();
    }

    public static CharSequence ԩ(MediaDescription mediaDescription) {
        return mediaDescription.getDescription();
    }

    public static Bundle Ԫ(MediaDescription mediaDescription) {
        return mediaDescription.getExtras();
    }

    public static Bitmap ԫ(MediaDescription mediaDescription) {
        return mediaDescription.getIconBitmap();
    }

    public static Uri Ԭ(MediaDescription mediaDescription) {
        return mediaDescription.getIconUri();
    }

    public static String ԭ(MediaDescription mediaDescription) {
        return mediaDescription.getMediaId();
    }

    public static CharSequence Ԯ(MediaDescription mediaDescription) {
        return mediaDescription.getSubtitle();
    }

    public static CharSequence ԯ(MediaDescription mediaDescription) {
        return mediaDescription.getTitle();
    }

    /**
     * Setters return nothing, so calls can't be chained: pass the same builder to each setter,
     * then to Ϳ.
     */
    public static void ՠ(MediaDescription.Builder builder, CharSequence charSequence) {
        builder.setDescription(charSequence);
    }

    public static void ֈ(MediaDescription.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void ֏(MediaDescription.Builder builder, Bitmap bitmap) {
        builder.setIconBitmap(bitmap);
    }

    /**
     * Icon URI and icon bitmap are separate fields: ׯ and ֏ set one each, and Ԭ and ԫ read them
     * back.
     */
    public static void ׯ(MediaDescription.Builder builder, Uri uri) {
        builder.setIconUri(uri);
    }

    /**
     * The media id is a String, unlike the CharSequence title, subtitle and description.
     */
    public static void ؠ(MediaDescription.Builder builder, String str) {
        builder.setMediaId(str);
    }

    public static void ހ(MediaDescription.Builder builder, CharSequence charSequence) {
        builder.setSubtitle(charSequence);
    }

    public static void ށ(MediaDescription.Builder builder, CharSequence charSequence) {
        builder.setTitle(charSequence);
    }
}

/*
 * Gives static access to the media URI of a MediaDescription and its builder, a field the wrappers
 * in u37f_2 leave out.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public abstract class u528_2 {
    public static Uri Ϳ(MediaDescription mediaDescription) {
        return mediaDescription.getMediaUri();
    }

    public static void Ԩ(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}

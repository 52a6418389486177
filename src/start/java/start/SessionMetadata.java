package start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.media.MediaMetadata;
import android.media.session.MediaSession;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The device's media-session service, as far as the media notification needs it: the system keeps each
 * session's metadata and draws a media-style notification with the title and artist of its session.
 * Robolectric's sessions pass their metadata to no one, so this shadow keeps it by session token.
 */
@Implements(MediaSession.class)
public class SessionMetadata extends ShadowMediaSession {
    private static final Map<MediaSession.Token, MediaMetadata> BY_TOKEN = new ConcurrentHashMap<>();

    @RealObject
    private MediaSession session;

    @Implementation
    protected void setMetadata(MediaMetadata metadata) {
        if (metadata == null) {
            BY_TOKEN.remove(session.getSessionToken());
        } else {
            BY_TOKEN.put(session.getSessionToken(), metadata);
        }
        reflector(SessionReflector.class, session).setMetadata(metadata);
    }

    /** The metadata that the session of this token last set, or null. */
    public static MediaMetadata of(MediaSession.Token token) {
        return token == null ? null : BY_TOKEN.get(token);
    }

    @ForType(MediaSession.class)
    interface SessionReflector {
        @Direct
        void setMetadata(MediaMetadata metadata);
    }
}

package app.media.session;

/** ZeroMediaSessionService 的伴生对象类型。 */
public final class MediaSessionConstants {

}

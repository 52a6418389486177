package app.artist.data;

/**
 * Empty type; one instance backs DaoHolder's static Companion field.
 */
public final class DaoHolderCompanion {
}

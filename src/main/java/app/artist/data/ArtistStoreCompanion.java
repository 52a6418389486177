package app.artist.data;

/**
 * Holder behind ArtistStore.Companion, like the other DAO companions; it has no members.
 */
public final class ArtistStoreCompanion {
}

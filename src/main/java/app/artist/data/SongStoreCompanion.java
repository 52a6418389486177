/*
 * Empty companion holder referenced by SongStore's static Companion field.
 */
package app.artist.data;

public final class SongStoreCompanion {}

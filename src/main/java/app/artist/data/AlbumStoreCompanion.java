/*
 * Empty companion holder referenced by AlbumStore's static Companion field.
 */
package app.artist.data;

public final class AlbumStoreCompanion {}

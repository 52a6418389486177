/*
 * Empty class with no members; TileCoverTransform keeps an instance in its static Companion field.
 */
package app.tile;

public final class CoverTransformCompanion {
}

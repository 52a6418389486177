/*
 * Empty final class with no members, so it holds no state or behavior.
 */
package app.update;

public final class UpdateActivityCompanion {
}

/*
 * Singleton with no members, exposed as PlayerFactoryInterface.Companion.
 */
package app.player;

public final class FactoryCompanion {
  public static final FactoryCompanion INSTANCE = new FactoryCompanion();
}

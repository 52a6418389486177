package pro;

/**
 * ProUpgradeView's companion object: it declares no members (the view's constants are inlined).
 */
public final class ProUpgradeViewCompanion {
}

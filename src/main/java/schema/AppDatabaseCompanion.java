package schema;

/**
 * Holder behind AppDatabase.Companion. Its one value, the migration list, is a static field of
 * AppDatabase (AppDatabase.MIGRATIONS), so the holder itself has no members.
 */
public final class AppDatabaseCompanion {
}

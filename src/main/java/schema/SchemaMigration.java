package schema;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * One schema step of AppDatabase, from startVersion to endVersion (10 to 25 in all, see
 * AppDatabase.MIGRATIONS and AppDatabase_Impl.createAutoMigrations); kind numbers the step.
 * The SQL of these steps is not in the source tree: a database older than version 25 cannot be
 * brought forward, and the step says so instead of leaving a half-migrated schema behind.
 */
public final class SchemaMigration extends Migration {
    public final int kind;

    public SchemaMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        throw new IllegalStateException("Schema step " + kind + " (" + startVersion + " -> " + endVersion
                + ") of AppDatabase is not in this build");
    }
}

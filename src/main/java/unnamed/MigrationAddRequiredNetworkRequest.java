/*
 * A database migration that adds a non-null required_network_request blob column to WorkSpec, with
 * an empty blob as the default for existing rows.
 */
package unnamed;

public final class MigrationAddRequiredNetworkRequest extends Migration
{
    @Override
    public final void migrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `required_network_request` BLOB NOT NULL DEFAULT x''");
    }
    
    public MigrationAddRequiredNetworkRequest(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }
}

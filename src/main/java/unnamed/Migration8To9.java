/*
 * Moves the database from version 8 to 9 by adding a non-null run_in_foreground integer column to
 * workspec, defaulting existing rows to 0.
 */
package unnamed;

public final class Migration8To9 extends Hh2 {
    public static final Migration8To9 MIGRATION_8_9 = new Migration8To9(8, 9);

    @Override
    public final void a(lk4 database) {
        database.s("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }

    public Migration8To9(int i, int i2) {
        super(i, i2);
    }
}

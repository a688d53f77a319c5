package unnamed;

import android.content.Context;

/**
 * An implementation of {@link OpenHelperFactory} for creating a {@link NoBackupOpenHelper}.
 */
public final class NoBackupOpenHelperFactory implements OpenHelperFactory {

  public final Context context;

  /**
   * Creates a factory that will instantiate a {@link NoBackupOpenHelper}.
   */
  public NoBackupOpenHelperFactory(Context context) {
    this.context = context;
  }

  @Override
  public final OpenHelper create(OpenHelperConfiguration configuration) {
    String databaseName = configuration.name;
    DatabaseCallback databaseCallback = configuration.callback;
    // Both null and empty names are rejected, since the helper needs a named file in the no-backup
    // directory.
    if (databaseName == null || databaseName.length() == 0) {
      throw new IllegalArgumentException(
        "Must set a non-null database name to a configuration that uses the no backup "
        + "directory.");
    }
    // Each call builds a new helper; the factory keeps no instances of its own.
    NoBackupOpenHelper helper =
        new NoBackupOpenHelper(context, databaseName, databaseCallback, true, true);
    return helper;
  }
}

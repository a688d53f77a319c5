package unnamed;

import com.naver.whale.api.model.MigrationResponse;

import retrofit2.Callback;

/** Starts and reads the scrapbook's imports (migrations) on the scrapbook server. */
public class MigrationRepository {
    public static final MigrationRepository instance = new MigrationRepository();
    public static final MigrationApi api = new MigrationApi();

    /** Asks the server for the import {@code id}'s state; the answer goes to {@code callback}. */
    public static void loadMigration(int id, Callback<MigrationResponse> callback) {
        api.service.getMigrationStatus(id).enqueue(callback);
    }
}

package unnamed;

import androidx.annotation.NonNull;

import com.naver.whale.api.model.MigrationResponse;
import com.naver.whale.belli.setting.linking.MigrationFragment;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An import's state for the migration page: request type 1 is the start (its id is kept as the
 * latest import, "whale_sb_latest_migration_id"), 2 the latest import loaded on resume, 0 a poll.
 * The server's states (inProgress, completed, failed, aborted: see MigrationResponse) become the
 * page's RUN, COMPLETE and FAIL; no answer is NONE. A call that fails shows the start button again.
 */
public class MigrationCallback implements Callback<MigrationResponse> {
    public final MigrationFragment fragment;
    public final int requestType;

    public MigrationCallback(MigrationFragment fragment, int requestType) {
        this.fragment = fragment;
        this.requestType = requestType;
    }

    @Override
    public void onResponse(@NonNull Call<MigrationResponse> call,
            @NonNull Response<MigrationResponse> response) {
        if (!fragment.isAdded()) return;
        MigrationResponse migration = response.isSuccessful() ? response.body() : null;
        if (migration == null) {
            fragment.setLoadingState(false);
            MigrationFragment.handleMigrationStatus(fragment, "NONE", 0);
            return;
        }
        if (requestType == 1) {
            WhalePreferenceManager.getInstance().preferences.edit()
                    .putString("whale_sb_latest_migration_id", String.valueOf(migration.getId()))
                    .apply();
        }
        MigrationFragment.updateProgress(fragment, migration);
        String status = statusOf(migration.getState());
        if (!status.equals("RUN")) fragment.setLoadingState(false);
        MigrationFragment.handleMigrationStatus(fragment, status, migration.getId());
    }

    @Override
    public void onFailure(@NonNull Call<MigrationResponse> call, @NonNull Throwable t) {
        if (fragment.isAdded()) fragment.setLoadingState(false);
    }

    public static String statusOf(String state) {
        if (state == null) return "NONE";
        switch (state) {
            case "inProgress":
                return "RUN";
            case "completed":
                return "COMPLETE";
            case "failed":
            case "aborted":
                return "FAIL";
            default:
                return state;
        }
    }
}

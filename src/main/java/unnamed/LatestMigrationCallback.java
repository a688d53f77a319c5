package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.naver.whale.api.model.MigrationResponse;
import com.naver.whale.belli.setting.linking.MigrationSettingFragment;

import java.text.DateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shows when the latest import was last updated on the import settings page. */
public class LatestMigrationCallback implements Callback<MigrationResponse> {
    public final MigrationSettingFragment fragment;

    public LatestMigrationCallback(MigrationSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<MigrationResponse> call,
            @NonNull Response<MigrationResponse> response) {
        MigrationResponse migration = response.body();
        if (!fragment.isAdded() || migration == null) return;
        fragment.latestDateText.setText(
                DateFormat.getDateTimeInstance().format(new Date(migration.getUpdateAt())));
        fragment.latestDateText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(@NonNull Call<MigrationResponse> call, @NonNull Throwable t) {}
}

package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.naver.whale.login.LegacyGoogleAccountMigrationActivity;
import com.naver.whale.user.LoginInterface;

/**
 * The migration's login outcome: signed in, the migration is done; a follow-up account page opens
 * through the screen's second launcher; a failure leaves the screen open to try again.
 */
public class MigrationLoginCallback implements LoginInterface.LoginResultProcessListener {
    private final LegacyGoogleAccountMigrationActivity activity;

    public MigrationLoginCallback(LegacyGoogleAccountMigrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.finishMigration();
    }

    @Override
    public void onLoginIntent(@NonNull Intent intent) {
        activity.reauthLauncher.launch(intent);
    }

    @Override
    public void onFailed() {}
}

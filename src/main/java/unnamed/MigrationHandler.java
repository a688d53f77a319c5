package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.naver.whale.api.model.MigrationResponse;


/** The migration page's poll: message 1 asks for the state of the import whose id is in arg1. */
public class MigrationHandler extends Handler {
    public MigrationRepository repository;
    public retrofit2.Callback<MigrationResponse> callback;

    public MigrationHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) MigrationRepository.loadMigration(msg.arg1, callback);
    }
}

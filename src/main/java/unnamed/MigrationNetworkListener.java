package unnamed;

import com.naver.whale.belli.setting.linking.MigrationFragment;

import org.chromium.net.NetworkChangeNotifier;

/** Back on line, the migration page reads its latest import again. */
public class MigrationNetworkListener implements NetworkChangeNotifier.ConnectionTypeObserver {
    public final MigrationFragment fragment;

    public MigrationNetworkListener(MigrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnectionTypeChanged(int connectionType) {
        if (fragment.isResumed() && NetworkChangeNotifier.isOnline()) fragment.loadLatestMigration();
    }
}

package unnamed;

import android.view.View;

import com.naver.whale.signin.WhaleAccountSignOutFragment;

import java.util.HashMap;

import org.chromium.base.Callback;
import org.chromium.components.sync.LocalDataDescription;

/**
 * The sign-out page's answer to its request for the local (unsynced) data: the guide that warns of
 * data signing out leaves behind shows only while some item is kept on this device alone.
 */
public class SyncTypesCallback implements Callback<HashMap<Integer, LocalDataDescription>> {
    private final WhaleAccountSignOutFragment fragment;

    public SyncTypesCallback(WhaleAccountSignOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(HashMap<Integer, LocalDataDescription> descriptions) {
        int items = 0;
        for (LocalDataDescription description : descriptions.values()) {
            items += description.itemCount();
        }
        if (fragment.guideText != null) {
            fragment.guideText.setVisibility(items > 0 ? View.VISIBLE : View.GONE);
        }
    }
}

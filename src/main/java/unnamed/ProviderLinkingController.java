package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.naver.whale.belli.setting.linking.ProviderLinkingListAdapter;
import com.naver.whale.belli.setting.linking.ProviderSettingFragment;

/**
 * The channel settings page's rows: each row's switch follows its channel feature's state, and
 * the channel's account shows above them.
 */
public class ProviderLinkingController {
    public FragmentHelper fragmentHelper;
    public ProviderSettingFragment fragment;
    public ProviderLinkingListAdapter listHolder;
    public ProviderLinkingListAdapter listView;

    public void showState(int index, boolean linked, String userName) {
        if (fragment.getView() == null) return;
        listHolder.get(index).setLinking(linked);
        listView.notifyItemChanged(index);
        if (!TextUtils.isEmpty(userName)) {
            fragment.accountAddressTextView.setText(userName);
            fragment.accountContainer.setVisibility(View.VISIBLE);
        }
    }
}

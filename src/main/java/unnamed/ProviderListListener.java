package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.naver.whale.belli.BelliUtils;
import com.naver.whale.belli.ScrapbookRepository;
import com.naver.whale.belli.setting.linking.ProviderSettingFragment;
import com.naver.whale.belli.setting.linking.model.LinkingItem;

import gen.base_module.R;

/**
 * A tap on a channel settings row asks the server for the other state of its feature ("on" or
 * "off"); the switch follows once the server takes it. Offline, or refused, the row stays and the
 * page says the network failed.
 */
public class ProviderListListener implements View.OnClickListener {
    public final ProviderSettingFragment fragment;

    public ProviderListListener(ProviderSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!BelliUtils.isNetworkConnected()) {
            showError();
            return;
        }
        final int position = (int) v.getTag(R.id.scrapbook_setting_channel_linking_item_position);
        final LinkingItem item = (LinkingItem) v.getTag(R.id.scrapbook_setting_channel_linking_item);
        new ScrapbookRepository().modifyChannelLink(item.getChannelName(), item.getFeatureName(),
                item.isLinking() ? "off" : "on", new ScrapbookRepository.ModifyChannelLinkResult() {
                    @Override
                    public void onSuccess(@NonNull String channel, @NonNull String feature,
                            @NonNull String enabled) {
                        if (fragment.getView() == null) return;
                        item.setLinking("on".equalsIgnoreCase(enabled));
                        fragment.providerListView.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailed2(@NonNull String channel, @NonNull String feature,
                            @NonNull String enabled) {
                        showError();
                    }
                });
    }

    public void showError() {
        if (fragment.getContext() == null) return;
        Toast.makeText(fragment.getContext(), R.string.scrapbook_center_network_notification_empty,
                Toast.LENGTH_SHORT).show();
    }
}

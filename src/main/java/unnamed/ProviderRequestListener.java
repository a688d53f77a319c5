package unnamed;

import androidx.annotation.NonNull;

import com.naver.whale.api.model.ChannelInfoResponse;
import com.naver.whale.belli.ScrapbookRepository;

/** Shows a row's channel feature state (and the channel's account) once the server answers. */
public class ProviderRequestListener implements ScrapbookRepository.ChannelInfoResult {
    public final ProviderLinkingController controller;
    public final int index;
    public final String channelName;
    public final String featureName;

    public ProviderRequestListener(ProviderLinkingController controller, int index, String channelName,
            String featureName) {
        this.controller = controller;
        this.index = index;
        this.channelName = channelName;
        this.featureName = featureName;
    }

    @Override
    public void onSuccess(@NonNull ChannelInfoResponse res) {
        controller.showState(index, res.getFeaturesStatus(), res.getUserName());
    }

    /** The row keeps the unlinked state it was made with. */
    @Override
    public void onFailed(@NonNull String channel, @NonNull String feature) {}
}

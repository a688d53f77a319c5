package unnamed;

import androidx.annotation.NonNull;

import com.naver.whale.api.model.ChannelInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A channel feature's state for one row of the channel settings page: an answer, or a failure. */
public class ProviderStateCallback implements Callback<ChannelInfoResponse> {
    public final ProviderRequestListener listener;
    public final String channelName;
    public final String featureName;

    public ProviderStateCallback(ProviderRequestListener listener, String channelName, String featureName) {
        this.listener = listener;
        this.channelName = channelName;
        this.featureName = featureName;
    }

    @Override
    public void onResponse(@NonNull Call<ChannelInfoResponse> call, @NonNull Response<ChannelInfoResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            listener.onFailed(channelName, featureName);
        }
    }

    @Override
    public void onFailure(@NonNull Call<ChannelInfoResponse> call, @NonNull Throwable t) {
        listener.onFailed(channelName, featureName);
    }
}

package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.naver.whale.belli.setting.linking.ProviderYoutubeLoginFragment;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The scrapbook server took (or refused) the sign-in page's callback: the sign-in is over and its
 * page closes, back to the channel settings, which read the channel's state from the server.
 */
public class ServerCallbackResultCallback implements Callback<ResponseBody> {
    private final ProviderYoutubeLoginFragment fragment;

    public ServerCallbackResultCallback(ProviderYoutubeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        close();
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        close();
    }

    private void close() {
        FragmentManager manager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
        if (manager != null) manager.popBackStack();
    }
}

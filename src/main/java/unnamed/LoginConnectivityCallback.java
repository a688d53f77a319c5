package unnamed;

import androidx.annotation.NonNull;

import com.naver.whale.belli.ScrapbookRepository;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The scrapbook server's answer to a channel's login request (GET channels/{channel}/login): the
 * address of the channel's sign-in page, handed on to the page that shows it; null when the server
 * refused or could not be reached.
 */
public class LoginConnectivityCallback implements Callback<ResponseBody> {
    private final LoginConnectivityResultCallback resultCallback;

    public LoginConnectivityCallback(ScrapbookRepository repository, LoginConnectivityResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        String signInUrl = null;
        if (response.isSuccessful() && response.body() != null) {
            try {
                signInUrl = response.body().string().trim();
            } catch (IOException e) {
                signInUrl = null;
            }
        }
        resultCallback.onResult(signInUrl);
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        resultCallback.onResult(null);
    }
}

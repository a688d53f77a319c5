package unnamed;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands a call's answer on to the callback it wraps; {@code requestType} says which call it was. */
public class ResponseCallback<T> implements Callback<T> {
    public final int requestType;
    public final Callback<T> callback;

    public ResponseCallback(int requestType, Callback<T> callback) {
        this.requestType = requestType;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        callback.onResponse(call, response);
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        callback.onFailure(call, t);
    }
}

/*
 * Gets an image API key and uploads images to ServerUrl's entry 12. The key comes from getApiKey
 * in "belli" mode with device info, either enqueued or returned as a bare Call. An image upload
 * opens the Uri as a read-only file descriptor, passes its stream and descriptor to
 * ProgressRequestBody, and sends a multipart request; when the file cannot be read, it returns
 * null instead of a Call. Every request carries auth headers built from LoginManager's cookie, in
 * one of two forms depending on the login type.
 */
package com.naver.whale.api;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.user.LoginManager;
import com.naver.whale.util.WhaleUtils;

import gen.base_module.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.chromium.base.ContentUriUtils;
import org.chromium.base.ContextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorPhotoInfra extends RequestorBase {

    public static final String BELLI_MODE = "belli";
    public static final String SIMPLE_MODE = "simple";

    public PhotoInfraApi api;

    public RequestorPhotoInfra() {
    }

    public void fetchBelli(Callback<ResponseBody> response) {
        api.getApiKey(BELLI_MODE, WhaleUtils.getDeviceInfoB()).enqueue(response);
    }

    /**
     * Returns the same call that fetchBelli enqueues, but unstarted, so the caller chooses between
     * execute and enqueue.
     */
    public Call<ResponseBody> createBelliCall() {
        return api.getApiKey(BELLI_MODE, WhaleUtils.getDeviceInfoB());
    }

    public void uploadImageAsync(@NonNull Context context, @NonNull String belliKey, @NonNull Uri imageUri, Callback<ResponseBody> callback) {
        Call<ResponseBody> call = createImageUploadCall(context, belliKey, imageUri);
        // When no call could be built, nothing is enqueued and the callback is never invoked.
        if (call == null) return;
        call.enqueue(callback);
    }

    @Nullable
    public Call<ResponseBody> uploadImage(@NonNull Context context, @NonNull String belliKey, @NonNull Uri imageUri) {
        return createImageUploadCall(context, belliKey, imageUri);
    }

    @Nullable
    public final Call<ResponseBody> createImageUploadCall(@NonNull Context context, @NonNull String belliKey, @NonNull Uri imageUri) {

        InputStream inputStream = null;
        ParcelFileDescriptor fd = null;
        String fileName = null;
        long fileSize = 0;

        try {
            String inputUri = imageUri.toString();
            boolean isContentUri = ContentUriUtils.isContentUri(inputUri);
            fd = isContentUri
                    ? ContentUriUtils.openContentUri(imageUri.toString(), "r")
                    : ParcelFileDescriptor.open(new File(inputUri), ParcelFileDescriptor.MODE_READ_ONLY);
            // The stream wraps the descriptor, so both must stay open until the body has been
            // written, which is why the descriptor is passed to ProgressRequestBody along with the
            // stream.
            inputStream = fd != null
                    ? new FileInputStream(fd.getFileDescriptor())
                    : null;
            if (inputStream == null) {
                throw new IOException("inputStream opening is failed.");
            }
            fileName = ContentUriUtils.getDisplayName(imageUri, context, MediaStore.MediaColumns.DISPLAY_NAME);
            fileSize = inputStream.available();
        } catch (IOException e) {
            // On any IO failure the descriptor is closed and the stream and size are reset, so the
            // check below returns null.
            e.printStackTrace();
            if (fd != null) {
                try {
                    fd.close();
                } catch (IOException ioException) {
                    fd = null;
                }
            }
            inputStream = null;
            fileSize = 0;
        }

        // For example, a readable file with no display name still lands here, and its descriptor
        // is closed before null is returned.
        if (inputStream == null || fileSize == 0 || TextUtils.isEmpty(fileName)) {
            if (inputStream != null) {
                try {
                    fd.close();
                } catch (IOException ioException) {
                    fd = null;
                }
            }
            return null;
        }


        // The file name is sent twice: as its own text part and as the name of the "image" part.
        RequestBody bodyFileName = RequestBody.create(fileName,
                MediaType.parse("text/plain"));
        MultipartBody.Part bodyFile = MultipartBody.Part.createFormData(
                "image",
                fileName,
                new ProgressRequestBody(
                        MediaType.parse("application/octet-stream"),
                        inputStream, fd, fileSize));
        // The second argument is passed as the literal 0.
        return api.uploadSimple(belliKey, 0, bodyFileName, bodyFile);
    }

    @Override
    public Map<String, String> getHeaders() {
        String authCookie = LoginManager.getInstance().getAuthCookie();
        // An empty or missing cookie means no auth headers at all.
        if (TextUtils.isEmpty(authCookie))
            return Collections.emptyMap();

        Map<String, String> headerMap = new HashMap<>();
        // Login type 1 sends the cookie unchanged as Cookie; any other type sends it as a bearer
        // token together with the consumer key.
        if (LoginManager.getInstance().getLoginType() == 1) {
            headerMap.put("Cookie", authCookie);
        } else {
            headerMap.remove("Cookie");
            // NEO_SES 빼고 붙임
            String authEncoded = String.format(Locale.getDefault(), "%s=", "NEO_SES");
            headerMap.put("consumerKey", ContextUtils.getApplicationResources().getString(R.string.neo_id_consumer_key));
            // Every "NEO_SES=" in the cookie is removed, so "NEO_SES=abc" becomes "Bearer abc".
            headerMap.put("Authorization", String.format(Locale.getDefault(), "Bearer %s", authCookie.replace(authEncoded,"")));
        }
        return headerMap;
    }

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(12);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        api = builder.build().create(PhotoInfraApi.class);
    }
}

/*
 * Builds the smart lens upload requests over Retrofit and OkHttp. It reports that the base API and
 * HMAC interceptors are not needed, adds the URL-rewriting interceptor to the OkHttp builder, and
 * creates the SmartLensApi proxy from the Retrofit builder it is given. Both request methods wrap
 * raw image bytes as a multipart file part and add fixed text fields. smartLensApi is set only in
 * interceptRetrofit, so that must run before either request method or the call hits a null field.
 */
package com.naver.whale.quicksearch.smartlens;

import androidx.annotation.NonNull;

import com.naver.whale.api.RequestorBase;

import gen.base_module.R;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.chromium.base.ContextUtils;

import retrofit2.Call;
import retrofit2.Retrofit;

public class RequestorSmartLens extends RequestorBase {
    public static final String MEDIA_TYPE_TEXT_PLAIN = "text/plain";
    public SmartLensApi smartLensApi;

    @Override
    public boolean isWhaleApiInterceptorNeeded() {
        return false;
    }

    @Override
    public boolean isWhaleHmacInterceptorNeeded() {
        return false;
    }

    @Override
    public void interceptOkHttpClient(OkHttpClient.Builder builder) {
        builder.addInterceptor(new WhaleSmartLensApiInterceptor());
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        smartLensApi = builder.build().create(SmartLensApi.class);
    }

    @NonNull
    public final MultipartBody.Part createImagePart(byte[] image) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), image);
        return MultipartBody.Part.createFormData("image", "smartlens.jpg", requestFile);
    }

    public Call<ImageSearchResult> searchImage(byte[] image, int quadrant) {
        MultipartBody.Part part = createImagePart(image);
        MultipartBody.Part st = MultipartBody.Part.createFormData("st", "whale");
        // quadrant is sent as its decimal text, so 3 becomes the form field rotation=3; no range
        // check is made here.
        MultipartBody.Part rotation = MultipartBody.Part.createFormData("rotation", String.valueOf(quadrant));
        return smartLensApi.searchImage(st, rotation, part);
    }

    public Call<ResponseBody> sendSmartLensRequest(byte[] image) {
        MultipartBody.Part part = createImagePart(image);
        // These parts are sent as text/plain and are named st and sm by the @Part annotations in
        // SmartLensApi.
        RequestBody requestSt = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), "whale");
        RequestBody requestSm = RequestBody.create(MediaType.parse(MEDIA_TYPE_TEXT_PLAIN), "light");
        return smartLensApi.postSmartLensData(part, requestSt, requestSm);
    }

    @Override
    public String getBaseUrl() {
        return ContextUtils.getApplicationContext().getString(R.string.quick_search_smartlens_url);
    }
}

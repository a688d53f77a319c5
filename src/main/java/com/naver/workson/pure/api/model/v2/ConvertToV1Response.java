/*
 * Turns a Retrofit V2 callback result into a V1 callback result. A successful response with a body
 * goes straight through the converter; otherwise the error body text is parsed by Gson into
 * v2Class, converted, and still delivered as a success. If there is no error body, or reading,
 * parsing or converting throws, the V1 callback gets onFailure with a new empty Throwable.
 */
package com.naver.workson.pure.api.model.v2;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.naver.workson.pure.api.Callback;

import retrofit2.Response;
import retrofit2.Call;

/**
 * Adapts a V2 retrofit2.Callback to a V1 Callback by running every V2 body through the given
 * converter.
 */
@Keep
public class ConvertToV1Response<V1, V2> implements retrofit2.Callback<V2> {

  private final Callback<V1> v1Callback;
  private final ConvertibleToV1Response<V1, V2> convertibleToV1Response;
  private final Class<V2> v2Class;

  public ConvertToV1Response(Callback<V1> v1Callback,
      ConvertibleToV1Response<V1, V2> convertibleToV1Response,
      Class<V2> v2Class) {
    this.v1Callback = v1Callback;
    this.convertibleToV1Response = convertibleToV1Response;
    this.v2Class = v2Class;
  }

  @Override
  public void onFailure(Call<V2> call, Throwable e) {
    v1Callback.onFailure(e);
  }

  @Override
  public void onResponse(Call<V2> call, Response<V2> response) {
    V2 response2 = response.body();

    // isSuccessful covers codes 200 to 299; a 2xx with a null body falls to the path below, where
    // Retrofit gives no error body, so it ends in onFailure.
    if (response.raw().isSuccessful() && response2 != null) {
      V1 v = convertibleToV1Response.convert(response2);
      v1Callback.onResponse(Response.success(v));
      return;
    }

    // the error body may still carry a V2 payload
    V1 converted = null;
    boolean convertedOk = false;
    try {
      String json = null;
      if (response.errorBody() != null) {
        json = response.errorBody().string();
      }
      if (json != null) {
        // An empty error body parses to null, which is still handed to the converter.
        V2 parsed = new Gson().fromJson(json, v2Class);
        converted = convertibleToV1Response.convert(parsed);
        convertedOk = true;
      }
    } catch (Exception e) {
      // reported below as a generic failure
    }
    if (convertedOk) {
      v1Callback.onResponse(Response.success(converted));
      return;
    }
    v1Callback.onFailure(new Throwable());
  }

}

/*
 * Retrofit callback for the study info request that, unlike the other study callbacks, skips
 * checkResponse and reads error bodies itself. A successful response's body goes to onResult. On
 * an unsuccessful response, the error body is parsed with Gson as a WhaleOnStudyInfoResponse. If
 * it carries a non-empty error code, that parsed object is delivered through onResult, so the
 * caller must inspect getErrorCode. Anything else becomes an onError call with the code "UNKNOWN".
 */
package com.naver.workson.features.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.naver.workson.features.api.model.WhaleOnStudyDefaultResponse;
import com.naver.workson.features.api.model.WhaleOnStudyInfoResponse;

import retrofit2.Response;
import retrofit2.Call;
import okhttp3.ResponseBody;
import retrofit2.Callback;

public final class StudyInfoResponseCallback implements Callback {
  public final StudyControllerResult callback;
  public final StudyModelManagerImpl manager;
  public StudyInfoResponseCallback(StudyModelManagerImpl manager, StudyControllerResult callback) {
    this.callback = callback;
    this.manager = manager;
  }
  @Override
  public final void onResponse(Call call, Response response) {
    try {
      StudyModelManagerImpl.checkCommonError(manager, response);
      // checkCommonError has already run at this point, so this branch decides only between the
      // body and the error body.
      if (response.isSuccessful()) {
        callback.onResult((WhaleOnStudyInfoResponse) response.body());
      } else {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
          try {
            Gson gson = new Gson();
            // errorBody.string() consumes the stream, so it can be read only once. An IOException
            // from reading it is not caught here and falls to the outer catch.
            WhaleOnStudyDefaultResponse studyInfoResponse = gson.fromJson(errorBody.string(), WhaleOnStudyInfoResponse.class);
            if(!TextUtils.isEmpty(studyInfoResponse.getErrorCode())) {
              callback.onResult(studyInfoResponse);
              return;
            }
          } catch (JsonSyntaxException e) {
            // An unparsable error body is reported below.
          }
        }
        // This runs for a missing error body, an unparsable one, or one whose error code is empty.
        callback.onError("UNKNOWN", "Failed to parse error response.");
      }
    } catch (Exception e) {
      e.printStackTrace();
      callback.onError("UNKNOWN", e.getMessage());
    }
  }
  @Override
  public final void onFailure(Call call, Throwable throwable) {
    callback.onError("UNKNOWN", throwable.getMessage());
  }
}

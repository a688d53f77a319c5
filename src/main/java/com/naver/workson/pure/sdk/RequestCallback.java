/*
 * Callback delivering a ResponseParam, which carries a success flag and an untyped payload.
 */
package com.naver.workson.pure.sdk;

import androidx.annotation.NonNull;

public interface RequestCallback {
  void onResponse(@NonNull ResponseParam param);
}

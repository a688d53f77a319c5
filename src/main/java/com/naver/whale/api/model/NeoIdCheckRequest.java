/*
 * Request body carrying a consumer key and an access token, stored as given under snake-case field
 * names.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class NeoIdCheckRequest {
  String msdk_consumer_key;
  String msdk_access_token;

  public NeoIdCheckRequest(String msdk_consumer_key, String msdk_access_token) {
    this.msdk_consumer_key = msdk_consumer_key;
    this.msdk_access_token = msdk_access_token;
  }
}

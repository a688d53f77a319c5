/*
 * Holds the single token string returned by the renewal call.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class GSaaSTokenRenewResponse {
  public String token;
}

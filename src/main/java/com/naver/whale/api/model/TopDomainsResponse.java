/*
 * Set of URLs exposed through getUrls; the private constructor keeps other classes from creating
 * instances directly.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.Set;

@Keep
public class TopDomainsResponse {
  Set<String> urls;

  private TopDomainsResponse() {}

  public Set<String> getUrls() {
    return urls;
  }
}

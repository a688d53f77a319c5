/*
 * Request body asking for current weather: it has the same shape as the dust request but names a
 * different single property and adds a fixed originData value, and callers supply only the dong
 * region code.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

@Keep
public class WeatherRequest {
  final String service;
  final List<String> properties;
  Data data;

  public WeatherRequest() {
    this.service = "whale";
    this.properties = Collections.singletonList("weatherNow");
    this.data = new Data();
  }

  public void setDongRegionCode(String dongRegionCodeHap) {
    this.data.setDongCode(dongRegionCodeHap);
  }

  @Keep
  public static class Data {
    String originData = "weatheri";
    String dongCode;

    public void setDongCode(String dongRegionCodeHap) {
      this.dongCode = dongRegionCodeHap;
    }
  }
}

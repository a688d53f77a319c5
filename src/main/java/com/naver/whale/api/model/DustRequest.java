/*
 * Request body that asks for air-pollution data: the constructor fixes the service name and the
 * one requested property, and the caller only supplies a dong region code through
 * setDongRegionCode, which is stored in the nested Data object.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

@Keep
public class DustRequest {
  final String service;
  final List<String> properties;
  Data data;

  public DustRequest() {
    this.service = "whale";
    this.properties = Collections.singletonList("airPollutionData");
    this.data = new Data();
  }

  public void setDongRegionCode(String dongRegionCodeHap) {
    this.data.setDongCode(dongRegionCodeHap);
  }

  @Keep
  public static class Data {
    String dongCode;
    String type = "Gov";

    public void setDongCode(String dongRegionCodeHap) {
      this.dongCode = dongRegionCodeHap;
    }
  }
}

package com.naver.whale.api.model;

import android.os.Build;

import androidx.annotation.Keep;

@Keep
public class GSaaSAccessLogRequest {
  final String appType = "whale_app"; // interface 상 고정값
  final String appVersion = "4.1.1.22"; // interface 상 고정값
  /**
   * Model and OS release are read from the device when the request is constructed.
   */
  final String modelName = Build.MODEL;
  final String os = "Android"; // interface 상 고정값
  final String osVersion = Build.VERSION.RELEASE;

  String machineId;

  public GSaaSAccessLogRequest(String id) {
    machineId = id;
  }
}

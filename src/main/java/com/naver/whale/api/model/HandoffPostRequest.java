package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

@Keep
public class HandoffPostRequest {
  private static final String WHALE_APP_NAME = "WHALE_MOBILE";
  private static final String EXTRA_INFO_FILE_URLS = "fileURLs";
  private static final String EXTRA_INFO_THUMBNAIL_URL = "thumbNailURL";
  private static final String EXTRA_INFO_SENDER_APP_TYPE = "senderAppType";
  private static final String EXTRA_INFO_CONTENT_TYPE = "contentType";

  String targetDeviceSyncCacheGuid;
  String deviceName;
  String title;
  String url;
  /**
   * Initialised here, so extraInfo is non-null as soon as the object is constructed.
   */
  Map<String, String> extraInfo = new HashMap<>();

  // The argument is ignored; delegates to the private constructor.
  public HandoffPostRequest(int ignored) {
    this();
  }

  /**
   * Private, so the int constructor is the only public way to build one.
   */
  private HandoffPostRequest() {}
}

package com.naver.whale.api.model;

import android.os.Build;
import android.text.TextUtils;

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

  /** Builds the request that sends a page or an uploaded file to another of the user's devices. */
  public static class Builder {
    private final HandoffPostRequest request = new HandoffPostRequest();

    public Builder(String title, String url, String targetDeviceSyncCacheGuid) {
      request.title = title;
      request.url = url;
      request.targetDeviceSyncCacheGuid = targetDeviceSyncCacheGuid;
      request.deviceName = Build.MODEL;
      request.extraInfo.put(EXTRA_INFO_SENDER_APP_TYPE, WHALE_APP_NAME);
    }

    /** The kind of what is sent (PHOTO, VIDEO, FILE...); the URL is then the file's. */
    public Builder setContentType(String contentType) {
      if (!TextUtils.isEmpty(contentType)) {
        request.extraInfo.put(EXTRA_INFO_CONTENT_TYPE, contentType);
        request.extraInfo.put(EXTRA_INFO_FILE_URLS, request.url);
      }
      return this;
    }

    public Builder setThumbnailUrl(String thumbnailUrl) {
      if (!TextUtils.isEmpty(thumbnailUrl)) {
        request.extraInfo.put(EXTRA_INFO_THUMBNAIL_URL, thumbnailUrl);
      }
      return this;
    }

    public HandoffPostRequest build() {
      return request;
    }
  }
}

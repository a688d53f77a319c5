/*
 * Result of one image upload: location, size, dimensions and colour space, or nested errors
 * carrying an index and a reason.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class PhotoInfraUploadResponse {
  /**
   * Defaults to true, so an instance built by the default constructor reports success until the
   * flag is set to false.
   */
  public boolean isSuccess = true;
  public String url;
  public String path;
  public String fileName;
  public long fileSize;
  public String thumbnail;
  public int width;
  public int height;
  public String colorSpace;
  public int index;

  public Errors errors;

  @Keep
  public static class Errors {
    public Error error;
  }

  @Keep
  public static class Error {
    public int index;
    public Reason reason;
  }

  @Keep
  public static class Reason {
    public String cause;
    public String code;
  }
}

/*
 * Response of an ID check: a return code and message, a payload of user data, and an expiry time,
 * plus a separate shape for error replies.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class NeoIdCheckResponse {

  public int rtn_cd;
  public String rtn_msg;
  public RtnData rtn_data;
  public long expire_time;

  @Keep
  public static class RtnData {
    /**
     * SerializedName maps these fields to header-style JSON keys; fields without the annotation
     * use their own names as keys.
     */
    @SerializedName("X-NHN-user_id_no")
    String userIdNo;

    @SerializedName("X-NHN-user_id")
    String userId;

    String sns_cd;

    @SerializedName("X-NHN-access_token_secret")
    String ats;

    String remote_addr;

    @SerializedName("X-NHN-svc_cd")
    String svcCd;

    long expire_time;
    String id_no;

    public String getId_no() {
      return id_no;
    }
  }

  @Keep
  public static class ErrorResponse {
    public String status;
    public int code;
    public String message;
  }
}

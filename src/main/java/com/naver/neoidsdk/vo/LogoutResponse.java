/*
 * Response to a logout call: the base return code and message, plus rtn_data whose login_status is
 * kept as a raw string rather than a LoginStatus.
 */
package com.naver.neoidsdk.vo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LogoutResponse extends BaseResponse{

    public static class RtnData implements Serializable {

        @SerializedName("login_status")
        private String login_status;

        public String getLogin_status() {
            return login_status;
        }
    }

    @SerializedName("rtn_data")
    private RtnData rtn_data;

    public RtnData getRtn_data() {
        return rtn_data;
    }
}

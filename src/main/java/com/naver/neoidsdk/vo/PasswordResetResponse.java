/*
 * Models a password reset reply whose rtn_data carries two session keys, a general one and an
 * email one, each bound by Gson from its JSON key and returned unchanged by its getter.
 */
package com.naver.neoidsdk.vo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PasswordResetResponse extends BaseResponse {

    @SerializedName("rtn_data")
    public RtnData rtn_data;

    public RtnData getRtn_data() {
        return rtn_data;
    }

    public static class RtnData implements Serializable {

        @SerializedName("session_key")
        public String session_key; //세션키

        public String getSession_key() {
            return session_key;
        }

        @SerializedName("email_session_key")
        public String email_session_key; //이메일 세션키

        public String getEmail_session_key() {
            return email_session_key;
        }
    }
}

/*
 * Holds the rtn_data of a join-by-ID prepare reply, with the ID, agreement flag, session keys and
 * mode, plus isLoginMode as a test on the mode string.
 */
package com.naver.neoidsdk.vo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class JoinByIdPrepareResponse extends BaseResponse {

    @SerializedName("rtn_data")
    public RtnData rtn_data;

    public RtnData getRtn_data() {
        return rtn_data;
    }

    public static class RtnData implements Serializable {

        @SerializedName("id")
        public String id;

        public String getId() {
            return id;
        }

        @SerializedName("agree_yn")
        public String agree_yn;

        public String getAgree_yn() {
            return agree_yn;
        }

        @SerializedName("session_key")
        public String session_key;

        public String getSession_key() {
            return session_key;
        }

        /**
         * Gson still fills this public field from the reply, and it can be read directly even
         * though its getter returns an empty string.
         */
        @SerializedName("email_session_key")
        public String email_session_key;

        // Always empty; the parsed email_session_key is not handed out
        public String getEmail_session_key() {
            return "";
        }

        @SerializedName("mode")
        public String mode;

        public String getMode() {
            return mode;
        }

        /**
         * Case-sensitive and null-tolerant: mode "login" gives true, while "LOGIN" or a missing
         * mode gives false.
         */
        public boolean isLoginMode() {
            return "login".equals(mode);
        }
    }
}

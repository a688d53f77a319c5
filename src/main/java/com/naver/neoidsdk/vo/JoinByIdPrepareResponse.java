package com.naver.neoidsdk.vo;

import java.io.Serializable;

import unnamed.nl0;

public class JoinByIdPrepareResponse extends BaseResponse {

    @nl0(a = "rtn_data")
    public RtnData rtn_data;

    public RtnData getRtn_data() {
        return rtn_data;
    }

    public static class RtnData implements Serializable {

        @nl0(a = "id")
        public String id;

        public String getId() {
            return id;
        }

        @nl0(a = "agree_yn")
        public String agree_yn;

        public String getAgree_yn() {
            return agree_yn;
        }

        @nl0(a = "session_key")
        public String session_key;

        public String getSession_key() {
            return session_key;
        }

        /**
         * The public field can still be read directly, even though getEmail_session_key always
         * returns an empty string.
         */
        @nl0(a = "email_session_key")
        public String email_session_key;

        // Always empty; the parsed email_session_key is not handed out
        public String getEmail_session_key() {
            return "";
        }

        @nl0(a = "mode")
        public String mode;

        public String getMode() {
            return mode;
        }

        /**
         * Comparing from the literal makes a null mode return false instead of throwing. Matching
         * is case-sensitive.
         */
        public boolean isLoginMode() {
            return "login".equals(mode);
        }
    }
}

/*
 * Response to a login call: besides the base return code and message, rtn_data carries profile
 * details, login tokens and a session key, SNS identifiers, service fields and a mode string.
 * Callers use isJoinMode and isLoginMode to tell the two flows apart, and read login_status as a
 * LoginStatus constant.
 */
package com.naver.neoidsdk.vo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LoginResponse extends BaseResponse {

    /**
     * Payload of rtn_data. Every getter returns its field unchanged, except getLogin_status, which
     * converts the stored number into a LoginStatus.
     */
    public static class RtnData implements Serializable {

        @SerializedName("birthday")
        private String birthday;

        @SerializedName("email")
        private String email;

        @SerializedName("expire_time")
        private String expire_time;

        @SerializedName("gender")
        private String gender;

        @SerializedName("id")
        private String id;

        @SerializedName("id_no")
        private String id_no;

        /**
         * Raw numeric status; getLogin_status converts it with LoginStatus.fromCode. An unset
         * value of 0 becomes SUCCESS, and an unlisted one such as 500 becomes UNKNOWN.
         */
        @SerializedName("login_status")
        private int login_status;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("mode")
        private String mode;

        @SerializedName("nickname")
        private String nickname;

        @SerializedName("profile")
        private String profile;

        @SerializedName("profile2")
        private String profile2;

        @SerializedName("session_key")
        private String session_key;

        @SerializedName("sns_cd")
        private String sns_cd;

        @SerializedName("sns_id")
        private String sns_id;

        @SerializedName("stat_cd")
        private String stat_cd;

        @SerializedName("state")
        private String state;

        @SerializedName("svc_cd")
        private String svc_cd;

        @SerializedName("svc_url")
        private String svc_url;

        @SerializedName("token")
        private String token;

        @SerializedName("token_secret")
        private String token_secret;

        public String getBirthday() {
            return birthday;
        }

        public String getEmail() {
            return email;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public String getGender() {
            return gender;
        }

        public String getId() {
            return id;
        }

        public String getId_no() {
            return id_no;
        }

        public LoginStatus getLogin_status() {
            return LoginStatus.fromCode(login_status);
        }

        public String getMobile() {
            return mobile;
        }

        public String getMode() {
            return mode;
        }

        public String getNickname() {
            return nickname;
        }

        public String getProfile() {
            return profile;
        }

        public String getProfile2() {
            return profile2;
        }

        public String getSession_key() {
            return session_key;
        }

        public String getSns_cd() {
            return sns_cd;
        }

        public String getSns_id() {
            return sns_id;
        }

        public String getStat_cd() {
            return stat_cd;
        }

        public String getState() {
            return state;
        }

        public String getSvc_cd() {
            return svc_cd;
        }

        public String getSvc_url() {
            return svc_url;
        }

        public String getToken() {
            return token;
        }

        public String getToken_secret() {
            return token_secret;
        }

        /**
         * Exact, case-sensitive match on "join"; a null mode gives false because the literal is
         * the receiver. isLoginMode works the same way, so a mode of "JOIN" or any other value
         * makes both checks return false.
         */
        public boolean isJoinMode() {
            return "join".equals(mode);
        }

        public boolean isLoginMode() {
            return "login".equals(mode);
        }


    }

    @SerializedName("rtn_data")
    private RtnData rtn_data;

    public RtnData getRtn_data() {
        return rtn_data;
    }
}

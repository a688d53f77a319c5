/*
 * Response to a join call: the base return code and message, plus rtn_data with the account id,
 * id_no, token and token secret, expiry, mode, status code and service URL.
 */
package com.naver.neoidsdk.vo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class JoinResponse extends BaseResponse {

    /**
     * Payload of rtn_data. Every getter returns its field as stored, except getLogin_status, which
     * converts the number to an enum.
     */
    public static class RtnData implements Serializable {

        @SerializedName("expire_time")
        private String expire_time;

        @SerializedName("id")
        private String id;

        @SerializedName("id_no")
        private String id_no;

        /**
         * Kept as the raw int and mapped through LoginStatus.fromCode on read. An unset value of 0
         * therefore reads as SUCCESS, and any unlisted code reads as UNKNOWN.
         */
        @SerializedName("login_status")
        private int login_status;

        @SerializedName("mode")
        private String mode;

        @SerializedName("stat_cd")
        private String stat_cd;

        @SerializedName("svc_url")
        private String svc_url;

        @SerializedName("token")
        private String token;

        @SerializedName("token_secret")
        private String token_secret;

        public String getExpire_time() {
            return expire_time;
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

        public String getMode() {
            return mode;
        }

        public String getStat_cd() {
            return stat_cd;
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
    }

    @SerializedName("rtn_data")
    private RtnData rtn_data;

    public RtnData getRtn_data() {
        return rtn_data;
    }
}

/*
 * Models a check reply whose rtn_data holds an expiry value, user numbers, the client address, a
 * social service code and a set of X-NHN-prefixed values. Gson binds each JSON key to a field
 * through @SerializedName, and each getter returns its field unchanged, so every value arrives as
 * an unparsed string or null.
 */
package com.naver.neoidsdk.vo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CheckResponse extends BaseResponse {

    @SerializedName("rtn_data")
    public RtnData rtn_data;

    public RtnData getRtn_data() {
        return rtn_data;
    }

    public static class RtnData implements Serializable {

        /**
         * Kept as the raw string from the reply; nothing here parses it into a time.
         */
        @SerializedName("expire_time")
        public String expire_time;  //access_token 만료시간

        public String getExpire_time() {
            return expire_time;
        }

        @SerializedName("id_no")
        public String id_no;

        public String getId_no() {
            return id_no;
        }

        // 사용자 IP
        @SerializedName("remote_addr")
        public String remote_addr;

        public String getRemote_addr() {
            return remote_addr;
        }

        // 회원가입/로그인한 소셜 서비스
        @SerializedName("sns_cd")
        public String sns_cd;

        public String getSns_cd() {
            return sns_cd;
        }

        /**
         * JSON keys containing hyphens cannot be Java identifiers, so each X-NHN key is mapped by
         * annotation onto a field with underscores in place of the hyphens.
         */
        @SerializedName("X-NHN-access_token_secret")
        public String X_NHN_access_token_secret;

        public String getX_NHN_access_token_secret() {
            return X_NHN_access_token_secret;
        }

        @SerializedName("X-NHN-sns_cd")
        public String X_NHN_sns_cd;

        public String getX_NHN_sns_cd() {
            return X_NHN_sns_cd;
        }

        @SerializedName("X-NHN-sns_id")
        public String X_NHN_sns_id;

        public String getX_NHN_sns_id() {
            return X_NHN_sns_id;
        }

        @SerializedName("X-NHN-sns_nick")
        public String X_NHN_sns_nick;

        public String getX_NHN_sns_nick() {
            return X_NHN_sns_nick;
        }

        @SerializedName("X-NHN-svc_cd")
        public String X_NHN_svc_cd;

        public String getX_NHN_svc_cd() {
            return X_NHN_svc_cd;
        }

        @SerializedName("X-NHN-user_id")
        public String X_NHN_user_id;

        public String getX_NHN_user_id() {
            return X_NHN_user_id;
        }

        @SerializedName("X-NHN-user_id_no")
        public String X_NHN_user_id_no;

        public String getX_NHN_user_id_no() {
            return X_NHN_user_id_no;
        }
    }
}

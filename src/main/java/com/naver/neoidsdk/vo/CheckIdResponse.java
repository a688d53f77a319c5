/*
 * Models the reply to an ID check: Gson fills rtn_data from the JSON key of that name, and the
 * nested RtnData carries the ID, its type, the member state and a session key as raw strings with
 * no checks.
 */
package com.naver.neoidsdk.vo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CheckIdResponse extends BaseResponse {

    /**
     * Stays null when the reply has no rtn_data object, so callers must test it before reading.
     */
    @SerializedName("rtn_data")
    public RtnData rtn_data;

    public RtnData getRtn_data() {
        return rtn_data;
    }

    public static class RtnData implements Serializable {

        @SerializedName("id")
        public String id;  //인증대상 ID
        @SerializedName("id_type")
        public String id_type;  //서비스간 동일하게 사용하는 ID 타입
        @SerializedName("mode")
        public String mode;  //회원 상태
        @SerializedName("session_key")
        public String session_key;  //세션키

        public String getId() {
            return id;
        }

        public String getId_type() {
            return id_type;
        }

        public String getMode() {
            return mode;
        }

        public String getSession_key() {
            return session_key;
        }
    }
}

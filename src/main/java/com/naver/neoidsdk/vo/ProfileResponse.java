/*
 * Models a profile reply whose rtn_data holds account state, ID details, the join_dt, auth_dt and
 * cancel_dt values, and the upper-case keys NATION through JOINIP. Gson fills each field from the
 * JSON key in its @SerializedName, and each getter returns the field as is, so any value absent
 * from the reply stays null.
 */
package com.naver.neoidsdk.vo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse extends BaseResponse {

    /**
     * Declared before the rtn_data field that uses it; member order has no effect on Gson binding
     * or Java name resolution.
     */
    public static class RtnData implements Serializable {

        @SerializedName("stat_cd")
        public String stat_cd;
        public String getStat_cd() {
            return stat_cd;
        }

        @SerializedName("id_no")
        public String id_no;
        public String getId_no() {
            return id_no;
        }

        @SerializedName("svc_cd")
        public String svc_cd;
        public String getSvc_cd() {
            return svc_cd;
        }

        @SerializedName("id")
        public String id;
        public String getId() {
            return id;
        }

        @SerializedName("id_type_cd")
        public String id_type_cd;
        public String getId_type_cd() {
            return id_type_cd;
        }

        /**
         * The _dt fields are raw strings in whatever format the server sends; no parsing happens
         * here.
         */
        @SerializedName("join_dt")
        public String join_dt;
        public String getJoin_dt() {
            return join_dt;
        }

        @SerializedName("auth_dt")
        public String auth_dt;
        public String getAuth_dt() {
            return auth_dt;
        }

        @SerializedName("cancel_dt")
        public String cancel_dt;
        public String getCancel_dt() {
            return cancel_dt;
        }

        @SerializedName("NATION")
        public String NATION;
        public String getNATION() {
            return NATION;
        }

        @SerializedName("LANG")
        public String LANG;
        public String getLANG() {
            return LANG;
        }

        @SerializedName("MCC")
        public String MCC;
        public String getMCC() {
            return MCC;
        }

        @SerializedName("OS")
        public String OS;
        public String getOS() {
            return OS;
        }

        @SerializedName("LOGINDT")
        public String LOGINDT; // 최종로그인일자
        public String getLOGINDT() {
            return LOGINDT;
        }

        @SerializedName("LOGINIP")
        public String LOGINIP;
        public String getLOGINIP() {
            return LOGINIP;
        }

        @SerializedName("JOINIP")
        public String JOINIP;
        public String getJOINIP() {
            return JOINIP;
        }
    }

    @SerializedName("rtn_data")
    public RtnData rtn_data;

    public RtnData getRtn_data() {
        return rtn_data;
    }
}

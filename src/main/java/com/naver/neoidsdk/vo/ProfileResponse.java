package com.naver.neoidsdk.vo;

import java.io.Serializable;

import unnamed.nl0;

public class ProfileResponse extends BaseResponse {

    public static class RtnData implements Serializable {

        @nl0(a = "stat_cd")
        public String stat_cd;
        public String getStat_cd() {
            return stat_cd;
        }

        @nl0(a = "id_no")
        public String id_no;
        public String getId_no() {
            return id_no;
        }

        @nl0(a = "svc_cd")
        public String svc_cd;
        public String getSvc_cd() {
            return svc_cd;
        }

        @nl0(a = "id")
        public String id;
        public String getId() {
            return id;
        }

        @nl0(a = "id_type_cd")
        public String id_type_cd;
        public String getId_type_cd() {
            return id_type_cd;
        }

        /**
         * join_dt, auth_dt, cancel_dt and LOGINDT stay raw strings. Nothing here parses them or
         * checks their format.
         */
        @nl0(a = "join_dt")
        public String join_dt;
        public String getJoin_dt() {
            return join_dt;
        }

        @nl0(a = "auth_dt")
        public String auth_dt;
        public String getAuth_dt() {
            return auth_dt;
        }

        @nl0(a = "cancel_dt")
        public String cancel_dt;
        public String getCancel_dt() {
            return cancel_dt;
        }

        /**
         * The upper-case fields from NATION through JOINIP repeat their keys exactly. Keep each
         * field name and annotation key in step when renaming.
         */
        @nl0(a = "NATION")
        public String NATION;
        public String getNATION() {
            return NATION;
        }

        @nl0(a = "LANG")
        public String LANG;
        public String getLANG() {
            return LANG;
        }

        @nl0(a = "MCC")
        public String MCC;
        public String getMCC() {
            return MCC;
        }

        @nl0(a = "OS")
        public String OS;
        public String getOS() {
            return OS;
        }

        @nl0(a = "LOGINDT")
        public String LOGINDT; // 최종로그인일자
        public String getLOGINDT() {
            return LOGINDT;
        }

        @nl0(a = "LOGINIP")
        public String LOGINIP;
        public String getLOGINIP() {
            return LOGINIP;
        }

        @nl0(a = "JOINIP")
        public String JOINIP;
        public String getJOINIP() {
            return JOINIP;
        }
    }

    /**
     * rtn_data is null until assigned, like the other responses. Callers must check it before
     * reading profile fields.
     */
    @nl0(a = "rtn_data")
    public RtnData rtn_data;

    public RtnData getRtn_data() {
        return rtn_data;
    }
}

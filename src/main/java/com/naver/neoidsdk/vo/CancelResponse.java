/*
 * Response to a cancel call: the base return code and message, plus an rtn_data object that
 * carries a single id_no string.
 */
package com.naver.neoidsdk.vo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CancelResponse extends BaseResponse {

    public static class RtnData implements Serializable {

        @SerializedName("id_no")
        private String id_no;

        public String getId_no() {
            return id_no;
        }
    }

    @SerializedName("rtn_data")
    private RtnData rtn_data;

    public RtnData getRtn_data() {
        return rtn_data;
    }
}

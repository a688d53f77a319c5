/*
 * Models a reply whose rtn_data wraps a list of strings, which Gson builds from the JSON list
 * array and getList returns directly.
 */
package com.naver.neoidsdk.vo;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TestResponse extends BaseResponse {

    @SerializedName("rtn_data")
    public RtnData rtn_data;

    public RtnData getRtn_data() {
        return rtn_data;
    }

    public static class RtnData implements Serializable {

        @SerializedName("list")
        public List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}

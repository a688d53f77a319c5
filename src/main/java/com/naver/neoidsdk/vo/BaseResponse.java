/*
 * Common base for response objects, holding a return code and a message. rtn_cd starts at -1, so
 * isSuccess stays false until a parse sets it to 0; parse fills the fields of every class level
 * from a JSON object.
 */
package com.naver.neoidsdk.vo;

import java.io.Serializable;

import org.json.JSONObject;

import unnamed.ObjectFieldParser;
import com.google.gson.annotations.SerializedName;

public class BaseResponse implements Serializable {

    @SerializedName("rtn_cd")
    private int rtn_cd = -1;

    @SerializedName("rtn_msg")
    private String rtn_msg = "";

    public int getRtn_cd() {
        return rtn_cd;
    }

    public String getRtn_msg() {
        return rtn_msg;
    }

    public boolean isSuccess() {
        return rtn_cd == 0;
    }

    public void parse(JSONObject json) {
        parse(getClass(), json);
    }

    /**
     * Recurses up the superclass chain before parsing, so fields are filled from BaseResponse down
     * to the concrete class. For a LoginResponse, rtn_cd and rtn_msg are set first, then rtn_data.
     */
    private void parse(Class cls, JSONObject json) {
        if (cls == BaseResponse.class) {
            ObjectFieldParser.parseFields(cls, this, json);
        }
        else {
            parse(cls.getSuperclass(), json);
            ObjectFieldParser.parseFields(cls, this, json);
        }
    }
}

/*
 * A base class for response objects that fill their own fields from JSON through JsonFieldParser.
 * A malformed string is logged, and the fields stay untouched.
 */
package com.navercorp.nid.network.vo;

import androidx.annotation.Keep;

import com.navercorp.nid.log.SafetyStackTracer;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonFieldParser;

@Keep
public class ResponseBase implements Serializable {
    private final String TAG = "ResponseBase";

    public void parse(String content) {
        try {
            JSONObject jObj = new JSONObject(content);
            parse(jObj);
        } catch (JSONException e) {
            SafetyStackTracer.print(TAG, e);
        }
    }

    public void parse(JSONObject jObj) {
        parse(getClass(), jObj);
    }

    // Fills fields from the base class down to the concrete subclass
    private void parse(Class clazz, JSONObject jObj) {
        // The recursion ends here. It always does, because getClass() of any instance is
        // ResponseBase or one of its subclasses.
        if (clazz == ResponseBase.class) {
            JsonFieldParser.parseFields(clazz, this, jObj);
            return;
        }

        parse(clazz.getSuperclass(), jObj);
        JsonFieldParser.parseFields(clazz, this, jObj);
    }
}

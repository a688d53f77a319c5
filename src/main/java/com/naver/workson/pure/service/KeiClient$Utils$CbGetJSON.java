/*
 * Extracts a typed value for a key from a JSON message.
 */
package com.naver.workson.pure.service;

import org.json.JSONObject;

public interface KeiClient$Utils$CbGetJSON<T> {

    T fn(JSONObject message, String key);
}

/*
 * A Request that sends its parameters as a JSON object body and adds a JSON Content-Type header to
 * the defaults inherited from Request.
 */
package com.navercorp.nid.network.request;

import androidx.annotation.Keep;

import com.navercorp.nid.log.SafetyStackTracer;

import java.util.Map;

import org.json.JSONObject;

@Keep
@SuppressWarnings("all")

public class JsonRequest extends Request {
    private static final String TAG = "JsonRequest";

    @Override
    public Map<String, String> getDefaultHeaders() {
        // The header is put into the map the parent returns, so any Content-Type the parent set is
        // replaced.
        Map<String, String> headers = super.getDefaultHeaders();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    @Override
    public String getPostDataString() {

        try {
            // Each parameter becomes one top-level JSON key, stored through JSONObject.put. A null
            // or empty map, or any exception while building, gives an empty body string rather
            // than "{}".
            Map<String, Object> params = getParams();
            if (params != null && params.size() > 0) {
                JSONObject jsonObject = new JSONObject();

                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }

                return jsonObject.toString();
            }
        } catch (Exception e) {
            SafetyStackTracer.print(TAG, e);
        }

        return "";
    }

    public JsonRequest(String url) {
        super(url);
    }
}

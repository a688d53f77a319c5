package com.naver.workson.features.api.model;

import androidx.annotation.Keep;

import com.naver.workson.features.sdk.model.GetVideoInKeyResponse;

/**
 * The study API's in-key answer for a PRISM video: {"success", "error", "data": {"inKey"}}.
 */
@Keep
public class PrismInKeyResponse extends WhaleOnStudyDefaultResponse implements GetVideoInKeyResponse {
    Data data;

    /**
     * Null when the answer carried no data.
     */
    @Override
    public String getInKey() {
        return data == null ? null : data.inKey;
    }

    @Keep
    public static class Data {
        String inKey;
    }
}

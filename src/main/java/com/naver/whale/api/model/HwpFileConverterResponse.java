/*
 * Holds the reply from the HWP file conversion service and gives null-safe access to it. The
 * nested Response carries the raw fields. The outer getters return null instead of throwing when
 * response or its resource list is missing.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public class HwpFileConverterResponse {
    public Response response;

    @Keep
    public static class Response {
        public int status;
        public int conversionTime;
        public String outputDir;
        public List<String> resources;
        public String resourceAuthKey;
        public String resourceAuthValue;

        @Override
        @NonNull
        public String toString() {
            return "Response{" +
                    "status=" + status +
                    ", conversionTime=" + conversionTime +
                    ", outputDir='" + outputDir + '\'' +
                    ", resources=" + resources +
                    ", resourceAuthKey='" + resourceAuthKey + '\'' +
                    ", resourceAuthValue='" + resourceAuthValue + '\'' +
                    '}';
        }
    }

    @Nullable
    public String getResourceUrl() {
        // Only the first resource is returned. A null response, a null list or an empty list all
        // give null.
        if (response != null && response.resources != null && response.resources.size() > 0) {
            return response.resources.get(0);
        }

        return null;
    }

    @Nullable
    public String getAuthKey() {
        if (response != null) {
            return response.resourceAuthKey;
        }

        return null;
    }

    @Nullable
    public String getAuthValue() {
        if (response != null) {
            return response.resourceAuthValue;
        }

        return null;
    }

    public boolean isSuccess() {
        // A status of 0 counts as success. A missing response counts as failure, whatever the
        // status default would be.
        return response != null && response.status == 0;
    }

    @Override
    @NonNull
    public String toString() {
        return "HwpFileConverterResponse{" +
                "response=" + response +
                '}';
    }
}

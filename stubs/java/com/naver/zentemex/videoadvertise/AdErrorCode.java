// Stand-in for the ad SDK's error code (the ad SDK is not rebuilt): a numeric code.
package com.naver.zentemex.videoadvertise;

public class AdErrorCode {
    private final int code;

    public AdErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

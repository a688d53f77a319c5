// Stand-in for the ad SDK's error type (the ad SDK is not rebuilt).
package com.naver.zentemex.videoadvertise;

public enum AdErrorType {
}

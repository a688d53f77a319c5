/*
 * Response contract exposing one value: the String returned by getInKey.
 */
package com.naver.workson.features.sdk.model;

public interface GetVideoInKeyResponse {

    String getInKey();

}

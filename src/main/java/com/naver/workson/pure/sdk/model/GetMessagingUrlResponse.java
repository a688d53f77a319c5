/*
 * Marker type for the result of a messaging URL request; it declares no members.
 */
package com.naver.workson.pure.sdk.model;

public interface GetMessagingUrlResponse {
}

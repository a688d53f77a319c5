/*
 * Marker interface exposing ConferenceInfo in the SDK model package, adding no members.
 */
package com.naver.whaleon.sdk.model;

import com.naver.whaleon.api.room.ConferenceInfo;

public interface ConferenceInfoResponse extends ConferenceInfo {
}

/*
 * Re-exposes ConferenceInfo under the SDK model package without adding members.
 */
package com.naver.whale.whaleon.sdk.model;

import com.naver.whale.whaleon.api.room.ConferenceInfo;

public interface ConferenceInfoResponse extends ConferenceInfo {}

/*
 * Declares no members of its own and only exposes ConferenceInfo under the SDK model package.
 */
package com.naver.workson.pure.sdk.model;

import com.naver.workson.pure.api.room.ConferenceInfo;

public interface ConferenceInfoResponse extends ConferenceInfo {}

/*
 * Types the profile update reply as a ProfileUpdateResult and adds no fields.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.ProfileUpdateResult;

@Keep
public class WhaleOnUpdateProfileResponse extends WhaleOnDefaultResponse implements ProfileUpdateResult {
}

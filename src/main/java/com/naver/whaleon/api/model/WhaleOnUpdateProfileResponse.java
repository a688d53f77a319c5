/*
 * Adds no members to the default response and is typed as a WhaleOnProfileUpdateResult.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.WhaleOnProfileUpdateResult;

@Keep
public class WhaleOnUpdateProfileResponse extends WhaleOnDefaultResponse implements WhaleOnProfileUpdateResult {
}

/*
 * Receives a profile lookup's name, image URL and status message, or an error.
 */
package com.naver.workson;

public interface ProfileUrlResult {
    void onProfileResult(String displayName, String imageUrl, String statusMessage);

    void onFailed(String errorMessage);
}

/*
 * Holds one user's audio level as an immutable pair of an average level and a user id, which are
 * read through plain getters.
 */
package com.naver.workson.pure.sdk;

public class AudioVolume {
    public final int averageLevel;
    public final String userId;

    public AudioVolume(int averageLevel, String userId) {
        this.averageLevel = averageLevel;
        this.userId = userId;
    }

    public final int getAverageLevel() {
        return this.averageLevel;
    }

    public final String getUserId() {
        return this.userId;
    }
}

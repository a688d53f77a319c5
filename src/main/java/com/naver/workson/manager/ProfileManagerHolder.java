/*
 * Holds the shared WhaleOnProfileManager, created on class load and returned by
 * WhaleOnProfileManager.get().
 */
package com.naver.workson.manager;

public abstract class ProfileManagerHolder {

    public static final WhaleOnProfileManager profileManagerInstance = new WhaleOnProfileManager();
}

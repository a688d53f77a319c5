package com.naver.workson.content.conference;

/**
 * Read-only client id, user name and profile URL shared by member types.
 */
public interface WhaleOnProfileRequestable {

    String getClientId();

    String getUserName();

    String getProfileUrl();
}

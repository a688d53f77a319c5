/*
 * Keeps a member's client id, user name and profile URL, read once from a WhaleOnMember at
 * construction, and serves them through WhaleOnProfileRequestable.
 */
package com.naver.workson.content.conference;

import com.naver.workson.pure.service.WhaleOnMember;

public class WhaleOnLeftMember implements WhaleOnProfileRequestable {

    public final String clientId;
    public final String userName;
    public final String profileUrl;

    /**
     * Later changes to the source member are not reflected here.
     */
    public WhaleOnLeftMember(WhaleOnMember member) {
        clientId = member.getClientId();
        userName = member.getUserName();
        profileUrl = member.getProfileUrl();
    }

    @Override
    public final String getClientId() {
        return clientId;
    }

    @Override
    public final String getProfileUrl() {
        return profileUrl;
    }

    @Override
    public final String getUserName() {
        return userName;
    }
}

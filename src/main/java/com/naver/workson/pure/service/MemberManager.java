/*
 * Read access to conference members: the joined and waiting lists, the local user's id and member
 * object, a membership test, and the member count.
 */
package com.naver.workson.pure.service;

import androidx.annotation.NonNull;

import java.util.List;

interface MemberManager {

    @NonNull
    List<WhaleOnMember> getMembers();
    @NonNull
    String getMyUserId();
    @NonNull
    List<WhaleOnMember> getWaitingMembers();
    boolean containsMember(@NonNull WhaleOnMember member);
    @NonNull
    WhaleOnMemberImpl getMe();
    int getMemberCount();
}

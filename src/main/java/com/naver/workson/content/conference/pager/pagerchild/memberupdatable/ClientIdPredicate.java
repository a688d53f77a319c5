/*
 * Tests whether a member's client ID already maps to a non-null entry in the given map;
 * OverlayMembersObserver passes it to removeIf, so joined members that are already listed get
 * dropped.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

import java.util.HashMap;
import java.util.function.Predicate;

public final class ClientIdPredicate implements Predicate {
    public final HashMap membersByClientId;

    public ClientIdPredicate(HashMap hashMap) {
        this.membersByClientId = hashMap;
    }

    @Override
    public final boolean test(Object obj) {
        HashMap hashMap = this.membersByClientId;
        String clientId = ((WhaleOnMemberWrapper) obj).member.getClientId();
        return hashMap.get(clientId) != null;
    }
}

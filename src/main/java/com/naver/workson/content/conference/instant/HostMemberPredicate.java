/*
 * Predicate that is true for members who are host, used with removeIf to drop hosts from the
 * make-host candidate list.
 */
package com.naver.workson.content.conference.instant;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

import java.util.function.Predicate;

public final class HostMemberPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // Raw Predicate, so the argument is cast here. Anything that is not a WhaleOnMemberWrapper
        // throws ClassCastException.
        WhaleOnMemberWrapper wrapper = (WhaleOnMemberWrapper) obj;
        return wrapper.member.isHost();
    }
}

/*
 * Predicate over member wrappers that is true only for the host; an object of any other type
 * throws ClassCastException.
 */
package com.naver.workson.widget;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

import java.util.function.Predicate;

public final class HostMemberPredicate implements Predicate {
    @Override
    public final boolean test(Object member) {
        return ((WhaleOnMemberWrapper) member).member.isHost();
    }
}

/*
 * Predicate matching member wrappers whose member has a raised hand; any other object type throws
 * ClassCastException.
 */
package com.naver.workson.content.conference;

import java.util.function.Predicate;

public final class RaisedHandPredicate implements Predicate {
	
	@Override
	public boolean test(Object o) {
		WhaleOnMemberWrapper memberWrapper = (WhaleOnMemberWrapper)o;
		return memberWrapper.member.isRaiseHand();
	}
}

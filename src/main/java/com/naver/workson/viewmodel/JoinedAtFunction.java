/*
 * Raw Function that maps a WhaleOnMemberWrapper to its member's getJoinedAt value; any other
 * argument throws ClassCastException.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

import java.util.function.Function;

public final class JoinedAtFunction implements Function {
	public JoinedAtFunction() {
	}

	@Override
	public final Object apply(Object obj) {
		return ((WhaleOnMemberWrapper) obj).member.getJoinedAt();
	}
}

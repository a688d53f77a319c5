/*
 * Maps a member wrapper to its member's client id, for use wherever a Function from wrapper to id
 * key is needed.
 */
package com.naver.workson.content.conference.instant;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

import java.util.function.Function;

public final class ClientIdFunction implements Function<WhaleOnMemberWrapper, String> {

    public ClientIdFunction() {
    }

    @Override
    public final String apply(WhaleOnMemberWrapper memberWrapper) {
        return memberWrapper.member.getClientId();
    }
}

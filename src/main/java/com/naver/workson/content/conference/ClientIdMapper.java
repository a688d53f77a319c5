/*
 * Maps a member wrapper to its client id for use in stream mapping. Both action values take the
 * same path, and any other object type fails with a ClassCastException.
 */
package com.naver.workson.content.conference;

import java.util.function.Function;

public final class ClientIdMapper implements Function {
    public final int action;

    public ClientIdMapper(int action){
        this.action = action;
    }

    @Override
    public Object apply(Object o){
        switch (action) {
            case 0 : {
                WhaleOnMemberWrapper member = (WhaleOnMemberWrapper) o;
                return member.member.getClientId();
            }
            default : {
                WhaleOnMemberWrapper member = (WhaleOnMemberWrapper) o;
                return member.member.getClientId();
            }
        }
    }
}

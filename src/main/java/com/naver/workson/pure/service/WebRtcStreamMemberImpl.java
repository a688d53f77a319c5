/*
 * Describes a member with fixed answers: never in the room, with an empty client id and a new
 * Object for each getUser call.
 */
package com.naver.workson.pure.service;

class WebRtcStreamMemberImpl implements StreamMember {

    WebRtcStreamMemberImpl() {
    }

    @Override
    public boolean isInRoom() {
        // A member without a stream client is never in the room.
        return false;
    }

    @Override
    public String getClientId() {
        return "";
    }

    /**
     * The answer simply echoes isItMe, so only the local user counts as muted.
     */
    @Override
    public boolean isAudioMuted(boolean isItMe) {
        return isItMe;
    }

    @Override
    public boolean isVideoPaused(boolean isItMe) {
        return isItMe;
    }

    @Override
    public Object getUser() {
        return new Object();
    }

}

/*
 * Exposes one media participant's room presence, audio and video state, client id and user.
 */
package com.naver.workson.pure.service;

public interface StreamMember {
    boolean isInRoom();

    boolean isAudioMuted(boolean showSilent);

    boolean isVideoPaused(boolean requestedPause);

    String getClientId();

    Object getUser();
}

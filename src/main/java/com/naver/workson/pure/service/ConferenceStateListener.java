/*
 * Callbacks for membership and peer media-state changes in a conference; every method has an empty
 * default, so implementers override only the events they need.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.DisconnectReason;

import java.util.List;

public interface ConferenceStateListener {
   default void onError(Exception exception) {};

   default void onJoined(String userId, StreamMember member) {};

   default void onLeft(String userId, DisconnectReason reason) {};

   /**
    * One call reports a whole batch as three separate lists of added, changed and removed members.
    */
   default void onPeerListUpdated(List<StreamMember> added, List<StreamMember> changed, List<StreamMember> removed) {};

   default void onPeersMicMuted(List<String> userIdList) {};

   default void onPeersMicUnMuted(List<String> userIdList) {};

   default void onPeersVideoPaused(List<String> userIdList) {};

   default void onPeersVideoResumed(List<String> userIdList) {};
}

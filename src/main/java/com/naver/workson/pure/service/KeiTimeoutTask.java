/*
 * Timer task whose mode picks one of two checks: 0 handles a leave that has not been confirmed,
 * and any other value drives websocket reconnect retries. Both read and write shared statics in
 * ConferenceState and KeiClient. When either one gives up, it forces both local state values to
 * LEFT, reports onLeft and closes the signal channel with code 1000.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import com.naver.workson.pure.sdk.DisconnectReason;

import java.util.TimerTask;

public final class KeiTimeoutTask extends TimerTask {
   public final int mode;

   public KeiTimeoutTask(int mode) {
      super();
      this.mode = mode;
   }

   private void checkLeaveTimeout() {
      // Acts only if the state still matches LEFT/IN_LEAVING when the timer fires, treating the
      // leave as finished with a NORMAL reason.
      if (ConferenceState.localStats.matches("LEFT", "IN_LEAVING")) {
         Log.w("Kei", "LEFT event not received within timeout period");
         ConferenceState.localStats.primary = "LEFT";
         ConferenceState.localStats.secondary = "LEFT";

         ConferenceState.sessionListener.onLeft(ConferenceState.userId, DisconnectReason.NORMAL);

         if (KeiClient.signalChannel != null) {
            KeiClient.signalChannel.close(1000, "Close by timeout of LEAVE");
         }
      }
   }

   private void checkRetryTimeout() {
      // Runs only while the session is inactive and the heartbeat timer exists; clearing that
      // timer below is what ends the retry cycle.
      if (!ConferenceState.active && ConferenceState.heartbeatTimer != null) {
         if (ConferenceState.statsCache.matches("CLOSED", "FAILED")) {
            Log.i("KeiWs", "Try to reconnect to media server");
            // Opens a new websocket only when the cached state matches CLOSED/FAILED, replacing
            // KeiClient.signalChannel with the new socket.
            KeiClient.signalChannel = KeiClient.signalClientFactory.newWebSocket(KeiClient.signalSocket, new KeiWsConnectTask(ConferenceState.peerFactory, 0));
         }

         // each retry counts as 2 seconds; give up after 60 seconds in total
         ConferenceState.retryCount++;
         // For example, the 30th run makes 30 × 2000 = 60000, which reaches the limit and gives
         // up.
         if (ConferenceState.retryCount * 2000L >= 60000L) {
            Log.w("KeiWs", "Web socket connection retry timeout");
            ConferenceState.cancelTimer(ConferenceState.heartbeatTimer);
            ConferenceState.heartbeatTimer = null;
            // Reset so a later retry cycle counts from zero again.
            ConferenceState.retryCount = 0;
            ConferenceState.localStats.primary = "LEFT";
            ConferenceState.localStats.secondary = "LEFT";
            if (ConferenceState.sessionListener != null) {
               // The network reason here distinguishes a failed reconnect from the normal leave
               // reported by the leave check.
               ConferenceState.sessionListener.onLeft(ConferenceState.userId, DisconnectReason.NETWORK_UNAVAILABLE);
            }

            if (KeiClient.signalChannel != null) {
               KeiClient.signalChannel.close(1000, "Close by timeout of reconnection");
            }
         }
      }
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0 -> this.checkLeaveTimeout();
         default -> this.checkRetryTimeout();
      }
   }
}

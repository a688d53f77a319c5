/*
 * Runs as a one-shot timer task over shared ConferenceState statics. It reads the publisher
 * connection and compares the target with currentBitrate to skip redundant changes. currentBitrate
 * is recorded only when setParameters reports success. Each missing piece (connection, senders,
 * parameters, encodings) silently skips the change, but the timer is still cleared.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import java.util.List;
import java.util.TimerTask;

import org.webrtc.RtpParameters;
import org.webrtc.RtpSender;

/**
 * One-shot bitrate change for the publisher's first sender. It acts only while
 * ConferenceState.reconnectTimer is set and always clears that timer afterwards.
 */
public final class SetBandwidthTask extends TimerTask {
   public final int bandwidth;
   public final KeiClient client;

   public SetBandwidthTask(KeiClient client, int bandwidth) {
      super();
      this.bandwidth = bandwidth;
      this.client = client;
   }

   @Override
   public final void run() {
      if (ConferenceState.reconnectTimer != null) {
         int bandwidth = this.bandwidth;
         // A negative bandwidth changes nothing, yet still falls through to clearing the timer.
         if (bandwidth >= 0 && ConferenceState.publisherConnection != null) {
            List<RtpSender> senders = ConferenceState.publisherConnection.getSenders();
            if (senders != null && !senders.isEmpty()) {
               RtpParameters parameters = senders.get(0).getParameters();
               if (parameters != null) {
                  List<RtpParameters.Encoding> encodings = parameters.encodings;
                  if (encodings != null && !encodings.isEmpty()) {
                     // 0 restores the default bitrate, other values are clamped to [50000, twice the default]
                     int bitrate;
                     if (bandwidth == 0) {
                        bitrate = VideoConfig.maxBitrate;
                     } else {
                        // If maxBitrate were 1000000, a request of 20000 becomes 50000 and 3000000
                        // becomes 2000000.
                        bitrate = Math.min(Math.max(bandwidth, 50000), VideoConfig.maxBitrate * 2);
                     }

                     // Skipping an unchanged bitrate avoids a needless setParameters call on the
                     // sender.
                     if (ConferenceState.currentBitrate != bitrate) {
                        // With several encodings nothing is written, but setParameters is still
                        // called with the unchanged parameters below.
                        if (parameters.encodings.size() == 1) {
                           parameters.encodings.get(0).maxBitrateBps = bitrate;
                        } else {
                           Log.w("Kei", String.format("KeiClient::setBandwidth(%d) - cannot support in case of simulcast", Integer.valueOf(bitrate)));
                        }

                        // currentBitrate changes only when the sender accepts the parameters, so a
                        // rejected change is attempted again on a later run.
                        if (senders.get(0).setParameters(parameters)) {
                           ConferenceState.currentBitrate = bitrate;
                        }
                     }
                  }
               }
            }
         }

         // Always cancelled once the task runs while the timer is set, whether or not the bitrate
         // changed.
         ConferenceState.cancelTimer(ConferenceState.reconnectTimer);
         ConferenceState.reconnectTimer = null;
      }

   }
}

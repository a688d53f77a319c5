package com.naver.workson.features.service;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.VideoPartyData;
import com.naver.workson.pure.service.VideoPartyDataConvertor;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.session_io.SessionIoData;
import com.naver.workson.pure.session_io.SessionIoReceiver;

import unnamed.StringConcat;

/**
 * Session event listener that turns incoming video-party and host events into calls on
 * VideoPartyControllerImpl. An event is handled only if sessionIoFilter accepts it and its sender
 * is not the local user. The event name then selects the action: start or apply a shared video,
 * seek, stop, answer a ping, or stop local sharing on host commands. Payloads arrive as strings in
 * data.getData(). Unparsable start or seek payloads are logged through sendLogToNelo and have no
 * other effect.
 */
public final class VideoPartyEventListener implements SessionIoReceiver.OnEventReceiveListener {
  public final VideoPartyControllerImpl videoPartyController;

  public VideoPartyEventListener(VideoPartyControllerImpl videoPartyController) {
    this.videoPartyController = videoPartyController;
  }

  @Override
  public final void onReceive(String eventName, SessionIoData data) {
    VideoPartyControllerImpl controller = videoPartyController;
    BridgeSupplier memberSupplier = controller.memberSupplier;
    BridgeSupplier conferenceSupplier = controller.conferenceSupplier;
    if (controller.sessionIoFilter.isMySessionIoEvent(eventName, data)) {
      String sender = data.getSender();
      String myUserId = ((MemberBridge)memberSupplier.get()).getMyUserId();
      // The comparison ignores case, and it drops the local user's own broadcasts when they come
      // back.
      if (!sender.equalsIgnoreCase(myUserId)) {
        switch (eventName) {
          case "video_party.start":
            sender = data.getSender();
            String obj = (String) data.getData();
            // The converter returns null when the payload cannot be parsed, which sends control to
            // the logging branch below.
            VideoPartyData videoPartyData = VideoPartyDataConvertor.convertToVideoPartyData(sender, obj);
            String currentVideoId = controller.currentVideoId;
            if (videoPartyData != null) {
              // A start for the video already playing is ignored while sharing is active. For
              // example, sharing video A and receiving a start for A changes nothing, but a start
              // for B, or any start while not sharing, is applied.
              if (!controller.isVideoPartySharing() || !TextUtils.equals(videoPartyData.getVideoId(), currentVideoId)) {
                controller.onVideoPartyDataArrived(sender, obj);
              }
            } else {
              ConferenceBridge conferenceBridge = conferenceSupplier.service;
              ConferenceConstants.sendLogToNelo(conferenceBridge.getConferenceInfo(), null,
                      new Pair<>("class", "VideoPartyControllerImpl"),
                      new Pair<>("method", "onVideoPartyStartArrived"),
                      new Pair<>("message", StringConcat.concat("json parsing failed : ", obj)));
            }
          break;

          case "video_party.seek":
            // Seeks are applied only when the sender is a known member who is not the local
            // member.
            WhaleOnMember videoPartySharingMember = ((MemberBridge)memberSupplier.get()).getMember(data.getSender());
            if (videoPartySharingMember != null) {
              boolean meI = ((WhaleOnMemberImpl)videoPartySharingMember).me;
              if (!meI) {
                obj = (String) data.getData();

                try {
                  // The payload must be an integer string. A value such as "12.5" throws
                  // NumberFormatException and is logged instead of seeking.
                  Integer seekTime = Integer.valueOf(obj);
                  controller.saveVideoTime(seekTime);
                  // Saving comes first so that the sync reads the new time.
                  controller.syncWithSavedData();

                } catch (NumberFormatException nfe) {
                  nfe.printStackTrace();
                  ConferenceBridge conferenceBridge = conferenceSupplier.service;
                  ConferenceConstants.sendLogToNelo(conferenceBridge.getConferenceInfo(), null,
                          new Pair<>("class", "VideoPartyControllerImpl"), new Pair<>("method", "onVideoPartySeekDataArrived"),
                          new Pair<>("message", StringConcat.concat("number format exception : ", obj)));
                }
              }
            }

          break;
          case "video_party.stop":

            // A stop from an unknown sender is ignored.
            WhaleOnMember videoPartyStoppedMember = ((MemberBridge) memberSupplier.get()).getMember(data.getSender());
            if (videoPartyStoppedMember != null) {
              // The shared video id and sharer are cleared before handleVideoPartyStopped runs, so
              // that handler sees no active sharer.
              VideoPartyControllerImpl.sharingVideoId = "";
              controller.sharingClientId = null;
              controller.handleVideoPartyStopped(null, false);
            }
          break;

          case "host.kick":
          case "host.stop_screen_share":
            // Both host commands are handled the same way: local sharing is stopped only if it is
            // active.
            controller.stopSharingIfActive(null);
          break;
          case "video_party.status":

            // Unlike a start event, a status update skips the same-video check and always reaches
            // onVideoPartyDataArrived.
            controller.onVideoPartyDataArrived(data.getSender(), (String) data.getData());
          break;
          case "video_party.ping":
            String sharerId = controller.getVideoPartyShareMemberId();
            myUserId = ((MemberBridge)memberSupplier.get()).getMyUserId();
            // Only the current sharer answers a ping, by broadcasting its playing status. Every
            // other member ignores it.
            if (TextUtils.equals(sharerId, myUserId)) {
              controller.broadcastPlayingStatus();
            }
          break;
          case "host.allow_screen_share":
            // The host's own sharing is kept when sharing is disallowed. Any value other than
            // "false", compared without regard to case, leaves sharing unchanged.
            if ("false".equalsIgnoreCase((String) data.getData())) {
              if (!((WhaleOnMemberImpl)((MemberBridge)memberSupplier.get()).getMe()).host) {
                controller.stopSharingIfActive(null);
              }
            }
          break;
        }

      }
    }
  }
}

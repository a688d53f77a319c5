/*
 * Holds conference-wide state: the conference, in-conference and share services, the parameters
 * used to start a conference, picture-in-picture and unread-chat state, a pending file URI and a
 * queue of mic and video commands. The services start as their sEmpty instances and are replaced
 * through setConferenceService and setInConferenceService, and the state getters delegate to them.
 * Init parameters are built either from a launch intent or from a login result, and getAuthToken
 * and getUserId read them back. clearGroupData, clearOnBreakoutRoomsChanged and destroy reset
 * successively larger sets of fields, and none of them touches the services or initParameters.
 */
package com.naver.workson.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.naver.workson.data.WorksOnExtraData;
import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.VideoResolution;
import com.naver.workson.utils.WhaleOnIntentUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedList;

public final class WhaleOnConferenceManager {
    public ConferenceService conferenceService;
    public InConferenceService inConferenceService;
    public ShareController shareController;
    public WorksOnInitParameter initParameters;
    public boolean pipMode;
    private boolean themeVideoPlayingWhenSharing;
    /**
     * FIFO queue. When it is filled only through putMicVideoOnCommand, it holds at most one VIDEO
     * and one AUDIO command.
     */
    public final LinkedList<VideoAudioCommand> micVideoCommands;
    public boolean resumeMyVideo;
    public int unreadChatCount;
    public Uri pendingFileUri;

    public WhaleOnConferenceManager() {
        // Starting from the sEmpty instances gives isConnected, isInRoom, isMyVideoPaused and
        // isMyScreenSharing a non-null target before any real service is set.
        this.conferenceService = ConferenceService.sEmpty;
        this.inConferenceService = InConferenceService.sEmpty;
        this.shareController = ShareController.sEmpty;
        this.pipMode = false;
        this.micVideoCommands = new LinkedList<>();
        this.resumeMyVideo = false;
        this.unreadChatCount = 0;
    }

    public static WhaleOnConferenceManager getInstance() {
        // Callers of getInstance all get the one instance kept by ConferenceManagerHolder.
        return ConferenceManagerHolder.conferenceManagerInstance;
    }

    public void setConferenceService(ConferenceService service) {
        this.conferenceService = service;
        // The share controller is replaced together with the conference service, so
        // isMyScreenSharing reads the controller supplied by WorksOnFeatures from then on.
        shareController = WorksOnFeatures.instance.getShareController();
    }

    public void setInConferenceService(InConferenceService service) {
        this.inConferenceService = service;
    }

    public boolean isPlanetKitEngine() {
        return true;
    }

    @SuppressLint("WrongConstant")
    public void initParametersFromLaunchIntent(Context context, Intent intent, VideoResolution videoResolution) {
        WorksOnExtraData extraData = WhaleOnIntentUtils.getExtraData(intent);
        // Without extra data in the intent, initParameters keeps its previous value, which may be
        // null.
        if (extraData == null) {
            return;
        }
        WorksOnInitParameter.Preference preference = extraData.getPreference();
        WorksOnInitParameter.Builder builder = new WorksOnInitParameter.Builder(context);
        builder.launchType(extraData.getLaunchType());
        builder.inviteUrl(extraData.getInviteUrl());
        builder.meetingId(extraData.getMeetingId());
        builder.inviteCode(extraData.getInviteCode());
        builder.userId(extraData.getUserId());
        // The token and the account type are passed together in one builder call.
        builder.authToken(extraData.getAuthToken(), extraData.getAccountType());
        builder.authTokenDomain(extraData.getAuthTokenDomain());
        builder.accountName(extraData.getAccountName());
        builder.launchedFrom(extraData.getLaunchedFrom());
        builder.messageRoomId(extraData.getMessageRoomId());
        builder.allowOnCellCall(extraData.isAllowOnCellCall());
        builder.allowShowMemberProfile(extraData.isAllowShowMemberProfile());
        builder.myVideoSendResolution(videoResolution);
        builder.preference(preference);

        this.initParameters = builder.build();
    }

    /**
     * Builds parameters for a conference joined after login. The auth token, token domain, account
     * type and account name come from preference, which must be non-null. launchedFrom is fixed to
     * "whale", and no launch type, meeting id, invite code or message room id is set.
     */
    public void initParametersFromLoginResult(
            Context context,
            String inviteUrl,
            String userId,
            boolean isAllowOnCellCall,
            boolean isAllowShowMemberProfile,
            VideoResolution videoResolution,
            WorksOnInitParameter.Preference preference
    ) {
        String authToken = preference.getAuthToken();
        String authTokenDomain = preference.getAuthTokenDomain();
        int accountType = preference.getAccountType();
        String userName = preference.getAccountName();

        WorksOnInitParameter.Builder builder = new WorksOnInitParameter.Builder(context);
        builder.inviteUrl(inviteUrl);
        builder.userId(userId);
        builder.authToken(authToken, accountType);
        builder.authTokenDomain(authTokenDomain);
        builder.accountName(userName);
        builder.launchedFrom("whale");
        builder.allowOnCellCall(isAllowOnCellCall);
        builder.allowShowMemberProfile(isAllowShowMemberProfile);
        builder.myVideoSendResolution(videoResolution);
        builder.preference(preference);

        this.initParameters = builder.build();
    }

    public void increaseUnreadChatCount() {
        unreadChatCount += 1;
    }

    public void resetUnreadChatCount() {
        unreadChatCount = 0;
    }

    public int getUnreadChatCount() {
        return unreadChatCount;
    }

    public void clearGroupData() {
        unreadChatCount = 0;
        resumeMyVideo = false;
    }

    public void destroyInitParameters() {
        // After this call getAuthToken returns null, and getUserId throws NullPointerException
        // until parameters are built again.
        initParameters = null;
    }

    /**
     * Null-safe: returns null when no parameters have been built.
     */
    public String getAuthToken() {
        String result = null;
        if (initParameters != null) {
            result = initParameters.getAuthToken();
        }
        return result;
    }

    /**
     * Requires initParameters to be set, unlike getAuthToken, which checks for null.
     */
    public String getUserId() {
        return initParameters.getUserId();
    }

    public boolean hasToResumeMyVideo() {
        return resumeMyVideo;
    }

    public void setHasToResumeMyVideo(boolean resume) {
        resumeMyVideo = resume;
    }

    public void setPipMode(boolean pipMode) {
        this.pipMode = pipMode;
    }

    public boolean isConnected() {
        return conferenceService.isStarted();
    }

    public boolean isInRoom() {
        return conferenceService.isInRoom();
    }

    public boolean isMyVideoPaused() {
        return inConferenceService.getVideoController().isMyVideoPaused();
    }

    public boolean isMyScreenSharing() {
        return shareController.isMyScreenSharing();
    }

    /**
     * Whether the study theme video was playing when a share began, so that the theme video
     * screen resumes it once the share ends.
     */
    public boolean isThemeVideoPlayingWhenSharing() {
        return themeVideoPlayingWhenSharing;
    }

    public void setThemeVideoPlayingWhenSharing(boolean playing) {
        themeVideoPlayingWhenSharing = playing;
    }

    public boolean isPipMode() {
        return pipMode;
    }

    public WorksOnInitParameter getInitParameters() {
        return initParameters;
    }

    public void setPendingFileUri(Uri uri) {
        pendingFileUri = uri;
    }

    /**
     * Hands the URI out once: a second call returns null until setPendingFileUri is called again.
     */
    public Uri consumePendingFileUri() {
        Uri uri = pendingFileUri;
        pendingFileUri = null;
        return uri;
    }

    public boolean hasPendingFileUri() {
        return pendingFileUri != null;
    }

    public enum CommandType {VIDEO, AUDIO}

    public static class VideoAudioCommand {
        public final String senderId;
        public final boolean commandForAll;
        public final CommandType commandType;

        /**
         * The host flag is stored as commandForAll.
         */
        public VideoAudioCommand(String senderId, boolean isFromHost, CommandType commandType) {
            this.senderId = senderId;
            this.commandForAll = isFromHost;
            this.commandType = commandType;
        }

        public final CommandType getCommandType() {
            return commandType;
        }

        public final String getSenderId() {
            return senderId;
        }

        public final boolean isCommandForAll() {
            return commandForAll;
        }
    }

    public static class VideoCommand extends VideoAudioCommand {
        public VideoCommand(String senderId, boolean isFromHost) {
            super(senderId, isFromHost, CommandType.VIDEO);
        }
    }

    public static class AudioCommand extends VideoAudioCommand {
        public AudioCommand(String senderId, boolean isFromHost) {
            super(senderId, isFromHost, CommandType.AUDIO);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Result {
        /**
         * Status codes: 0 for success, -1 for failure.
         */
        int RESULT_SUCCESS = 0;
        int RESULT_FAILURE = -1;
    }

    /**
     * Inner predicate passed to removeIf to select queued commands of one CommandType.
     */
    private final class MicVideoCommandFilter implements java.util.function.Predicate<VideoAudioCommand> {
        private final CommandType commandType;

        public MicVideoCommandFilter(CommandType commandType) {
            this.commandType = commandType;
        }

        @Override
        public boolean test(VideoAudioCommand command) {
            return command.getCommandType() == commandType;
        }
    }

    public int getMemberCount() {
        // Returns 0 while the conference service is not created, so the in-conference service is
        // queried only for a created conference.
        return conferenceService.isCreated() ? inConferenceService.getMemberCount() : 0;
    }

    // 새로운 마이크 및 비디오 명령을 추가한다.
    public void putMicVideoOnCommand(VideoAudioCommand command) {
        // 현재 큐에 존재하는 명령 정리
        switch (command.commandType) {
            case VIDEO: {
                removeAllVideoCommand();
                break;
            }
            case AUDIO: {
                removeAllMicCommand();
                break;
            }
        }
        // Queued commands of the same type were removed just above, so a newer command replaces an
        // older one of its type and goes to the back. For example, [VIDEO a, AUDIO b] plus VIDEO c
        // gives [AUDIO b, VIDEO c].
        micVideoCommands.add(command);
    }

    // 모든 비디오 명령을 큐에서 삭제한다.
    public void removeAllVideoCommand() {
        micVideoCommands.removeIf(new MicVideoCommandFilter(CommandType.VIDEO));
    }

    // 모든 마이크 명령을 큐에서 삭제한다.
    public void removeAllMicCommand() {
        this.micVideoCommands.removeIf(new MicVideoCommandFilter(CommandType.AUDIO));
    }

    // 큐에 존재하는 명령을 확인한다.(삭제하지 않음)
    public VideoAudioCommand peekNextMicVideoCommand() {
        // Returns null when the queue is empty, as LinkedList.peek does.
        return micVideoCommands.peek();
    }

    // 큐에 존재하는 명령을 확인한다.(삭제함)
    public VideoAudioCommand pollNextMicVideoCommand() {
        // Returns and removes the head, or returns null when the queue is empty.
        return micVideoCommands.poll();
    }

    /**
     * Leaves pendingFileUri, initParameters, the services and the theme-video flag unchanged.
     */
    public void clearOnBreakoutRoomsChanged() {
        pipMode = false;
        micVideoCommands.clear();

        unreadChatCount = 0;
        resumeMyVideo = false;
    }

    /**
     * Unlike clearOnBreakoutRoomsChanged, also drops the pending file URI; services,
     * initParameters and the theme-video flag stay as they are.
     */
    public void destroy() {
        pipMode = false;
        micVideoCommands.clear();

        unreadChatCount = 0;
        resumeMyVideo = false;
        pendingFileUri = null;
    }
}

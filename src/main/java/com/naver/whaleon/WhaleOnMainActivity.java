/*
 * Hosts the conference screen: it starts and binds a local background service, and once that
 * service connects it runs an entry check and then sends the user to an error message, a join-link
 * flow, the current conference, a waiting or stand-by room, or the home view, all shown inside a
 * room host fragment. Nearly all conference, in-conference and phone-monitor calls are forwarded
 * to the bound service's binder; while the binder is null each one either does nothing or returns
 * a fixed fallback. The serviceBinder field, set in onServiceConnected and never cleared here, is
 * the state every forwarding method depends on, so those calls take effect only after binding
 * completes. Most ways of leaving the screen run a permission check, send a numbered command to
 * the service and then finish the activity.
 */
package com.naver.whaleon;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.telephony.PhoneStateListener;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.naver.whaleon.api.room.BreakoutRoomsInfo;
import com.naver.whaleon.api.room.ConferenceInfo;
import com.naver.whaleon.api.room.StandByRoomInfo;
import com.naver.whaleon.api.room.StudyInfo;
import com.naver.whaleon.api.room.WaitingRoomInfo;
import com.naver.whaleon.content.conference.WhaleOnConferenceFragment;
import com.naver.whaleon.content.conference.study.prism.ThemePlayerHolder;
import com.naver.whaleon.sdk.HostCommandUserController;
import com.naver.whaleon.sdk.InConferenceService;
import com.naver.whaleon.sdk.view.VideoView;
import com.naver.whaleon.service.AppServices;
import com.naver.whaleon.service.PhoneStateMonitorDelegate;
import com.naver.whaleon.service.WhaleOnService;
import com.naver.whaleon.viewmodel.AudioControlViewModel;
import com.naver.whaleon.viewmodel.ShareStateViewModel;
import com.naver.whaleon.viewmodel.VideoControlViewModel;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityTracker;
import unnamed.ApiException;
import unnamed.BackPressHandler;
import unnamed.ConferenceCreateResult;
import unnamed.ConferenceDataListener;
import unnamed.ConferenceEventListener;
import unnamed.ConferenceService;
import unnamed.ConferenceStateListener;
import unnamed.ConferenceStatus;
import unnamed.ContentFragment;
import unnamed.DeviceInfo;
import unnamed.DeviceMonitor;
import unnamed.DisplayCutoutHelper;
import unnamed.DisplayMode;
import unnamed.EntryFragment;
import unnamed.EntryPreferences;
import unnamed.InvitationResult;
import unnamed.MediaSettings;
import unnamed.MeetingJoinResult;
import unnamed.MeetingState;
import unnamed.MessageDialog;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.Participant;
import unnamed.PhoneCallResult;
import unnamed.ProfileUpdateResult;
import unnamed.ResourceId;
import unnamed.ResourceIds;
import unnamed.ResultCallback;
import unnamed.RoomAssignment;
import unnamed.RoomHostFragment;
import unnamed.RoomIdUtils;
import unnamed.RoomList;
import unnamed.RoomMoveResult;
import unnamed.RoomResponse;
import unnamed.RoomSettings;
import unnamed.RoomSwitchResult;
import unnamed.ScreenLayout;
import unnamed.ServiceTracker;
import unnamed.ServiceViewModelProvider;
import unnamed.TaskResult;
import unnamed.UpdateResult;

/**
 * The lint suppression covers the Parcelable methods describeContents and writeToParcel further
 * down, which the class implements through its interfaces without declaring a CREATOR field.
 */
@SuppressLint("ParcelCreator")
public class WhaleOnMainActivity extends AppCompatActivity implements DeviceMonitor.Listener, PhoneStateMonitorDelegate,
        ConferenceService, InConferenceService, CacheManager.Listener {

    /**
     * Created in onCreate with this activity. requestPermission asks it to request with
     * permissionRequestCode, and the answer is read back in onActivityResult by checking
     * PermissionHelper.isGranted again, not from the result intent.
     */
    public PermissionHelper permissionHelper;                       // 런타임 권한 헬퍼
    /**
     * Set by requestPermission and read in onActivityResult. Each new request overwrites it, so
     * when several requests overlap only the callback of the latest one is run.
     */
    public PermissionHelper.Callback pendingPermissionCallback;     // 권한 허용 후 실행할 콜백
    /**
     * onActivityResult acts only on results that carry this request code; results with any other
     * code get the superclass handling alone.
     */
    public static final int permissionRequestCode = 10000;          // 권한요청 코드

    public AppSession whaleOnApp;

    /**
     * Created and registered with this activity as listener in onCreate. It is started there only
     * for external launches whose launch type is 3, is unregistered in onDestroy and stopped there
     * under the same launch test, and receives each configuration change through
     * onConfigurationChanged.
     */
    public DeviceMonitor deviceMonitor;
    /**
     * Last state passed to onStateChanged. It starts at -1, so the first reported state counts as
     * a change whenever that state is not -1.
     */
    public int lastPhoneState = -1;
    /**
     * Guard checked first by stopScreenShareAndExit, startStudy and handleBackgroundLeave; while
     * it is true those three methods return at once. Only setLeaving changes it.
     */
    public boolean leaving = false;

    /**
     * Registered with the OnBackPressedDispatcher in onCreate, so back events from the dispatcher
     * reach onBackPressed below. That method tries the entry fragment first and then the room
     * fragment.
     */
    public final BackPressHandler backPressCallback = new BackPressHandler(true) {
        @Override
        public void handleBackPress() {
            WhaleOnMainActivity.this.onBackPressed();
        }
    };

    /**
     * Built lazily by getServiceConnection and handed to bindService. onDestroy unbinds with the
     * same object and then sets the field to null, so a later call to getServiceConnection builds
     * a fresh connection.
     */
    @Nullable2
    public ServiceConnection serviceConnection;

    /**
     * Null until onServiceConnected casts the incoming binder to the local binder type. Every
     * forwarding method checks it first, so any call made before binding completes is dropped or
     * answered with a fallback value.
     */
    @Nullable2
    public WhaleOnService.LocalBinder serviceBinder;

    /**
     * The forwarding methods follow this pattern: when unbound the request is dropped and the
     * callback is never invoked, so a caller waiting on the callback gets no answer until the
     * service has connected.
     */
    @Override
    public void fetchConferenceInfo(@NonNull2 ResultCallback<ConferenceInfo> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().fetchConferenceInfo(callback);
    }

    @Override
    public void refreshConference() {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().refreshConference();
    }

    @Override
    public void cancelJoin() {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().cancelJoin();
    }

    @Override
    public void joinWithInvitation(@NonNull2 String accessKey, @NonNull2 String nickName,
            @NonNull2 final ResultCallback<RoomAssignment> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().joinWithInvitation(accessKey, nickName, callback);
    }

    @Override
    public void joinWithPassword(
            @NonNull2 String conferenceId,
            @NonNull2 String password,
            @NonNull2 final ResultCallback<RoomAssignment> callback
    ) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().joinWithPassword(conferenceId, password, callback);
    }

    /**
     * Unlike the other forwarding methods, this one reports the unbound case to the callback with
     * code UNKNOWN instead of returning silently. The null check also lets a null callback through
     * without a crash.
     */
    @Override
    public void connect(@NonNull2 final Context context, @NonNull2 ConferenceService.ConnectCallback callback) {
        if (serviceBinder == null) {
            if (callback != null) {
                callback.onFailure("UNKNOWN", "ServiceBinder is not initialized");
            }
            return;
        }
        serviceBinder.getConferenceService().connect(context, callback);
    }

    @Override
    public void switchRoom(@NonNull2 String broadcastId, @Nullable2 ResultCallback<RoomSwitchResult> callback) {
        if (serviceBinder == null) {
            return;
        }
        // The caller's callback is wrapped so that deliverRoomResult clears this activity's
        // view-model store before the result is handed on. The clearing happens even when the
        // caller passed a null callback.
        serviceBinder.getConferenceService().switchRoom(broadcastId, result ->
                deliverRoomResult(callback, result));
    }

    @Override
    public void fetchRooms(@NonNull2 ResultCallback<RoomList> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().fetchRooms(callback);
    }

    @Override
    public void fetchBreakoutRooms(@NonNull2 ResultCallback<RoomList> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().fetchBreakoutRooms(callback);
    }

    @Override
    public void updateProfile(@Nullable2 String userId, @Nullable2 String userName, @Nullable2 Boolean camera,
            @NonNull2 ResultCallback<ProfileUpdateResult> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().updateProfile(userId, userName, camera, callback);
    }

    @Override
    public void acceptInvitation(long inviteId, @NonNull2 Single<String> userUuid) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().acceptInvitation(inviteId, userUuid);
    }

    @Override
    public void moveRoom(@NonNull2 String txId, @Nullable2 ResultCallback<RoomMoveResult> callback) {
        if (serviceBinder == null) {
            return;
        }
        // Wrapped the same way as switchRoom, but through deliverConferenceResult: the view-model
        // store is cleared first, and the result is passed on only when a callback was given.
        serviceBinder.getConferenceService().moveRoom(
                txId, result -> deliverConferenceResult(callback, result));
    }

    @Override
    public void callPhone(@NonNull2 String userNo, @NonNull2 String phoneNo,
            @NonNull2 ResultCallback<PhoneCallResult> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().callPhone(userNo, phoneNo, callback);
    }

    @Override
    public void cancelPhoneCall(@NonNull2 String userNo, @NonNull2 String phoneNo,
            @NonNull2 ResultCallback<PhoneCallResult> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().cancelPhoneCall(userNo, phoneNo, callback);
    }

    @Override
    public void openBroadcast(
            @NonNull2 String broadcastId,
            @NonNull2 String keyword,
            String content,
            String filter,
            @Nullable2 String roomName,
            boolean useStandByRoom,
            boolean useBreakoutRoom,
            boolean newWindow,
            @NonNull2 ResultCallback<ConferenceCreateResult> callback
    ) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().openBroadcast(
                broadcastId, keyword, content, filter, roomName, useStandByRoom, useBreakoutRoom, newWindow, callback);
    }

    @Override
    public void openConference(@NonNull2 String accessKey, @NonNull2 String password, String keyword, String content,
            @Nullable2 String roomName, boolean useStandByRoom, boolean useBreakoutRoom, boolean newWindow,
            @NonNull2 final ResultCallback<ConferenceCreateResult> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().openConference(
                accessKey, password, keyword, content, roomName, useStandByRoom, useBreakoutRoom, newWindow, callback
        );
    }

    @Override
    public void joinMeeting(
            @NonNull2 String tenantId,
            @NonNull2 String meetingId,
            @NonNull2 String timestamp,
            boolean useStandByRoom,
            boolean useBreakoutRoom,
            @NonNull2 final ResultCallback<MeetingJoinResult> callback
    ) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().joinMeeting(
                tenantId, meetingId, timestamp, useStandByRoom, useBreakoutRoom, callback);
    }

    @Override
    public void setMicMuted(boolean muted, @Nullable2 ResultCallback<Boolean> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().setMicMuted(muted, callback);
    }

    @Override
    public void setAutoReconnect(boolean enabled) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().setAutoReconnect(enabled);
    }

    /**
     * Boolean queries answer false while unbound, so an unbound activity reports that nothing is
     * shared, recorded, joined or locked and that the user is not host.
     */
    @Override
    public boolean isSharing() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getConferenceService().isSharing();
    }

    @Override
    public void setVideoMuted(boolean muted, @Nullable2 ResultCallback<Boolean> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().setVideoMuted(muted, callback);
    }

    @Override
    public void setSpeakerMuted(boolean muted, @Nullable2 ResultCallback<Boolean> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().setSpeakerMuted(muted, callback);
    }

    @Override
    public void setPeerAudioMuted(boolean muted, @Nullable2 ResultCallback<Boolean> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().setPeerAudioMuted(muted, callback);
    }

    @Override
    public void setChatMuted(boolean muted, @Nullable2 ResultCallback<Boolean> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().setChatMuted(muted, callback);
    }

    @Override
    public boolean isRecording() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getConferenceService().isRecording();
    }

    @Override
    public void prepare(@NonNull2 Context context, @NonNull2 String token) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().prepare(context, token);
    }

    @Override
    public void attachVideoView(@NonNull2 VideoView videoView) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().attachVideoView(videoView);
    }

    @Override
    public void detachVideoView(@NonNull2 VideoView videoView) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().detachVideoView(videoView);
    }

    @Override
    public void checkCameraAvailable(@NonNull2 ResultCallback<Boolean> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().checkCameraAvailable(callback);
    }

    @Override
    public void setShareAudioMuted(boolean muted, @Nullable2 ResultCallback<Boolean> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().setShareAudioMuted(muted, callback);
    }

    @Override
    public void checkEntryCompleted(@NonNull2 ResultCallback<Boolean> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().checkEntryCompleted(callback);
    }

    @Override
    public void setNotificationMuted(boolean muted, @Nullable2 ResultCallback<Boolean> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().setNotificationMuted(muted, callback);
    }

    @Override
    public void clearWaitingRoom() {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().clearWaitingRoom();
    }

    @Override
    public void setDataListener(@Nullable2 ConferenceDataListener listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().setDataListener(listener);
    }

    @Override
    public void addStateListener(@NonNull2 ConferenceStateListener callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().addStateListener(callback);
    }

    @Override
    public void removeStateListener(@NonNull2 ConferenceStateListener callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().removeStateListener(callback);
    }

    @Override
    public void addEventListener(@NonNull2 ConferenceEventListener callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().addEventListener(callback);
    }

    @Override
    public void removeEventListener(@NonNull2 ConferenceEventListener callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().removeEventListener(callback);
    }

    @Override
    public void setConnectionListener(@NonNull2 ConferenceService.ConnectionListener callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().setConnectionListener(callback);
    }

    /**
     * Returns the shared empty instance rather than null while unbound, which lets callers such as
     * showCurrentRoom chain getConferenceInfo().getConferenceId() without a null check.
     */
    @NonNull2
    @Override
    public ConferenceInfo getConferenceInfo() {
        if (serviceBinder == null) {
            return ConferenceInfo.sEmpty;
        } else {
            return serviceBinder.getConferenceService().getConferenceInfo();
        }
    }

    /**
     * Null here means either that the service is unbound or that there is no stand-by room.
     * showCurrentRoom and the two join callbacks treat a non-null value as the signal to show the
     * stand-by room.
     */
    @Nullable2
    @Override
    public StandByRoomInfo getStandByRoomInfo() {
        if (serviceBinder == null) {
            return null;
        } else {
            return serviceBinder.getConferenceService().getStandByRoomInfo();
        }
    }

    @Nullable2
    @Override
    public WaitingRoomInfo getWaitingRoomInfo() {
        if (serviceBinder == null) {
            return null;
        } else {
            return serviceBinder.getConferenceService().getWaitingRoomInfo();
        }
    }

    @Override
    public boolean isJoined() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getConferenceService().isJoined();
    }

    /**
     * Falls back to the sEmpty instance. This is why onStateChanged can call isLocked on the
     * result without first checking the binder.
     */
    @NonNull2
    @Override
    public InConferenceService getInConferenceService() {
        if (serviceBinder == null) {
            return InConferenceService.sEmpty;
        }
        return serviceBinder.getInConferenceService();
    }

    /**
     * Falls back to MeetingState.NONE while unbound. The bound path reads the state from the
     * in-conference service, not from the conference service.
     */
    @NonNull2
    @Override
    public MeetingState getMeetingState() {
        if (serviceBinder == null) {
            return MeetingState.NONE;
        } else {
            return serviceBinder.getInConferenceService().getMeetingState();
        }
    }

    @NonNull2
    @Override
    public String getMyName() {
        if (serviceBinder == null) {
            return "";
        }
        return serviceBinder.getInConferenceService().getMyName();
    }

    @Override
    public boolean isLocked() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getInConferenceService().isLocked();
    }

    /**
     * In-conference operations go to the binder's in-conference service rather than its conference
     * service. Both objects come from the same binder, so both share the same unbound fallback.
     */
    @Override
    public void createRoom(
            @NonNull2 String peerName,
            @NonNull2 Object userInfo,
            @Nullable2 List<String> roomBlacklist,
            @Nullable2 List<String> allowlist,
            @Nullable2 final ResultCallback<RoomResponse> callback
    ) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().createRoom(peerName, userInfo, roomBlacklist, allowlist, callback);
    }

    @Override
    public void joinRoom(
            @NonNull2 String roomId,
            @NonNull2 Object userInfo,
            @Nullable2 List<String> allowlist,
            @Nullable2 final ResultCallback<RoomResponse> callback
    ) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().joinRoom(roomId, userInfo, allowlist, callback);
    }

    @Override
    public void applyLayout(@NonNull2 ScreenLayout screenLayout) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().applyLayout(screenLayout);
    }

    @Override
    public void setScreenLayout(@NonNull2 ScreenLayout screenLayout) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().setScreenLayout(screenLayout);
    }

    @Override
    public void setAudioEnabled(boolean enabled, @NonNull2 ResultCallback<UpdateResult> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().setAudioEnabled(enabled, callback);
    }

    /**
     * Phone-monitor settings such as listening and idle go to the binder's monitor delegate.
     * onDestroy queries the same delegate for isListening before it decides whether to shut down.
     */
    @Override
    public void setListening(boolean listening) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getMonitorDelegate().setListening(listening);
    }

    @Override
    public void updatePassword(@Nullable2 String password, @NonNull2 ResultCallback<UpdateResult> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().updatePassword(password, callback);
    }

    @Override
    public void sendInvitations(@NonNull2 List<String> phoneNumbers,
            @Nullable2 ResultCallback<InvitationResult> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().sendInvitations(phoneNumbers, callback);
    }

    @Override
    public void fetchDeviceList(@NonNull2 ResultCallback<List<DeviceInfo>> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().fetchDeviceList(callback);
    }

    @Override
    public void updateAttribute(@NonNull2 String key, @NonNull2 Object value) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().updateAttribute(key, value);
    }

    @Override
    public void setStatusMessage(@NonNull2 String message) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().setStatusMessage(message);
    }

    @Override
    public void setIdle(boolean idle) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getMonitorDelegate().setIdle(idle);
    }

    @Override
    public void setNickname(@NonNull2 String nickName, @NonNull2 ResultCallback<UpdateResult> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().setNickname(nickName, callback);
    }

    @Override
    public void setAllowedUsers(List<String> allowlist) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().setAllowedUsers(allowlist);
    }

    @Override
    public boolean isHost() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getInConferenceService().isHost();
    }

    @Override
    public boolean isSubHost() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getInConferenceService().isSubHost();
    }

    @Override
    public void kickParticipant(@NonNull2 String participantId) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().kickParticipant(participantId);
    }

    @Override
    public void startConference(@Nullable2 ResultCallback<ConferenceStatus> callback) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().startConference(callback);
    }

    @Override
    public void leaveConference() {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getInConferenceService().leaveConference();
    }

    /**
     * While unbound this returns MediaSettings.DEFAULT, and getRoomSettings below returns
     * RoomSettings.EMPTY, so callers always receive a non-null settings object.
     */
    @NonNull2
    @Override
    public MediaSettings getMediaSettings() {
        if (serviceBinder == null) {
            return MediaSettings.DEFAULT;
        }
        return serviceBinder.getInConferenceService().getMediaSettings();
    }

    @NonNull2
    @Override
    public RoomSettings getRoomSettings() {
        if (serviceBinder == null) {
            return RoomSettings.EMPTY;
        }
        return serviceBinder.getInConferenceService().getRoomSettings();
    }

    @Override
    public boolean isInWaitingRoom() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getInConferenceService().isInWaitingRoom();
    }

    @Nullable2
    @Override
    public String getRoomName() {
        if (serviceBinder == null) {
            return null;
        }
        return serviceBinder.getInConferenceService().getRoomName();
    }

    /**
     * Collections.emptyList returns an immutable list, so callers must not add to the list
     * returned while unbound; getUsers below behaves the same way.
     */
    @NonNull2
    @Override
    public List<Participant> getParticipants() {
        if (serviceBinder == null) {
            return Collections.emptyList();
        }
        return serviceBinder.getInConferenceService().getParticipants();
    }

    @Nullable2
    @Override
    public Participant getMe() {
        if (serviceBinder == null) {
            return null;
        }
        return serviceBinder.getInConferenceService().getMe();
    }

    @Nullable2
    @Override
    public Participant getHostUser() {
        if (serviceBinder == null) {
            return null;
        }
        return serviceBinder.getInConferenceService().getHostUser();
    }

    @NonNull2
    @Override
    public List<Participant> getUsers() {
        if (serviceBinder == null) {
            return Collections.emptyList();
        }
        return serviceBinder.getInConferenceService().getUsers();
    }

    @NonNull2
    @Override
    public HostCommandUserController getHostCommandController() {
        if (serviceBinder == null) {
            return HostCommandUserController.sEmpty;
        }
        return serviceBinder.getInConferenceService().getHostCommandController();
    }

    /**
     * Returns 0 while unbound. When bound, the count comes from the in-conference service,
     * independent of the list that getUsers returns.
     */
    @Override
    public int getUserCount() {
        if (serviceBinder == null) {
            return 0;
        }
        return serviceBinder.getInConferenceService().getUserCount();
    }

    /**
     * Looks up the share-state view model through ServiceViewModelProvider, keyed on this activity
     * and the conference service. It returns null while unbound, and onStop and
     * handleBackgroundLeave treat null as "not sharing".
     */
    @Nullable2
    public final ShareStateViewModel getShareStateViewModel() {
        if (serviceBinder == null) {
            return null;
        }
        return ServiceViewModelProvider.get(this, serviceBinder.getConferenceService(), ShareStateViewModel.class);
    }

    /**
     * Phone-state listeners are registered on the monitor delegate. While unbound, registration
     * and removal are both dropped, so a listener added before binding is never attached.
     */
    @Override
    public void registerListener(@NonNull2 PhoneStateListener listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getMonitorDelegate().registerListener(listener);
    }

    @Override
    public void unregisterListener(@NonNull2 PhoneStateListener listener) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getMonitorDelegate().unregisterListener(listener);
    }

    @Override
    public boolean isInCall() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getMonitorDelegate().isInCall();
    }

    @Override
    public boolean isRinging() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getMonitorDelegate().isRinging();
    }

    @Override
    public boolean isListening() {
        if (serviceBinder == null) {
            return false;
        }
        return serviceBinder.getMonitorDelegate().isListening();
    }

    /**
     * Returning 0 declares that the parcel contents hold no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Receives a phone state. isChanged is computed before the field is overwritten. Example: the
     * states 1 and then 1 give isChanged true and then false, so a repeated state never shows the
     * notice twice in a row.
     */
    @Override
    public void onStateChanged(int state) {
        boolean isChanged = lastPhoneState != state;
        lastPhoneState = state;

        boolean isProcessingContent = CacheManager.getInstance(getApplicationContext()).isProcessingContent();
        boolean isConference = CacheManager.getInstance(getApplicationContext()).isConferenceAllowed();
        // Both cache flags come from the CacheManager singleton for the application context. The
        // lock flag is read through getInConferenceService, so it is false while unbound and the
        // notice is then suppressed.
        boolean isScreenLocked = getInConferenceService().isLocked();

        // 상태가 바뀌었을 때만 안내 메시지를 띄운다
        if (!isProcessingContent && isChanged && isConference && isScreenLocked) {
            showMessageRes(ResourceIds.StringResources.state_changed_notice);
        }
    }

    /**
     * 서비스 연결 콜백을 반환한다.
     *
     * @return 서비스 연결 콜백
     */
    @NonNull2
    public final ServiceConnection getServiceConnection() {
        // Returns the cached connection if there is one, so that the bindService call in onCreate
        // and the unbindService call in onDestroy use the same object.
        if (serviceConnection != null) {
            return serviceConnection;
        }

        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                // The cast requires the service to return its LocalBinder, which means a
                // same-process binding. The field is set before connect is called, so the
                // forwarding methods work from this point on.
                serviceBinder = (WhaleOnService.LocalBinder) service;
                serviceBinder.getConferenceService().connect(
                        getApplicationContext(),
                        new ConferenceService.ConnectCallback() {

                            @Override
                            public void onConnected() {
                                // The conference service is published to AppServices before the
                                // entry check starts. With server entry checks enabled, the
                                // server's answer decides the outcome; otherwise a locally stored
                                // completion flag decides. Either way the boolean goes to
                                // applyPermissionResult, which shows the room on true and the
                                // entry fragment on false.
                                AppServices.getInstance().setConferenceService(serviceBinder.getConferenceService());
                                if (AppSession.getInstance().getFeatures().useServerEntryCheck()) {
                                    serviceBinder.getConferenceService().checkEntryCompleted(
                                            result -> handleEntryCheck(result));
                                } else {
                                    boolean result = EntryPreferences.isCompleted(getApplicationContext());
                                    applyPermissionResult(result);
                                }
                            }

                            @Override
                            public void onFailure(@NonNull2 String code, @NonNull2 String message) {
                                // A failed connect shows a dialog whose OK button finishes the
                                // activity. The failure code and message are not shown to the
                                // user.
                                showDialogBuilder(new MessageDialog.Builder()
                                        .setMessage(ResourceIds.StringResources.error_entry_failed)
                                        .setPositiveButton(ResourceIds.StringResources.ok,
                                                new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                finish();
                                            }
                                        })
                                );
                            }

                            // Handler for the confirmation shown when the server entry check
                            // fails. It ignores both arguments and finishes the activity.
                            private void finishOnDialog(DialogInterface dialog, int id) {
                                finish();
                            }

                            // getResult throws ApiException when the check failed. In that case
                            // the stack trace is printed and a confirmation is shown whose OK
                            // finishes the activity, rather than falling back to the local
                            // completion flag.
                            private void handleEntryCheck(TaskResult<Boolean> result) {
                                try {
                                    boolean hasAllPermissions = result.getResult();
                                    applyPermissionResult(hasAllPermissions);
                                } catch (ApiException e) {
                                    e.printStackTrace();
                                    showConfirmDialog((dialog, id) -> finishOnDialog(dialog, id));
                                }
                            }
                        }
                );
            }

            @Override
            public void onServiceDisconnected(ComponentName arg0) {
            }
        };

        return serviceConnection;
    }

    // WhaleOn 서비스를 시작한다.
    public final void startWhaleOnService() {
        // Does nothing until AppInitializer reports ready for this context. After that it sends
        // command 5 through startService, which starts the service first if it is not running and
        // then delivers the intent.
        if (!AppInitializer.isReady(this)) {
            return;
        }
        Intent intent = new Intent(this, WhaleOnService.class);
        IntentUtils.setCommand(intent, 5);
        startService(intent);
    }

    /**
     * Builds the same command-5 intent under the same readiness check as startWhaleOnService.
     * onResume calls both of them, one after the other.
     */
    public final void startServiceOnResume() {
        if (!AppInitializer.isReady(this)) {
            return;
        }

        Intent intent = new Intent(this, WhaleOnService.class);
        IntentUtils.setCommand(intent, 5);
        startService(intent);
    }

    /**
     * Order matters here. The layout is set before any findViewById, the session is initialised
     * before AppSession is read for the launch type, the room fragment is added before its
     * container is hidden, and the service is started before it is bound.
     */
    @Override
    public void onCreate(@Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.activity_main);
        Intent intent = getIntent();
        // The session is initialised from the launch intent only when that intent carries session
        // info; otherwise the reads that follow use whatever AppSession already holds.
        if (IntentUtils.hasSessionInfo(intent)) {
            AppSession.getInstance().init(getApplicationContext(), intent, AppInitializer.DEFAULT_OPTIONS);
        }
        // OnBackPressedDispatcher 콜백 등록
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        ActivityTracker.attach(this, getApplication());

        deviceMonitor = new DeviceMonitor(this);
        deviceMonitor.register(this);

        // The monitor is registered on every create, but it is started only for an external launch
        // whose launch type is 3. onDestroy repeats the same test before it stops the monitor.
        if (AppSession.getInstance().isExternalLaunch() && AppSession.getInstance().getLaunchType() == 3) {
            deviceMonitor.start();
        }

        // 화면이 꺼지지 않도록 유지
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The short-edges display-cutout mode exists from API 28 (P) onward, so older devices skip
        // this step and keep the default cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutoutHelper.setCutoutMode(getWindow().getAttributes(),
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }

        whaleOnApp = AppSession.getInstance();

        // Needed before any permission request. stopScreenShareAndExit, startStudy and
        // handleBackgroundLeave reach it through requestPermission whenever the permission is not
        // yet granted.
        permissionHelper = new PermissionHelper(this);

        ServiceTracker.getInstance().setService("whale", "whaleOn");

        // The room host fragment is placed into room_container at creation, but the container is
        // hidden until showCurrentRoom hides entry_container and makes room_container visible.
        getSupportFragmentManager().beginTransaction()
                .C(ResourceIds.ViewIds.room_container, RoomHostFragment.newInstance())
                .r();
        findViewById(ResourceIds.ViewIds.room_container).setVisibility(View.GONE);

        // A started service keeps running after its last client unbinds, so the explicit start
        // lets the service outlive the unbindService call in onDestroy. BIND_AUTO_CREATE creates
        // the service if it does not exist yet.
        ensureServiceRunning();
        bindWhaleOnService();
    }

    /**
     * A plain start with no command extra and no readiness check, unlike startWhaleOnService.
     * onCreate calls it every time.
     */
    public final void ensureServiceRunning() {
        Intent intent = new Intent(this, WhaleOnService.class);
        startService(intent);
    }

    /**
     * Binding is asynchronous: serviceBinder stays null until onServiceConnected runs, so calls
     * made right after onCreate still see the unbound fallbacks.
     */
    public final void bindWhaleOnService() {
        bindService(new Intent(this, WhaleOnService.class), getServiceConnection(), Context.BIND_AUTO_CREATE);
    }

    /**
     * False while unbound. onStop relies on this, so when the service is unbound none of the exit
     * handling runs.
     */
    @Override
    public boolean isInConference() {
        if (serviceBinder == null) {
            return false;
        } else {
            return serviceBinder.getConferenceService().isInConference();
        }
    }

    /**
     * With the permission already granted, the command-9 intent is sent and the activity finishes
     * right away; otherwise the callback waits for onActivityResult. A denial does nothing, so the
     * activity stays open and leaving is not set.
     */
    public void stopScreenShareAndExit() {
        if (leaving) return;

        PermissionHelper.Callback callback =
                new PermissionHelper.Callback() {

                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(WhaleOnMainActivity.this, WhaleOnService.class);
                        IntentUtils.setCommand(intent, 9);
                        startService(intent);
                        finish();
                    }

                    @Override
                    public void onDenied() {
                    }
                };
        // 이미 권한이 허용된 경우
        if (PermissionHelper.isGranted(this)) {
            callback.onGranted();
        }
        // 권한이 없는 경우 권한 요청
        else
            requestPermission(callback);
    }

    /**
     * Follows the same permission-gated exit flow as stopScreenShareAndExit. The study mode is
     * read once, before the callback is built, so the callback uses the mode as it was when
     * startStudy was called.
     */
    public void startStudy(@NonNull2 StudyInfo studyInfo) {
        if (leaving) return;
        String studyMode = studyInfo.getStudyMode();
        PermissionHelper.Callback callback =
                new PermissionHelper.Callback() {

                    @Override
                    public void onGranted() {
                        Intent intent;
                        intent = new Intent(WhaleOnMainActivity.this, WhaleOnService.class);
                        // Modes are compared with TextUtils.equals, so a null mode matches none of
                        // them. Any mode other than THEME, WITH_ME or GROUP still starts the
                        // service, but with no command set on the intent.
                        if (TextUtils.equals(studyMode, "THEME")) {
                            // The player holder's current video id is used when it is non-empty,
                            // otherwise the study's theme id. Example: holder id empty and theme
                            // id "v1" gives "v1" as the video_id extra.
                            String prismVideoId = TextUtils.isEmpty(ThemePlayerHolder.getInstance().getVideoId()) ?
                                    studyInfo.getThemeVideoId() : ThemePlayerHolder.getInstance().getVideoId();
                            IntentUtils.setCommand(intent, 11);
                            intent.putExtra("video_id", prismVideoId);
                        }
                        else if (TextUtils.equals(studyMode, "WITH_ME")) {
                            IntentUtils.setCommand(intent, 12);
                        }
                        else if (TextUtils.equals(studyMode, "GROUP")) {
                            IntentUtils.setCommand(intent, 10);
                        }

                        // The content fragment's presenter is reset only when that fragment is the
                        // conference fragment type. This happens before the service command is
                        // sent and the activity finishes.
                        ContentFragment confFragment =
                                getRoomFragment() != null ? getRoomFragment().getContentFragment() : null;
                        if (confFragment instanceof WhaleOnConferenceFragment) {
                            ((WhaleOnConferenceFragment) confFragment).resetPresenter();
                        }
                        startService(intent);
                        finish();
                    }

                    @Override
                    public void onDenied() {
                    }
                };
        // 이미 권한이 허용된 경우
        if (PermissionHelper.isGranted(this)) {
            callback.onGranted();
        }
        // 권한이 없는 경우 권한 요청
        else
            requestPermission(callback);
    }

    /**
     * The only writer of leaving. Once it is true, the three permission-gated exit methods stop
     * reacting until it is set back to false.
     */
    public void setLeaving(boolean leaving) {
        this.leaving = leaving;
    }

    @Nullable2
    public DeviceMonitor getDeviceMonitor() {
        return deviceMonitor;
    }

    /**
     * Looks up entry_container and returns the fragment found there only when it is an
     * EntryFragment; returns null when the slot is empty or holds another type.
     */
    @Nullable2
    public final EntryFragment getConferenceFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.entry_container);
        if (fragment instanceof EntryFragment) {
            return (EntryFragment) fragment;
        }
        return null;
    }

    /**
     * Same lookup for room_container. Every UI feedback helper below depends on this, and each of
     * them also checks isAdded before use.
     */
    @Nullable2
    public final RoomHostFragment getRoomFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.room_container);
        if (fragment instanceof RoomHostFragment) {
            return (RoomHostFragment) fragment;
        }
        return null;
    }

    /**
     * The device monitor may be null if onCreate has not assigned it yet, so it is checked before
     * the new configuration is pushed in.
     */
    @Override
    public void onConfigurationChanged(@NonNull2 Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DeviceMonitor deviceMonitor = getDeviceMonitor();
        if (deviceMonitor != null) {
            deviceMonitor.updateConfiguration(this);
        }
    }

    /**
     * Layout readiness from the device monitor goes to both fragments. The room fragment must be
     * added to receive it, while the entry fragment only has to be found in its container.
     */
    @Override
    public void onLayoutReady(boolean isLayoutReady) {
        RoomHostFragment roomFragment = getRoomFragment();
        if (roomFragment != null && roomFragment.isAdded()) {
            roomFragment.onLayoutReady(isLayoutReady);
        }
        EntryFragment fragment = getConferenceFragment();
        if (fragment != null) {
            fragment.onLayoutReady(isLayoutReady);
        }
    }

    /**
     * Each resume sends command 5 twice, once from each helper, and each send is skipped while
     * AppInitializer is not ready.
     */
    @Override
    public void onResume() {
        super.onResume();
        startServiceOnResume();
        startWhaleOnService();
    }

    /**
     * When AppSession reports keep-alive, stopping changes nothing. Otherwise, only when the
     * activity is in a conference and the permission is already granted, the checks run in order:
     * own screen share, then active study info, then joined conference. The first one that matches
     * decides which exit path runs.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (AppSession.getInstance().isKeepAlive()) return;

        if (isInConference() &&
                PermissionHelper.isGranted(this)) {
            ShareStateViewModel fragment = getShareStateViewModel();
            // 화면공유 중 종료시도
            if (fragment != null && fragment.isMyScreenSharing()) {
                stopScreenShareAndExit();
            } else if (serviceBinder != null && AppServices.getInstance().getStudyManager().getStudyInfo() != null) {
                startStudy(AppServices.getInstance().getStudyManager().getStudyInfo());
            }
            // 컨퍼런스 중 종료시도
            else if (serviceBinder != null && serviceBinder.getConferenceService().isJoined()) {
                handleBackgroundLeave();
            }
        }
    }

    /**
     * Cleanup runs in a fixed order: the cache listener that showCurrentRoom added is removed, the
     * monitor is unregistered and maybe stopped, and then the service is unbound.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CacheManager.getInstance(getApplicationContext()).removeListener(this);
        deviceMonitor.unregister(this);
        if (AppSession.getInstance().isExternalLaunch() && AppSession.getInstance().getLaunchType() == 3) {
            deviceMonitor.stop();
        }

        // The listening flag is captured before unbinding. Shutdown happens only when bound, not
        // joined and not listening. Example: joined false and listening true means
        // AppInitializer.shutdown is skipped.
        boolean mo = false;
        if (serviceBinder != null) {
            mo = serviceBinder.getMonitorDelegate().isListening();
        }
        // The field is set to null right after this call, so a later getServiceConnection builds a
        // new connection instead of reusing the unbound one.
        unbindService(serviceConnection);
        serviceConnection = null;

        if (serviceBinder != null && !serviceBinder.getConferenceService().isJoined() && !mo) {
            AppInitializer.shutdown(this);
        }
    }

    /**
     * Focus changes are forwarded only to an added room fragment; the entry fragment does not
     * receive them.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        RoomHostFragment fragment = getRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * Permission answers arrive here as activity results. The grant state is read fresh through
     * PermissionHelper.isGranted, and the stored callback is run with onGranted or onDenied to
     * match.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == permissionRequestCode && pendingPermissionCallback != null) {
            if (PermissionHelper.isGranted(this)) {
                pendingPermissionCallback.onGranted();
            } else {
                pendingPermissionCallback.onDenied();
            }
        }
    }

    /**
     * When the entry fragment consumes the key, nothing else happens. Otherwise the room fragment
     * handles it. With neither fragment present the key is ignored, because the superclass handler
     * is never called.
     */
    @Override
    public void onBackPressed() {
        EntryFragment confFragment = getConferenceFragment();
        if (confFragment != null && confFragment.consumeBackPressed()) {
            // consume back key event
            return;
        }

        RoomHostFragment roomFragment = getRoomFragment();
        if (roomFragment != null) {
            roomFragment.handleBackPressed();
        }
    }

    /**
     * Stores the callback before the request starts so that onActivityResult can find it. Any
     * earlier pending callback is replaced.
     */
    public void requestPermission(PermissionHelper.Callback permissionCallback) {
        pendingPermissionCallback = permissionCallback;
        permissionHelper.request(permissionRequestCode);
    }

    /**
     * Parses the join link once into an invitation code, call flag, password, conference id and
     * leave-join flag, and captures these values in one runnable for later use.
     */
    public void joinFromLink(String joinLink) {
        final RoomHostFragment fragment = getRoomFragment();
        final String invitationCode = TextLinkifier.getInvitationCode(joinLink);
        final boolean isCall = TextLinkifier.isCall(joinLink);
        // Password parsing takes the call flag and this context along with the link, so its result
        // can differ between call links and other links.
        final String password = TextLinkifier.getPassword(joinLink, isCall, this);
        final String conferenceId = TextLinkifier.getConferenceId(joinLink);
        final boolean isLeaveJoin = TextLinkifier.isLeaveJoin(joinLink);

        Runnable onActionCallback =
                () -> handleJoinRequest(isLeaveJoin, fragment, conferenceId, invitationCode, password);

        // Without an added room fragment the join cannot show any UI, so an entry-failed message
        // is requested instead (showMessageRes also needs that fragment). When conference is not
        // allowed, a confirmation is shown first.
        if (fragment != null && fragment.isAdded()) {
            if (CacheManager.getInstance(getApplicationContext()).isConferenceAllowed()) {
                onActionCallback.run();
            } else {
                showConfirmDialog((dialog, id) -> runIfConfirmed(onActionCallback, dialog, id));
            }
        } else {
            showMessageRes(ResourceIds.StringResources.error_entry_failed);
        }
    }

    /**
     * The checks run in order: the leave-join flag first, then the invitation code, then the
     * password; when none of them applies, nothing happens. In the leave-join case the dialog
     * shows the enter-password prompt rather than an error.
     */
    private void handleJoinRequest(
            boolean isLeaveJoin,
            RoomHostFragment fragment,
            String conferenceId,
            String invitationCode,
            String password
    ) {
        // 비밀번호 입력이 필요하면 입력창을, 아니면 초대 코드 또는 비밀번호로 바로 입장한다
        if (isLeaveJoin) {
            String invalidPassword = getString(ResourceIds.StringResources.enter_password_message);
            showPasswordDialog(fragment, conferenceId, invalidPassword);
        } else if (!TextUtils.isEmpty(invitationCode)) {
            joinRoomById(fragment, conferenceId, invitationCode);
        } else if (!TextUtils.isEmpty(password)) {
            joinRoomByPassword(fragment, conferenceId, password);
        }
    }

    /**
     * Negative-button handler for the password dialog; the id argument is ignored.
     */
    public static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Checks the conference-allowed flag again when the user confirms, and runs the join only if
     * the flag is now true. The dialog is dismissed in both cases.
     */
    private void runIfConfirmed(Runnable onActionCallback, DialogInterface dialog, int id) {
        if (CacheManager.getInstance(getApplicationContext()).isConferenceAllowed()) {
            onActionCallback.run();
        }
        dialog.dismiss();
    }

    /**
     * Runs only when not already leaving and when isMyYoutubeSharing is false; a null view model
     * counts as not sharing. Own screen sharing takes the short path: the media channel is
     * released and the activity finishes, with no permission check and no service command.
     */
    public void handleBackgroundLeave() {
        ShareStateViewModel fragment = getShareStateViewModel();

        if (!leaving
                // 유튜브 공유 중이 아닌 경우
                && (fragment == null || !fragment.isMyYoutubeSharing())) {

            // 화면공유 중인 경우
            if (fragment != null && fragment.isMyScreenSharing()) {
                AppServices.getInstance().getMediaChannel().release();
                finish();
                return;
            }

            PermissionHelper.Callback callback =
                    new PermissionHelper.Callback() {

                        @Override
                        public void onGranted() {
                            // Inside the grant path the steps run in order: the content pager is
                            // released, the presenter is reset, the media channel is released,
                            // command 4 is sent, and only then does the activity finish.
                            refreshConferenceFragment();
                            ContentFragment fragment =
                                    getRoomFragment() != null ? getRoomFragment().getContentFragment() : null;
                            if (fragment instanceof WhaleOnConferenceFragment) {
                                ((WhaleOnConferenceFragment) fragment).resetPresenter();
                            }

                            Intent intent = new Intent(WhaleOnMainActivity.this, WhaleOnService.class);
                            IntentUtils.setCommand(intent, 4);
                            AppServices.getInstance().getMediaChannel().release();
                            startService(intent);
                            finish();
                        }

                        @Override
                        public void onDenied() {
                        }
                    };
            // 이미 권한이 허용된 경우
            if (PermissionHelper.isGranted(this)) {
                callback.onGranted();
            }
            // 권한이 없는 경우 권한 요청
            else
                requestPermission(callback);
        }
    }

    /**
     * Returns at once when there is no room fragment. It releases the content pager only when the
     * content fragment is the conference fragment type.
     */
    public final void refreshConferenceFragment() {
        RoomHostFragment fragment = getRoomFragment();
        if (fragment == null) {
            return;
        }

        ContentFragment confFragment = fragment.getContentFragment();
        if (confFragment instanceof WhaleOnConferenceFragment) {
            ((WhaleOnConferenceFragment) confFragment).releaseContentPager();
        }
    }

    /**
     * The single branch point after the entry check: true shows the current room, and false shows
     * the entry flow, which calls showCurrentRoom itself once it completes.
     */
    public final void applyPermissionResult(boolean hasAllPermissions) {
        if (hasAllPermissions) {
            showCurrentRoom();
        }
        else {
            showEntryFragment();
        }
    }

    /**
     * Reads serviceBinder without a null check. Here it is reached from the connect callback,
     * where the binder has already been set.
     */
    public final void showEntryFragment() {
        EntryFragment conferenceFragment = EntryFragment.create(
                serviceBinder.getConferenceService(),
                new EntryFragment.Callback() {

                    @Override
                    public void onClose() {
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        // On completion the entry fragment is removed from its container. The
                        // local completion flag is stored only when server entry checks are off,
                        // so the next connection's local check passes and skips the entry screen.
                        Fragment fragment =
                                getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.entry_container);
                        if (fragment != null) {
                            getSupportFragmentManager().beginTransaction()
                                    .B(fragment)
                                    .r();
                        }
                        if (!AppSession.getInstance().getFeatures().useServerEntryCheck()) {
                            EntryPreferences.setCompleted(getApplicationContext(), true);
                        }
                        showCurrentRoom();
                    }

                }
        );
        getSupportFragmentManager().beginTransaction()
                .C(ResourceIds.ViewIds.entry_container, conferenceFragment)
                .r();
    }

    /**
     * Returns when unbound. Otherwise it swaps the container visibility, collects state from the
     * intent, the service and the view models, and picks exactly one route. The first match wins,
     * in this order: error code, started for a call, join link while in conference, join link
     * alone, in conference, waiting room, stand-by room, and home.
     */
    public final void showCurrentRoom() {
        if (serviceBinder == null) {
            return;
        }

        findViewById(ResourceIds.ViewIds.entry_container).setVisibility(View.GONE);
        findViewById(ResourceIds.ViewIds.room_container).setVisibility(View.VISIBLE);

        AudioControlViewModel audioControlViewModel = ServiceViewModelProvider.get(this,
                serviceBinder.getConferenceService(), AudioControlViewModel.class);
        VideoControlViewModel videoControlViewModel = ServiceViewModelProvider.get(this,
                serviceBinder.getConferenceService(), VideoControlViewModel.class);

        // 상태 정보 추출
        String roomLinkId = IntentUtils.getJoinLink(getIntent());
        // These values are read once, before any branch runs, so every branch works from the same
        // snapshot of the service state.
        boolean hasWaitingRoomInfo = serviceBinder.getConferenceService().getWaitingRoomInfo() != null;
        boolean hasStandbyRoom = serviceBinder.getConferenceService().getStandByRoomInfo() != null;
        boolean hasInvitationCode = !TextUtils.isEmpty(roomLinkId);
        boolean inConference = serviceBinder.getConferenceService().isInConference();
        boolean startForCall = IntentUtils.isStartForCall(getIntent(), false);
        BreakoutRoomsInfo roomInfo = AppServices.getInstance().getBreakoutRoomManager().getBreakoutRoomsInfo();
        String roomIdByRoomsInfo = roomInfo != null ? roomInfo.getBroadcastId() : null;

        // 방정보로 화상세션 입장 여부 확인
        boolean hasRoomId = !TextUtils.isEmpty(roomIdByRoomsInfo) && !RoomIdUtils.isPlaceholder(roomIdByRoomsInfo);
        // Example: breakout info with broadcast id "b1" that is not a placeholder gives hasRoomId
        // true and nextRoomId "b1". Null breakout info gives a null id, so hasRoomId is false and
        // the conference id is used instead.
        String nextRoomId = !hasRoomId
                ? serviceBinder.getConferenceService().getConferenceInfo().getConferenceId() : roomIdByRoomsInfo;

        WaitingRoomInfo waitingRoomInfo;
        boolean isVideoOn = !videoControlViewModel.isMyVideoPaused();
        boolean isMicOn = !audioControlViewModel.isMyMicMuted();
        boolean isSharing = serviceBinder.getConferenceService().isSharing();
        boolean isPeerAudioMuted = audioControlViewModel.isPeerAudioSilent();

        // The listener is added on every call and is removed once in onDestroy.
        CacheManager.getInstance(getApplicationContext()).addListener(this);
        // A missing error extra falls back to the NORMAL code, so only an intent that carries a
        // different code takes the error branch.
        int errorCode = IntentUtils.getErrorCode(getIntent(), DisplayMode.NORMAL.getCode());
        RoomHostFragment fragment = getRoomFragment();

        // Two codes map to dedicated messages, and any other non-normal code is formatted into a
        // generic message. Example: code 7 fills the format string's number slot with 7, using the
        // default locale.
        if (errorCode != DisplayMode.NORMAL.getCode()) { // 진입 실패 처리
            String errorMessage;
            if (errorCode == DisplayMode.NETWORK_UNAVAILABLE.getCode()) {
                errorMessage = getString(ResourceIds.StringResources.error_network_unavailable);
            } else if (errorCode == DisplayMode.LOCAL_MIC_NO_SRC.getCode()) {
                errorMessage = getString(ResourceIds.StringResources.error_mic_unavailable);
            } else {
                errorMessage = String.format(Locale.getDefault(),
                        getString(ResourceIds.StringResources.error_code_format), errorCode);
            }
            showMessageText(errorMessage);
        } else if (startForCall) {
            // Starting for a call only shows a message; no room is entered.
            showMessageRes(ResourceIds.StringResources.error_in_call);
        } else if (hasInvitationCode && inConference) {
            if (fragment != null && fragment.isAdded()) {
                // The final three flags here are false, true and hasRoomId, while the plain
                // in-conference branch below passes false, false and hasRoomId.
                fragment.enterConference(isVideoOn, isMicOn, isSharing, isPeerAudioMuted, nextRoomId,
                        false, true, hasRoomId);
            }
        } else if (hasInvitationCode) {
            joinFromLink(roomLinkId);
        } else if (inConference) {
            if (fragment != null && fragment.isAdded()) {
                fragment.enterConference(isVideoOn, isMicOn, isSharing, isPeerAudioMuted, nextRoomId,
                        false, false, hasRoomId);
            } else {
                showMessageRes(ResourceIds.StringResources.error_entry_failed);
            }
        } else if (hasWaitingRoomInfo) {
            if (serviceBinder == null) {
                return;
            }
            waitingRoomInfo = serviceBinder.getConferenceService().getWaitingRoomInfo();
            if (fragment != null && fragment.isAdded() && waitingRoomInfo != null) {
                // A muted waiting-room info enters the conference with values taken from the info,
                // using its own room id unless breakout info supplied one, and then clears the
                // waiting room. Otherwise the waiting room is shown.
                if (waitingRoomInfo.isMuted()) {
                    fragment.enterConference(waitingRoomInfo.isAdmitted(), waitingRoomInfo.isWaiting(),
                            waitingRoomInfo.isHost(), waitingRoomInfo.isPeerAudioSilent(),
                            !hasRoomId ? waitingRoomInfo.getRoomId() : nextRoomId, false,
                            false, hasRoomId);
                    serviceBinder.getConferenceService().clearWaitingRoom();
                } else {
                    fragment.showWaitingRoom(waitingRoomInfo);
                }
            }
        } else if (hasStandbyRoom) {
            if (serviceBinder == null) {
                return;
            }
            // The stand-by info is fetched again, and it is shown only when the room fragment is
            // added and the info is still non-null.
            StandByRoomInfo standByRoomInfo = serviceBinder.getConferenceService().getStandByRoomInfo();
            if (fragment != null && fragment.isAdded() && standByRoomInfo != null) {
                fragment.showStandByRoom(standByRoomInfo);
            }
        }
        else {
            // Default route when no other condition matched: the home view of an added room
            // fragment.
            if (fragment != null && fragment.isAdded()) {
                fragment.showHome();
            }
        }
    }

    /**
     * Clears the view-model store before forwarding the move result, and clears it even when there
     * is no callback to receive the result.
     */
    private void deliverConferenceResult(ResultCallback<RoomMoveResult> callback, TaskResult<RoomMoveResult> result) {
        clearViewModelStore();
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * Room-switch counterpart of deliverConferenceResult, with the same clear-first order.
     */
    private void deliverRoomResult(final ResultCallback<RoomSwitchResult> callback,
            TaskResult<RoomSwitchResult> result) {
        clearViewModelStore();    // ViewModel 초기화 후 콜백 전달
        if (callback != null) callback.onResult(result);
    }

    /**
     * Every UI feedback helper from here on goes through the room host fragment and silently does
     * nothing when that fragment is missing or not added.
     */
    public final void showConfirmDialog(DialogInterface.OnClickListener ok) {
        RoomHostFragment fragment = getRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.showConfirmation(ok);
        }
    }

    /**
     * Used when a join fails with UPDATE_REQUIRED, in both join paths.
     */
    public final void handleUpdateRequired() {
        RoomHostFragment fragment = getRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.showUpdateRequired();
        }
    }

    /**
     * Takes a string resource id; showMessageText below takes literal text, for example a
     * server-supplied message.
     */
    public final void showMessageRes(@ResourceId int messageId) {
        RoomHostFragment fragment = getRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.showErrorMessage(messageId);
        }
    }

    public final void showMessageText(String message) {
        RoomHostFragment fragment = getRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.showErrorText(message);
        }
    }

    public final void showDialogBuilder(MessageDialog.Builder builder) {
        RoomHostFragment fragment = getRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.showDialog(builder);
        }
    }

    /**
     * Builds a fresh dialog on each call, so every retry after a failed password join opens a new
     * dialog carrying the latest error message.
     */
    public final void showPasswordDialog(@NonNull2 final RoomHostFragment room,
                                         @NonNull2 final String roomLinkId,
                                         @NonNull2 String errorMessage) {
        // xml to view
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent; the dialog becomes the parent when the view is set on the
        // builder.
        View dialog_view = inflater.inflate(ResourceIds.LayoutIds.dialog_password, null);
        alertDialogBuilder.setView(dialog_view);

        TextView messageView = dialog_view.findViewById(ResourceIds.ViewIds.message_text);
        final EditText passwordInput = dialog_view.findViewById(ResourceIds.ViewIds.password_input);
        // 비밀번호 : 숫자, 최대 6자리
        passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter counts every character.
        passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        passwordInput.setHint(ResourceIds.StringResources.password_hint);

        messageView.setText(errorMessage);

        alertDialogBuilder.setTitle(ResourceIds.StringResources.password_dialog_title);
        // Any entered text, even empty, is sent to joinRoomByPassword. Most failures there reopen
        // this dialog with an error, so the user can retry until the join succeeds or they cancel.
        alertDialogBuilder.setPositiveButton(ResourceIds.StringResources.ok,  //Positive 버튼
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        String password = passwordInput.getText().toString();
                        joinRoomByPassword(room, roomLinkId, password);
                    }
                }
        );
        alertDialogBuilder.setNegativeButton(ResourceIds.StringResources.cancel,
                (dialog, id) -> dismissDialog(dialog, id));
        alertDialogBuilder.show();
    }

    /**
     * Returns when unbound. On success, a stand-by room takes precedence over entering the
     * assigned room. On failure, the error code is mapped to a message.
     */
    public final void joinRoomById(@NonNull2 final RoomHostFragment room,
                                   @NonNull2 final String conferenceId,
                                   @NonNull2 String invitationCode) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().joinWithInvitation(conferenceId, invitationCode,
                new ResultCallback<RoomAssignment>() {
            @Override
            public void onResult(TaskResult<RoomAssignment> result) {
                try {
                    RoomAssignment assignedRoom = result.getResult();
                    StandByRoomInfo standByRoomInfo = serviceBinder.getConferenceService().getStandByRoomInfo();
                    if (standByRoomInfo != null) {
                        room.showStandByRoom(standByRoomInfo);
                    } else {
                        room.enterInvitedRoom(
                                assignedRoom.getRoomId(),
                                assignedRoom.getRoomName(),
                                invitationCode,
                                false
                        );
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                    // Each known code shows its own message. EXPIRED_ROOM reuses the not-found
                    // message, and any code not listed here falls back to the unknown-error
                    // message.
                    String code = e.getCode();
                    String message = e.getServerMessage();
                    if (code.equals("NOT_FOUND")) {
                        showMessageRes(ResourceIds.StringResources.error_room_not_found);
                    } else if (code.equals("LOCKED")) {
                        showMessageRes(ResourceIds.StringResources.error_room_locked);
                    } else if (code.equals("LOCKED_IN_STUDY")) {
                        showMessageRes(ResourceIds.StringResources.error_study_room_locked);
                    } else if (code.equals("FULL")) {
                        showMessageRes(ResourceIds.StringResources.error_room_full);
                    } else if (code.equals("FULL_IN_STUDY")) {
                        showMessageRes(ResourceIds.StringResources.error_study_room_full);
                    } else if (code.equals("UPDATE_REQUIRED")) {
                        handleUpdateRequired();
                    } else if (code.equals("SERVER_MESSAGE")) {
                        showMessageText(message);
                    } else if (code.equals("EXPIRED_ROOM")) {
                        showMessageRes(ResourceIds.StringResources.error_room_not_found);
                    } else if (code.equals("EXPIRED_ROOM_IN_STUDY")) {
                        showMessageRes(ResourceIds.StringResources.error_study_room_expired);
                    } else if (code.equals("GROUP_CALL_ACCESS_DENIED")) {
                        showMessageRes(ResourceIds.StringResources.error_group_call_access_denied);
                    } else if (code.equals("GROUP_CALL_ACCESS_DENIED_IN_STUDY")) {
                        showMessageRes(ResourceIds.StringResources.error_study_access_denied);
                    } else if (code.equals("LOGIN_REQUIRED")) {
                        showMessageRes(ResourceIds.StringResources.error_login_required);
                    } else if (code.equals("UNKNOWN_IN_STUDY")) {
                        showMessageRes(ResourceIds.StringResources.error_study_unknown);
                    } else if (code.equals("MEDIA_SERVER_NOT_COMPATIBLE")) {
                        showMessageRes(ResourceIds.StringResources.error_media_server_not_compatible);
                    } else {
                        showMessageRes(ResourceIds.StringResources.error_unknown);
                    }
                }
            }
        });
    }

    /**
     * Returns when unbound. Same success handling as joinRoomById, but the room is entered with
     * the password rather than an invitation code.
     */
    public final void joinRoomByPassword(@NonNull2 final RoomHostFragment room,
                                         @NonNull2 final String conferenceId,
                                         @NonNull2 final String password) {
        if (serviceBinder == null) {
            return;
        }
        serviceBinder.getConferenceService().joinWithPassword(conferenceId, password,
                new ResultCallback<RoomAssignment>() {
            @Override
            public void onResult(TaskResult<RoomAssignment> result) {
                try {
                    RoomAssignment assignedRoom = result.getResult();
                    StandByRoomInfo standByRoomInfo = serviceBinder.getConferenceService().getStandByRoomInfo();
                    if (standByRoomInfo != null) {
                        room.showStandByRoom(standByRoomInfo);
                    } else {
                        room.enterPasswordRoom(
                                assignedRoom.getRoomId(),
                                assignedRoom.getRoomName(),
                                password,
                                false
                        );
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                    String code = e.getCode();
                    String message = e.getServerMessage();
                    // Most failures reopen the password dialog with a message so the user can
                    // retry. UPDATE_REQUIRED, LOGIN_REQUIRED, MEDIA_SERVER_NOT_COMPATIBLE and the
                    // study-specific locked, full, expired and unknown codes show a message and
                    // end the flow instead.
                    if (code.equals("NOT_FOUND")) {
                        showPasswordDialog(room, conferenceId,
                                getString(ResourceIds.StringResources.error_room_not_found_retry));
                    } else if (code.equals("INVALID_PASSWORD")) {
                        showPasswordDialog(room, conferenceId,
                                getString(ResourceIds.StringResources.error_invalid_password));
                    } else if (code.equals("INVALID_PASSWORD_IN_STUDY")) {
                        showPasswordDialog(room, conferenceId,
                                getString(ResourceIds.StringResources.error_study_invalid_password));
                    } else if (code.equals("LOCKED")) {
                        showPasswordDialog(room, conferenceId,
                                getString(ResourceIds.StringResources.error_room_locked));
                    } else if (code.equals("LOCKED_IN_STUDY")) {
                        showMessageRes(ResourceIds.StringResources.error_study_room_locked);
                    } else if (code.equals("FULL")) {
                        showPasswordDialog(room, conferenceId,
                                getString(ResourceIds.StringResources.error_room_full));
                    } else if (code.equals("FULL_IN_STUDY")) {
                        showMessageRes(ResourceIds.StringResources.error_study_room_full);
                    } else if (code.equals("UPDATE_REQUIRED")) {
                        handleUpdateRequired();
                    } else if (code.equals("SERVER_MESSAGE")) {
                        showPasswordDialog(room, conferenceId, message);
                    } else if (code.equals("EXPIRED_ROOM")) {
                        showPasswordDialog(room, conferenceId,
                                getString(ResourceIds.StringResources.error_room_not_found_retry));
                    } else if (code.equals("EXPIRED_ROOM_IN_STUDY")) {
                        showMessageRes(ResourceIds.StringResources.error_study_room_expired);
                    } else if (code.equals("NOT_ALLOWED_CREATE_GROUP_CALL")) {
                        showPasswordDialog(room, conferenceId,
                                getString(ResourceIds.StringResources.error_group_call_not_allowed));
                    } else if (code.equals("GROUP_CALL_ACCESS_DENIED")) {
                        showPasswordDialog(room, conferenceId,
                                getString(ResourceIds.StringResources.error_group_call_access_denied));
                    } else if (code.equals("GROUP_CALL_ACCESS_DENIED_IN_STUDY")) {
                        showPasswordDialog(room, conferenceId,
                                getString(ResourceIds.StringResources.error_study_access_denied));
                    } else if (code.equals("LOGIN_REQUIRED")) {
                        showMessageRes(ResourceIds.StringResources.error_login_required);
                    } else if (code.equals("UNKNOWN_IN_STUDY")) {
                        showMessageRes(ResourceIds.StringResources.error_study_unknown);
                    } else if (code.equals("MEDIA_SERVER_NOT_COMPATIBLE")) {
                        showMessageRes(ResourceIds.StringResources.error_media_server_not_compatible);
                    } else {
                        showPasswordDialog(room, conferenceId,
                                getString(ResourceIds.StringResources.error_unknown));
                    }
                }
            }
        });
    }

    /**
     * Called by deliverRoomResult and deliverConferenceResult before they hand a result to the
     * caller's callback.
     */
    public final void clearViewModelStore() { // callback 전에 먼저 삭제
        getViewModelStore().a();
    }
}

/*
 * Runs the in-call screen of a conference by tying its views to a presenter, a content pager and a
 * set of view models whose live data it observes. onViewCreated fetches the view models, registers
 * observers, builds the presenter and pager, and starts loading. joinConference then starts media
 * and joins, and the join callback lays out the menus and starts a repeating speaker-volume poll.
 * Top and bottom menus slide in and out under shared flags, and overlay panels open one at a time
 * in one of three containers chosen by a slot number. Most observers act only while the view is
 * resumed, and onDestroyView cancels timers and callbacks and releases the pager and listeners.
 */
package com.naver.whaleon.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.naver.whaleon.AppInitializer;
import com.naver.whaleon.AppSession;
import com.naver.whaleon.WhaleOnHistoryManager;
import com.naver.whaleon.WhaleOnMainActivity;
import com.naver.whaleon.api.room.ConferenceInfo;
import com.naver.whaleon.api.room.WaitingRoomInfo;
import com.naver.whaleon.content.conference.instant.BackgroundPanel;
import com.naver.whaleon.content.conference.instant.BaseFragment;
import com.naver.whaleon.content.conference.instant.ChatPanel;
import com.naver.whaleon.content.conference.instant.ConferenceInfoPanel;
import com.naver.whaleon.content.conference.instant.LeaveMeetingPanel;
import com.naver.whaleon.content.conference.instant.ParticipantsPanel;
import com.naver.whaleon.content.conference.instant.StudyInfoPanel;
import com.naver.whaleon.content.conference.instant.TitlePanel;
import com.naver.whaleon.service.AppServices;
import com.naver.whaleon.service.VideoPartyData;
import com.naver.whaleon.viewmodel.AudioControlViewModel;
import com.naver.whaleon.viewmodel.BreakoutRoomsViewModel;
import com.naver.whaleon.viewmodel.ChatViewModel;
import com.naver.whaleon.viewmodel.ErrorStateViewModel;
import com.naver.whaleon.viewmodel.HostCommandViewModel;
import com.naver.whaleon.viewmodel.HostSettingViewModel;
import com.naver.whaleon.viewmodel.InConferenceCommonViewModel;
import com.naver.whaleon.viewmodel.MemberStateViewModel;
import com.naver.whaleon.viewmodel.ShareStateViewModel;
import com.naver.whaleon.viewmodel.StudyViewModel;
import com.naver.whaleon.viewmodel.VideoControlViewModel;
import com.naver.whaleon.widget.StudyTimePanel;
import com.naver.whaleon.widget.WhaleOnPagerIndicator;
import com.naver.whaleon.widget.WhaleOnSwipeClosableContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityUiHelper;
import unnamed.AnalyticsLabels;
import unnamed.AnalyticsLogger;
import unnamed.AsyncResult;
import unnamed.CallSessionManager;
import unnamed.ChatMessage;
import unnamed.CloseResult;
import unnamed.ConferenceBaseFragment;
import unnamed.ConferenceHost;
import unnamed.ContentPager;
import unnamed.DelayedExecutor;
import unnamed.DialogFactory;
import unnamed.FileChatMessage;
import unnamed.LoadingDialog;
import unnamed.Member;
import unnamed.MenuPanel;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.PauseReason;
import unnamed.R;
import unnamed.ReactionEvent;
import unnamed.Reactions;
import unnamed.ResourceId;
import unnamed.ResultCallback;
import unnamed.ResultException;
import unnamed.ViewModelFactory;
import unnamed.VolumeInfo;

/**
 * Acts as the UI side of the conference contract and as the listener for the pager, menu, leave
 * and title panels, so the presenter and those panels call back into the public methods below.
 */
public class WhaleOnConferenceFragment extends ConferenceBaseFragment implements View.OnClickListener, ConferenceContract.ConferenceUi, ContentPager.ContentPagerListener, MenuPanel.MenuPanelListener, LeaveMeetingPanel.LeaveMeetingListener, TitlePanel.TitlePanelListener {
    /**
     * Value that getPanelContainerId returns for any slot other than 1, 2 or 3, which includes the
     * initial activeSlot of 0.
     */
    public static final int NO_CONTAINER = -1;
    /**
     * Same 200 ms as the literal duration of every menu and panel AnimatorSet here; changing one
     * without the others makes the animations drift apart.
     */
    public static final int ANIMATION_DURATION = 200;
    /**
     * Same 3000 ms as the literal delay before hideMenuRunnable runs after the menus finish
     * showing or after the first measured layout.
     */
    public static final int MENU_AUTO_HIDE_DELAY = 3000;
    /**
     * Same 1000 ms as the delay that hideInstantPanel waits before hiding the menus.
     */
    public static final int PANEL_CLOSE_HIDE_DELAY = 1000;
    /**
     * Same 1000 ms as the period of the study clock started by startStudyTimer.
     */
    public static final int CLOCK_TICK_INTERVAL = 1000;
    /**
     * Full alpha for a toggle icon or label; ALPHA_DISABLED (0.5) matches the dimmed value used in
     * updateCameraToggle and updateMicToggle.
     */
    public static final float ALPHA_ENABLED = 1.0F;
    public static final float ALPHA_DISABLED = 0.5F;
    /**
     * Class tag attached to every error this fragment sends through AppInitializer.logError.
     */
    public static final String LOG_CLASS_NAME = "WhaleOnConferencePresenter";
    /**
     * Bundle key under which newInstance stores the InitParameters and onCreateView reads them
     * back.
     */
    public static final String PARA_INIT = "init_parameters";
    /**
     * Matches the literal 100 passed to startActivityForResult in requestScreenCapture and checked
     * in onActivityResult.
     */
    public static final int REQUEST_SCREEN_CAPTURE = 100;
    /**
     * Analytics labels that selectReaction sends outside study mode; a kind missing from this map
     * yields null, and selectReaction then sends nothing.
     */
    public static final Map<Reactions.Kind, String> CONFERENCE_REACTION_LABELS = new HashMap<Reactions.Kind, String>() {
        {
            put(Reactions.Preset.CLAP, "in_channel.more_reaction_clap");
            put(Reactions.Preset.BYE, "in_channel.more_reaction_hi");
            put(Reactions.Preset.THUMB, "in_channel.more_reaction_thumbup");
            put(Reactions.Preset.SMILE, "in_channel.more_reaction_smile");
            put(Reactions.Preset.SMILE_HEART, "in_channel.more_reaction_laugh");
            put(Reactions.Preset.ANGRY, "in_channel.more_reaction_angry");
            put(Reactions.Preset.CRY, "in_channel.more_reaction_sad");
            put(Reactions.Preset.CLAP_V2, "in_channel.more_reaction_bigclap");
            put(Reactions.Preset.HELLO, "in_channel.more_reaction_bighi");
            put(Reactions.Preset.OK, "in_channel.more_reaction_ok");
        }
    };
    /**
     * Study-mode counterpart of CONFERENCE_REACTION_LABELS with the same ten keys;
     * getReactionLabel picks one of the two maps from studyViewModel.isStudyMode().
     */
    public static final Map<Reactions.Kind, String> STUDY_REACTION_LABELS = new HashMap<Reactions.Kind, String>() {
        {
            put(Reactions.Preset.CLAP, "in_study.more_reaction_clap");
            put(Reactions.Preset.BYE, "in_study.more_reaction_hi");
            put(Reactions.Preset.THUMB, "in_study.more_reaction_thumbup");
            put(Reactions.Preset.SMILE, "in_study.more_reaction_smile");
            put(Reactions.Preset.SMILE_HEART, "in_study.more_reaction_laugh");
            put(Reactions.Preset.ANGRY, "in_study.more_reaction_angry");
            put(Reactions.Preset.CRY, "in_study.more_reaction_sad");
            put(Reactions.Preset.CLAP_V2, "in_study.more_reaction_bigclap");
            put(Reactions.Preset.HELLO, "in_study.more_reaction_bighi");
            put(Reactions.Preset.OK, "in_study.more_reaction_ok");
        }
    };
    /**
     * Layout ids of the three panel containers, returned by getPanelContainerId for slots 1, 2 and
     * 3 in this order.
     */
    public static final int PRIMARY_CONTAINER_ID = R.id.instant_container_primary;
    public static final int SECONDARY_CONTAINER_ID = R.id.instant_container_secondary;
    public static final int TERTIARY_CONTAINER_ID = R.id.instant_container_tertiary;
    /**
     * Bound in initViews; getPanelContainer maps slots 1, 2 and 3 onto these three containers.
     */
    public FrameLayout primaryContainer;
    public FrameLayout secondaryContainer;
    public FrameLayout tertiaryContainer;
    public ContentPager contentPager;
    /**
     * Full-screen overlay faded in behind an open panel; any touch on it closes the panel.
     */
    public View dimView;
    public View topMenu;
    public View shareStatusView;
    public View infoBanner;
    public Button shareButton;
    public ViewGroup studyPanelContainer;
    public StudyTimePanel studyPanel;
    /**
     * Study clock and its task, created by startStudyTimer only in study mode and cancelled and
     * nulled in onDestroyView.
     */
    public Timer clockTimer;
    public TimerTask clockTask;
    @NonNull2
    public HostSettingViewModel hostSettingViewModel;
    @NonNull2
    public ChatViewModel chatViewModel;
    /**
     * Pixel margins read from dimension resources in onViewCreated; the menu animations combine
     * them to place reactions and the content pager.
     */
    public int reactionMargin;
    @NonNull2
    public VideoControlViewModel videoControlViewModel;
    public int baseMargin;
    @NonNull2
    public AudioControlViewModel audioControlViewModel;
    public int innerMargin;
    @NonNull2
    public ShareStateViewModel shareStateViewModel;
    @NonNull2
    public InConferenceCommonViewModel inConferenceViewModel;
    public TextView infoText;
    public TextView titleText;
    public View titleRow;
    public View resolutionToggle;
    public View videoToggle;
    public View participantsToggle;
    public View moreButton;
    public View badgeView;
    public TextView badgeText;
    @NonNull2
    public MemberStateViewModel memberStateViewModel;
    public View bottomMenu;
    public View subtitleRow;
    public View videoPanel;
    public View micToggle;
    public View flipToggle;
    public View screenShareToggle;
    public TextView participantCount;
    public ImageView waitingIcon;
    public View guestControlView;
    @NonNull2
    public BreakoutRoomsViewModel breakoutRoomsViewModel;
    @NonNull2
    public StudyViewModel studyViewModel;
    public WhaleOnConferenceBottomView bottomView;
    public ConferenceContract.Presenter presenter;
    public View titleButton;
    public View nameHeader;
    public View rootView;
    public ViewGroup contentContainer;
    /**
     * Returned by areMenusShown; starts true because the menus are on screen when the view first
     * appears.
     */
    public boolean menuVisible = true;
    /**
     * Replaced in onCreateView by the parcelled arguments when present; this builder default has
     * hd and video on, every other flag off and a null roomId.
     */
    @NonNull2
    public InitParameters initParameters = new InitParameters.InitParametersBuilder().build();
    /**
     * Slot (1 to 3) of the panel last opened by showInstantPanel; 0 before any panel, which maps
     * to no container.
     */
    public int activeSlot = 0;
    /**
     * True from the moment showInstantPanel starts its slide-in until hideInstantPanel finishes,
     * so it already reads true while a panel is still animating in.
     */
    public boolean instantShown = false;
    /**
     * showMenus sets this to true and hideMenus sets it to false; each of those methods runs only
     * when the flag holds the opposite value, so repeated show or hide calls are ignored.
     */
    public boolean topBarHidden = true;
    /**
     * Set when waiting members arrive while the menus are shown and no panel is open; the end of
     * the hide animation then shows them and clears the flag.
     */
    public boolean hasPendingWaiting = false;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment; menu auto-hide, volume polling and clock ticks all go through it so
     * onDestroyView can cancel them.
     */
    public Handler uiHandler = new Handler();
    /**
     * One shared instance, so a single removeCallbacks call cancels any pending auto-hide before a
     * new one is scheduled.
     */
    public Runnable hideMenuRunnable = new Runnable() {
        @Override
        public void run() {
            hideMenus();
        }
    };
    /**
     * Cached volume poller; kept in a field so createVolumeRunnable hands back the same instance
     * and onDestroyView can remove its pending post.
     */
    public Runnable volumeRunnable = null;
    /**
     * Created lazily by showLoading and set back to null by hideLoading, so its presence also
     * tells hideLoading whether to clear the leaving flag.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * Listeners told when the menus begin to open; addMenuListener keeps the list free of
     * duplicates, and onDestroyView clears it and sets it to null.
     */
    public List<MenuListener> menuListeners = new ArrayList<>();

    /**
     * Counts a file message as unread only when no chat panel sits in the primary container, then
     * asks for a preview either way; ignored unless the view is at least resumed.
     */
    private void onFileChatData(FileChatMessage message) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        // With the chat panel open the message is visible there, so the unread count is left
        // unchanged.
        if (getChatPanel() == null) {
            AppSession.getInstance().increaseUnreadChatCount();
            updateChatBadge(AppSession.getInstance().getUnreadChatCount());
        }
        showChatPreview(message);
    }

    /**
     * Forwards the host setting to the presenter; like most observers here it does nothing unless
     * the view lifecycle is at least RESUMED.
     */
    private void onWaitingRoomEnabled(Boolean enabled) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        presenter.setWaitingRoomEnabled(enabled);
    }

    /**
     * Reacts to a new study mode by refreshing the pager layout, closing a title panel held in the
     * secondary container and dismissing the study panel if it is showing.
     */
    private void onStudyModeChanged(String mode) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        contentPager.refreshLayout();
        if (getSecondaryPanel() instanceof TitlePanel) {
            closeInstantPanel(true);
        }
        StudyTimePanel studyPanel = this.studyPanel;
        if (studyPanel != null && studyPanel.isShowing()) {
            this.studyPanel.dismiss();
        }
        // The toast also appears when the presenter cannot report me yet, since a null me is
        // treated like a non-host.
        if (presenter.getMe() == null || !presenter.getMe().hasHostAuthority()) {
            showLongToast(R.string.toast_study_mode_changed);
        }
    }

    /**
     * Pushes the common timer's value into the study panel only while that panel is showing;
     * otherwise the tick is dropped.
     */
    private void onCurrentTimeChanged(Long time) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        StudyTimePanel studyPanel = this.studyPanel;
        if (studyPanel != null && studyPanel.isShowing()) {
            this.studyPanel.updateTime(time);
        }
    }

    /**
     * Splits one waiting-room update into an add signal and a list of removed member ids; an
     * update with both lists filled triggers both handlers, adds first.
     */
    private void onWaitingMemberUpdate(MemberStateViewModel.WaitingMemberUpdate update) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        List<Member> added = update.getAddedMembers();
        List<Member> removed = update.getRemovedMembers();
        if (!added.isEmpty()) {
            onWaitingMembersAdded(true);
        }
        if (!removed.isEmpty()) {
            List<String> removedIds = new ArrayList<>(removed.size());
            for (Member member : removed) {
                removedIds.add(member.getId());
            }
            onWaitingMembersRemoved(removedIds);
        }
    }

    /**
     * Starting my screen share pauses my camera and records whether it was already paused, so
     * stopping resumes it only when this method paused it. Example: camera running, share starts,
     * camera paused and flag false, share stops, camera resumed; camera already paused, flag true,
     * camera stays paused after the share.
     */
    private void onMyScreenShareChanged(Boolean sharing) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        if (sharing) {
            onMyScreenShareStarted(true);
            boolean myVideoPaused = videoControlViewModel.isMyVideoPaused();
            if (!myVideoPaused) {
                videoControlViewModel.pauseMyVideo(PauseReason.BY_USER);
            }
            // Written after the pause call but from the value read before it, so it stores the
            // state from before sharing began.
            AppSession.getInstance().setVideoPausedBeforeScreenShare(myVideoPaused);
        } else {
            if (!AppSession.getInstance().wasVideoPausedBeforeScreenShare()) {
                videoControlViewModel.resumeMyVideo();
            }
            onMyScreenShareStopped(true);
        }
    }

    /**
     * Shows my whiteboard in the pager when my share starts and hides it with a toast when it
     * ends.
     */
    private void onMyWhiteboardStateChanged(Boolean sharing) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        if (sharing) {
            showMyWhiteboard();
        } else {
            onMyWhiteboardStopped();
        }
    }

    /**
     * Unlike most observers here this one has no resumed check, so it runs whenever the live data
     * delivers; it returns early for an empty member id or a member not found in the call session.
     */
    private void onMemberScreenShareChanged(ShareStateViewModel.MemberScreenShareState state) {
        String memberId = state.getMemberId();
        boolean sharing = state.isSharing();
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        Member member = CallSessionManager.getInstance().findMember(memberId);
        if (member == null) {
            return;
        }
        boolean replacedOtherShare = false;
        // replacedOtherShare is true only when a screen share was already running from a different
        // member id; any new share also clears the pinned member so the share is not hidden behind
        // a pin.
        if (sharing) {
            if (shareStateViewModel.isScreenSharing()) {
                replacedOtherShare = !TextUtils.equals(shareStateViewModel.getScreenShareMemberId(), member.getId());
            }
            memberStateViewModel.setPinMember(null);
        }
        updateMemberScreenShare(member, sharing, replacedOtherShare);
    }

    /**
     * Ignores whiteboard starts by unknown members and by myself, because my own whiteboard is
     * handled by onMyWhiteboardStateChanged; a stop from anyone hides the whiteboard with a toast.
     */
    private void onMemberWhiteboardChanged(ShareStateViewModel.MemberWhiteBoardShareState state) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        boolean sharing = state.isSharing();
        String previousMemberId = state.getPreviousMemberId();
        String memberId = state.getMemberId();
        if (sharing) {
            Member member = CallSessionManager.getInstance().findMember(memberId);
            if (member == null || CallSessionManager.getInstance().getMyself().getId().equals(memberId)) {
                return;
            }
            memberStateViewModel.setPinMember(null);
            // Passes true when the previous sharer id differs from the new one, which makes
            // onMemberWhiteboardStarted show a toast naming the new sharer.
            onMemberWhiteboardStarted(member, !TextUtils.equals(previousMemberId, member.getId()));
        } else {
            onMemberWhiteboardStopped();
        }
    }

    /**
     * Only the end of my own youtube share is handled here; the pager shows its start through its
     * own path.
     */
    private void onMyYoutubeShareChanged(ShareStateViewModel.MyYoutubeShareState state) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        if (!state.isSharing()) {
            onVideoPartyStopped();
        }
    }

    /**
     * Acts only for data whose provider equals 1, checking the current data on start and the last
     * saved data on stop.
     */
    private void onVideoPartyStateChanged(ShareStateViewModel.VideoPartyState state) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        if (state.isSharing()) {
            if (state.getData().getProvider() == 1) {
                showVideoParty();
            }
        } else {
            VideoPartyData lastData = shareStateViewModel.getLastData();
            if (lastData != null && lastData.getProvider() == 1) {
                onVideoPartyStopped();
            }
        }
    }

    /**
     * Always applies the current mode to the pager, but shows a toast only when the mode flipped
     * compared with the state's previous value.
     */
    private void onLectureModeChanged(ShareStateViewModel.LectureModeState state) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        boolean wasInLectureMode = state.wasInLectureMode();
        boolean inLectureMode = shareStateViewModel.isInLectureMode();
        setLectureMode(inLectureMode);
        if (wasInLectureMode != inLectureMode) {
            showLongToast(inLectureMode ? R.string.toast_lecture_mode_on : R.string.toast_lecture_mode_off);
        }
    }

    /**
     * Shows a toast only when the lecturer changed to or from a member who has the presenter role
     * without host authority and the two are not the same member. Example: a new presenter-role
     * lecturer gives the assigned toast; no lecturer now and such a presenter before gives the
     * released toast; when both qualify the assigned toast is chosen.
     */
    private void onLecturerChanged(ShareStateViewModel.LecturerState state) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        boolean changed = state.isChanged();
        String lecturerId = state.getLecturerId();
        String previousLecturerId = state.getPreviousLecturerId();
        if (!changed) {
            return;
        }
        Member previousLecturer;
        // A null previous id means there was no earlier lecturer, so no lookup is made.
        if (previousLecturerId == null) {
            previousLecturer = null;
        } else {
            previousLecturer = CallSessionManager.getInstance().findMember(previousLecturerId);
        }
        Member lecturer = CallSessionManager.getInstance().findMember(lecturerId);
        boolean sameMember = previousLecturer != null && lecturer != null && previousLecturer.isSameMember(lecturer);
        boolean lecturerIsPresenter = lecturer != null && lecturer.hasPresenterRole() && !lecturer.hasHostAuthority();
        boolean previousWasPresenter = previousLecturer != null && previousLecturer.hasPresenterRole() && !previousLecturer.hasHostAuthority();
        if (!sameMember && (lecturerIsPresenter || previousWasPresenter)) {
            showShortToast(lecturerIsPresenter ? R.string.toast_lecturer_assigned : R.string.toast_lecturer_released);
        }
    }

    /**
     * Error code 6 is handled like a stop of the video party; every other code is ignored here.
     */
    private void onShareErrorChanged(ShareStateViewModel.ShareError error) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        if (error.getErrorCode() == 6) {
            onVideoPartyStopped();
        }
    }

    /**
     * Forwards my status message to the study panel only while it is showing; the update is
     * dropped when it is hidden.
     */
    private void onMyStatusMessageChanged(String message) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        StudyTimePanel studyPanel = this.studyPanel;
        if (studyPanel != null && studyPanel.isShowing()) {
            this.studyPanel.updateMyStatusMessage(message);
        }
    }

    /**
     * Same rule as my status message, for the list of member status messages.
     */
    private void onMemberStatusMessagesChanged(List list) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        StudyTimePanel studyPanel = this.studyPanel;
        if (studyPanel != null && studyPanel.isShowing()) {
            this.studyPanel.updateMemberStatusMessages(list);
        }
    }

    /**
     * Asks the showing study panel to redraw my study time; ignores the Boolean value itself.
     */
    private void onMyStudyTimeChanged(Boolean changed) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        StudyTimePanel studyPanel = this.studyPanel;
        if (studyPanel != null && studyPanel.isShowing()) {
            this.studyPanel.updateMyStudyTime();
        }
    }

    /**
     * Same rule for the members' study times.
     */
    private void onMemberStudyTimeChanged(List list) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        StudyTimePanel studyPanel = this.studyPanel;
        if (studyPanel != null && studyPanel.isShowing()) {
            this.studyPanel.updateMemberStudyTimes(list);
        }
    }

    /**
     * Positive action of the prompt shown when the flip toggle is tapped with the camera off: it
     * calls toggleCamera and logs the camera state that results.
     */
    private void onCameraSwitchConfirmed(DialogInterface dialogInterface, int which) {
        presenter.toggleCamera();
        AnalyticsLogger.getInstance().send("whale", "whaleOn", "in_channel.camera", presenter.isCameraOn() ? AnalyticsLabels.Values.on() : AnalyticsLabels.Values.off());
        dialogInterface.dismiss();
    }

    /**
     * Negative action of that prompt; it only dismisses.
     */
    public static void dismissPrompt(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * Callback of presenter.join. A true result finishes setup: pager joined, members loaded,
     * menus laid out, volume polling started after 1.5 s, optional title panel and welcome notice,
     * and share views synced. A false result or a ResultException logs the error and leaves
     * through onJoinFailed.
     */
    private void onJoinResult(Context context, AsyncResult result) {
        try {
            // Unboxes the join result as a Boolean; getResult throws ResultException on failure,
            // which the catch below handles.
            boolean booleanValue = (Boolean) result.getResult();
            // Loading is dismissed before branching so both the success and failure paths clear
            // it.
            hideLoading();
            if (!booleanValue) {
                AppInitializer.logError(getConferenceGroup() != null ? getConferenceGroup().getConferenceInfo() : null, null,
                        new Pair<>("class", LOG_CLASS_NAME),
                        new Pair<>("method", "onSuccessJoiningOnPlanetKit"),
                        new Pair<>("message", "loadConferenceInfo result is false"));
                onJoinFailed();
                return;
            }
            contentPager.onJoined();
            AppInitializer.onConferenceJoined(context);
            onMembersLoaded(CallSessionManager.getInstance().getMembers());
            initLayout();
            // Stores the poller in volumeRunnable as well, so onDestroyView can cancel its pending
            // post.
            Runnable runnable = volumeRunnable = createVolumeRunnable();
            uiHandler.postDelayed(runnable, 1500L);
            if (initParameters.titleShown) {
                openTitlePanel();
            }
            if (initParameters.welcomeShown) {
                showNotice(R.string.alert_title_welcome_msg);
            }
            updateShareStatus();
            // My own youtube share is shown again directly; another member's video party is
            // resynchronised from remote data instead.
            if (shareStateViewModel.isMyYoutubeSharing()) {
                contentPager.showMyYoutube();
            } else if (shareStateViewModel.isOtherVideoPartySharing()) {
                shareStateViewModel.syncWithRemoteData();
            }
        } catch (ResultException e) {
            e.printStackTrace();
            AppInitializer.logError(getConferenceGroup() != null ? getConferenceGroup().getConferenceInfo() : null, null,
                    new Pair<>("class", LOG_CLASS_NAME),
                    new Pair<>("method", "onSuccessJoiningOnPlanetKit"),
                    new Pair<>("message", "loadConferenceInfo fail " + e.getReason()));
            onJoinFailed();
        }
    }

    /**
     * Host's "end for all" choice: closes the conference through the presenter and logs the tap
     * under the current mode's analytics category.
     */
    private void onCloseMeetingConfirmed(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        presenter.close();
        AnalyticsLogger.getInstance().send("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode() ? "in_study.close_end_meeting" : "in_channel.close_end_meeting", "tap");
    }

    /**
     * Host's "leave" choice: opens the leave panel instead of leaving at once.
     */
    private void onLeaveMeetingConfirmed(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        openLeavePanel();
    }

    /**
     * Used for a lone host in study mode: ends the conference with reason 0.
     */
    private void onEndMeetingForSelf(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        presenter.endConference(0);
    }

    /**
     * Used for a non-host: ends with the reason handed to confirmLeave and logs the tap.
     */
    private void onEndMeetingForAll(int reason, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        presenter.endConference(reason);
        AnalyticsLogger.getInstance().send("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode() ? "in_study.end_meeting" : "in_channel.end_meeting", "tap");
    }

    public static void dismissConflictPrompt(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * Rechecks that the member still shares a screen, whiteboard or video party when the user
     * confirms, because that share may have stopped while the dialog was open.
     */
    private void onStopOtherShareConfirmed(Member member, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (shareStateViewModel.isScreenSharing(member.getId()) || shareStateViewModel.isWhiteBoardSharing(member.getId()) || shareStateViewModel.isVideoPartySharing(member.getId())) {
            getSession().getShareControl().stopMemberShare(member.getId());
        }
    }

    /**
     * Share starter handed to runIfShareAllowed by toggleScreenShare; the capture prompt's answer
     * arrives in onActivityResult.
     */
    private void startScreenShare() {
        requestScreenCapture();
    }

    /**
     * Share starter handed to runIfShareAllowed by toggleWhiteboardShare.
     */
    private void startWhiteboardShare() {
        shareStateViewModel.startMyWhiteBoardShare();
    }

    /**
     * Carries the parameters in the argument bundle so they survive fragment re-creation;
     * onCreateView reads them under PARA_INIT.
     */
    public static Fragment newInstance(InitParameters initParameters) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARA_INIT, initParameters);
        Fragment whaleOnConferenceFragment = new WhaleOnConferenceFragment();
        whaleOnConferenceFragment.setArguments(bundle);
        return whaleOnConferenceFragment;
    }

    /**
     * Flags are captured when the dialog was built; only the first true one in the order screen,
     * whiteboard, youtube is stopped.
     */
    private void onStopMyShareConfirmed(boolean myScreenSharing, boolean myWhiteBoardSharing, boolean myYoutubeSharing, DialogInterface dialogInterface, int which) {
        if (myScreenSharing) {
            shareStateViewModel.stopMyScreenShare();
        } else if (myWhiteBoardSharing) {
            shareStateViewModel.stopMyWhiteBoardShare();
        } else if (myYoutubeSharing) {
            shareStateViewModel.stopMyYoutubeShare();
        }
        dialogInterface.dismiss();
    }

    public static void dismissStopSharePrompt(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * Any touch on the dim overlay closes the panel with animation and consumes the event so
     * nothing underneath receives it.
     */
    private boolean onOverlayTouch(View view, MotionEvent motionEvent) {
        closeInstantPanel(true);
        return true;
    }

    /**
     * Updates the session's mic state, the mic toggle and analytics, then my own row in the study
     * panel when it is showing.
     */
    private void onMyMicChanged(Boolean muted) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        AppSession.getInstance().onMicStateChanged();
        reportMicState();
        StudyTimePanel studyPanel = this.studyPanel;
        if (studyPanel != null && studyPanel.isShowing()) {
            this.studyPanel.updateMicState(CallSessionManager.getInstance().getMyself().getId(), muted);
        }
    }

    private void onMemberMicChanged(AudioControlViewModel.MemberMicState state) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        StudyTimePanel studyPanel = this.studyPanel;
        if (studyPanel != null && studyPanel.isShowing()) {
            this.studyPanel.updateMicState(state.getMemberId(), state.isMuted());
        }
    }

    /**
     * Redraws the speaker toggle with the new silent state.
     */
    private void onPeerAudioChanged(Boolean silent) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        updateSpeakerToggle(silent);
    }

    private void onBreakoutRoomsStarted(Boolean started) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        if (!started) {
            if (AppServices.getInstance().getBreakoutRoomState().isInMainRoom()) {
                return;
            }
            presenter.moveToMainRoom();
        }
        updateCallHostButton();
    }

    /**
     * The pair's first and second values are passed unchanged as the two string arguments of
     * moveToBreakoutRoom.
     */
    private void onMoveToBreakoutRoom(Pair pair) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        presenter.moveToBreakoutRoom((String) pair.first, (String) pair.second);
        updateCallHostButton();
    }

    private void onMoveToMainRoom(Boolean moved) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        presenter.moveToMainRoom();
        updateCallHostButton();
    }

    private void onHostCallReceived(String message) {
        getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * Same unread rule as file messages: the count grows only while the chat panel is not open.
     */
    private void onChatDataChanged(ChatMessage message) {
        if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        if (getChatPanel() == null) {
            AppSession.getInstance().increaseUnreadChatCount();
            updateChatBadge(AppSession.getInstance().getUnreadChatCount());
        }
        showChatPreview(message);
    }

    /**
     * Opens the leave panel; the fragment itself is the panel's listener.
     */
    public final void openLeavePanel() {
        showInstantPanel(LeaveMeetingPanel.newInstance(this, isTablet));
    }

    /**
     * Slides the top menu and info banner down and the bottom menu up over 200 ms, then schedules
     * the auto-hide 3 s after the top menu lands. Start offsets are applied before the views are
     * made visible so they do not flash at their final position.
     */
    @Override
    public void showMenus() {
        if (!topBarHidden && isAdded()) {
            topBarHidden = true;
            menuVisible = true;
            // Cancels a pending auto-hide so it cannot fire while the menus are animating in.
            uiHandler.removeCallbacks(hideMenuRunnable);
            int measuredHeight = topMenu.getMeasuredHeight();
            // The bottom slide distance comes from videoPanel, the bar inside the bottom menu, and
            // is final so the listeners below can read it.
            final int bottomHeight = videoPanel.getMeasuredHeight();
            View topMenu = this.topMenu;
            float topOffset = -measuredHeight;
            topMenu.setTranslationY(topOffset);
            this.topMenu.setVisibility(0);
            View bottomMenu = this.bottomMenu;
            float bottomOffset = bottomHeight;
            bottomMenu.setTranslationY(bottomOffset);
            videoPanel.setVisibility(0);
            Animator[] animators = new Animator[3];
            ObjectAnimator topAnimator = ObjectAnimator.ofFloat(this.topMenu, "translationY", topOffset, 0.0F);
            animators[0] = topAnimator;
            ObjectAnimator infoAnimator = ObjectAnimator.ofFloat(infoBanner, "translationY", topOffset, 0.0F);
            topAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    updateTopMenuOffset();
                    inConferenceViewModel.setTopBottomMenuOpened(true);
                    uiHandler.postDelayed(hideMenuRunnable, 3000L);
                }
            });
            topAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    updateTopMenuOffset();
                    // The banner copies the top menu's current translation on each frame, keeping
                    // the two aligned.
                    infoBanner.setTranslationY(WhaleOnConferenceFragment.this.topMenu.getTranslationY());
                }
            });
            ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(this.bottomMenu, "translationY", bottomOffset, 0.0F);
            animators[1] = bottomAnimator;
            animators[2] = infoAnimator;
            bottomAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    bottomView.onBottomMenuShowing();
                    // Reactions jump to the full bar height plus reactionMargin as soon as the
                    // bottom menu starts to appear, and each menu listener is told.
                    int margin = bottomHeight + reactionMargin;
                    inConferenceViewModel.setOverlayFullReactionBottomMargin(margin);
                    for (MenuListener listener : menuListeners) {
                        listener.onMenuOpening();
                    }
                }
            });
            bottomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                // Span between the pager margin with menus hidden (baseMargin) and with menus
                // shown (innerMargin).
                public final int marginRange = baseMargin - innerMargin;

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    // The animated value runs from bottomHeight down to 0, so fraction runs from 0
                    // to 1. Example: bottomHeight 200 and value 50 give fraction 0.75, a reaction
                    // margin of reactionMargin plus 150 and a pager margin of baseMargin minus
                    // three quarters of marginRange.
                    float fraction = 1.0F - (Float) animator.getAnimatedValue() / bottomHeight;
                    inConferenceViewModel.setOverlayFullReactionBottomMargin(reactionMargin + (int) (bottomHeight * fraction));
                    contentPager.setBottomMargin(baseMargin - (int) (marginRange * fraction));
                    // Reports the bar position as negative height plus translation, reaching minus
                    // bottomHeight when fully shown.
                    setBottomMenuOffset(-bottomHeight + WhaleOnConferenceFragment.this.bottomMenu.getTranslationY());
                }
            });
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(200L).playTogether(animators);
            animatorSet.start();
            inConferenceViewModel.setInfoAnimationState(true);
        }
    }

    /**
     * With a chat panel in the primary container the toggle closes it; with any other panel, or
     * none, it opens chat on tab 0 and showInstantPanel replaces the other panel.
     */
    public final void toggleChatPanel() {
        if (instantShown) {
            if (getPrimaryPanel() instanceof ChatPanel) {
                closeInstantPanel(true);
            } else {
                openChatPanel(0);
            }
        } else {
            openChatPanel(0);
        }
    }

    /**
     * Clears the leaving flag and hands the final media states and conference id to the host's end
     * screen; the last three flags are all false here, unlike in onConferenceMoved.
     */
    @Override
    public void onConferenceEnded(boolean micOn, boolean cameraOn, boolean videoEnabled, boolean peerAudioSilent) {
        ConferenceHost host = getConferenceHost();
        notifyLeaving(false);
        if (host != null) {
            host.showEndScreen(micOn, cameraOn, videoEnabled, peerAudioSilent, getConferenceGroup().getConferenceInfo().getConferenceId(), false, false, false);
        }
    }

    /**
     * The listener routes chat requests from the participant list to chat tab 2 and lets the panel
     * reopen itself as a new instance.
     */
    public final void openParticipantsPanel(boolean reopen) {
        showInstantPanel(ParticipantsPanel.newInstance(reopen, new ParticipantsPanel.ParticipantsListener() {
            @Override
            public void onRaiseHandChanged(boolean raised) {
                WhaleOnConferenceFragment.this.onRaiseHandChanged(raised);
            }

            @Override
            public void onOpenChat() {
                openChatPanel(2);
            }

            @Override
            public void onClose(boolean animate) {
                closeInstantPanel(animate);
            }

            @Override
            public void onReopen(boolean reopen) {
                openParticipantsPanel(reopen);
            }
        }));
        AnalyticsLogger.getInstance().send("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode() ? "in_study.participants" : "in_channel.participants", "tap");
    }

    @Override
    public void showWaitingRoom(@NonNull2 WaitingRoomInfo info) {
        ConferenceHost host = getConferenceHost();
        if (host != null) {
            host.showWaitingRoom(info);
        }
    }

    /**
     * The menus are shown only when the pager reports that the whiteboard was shown.
     */
    public final void showMyWhiteboard() {
        if (contentPager.showWhiteboard()) {
            showMenus();
        }
    }

    /**
     * Marks the activity as leaving before the system capture prompt covers it; onActivityResult
     * clears the flag for request code 100. Returns without asking when the fragment has no
     * context.
     */
    public final void requestScreenCapture() {
        if (getContext() == null) {
            return;
        }
        notifyLeaving(true);
        startActivityForResult(((MediaProjectionManager) getContext().getSystemService("media_projection")).createScreenCaptureIntent(), 100);
    }

    /**
     * Height of the bar inside the bottom menu, used as the bottom slide distance and for the
     * bottom offset.
     */
    @Override
    public int getBottomMenuHeight() {
        return videoPanel.getMeasuredHeight();
    }

    /**
     * Shows a custom title in the title row and hides the drag row; skipped when the fragment is
     * detached.
     */
    public final void showTitle(@NonNull2 String title) {
        if (!isAdded()) {
            return;
        }
        titleText.setText(title);
        subtitleRow.setVisibility(8);
        titleRow.setVisibility(0);
    }

    /**
     * Returns an empty string when detached instead of reaching for resources without a context.
     */
    @Override
    public String getStringResource(@ResourceId int resId) {
        if (getContext() == null) {
            return "";
        }
        return getContext().getResources().getString(resId);
    }

    @Override
    public void refreshCameraToggle() {
        updateCameraToggle(presenter.isCameraOn());
    }

    @Override
    public void onJoinFailed() {
        hideLoading();
        leaveConference();
    }

    /**
     * Only tablets show the conference name in the title row; on phones the call has no visible
     * effect.
     */
    public final void showConferenceName() {
        String conferenceName = getConferenceGroup().getConferenceInfo().getConferenceName();
        if (isAdded() && isTablet) {
            titleText.setText(conferenceName);
            nameHeader.setVisibility(8);
            subtitleRow.setVisibility(8);
            titleRow.setVisibility(0);
        }
    }

    /**
     * Acts only when the host activity is the app's main activity type; other hosts are left
     * untouched.
     */
    public final void notifyLeaving(boolean leaving) {
        Activity activity = getActivity();
        if (activity instanceof WhaleOnMainActivity) {
            ((WhaleOnMainActivity) activity).setLeaving(leaving);
        }
    }

    /**
     * Long toast (duration 1 is LENGTH_LONG) whose text is centred (gravity 17) when the toast
     * exposes a view; getView may return null, and the text then keeps its default gravity. A
     * missing resource is swallowed, so a bad id shows nothing instead of crashing.
     */
    @Override
    public void showLongToast(@ResourceId int resId) {
        if (getConferenceHost() != null && getContext() != null) {
            try {
                Toast toast = Toast.makeText(getContext(), resId, 1);
                if (toast.getView() != null) {
                    TextView textView = (TextView) toast.getView().findViewById(android.R.id.message);
                    if (textView != null) {
                        textView.setGravity(17);
                    }
                }
                toast.show();
            } catch (Resources.NotFoundException e) {
            }
        }
    }

    /**
     * The call-host button shows only for a known non-host member while help is available and not
     * yet requested; every other case sets it GONE.
     */
    @Override
    public void updateCallHostButton() {
        if (getSession().getMe() != null && !getSession().getMe().isHost() && AppServices.getInstance().getBreakoutRoomState().isHelpAvailable()
                && !AppServices.getInstance().getBreakoutRoomState().isHelpRequested()) {
            guestControlView.setVisibility(0);
        } else {
            guestControlView.setVisibility(8);
        }
    }

    /**
     * Hides the keyboard, tells the panel it is closing and slides its container out the way it
     * came while the dim fades. The end listener hides the slot only if the same panel is still
     * current, so a panel opened during the 200 ms slide survives. Without animation the slot is
     * hidden at once.
     */
    @Override
    public void closeInstantPanel(boolean animate) {
        if (instantShown && isAdded()) {
            AppInitializer.hideKeyboard(rootView);
            BaseFragment panel = getCurrentInstantPanel();
            if (panel == null) {
                return;
            }
            panel.onClosing();
            // Closing chat shows the badge again with the unread count that was not raised while
            // it was open.
            if (panel instanceof ChatPanel) {
                updateChatBadge(AppSession.getInstance().getUnreadChatCount());
            }
            View container = getPanelContainer(activeSlot);
            if (container != null) {
                int measuredWidth = container.getMeasuredWidth();
                int measuredHeight = container.getMeasuredHeight();
                if (animate) {
                    // Side panels leave to the right by the container width; other panels drop
                    // down by its height.
                    Animator[] animators = {panel.isSlideFromSide(getContext())
                            ? ObjectAnimator.ofFloat(container, "translationX", 0.0F, measuredWidth)
                            : ObjectAnimator.ofFloat(container, "translationY", 0.0F, measuredHeight),
                            ObjectAnimator.ofFloat(dimView, "alpha", 1.0F, 0.0F)};
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(200L);
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationStart(animator);
                            if (getCurrentInstantPanel() == panel) {
                                hideInstantPanel(activeSlot);
                            }
                        }
                    });
                    animatorSet.playTogether(animators);
                    animatorSet.start();
                } else {
                    hideInstantPanel(activeSlot);
                }
            }
        }
    }

    /**
     * The icon follows the camera state; icon and label dim to 0.5 only when the camera is off and
     * video is not allowed. Example: camera off and video not allowed gives 0.5; camera on gives
     * 1.0 whatever the permission.
     */
    public final void updateCameraToggle(boolean cameraOn) {
        if (getContext() != null) {
            View resolutionToggle = this.resolutionToggle;
            if (resolutionToggle != null) {
                ImageView imageView = (ImageView) resolutionToggle.findViewById(R.id.img_toggle);
                TextView textView = (TextView) this.resolutionToggle.findViewById(R.id.tv_toggle);
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), cameraOn ? R.drawable.ic_camera_on : R.drawable.ic_camera_off));
                imageView.setAlpha(!presenter.isVideoAllowed() && !cameraOn ? 0.5F : 1.0F);
                textView.setAlpha(presenter.isVideoAllowed() || cameraOn ? 1.0F : 0.5F);
            }
        }
    }

    /**
     * Short version of showLongToast (duration 0 is LENGTH_SHORT), with the same centring and
     * resource handling.
     */
    @Override
    public void showShortToast(@ResourceId int resId) {
        if (getConferenceHost() != null && getContext() != null) {
            try {
                Toast toast = Toast.makeText(getContext(), resId, 0);
                if (toast.getView() != null) {
                    TextView textView = (TextView) toast.getView().findViewById(android.R.id.message);
                    if (textView != null) {
                        textView.setGravity(17);
                    }
                }
                toast.show();
            } catch (Resources.NotFoundException e) {
            }
        }
    }

    /**
     * On tablets the icon is the toggle's img_toggle child; on phones the toggle view itself is
     * cast to ImageView, and the drawables differ by device type.
     */
    @Override
    public void updateSpeakerToggle(boolean silent) {
        if (getContext() == null) {
            return;
        }
        ImageView imageView = (ImageView) videoToggle.findViewById(R.id.img_toggle);
        if (!isTablet) {
            imageView = (ImageView) videoToggle;
        }
        if (silent) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), isTablet ? R.drawable.ic_speaker_off_pad : R.drawable.ic_speaker_off_phone));
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), isTablet ? R.drawable.ic_speaker_on_pad : R.drawable.ic_speaker_on_phone));
        }
    }

    public final void showVideoParty() {
        contentPager.showVideoParty();
    }

    /**
     * Same dimming rule as the camera toggle, keyed to my mute state and presenter.isMicAllowed.
     */
    @Override
    public void updateMicToggle() {
        if (getContext() == null) {
            return;
        }
        ImageView imageView = (ImageView) micToggle.findViewById(R.id.img_toggle);
        TextView textView = (TextView) micToggle.findViewById(R.id.tv_toggle);
        boolean myMicMuted = audioControlViewModel.isMyMicMuted();
        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), myMicMuted ? R.drawable.ic_mic_off : R.drawable.ic_mic_on));
        imageView.setAlpha(!presenter.isMicAllowed() && myMicMuted ? 0.5F : 1.0F);
        textView.setAlpha(presenter.isMicAllowed() || !myMicMuted ? 1.0F : 0.5F);
    }

    /**
     * Stops my screen share at once, asks before replacing my whiteboard or youtube share, and
     * otherwise starts a share through runIfShareAllowed. The analytics label is chosen from the
     * state before the tap, so a stop logs the "off" label.
     */
    public final void toggleScreenShare() {
        boolean myScreenSharing = shareStateViewModel.isMyScreenSharing();
        if (myScreenSharing) {
            // The stop is skipped when the fragment has no context.
            if (getContext() != null) {
                shareStateViewModel.stopMyScreenShare();
            }
        } else if (shareStateViewModel.isMyWhiteBoardSharing()) {
            confirmStopMyShare();
        } else if (shareStateViewModel.isMyYoutubeSharing()) {
            confirmStopMyShare();
        } else {
            runIfShareAllowed(() -> startScreenShare());
        }
        AnalyticsLogger.getInstance().send("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode() ? myScreenSharing ? "in_study.more_screenshare_off" : "in_study.more_screenshare_on"
                : myScreenSharing ? "in_channel.more_screenshare_off" : "in_channel.more_screenshare_on", "tap");
    }

    /**
     * Like toggleScreenShare, but a host facing another member's whiteboard is asked to stop it
     * first; a non-host in that case falls through to runIfShareAllowed, which does nothing while
     * another share runs.
     */
    public final void toggleWhiteboardShare() {
        Member othersWhiteBoardSharingMember = shareStateViewModel.getOthersWhiteBoardSharingMember();
        Member myself = CallSessionManager.getInstance().getMyself();
        boolean isHost = myself != null && myself.hasHostAuthority();
        boolean myWhiteBoardSharing = shareStateViewModel.isMyWhiteBoardSharing();
        if (myWhiteBoardSharing) {
            if (getContext() != null) {
                shareStateViewModel.stopMyWhiteBoardShare();
            }
        } else if (shareStateViewModel.isMyScreenSharing()) {
            confirmStopMyShare();
        } else if (shareStateViewModel.isMyYoutubeSharing()) {
            confirmStopMyShare();
        } else if (isHost && othersWhiteBoardSharingMember != null) {
            confirmStopShareOf(othersWhiteBoardSharingMember);
        } else {
            runIfShareAllowed(() -> startWhiteboardShare());
        }
        AnalyticsLogger.getInstance().send("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode() ? myWhiteBoardSharing ? "in_study.more_whiteboard_off" : "in_study.more_whiteboard_on"
                : myWhiteBoardSharing ? "in_channel.more_whiteboard_off" : "in_channel.more_whiteboard_on", "tap");
    }

    @Override
    public void refreshWaitingMembers() {
        if (presenter.getMe() != null && !presenter.getMe().hasHostAuthority()) {
            return;
        }
        BaseFragment panel = getCurrentInstantPanel();
        if (panel instanceof ParticipantsPanel) {
            ((ParticipantsPanel) panel).refreshWaitingMembers();
        }
    }

    /**
     * Sizes the primary and secondary panel containers from dimension resources, and gives phones
     * margins on the secondary one too. The secondary width is clamped to the screen's shorter
     * side minus both paddings. Example: a 1080 by 2340 screen with padding 16 gives a limit of
     * 1048, so a width of 1200 becomes 1048, 900 stays 900, and non-positive values pass through.
     */
    public final void updatePanelLayouts() {
        if (titleButton.getResources() != null && isAdded()) {
            ViewGroup.LayoutParams layoutParams = primaryContainer.getLayoutParams();
            ViewGroup.LayoutParams layoutParams2 = secondaryContainer.getLayoutParams();
            int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.negpos_main_padding);
            int dimensionPixelOffset2 = getResources().getDimensionPixelOffset(R.dimen.negpos_top_margin);
            int dimensionPixelOffset3 = getResources().getDimensionPixelOffset(R.dimen.negpos_bottom_margin);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset, dimensionPixelOffset3);
            if (!isTablet) {
                ((ViewGroup.MarginLayoutParams) layoutParams2).setMargins(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset, dimensionPixelOffset3);
            }
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.negpos_main_width);
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.negpos_height);
            int min = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) - dimensionPixelOffset * 2;
            int dimensionPixelOffset4 = getResources().getDimensionPixelOffset(R.dimen.negpos_secondary_width);
            layoutParams2.width = dimensionPixelOffset4 <= 0 || min >= dimensionPixelOffset4 ? dimensionPixelOffset4 : min;
            layoutParams2.height = getResources().getDimensionPixelOffset(R.dimen.negpos_secondary_height);
            if (layoutParams2 instanceof FrameLayout.LayoutParams) {
                // Landscape phones pin the secondary panel to the end edge, centred vertically
                // (8388629 is END | CENTER_VERTICAL); tablets and portrait phones pin it to the
                // bottom centre (81 is BOTTOM | CENTER_HORIZONTAL).
                if (!isTablet && getResources().getConfiguration().orientation != 1) {
                    ((FrameLayout.LayoutParams) layoutParams2).gravity = 8388629;
                } else {
                    ((FrameLayout.LayoutParams) layoutParams2).gravity = 81;
                }
            }
            primaryContainer.setLayoutParams(layoutParams);
            secondaryContainer.setLayoutParams(layoutParams2);
        }
    }

    /**
     * Ignored when detached or without context; otherwise shows the list size and refreshes the
     * call-host button.
     */
    @Override
    public void onMembersLoaded(List<Member> list) {
        Context context = getContext();
        if (isAdded() && context != null) {
            updateParticipantCount(list.size());
            updateCallHostButton();
        }
    }

    /**
     * The top share status bar is visible only during my own screen share; the pager layout is
     * refreshed either way.
     */
    public final void updateShareStatus() {
        if (shareStateViewModel.isMyScreenSharing()) {
            shareStatusView.setVisibility(0);
        } else {
            shareStatusView.setVisibility(8);
        }
        contentPager.updateLayout();
    }

    /**
     * Pushes loaded info into an open title or info panel, and saves the room to history only when
     * asked to and logged in.
     */
    @Override
    public void onConferenceInfoLoaded(boolean saveHistory, @NonNull2 ConferenceInfo conferenceInfo) {
        Fragment panel = getCurrentInstantPanel();
        if (panel instanceof TitlePanel && panel.isAdded()) {
            ((TitlePanel) panel).updateConferenceInfo(conferenceInfo);
        } else if (panel instanceof ConferenceInfoPanel && panel.isAdded()) {
            ((ConferenceInfoPanel) panel).updateConferenceInfo(conferenceInfo);
        }
        if (saveHistory && AppInitializer.isLoggedIn()) {
            WhaleOnHistoryManager.getInstance().addHistory(conferenceInfo.getConferenceName(), conferenceInfo.getConferenceId(), conferenceInfo.getPassword());
        }
    }

    /**
     * portrait is true for orientation 1 (ORIENTATION_PORTRAIT); the view model is notified only
     * when updatePortrait returns true.
     */
    public final void updateOrientation(int orientation) {
        boolean portrait = orientation == 1;
        Member me = presenter.getMe();
        if (me != null && me.updatePortrait(portrait)) {
            inConferenceViewModel.setVideoOrientationChangedMemberId(me.getId());
        }
    }

    @Override
    public void closeMorePanel() {
        bottomView.closeMorePanel();
    }

    /**
     * Decides whether a share may start. If another member shares a screen, whiteboard or video
     * party, a host is asked to stop it and a non-host is refused without a message. With no share
     * by others, the runnable runs for a host or when host settings enable sharing.
     */
    @Override
    public void runIfShareAllowed(@NonNull2 Runnable runnable) {
        Member otherScreenSharingMember = shareStateViewModel.getOtherScreenSharingMember();
        Member othersWhiteBoardSharingMember = shareStateViewModel.getOthersWhiteBoardSharingMember();
        Member othersVideoPartySharingMember = shareStateViewModel.getOthersVideoPartySharingMember();
        boolean isHost = presenter.getMe() != null && presenter.getMe().hasHostAuthority();
        // The member whose share would be replaced, in order of screen, whiteboard and video party.
        Member sharingMember = otherScreenSharingMember;
        if (sharingMember == null) {
            if (othersWhiteBoardSharingMember != null) {
                sharingMember = othersWhiteBoardSharingMember;
            } else if (othersVideoPartySharingMember != null) {
                sharingMember = othersVideoPartySharingMember;
            } else {
                sharingMember = null;
            }
        }
        if (sharingMember != null) {
            if (isHost && getContext() != null) {
                confirmStopShareOf(sharingMember);
            }
        } else if (isHost || hostSettingViewModel.isSharingEnabled()) {
            runnable.run();
        }
    }

    /**
     * Opens the url in the in-app web activity under the "url" extra; skipped when detached.
     */
    @Override
    @NonNull2
    public void openWebPage(@NonNull2 String url) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), WhaleOnConferenceWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void hideProgress() {
        if (getConferenceHost() != null) {
            getConferenceHost().hideProgress();
        }
    }

    /**
     * Reverse of showMenus: slides both menus and the banner out over 200 ms and leaves the top
     * menu INVISIBLE (4), which keeps its measured height for the next show. Runs only when
     * topBarHidden is true, that is, when showMenus ran last.
     */
    @Override
    public void hideMenus() {
        if (topBarHidden && isAdded()) {
            menuVisible = false;
            topBarHidden = false;
            int measuredHeight = topMenu.getMeasuredHeight();
            final int bottomHeight = videoPanel.getMeasuredHeight();
            Animator[] animators = new Animator[3];
            float topOffset = -measuredHeight;
            ObjectAnimator topAnimator = ObjectAnimator.ofFloat(topMenu, "translationY", 0.0F, topOffset);
            animators[0] = topAnimator;
            ObjectAnimator infoAnimator = ObjectAnimator.ofFloat(infoBanner, "translationY", 0.0F, topOffset);
            // Reset to 0 so the slide starts from the shown position even if an earlier animation
            // left another offset.
            topMenu.setTranslationY(0.0F);
            infoBanner.setTranslationY(0.0F);
            topAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    updateTopMenuOffset();
                    inConferenceViewModel.setTopBottomMenuOpened(false);
                    topMenu.setVisibility(4);
                }
            });
            topAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    updateTopMenuOffset();
                }
            });
            ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(bottomMenu, "translationY", 0.0F, bottomHeight);
            animators[1] = bottomAnimator;
            animators[2] = infoAnimator;
            bottomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public final int startMargin;
                public final int marginRange;

                {
                    // Captured once: the reaction margin with the bar fully shown, and the pager
                    // margin span.
                    startMargin = bottomHeight + reactionMargin;
                    marginRange = baseMargin - innerMargin;
                }

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    // fraction runs from 0 to 1 as the bar slides down. Example: bottomHeight 200
                    // and value 50 give 0.25, a reaction margin of startMargin minus 50 and a
                    // pager margin of innerMargin plus a quarter of marginRange.
                    float fraction = (Float) animator.getAnimatedValue() / bottomHeight;
                    inConferenceViewModel.setOverlayFullReactionBottomMargin(startMargin - (int) (bottomHeight * fraction));
                    contentPager.setBottomMargin(innerMargin + (int) (marginRange * fraction));
                    setBottomMenuOffset(-bottomHeight + bottomMenu.getTranslationY());
                }
            });
            bottomAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // Waiting members deferred while the menus were up are shown once they are
                    // gone, unless a panel is open.
                    if (getCurrentInstantPanel() == null && hasPendingWaiting) {
                        hasPendingWaiting = false;
                        bottomView.showWaitingMembers(CallSessionManager.getInstance().getWaitingMembers());
                    }
                    // Final values so reactions rest at reactionMargin and the bar offset reads 0.
                    inConferenceViewModel.setOverlayFullReactionBottomMargin(reactionMargin);
                    setBottomMenuOffset(0.0F);
                }
            });
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(200L).playTogether(animators);
            animatorSet.start();
            inConferenceViewModel.setInfoAnimationState(false);
        }
    }

    /**
     * Sets my portrait flag from the current configuration and always notifies the view model,
     * unlike updateOrientation.
     */
    @Override
    public void updateMyVideoOrientation() {
        if (!isAdded()) {
            return;
        }
        Member me = presenter.getMe();
        if (me != null) {
            me.setPortrait(getResources().getConfiguration().orientation == 1);
            inConferenceViewModel.setVideoOrientationChangedMemberId(me.getId());
        }
    }

    /**
     * Previews appear only while the menus are hidden (topBarHidden false) and no panel is open.
     */
    @Override
    public void showChatPreview(ChatMessage message) {
        if (isAdded() && !topBarHidden && !instantShown) {
            bottomView.showChatPreview(message);
        }
    }

    /**
     * Ignores the given ids and refreshes from the session's full waiting list.
     */
    @Override
    public void onWaitingMembersRemoved(List<String> list) {
        bottomView.updateWaitingMembers(CallSessionManager.getInstance().getWaitingMembers());
    }

    /**
     * Only a ChatPanel in the primary container counts, whatever the active slot.
     */
    @Override
    @Nullable2
    public ChatPanel getChatPanel() {
        BaseFragment panel = getPrimaryPanel();
        if (panel instanceof ChatPanel) {
            return (ChatPanel) panel;
        }
        return null;
    }

    @Override
    public void resetPager() {
        contentPager.resetPages();
    }

    @Override
    public void onRaiseHandChanged(boolean raised) {
        inConferenceViewModel.setRaisingHandState(raised);
        hideInfoBanner();
    }

    @Override
    public void showTitlePanel() {
        openTitlePanel();
    }

    /**
     * Hides the badge at 0 and picks the icon and text by size. Example: 5 shows "5" with no icon
     * change; 42 shows the ten icon and "42"; 150 shows the hundred icon and the waiting_more
     * string instead of the number.
     */
    @Override
    public void updateChatBadge(int count) {
        if (!isAdded()) {
            return;
        }
        badgeView.setVisibility(count == 0 ? 8 : 0);
        if (count == 0) {
            waitingIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_badge_empty));
            return;
        }
        if (count >= 10 && count < 100) {
            waitingIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_badge_ten));
        } else if (count >= 100) {
            waitingIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_badge_hundred));
        }
        if (count <= 99) {
            badgeText.setText(String.valueOf(count));
        } else {
            badgeText.setText(getResources().getString(R.string.waiting_more));
        }
    }

    /**
     * Looks in the active slot's container; returns null when detached or when no added
     * BaseFragment is there.
     */
    @Override
    @Nullable2
    public BaseFragment getCurrentInstantPanel() {
        int containerId = getPanelContainerId(activeSlot);
        if (containerId != 0 && isAdded()) {
            Fragment fragment = getChildFragmentManager().findFragmentById(containerId);
            if (fragment instanceof BaseFragment && fragment.isAdded()) {
                return (BaseFragment) fragment;
            }
        }
        return null;
    }

    @Override
    public void retry() {
        presenter.retry();
    }

    /**
     * Marks leaving before the host opens the external target.
     */
    @Override
    public void openExternal(@Nullable2 String target) {
        notifyLeaving(true);
        ConferenceHost host = getConferenceHost();
        if (host != null) {
            host.openExternal(target);
        }
    }

    /**
     * Opens a panel: hides the current one without animation, cancels the auto-hide, takes the
     * slot from the panel and slides its container in from the side or the bottom while the dim
     * fades in. Offsets come from contentContainer's measured size, so this needs a laid-out view.
     */
    @Override
    public void showInstantPanel(BaseFragment panel) {
        if (!isAdded()) {
            return;
        }
        if (instantShown) {
            hideInstantPanel(activeSlot);
        }
        uiHandler.removeCallbacks(hideMenuRunnable);
        activeSlot = panel.getSlot();
        boolean fromSide = panel.isSlideFromSide(getContext());
        View container = getPanelContainer(activeSlot);
        if (container != null) {
            container.setVisibility(0);
            int containerId = getPanelContainerId(activeSlot);
            WhaleOnSwipeClosableContainer swipeContainer = (WhaleOnSwipeClosableContainer) rootView.findViewById(containerId);
            // Swipe-to-close is wired only when the panel implements the listener and the
            // container view is found.
            if (panel instanceof WhaleOnSwipeClosableContainer.SwipeCloseListener && swipeContainer != null) {
                swipeContainer.setSwipeCloseListener((WhaleOnSwipeClosableContainer.SwipeCloseListener) panel);
            }
            // Hands the panel and its container id to a child fragment transaction before the
            // slide starts.
            getChildFragmentManager().beginTransaction().C(containerId, panel).r();
            int measuredWidth = contentContainer.getMeasuredWidth();
            int measuredHeight = contentContainer.getMeasuredHeight();
            if (fromSide) {
                container.setTranslationX(measuredWidth);
                container.setTranslationY(0.0F);
            } else {
                container.setTranslationX(0.0F);
                container.setTranslationY(measuredHeight);
            }
            Animator[] animators = {fromSide ? ObjectAnimator.ofFloat(container, "translationX", measuredWidth, 0.0F)
                    : ObjectAnimator.ofFloat(container, "translationY", measuredHeight, 0.0F),
                    ObjectAnimator.ofFloat(dimView, "alpha", 0.0F, 1.0F)};
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(200L);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    dimView.setVisibility(0);
                    // Opening a panel forces the menus visible and drops the reactions to
                    // reactionMargin.
                    showMenus();
                    inConferenceViewModel.setOverlayFullReactionBottomMargin(reactionMargin);
                }
            });
            animatorSet.playTogether(animators);
            animatorSet.start();
            // Set right away rather than at animation end, so calls during the slide-in already
            // see a panel as open.
            instantShown = true;
        }
    }

    @Override
    public void showNotice(@ResourceId int resId) {
        if (getConferenceHost() != null) {
            getConferenceHost().showNotice(resId);
        }
    }

    /**
     * Binds views and click listeners, registers reaction assets, wires the bottom view's listener
     * and sets the tablet or phone header. studyViewModel must already exist, and rootView must be
     * set, because initStudyPanel searches it.
     */
    public final void initViews(View view) {
        (titleButton = view.findViewById(R.id.btn_title)).setOnClickListener(this);
        (shareStatusView = view.findViewById(R.id.layout_top_channel_bottom)).setVisibility(8);
        shareStatusView.setOnClickListener(this);
        (shareButton = (Button) view.findViewById(R.id.btn_share)).setOnClickListener(this);
        primaryContainer = (FrameLayout) view.findViewById(PRIMARY_CONTAINER_ID);
        secondaryContainer = (FrameLayout) view.findViewById(SECONDARY_CONTAINER_ID);
        tertiaryContainer = (FrameLayout) view.findViewById(TERTIARY_CONTAINER_ID);
        dimView = view.findViewById(R.id.view_dim);
        contentContainer = (ViewGroup) view.findViewById(R.id.instant_panel_area);
        (guestControlView = view.findViewById(R.id.btn_call_host)).setOnClickListener(this);
        topMenu = view.findViewById(R.id.layout_top_menu);
        infoBanner = view.findViewById(R.id.layout_info);
        infoText = (TextView) view.findViewById(R.id.tv_info);
        bottomMenu = view.findViewById(R.id.layout_bottom_menu);
        // Each entry pairs a preset with its animation asset and drawable; only SMILE_HEART
        // carries a second asset.
        getSession().getReactionManager().registerReactions(new ArrayList<Reactions.Entry>() {
            {
                add(new Reactions.Entry(Reactions.Preset.CLAP, "clap.json", null, R.drawable.ic_reaction_clap));
                add(new Reactions.Entry(Reactions.Preset.BYE, "bye.json", null, R.drawable.ic_reaction_bye));
                add(new Reactions.Entry(Reactions.Preset.THUMB, "thumb.json", null, R.drawable.ic_reaction_thumb));
                add(new Reactions.Entry(Reactions.Preset.SMILE, "smile.json", null, R.drawable.ic_reaction_smile));
                add(new Reactions.Entry(Reactions.Preset.SMILE_HEART, "smile_heart.json", "smile_heart_whaleon_ratio.json", R.drawable.ic_reaction_smile_heart));
                add(new Reactions.Entry(Reactions.Preset.ANGRY, "angry.json", null, R.drawable.ic_reaction_angry));
                add(new Reactions.Entry(Reactions.Preset.CRY, "cry.json", null, R.drawable.ic_reaction_cry));
                add(new Reactions.Entry(Reactions.Preset.CLAP_V2, "clap_ver2.json", null, R.drawable.ic_reaction_clap_v2));
                add(new Reactions.Entry(Reactions.Preset.HELLO, "hello.json", null, R.drawable.ic_reaction_hello));
                add(new Reactions.Entry(Reactions.Preset.OK, "ok.json", null, R.drawable.ic_reaction_ok));
            }
        });
        (bottomView = (WhaleOnConferenceBottomView) view.findViewById(R.id.bottom_panel)).setListener(new WhaleOnConferenceBottomView.BottomViewListener() {
            // Rejects the chosen waiting members once the user confirms.
            private void confirmRemove(List list, DialogInterface dialogInterface, int which) {
                presenter.rejectWaitingMembers(list);
                dialogInterface.dismiss();
            }

            @Override
            public void onInviteClicked() {
                presenter.invite();
            }

            @Override
            public void onScreenShareClicked() {
                toggleScreenShare();
            }

            @Override
            public void onReactionSelected(Reactions.Kind kind) {
                selectReaction(kind);
            }

            @Override
            public void onWhiteboardClicked() {
                toggleWhiteboardShare();
            }

            @Override
            public void onAcceptMembers(List<Member> list) {
                // Null lists are ignored here and in onRemoveMembers.
                if (list != null) {
                    presenter.acceptWaitingMembers(list);
                }
            }

            @Override
            public void onBackgroundClicked() {
                openBackgroundPanel();
            }

            @Override
            public void onChatClicked() {
                toggleChatPanel();
            }

            @Override
            public void onHandToggled(boolean raised) {
                presenter.setRaisingHand(raised);
                AnalyticsLogger.getInstance().send("whale",
                        studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        studyViewModel.isStudyMode()
                        ? raised ? "in_study.more_raisehand" : "in_study.more_lowerhand"
                        : raised ? "in_channel.more_raisehand" : "in_channel.more_lowerhand", "tap");
            }

            @Override
            public void onMemberListClicked() {
                openParticipantsPanel(true);
            }

            @Override
            public void onYoutubeShareClicked() {
                contentPager.openYoutubeSearch();
                AnalyticsLogger.getInstance().send("whale",
                        studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        studyViewModel.isStudyMode() ? "in_study.more_youtube_on" : "in_channel.more_youtube_on", "tap");
            }

            @Override
            public void onRemoveMembers(List<Member> list) {
                if (list != null) {
                    // Removal asks for confirmation first; acceptance above does not.
                    DialogFactory.Builder builder = new DialogFactory.Builder().setMessage(R.string.alert_warning_msg)
                            .setPositiveButton(R.string.toast_yes, (dialogInterface, which) -> confirmRemove(list, dialogInterface, which))
                            .setNegativeText(R.string.cancel);
                    WhaleOnConferenceFragment.this.showDialog(builder);
                }
            }

            @Override
            public void onStopYoutubeClicked() {
                confirmStopMyShare();
                AnalyticsLogger.getInstance().send("whale",
                        studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        studyViewModel.isStudyMode() ? "in_study.more_youtube_off" : "in_channel.more_youtube_off", "tap");
            }

            @Override
            public void showDialog(@NonNull2 DialogFactory.Builder builder) {
                WhaleOnConferenceFragment.this.showDialog(builder);
            }
        });
        dimView.setOnTouchListener((touchedView, motionEvent) -> onOverlayTouch(touchedView, motionEvent));
        view.findViewById(R.id.btn_leave).setOnClickListener(this);
        view.findViewById(R.id.btn_pip).setOnClickListener(this);
        infoBanner.setOnClickListener(this);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        subtitleRow = view.findViewById(R.id.layout_drag_view);
        titleRow = view.findViewById(R.id.layout_title);
        View header = view.findViewById(R.id.layout_name);
        nameHeader = header;
        // Tablets show the name header and title row; phones show only the drag row.
        if (isTablet) {
            header.setVisibility(0);
            titleRow.setVisibility(0);
            subtitleRow.setVisibility(8);
        } else {
            header.setVisibility(8);
            titleRow.setVisibility(8);
            subtitleRow.setVisibility(0);
        }
        initMenuToggles(view);
        if (studyViewModel.isStudyMode()) {
            initStudyPanel();
        }
    }

    /**
     * Back press closes, in this order, an open panel, the study panel, the more panel or a sub
     * panel; with none open it asks to leave. Every branch returns true, so the press is always
     * consumed.
     */
    @Override
    public boolean handleBackPressed() {
        if (instantShown) {
            closeInstantPanel(true);
            return true;
        }
        StudyTimePanel studyPanel = this.studyPanel;
        if (studyPanel != null && studyPanel.isShowing()) {
            this.studyPanel.dismiss();
            return true;
        }
        WhaleOnConferenceBottomView bottomView = this.bottomView;
        if (bottomView != null && bottomView.isMorePanelOpen()) {
            this.bottomView.closeMorePanel();
            return true;
        }
        WhaleOnConferenceBottomView bottomView2 = this.bottomView;
        if (bottomView2 != null && bottomView2.isSubPanelOpen()) {
            this.bottomView.closeSubPanel();
            return true;
        }
        return confirmLeave(0);
    }

    /**
     * Asks before stopping another member's share; the message names that member.
     */
    @Override
    public void confirmStopShareOf(@NonNull2 Member member) {
        String message = getContext().getString(R.string.oops_conflict_share_msg, member.getDisplayName());
        showDialog(new DialogFactory.Builder().setMessageText(message)
                .setPositiveButton(R.string.toast_yes, (dialogInterface, which) -> onStopOtherShareConfirmed(member, dialogInterface, which))
                .setNegativeButton(R.string.cancel, (dialogInterface, which) -> dismissConflictPrompt(dialogInterface, which))
                .setCancelable(true));
    }

    /**
     * Safe to call before the pager exists, for example after leaving early on an empty room id.
     */
    public void releasePager() {
        if (contentPager != null) {
            contentPager.release();
        }
    }

    /**
     * Offset the view model uses to place content below the top menu and, when visible, the info
     * banner. Example: a 120 px menu at translation minus 60 with a 40 px banner gives 120 minus
     * 60 plus 40 minus 3, which is 97.
     */
    @Override
    public void updateTopMenuOffset() {
        int measuredHeight = topMenu.getMeasuredHeight();
        int infoHeight = infoBanner.getVisibility() == 8 ? 0 : infoBanner.getMeasuredHeight();
        float offset = measuredHeight + topMenu.getTranslationY() + infoHeight - 3.0F;
        inConferenceViewModel.setTopMenuTranslationY(offset, measuredHeight);
    }

    /**
     * Like onConferenceEnded, but with the new conference id and the last flag true.
     */
    @Override
    public void onConferenceMoved(@NonNull2 String conferenceId, boolean micOn, boolean cameraOn) {
        ConferenceHost host = getConferenceHost();
        boolean videoEnabled = getConferenceGroup().isVideoEnabled();
        boolean peerAudioSilent = audioControlViewModel.isPeerAudioSilent();
        notifyLeaving(false);
        if (host != null) {
            host.showEndScreen(micOn, cameraOn, videoEnabled, peerAudioSilent, conferenceId, false, false, true);
        }
    }

    /**
     * Hides the whiteboard and shows the stop toast; same effect as onMemberWhiteboardStopped.
     */
    public final void onMyWhiteboardStopped() {
        contentPager.hideWhiteboard();
        showLongToast(R.string.toast_stop_whiteboard);
    }

    /**
     * Shows a short toast, hides the video party and closes panels if a video party is still
     * shared; skipped when detached.
     */
    public final void onVideoPartyStopped() {
        if (isAdded()) {
            Toast.makeText(getContext(), R.string.video_party_open_web, 0).show();
            contentPager.hideVideoParty();
            closePanelsForVideoParty();
        }
    }

    /**
     * Ignored while the bottom view is expanded; a VISIBLE (0) top menu is hidden, otherwise the
     * menus are shown.
     */
    @Override
    public void toggleMenus() {
        if (isAdded() && !bottomView.isExpanded()) {
            if (topMenu.getVisibility() == 0) {
                hideMenus();
            } else {
                showMenus();
            }
        }
    }

    /**
     * Same as showLongToast, for a literal message.
     */
    @Override
    public void showToastMessage(String message) {
        if (getConferenceHost() != null && getContext() != null) {
            try {
                Toast toast = Toast.makeText(getContext(), message, 1);
                if (toast.getView() != null) {
                    TextView textView = (TextView) toast.getView().findViewById(android.R.id.message);
                    if (textView != null) {
                        textView.setGravity(17);
                    }
                }
                toast.show();
            } catch (Resources.NotFoundException e) {
            }
        }
    }

    /**
     * Ignored when detached or before the count view is bound.
     */
    @Override
    public void updateParticipantCount(int count) {
        if (isAdded()) {
            TextView participantCount = this.participantCount;
            if (participantCount != null) {
                participantCount.setText(String.valueOf(count));
            }
        }
    }

    /**
     * Returns the cached poller if one exists, so two loops never run. Each run marks members
     * above volume 20 as speaking, picks the loudest and reposts itself after 1.5 s; it stops once
     * the presenter is null or the fragment is detached.
     */
    public final Runnable createVolumeRunnable() {
        Runnable volumeRunnable = this.volumeRunnable;
        if (volumeRunnable != null) {
            return volumeRunnable;
        }
        return this.volumeRunnable = new Runnable() {
            // Marks members above the volume threshold as speaking and reports the loudest one.
            @Override
            public void run() {
                if (presenter != null && isAdded()) {
                    List<VolumeInfo> volumes = presenter.getVolumes();
                    Member loudest = null;
                    int maxVolume;
                    boolean anySpeaking;
                    // Example: A at 30 and B at 50 are both marked speaking and B becomes the
                    // loudest; a volume of exactly 20 does not count.
                    if (volumes != null && volumes.size() > 0) {
                        maxVolume = 0;
                        anySpeaking = false;
                        for (Member member : presenter.getMembers()) {
                            boolean speaking = false;
                            Iterator<VolumeInfo> iterator = volumes.iterator();
                            while (iterator.hasNext()) {
                                VolumeInfo info = iterator.next();
                                // Only the first matching entry above 20 per member is used,
                                // because of the break below.
                                if (info.getVolume() <= 20 || !TextUtils.equals(member.getId(), info.getMemberId())) {
                                    continue;
                                }
                                if (maxVolume < info.getVolume()) {
                                    maxVolume = info.getVolume();
                                    loudest = member;
                                }
                                CallSessionManager.getInstance().addActiveSpeaker(member);
                                anySpeaking = true;
                                speaking = true;
                                break;
                            }
                            member.setSpeaking(speaking);
                        }
                    } else {
                        maxVolume = 0;
                        anySpeaking = false;
                    }
                    int myVolume = presenter.getMyVolume();
                    if (presenter.getMe() != null) {
                        presenter.getMe().setSpeaking(myVolume > 20);
                        anySpeaking = myVolume > 20;
                    }
                    // My own volume replaces the loudest remote member only when I am speaking and
                    // it is strictly greater. On a tie, the remote member stays the loudest.
                    if (myVolume > 20 && maxVolume < myVolume) {
                        loudest = presenter.getMe();
                    }
                    if (loudest != null) {
                        audioControlViewModel.setDetectActiveVolumeMember(loudest);
                    } else if (!anySpeaking) {
                        audioControlViewModel.setNoActiveVolumeMember();
                    }
                    uiHandler.postDelayed(this, 1500L);
                }
            }
        };
    }

    /**
     * Observers are bound to the view lifecycle, so they stop with the view.
     */
    public final void observeAudio() {
        audioControlViewModel.getMyMicMuted().observe(getViewLifecycleOwner(), muted -> onMyMicChanged(muted));
        audioControlViewModel.getMemberMicMuted().observe(getViewLifecycleOwner(), state -> onMemberMicChanged(state));
        audioControlViewModel.getIsPeerAudioSilent().observe(getViewLifecycleOwner(), silent -> onPeerAudioChanged(silent));
    }

    /**
     * Returns null when there is no host to show the dialog.
     */
    @Override
    @Nullable2
    public AlertDialog showDialog(DialogFactory.Builder builder) {
        if (getConferenceHost() != null) {
            return getConferenceHost().showDialog(builder);
        }
        return null;
    }

    /**
     * Shows the message first, then asks the host to leave the conference.
     */
    @Override
    public void finishWithError(@ResourceId int resId) {
        showLongToast(resId);
        ConferenceHost host = getConferenceHost();
        if (host != null) {
            host.exitConference();
        }
    }

    @Override
    public boolean areMenusShown() {
        return menuVisible;
    }

    /**
     * Slots 1, 2 and 3 map to the three containers; any other slot gives null.
     */
    @Nullable2
    public final FrameLayout getPanelContainer(int slot) {
        if (slot != 1) {
            if (slot != 2) {
                if (slot != 3) {
                    return null;
                }
                return tertiaryContainer;
            }
            return secondaryContainer;
        }
        return primaryContainer;
    }

    public final void observeBreakoutRooms() {
        breakoutRoomsViewModel.getBreakoutRoomsStarted().observe(getViewLifecycleOwner(), started -> onBreakoutRoomsStarted(started));
        breakoutRoomsViewModel.getMoveToBreakoutRoom().observe(getViewLifecycleOwner(), pair -> onMoveToBreakoutRoom(pair));
        breakoutRoomsViewModel.getMoveToMainRoom().observe(getViewLifecycleOwner(), moved -> onMoveToMainRoom(moved));
        breakoutRoomsViewModel.getReceivedHostCall().observe(getViewLifecycleOwner(), message -> onHostCallReceived(message));
    }

    /**
     * Parallel to getPanelContainer; any other slot gives -1.
     */
    public final int getPanelContainerId(int slot) {
        if (slot != 1) {
            if (slot != 2) {
                if (slot != 3) {
                    return -1;
                }
                return TERTIARY_CONTAINER_ID;
            }
            return SECONDARY_CONTAINER_ID;
        }
        return PRIMARY_CONTAINER_ID;
    }

    public final void observeChat() {
        chatViewModel.getChatData().observe(getViewLifecycleOwner(), message -> onChatDataChanged(message));
        chatViewModel.getFileChatData().observe(getViewLifecycleOwner(), message -> onFileChatData(message));
    }

    /**
     * Ignores a listener already in the list.
     */
    @Override
    public void addMenuListener(MenuListener menuListener) {
        if (menuListeners.contains(menuListener)) {
            return;
        }
        menuListeners.add(menuListener);
    }

    @Override
    public void onRemovedFromConference() {
        notifyLeaving(false);
        ConferenceHost host = getConferenceHost();
        if (host != null) {
            host.onRemovedFromConference();
        }
    }

    /**
     * Returns null for kinds missing from the chosen map.
     */
    public final String getReactionLabel(Reactions.Kind kind) {
        return (studyViewModel.isStudyMode() ? STUDY_REACTION_LABELS : CONFERENCE_REACTION_LABELS).get(kind);
    }

    public final void observeHostSettings() {
        hostSettingViewModel.getWaitingRoomEnabled().observe(getViewLifecycleOwner(), enabled -> onWaitingRoomEnabled(enabled));
        hostSettingViewModel.getStudyMode().observe(getViewLifecycleOwner(), mode -> onStudyModeChanged(mode));
    }

    @Override
    public void showNoticeText(@NonNull2 String message) {
        if (getConferenceHost() != null) {
            getConferenceHost().showNoticeText(message);
        }
    }

    /**
     * An empty or null title falls back to the conference name, which only tablets show.
     */
    @Override
    public void updateTitle(@Nullable2 String title) {
        if (TextUtils.isEmpty(title)) {
            showConferenceName();
        } else {
            showTitle(title);
        }
    }

    /**
     * Looks only in the primary container, whatever the active slot.
     */
    @Nullable2
    public final BaseFragment getPrimaryPanel() {
        if (!isAdded()) {
            return null;
        }
        Fragment fragment = getChildFragmentManager().findFragmentById(PRIMARY_CONTAINER_ID);
        if (fragment instanceof BaseFragment) {
            return (BaseFragment) fragment;
        }
        return null;
    }

    /**
     * Marks the menus opened at start to match menuVisible's initial value.
     */
    public final void observeCommon() {
        inConferenceViewModel.getCurrentTime().observe(getViewLifecycleOwner(), time -> onCurrentTimeChanged(time));
        inConferenceViewModel.setTopBottomMenuOpened(true);
    }

    /**
     * Looks only in the secondary container; used to detect an open title panel.
     */
    @Nullable2
    public final BaseFragment getSecondaryPanel() {
        if (!isAdded()) {
            return null;
        }
        Fragment fragment = getChildFragmentManager().findFragmentById(SECONDARY_CONTAINER_ID);
        if (fragment instanceof BaseFragment) {
            return (BaseFragment) fragment;
        }
        return null;
    }

    public final void observeMemberState() {
        memberStateViewModel.getWaitingMemberUpdate().observe(getViewLifecycleOwner(), update -> onWaitingMemberUpdate(update));
    }

    /**
     * Picks one message in the order screen, whiteboard, youtube, and shows nothing when none of
     * my shares runs or the fragment has no context.
     */
    @Override
    public void confirmStopMyShare() {
        boolean myScreenSharing = shareStateViewModel.isMyScreenSharing();
        boolean myWhiteBoardSharing = shareStateViewModel.isMyWhiteBoardSharing();
        boolean myYoutubeSharing = shareStateViewModel.isMyYoutubeSharing();
        if (getContext() == null) {
            return;
        }
        int messageId;
        if (myScreenSharing) {
            messageId = R.string.alert_stop_screen_share_msg;
        } else if (myWhiteBoardSharing) {
            messageId = R.string.alert_stop_whiteboard_msg;
        } else {
            if (!myYoutubeSharing) {
                return;
            }
            messageId = R.string.alert_stop_youtube_msg;
        }
        showDialog(new DialogFactory.Builder().setMessage(messageId)
                .setPositiveButton(R.string.toast_yes, (dialogInterface, which) -> onStopMyShareConfirmed(myScreenSharing, myWhiteBoardSharing, myYoutubeSharing, dialogInterface, which))
                .setNegativeButton(R.string.cancel, (dialogInterface, which) -> dismissStopSharePrompt(dialogInterface, which))
                .setCancelable(true));
    }

    /**
     * Sends the reaction, passes the returned event to the view model and logs it only if a label
     * exists.
     */
    @Override
    public void selectReaction(Reactions.Kind kind) {
        ReactionEvent event = presenter.sendReaction(kind);
        inConferenceViewModel.setSelectedReaction(event);
        String label = getReactionLabel(kind);
        if (!TextUtils.isEmpty(label)) {
            AnalyticsLogger.getInstance().send("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn", label, "tap");
        }
    }

    /**
     * Sets the banner GONE, so the recomputed top offset drops the banner's height.
     */
    @Override
    public void hideInfoBanner() {
        if (!isAdded()) {
            return;
        }
        infoBanner.setVisibility(8);
        updateTopMenuOffset();
    }

    /**
     * Shows a loading notice, then leaves; closing runs through DelayedExecutor after the
     * presenter's callback, whatever its result.
     */
    public final void leaveConference() {
        showNotice(R.string.alert_loading_msg);
        // With no room id the presenter was never made and nothing was joined.
        if (presenter == null) {
            closeConference();
            return;
        }
        presenter.leave(new ResultCallback<CloseResult>() {
            @Override
            public void onResult(AsyncResult<CloseResult> result) {
                DelayedExecutor.execute(WhaleOnConferenceFragment.this::closeConference);
            }
        });
    }

    /**
     * One observer per share-related stream, all bound to the view lifecycle.
     */
    public final void observeShareState() {
        shareStateViewModel.getMyScreenShareState().observe(getViewLifecycleOwner(), sharing -> onMyScreenShareChanged(sharing));
        shareStateViewModel.getMyWhiteBoardShareState().observe(getViewLifecycleOwner(), sharing -> onMyWhiteboardStateChanged(sharing));
        shareStateViewModel.getMemberScreenShareState().observe(getViewLifecycleOwner(), state -> onMemberScreenShareChanged(state));
        shareStateViewModel.getMemberWhiteBoardShareState().observe(getViewLifecycleOwner(), state -> onMemberWhiteboardChanged(state));
        shareStateViewModel.getMyYoutubeShareState().observe(getViewLifecycleOwner(), state -> onMyYoutubeShareChanged(state));
        shareStateViewModel.getMemberVideoPartyState().observe(getViewLifecycleOwner(), state -> onVideoPartyStateChanged(state));
        shareStateViewModel.getLectureModeState().observe(getViewLifecycleOwner(), state -> onLectureModeChanged(state));
        shareStateViewModel.getLecturer().observe(getViewLifecycleOwner(), state -> onLecturerChanged(state));
        shareStateViewModel.getShareErrorState().observe(getViewLifecycleOwner(), error -> onShareErrorChanged(error));
    }

    /**
     * Closes the panel and the more panel only while a video party is shared.
     */
    @Override
    public void closePanelsForVideoParty() {
        if (shareStateViewModel.isVideoPartySharing()) {
            closeInstantPanel(true);
            closeMorePanel();
        }
    }

    /**
     * Publishes the conference group and session to AppSession, starts media with the hd and video
     * flags, applies the initial mic and speaker states, then joins; the answer arrives in
     * onJoinResult. Uses rootView's context when the fragment has none.
     */
    @Override
    public void joinConference(boolean ready) {
        AppSession.getInstance().setConferenceGroup(getConferenceGroup());
        AppSession.getInstance().setSession(getSession());
        Context context;
        if (getContext() != null) {
            context = getContext();
        } else {
            context = rootView.getContext();
        }
        presenter.initMedia(context, initParameters.hdEnabled, initParameters.videoEnabled);
        audioControlViewModel.setMyMicMute(!initParameters.micEnabled);
        audioControlViewModel.silentPeerAudio(initParameters.peerAudioSilent);
        // Effectively final copy so the lambda can capture the context.
        Context joinContext = context;
        presenter.join(true, result -> onJoinResult(joinContext, result));
        bottomView.bind(getViewLifecycleOwner(), getConferenceGroup());
        updateCallHostButton();
    }

    /**
     * Binds the seven toggles and fills icon, label and description from three parallel arrays by
     * index, so the arrays must keep the same order. Toggles without an inner image and text still
     * get the click listener.
     */
    public final void initMenuToggles(View view) {
        videoPanel = view.findViewById(R.id.bottom_menu_bar);
        resolutionToggle = view.findViewById(R.id.toggle_resolution);
        micToggle = view.findViewById(R.id.toggle_mic);
        videoToggle = view.findViewById(this.isTablet ? R.id.toggle_video_pad : R.id.toggle_video_phone);
        flipToggle = view.findViewById(this.isTablet ? R.id.toggle_flip_pad : R.id.toggle_flip_phone);
        participantsToggle = view.findViewById(R.id.toggle_participant);
        screenShareToggle = view.findViewById(R.id.toggle_screen_share);
        participantCount = (TextView) view.findViewById(R.id.tv_participant_count);
        moreButton = view.findViewById(R.id.toggle_more);
        badgeView = view.findViewById(R.id.layout_waiting);
        waitingIcon = (ImageView) view.findViewById(R.id.img_waiting);
        badgeText = (TextView) view.findViewById(R.id.tv_waiting_badge);
        boolean isTablet = this.isTablet;
        int i = 0;
        // Tablets reveal the pad wrapper areas; phones reveal the phone toggles themselves.
        if (isTablet) {
            view.findViewById(R.id.toggle_video_pad_area).setVisibility(0);
            view.findViewById(R.id.toggle_flip_pad_area).setVisibility(0);
        } else {
            videoToggle.setVisibility(0);
            flipToggle.setVisibility(0);
        }
        View[] toggles = {resolutionToggle, micToggle, flipToggle, videoToggle, participantsToggle, screenShareToggle, moreButton};
        int[] icons = {R.drawable.ic_camera_off, R.drawable.ic_mic_off, R.drawable.ic_camera_flip, R.drawable.ic_speaker_on_pad, R.drawable.ic_chat, R.drawable.ic_participants, R.drawable.ic_more};
        int[] labels = {R.string.toggle_resolution, R.string.quick_menu_unmute, R.string.toggle_flip, R.string.quick_menu_video_start, R.string.toggle_participant, R.string.quick_menu_share, R.string.toggle_more};
        for (; i < 7; i++) {
            View toggle = toggles[i];
            ImageView imageView = (ImageView) toggle.findViewById(R.id.img_toggle);
            TextView textView = (TextView) toggle.findViewById(R.id.tv_toggle);
            if (imageView != null && textView != null) {
                String string = view.getResources().getString(labels[i]);
                imageView.setImageResource(icons[i]);
                imageView.setBackground(null);
                imageView.setContentDescription(string);
                textView.setText(string);
                toggle.setOnClickListener(this);
            } else {
                toggle.setOnClickListener(this);
            }
        }
    }

    /**
     * Study streams feed the study panel; each handler updates it only while it is showing.
     */
    public final void observeStudy() {
        studyViewModel.getMyStatusMessage().observe(getViewLifecycleOwner(), message -> onMyStatusMessageChanged(message));
        studyViewModel.getMemberStatusMessages().observe(getViewLifecycleOwner(), list -> onMemberStatusMessagesChanged(list));
        studyViewModel.getMyStudyTimeChanged().observe(getViewLifecycleOwner(), changed -> onMyStudyTimeChanged(changed));
        studyViewModel.getMemberStudyTimeChanged().observe(getViewLifecycleOwner(), list -> onMemberStudyTimeChanged(list));
    }

    @Override
    public void endConference(@ResourceId int reason) {
        presenter.endConference(reason);
    }

    /**
     * Creates the study panel on demand, logs a profile tap for the GROUP, THEME and WITH_ME
     * modes, requests that member's status message and shows the profile.
     */
    @Override
    public void showMemberProfile(Member member) {
        if (studyPanel == null) {
            initStudyPanel();
        }
        if (studyViewModel.isStudyMode()) {
            String studyMode = studyViewModel.getStudyMode();
            switch (studyMode) {
                case "GROUP":
                    AnalyticsLogger.getInstance().send("whale", "whaleOnStudy", "in_study.group_profile", "tap");
                    break;
                case "THEME":
                    AnalyticsLogger.getInstance().send("whale", "whaleOnStudy", "in_study.theme_profile", "tap");
                    break;
                case "WITH_ME":
                    AnalyticsLogger.getInstance().send("whale", "whaleOnStudy", "in_study.withme_profile", "tap");
                    break;
                default:
                    break;
            }
        }
        studyViewModel.requestMemberStatusMessageWithMembers(Collections.singletonList(member));
        studyPanel.showProfile(member);
    }

    /**
     * Creates the dialog once, shows it if not already showing, and marks the activity as leaving.
     */
    @Override
    public void showLoading() {
        if (!isAdded()) {
            return;
        }
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(getContext());
        }
        Dialog dialog = this.loadingDialog;
        if (dialog != null && !dialog.isShowing()) {
            this.loadingDialog.show();
        }
        notifyLeaving(true);
    }

    /**
     * Builds the study panel in its container inside rootView; its listener reads study data from
     * the view model and routes actions back to this fragment.
     */
    public final void initStudyPanel() {
        studyPanel = StudyTimePanel.create(studyPanelContainer = (ViewGroup) rootView.findViewById(R.id.study_panel_container), getLayoutInflater(),
                new StudyTimePanel.Listener() {
            // The reset runs only from the confirm dialog's positive button.
            private void onResetConfirmed(DialogInterface dialogInterface, int which) {
                studyViewModel.resetMyStudyTime();
                dialogInterface.dismiss();
            }

            private void dismissResetPrompt(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }

            @Override
            public long getTotalStudyTime(@NonNull2 String memberId, long now) {
                return studyViewModel.getTotalStudyTimeOf(memberId, now);
            }

            @Override
            public void onCloseClicked() {
                if (studyPanel != null) {
                    studyPanel.dismiss();
                }
            }

            @Override
            public void onOutsideTouched() {
                if (studyPanel != null) {
                    studyPanel.dismiss();
                }
            }

            @Override
            public void onResetStudyTimeClicked() {
                showDialog(new DialogFactory.Builder()
                        .setMessageText(getContext().getString(R.string.alert_reset_study_time_msg))
                        .setPositiveButton(R.string.toast_yes, (dialogInterface, which) -> onResetConfirmed(dialogInterface, which))
                        .setNegativeButton(R.string.cancel, (dialogInterface, which) -> dismissResetPrompt(dialogInterface, which))
                        .setCancelable(true));
            }

            // Flips my break time between running and stopped.
            @Override
            public void onBreakTimeClicked() {
                if (studyViewModel.isMyBreakTimeOnGoing()) {
                    studyViewModel.stopMyBreakTime();
                } else {
                    studyViewModel.startMyBreakTime();
                }
            }

            @Override
            public void onStudyInfoClicked() {
                openStudyInfoPanel();
            }

            @Override
            public boolean isStudy() {
                return studyViewModel.isStudyMode();
            }

            @Override
            public String getStatusMessage(String memberId) {
                return studyViewModel.getStatusMessageOf(memberId);
            }

            @Override
            public boolean isBreakTimeOnGoing(@NonNull2 String memberId) {
                return studyViewModel.isBreakTimeOnGoingOf(memberId);
            }
        });
    }

    public final void setBottomMenuOffset(float offset) {
        inConferenceViewModel.setBottomMenuTranslationY(offset);
    }

    @Override
    public void removeMenuListener(MenuListener menuListener) {
        menuListeners.remove(menuListener);
    }

    /**
     * java.util.Timer runs the task on its own thread every 1000 ms, starting at once; the work is
     * posted to uiHandler so the panel and view model are touched on the handler's thread.
     */
    public final void startStudyTimer() {
        clockTimer = new Timer();
        TimerTask task = clockTask = new TimerTask() {
            @Override
            public void run() {
                Runnable update = new Runnable() {
                    @Override
                    public void run() {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (studyPanel != null && studyPanel.isShowing()) {
                            studyPanel.updateTime(currentTimeMillis);
                        }
                        inConferenceViewModel.updateTimer(currentTimeMillis);
                    }
                };
                uiHandler.post(update);
            }
        };
        clockTimer.schedule(task, 0L, 1000L);
    }

    /**
     * Hides the dim and the container (INVISIBLE keeps layout), lifts reactions above the bar,
     * schedules menu hiding after 1 s, removes the fragment and resyncs another member's video
     * party. An IllegalStateException from the transaction is ignored so instantShown is still
     * cleared.
     */
    public final void hideInstantPanel(int slot) {
        if (!isAdded()) {
            return;
        }
        dimView.setVisibility(8);
        int margin = videoPanel.getMeasuredHeight() + reactionMargin;
        inConferenceViewModel.setOverlayFullReactionBottomMargin(margin);
        Fragment fragment = getChildFragmentManager().findFragmentById(getPanelContainerId(slot));
        View container = getPanelContainer(slot);
        if (container != null) {
            container.setVisibility(4);
        }
        uiHandler.postDelayed(hideMenuRunnable, 1000L);
        if (fragment != null) {
            try {
                getChildFragmentManager().beginTransaction().B(fragment).t();
            } catch (IllegalStateException e) {
            }
        }
        if (shareStateViewModel.isOtherVideoPartySharing()) {
            shareStateViewModel.syncWithSavedData();
        }
        instantShown = false;
    }

    @Override
    public void setPagingEnabled(boolean enabled) {
        contentPager.setPagingEnabled(enabled);
    }

    /**
     * A count of 1 shows only the name; otherwise the format gets the name and the number of
     * others. Example: count 3 shows the name and 2.
     */
    @Override
    public void showRaisedHandInfo(@NonNull2 String name, int count) {
        if (!isAdded()) {
            return;
        }
        infoBanner.setVisibility(0);
        if (count == 1) {
            infoText.setText(name);
        } else {
            infoText.setText(String.format(getStringResource(R.string.member_other_share_msg), name, Integer.valueOf(count - 1)));
        }
        updateTopMenuOffset();
    }

    /**
     * Runs after a successful join: sizes the panels, draws the toggles and waits for the first
     * real layout before scheduling the auto-hide and sending offsets.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initLayout() {
        updatePanelLayouts();
        updateMicToggle();
        updateSpeakerToggle(initParameters.peerAudioSilent);
        updateCameraToggle(initParameters.hdEnabled);
        topMenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes with zero height are skipped; the listener stays registered until
                // a measured height arrives.
                if (topMenu.getMeasuredHeight() != 0 && isAdded()) {
                    uiHandler.postDelayed(hideMenuRunnable, 3000L);
                    topMenu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    updateTopMenuOffset();
                    inConferenceViewModel.setOverlayFullReactionBottomMargin(videoPanel.getMeasuredHeight() + reactionMargin);
                }
            }
        });
        videoPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                videoPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateBottomMenuOffset();
            }
        });
        // The badge is only touched here when unread messages already exist.
        int count = AppSession.getInstance().getUnreadChatCount();
        if (count > 0) {
            updateChatBadge(count);
        }
    }

    public final void setLectureMode(boolean inLectureMode) {
        contentPager.setLectureMode(inLectureMode);
    }

    /**
     * resultCode -1 is RESULT_OK. On cancel or missing data, onMyScreenShareStarted(false)
     * refreshes nothing. The leaving flag set in requestScreenCapture is cleared in both cases.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 100) {
            if (resultCode == -1 && intent != null && getContext() != null) {
                shareStateViewModel.startMyScreenShare(resultCode, intent);
            } else {
                onMyScreenShareStarted(false);
            }
            notifyLeaving(false);
        }
    }

    /**
     * Dispatches taps by view id; ignored when detached.
     */
    @Override
    public void onClick(View view) {
        if (!isAdded()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.toggle_mic) {
            presenter.toggleMic();
        } else if (id == R.id.toggle_resolution) {
            presenter.toggleCamera();
            AnalyticsLogger.getInstance().send("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                    studyViewModel.isStudyMode() ? "in_study.camera" : "in_channel.camera", presenter.isCameraOn() ? AnalyticsLabels.Values.on() : AnalyticsLabels.Values.off());
        } else if (id == R.id.toggle_video_pad || id == R.id.toggle_video_phone) {
            togglePeerAudio();
            if (studyViewModel.isStudyMode()) {
                AnalyticsLogger.getInstance().send("whale", "whaleOnStudy",
                        audioControlViewModel.isPeerAudioSilent() ? "in_study.speaker_off" : "in_study.speaker_on", "tap");
            } else {
                AnalyticsLogger.getInstance().send("whale", "whaleOn", "in_channel.speaker", audioControlViewModel.isPeerAudioSilent() ? AnalyticsLabels.Values.off() : AnalyticsLabels.Values.on());
            }
        } else if (id == R.id.toggle_flip_pad || id == R.id.toggle_flip_phone) {
            // Flipping with the camera off asks first; confirming turns the camera on rather than
            // flipping it.
            if (presenter.isCameraOn()) {
                presenter.switchCamera();
                AnalyticsLogger.getInstance().send("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        studyViewModel.isStudyMode() ? "in_study.camera_direction" : "in_channel.camera_direction",
                        presenter.isFrontCamera() ? AnalyticsLabels.Values.front() : AnalyticsLabels.Values.back());
            } else {
                showDialog(new DialogFactory.Builder().setMessage(R.string.alert_front_camera_msg)
                        .setPositiveButton(R.string.toast_yes, (dialogInterface, which) -> onCameraSwitchConfirmed(dialogInterface, which))
                        .setNegativeButton(R.string.cancel, (dialogInterface, which) -> dismissPrompt(dialogInterface, which))
                        .setCancelable(true));
            }
        } else if (id == R.id.toggle_participant) {
            toggleChatPanel();
        } else if (id == R.id.toggle_screen_share) {
            if (instantShown) {
                if (getPrimaryPanel() instanceof ParticipantsPanel) {
                    closeInstantPanel(true);
                } else {
                    openParticipantsPanel(false);
                }
            } else {
                openParticipantsPanel(false);
            }
        } else if (id == R.id.btn_title) {
            if (instantShown) {
                if (getSecondaryPanel() instanceof TitlePanel) {
                    closeInstantPanel(true);
                } else {
                    openTitlePanel();
                }
            } else {
                openTitlePanel();
            }
        } else if (id == R.id.btn_leave) {
            confirmLeave(0);
        } else if (id == R.id.btn_pip) {
            // Only the app's main activity type handles this; an active youtube share blocks it
            // with a toast.
            Activity activity = getActivity();
            if (activity instanceof WhaleOnMainActivity) {
                if (shareStateViewModel.isMyYoutubeSharing()) {
                    Toast.makeText(getContext(), R.string.toast_youtube_share_on, 0).show();
                } else if (studyViewModel.isStudyMode()) {
                    ((WhaleOnMainActivity) activity).startStudy(studyViewModel.getStudyInfo());
                    AnalyticsLogger.getInstance().send("whale", "whaleOnStudy", "in_study.pip", "tap");
                } else {
                    ((WhaleOnMainActivity) activity).handleBackgroundLeave();
                    AnalyticsLogger.getInstance().send("whale", "whaleOn", "in_channel.pip", "tap");
                }
            }
        } else if (id == R.id.toggle_more) {
            // The menus are hidden before the more panel opens.
            hideMenus();
            bottomView.openMorePanel();
            AnalyticsLogger.getInstance().send("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                    studyViewModel.isStudyMode() ? "in_study.more" : "in_channel.more", "tap");
        } else if (id == R.id.btn_share) {
            confirmStopMyShare();
        } else if (id == R.id.layout_top_channel_bottom) {
            toggleMenus();
        } else if (id == R.id.layout_info) {
            openParticipantsPanel(false);
        } else if (id == R.id.btn_call_host) {
            presenter.callHost();
            showShortToast(R.string.quick_menu_tts_mute);
        }
    }

    /**
     * Tablets reset the bar width; panel sizes wait for the next layout pass so the new dimensions
     * are measured first.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (isTablet) {
            videoPanel.getLayoutParams().width = getResources().getDimensionPixelOffset(R.dimen.tablet_menu_child_width);
            videoPanel.requestLayout();
        }
        updateOrientation(configuration.orientation);
        // Removes itself on its first call, so each configuration change re-lays panels once.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updatePanelLayouts();
                Fragment panel = getCurrentInstantPanel();
                if (panel != null && panel.isAdded()) {
                    getCurrentInstantPanel().onLayoutChanged();
                }
            }
        });
        contentPager.updateLayout();
    }

    /**
     * Expects arguments set by newInstance; a null parcelable keeps the default parameters.
     */
    @Override
    @Nullable2
    public View onCreateView(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, @Nullable2 Bundle bundle) {
        InitParameters initParameters = (InitParameters) getArguments().getParcelable(PARA_INIT);
        if (initParameters != null) {
            this.initParameters = initParameters;
        }
        return layoutInflater.inflate(R.layout.fragment_whaleon_conference_presenter, viewGroup, false);
    }

    /**
     * Tears down in order: presenter, loading dialog, panel, handler callbacks, clock timer,
     * pager, menu listeners and study panel.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
        }
        hideLoading();
        closeInstantPanel(true);
        uiHandler.removeCallbacks(hideMenuRunnable);
        uiHandler.removeCallbacks(volumeRunnable);
        Timer timer = this.clockTimer;
        if (timer != null) {
            timer.cancel();
            this.clockTimer.purge();
            this.clockTimer = null;
            clockTask = null;
        }
        releasePager();
        List<MenuListener> list = this.menuListeners;
        if (list != null) {
            list.clear();
            this.menuListeners = null;
        }
        StudyTimePanel studyPanel = this.studyPanel;
        if (studyPanel != null) {
            studyPanel.release();
        }
    }

    @Override
    public void onError(String message) {
    }

    /**
     * When the presenter does not keep video in the background and my video runs, pauses it and
     * flags it as auto-paused so onResume knows to restart it.
     */
    @Override
    public void onPause() {
        super.onPause();
        AppSession session = AppSession.getInstance();
        if (presenter != null
                && !presenter.keepsVideoInBackground() && !videoControlViewModel.isMyVideoPaused()) {
            session.setVideoAutoPaused(true);
            videoControlViewModel.pauseMyVideo(PauseReason.BY_USER);
        }
    }

    /**
     * Returns before anything when no presenter was created; unpauses only video that onPause
     * paused, and only outside background mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppSession session = AppSession.getInstance();
        if (presenter == null) {
            return;
        }
        presenter.onResume();
        if (isTablet) {
            ActivityUiHelper.applyWindowMode(getActivity(), false);
        }
        if (session.isVideoAutoPaused() && !getMainController().isInBackgroundMode()) {
            session.setVideoAutoPaused(false);
            presenter.setVideoPaused(false);
        }
        updateMicToggle();
        refreshCameraToggle();
        updateOrientation(getResources().getConfiguration().orientation);
    }

    /**
     * Sets up in order: view models, observers, margins and views; a missing roomId then leaves at
     * once. Otherwise it creates the presenter and pager, shows loading, starts the presenter,
     * starts the study clock in study mode and loads the conference.
     */
    @Override
    public void onViewCreated(@NonNull2 View view, @Nullable2 Bundle bundle) {
        super.onViewCreated(view, bundle);
        hostSettingViewModel = ViewModelFactory.get(getActivity(), getConferenceGroup(), HostSettingViewModel.class);
        chatViewModel = ViewModelFactory.get(getActivity(), getConferenceGroup(), ChatViewModel.class);
        videoControlViewModel = ViewModelFactory.get(getActivity(), getConferenceGroup(), VideoControlViewModel.class);
        audioControlViewModel = ViewModelFactory.get(getActivity(), getConferenceGroup(), AudioControlViewModel.class);
        shareStateViewModel = ViewModelFactory.get(getActivity(), getConferenceGroup(), ShareStateViewModel.class);
        memberStateViewModel = ViewModelFactory.getScoped(getActivity(), getConferenceGroup(), MemberStateViewModel.class);
        inConferenceViewModel = ViewModelFactory.get(getActivity(), getConferenceGroup(), InConferenceCommonViewModel.class);
        studyViewModel = ViewModelFactory.get(getActivity(), getConferenceGroup(), StudyViewModel.class);
        breakoutRoomsViewModel = ViewModelFactory.get(getActivity(), getConferenceGroup(), BreakoutRoomsViewModel.class);
        observeHostSettings();
        observeChat();
        observeAudio();
        observeShareState();
        observeMemberState();
        observeBreakoutRooms();
        observeStudy();
        observeCommon();
        HostCommandViewModel hostCommandViewModel = ViewModelFactory.get(getActivity(), getConferenceGroup(), HostCommandViewModel.class);
        ErrorStateViewModel errorStateViewModel = ViewModelFactory.get(getActivity(), getConferenceGroup(), ErrorStateViewModel.class);
        reactionMargin = getResources().getDimensionPixelOffset(R.dimen.conference_reaction_margin);
        baseMargin = getResources().getDimensionPixelOffset(R.dimen.center_pager_margin);
        innerMargin = getResources().getDimensionPixelOffset(R.dimen.center_pager_inner_margin);
        rootView = view;
        initViews(view);
        // The default parameters have a null roomId, so a fragment created without newInstance
        // arguments ends here.
        if (TextUtils.isEmpty(initParameters.roomId)) {
            AppInitializer.logError(getConferenceGroup() != null ? getConferenceGroup().getConferenceInfo() : null, null,
                    new Pair<>("class", LOG_CLASS_NAME), new Pair<>("method", "onViewCreated"),
                    new Pair<>("message", "mInitParameters.roomId is empty"));
            leaveConference();
            return;
        }
        presenter = new ConferencePresenter(this, audioControlViewModel, videoControlViewModel, hostCommandViewModel, errorStateViewModel, memberStateViewModel, shareStateViewModel, breakoutRoomsViewModel, inConferenceViewModel,
                initParameters.roomId, getMainController(), getConferenceGroup(), getSession());
        ((FrameLayout) view.findViewById(R.id.center_pager_panel))
                .addView(contentPager = new ContentPager(getChildFragmentManager(), getLifecycle(), view.getContext(), presenter, getConferenceGroup(), this,
                (WhaleOnPagerIndicator) view.findViewById(R.id.indicator)));
        showLoading();
        presenter.start(getContext(), initParameters.barShown);
        if (studyViewModel.isStudyMode()) {
            startStudyTimer();
        }
        presenter.loadConference();
    }

    /**
     * Regaining focus resyncs another member's video party from saved data.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && shareStateViewModel.isOtherVideoPartySharing()) {
            shareStateViewModel.syncWithSavedData();
        }
    }

    /**
     * Example: a 180 px bar at translation 0 gives minus 180; fully slid away at 180 gives 0.
     */
    @Override
    public void updateBottomMenuOffset() {
        inConferenceViewModel.setBottomMenuTranslationY(-getBottomMenuHeight() + bottomMenu.getTranslationY());
    }

    public final void reportMicState() {
        updateMicToggle();
        AnalyticsLogger.getInstance().send("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode() ? "in_study.mic" : "in_channel.mic", audioControlViewModel.isMyMicMuted() ? AnalyticsLabels.Values.off() : AnalyticsLabels.Values.on());
    }

    @Override
    public InitParameters getInitParameters() {
        return initParameters;
    }

    /**
     * Refreshes the share status only when update is true.
     */
    public final void onMyScreenShareStarted(boolean update) {
        if (update) {
            updateShareStatus();
        }
    }

    @Override
    public void notifyMembersChanged() {
        contentPager.notifyMembersChanged();
    }

    /**
     * Refreshes the share status only when update is true.
     */
    public final void onMyScreenShareStopped(boolean update) {
        if (update) {
            updateShareStatus();
        }
    }

    @Override
    public void closeConference() {
        if (getConferenceHost() != null && getContext() != null) {
            getConferenceHost().closeConference();
        }
    }

    @Override
    public void onConferenceClosed() {
        notifyLeaving(false);
        ConferenceHost host = getConferenceHost();
        if (host != null) {
            host.onConferenceClosed();
        }
    }

    /**
     * Updates the pager and, when this share replaced another member's, shows a toast.
     */
    public final void updateMemberScreenShare(@NonNull2 Member member, boolean sharing, boolean replacedOtherShare) {
        contentPager.updateScreenShare(member, sharing);
        if (replacedOtherShare) {
            showLongToast(R.string.alert_other_screen_share_stop_msg);
        }
    }

    @Override
    public void openSharePanel() {
        hideMenus();
        bottomView.openSharePanel();
    }

    /**
     * Flips the current peer-audio state in the view model.
     */
    public final void togglePeerAudio() {
        AudioControlViewModel audioControlViewModel = this.audioControlViewModel;
        audioControlViewModel.silentPeerAudio(!audioControlViewModel.isPeerAudioSilent());
    }

    public final void onMemberWhiteboardStopped() {
        contentPager.hideWhiteboard();
        showLongToast(R.string.toast_stop_whiteboard);
    }

    /**
     * The toast names the member only when this share replaced another and the member is known.
     */
    public final void onMemberWhiteboardStarted(@Nullable2 Member member, boolean replacedOtherShare) {
        contentPager.showWhiteboard();
        if (replacedOtherShare && member != null) {
            showToastMessage(getContext().getString(R.string.alert_other_whiteboard_share_stop_msg, member.getDisplayName()));
        }
    }

    /**
     * While the menus are up (topBarHidden true) and no panel is open, the list is deferred until
     * hideMenus ends; otherwise it is shown at once when added is true.
     */
    @Override
    public void onWaitingMembersAdded(boolean added) {
        if (topBarHidden && !instantShown) {
            hasPendingWaiting = true;
        } else if (added) {
            bottomView.showWaitingMembers(CallSessionManager.getInstance().getWaitingMembers());
        }
    }

    /**
     * 16 is SOFT_INPUT_ADJUST_RESIZE.
     */
    @Override
    public int getSoftInputMode() {
        return 16;
    }

    /**
     * Pauses my running video and flags it auto-paused before opening the background panel in slot
     * 2; the panel can unpause it through onResumeVideo.
     */
    public final void openBackgroundPanel() {
        if (!videoControlViewModel.isMyVideoPaused()) {
            AppSession.getInstance().setVideoAutoPaused(true);
            videoControlViewModel.pauseMyVideo(PauseReason.BY_USER);
        }
        showInstantPanel(BackgroundPanel.newInstance(presenter.isFrontCamera(), studyViewModel.isStudyMode(), 2,
                new BackgroundPanel.Listener() {
            @Override
            public void onResumeVideo() {
                presenter.setVideoPaused(false);
            }

            @Override
            public void onClose(boolean animate) {
                closeInstantPanel(animate);
            }
        }));
        AnalyticsLogger.getInstance().send("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode() ? "in_study.more_background" : "in_channel.more_background", "tap");
    }

    /**
     * Forwards the state to the open panel, if any.
     */
    @Override
    public void dispatchStateChanged(boolean state) {
        BaseFragment panel = getCurrentInstantPanel();
        if (panel != null) {
            panel.dispatchStateChanged(state);
        }
    }

    @Override
    public int getStatusBarColor() {
        return android.R.color.black;
    }

    public final void openTitlePanel() {
        showInstantPanel(TitlePanel.newInstance(this));
        AnalyticsLogger.getInstance().send("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode() ? "in_study.title" : "in_channel.title", "tap");
    }

    @Override
    public void hideLoading() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.loadingDialog = null;
            notifyLeaving(false);
        }
    }

    /**
     * Chooses a dialog by role and count: a host with at least two members may end for all or
     * leave (study mode offers leave only); a lone host ends for all or, in study mode, ends with
     * reason 0; a non-host exits with the given reason. Returns true even without a host.
     */
    @Override
    public boolean confirmLeave(@ResourceId int reason) {
        ConferenceHost host = getConferenceHost();
        if (host != null) {
            boolean isHost = presenter.getMe() != null && presenter.getMe().hasHostAuthority();
            DialogInterface.OnClickListener closeListener = (dialogInterface, which) -> onCloseMeetingConfirmed(dialogInterface, which);
            if (isHost) {
                if (presenter.getMemberCount() >= 2) {
                    DialogInterface.OnClickListener leaveListener = (dialogInterface, which) -> onLeaveMeetingConfirmed(dialogInterface, which);
                    if (studyViewModel.isStudyMode()) {
                        host.showConfirmDialog(R.string.btn_leave_study, leaveListener);
                    } else {
                        host.showChoiceDialog(R.string.btn_end_meeting_for_all, closeListener, R.string.btn_leave_meeting, leaveListener);
                    }
                } else if (studyViewModel.isStudyMode()) {
                    host.showConfirmDialog(R.string.btn_exit_study, (dialogInterface, which) -> onEndMeetingForSelf(dialogInterface, which));
                } else {
                    host.showConfirmDialog(R.string.btn_end_meeting_for_all, closeListener);
                }
            } else {
                DialogInterface.OnClickListener exitListener = (dialogInterface, which) -> onEndMeetingForAll(reason, dialogInterface, which);
                host.showConfirmDialog(studyViewModel.isStudyMode() ? R.string.btn_exit_study : R.string.btn_exit_meeting, exitListener);
            }
        }
        return true;
    }

    @Override
    public boolean usesLightStatusBar() {
        return false;
    }

    /**
     * Tab 0 comes from the menu toggles and tab 2 from the participants panel.
     */
    public final void openChatPanel(int tab) {
        showInstantPanel(ChatPanel.newInstance(tab));
        AnalyticsLogger.getInstance().send("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode() ? "in_study.chat" : "in_channel.chat", "tap");
    }

    public final void openStudyInfoPanel() {
        showInstantPanel(StudyInfoPanel.newInstance());
    }

    /**
     * Parcelable start options. Fields are written and read in the same fixed order, booleans as
     * single bytes of 1 or 0, so any new field must go in the same position in both methods.
     */
    public static class InitParameters implements Parcelable {
        public static final Parcelable.Creator<InitParameters> CREATOR = new Parcelable.Creator<InitParameters>() {
            @Override
            public InitParameters createFromParcel(Parcel parcel) {
                return new InitParameters(parcel);
            }

            @Override
            public InitParameters[] newArray(int size) {
                return new InitParameters[size];
            }
        };
        /**
         * Passed to initMedia and also used as the camera toggle's first state in initLayout.
         */
        public boolean hdEnabled;
        /**
         * Inverted into setMyMicMute in joinConference, so false starts muted.
         */
        public boolean micEnabled;
        /**
         * Passed to initMedia as the video flag.
         */
        public boolean videoEnabled;
        /**
         * Applied through silentPeerAudio in joinConference and drawn on the speaker toggle in
         * initLayout.
         */
        public boolean peerAudioSilent;
        /**
         * An empty or null value makes onViewCreated log an error and leave.
         */
        public String roomId;
        /**
         * After a successful join, opens the title panel.
         */
        public boolean titleShown;
        /**
         * After a successful join, shows the welcome notice.
         */
        public boolean welcomeShown;
        /**
         * Passed to presenter.start in onViewCreated.
         */
        public boolean barShown;

        public InitParameters() {
        }

        public boolean getMicEnabled() {
            return micEnabled;
        }

        public boolean getPeerAudioSilent() {
            return peerAudioSilent;
        }

        public boolean getHdEnabled() {
            return hdEnabled;
        }

        public boolean getVideoEnabled() {
            return videoEnabled;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeByte((byte) (hdEnabled ? 1 : 0));
            parcel.writeByte((byte) (micEnabled ? 1 : 0));
            parcel.writeByte((byte) (videoEnabled ? 1 : 0));
            parcel.writeByte((byte) (peerAudioSilent ? 1 : 0));
            parcel.writeString(roomId);
            parcel.writeByte((byte) (titleShown ? 1 : 0));
            parcel.writeByte((byte) (welcomeShown ? 1 : 0));
            parcel.writeByte((byte) (barShown ? 1 : 0));
        }

        public InitParameters(Parcel parcel) {
            // Any byte other than 1 reads as false.
            hdEnabled = parcel.readByte() == 1;
            micEnabled = parcel.readByte() == 1;
            videoEnabled = parcel.readByte() == 1;
            peerAudioSilent = parcel.readByte() == 1;
            roomId = parcel.readString();
            titleShown = parcel.readByte() == 1;
            welcomeShown = parcel.readByte() == 1;
            barShown = parcel.readByte() == 1;
        }

        /**
         * Defaults: hd and video on, every other flag false and a null room id.
         */
        public static class InitParametersBuilder {
            public boolean micEnabled;
            public boolean peerAudioSilent;
            public String roomId;
            public boolean titleShown;
            public boolean welcomeShown;
            public boolean barShown;
            public boolean hdEnabled = true;
            public boolean videoEnabled = true;

            /**
             * Copies every field into a new instance, so later setter calls do not change an
             * already built object.
             */
            public InitParameters build() {
                InitParameters initParameters = new InitParameters();
                initParameters.hdEnabled = hdEnabled;
                initParameters.micEnabled = micEnabled;
                initParameters.videoEnabled = videoEnabled;
                initParameters.peerAudioSilent = peerAudioSilent;
                initParameters.roomId = roomId;
                initParameters.titleShown = titleShown;
                initParameters.welcomeShown = welcomeShown;
                initParameters.barShown = barShown;
                return initParameters;
            }

            public InitParametersBuilder setMicEnabled(boolean enabled) {
                micEnabled = enabled;
                return this;
            }

            public InitParametersBuilder setRoomId(@NonNull2 String id) {
                roomId = id;
                return this;
            }

            public InitParametersBuilder setWelcomeShown(boolean shown) {
                welcomeShown = shown;
                return this;
            }

            public InitParametersBuilder setTitleShown(boolean shown) {
                titleShown = shown;
                return this;
            }

            public InitParametersBuilder setPeerAudioSilent(boolean silent) {
                peerAudioSilent = silent;
                return this;
            }

            public InitParametersBuilder setBarShown(boolean shown) {
                barShown = shown;
                return this;
            }

            public InitParametersBuilder setVideoEnabled(boolean enabled) {
                videoEnabled = enabled;
                return this;
            }

            public InitParametersBuilder setHdEnabled(boolean enabled) {
                hdEnabled = enabled;
                return this;
            }
        }
    }

    /**
     * Called at the start of each bottom-menu show animation, before the menus finish opening.
     */
    public interface MenuListener {
        void onMenuOpening();
    }
}

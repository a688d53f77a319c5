/*
 * Runs the in-conference screen: it fetches the conference view models from the activity,
 * subscribes to their live state, and binds the top menu, bottom menu and side panels. It then
 * builds a presenter for the room id from its parceled InitParameters, embeds a
 * ConferencePagerView and starts joining. The presenter calls back through the contract methods
 * here (join result, member changes, dialogs, toasts), and button clicks and menu actions flow the
 * other way into the presenter and view models. Side content such as chat, participants and room
 * info is an instant fragment slid into one of three panel frames, tracked by
 * isInstantFragmentShown and currentPanelId. Menu auto-hide, the 1.5-second volume poll and the
 * study clock all post through mainHandler until onDestroyView cancels them. Room moves for
 * subgroups and breakout rooms are handed up to WhaleOnMainFragment.
 */
package com.naver.whale.whaleon.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.view.Gravity;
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

import androidx.fragment.app.Fragment;

import com.linecorp.planetkit.audio.PlanetKitAudioVolume;
import com.linecorp.planetkit.session.PlanetKitUser;
import com.naver.whale.whaleon.WhaleOnHistoryManager;
import com.naver.whale.whaleon.WhaleOnMainActivity;
import com.naver.whale.whaleon.WhaleOnSessionManager;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.api.room.ConferenceInfo;
import com.naver.whale.whaleon.api.room.WaitingRoomInfo;
import com.naver.whale.whaleon.content.WhaleOnContentFragment;
import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceBackgroundSelectFragment;
import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceChatFragment;
import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceHostSettingFragment;
import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceInstantFragment;
import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceMakeHostFragment;
import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceParticipantsFragment;
import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceProfileStatusEditFragment;
import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceRoomInfoFragment;
import com.naver.whale.whaleon.main.WhaleOnMainFragment;
import com.naver.whale.whaleon.service.VideoPartyData;
import com.naver.whale.whaleon.viewmodel.AudioControlViewModel;
import com.naver.whale.whaleon.viewmodel.BreakoutRoomsViewModel;
import com.naver.whale.whaleon.viewmodel.ChatViewModel;
import com.naver.whale.whaleon.viewmodel.ErrorStateViewModel;
import com.naver.whale.whaleon.viewmodel.HostCommandViewModel;
import com.naver.whale.whaleon.viewmodel.HostSettingViewModel;
import com.naver.whale.whaleon.viewmodel.InConferenceCommonViewModel;
import com.naver.whale.whaleon.viewmodel.MemberStateViewModel;
import com.naver.whale.whaleon.viewmodel.ShareStateViewModel;
import com.naver.whale.whaleon.viewmodel.StudyViewModel;
import com.naver.whale.whaleon.viewmodel.SubgroupViewModel;
import com.naver.whale.whaleon.viewmodel.VideoControlViewModel;
import com.naver.whale.whaleon.widget.WhaleOnPagerIndicator;
import com.naver.whale.whaleon.widget.WhaleOnPreviewPanel;
import com.naver.whale.whaleon.widget.WhaleOnSwipeClosableContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.chromium.base.f;
import org.chromium.base.task.PostTask;

import unnamed.Analytics;
import unnamed.ApiResponseWrapper;
import unnamed.AppResources;
import unnamed.Br0;
import unnamed.Callback2;
import unnamed.ChatMessage;
import unnamed.ClockSource;
import unnamed.ConferenceDialogs;
import unnamed.ConferenceEventData;
import unnamed.ConferenceMainContract;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.ConferencePagerView;
import unnamed.ErrorReporter;
import unnamed.FeatureFlags;
import unnamed.FragmentContexts;
import unnamed.L83;
import unnamed.LoadingDialog;
import unnamed.PS4;
import unnamed.PinLogValues;
import unnamed.Reactions;
import unnamed.RoomInfoResult;
import unnamed.UiTaskTraits;
import unnamed.VideoPauseReason;
import unnamed.ViewModelHelper;
import unnamed.lb3;
import unnamed.zp2;

/** Displays conference window. */
public class WhaleOnConferenceFragment extends WhaleOnContentFragment
    implements View.OnClickListener,
        CameraSettingContract.CameraSettingView,
        ConferencePagerView.Listener,
        ConferenceMainContract.Presenter,
        WhaleOnConferenceMakeHostFragment.ActionCallback {
    /**
     * Sent as the "class" value in every error report this fragment files, so reports from here
     * can be grouped by it.
     */
    public static final String LOG_TAG = "WhaleOnConferencePresenter";
    /**
     * Bundle key under which newInstance stores the parceled InitParameters and from which
     * initializeInitParameters reads them back in onCreateView.
     */
    public static final String INIT_PARAMETERS_KEY = "init_parameters";
    /**
     * Request code for the screen-capture consent activity; onActivityResult acts only on results
     * that carry this code and passes every other result to the superclass alone.
     */
    public static final int REQUEST_SCREEN_CAPTURE = 100;

    public static final int NO_PANEL = -1;

    // 애니매이션 duration
    public static final int ANIMATION_DURATION_MS = 200;
    //3초후 메뉴 숨김처리
    public static final int MENU_AUTO_HIDE_DELAY_MS = 3000;

    public static final int TOGGLE_DELAY_MS = 1000;

    public static final int VOLUME_POLL_DELAY_MS = 1000;

    /**
     * Opacity for a mic or camera control the user can still operate; updateMicIcon and
     * updateSpeakerIcon switch to HALF_ALPHA only when the presenter reports the control disabled
     * while it is off.
     */
    public static final float FULL_ALPHA = 1.0f;

    public static final float HALF_ALPHA = 0.5f;

    /**
     * Fragments must be created through this factory, because initializeInitParameters reads the
     * argument bundle without checking it for null.
     */
    public static Fragment newInstance(InitParameters initParameters) {

        Bundle args = new Bundle();
        args.putParcelable(INIT_PARAMETERS_KEY, initParameters);

        Fragment fragment = new WhaleOnConferenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps each default reaction to its analytics label in a regular channel; getReactionLabel
     * picks this map or studyReactionLabels, and a reaction type missing from the map yields null,
     * so onReactionSelected then sends no event.
     */
    public static final Map<Reactions.ReactionType, String> channelReactionLabels =
            new HashMap<Reactions.ReactionType, String>() {{
                put(Reactions.DefaultReaction.CLAP, "in_channel.more_reaction_clap");
                put(Reactions.DefaultReaction.BYE, "in_channel.more_reaction_hi");
                put(Reactions.DefaultReaction.THUMB, "in_channel.more_reaction_thumbup");
                put(Reactions.DefaultReaction.SMILE, "in_channel.more_reaction_smile");
                put(Reactions.DefaultReaction.SMILE_HEART, "in_channel.more_reaction_laugh");
                put(Reactions.DefaultReaction.ANGRY, "in_channel.more_reaction_angry");
                put(Reactions.DefaultReaction.CRY, "in_channel.more_reaction_sad");
                put(Reactions.DefaultReaction.CLAP_V2, "in_channel.more_reaction_bigclap");
                put(Reactions.DefaultReaction.HELLO, "in_channel.more_reaction_bighi");
                put(Reactions.DefaultReaction.OK, "in_channel.more_reaction_ok");
            }};

    /**
     * Study-mode counterpart of channelReactionLabels with the same ten keys; each label swaps the
     * "in_channel." prefix for "in_study.".
     */
    public static final Map<Reactions.ReactionType, String> studyReactionLabels =
            new HashMap<Reactions.ReactionType, String>() {{
                put(Reactions.DefaultReaction.CLAP, "in_study.more_reaction_clap");
                put(Reactions.DefaultReaction.BYE, "in_study.more_reaction_hi");
                put(Reactions.DefaultReaction.THUMB, "in_study.more_reaction_thumbup");
                put(Reactions.DefaultReaction.SMILE, "in_study.more_reaction_smile");
                put(Reactions.DefaultReaction.SMILE_HEART, "in_study.more_reaction_laugh");
                put(Reactions.DefaultReaction.ANGRY, "in_study.more_reaction_angry");
                put(Reactions.DefaultReaction.CRY, "in_study.more_reaction_sad");
                put(Reactions.DefaultReaction.CLAP_V2, "in_study.more_reaction_bigclap");
                put(Reactions.DefaultReaction.HELLO, "in_study.more_reaction_bighi");
                put(Reactions.DefaultReaction.OK, "in_study.more_reaction_ok");
            }};

    /**
     * View ids of the three panel frames; getPanelFrameId maps panel types 1, 2 and 3 onto them,
     * getChatFragmentIfShown looks only in the primary frame and getRoomInfoFragmentIfShown only
     * in the secondary one.
     */
    public static final int PANEL_PRIMARY_ID = AppResources.ViewIds.primary_panel;
    public static final int PANEL_SECONDARY_ID = AppResources.ViewIds.secondary_panel;
    public static final int PANEL_TERTIARY_ID = AppResources.ViewIds.tertiary_panel;

    /**
     * Set once in onViewCreated before any views are bound; bindPrimaryViews,
     * updatePanelLayoutParams, the title setup and the orientation handling all branch on it, so
     * it must be set before bindBottomButtons runs.
     */
    public boolean isTablet;

    /**
     * Starts true and is set to false by the first hideTopBottomMenu that gets past its guards;
     * nothing in this class sets it back, and shouldHideMenu simply reports it.
     */
    public boolean autoHideEnabled = true;

    // Parameters
    @L83 public InitParameters initParameters = new InitParameters.Builder().build();

    // Panel (to show fragment, which contains chat, participants, etc)
    public FrameLayout primaryPanel;
    public FrameLayout secondaryPanel;
    public FrameLayout tertiaryPanel;
    /**
     * Panel type (1 to 3) of the most recently shown instant fragment, 0 before any is shown. It
     * is not reset when the panel hides, so getCurrentInstantFragment keeps looking in the last
     * used frame.
     */
    public int currentPanelId = 0;
    /**
     * True from a successful showInstantFragment until hidePanel runs; back handling, chat
     * notifications, raise-hand deferral and the participant and room-info toggles all read it.
     */
    public boolean isInstantFragmentShown = false;

    /**
     * Shown only while the local user is screen sharing; updateScreenShareButton2 sets its
     * visibility, and bindBottomButtons starts it as GONE.
     */
    public View menuToggleButton;

    // Views
    public View topMenu;
    public TextView titleText;
    public View titleContainer;
    public View defaultTitleView;
    public View titleRootView;
    public View chatButton;
    /**
     * Visible only for a non-host in a breakout room whose host is absent, as decided by
     * updateHostCallButton each time room or join state changes.
     */
    public View hostCallButton;

    public View moreButton;
    public View participantsButton;
    public View speakerButton;
    public View cameraButton;
    public View micButton;
    public View cameraDirectionButton;
    public View reactionBadgeContainer;
    public TextView participantCountText;

    public ImageView reactionBadgeIcon;
    public TextView reactionBadgeText;

    /**
     * Made visible and clickable in bindBottomButtons only when the room has a passcode and the
     * service's local member is not a host; otherwise it keeps its layout visibility and has no
     * click listener from this class.
     */
    public View groupCallButton;

    /**
     * Bottom menu widget that owns the more menu, reaction menu, waiting-member popups and chat
     * notifications; its listener set in bindBottomButtons routes its actions back into this
     * fragment.
     */
    public WhaleOnConferenceBottomView bottomView;

    public View bottomMenuView;

    public View overlayView;

    public View bannerView;
    public TextView bannerText;
    public View roomInfoButton;

    public View rootView;

    /**
     * Starts true because both menus are visible at first layout; showTopBottomMenu and
     * hideTopBottomMenu flip it before animating, so a second call while already in that state
     * returns at once.
     */
    public boolean isMenuShown = true;
    /**
     * Set when waiting members arrive while the menus are shown and no panel is open; the end of
     * the hide animation consumes it and shows those members then.
     */
    public boolean hasPendingUpdate = false;
    /**
     * Pixel gap added above the bottom menu height when publishing the bottom margin for
     * full-screen reactions; when the menus are hidden it is used alone.
     */
    public int menuMargin;
    /**
     * Pager bottom padding while the menus are hidden; the show animation moves the padding from
     * this value down to collapsedMargin, and the hide animation moves it back.
     */
    public int expandedMargin;
    /**
     * Pager bottom padding while the menus are shown; marginRange in both menu animations is
     * expandedMargin minus this value.
     */
    public int collapsedMargin;
    /**
     * Container of the bottom menu; the menu animations slide it down by the bottom menu's
     * measured height to hide it and back to zero to show it.
     */
    public View floatingPanel;

    /**
     * Created with the no-argument Handler, so it posts to the looper of the thread that
     * constructs the fragment; the menu auto-hide, volume poll and study-clock updates all go
     * through it, which lets initializeCleanUp cancel them with removeCallbacks.
     */
    public Handler mainHandler = new Handler();
    /**
     * A single shared instance, so removeCallbacks can cancel a pending auto-hide; it is posted 3
     * seconds after the first measured layout and after each show animation, and 1 second after a
     * panel closes.
     */
    public Runnable hideMenuRunnable =
            new Runnable() {
                @Override
                public void run() {
                    hideTopBottomMenu();
                }
            };

    /**
     * Stays null until getActiveVolumeRunnable first builds it; the same instance is then reused
     * so the handler can remove it during cleanup.
     */
    public Runnable activeVolumeRunnable = null;

    /**
     * java.util.Timer runs its task on its own background thread, so the task only posts work to
     * mainHandler; it is created only in study mode and cancelled in initializeCleanUp.
     */
    public Timer studyTimer;
    public TimerTask studyTimerTask;
    /**
     * Member preview panel, created in bindBottomButtons for study mode or on the first member
     * click otherwise; each state handler updates it only while it is showing.
     */
    public WhaleOnPreviewPanel conferenceWidget;
    public ViewGroup widgetContainer;

    // ViewModel
    @L83 public HostSettingViewModel hostSettingViewModel;
    @L83 public ChatViewModel chatViewModel;
    @L83 public VideoControlViewModel videoControlViewModel;
    @L83 public AudioControlViewModel audioControlViewModel;
    @L83 public ShareStateViewModel shareStateViewModel;
    @L83 public InConferenceCommonViewModel inConferenceCommonViewModel;
    @L83 public MemberStateViewModel memberStateViewModel;
    @L83 public SubgroupViewModel subgroupViewModel;
    @L83 public BreakoutRoomsViewModel breakoutRoomsViewModel;
    @L83 public StudyViewModel studyViewModel;

    public Button stopShareButton;

    // ViewPager
    public ConferencePagerView pagerAdapter;
    /**
     * Its measured width and height set the starting offset when a panel slides in from the right
     * or from the bottom.
     */
    public ViewGroup contentContainer;
    /**
     * Stays null when the room id is empty, which is why onResume and showRetryDialog check it
     * before use.
     */
    public CameraSettingContract.CameraSettingPresenter conferencePresenter;

    /**
     * Null whenever no loading dialog is up; showLoadingDialog creates it lazily and
     * hideLoadingDialog dismisses and clears it.
     */
    public LoadingDialog loadingDialog = null;

    /**
     * Listeners here are called when the bottom menu's show animation starts; onDestroyView clears
     * the field and sets it to null.
     */
    public f<MenuListener> menuListeners = new f<>();

    /**
     * Returns the parameters read from the argument bundle, or the Builder defaults when the
     * bundle held none.
     */
    @Override
    public InitParameters getInitParameters() {
        return initParameters;
    }

    /**
     * Reads the arguments here, before the view exists, so initParameters is final by the time
     * onViewCreated checks the room id and builds the presenter.
     */
    @lb3
    @Override
    public View onCreateView(
            @L83 LayoutInflater inflater,
            @lb3 ViewGroup container,
            @lb3 Bundle savedInstanceState) {

        final Bundle arguments = getArguments();

        initializeInitParameters(arguments);

        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to the container itself.
        return inflater.inflate(AppResources.LayoutIds.fragment_conference, container, false);
    }

    /**
     * A missing parcel leaves the default from InitParameters.Builder in place: video on, silent
     * on, every other flag off and a null room id, which onViewCreated then rejects as empty.
     */
    private void initializeInitParameters(Bundle arguments) {
        // read arguments
        final InitParameters initParameters = (InitParameters) arguments.getParcelable(INIT_PARAMETERS_KEY);

        if (initParameters != null) {
            this.initParameters = initParameters;
        }
    }

    /**
     * The order matters: view models come first because the observers and bindBottomButtons read
     * them, views are bound next, then the room id is checked, and only then are the presenter and
     * pager built and the join started.
     */
    @Override
    public void onViewCreated(@L83 View view, @lb3 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every view model is taken from the activity together with the state listener, so the
        // panels and other fragments of the same activity see the same state objects.
        hostSettingViewModel =
                ViewModelHelper.get(
                        getActivity(), getStateListener(), HostSettingViewModel.class);
        chatViewModel = ViewModelHelper.get(getActivity(), getStateListener(), ChatViewModel.class);
        videoControlViewModel =
                ViewModelHelper.get(
                        getActivity(), getStateListener(), VideoControlViewModel.class);
        audioControlViewModel =
                ViewModelHelper.get(
                        getActivity(), getStateListener(), AudioControlViewModel.class);
        shareStateViewModel =
                ViewModelHelper.get(getActivity(), getStateListener(), ShareStateViewModel.class);
        memberStateViewModel =
                ViewModelHelper.getShared(getActivity(), getStateListener(), MemberStateViewModel.class);
        inConferenceCommonViewModel =
                ViewModelHelper.get(
                        getActivity(), getStateListener(), InConferenceCommonViewModel.class);
        subgroupViewModel =
                ViewModelHelper.get(getActivity(), getStateListener(), SubgroupViewModel.class);
        studyViewModel =
                ViewModelHelper.get(getActivity(), getStateListener(), StudyViewModel.class);
        breakoutRoomsViewModel =
                ViewModelHelper.get(
                        getActivity(), getStateListener(), BreakoutRoomsViewModel.class);

        // Observers are attached to the view lifecycle before the presenter starts; each handler
        // below returns early unless its check against zp2.c.RESUMED passes.
        observeWaitingRoomState();
        observeChatData();
        observeMicState();
        observeShareState();
        observeMemberState();
        observeSubgroupState();
        observeBreakoutState();
        observeStudyState();
        observeTimeState();

        // These two view models are only handed to the presenter and are not kept in fields.
        HostCommandViewModel hostCommandViewModel =
                ViewModelHelper.get(
                        getActivity(), getStateListener(), HostCommandViewModel.class);
        ErrorStateViewModel errorStateViewModel =
                ViewModelHelper.get(
                        getActivity(), getStateListener(), ErrorStateViewModel.class);

        // Dimensions are read as pixel offsets once here and reused by every menu animation and by
        // hidePanel.
        menuMargin = getResources().getDimensionPixelOffset(AppResources.DimenIds.menu_margin);
        expandedMargin = getResources().getDimensionPixelOffset(AppResources.DimenIds.expanded_margin);
        collapsedMargin = getResources().getDimensionPixelOffset(AppResources.DimenIds.collapsed_margin);
        rootView = view;
        isTablet = WhaleOnUtils.isTablet();

        // Views are bound before the room id check, so the view fields are set even on the
        // early-return path below.
        bindBottomButtons(view);

        // With no room id the presenter is never built: an error is reported and the retry dialog
        // shown, and showRetryDialog stops after its message because conferencePresenter is still
        // null.
        if (TextUtils.isEmpty(initParameters.roomId)) {
            WhaleOnUtils.reportError(
                    getStateListener() != null ? getStateListener().getConferenceInfo() : null,
                    null,
                    new Pair<>("class", LOG_TAG),
                    new Pair<>("method", "onViewCreated"),
                    new Pair<>("message", "mInitParameters.roomId is empty"));
            showRetryDialog();
            return;
        }

        // The presenter receives this fragment as its view together with the view models, room id,
        // passcode, phone monitor, state listener and conference service; it reports back through
        // onJoinedConference, onJoinFailed and the other contract methods.
        conferencePresenter = new OwnRoomPresenterImpl(this,
                                                       audioControlViewModel,
                                                       videoControlViewModel,
                                                       hostCommandViewModel,
                                                       errorStateViewModel,
                                                       memberStateViewModel,
                                                       shareStateViewModel,
                                                       subgroupViewModel,
                                                       breakoutRoomsViewModel,
                                                       inConferenceCommonViewModel,
                                                       initParameters.roomId,
                                                       initParameters.passcode,
                                                       getPhoneStateMonitor(),
                                                       getStateListener(),
                                                       getConferenceService());

        final FrameLayout viewPagerContainer = view.findViewById(AppResources.ViewIds.pager_container);
        // The pager shares the presenter, state listener and service, gets this fragment as its
        // listener, and drives the page indicator found in the same layout.
        pagerAdapter = new ConferencePagerView(
                        getChildFragmentManager(),
                        getLifecycle(),
                        view.getContext(),
                        conferencePresenter,
                        getStateListener(),
                        getConferenceService(),
                        this,
                        (WhaleOnPagerIndicator) view.findViewById(AppResources.ViewIds.pager_indicator));
        viewPagerContainer.addView(pagerAdapter);

        // The loading dialog also blocks the main activity; it stays up until onJoinResultHandler
        // or onJoinFailed hides it.
        showLoadingDialog();
        conferencePresenter.setAutoStart(initParameters.autoStart);

        // The once-a-second study clock runs only when the room is already in study mode at view
        // creation.
        if (studyViewModel.isStudyMode()) {
            startStudyTimer();
        }

        // start() leads to onJoinedConference, which performs the actual join and receives the
        // result in onJoinResultHandler.
        conferencePresenter.start();
    }

    // Polls the audio levels and marks the members who are currently speaking.
    public final Runnable getActiveVolumeRunnable() {
        if (activeVolumeRunnable != null) {
            return activeVolumeRunnable;
        }

        activeVolumeRunnable =
                new Runnable() {

                    @Override
                    public void run() {

                        // Returning here skips the repost at the end, so the poll stops for good
                        // until something posts it again.
                        if (conferencePresenter == null || !isAdded()) return;

                        List<PlanetKitAudioVolume> volumes = conferencePresenter.getAudioVolumes();

                        ConferenceMember activeVolumeMember = null;

                        int maxVolume = 0;

                        boolean hasActiveVolume = false;

                        if (volumes != null && volumes.size() > 0) {

                            // For each member, the first volume entry whose user id matches and
                            // whose level exceeds 20 counts; the break stops at that entry, so
                            // later duplicates for the same user are not considered.
                            for (final ConferenceMember member : conferencePresenter.getMembers()) {
                                boolean hasTalk = false;
                                for (PlanetKitAudioVolume volume : volumes) {
                                    final PlanetKitUser user = volume.getUser();
                                    if (volume.getAverageLevel() > 20
                                            && TextUtils.equals(member.getId(), user.getUserId())) {
                                        // Only a strictly louder level replaces the current
                                        // candidate, so on a tie the member met first in
                                        // getMembers keeps it.
                                        if (maxVolume < volume.getAverageLevel()) {
                                            maxVolume = volume.getAverageLevel();
                                            activeVolumeMember = member;
                                        }
                                        // Every member above the threshold is marked as an active
                                        // speaker, not only the loudest one.
                                        ConferenceManager.getInstance().markActiveSpeaker(member);
                                        hasActiveVolume = true;
                                        hasTalk = true;
                                        break;
                                    }
                                }
                                // Members with no matching entry above 20 are set as not speaking,
                                // which clears the flag from the previous poll.
                                member.setSpeaking(hasTalk);
                            }
                        }

                        // When the local member exists, hasActiveVolume is overwritten with the
                        // local check alone; a louder remote speaker found above still stays in
                        // activeVolumeMember and is published below.
                        final int myVolume = conferencePresenter.getMyVolume();
                        if (conferencePresenter.getMe() != null) {
                            conferencePresenter.getMe().setSpeaking(myVolume > 20);
                            hasActiveVolume = myVolume > 20;
                        }
                        // The local member wins only when its level is both above 20 and strictly
                        // above the loudest remote level, e.g. 60 against 50 but not 50 against
                        // 50.
                        if (myVolume > 20 && maxVolume < myVolume) activeVolumeMember = conferencePresenter.getMe();

                        // The no-active-speaker state is published only when no candidate was
                        // found and hasActiveVolume is false; otherwise the last published speaker
                        // is left unchanged.
                        if (activeVolumeMember != null) {
                            audioControlViewModel.setDetectActiveVolumeMember(activeVolumeMember);
                        } else if (!hasActiveVolume) {
                            audioControlViewModel.setNoActiveVolumeMember();
                        }

                        // Reposts itself with the same 1.5-second delay that onJoinResultHandler
                        // uses for the first run.
                        mainHandler.postDelayed(this, 1500L);
                    }
                };

        return activeVolumeRunnable;
    }

    /**
     * Runs once after a successful join, when the menus have real content; measured sizes are not
     * yet known, so the work that needs them waits in one-shot layout listeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupViews() {

        // Setup views
        updatePanelLayoutParams();

        // Setup buttons
        updateMicIcon();
        // updateCameraIcon draws the speaker on/off image on cameraButton from the peer-silence
        // flag, and updateSpeakerIcon draws the camera on/off image on speakerButton from the
        // video flag.
        updateCameraIcon(initParameters.peerAudioSilent);
        updateSpeakerIcon(initParameters.videoOn);

        // Waits for the first layout pass that gives the top menu a non-zero height; only then
        // does it schedule the 3-second auto-hide, detach itself, publish the top translation and
        // set the reaction margin to the bottom menu height plus menuMargin.
        topMenu
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Returning without detaching keeps the listener alive through
                                // layout passes where the top menu still measures zero.
                                if (topMenu.getMeasuredHeight() == 0 || !isAdded()) {
                                    return;
                                }
                                mainHandler.postDelayed(hideMenuRunnable, MENU_AUTO_HIDE_DELAY_MS);
                                topMenu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                updateTopMenuTranslation();
                                inConferenceCommonViewModel.setOverlayFullReactionBottomMargin(
                                        bottomMenuView.getMeasuredHeight() + menuMargin);
                            }
                        });

        // The bottom listener detaches on its first call whatever the height, then publishes the
        // bottom menu translation from the measured size.
        bottomMenuView
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                bottomMenuView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                updateBottomMenuTranslation();
                            }
                        });

        // The unread count lives in the session manager, so messages counted before this view
        // existed appear on the badge at once; a zero count leaves the badge as the layout set it.
        int unreadCount = WhaleOnSessionManager.getInstance().getUnreadChatCount();
        if (unreadCount > 0) {
            updateReactionBadge(unreadCount);
        }
    }

    /**
     * Pushes new conference info into the room-info or host-setting panel when one of them is the
     * current, attached panel, and records the room in history when asked to and history is
     * enabled.
     */
    @Override
    public void onConferenceInfoUpdated(boolean saveHistory, @L83 ConferenceInfo info) {
        Fragment fragment = getCurrentInstantFragment();
        if (fragment instanceof WhaleOnConferenceRoomInfoFragment && fragment.isAdded()) {
            ((WhaleOnConferenceRoomInfoFragment) fragment).updateConferenceInfo(info);
        } else if (fragment instanceof WhaleOnConferenceHostSettingFragment && fragment.isAdded()) {
            ((WhaleOnConferenceHostSettingFragment) fragment).updateConferenceInfo(info);
        }
        if (saveHistory && WhaleOnUtils.isHistoryEnabled()) {
            WhaleOnHistoryManager.getInstance()
                    .addConference(info.getConferenceName(), info.getConferenceId(), info.getPassword());
        }
    }

    /**
     * Join callback: on failure it reports and goes to onJoinFailed; on success it tells the
     * pager, records the join time, sets the participant count, sets up the menus, starts the
     * volume poll, optionally opens room info or a start message, and resumes any active video
     * sharing.
     */
    private void onJoinResultHandler(Boolean aBoolean) {

        hideLoadingDialog();
        if (!aBoolean) {
            WhaleOnUtils.reportError(
                    getStateListener() != null ? getStateListener().getConferenceInfo() : null,
                    null,
                    new Pair<>("class", LOG_TAG),
                    new Pair<>("method", "onSuccessJoiningOnPlanetKit"),
                    new Pair<>("message", "loadConferenceInfo result is false"));
            // onJoinFailed calls hideLoadingDialog again; that second call does nothing because
            // the dialog field is already null.
            onJoinFailed();
            return;
        }

        pagerAdapter.onJoined();

        WhaleOnUtils.setConferenceJoinedTime(ClockSource.now());

        // onParticipantsUpdated2 uses only the list size, so the count shown is the number of
        // members the manager holds at this moment.
        onParticipantsUpdated2(ConferenceManager.getInstance().getMembers());

        setupViews();
        activeVolumeRunnable = getActiveVolumeRunnable();
        // First poll after 1.5 seconds; each later run reposts itself with the same delay.
        mainHandler.postDelayed(activeVolumeRunnable, 1500L);
        if (initParameters.showRoomInfo) {
            showRoomInfoFragment(true);
        }

        if (initParameters.shouldShowStartMessage) {
            showMessageResId(AppResources.StringIds.message_conference_started);
        }

        updateScreenShareButton2();

        // The local YouTube share has priority: when it is active its view is shown, and otherwise
        // playback of another member's video party is started if one is active.
        if (shareStateViewModel.isMyYoutubeSharing()) {
            pagerAdapter.showMyYoutube();
        } else if (shareStateViewModel.isOtherVideoPartySharing()) {
            getConferenceService().getVideoPartyController().startPlayback();
        }
    }

    /**
     * Removes the landing view from the main fragment; showRetryDialog posts this after its
     * conference info reload and onSubgroupFailed calls it directly.
     */
    @Override
    public void refreshMainFragment() {
        if (getMainFragment() != null && getContext() != null) {
            getMainFragment().removeLanding();
        }
    }

    /**
     * Creates the member preview panel inside its container with a listener: close and dim dismiss
     * it, break time toggles the local break, reset asks for confirmation first, and edit status
     * opens the profile status panel.
     */
    public final void initConferenceWidget() {
        widgetContainer = (ViewGroup) rootView.findViewById(AppResources.ViewIds.preview_panel_container);
        conferenceWidget = WhaleOnPreviewPanel.create(
                widgetContainer,
                getLayoutInflater(),
                new WhaleOnPreviewPanel.PreviewPanelListener() {
                    @Override
                    public void onCloseClicked() {
                        if (conferenceWidget != null) conferenceWidget.dismiss();
                    }

                    @Override
                    public void onDimClicked() {
                        if (conferenceWidget != null) conferenceWidget.dismiss();
                    }

                    @Override
                    public void onBreakTimeClicked() {
                        // The same button starts or stops the local break depending on whether one
                        // is already going on.
                        if (studyViewModel.isMyBreakTimeOnGoing()) {
                            studyViewModel.stopMyBreakTime();
                        } else {
                            studyViewModel.startMyBreakTime();
                        }
                    }

                    @Override
                    public void onResetStudyTimeClicked() {
                        // The reset is applied only from the confirm button; cancel and back just
                        // close the dialog.
                        showDialog(
                                new ConferenceDialogs.Builder()
                                        .setMessage(getContext().getString(AppResources.StringIds.dialog_reset_study_time))
                                        .setPositiveButton(
                                                AppResources.StringIds.confirm,
                                                (dialog, which) -> {
                                                    studyViewModel.resetMyStudyTime();
                                                    dialog.dismiss();
                                                })
                                        .setNegativeButton(
                                                AppResources.StringIds.cancel,
                                                (dialog, which) -> dialog.dismiss())
                                        .setCancelable(true));
                    }

                    @Override
                    public void onEditStatusClicked() {
                        showProfileStatusEditFragment();
                    }
                });
    }

    /**
     * Undoes what the join started: it hides the loading dialog and any open panel, cancels the
     * pending auto-hide and volume poll, and stops the study timer.
     */
    private void initializeCleanUp() {
        hideLoadingDialog();
        hideInstantFragment(true);

        mainHandler.removeCallbacks(hideMenuRunnable);
        mainHandler.removeCallbacks(activeVolumeRunnable);

        // cancel stops further runs and purge drops the cancelled task; the fields are nulled so a
        // later startStudyTimer starts from a fresh timer.
        if (studyTimer != null) {
            studyTimer.cancel();
            studyTimer.purge();
            studyTimer = null;
            studyTimerTask = null;
        }
    }

    /**
     * Back closes the topmost transient layer first: an open panel, then the preview panel, then
     * the more menu, then the reaction menu, and only otherwise the leave dialog. Every path
     * returns true, so back never reaches the activity from here.
     */
    @Override
    public boolean onBackPressed() {
        if (isInstantFragmentShown) {
            hideInstantFragment(true);
            return true;
        }
        if (conferenceWidget != null && conferenceWidget.isShowing()) {
            conferenceWidget.dismiss();
            return true;
        }
        if (bottomView != null && bottomView.isMoreMenuShown()) {
            bottomView.hideMoreMenu();
            return true;
        }
        if (bottomView != null && bottomView.isReactionMenuShown()) {
            bottomView.hideReactionMenu();
            return true;
        }
        return showLeaveConfirmDialog(0);
    }

    /**
     * Dismisses the dialog and closes the conference through the presenter, then logs the
     * close_end_meeting label for the current mode.
     */
    private void onEndMeetingConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        conferencePresenter.close();
        Analytics.sendEvent("whale",
                getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                getStateListener().isStudy() ? "in_study.close_end_meeting" : "in_channel.close_end_meeting",
                "tap");
    }

    /**
     * Leaves with message 0, the value the back and leave-button paths also pass.
     */
    private void onLeaveConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.conferencePresenter.leave(0);
    }

    /**
     * Opens the make-host panel; that panel reports back through onActionSelected, which shows a
     * toast and finishes the activity.
     */
    private void onHostTransferConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        showMakeHostFragment();
    }

    /**
     * Picks the dialog by role and mode. A host with at least two members gets a host-leave alert
     * (study) or an end-or-make-host choice; a host alone gets a leave (study) or end-meeting
     * alert; everyone else gets a leave alert that calls onEndMeetingForAll. The method returns
     * true even when no main fragment exists to show a dialog.
     */
    @Override
    public boolean showLeaveConfirmDialog(@PS4 int messageRes) {
        WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            // A null local member counts as not host and takes the participant branch below.
            boolean isHost = conferencePresenter.getMe() != null && conferencePresenter.getMe().isHostRole();
            DialogInterface.OnClickListener endMeetingClickListener =
                    (dialog, which) -> {
                        onEndMeetingConfirmed(dialog, which);
                    };
            if (isHost) {
                // Example: a host with memberCount 2 outside study mode sees two buttons, end
                // meeting and make host; with memberCount 1 only the end-meeting alert appears.
                if (conferencePresenter.getMemberCount() >= 2) {
                    final DialogInterface.OnClickListener hostTransferClickListener =
                            (dialog, which) -> {
                                onHostTransferConfirmed(dialog, which);
                            };
                    if (studyViewModel.isStudyMode()) {
                        mainFragment.showAlertDialog(AppResources.StringIds.dialog_study_host_leave, hostTransferClickListener);
                    } else {
                        mainFragment.showTwoButtonDialog(AppResources.StringIds.dialog_end_meeting,
                                                         endMeetingClickListener,
                                                         AppResources.StringIds.dialog_make_host,
                                                         hostTransferClickListener);
                    }
                } else {
                    if (studyViewModel.isStudyMode()) {
                        mainFragment.showAlertDialog(AppResources.StringIds.dialog_study_leave,
                                                     (dialog, which) -> {
                                                         onLeaveConfirmed(dialog, which);
                                                     });
                    } else {
                        mainFragment.showAlertDialog(AppResources.StringIds.dialog_end_meeting, endMeetingClickListener);
                    }
                }
            } else {
                // The messageRes given by the caller is carried into the confirm action and passed
                // on to leave.
                DialogInterface.OnClickListener listener =
                        (dialog, which) -> {
                            onEndMeetingForAll(messageRes, dialog, which);
                        };
                mainFragment.showAlertDialog(studyViewModel.isStudyMode()
                                                 ? AppResources.StringIds.dialog_study_leave
                                                 : AppResources.StringIds.dialog_leave_meeting,
                                             listener);
            }
        }
        return true;
    }

    /**
     * Leaves with the caller's message and logs the end_meeting label; it is the confirm action of
     * the non-host leave dialog.
     */
    private void onEndMeetingForAll(int messageRes, DialogInterface dialog, int which) {
        dialog.dismiss();
        this.conferencePresenter.leave(messageRes);
        Analytics.sendEvent("whale",
                            getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                            getStateListener().isStudy() ? "in_study.end_meeting" : "in_channel.end_meeting",
                            "tap");
    }

    /**
     * Shows the result message and finishes the activity through the main fragment; without a main
     * fragment only the toast attempt remains.
     */
    @Override
    public void onActionSelected(@PS4 int messageRes) {
        showLongToast(messageRes);

        WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.finishActivity();
        }
    }

    /**
     * Refreshes the mic icon and then logs the new mic state, off when muted and on otherwise.
     */
    public final void logMicState() {
        updateMicIcon();
        Analytics.sendEvent("whale",
                            getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                            getStateListener().isStudy() ? "in_study.mic" : "in_channel.mic",
                            audioControlViewModel.isMyMicMuted()
                                    ? PinLogValues.PinAction.off()
                                    : PinLogValues.PinAction.on());
    }

    /**
     * An empty or null custom title falls back to the conference name; anything else is shown as
     * given.
     */
    @Override
    public void onConferenceNameChanged(@lb3 String customTitle) {
        if (TextUtils.isEmpty(customTitle)) {
            showConferenceName();
        } else {
            showCustomTitle(customTitle);
        }
    }

    /**
     * The name is read before the attach check, so the state listener and its conference info must
     * exist even for a detached fragment; only tablets change the title views, and phones keep
     * their default title.
     */
    public final void showConferenceName() {
        String conferenceName = getStateListener().getConferenceInfo().getConferenceName();
        if (!isAdded()) {
            return;
        }
        if (isTablet) {
            titleText.setText(conferenceName);
            titleRootView.setVisibility(View.GONE);
            defaultTitleView.setVisibility(View.GONE);
            titleContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies on both form factors: it sets the text, hides the default title and shows the title
     * container.
     */
    public final void showCustomTitle(@L83 String customTitle) {
        if(!isAdded())
            return;

        titleText.setText(customTitle);
        defaultTitleView.setVisibility(View.GONE);
        titleContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Returns null when there is no main fragment; the callers in this class ignore the returned
     * dialog.
     */
    @lb3
    @Override
    public AlertDialog showDialog(ConferenceDialogs.Builder builder) {
        WhaleOnMainFragment mainFragment = getMainFragment();

        if (mainFragment != null) {
            return mainFragment.showBuiltDialog(builder);
        }
        return null;
    }

    /**
     * Resource-id messages are shown through the main fragment's error dialog; with no main
     * fragment nothing is shown.
     */
    @Override
    public void showMessageResId(@PS4 int messageRes) {
        WhaleOnMainFragment mainFragment = getMainFragment();

        if (mainFragment != null) {
            mainFragment.showErrorDialog(messageRes);
        }
    }

    @Override
    public void showMessageText(@L83 String message) {
        WhaleOnMainFragment mainFragment = getMainFragment();

        if (mainFragment != null) {
            mainFragment.showMessageDialog(message);
        }
    }

    /**
     * Only the label text changes; null-check and attach check cover calls before binding or after
     * detaching.
     */
    @Override
    public void setParticipantCount(int count) {
        if (isAdded() && participantCountText != null) {
            participantCountText.setText(String.valueOf(count));
        }
    }

    /**
     * Going to the background pauses the local video unless the activity is in picture-in-picture
     * or the video is already paused, and records that pause in the session manager so onResume
     * restores only pauses made here.
     */
    @Override
    public void onPause() {
        super.onPause();
        WhaleOnSessionManager sessionManager = WhaleOnSessionManager.getInstance();

        if (conferencePresenter != null
                && !conferencePresenter.isInPipMode() && !videoControlViewModel.isMyVideoPaused()) {
            sessionManager.setVideoPausedInBackground(true);
            videoControlViewModel.pauseMyVideo(VideoPauseReason.BY_USER);
        }
    }

    /**
     * Returns at once when no presenter was built. Otherwise it resumes the presenter, unlocks the
     * orientation on tablets, restores background-paused video unless a phone call is active, and
     * refreshes icons and orientation state.
     */
    @Override
    public void onResume() {
        super.onResume();
        WhaleOnSessionManager sessionManager = WhaleOnSessionManager.getInstance();

        if (conferencePresenter == null) {
            return;
        }
        conferencePresenter.onResume();

        if (isTablet) {
            final Activity activity = getActivity();

            WhaleOnUtils.setOrientationLocked(activity, false);
        }
        // During a phone call the flag stays set, so a later resume after the call can still
        // restore the video.
        if (sessionManager.isVideoPausedInBackground() && !getPhoneStateMonitor().isInCall()) {
            sessionManager.setVideoPausedInBackground(false);
            conferencePresenter.restoreVideo(false);
        }
        updateMicIcon();

        updateCameraIcon2();

        int orientation = getResources().getConfiguration().orientation;
        updateOrientationMargins(orientation);
    }

    /**
     * On tablets the bottom menu width is re-read from resources, the orientation is applied, and
     * the panel layout waits for the next global layout, when sizes reflect the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (isTablet) {
            final ViewGroup.LayoutParams layoutParams = bottomMenuView.getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelOffset(AppResources.DimenIds.bottom_menu_width_tablet);
            bottomMenuView.requestLayout();
        }
        updateOrientationMargins(newConfig.orientation);

        rootView
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener detaches first, so it runs once per configuration
                                // change.
                                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                updatePanelLayoutParams();
                                WhaleOnConferenceInstantFragment currentFragment =
                                        getCurrentInstantFragment();
                                if (currentFragment != null && currentFragment.isAdded()) {
                                    // The current panel redraws its background after its frame has
                                    // been resized.
                                    getCurrentInstantFragment().updateBackground();
                                }
                            }
                        });
        pagerAdapter.refreshLayout();
    }

    /**
     * Publishes the local member's id only when updateOrientation reports that its stored
     * orientation actually changed.
     */
    public final void updateOrientationMargins(int orientation) {
        final boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;

        final ConferenceMember me = conferencePresenter.getMe();

        if(me != null) {
            if (me.updateOrientation(isPortrait)) {
                inConferenceCommonViewModel.setVideoOrientationChangedMemberId(me.getId());
            }
        }
    }

    /**
     * Unlike updateOrientationMargins, this always stores the current orientation on the local
     * member and publishes its id.
     */
    @Override
    public void onOrientationChangedForMe() {
        if (!isAdded()) {
            return;
        }

        final ConferenceMember me = conferencePresenter.getMe();

        if(me != null) {
            final int orientation = getResources().getConfiguration().orientation;
            final boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
            me.setPortrait(isPortrait);

            inConferenceCommonViewModel.setVideoOrientationChangedMemberId(me.getId());
        }
    }

    /**
     * Forwards the color change to the current panel, if one is attached.
     */
    @Override
    public void updateColors(boolean bgColor) {
        WhaleOnConferenceInstantFragment fragment = getCurrentInstantFragment();
        if (fragment != null) {
            fragment.updateColors(bgColor);
        }
    }

    /**
     * Regaining focus resumes another member's video party playback; losing focus does nothing
     * here.
     */
    @Override
    public void onFocusChanged(boolean hasFocus) {
        super.onFocusChanged(hasFocus);
        if (hasFocus && shareStateViewModel.isOtherVideoPartySharing()) {
            getConferenceService().getVideoPartyController().resumePlayback();
        }
    }

    /**
     * Only a host, or a state with no local member yet, goes on to refresh the waiting count in an
     * open participants panel.
     */
    @Override
    public void onMembersUpdated() {
        if (conferencePresenter.getMe() != null && !conferencePresenter.getMe().isHostRole()) return;

        WhaleOnConferenceInstantFragment currentInstantFragment = getCurrentInstantFragment();
        if (currentInstantFragment instanceof WhaleOnConferenceParticipantsFragment) {
            ((WhaleOnConferenceParticipantsFragment) currentInstantFragment).updateWaitingCount();
        }
    }

    /**
     * The changed ids are not used; the bottom view gets the full current waiting list from the
     * conference manager instead.
     */
    @Override
    public void onMembersChanged(List<String> changedMembers) {
        bottomView.updateWaitingMembers(ConferenceManager.getInstance().getWaitingMembers());
    }

    /**
     * Sets the participant count to the size of the given list and re-evaluates the host call
     * button; a detached fragment or missing context skips both.
     */
    @Override
    public void onParticipantsUpdated2(List<ConferenceMember> oldMembers) {
        final Context context = getContext();

        if (!isAdded() || context == null) {
            return;
        }

        setParticipantCount(oldMembers.size());
        updateHostCallButton();
    }

    /**
     * Uses the context behind this fragment for the string lookup.
     */
    @Override
    public String getLocalizedString(@PS4 int id) {
        return FragmentContexts.of(this).getString(id);
    }

    /**
     * Hands the waiting room info to the main fragment; nothing is shown without one.
     */
    @Override
    public void showWaitingRoom(@L83 WaitingRoomInfo info) {
        WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.showWaitingRoom(info);
        }
    }

    /**
     * Creates the dialog lazily, shows it only if not already showing, and blocks the main
     * activity; a detached fragment does neither.
     */
    @Override
    public void showLoadingDialog() {
        if (!isAdded()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this.getContext());
        }
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
        setMainActivityLoading(true);
    }

    /**
     * Only WhaleOnMainActivity supports blocking; with any other host activity, or none, the call
     * does nothing.
     */
    public final void setMainActivityLoading(boolean isLoading) {
        final Activity activity = getActivity();

        if(activity instanceof WhaleOnMainActivity) {
            final WhaleOnMainActivity wActivity = (WhaleOnMainActivity)activity;

            wActivity.setBlocked(isLoading);
        }
    }

    /**
     * The activity is unblocked only when a dialog existed; the screen-capture path, which blocks
     * without a dialog, unblocks directly in onActivityResult.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
            setMainActivityLoading(false);
        }
    }

    /**
     * Dispatches by view id; tablet and phone variants of the speaker and camera-switch buttons
     * share a branch, and nothing happens while detached.
     */
    @Override
    public void onClick(View view) {
        if (!isAdded()) {
            return;
        }
        int id = view.getId();
        if (id == AppResources.ViewIds.mic_button) {
            conferencePresenter.toggleMic();
        } else if (id == AppResources.ViewIds.camera_button) {
            // isCameraOn is read right after toggleCamera for the logged on/off value.
            conferencePresenter.toggleCamera();
            Analytics.sendEvent("whale",
                                getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                                getStateListener().isStudy() ? "in_study.camera" : "in_channel.camera",
                                conferencePresenter.isCameraOn()
                                        ? PinLogValues.PinAction.on()
                                        : PinLogValues.PinAction.off());
        } else if (id == AppResources.ViewIds.speaker_button_tablet
                || id == AppResources.ViewIds.speaker_button) {
            // toggleSpeaker flips peer-audio silence; study mode logs separate speaker_off and
            // speaker_on labels, while channel mode logs one speaker label with an on/off action.
            toggleSpeaker();
            if (getStateListener().isStudy()) {
                Analytics.sendEvent("whale", "whaleOnStudy",
                                    audioControlViewModel.isPeerAudioSilent()
                                            ? "in_study.speaker_off"
                                            : "in_study.speaker_on",
                                    "tap");
            } else {
                Analytics.sendEvent("whale", "whaleOn", "in_channel.speaker",
                                    audioControlViewModel.isPeerAudioSilent()
                                            ? PinLogValues.PinAction.off()
                                            : PinLogValues.PinAction.on());
            }
        } else if (id == AppResources.ViewIds.camera_switch_button_tablet
                || id == AppResources.ViewIds.camera_switch_button) {
            // Switching direction is allowed only with the camera on; otherwise the user is asked
            // to turn the camera on, and confirming calls onTurnOnCameraConfirmed.
            if (conferencePresenter.isCameraOn()) {
                conferencePresenter.switchCamera();
                Analytics.sendEvent("whale",
                                    getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                                    getStateListener().isStudy()
                                            ? "in_study.camera_direction"
                                            : "in_channel.camera_direction",
                                    conferencePresenter.isFrontCamera()
                                            ? PinLogValues.PinAction.front()
                                            : PinLogValues.PinAction.back());
            } else {
                showDialog(
                        new ConferenceDialogs.Builder()
                                .setMessage(AppResources.StringIds.dialog_turn_on_camera)
                                .setPositiveButton(
                                        AppResources.StringIds.confirm,
                                        (dialog, which) -> onTurnOnCameraConfirmed(dialog, which))
                                .setNegativeButton(
                                        AppResources.StringIds.cancel,
                                        (dialog, which) -> dialog.dismiss())
                                .setCancelable(true));
            }
        } else if (id == AppResources.ViewIds.chat_button) {
            toggleChat();
        } else if (id == AppResources.ViewIds.participants_button) {
            // Acts as a toggle: if the instant fragment in the primary frame is the participants
            // panel it closes, otherwise the participants panel opens there.
            if (isInstantFragmentShown
                    && getChatFragmentIfShown() instanceof WhaleOnConferenceParticipantsFragment) {
                hideInstantFragment(true);
            } else {
                showParticipantsFragment(false);
            }
        } else if (id == AppResources.ViewIds.room_info_button) {
            // Same toggle for room info, which is looked up in the secondary frame.
            if (isInstantFragmentShown
                    && getRoomInfoFragmentIfShown() instanceof WhaleOnConferenceRoomInfoFragment) {
                hideInstantFragment(true);
            } else {
                showRoomInfoFragment(false);
            }
        } else if (id == AppResources.ViewIds.leave_button) {
            // The leave button uses the same dialog logic as back, with no extra message.
            showLeaveConfirmDialog(0);
        } else if (id == AppResources.ViewIds.pip_button) {
            // Picture-in-picture is refused with a toast during the local YouTube share; study
            // mode enters a study variant that receives the study info.
            Activity activity = getActivity();
            if (activity instanceof WhaleOnMainActivity) {
                if (shareStateViewModel.isMyYoutubeSharing()) {
                    Toast.makeText(getContext(), AppResources.StringIds.toast_pip_unavailable_youtube, Toast.LENGTH_SHORT).show();
                } else if (studyViewModel.isStudyMode()) {
                    ((WhaleOnMainActivity) activity).enterStudyPictureInPicture(studyViewModel.getStudyInfo());
                    Analytics.sendEvent("whale", "whaleOnStudy", "in_study.pip", "tap");
                } else {
                    ((WhaleOnMainActivity) activity).enterPictureInPicture();
                    Analytics.sendEvent("whale", "whaleOn", "in_channel.pip", "tap");
                }
            }
        } else if (id == AppResources.ViewIds.more_button) {
            // The top and bottom menus are hidden before the more menu opens.
            hideTopBottomMenu();
            bottomView.showMoreMenu();
            Analytics.sendEvent("whale",
                                getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                                getStateListener().isStudy() ? "in_study.more" : "in_channel.more",
                                "tap");
        } else if (id == AppResources.ViewIds.stop_share_button) {
            showStopShareDialog();
        } else if (id == AppResources.ViewIds.menu_toggle_button) {
            toggleMenu();
        } else if (id == AppResources.ViewIds.raise_hand_banner) {
            showParticipantsFragment(false);
        } else if (id == AppResources.ViewIds.group_call_host_button) {
            // The confirmation toast is shown right after the call is sent, without waiting for
            // any result.
            conferencePresenter.callHost();
            showShortToast(AppResources.StringIds.toast_host_called);
            Analytics.sendEvent("whale", "whaleOn", "in_channel.group_callhost", "tap");
        } else if (id == AppResources.ViewIds.breakout_call_host_button) {
            // Breakout-room variant of the host call, with the same toast.
            conferencePresenter.callHostToBreakoutRoom();
            showShortToast(AppResources.StringIds.toast_host_called);
        }
    }

    /**
     * Confirm action of the turn-on-camera dialog; it always logs the channel camera label, even
     * in study mode.
     */
    private void onTurnOnCameraConfirmed(DialogInterface dialog, int which) {
        conferencePresenter.toggleCamera();
        Analytics.sendEvent("whale", "whaleOn", "in_channel.camera",
                            conferencePresenter.isCameraOn()
                                    ? PinLogValues.PinAction.on()
                                    : PinLogValues.PinAction.off());
        dialog.dismiss();
    }

    /**
     * Draws the speaker off image when on is true and the speaker on image otherwise; tablets use
     * the icon child of cameraButton, while on phones cameraButton itself is cast to ImageView, so
     * the phone layout must use an ImageView there.
     */
    @Override
    public void updateCameraIcon(boolean on) {
      if (getContext() == null) {
        return;
      }

        ImageView cameraIcon = cameraButton.findViewById(AppResources.ViewIds.icon);
        boolean isTablet = WhaleOnUtils.isTablet();
        if (isTablet) {
          if (on) {
            cameraIcon.setImageDrawable(
                Br0.i(getContext(), AppResources.DrawableIds.ic_speaker_off_tablet));
          } else {
            cameraIcon.setImageDrawable(
                Br0.i(getContext(), AppResources.DrawableIds.ic_speaker_on_tablet));
          }
        } else {
          cameraIcon = (ImageView) cameraButton;
          if (on) {
            cameraIcon.setImageDrawable(
                Br0.i(getContext(), AppResources.DrawableIds.ic_speaker_off));
          } else {
            cameraIcon.setImageDrawable(
                Br0.i(getContext(), AppResources.DrawableIds.ic_speaker_on));
          }
        }
    }

    /**
     * Picks the mic image from the view model's mute state; both icon and label drop to half
     * opacity only when mic control is disabled and the mic is muted, e.g. disabled and unmuted
     * stays fully opaque.
     */
    @Override
    public void updateMicIcon() {
        if (getContext() == null) return;

        ImageView micIcon = micButton.findViewById(AppResources.ViewIds.icon);
        TextView micText = micButton.findViewById(AppResources.ViewIds.text);

        boolean isMuted = audioControlViewModel.isMyMicMuted();

        if (isMuted) {
            micIcon.setImageDrawable(
                    Br0.i(getContext(), AppResources.DrawableIds.ic_mic_off));
        } else {
            micIcon.setImageDrawable(
                    Br0.i(getContext(), AppResources.DrawableIds.ic_mic_on));
        }

        micIcon.setAlpha(
                !conferencePresenter.isMicControlEnabled() && isMuted ? HALF_ALPHA : FULL_ALPHA);
        micText.setAlpha(
                conferencePresenter.isMicControlEnabled() || !isMuted ? FULL_ALPHA : HALF_ALPHA);
    }

    /**
     * Draws the camera on/off image on speakerButton, which bindPrimaryViews takes from the
     * camera_button id; half opacity applies only when video control is disabled and the camera is
     * off.
     */
    public final void updateSpeakerIcon(boolean onCamera2) {

        if (getContext() == null || speakerButton == null) return;

        ImageView speakerIcon = speakerButton.findViewById(AppResources.ViewIds.icon);
        TextView speakerText = speakerButton.findViewById(AppResources.ViewIds.text);
        Context context = getContext();

        boolean onCamera = onCamera2;

        if (onCamera) {
            speakerIcon.setImageDrawable(
                    Br0.i(context, AppResources.DrawableIds.ic_camera_on));
        } else {
            speakerIcon.setImageDrawable(
                    Br0.i(context, AppResources.DrawableIds.ic_camera_off));
        }

        speakerIcon.setAlpha(
                !conferencePresenter.isVideoControlEnabled() && !onCamera
                        ? HALF_ALPHA
                        : FULL_ALPHA);
        speakerText.setAlpha(
                conferencePresenter.isVideoControlEnabled() || onCamera ? FULL_ALPHA : HALF_ALPHA);
    }

    /**
     * Redraws the camera icon from the presenter's current camera state.
     */
    @Override
    public void updateCameraIcon2() {
        final boolean camera = conferencePresenter.isCameraOn();
        updateSpeakerIcon(camera);
    }

    /**
     * Zero hides the badge and resets it to the single background. From 10 to 99 the double
     * background is used, and 100 or more uses the max background and the max-count string. From 1
     * to 9 the background is left as it was. For example, 5 shows "5" and 150 shows the max
     * string.
     */
    @Override
    public void updateReactionBadge(int unreadCount) {
        if (!isAdded()) {
            return;
        }

        reactionBadgeContainer.setVisibility(unreadCount == 0 ? View.GONE : View.VISIBLE);

        if (unreadCount == 0) {
            reactionBadgeIcon.setImageDrawable(
                    getResources().getDrawable(AppResources.DrawableIds.bg_unread_badge_single));
            return;
        } else if (unreadCount >= 10 && unreadCount < 100) {
            reactionBadgeIcon.setImageDrawable(
                    getResources().getDrawable(AppResources.DrawableIds.bg_unread_badge_double));
        } else if (unreadCount >= 100) {
            reactionBadgeIcon.setImageDrawable(
                    getResources().getDrawable(AppResources.DrawableIds.bg_unread_badge_max));
        }

        if (unreadCount <= 99) {
            reactionBadgeText.setText(String.valueOf(unreadCount));
        } else {
            reactionBadgeText.setText(getResources().getString(AppResources.StringIds.unread_count_max));
        }
    }

    /**
     * Needs both a main fragment and a context; when the toast has a view its message is centered,
     * and a missing string resource is swallowed so no toast appears.
     */
    @Override
    public void showLongToast(@PS4 int messageRes) {
        final WhaleOnMainFragment mainFragment = getMainFragment();

        if (mainFragment != null) {
            final Context context = getContext();
            if (context == null) {
                return;
            }

            try {
                Toast toast = Toast.makeText(context, messageRes, Toast.LENGTH_LONG);

                if (toast.getView() != null) {
                    TextView textView = toast.getView().findViewById(android.R.id.message);

                    if (textView != null) {
                        textView.setGravity(Gravity.CENTER);
                    }
                }

                toast.show();
            } catch (Resources.NotFoundException ex) {
            }
        }
    }

    /**
     * Same as showLongToast, but for ready-made text.
     */
    @Override
    public void showLongToastText(String message) {
        final WhaleOnMainFragment mainFragment = getMainFragment();

        if (mainFragment != null) {
            final Context context = getContext();
            if (context == null) {
                return;
            }

            try {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);

                if (toast.getView() != null) {
                    TextView textView = toast.getView().findViewById(android.R.id.message);

                    if (textView != null) {
                        textView.setGravity(Gravity.CENTER);
                    }
                }

                toast.show();
            } catch (Resources.NotFoundException ex) {
            }
        }
    }

    /**
     * Short-duration version of showLongToast for resource ids.
     */
    @Override
    public void showShortToast(@PS4 int messageRes) {
        final WhaleOnMainFragment mainFragment = getMainFragment();

        if (mainFragment != null) {
            final Context context = getContext();
            if (context == null) {
                return;
            }

            try {
                Toast toast = Toast.makeText(context, messageRes, Toast.LENGTH_SHORT);

                if (toast.getView() != null) {
                    TextView textView = toast.getView().findViewById(android.R.id.message);

                    if (textView != null) {
                        textView.setGravity(Gravity.CENTER);
                    }
                }

                toast.show();
            } catch (Resources.NotFoundException ex) {

            }
        }
    }

    /**
     * While the menus are up and no panel is open, the update is deferred through hasPendingUpdate
     * until the hide animation ends; otherwise waiting members are shown at once, but only for
     * bRaise true.
     */
    @Override
    public void onRaiseHandStateChanged(boolean bRaise) {
        if (isMenuShown && !isInstantFragmentShown) {
            hasPendingUpdate = true;
        } else {
            if (bRaise) {
                bottomView.showWaitingMembers(ConferenceManager.getInstance().getWaitingMembers());
            }
        }
    }

    /**
     * The popup notification appears only while the fragment is attached, the menus are hidden and
     * no panel is open; in other states the message only affects the badge.
     */
    @Override
    public void onChatMessage(ChatMessage chat) {
        if (!isAdded() || isMenuShown || isInstantFragmentShown) {
            return;
        }
        bottomView.showChatNotification(chat);
    }

    /**
     * Releases the pager; onDestroyView calls this only when a pager was created.
     */
    public void cleanupPresenter() {
        pagerAdapter.release();
    }

    @Override
    public void setPagerEnabled(boolean swipeEnabled) {
        pagerAdapter.setSwipeEnabled(swipeEnabled);
    }

    /**
     * Always updates the pager, but shows the start toast only when the caller marked the share as
     * another member's.
     */
    public final void onMemberScreenShareChanged(
            @L83 ConferenceMember member, boolean isSharing, boolean isOthersScreenShare) {
        pagerAdapter.onMemberScreenShareChanged(member, isSharing);

        if (isOthersScreenShare) {
            showLongToast(AppResources.StringIds.toast_screen_share_started);
        }
    }

    /**
     * The pager always shows the whiteboard; the toast naming the sharer appears only when asked
     * for and a member is given.
     */
    public final void onWhiteBoardShareStarted(@lb3 ConferenceMember sharingMember, boolean shouldShowMessage) {
        pagerAdapter.showWhiteBoard();

        if (shouldShowMessage && sharingMember != null) {
          showLongToastText(getContext().getString(AppResources.StringIds.toast_whiteboard_started, sharingMember.getNickname()));
        }
    }

    /**
     * Hides the whiteboard page and shows the stopped toast; onWhiteBoardShareStopped2 does the
     * same.
     */
    public final void onWhiteBoardShareStopped() {
        pagerAdapter.hideWhiteBoard();

        showLongToast(AppResources.StringIds.toast_whiteboard_stopped);
    }

    /**
     * Slides the top menu and banner down from above and the bottom panel up from below together
     * over 200 ms, publishing margins and translations on every frame and scheduling the auto-hide
     * at the end.
     */
    @Override
    public void showTopBottomMenu() {
        if (isMenuShown || !isAdded()) {
            return;
        }
        isMenuShown = true;
        // Any pending auto-hide is cancelled so an older post cannot hide the menus during or
        // right after this animation.
        mainHandler.removeCallbacks(hideMenuRunnable);

        // Heights come from the last measurement; the hide path keeps the top menu INVISIBLE, not
        // GONE, so it still has a measured height here.
        int topHeight = topMenu.getMeasuredHeight();
        final int bottomHeight = bottomMenuView.getMeasuredHeight();
        float hiddenY = -topHeight;
        // Offsets are set before the views become visible so the first visible frame already
        // starts from the hidden positions.
        topMenu.setTranslationY(hiddenY);
        topMenu.setVisibility(View.VISIBLE);
        floatingPanel.setTranslationY(bottomHeight);
        bottomMenuView.setVisibility(View.VISIBLE);

        ObjectAnimator topAnimator = ObjectAnimator.ofFloat(topMenu, "translationY", hiddenY, 0.0F);
        ObjectAnimator bannerAnimator = ObjectAnimator.ofFloat(bannerView, "translationY", hiddenY, 0.0F);
        // Once the slide-in ends, the final translation is published, the menu is marked open and
        // the 3-second auto-hide is posted.
        topAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        updateTopMenuTranslation();
                        inConferenceCommonViewModel.setTopBottomMenuOpened(true);
                        mainHandler.postDelayed(hideMenuRunnable, MENU_AUTO_HIDE_DELAY_MS);
                    }
                });
        topAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        updateTopMenuTranslation();
                        // The banner copies the top menu's offset on each frame instead of
                        // following its own animator.
                        bannerView.setTranslationY(topMenu.getTranslationY());
                    }
                });

        ObjectAnimator bottomAnimator =
                ObjectAnimator.ofFloat(floatingPanel, "translationY", bottomHeight, 0.0F);
        // At the start of the slide-in, the bottom view is told the menu is showing, the reaction
        // margin jumps to its full value and each menu listener is notified.
        bottomAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        bottomView.onMenuShown();
                        inConferenceCommonViewModel.setOverlayFullReactionBottomMargin(
                                bottomHeight + menuMargin);
                        for (MenuListener menuListener : menuListeners) {
                            menuListener.onMenuAnimationStart();
                        }
                    }
                });
        final int marginRange = expandedMargin - collapsedMargin;
        bottomAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // progress goes from 0 to 1 as the panel rises. Example: bottomHeight 120
                        // and an animated value of 60 give progress 0.5, a reaction margin of
                        // menuMargin + 60 and a padding halfway between expandedMargin and
                        // collapsedMargin.
                        float progress = 1.0F - (Float) animation.getAnimatedValue() / bottomHeight;
                        inConferenceCommonViewModel.setOverlayFullReactionBottomMargin(
                                menuMargin + (int) (bottomHeight * progress));
                        pagerAdapter.setBottomPadding(expandedMargin - (int) (marginRange * progress));
                        // The published bottom translation is -bottomHeight when fully shown and 0
                        // when fully hidden.
                        setBottomMenuTranslation(-bottomHeight + floatingPanel.getTranslationY());
                    }
                });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(ANIMATION_DURATION_MS).playTogether(topAnimator, bottomAnimator, bannerAnimator);
        animatorSet.start();
        // Marks the info animation as showing at the start, not at the end, of the animation.
        inConferenceCommonViewModel.setInfoAnimationState(true);
    }

    /**
     * Mirrors showTopBottomMenu in reverse: the top menu and banner slide up, the bottom panel
     * slides down, and the pager padding returns to expandedMargin.
     */
    @Override
    public void hideTopBottomMenu() {
        if (!isMenuShown || !isAdded()) {
            return;
        }
        // Any hide that gets past the guard turns off autoHideEnabled for the rest of this
        // fragment's life.
        autoHideEnabled = false;
        isMenuShown = false;

        int topHeight = topMenu.getMeasuredHeight();
        final int bottomHeight = bottomMenuView.getMeasuredHeight();
        float hiddenY = -topHeight;
        ObjectAnimator topAnimator = ObjectAnimator.ofFloat(topMenu, "translationY", 0.0F, hiddenY);
        ObjectAnimator bannerAnimator = ObjectAnimator.ofFloat(bannerView, "translationY", 0.0F, hiddenY);
        // Both top views are reset to 0 first so the slide-up starts from the shown position even
        // if an earlier animation left them elsewhere.
        topMenu.setTranslationY(0.0F);
        bannerView.setTranslationY(0.0F);
        topAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        updateTopMenuTranslation();
                        inConferenceCommonViewModel.setTopBottomMenuOpened(false);
                        // INVISIBLE keeps the top menu in layout, so its measured height stays
                        // available for the next show and for updateTopMenuTranslation.
                        topMenu.setVisibility(View.INVISIBLE);
                    }
                });
        topAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        updateTopMenuTranslation();
                    }
                });

        ObjectAnimator bottomAnimator =
                ObjectAnimator.ofFloat(floatingPanel, "translationY", 0.0F, bottomHeight);
        // startMargin is the full reaction margin with the menu shown, from which the animation
        // counts down.
        final int startMargin = bottomHeight + menuMargin;
        final int marginRange = expandedMargin - collapsedMargin;
        bottomAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Example: bottomHeight 120 and an animated value of 30 give progress
                        // 0.25, a reaction margin of startMargin - 30 and a padding a quarter of
                        // the way from collapsedMargin to expandedMargin.
                        float progress = (Float) animation.getAnimatedValue() / bottomHeight;
                        inConferenceCommonViewModel.setOverlayFullReactionBottomMargin(
                                startMargin - (int) (bottomHeight * progress));
                        pagerAdapter.setBottomPadding(collapsedMargin + (int) (marginRange * progress));
                        setBottomMenuTranslation(-bottomHeight + floatingPanel.getTranslationY());
                    }
                });
        bottomAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Waiting members deferred by onRaiseHandStateChanged are shown only once
                        // the menus are gone and no panel is attached.
                        if (getCurrentInstantFragment() == null && hasPendingUpdate) {
                            hasPendingUpdate = false;
                            bottomView.showWaitingMembers(ConferenceManager.getInstance().getWaitingMembers());
                        }
                        // The final values are set explicitly so the hidden state does not depend
                        // on the last animation frame.
                        inConferenceCommonViewModel.setOverlayFullReactionBottomMargin(menuMargin);
                        setBottomMenuTranslation(0.0F);
                    }
                });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(ANIMATION_DURATION_MS).playTogether(topAnimator, bottomAnimator, bannerAnimator);
        animatorSet.start();
        inConferenceCommonViewModel.setInfoAnimationState(false);
    }

    /**
     * Tapping while screen sharing stops it; while sharing a whiteboard or YouTube the stop-share
     * dialog appears instead, since only one share of one's own runs at a time; otherwise the
     * capture flow starts only if runIfShareAllowed permits it. The logged label uses the sharing
     * state read on entry.
     */
    public final void requestScreenCapture() {
        final boolean isScreenSharing =
                shareStateViewModel.isMyScreenSharing();

        if (isScreenSharing) {
            if ((getContext() != null)) {
                shareStateViewModel.stopMyScreenShare();
            }
        } else if (shareStateViewModel.isMyWhiteBoardSharing()) {
            // stop sharing white board and start screen sharing ?
            showStopShareDialog();
        } else if (shareStateViewModel.isMyYoutubeSharing()) {
            // stop sharing video party and start screen sharing ?
            showStopShareDialog();
        } else {
            runIfShareAllowed(() -> startScreenShareFlow());
        }
        Analytics.sendEvent("whale",
                            getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                            getStateListener().isStudy() ? isScreenSharing ? "in_study.more_screenshare_off"
                                    : "in_study.more_screenshare_on"
                                                    : isScreenSharing ? "in_channel.more_screenshare_off"
                                                            : "in_channel.more_screenshare_on",
                            "tap");
    }

    private void startScreenShareFlow() {
        startScreenCapture();
    }

    /**
     * Blocks the main activity and launches the system MediaProjection consent screen;
     * onActivityResult starts the share and unblocks the activity whatever the answer.
     */
    public final void startScreenCapture() {
        final Context context = getContext();
        if (context == null) {
            return;
        }

        // Show loading view
        setMainActivityLoading(true);

        MediaProjectionManager manager =
                (MediaProjectionManager)
                        context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_SCREEN_CAPTURE);
    }

    /**
     * Stops the local whiteboard if it is running; with another local share active it offers to
     * stop that first; a host facing someone else's whiteboard gets the conflict dialog; otherwise
     * the start goes through runIfShareAllowed.
     */
    public final void toggleWhiteBoardShare() {
        ConferenceMember whiteBoardSharingMember =
                shareStateViewModel.getOthersWhiteBoardSharingMember();
        ConferenceMember meMember = ConferenceManager.getInstance().getMe();
        boolean isHost = (meMember != null) && meMember.isHostRole();
        boolean isMySharing = shareStateViewModel.isMyWhiteBoardSharing();

        if (isMySharing) {
                if ((getContext() != null)) {
                    shareStateViewModel.stopMyWhiteBoardShare();
                }
        } else if (shareStateViewModel.isMyScreenSharing()) {
            // stop sharing screen and start white board share ?
            showStopShareDialog();
        } else if (shareStateViewModel.isMyYoutubeSharing()) {
            // stop sharing video party and start white board share ?
            showStopShareDialog();
        } else if (isHost && (whiteBoardSharingMember != null)) {
            // 현재 다른 사람이 WB공유 중이므로 호스트가 WB공유하면 전환여부를 묻는 다이얼로그 출력
            showShareConflictDialog(whiteBoardSharingMember);
        } else {
            runIfShareAllowed(() -> startWhiteBoardShare());
        }
        Analytics.sendEvent("whale",
                            getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                            getStateListener().isStudy() ? isMySharing ? "in_study.more_whiteboard_off"
                                    : "in_study.more_whiteboard_on"
                                                    : isMySharing ? "in_channel.more_whiteboard_off"
                                                            : "in_channel.more_whiteboard_on",
                            "tap");
    }

    private void startWhiteBoardShare() {
        shareStateViewModel.startMyWhiteBoardShare();
    }

    /**
     * Only the local user's share changes the menu toggle button; other members' shares are
     * ignored here.
     */
    public final void onScreenShareStarted(boolean isStartedMine) {
        if (isStartedMine) {
            updateScreenShareButton2();
        }
    }

    public final void onScreenShareUpdated(boolean isStartedMine) {
        if (isStartedMine) {
            updateScreenShareButton2();
        }
    }

    /**
     * Shows the menu toggle button only during the local screen share and refreshes the pager
     * layout either way.
     */
    public final void updateScreenShareButton2() {
        boolean isMyScreenSharing = shareStateViewModel.isMyScreenSharing();

        if (isMyScreenSharing) {
            menuToggleButton.setVisibility(View.VISIBLE);
        } else {
            menuToggleButton.setVisibility(View.GONE);
        }
        pagerAdapter.refreshLayout();
    }

    /**
     * Registers the state listener and service with the session manager, applies the initial media
     * state, sets the mic and peer-audio flags from initParameters, and then joins, with the
     * result going to onJoinResultHandler. The bottom view is bound to the view lifecycle right
     * away.
     */
    @Override
    public void onJoinedConference(boolean b2) {

        WhaleOnSessionManager.getInstance().setStateListener(getStateListener());

        WhaleOnSessionManager.getInstance().setConferenceService(getConferenceService());

        conferencePresenter.applyInitialMediaState(initParameters.videoOn,
                                                 initParameters.silent);

        // micOn is inverted here because the view model stores the muted state.
        audioControlViewModel.setMyMicMute(!initParameters.micOn);
        audioControlViewModel.silentPeerAudio(initParameters.peerAudioSilent);

        conferencePresenter.join(
                true, joined -> onJoinResultHandler(joined));

        bottomView.bind(getViewLifecycleOwner(), getStateListener());
        updateHostCallButton();
    }

    /**
     * Hides the loading dialog and unblocks the activity, then shows the retry message.
     */
    @Override
    public void onJoinFailed() {
        hideLoadingDialog();
        showRetryDialog();
    }

    /**
     * Shows the join-failed message, then, if a presenter exists, reloads the conference info; the
     * result is not inspected and refreshMainFragment is posted as a UI task once it arrives.
     */
    public final void showRetryDialog() {
        showMessageResId(AppResources.StringIds.error_join_failed);
        if (conferencePresenter == null) {
            return;
        }
        conferencePresenter.reloadConferenceInfo(
                new Callback2<RoomInfoResult>() {
                    @Override
                    public void onResult(ApiResponseWrapper<RoomInfoResult> conferenceInfo) {
                        PostTask.postTask(
                                UiTaskTraits.DEFAULT, WhaleOnConferenceFragment.this::refreshMainFragment);
                    }
                });
    }

    /**
     * Asks the main fragment to show its room transition; the subgroup start handlers call this
     * after starting a room move.
     */
    @Override
    public void onBreakoutRoomsClosed() {
        if (getMainFragment() != null) {
            getMainFragment().showRoomTransition();
        }
    }

    /**
     * Passes the lecture mode flag to the pager.
     */
    public final void setLectureMode(boolean lectureMode) {
        pagerAdapter.setLectureMode(lectureMode);
    }

    /**
     * Called when the local whiteboard share starts; the menus are shown only when the pager
     * reports that showing the whiteboard succeeded.
     */
    public final void onVideoPartyBecameActive() {
        if (pagerAdapter.showWhiteBoard()) {
            showTopBottomMenu();
        }
    }

    /**
     * Called when the local whiteboard share stops; identical in effect to
     * onWhiteBoardShareStopped.
     */
    public final void onWhiteBoardShareStopped2() {
        pagerAdapter.hideWhiteBoard();
        showLongToast(AppResources.StringIds.toast_whiteboard_stopped);
    }

    /**
     * Publishes the new lock flag as the raising-hand state and hides the banner whether locking
     * or unlocking.
     */
    @Override
    public void onTouchLockChanged(boolean locked) {
        inConferenceCommonViewModel.setRaisingHandState(locked);
        hideRaiseHandBanner();
    }

    /**
     * A count of 1 shows just the name; otherwise the format string gets the name and count - 1,
     * e.g. three raised hands show one name plus 2. The top translation is republished because the
     * banner height now counts.
     */
    @Override
    public void showRaiseHandBanner(@L83 String name, int count) {
        if (!isAdded()) {
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        if (count == 1) {
            bannerText.setText(name);
        } else {
            bannerText.setText(String.format(
                    getLocalizedString(AppResources.StringIds.raise_hand_banner_format), name, Integer.valueOf(count - 1)));
        }
        updateTopMenuTranslation();
    }

    /**
     * Uses GONE so updateTopMenuTranslation stops adding the banner's height.
     */
    @Override
    public void hideRaiseHandBanner() {
        if (!isAdded()) {
            return;
        }
        bannerView.setVisibility(View.GONE);
        updateTopMenuTranslation();
    }

    /**
     * A consent with RESULT_OK and data starts the share; any other outcome calls
     * onScreenShareStarted(false), which leaves the share button as it is. The activity is
     * unblocked in both cases.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCREEN_CAPTURE) {
            if (resultCode == Activity.RESULT_OK && data != null && getContext() != null) {
                shareStateViewModel.startMyScreenShare(resultCode, data);
            } else {
                onScreenShareStarted(false);
            }
            setMainActivityLoading(false);
        }
    }

    /**
     * Picks the other member's share in the order screen, then whiteboard, then video party. If
     * someone else is sharing, only a host sees the conflict dialog and the runnable does not run;
     * if nobody is, it runs for a host or when the host setting allows sharing.
     */
    @Override
    public void runIfShareAllowed(@L83 Runnable runnable) {
        ConferenceMember sharingMember = shareStateViewModel.getOtherScreenSharingMember();
        ConferenceMember whiteBoardSharingMember = shareStateViewModel.getOthersWhiteBoardSharingMember();
        ConferenceMember videoPartySharingMember = shareStateViewModel.getOthersVideoPartySharingMember();
        boolean isHost = conferencePresenter.getMe() != null && conferencePresenter.getMe().isHostRole();

        if (sharingMember == null) {
            if (whiteBoardSharingMember != null) {
                sharingMember = whiteBoardSharingMember;
            } else if (videoPartySharingMember != null) {
                sharingMember = videoPartySharingMember;
            } else {
                sharingMember = null;
            }
        }

        if (sharingMember != null) {
            if (isHost && getContext() != null) {
                showShareConflictDialog(sharingMember);
            }
        } else if (isHost || hostSettingViewModel.isSharingEnabled()) {
            runnable.run();
        }
    }

    /**
     * Asks whether to stop the named member's share; the answer is handled in
     * onShareConflictConfirmed.
     */
    @Override
    public void showShareConflictDialog(@L83 ConferenceMember member) {
        String message = getContext().getString(AppResources.StringIds.dialog_stop_member_share, member.getNickname());
        showDialog(
                new ConferenceDialogs.Builder()
                        .setMessage(message)
                        .setPositiveButton(
                                AppResources.StringIds.confirm,
                                (dialog, which) -> onShareConflictConfirmed(member, dialog, which))
                        .setNegativeButton(
                                AppResources.StringIds.cancel,
                                (dialog, which) -> dialog.dismiss())
                        .setCancelable(true));
    }

    /**
     * Sharing state is checked again at confirm time, so a share that already ended in the
     * meantime is not stopped twice.
     */
    private void onShareConflictConfirmed(ConferenceMember member, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (member.isSharingScreen() || member.isSharingWhiteBoard() || member.isSharingVideoParty()) {
            getConferenceService().getShareController().stopMemberShare(member.getId());
        }
    }

    /**
     * Binds the media and menu buttons and gives each an icon, label, content description and this
     * fragment as click listener.
     */
    public final void bindPrimaryViews(@L83 View root) {
        bottomMenuView = root.findViewById(AppResources.ViewIds.bottom_menu);

        // speakerButton holds the camera_button view and cameraButton holds the speaker view;
        // onClick still dispatches by the view's own id.
        speakerButton = root.findViewById(AppResources.ViewIds.camera_button);
        micButton = root.findViewById(AppResources.ViewIds.mic_button);
        // Tablets and phones use different ids for the speaker and camera-switch buttons, so
        // isTablet must be set before this runs.
        cameraButton = root.findViewById(isTablet
                                                 ? AppResources.ViewIds.speaker_button_tablet
                                                 : AppResources.ViewIds.speaker_button);
        cameraDirectionButton = root.findViewById(isTablet
                                                          ? AppResources.ViewIds.camera_switch_button_tablet
                                                          : AppResources.ViewIds.camera_switch_button);

        chatButton = root.findViewById(AppResources.ViewIds.chat_button);
        participantsButton = root.findViewById(AppResources.ViewIds.participants_button);
        participantCountText = root.findViewById(AppResources.ViewIds.participant_count);
        moreButton = root.findViewById(AppResources.ViewIds.more_button);
        reactionBadgeContainer = root.findViewById(AppResources.ViewIds.unread_badge);
        reactionBadgeIcon = root.findViewById(AppResources.ViewIds.unread_badge_icon);
        reactionBadgeText = root.findViewById(AppResources.ViewIds.unread_badge_count);

        // Tablets show the containers around the tablet buttons, while phones show the buttons
        // themselves.
        if (isTablet) {
            root.findViewById(AppResources.ViewIds.speaker_container_tablet)
                    .setVisibility(View.VISIBLE);
            root.findViewById(AppResources.ViewIds.camera_switch_container_tablet)
                    .setVisibility(View.VISIBLE);
        } else {
            cameraButton.setVisibility(View.VISIBLE);
            cameraDirectionButton.setVisibility(View.VISIBLE);
        }

        // buttons, drawablesOn and texts are parallel arrays; entry i of each belongs to the same
        // button, so reordering one without the others mismatches icons and labels.
        View[] buttons = {
            speakerButton,
            micButton,
            cameraDirectionButton,
            cameraButton,
            chatButton,
            participantsButton,
            moreButton
        };
        int[] drawablesOn = {
            AppResources.DrawableIds.ic_camera_off,
            AppResources.DrawableIds.ic_mic_off,
            AppResources.DrawableIds.ic_camera_switch,
            AppResources.DrawableIds.ic_speaker_on_tablet,
            AppResources.DrawableIds.ic_chat,
            AppResources.DrawableIds.ic_participants,
            AppResources.DrawableIds.ic_more
        };

        int[] texts = {
            AppResources.StringIds.label_camera,
            AppResources.StringIds.label_mic,
            AppResources.StringIds.label_camera_switch,
            AppResources.StringIds.label_speaker,
            AppResources.StringIds.label_chat,
            AppResources.StringIds.label_participants,
            AppResources.StringIds.label_more
        };

        for (int i = 0; i < buttons.length; i++) {
            View buttonView = buttons[i];
            ImageView iconView = buttonView.findViewById(AppResources.ViewIds.icon);
            TextView textView = buttonView.findViewById(AppResources.ViewIds.text);
            // Buttons lacking an icon or text child still get the click listener, just without
            // icon and label setup.
            if (iconView != null && textView != null) {
                String textContent = root.getResources().getString(texts[i]);
                iconView.setImageResource(drawablesOn[i]);
                iconView.setBackground(null);
                iconView.setContentDescription(textContent);
                textView.setText(textContent);
                buttonView.setOnClickListener(this);
            }else{
                buttonView.setOnClickListener(this);
            }
        }
    }

    /**
     * Sizes and places the primary and secondary panels from dimension resources; it does nothing
     * when detached.
     */
    public final void updatePanelLayoutParams() {
        Resources resources = roomInfoButton.getResources();

        if (resources == null) {
            return;
        }

        if (!isAdded()) {
            return;
        }

        // The panels' existing layout params are changed in place and assigned back at the end so
        // the change is applied.
        ViewGroup.LayoutParams primaryLayoutParams = primaryPanel.getLayoutParams();
        ViewGroup.LayoutParams secondaryLayoutParams = secondaryPanel.getLayoutParams();

        int margin = getResources().getDimensionPixelOffset(AppResources.DimenIds.panel_side_margin);
        int panelTopMargin = getResources().getDimensionPixelOffset(AppResources.DimenIds.panel_top_margin);
        int panelBottomMargin =
                getResources().getDimensionPixelOffset(AppResources.DimenIds.panel_bottom_margin);

        ((ViewGroup.MarginLayoutParams) primaryLayoutParams).setMargins(margin,
                                       panelTopMargin,
                                       margin,
                                       panelBottomMargin);

        // Tablets keep the secondary panel's margins from the layout; phones get the same margins
        // as the primary panel.
        if (!isTablet) {
            ((ViewGroup.MarginLayoutParams) secondaryLayoutParams).setMargins(margin,
                                             panelTopMargin,
                                             margin,
                                             panelBottomMargin);
        }

        primaryLayoutParams.width =
                getResources().getDimensionPixelOffset(AppResources.DimenIds.primary_panel_width);

        primaryLayoutParams.height =
                getResources().getDimensionPixelOffset(AppResources.DimenIds.primary_panel_height);

        {
            // The shorter screen side is used, so the secondary width comes out the same in
            // portrait and landscape.
            int horizontalMargin = margin * 2;
            int windowWidth =
                    Math.min(
                            getResources().getDisplayMetrics().widthPixels,
                            getResources().getDisplayMetrics().heightPixels);
            int viewWidth = windowWidth - horizontalMargin;

            int maxWidth = getResources().getDimensionPixelOffset(AppResources.DimenIds.secondary_panel_max_width);

            // A max of zero or less is used as is; otherwise the width is the smaller of the
            // available width and the max. Example: short side 1080 with margin 16 gives 1048, so
            // a max of 720 yields 720 and a max of 1200 yields 1048.
            secondaryLayoutParams.width = maxWidth <= 0 || viewWidth >= maxWidth ? maxWidth : viewWidth;
        }

        secondaryLayoutParams.height =
                getResources().getDimensionPixelOffset(AppResources.DimenIds.secondary_panel_height);

        if (secondaryLayoutParams instanceof FrameLayout.LayoutParams ) {

            // A phone in landscape docks the secondary panel at the end, centered vertically;
            // tablets and portrait phones dock it at the bottom, centered horizontally.
            if (!isTablet && getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                ((FrameLayout.LayoutParams) secondaryLayoutParams).gravity
                        = Gravity.END | Gravity.CENTER_VERTICAL;
            }
            else {
                ((FrameLayout.LayoutParams) secondaryLayoutParams).gravity
                        = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            }
        }

        primaryPanel.setLayoutParams(primaryLayoutParams);
        secondaryPanel.setLayoutParams(secondaryLayoutParams);
    }

    /**
     * Binds the remaining views and click listeners, registers the reaction set, wires the bottom
     * view's listener, sets up the title by form factor and finally binds the primary buttons.
     */
    public final void bindBottomButtons(@L83 View root) {
        roomInfoButton = root.findViewById(AppResources.ViewIds.room_info_button);
        roomInfoButton.setOnClickListener(this);

        // The menu toggle starts hidden; updateScreenShareButton2 shows it during the local screen
        // share.
        menuToggleButton = root.findViewById(AppResources.ViewIds.menu_toggle_button);
        menuToggleButton.setVisibility(View.GONE);
        menuToggleButton.setOnClickListener(this);
        stopShareButton = root.findViewById(AppResources.ViewIds.stop_share_button);
        stopShareButton.setOnClickListener(this);

        primaryPanel = root.findViewById(PANEL_PRIMARY_ID);
        secondaryPanel = root.findViewById(PANEL_SECONDARY_ID);
        tertiaryPanel = root.findViewById(PANEL_TERTIARY_ID);

        overlayView = root.findViewById(AppResources.ViewIds.overlay);

        contentContainer = root.findViewById(AppResources.ViewIds.content_container);
        groupCallButton = root.findViewById(AppResources.ViewIds.group_call_host_button);
        hostCallButton = root.findViewById(AppResources.ViewIds.breakout_call_host_button);
        // The host-call button is offered only when a passcode is present and the service's local
        // member exists and is not a host.
        if (!ErrorReporter.isEmpty(initParameters.passcode)
                        && getConferenceService().getMe() != null
                        && !getConferenceService().getMe().isHost()) {
            groupCallButton.setOnClickListener(this);
            groupCallButton.setVisibility(View.VISIBLE);
        }
        // The breakout host-call button always gets the listener, but updateHostCallButton
        // controls its visibility.
        hostCallButton.setOnClickListener(this);

        topMenu = root.findViewById(AppResources.ViewIds.top_menu);
        bannerView = root.findViewById(AppResources.ViewIds.raise_hand_banner);

        bannerText = root.findViewById(AppResources.ViewIds.raise_hand_banner_text);
        floatingPanel = root.findViewById(AppResources.ViewIds.bottom_menu_container);

        // Registers the ten reactions the bottom view offers, each with an animation file and an
        // icon; their types match the keys of both label maps.
        getConferenceService()
                .getReactionController()
                .setReactions(
                        new ArrayList<Reactions.ReactionResource>() {
                            {
                                add(
                                        new Reactions.ReactionResource(
                                                Reactions.DefaultReaction.CLAP,
                                                "clap.json",
                                                null,
                                                AppResources.DrawableIds.ic_reaction_clap));

                                add(
                                        new Reactions.ReactionResource(
                                                Reactions.DefaultReaction.BYE,
                                                "bye.json",
                                                null,
                                                AppResources.DrawableIds.ic_reaction_bye));

                                add(
                                        new Reactions.ReactionResource(
                                                Reactions.DefaultReaction.THUMB,
                                                "thumb.json",
                                                null,
                                                AppResources.DrawableIds.ic_reaction_thumb));

                                add(
                                        new Reactions.ReactionResource(
                                                Reactions.DefaultReaction.SMILE,
                                                "smile.json",
                                                null,
                                                AppResources.DrawableIds.ic_reaction_smile));

                                // This is the only reaction with a second animation file; every
                                // other entry passes null there.
                                add(
                                        new Reactions.ReactionResource(
                                                Reactions.DefaultReaction.SMILE_HEART,
                                                "smile_heart.json",
                                                "smile_heart_whaleon_ratio.json",
                                                AppResources.DrawableIds.ic_reaction_smile_heart));

                                add(
                                        new Reactions.ReactionResource(
                                                Reactions.DefaultReaction.ANGRY,
                                                "angry.json",
                                                null,
                                                AppResources.DrawableIds.ic_reaction_angry));

                                add(
                                        new Reactions.ReactionResource(
                                                Reactions.DefaultReaction.CRY,
                                                "cry.json",
                                                null,
                                                AppResources.DrawableIds.ic_reaction_cry));

                                add(
                                        new Reactions.ReactionResource(
                                                Reactions.DefaultReaction.CLAP_V2,
                                                "clap_ver2.json",
                                                null,
                                                AppResources.DrawableIds.ic_reaction_clap_v2));

                                add(
                                        new Reactions.ReactionResource(
                                                Reactions.DefaultReaction.HELLO,
                                                "hello.json",
                                                null,
                                                AppResources.DrawableIds.ic_reaction_hello));

                                add(
                                        new Reactions.ReactionResource(
                                                Reactions.DefaultReaction.OK,
                                                "ok.json",
                                                null,
                                                AppResources.DrawableIds.ic_reaction_ok));
                            }
                        });

        bottomView = root.findViewById(AppResources.ViewIds.bottom_view);

        // The bottom view reports its actions here, and each is passed to the presenter, a panel
        // or the sharing flow.
        bottomView.setListener(
                new WhaleOnConferenceBottomView.BottomViewListener() {

                    @Override
                    public void onChatClicked() {
                        toggleChat();
                    }

                    @Override
                    public void onAdmitMembers(List<ConferenceMember> dialogList) {
                        // A null list is ignored; otherwise the members are admitted right away
                        // without confirmation.
                        if (dialogList != null) {
                            conferencePresenter.admitMembers(dialogList);
                        }
                    }

                    @Override
                    public void onRejectMembers(List<ConferenceMember> dialogList) {
                        if (dialogList != null) {
                            // Rejecting asks for confirmation first; the cancel button closes the
                            // dialog with no action of its own.
                            ConferenceDialogs.Builder builder =
                                    new ConferenceDialogs.Builder()
                                            .setMessage(AppResources.StringIds.dialog_reject_waiting_members)
                                            .setPositiveButton(
                                                    AppResources.StringIds.confirm,
                                                    (dialog, which) -> {
                                                        conferencePresenter.rejectMembers(
                                                                dialogList);
                                                        dialog.dismiss();
                                                    })
                                            .setNegativeButton(AppResources.StringIds.cancel);
                            showDialog(builder);
                        }
                    }

                    @Override
                    public void onParticipantsClicked() {
                        // The bottom view opens the participants panel with fromBottom true, while
                        // the top button and the banner pass false.
                        showParticipantsFragment(true);
                    }

                    @Override
                    public void onReactionSelected(Reactions.ReactionType reactionEvent) {
                        WhaleOnConferenceFragment.this.onReactionSelected(reactionEvent);
                    }

                    @Override
                    public void onScreenShareClicked() {
                        requestScreenCapture();
                    }

                    @Override
                    public void onBackgroundClicked() {
                        showBackgroundFragment();
                    }

                    @Override
                    public void onWhiteBoardClicked() {
                        toggleWhiteBoardShare();
                    }

                    @Override
                    public void onRaiseHandClicked(boolean show) {
                        // The logged label depends on both mode and direction, e.g. raising a hand
                        // in study mode logs in_study.more_raisehand.
                        conferencePresenter.setRaiseHand(show);
                        Analytics.sendEvent("whale",
                                            getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                                            getStateListener().isStudy() ? show
                                                    ? "in_study.more_raisehand"
                                                    : "in_study.more_lowerhand"
                                                                    : show
                                                                            ? "in_channel.more_raisehand"
                                                                            : "in_channel.more_lowerhand",
                                            "tap");
                    }

                    @Override
                    public void onBreakoutRoomClicked(@L83 String roomName) {
                        ErrorReporter.log("Subgroup_OkHttp",
                                                    "[BottomView] move to breakoutRoom clicked");
                        // The move goes through the presenter; the room change later comes back
                        // through the breakout and room-change callbacks.
                        conferencePresenter.moveToBreakoutRoom(roomName);
                    }

                    @Override
                    public void onReturnToMainRoomClicked() {
                        conferencePresenter.returnToMainRoom();
                    }

                    @Override
                    public void onDismissRequestClicked() {
                        conferencePresenter.dismissPendingRequest();
                    }

                    @Override
                    public void onYoutubeShareClicked() {
                        // Starting the YouTube share is left to the pager and logged right away.
                        pagerAdapter.startYoutubeShare();
                        Analytics.sendEvent("whale",
                                            getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                                            getStateListener().isStudy() ? "in_study.more_youtube_on"
                                                    : "in_channel.more_youtube_on",
                                            "tap");
                    }

                    @Override
                    public void onYoutubeStopClicked() {
                        // Stopping goes through the same confirmation dialog as the other shares.
                        showStopShareDialog();
                        Analytics.sendEvent("whale",
                                            getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                                            getStateListener().isStudy() ? "in_study.more_youtube_off"
                                                    : "in_channel.more_youtube_off",
                                            "tap");
                    }

                    @Override
                    public void onShowDialog(@L83 ConferenceDialogs.Builder builder) {
                        showDialog(builder);
                    }
                });


        // Any touch on the overlay closes the open panel and consumes the event, so it never
        // reaches the views beneath.
        overlayView.setOnTouchListener(
                (v, event) -> onOverlayTouched(v, event));

        // Leave and picture-in-picture both go through onClick.
        root.findViewById(AppResources.ViewIds.leave_button).setOnClickListener(this);
        root.findViewById(AppResources.ViewIds.pip_button).setOnClickListener(this);

        // Tapping the raise-hand banner opens the participants panel.
        bannerView
                .setOnClickListener(this);

        titleText = root.findViewById(AppResources.ViewIds.title_text);
        defaultTitleView = root.findViewById(AppResources.ViewIds.default_title);
        titleContainer = root.findViewById(AppResources.ViewIds.title_container);
        titleRootView = root.findViewById(AppResources.ViewIds.title_root);

        // Tablets show the title root and container and hide the default title, and phones do the
        // reverse.
        if (isTablet) {
            titleRootView.setVisibility(View.VISIBLE);
            titleContainer.setVisibility(View.VISIBLE);
            defaultTitleView.setVisibility(View.GONE);
        } else {
            titleRootView.setVisibility(View.GONE);
            titleContainer.setVisibility(View.GONE);
            defaultTitleView.setVisibility(View.VISIBLE);
        }
        // Runs last because it reads isTablet and binds bottomMenuView, which the layout listeners
        // in setupViews use later.
        bindPrimaryViews(root);

        // In study mode the preview panel exists from the start; otherwise onMemberClicked creates
        // it on demand.
        if (studyViewModel.isStudyMode()) initConferenceWidget();
    }

    /**
     * Publishes where content below the top menu starts: the measured height plus the current
     * translation plus the banner height when the banner is not GONE, minus 3. Example: height
     * 100, translation -40 and a visible banner of 50 give 107.
     */
    @Override
    public void updateTopMenuTranslation() {
        final int height = topMenu.getMeasuredHeight();
        float titleY =
                height
                        + topMenu.getTranslationY()
                        + (bannerView.getVisibility() == View.GONE ? 0 : bannerView.getMeasuredHeight());
        titleY -= 3;
        inConferenceCommonViewModel.setTopMenuTranslationY(titleY, height);
    }

    /**
     * The translation is -height while the menu is shown and climbs toward 0 as the container
     * slides down.
     */
    @Override
    public void updateBottomMenuTranslation() {
        float translationY = -getBottomMenuHeight() + floatingPanel.getTranslationY();

        setBottomMenuTranslation(translationY);
    }

    @Override
    public int getBottomMenuHeight() {
        return bottomMenuView.getMeasuredHeight();
    }

    /**
     * The value is only published to the shared view model; no view is moved here.
     */
    public final void setBottomMenuTranslation(float translationY) {
        inConferenceCommonViewModel.setBottomMenuTranslationY(translationY);
    }

    /**
     * Asks to stop the local share, checking screen first, then whiteboard, then YouTube; with
     * none active no dialog appears. The flags read now go to the confirm action, which stops what
     * was running when the dialog opened.
     */
    @Override
    public void showStopShareDialog() {
        final boolean isScreenSharing = shareStateViewModel.isMyScreenSharing();
        final boolean isWhiteBoardSharing = shareStateViewModel.isMyWhiteBoardSharing();
        final boolean isYoutubeSharing = shareStateViewModel.isMyYoutubeSharing();

        if (getContext() == null) {
            return;
        }

        int messageRes;
        if (isScreenSharing) {
            messageRes = AppResources.StringIds.dialog_stop_screen_share;
        } else if (isWhiteBoardSharing) {
            messageRes = AppResources.StringIds.dialog_stop_whiteboard_share;
        } else {
            if (!isYoutubeSharing) {
                return;
            }
            messageRes = AppResources.StringIds.dialog_stop_youtube_share;
        }

        showDialog(
                new ConferenceDialogs.Builder()
                        .setMessage(getContext().getString(messageRes))
                        .setPositiveButton(
                                AppResources.StringIds.confirm,
                                (dialog, which) -> onStopShareConfirmed(
                                        isScreenSharing, isWhiteBoardSharing, isYoutubeSharing, dialog, which))
                        .setNegativeButton(
                                AppResources.StringIds.cancel,
                                (dialog, which) -> dialog.dismiss())
                        .setCancelable(true));
    }

    /**
     * Stops only the first active share among the captured flags, in the same order the message
     * was chosen, then dismisses the dialog.
     */
    private void onStopShareConfirmed(boolean isScreenSharing,
                                      boolean isWhiteBoardSharing,
                                      boolean isYoutubeSharing,
                                      DialogInterface dialog,
                                      int which) {
        if (isScreenSharing) {
            shareStateViewModel.stopMyScreenShare();
        } else if (isWhiteBoardSharing) {
            shareStateViewModel.stopMyWhiteBoardShare();
        } else if (isYoutubeSharing) {
            shareStateViewModel.stopMyYoutubeShare();
        }
        dialog.dismiss();
    }

    /**
     * Tears down in order: the presenter first, then posted work and the timer, then the pager,
     * listeners and preview panel; each part that may not exist is null-checked.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (conferencePresenter != null) {
            conferencePresenter.onDestroy();
        }
        initializeCleanUp();
        if (pagerAdapter != null) {
            cleanupPresenter();
        }

        if (menuListeners != null) {
            menuListeners.clear();
            menuListeners = null;
        }

        if (conferenceWidget != null) {
            conferenceWidget.release();
        }
    }

    /**
     * Ignored while a bottom popup is open; the choice follows the top menu's actual visibility
     * rather than isMenuShown.
     */
    @Override
    public void toggleMenu() {
        if (isAdded() && !bottomView.isPopupShown()) {
            if (topMenu.getVisibility() == View.VISIBLE) {
                hideTopBottomMenu();
            } else {
                showTopBottomMenu();
            }
        }
    }

    /**
     * Closes the current panel with animation and reports the touch as handled.
     */
    private boolean onOverlayTouched(View view, MotionEvent event) {
        hideInstantFragment(true);
        return true;
    }

    /**
     * Closes chat if the primary frame already holds it while a panel is shown; in every other
     * case the chat panel opens and replaces whatever panel was open.
     */
    public final void toggleChat() {
        if (isInstantFragmentShown) {
            WhaleOnConferenceInstantFragment chatFragment = getChatFragmentIfShown();
            if (chatFragment instanceof WhaleOnConferenceChatFragment) {
                hideInstantFragment(true);
            } else {
                showChatFragment(0);
            }
        } else {
            showChatFragment(0);
        }
    }

    /**
     * The position type is passed to the chat panel; the toggle uses 0 and the participants panel
     * uses 2.
     */
    public final void showChatFragment(int posType) {
        showInstantFragment(WhaleOnConferenceChatFragment.newInstance(posType));
        Analytics.sendEvent("whale",
                            getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                            getStateListener().isStudy() ? "in_study.chat" : "in_channel.chat",
                            "tap");
    }

    /**
     * This fragment is the make-host panel's callback, so its choice arrives in onActionSelected.
     */
    public final void showMakeHostFragment() {
        showInstantFragment(WhaleOnConferenceMakeHostFragment.newInstance(this));
    }

    /**
     * Pauses the local video before opening the background picker and marks it as paused in the
     * background; applying a background restores the video through the presenter.
     */
    public final void showBackgroundFragment() {
        if (!videoControlViewModel.isMyVideoPaused()) {
            WhaleOnSessionManager.getInstance().setVideoPausedInBackground(true);
            videoControlViewModel.pauseMyVideo(VideoPauseReason.BY_USER);
        }

        showInstantFragment(
            WhaleOnConferenceBackgroundSelectFragment.newInstance(
                conferencePresenter.isFrontCamera(),
                studyViewModel.isStudyMode(),
                2,
                new WhaleOnConferenceBackgroundSelectFragment.BackgroundSelectListener() {
                    @Override
                    public void onCloseRequested(boolean showDefaultArea) {
                        hideInstantFragment(showDefaultArea);
                    }

                    @Override
                    public void onBackgroundApplied() {
                        conferencePresenter.restoreVideo(false);
                    }
                }));

        Analytics.sendEvent("whale",
                            getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                            getStateListener().isStudy() ? "in_study.more_background"
                                    : "in_channel.more_background",
                            "tap");
    }

    /**
     * The listener lets the participants panel close itself, open chat with position type 2,
     * reopen itself and report raise-hand lock changes, which go to onTouchLockChanged.
     */
    public final void showParticipantsFragment(boolean fromBottom) {
        showInstantFragment(
                WhaleOnConferenceParticipantsFragment.newInstance(
                        fromBottom,
                        new WhaleOnConferenceParticipantsFragment.ParticipantsListener() {
                            @Override
                            public void onCloseRequested(boolean showDefaultArea) {
                                hideInstantFragment(showDefaultArea);
                            }
                            @Override
                            public void onChatRequested() {
                                showChatFragment(2);
                            }
                            @Override
                            public void onReopenRequested(boolean fromBottom) {
                                showParticipantsFragment(fromBottom);
                            }
                            @Override
                            public void onRaiseHandChanged(boolean locked) {
                                WhaleOnConferenceFragment.this.onTouchLockChanged(locked);
                            }
                        }));
        Analytics.sendEvent("whale",
                            getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                            getStateListener().isStudy() ? "in_study.participants" : "in_channel.participants",
                            "tap");
    }

    /**
     * The panel gets the study flag, whether it was opened by the join, and the presenter's
     * current conference info.
     */
    public final void showRoomInfoFragment(boolean fromJoin) {
        showInstantFragment(
                WhaleOnConferenceRoomInfoFragment.newInstance(
                        studyViewModel.isStudyMode(), fromJoin, conferencePresenter.getConferenceInfo()));
        Analytics.sendEvent("whale",
                            getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                            getStateListener().isStudy() ? "in_study.title" : "in_channel.title",
                            "tap");
    }

    public final void showProfileStatusEditFragment() {
        showInstantFragment(WhaleOnConferenceProfileStatusEditFragment.newInstance());
    }

    /**
     * Shows one instant fragment at a time: any open panel is hidden at once without animation,
     * and the new one slides into the frame chosen by its panel type while the overlay fades in. A
     * panel type other than 1 to 3 gives no frame, so nothing is shown and isInstantFragmentShown
     * stays false.
     */
    @Override
    public void showInstantFragment(WhaleOnConferenceInstantFragment fragment) {
        if (!isAdded()) {
            return;
        }
        if (isInstantFragmentShown) {
            hidePanel(currentPanelId);
        }
        // A pending auto-hide is cancelled so the menus stay up while a panel is open.
        mainHandler.removeCallbacks(hideMenuRunnable);

        currentPanelId = fragment.getPanelType();
        boolean viewFromRight = fragment.isSlideFromRight();

        FrameLayout panel = getPanelLayout(currentPanelId);
        if (panel != null) {
            panel.setVisibility(View.VISIBLE);

            int panelFrameId = getPanelFrameId(currentPanelId);
            WhaleOnSwipeClosableContainer container =
                    rootView.findViewById(panelFrameId);

            // Fragments that implement the swipe listener are connected to the swipe-closable
            // container found under the same frame id.
            if (fragment instanceof WhaleOnSwipeClosableContainer.SwipeListener
                    && container != null) {
                WhaleOnSwipeClosableContainer.SwipeListener listener =
                        (WhaleOnSwipeClosableContainer.SwipeListener) fragment;
                container.setListener(listener);
            }
            getChildFragmentManager()
                    .u()
                    .y(panelFrameId, fragment)
                    .n();

            int width = contentContainer.getMeasuredWidth();
            int height = contentContainer.getMeasuredHeight();

            // A right-side panel starts one content width to the right; any other starts one
            // content height below, and both animate to 0 over 200 ms.
            if (viewFromRight) {
                panel.setTranslationX(width);
                panel.setTranslationY(0);
            } else {
                panel.setTranslationX(0);
                panel.setTranslationY(height);
            }

            ObjectAnimator translationAnimator =
                    viewFromRight
                            ? ObjectAnimator.ofFloat(panel, "translationX", width, 0)
                            : ObjectAnimator.ofFloat(panel, "translationY", height, 0);
            ObjectAnimator overlayAnimator =
                    ObjectAnimator.ofFloat(overlayView, "alpha", 0, 1);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(ANIMATION_DURATION_MS);

            animatorSet.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            overlayView.setVisibility(View.VISIBLE);
                            // The menus are shown when the panel starts animating, and the
                            // reaction margin is then set to menuMargin alone.
                            showTopBottomMenu();
                            inConferenceCommonViewModel.setOverlayFullReactionBottomMargin(
                                    menuMargin);
                        }
                    });
            animatorSet.playTogether(translationAnimator, overlayAnimator);
            animatorSet.start();

            isInstantFragmentShown = true;
        }
    }

    /**
     * Hides the keyboard, lets the current panel react, refreshes the unread badge when chat is
     * closing, and then slides the panel out or hides it immediately. When no current fragment is
     * found it returns and isInstantFragmentShown keeps its value.
     */
    @Override
    public void hideInstantFragment(boolean withAnimation) {
        if (!isInstantFragmentShown || !isAdded()) {
            return;
        }

        WhaleOnUtils.hideKeyboard(rootView);

        WhaleOnConferenceInstantFragment currentFragment = getCurrentInstantFragment();
        if (currentFragment == null) return;

        currentFragment.onHidden();
        if (currentFragment instanceof WhaleOnConferenceChatFragment) {
            updateReactionBadge(WhaleOnSessionManager.getInstance().getUnreadChatCount());
        }

        FrameLayout panel = getPanelLayout(currentPanelId);
        if (panel == null) {
            return;
        }

        // The slide-out distance comes from the panel's own size, while the slide-in used the
        // content container's size.
        int width = panel.getMeasuredWidth();
        int height = panel.getMeasuredHeight();

        if (withAnimation) {

            ObjectAnimator translationAnimator =
                    (currentFragment.isSlideFromRight())
                            ? ObjectAnimator.ofFloat(panel, "translationX", 0, width)
                            : ObjectAnimator.ofFloat(panel, "translationY", 0, height);

            ObjectAnimator overlayAnimator =
                    ObjectAnimator.ofFloat(overlayView, "alpha", 1, 0);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(ANIMATION_DURATION_MS);

            animatorSet.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationStart(animation);
                            hidePanel(currentPanelId);
                        }
                    });
            animatorSet.playTogether(translationAnimator, overlayAnimator);
            animatorSet.start();
        } else {
            hidePanel(currentPanelId);
        }
    }

    /**
     * Finishes hiding: the overlay goes away, the reaction margin returns to the bottom menu
     * height plus menuMargin, the panel turns invisible and the menus auto-hide after 1 second.
     * The parameter shadows the field of the same name.
     */
    public final void hidePanel(int currentPanelId) {
        if (!isAdded()) {
            return;
        }

        overlayView.setVisibility(View.GONE);
        int viewHeight = bottomMenuView.getMeasuredHeight() + menuMargin;

        inConferenceCommonViewModel.setOverlayFullReactionBottomMargin(viewHeight);

        int panelFrameId = getPanelFrameId(currentPanelId);
        Fragment fragment = getChildFragmentManager().r0(panelFrameId);

        FrameLayout panel = getPanelLayout(currentPanelId);
        if (panel != null) {
            panel.setVisibility(View.INVISIBLE);
        }

        mainHandler.postDelayed(hideMenuRunnable, 1000);
        if (fragment != null) {
            // remove() could crash after background process
            try {
                // Without this catch the exception would propagate out of hidePanel, and the flag
                // and playback steps below would not run.
                getChildFragmentManager().u().x(fragment).p();
            } catch (IllegalStateException ex) {
            }
        }

        // Closing a panel resumes another member's video party playback if one is active.
        if (shareStateViewModel.isOtherVideoPartySharing()) {
         getConferenceService().getVideoPartyController().resumePlayback();
        }
        isInstantFragmentShown = false;
    }

    /**
     * Returns null when no frame matches the current panel type, when detached, or when the frame
     * holds no attached instant fragment.
     */
    @lb3
    @Override
    public WhaleOnConferenceInstantFragment getCurrentInstantFragment() {
        int panelFrameId = getPanelFrameId(currentPanelId);
        if (panelFrameId == 0 || !isAdded()) {
            return null;
        }
        Fragment fragment = getChildFragmentManager().r0(panelFrameId);

        if (fragment instanceof WhaleOnConferenceInstantFragment) {
            if(fragment.isAdded()) {
                return (WhaleOnConferenceInstantFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Maps panel types 1, 2 and 3 to the primary, secondary and tertiary frame ids; any other
     * value, including the initial 0, gives -1.
     */
    public final int getPanelFrameId(int currentPanelId) {
        int panelFrameId;
        switch (currentPanelId) {
            case 1:
                panelFrameId = PANEL_PRIMARY_ID;
                break;
            case 2:
                panelFrameId = PANEL_SECONDARY_ID;
                break;
            case 3:
                panelFrameId = PANEL_TERTIARY_ID;
                break;
            default:
                panelFrameId = -1;
        }
        return panelFrameId;
    }

    /**
     * Returns whatever instant fragment sits in the primary frame, not only chat; callers check
     * the concrete type themselves.
     */
    @lb3
    public final WhaleOnConferenceInstantFragment getChatFragmentIfShown() {
        if (!isAdded()) {
            return null;
        }
        Fragment fragment = getChildFragmentManager().r0(PANEL_PRIMARY_ID);

        return (fragment instanceof WhaleOnConferenceInstantFragment)
                ? (WhaleOnConferenceInstantFragment) fragment
                : null;
    }

    /**
     * Same lookup as getChatFragmentIfShown, but for the secondary frame.
     */
    @lb3
    public final WhaleOnConferenceInstantFragment getRoomInfoFragmentIfShown() {
        if (!isAdded()) {
            return null;
        }
        Fragment fragment = getChildFragmentManager().r0(PANEL_SECONDARY_ID);
        return (fragment instanceof WhaleOnConferenceInstantFragment)
                ? (WhaleOnConferenceInstantFragment) fragment
                : null;
    }

    /**
     * Returns the panel view for types 1 to 3 and null for any other value.
     */
    @lb3
    public final FrameLayout getPanelLayout(int currentPanelId) {
        FrameLayout panel;
        switch (currentPanelId) {
            case 1:
                panel = primaryPanel;
                break;
            case 2:
                panel = secondaryPanel;
                break;
            case 3:
                panel = tertiaryPanel;
                break;
            default:
                panel = null;
        }
        return panel;
    }

    /**
     * The presenter builds the reaction event, the shared view model receives it for display, and
     * the label for the current mode is logged when one exists.
     */
    @Override
    public void onReactionSelected(Reactions.ReactionType reactionType) {
        ConferenceEventData reaction = conferencePresenter.createReaction(reactionType);
        inConferenceCommonViewModel.setSelectedReaction(reaction);
        String reactionLabel = getReactionLabel(reactionType);
        if (!TextUtils.isEmpty(reactionLabel)) {
            Analytics.sendEvent("whale",
                                getStateListener().isStudy() ? "whaleOnStudy" : "whaleOn",
                                reactionLabel,
                                "tap");
        }
    }

    /**
     * Picks the study or channel map from the state listener; reaction types outside the map give
     * null.
     */
    public final String getReactionLabel(Reactions.ReactionType reactionType) {
        return (getStateListener().isStudy() ? studyReactionLabels : channelReactionLabels).get(reactionType);
    }

    /**
     * The menus are hidden before the reaction menu opens, as with the more button.
     */
    @Override
    public void showReactionMenu() {
        hideTopBottomMenu();
        bottomView.showReactionMenu();
    }

  /**
   * Both handlers are tied to the view lifecycle, so they stop with the view.
   */
  public final void observeWaitingRoomState() {
      hostSettingViewModel.getWaitingRoomEnabled().j(getViewLifecycleOwner(), this::onWaitingRoomEnabledChanged);
      hostSettingViewModel.getStudyMode().j(getViewLifecycleOwner(), this::onStudyModeChanged);
  }

  /**
   * Forwards the host setting's waiting-room flag to the presenter once the RESUMED check passes.
   */
  private void onWaitingRoomEnabledChanged(Boolean enabled) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;
      conferencePresenter.setWaitingRoomEnabled(enabled);
  }

  /**
   * A study-mode change refreshes the pager, closes an open room-info panel and dismisses the
   * preview panel; everyone but a host sees a toast, and a missing local member counts as not
   * host.
   */
  private void onStudyModeChanged(String studyMode) {
      if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      pagerAdapter.refreshForStudyMode();

      WhaleOnConferenceInstantFragment roomInfoFragment = getRoomInfoFragmentIfShown();
      if (roomInfoFragment instanceof WhaleOnConferenceRoomInfoFragment) {
          hideInstantFragment(true);
      }

      if (conferenceWidget != null && conferenceWidget.isShowing()) {
          conferenceWidget.dismiss();
      }

      boolean modeMine = (conferencePresenter.getMe() != null && conferencePresenter.getMe().isHostRole());
      if (!modeMine) {
          showLongToast(AppResources.StringIds.toast_study_mode_changed);
      }
  }

  /**
   * Each new chat message goes to onChatDataChanged.
   */
  public final void observeChatData() {
    chatViewModel.getChatData().j(getViewLifecycleOwner(), this::onChatDataChanged);
  }

  /**
   * A message counts as unread only when the chat panel is not in the primary frame; onChatMessage
   * then decides separately whether to show a popup.
   */
  private void onChatDataChanged(ChatMessage message) {
    if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      if (getChatFragment() == null) {
          WhaleOnSessionManager.getInstance().increaseUnreadChatCount();
          updateReactionBadge(WhaleOnSessionManager.getInstance().getUnreadChatCount());
      }

      onChatMessage(message);
  }

  /**
   * Narrows getChatFragmentIfShown to the chat type and returns null for any other panel.
   */
  @lb3
  @Override
  public WhaleOnConferenceChatFragment getChatFragment() {
    WhaleOnConferenceInstantFragment chatFragment = getChatFragmentIfShown();
    if(chatFragment instanceof WhaleOnConferenceChatFragment) {
      return (WhaleOnConferenceChatFragment)chatFragment;
    }
    return null;
  }

  /**
   * Reports autoHideEnabled as it currently stands.
   */
  @Override
  public boolean shouldHideMenu() {
      return autoHideEnabled;
  }

  /**
   * Passes the request straight to the presenter.
   */
  @Override
  public void refreshVideoStreams() {
      conferencePresenter.refreshVideoStreams();
  }

  /**
   * Listeners added here are the ones notified at the start of each bottom menu show animation.
   */
  @Override
  public void addMenuListener(MenuListener menuListener) {
    menuListeners.j(menuListener);
  }

  @Override
  public void removeMenuListener(MenuListener menuListener) {
    menuListeners.u(menuListener);
  }

  /**
   * Unblocks the activity and asks the main fragment to rejoin the current conference id with the
   * given media state and all three trailing flags false.
   */
  @Override
  public void moveToMainRoom(boolean cameraOn,
                             boolean isMicOn,
                             boolean isFrontCamera,
                             boolean peerAudioSilent) {
      final WhaleOnMainFragment mainFragment = getMainFragment();

      setMainActivityLoading(false);

      if (mainFragment != null) {
          mainFragment.rejoinConference(cameraOn,
                                         isMicOn,
                                         isFrontCamera,
                                         peerAudioSilent,
                          getStateListener().getConferenceInfo().getConferenceId(),
                                         false,
                                         false,
                                         false);
      }
  }

  /**
   * Takes the camera direction from the state listener and peer silence from the view model, and
   * rejoins the new room with the last flag set to true.
   */
  @Override
  public void moveToSubgroup(@L83 String newRoomId,
                             boolean cameraOn,
                             boolean isMicOn) {
      final WhaleOnMainFragment mainFragment = getMainFragment();

      boolean isFrontCamera = getStateListener().isFrontCamera();
      boolean peerAudioSilent = audioControlViewModel.isPeerAudioSilent();

      setMainActivityLoading(false);
      if (mainFragment != null) {
         mainFragment.rejoinConference(cameraOn, isMicOn, isFrontCamera, peerAudioSilent, newRoomId, false, false, true);
      }
   }

   /**
    * Uses "__MAIN_ROOM__" as the target room id, the same id onSubgroupStarted uses for its task
    * code 1.
    */
   public final void moveToMainRoomFromSubgroup(boolean cameraOn, boolean micOn) {
      moveToSubgroupRoom("__MAIN_ROOM__", cameraOn, micOn);
   }

   /**
    * Passes both the current room id and the target room id to rejoinRoom, with the camera
    * direction read from the presenter.
    */
   public final void moveToSubgroupRoom(@L83 String newRoomId, boolean cameraOn, boolean micOn) {
      WhaleOnMainFragment mainFragment = getMainFragment();
      boolean isFrontCamera = conferencePresenter.isFrontCamera();
      boolean peerAudioSilent = audioControlViewModel.isPeerAudioSilent();

      setMainActivityLoading(false);
      if (mainFragment != null) {
         mainFragment.rejoinRoom(cameraOn, micOn, isFrontCamera, peerAudioSilent, initParameters.roomId, false, false, false, newRoomId);
      }
   }

   /**
    * Blocks the activity while the main fragment prepares the move; the later rejoin or
    * onRoomTransitionFinished unblocks it.
    */
   public final void enterSubgroupRoom(@L83 String newRoomId, boolean setSubgroupMode) {
      setMainActivityLoading(true);
      WhaleOnMainFragment mainFragment = getMainFragment();
      if (mainFragment != null) {
         mainFragment.prepareRoomMove(newRoomId, setSubgroupMode);
      }
   }

   /**
    * Same blocking pattern as enterSubgroupRoom, but routed through requestRoomChange.
    */
   @Override
   public void onRoomChangeRequested(@lb3 String newRoomId) {
      setMainActivityLoading(true);
      WhaleOnMainFragment mainFragment = getMainFragment();
      if (mainFragment != null) {
         mainFragment.requestRoomChange(newRoomId);
      }
   }

   /**
    * Unblocks the activity before the main fragment handles the stop.
    */
   @Override
   public void onSubgroupStopRequested() {
      setMainActivityLoading(false);
      WhaleOnMainFragment mainFragment = getMainFragment();
      if (mainFragment != null) {
         mainFragment.onSubgroupStopRequested();
      }
   }

   /**
    * Clears the block set when the room move began.
    */
   @Override
   public void onRoomTransitionFinished() {
      setMainActivityLoading(false);
      WhaleOnMainFragment mainFragment = getMainFragment();
      if (mainFragment != null) {
         mainFragment.onRoomTransitionFinished();
      }
   }

   /**
    * Creates the preview panel when it does not exist yet, logs a study-mode label for the GROUP,
    * THEME and WITH_ME modes, requests that member's status message and shows the panel for the
    * member.
    */
   @Override
   public void onMemberClicked(ConferenceMember member) {
      if (conferenceWidget == null) {
         initConferenceWidget();
      }

      if (studyViewModel.isStudyMode()) {
         String studyMode = studyViewModel.getStudyMode();
         switch (studyMode) {
            case "GROUP":
               Analytics.sendEvent("whale", "whaleOnStudy", "in_study.group_profile", "tap");
               break;
            case "THEME":
               Analytics.sendEvent("whale", "whaleOnStudy", "in_study.theme_profile", "tap");
               break;
            case "WITH_ME":
               Analytics.sendEvent("whale", "whaleOnStudy", "in_study.withme_profile", "tap");
               break;
            default:
               break;
         }
      }

      studyViewModel.requestMemberStatusMessageWithMembers(Collections.singletonList(member));
      conferenceWidget.show(member);
   }

   /**
    * Passes the request to the pager, which expands the shared view.
    */
   @Override
   public void onMemberVideoPartyRequested() {
      pagerAdapter.expandSharedView();
   }

   /**
    * Passes the request to the pager, which collapses the shared view.
    */
   @Override
   public void onSharedViewCollapseRequested() {
      pagerAdapter.collapseSharedView();
   }

   /**
    * Leaves directly, without the confirmation dialog.
    */
   @Override
   public void leaveConference(@PS4 int messageRes) {
      conferencePresenter.leave(messageRes);
   }

   /**
    * Hides only the more menu, not the top and bottom menus.
    */
   @Override
  public void hideBottomMenu() {
      bottomView.hideMoreMenu();
  }

  /**
   * Refreshes the participants panel only when it is the current panel.
   */
  @Override
  public void refreshParticipantsAfterUpdate() {
    WhaleOnConferenceInstantFragment chatFragment = getCurrentInstantFragment();

    if (chatFragment instanceof WhaleOnConferenceParticipantsFragment) {
      ((WhaleOnConferenceParticipantsFragment)chatFragment).refreshContent();
    }
  }

  /**
   * Refreshes the bottom view only while the feature flag is on.
   */
  @Override
  public void onBottomMenuRefresh() {
    if(FeatureFlags.bottomMenuRefreshEnabled) {
      bottomView.refresh();
    }
  }

  /**
   * Reached for member video parties with provider value 1.
   */
  public final void onVideoPartyOverlayShown() {
      pagerAdapter.showVideoParty();
  }

  /**
   * Only while a video party is shared, any open panel and the more menu are closed.
   */
  @Override
  public void hideOverlaysForVideoParty() {
      if (shareStateViewModel.isVideoPartySharing()) {
          hideInstantFragment(true);
          hideBottomMenu();
      }
  }

  /**
   * Subscribes to the local mute state, members' mute states and peer-audio silence.
   */
  public final void observeMicState() {
      audioControlViewModel.getMyMicMuted().j(getViewLifecycleOwner(), this::onMyMicMutedChanged);
      audioControlViewModel.getMemberMicMuted().j(getViewLifecycleOwner(), this::onMemberMicMutedChanged);
      audioControlViewModel.getIsPeerAudioSilent().j(getViewLifecycleOwner()
          , this::onPeerAudioSilentChanged);
  }

  /**
   * Notifies the session manager, refreshes and logs the mic icon, and updates the preview panel
   * under the local member's id; the conference manager must then have a local member.
   */
  private void onMyMicMutedChanged(Boolean muted) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      WhaleOnSessionManager.getInstance().onMyMicStateChanged();
      logMicState();
      if (conferenceWidget != null && conferenceWidget.isShowing()) {
          conferenceWidget.updateMicState(ConferenceManager.getInstance().getMe().getId(), muted);
      }
  }

  /**
   * Updates the preview panel only while it is showing, using the name and flag the view model
   * reports.
   */
  private void onMemberMicMutedChanged(AudioControlViewModel.MemberMuteState memberMuteState) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      if (conferenceWidget != null && conferenceWidget.isShowing()) {
          conferenceWidget.updateMicState(memberMuteState.getName(), memberMuteState.isMuted());
      }
  }

  /**
   * The flag goes straight to updateCameraIcon, which draws the speaker image on cameraButton.
   */
  private void onPeerAudioSilentChanged(Boolean speakerOn) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      updateCameraIcon(speakerOn);
  }

  public final void observeMemberState() {
      memberStateViewModel
              .getWaitingMemberUpdate()
              .j(getViewLifecycleOwner(), this::onWaitingMembersChanged);
  }

  /**
   * New waiting members trigger the raise-hand path, and approved members are reduced to their ids
   * before onMembersChanged; the update must supply both lists, even when empty.
   */
  private void onWaitingMembersChanged(MemberStateViewModel.WaitingMemberUpdate update) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

        List<ConferenceMember> newWaitingMember = update.getNewWaitingMembers();
        List<ConferenceMember> approvedMember = update.getApprovedMembers();

        if (!newWaitingMember.isEmpty()) {
            onRaiseHandStateChanged(true);
        }

        if (!approvedMember.isEmpty()) {
            List<String> approvedIds = new ArrayList<>(approvedMember.size());
            for (ConferenceMember member : approvedMember) {
                approvedIds.add(member.getId());
            }
            onMembersChanged(approvedIds);
        }
  }

  /**
   * Subscribes to nine share streams: local screen, local whiteboard, member screen, member
   * whiteboard, local YouTube, member video party, lecture mode, lecturer and share errors.
   */
  public final void observeShareState() {
      shareStateViewModel
              .getMyScreenShareState()
              .j(getViewLifecycleOwner(), this::onMyScreenShareStateChanged);
      shareStateViewModel
              .getMyWhiteBoardShareState()
              .j(getViewLifecycleOwner(), this::onMyWhiteBoardShareStateChanged);
      shareStateViewModel
              .getMemberScreenShareState()
              .j(getViewLifecycleOwner(), this::onMemberScreenShareStateChanged);
      shareStateViewModel
              .getMemberWhiteBoardShareState()
              .j(getViewLifecycleOwner(), this::onMemberWhiteBoardShareStateChanged);
      shareStateViewModel
              .getMyYoutubeShareState()
              .j(getViewLifecycleOwner(), this::onMyYoutubeShareStateChanged);
      shareStateViewModel
              .getMemberVideoPartyState()
              .j(getViewLifecycleOwner(), this::onMemberVideoPartyStateChanged);
      shareStateViewModel
              .getLectureModeState()
              .j(getViewLifecycleOwner(), this::onLectureModeChanged);
      shareStateViewModel
              .getLecturer()
              .j(getViewLifecycleOwner(), this::onLecturerChanged);
      shareStateViewModel
              .getShareErrorState()
              .j(getViewLifecycleOwner(), this::onShareErrorChanged);
  }

  /**
   * Starting the local screen share pauses the local video and remembers whether it was already
   * paused; stopping resumes it only if it was not. Example: camera on, share, stop resumes it;
   * camera off before sharing stays off.
   */
  private void onMyScreenShareStateChanged(Boolean sharing) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      if (sharing) {
          onScreenShareStarted(true);
          boolean isVideoPaused = videoControlViewModel.isMyVideoPaused();
          if (!isVideoPaused) {
              videoControlViewModel.pauseMyVideo(VideoPauseReason.BY_USER);
          }
          WhaleOnSessionManager.getInstance().setVideoPausedBeforeShare(isVideoPaused);
      } else {
          boolean isPausedCameraByFG = WhaleOnSessionManager.getInstance().wasVideoPausedBeforeShare();

          if (!isPausedCameraByFG) {
              videoControlViewModel.resumeMyVideo();
          }

          onScreenShareUpdated(true);
      }
  }

  private void onMyWhiteBoardShareStateChanged(Boolean sharing) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      if (sharing) {
          onVideoPartyBecameActive();
      } else {
          onWhiteBoardShareStopped2();
      }
  }

  /**
   * Runs without the RESUMED check the other handlers use; an empty id or a member the manager
   * does not know is ignored. During screen sharing the share counts as another member's when the
   * view model's sharer id differs from this member's.
   */
  private void onMemberScreenShareStateChanged(ShareStateViewModel.MemberScreenShareState screenShare) {
      String id = screenShare.getMemberId();
      boolean isSharing = screenShare.isSharing();

      if (TextUtils.isEmpty(id)) {
          return;
      }

      final ConferenceMember sharingMember = ConferenceManager.getInstance().findMember(id);

      if(sharingMember == null) {
          return;
      }

      boolean isOthersScreenShare = false;

      if (isSharing) {
          if (shareStateViewModel.isScreenSharing()) {
              isOthersScreenShare = !TextUtils.equals(shareStateViewModel.getScreenShareMemberId(),sharingMember.getId());
          }
          // Starting a share clears any pinned member.
          memberStateViewModel.setPinMember(null);
      }

      onMemberScreenShareChanged(sharingMember, isSharing, isOthersScreenShare);
  }

  /**
   * For a whiteboard start, the target must be a known member other than the local one; the pin is
   * cleared, and the toast appears only when the sharer differs from the target. The local member
   * must exist for the id comparison.
   */
  private void onMemberWhiteBoardShareStateChanged(ShareStateViewModel.WhiteBoardShareState whiteBoardShare) {
      if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      boolean isSharing = whiteBoardShare.isSharing();
      String sharer = whiteBoardShare.getSharerId();
      String target = whiteBoardShare.getTargetId();
      if (isSharing) {
          final ConferenceMember targetMember = ConferenceManager.getInstance().findMember(target);
          if(targetMember == null) {
              return;
          }

          if (ConferenceManager.getInstance().getMe().getId().equals(target)) {
              return;
          }

          memberStateViewModel.setPinMember(null);

          onWhiteBoardShareStarted(targetMember, !TextUtils.equals(sharer, targetMember.getId()));
      } else {
          onWhiteBoardShareStopped();
      }
  }

  /**
   * Only the end of the local YouTube share is handled, through the same path as a failed video
   * party.
   */
  private void onMyYoutubeShareStateChanged(ShareStateViewModel.YoutubeShareState youtubeShare) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      if (!youtubeShare.isSharing()) {
          onVideoPartyFailed();
      }
  }

  /**
   * Only provider value 1 is acted on: its start shows the overlay and its end is treated as a
   * failure, judged from the controller's current data.
   */
  private void onMemberVideoPartyStateChanged(ShareStateViewModel.VideoPartyState videoPartyState) {
      if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      if (videoPartyState.isSharing()) {
          VideoPartyData videoPartyData = videoPartyState.getData();
          if (videoPartyData.getProvider() == 1) {
              onVideoPartyOverlayShown();
          }
      } else {
          VideoPartyData currentData = getConferenceService().getVideoPartyController().getCurrentData();

          if (currentData != null && currentData.getProvider() == 1) {
              onVideoPartyFailed();
          }
      }
  }

  /**
   * Shows the ended toast, hides the video party page and closes panels and the more menu when it
   * is still being shared.
   */
  public final void onVideoPartyFailed() {
      if (isAdded()) {
          Toast.makeText(getContext(), AppResources.StringIds.toast_video_party_ended, Toast.LENGTH_SHORT).show();
          pagerAdapter.hideVideoParty();
          hideOverlaysForVideoParty();
      }
  }

  /**
   * The pager always gets the current mode; the toast appears only when the previous and current
   * modes differ, e.g. previously off and now on shows the lecture-on toast.
   */
  private void onLectureModeChanged(ShareStateViewModel.LectureModeState lectureModeState) {
      if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      boolean lectureMode = lectureModeState.wasInLectureMode();
      boolean inLectureMode = shareStateViewModel.isInLectureMode();
      setLectureMode(inLectureMode);

      if (lectureMode != inLectureMode) {
          showLongToast(inLectureMode
                  ? AppResources.StringIds.toast_lecture_mode_on
                  : AppResources.StringIds.toast_lecture_mode_off);
      }
  }

  /**
   * Outside lecture mode nothing happens. No toast is shown when the old and new ids resolve to
   * the same member; otherwise a non-host new lecturer shows the assigned toast and a non-host old
   * lecturer the removed toast, with assigned taking precedence.
   */
  private void onLecturerChanged(ShareStateViewModel.LecturerState lecturerState) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      boolean isLectureMode = lecturerState.isLectureMode();
      String oldLecturerId = lecturerState.getOldLecturerId();
      String newLecturerId = lecturerState.getNewLecturerId();

      if (!isLectureMode) {
          return;
      }

      ConferenceMember newSpeaker =
              (newLecturerId == null) ? null : ConferenceManager.getInstance().findMember(newLecturerId);
      ConferenceMember oldSpeaker = ConferenceManager.getInstance().findMember(oldLecturerId);

      boolean isSpeakerChanged =
              (oldSpeaker != null) && (newSpeaker != null) && oldSpeaker.isSameMember(newSpeaker);
      boolean isSpeakerChangedToB = (newSpeaker != null)
                                            && (newSpeaker.isLecturer() && !newSpeaker.isHostRole());
      boolean isSpeakerChangedToA = (oldSpeaker != null) && (oldSpeaker.isLecturer() && !oldSpeaker.isHostRole());

      if (!isSpeakerChanged && (isSpeakerChangedToB || isSpeakerChangedToA)) {
          int messageId = isSpeakerChangedToB
                  ? AppResources.StringIds.toast_lecturer_assigned
                  : AppResources.StringIds.toast_lecturer_removed;
          showShortToast(messageId);
      }
  }

  /**
   * Only error code 6 is handled here, as a failed video party.
   */
  private void onShareErrorChanged(ShareStateViewModel.ShareError shareError) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      if (shareError.getErrorCode() == 6) {
          onVideoPartyFailed();
      }
  }

  /**
   * Start, finish and failure of subgroup tasks each go to their own handler.
   */
  public final void observeSubgroupState() {
      subgroupViewModel
              .getSubgroupStart()
              .j(getViewLifecycleOwner(), this::onSubgroupStarted);
      subgroupViewModel
              .getSubgroupFinish()
              .j(getViewLifecycleOwner(), this::onSubgroupFinished);
      subgroupViewModel
              .getSubgroupFailed()
              .j(getViewLifecycleOwner(), this::onSubgroupFailed);
  }

  /**
   * Task codes match the log texts: 0 moves into a subgroup, 1 returns to the main room of the
   * subgroup session and 2 stops subgroups. Each blocks the activity, starts the move and shows
   * the room transition; code 2 also clears the pin and uses "main_room" instead of
   * "__MAIN_ROOM__".
   */
  private void onSubgroupStarted(SubgroupViewModel.SubgroupStart subgroupStart) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

    if (subgroupStart.getTaskCode() == 0) {
      String requestedHost = subgroupStart.getRequestedBy();
      String newRoomId = subgroupStart.getRoomId();

      ErrorReporter.log("Subgroup_OkHttp",
                                  "[START] MOVING_TO_SUBGROUP " + requestedHost);

      enterSubgroupRoom(newRoomId, true);

      onBreakoutRoomsClosed();
    } else if (subgroupStart.getTaskCode() == 1) {
      ErrorReporter.log("Subgroup_OkHttp",
                                  "[START] MOVING_TO_SUB_MAIN");

      enterSubgroupRoom("__MAIN_ROOM__", false);
      onBreakoutRoomsClosed();
    } else if (subgroupStart.getTaskCode() == 2) {
      ErrorReporter.log("Subgroup_OkHttp",
                                  "[START] STOPPING_SUBGROUP");
      memberStateViewModel.setPinMember(null);

      enterSubgroupRoom("main_room", false);
      onBreakoutRoomsClosed();
    }
  }

  /**
   * Captures the current camera, mic, direction and speaker state first so the rejoin keeps it;
   * the local member must exist. Code 0 joins the new subgroup, 1 returns via "__MAIN_ROOM__" and
   * 2 rejoins the conference itself.
   */
  private void onSubgroupFinished(SubgroupViewModel.SubgroupFinish subgroupFinish) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

    boolean isCameraOn = !videoControlViewModel.isMyVideoPaused();
    boolean isMicOn = !ConferenceManager.getInstance().getMe().isMicMuted();
    boolean isFrontCamera = getStateListener().isFrontCamera();
    boolean peerAudioSilent = audioControlViewModel.isPeerAudioSilent();

    if (subgroupFinish.getTaskCode() == 0) {
      String newRoomId = subgroupFinish.getRoomId();
      ErrorReporter.log("Subgroup_OkHttp",
                                  "[FINISH] MOVING_TO_SUBGROUP " + newRoomId);

      moveToSubgroupRoom(newRoomId, isCameraOn, isMicOn);
    } else if (subgroupFinish.getTaskCode() == 1) {
      ErrorReporter.log("Subgroup_OkHttp",
                                  "[FINISH] MOVING_TO_SUB_MAIN");

      moveToMainRoomFromSubgroup(isCameraOn, isMicOn);

    } else if (subgroupFinish.getTaskCode() == 2) {
      ErrorReporter.log("Subgroup_OkHttp",
                                  "[FINISH] STOPPING_SUBGROUP");

      moveToMainRoom(isCameraOn, isMicOn, isFrontCamera, peerAudioSilent);
    }
  }

  /**
   * Logs and reports the failure for task codes 0 to 2 and ignores any other code. Unless the
   * error code is in the ignored set, it reloads the conference info, shows the move-failed
   * message and refreshes the main fragment.
   */
  private void onSubgroupFailed(SubgroupViewModel.SubgroupFailure subgroupFailure) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

    final ConferenceInfo info = getStateListener().getConferenceInfo();
    String value2 = subgroupFailure.getRoomId();
    int errorCode = subgroupFailure.getErrorCode();
    String method;
    if (subgroupFailure.getTaskCode() == 0) {
      ErrorReporter.log("Subgroup_OkHttp",
                                  "[ERROR] MOVING_TO_SUBGROUP " + value2 + " error : " + errorCode);
      method = "SubgroupViewModel.MOVING_TO_SUBGROUP";
    } else if (subgroupFailure.getTaskCode() == 1) {
      ErrorReporter.log("Subgroup_OkHttp",
                                  "[ERROR] MOVING_TO_SUB_MAIN " + value2 + " error : " + errorCode);
      method = "SubgroupViewModel.MOVING_TO_SUB_MAIN";
    } else {
      if (subgroupFailure.getTaskCode() != 2) {
        return;
      }

      ErrorReporter.log("Subgroup_OkHttp",
                                  "[ERROR] STOPPING_SUBGROUP error : " + value2 + " error : " + errorCode);
      method = "SubgroupViewModel.STOPPING_SUBGROUP";
    }

    ErrorReporter.report(
            info,
            null,
            new Pair<>("class", LOG_TAG),
            new Pair<>("method", method),
            new Pair<>("message", "[" + value2 + "] errorCode : " + errorCode));

    if (!WhaleOnUtils.IGNORED_SUBGROUP_ERROR_CODES.contains(errorCode)) {
      this.conferencePresenter.reloadConferenceInfo(null);
      showMessageResId(AppResources.StringIds.error_room_move_failed);
      refreshMainFragment();
    }
  }

  /**
   * Subscribes to breakout start and stop, moves in and out of breakout rooms, and host calls.
   */
  public final void observeBreakoutState() {
      breakoutRoomsViewModel
              .getBreakoutRoomsStarted()
              .j(getViewLifecycleOwner(), this::onBreakoutRoomsStarted);
      breakoutRoomsViewModel
              .getMoveToBreakoutRoom()
              .j(getViewLifecycleOwner(), this::onMoveToBreakoutRoom);
      breakoutRoomsViewModel
              .getMoveToMainRoom()
              .j(getViewLifecycleOwner(), this::onMoveToMainRoom);
      breakoutRoomsViewModel
              .getReceivedHostCall()
              .j(getViewLifecycleOwner(), this::onReceivedHostCall);
  }

  /**
   * A stop while outside the main room moves the presenter back to it; a stop while already in the
   * main room returns before updating the host call button, and every other case updates it.
   */
  private void onBreakoutRoomsStarted(Boolean start) {
      if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      if (!start) {
          if (getStateListener().isInMainRoom()) {
              return;
          }
          conferencePresenter.onMovedToMainRoom();
      }
      updateHostCallButton();
  }

  /**
   * The pair carries the room id first and the room name second, both cast to String.
   */
  private void onMoveToBreakoutRoom(Pair pair) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      String roomId = (String) pair.first;
      String roomName = (String) pair.second;

      conferencePresenter.onMovedToBreakoutRoom(roomId, roomName);
      updateHostCallButton();
  }

  /**
   * The value itself is not used; any update moves the presenter to the main room and updates the
   * host call button.
   */
  private void onMoveToMainRoom(Boolean moveToMain) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      conferencePresenter.onMovedToMainRoom();
      updateHostCallButton();
  }

  private void onReceivedHostCall(String breakoutRoomId) {
    getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED);
  }

  /**
   * Status messages and study times, for the local user and for other members, each feed the
   * preview panel.
   */
  public final void observeStudyState() {
      studyViewModel
              .getMyStatusMessage()
              .j(getViewLifecycleOwner(), this::onMyStatusMessageChanged);
      studyViewModel
              .getMemberStatusMessages()
              .j(getViewLifecycleOwner(), this::onMemberStatusMessagesChanged);
      studyViewModel
              .getMyStudyTimeChanged()
              .j(getViewLifecycleOwner(), this::onMyStudyTimeChanged);
      studyViewModel
              .getMemberStudyTimeChanged()
              .j(getViewLifecycleOwner(), this::onMemberStudyTimeChanged);
  }

  /**
   * These four handlers change the preview panel only while it is showing; updates arriving while
   * it is hidden are not kept.
   */
  private void onMyStatusMessageChanged(String message) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      if (conferenceWidget != null && conferenceWidget.isShowing()) {
          conferenceWidget.setMyStatusMessage(message);
      }
  }

  private void onMemberStatusMessagesChanged(List list) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      if (conferenceWidget != null && conferenceWidget.isShowing()) {
          conferenceWidget.setMemberStatusMessages(list);
      }
  }

  private void onMyStudyTimeChanged(Boolean updated) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      if (conferenceWidget != null && conferenceWidget.isShowing()) {
          conferenceWidget.updateMyStudyTime();
      }
  }

  private void onMemberStudyTimeChanged(List list) {
      if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      if (conferenceWidget != null && conferenceWidget.isShowing()) {
          conferenceWidget.updateMemberStudyTimes(list);
      }
  }

  /**
   * The view model's current time feeds the preview panel clock.
   */
  public final void observeTimeState() {
      inConferenceCommonViewModel
              .getCurrentTime()
              .j(getViewLifecycleOwner(), this::onCurrentTimeChanged);
  }

  private void onCurrentTimeChanged(Long currentTime) {
    if(!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) return;

      if (conferenceWidget != null && conferenceWidget.isShowing()) {
          conferenceWidget.updateCurrentTime(currentTime);
      }
  }

  /**
   * The timer ticks at once and then every second on its own thread; each tick posts to
   * mainHandler, which updates the preview clock when it is showing and always updates the shared
   * timer.
   */
  public final void startStudyTimer() {
      studyTimer = new Timer();
      studyTimerTask =
              new TimerTask() {
                  @Override
                  public void run() {
                      Runnable updateTime =
                              new Runnable() {
                                  @Override
                                  public void run() {
                                      long currentTime = System.currentTimeMillis();
                                      if (conferenceWidget
                                              != null && conferenceWidget.isShowing()) {
                                          conferenceWidget.updateCurrentTime(currentTime);
                                      }
                                      inConferenceCommonViewModel.updateTimer(
                                              currentTime);
                                  }
                              };
                      mainHandler.post(updateTime);
                  }
              };

      studyTimer.schedule(studyTimerTask, 0L, 1000L);
  }

    /**
     * Flips peer-audio silence in the view model; the speaker icon then updates through
     * onPeerAudioSilentChanged.
     */
    public final void toggleSpeaker() {
        AudioControlViewModel viewModel = audioControlViewModel;
        viewModel.silentPeerAudio(!viewModel.isPeerAudioSilent());
    }

	/**
	 * All four must hold: a local member exists, it is not a host, the user is in a breakout room
	 * and the breakout controller reports no host present.
	 */
	@Override
	public void updateHostCallButton() {
		if (getConferenceService().getMe() != null
				&& !getConferenceService().getMe().isHost()
				&& getStateListener().isInBreakoutRoom()
				&& !getConferenceService().getBreakoutRoomController().isHostPresent()) {
			hostCallButton.setVisibility(View.VISIBLE);
		} else {
			hostCallButton.setVisibility(View.GONE);
		}
	}

	@Override
	public int getTitleResId() {
		return 16;
	}

	@Override
	public int getContentLayoutId() {
		return android.R.color.black;
	}

	/**
	 * Both orientations are allowed for this content.
	 */
	@Override
	public boolean isLandscapeOnly() {
		return false;
	}

	@Override
	public void onSessionInfoChanged(String message) {
	}

  /**
   * Launch settings passed to the fragment through its arguments; the outer fragment reads the
   * private fields directly, and only four of them have getters.
   */
  public static class InitParameters implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<InitParameters> CREATOR = new Parcelable.Creator<InitParameters>() {
      @Override
      public InitParameters createFromParcel(Parcel source) {
        return new InitParameters(source);
      }

      @Override
      public InitParameters[] newArray(int size) {
        return new InitParameters[size];
      }
    };
    private boolean videoOn;
    private boolean micOn;
    private boolean silent;
    private boolean peerAudioSilent;
    private String roomId;
    private boolean showRoomInfo;
    private boolean shouldShowStartMessage;
    private String passcode;
    private boolean autoStart;

    /**
     * Used by Builder.build, which then fills every field.
     */
    public InitParameters() {
    }

    public boolean isVideoOn() {
      return this.videoOn;
    }

    public boolean isMicOn() {
      return this.micOn;
    }

    public boolean isSilent() {
      return this.silent;
    }

    public boolean isPeerAudioSilent() {
      return this.peerAudioSilent;
    }

    /**
     * Reads in exactly the order writeToParcel writes: four flags, room id, two flags, passcode,
     * autoStart. Any other byte than 1 reads as false.
     */
    public InitParameters(Parcel in) {
      this.videoOn = in.readByte() == 1;
      this.micOn = in.readByte() == 1;
      this.silent = in.readByte() == 1;
      this.peerAudioSilent = in.readByte() == 1;
      this.roomId = in.readString();
      this.showRoomInfo = in.readByte() == 1;
      this.shouldShowStartMessage = in.readByte() == 1;
      this.passcode = in.readString();
      this.autoStart = in.readByte() == 1;
    }

   /**
    * Booleans are written as one byte each, 1 or 0; adding a field means adding it at the same
    * position here and in the parcel constructor.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeByte((byte)(this.videoOn ? 1 : 0));
      dest.writeByte((byte)(this.micOn ? 1 : 0));
      dest.writeByte((byte)(this.silent ? 1 : 0));
      dest.writeByte((byte)(this.peerAudioSilent ? 1 : 0));
      dest.writeString(this.roomId);
      dest.writeByte((byte)(this.showRoomInfo ? 1 : 0));
      dest.writeByte((byte)(this.shouldShowStartMessage ? 1 : 0));
      dest.writeString(this.passcode);
      dest.writeByte((byte)(this.autoStart ? 1 : 0));
   }

   /**
    * No file descriptors are carried, so no special content flags apply.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Builder defaults: video and silent on, every other flag off, and null room id and passcode.
    */
   public static class Builder {
      private boolean micOn;
      private boolean peerAudioSilent;
      private String roomId;
      private boolean showRoomInfo;
      private boolean shouldShowStartMessage;
      private String passcode;
      private boolean autoStart;
      private boolean videoOn = true;
      private boolean silent = true;

      public Builder setVideoOn(boolean videoOn) {
         this.videoOn = videoOn;
         return this;
      }

      public Builder setMicOn(boolean micOn) {
         this.micOn = micOn;
         return this;
      }

      public Builder setSilent(boolean silent) {
         this.silent = silent;
         return this;
      }

      public Builder setPeerAudioSilent(boolean peerAudioSilent) {
         this.peerAudioSilent = peerAudioSilent;
         return this;
      }

      public Builder setRoomId(@L83 String roomId) {
         this.roomId = roomId;
         return this;
      }

      public Builder setShowRoomInfo(boolean showRoomInfo) {
         this.showRoomInfo = showRoomInfo;
         return this;
      }

      public Builder setShouldShowStartMessage(boolean shouldShowStartMessage) {
         this.shouldShowStartMessage = shouldShowStartMessage;
         return this;
      }

      public Builder setPasscode(String passcode) {
         this.passcode = passcode;
         return this;
      }

      public Builder setAutoStart(boolean autoStart) {
         this.autoStart = autoStart;
         return this;
      }

      /**
       * Each call returns a new instance, so changing the builder afterwards does not affect
       * instances already built.
       */
      public InitParameters build() {
         InitParameters initParameters = new InitParameters();
         initParameters.videoOn = this.videoOn;
         initParameters.micOn = this.micOn;
         initParameters.silent = this.silent;
         initParameters.peerAudioSilent = this.peerAudioSilent;
         initParameters.roomId = this.roomId;
         initParameters.showRoomInfo = this.showRoomInfo;
         initParameters.shouldShowStartMessage = this.shouldShowStartMessage;
         initParameters.passcode = this.passcode;
         initParameters.autoStart = this.autoStart;
         return initParameters;
      }
   }
  }

	/**
	 * Implemented by code that wants a callback when the bottom menu's show animation begins.
	 */
	public interface MenuListener {
		void onMenuAnimationStart();
	}
}

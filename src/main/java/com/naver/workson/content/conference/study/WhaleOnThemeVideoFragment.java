/*
 * Hosts the theme-study video player and keeps each member's playback in step with the conference
 * creator. On view creation it fetches four view models, subscribes to their LiveData, reads the
 * starting video id from the arguments, configures the controller and starts playback through
 * initPlayback. Every switch of video goes through playVideo, which records videoId and carries a
 * PlayReason whose branch runs once the player reports the video played. Creator states can be
 * parked in pendingSyncState and applied when the player reaches INITIAL_BUFFERING or PLAYING.
 * Starting any share pauses the video and remembers whether it was playing, so the video resumes
 * when that share ends.
 */
package com.naver.workson.content.conference.study;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.player.ZenteMexException;
import com.naver.workson.content.conference.study.prism.ThemeVideoView;
import com.naver.workson.content.conference.study.prism.WhaleOnPrismVideo;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.viewmodel.HostSettingViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.ThemeStudyViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.viewmodel.ViewModelLayer;

import gen.base_module.R;

public class WhaleOnThemeVideoFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the first video id; onViewCreated reads it back
     * into videoId.
     */
    public static final String VIDEO_ID_ARG = "v_id";

    // Why a video is being played; decides what happens once playback has started.
    private static final class PlayReason {
        static final int START = 0;
        static final int PAUSE = 1;
        static final int USER_PREV = 2;
        static final int USER_NEXT = 3;
        static final int FINISHED = 4;
        static final int SYNC = 6;
        static final int SEEK = 7;
        static final int ERROR = 8;
    }

    /**
     * Assigned directly by newInstance rather than through the arguments bundle, then passed to
     * videoView.init and to every ViewModelLayer lookup in onViewCreated.
     */
    @NonNull
    public ConferenceService conferenceService;
    @NonNull
    public ThemeVideoView videoView;
    @NonNull
    public ThemeStudyViewModel themeStudyViewModel;
    @NonNull
    public HostSettingViewModel hostSettingViewModel;
    @NonNull
    public ShareStateViewModel shareStateViewModel;
    @NonNull
    public MemberStateViewModel memberStateViewModel;
    /**
     * Id of the video this fragment is showing; playVideo and loadCurrentVideo set it before
     * asking the player, and the prev/next handlers and updateNavigationButtons look up neighbours
     * from it.
     */
    @Nullable
    public String videoId;
    /**
     * Creator state held back until the newly requested video reaches INITIAL_BUFFERING or
     * PLAYING, then applied once through syncVideoState and cleared.
     */
    @Nullable
    public ThemeStudyViewModel.SyncVideoState pendingSyncState;
    /**
     * Set by initPlayback when a non-creator with sync enabled has no current video; the next
     * onThemeVideoStateChanged consumes it to pick the first video.
     */
    public boolean awaitingHostSync = false;
    /**
     * Set by showPlayButton; the next PLAYING state clears it, hides the controller and, with
     * either sync mode on, asks the creator for the current status.
     */
    public boolean playButtonPending = false;

    /**
     * The service is stored on the instance and the video id goes into the arguments, so both must
     * be given before the fragment is attached.
     */
    public static WhaleOnThemeVideoFragment newInstance(@NonNull ConferenceService conferenceService, @NonNull String firstVideoId) {
        Bundle bundle = new Bundle();
        WhaleOnThemeVideoFragment fragment = new WhaleOnThemeVideoFragment();
        bundle.putString(VIDEO_ID_ARG, firstVideoId);
        fragment.conferenceService = conferenceService;
        fragment.setArguments(bundle);
        return fragment;
    }

    private void observeStudyMode() {
        ViewModelUtils.skipFirst(hostSettingViewModel.getStudyMode())
                .observe(getViewLifecycleOwner(), mode -> {
                    // The comparison puts the literal first, so a null mode is treated like any
                    // other non-theme mode and releases the shared player.
                    if (!"THEME".equals(mode)) {
                        WhaleOnPrismVideo.get().release();
                    }
                });
    }

    private void observeHostChanged() {
        // Routes host handovers to onHostChanged for the lifetime of the view.
        ViewModelUtils.skipFirst(memberStateViewModel.getHostChanged())
                .observe(getViewLifecycleOwner(), this::onHostChanged);
    }

    private void observeShareStates() {
        // Each share source gets its own handler, but all six read and write the same
        // playing-when-sharing flag on WhaleOnConferenceManager.
        ViewModelUtils.skipFirst((LiveData<ShareStateViewModel.MyVideoPartyDataStateModel>) shareStateViewModel.getMyYoutubeShareState())
                .observe(getViewLifecycleOwner(), this::onMyYoutubeShareState);
        ViewModelUtils.skipFirst((LiveData<ShareStateViewModel.VideoPartyDataStateModel>) shareStateViewModel.getMemberVideoPartyState())
                .observe(getViewLifecycleOwner(), this::onMemberVideoPartyState);
        ViewModelUtils.skipFirst((LiveData<Boolean>) shareStateViewModel.getMyScreenShareState())
                .observe(getViewLifecycleOwner(), this::onMyScreenShareState);
        ViewModelUtils.skipFirst((LiveData<ShareStateViewModel.ScreenShareStateModel>) shareStateViewModel.getMemberScreenShareState())
                .observe(getViewLifecycleOwner(), this::onMemberScreenShareState);
        ViewModelUtils.skipFirst((LiveData<Boolean>) shareStateViewModel.getMyWhiteBoardShareState())
                .observe(getViewLifecycleOwner(), this::onMyWhiteBoardShareState);
        ViewModelUtils.skipFirst((LiveData<ShareStateViewModel.WhiteBoardShareStateModel>) shareStateViewModel.getMemberWhiteBoardShareState())
                .observe(getViewLifecycleOwner(), this::onMemberWhiteBoardShareState);
    }

    /**
     * Must run after the view is inflated, since it looks up the video view and wires every click
     * and state listener the rest of the fragment relies on.
     */
    public final void initVideoView(@NonNull View view) {
        videoView = view.findViewById(R.id.theme_video_view_container);
        videoView.init(conferenceService);
        // Only the creator's controller is reconfigured; with track sync the prev/next buttons
        // start disabled and updateNavigationButtons enables them after the first load or play
        // callback.
        if (ViewMemberManager.get().getMe().isCreator()) {
            if (ThemeStudyViewModel.isAllowedTrackSync()) {
                videoView.showAllController();
                videoView.setPrevVideoButtonEnabled(false);
                videoView.setNextVideoButtonEnabled(false);
            } else {
                videoView.hideController();
            }
        }
        videoView.setOnPlayClickListener(this::onPlayClicked);
        videoView.setOnPauseClickListener(this::onPauseClicked);
        videoView.setOnPrevClickListener(this::onPrevClicked);
        videoView.setOnNextClickListener(this::onNextClicked);
        videoView.setOnVideoStateChangeListener(new ThemeVideoView.OnVideoStateListener() {
            @Override
            public void onError(@NonNull ZenteMexException e) {
                WorksOn.getEventReceiver().wLogSendErrorLog("WhaleOn", "An error occurred in ZenteMex", e);
                // Replays the current video with ERROR, so after it plays again the fragment asks
                // the creator for the state to rejoin when a sync mode is on.
                playVideo(videoId, PlayReason.ERROR);
            }

            @Override
            public void onFocusLoss() {
                // Either sync mode counts; a creator running a synced session keeps playing
                // through focus loss, while everyone else is shown the play button.
                boolean isAllowedSync = ThemeStudyViewModel.isAllowedTrackSync();
                if (!isAllowedSync) {
                    isAllowedSync = ThemeStudyViewModel.isAllowedTimeSync();
                }
                if (ViewMemberManager.get().getMe().isCreator() && isAllowedSync) {
                    return;
                }
                showPlayButton();
            }

            @Override
            public void onStateChanged(ZenteMex.State videoState) {
                // Applying the parked state here lets the creator's position take effect as soon
                // as buffering starts, before playback is visible.
                if (videoState == ZenteMex.State.INITIAL_BUFFERING) {
                    if (pendingSyncState != null) {
                        ThemeStudyViewModel.syncVideoState(pendingSyncState, videoView);
                        pendingSyncState = null;
                    }
                    return;
                }
                // The same pending check repeats for PLAYING in case the player skipped or passed
                // INITIAL_BUFFERING before a state was parked.
                if (videoState == ZenteMex.State.PLAYING) {
                    if (pendingSyncState != null) {
                        ThemeStudyViewModel.syncVideoState(pendingSyncState, videoView);
                        pendingSyncState = null;
                    }
                    videoView.hideCoverImage();
                    if (playButtonPending) {
                        playButtonPending = false;
                        videoView.hideController();
                        if (ThemeStudyViewModel.isAllowedTrackSync() || ThemeStudyViewModel.isAllowedTimeSync()) {
                            themeStudyViewModel.requestCurrentVideoStatusToCreator();
                        }
                    }
                    return;
                }
                // A finished video with an empty id is ignored; with no related videos the same
                // video replays instead of advancing.
                if (videoState == ZenteMex.State.FINISHED) {
                    String finishedId = videoView.getVideoId();
                    if (TextUtils.isEmpty(finishedId)) {
                        return;
                    }
                    if (ThemeStudyViewModel.getRelatedVideoIds().isEmpty()) {
                        videoView.replay();
                    } else {
                        String nextId = ThemeStudyViewModel.getNextVideoId(finishedId);
                        if (!TextUtils.isEmpty(nextId)) {
                            // Buttons are disabled during the switch and re-enabled by
                            // updateNavigationButtons from the play callback, including on error.
                            videoView.setPrevVideoButtonEnabled(false);
                            videoView.setNextVideoButtonEnabled(false);
                            playVideo(nextId, PlayReason.FINISHED);
                        } else {
                            // When no next id comes back, the list wraps to the first video,
                            // loaded with PAUSE so it is left paused rather than playing on.
                            String firstId = ThemeStudyViewModel.getFirstVideoId();
                            if (!TextUtils.isEmpty(firstId)) {
                                playVideo(firstId, PlayReason.PAUSE);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Play and pause clicks only report the new state through the view model; the player itself is
     * not touched here.
     */
    public final void onPlayClicked(View v) {
        themeStudyViewModel.sendResumedState();
    }

    public final void onPauseClicked(View v) {
        themeStudyViewModel.sendPausedState();
    }

    public final void onPrevClicked(View v) {
        // Uses the view model instance for the previous id but the static call for the next id,
        // both keyed on the current videoId; an empty result leaves the buttons and video
        // unchanged.
        String prevVideoId = themeStudyViewModel.getPrevVideoId(videoId);
        if (!TextUtils.isEmpty(prevVideoId)) {
            videoView.setPrevVideoButtonEnabled(false);
            videoView.setNextVideoButtonEnabled(false);
            playVideo(prevVideoId, PlayReason.USER_PREV);
        }
    }

    public final void onNextClicked(View v) {
        String nextVideoId = ThemeStudyViewModel.getNextVideoId(videoId);
        if (!TextUtils.isEmpty(nextVideoId)) {
            videoView.setPrevVideoButtonEnabled(false);
            videoView.setNextVideoButtonEnabled(false);
            playVideo(nextVideoId, PlayReason.USER_NEXT);
        }
    }

    public final void onHostChanged(MemberStateViewModel.HostChange host) {
        // Only the member whose client id matches the previous host re-sends the current status,
        // and only while a sync mode is on, so the new host can pick up where it left off.
        if (TextUtils.equals(ViewMemberManager.get().getMe().getClientId(),
                host.getPrevHostId()) &&
                (ThemeStudyViewModel.isAllowedTrackSync()
                        || ThemeStudyViewModel.isAllowedTimeSync())) {
            themeStudyViewModel.sendCurrentThemeVideoStatus(true);
        }
    }

    /**
     * Starting a share records whether the video was playing and pauses it; stopping resumes only
     * if that flag is set, then resets the flag to false. Example: playing, share starts, flag
     * true and paused; share stops, video resumes, flag false.
     */
    public final void onMyScreenShareState(Boolean isSharing) {
        if (isSharing) {
            WhaleOnConferenceManager.getInstance().setThemeVideoPlayingWhenSharing(videoView.isPlaying());
            videoView.pauseVideo();
        } else {
            if (WhaleOnConferenceManager.getInstance().isThemeVideoPlayingWhenSharing()) {
                videoView.resumeVideo();
            }
            WhaleOnConferenceManager.getInstance().setThemeVideoPlayingWhenSharing(false);
        }
    }

    public final void onMemberScreenShareState(ShareStateViewModel.ScreenShareStateModel isSharing) {
        if (isSharing.isStarted()) {
            WhaleOnConferenceManager.getInstance().setThemeVideoPlayingWhenSharing(videoView.isPlaying());
            videoView.pauseVideo();
        } else {
            if (WhaleOnConferenceManager.getInstance().isThemeVideoPlayingWhenSharing()) {
                videoView.resumeVideo();
            }
            WhaleOnConferenceManager.getInstance().setThemeVideoPlayingWhenSharing(false);
        }
    }

    public final void onMyWhiteBoardShareState(Boolean isSharing) {
        // Boolean.TRUE.equals makes a null value count as not sharing, unlike the unboxing check
        // in onMyScreenShareState.
        if (Boolean.TRUE.equals(isSharing)) {
            WhaleOnConferenceManager.getInstance().setThemeVideoPlayingWhenSharing(videoView.isPlaying());
            videoView.pauseVideo();
        } else {
            if (WhaleOnConferenceManager.getInstance().isThemeVideoPlayingWhenSharing()) {
                videoView.resumeVideo();
            }
            WhaleOnConferenceManager.getInstance().setThemeVideoPlayingWhenSharing(false);
        }
    }

    public final void onMemberWhiteBoardShareState(ShareStateViewModel.WhiteBoardShareStateModel isSharing) {
        if (isSharing.isStarted()) {
            WhaleOnConferenceManager.getInstance().setThemeVideoPlayingWhenSharing(videoView.isPlaying());
            videoView.pauseVideo();
        } else {
            if (WhaleOnConferenceManager.getInstance().isThemeVideoPlayingWhenSharing()) {
                videoView.resumeVideo();
            }
            WhaleOnConferenceManager.getInstance().setThemeVideoPlayingWhenSharing(false);
        }
    }

    public final void onMyYoutubeShareState(ShareStateViewModel.MyVideoPartyDataStateModel model) {
        if (model.isStarted()) {
            WhaleOnConferenceManager.getInstance().setThemeVideoPlayingWhenSharing(videoView.isPlaying());
            videoView.pauseVideo();
        } else {
            if (WhaleOnConferenceManager.getInstance().isThemeVideoPlayingWhenSharing()) {
                videoView.resumeVideo();
            }
            WhaleOnConferenceManager.getInstance().setThemeVideoPlayingWhenSharing(false);
        }
    }

    /**
     * Member video-party start and stop follow the same pause-and-remember pattern as the other
     * share handlers.
     */
    private void onMemberVideoPartyState(ShareStateViewModel.VideoPartyDataStateModel model) {
        if (model.isStarted()) {
            WhaleOnConferenceManager.getInstance().setThemeVideoPlayingWhenSharing(videoView.isPlaying());
            videoView.pauseVideo();
        } else {
            if (WhaleOnConferenceManager.getInstance().isThemeVideoPlayingWhenSharing()) {
                videoView.resumeVideo();
            }
            WhaleOnConferenceManager.getInstance().setThemeVideoPlayingWhenSharing(false);
        }
    }

    public final void onThemeVideoStateChanged(ThemeStudyViewModel.SyncVideoState state) {
        // The first state after initPlayback started waiting decides the first video: state 1
        // parks the state and plays with START, any other value loads with PAUSE.
        if (awaitingHostSync) {
            awaitingHostSync = false;
            if (state.getState() == 1) {
                pendingSyncState = state;
                playVideo(state.getVideoId(), PlayReason.START);
            } else {
                playVideo(state.getVideoId(), PlayReason.PAUSE);
            }
            return;
        }
        // Under track sync a different video id means the creator switched videos, so the new one
        // is played and the state applied once it buffers.
        if (ThemeStudyViewModel.isAllowedTrackSync() && !TextUtils.equals(videoId, state.getVideoId())) {
            pendingSyncState = state;
            playVideo(state.getVideoId(), PlayReason.SYNC);
        } else {
            // When the shared player is already playing, the state is applied directly without
            // reloading.
            if (WhaleOnPrismVideo.get().isPlaying()) {
                ThemeStudyViewModel.syncVideoState(state, videoView);
            } else {
                if (state.getState() == 2 && !WhaleOnPrismVideo.get().isPlaying()) {
                    // For state 2 with the player stopped, a fresh copy with the same id, mute
                    // flag and time is applied directly; any other state reloads the video with
                    // SYNC and parks it.
                    ThemeStudyViewModel.SyncVideoState syncVideoState = new ThemeStudyViewModel.SyncVideoState(
                            state.getVideoId(), 2, state.isMuted(), state.getTimeInMilli()
                    );
                    ThemeStudyViewModel.syncVideoState(syncVideoState, videoView);
                } else {
                    pendingSyncState = state;
                    playVideo(state.getVideoId(), PlayReason.SYNC);
                }
            }
        }
    }

    public final void onThemeChanged(String firstVideoId) {
        // Stops the current video and repeats the creator controller setup from initVideoView
        // before starting the new theme's first video.
        videoView.stopVideo();
        if (ViewMemberManager.get().getMe().isCreator()) {
            if (ThemeStudyViewModel.isAllowedTrackSync()) {
                videoView.showAllController();
                videoView.setPrevVideoButtonEnabled(false);
                videoView.setNextVideoButtonEnabled(false);
            } else {
                videoView.hideController();
            }
        }
        initPlayback(firstVideoId);
    }

    public final void onThemeVideoSeek(String videoIdFromCreator) {
        // A creator seek replays the given id with SEEK, which gets no follow-up in the play
        // callback.
        playVideo(videoIdFromCreator, PlayReason.SEEK);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.works_on_fragment_study_video_layout_in_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; videoView is released here because each onViewCreated
        // looks it up again from the new view.
        videoView.release();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four view models must be assigned before the observe helpers run, since those
        // dereference them immediately.
        themeStudyViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, ThemeStudyViewModel.class);
        hostSettingViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, HostSettingViewModel.class);
        shareStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, ShareStateViewModel.class);
        memberStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, MemberStateViewModel.class);
        // Observers are registered in onViewCreated because they are bound to
        // getViewLifecycleOwner, which exists only once the view does.
        observeThemeData();
        observeStudyMode();
        observeShareStates();
        observeHostChanged();
        // Without arguments videoId stays null and initPlayback receives null.
        if (getArguments() != null) {
            videoId = getArguments().getString(VIDEO_ID_ARG);
        }
        initVideoView(view);
        initPlayback(videoId);
    }

    /**
     * Attaches this fragment to a video the shared player already holds instead of starting it
     * again.
     */
    public final void loadCurrentVideo(String currentVideoId) {
        this.videoId = currentVideoId;
        videoView.loadVideo(currentVideoId, new WhaleOnPrismVideo.OnLoadedListener() {
            @Override
            public void onAttachedInExistentSource(@NonNull String videoId, int width, int height) {
                updateNavigationButtons();
                // Without sync a stopped video shows the play button; with any sync mode the
                // creator is asked for the current status.
                if (ThemeStudyViewModel.isNotAllowedSync()) {
                    if (!videoView.isPlaying()) {
                        showPlayButton();
                    }
                } else {
                    themeStudyViewModel.requestCurrentVideoStatusToCreator();
                }
            }

            @Override
            public void onError(@NonNull String videoId, @NonNull String message) {
                updateNavigationButtons();
            }

            @Override
            public void onLoaded(@NonNull String videoId, int width, int height) {
                updateNavigationButtons();
            }
        });
    }

    /**
     * Each theme event has its own handler: state updates, theme switches and seeks from the
     * creator.
     */
    public final void observeThemeData() {
        ViewModelUtils.skipFirst(themeStudyViewModel.getThemeVideoStateData())
                .observe(getViewLifecycleOwner(), this::onThemeVideoStateChanged);
        ViewModelUtils.skipFirst(themeStudyViewModel.getThemeChanged())
                .observe(getViewLifecycleOwner(), this::onThemeChanged);
        ViewModelUtils.skipFirst(themeStudyViewModel.getThemeVideoSeek())
                .observe(getViewLifecycleOwner(), this::onThemeVideoSeek);
    }

    public final void playVideo(@NonNull String videoId, int playReason) {
        // A null or empty id returns before videoId is touched, so the previous video stays
        // current.
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        this.videoId = videoId;
        // playReason is captured by the listener, so the branch chosen reflects why this
        // particular call was made even if another play starts first.
        videoView.playVideo(videoId, new WhaleOnPrismVideo.OnPlayedListener() {
            @Override
            public void onError(@NonNull String videoId, @NonNull String message) {
                updateNavigationButtons();
            }

            @Override
            public void onPlayed(@NonNull String videoId, int width, int height) {
                updateNavigationButtons();
                switch (playReason) {
                    case PlayReason.START:
                        // With no sync a START that did not begin playing shows the play button;
                        // with sync on nothing is done, as the creator's state drives playback.
                        if (ThemeStudyViewModel.isNotAllowedSync() && !videoView.isPlaying()) {
                            showPlayButton();
                        }
                        break;
                    case PlayReason.PAUSE:
                        videoView.pauseVideo();
                        break;
                    case PlayReason.ERROR:
                        if (ThemeStudyViewModel.isAllowedTimeSync() || ThemeStudyViewModel.isAllowedTrackSync()) {
                            themeStudyViewModel.requestCurrentVideoStatusToCreator();
                        }
                        break;
                    case PlayReason.USER_NEXT:
                    case PlayReason.USER_PREV:
                        if (ViewMemberManager.get().getMe().isCreator()) {
                            // Sends the field rather than the callback's parameter, which shadows
                            // it, so members receive whichever id the fragment now holds.
                            themeStudyViewModel.sendChangedVideoIdToMembers(WhaleOnThemeVideoFragment.this.videoId);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Marks the button as pending so the PLAYING handler knows to hide the controller and resync
     * once the user starts playback.
     */
    public final void showPlayButton() {
        playButtonPending = true;
        videoView.showPlayButton();
    }

    /**
     * With no current video in the shared player: a creator with time sync loads paused, any other
     * creator plays; a member without sync plays, otherwise waits for the creator's state. An
     * existing video is reused through loadCurrentVideo.
     */
    public final void initPlayback(@NonNull String firstVideoId) {
        String currentVideoId = WhaleOnPrismVideo.get().getCurrentVideoId();
        if (TextUtils.isEmpty(currentVideoId)) {
            if (ViewMemberManager.get().getMe().isCreator()) {
                if (ThemeStudyViewModel.isAllowedTimeSync()) {
                    playVideo(firstVideoId, PlayReason.PAUSE);
                } else {
                    playVideo(firstVideoId, PlayReason.START);
                }
            } else {
                if (ThemeStudyViewModel.isNotAllowedSync()) {
                    playVideo(firstVideoId, PlayReason.START);
                } else {
                    awaitingHostSync = true;
                    themeStudyViewModel.requestCurrentVideoStatusToCreator();
                }
            }
        } else {
            loadCurrentVideo(currentVideoId);
        }
    }

    /**
     * Each button is enabled exactly when its neighbour id is non-empty, so the first video
     * disables prev and the last disables next.
     */
    public final void updateNavigationButtons() {
        String prevVideoId = themeStudyViewModel.getPrevVideoId(videoId);
        String nextVideoId = ThemeStudyViewModel.getNextVideoId(videoId);

        videoView.setPrevVideoButtonEnabled(!TextUtils.isEmpty(prevVideoId));
        videoView.setNextVideoButtonEnabled(!TextUtils.isEmpty(nextVideoId));
    }
}

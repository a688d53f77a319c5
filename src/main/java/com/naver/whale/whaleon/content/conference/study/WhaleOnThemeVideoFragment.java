/*
 * Plays a theme study video inside a conference session and keeps it in step with the session's
 * creator and members. The fragment reads the video id from its arguments and binds four
 * session-scoped view models. It then either reuses a video already loaded in the shared
 * PrismVideoManager or calls loadVideo with a load reason that decides what happens once the
 * player reports ready. Status, theme and seek updates from ThemeStudyViewModel lead back into
 * loadVideo or syncVideoState, and the playback callback applies pendingVideoState and
 * pendingResume when the player buffers or plays. Share and host-change observers pause, resume or
 * rebroadcast the video status.
 */
package com.naver.whale.whaleon.content.conference.study;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.naver.whale.whaleon.WhaleOnSessionManager;
import com.naver.whale.whaleon.content.conference.study.prism.PrismVideoManager;
import com.naver.whale.whaleon.content.conference.study.prism.ThemeVideoView;
import com.naver.whale.whaleon.viewmodel.HostSettingViewModel;
import com.naver.whale.whaleon.viewmodel.MemberStateViewModel;
import com.naver.whale.whaleon.viewmodel.ShareStateViewModel;
import com.naver.whale.whaleon.viewmodel.ThemeStudyViewModel;

import unnamed.Analytics;
import unnamed.ConferenceConfig;
import unnamed.ConferenceManager;
import unnamed.PlayerException;
import unnamed.R;
import unnamed.VideoPlayer;
import unnamed.ViewModelHelper;

public class WhaleOnThemeVideoFragment extends Fragment {
    @NonNull
    public ThemeVideoView videoView;

    @NonNull
    public ThemeStudyViewModel studyViewModel;
    @NonNull
    public HostSettingViewModel hostSettingViewModel;
    @NonNull
    public ShareStateViewModel shareStateViewModel;
    @NonNull
    public MemberStateViewModel memberStateViewModel;
    /**
     * Set only when a member in a sync mode asks the creator for status before loading anything;
     * the next status update clears it and uses it to choose the load reason.
     */
    public boolean waitingForInitialState = false;

    /**
     * Creator state that cannot be applied until the newly loaded video buffers; the playback
     * callback applies it once and then clears it.
     */
    @Nullable
    public ThemeStudyViewModel.ThemeVideoState pendingVideoState;
    public static final String VIDEO_ID_KEY = "v_id";

    @NonNull
    public ConferenceConfig session;
    @Nullable
    public String videoId;
    /**
     * Set by resumeWhenReady and consumed by the next PLAYING state, so the follow-up work runs
     * once per resume request.
     */
    public boolean pendingResume = false;
    /**
     * True only while the current load was started with LOAD_RELOAD_FOR_ERROR; every other
     * loadVideo call resets it, so each normal load gets at most one automatic error reload.
     */
    private boolean reloadedForError = false;

    /**
     * The video id travels in the arguments bundle under VIDEO_ID_KEY, while the session is put
     * straight into the field.
     */
    public static WhaleOnThemeVideoFragment newInstance(@NonNull ConferenceConfig session, @NonNull String videoId) {
        Bundle args = new Bundle();
        WhaleOnThemeVideoFragment fragment = new WhaleOnThemeVideoFragment();
        args.putString(VIDEO_ID_KEY, videoId);
        fragment.session = session;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.whaleon_study_theme_video_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observe calls below use these view models, so they must be fetched first.
        studyViewModel = ViewModelHelper.get(getActivity(), session, ThemeStudyViewModel.class);
        hostSettingViewModel = ViewModelHelper.get(getActivity(), session, HostSettingViewModel.class);
        shareStateViewModel = ViewModelHelper.get(getActivity(), session, ShareStateViewModel.class);
        memberStateViewModel = ViewModelHelper.get(getActivity(), session, MemberStateViewModel.class);
        observeThemeData();
        observeStudyMode();
        observeShareState();
        observeHostChanged();
        if (getArguments() != null) videoId = getArguments().getString(VIDEO_ID_KEY);
        // setupVideoView must run before startPlayback, because loadVideo and playCachedVideo both
        // use videoView.
        setupVideoView(view);
        startPlayback(videoId);
    }

    public final void setupVideoView(@NonNull View view) {
        videoView = view.findViewById(R.id.youtube_view);
        videoView.setConferenceService(session);
        // A host in track sync mode gets prev/next disabled until a load's onReady or onFailed
        // calls updateNavigationButtons; a host without track sync has the overlay hidden; members
        // keep the view as inflated.
        if(ConferenceManager.getInstance().getMyInfo().isHost()) {
            if(studyViewModel.isAllowedTrackSync()) {
                videoView.enterTrackSyncMode();
                videoView.setPrevButtonEnabled(false);
                videoView.setNextButtonEnabled(false);
            } else {
                videoView.hideOverlay();
            }
        }
        videoView.setOnResumeClickListener(this::onResumeClicked);
        videoView.setOnPauseClickListener(this::onPauseClicked);
        videoView.setOnPrevClickListener(this::onPrevClicked);
        videoView.setOnNextClickListener(this::onNextClicked);
        videoView.setPlaybackCallback(new ThemeVideoView.PlaybackCallback() {
            @Override
            public void onStateChanged(VideoPlayer.State state) {
                // A pending creator state is applied at first buffering or at PLAYING, whichever
                // comes first, and clearing it keeps it from being applied twice.
                if (state == VideoPlayer.State.INITIAL_BUFFERING) {
                    if (pendingVideoState != null) {
                        ThemeStudyViewModel.syncVideoState(pendingVideoState, videoView, session);
                        pendingVideoState = null;
                    }
                } else if (state == VideoPlayer.State.PLAYING) {
                    if (pendingVideoState != null) {
                        ThemeStudyViewModel.syncVideoState(pendingVideoState, videoView, session);
                        pendingVideoState = null;
                    }
                    videoView.hideLoading();
                    // Completes resumeWhenReady: the overlay is hidden only after playback really
                    // starts, and sync modes then re-request the creator's status to correct the
                    // position.
                    if(pendingResume) {
                        pendingResume = false;
                        videoView.hideOverlay();
                        if(studyViewModel.isAllowedTrackSync() || studyViewModel.isAllowedTimeSync()) {
                            studyViewModel.requestCurrentVideoStatusToCreator();
                        }
                    }
                } else if (state == VideoPlayer.State.FINISHED) {
                    // With an empty current id nothing happens. Example with related ids A, B, C:
                    // finishing B loads C with buttons disabled; finishing C gets an empty next id
                    // and loads A with LOAD_INITIAL_POSITION, which pauses it once ready.
                    String currentId = videoView.getCurrentVideoId();
                    if (TextUtils.isEmpty(currentId)) return;

                    // With no related videos the end screen is shown instead of advancing.
                    if(studyViewModel.getRelatedVideoIds().isEmpty()) {
                        videoView.showEndScreen();
                    } else {
                        String nextId = studyViewModel.getNextVideoId(currentId);
                        if (!TextUtils.isEmpty(nextId)) {
                            videoView.setPrevButtonEnabled(false);
                            videoView.setNextButtonEnabled(false);
                            loadVideo(nextId, LOAD_AUTO_NEXT_VIDEO);
                        } else {
                            // 마지막 순서일 때, 초기 순서로 재시작
                            String firstId = studyViewModel.getFirstVideoId();
                            if (!TextUtils.isEmpty(firstId)) loadVideo(firstId, LOAD_INITIAL_POSITION);
                        }
                    }
                }
            }

            @Override
            public void onAudioFocusLost() {
                // Members always resume after losing audio focus, and a host resumes only when
                // neither track nor time sync is allowed; a syncing host is left as is.
                boolean isAllowedSync = studyViewModel.isAllowedTrackSync() || studyViewModel.isAllowedTimeSync();
                if(!ConferenceManager.getInstance().getMyInfo().isHost() || !isAllowedSync) resumeWhenReady();
            }

            @Override
            public void onError(@NonNull PlayerException error) {
                Analytics.logError("WhaleOn", "An error occurred in ZenteMex", error);
                // Reloads the last requested id once per load; once ready, sync modes ask the
                // creator for the current status again.
                if (reloadedForError) return;
                // Uses the videoId field, which is the last id given to loadVideo or
                // playCachedVideo.
                loadVideo(videoId, LOAD_RELOAD_FOR_ERROR);
            }
        });
    }

    /**
     * Resume and pause clicks only send the state through the view model; the local player is not
     * touched here.
     */
    private void onResumeClicked(View view) {
        studyViewModel.sendResumedState();
    }

    private void onPauseClicked(View view) {
        studyViewModel.sendPausedState();
    }

    /**
     * Neighbours are found relative to the videoId field. Both buttons stay disabled until the
     * load finishes, so a second click cannot start another load in the meantime.
     */
    private void onPrevClicked(View view) {
        String prevVideoId = studyViewModel.getPrevVideoId(videoId);
        if (!TextUtils.isEmpty(prevVideoId)) {
            videoView.setPrevButtonEnabled(false);
            videoView.setNextButtonEnabled(false);
            loadVideo(prevVideoId, LOAD_PREV_VIDEO);
        }
    }

    private void onNextClicked(View view) {
        String nextVideoId = studyViewModel.getNextVideoId(videoId);
        if (!TextUtils.isEmpty(nextVideoId)) {
            videoView.setPrevButtonEnabled(false);
            videoView.setNextButtonEnabled(false);
            loadVideo(nextVideoId, LOAD_NEXT_VIDEO);
        }
    }

    /**
     * Each button is enabled exactly when the view model returns a non-empty neighbour id; at the
     * first video the prev id is empty, so only next is enabled.
     */
    public final void updateNavigationButtons() {
        String prevId = studyViewModel.getPrevVideoId(videoId);
        String nextId = studyViewModel.getNextVideoId(videoId);
        videoView.setPrevButtonEnabled(!TextUtils.isEmpty(prevId));
        videoView.setNextButtonEnabled(!TextUtils.isEmpty(nextId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player with the view; a recreated view gets a new videoView in
        // setupVideoView.
        videoView.release();
    }

    /**
     * A video already loaded in PrismVideoManager wins over the videoId argument. Otherwise a host
     * loads at the initial position with time sync (paused on ready) or with LOAD_INITIAL_MUTE
     * without it. A member without sync loads with LOAD_INITIAL_MUTE; with sync it loads nothing
     * and waits for the creator's status.
     */
    public final void startPlayback(@NonNull String videoId) {
        final String cachedVideoId = PrismVideoManager.getInstance().getLoadedVideoId();
        if (TextUtils.isEmpty(cachedVideoId)) {
            if(ConferenceManager.getInstance().getMyInfo().isHost()) {
                if(studyViewModel.isAllowedTimeSync()) loadVideo(videoId, LOAD_INITIAL_POSITION);
                else loadVideo(videoId, LOAD_INITIAL_MUTE);
            } else {
                if(studyViewModel.isNotAllowedSync()) loadVideo(videoId, LOAD_INITIAL_MUTE);
                else {
                    waitingForInitialState = true;
                    studyViewModel.requestCurrentVideoStatusToCreator();
                }
            }
        } else {
            playCachedVideo(cachedVideoId);
        }
    }

    public final void playCachedVideo(String cachedVideoID) {
        // The field takes the cached id so prev/next and error reloads work from the video
        // actually shown.
        this.videoId = cachedVideoID;
        videoView.loadCachedVideo(cachedVideoID, new PrismVideoManager.VideoPositionListener() {
            @Override
            public void onPrepared(@NonNull String loadedVideoId, int position, int duration) {
                updateNavigationButtons();
            }

            @Override
            public void onReady(@NonNull String loadedVideoId, int position, int duration) {
                updateNavigationButtons();
                // Without sync, playback starts if it is not already running; with any sync the
                // creator is asked for the current status instead.
                if(studyViewModel.isNotAllowedSync()) {
                    if(!videoView.isPlaying()) {
                        resumeWhenReady();
                    }
                } else studyViewModel.requestCurrentVideoStatusToCreator();
            }

            @Override
            public void onFailed(@NonNull String loadedVideoId, @NonNull String message) {
                updateNavigationButtons();
            }
        });
    }

    /**
     * The load reason picks the onReady branch in loadVideo. Reasons 6 and 7 match no case, so
     * they only refresh the buttons, and any pendingVideoState is applied by the playback
     * callback.
     */
    private static final int LOAD_INITIAL_MUTE = 0;
    private static final int LOAD_INITIAL_POSITION = 1;
    private static final int LOAD_PREV_VIDEO = 2;
    private static final int LOAD_NEXT_VIDEO = 3;
    private static final int LOAD_AUTO_NEXT_VIDEO = 4;
    private static final int LOAD_THEME_CHANGED_SYNC = 6; // 크리에이터의 상태동기화 시작
    private static final int LOAD_THEME_VIDEO_SEEK = 7; // 크리에이터의 영상 이동
    private static final int LOAD_RELOAD_FOR_ERROR = 8; // 동영상 재생 에러시

    public final void loadVideo(@NonNull String videoId, int loadReason) {
        // An empty id returns early and leaves videoId and reloadedForError unchanged.
        if (TextUtils.isEmpty(videoId)) return;

        // Set before the load starts, so navigation and error handling refer to the requested id
        // even while it is still loading.
        this.videoId = videoId;
        reloadedForError = loadReason == LOAD_RELOAD_FOR_ERROR;
        videoView.loadVideo(videoId, new PrismVideoManager.VideoSizeListener() {
            @Override
            public void onReady(@NonNull String loadedVideoId, int width, int height) {
                updateNavigationButtons();

                switch(loadReason) {
                    case LOAD_INITIAL_MUTE:
                        // Starts playback only when no sync is allowed and the player is idle.
                        if(studyViewModel.isNotAllowedSync() && !videoView.isPlaying()) {
                            resumeWhenReady();
                        }
                        break;
                    case LOAD_INITIAL_POSITION:
                        // Stays paused at the loaded position until a creator state or user action
                        // moves it.
                        videoView.pause();
                        break;
                    case LOAD_PREV_VIDEO:
                    case LOAD_NEXT_VIDEO:
                        // 호스트만 변경된 videoId 전파
                        if(ConferenceManager.getInstance().getMyInfo().isHost()) {
                            // Reads the field, which equals the loaded id unless another loadVideo
                            // replaced it before this onReady.
                            studyViewModel.sendChangedVideoIdToMembers(WhaleOnThemeVideoFragment.this.videoId);
                        }
                        break;
                    case LOAD_RELOAD_FOR_ERROR:
                        // After an error reload, sync modes ask the creator again so the reloaded
                        // video catches up.
                        if(studyViewModel.isAllowedTimeSync() || studyViewModel.isAllowedTrackSync()) {
                            studyViewModel.requestCurrentVideoStatusToCreator();
                        }
                        break;
                }
            }

            @Override
            public void onFailed(@NonNull String loadedVideoId, @NonNull String message) {
                updateNavigationButtons();
            }
        });
    }

    /**
     * Playback is requested now, and the PLAYING state finishes the resume through pendingResume.
     */
    public final void resumeWhenReady() {
        pendingResume = true;
        videoView.play();
    }

    // region Theme(Youtube) 변화 감지
    public final void observeThemeData() {
        // Each handler registered here ignores updates unless the view lifecycle is at least
        // RESUMED.
        studyViewModel.getThemeVideoStateData().observe(getViewLifecycleOwner(), this::onThemeVideoStateChanged);
        studyViewModel.getThemeChanged().observe(getViewLifecycleOwner(), this::onThemeChanged);
        studyViewModel.getThemeVideoSeek().observe(getViewLifecycleOwner(), this::onThemeVideoSeek);
    }

    private void onThemeVideoStateChanged(ThemeStudyViewModel.ThemeVideoState state) {
        if(!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;

        // Handles the first status after startPlayback's request: state code 1 is kept pending and
        // applied at buffering after a LOAD_INITIAL_MUTE load; any other code loads with
        // LOAD_INITIAL_POSITION, which pauses on ready.
        if (waitingForInitialState) {
            waitingForInitialState = false;

            if (state.getState() == 1) {
                pendingVideoState = state;
                loadVideo(state.getVideoId(), LOAD_INITIAL_MUTE);
            }
            else loadVideo(state.getVideoId(), LOAD_INITIAL_POSITION);
        } else {
            // 다른 동영상이 로드되어 있는 경우 그 쪽으로 바로 동기화
            if(studyViewModel.isAllowedTrackSync() && !TextUtils.equals(videoId, state.getVideoId())) {
                // Under track sync with a different video, the creator's video is loaded and its
                // state is applied once it buffers.
                pendingVideoState = state;
                loadVideo(state.getVideoId(), LOAD_THEME_CHANGED_SYNC);
            } else if(PrismVideoManager.getInstance().isVideoVisible()) {
                // A visible video receives the state at once, without reloading.
                ThemeStudyViewModel.syncVideoState(state, videoView, session);
            } else if(state.getState() == 2 && !PrismVideoManager.getInstance().isVideoVisible()) {
                // A state with code 2 is applied without reloading even when no video is visible,
                // using a new state that copies its id, position and mute flag.
                ThemeStudyViewModel.syncVideoState(new ThemeStudyViewModel.ThemeVideoState(
                        state.getVideoId(),
                        2,
                        state.getPositionMs(),
                        state.isMuted()
                ), videoView, session);
            } else {
                // In any other case the state's video is loaded and the state is applied after
                // buffering.
                pendingVideoState = state;
                loadVideo(state.getVideoId(), LOAD_THEME_CHANGED_SYNC);
            }
        }
    }

    private void onThemeChanged(String newVideoId) {
        if(!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
        // Stops the current video and repeats the host overlay setup from setupVideoView before
        // starting the new theme; startPlayback still prefers a video cached in PrismVideoManager.
        videoView.stop();
        if(ConferenceManager.getInstance().getMyInfo().isHost()) {
            if(studyViewModel.isAllowedTrackSync()) {
                videoView.enterTrackSyncMode();
                videoView.setPrevButtonEnabled(false);
                videoView.setNextButtonEnabled(false);
            } else videoView.hideOverlay();
        }
        startPlayback(newVideoId);
    }

    private void onThemeVideoSeek(String videoId) {
        if(!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
        // The creator's seek is handled by reloading the given id with reason 7.
        loadVideo(videoId, LOAD_THEME_VIDEO_SEEK);
    }
    // endregion

    public final void observeStudyMode() {
        hostSettingViewModel.getStudyMode().observe(getViewLifecycleOwner(), this::onStudyModeChanged);
    }

    private void onStudyModeChanged(String mode) {
        if(!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
        // Any mode other than "THEME", including null, clears the shared PrismVideoManager, so the
        // next startPlayback finds no cached video.
        if (!"THEME".equals(mode)) {
            PrismVideoManager.getInstance().clear();
        }
    }

    public final void observeShareState() {
        shareStateViewModel.getMyYoutubeShareState().observe(getViewLifecycleOwner(), this::onYoutubeShareChanged);
        shareStateViewModel.getMemberVideoPartyState().observe(getViewLifecycleOwner(), this::onMemberVideoPartyChanged);
    }

    private void onYoutubeShareChanged(ShareStateViewModel.YoutubeShareState youtubeShareState) {
        // Share handlers only need STARTED, unlike the RESUMED checks of the theme observers.
        if(!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        // When sharing starts, whether the video was playing is recorded and the video is paused;
        // when it ends, playback resumes only if it was playing before, and the flag is then
        // cleared.
        if (youtubeShareState.getSharing()) {
            WhaleOnSessionManager.getInstance().setResumeAfterShare(videoView.isPlaying());
            videoView.pause();
        } else {
            if (WhaleOnSessionManager.getInstance().shouldResumeAfterShare()) {
                videoView.resume();
            }

            // reset
            WhaleOnSessionManager.getInstance().setResumeAfterShare(false);
        }
    }

    private void onMemberVideoPartyChanged(ShareStateViewModel.VideoPartyState videoPartyState) {
        if(!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        // Same pause and resume rule as YouTube sharing, using the same flag in
        // WhaleOnSessionManager.
        if (videoPartyState.getSharing()) {
            WhaleOnSessionManager.getInstance().setResumeAfterShare(videoView.isPlaying());
            videoView.pause();
        } else {
            if (WhaleOnSessionManager.getInstance().shouldResumeAfterShare()) {
                videoView.resume();
            }

            // reset
            WhaleOnSessionManager.getInstance().setResumeAfterShare(false);
        }
    }

    public final void observeHostChanged() {
        memberStateViewModel.getHostChanged().observe(getViewLifecycleOwner(), this::onHostChanged);
    }

    private void onHostChanged(MemberStateViewModel.HostInfo info) {
        if(!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
        // 내가 승격된 호스트일 때
        if(TextUtils.equals(ConferenceManager.getInstance().getMyInfo().getId(), info.getName())) {
            boolean isAllowedSync = studyViewModel.isAllowedTrackSync() || studyViewModel.isAllowedTimeSync();
            if(!isAllowedSync) return;
            studyViewModel.sendCurrentThemeVideoStatus(true);
        }
    }
}

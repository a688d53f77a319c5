/*
 * Shows a YouTube player over a conference screen in one of three modes and keeps a top notice in
 * step with the video-sharing state. newInstance stores the config, its service, the mode, the
 * video string and the callback. onViewCreated then fetches three view models keyed by that
 * config, registers handlers on them, binds the views and starts the player setup for the mode.
 * Each setup builds a listener and passes it to initializePlayer, which reveals the player view
 * and hands it to the service's conference listener. Success refreshes the notice and then the
 * callback; failure dismisses through the callback and sends a report.
 */
package com.naver.whale.whaleon.content.conference.pager.pagerchild.instant;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.sdk.view.WhaleOnYouTubePlayerView;
import com.naver.whale.whaleon.viewmodel.InConferenceCommonViewModel;
import com.naver.whale.whaleon.viewmodel.MemberStateViewModel;
import com.naver.whale.whaleon.viewmodel.ShareStateViewModel;
import com.naver.whale.whaleon.widget.WhaleOnTopNoticeView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.AppResources;
import unnamed.ConferenceConfig;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.ErrorReporter;
import unnamed.L83;
import unnamed.ViewModelHelper;
import unnamed.lb3;
import unnamed.zp2;

public class WhaleOnConferenceVideoPartyFragment extends Fragment
        implements View.OnClickListener {
    /**
     * Sent as the "class" value in every error report this fragment makes.
     */
    public static final String TAG = "WhaleOnConferenceVideoFragment";

    /**
     * Source-only int constants; mMode is compared against them in onViewCreated to pick the
     * player setup.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        int MODE_VIEWING = 1;
        int MODE_SUBSCRIBING = 2;
        int MODE_EMITTING = 3;
    }

    /**
     * Host hooks: dismiss is used for init failures and share error code 3, onBackgroundClick for
     * root clicks, onNoticeClick for the notice action, and onStateRefreshed after each
     * refreshShareState.
     */
    public interface Callback2 {
        void dismiss();

        void onBackgroundClick();

        void onNoticeClick();

        void onStateRefreshed();
    }

    public View mRootView;
    public FrameLayout mPlayerContainer;
    public WhaleOnYouTubePlayerView mYoutubePlayerView;
    public Button mStopButton;
    public WhaleOnTopNoticeView mTopNoticeView;

    /**
     * Set only by newInstance; onViewCreated treats null as a recreated instance and removes the
     * fragment.
     */
    public Callback2 mCallback;
    /**
     * Holds DEFAULT and the empty service until newInstance replaces them, so onDestroy still has
     * a service to call on a fragment that removed itself.
     */
    public @L83
    ConferenceConfig mConferenceConfig = ConferenceConfig.DEFAULT;
    public @L83
    InConferenceService mService = InConferenceService.sEmpty;
    /**
     * Read once in onViewCreated; a value other than the three Mode constants starts no player.
     */
    public @Mode
    int mMode;
    /**
     * Used only in MODE_EMITTING, where it is passed on as the video id to share.
     */
    public @lb3
    String mYoutubeUrl;

    public @L83
    ShareStateViewModel mShareStateViewModel;
    public @L83
    InConferenceCommonViewModel mConferenceViewModel;
    public @L83
    MemberStateViewModel mMemberStateViewModel;

    /**
     * Setting fields directly instead of using arguments means a framework-recreated instance has
     * none of them, which is the case onViewCreated checks for.
     */
    public static WhaleOnConferenceVideoPartyFragment newInstance(
            @L83 ConferenceConfig conferenceConfig, @Mode int mode,
            @lb3 String youtubeUrl, @L83 Callback2 callback
    ) {
        WhaleOnConferenceVideoPartyFragment fragment = new WhaleOnConferenceVideoPartyFragment();
        fragment.mConferenceConfig = conferenceConfig;
        // The service is taken from the config here so every later call goes through the same
        // instance.
        fragment.mService = conferenceConfig.getInConferenceService();
        fragment.mMode = mode;
        fragment.mYoutubeUrl = youtubeUrl;
        fragment.mCallback = callback;

        return fragment;
    }

    @Override
    @lb3
    public View onCreateView(@L83 LayoutInflater inflater,
                             @lb3 ViewGroup container,
                             @lb3 Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.LayoutIds.fragment_conference_video_party, container,
                false);

        return view;
    }

    @Override
    public void onViewCreated(@L83 final View view, @lb3 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Recreated by the framework without newInstance, there is no callback, mode or config:
        // the fragment removes itself instead of building its view.
        if (mCallback == null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }

        // All three view models come from the activity and the config, so they are shared with
        // whatever else uses the same pair.
        mShareStateViewModel = ViewModelHelper.get(getActivity(), mConferenceConfig, ShareStateViewModel.class);
        mConferenceViewModel = ViewModelHelper.get(getActivity(), mConferenceConfig, InConferenceCommonViewModel.class);
        mMemberStateViewModel = ViewModelHelper.get(getActivity(), mConferenceConfig, MemberStateViewModel.class);

        // Handlers are registered with the view lifecycle owner, so they are tied to this view,
        // not the fragment instance.
        observeTopMenu();
        observeShareState();
        observeMemberState();

        mRootView = view;
        mYoutubePlayerView = view.findViewById(AppResources.ViewIds.youtube_player_view);
        mPlayerContainer = view.findViewById(AppResources.ViewIds.player_container);
        mStopButton = view.findViewById(AppResources.ViewIds.stop_button);
        mTopNoticeView = view.findViewById(AppResources.ViewIds.top_notice_view);
        // The policy reads state lazily: the notice stays persistent while a video party is
        // sharing, and its width comes from the root view's last measurement.
        mTopNoticeView.setPolicy(new WhaleOnTopNoticeView.NoticeCallback() {
            @Override
            public boolean isPersistent() {
                return getShareStateViewModel().isVideoPartySharing();
            }

            @Override
            public int getAvailableWidth() {
                return getRootView().getMeasuredWidth();
            }

            @Override
            public void onActionClicked() {
                getCallback().onNoticeClick();
            }
        });
        // The root takes clicks so touches on the background reach the callback; the stop button
        // is told apart from the root in onClick.
        mRootView.setOnClickListener(this);
        mStopButton.setOnClickListener(this);

        switch (mMode) {
            case Mode.MODE_VIEWING:
                initPlayerDefault();
                break;
            case Mode.MODE_SUBSCRIBING:
                initSubscribingPlayer();
                break;
            case Mode.MODE_EMITTING:
                initEmittingPlayer(mYoutubeUrl);
                break;
        }
    }

    /**
     * Destroys the conference listener on the service, which is the empty service if newInstance
     * never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mService.getConferenceListener().destroy();
    }

    @Override
    public void onClick(View v) {
        // Stop hides the container before telling the listener to stop; the player view itself
        // stays visible.
        if (v == mStopButton) {
            hidePlayerContainer();
            mService.getConferenceListener().stop();
        } else if (v == mRootView) {
            getCallback().onBackgroundClick();
        }
    }

    /**
     * Ignored once the fragment is detached. Showing also needs a video party or own YouTube share
     * to be active, while hiding is unconditional.
     */
    public final void setTopNoticeVisible(boolean visible) {
        if (!isAdded()) {
            return;
        }

        if (visible) {
            if (isVideoPartySharingActive() || isMyYoutubeSharingActive()) {
                mTopNoticeView.show();
            }
        } else {
            mTopNoticeView.hide();
        }
    }

    /**
     * Moves the notice along with the top menu; values come straight from the TopMenuTranslation
     * in onTopMenuTranslationChanged.
     */
    public final void updateTopNoticeOffset(float translationY, float durationMs) {
        mTopNoticeView.applyOffset(translationY, durationMs);
    }

    /**
     * Viewing mode: default player style with no extra share action.
     */
    public final void initPlayerDefault() {
        YouTubePlayer.OnInitializedListener listener = new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                                YouTubePlayer player, boolean wasRestored) {
                // Style and flags are applied only to a fresh player; a restored one keeps its
                // settings, but both paths still refresh the share state.
                if (!wasRestored) {
                    player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    player.setFullscreenControlFlags(5);
                }
                notifyPlayerReady();
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                YouTubeInitializationResult errorReason) {
                onPlayerInitFailed();
                ErrorReporter.report(getService().getConferenceInfo(),
                        null, new Pair<>("class", TAG), new Pair<>("method", "initializeYoutubeView")
                        , new Pair<>("message", "initializeFail - " + errorReason.name()));
            }
        };

        initializePlayer(listener);
    }

    public final void initSubscribingPlayer() {
        YouTubePlayer.OnInitializedListener onInitListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                                YouTubePlayer player, boolean wasRestored) {
                // Chromeless style, and the play state listener is installed only on a fresh
                // player; show and hide events then toggle the player container.
                if (!wasRestored) {
                    player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
                    player.setFullscreenControlFlags(5);
                    getService().getConferenceListener().setPlayStateListener(
                            new com.naver.whale.whaleon.sdk.player.PlayStateListener() {
                        @Override
                        public void onShown() {
                            onPlayerShown();
                        }

                        @Override
                        public void onHidden() {
                            onPlayerHidden();
                        }
                    });
                }
                notifyPlayerReady();
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                YouTubeInitializationResult errorReason) {

                onPlayerInitFailed();
                ErrorReporter.report(getService().getConferenceInfo(),
                        null, new Pair<>("class", TAG),
                        new Pair<>("method", "startYoutubeSubscribing - initializeYoutube")
                        , new Pair<>("message", "initializeFail - " + errorReason.name()));
            }
        };

        initializePlayer(onInitListener);
    }

    /**
     * A null id returns before any player is set up, so nothing is shown and no share starts.
     */
    public final void initEmittingPlayer(@lb3 String videoId) {
        if (videoId == null) {
            return;
        }

        YouTubePlayer.OnInitializedListener onInitListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                                YouTubePlayer player, boolean wasRestored) {
                if (!wasRestored) {
                    player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    player.setFullscreenControlFlags(5);
                    // The share starts only after the player initialises, and only for a fresh
                    // player, so a restored player does not restart it.
                    getShareStateViewModel().startMyYoutubeShare(videoId);
                }
                notifyPlayerReady();
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                YouTubeInitializationResult errorReason) {
                onPlayerInitFailed();
                ErrorReporter.report(getService().getConferenceInfo(),
                        null, new Pair<>("class", TAG)
                        , new Pair<>("method", "startYoutubeEmitting - initializeYoutube")
                        , new Pair<>("message", "initializeFail - " + errorReason.name()));
            }
        };

        initializePlayer(onInitListener);
    }

    /**
     * Common success step for all three modes.
     */
    private void notifyPlayerReady() {
        refreshShareState();
    }

    /**
     * Common failure step for all three modes; the callback decides how to dismiss.
     */
    private void onPlayerInitFailed() {
        dismissFragment();
    }

    /**
     * Returns null when detached, which makes initializePlayer skip initialisation. Otherwise
     * makes both root and player visible.
     */
    @lb3
    public final WhaleOnYouTubePlayerView showPlayerView() {
        if (!isAdded()) {
            return null;
        }

        mRootView.setVisibility(View.VISIBLE);
        mYoutubePlayerView.setVisibility(View.VISIBLE);
        return mYoutubePlayerView;
    }

    public final void dismissFragment() {
        getCallback().dismiss();
    }

    public final boolean isPlayerVisible() {
        return mYoutubePlayerView.getVisibility() == View.VISIBLE;
    }

    /**
     * A visible player view counts as already set up, so a second call does nothing. Only the
     * first call, made while the view is hidden, reaches the conference listener's initialize.
     */
    public final void initializePlayer(@lb3 YouTubePlayer.OnInitializedListener onInitListener) {
        if (isPlayerVisible()) {
            return;
        }

        WhaleOnYouTubePlayerView playerView = showPlayerView();
        if (playerView != null) {
            getService().getConferenceListener().initialize(getActivity(), playerView, onInitListener);
        }
    }

    private void onPlayerShown() {
        showPlayerContainer();
    }

    private void onPlayerHidden() {
        hidePlayerContainer();
    }

    /**
     * The container's visibility is driven by the subscriber play state and by the stop button,
     * separately from the player view's own visibility.
     */
    public final void showPlayerContainer() {
        mPlayerContainer.setVisibility(View.VISIBLE);
    }

    public final void hidePlayerContainer() {
        mPlayerContainer.setVisibility(View.GONE);
    }

    /**
     * Rewrites the notice from current share flags and sharer name, then tells the host; called
     * after player init and on each own-share state change.
     */
    public final void refreshShareState() {
        mTopNoticeView.showFormattedMessage(isVideoPartySharingActive(), isMyYoutubeSharingActive()
                , getSharingMemberName());
        getCallback().onStateRefreshed();
    }

    public final boolean isVideoPartySharingActive() {
        return mShareStateViewModel.isVideoPartySharing();
    }

    public final boolean isMyYoutubeSharingActive() {
        return mShareStateViewModel.isMyYoutubeSharing();
    }

    /**
     * Returns null when no video party is sharing. Otherwise the sharer is this user if the own
     * YouTube share is active, else the other member from the view model; for example, party
     * sharing true and own share false gives the other member's display name, or null if that
     * member is null.
     */
    @lb3
    public final String getSharingMemberName() {
        if (!isVideoPartySharingActive()) {
            return null;
        }

        ConferenceMember member = isMyYoutubeSharingActive() ? ConferenceManager.getInstance().getMyMember() :
                mShareStateViewModel.getOthersVideoPartySharingMember();

        return member != null ? member.getDisplayName() : null;
    }

    /**
     * Same choice of member as getSharingMemberName, returning the id used to match name-change
     * events.
     */
    @lb3
    public final String getSharingMemberId() {
        if (!isVideoPartySharingActive()) {
            return null;
        }

        ConferenceMember member = isMyYoutubeSharingActive() ? ConferenceManager.getInstance().getMyMember() :
                mShareStateViewModel.getOthersVideoPartySharingMember();
        return member != null ? member.getId() : null;
    }

    public final void observeTopMenu() {
        mConferenceViewModel.getTopMenuTranslationY()
                .j(getViewLifecycleOwner(), this::onTopMenuTranslationChanged);
        mConferenceViewModel.getInfoAnimationState()
                .j(getViewLifecycleOwner(), this::onInfoAnimationChanged);
    }

    /**
     * Returns early unless the view lifecycle's state check against RESUMED passes, so offsets are
     * dropped when the check fails.
     */
    private void onTopMenuTranslationChanged(InConferenceCommonViewModel.TopMenuTranslation topMenuTranslation) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }

        updateTopNoticeOffset(topMenuTranslation.getTranslationY(), topMenuTranslation.getDurationMs());
    }

    /**
     * The flag goes to setTopNoticeVisible, which may still keep the notice hidden when nothing is
     * being shared.
     */
    private void onInfoAnimationChanged(Boolean infoShow) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }

        setTopNoticeVisible(infoShow);
    }

    public final void observeShareState() {
        mShareStateViewModel.getMyYoutubeShareState()
                .j(getViewLifecycleOwner(), this::onMyYoutubeShareChanged);
        mShareStateViewModel.getShareErrorState()
                .j(getViewLifecycleOwner(), this::onShareError);
    }

    /**
     * The state value is not read; any change just triggers a full refresh from the view model's
     * flags.
     */
    private void onMyYoutubeShareChanged(ShareStateViewModel.YoutubeShareState youtubeShareState) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }

        refreshShareState();
    }

    /**
     * Only error code 3 is handled, by dismissing and reporting; other codes are ignored.
     */
    private void onShareError(ShareStateViewModel.ShareError error) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }

        if (error.getCode() == 3) {
            dismissFragment();
            ErrorReporter.report(getService().getConferenceInfo(), null, new Pair<>("class", TAG)
                    , new Pair<>("method", "startYoutubeEmitting - startYoutubeSharing")
                    , new Pair<>("message", "startYoutubeSharing failed"));
        }
    }

    public final void observeMemberState() {
        mMemberStateViewModel.getMemberNameChanged()
                .j(getViewLifecycleOwner(), this::onMemberNameChanged);
    }

    /**
     * With no video party sharing the id lookup gives null and equals is false, so the notice is
     * not touched. A match rewrites only the notice text, without calling onStateRefreshed. Unlike
     * the other handlers, this one has no lifecycle check.
     */
    private void onMemberNameChanged(MemberStateViewModel.MemberNameChange nameChange) {
        if (nameChange.getId().equals(getSharingMemberId())) {
            mTopNoticeView.showFormattedMessage(isVideoPartySharingActive(), isMyYoutubeSharingActive()
                    , getSharingMemberName());
        }
    }

    /**
     * Accessor used by anonymous listeners and handlers; returns the stored callback, which
     * onViewCreated has already checked for null before any of them are registered.
     */
    @L83
    private Callback2 getCallback() {
        return mCallback;
    }

    @L83
    private ShareStateViewModel getShareStateViewModel() {
        return mShareStateViewModel;
    }

    @L83
    private View getRootView() {
        return mRootView;
    }

    @L83
    private InConferenceService getService() {
        return mService;
    }
}

/*
 * Hosts a YouTube video-party player on a pager page. openType decides how it starts: initialize,
 * subscribe to another member's share, or emit a given video, each with its own player listener.
 * Without a usable web view, showPlayer shows a fallback instead. Observers on the view models
 * keep the share notice, the player controller and the delegate's status in step with who is
 * sharing. This fragment calls the PagerChildClient only on resume, and the video-party controller
 * is released on destroy.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChildFragment;
import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer;
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.AbstractYouTubePlayerListener;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.webview.SystemWebViewSupport;
import com.naver.workson.webview.youtubeplayer.YouTubePlayerView;
import com.naver.workson.widget.WhaleOnTopNoticeView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.LayoutResources;
import unnamed.ViewIds;

public class WhaleOnConferenceVideoPartyFragment extends WhaleOnConferencePagerChildFragment {

    /**
     * Source-only int set for openType, checked by lint where the annotation is applied.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({OpenType.INITIALIZE, OpenType.SUBSCRIBE, OpenType.EMITTING})
    public @interface OpenType {
        int INITIALIZE = 1;
        int SUBSCRIBE = 2;
        int EMITTING = 3;
    }

    public View rootView;
    public YouTubePlayerView youtubePlayerView;
    public WhaleOnTopNoticeView noticeView;

    public ShareStateViewModel shareStateViewModel;
    public InConferenceCommonViewModel inConferenceCommonViewModel;
    public MemberStateViewModel memberStateViewModel;

    public Delegate delegate;
    public WhaleOnConferencePagerChild.PagerChildClient client;

    public ConferenceService conferenceService = ConferenceService.sEmpty;
    public InConferenceService inConferenceService = InConferenceService.sEmpty;

    /**
     * Holds one of the OpenType values; any other value makes initializeByOpenType do nothing.
     */
    public int openType;
    /**
     * Used only for EMITTING, where a null id skips player initialisation.
     */
    public String videoId;
    /**
     * Passed to the player view's setMenuHeight when the view is created.
     */
    public int playerMode = 0;

    /**
     * Fills the fields directly and sets the inherited hasSession flag. onViewCreatedWithSession
     * fetches its view models with the service assigned here.
     */
    public static WhaleOnConferenceVideoPartyFragment newInstance(final ConferenceService conferenceService, final int openType, final String videoId, final int playerMode, final WhaleOnConferencePagerChild.PagerChildClient client, final Delegate delegate) {
        WhaleOnConferenceVideoPartyFragment fragment = new WhaleOnConferenceVideoPartyFragment();
        fragment.conferenceService = conferenceService;
        fragment.inConferenceService = conferenceService.getInConferenceService();
        fragment.openType = openType;
        fragment.videoId = videoId;
        fragment.playerMode = playerMode;
        fragment.client = client;
        fragment.delegate = delegate;
        fragment.hasSession = true;
        return fragment;
    }

    /**
     * Returns null unless a video party share is active. When the share is mine it uses the local
     * user's wrapper, otherwise the view model's other sharing member. A missing wrapper also
     * yields null.
     */
    @Nullable
    public final String getSharerName() {
        if (shareStateViewModel.isVideoPartySharing()) {
            WhaleOnMemberWrapper shareMember;
            if (shareStateViewModel.isMyYoutubeSharing()) {
                shareMember = ViewMemberManager.instance.getMe();
            } else {
                shareMember = shareStateViewModel.getOthersVideoPartySharingMember();
            }

            if (shareMember != null) {
                return shareMember.member.getUserName();
            }
        }
        return null;
    }

    /**
     * In EMITTING mode it posts a task that asks the delegate to open the menu content and then
     * open or close it. It then returns without touching the player or the notice. In other modes
     * it shows the player views when attached and gives two callbacks to showWebViewUnavailableUI.
     * The first closes the menu content and refreshes the notice, and the second reports the
     * missing web view. It then refreshes the notice.
     */
    public final void showPlayer() {
        if (openType == OpenType.EMITTING) {
            rootView.post(() -> {
                delegate.openMenuContent();
                delegate.openOrCloseMenuContent();
            });
            return;
        }
        if (isAdded()) {
            rootView.setVisibility(View.VISIBLE);
            youtubePlayerView.setVisibility(View.VISIBLE);
        }

        SystemWebViewSupport.showWebViewUnavailableUI(youtubePlayerView, () -> {
            delegate.closeMenuContent();
            updateShareNotice();
        }, () -> {
            delegate.onWebViewUnavailableForShare();
        });
        updateShareNotice();
    }

    /**
     * If the player view is already initialised, the controller's existing player goes straight to
     * listener.onReady, and nothing happens when that player is null. Otherwise the view model
     * initialises YouTube with shareSwitch. Example: SUBSCRIBE calls this with false and a
     * subscribe listener.
     */
    public final void initializePlayer(final boolean shareSwitch, @NonNull final AbstractYouTubePlayerListener listener) {
        if (isAdded()) {
            rootView.setVisibility(View.VISIBLE);
            youtubePlayerView.setVisibility(View.VISIBLE);
        }

        if (youtubePlayerView.getIsInitialized()) {
            YouTubePlayer youTubePlayer = WorksOnFeatures.instance.getVideoPartyController().getYoutubePlayer();
            if (youTubePlayer != null) {
                listener.onReady(youTubePlayer);
            }
        } else {
            shareStateViewModel.initializeYoutube(requireActivity(), youtubePlayerView, shareSwitch, listener);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.works_on_conference_video_share_layout, container, false);
    }

    /**
     * Releases the video-party controller after the base teardown; initializePlayer reads this
     * controller's player on reuse.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        WorksOnFeatures.instance.getVideoPartyController().release();
    }

    /**
     * Fetches three view models, registers observers and looks up the player and notice views. It
     * then shows the fallback through showPlayer when no web view is available, or else starts the
     * player by openType.
     */
    @Override
    public final void onViewCreatedWithSession(@NonNull View view) {
        shareStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, ShareStateViewModel.class);
        inConferenceCommonViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, InConferenceCommonViewModel.class);
        memberStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, MemberStateViewModel.class);

        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getTopMenuTranslationY()).observe(getViewLifecycleOwner(), hideAnimationState -> {
            updateShareNotice();
        });

        ViewModelUtils.skipFirst(inConferenceCommonViewModel.getInfoAnimationState()).observe(getViewLifecycleOwner(), hideAnimationState -> {
            updateShareNotice();
        });

        // A null pair is ignored. The player controller is enabled only when the pair's member is
        // the local user and the flag is true, so (me, false) disables it.
        ViewModelUtils.skipFirst(shareStateViewModel.getMyYoutubeShareState()).observe(getViewLifecycleOwner(), (Observer<kotlin.Pair<WhaleOnMemberWrapper, Boolean>>) memberAndBoolean -> {
            if (memberAndBoolean == null) {
                return;
            }

            youtubePlayerView.setEnableController(memberAndBoolean.getFirst().member.isMe() && memberAndBoolean.getSecond());
            delegate.updateStatusRelatedWithVideoShare();
            updateShareNotice();
        });

        // The error value is not read; each emission is reported to the delegate.
        ViewModelUtils.skipFirst(shareStateViewModel.getShareErrorState()).observe(getViewLifecycleOwner(), shareError -> {
            delegate.onError();
        });

        ViewModelUtils.skipFirst(memberStateViewModel.getMemberNameChanged()).observe(getViewLifecycleOwner(), changedMember -> {
          updateShareNotice();
        });

        rootView = view;

        youtubePlayerView = rootView.findViewById(ViewIds.works_on_conference_overlay_youtube_frame);
        // The menu height follows playerMode, and the menu listener and notice delegate are both
        // built around this fragment.
        youtubePlayerView.setMenuHeight(playerMode);
        youtubePlayerView.setOnOpenCloseMenu(new VideoPartyMenuListener(this));

        noticeView = rootView.findViewById(ViewIds.works_on_notice_view);
        noticeView.delegate = new VideoPartyNoticeDelegate(this);

        if (!youtubePlayerView.isWebViewAvailable()) {
            showPlayer();
        } else {
            initializeByOpenType();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        client.updateAdditionalButtonContainerTranslation(0, 0);
    }

    /**
     * INITIALIZE and EMITTING pass shareSwitch true, and SUBSCRIBE passes false. EMITTING needs a
     * non-null videoId.
     */
    public final void initializeByOpenType() {
        switch (openType) {
            case OpenType.INITIALIZE:
                initializePlayer(true, new VideoPartyPlayerListener(this));
                break;
            case OpenType.SUBSCRIBE:
                initializePlayer(false, new YoutubeSubscribeListener(this));
                break;
            case OpenType.EMITTING:
                if (videoId != null) {
                    initializePlayer(true, new YoutubeShareListener(this, videoId));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Gives the notice the two sharing flags and the sharer name. The showing animation runs only
     * when the menu-opened value is exactly TRUE, so null counts as closed. The delegate refreshes
     * its share-related status on every call.
     */
    public final void updateShareNotice() {
        noticeView.updateShareVideoNotice(shareStateViewModel.isVideoPartySharing(), shareStateViewModel.isMyYoutubeSharing(), getSharerName());
        if (Boolean.TRUE.equals(inConferenceCommonViewModel.getTopBottomMenuOpened().getValue())) {
            noticeView.startShowingAnimation();
        }
        delegate.updateStatusRelatedWithVideoShare();
    }

    /**
     * Host callbacks, alongside the PagerChildClient, for menu content, stop alerts, errors, web
     * view loss and share status.
     */
    public interface Delegate {

        void openOrCloseMenuContent();

        void alertStopMyShare();

        void onError();

        void onWebViewUnavailableForShare();

        void updateStatusRelatedWithVideoShare();

        void openMenuContent();

        void closeMenuContent();
    }
}

/*
 * Drives the single main video shown over the conference pager: it picks which member fills it,
 * binds that member's video, and keeps the pin check box and the top notice in step with share,
 * lecture and study state. Member lists come from the shared ViewMemberManager singleton. State
 * comes from view models fetched in onViewCreatedWithSession, which also registers observers on
 * their LiveData through ViewModelUtils.skipFirst. Showing or resuming calls refreshMainVideo,
 * which seeds a default member and then lets selectMainMember route its pick through
 * bindMemberToVideo; hiding or pausing detaches the bound member. The videoShown flag and
 * selectedMember carry state between these calls.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChildFragment;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.WhaleOnTopNoticeView;
import com.naver.workson.widget.video.WhaleOnVideoView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.LayoutResources;
import unnamed.ViewIds;

public class WhaleOnConferenceMainOverlayFragment extends WhaleOnConferencePagerChildFragment {
    public View rootView;
    public View pinContainer;
    public CheckBox pinCheckBox;

    public WhaleOnVideoView videoView;
    public WhaleOnTopNoticeView noticeView;

    public VideoControlViewModel videoControlViewModel;
    public ShareStateViewModel shareStateViewModel;
    public AudioControlViewModel audioControlViewModel;
    public InConferenceCommonViewModel commonViewModel;
    public StudyViewModel studyViewModel;
    public MemberStateViewModel memberStateViewModel;

    /**
     * These start as the sEmpty instances, and only newInstance replaces them with the real
     * conference services.
     */
    public ConferenceService conferenceService = ConferenceService.sEmpty;
    public InConferenceService inConferenceService = InConferenceService.sEmpty;

    public WhaleOnConferencePagerChild.PagerChildClient pagerChildClient;

    /**
     * Set by selectDefaultMember, selectMainMember and bindMemberToVideo, and cleared when the
     * view is destroyed. bindMemberToVideo never stores the local user here.
     */
    public WhaleOnMemberWrapper selectedMember;

    /**
     * The last orientation seen, first read in onViewCreatedWithSession; onConfigurationChanged
     * compares against it so the notice is updated only on a real orientation change.
     */
    public int orientation = Configuration.ORIENTATION_UNDEFINED;
    /**
     * Set to true at the end of refreshMainVideo and to false by hideMainVideo. hideMainVideo does
     * nothing while it is false, and refreshMainVideo uses it to tell a repeat refresh from the
     * first one.
     */
    public boolean videoShown = false;

    /**
     * Factory that wires the services and client. The in-conference service is taken from the
     * conference service passed in, and the base-class flag hasSession is set.
     */
    public static WhaleOnConferenceMainOverlayFragment newInstance(ConferenceService conferenceService,
                                                                     WhaleOnConferencePagerChild.PagerChildClient pagerChildClient) {
        WhaleOnConferenceMainOverlayFragment fragment = new WhaleOnConferenceMainOverlayFragment();
        fragment.conferenceService = conferenceService;
        fragment.inConferenceService =
            conferenceService.getInConferenceService();
        fragment.pagerChildClient = pagerChildClient;
        fragment.hasSession = true;
        return fragment;
    }

    public final void refreshMainVideo() {
        // Does nothing while the fragment is not added to an activity.
        if (!isAdded()) {
            return;
        }

        // On a repeat refresh, first reapplies the pin flag of the previously selected member to
        // the check box, before a new member may be chosen below.
        if (videoShown && selectedMember != null) {
            updatePinState(selectedMember.pinned);
        }

        videoView.setVisibility(View.VISIBLE);
        // selectDefaultMember runs first so that selectMainMember can fall back to the
        // selectedMember it seeds when no remote member is pinned or speaking.
        selectDefaultMember();
        selectMainMember(true);
        videoView.updateOrientation();
        updatePinVisibility();
        noticeView.updateOverlayNotice(shareStateViewModel.isInLectureMode());
        // A screen share may have been panned or zoomed earlier, so its position and scale go back
        // to their defaults on each refresh.
        if (videoView.isScreenSharing()) {
            videoView.resetVideoPositionAndScale();
        }

        videoShown = true;
    }

    /**
     * Puts wrapper on the main video when the priority rule below allows it or when selected
     * forces it. The shown name is refreshed either way.
     */
    public final void bindMemberToVideo(WhaleOnMemberWrapper wrapper, boolean selected) {
        WhaleOnMemberWrapper oldMember = videoView.member;
        // This is false only when the view already holds the same member, so that member's video
        // is not bound a second time.
        boolean memberChanged = !(oldMember != null && oldMember.isSameMember(wrapper));

        // A sharing member always takes the main video; otherwise a lecturer only replaces a non-sharing member,
        // and anyone else only replaces a member that is not sharing, pinned or the main lecturer.
        boolean updateVideo =
            shareStateViewModel.isScreenSharing(wrapper.member.getClientId())
                || (!wrapper.member.isMainLecturer()
                ? !((oldMember != null && shareStateViewModel.isScreenSharing(oldMember.member.getClientId()))
                || (oldMember != null && oldMember.pinned)
                || (oldMember != null && oldMember.member.isMainLecturer()))
                : oldMember == null || !shareStateViewModel.isScreenSharing(oldMember.member.getClientId()));

        // Example: a pinned non-lecturer is shown and another non-lecturer who is not sharing
        // arrives. updateVideo is false, so with selected false only the name is refreshed; with
        // selected true the new member replaces the pinned one.
        if (updateVideo || selected) {
            if (memberChanged) {
                // Pauses the outgoing member's video before the view is handed to the new member.
                if (videoView.member != null && !wrapper.isSameMember(videoView.member)) {
                    videoView.pauseVideo(videoControlViewModel, false);
                }
                videoView.setMemberToVideoView(inConferenceService.getReactionController(), videoControlViewModel, wrapper, false, selected);
                videoView.onBind(wrapper);
            }

            // The local user never becomes selectedMember or sets the check box, which fits
            // updatePinVisibility hiding the pin control for self.
            if (!wrapper.member.isMe()) {
                updatePinState(wrapper.pinned);
                selectedMember = wrapper;
            }
        }

        videoView.updateUserName();
    }

    public final void hideMainVideo() {
        // Returns unless the fragment is added and the video is currently shown, so the teardown
        // runs at most once per show.
        if (!isAdded() || !videoShown) {
            return;
        }

        // INVISIBLE rather than GONE, so the view keeps its place in the layout.
        videoView.setVisibility(View.INVISIBLE);
        // Detaches the bound member from the view while it is hidden.
        if (videoView.member != null) {
            videoView.resetMemberToVideoView(videoControlViewModel, false);
        }
        videoShown = false;
    }

    /**
     * Refreshes the label once when any of the changed members is the one shown. It stops at the
     * first match because the view shows only one member.
     */
    public final void refreshUserNameForMembers(ArrayList<WhaleOnMemberWrapper> members) {
        for (int i = 0; i < members.size(); i++) {
            if (videoView.isSameUser(members.get(i))) {
                videoView.updateUserName();
                return;
            }
        }
    }

    /**
     * Shows the hand icon only when the bound member has a raised hand. An empty view hides it.
     */
    public final void updateRaiseHand() {
        WhaleOnMemberWrapper member = videoView.member;
        if (member != null && member.member.isRaiseHand()) {
            videoView.showHand();
        } else {
            videoView.hideHand();
        }
    }

    /**
     * Fills selectedMember in priority order: the pinned member, then the last active member, then
     * the host, then the first non-local member in list order. The last-active and host choices
     * must not be the local user and must still be in membersByUserId; the pinned choice only has
     * to resolve by id.
     */
    public final void selectDefaultMember() {
        String pinnedMemberId = ViewMemberManager.instance.pinnedMemberId;
        HashMap<String, WhaleOnMemberWrapper> members = ViewMemberManager.instance.membersByUserId;
        if (pinnedMemberId != null) {
            WhaleOnMemberWrapper pinnedMember =
                ViewMemberManager.instance.getMemberByUserId(pinnedMemberId);

            if (pinnedMember != null) {
                selectedMember = pinnedMember;
                return;
            }
        }

        WhaleOnMemberWrapper lastActiveMember = ViewMemberManager.instance.lastActiveMember;
        // The map lookup uses the client id, so a last-active member who has left is passed over.
        if (lastActiveMember != null
            && !lastActiveMember.member.isMe()
            && members.get(lastActiveMember.member.getClientId()) != null) {
            selectedMember = lastActiveMember;
            return;
        }

        WhaleOnMemberWrapper host = ViewMemberManager.instance.getHost();
        if (host != null
            && !host.member.isMe()
            && members.get(host.member.getClientId()) != null) {
            selectedMember = host;
            return;
        }

        for (WhaleOnMemberWrapper member : ViewMemberManager.instance.members) {
            if (!member.member.isMe()) {
                selectedMember = member;
                return;
            }
        }

        // No remote member was found, so the selection is cleared and the recorded last active
        // member is forgotten with it.
        selectedMember = null;
        ViewMemberManager.instance.lastActiveMember = null;
    }

    /**
     * In study mode this returns without touching the check box; that mode attaches no pin
     * listener. Otherwise the box is set only when its state differs, and the name label is
     * refreshed afterwards.
     */
    public final void updatePinState(boolean isPinned) {
        if (studyViewModel.isStudyMode()) {
            return;
        }

        if (pinCheckBox.isChecked() != isPinned) {
            pinCheckBox.setChecked(isPinned);
        }

        videoView.updateUserName();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation changes only refresh the overlay notice, using the current lecture-mode
        // flag.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            noticeView.updateOverlayNotice(shareStateViewModel.isInLectureMode());
        }
    }

    @Override
    public final void onHidden() {
        hideMainVideo();
    }

    @Override
    public final void onPause() {
        hideMainVideo();
        super.onPause();
    }

    @Override
    public final void onShown() {
        refreshMainVideo();
    }

    @Override
    public final void onResume() {
        super.onResume();
        noticeView.updateOverlayNotice(shareStateViewModel.isInLectureMode());
        refreshMainVideo();

        // The top-menu offset is read directly so the notice and the pin container start at the
        // menu's present position. The value is null until an offset has been posted, and then
        // this step is skipped.
        InConferenceCommonViewModel.TopMenuTranslationY translationY = commonViewModel.getTopMenuTranslationY().getValue();
        if (translationY != null) {
            noticeView.onInfoHeightChanged(translationY.currentTranslationY, translationY.toTranslationY);
            pinContainer.setTranslationY(translationY.currentTranslationY);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.works_on_fragment_conference_overlay_video_layout, container, false);
    }

    /**
     * Hides the pin control during video-party, whiteboard or lecture-mode sharing, when the shown
     * member is screen sharing, or when the shown member is the local user; otherwise it is shown.
     * With no member bound, only the three global states can hide it. Study mode leaves the
     * visibility unchanged.
     */
    public final void updatePinVisibility() {
        if (studyViewModel.isStudyMode()) {
            return;
        }

        WhaleOnMemberWrapper member = videoView.member;
        boolean isVideoPartySharing = shareStateViewModel.isVideoPartySharing();
        boolean isInLectureMode = shareStateViewModel.isInLectureMode();
        boolean isScreenSharing =
            member != null && shareStateViewModel.isScreenSharing(member.member.getClientId());
        boolean isInWhiteBoard = shareStateViewModel.isWhiteBoardSharing();
        boolean isMe = member != null && member.member.isMe();

        if (isVideoPartySharing || isScreenSharing || isInWhiteBoard || isInLectureMode || isMe) {
            pinContainer.setVisibility(View.GONE);
        } else {
            pinContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the member for the main video and hands it to bindMemberToVideo. allowForceReplace
     * is passed on as that method's selected argument.
     */
    public final void selectMainMember(boolean allowForceReplace) {
        ArrayList<WhaleOnMemberWrapper> members = ViewMemberManager.instance.members;
        WhaleOnMemberWrapper me = ViewMemberManager.instance.getMe();
        // Without a member list or without the local user there is nothing to bind.
        if (members.isEmpty() || me == null) {
            return;
        }

        switch (members.size()) {
            // When the local user is the only member, they fill the main video.
            case 1: {
                bindMemberToVideo(me, false);
                break;
            }
            default: {
                boolean isShareState = shareStateViewModel.isScreenSharing();
                // While any screen share is active, the current binding is left alone.
                if (isShareState) {
                    return;
                }

                WhaleOnMemberWrapper lastMember = null;
                WhaleOnMemberWrapper speakingMember = null;
                WhaleOnMemberWrapper pinnedMember = null;
                boolean isInLectureMode = shareStateViewModel.isInLectureMode();
                WhaleOnMemberWrapper lecturer =
                    ViewMemberManager.instance.getMemberByUserId(shareStateViewModel.getLecturerId());

                // In lecture mode a lecturer that resolves by id takes the main video ahead of
                // pinned or speaking members.
                if (!isShareState && isInLectureMode && lecturer != null) {
                    bindMemberToVideo(lecturer, allowForceReplace);
                    break;
                }

                // A pinned member wins, then the first speaking member; otherwise the earliest joined member is the fallback.
                for (WhaleOnMemberWrapper member : members) {
                    // The loop skips the local user, stops at the first pinned member, keeps the
                    // first speaker it meets and tracks the earliest joiner among the members it
                    // visits. Example: with members me, A speaking and B pinned, the loop records
                    // A as speaker, then stops at B, so B is chosen.
                    if (member.member.isMe()) {
                        continue;
                    }

                    if (member.pinned) {
                        pinnedMember = member;
                        break;
                    }

                    if (member.speaking && speakingMember == null) {
                        speakingMember = member;
                    }

                    if (lastMember == null || lastMember.member.getJoinedAt() > member.member.getJoinedAt()) {
                        lastMember = member;
                    }
                }

                // A remembered selection whose member is no longer in membersByUserId is dropped,
                // so a departed member is never bound.
                if (selectedMember != null
                    && ViewMemberManager.instance.membersByUserId.get(selectedMember.member.getClientId()) == null) {
                    selectedMember = null;
                }

                // Priority is pinned, then speaking, then the surviving previous selection if it
                // is not the local user, then the earliest joiner. Nothing is bound when all of
                // these are absent.
                WhaleOnMemberWrapper selected = null;
                if (pinnedMember != null) {
                    selected = pinnedMember;
                } else if (speakingMember != null) {
                    selected = speakingMember;
                } else if (selectedMember != null && !selectedMember.member.isMe()) {
                    selected = selectedMember;
                } else if (lastMember != null) {
                    selected = lastMember;
                }

                if (selected == null) {
                    return;
                }

                bindMemberToVideo(selected, allowForceReplace);

                // With exactly two members, the local user and one other, the pick is recorded as
                // last active if nothing is recorded yet, which selectDefaultMember can reuse
                // later.
                if (2 == members.size()
                    && ViewMemberManager.instance.lastActiveMember == null) {
                    ViewMemberManager.instance.lastActiveMember = selected;
                }
            }
        }
    }

    @Override
    public final void onViewCreatedWithSession(View view) {
        this.rootView = view;

        // The view models must be fetched before the observers below are registered on their
        // LiveData.
        orientation = getResources().getConfiguration().orientation;
        videoControlViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, VideoControlViewModel.class);
        shareStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, ShareStateViewModel.class);
        audioControlViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, AudioControlViewModel.class);
        memberStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, MemberStateViewModel.class);
        commonViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, InConferenceCommonViewModel.class);
        studyViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, StudyViewModel.class);

        // Every source is wrapped by skipFirst and feeds a MemberUpdateObserver that holds this
        // fragment and its own numeric code, tied to the view lifecycle.
        ViewModelUtils.skipFirst(audioControlViewModel.getMemberMicMuted())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 21));

        ViewModelUtils.skipFirst(audioControlViewModel.getMyMicMuted())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 22));

        ViewModelUtils.skipFirst(audioControlViewModel.getActiveVolumeMember())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 23));

        ViewModelUtils.skipFirst(videoControlViewModel.getMyVideoPaused())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 19));

        ViewModelUtils.skipFirst(videoControlViewModel.getMemberVideoState())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 20));

        ViewModelUtils.skipFirst(memberStateViewModel.getReactionData())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 24));

        ViewModelUtils.skipFirst(memberStateViewModel.getHostChanged())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 0));

        ViewModelUtils.skipFirst(memberStateViewModel.getHostInfoReceived())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 1));

        ViewModelUtils.skipFirst(memberStateViewModel.getMemberNameChanged())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 2));

        ViewModelUtils.skipFirst(memberStateViewModel.getPinData())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 3));

        ViewModelUtils.skipFirst(memberStateViewModel.getMemberProfileUrlChanged())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 4));

        ViewModelUtils.skipFirst(memberStateViewModel.getMemberOverlayFrameChanged())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 5));

        ViewModelUtils.skipFirst(memberStateViewModel.getRaisingHandState())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 6));

        ViewModelUtils.skipFirst(memberStateViewModel.getMemberUpdate())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 7));

        ViewModelUtils.skipFirst(shareStateViewModel.getLectureModeState())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 10));

        ViewModelUtils.skipFirst(shareStateViewModel.getMemberScreenShareState())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 17));

        ViewModelUtils.skipFirst(shareStateViewModel.getLecturer())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 18));

        ViewModelUtils.skipFirst(commonViewModel.getTopMenuTranslationY())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 8));

        ViewModelUtils.skipFirst(commonViewModel.getBottomMenuTranslationY())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 9));

        ViewModelUtils.skipFirst(commonViewModel.getVideoOrientationChangedMemberId())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 11));

        ViewModelUtils.skipFirst(commonViewModel.getInfoAnimationState())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 12));

        ViewModelUtils.skipFirst(commonViewModel.getOverlayFullReactionBottomMargin())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 13));

        ViewModelUtils.skipFirst(commonViewModel.getSelectedReaction())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 14));

        ViewModelUtils.skipFirst(commonViewModel.getRaisingHandState())
            .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 15));

        // Member status messages are observed only when study mode is on at view creation.
        if (studyViewModel.isStudyMode()) {
            ViewModelUtils.skipFirst(studyViewModel.getMemberStatusMessages())
                .observe(getViewLifecycleOwner(), new MemberUpdateObserver(this, 16));
        }

        pinContainer = view.findViewById(ViewIds.works_on_conference_pin_container);
        pinCheckBox = view.findViewById(ViewIds.works_on_conference_pin_icon);

        videoView = view.findViewById(ViewIds.works_on_conference_overlay_main_video);
        noticeView = view.findViewById(ViewIds.works_on_conference_overlay_notice_view);
        // The notice view and the video view both get delegates that hold this fragment.
        noticeView.delegate = new OverlayTopNoticeDelegate(this);

        OverlayVideoDelegate viewMode = new OverlayVideoDelegate(this);
        videoView.init(viewMode, 1);
        videoView.setGestureDetector(new OverlayGestureListener(this));

        // The first pick does not force a replacement; refreshMainVideo later calls with true.
        selectMainMember(false);

        // The pin listener and pin visibility are set up only outside study mode, matching the
        // early returns in updatePinState and updatePinVisibility.
        if (!studyViewModel.isStudyMode()) {
            pinCheckBox.setOnCheckedChangeListener(new PinMemberCheckListener(this));
            updatePinVisibility();
        }
    }

    @Override
    public final void onDestroyViewWithSession() {
        // videoView may still be null if the view was never set up. Otherwise the bound member is
        // detached and the selection is forgotten with the view.
        if (videoView != null) {
            videoView.resetMemberToVideoView(videoControlViewModel, false);
        }

        selectedMember = null;
    }
}

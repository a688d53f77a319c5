package com.naver.workson.content.conference;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.base.WLogConstants;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceChatFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceMakeHostFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceParticipantsFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceProfileStatusEditFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceRoomInfoFragment;
import com.naver.workson.content.conference.pager.WhaleOnConferencePagerView;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.AudioVolume;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.pure.sdk.ReactionController;
import com.naver.workson.pure.service.VideoPartyData;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.WhaleOnStudyProfilePopupView;
import com.naver.workson.widget.dialog.WhaleOnDialog;
import com.naver.workson.widget.video.WhaleOnVideoView;

import gen.base_module.R;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WhaleOnConferenceFragment extends WhaleOnContentFragment
    implements View.OnClickListener,
               View.OnTouchListener,
               WhaleOnConferenceContract.View,
               WhaleOnConferencePagerView.PagerViewClient,
               WhaleOnConferencePagerChild.PagerChildClient,
               WhaleOnConferenceMakeHostFragment.WhaleOnConferenceMakeHostClient,
               WhaleOnConferenceRoomInfoFragment.Delegate {
    public static final int instantFrameId = R.id.works_on_conference_instant_frame;
    public static final int instantFrameFullId = R.id.works_on_conference_instant_frame_full;

    public WhaleOnConferencePagerView pagerView;
    public View contentView;
    public ObjectAnimator arrowAnimator;
    public WhaleOnConferenceBottomView bottomView;
    public WhaleOnConferenceMemberMenuView memberMenuView;
    public WhaleOnHostControlMenuView hostControlMenuView;
    public View auxiliaryView;
    public WhaleOnVideoView subVideoView;
    public WhaleOnConferenceContract.Presenter presenter;
    public FrameLayout instantFragmentContainer;
    public FrameLayout instantFrameFull;
    public WhaleOnStudyProfilePopupView studyProfilePopup;
    public boolean menuInInitialShowing = true;
    public boolean isInstantFragmentOpen = false;
    public boolean canCloseMenu = true;
    public boolean menuOpen = false;
    public Runnable pendingRunnable = null;
    public boolean cameraDialogShown = false;

    // view model
    @NonNull
    public VideoControlViewModel videoControlViewModel;
    @NonNull
    public AudioControlViewModel audioControlViewModel;
    @NonNull
    public ShareStateViewModel shareStateViewModel;
    @NonNull
    public InConferenceCommonViewModel inConferenceCommonViewModel;
    @NonNull
    public StudyViewModel studyViewModel;

    @Override
    public void hideRaisingHandToast() {
        if (!isAdded()) {
            return;
        }

        // A running fade is cancelled first so that two animators never drive the same alpha.
        // Cancelling also runs the old listener's onAnimationEnd, which hides the overlay.
        if (arrowAnimator != null && arrowAnimator.isRunning()) {
            arrowAnimator.cancel();
        }

        // The fade always starts from alpha 1, whatever the current alpha is, and runs for 1000
        // ms. Afterwards contentView is left at alpha 0.
        arrowAnimator = ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f);

        arrowAnimator.setDuration(1000);
        arrowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The overlay is hidden only after the fade ends or is cancelled.
                WhaleOnConferenceFragment.getMenuOverlayView(WhaleOnConferenceFragment.this)
                    .setVisibility(View.GONE);
            }
        });
        arrowAnimator.start();
    }

    public final void showYoutubeEnded() {
        // This is skipped while the fragment is detached. Both a normal video-party stop and share
        // error type 6 end here.
        if (isAdded()) {
            Toast.makeText(getContext(), R.string.works_on_youtube_will_be_end, Toast.LENGTH_SHORT)
                .show();
            pagerView.closeYoutubeView();
            updateStatusRelatedWithVideoShare();
        }
    }

    public final void onVideoPartyStateChanged(ShareStateViewModel.VideoPartyDataStateModel model) {
        // provider 1 is YouTube
        if (model.isStarted()) {
            if (model.getVideoPartyData().getProvider() == 1) {
                startYoutubeSubscription();
            }
        } else {
            // On stop, the model's own data is not read. The last recorded data decides whether a
            // YouTube end is announced, and with no last data nothing is shown.
            VideoPartyData lastData = shareStateViewModel.getLastData();
            if (lastData != null && lastData.getProvider() == 1) {
                showYoutubeEnded();
            }
        }
        // The share buttons are refreshed on both start and stop, whatever the provider.
        updateShareButtons();
    }

    public final void openRoomInfo() {
        openInstantFragment(WhaleOnConferenceRoomInfoFragment.newInstance(this));
        WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), (studyViewModel.isStudyMode() ? "in_study.title" : "in_channel.title"), "tap");
    }

    @Override
    public void initMyVideoOrientation() {
        if (isAdded()) {
            WhaleOnMemberWrapper me = presenter.getMe();
            if (me != null) {
                final boolean isPortrait = getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT;
                me.initVideoOrientation(isPortrait);
                // Publishing my client id tells observers that my video orientation was
                // re-initialised.
                inConferenceCommonViewModel.setVideoOrientationChangedMemberId(me.getClientId());

            }
        }
    }

    @Override
    public boolean isMenuInInitialShowing() {
        return menuInInitialShowing;
    }

    // Builds once and returns the runnable that marks speaking members every 1.5 seconds.
    public final Runnable getSpeakingDetector() {
        // Every call returns the one cached instance, so a Handler removeCallbacks with this
        // object reaches every queued post of it.
        Runnable runnable = pendingRunnable;
        if (runnable != null) {
            return runnable;
        }
        return pendingRunnable = new Runnable() {
            @Override
            public void run() {
                // The loop stops on its own. Once the presenter is null or the fragment is
                // detached, nothing reposts, so no further ticks run.
                if (WhaleOnConferenceFragment.getPresenter(WhaleOnConferenceFragment.this) != null
                    && WhaleOnConferenceFragment.this.isAdded()) {
                    List<AudioVolume> memberVolumes = WhaleOnConferenceFragment.getPresenter(WhaleOnConferenceFragment.this)
                        .getMemberVolumes();
                    // Volumes are indexed by user id so each member needs one lookup. A null
                    // volume list leaves the map empty, so every other member is marked as not
                    // speaking. If two entries share a user id, the later one wins.
                    Map<Object, AudioVolume> volumeByUserId = new HashMap<>();
                    if (memberVolumes != null) {
                        for (AudioVolume volume : memberVolumes) {
                            volumeByUserId.put(volume.getUserId(), volume);
                        }
                    }
                    WhaleOnMemberWrapper loudestMember = null;
                    boolean anyoneSpeaking = false;
                    int loudestLevel = 0;
                    for (WhaleOnMemberWrapper member : WhaleOnConferenceFragment.getPresenter(WhaleOnConferenceFragment.this)
                        .getMembers()) {
                        if (member.isMe()) {
                            continue;
                        }
                        AudioVolume volume = volumeByUserId.get(member.getClientId());
                        // a level above 20 counts as speaking
                        if (volume != null && volume.getAverageLevel() > 20) {
                            // Strict less-than keeps the first member reached on a tie. With
                            // levels 30 and 30, the earlier member stays loudest.
                            if (loudestLevel < volume.getAverageLevel()) {
                                loudestLevel = volume.getAverageLevel();
                                loudestMember = member;
                            }
                            member.setIsSpeaking(true);
                            // Every speaking member is written in turn, so after the loop the last
                            // speaker in member order is the last active one. That member is not
                            // necessarily the loudest.
                            ViewMemberManager.get().setLastActiveMember(member);
                            anyoneSpeaking = true;
                            continue;
                        }
                        member.setIsSpeaking(false);
                    }
                    int myVolume = WhaleOnConferenceFragment.getPresenter(WhaleOnConferenceFragment.this).getMyVolume();
                    // Uses the same threshold of 20 as the other members.
                    boolean isMeSpeaking = myVolume > 20;
                    if (WhaleOnConferenceFragment.getPresenter(WhaleOnConferenceFragment.this).getMe() != null) {
                        WhaleOnConferenceFragment.getPresenter(WhaleOnConferenceFragment.this).getMe().setIsSpeaking(isMeSpeaking);
                        anyoneSpeaking = anyoneSpeaking || isMeSpeaking;
                    }
                    // My volume is compared with the loudest remote level whether or not it passes
                    // 20. With no remote speaker, loudestLevel is 0, so a volume of 5 makes me the
                    // loudest member while isMeSpeaking stays false. If getMe returns null,
                    // loudestMember becomes null.
                    if (loudestLevel < myVolume) {
                        loudestMember = WhaleOnConferenceFragment.getPresenter(WhaleOnConferenceFragment.this).getMe();
                    }
                    // The active-volume state is cleared only when there is no loudest member and
                    // nobody was marked as speaking.
                    if (loudestMember != null) {
                        WhaleOnConferenceFragment.getAudioControlModel(WhaleOnConferenceFragment.this)
                            .setDetectActiveVolumeMember(loudestMember);
                    } else if (!anyoneSpeaking) {
                        WhaleOnConferenceFragment.getAudioControlModel(WhaleOnConferenceFragment.this).setNoActiveVolumeMember();
                    }
                    // The runnable reposts itself every 1500 ms. Running it once starts the
                    // periodic check, and it keeps going until the guard at the top fails.
                    WhaleOnConferenceFragment.getMainHandler(WhaleOnConferenceFragment.this).postDelayed(this, 1500L);
                }
            }
        };
    }

    public final void onLectureModeChanged(ShareStateViewModel.LectureModeStateModel model) {
        boolean isPrevLectureMode = model.isPrevLectureMode();
        boolean isLectureMode = shareStateViewModel.isInLectureMode();
        // The mode is applied on every event. The toast appears only when the mode actually flips,
        // so repeated events with the same state re-apply it silently.
        applyLectureMode(isLectureMode);

        if (isPrevLectureMode != isLectureMode) {
            toastLong(isLectureMode ? R.string.works_on_alert_lecture_mode_started : R.string.works_on_alert_lecture_mode_finished);
        }
    }

    public final void openChatWithUser(String userId) {
        openInstantFragment(WhaleOnConferenceChatFragment.newInstance(userId));
        WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), (studyViewModel.isStudyMode() ? "in_study.chat" : "in_channel.chat"), "tap");
    }

    public final void onLecturerChanged(ShareStateViewModel.LecturerModel model) {
        boolean isLectureMode = model.isPrevLectureMode();
        String newLecturerId = model.getNewLecturer();
        String prevLecturerId = model.getPrevLecturer();

        // This branch runs only when the model's isPrevLectureMode is true. Otherwise a lecturer
        // change has no effect here.
        if (isLectureMode) {
            // A null previous id skips the lookup. Either member may come back null, and every
            // check below guards for that.
            WhaleOnMemberWrapper prevMember = prevLecturerId == null ? null : ViewMemberManager.get().getMemberByUserId(prevLecturerId);
            WhaleOnMemberWrapper newMember = ViewMemberManager.get().getMemberByUserId(newLecturerId);

            boolean isPrevLecturerSameAsNewLecturer = prevMember != null && newMember != null && prevMember.isSameMember(newMember);
            boolean isMeBecomeMainLecturer = newMember != null && newMember.isMe() && !newMember.isHost();
            boolean isMePrevMainLecturer = prevMember != null && prevMember.isMe() && !prevMember.isHost();
            boolean isMeLecturer = newMember != null && newMember.isMe();

            if (!isPrevLecturerSameAsNewLecturer && (isMeBecomeMainLecturer || isMePrevMainLecturer)) {
                toastShort(isMeBecomeMainLecturer ? R.string.works_on_alert_became_main_lecturer : R.string.works_on_alert_released_main_lecturer);
                setEnableSubVideo(!isMeLecturer);
            }
        }
    }

    public final void openChatFragment(int toWhichTab) {
        openInstantFragment(WhaleOnConferenceChatFragment.newInstance(toWhichTab));
        WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), (studyViewModel.isStudyMode() ? "in_study.chat" : "in_channel.chat"), "tap");
    }

    public final void hideMainVideo() {
        if (isAdded()) {
            subVideoView.setVisibility(View.GONE);
            // The member is reset only when one is bound to the view.
            if (subVideoView.getMember() != null) {
                subVideoView.resetMemberToVideoView(videoControlViewModel, false);
            }
        }
    }

    public final void onShareError(ShareStateViewModel.ShareErrorState errorState) {
        switch (errorState.getErrorType()) {
            // Only type 6 is handled, through the same end-of-YouTube path. Every other type is
            // ignored here.
            case 6:
                showYoutubeEnded();
                break;
            default:
                break;
        }
    }

    public final void openProfileStatusEdit() {
        openInstantFragment(WhaleOnConferenceProfileStatusEditFragment.newInstance());
    }

    @Nullable
    public final FrameLayout getContainer(int type) {
        // Type 1 maps to the instant frame and type 3 to the full frame. This must stay in step
        // with getContainerId. Any other type gives null.
        switch (type) {
            case 1:
                return instantFragmentContainer;
            case 3:
                return instantFrameFull;
            default:
                return null;
        }
    }

    public final void updateMyStatusMessage(String statusMessage) {
        if (studyProfilePopup != null && studyProfilePopup.isShowing()) {
            studyProfilePopup.onChangedMyStatusMessage(statusMessage);
        }
    }

    public final void openMakeHost() {
        openInstantFragment(WhaleOnConferenceMakeHostFragment.newInstance(this, mIsTablet));
    }

    public final int getContainerId(int type) {
        // For any type other than 1 or 3, -1 is returned.
        int ret = -1;
        switch (type) {
            case 1:
                ret = instantFrameId;
                break;
            case 3:
                ret = instantFrameFullId;
                break;
        }

        return ret;
    }

    public final void updateMemberStatusMessages(List members) {
        if (studyProfilePopup != null && studyProfilePopup.isShowing()) {
            studyProfilePopup.onChangedMemberStatusMessage(members);
        }
    }

    public final void toggleChat() {
        // The chat button closes only an open chat. Any other open instant fragment is replaced by
        // chat on tab 0.
        if (isInstantFragmentOpen) {
            WhaleOnConferenceInstantFragment current = getInstantFragment();
            if (current instanceof WhaleOnConferenceChatFragment) {
                closeInstantFragment(true);
            } else {
                openChatFragment(0);
            }
        } else {
            openChatFragment(0);
        }
    }

    public final String getReactionLabel(ReactionController.ReactionType reaction) {
        Map<ReactionController.ReactionType, String> map;
        if (studyViewModel.isStudyMode()) {
            map = STUDY_REACTION_TEXTS;
        } else {
            map = CONFERENCE_REACTION_TEXTS;
        }
        // A reaction missing from the map yields null. onClickedReaction then skips logging.
        return map.get(reaction);
    }

    public final void onMyStudyTimeChanged(Boolean changeData) {
        if (studyProfilePopup != null && studyProfilePopup.isShowing()) {
            studyProfilePopup.onMyStudyTimeChanged();
        }
    }

    public final void openParticipants() {
        openInstantFragment(
            WhaleOnConferenceParticipantsFragment.newInstance(new WhaleOnConferenceParticipantsFragment.ParticipantsFragmentClient() {
                @Override
                public void openChatFragmentToWaiting() {
                    // The waiting entry opens chat on tab 2, while the chat button uses tab 0.
                    WhaleOnConferenceFragment.accessOpenChatFragment(WhaleOnConferenceFragment.this, 2);
                }

                @Override
                public void openParticipantsInstantFragment() {
                    WhaleOnConferenceFragment.accessOpenParticipants(WhaleOnConferenceFragment.this);
                }

                @Override
                public void close(boolean needsToAnimate) {
                    closeInstantFragment(needsToAnimate);
                }

                @Override
                public void setRaisingHandState(boolean myRaisingHand) {
                    onRaisingHandStateChanged(myRaisingHand);
                }

                @Override
                public void showParticipantsMemberMenu(WhaleOnMemberWrapper whaleOnMemberWrapper) {
                    showMemberMenu(whaleOnMemberWrapper);
                }

                @Override
                public void showParticipantsSettingMenu(
                    int hostMenuType,
                    WhaleOnConferenceParticipantsFragment.HostController hostController) {
                    showHostControlMenu(hostMenuType, hostController);
                }
            }));
        WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), (studyViewModel.isStudyMode() ? "in_study.participants" : "in_channel.participants"), "tap");
    }

    @Override
    public void onAddedWaitingMembers(boolean hasAddedNewMember) {
        // While menus may close and no instant fragment is open, this only sets menuOpen. The
        // bottom view is not updated, even when new members were added.
        if (canCloseMenu && !isInstantFragmentOpen) {
            menuOpen = true;
            return;
        }
        if (hasAddedNewMember) {
            bottomView.onAddedWaitingMembers(ViewMemberManager.get().getWaitingMembers());
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back closes the innermost open layer first, one layer per press: profile popup,
        // additional container, member menu, host menu, then the instant fragment.
        if (studyProfilePopup != null && studyProfilePopup.isShowing()) {
            studyProfilePopup.dismiss();
            return true;
        } else if (bottomView != null && bottomView.isAdditionalContainerOpened()) {
            bottomView.hideAdditionalContainer();
            return true;
        } else if (memberMenuView != null && memberMenuView.isMemberMenuContainerOpened()) {
            memberMenuView.hideMemberMenuContainer();
            return true;
        } else if (hostControlMenuView != null
            && hostControlMenuView.isHostControlMenuContainerOpened()) {
            hostControlMenuView.hideHostControlMenuContainer();
            return true;
        } else if (isInstantFragmentOpen) {
            closeInstantFragment(true);
            return true;
        } else {
            // With nothing left to close, back asks whether to finish and is always consumed.
            showAlertToFinishWhaleOn(0);
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        if (!isAdded()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.works_on_conference_mic_muted_button) {
            presenter.toggleMyMicMuted();
        } else if (id == R.id.works_on_conference_video_toggle_button) {
            // With the camera unavailable, a toast is shown and nothing is toggled or logged.
            if (videoControlViewModel != null && !videoControlViewModel.isCameraAvailable()) {
                Toast.makeText(
                    requireContext(),
                    R.string.works_on_toast_camera_not_available_action,
                    Toast.LENGTH_SHORT).show();
                return;
            }
            presenter.toggleMyVideo();
            String cameraValue;
            // The log value reads the state after the toggle, so it records the new camera state.
            if (presenter.isMyVideoOn()) {
                WLogConstants.EventValue.on();
                cameraValue = "on";
            } else {
                WLogConstants.EventValue.off();
                cameraValue = "off";
            }
            WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), (studyViewModel.isStudyMode() ? "in_study.camera" : "in_channel.camera"), cameraValue);
        } else if (id == R.id.works_on_conference_speaker_toggle_button ||
            id == R.id.works_on_conference_speaker_toggle_button_top) {
            // The log reads isPeerAudioSilent after initAudioState, so it records the new speaker
            // state. Study mode logs on and off as separate event names, while channel mode logs
            // them as a value.
            initAudioState();
            if (studyViewModel.isStudyMode()) {
                WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", (audioControlViewModel.isPeerAudioSilent() ? "in_study.speaker_off" : "in_study.speaker_on"), "tap");
            } else {
                String speakerValue;
                if (audioControlViewModel.isPeerAudioSilent()) {
                    WLogConstants.EventValue.off();
                    speakerValue = "off";
                } else {
                    WLogConstants.EventValue.on();
                    speakerValue = "on";
                }
                WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "in_channel.speaker", speakerValue);
            }
        } else if (id == R.id.works_on_conference_video_front_back_button_top) {
            if (videoControlViewModel != null && !videoControlViewModel.isCameraAvailable()) {
                Toast.makeText(
                    requireContext(),
                    R.string.works_on_toast_camera_not_available_action,
                    Toast.LENGTH_SHORT).show();
                return;
            }

            if (videoControlViewModel != null) {
                // The target facing is the opposite of the current one. It is checked before
                // switching so a missing camera gives a toast instead of a switch.
                boolean toFront = !presenter.isMyVideoFront();
                if (!videoControlViewModel.hasCameraForFacing(toFront)) {
                    Toast.makeText(
                        requireContext(),
                        toFront ? R.string.works_on_toast_front_camera_unavailable
                            : R.string.works_on_toast_back_camera_unavailable,
                        Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Switching happens only while my video is on. Otherwise the user is asked to turn the
            // camera on first.
            if (presenter.isMyVideoOn()) {
                presenter.toggleMyVideoFrontBack(requireContext());
                String directionValue;
                if (presenter.isMyVideoFront()) {
                    WLogConstants.EventValue.front();
                    directionValue = "front";
                } else {
                    WLogConstants.EventValue.back();
                    directionValue = "back";
                }
                WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), (studyViewModel.isStudyMode() ? "in_study.camera_direction" : "in_channel.camera_direction"), directionValue);
            } else {
                alert(new WhaleOnDialog.Builder()
                    .title(R.string.works_on_alert_camera_open_confirm_on_click)
                    .positiveButton(
                        R.string.works_on_confirm, (dialog, which) -> toggleMyVideoFromDialog(dialog, which))
                    .negativeButton(R.string.works_on_cancel, (dialog, which) -> dialog.dismiss())
                    .cancelable(true));
            }
        } else if (id == R.id.works_on_conference_chat_button) {
            toggleChat();
        } else if (id == R.id.works_on_conference_participants_button) {
            if (isInstantFragmentOpen) {
                WhaleOnConferenceInstantFragment current = getInstantFragment();
                if (current instanceof WhaleOnConferenceParticipantsFragment) {
                    closeInstantFragment(true);
                } else {
                    openParticipants();
                }
            } else {
                openParticipants();
            }

        } else if (id == R.id.works_on_conference_title_container) {
            if (isInstantFragmentOpen) {
                WhaleOnConferenceInstantFragment current = getCurrentInstantFragment();
                if (current instanceof WhaleOnConferenceRoomInfoFragment) {
                    closeInstantFragment(true);
                } else {
                    openRoomInfo();
                }
            } else {
                openRoomInfo();
            }
        } else if (id == R.id.works_on_conference_close_button) {
            showAlertToFinishWhaleOn(0);
        } else if (id == R.id.works_on_conference_go_whale_button) {
            FragmentActivity activity = requireActivity();
            if (activity instanceof WhaleOnMainActivity) {
                if (shareStateViewModel.isMyYoutubeSharing()) {
                    Toast.makeText(getContext(), R.string.works_on_disabled_pip_by_video_party, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (studyViewModel.isStudyMode()) {
                    ((WhaleOnMainActivity) activity).startStudyOnPip(studyViewModel.getStudyInfo());
                    WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "in_study.pip", "tap");
                } else {
                    ((WhaleOnMainActivity) activity).runPip();
                    WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "in_channel.pip", "tap");
                }
            }
        } else if (id == R.id.works_on_conference_white_board_button) {
            toggleWhiteBoardShare();
        } else if (id == R.id.works_on_conference_share_screen_button) {
            toggleScreenShare();
        } else if (id == R.id.works_on_conference_youtube_button) {
            pagerView.tryToStartYoutubeSharing();
        } else if (id == R.id.works_on_conference_additional_button) {
            // Other menus are closed first so only the additional container stays open.
            closeMenuContent();
            memberMenuView.hideMemberMenuContainer();
            hostControlMenuView.hideHostControlMenuContainer();
            bottomView.showAdditionalContainer();
            WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), (studyViewModel.isStudyMode() ? "in_study.more" : "in_channel.more"), "tap");
        } else if (id == R.id.raising_hand_container) {
            openParticipants();
        } else if (id == R.id.works_on_breakout_call_host) {
            presenter.callHostFromBreakoutRoom();
            toastShort(R.string.works_on_call_host_alert);
        }
    }

    @Override
    public void onClickedReaction(ReactionController.ReactionType reaction) {
        // The reaction returned by sendReaction, not the tapped type, is published as the selected
        // reaction.
        Reaction showReaction = presenter.sendReaction(reaction);
        inConferenceCommonViewModel.setSelectedReaction(showReaction);

        String tap = getReactionLabel(reaction);
        // Reactions without a label for the current mode are sent but not logged.
        if (!TextUtils.isEmpty(tap)) {
            WorksOn.getEventReceiver().wLogEvent("whale", (studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn"), tap, "tap");
        }
    }
}

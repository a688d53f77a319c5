package com.naver.workson.content.conference;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceMakeHostFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceParticipantsFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceRoomInfoFragment;
import com.naver.workson.content.conference.pager.WhaleOnConferencePagerView;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.service.iris.AppRTCAudioManager;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.dialog.WhaleOnDialog;
import com.naver.workson.widget.dialog.WhaleOnExitConferenceDialog;
import com.naver.workson.widget.dialog.WhaleOnMemberSelectionDialog;
import com.naver.workson.widget.dialog.WhaleOnProgressDialog;
import com.naver.workson.widget.video.WhaleOnVideoView;

import gen.base_module.R;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The conference screen. It holds the page pager, the draggable overlay of the user's own video,
 * the host and member menus, and the exit and confirmation dialogs.
 */
public class WhaleOnConferenceFragment extends WhaleOnContentFragment implements View.OnClickListener, View.OnTouchListener, WhaleOnConferenceContract.View, WhaleOnConferencePagerView.PagerViewClient, WhaleOnConferencePagerChild.PagerChildClient, WhaleOnConferenceMakeHostFragment.WhaleOnConferenceMakeHostClient, WhaleOnConferenceRoomInfoFragment.Delegate {
    public WhaleOnConferencePagerView pagerView;
    public ViewGroup pagerContainer;
    public WhaleOnHostControlMenuView hostControlMenuView;
    public WhaleOnConferenceMemberMenuView memberMenuView;
    public WhaleOnConferenceContract.Presenter presenter;
    public View rootContainerView;
    public View contentFrameView;
    public View contentView;
    public View handRaiseView;
    public TextView handsUpToastText;
    public ObjectAnimator arrowAnimator;
    public CompositeDisposable disposables;
    public PublishSubject<Boolean> breakoutStateSubject;
    public TextView memberCountText;
    public WhaleOnProgressDialog progressDialog = null;
    public WhaleOnVideoView subVideoView;
    public int screenWidth;
    public int screenHeight;
    public int navigationBarHeight;
    public boolean canShowReaction = false;
    public boolean isDragging = false;
    public boolean isPanelOpen = false;
    public float dragStart = 0;
    public float dragOffset = 0;
    public boolean cameraDialogShown = false;
    @NonNull
    public StudyViewModel studyViewModel;

    @NonNull
    public ShareStateViewModel shareStateViewModel;

    @Override
    public void setEnableSubVideo(boolean enable) {
        // Before resume or without a pager, the main video is only hidden. Positions, flags and
        // canShowReaction are left as they were.
        if (!isResumed() || pagerView == null) {
            hideMainVideo();
        } else {
            // In landscape the two overlay dimensions swap, so the frame keeps its rotated shape.
            // Both values are in pixels.
            float width = requireContext().getResources().getDimensionPixelSize(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? R.dimen.works_on_overlay_sub_video_width : R.dimen.works_on_overlay_sub_video_height);
            float height = requireContext().getResources().getDimensionPixelSize(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? R.dimen.works_on_overlay_sub_video_height : R.dimen.works_on_overlay_sub_video_width);
            float mag = getResources().getDimensionPixelSize(R.dimen.works_on_video_pip_margin);
            // x and y are the largest positions at which the frame still fits inside its parent.
            float x = ((View) contentFrameView.getParent()).getWidth() - width;
            float y = ((View) contentFrameView.getParent()).getHeight() - height;
            boolean isHandsUp = handRaiseView.getVisibility() == View.VISIBLE;
            // The frame keeps the margin from the side edge only while the raise-hand view is
            // visible. Otherwise it sits flush against that edge.
            float offset = isHandsUp ? mag : 0.f;

            subVideoView.updateVideoPauseResume();
            subVideoView.updateOverlayFrame();

            // These flags are recomputed on every call from the frame's current position and say
            // which edge it docks to: isDragging means the left half of its horizontal range,
            // isPanelOpen the top half. For example, a parent 1080 wide with a 300-wide frame
            // gives x = 780, so any X below 390 docks left.
            isDragging = contentFrameView.getX() < x / 2;
            isPanelOpen = contentFrameView.getY() < y / 2;

            String currentPageChildType = pagerView.getCurrentPageChildType();
            boolean isCurrentOverlay = currentPageChildType.equals("OVERLAY") || currentPageChildType.equals("INSTANT");
            boolean onlyOneMember = ViewMemberManager.get().getMembers().size() < 2;
            boolean isViewRemoteShared = shareStateViewModel.isScreenSharing() || shareStateViewModel.isVideoPartySharing() ||
                    shareStateViewModel.isWhiteBoardSharing();
            WhaleOnMemberWrapper me = ViewMemberManager.get().getMe();
            boolean isVideoPause = me == null || me.isVideoPaused();
            boolean isPinned = me != null && me.isPinned();
            boolean isLectureMainLecturer = shareStateViewModel.isInLectureMode() && me != null && me.isMainLecturer();

            // Any single condition is enough to hide the overlay. A missing "me" counts as paused,
            // and fewer than two members includes an empty list.
            if (!isCurrentOverlay || onlyOneMember || isVideoPause || isViewRemoteShared
                    || !enable || isPinned || isLectureMainLecturer) {
                ViewPropertyAnimator animate = contentFrameView.animate();
                // A show animation may still be running. Cancelling it lets the hide target below
                // replace its end position.
                animate.cancel();

                // The frame is pushed past the edge it docks to by its own width. With x = 780 and
                // a width of 300, the hidden X is -300 on the left or 1080 on the right.
                float positionX = isDragging ? 0 - contentFrameView.getWidth() : x + contentFrameView.getWidth();
                // The Y formula is the same in both branches, so hiding and showing move the frame
                // only horizontally.
                float positionY = isPanelOpen ? 0 + mag + dragStart : (y - mag) + dragOffset;

                // The frame can be dragged only while it is shown.
                contentFrameView.setOnTouchListener(null);

                // canShowReaction records whether the frame was shown by the previous call. The
                // slide-out is animated only when it was, so a frame that is already hidden jumps
                // off-screen at once.
                if (canShowReaction) {
                    animate
                            .x(positionX)
                            .y(positionY)
                            .setDuration(300)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(@NonNull Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(@NonNull Animator animation) {
                                    // The video view is hidden only when the slide-out finishes,
                                    // so it stays visible while it moves away.
                                    getVideoView(WhaleOnConferenceFragment.this).setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationCancel(@NonNull Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(@NonNull Animator animation) {
                                }
                            })
                            .start();
                } else {
                    subVideoView.setVisibility(View.GONE);
                    contentFrameView.setX(positionX);
                    contentFrameView.setY(positionY);
                }

                canShowReaction = false;
            } else {
                subVideoView.setVisibility(View.VISIBLE);
                bindMainVideo(presenter.getMe());
                ViewPropertyAnimator animate = contentFrameView.animate();

                float positionX = isDragging ? 0 + offset : x - offset;
                float positionY = isPanelOpen ? 0 + mag + dragStart : (y - mag) + dragOffset;

                contentFrameView.setOnTouchListener(this);

                animate
                        .x(positionX)
                        .y(positionY)
                        .setDuration(300)
                        .setListener(null)
                        .start();

                canShowReaction = true;
            }
        }
    }

    @Override
    public void setEnabledPageScrolling(boolean enabled) {
        pagerView.setUserInputEnabled(enabled);
    }

    @Override
    public void setMemberCount(int count) {
        // Updates are dropped while the fragment is detached or before the text view exists.
        if (isAdded() && memberCountText != null) {
            memberCountText.setText(String.valueOf(count));
        }
    }

    @Override
    public void setRaisingHandToast(@NonNull String firstUserName, int count) {
        if (!isAdded()) {
            return;
        }
        if (count == 1) {
            handsUpToastText.setText(firstUserName);
        } else {
            // For example, a count of 3 shows the first name and 2 others.
            int remainUserCount = count - 1;
            handsUpToastText.setText(String.format(getStringRes(R.string.works_on_conference_hands_up_toast), firstUserName, remainUserCount));
        }

        if (arrowAnimator != null && arrowAnimator.isRunning()) {
            arrowAnimator.cancel();
        }

        // The lazy setup must leave breakoutStateSubject non-null, because it is used on the next
        // line.
        if (disposables == null || breakoutStateSubject == null) {
            setupDebounceSubscription();
        }
        breakoutStateSubject.onNext(true);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(@Nullable String title) {
        // A null or empty title falls back to refreshing the conference name.
        if (TextUtils.isEmpty(title)) {
            refreshConferenceName();
        } else {
            setConferenceNameText(title);
        }
    }

    @Override
    public boolean showAlertToFinishWhaleOn(@StringRes int toastMessageResId) {
        WhaleOnMainFragment mainContentFragment = getMainFragment();
        if (null != mainContentFragment) {
            boolean isHost = presenter.getMe() != null && presenter.getMe().isHost();

            // 채널 : default
            // 스터디 : 방장인 경우에도 방장임시변경 요청.
            final DialogInterface.OnClickListener first = isHost ? (di, i) -> endMeeting(di, i) :
                    (di, i) -> onEndMeetingConfirmed(toastMessageResId, di, i);
            // second is null for non-hosts and is only used in the host branches.
            final DialogInterface.OnClickListener second = isHost ?
                    (di, i) -> onMakeHostAndLeave(di, i) : null;
            final int btn_first =
                    isHost ? R.string.works_on_close_confirm_destroy : (studyViewModel.isStudyMode() ? R.string.whale_on_study_close_confirm_leave : R.string.works_on_close_confirm_leave);
            final int btn_second = R.string.works_on_close_confirm_make_host;

            if (isHost) {
                // The member count includes the host. With two or more members in study mode, the
                // host gets only one option, to hand over hosting and leave, and cannot end the
                // meeting.
                if (presenter.getMemberCount() >= 2) { // 회의원 2명 이상
                    if (studyViewModel.isStudyMode()) {
                        WhaleOnExitConferenceDialog.Builder builder = new WhaleOnExitConferenceDialog.Builder()
                                .firstButton(R.string.works_on_close_confirm_make_temporary_host, second);
                        mainContentFragment.alertExit(builder);
                    } else {
                        final WhaleOnExitConferenceDialog.Builder builder = new WhaleOnExitConferenceDialog.Builder()
                                .firstButton(btn_first, first)
                                .secondButton(btn_second, second);
                        mainContentFragment.alertExit(builder);
                    }
                } else { // 회의원 1명
                    if (studyViewModel.isStudyMode()) {
                        mainContentFragment.alertExit(new WhaleOnExitConferenceDialog.Builder().firstButton(R.string.whale_on_study_close_confirm_leave, (di, i) -> onDismissAndLeave(di, i)));
                    } else {
                        mainContentFragment.alertExit(new WhaleOnExitConferenceDialog.Builder().firstButton(btn_first, first));
                    }
                }
                return true;
            } else {
                if (studyViewModel.isStudyMode()) {
                    // 스터디 중 멤버
                    mainContentFragment.alertExit(new WhaleOnExitConferenceDialog.Builder().firstButton(R.string.whale_on_study_close_confirm_leave, first));
                } else {
                    // 채널 중 멤버
                    final WhaleOnExitConferenceDialog.Builder builder = new WhaleOnExitConferenceDialog.Builder().firstButton(R.string.works_on_close_confirm_leave, first);
                    mainContentFragment.alertExit(builder);
                }
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public void showAlertToStopOtherSharing(@NonNull WhaleOnMemberWrapper member) {
        String msg = getContext().getString(R.string.works_on_alert_stop_others_sharing_format, member.getUserName());
        DialogInterface.OnClickListener first = (dialog, which) -> onStopOtherSharingConfirmed(member, dialog, which);
        DialogInterface.OnClickListener second = (dialog, which) -> dialog.dismiss();

        alert(new WhaleOnDialog.Builder()
                .title(msg)
                .positiveButton(R.string.works_on_confirm, first)
                .negativeButton(R.string.works_on_cancel, second)
                .cancelable(true));
    }

    public void showHostControlMenu(int menuType, WhaleOnConferenceParticipantsFragment.HostController hostController) {
        // Any other menu is closed first, so only the host control menu is open.
        closeMenuContent();
        memberMenuView.hideMemberMenuContainer();
        refreshRaiseHands();

        hostControlMenuView.showHostControlMenuContainer(menuType, new WhaleOnHostControlMenuView.HostController() {
            @Override
            public void setSortByName() {
                if (hostController != null) {
                    // false sorts by name and true sorts by time.
                    hostController.getSortedBy(false);
                }
            }

            @Override
            public void setSortByTime() {
                if (hostController != null) {
                    hostController.getSortedBy(true);
                }
            }

            @Override
            public void setSpeakerControl(int speakerControlType) {
                // Values 0 to 4 each pick one audio device. Any other value is ignored.
                switch (speakerControlType) {
                    case 0:
                        getAudioControlModel(WhaleOnConferenceFragment.this).setAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                        break;
                    case 1:
                        getAudioControlModel(WhaleOnConferenceFragment.this).setAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
                        break;
                    case 2:
                        getAudioControlModel(WhaleOnConferenceFragment.this).setAudioDevice(AppRTCAudioManager.AudioDevice.WIRED_HEADSET);
                        break;
                    case 3:
                        getAudioControlModel(WhaleOnConferenceFragment.this).setAudioDevice(AppRTCAudioManager.AudioDevice.BLUETOOTH);
                        break;
                    case 4:
                        getAudioControlModel(WhaleOnConferenceFragment.this).setAudioDevice(AppRTCAudioManager.AudioDevice.NONE);
                        break;
                }
            }

            @Override
            public void requestToAllMicUnMute() {
                DialogInterface.OnClickListener first = (dialog, which) -> {
                    getInConferenceService().getHostCommandUserController().requestToMicOnAll();
                    dialog.dismiss();

                    WorksOn.getEventReceiver().wLogEvent("whale", getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "whaleOnStudy" : "whaleOn",
                            getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "in_study.participants_allmicon" : "in_channel.participants_allmicon",
                            "tap");
                };
                alert(new WhaleOnDialog.Builder()
                        .title(R.string.works_on_alert_mic_on_all)
                        .positiveButton(R.string.works_on_confirm, first)
                        .negativeButton(R.string.works_on_cancel));
            }

            @Override
            public void requestToAllVideoOn() {
                DialogInterface.OnClickListener first = (dialog, which) -> {
                    getInConferenceService().getHostCommandUserController().requestToVideoOnAll();
                    dialog.dismiss();

                    WorksOn.getEventReceiver().wLogEvent("whale", getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "whaleOnStudy" : "whaleOn",
                            getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "in_study.participants_allcameraon" : "in_channel.participants_allcameraon",
                            "tap");
                };
                alert(new WhaleOnDialog.Builder()
                        .title(R.string.works_on_alert_camera_on_all)
                        .positiveButton(R.string.works_on_confirm, first)
                        .negativeButton(R.string.works_on_cancel));
            }

            @Override
            public void setAllMicMute() {
                DialogInterface.OnClickListener first = (dialog, which) -> {
                    getInConferenceService().getHostCommandUserController().requestToMicOffAll();
                    dialog.dismiss();

                    WorksOn.getEventReceiver().wLogEvent("whale", getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "whaleOnStudy" : "whaleOn",
                            getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "in_study.participants_allmicoff" : "in_channel.participants_allmicoff",
                            "tap");
                };
                alert(new WhaleOnDialog.Builder()
                        .title(R.string.works_on_alert_mic_off_all)
                        .positiveButton(R.string.works_on_confirm, first)
                        .negativeButton(R.string.works_on_cancel));
            }

            @Override
            public void setAllVideoOff() {
                DialogInterface.OnClickListener first = (dialog, which) -> {
                    getInConferenceService().getHostCommandUserController().requestToVideoOffAll();
                    dialog.dismiss();

                    WorksOn.getEventReceiver().wLogEvent("whale", getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "whaleOnStudy" : "whaleOn",
                            getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "in_study.participants_allcameraoff" : "in_channel.participants_allcameraoff",
                            "tap");
                };
                alert(new WhaleOnDialog.Builder()
                        .title(R.string.works_on_alert_camera_off_all)
                        .positiveButton(R.string.works_on_confirm, first)
                        .negativeButton(R.string.works_on_cancel));
            }

            @Override
            public void lowerAllHands() {
                // Unlike the other bulk commands, this one runs without a confirmation dialog.
                getInConferenceService().getHostCommandUserController().lowerAllHands(null);
            }

            @Override
            public void requestClaimHost() {
                DialogInterface.OnClickListener first = (dialog, which) -> {
                    callResetState(WhaleOnConferenceFragment.this);
                    dialog.dismiss();
                };
                alert(new WhaleOnDialog.Builder()
                        .title(R.string.works_on_going_to_be_host)
                        .positiveButton(R.string.works_on_confirm, first)
                        .negativeButton(R.string.works_on_cancel));
            }

            @Override
            public void showKickMemberSelection() {
                WhaleOnMemberSelectionDialog.Builder builder = new WhaleOnMemberSelectionDialog.Builder()
                        .positiveButton((dialog, members) -> {
                            // The selection is copied into a new list before it is passed on.
                            List<WhaleOnMemberWrapper> kickMembers = new ArrayList<>(members);

                            showKickUserDialog(kickMembers);
                        });
                alert(builder);
            }

            @Override
            public void MessageToWaiting() {
                closeInstantFragment(false);
                openInstantPage(WhaleOnConferenceFragment.this, 2);

                WorksOn.getEventReceiver().wLogEvent("whale", getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "in_study.waiting_send_message" : "in_channel.waiting_send_message",
                        "tap");
            }

            @Override
            public void acceptJoinAll() {
                List<WhaleOnMemberWrapper> members = ViewMemberManager.get().getWaitingMembers();
                // With no one waiting, nothing is sent and the host controller is not notified,
                // but the event is still logged.
                if (!members.isEmpty()) {
                    addWaitingMembers(WhaleOnConferenceFragment.this, members);
                    hostController.notifyJoinAccepted();
                }
                WorksOn.getEventReceiver().wLogEvent("whale", getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "in_study.waiting_admit_all" : "in_channel.waiting_admit_all",
                        "tap");
            }

            @Override
            public void denyJoinAll() {
                DialogInterface.OnClickListener first = (dialog, which) -> {
                    // The waiting list is read when the user confirms, not when the dialog opens.
                    // Members who start waiting in between are also declined.
                    List<WhaleOnMemberWrapper> members = ViewMemberManager.get().getWaitingMembers();
                    if (!members.isEmpty()) {
                        callDenyWaitingMembers(WhaleOnConferenceFragment.this, members);
                        hostController.notifyJoinAccepted();
                    }
                    dialog.dismiss();
                    WorksOn.getEventReceiver().wLogEvent("whale", getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "whaleOnStudy" : "whaleOn",
                            getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "in_study.waiting_decline_all" : "in_channel.waiting_decline_all",
                            "tap");
                };
                WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder()
                        .title(R.string.works_on_alert_decline_join_all_user)
                        .positiveButton(R.string.works_on_confirm, first)
                        .negativeButton(R.string.works_on_cancel);
                alert(builder);
            }
        });
    }

    @Override
    public void showMemberMenu(WhaleOnMemberWrapper data) {
        // The host control menu is closed first, so only one menu is open at a time.
        closeMenuContent();
        hostControlMenuView.hideHostControlMenuContainer();
        memberMenuView.j(getConferenceService().getConferenceInfo().isEnabledDirectMessage());
        memberMenuView.k(studyViewModel.isStudyMode());
        memberMenuView.showMemberMenuContainer(data, new WhaleOnConferenceMemberMenuView.MemberController() {
            @Override
            public void sendVoiceReaction(String type) {
                // Sending a voice reaction always lowers the user's own hand first.
                presenter.changeHandsUpStatus(false);
                presenter.sendVoiceReaction(type);
            }

            @Override
            public void makeHost() {
                alert(new WhaleOnDialog.Builder()
                        .title(R.string.works_on_hostcontrol_make_host_dialog)
                        .positiveButton(R.string.works_on_confirm, (dialog, which) -> presenter.onPressedMakeHost(data))
                        .negativeButton(R.string.works_on_cancel));
            }

            @Override
            public void sendDirect() {
                WhaleOnMembersResult result = new WhaleOnMembersResult.Builder()
                        .streamId(data.getStreamId())
                        .build();
                getInConferenceService().getConferenceChatController().createPrivateChatGroup(result);
                // The private chat is selected 300 ms after the group is requested, through the
                // pager container's handler.
                pagerContainer.postDelayed(presenter::onPrivateChatSelected, 300);
                WorksOn.getEventReceiver().wLogEvent("whale", getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "whaleOnStudy" : "whaleOn",
                        getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode() ? "in_study.participants_directme" : "in_channel.participants_directme",
                        "tap");
            }

            @Override
            public void makeHostRequest() {
                // PiP stays blocked after the host change is confirmed. Only the cancel button
                // turns it back on.
                setNeedsToPreventPip2(true);
                final String title;
                if (ViewMemberManager.get().isMe(data)) {
                    title = getString(R.string.works_on_hostcontrol_become_host, data.getUserName());
                } else {
                    title = getString(R.string.works_on_hostcontrol_make_host, data.getUserName());
                }
                WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder()
                        .title(title)
                        .positiveButton(R.string.works_on_confirm, (di, i) -> presenter.makeHostAfterRequest(data))
                        .negativeButton(R.string.works_on_cancel, (di, i) -> setNeedsToPreventPip2(false))
                        .cancelable(true);
                setNeedsToPreventPip2(true);
                alert(builder);
            }

            @Override
            public void requestSelfMute() {
                getInConferenceService().getConferenceUserController().muteAudio(data.getStreamId());
            }

            @Override
            public void requestToMute() {
                getInConferenceService().getHostCommandUserController().requestToMute(data.getStreamId());
            }

            @Override
            public void requestSelfVideoOff() {
                getInConferenceService().getConferenceUserController().pauseVideo(data.getStreamId());
            }

            @Override
            public void requestToPause() {
                // Toggles the member's video based on the paused state captured when the menu
                // opened.
                if (data.isVideoPaused()) {
                    getInConferenceService().getHostCommandUserController().requestToResume(data.getStreamId());
                } else {
                    getInConferenceService().getHostCommandUserController().requestToPause(data.getStreamId());
                }
            }

            @Override
            public void requestToResume() {
                // Sends an unmute request for this member's stream.
                getInConferenceService().getHostCommandUserController().requestToUnMute(data.getStreamId());
            }

            @Override
            public void requestToVideoOn() {
                getInConferenceService().getHostCommandUserController().requestToVideoOn(data.getStreamId());
            }

            @Override
            public void showKickDialog() {
                alert(new WhaleOnDialog.Builder()
                        .title(getString(R.string.works_on_hostcontrol_kick_user, data.getUserName()))
                        .positiveButton(R.string.works_on_confirm, (dialog, which) -> showKickUserDialog(Collections.singletonList(data)))
                        .negativeButton(R.string.works_on_cancel));
            }

            @Override
            public void showEndPresenting() {
                // For the host entry this stops the host's own sharing, then offers to stop all
                // sharing if someone else is presenting. For any other member it stops only that
                // member's sharing.
                if (data.isHost()) {
                    getInConferenceService().getHostCommandUserController().requestToStopMyVideoSharing();

                    if (null != getMemberSharing() && !getMemberSharing().isMe()) {
                        disableEscapeControls(true);
                        setNeedsToPreventPip2(true);

                        // Escape controls stay disabled and PiP stays blocked until the cancel
                        // button is pressed. Confirming, or closing the dialog another way, leaves
                        // them as they are.
                        alert(new WhaleOnDialog.Builder()
                                .title(R.string.works_on_alert_stop_others_sharing)
                                .positiveButton(R.string.works_on_confirm, (d, which) -> getInConferenceService().getHostCommandUserController().requestToStopAllVideoSharing())
                                .negativeButton(R.string.works_on_cancel, (d, i) -> {
                                    disableEscapeControls(false);
                                    setNeedsToPreventPip2(false);
                                })
                                .cancelable(true));
                    }
                } else {
                    getInConferenceService().getHostCommandUserController().requestSingleSharingToStop(data.getStreamId());
                }
            }
        });
    }

    @Override
    public void showNetworkProgressView() {
        if (!isAdded()) {
            return;
        }
        // The dialog is created once and reused. Pressing back in it goes to this fragment's
        // onBackPressed.
        if (progressDialog == null) {
            progressDialog = new WhaleOnProgressDialog(getContext(), WhaleOnConferenceFragment.this::onBackPressed);
        }
        // show is skipped while the dialog is already showing, but PiP is blocked on every call.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        setNeedsToPreventPip2(true);
    }

    @Override
    public void startWebActivity(@NonNull String url) {
        Intent intent = new Intent(requireActivity(), WhaleOnConferenceWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}

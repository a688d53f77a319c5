package com.naver.workson.content.conference;
import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import com.google.android.material.snackbar.Snackbar;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceMakeHostFragment;
import com.naver.workson.content.conference.instant.WhaleOnConferenceRoomInfoFragment;
import com.naver.workson.content.conference.pager.WhaleOnConferencePagerView;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.widget.dialog.WhaleOnDialog;
import com.naver.workson.widget.video.WhaleOnVideoView;

import gen.base_module.R;
import java.util.List;

public class WhaleOnConferenceFragment extends WhaleOnContentFragment implements View.OnClickListener,
    View.OnTouchListener,
    WhaleOnConferenceContract.View,
    WhaleOnConferencePagerView.PagerViewClient,
    WhaleOnConferencePagerChild.PagerChildClient,
    WhaleOnConferenceMakeHostFragment.WhaleOnConferenceMakeHostClient,
    WhaleOnConferenceRoomInfoFragment.Delegate {

    @NonNull
    public StudyViewModel studyViewModel;
    @NonNull
    public VideoControlViewModel videoControlViewModel;

    public WhaleOnConferenceContract.Presenter presenter;

    public View contentFrameView;
    public View bottomButton;
    public View micView;

    public WhaleOnConferencePagerView pagerView;

    public WhaleOnVideoView subVideoView;
    public boolean cameraDialogShown = false;

    public Snackbar snackbar;
    public TextView breakoutStatusText;
    public boolean canShowReaction = false;

    public final void reinitializeCamera() {
        VideoControlViewModel model = videoControlViewModel;
        if (model != null) {
            model.reinitializeCameraCapturer();
        }
    }

    public final void showReaction(@NonNull Reaction reaction) {
        // Reactions are shown only while the fragment is resumed and after canShowReaction has
        // been set.
        if (isResumed() && canShowReaction) {
            subVideoView.showReactionIfIsSender(reaction);
        }
    }

    public final void initVideoViewDelegate() {

        // Each callback asks the study view model at call time, so the video view always sees the
        // current study state rather than a snapshot.
        WhaleOnVideoView.Delegate delegate = new WhaleOnVideoView.Delegate() {
            @Override
            public boolean isStudy() {
                return getStudyViewModel(WhaleOnConferenceFragment.this).isStudyMode();
            }

            @Override
            public boolean isBreakTimeOnGoingOf(@NonNull String memberId) {
                return getStudyViewModel(WhaleOnConferenceFragment.this).isBreakTimeOnGoingOf(memberId);
            }

            @Override
            public long getTotalStudyTimeOf(@NonNull String memberId, long currentTimeMillis) {
                return getStudyViewModel(WhaleOnConferenceFragment.this).getTotalStudyTimeOf(memberId, currentTimeMillis);
            }

            @Override
            public String getStatusMessageOf(@NonNull String memberId) {
                return getStudyViewModel(WhaleOnConferenceFragment.this).getStatusMessageOf(memberId);
            }

            @Override
            public void onReactionRemoved(Reaction reaction) {
                WhaleOnConferenceFragment.this.getInConferenceService().getReactionController().removeReaction(reaction);
            }
        };
        subVideoView.init(delegate, 2);
        subVideoView.setAllowInterceptTouch(true);
    }

    public final void onExternalCameraUseClicked(WhaleOnMainFragment mainFragment, DialogInterface dialog, int which) {
        // The camera is reinitialized only from the permission callback. The dialog closes at
        // once, without waiting for the permission result.
        mainFragment.requestCameraPermissionForExternalCamera(this::reinitializeCamera);
        dialog.dismiss();
    }

    public void showKickUserDialog(List<WhaleOnMemberWrapper> selectedMemberWrappers) {
        final WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        // The title depends on study mode. On confirm, the same member list passed in here is
        // handed to onKickParticipantsConfirmed.
        alert(builder
            .title(
                studyViewModel.isStudyMode()
                    ? R.string.whale_on_study_alert_kick_user
                    : R.string.works_on_alert_kick_user)
            .positiveButton(
                R.string.works_on_confirm,
                (dialog1, which) -> onKickParticipantsConfirmed(selectedMemberWrappers, dialog1, which))
            .negativeButton(R.string.works_on_cancel));
    }

    public final void setUpViewListeners() {

        // Both sizes are read once, here, and captured by the layout listener below.
        float subVideoViewMarginPixelSize = getResources().getDimensionPixelSize(R.dimen.works_on_video_pip_margin);
        float subVideoViewWidthPixelSize = getResources().getDimensionPixelSize(R.dimen.works_on_overlay_sub_video_width);
        contentFrameView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                WhaleOnConferenceFragment fragment = WhaleOnConferenceFragment.this;
                // The top offset is taken from the top view's measured height, so it reflects the
                // current layout pass.
                setTopOffset(fragment, getTopView(fragment).getMeasuredHeight());
                getPipView(fragment).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // This places the picture-in-picture view at the top-right corner of its parent.
                // For example, a 1080 px parent, a 300 px view width and a 24 px margin give x =
                // 1080 - 300 - 24 = 756.
                getPipView(fragment).setX(((View) getPipView(fragment).getParent()).getWidth() - subVideoViewWidthPixelSize - subVideoViewMarginPixelSize);
                // The view sits one margin below the top view's measured height. With a 24 px
                // margin and a 150 px top view, y = 174.
                getPipView(fragment).setY(subVideoViewMarginPixelSize + 0f + getTopOffset(fragment));
            }
        });

        contentFrameView.setOnTouchListener(this);

        micView.setOnClickListener(view -> onFirstSubVideoHideClick(view));
        bottomButton.setOnClickListener(view -> onSecondSubVideoHideClick(view));
    }

    public final void endMeeting(DialogInterface dialog, int which) {
        // The dialog is dismissed before the presenter closes. The event log then records whether
        // a study session or a regular channel was ended.
        dialog.dismiss();
        presenter.close();

        WorksOn.getEventReceiver().wLogEvent(
            "whale",
            studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
            studyViewModel.isStudyMode() ? "in_study.close_end_meeting" : "in_channel.close_end_meeting",
            "tap"
        );
    }

    public final void startYoutubeSubscription() {
        pagerView.startYoutubeSubscribing();
    }

    @Override
    public void alert(@StringRes int msg) {
        // Alerts are routed through the main fragment. With no main fragment, the alert is
        // dropped.
        if (getMainFragment() != null) {
            getMainFragment().alert(msg);
        }
    }

    @Override
    public void toastLong(@StringRes int resId, Object... args) {
        // 0 is never a valid Android resource ID, so it is treated as "no message" and nothing is
        // shown.
        if (resId == 0) return;

        toastLong(getContext().getString(resId, args));
    }

    @Override
    public void alert(@NonNull String msg) {
        if (getMainFragment() != null) {
            getMainFragment().alert(msg);
        }
    }

    @Override
    public void toastLong(String msg) {
        // An empty message shows nothing and does not create the snackbar.
        if (msg.isEmpty()) {
            return;
        }

        // The snackbar and its status text are created together on first use, or again if either
        // one is missing.
        if (snackbar == null || breakoutStatusText == null) {
            createSnackbar();
        }

        breakoutStatusText.setText(msg);
        snackbar.setDuration(Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    public static class InitParameters implements Parcelable {
        public boolean videoOn;
        public boolean micOn;
        public boolean useFrontCamera;
        public boolean silentAudio;
        public String roomId;
        public boolean showRoomInfo;
        public boolean showAlreadyJoinedToast;
        public boolean startBreakoutRoom;

        public InitParameters() {
            // No-op
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them, with roomId between
         * silentAudio and showRoomInfo. Adding or moving a field means changing both methods
         * together. Only a byte of 1 reads as true.
         */
        public InitParameters(Parcel in) {
            videoOn = in.readByte() == 1;
            micOn = in.readByte() == 1;
            useFrontCamera = in.readByte() == 1;
            silentAudio = in.readByte() == 1;
            roomId = in.readString();
            showRoomInfo = in.readByte() == 1;
            showAlreadyJoinedToast = in.readByte() == 1;
            startBreakoutRoom = in.readByte() == 1;
        }

        public boolean isVideoOn() {
            return videoOn;
        }

        public boolean isMicOn() {
            return micOn;
        }

        public boolean isUsingFrontCamera() {
            return useFrontCamera;
        }

        public boolean isSilentAudio() {
            return silentAudio;
        }

        public static final Creator<InitParameters> CREATOR = new Creator<InitParameters>() {
            @Override
            public InitParameters createFromParcel(Parcel in) {
                return new InitParameters(in);
            }

            @Override
            public InitParameters[] newArray(int size) {
                return new InitParameters[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (videoOn ? 1 : 0));
            dest.writeByte((byte) (micOn ? 1 : 0));
            dest.writeByte((byte) (useFrontCamera ? 1 : 0));
            dest.writeByte((byte) (silentAudio ? 1 : 0));
            dest.writeString(roomId);
            dest.writeByte((byte) (showRoomInfo ? 1 : 0));
            dest.writeByte((byte) (showAlreadyJoinedToast ? 1 : 0));
            dest.writeByte((byte) (startBreakoutRoom ? 1 : 0));
        }

        /**
         * Unlike the no-argument InitParameters constructor, which leaves every flag false, the
         * builder starts with video on and the front camera selected.
         */
        public static class Builder {
            public boolean videoOn = true;
            public boolean micOn;
            public boolean useFrontCamera = true;
            public boolean silentAudio;
            public String roomId;
            public boolean showRoomInfo;
            public boolean showAlreadyJoinedToast;
            public boolean startBreakoutRoom;

            public Builder() {

            }

            public Builder videoOn(boolean videoOn) {
                this.videoOn = videoOn;
                return this;
            }

            public Builder micOn(boolean micOn) {
                this.micOn = micOn;
                return this;
            }

            public Builder useFrontCamera(boolean useFrontCamera) {
                this.useFrontCamera = useFrontCamera;
                return this;
            }

            public Builder silentAudio(boolean silentAudio) {
                this.silentAudio = silentAudio;
                return this;
            }

            public Builder roomId(@NonNull String roomId) {
                this.roomId = roomId;
                return this;
            }

            public Builder showRoomInfo(boolean showRoomInfo) {
                this.showRoomInfo = showRoomInfo;
                return this;
            }

            public Builder showAlreadyJoinedToast(boolean showToast) {
                this.showAlreadyJoinedToast = showToast;
                return this;
            }

            public Builder startBreakoutRoom(boolean startBreakoutRoom) {
                this.startBreakoutRoom = startBreakoutRoom;
                return this;
            }

            /**
             * roomId is copied as given and stays null if roomId() was never called.
             */
            public InitParameters build() {
                InitParameters initParameters = new InitParameters();
                initParameters.videoOn = videoOn;
                initParameters.micOn = micOn;
                initParameters.useFrontCamera = useFrontCamera;
                initParameters.silentAudio = silentAudio;
                initParameters.roomId = roomId;
                initParameters.showRoomInfo = showRoomInfo;
                initParameters.showAlreadyJoinedToast = showAlreadyJoinedToast;
                initParameters.startBreakoutRoom = startBreakoutRoom;
                return initParameters;
            }
        }
    }

    public interface OnMenuContentOpenListener {
        void onConferenceMenuOpened();
        void onConferenceMenuClosed();
    }
}

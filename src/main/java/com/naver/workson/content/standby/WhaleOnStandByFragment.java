/*
 * Standby-room screen shown while the user waits to enter a meeting. It reads the room info from
 * its arguments, creates a presenter that starts the session-check loop, starts a waiting
 * foreground service and inflates the layout. The presenter then calls back through the view
 * methods here, which mostly forward to the hosting main fragment. Leaving after the close
 * confirmation, or after a successful verification, stops the foreground service, leaves the
 * standby room in the conference service and cancels the presenter's pending poll.
 */
package com.naver.workson.content.standby;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import unnamed.ColorResourceIds;
import unnamed.DimenResourceIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnStandByFragment extends WhaleOnContentFragment implements WhaleOnStandByView, View.OnClickListener {
    public WhaleOnStandByPresenter presenter;
    public View rootView;
    public ImageView pipButton;
    public ImageView closeButton;
    public StandByRoomInfo roomInfo;
    public TextView roomIdView;
    public TextView titleView;
    public ImageView roomImage;
    public TextView descriptionView;
    public TextView startTimeView;
    public View infoContainer;
    public View messageContainer;

    /**
     * The room info is stored under "standby_room_info", and onCreateView reads it back with the
     * same key, so the two keys must match.
     */
    @NonNull
    public static Fragment newInstance(@NonNull StandByRoomInfo roomInfo) {
        WhaleOnStandByFragment fragment = new WhaleOnStandByFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("standby_room_info", roomInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void openCameraSettingFragmentWithInviteCode(@NonNull String roomId, @NonNull String roomName, @NonNull String inviteCode, String profileUrl, String callerName) {
        // Returns silently if there is no host fragment or this fragment is not added, so a late
        // callback does nothing.
        if (mainFragment == null || isAdded() == false) {
            return;
        }

        // popFragment runs first to remove this screen and tear down the standby state before the
        // camera settings open.
        popFragment();
        mainFragment.openCameraSettingFragmentWithInviteCode(roomId, roomName, inviteCode, false, profileUrl, callerName);
    }

    @Override
    public void openCameraSettingFragmentWithPassword(@NonNull String roomId, @NonNull String roomName, @NonNull String password, String profileUrl, String callerName) {
        if (mainFragment == null || isAdded() == false) {
            return;
        }

        popFragment();
        // The password variant opens camera settings through the id-based call, passing the
        // password as the credential.
        mainFragment.openCameraSettingFragmentWithId(roomId, roomName, password, false, profileUrl, callerName);
    }

    @Override
    public boolean onBackPressed() {
        if (mainFragment != null) {
            showCloseConfirmDialog();
            return true;
        }
        return false;
    }

    @Override
    public int getSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    @Override
    public int getSystemBarColorRes() {
        return ColorResourceIds.works_on_contents_toolbar_bg;
    }

    /**
     * Runs on confirmed close or on a failed network retry. It pops to landing if there is a host,
     * then stops the service, leaves the standby room and cancels polling in every case. rootView
     * must already be set, so onViewCreated has to have run.
     */
    @Override
    public void goToLandingFragmentAndClear() {
        if (mainFragment != null) {
            mainFragment.popToLandingFragmentOrExit();
        }

        WhaleOnViewUtils.stopForegroundService(rootView.getContext());
        conferenceService.leaveStandByRoom();
        presenter.destroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Dimensions are re-read because they can differ per configuration. Views are null before
        // onViewCreated. The casts require the parent layout to use ViewGroup.MarginLayoutParams.
        if (roomImage != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) roomImage.getLayoutParams();
            params.topMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_waiting_info_margin_top);
            roomImage.setLayoutParams(params);
        }

        if (infoContainer != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) infoContainer.getLayoutParams();
            params.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_waiting_info_width);
            infoContainer.setLayoutParams(params);
        }

        if (messageContainer != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) messageContainer.getLayoutParams();
            params.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_waiting_msg_container_width);
            messageContainer.setLayoutParams(params);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A missing bundle and a missing entry both leave roomInfo null and lead to the error path
        // below.
        Bundle bundle = getArguments();

        if (bundle != null) {
            roomInfo = bundle.getParcelable("standby_room_info");
        }

        if (roomInfo == null) {
            ConferenceConstants.sendLogToNelo(null, null,
                new Pair<>("class", "WhaleOnStandByFragment"),
                new Pair<>("method", "onCreateView"),
                new Pair<>("message", "empty StandByRoomInfo"));

            // Returning null gives the fragment no view, so onViewCreated does not run and no
            // presenter or service is started.
            finishWhaleOn(StringResourceIds.works_on_alert_error);
            return null;
        }

        presenter = new WhaleOnStandByPresenter(this, roomInfo, conferenceService);
        // The first session check starts here, before the layout exists; each later check is
        // posted by the presenter's handler.
        presenter.checkSession();

        // The service starts only after valid room info is found; popFragment and
        // goToLandingFragmentAndClear stop it.
        WhaleOnViewUtils.startForegroundServiceForWaiting(requireContext());
        return inflater.inflate(LayoutResources.works_on_fragment_waiting_room_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rootView = view;
        titleView = rootView.findViewById(ViewIds.works_on_waiting_room_title);
        roomImage = rootView.findViewById(ViewIds.works_on_waiting_room_image);
        roomIdView = rootView.findViewById(ViewIds.works_on_waiting_room_id);
        descriptionView = rootView.findViewById(ViewIds.works_on_waiting_room_description);
        startTimeView = rootView.findViewById(ViewIds.works_on_waiting_room_start_time);
        pipButton = rootView.findViewById(ViewIds.works_on_waiting_room_pip_button);
        closeButton = rootView.findViewById(ViewIds.works_on_waiting_room_close_button);
        infoContainer = rootView.findViewById(ViewIds.works_on_waiting_info_container);
        messageContainer = rootView.findViewById(ViewIds.waiting_message_container);

        pipButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Fills the views from roomInfo once they exist; later refreshes come from the
        // session-check listener when the server changes a field.
        updateStringValues();
    }

    @Override
    public void alert(int messageId) {
        if (mainFragment != null) {
            mainFragment.alert(messageId);
        }
    }

    @Override
    public void alert(@NonNull String message) {
        if (mainFragment != null) {
            mainFragment.alert(message);
        }
    }

    @Override
    public void finishWhaleOn(int toastMsgRes) {
        // Without a host fragment or a context nothing happens, and the standby room is not left
        // either.
        if (mainFragment == null || getContext() == null) {
            return;
        }

        conferenceService.leaveStandByRoom();
        // A resource id of 0 means no toast. A NotFoundException from an unknown id is swallowed
        // so that the flow still finishes.
        if (toastMsgRes != 0) {
            try {
                Toast.makeText(getContext(), toastMsgRes, Toast.LENGTH_LONG).show();
            } catch (Resources.NotFoundException e) {
                // missing string resource: skip the toast
            }
        }
        mainFragment.finishWhaleOn();
    }

    @Override
    public void alertNetwork(DialogInterface.OnClickListener clickCompleteListListener) {
        if (mainFragment != null) {
            mainFragment.alertNetwork(clickCompleteListListener);
        }
    }

    @Override
    public void alertUpdateRequired() {
        if (mainFragment != null) {
            mainFragment.alertUpdateRequired();
        }
    }

    @Nullable
    @Override
    public Context getApplicationContext() {
        // Returns null once the fragment is no longer added, and the presenter then reports the
        // network as disconnected.
        if (isAdded()) {
            return requireContext();
        }

        return null;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == ViewIds.works_on_waiting_room_close_button) {
            showCloseConfirmDialog();
        } else if (id == ViewIds.works_on_waiting_room_pip_button) {
            FragmentActivity activity = requireActivity();

            // Picture-in-picture runs only when the host activity is WhaleOnMainActivity;
            // otherwise the click is ignored.
            if (activity instanceof WhaleOnMainActivity) {
                WhaleOnMainActivity mainActivity = (WhaleOnMainActivity) activity;
                mainActivity.runPip();
            }
        }
    }

    /**
     * Builds a confirm/cancel dialog whose title depends on whether the study controller reports a
     * study room. Confirming runs LeaveRoomClickListener, and cancel is set by its label alone.
     * Nothing is shown without a host fragment.
     */
    public void showCloseConfirmDialog() {
        if (mainFragment == null) {
            return;
        }

        WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        @StringRes int strRes = WorksOnFeatures.instance.getStudyController().isStudyRoom() ? StringResourceIds.whale_on_study_close_confirm_title : StringResourceIds.works_on_close_confirm_title;
        builder.title = null;
        builder.titleRes = strRes;
        builder.positiveTextRes = StringResourceIds.works_on_confirm;
        builder.positiveListener = new LeaveRoomClickListener(this);
        builder.negativeButton(StringResourceIds.works_on_cancel);
        mainFragment.showDialog(builder, null);
    }

    /**
     * Tear-down used before opening camera settings. It removes this content fragment rather than
     * returning to landing, then stops the service, leaves the standby room and cancels the
     * pending poll. Like goToLandingFragmentAndClear, it needs rootView to be set.
     */
    public void popFragment() {
        if (mainFragment != null) {
            mainFragment.popContentFragment();
        }

        WhaleOnViewUtils.stopForegroundService(rootView.getContext());
        conferenceService.leaveStandByRoom();
        presenter.destroy();
    }

    @Override
    public void updateStringValues() {
        // rootView and the text views are assigned in onViewCreated, so this must run after it.
        Context context = rootView.getContext();

        if (context != null) {
            // The description depends on whether the host is busy and on the scheduled time.
            descriptionView.setText(WhaleOnViewStringUtils.getFormattedDescriptionTextForStandUpUI(context, roomInfo.isHostBusy(), roomInfo.getScheduledAt()));

            String startTime = WhaleOnViewStringUtils.getFormattedStartTimeTextForStandUpUI(context, roomInfo.getScheduledAt());

            // A null formatted start time hides the row with GONE so it takes no space; a non-null
            // one makes the row visible again.
            if (startTime == null) {
                startTimeView.setVisibility(View.GONE);
            } else {
                startTimeView.setVisibility(View.VISIBLE);
                startTimeView.setText(startTime);
            }
        }

        titleView.setText(roomInfo.getName());
        // The id is shown through formatRoomId and the name as stored.
        roomIdView.setText(WhaleOnViewStringUtils.formatRoomId(roomInfo.getId()));
    }
}

/*
 * Shows a waiting screen for a room that is not open yet, built from a StandByRoomInfo passed in
 * the fragment arguments under KEY_ROOM_INFO. onCreateView reads it, reports and finishes the
 * activity when it is missing, and otherwise creates and loads a StandByPresenter and starts a new
 * session id before inflating. The presenter drives the screen through the StandByView methods.
 * When it signals create or join, finishCameraSetting tears down this screen's session and state,
 * then the main fragment opens camera setup. Leaving by button or back asks for confirmation and
 * then runs the same teardown.
 */
package com.naver.whale.whaleon.content.standby;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.naver.whale.whaleon.FormatUtils;
import com.naver.whale.whaleon.WhaleOnMainActivity;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.api.room.StandByRoomInfo;
import com.naver.whale.whaleon.content.WhaleOnContentFragment;
import com.naver.whale.whaleon.main.WhaleOnMainFragment;

import unnamed.DialogFactory;
import unnamed.ErrorReporter;
import unnamed.MaybeNull;
import unnamed.NeverNull;
import unnamed.R;
import unnamed.ResourceHelper;
import unnamed.SessionIds;
import unnamed.StringResource;

public class WhaleOnStandByFragment extends WhaleOnContentFragment
        implements StandByContract.StandByView, View.OnClickListener {

    public static final String KEY_ROOM_INFO = "standby_room_info";

    /**
     * Parcels the room info into the arguments, so the fragment can rebuild its state from them in
     * onCreateView.
     */
    public static Fragment newInstance(@NeverNull StandByRoomInfo roomInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ROOM_INFO, roomInfo);

        Fragment fragment = new WhaleOnStandByFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public View rootView;
    public TextView roomNameText;
    public TextView roomIdText;
    public TextView scheduleText;
    public ImageView leaveButton;
    public ImageView backButton;
    public StandByContract.Presenter presenter;
    @NeverNull
    public StandByRoomInfo roomInfo;

    @MaybeNull
    @Override
    public View onCreateView(@NeverNull LayoutInflater inflater, @MaybeNull ViewGroup container, @MaybeNull Bundle savedInstanceState) {
        // Arguments are the only source of roomInfo, and a null bundle leaves it null.
        Bundle bundle = getArguments();

        if (bundle != null) {
            roomInfo = bundle.getParcelable(KEY_ROOM_INFO);
        }

        // Without room info, the error is reported and the activity finished, and no view or
        // presenter is created.
        if (roomInfo == null) {
            ErrorReporter.report(null, null,
                    new Pair<>("class", "WhaleOnStandByFragment"),
                    new Pair<>("method", "onCreateView"),
                    new Pair<>("message", "empty StandByRoomInfo"));

            showErrorAndFinish(R.string.standby_room_info_error);
            return null;
        }

        presenter = new StandByPresenter(this, roomInfo, getStateListener());
        presenter.load();

        // Each stand-by screen starts a fresh session id, and cleanupRoom clears it again.
        WhaleOnUtils.setSessionId(SessionIds.newId());

        return inflater.inflate(R.layout.whale_on_standby_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NeverNull View view, @MaybeNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;
        roomNameText = rootView.findViewById(R.id.standby_room_name);
        roomIdText = rootView.findViewById(R.id.standby_room_id);
        scheduleText = rootView.findViewById(R.id.standby_schedule);
        backButton = rootView.findViewById(R.id.standby_back);
        leaveButton = rootView.findViewById(R.id.standby_leave);

        backButton.setOnClickListener(this);

        leaveButton.setOnClickListener(this);

        updateRoomInfo();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.standby_leave) {
            showLeaveDialog();
        } else if (id == R.id.standby_back) {
            Activity activity = getActivity();
            // The back icon exits the room only when hosted by WhaleOnMainActivity. Otherwise the
            // tap does nothing.
            if (activity instanceof WhaleOnMainActivity) {
                WhaleOnMainActivity whaleOnMainActivity = (WhaleOnMainActivity) activity;
                whaleOnMainActivity.exitCurrentRoom();
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.color.standby_content_background;
    }

    @Override
    public int getTitleResId() {
        return 16;
    }

    @Override
    public boolean isLandscapeOnly() {
        return true;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // A true visible value selects the dark colour and icon variants for every view, and false
        // selects the light ones.
        int textColor = ResourceHelper.getColor(context,
                visible ? R.color.standby_text_dark : R.color.standby_text_light);

        roomNameText.setTextColor(textColor);
        scheduleText.setTextColor(textColor);

        rootView.setBackgroundColor(ResourceHelper.getColor(context,
                visible ? R.color.standby_background_dark : R.color.standby_background_light));

        roomIdText.setTextColor(ResourceHelper.getColor(context,
                visible ? R.color.standby_room_id_text_dark : R.color.standby_room_id_text_light));

        leaveButton.setImageResource(visible
                ? R.drawable.ic_leave_dark : R.drawable.ic_leave_light);

        backButton.setImageResource(visible
                ? R.drawable.ic_back_dark : R.drawable.ic_back_light);
    }

    @Override
    public boolean shouldInterceptBack() {
        if (getMainFragment() == null) return false;

        showLeaveDialog();
        return true;
    }

    @Override
    public void updateRoomInfo() {
        // The schedule line combines whether the host is busy with the scheduled time. It is
        // skipped when the root view has no context, while the name and formatted id are always
        // set.
        String scheduleTextString;
        Context context = rootView.getContext();
        if (context != null) {
            scheduleTextString = FormatUtils.formatSchedule(context,
                    roomInfo.isHostBusy(), roomInfo.getScheduledAt());
            scheduleText.setText(scheduleTextString);
        }

        roomNameText.setText(roomInfo.getName());
        roomIdText.setText(FormatUtils.formatRoomId(roomInfo.getId()));
    }

    @Override
    public void showErrorDialog(int messageId) {
        if (getMainFragment() == null) return;

        getMainFragment().showErrorDialog(messageId);
    }

    @Override
    public void showMessage(String message) {
        if (getMainFragment() == null) return;

        getMainFragment().showMessageDialog(message);
    }

    @Override
    public void showUpdateRequired() {
        if (getMainFragment() == null) return;

        getMainFragment().showUpdateRequiredDialog();
    }

    @Override
    public void showConfirmDialog(DialogInterface.OnClickListener onYesClicked) {
        if (getMainFragment() == null) return;

        getMainFragment().showConfirmDialog(onYesClicked);
    }

    @Override
    public void finishCameraSetting() {
        // Removes the landing screen if possible, and always runs the room teardown.
        if (getMainFragment() != null) {
            getMainFragment().removeLanding();
        }
        cleanupRoom();
    }

    @Override
    public void showErrorAndFinish(int resId) {
        WhaleOnMainFragment fragment = getMainFragment();
        // Does nothing without a main fragment or context, since the toast and activity finish
        // both need them.
        if (fragment == null || getContext() == null) return;

        // Shared state is reset before the activity finishes, so the next screen does not inherit
        // this room's state.
        getStateListener().resetState();
        showToast(resId);
        fragment.finishActivity();
    }

    @Override
    public void onStandByCreate(String password, String title, String roomPin) {
        if (getMainFragment() == null || !isAdded()) return;
        // The stand-by session is torn down before the camera setup for creating a room is posted.
        finishCameraSetting();
        getMainFragment().postOpenCameraSettingForCreate(password, title, roomPin, false);
    }

    @Override
    public void onJoinRoom(String roomPin, String password, String title) {
        if (getMainFragment() == null || !isAdded()) return;
        // As with creating, teardown runs before the join flow's camera setup is posted.
        finishCameraSetting();
        getMainFragment().postOpenCameraSettingForJoin(roomPin, password, title, false);
    }

    public final void showLeaveDialog() {
        WhaleOnMainFragment fragment = getMainFragment();
        if (fragment == null) return;

        // Hosts get a different leave message from other users, and only the positive button runs
        // the teardown.
        fragment.showBuiltDialog(new DialogFactory.Builder()
                .setMessage(getStateListener().isHostOwner()
                        ? R.string.standby_leave_host_message : R.string.standby_leave_message)
                .setPositiveButton(R.string.standby_leave_confirm, this::onLeaveConfirmed)
                .setNegativeButton(R.string.standby_leave_cancel));
    }

    private void onLeaveConfirmed(DialogInterface dialog, int which) {
        // Teardown runs before the dialog is dismissed, so leaving still happens even if dismissal
        // triggers other callbacks.
        finishCameraSetting();
        dialog.dismiss();
    }

    public final void showToast(@StringResource int resId) {
        // A zero id shows nothing, and a missing string resource is swallowed, so a bad id never
        // crashes the screen.
        if (resId != 0) {
            try {
                Toast.makeText(getContext(), resId, Toast.LENGTH_LONG).show();
            } catch (Resources.NotFoundException e) {
                // ignore exception
            }
        }
    }

    public final void cleanupRoom() {
        // Clears the session, resets the shared state, then destroys the presenter. After this,
        // the presenter must not be used again.
        WhaleOnUtils.clearSession();
        getStateListener().resetState();
        presenter.destroy();
    }
}

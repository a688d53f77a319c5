/*
 * Shows the conference waiting room: title, room id and a list of waiting messages. onCreateView
 * reads the WaitingRoomInfo argument, builds the presenter and starts the waiting foreground
 * service. onViewCreated binds the views, the chat list and four view-model observers whose type
 * codes route events onward. The presenter calls back through WaitingRoomView to open the main
 * conference, open a breakout room after a delay, or finish. onDestroyView detaches the presenter
 * and cancels any pending breakout opening.
 */
package com.naver.workson.content.waiting;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.chat.ViewChatManager;
import com.naver.workson.chat.ViewFileChat;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.PlainChat;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.BreakoutRoomsViewModel;
import com.naver.workson.viewmodel.ChatViewModel;
import com.naver.workson.viewmodel.HostCommandViewModel;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import unnamed.ColorResourceIds;
import unnamed.DimenResourceIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnWaitingRoomFragment extends WhaleOnContentFragment implements WaitingRoomView, View.OnClickListener {
    /**
     * Read from the arguments in onCreateView. It supplies the room id and title, plus the camera,
     * mic and audio choices carried into the conference.
     */
    public WaitingRoomInfo waitingRoomInfo;

    public ChatViewModel chatViewModel;
    public BreakoutRoomsViewModel breakoutRoomsViewModel;
    public HostCommandViewModel hostCommandViewModel;


    public View rootView;
    public TextView titleView;
    public TextView roomIdView;
    public ImageView pipButton;
    public ImageView closeButton;
    public ImageView infoImage;
    public View infoContainer;

    public View messageContainer;
    public View messageInnerContainer;
    public View messageListDivider;
    public RecyclerView messageList;
    public WaitingMessageAdapter messageAdapter;

    /**
     * Created lazily on the main looper for the delayed breakout opening. The pending runnable is
     * kept so that onDestroyView can cancel it.
     */
    public Handler handler;
    public OpenBreakoutRoomRunnable openBreakoutRoomRunnable;

    public WhaleOnWaitingRoomPresenter presenter;

    /**
     * Set once finishWhaleOn runs its leave path, so repeated finish requests neither toast again
     * nor leave twice.
     */
    public boolean leaving = false;

    /**
     * Stores the info under "waiting_room_info", the key onCreateView reads back. A fragment
     * created without this factory finishes at once in onCreateView.
     */
    public static Fragment newInstance(WaitingRoomInfo waitingRoomInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("waiting_room_info", waitingRoomInfo);

        Fragment fragment = new WhaleOnWaitingRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Context getApplicationContext() {
        return requireActivity().getApplicationContext();
    }

    @Override
    public void alert(int messageId) {
        if (mainFragment != null) {
            mainFragment.alert(messageId);
        }
    }

    /**
     * Shows the network alert with a button that only dismisses it. Does nothing when no main
     * fragment is attached.
     */
    public void alertNetwork() {
        if (mainFragment != null) {
            mainFragment.alertNetwork(new DismissDialogListener());
        }
    }

    /**
     * Zero means no message, which is what finishAfterExitFailure passes through finishWhaleOn. An
     * id with no string resource is swallowed instead of crashing.
     */
    @Override
    public void toast(int messageId) {
        if (messageId != 0) {
            try {
                Toast.makeText(getContext(), messageId, Toast.LENGTH_LONG).show();
            } catch (Resources.NotFoundException ignored) {
            }
        }
    }

    @Override
    public void openConferenceFragment() {
        // Joins the main room taken from waitingRoomInfo, not flagged as coming from a breakout
        // room.
        openConferenceWithRoomId(waitingRoomInfo.getRoomId(), false);
    }

    /**
     * Does nothing, not even leave the waiting room, when no main fragment is attached. Otherwise
     * the media choices made while waiting carry over into the conference.
     */
    public void openConferenceWithRoomId(String roomId, boolean fromBreakoutRoom) {
        WhaleOnMainFragment mainFragment = this.mainFragment;
        if (mainFragment != null) {
            conferenceService.leaveWaitingRoom();
            mainFragment.openConferenceFragment(waitingRoomInfo.isMyVideoOn(),
                    waitingRoomInfo.isMyMicOn(),
                    waitingRoomInfo.isUsingFrontCamera(),
                    waitingRoomInfo.isPeerAudioSilent(),
                    roomId,
                    false,
                    false,
                    fromBreakoutRoom);
        }
    }

    /**
     * Shows a loading screen with the breakout room name and resets shared per-room state. Two
     * seconds later, on the main thread, it opens the conference for childRoomId. If the view is
     * destroyed first, onDestroyView cancels the opening.
     */
    @Override
    public void openConferenceFragmentWithBreakoutRoom(String childRoomId, String breakoutRoomName) {
        if (mainFragment != null) {
            mainFragment.openBreakoutRoomsLoadingFragment(breakoutRoomName);
        }

        // manager 초기화
        WhaleOnViewUtils.clearInstanceOnBreakoutRoomChanged();

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(
                openBreakoutRoomRunnable = new OpenBreakoutRoomRunnable(this, childRoomId),
                2000L);
    }

    /**
     * While detached it returns without acting and without setting leaving. Otherwise the first
     * call toasts, leaves the waiting room and pops to the landing screen or exits, and later
     * calls do nothing.
     */
    @Override
    public void finishWhaleOn(int messageId) {
        WhaleOnMainFragment mainFragment = this.mainFragment;
        if (mainFragment == null || getContext() == null) {
            return;
        }

        if (!leaving) {
            leaving = true;
            toast(messageId);
            conferenceService.leaveWaitingRoom();
            mainFragment.popToLandingFragmentOrExit();
        }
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
     * While attached, Back is consumed and shows the leave confirmation instead of exiting
     * directly. Returning false lets the host handle Back.
     */
    @Override
    public boolean onBackPressed() {
        if (mainFragment != null) {
            showAlertLeaveWaitingRoom();
            return true;
        }

        return false;
    }

    /**
     * Re-reads the top margin and the two widths from resources for the new configuration and
     * writes them back, because layout params keep the sizes resolved at inflation. A view that
     * was never bound is skipped.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (infoImage != null) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) infoImage.getLayoutParams();
            marginParams.topMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_waiting_info_margin_top);
            infoImage.setLayoutParams(marginParams);
        }

        if (infoContainer != null) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) infoContainer.getLayoutParams();
            marginParams.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_waiting_info_width);
            infoContainer.setLayoutParams(marginParams);
        }

        if (messageContainer != null) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) messageContainer.getLayoutParams();
            marginParams.width = getResources().getDimensionPixelSize(DimenResourceIds.works_on_waiting_msg_container_width);
            messageContainer.setLayoutParams(marginParams);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            waitingRoomInfo = bundle.getParcelable("waiting_room_info");
        }

        // Without the info the screen cannot work: it logs, finishes with a generic error and
        // returns no view. onViewCreated is then not called, and the presenter and views stay
        // null.
        if (waitingRoomInfo == null) {
            String errorMessage = "empty WaitingRoomInfo";
            ConferenceConstants.sendLogToNelo(null, null,
                    new Pair<>("class", "WhaleOnWaitingRoomFragment"),
                    new Pair<>("method", "onCreateView"),
                    new Pair<>("message", errorMessage));
            finishWhaleOn(StringResourceIds.works_on_alert_error);
            return null;
        }

        // Built before inflation so onViewCreated can use it. Its constructor registers the
        // service observers that destroy later removes.
        presenter = new WhaleOnWaitingRoomPresenter(this, conferenceService, inConferenceService);

        // A user arriving from a conference skips the join request.
        if (!waitingRoomInfo.isFromConference()) {
            presenter.requestJoin();
        }

        WhaleOnViewUtils.startForegroundServiceForWaiting(requireContext());

        return inflater.inflate(LayoutResources.works_on_fragment_waiting_room_layout, container, false);
    }

    /**
     * Detaches the presenter's service and study observers and cancels a pending breakout opening,
     * so neither fires after the views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (presenter != null) {
            presenter.destroy();
        }

        if (handler != null && openBreakoutRoomRunnable != null) {
            // 예약된 runnable 삭제
            handler.removeCallbacks(openBreakoutRoomRunnable);
            openBreakoutRoomRunnable = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rootView = view;

        // The three view models come through the activity and the conference service. Observing
        // with getViewLifecycleOwner stops delivery when this view is destroyed.
        chatViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, ChatViewModel.class);
        breakoutRoomsViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, BreakoutRoomsViewModel.class);
        hostCommandViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, HostCommandViewModel.class);

        // Each stream passes through skipFirst before observing. The type codes pick the observer
        // branch: 1 for chat, 2 for the breakout move, 3 for the main-room move, 0 for the
        // waiting-room enabled flag.
        ViewModelUtils.skipFirst(chatViewModel.getWaitingChatData()).observe(getViewLifecycleOwner(),
                new WaitingRoomObserver(this, 1));
        ViewModelUtils.skipFirst(breakoutRoomsViewModel.getMoveToBreakoutRoom()).observe(getViewLifecycleOwner(),
                new WaitingRoomObserver(this, 2));
        ViewModelUtils.skipFirst(breakoutRoomsViewModel.getMoveToMainRoom()).observe(getViewLifecycleOwner(),
                new WaitingRoomObserver(this, 3));
        ViewModelUtils.skipFirst(hostCommandViewModel.getWaitingRoomEnabled()).observe(getViewLifecycleOwner(),
                new WaitingRoomObserver(this, 0));

        titleView = rootView.findViewById(ViewIds.works_on_waiting_room_title);
        roomIdView = rootView.findViewById(ViewIds.works_on_waiting_room_id);
        TextView descriptionView = rootView.findViewById(ViewIds.works_on_waiting_room_description);
        pipButton = rootView.findViewById(ViewIds.works_on_waiting_room_pip_button);
        closeButton = rootView.findViewById(ViewIds.works_on_waiting_room_close_button);

        messageContainer = rootView.findViewById(ViewIds.waiting_message_container);
        messageInnerContainer = rootView.findViewById(ViewIds.waiting_message_inner_container);
        TextView messageTitle = rootView.findViewById(ViewIds.host_message);
        messageListDivider = rootView.findViewById(ViewIds.message_list_divider);
        messageList = rootView.findViewById(ViewIds.message_list);

        infoImage = rootView.findViewById(ViewIds.works_on_waiting_room_image);
        infoContainer = rootView.findViewById(ViewIds.works_on_waiting_info_container);

        // An empty name or id leaves the layout's own text in place.
        if (!TextUtils.isEmpty(waitingRoomInfo.getRoomName())) {
            titleView.setText(waitingRoomInfo.getRoomName());
        }

        if (!TextUtils.isEmpty(waitingRoomInfo.getRoomId())) {
            roomIdView.setText(WhaleOnViewStringUtils.formatRoomId(waitingRoomInfo.getRoomId()));
        }

        pipButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // The presenter is rebuilt in every onCreateView, so this once-only check runs again for
        // each new view.
        presenter.validateLocationAndPermission();

        messageAdapter = new WaitingMessageAdapter(this);
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(messageAdapter);
        // Without an item animator, insertions and payload changes apply with no animation.
        messageList.setItemAnimator(null);
        // Opens at the newest message. Chats already held in ViewChatManager from before this view
        // existed are shown at once.
        messageList.scrollToPosition(messageAdapter.getItemCount() - 1);

        // The message area stays hidden until a chat exists. Chats kept from earlier reveal it
        // immediately.
        if (ViewChatManager.get().waitingChats.size() != 0) {
            showWaitingMsgContainer();
        }
    }

    /**
     * Close asks for confirmation. The picture-in-picture button acts only when hosted in
     * WhaleOnMainActivity.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.works_on_waiting_room_close_button) {
            showAlertLeaveWaitingRoom();
        } else if (id == ViewIds.works_on_waiting_room_pip_button) {
            FragmentActivity activity = requireActivity();
            if (activity instanceof WhaleOnMainActivity) {
                ((WhaleOnMainActivity) activity).runPip();
            }
        }
    }

    /**
     * Leaves the waiting room and returns with no message, and without the leaving guard that
     * finishWhaleOn uses.
     */
    public void goToLandingFragment() {
        if (mainFragment != null) {
            conferenceService.leaveWaitingRoom();
            mainFragment.popToLandingFragmentOrExit();
        }
    }

    /**
     * Confirm runs LeaveDialogListener, which asks the presenter for a non-kicked exit. Cancel is
     * given no listener here.
     */
    public void showAlertLeaveWaitingRoom() {
        if (mainFragment != null) {
            WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder()
                    .title(StringResourceIds.works_on_close_confirm_title)
                    .positiveButton(StringResourceIds.works_on_confirm, new LeaveDialogListener(this))
                    .negativeButton(StringResourceIds.works_on_cancel);
            mainFragment.showDialog(builder, null);
        }
    }

    public void onReceiveChatMsg(Chat chat) {
        if (TextUtils.isEmpty(chat.getSender()) || !chat.getSender().equals(inConferenceService.getMyUserId())) {
            if (chat.getSender() != null) {
                switch (chat.getContentType()) {
                    case "text":
                        if (chat instanceof PlainChat) {
                            PlainChat tc = (PlainChat) chat;
                        }
                        break;
                    case "file":
                        ViewFileChat fc = (ViewFileChat) chat;
                        break;
                    default:
                        return;

                }
            }
        }
    }

    /**
     * Reveals the message area at most once. isAdded keeps late observer events from touching a
     * fragment that is no longer added.
     */
    public void showWaitingMsgContainer() {
        if (isAdded() && messageInnerContainer.getVisibility() != View.VISIBLE) {
            messageInnerContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called with the index of the chat just appended to waitingChats. It makes the list visible,
     * announces the insertion and then scrolls to it.
     */
    public void notifyWaitingChatInserted(int position) {
        if (messageList.getVisibility() != View.VISIBLE) {
            messageList.setVisibility(View.VISIBLE);
        }

        messageAdapter.notifyItemInserted(position);

        // 이전 채팅과 시간이 같으면 이전 item에 payload를 전달해서 날짜 textView 가리기
        if (position - 1 >= 0) {
            Chat lastItem = ViewChatManager.get().waitingChats.get(position - 1);
            Chat newItem = ViewChatManager.get().waitingChats.get(position);
            if (lastItem.getTimeStamp().equals(newItem.getTimeStamp())) {
                messageAdapter.notifyItemChanged(position - 1, "hide_datetime");
            }
        }

        messageList.scrollToPosition(position);
    }

}

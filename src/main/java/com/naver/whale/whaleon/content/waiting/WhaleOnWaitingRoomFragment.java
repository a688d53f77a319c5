/*
 * Shows a conference waiting room: it reads a WaitingRoomInfo from the fragment arguments, builds
 * a presenter from it, and lists the waiting messages held by the conference service's chat
 * controller. Events from four view models are observed once the view exists, and each handler
 * forwards to the presenter. The presenter drives the screen through the WaitingRoomCallbacks
 * methods implemented here, which enter rooms, show dialogs, scroll the list or close. Most
 * navigation goes through the main fragment returned by getMainFragment and is skipped silently
 * when that is null. The inner adapter and view holder read the list through getMessages on every
 * call, so that list decides the item count and what each row shows.
 */
package com.naver.whale.whaleon.content.waiting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.whaleon.FormatUtils;
import com.naver.whale.whaleon.WhaleOnMainActivity;
import com.naver.whale.whaleon.WhaleOnSessionManager;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.api.room.WaitingRoomInfo;
import com.naver.whale.whaleon.content.WhaleOnContentFragment;
import com.naver.whale.whaleon.main.WhaleOnMainFragment;
import com.naver.whale.whaleon.viewmodel.BreakoutRoomsViewModel;
import com.naver.whale.whaleon.viewmodel.ChatViewModel;
import com.naver.whale.whaleon.viewmodel.HostCommandViewModel;
import com.naver.whale.whaleon.viewmodel.SubgroupViewModel;

import java.util.List;

import unnamed.AppResources;
import unnamed.Br0;
import unnamed.ChatItem;
import unnamed.ContextHolder;
import unnamed.ErrorReporter;
import unnamed.L83;
import unnamed.PS4;
import unnamed.ViewModelHelper;
import unnamed.WaitingChatItem;
import unnamed.WhaleOnDialog;
import unnamed.lb3;
import unnamed.zp2;

/**
 * 대기실(Waiting Room) UI를 담당하는 Fragment.
 *
 * <p>대기실 입장, 메시지 표시, 세로/가로 레이아웃 전환 등
 * 대기실의 뷰 역할을 담당합니다.
 * 비즈니스 로직은 {@link WaitingRoomContract.WaitingRoomPresenter}에 위임합니다.</p>
 */
public class WhaleOnWaitingRoomFragment extends WhaleOnContentFragment
        implements WaitingRoomContract.WaitingRoomCallbacks,
        View.OnClickListener {

    /**
     * Bundle key shared by newInstance, which writes the room info, and onCreateView, which reads
     * it back.
     */
    public static final String WAITING_ROOM_INFO_KEY = "waiting_room_info";

    public View rootView;
    public View headerView;
    public View emptyStateView;
    public View emptyView;
    public View infoContainer;
    public View infoDivider;
    public TextView roomNameText;
    public TextView roomIdText;
    public TextView roomStatusText;
    public TextView statusText;
    public ImageView menuButton;
    public ImageView leaveButton;
    public RecyclerView messageList;

    @L83
    public WaitingRoomInfo roomInfo;
    public WaitingRoomContract.WaitingRoomPresenter presenter;
    public WaitingChatAdapter adapter;
    /**
     * Created on first use in moveToBreakoutRoom and reused after that.
     */
    public Handler handler;
    /**
     * Holds the delayed room entry so that onDestroyView can remove it from the handler.
     */
    public Runnable pendingRunnable;

    // region ViewModels
    @L83
    public ChatViewModel chatViewModel;
    @L83
    public SubgroupViewModel subgroupViewModel;
    @L83
    public BreakoutRoomsViewModel breakoutRoomsViewModel;
    @L83
    public HostCommandViewModel hostCommandViewModel;
    // endregion

    @L83
    public WhaleOnSessionManager appConfig = WhaleOnSessionManager.getInstance();

    // region Fragment Lifecycle

    public static Fragment newInstance(@L83 WaitingRoomInfo roomInfo) {
        Bundle bundle = new Bundle();
        // Storing the info as an argument lets the framework restore it when it re-creates the
        // fragment, instead of relying on a constructor parameter.
        bundle.putParcelable(WAITING_ROOM_INFO_KEY, roomInfo);
        Fragment fragment = new WhaleOnWaitingRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns null when no room info arrived. In that case it reports the error, shows the
     * enter-failed message and finishes the activity through showMessageAndClose, so onViewCreated
     * never runs.
     */
    @lb3
    @Override
    public View onCreateView(@L83 LayoutInflater inflater,
                             @lb3 ViewGroup container,
                             @lb3 Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            roomInfo = (WaitingRoomInfo) args.getParcelable(WAITING_ROOM_INFO_KEY);
        }

        if (roomInfo == null) {
            ErrorReporter.report(null, null,
                    new Pair<>("class", "WhaleOnWaitingRoomFragment"),
                    new Pair<>("method", "onCreateView"),
                    new Pair<>("message", "empty WaitingRoomInfo"));
            showMessageAndClose(AppResources.StringIds.enterFailed);
            return null;
        }

        // The presenter is built before inflation, so it exists by the time onViewCreated calls
        // start and the observers forward events.
        presenter = new WaitingRoomPresenterImpl(
                this, roomInfo, getStateListener(), getConferenceService());

        // When guests are not allowed, entry is requested right away, before the layout exists.
        if (!roomInfo.isGuestAllowed()) {
            presenter.requestEntry();
        }

        WhaleOnUtils.initialize(ContextHolder.getApplicationContext());
        return inflater.inflate(AppResources.LayoutIds.fragmentWaitingRoom, container, false);
    }

    @Override
    public void onViewCreated(@L83 View view, @lb3 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        // ViewModels 초기화
        chatViewModel = ViewModelHelper.get(getActivity(), getStateListener(), ChatViewModel.class);
        subgroupViewModel = ViewModelHelper.get(getActivity(), getStateListener(), SubgroupViewModel.class);
        breakoutRoomsViewModel = ViewModelHelper.get(getActivity(), getStateListener(), BreakoutRoomsViewModel.class);
        hostCommandViewModel = ViewModelHelper.get(getActivity(), getStateListener(), HostCommandViewModel.class);

        // LiveData 관찰
        observeWaitingChat();
        // Each handler returns early unless the view owner's lifecycle passes the RESUMED check.
        // This keeps events away from the view fields below, which are still unassigned during
        // this method.
        observeSubgroupStart();
        observeBreakoutRooms();
        observeWaitingRoomEnabled();

        // Views 초기화
        roomNameText = rootView.findViewById(AppResources.ViewIds.roomName);
        roomIdText = rootView.findViewById(AppResources.ViewIds.roomId);
        roomStatusText = rootView.findViewById(AppResources.ViewIds.roomStatus);
        menuButton = rootView.findViewById(AppResources.ViewIds.menuButton);
        leaveButton = rootView.findViewById(AppResources.ViewIds.leaveButton);
        infoContainer = rootView.findViewById(AppResources.ViewIds.infoContainer);
        infoDivider = rootView.findViewById(AppResources.ViewIds.infoDivider);
        statusText = rootView.findViewById(AppResources.ViewIds.statusText);
        headerView = rootView.findViewById(AppResources.ViewIds.header);
        messageList = rootView.findViewById(AppResources.ViewIds.messageList);
        emptyStateView = rootView.findViewById(AppResources.ViewIds.emptyState);
        emptyView = rootView.findViewById(AppResources.ViewIds.emptyView);

        // The name and ID are set only when non-empty; otherwise the text from the layout stays.
        if (!TextUtils.isEmpty(roomInfo.getRoomName())) {
            roomNameText.setText(roomInfo.getRoomName());
        }

        if (!TextUtils.isEmpty(roomInfo.getRoomId())) {
            roomIdText.setText(FormatUtils.formatRoomId(roomInfo.getRoomId()));
        }

        menuButton.setOnClickListener(this);
        leaveButton.setOnClickListener(this);

        // 대기실 초기화
        presenter.start();

        // 대기 메시지 어댑터 설정
        adapter = new WaitingChatAdapter();
        // The adapter reads the controller's list directly, so messages received before this view
        // existed are shown at once.
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(adapter);
        messageList.j2(null);
        // The position given is the item count minus one, which is -1 when there are no waiting
        // messages.
        messageList.b2(adapter.getItemCount() - 1);

        // When messages already exist, the info panel is shown now; otherwise it waits for the
        // first chat event.
        if (getMessages().size() != 0) {
            showWaitingInfo();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies visibility and sizes with the new landscape flag.
        updateLayoutForOrientation(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onDestroyView() {
        // Destroys the presenter and cancels a pending delayed entry, so a breakout move posted
        // less than 2000 ms earlier does not reach enterRoom after the view is gone.
        super.onDestroyView();
        if (presenter != null) {
            presenter.destroy();
        }

        if (handler != null && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The leave button asks for confirmation first. The menu button calls exitCurrentRoom
        // directly, and only when the host activity is a WhaleOnMainActivity.
        if (id == AppResources.ViewIds.leaveButton) {
            showLeaveDialog();
        } else if (id == AppResources.ViewIds.menuButton) {
            Activity activity = getActivity();
            if (activity instanceof WhaleOnMainActivity) {
                ((WhaleOnMainActivity) activity).exitCurrentRoom();
            }
        }
    }
    // endregion

    // region WaitingRoomCallbacks implementation

    @Override
    public void enterWaitingRoom(@L83 final String name) {
        // Re-enters the room from roomInfo with the given name as the target room and fromBreakout
        // false.
        enterRoom(roomInfo.getRoomId(), name, false);
    }

    @Override
    public void moveToBreakoutRoom(@L83 final String roomId, @L83 final String roomName) {
        // The notice shows at once, while the actual entry follows 2000 ms later through the
        // handler.
        showMainRoomMessage(roomName);
        WhaleOnUtils.prepareRoomChange();

        if (handler == null) {
            handler = new Handler();
        }

        // The target room is always "main_room" and fromBreakout is true; roomName is used only
        // for the notice.
        pendingRunnable = () -> enterRoom(roomId, "main_room", true);
        handler.postDelayed(pendingRunnable, 2000);
    }

    public final void enterRoom(String roomId, String targetRoom, boolean fromBreakout) {
        // Resets the state listener, then enters the conference with the nickname and the audio,
        // video and peer-audio flags from roomInfo. If no main fragment exists, nothing happens at
        // all.
        final WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            getStateListener().resetState();
            mainFragment.enterConference(roomInfo.getNickname(), roomInfo.isAudioEnabled(),
                    roomInfo.isVideoEnabled(), roomInfo.isPeerAudioSilent(), roomId,
                    false, false, fromBreakout, targetRoom);
        }
    }

    public final void showMainRoomMessage(@L83 String message) {
        final WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.showNotice(message);
        }
    }

    @Override
    public void showLeaveDialog() {
        final WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            // The positive button calls presenter.leave(false) and then dismisses the dialog. The
            // negative button only closes it.
            final WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder()
                    .setMessage(AppResources.StringIds.leaveWaitingRoomConfirm)
                    .setPositiveButton(AppResources.StringIds.leave, (dialog, which) -> {
                        presenter.leave(false);
                        dialog.dismiss();
                    })
                    .setNegativeButton(AppResources.StringIds.cancel);
            mainFragment.showBuiltDialog(builder);
        }
    }

    @Override
    public int getTitleResId() {
        return AppResources.ColorIds.waitingStatusBar;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Colors are resolved against the context, so a detached fragment returns before any view
        // is touched.
        final Context context = getContext();
        if (context == null) {
            return;
        }

        final int textColor;

        // A true flag selects every Dark resource variant and a false flag selects the Light ones,
        // for text, background, header, divider and both icons.
        if (isVisible) {
            textColor = Br0.f(context, AppResources.ColorIds.waitingTextDark);
        } else {
            textColor = Br0.f(context, AppResources.ColorIds.waitingTextLight);
        }

        final int backgroundColorRes =
                isVisible ? AppResources.ColorIds.waitingBackgroundDark : AppResources.ColorIds.waitingBackgroundLight;
        final int headerColorRes =
                isVisible ? AppResources.ColorIds.waitingHeaderDark : AppResources.ColorIds.waitingHeaderLight;
        final int topLineRes =
                isVisible ? AppResources.DrawableIds.waitingDividerDark : AppResources.DrawableIds.waitingDividerLight;

        roomNameText.setTextColor(textColor);
        roomStatusText.setTextColor(textColor);
        statusText.setTextColor(textColor);

        rootView.setBackgroundColor(Br0.f(context, backgroundColorRes));

        final int roomIdTextColor = isVisible
                ? Br0.f(context, AppResources.ColorIds.waitingRoomIdDark)
                : Br0.f(context, AppResources.ColorIds.waitingRoomIdLight);
        roomIdText.setTextColor(roomIdTextColor);
        leaveButton.setImageResource(
                isVisible ? AppResources.DrawableIds.leaveDark : AppResources.DrawableIds.leaveLight);
        menuButton.setImageResource(
                isVisible ? AppResources.DrawableIds.menuDark : AppResources.DrawableIds.menuLight);
        headerView.setBackgroundColor(Br0.f(context, headerColorRes));
        infoDivider.setBackgroundResource(topLineRes);
        // Passes the full range, from 0 to the message count, to the adapter. The rows pick their
        // own colors in updateColors from WhaleOnUtils.isDarkMode, not from this flag.
        adapter.q0(0, getMessages().size());
    }

    @Override
    public boolean shouldInterceptBack() {
        // Back is consumed (returns true) and opens the leave dialog whenever a main fragment
        // exists. Otherwise false leaves back handling to the caller.
        final WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            showLeaveDialog();
            return true;
        }
        return false;
    }

    @Override
    public void selectTab(int tabName) {
        final WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.showErrorDialog(tabName);
        }
    }

    @Override
    public void showExitDialog() {
        final WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.showConfirmDialog((dialog, which) -> dialog.dismiss());
        }
    }

    @Override
    public void exitRoom() {
        final WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            getStateListener().resetState();
            mainFragment.removeLanding();
        }
    }

    @Override
    public void showMessageAndClose(int messageRes) {
        final WhaleOnMainFragment mainFragment = getMainFragment();
        // Both a main fragment and a context are required; without either, not even the toast is
        // shown.
        if (mainFragment == null || getContext() == null) {
            return;
        }

        showToast(messageRes);
        getStateListener().resetState();
        mainFragment.finishActivity();
    }

    @Override
    public void showToast(@PS4 int messageRes) {
        // A value of 0 means no message. A missing string resource is swallowed, so a bad id does
        // not crash the screen.
        if (messageRes != 0) {
            try {
                Toast.makeText(getContext(), messageRes, Toast.LENGTH_LONG).show();
            } catch (Resources.NotFoundException ignored) {
            }
        }
    }

    @Override
    public void scrollToMessage(int index) {
        // The list is made visible on the first message in case it was hidden before.
        if (messageList.getVisibility() != View.VISIBLE) {
            messageList.setVisibility(View.VISIBLE);
        }

        adapter.b(index);
        int compareIndex = index - 1;
        // The first message has no predecessor to compare with. For example, if rows 3 and 4 both
        // carry the same date string, row 3 is rebound with the hide payload, so only row 4 shows
        // the time.
        if (compareIndex >= 0) {
            ChatItem prevMessage = getMessages().get(compareIndex);
            ChatItem currentMessage = getMessages().get(index);
            if (prevMessage.getDate().equals(currentMessage.getDate())) {
                adapter.notifyItemChanged(compareIndex, WaitingChatAdapter.PAYLOAD_HIDE_DATETIME);
            }
        }
        messageList.b2(index);
    }

    @Override
    public void showWaitingInfo() {
        // Returns early when the fragment is not attached, because getResources would throw.
        if (!isAdded()) {
            return;
        }

        if (infoContainer.getVisibility() != View.VISIBLE) {
            infoContainer.setVisibility(View.VISIBLE);
        }

        boolean isLandscape = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        // Reads the current orientation instead of taking a parameter, so it can be called from
        // observers.
        updateLayoutForOrientation(isLandscape);
    }

    @Override
    public int getSoftInputMode() {
        return 16;
    }

    @Override
    public boolean isLandscapeOnly() {
        return true;
    }
    // endregion

    // region 레이아웃 업데이트

    public final void updateLayoutForOrientation(boolean isLandscape) {
        // Same attachment guard as showWaitingInfo, since every step below reads resources.
        if (!isAdded()) {
            return;
        }

        // True as soon as at least one waiting message exists.
        final boolean isFirstTime = getMessages().size() > 0;
        final int height = getResources().getDimensionPixelSize(AppResources.DimenIds.waitingEmptyHeight);
        emptyView.getLayoutParams().height = height;
        // The views are hidden only in landscape with messages. For example, landscape with 2
        // messages gives GONE, while portrait or an empty list gives VISIBLE.
        final int visibility = isLandscape && isFirstTime ? View.GONE : View.VISIBLE;
        roomIdText.setVisibility(visibility);
        emptyStateView.setVisibility(visibility);
        final int width = getResources().getDimensionPixelSize(AppResources.DimenIds.waitingInfoWidth);
        final int infoHeight = getResources().getDimensionPixelSize(AppResources.DimenIds.waitingInfoHeight);
        // The layout params are overwritten with dimension values on every call; nothing here
        // triggers a separate layout request.
        infoContainer.getLayoutParams().width = width;
        infoContainer.getLayoutParams().height = infoHeight;
    }
    // endregion

    // region ViewModel Observers

    public final List<ChatItem> getMessages() {
        // This is the single source for the adapter's count and its rows, read fresh on each call.
        return getConferenceService().getChatController().getWaitingMessages();
    }

    public final void observeWaitingChat() {
        // On each new waiting chat event, it shows the info panel and scrolls to the last index.
        // That index is the list size minus one at the time of the event.
        chatViewModel.getWaitingChatData().j(getViewLifecycleOwner(), message -> {
            if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
                return;
            }
            final int lastIndex =
                    getConferenceService().getChatController().getWaitingMessages().size() - 1;
            showWaitingInfo();
            scrollToMessage(lastIndex);
        });
    }

    public final void observeSubgroupStart() {
        subgroupViewModel.getSubgroupStart().j(getViewLifecycleOwner(), subgroupStart -> {
            if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
                return;
            }
            // Kind 0 enters with the host name as the target and kind 1 with "__MAIN_ROOM__"; any
            // other kind is ignored.
            if (subgroupStart.getKind() == 0) {
                presenter.enterWaitingRoom(subgroupStart.getHostName());
            } else if (subgroupStart.getKind() == 1) {
                presenter.enterWaitingRoom("__MAIN_ROOM__");
            }
        });
    }

    public final void observeBreakoutRooms() {
        breakoutRoomsViewModel.getMoveToBreakoutRoom().j(getViewLifecycleOwner(), roomIdAndMessageId -> {
            if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
                return;
            }

            // The pair's first value is the room ID and its second is a text. The presenter
            // receives that text as the room name.
            final String roomId = (String) roomIdAndMessageId.first;
            final String message = (String) roomIdAndMessageId.second;
            presenter.moveToBreakoutRoom(roomId, message);
        });

        // The event's value is not read; every event enters with "main_room".
        breakoutRoomsViewModel.getMoveToMainRoom().j(getViewLifecycleOwner(), isMoved -> {
            if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
                return;
            }

            presenter.enterWaitingRoom("main_room");
        });
    }

    public final void observeWaitingRoomEnabled() {
        hostCommandViewModel.getWaitingRoomEnabled().j(getViewLifecycleOwner(), waitingRoomEnabled -> {
            if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
                return;
            }

            // Only a false value triggers entry; true is ignored.
            if (!waitingRoomEnabled) {
                presenter.enterWaitingRoom("main_room");
            }
        });
    }
    // endregion

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView timeText;
        public Context context;

        /**
         * Looks the row views up once and keeps the context for resolving colors.
         */
        public MessageViewHolder(View view) {
            super(view);
            nameText = view.findViewById(AppResources.ViewIds.chatName);
            timeText = view.findViewById(AppResources.ViewIds.chatTime);
            context = view.getContext();
        }

        /**
         * Without a payload, it binds the name, the time and the time's visibility. The time is
         * shown only when the next message is null or has a different date string, so the last row
         * always shows its time. With the hide payload, it only hides the time. Items that are not
         * WaitingChatItem are left unchanged.
         */
        public void bindMessage(@L83 ChatItem message,
                                @lb3 ChatItem next,
                                @lb3 List<Object> payload) {
            if (!(message instanceof WaitingChatItem)) {
                return;
            }

            final WaitingChatItem chatMessage = (WaitingChatItem) message;
            final boolean hasPayload = payload != null && !payload.isEmpty();
            // Colors are reapplied on every bind, including the payload-only ones.
            updateColors();

            if (!hasPayload) {
                bindSenderName(chatMessage.getMessage());
                timeText.setText(chatMessage.getDate());
                if (next == null || !next.getDate().equals(message.getDate())) {
                    timeText.setVisibility(View.VISIBLE);
                } else {
                    timeText.setVisibility(View.GONE);
                }
            } else if (payload.contains(WaitingChatAdapter.PAYLOAD_HIDE_DATETIME)) {
                timeText.setVisibility(View.GONE);
            }
        }

        public final void updateColors() {
            // The theme comes from WhaleOnUtils.isDarkMode, not from the fragment's visibility
            // flag.
            final boolean isDarkMode = WhaleOnUtils.isDarkMode();
            final int nameColorRes =
                    isDarkMode ? AppResources.ColorIds.chatNameDark : AppResources.ColorIds.chatNameLight;
            final int timeColorRes =
                    isDarkMode ? AppResources.ColorIds.chatTimeDark : AppResources.ColorIds.chatTimeLight;
            nameText.setTextColor(Br0.f(context, nameColorRes));
            timeText.setTextColor(Br0.f(context, timeColorRes));
        }

        public final void bindSenderName(final String name) {
            // getActivity here is the outer fragment's. Outside a WhaleOnMainActivity, the name is
            // not set.
            final Activity activity = getActivity();
            if (activity instanceof WhaleOnMainActivity) {
                nameText.setText(FormatUtils.linkify((WhaleOnMainActivity) activity, name));
                // Without this movement method, the links produced by linkify would not respond to
                // taps.
                nameText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public class WaitingChatAdapter extends RecyclerView.Adapter<MessageViewHolder> {
        /**
         * The payload sent by scrollToMessage and checked in bindMessage; both sides must use this
         * same constant.
         */
        public static final String PAYLOAD_HIDE_DATETIME = "hide_datetime";

        @L83
        @Override
        public MessageViewHolder onCreateViewHolder(@L83 ViewGroup parent, int viewType) {
            return new MessageViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            AppResources.LayoutIds.itemWaitingChat, parent, false));
        }

        /**
         * Returns null for the last position. For example, with 5 messages, position 4 gives null.
         */
        @lb3
        public final ChatItem getNextMessage(int position) {
            if (position + 1 < getMessages().size()) {
                return getMessages().get(position + 1);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@L83 MessageViewHolder holder, int position) {
            // A null payload selects the full bind in bindMessage.
            holder.bindMessage(getMessages().get(position), getNextMessage(position), null);
        }

        @Override
        public void onBindViewHolder(@L83 MessageViewHolder holder,
                                     int position,
                                     @lb3 List<Object> payload) {
            holder.bindMessage(getMessages().get(position), getNextMessage(position), payload);
        }

        @Override
        public int getItemCount() {
            // The count follows the live list, so notifying the adapter must happen after the
            // controller has added the message.
            return getMessages().size();
        }
    }
}

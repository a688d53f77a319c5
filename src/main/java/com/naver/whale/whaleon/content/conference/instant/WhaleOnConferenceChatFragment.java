/*
 * Runs a conference chat panel: a vertical message list, an input field with a recipient chip and
 * "@" member search, and file attach, save, share and open actions. Messages are not held here;
 * every count, index and item comes from the conference service's chat controller, so the
 * controller must already hold a change before the adapter is told about it. View-model observers
 * deliver new messages, file transfer states, member changes and host commands, and most handlers
 * do nothing unless the view lifecycle check against RESUMED passes. The recipient state is the
 * targetType string plus selectedTargetIds; target callbacks, sending, attach-button enabling and
 * analytics naming all read it. onViewCreated assigns every view and view model, so it must run
 * before any other member that touches them.
 */
package com.naver.whale.whaleon.content.conference.instant;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.whaleon.FormatUtils;
import com.naver.whale.whaleon.WhaleOnImageLoader;
import com.naver.whale.whaleon.WhaleOnMainActivity;
import com.naver.whale.whaleon.WhaleOnSessionManager;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.api.room.ConferenceInfo;
import com.naver.whale.whaleon.api.room.StudyInfo;
import com.naver.whale.whaleon.main.WhaleOnMainFragment;
import com.naver.whale.whaleon.viewmodel.BreakoutRoomsViewModel;
import com.naver.whale.whaleon.viewmodel.ChatViewModel;
import com.naver.whale.whaleon.viewmodel.HostCommandViewModel;
import com.naver.whale.whaleon.viewmodel.MemberStateViewModel;
import com.naver.whale.whaleon.widget.LinearLayoutManagerWrapper;
import com.naver.whale.whaleon.widget.WhaleOnChatAndTargetEditTextView;
import com.naver.whale.whaleon.widget.WhaleOnChatTargetContainerView;
import com.naver.whale.whaleon.widget.WhaleOnProfileImageView;
import com.naver.whale.whaleon.widget.WhaleOnSwipeClosableContainer;
import com.naver.whale.whaleon.widget.chatitem.ChatItemFile;
import com.naver.whale.whaleon.widget.chatitem.ChatItemText;
import com.naver.whale.whaleon.widget.chatitem.ChatItemView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppContext;
import unnamed.Analytics;
import unnamed.Br0;
import unnamed.ChatItem;
import unnamed.ChatMember;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.DialogHelper;
import unnamed.FileChatItem;
import unnamed.L83;
import unnamed.ListenerDefaults;
import unnamed.LocalMember;
import unnamed.Logger;
import unnamed.PS4;
import unnamed.ParticipantInfo;
import unnamed.R;
import unnamed.ViewModelHelper;
import unnamed.lb3;
import unnamed.q74;
import unnamed.zp2;

/**
 * Acts as its own listener for button clicks, the swipe-to-close container, chat item file
 * actions, the member target list and the target-aware input field, so those widgets call back
 * into the same target and message state held below.
 */
public class WhaleOnConferenceChatFragment extends WhaleOnConferenceInstantFragment implements View.OnClickListener,
        WhaleOnSwipeClosableContainer.SwipeListener, ChatItemView.ChatItemListener, WhaleOnChatTargetContainerView.Listener,
        WhaleOnChatAndTargetEditTextView.TargetEditListener {

    public static final int NONE = -1;
    /**
     * Pixel distance between touch down and up on the chat list; 20 or more on either axis counts
     * as a drag rather than a tap.
     */
    public static final int TAP_SLOP_PX = 20;
    /**
     * Number of rows added on each side of the visible range when rows are rebound for member
     * changes; for example, a first visible row at 12 and a last at 30 give the range 7 up to 36.
     */
    public static final int PRELOAD_COUNT = 5;

    /**
     * Values stored under KEY_OPEN_TYPE; the switch in onViewCreated picks the target callback
     * each one triggers, and a value with no case there leaves the default all-members state.
     */
    public static final int OPEN_TYPE_ALL = 0;
    public static final int OPEN_TYPE_BREAKOUT_NOTICE = 1;
    public static final int OPEN_TYPE_WAITING_ROOM = 2;
    public static final int OPEN_TYPE_BLOCKED = 3;
    public static final int OPEN_TYPE_REMOVE_ALL = 4;
    public static final int OPEN_TYPE_DIRECT = 5;
    public static final int OPEN_TYPE_MENTION = 6;

    // Payload values passed to notifyItemChanged for partial rebinding of a message row.
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayloadType {
        /**
         * bind tests the payload list for each of these values; if any is present only the
         * matching parts of the row are refreshed, otherwise the whole row is rebound through
         * bindMessage.
         */
        int TYPE_MESSAGE_META = 0;
        int TYPE_MESSAGE_TEXT = 1;
        int TYPE_MESSAGE_ICON = 2;
        int TYPE_FILE_PROGRESS = 3;
        int TYPE_FILE_COMPLETED = 4;
        int TYPE_FILE_STATUS = 5;
    }

    /**
     * Value of boundPosition before a holder is first bound; the visible-position helpers treat
     * any negative bound position as unknown.
     */
    public static final int INVALID_POSITION = -1;
    public static final int FIRST_INDEX = 0;
    /**
     * Returned by getFirstVisiblePosition when no row is bound, so the loop in
     * notifyMemberChanged, which runs from first up to last, does not run at all.
     */
    public static final int MAX_POSITION = Integer.MAX_VALUE;
    public static final String EMPTY = "";

    /**
     * These views are assigned in onViewCreated; until then they are null and any method that uses
     * them would throw.
     */
    public TextView titleView;
    public View headerView;
    public View touchArea;
    public View inputBackground;
    public ImageView sendButton;
    public WhaleOnChatAndTargetEditTextView inputView;
    public View attachButton;
    public ImageView expandButton;
    public ImageView targetButton;
    public WhaleOnChatTargetContainerView targetContainer;
    public View inputRow;

    public static final String KEY_OPEN_TYPE = "open_type";

    public static final String CHAT_TAG = "chat";
    /**
     * Alpha applied to the attach button when updateTargetVisibility disables it; OPAQUE_ALPHA
     * restores it.
     */
    public static final float DIMMED_ALPHA = 0.5f;
    public static final float OPAQUE_ALPHA = 1.0f;

    /**
     * Request code for the document picker started in openFilePicker and checked in
     * onActivityResult.
     */
    public static final int REQUEST_PICK_FILE = 516;
    /**
     * Request code for the storage permission asked in onSaveRequested and checked in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_WRITE_STORAGE = 515;
    /**
     * Removed from a picked file's path so that the rest can be tested for an image or video
     * prefix in getFileAnalyticsName.
     */
    public static final String DOCUMENT_PATH = "/document/";
    /**
     * Input text starting with this character starts member search in onTextChanged.
     */
    public static final String MENTION_PREFIX = "@";

    public RecyclerView chatList;
    public ChatAdapter chatAdapter;
    /**
     * One of "all", "direct", "waitingRoom" or "breakoutNotice"; it chooses how sendMessage routes
     * text, whether attach is allowed, and which analytics name is logged.
     */
    public String targetType = "all";
    /**
     * Holds exactly one member id after onTargetSelected and is emptied by every other target
     * change; sendMessage uses it unless targetType is "waitingRoom".
     */
    public List<String> selectedTargetIds = new ArrayList<>();
    @L83
    public ChatViewModel chatViewModel;
    @L83
    public HostCommandViewModel hostCommandViewModel;
    @L83
    public MemberStateViewModel memberStateViewModel;
    @L83
    public BreakoutRoomsViewModel breakoutRoomsViewModel;

    /**
     * True while a finger is down on the touch area; canSwipe reads it to decide whether a
     * scrollable chat list should block swipe-to-close.
     */
    public boolean isTouching = false;
    /**
     * Set just before onRemoveAllClicked clears the input so the following onTextChanged sends an
     * empty search query; it is reset at the end of every onTextChanged.
     */
    public boolean skipTextParse = false;
    /**
     * Touch-down coordinates for tap detection on the chat list; after a drag they are set back to
     * this starting value.
     */
    public float downX = 2.1474836E09F;
    public float downY = 2.1474836E09F;
    /**
     * Last line count seen in afterTextChanged, so button gravity is changed only when the count
     * actually changes.
     */
    public int lastLineCount = 1;

    @lb3
    public FileChatItem pendingFile = null;
    public int openType = 0;

    public View rootView;

    /**
     * The open type travels in the arguments bundle so it survives fragment recreation and is read
     * back in onViewCreated.
     */
    public static WhaleOnConferenceChatFragment newInstance(int type) {
        Bundle args = new Bundle();
        WhaleOnConferenceChatFragment fragment = new WhaleOnConferenceChatFragment();
        args.putInt(KEY_OPEN_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @lb3
    @Override
    public View onCreateView(@L83 LayoutInflater inflater, @lb3 ViewGroup container, @lb3 Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.whaleon_item_conference_chat, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@L83 View view, @lb3 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // Chat and host-command models come from getViewModel while member-state and breakout
        // models come from getSharedViewModel; all four are needed before the observe methods
        // below register their callbacks.
        chatViewModel = ViewModelHelper.getViewModel(getActivity(), getConferenceHost(), ChatViewModel.class);
        hostCommandViewModel = ViewModelHelper.getViewModel(getActivity(), getConferenceHost(), HostCommandViewModel.class);
        memberStateViewModel = ViewModelHelper.getSharedViewModel(getActivity(), getConferenceHost(), MemberStateViewModel.class);
        breakoutRoomsViewModel = ViewModelHelper.getSharedViewModel(getActivity(), getConferenceHost(), BreakoutRoomsViewModel.class);
        observeChatData();
        observeChatEnabled();
        observeMemberState();
        observeBreakoutRooms();
        touchArea = view.findViewById(R.id.whale_on_sub_touch_area);
        titleView = view.findViewById(R.id.whale_on_chat_title);
        headerView = view.findViewById(R.id.whale_on_sub_header);
        inputBackground = view.findViewById(R.id.whale_on_chat_input_background);
        sendButton = view.findViewById(R.id.whale_on_chat_send_button);
        inputView = view.findViewById(R.id.whale_on_chat_input);
        attachButton = view.findViewById(R.id.whale_on_chat_attach_button);
        expandButton = view.findViewById(R.id.whale_on_chat_expand);
        targetButton = view.findViewById(R.id.whale_on_chat_target_button);
        targetContainer = view.findViewById(R.id.whale_on_chat_members_container);
        inputRow = view.findViewById(R.id.whale_on_chat_input_row);

        attachButton.setOnClickListener(this);
        expandButton.setOnClickListener(this);
        targetButton.setOnClickListener(this);

        chatList = view.findViewById(R.id.whale_on_chat_list);
        chatList.j2(null);
        // Vertical, not reversed, so index 0 is the oldest message at the top and new messages go
        // at the bottom.
        chatList.setLayoutManager(new LinearLayoutManagerWrapper(view.getContext(), RecyclerView.VERTICAL, false));
        chatAdapter = new ChatAdapter();
        chatList.setAdapter(chatAdapter);
        sendButton.setOnClickListener(this);
        // With an empty chat the index passed here is -1.
        chatList.b2(getMessageCount() - 1);
        WhaleOnSessionManager.getInstance().release();

        // Both listeners return false except on a chat-list tap, so normal scrolling and child
        // clicks still receive their events.
        chatList.setOnTouchListener(this::onChatListTouch);
        touchArea.setOnTouchListener(this::onRootTouch);
        inputView.setTargetListener(this);
        targetContainer.setListener(this);

        if (getArguments() != null) {
            openType = getArguments().getInt(KEY_OPEN_TYPE);
            // OPEN_TYPE_ALL clears any chip, OPEN_TYPE_WAITING_ROOM runs onDirectClicked which
            // sets "waitingRoom", OPEN_TYPE_BLOCKED runs onWaitingRoomClicked which only shows an
            // info chip, OPEN_TYPE_REMOVE_ALL clears the input text, and OPEN_TYPE_BREAKOUT_NOTICE
            // runs onSendClicked which sets "breakoutNotice".
            switch (openType) {
                case OPEN_TYPE_ALL:
                    onAllClicked();
                    break;
                case OPEN_TYPE_WAITING_ROOM:
                    onDirectClicked();
                    break;
                case OPEN_TYPE_BLOCKED:
                    onWaitingRoomClicked();
                    break;
                case OPEN_TYPE_REMOVE_ALL:
                    onRemoveAllClicked();
                    break;
                case OPEN_TYPE_BREAKOUT_NOTICE:
                    onSendClicked();
                    break;
            }
        }

        // Runs after the open-type handling; for a non-host in an unscheduled conference it calls
        // onTargetDeleted, which resets any target chosen above, and false keeps its toast from
        // showing at startup.
        updateInputState(false);
    }

    /**
     * Treats a down and up within TAP_SLOP_PX on both axes as a tap that hides the keyboard and
     * consumes the up event. For example, down at (100, 200) and up at (110, 215) is a tap, while
     * up at (100, 225) is a drag because the vertical distance is 25.
     */
    private boolean onChatListTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A drag resets the stored coordinates and falls through to return false so the
                // list keeps handling the gesture.
                boolean isMove = Math.abs(downX - event.getX()) >= TAP_SLOP_PX || Math.abs(downY - event.getY()) >= TAP_SLOP_PX;
                if (isMove) {
                    downX = 2.1474836E09F;
                    downY = 2.1474836E09F;
                    break;
                }
                WhaleOnUtils.hideKeyboard(view);
                return true;
        }
        return false;
    }

    /**
     * Only records whether a finger is on the touch area; it never consumes the event.
     */
    private boolean onRootTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isTouching = false;
                break;
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                break;
        }
        return false;
    }

    @Override
    public void updateBackground() {
        if (WhaleOnUtils.isTablet() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rootView.setBackground(Br0.i(rootView.getContext(),
                    R.drawable.whale_on_chat_background_landscape));
        } else {
            rootView.setBackground(Br0.i(rootView.getContext(),
                    R.drawable.whale_on_chat_background_portrait));
        }
    }

    @Override
    public void updateColors(boolean themeChanged) {
        Context context = getContext();
        if (context == null) return;
        updateBackground();
        titleView.setTextColor(Br0.f(context, R.color.whale_on_default_dialog_text));
        chatList.setBackground(Br0.i(context, R.color.whale_on_conference_shape));
        headerView.setBackgroundColor(Br0.f(context, R.color.whale_on_text_background_grey));
        inputBackground.setBackground(Br0.i(context, R.drawable.whale_on_chat_input_background));
        sendButton.setImageResource(R.drawable.whale_on_chat_send);
        inputView.setTextColor(Br0.f(context, R.color.whale_on_device_button));
        // The hint image's own drawable is tinted and set back, so the tint stays on that drawable
        // instance.
        ImageView imageView = rootView.findViewById(R.id.whale_on_chat_input_attachment_hint);
        Drawable drawableMask = imageView.getDrawable();
        drawableMask.setTint(Br0.f(context, R.color.whale_on_subtext_default));
        imageView.setImageDrawable(drawableMask);
        // Rebinding every row makes applyTextColors run again for each visible message with the
        // new theme.
        chatAdapter.notifyDataSetChanged();
        if (themeChanged) {
            expandButton.setColorFilter(Br0.f(context, R.color.whale_on_button_on));
        } else {
            expandButton.clearColorFilter();
        }
        // The target button is highlighted while the member list is shown or a search is running,
        // matching the toggle in onClick.
        boolean isSelect =
                targetContainer.isSearching() || targetContainer.getVisibility() == View.VISIBLE ? true : false;
        targetButton.setColorFilter(Br0.f(context, isSelect ? R.color.whale_on_chat_target_selected : R.color.whale_on_divider));
        targetContainer.setBackgroundResource(themeChanged ? R.drawable.whale_on_chat_target_area_background : R.drawable.whale_on_chat_shadow_background);
        targetContainer.refreshColors();
    }

    @Override
    public void onMemberListChanged(List<ConferenceMember> members, @L83 ConferenceMember target) {
        targetContainer.reloadTargets();
        if ((target != null && target.isSelf()) || (ConferenceManager.getInstance().getMe() != null &&
                ConferenceManager.getInstance().getMe().isVisible())) {
            replaceFragment(WhaleOnConferenceChatFragment.newInstance(OPEN_TYPE_ALL));
        }
    }

    /**
     * When direct chat is turned off, a selected target survives only if it is the single host
     * user. For example, selected ids ["host-id"] with that host keep the chip, while ["guest-id"]
     * clear it through onTargetDeleted.
     */
    public void updateDirectChat(boolean isDirectEnable) {
        targetContainer.applyTargetList(isDirectEnable);
        if (!isDirectEnable && inputView.hasTarget()) {
            boolean isDirectChatItem = false;
            LocalMember member = getConferenceService().getHostUser();
            if (member != null && selectedTargetIds.size() == 1 && TextUtils.equals(member.getId(),
                    selectedTargetIds.get(FIRST_INDEX))) {
                isDirectChatItem = true;
            }
            if (!isDirectChatItem) {
                onTargetDeleted();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is set to black each time the fragment resumes.
        if (getActivity() != null) {
            WhaleOnUtils.setStatusBarColor(getActivity(), android.R.color.black);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Phones turn the light status bar off when the chat view goes away; tablets leave it
        // unchanged.
        if (!WhaleOnUtils.isTablet()) {
            WhaleOnUtils.setLightStatusBar(getActivity(), false);
        }
    }

    /**
     * The item must already be stored in the chat controller, since its row index comes from
     * indexOf there. When the previous row has the same sender it is rebound with the meta payload
     * so its timestamp row can hide now that the group has grown.
     */
    public final void addMessageItem(@L83 ChatItem item) {
        if (isAdded() && chatAdapter != null) {
            int pos = getMessageIndex(item);
            chatAdapter.b(pos);
            int prevPos = pos - 1;
            ChatItem prevItem = getMessageAt(prevPos);
            if (prevItem != null && item.isSameSender(prevItem)) {
                chatAdapter.notifyItemChanged(prevPos, PayloadType.TYPE_MESSAGE_META);
            }
            // Scrolls to the newest message when it was sent by the local user or when the list
            // cannot scroll further down, so a reader looking at older messages is not moved.
            if (item.isMine() || !chatList.canScrollVertically(1)) {
                chatList.b2(getMessageCount() - 1);
            }
        }
    }

    /**
     * Takes the row index from the caller; onItemRemoved reads it before removing the item,
     * because indexOf would no longer find it afterwards.
     */
    public void updateMessageItem(ChatItem item, int pos) {
        if (isAdded()) {
            if (chatAdapter != null) {
                chatAdapter.c(pos);
                if (item.isMine() || !chatList.canScrollVertically(1)) {
                    chatList.b2(getMessageCount() - 1);
                }
            }
        }
    }

    /**
     * Holds no list of its own; count, items and view types are read from the chat controller
     * through the fragment on every call.
     */
    public class ChatAdapter extends RecyclerView.Adapter<MessageViewHolder> {

        /**
         * Each view type gets holders with its own inflated layout, so a holder made for a file
         * message is only rebound with file messages.
         */
        public static final int TYPE_DEFAULT_MESSAGE = 0;
        public static final int TYPE_INFORMATION_MESSAGE = 1;
        public static final int TYPE_TEXT_MESSAGE = 2;
        public static final int TYPE_FILE_MESSAGE = 3;

        @L83
        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without a parent, and the view type decides which stub layout
            // the holder inflates.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.whaleon_item_chat_message, null, false);
            return new MessageViewHolder(view, viewType);
        }

        @Override
        public void onBindViewHolder(@L83 MessageViewHolder holder, int position, @lb3 List<Object> payloads) {
            ChatItem message = getMessageAt(position);
            ChatItem prevMessage = getMessageAt(position - 1);
            ChatItem nextMessage = getMessageAt(position + 1);
            if (message == null) return;
            holder.bind(position, message, prevMessage, nextMessage, payloads);
        }

        @Override
        public void onBindViewHolder(@L83 MessageViewHolder holder, int position) {
            // A null payload list makes bind take the full bindMessage path.
            onBindViewHolder(holder, position, null);
        }

        @Override
        public int getItemCount() {
            return getMessageCount();
        }

        @Override
        public int getItemViewType(int position) {
            ChatItem item = getMessageAt(position);
            if (item != null) {
                String type = item.getType();
                return getTypeForName(type);
            }
            return super.getItemViewType(position);
        }

        /**
         * "text", "information" and "file" get their own types; any other name falls to
         * TYPE_DEFAULT_MESSAGE, which the holder inflates with the text layout.
         */
        public final int getTypeForName(String name) {
            switch (name) {
                case "text":
                    return TYPE_TEXT_MESSAGE;
                case "information":
                    return TYPE_INFORMATION_MESSAGE;
                case "file":
                    return TYPE_FILE_MESSAGE;
                default:
                    return TYPE_DEFAULT_MESSAGE;
            }
        }
    }

    /**
     * Caches one message row's subviews. currentMessageId holds the sender id of the bound message
     * and is what avatar, name and status clicks pass to onMentionClicked.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {

        public View bubbleView;

        public View ownMessageRow;
        public TextView nameView;
        public TextView statusText;
        public LinearLayout contentLayout;
        public View metaView;
        public TextView messageTextView;
        public TextView extraTextView;
        public View leftFileAction;
        public View rightFileAction;
        public WhaleOnProfileImageView avatarView;

        public String currentMessageId;
        /**
         * Set at the start of every bind and read by getFirstVisiblePosition and
         * getLastVisiblePosition.
         */
        public int boundPosition = INVALID_POSITION;

        public ChatItemView chatItemView;

        /**
         * The stub is inflated once per holder here; the click listeners read currentMessageId
         * when clicked, so they follow whatever message is bound later.
         */
        public MessageViewHolder(View view, int itemType) {
            super(view);

            ownMessageRow = view.findViewById(R.id.whale_on_chat_message_own);
            nameView = view.findViewById(R.id.whale_on_chat_message_name);
            bubbleView = view.findViewById(R.id.whale_on_chat_message_bubble);
            statusText = view.findViewById(R.id.whale_on_chat_message_target);
            leftFileAction = view.findViewById(R.id.whale_on_chat_file_action_left);
            rightFileAction = view.findViewById(R.id.whale_on_chat_file_action_right);
            avatarView = view.findViewById(R.id.whale_on_chat_message_profile);
            contentLayout = view.findViewById(R.id.whale_on_chat_message_content);
            metaView = view.findViewById(R.id.whale_on_chat_message_meta);
            messageTextView = view.findViewById(R.id.whale_on_chat_message_text);
            extraTextView = view.findViewById(R.id.whale_on_chat_message_text_extra);
            inflateMessageLayout(getItemTypeName(itemType));
            avatarView.setImageSize(R.dimen.whale_on_profile_image_size);
            avatarView.setOnClickListener(v -> WhaleOnConferenceChatFragment.this.onMentionClicked(currentMessageId));
            nameView.setOnClickListener(v -> WhaleOnConferenceChatFragment.this.onMentionClicked(currentMessageId));
            statusText.setOnClickListener(v -> WhaleOnConferenceChatFragment.this.onMentionClicked(currentMessageId));
        }

        /**
         * A ViewStub can be inflated only once and is then replaced in the hierarchy, so this runs
         * only from the constructor. "file", in any letter case, gets the file layout and
         * everything else gets the text layout.
         */
        public final void inflateMessageLayout(String type) {
            ViewStub stub = itemView.findViewById(R.id.whale_on_chat_message_item_container);
            if (type.equalsIgnoreCase("file")) {
                stub.setLayoutResource(R.layout.whaleon_item_chat_message_file);
            } else {
                stub.setLayoutResource(R.layout.whaleon_item_chat_message_text);
            }
            chatItemView = (ChatItemView) stub.inflate();
            chatItemView.setListener(WhaleOnConferenceChatFragment.this);
        }

        public int getBoundPosition() {
            return boundPosition;
        }

        public final void loadAvatar(@L83 final ChatMember member) {
            WhaleOnImageLoader.getInstance().loadAvatar(member.getId(), member.getImageUrl(), member.getName(), avatarView);
        }

        /**
         * Own messages sit at the end, so their file action shows on the left of the bubble; other
         * people's messages show it on the right; hiding hides both.
         */
        public final void setFileActionsVisible(boolean isOwnMessage, boolean isVisible) {
            if (isVisible) {
                if (isOwnMessage) {
                    leftFileAction.setVisibility(View.VISIBLE);
                    rightFileAction.setVisibility(View.GONE);
                } else {
                    leftFileAction.setVisibility(View.GONE);
                    rightFileAction.setVisibility(View.VISIBLE);
                }
            } else {
                leftFileAction.setVisibility(View.GONE);
                rightFileAction.setVisibility(View.GONE);
            }
        }

        /**
         * Hides both actions first, then shows one only for a file message whose state equals 0
         * and whose uri is set; every other type keeps them hidden.
         */
        public final void updateFileActions(ChatItem message) {
            boolean isOwnMessage = message.isMine();
            setFileActionsVisible(isOwnMessage, false);
            switch (message.getType()) {
                case "file":
                    FileChatItem fileMessage = (FileChatItem) message;
                    boolean isVisible = fileMessage.getState() == 0;
                    if (fileMessage.getUri() == null) {
                        isVisible = false;
                    }
                    setFileActionsVisible(message.isMine(), isVisible);
                    return;
                case "text":
                case "information":
                case "unknown":
                    setFileActionsVisible(message.isMine(), false);
                    return;
            }
        }

        /**
         * Full rebind of a non-information row. Grouping with the previous message hides name and
         * status, grouping with the next message plus identical text hides the meta row, and own
         * and others' messages differ in alignment, avatar and bubble background.
         */
        public final void bindMessage(ChatItem chatItem, boolean samePrevSender, boolean sameNextSender,
                                      boolean sameNextText) {
            chatItemView.bind(chatItem);
            updateFileActions(chatItem);
            boolean isOwnMessage = chatItem.isMine();
            if (isOwnMessage) {
                if (samePrevSender) {
                    nameView.setVisibility(View.GONE);
                } else {
                    // An own direct message names its recipient; the name comes from the member
                    // list first, then from the conference participants.
                    if (chatItem.isDirect()) {
                        nameView.setVisibility(View.VISIBLE);
                        ConferenceMember target = findMember(chatItem.getTargetId());
                        if (target != null) {
                            nameView.setText(target.getName());
                        } else {
                            ParticipantInfo participant = ConferenceManager.getInstance().findParticipant(chatItem.getTargetId());
                            if (participant != null) {
                                nameView.setText(participant.getName());
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(chatItem.getTargetId()) || chatItem.isDeleted()) {
                            nameView.setVisibility(View.GONE);
                        }
                    }
                }
                updateStatusText(itemView.getContext(), samePrevSender, chatItem);

                avatarView.setVisibility(View.GONE);
                if (sameNextSender && sameNextText) {
                    metaView.setVisibility(View.GONE);
                } else {
                    metaView.setVisibility(View.VISIBLE);
                }
                contentLayout.setGravity(Gravity.END);
                // The own bubble background is chosen in order: file first, then direct, then
                // broadcast, else the plain own background.
                int backgroundRes = R.drawable.whale_on_chat_message_background_own;
                if (chatItem.getType().equalsIgnoreCase("file")) {
                    backgroundRes = R.drawable.whale_on_chat_message_background_own_without_padding;
                } else if (chatItem.isDirect()) {
                    backgroundRes = R.drawable.whale_on_chat_message_background_own_dm;
                } else if (chatItem.isBroadcast()) {
                    backgroundRes = R.drawable.whale_on_chat_message_background_own_break;
                }
                bubbleView.setBackground(Br0.i(itemView.getContext(), backgroundRes));
                ownMessageRow.setVisibility(View.VISIBLE);
            } else {
                // A grouped message from someone else keeps the avatar INVISIBLE rather than GONE,
                // so its bubble stays aligned under the first message of the group.
                if (samePrevSender) {
                    avatarView.setVisibility(View.INVISIBLE);
                    nameView.setVisibility(View.GONE);
                } else {
                    avatarView.setVisibility(View.VISIBLE);
                    // The sender is resolved like the recipient above: member list first, then
                    // participant list; with neither, the name keeps its earlier text but is still
                    // made visible.
                    if (chatItem.getSenderId() != null) {
                        ConferenceMember member = findMember(chatItem.getSenderId());
                        if (member != null) {
                            loadAvatar(member);
                            nameView.setText(member.getName());
                        } else {
                            ParticipantInfo participant = ConferenceManager.getInstance().findParticipant(chatItem.getSenderId());
                            if (participant != null) {
                                loadAvatar(participant);
                                nameView.setText(participant.getName());
                            }
                        }
                        nameView.setVisibility(View.VISIBLE);
                    }
                }
                updateStatusText(itemView.getContext(), samePrevSender, chatItem);

                if (sameNextSender && sameNextText) {
                    metaView.setVisibility(View.GONE);
                } else {
                    metaView.setVisibility(View.VISIBLE);
                }
                contentLayout.setGravity(Gravity.START);
                int backgroundRes = R.drawable.whale_on_chat_message_background;
                if (chatItem.isDirect()) {
                    backgroundRes = R.drawable.whale_on_chat_message_background_dm;
                } else if (chatItem.isBroadcast()) {
                    backgroundRes = R.drawable.whale_on_chat_message_background_break;
                }
                bubbleView.setBackground(Br0.i(itemView.getContext(), backgroundRes));
                ownMessageRow.setVisibility(View.GONE);
            }
            messageTextView.setText(chatItem.getMessage());
            extraTextView.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams) bubbleView.getLayoutParams()).bottomMargin = 0;
            // The share listeners are set on every bind so each captures the file message now
            // bound, not one from an earlier binding.
            if (chatItem.getType().equalsIgnoreCase("file")) {
                final FileChatItem fileMessage = (FileChatItem) chatItem;
                leftFileAction.setOnClickListener(v -> shareFile(fileMessage));
                rightFileAction.setOnClickListener(v -> shareFile(fileMessage));
            }
            applyTextColors(chatItem);
        }

        /**
         * Checked in order: grouped rows hide the status, then direct, system and broadcast
         * messages get their own label and colour, and finally messages with an empty target or
         * marked deleted show the deleted label.
         */
        public final void updateStatusText(final Context context, boolean samePrevSender, final ChatItem chatItem) {
            if (samePrevSender) {
                statusText.setVisibility(View.GONE);
            } else if (chatItem.isDirect()) {
                statusText.setVisibility(View.VISIBLE);
                statusText.setTextColor(Br0.f(context, R.color.whale_on_subtext_mute));
                statusText.setText(R.string.whale_on_chat_message_me_only);
            } else if (chatItem.isSystem()) {
                statusText.setVisibility(View.VISIBLE);
                statusText.setTextColor(Br0.f(context, R.color.whale_on_subtext_mute));
                statusText.setText(R.string.whale_on_chat_message_all);
            } else if (chatItem.isBroadcast()) {
                statusText.setVisibility(View.VISIBLE);
                statusText.setTextColor(Br0.f(context, R.color.whale_on_ic_conference_abnormal_state));
                statusText.setText(R.string.whale_on_chat_message_group);
            } else if (TextUtils.isEmpty(chatItem.getTargetId()) || chatItem.isDeleted()) {
                statusText.setVisibility(View.VISIBLE);
                statusText.setTextColor(Br0.f(context, R.color.whale_on_subtext_coexist));
                statusText.setText(R.string.whale_on_deleted_message);
            }
        }

        /**
         * Information messages are bound without a sender; any other message with no sender id is
         * left unbound after the position is recorded. Two messages group only when both
         * isSameSender and isSameTime hold.
         */
        public void bind(int position, ChatItem message, @lb3 ChatItem previousMessage,
                         @lb3 ChatItem nextMessage, @lb3 final List<Object> payloads) {
            boundPosition = position;
            if (message.getType().equalsIgnoreCase("information")) {
                bindInformation(message);
                return;
            }
            String senderId = message.getSenderId();
            if (senderId == null) return;
            chatItemView.setTag(message.getSenderId());
            currentMessageId = message.getSenderId();
            boolean samePrevSender = previousMessage != null && previousMessage.isSameSender(message)
                    && previousMessage.isSameTime(message);
            boolean sameNextSender = nextMessage != null && nextMessage.isSameSender(message)
                    && nextMessage.isSameTime(message);
            boolean sameNextText = nextMessage != null && !TextUtils.isEmpty(nextMessage.getMessage())
                    && nextMessage.getMessage().equals(message.getMessage());
            boolean isOwnMessage = message.isMine();

            // RecyclerView passes an empty payload list for a plain bind, and the two-argument
            // overload passes null; either way every flag is false and the row gets a full
            // bindMessage.
            boolean updateMeta = payloads != null && payloads.contains(PayloadType.TYPE_MESSAGE_META);
            boolean updateMessage = payloads != null && payloads.contains(PayloadType.TYPE_MESSAGE_TEXT);
            boolean updateAvatar = payloads != null && payloads.contains(PayloadType.TYPE_MESSAGE_ICON);
            boolean updateFileProgress = payloads != null && payloads.contains(PayloadType.TYPE_FILE_PROGRESS);
            boolean updateFileCompleted = payloads != null && payloads.contains(PayloadType.TYPE_FILE_COMPLETED);
            boolean updateFileStatus = payloads != null && payloads.contains(PayloadType.TYPE_FILE_STATUS);

            if (updateMeta || updateMessage || updateAvatar
                    || updateFileProgress || updateFileCompleted || updateFileStatus) {
                // The partial path only hides the meta row; it never shows it again.
                if (updateMeta && sameNextSender && sameNextText) {
                    metaView.setVisibility(View.GONE);
                }
                // The avatar is reloaded only when it is visible, which in bindMessage means the
                // first message of a group from someone else. For example, the payload list
                // [TYPE_MESSAGE_ICON] on such a row reloads just the avatar.
                if (!isOwnMessage && avatarView.getVisibility() == View.VISIBLE) {
                    ChatMember member = findMember(message.getSenderId());
                    if (member == null) {
                        member = ConferenceManager.getInstance().findParticipant(message.getSenderId());
                    }
                    if (member != null && (updateAvatar || updateMessage)) {
                        loadAvatar(member);
                    }
                }
                // For an own message the name view shows the recipient, so a name change is looked
                // up by target id; for others it is looked up by sender id.
                if (updateMessage) {
                    ChatMember member;
                    if (!isOwnMessage) {
                        member = findMember(message.getSenderId());
                    } else {
                        member = findMember(message.getTargetId());
                    }
                    if (member != null) {
                        nameView.setText(member.getName());
                    }
                }
                // The casts depend on file messages having been given the file layout by
                // inflateMessageLayout.
                if (message instanceof FileChatItem) {
                    FileChatItem file = (FileChatItem) message;
                    if (updateFileStatus) {
                        updateFileActions(file);
                    }
                    if (updateFileProgress) {
                        ((ChatItemFile) chatItemView).updateProgress(file);
                    }
                    if (updateFileCompleted) {
                        ((ChatItemFile) chatItemView).showCompletedProgress(file);
                    }
                }
            } else {
                bindMessage(message, samePrevSender, sameNextSender, sameNextText);
            }
        }

        /**
         * Shows a fixed message attributed to the host with the default avatar; study conferences
         * get a different string. Because the meta row is hidden, the bubble gets a bottom margin
         * to keep spacing.
         */
        public final void bindInformation(ChatItem message) {
            int id = R.string.whale_on_chat_information_message_member;
            if (getConferenceHost().isStudy()) {
                id = R.string.thumnail_join_more_invitations;
            }
            ((ChatItemText) chatItemView).setMessageText(
                    itemView.getContext().getResources().getString(id));
            avatarView.setVisibility(View.VISIBLE);
            avatarView.setDrawable(WhaleOnImageLoader.getDefaultDrawable());
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(itemView.getResources().getString(R.string.whale_on_host));

            statusText.setVisibility(View.GONE);
            contentLayout.setGravity(Gravity.START);
            bubbleView.setBackground(Br0.i(itemView.getContext(), R.drawable.whale_on_chat_message_background));
            ((ViewGroup.MarginLayoutParams) bubbleView.getLayoutParams()).bottomMargin = getResources().getDimensionPixelSize(R.dimen.whale_on_chat_message_meta_margin_top);
            ownMessageRow.setVisibility(View.GONE);
            metaView.setVisibility(View.GONE);
            leftFileAction.setVisibility(View.GONE);
            rightFileAction.setVisibility(View.GONE);
            applyTextColors(message);
            setFileActionsVisible(false, false);
        }

        /**
         * Colours are resolved from resources on each bind, so a theme change shows up once the
         * rows are rebound; the chat item view then adjusts its own text for the message.
         */
        public final void applyTextColors(ChatItem message) {
            int nameColor;
            int messageColor;
            final Context context = itemView.getContext();
            nameColor = Br0.f(context, R.color.whale_on_text_primary);
            messageColor = Br0.f(context, R.color.whale_on_text_secondary);

            nameView.setTextColor(nameColor);
            messageTextView.setTextColor(messageColor);
            extraTextView.setTextColor(messageColor);
            chatItemView.updateTextColor(message);
        }

        /**
         * Offers the file's uri to any app accepting its MIME type through a chooser with an empty
         * title.
         */
        public final void shareFile(@L83 FileChatItem message) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_STREAM, message.getUri());
            sendIntent.setType(message.getMimeType());
            startActivity(Intent.createChooser(sendIntent, EMPTY));
        }

        /**
         * Reverse of getTypeForName; TYPE_DEFAULT_MESSAGE and any unknown value give "unknown",
         * which inflateMessageLayout treats as text.
         */
        public final String getItemTypeName(int itemType) {
            String typeName = "unknown";
            switch (itemType) {
                case ChatAdapter.TYPE_INFORMATION_MESSAGE:
                    typeName = "information";
                    break;
                case ChatAdapter.TYPE_TEXT_MESSAGE:
                    typeName = "text";
                    break;
                case ChatAdapter.TYPE_FILE_MESSAGE:
                    typeName = "file";
                    break;
            }
            return typeName;
        }

    }

    @Override
    public void onClick(View view) {
        if (!isAdded()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.whale_on_chat_expand) {
            setFragmentVisible(true);
        } else if (i == R.id.whale_on_chat_send_button) {
            sendMessage(targetType.equalsIgnoreCase("waitingRoom") ? getWaitingRoomIds() : selectedTargetIds);
            inputView.clearTargetOrText();
            dismissTargets();
        } else {
            if (i == R.id.whale_on_chat_attach_button) {
                showAttachMenu();
            } else if (i == R.id.whale_on_chat_target_button) {
                // The target button toggles the member list, treating an active search the same as
                // a visible list.
                if (targetContainer.getVisibility() == View.VISIBLE || targetContainer.isSearching()) {
                    dismissTargets();
                } else {
                    targetContainer.show();
                }
            }
        }
    }

    /**
     * The three labels are at indices 0, 1 and 2, which onAttachTypeSelected maps to all files,
     * images and videos; cancel only dismisses the dialog.
     */
    public final void showAttachMenu() {
        String[] labels = {getString(R.string.whale_on_all_files),
                getString(R.string.whale_on_picture_and_video), getString(R.string.whale_on_video)};
        new AlertDialog.Builder(getContext()).setCancelable(true).setItems(labels, (dialogInterface,
                                                                                   which) -> onAttachTypeSelected(dialogInterface, which)).setNegativeButton(
                R.string.whale_on_cancel, (dialog, which) -> onTypeDialogCancel(dialog, which)).create().show();
    }

    private void onAttachTypeSelected(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                openFilePicker("*");
                return;
            case 1:
                openFilePicker("image");
                return;
            case 2:
                openFilePicker("video");
                return;
            default:
                return;
        }
    }

    private static void onTypeDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Sends only the text outside the recipient chip; when that is empty nothing is sent and
     * nothing is logged. In an active room, breakout notices go to all breakout rooms and a single
     * recipient equal to the host uses the host-specific send. For example, ids ["h1"] with host
     * "h1" call sendChatMsgToHost, and ["h1", "g2"] call sendChatMsg.
     */
    public final void sendMessage(List<String> targetIds) {
        final String target = getAnalyticsName();
        String textWithoutTarget = inputView.getTextWithoutTarget();
        if (TextUtils.isEmpty(textWithoutTarget)) {
            return;
        }
        if (getConferenceHost().isActiveRoom()) {
            // With no host user the host id is empty, so the single-recipient host check fails for
            // any non-empty id.
            String hostId = getConferenceService().getHostUser() != null ?
                    getConferenceService().getHostUser().getId() : EMPTY;
            boolean sendToHost = targetIds.size() == 1 && TextUtils.equals(hostId, targetIds.get(FIRST_INDEX));
            if (targetType.equalsIgnoreCase("breakoutNotice")) {
                chatViewModel.sendAllBreakoutNotice(textWithoutTarget, null);
            } else if (sendToHost) {
                chatViewModel.sendChatMsgToHost(textWithoutTarget, targetType, null);
            } else {
                chatViewModel.sendChatMsg(targetIds, textWithoutTarget, targetType, null);
            }
        } else {
            chatViewModel.sendChatMsg(targetIds, textWithoutTarget, targetType, null);
        }
        // Analytics is logged only when getAnalyticsName knows the current target type.
        if (!TextUtils.isEmpty(target)) {
            Analytics.logEvent("whale", getConferenceHost().isStudy() ? "whaleOnStudy" : "whaleOn", target, "tap");
        }
    }

    @Override
    public boolean canSwipe() {
        boolean b = true;
        if (isVertical() && (targetContainer.canScrollList() || (!isTouching &&
                chatList.canScrollVertically(-1)))) {
            return false;
        }
        return b;
    }

    @Override
    public boolean isVertical() {
        return !WhaleOnUtils.isTablet();
    }

    @Override
    public void close() {
        setFragmentVisible(false);
        WhaleOnSessionManager.getInstance().release();
    }

    @Override
    public void onTouchRelease() {
        isTouching = false;
        targetContainer.resetTouch();
    }

    /**
     * Callers update selectedTargetIds first and call this last, so the list filter and attach
     * button reflect the final target.
     */
    public final void setTargetType(String type) {
        targetType = type;
        targetContainer.setFilter(targetType);
        updateTargetVisibility(type);
    }

    /**
     * Public study rooms hide the attach button and skip the rest. Otherwise the button is enabled
     * only when the conference is scheduled and the type is not "direct", "waitingRoom" or
     * "breakoutNotice"; for example, "all" when scheduled gives an enabled button at alpha 1.0,
     * and "direct" gives a disabled one at 0.5.
     */
    public final void updateTargetVisibility(String type) {
        if (getConferenceHost().isStudy()) {
            StudyInfo studyInfo = getConferenceHost().getStudyInfo();
            if (studyInfo != null && studyInfo.getStudyType().equalsIgnoreCase("PUBLIC")) {
                attachButton.setVisibility(View.GONE);
                return;
            }
        }
        attachButton.setVisibility(View.VISIBLE);
        boolean enabled = getConferenceHost().getConferenceInfo().isScheduled();
        switch (type) {
            case "direct":
            case "waitingRoom":
            case "breakoutNotice":
                enabled = false;
                break;
        }
        attachButton.setEnabled(enabled);
        attachButton.setAlpha(enabled ? OPAQUE_ALPHA : DIMMED_ALPHA);
    }

    /**
     * Leaves search, shows the string as the input's chip and hides the list; targetType and
     * selectedTargetIds are left for the caller.
     */
    public final void showInfoText(@PS4 int resId) {
        if (targetContainer.isSearching()) {
            targetContainer.resetSearch();
        }
        inputView.setTarget(getResources().getString(resId));
        targetContainer.hide();
    }

    /**
     * Blocks the main activity while the system picker is open; onActivityResult unblocks it. The
     * activity is cast to WhaleOnMainActivity, so it must be that type.
     */
    public final void openFilePicker(String type) {
        if (getActivity() == null) return;
        WhaleOnMainActivity activity = (WhaleOnMainActivity) getActivity();
        activity.setBlocked(true);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type + "/*");
        startActivityForResult(intent, REQUEST_PICK_FILE);
    }

    /**
     * These accessors fetch the chat controller from the conference service on each call; adapter
     * positions are the controller's indexes.
     */
    public final int getMessageCount() {
        return getConferenceService().getChatController().getCount();
    }

    public final int getMessageIndex(ChatItem item) {
        return getConferenceService().getChatController().indexOf(item);
    }

    @lb3
    public ChatItem getMessageAt(int position) {
        return getConferenceService().getChatController().getItemAt(position);
    }

    @L83
    public List<ChatItem> getRecentMessages() {
        return getConferenceService().getChatController().getRecentMessages();
    }

    @L83
    public List<ChatItem> getPendingMessages() {
        return getConferenceService().getChatController().getPendingMessages();
    }

    @lb3
    public final String getFileAnalyticsName(@lb3 String path) {
        // Removes every "/document/" from the path and tests what remains. For example,
        // "/document/image:42" leaves "image:42" and gives the image event, while a path without
        // "/document/" gives null and nothing is logged.
        if (TextUtils.isEmpty(path)) return null;
        String type = path.replace(DOCUMENT_PATH, EMPTY);
        if (path.contains(DOCUMENT_PATH) && !TextUtils.isEmpty(type)) {
            if (type.startsWith("image")) {
                return getConferenceHost().isStudy() ? "in_study.chat_add_img" :
                        "in_channel.chat_add_img";
            } else if (type.startsWith("video")) {
                return getConferenceHost().isStudy() ? "in_study.chat_add_video" :
                        "in_channel.chat_add_video";
            } else {
                return getConferenceHost().isStudy() ? "in_study.chat_add_file" :
                        "in_channel.chat_add_file";
            }
        } else {
            return null;
        }
    }

    @lb3
    public final String getAnalyticsName() {
        if (targetType == "all") {
            return getConferenceHost().isStudy() ? "in_study.chat_all" :
                    "in_channel.chat_all";
        } else if (targetType == "waitingRoom") {
            return getConferenceHost().isStudy() ? "in_study.chat_waitingroom" :
                    "in_channel.chat_waitingroom";
        } else if (targetType == "direct") {
            return getConferenceHost().isStudy() ? "in_study.chat_dm" :
                    "in_channel.chat_dm";
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getActivity() != null) {
            ((WhaleOnMainActivity) getActivity()).setBlocked(false);
        }
        if (requestCode == REQUEST_PICK_FILE && resultCode == Activity.RESULT_OK) {
            final ConferenceInfo conferenceInfo = getConferenceService().getConferenceInfo();
            LocalMember me = getConferenceService().getMe();
            if (me != null) {
                if (!me.isHost() && (conferenceInfo != null && !conferenceInfo.isScheduled())) {
                    return;
                }
            }
            Uri uri = null;
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                uri = clipData.getItemAt(clipData.getItemCount() - 1).getUri();
            } else {
                uri = data.getData();
            }

            if (uri == null) {
                return;
            }
            final Uri finalUri = uri;
            WhaleOnMainFragment parent = getMainFragment();
            if (parent != null) {
                parent.showBuiltDialog(new DialogHelper.Builder()
                        .setTitle(R.string.whale_on_confirm_attach_file)
                        .setNegativeButton(R.string.whale_on_cancel, (dialog, which) -> onFileDialogCancel(dialog, which))
                        .setPositiveButton(R.string.whale_on_send, (dialog, which) -> onFileConfirmed(finalUri, parent, dialog, which)));
            }
        }
    }

    private static void onFileDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Importing through the chat controller returns a status; 3 shows the over-size message with
     * 100 as its argument, 2 shows the unsupported-format message, and other statuses show
     * nothing. The dialog is dismissed and analytics logged in every case, including rejected
     * files.
     */
    private void onFileConfirmed(Uri uri, WhaleOnMainFragment parent, DialogInterface dialog, int which) {
        int validateStatus = validateFile(getContext(), uri);
        if (validateStatus == 3) {
            parent.showMessageDialog(getString(R.string.whale_on_attach_over_max_size, 100));
        } else if (validateStatus == 2) {
            parent.showMessageDialog(getString(R.string.whale_on_attach_unavailable_format));
        }
        dialog.dismiss();
        String push = getFileAnalyticsName(uri.getPath());
        if (!TextUtils.isEmpty(push)) {
            Analytics.logEvent("whale", getConferenceHost().isStudy() ? "whaleOnStudy" : "whaleOn", push, "tap");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @L83 String[] permissions,
                                           @L83 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_STORAGE && pendingFile != null) {
            if (Br0.a(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                saveFile(getContext(), pendingFile);
            }
        }
    }

    /**
     * The range check skips items the controller no longer holds, since indexOf then gives a
     * position outside 0 to count - 1.
     */
    public final void onFileStatusChanged(@L83 ChatItem message) {
        int pos = getMessageIndex(message);
        if (pos >= 0 && pos < getMessageCount()) {
            chatAdapter.notifyItemChanged(pos, PayloadType.TYPE_FILE_PROGRESS);
        }
    }

    public final void onFileProgressChanged(@L83 ChatItem message, int pos) {
        if (pos >= 0 && pos < getMessageCount()) {
            chatAdapter.c(pos);
        }
        pos = getMessageIndex(message);
        if (pos >= 0 && pos < getMessageCount()) {
            chatAdapter.b(pos);
        }
    }

    public final void onFileCompleted(@L83 ChatItem message) {
        int pos = getMessageIndex(message);
        if (pos >= 0 && pos < getMessageCount()) {
            chatAdapter.notifyItemChanged(pos, PayloadType.TYPE_FILE_COMPLETED);
        }
    }

    public final void onItemStatusChanged(@L83 ChatItem message) {
        int pos = getMessageIndex(message);
        if (pos >= 0 && pos < getMessageCount()) {
            chatAdapter.notifyItemChanged(pos, PayloadType.TYPE_FILE_STATUS);
        }
    }

    @Override
    public void onItemRemoved(FileChatItem message) {
        int pos = getMessageIndex(message);
        getConferenceService().getChatController().removeItem(message);
        updateMessageItem(message, pos);
    }

    @Override
    public void onSaveRequested(FileChatItem message) {
        if (getContext() == null) return;
        if (Br0.a(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            saveFile(getContext(), message);
        } else {
            pendingFile = message;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_WRITE_STORAGE);
        }
    }

    @Override
    public void onShare(Context context, FileChatItem item) {
        getConferenceService().getChatController().shareFile(context, item);
    }

    @Override
    public void onCancel(FileChatItem item) {
        getConferenceService().getChatController().cancelDownload(item);
    }

    @Override
    public void onOpen(Context context, FileChatItem item) {
        getConferenceService().getChatController().openFile(context, item);
    }

    /**
     * Returns the controller's import status code, which onFileConfirmed turns into messages.
     */
    public final int validateFile(Context context, Uri uri) {
        return getConferenceService().getChatController().importFile(context, uri);
    }

    @q74(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public final void saveFile(Context context, FileChatItem item) {
        getConferenceService().getChatController().saveFile(context, item);
    }

    /**
     * Leaving search also refreshes the input text, so search state must be reset before the list
     * is hidden.
     */
    public final void dismissTargets() {
        if (targetContainer.isSearching()) {
            targetContainer.resetSearch();
            inputView.refreshText();
        }
        targetContainer.hide();
    }

    @Override
    public void onTargetDeleted() {
        inputView.removeTarget();
        selectedTargetIds.clear();
        setTargetType("all");
    }

    @Override
    public void onTargetSelected(@L83 ConferenceMember member) {
        boolean isHost = getConferenceService().getMe() != null &&
                getConferenceService().getMe().isHost();
        if (!isHost && !member.isVisible() &&
                !getConferenceService().getConferenceInfo().isAnonymous()) {
            return;
        }
        if (!isHost && !getConferenceService().getConferenceInfo().isScheduled()) {
            return;
        }
        if (targetContainer.isSearching()) {
            inputView.clearMentionText();
        }
        dismissTargets();
        inputView.setTarget(member.getName());
        selectedTargetIds.clear();
        selectedTargetIds.add(member.getId());
        setTargetType("direct");
    }

    @Override
    public void onMentionClicked(@lb3 String senderId) {
        ConferenceMember member = findMember(senderId);
        if (member != null && !member.isSelf()) {
            onTargetSelected(member);
        }
    }

    @Override
    public void onAllClicked() {
        if (inputView.hasTarget()) {
            onTargetDeleted();
        }
    }

    @Override
    public void onDirectClicked() {
        inputView.setTarget(getResources().getString(R.string.whale_on_chat_message_me_everyone));
        selectedTargetIds.clear();
        setTargetType("waitingRoom");
    }

    @Override
    public void onRemoveAllClicked() {
        if (!targetContainer.isSearching()) {
            skipTextParse = true;
            inputView.clearText();
        }
    }

    @Override
    public void onWaitingRoomClicked() {
        showInfoText(R.string.whale_on_chat_message_group_message);
    }

    @Override
    public void onSendClicked() {
        showInfoText(R.string.whale_on_chat_message_waiting_room);
        selectedTargetIds.clear();
        setTargetType("breakoutNotice");
    }

    @Override
    public void setStatusColor(int res) {
        Context context = getContext();
        if (context != null) {
            targetButton.setColorFilter(Br0.f(context, res));
        }
    }

    @Override
    public boolean isInviteDisabled() {
        return getConferenceService().getConferenceInfo().isAnonymous();
    }

    @Override
    public boolean isOwner() {
        if (getConferenceService().getMe() == null) return false;
        return getConferenceService().getMe().isHost();
    }

    @Override
    public boolean isDirectEnabled() {
        return getConferenceHost().getConferenceInfo().isEnabledWaitingRoom();
    }

    @L83
    @Override
    public List<ConferenceMember> getTargets() {
        // A host in an active room chooses from the host target list; everyone else chooses from
        // the ordinary member list.
        boolean isHost = getConferenceHost().isActiveRoom() && getConferenceService().getMe() != null &&
                getConferenceService().getMe().isHost();
        if (isHost) {
            return ConferenceManager.getInstance().getHostTargets();
        }
        return ConferenceManager.getInstance().getMembers();
    }

    @lb3
    @Override
    public ConferenceMember getDefaultTarget() {
        // A guest in an active room defaults to the host; everyone else defaults to the self
        // member.
        boolean isGuest = getConferenceHost().isActiveRoom() && getConferenceService().getMe() != null &&
                !getConferenceService().getMe().isHost();
        if (isGuest) {
            return ConferenceManager.getInstance().getHostMember();
        }
        return ConferenceManager.getInstance().getSelfMember();
    }

    @lb3
    @Override
    public ConferenceMember getMe() {
        return ConferenceManager.getInstance().getMe();
    }

    @Override
    public boolean isWaitingRoomEnabled() {
        return getConferenceHost().isActiveRoom() ? true : false;
    }

    @L83
    public final List<String> getWaitingRoomIds() {
        List<ConferenceMember> members = ConferenceManager.getInstance().getWaitingMembers();
        List<String> targets = new ArrayList<>();
        for (ConferenceMember member : members) {
            targets.add(member.getUser().getId());
        }
        return targets;
    }

    @lb3
    public final ConferenceMember findMember(@lb3 String name) {
        ConferenceMember member = ConferenceManager.getInstance().findMember(name);
        if (member == null) {
            if (getConferenceHost().isActiveRoom()) {
                return ConferenceManager.getInstance().findGuest(name);
            }
        }
        return member;
    }

    /**
     * Both callbacks are tied to the view lifecycle owner, so they belong to this view instance.
     */
    public final void observeChatData() {
        chatViewModel.getChatData().j(getViewLifecycleOwner(), (chatItem) -> onChatMessage(chatItem));
        chatViewModel.getChatFileStateData().j(getViewLifecycleOwner(), (fileChatData) -> onChatFileState(fileChatData));
    }

    private void onChatMessage(ChatItem chatItem) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        addMessageItem(chatItem);
    }

    /**
     * Type 1 adds a file message, 2 rebinds its file actions, 3 and 4 refresh progress, and 5
     * shows completion; any other type is ignored.
     */
    private void onChatFileState(ChatViewModel.FileChatData fileChatData) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        switch (fileChatData.getType()) {
            case 1:
                addMessageItem(fileChatData.getChatData2());
                break;
            case 2:
                onItemStatusChanged(fileChatData.getChatData2());
                break;
            case 3:
                onFileStatusChanged(fileChatData.getChatData2());
                break;
            case 4:
                onFileProgressChanged(fileChatData.getChatData2(), fileChatData.getProgress());
                break;
            case 5:
                onFileCompleted(fileChatData.getChatData2());
                break;
        }
    }

    /**
     * A public chat change re-applies the input state with the toast allowed, whatever the value;
     * a direct chat change passes its value to updateDirectChat.
     */
    public final void observeChatEnabled() {
        hostCommandViewModel.getPublicChatEnabled().j(getViewLifecycleOwner(), (aBoolean ->
                onPublicChatEnabled(aBoolean)));
        hostCommandViewModel.getDirectChatEnabled().j(getViewLifecycleOwner(), (aBoolean ->
                onDirectChatEnabled(aBoolean)));
    }

    private void onPublicChatEnabled(Boolean aBoolean) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        updateInputState(true);
    }

    private void onDirectChatEnabled(Boolean aBoolean) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        updateDirectChat(aBoolean);
    }

    public final void observeMemberState() {
        memberStateViewModel.getHostChanged().j(getViewLifecycleOwner(), hostInfo ->
                onHostChanged(hostInfo));
        memberStateViewModel.getHostInfoReceived().j(getViewLifecycleOwner(), hostInfo ->
                onHostInfoReceived(hostInfo));
        memberStateViewModel.getMemberNameChanged().j(getViewLifecycleOwner(), nameChange ->
                onMemberNameChanged(nameChange));
        memberStateViewModel.getMemberProfileUrlChanged().j(getViewLifecycleOwner(), member ->
                onMemberProfileChanged(member));
        memberStateViewModel.getMemberUpdate().j(getViewLifecycleOwner(), memberUpdate ->
                onMemberUpdate(memberUpdate));
    }

    /**
     * If the local user became host every visible row and target is refreshed; otherwise only the
     * target list is updated. The host is then looked up by name, and onMemberListChanged may
     * replace this fragment.
     */
    private void onHostChanged(MemberStateViewModel.HostInfo hostInfo) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            Logger.log(CHAT_TAG, "chat : Ignore first onChanged " + getViewLifecycleOwner().getLifecycle().b());
            return;
        }
        final List<ConferenceMember> members = ConferenceManager.getInstance().getMembers();
        if (hostInfo.getSelf()) {
            refreshAllMembers();
        } else {
            notifyTargets(members);
        }
        ConferenceMember member = ConferenceManager.getInstance().findMember(hostInfo.getName());
        if (member != null) {
            onMemberListChanged(members, member);
        }
    }

    private void onHostInfoReceived(MemberStateViewModel.HostInfo hostInfo) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        refreshAllMembers();
    }

    private void onMemberNameChanged(MemberStateViewModel.MemberNameChange nameChange) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        ConferenceMember member = findMember(nameChange.getId());
        if (member != null) {
            updateMemberName(member);
        }
    }

    private void onMemberProfileChanged(ConferenceMember member) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        updateMemberProfile(member);
    }

    /**
     * Joined members are added and left members removed by id, then the target list is refreshed
     * with the full current member list.
     */
    private void onMemberUpdate(MemberStateViewModel.MemberUpdate memberUpdate) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        List<ConferenceMember> joinMembers = memberUpdate.getJoinedMembers();
        List<ConferenceMember> leftMembers = memberUpdate.getLeftMembers();
        List<Integer> states = memberUpdate.getUpdatedStates();
        List<String> joinIds = new ArrayList<>(joinMembers.size());
        List<String> leftIds = new ArrayList<>(leftMembers.size());
        for (ConferenceMember member : joinMembers) {
            joinIds.add(member.getId());
        }
        for (ConferenceMember member : leftMembers) {
            leftIds.add(member.getId());
        }
        addTargetsById(joinIds);
        removeTargetsById(leftIds, states);
        notifyTargets(ConferenceManager.getInstance().getMembers());
    }

    /**
     * Ids that cannot be resolved to a member are skipped.
     */
    public final void addTargetsById(@L83 List<String> ids) {
        if (!isAdded()) {
            return;
        }
        for (String id : ids) {
            ConferenceMember member = findMember(id);
            if (member != null) {
                targetContainer.addTarget(member);
            }
        }
    }

    /**
     * The target list removes the rows and dismisses itself through the callback. A selected id
     * matching a departed member is removed, and in direct mode the whole target is cleared and
     * the method returns.
     */
    public final void removeTargetsById(List<String> ids, @L83 List<Integer> states) {
        if (!isAdded()) {
            return;
        }
        targetContainer.removeTargets(ids, () -> onTargetsRemoved());
        Iterator<String> listIterator = selectedTargetIds.iterator();
        Iterator<String> removeIterator = new ArrayList<>(ids).iterator();
        while (listIterator.hasNext()) {
            String id = listIterator.next();
            while (removeIterator.hasNext()) {
                if (TextUtils.equals(id, removeIterator.next())) {
                    listIterator.remove();
                    removeIterator.remove();
                    if (TextUtils.equals(targetType, "direct")) {
                        onTargetDeleted();
                        return;
                    }
                }
            }
        }
    }

    private void onTargetsRemoved() {
        dismissTargets();
    }

    public final void notifyTargets(List<ConferenceMember> members) {
        if (!isAdded()) {
            return;
        }
        targetContainer.notifyTargetsChanged(members);
    }

    /**
     * Rebinds only avatars for rows sent by or addressed to the member; the target list avatar is
     * refreshed only for conference members.
     */
    public final void updateMemberProfile(ChatMember member) {
        if (!isAdded() || chatAdapter == null) {
            return;
        }
        notifyMemberChanged(member, PayloadType.TYPE_MESSAGE_ICON);
        if (member instanceof ConferenceMember) {
            targetContainer.refreshTargetAvatar((ConferenceMember) member);
        }
    }

    /**
     * Rebinds names in the affected rows and refreshes the member's entry in the target list.
     */
    public final void updateMemberName(ConferenceMember member) {
        if (!isAdded() || chatAdapter == null) {
            return;
        }
        notifyMemberChanged(member, PayloadType.TYPE_MESSAGE_TEXT);
        targetContainer.refreshTargetInfo(member);
    }

    /**
     * Uses the holder of the first attached child and moves PRELOAD_COUNT rows up, not below 0;
     * for example, bound position 3 gives 0. With no child or no valid position it returns
     * MAX_POSITION.
     */
    public final int getFirstVisiblePosition() {
        if (chatList == null || chatList.getChildAt(FIRST_INDEX) == null) {
            return MAX_POSITION;
        }
        MessageViewHolder holder = (MessageViewHolder)
                chatList.z0(chatList.getChildAt(FIRST_INDEX));
        if (holder == null) {
            return MAX_POSITION;
        }
        int pos = holder.getBoundPosition();
        if (pos < 0) {
            return MAX_POSITION;
        }
        pos -= PRELOAD_COUNT;
        return Math.max(0, pos);
    }

    /**
     * Returns an exclusive end: the last bound position plus PRELOAD_COUNT plus 1, capped at the
     * message count. For example, position 30 with 100 messages gives 36, and with 33 messages
     * gives 33; with nothing bound it returns 0.
     */
    public final int getLastVisiblePosition() {
        if (chatList == null || chatList.getChildAt(chatList.getChildCount() - 1) == null) {
            return 0;
        }
        MessageViewHolder holder = (MessageViewHolder)
                chatList.z0((chatList.getChildAt(chatList.getChildCount() - 1)));
        if (holder == null) {
            return 0;
        }
        int pos = holder.getBoundPosition();
        if (pos < 0) {
            return 0;
        }
        int count = getMessageCount();
        pos += PRELOAD_COUNT;
        return Math.min(count, pos + 1);
    }

    /**
     * Passes the widened visible range to the adapter, then clears the target list's rows.
     */
    public final void refreshAllMembers() {
        chatAdapter.q0(getFirstVisiblePosition(), getLastVisiblePosition());
        targetContainer.clearRecyclerItems();
    }

    /**
     * Walks the widened visible range and maps each index first into the recent messages and then
     * into the pending ones after them. For example, with 50 recent messages index 52 is pending
     * message 2. Rows whose sender or target is the member get the payload.
     */
    public final void notifyMemberChanged(ChatMember member, int payload) {
        int lastPos = getLastVisiblePosition();
        int firstPos = getFirstVisiblePosition();
        for (int i = firstPos; i < lastPos; i++) {
            ChatItem chatItem = null;
            if (i < getRecentMessages().size()) {
                chatItem = getRecentMessages().get(i);
            } else {
                int pendingPos = i - getRecentMessages().size();
                if (pendingPos >= 0 && pendingPos < getPendingMessages().size()) {
                    chatItem = getPendingMessages().get(pendingPos);
                }
            }
            if (chatItem == null) {
                continue;
            }
            if (TextUtils.equals(chatItem.getSenderId(), member.getId()) ||
                    TextUtils.equals(chatItem.getTargetId(), member.getId())) {
                chatAdapter.notifyItemChanged(i, payload);
            }
        }
    }

    public final void observeBreakoutRooms() {
        breakoutRoomsViewModel.getMemberNameChanged().j(getViewLifecycleOwner(), memberName ->
                onBreakoutNameChanged(memberName));
        breakoutRoomsViewModel.getHostChanged().j(getViewLifecycleOwner(), hostInfo ->
                onBreakoutHostChanged(hostInfo));
    }

    private void onBreakoutNameChanged(BreakoutRoomsViewModel.MemberNameInfo nameInfo) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        ConferenceMember member = findMember(nameInfo.getUserId());
        if (member != null) {
            updateMemberName(member);
        }
    }

    private void onBreakoutHostChanged(BreakoutRoomsViewModel.HostInfo hostInfo) {
        if (!getViewLifecycleOwner().getLifecycle().b().a(zp2.c.RESUMED)) {
            return;
        }
        // Only a host name found in the member list refreshes the host shown in the target list.
        ConferenceMember member = ConferenceManager.getInstance().findMember(hostInfo.getHostName());
        if (member != null) {
            targetContainer.refreshHost();
        }
    }

    /**
     * Hosts keep their input untouched. For others the input is reset, and the input, target
     * button and send button are enabled only in a scheduled conference; otherwise the target is
     * cleared, the disabled hint is shown and, when isUpdate is true, a toast is shown.
     */
    public void updateInputState(boolean isUpdate) {
        if (getConferenceService().getMe() != null && getConferenceService().getMe().isHost()) {
            return;
        }
        ConferenceInfo conferenceInfo = getConferenceService().getConferenceInfo();
        inputView.resetInput();
        inputView.setHint(EMPTY);
        inputView.setEnabled(conferenceInfo.isScheduled());
        targetButton.setEnabled(conferenceInfo.isScheduled());
        sendButton.setEnabled(conferenceInfo.isScheduled());
        // Passing "all" only re-evaluates the attach button; targetType itself is not changed
        // here.
        updateTargetVisibility("all");
        if (!conferenceInfo.isScheduled()) {
            onTargetDeleted();
            inputView.setHint(R.string.whale_on_chat_message_disable_hint);
            sendButton.setActivated(conferenceInfo.isScheduled());
            if (isUpdate) {
                Toast.makeText(AppContext.get(), R.string.whale_on_chat_message_disable_toast,
                        Toast.LENGTH_LONG).show();
            }
        }
        inputView.requestLayout();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        if (text.startsWith(MENTION_PREFIX)) {
            if (!targetContainer.hasTargets()) {
                return;
            }
            if (!targetContainer.isSearching() || text.length() == 1) {
                targetContainer.startSearch();
                inputView.setMentionSpan(text);
                targetButton.setColorFilter(getResources().getColor(R.color.whale_on_chat_target_selected));
            }
            int end = start + count;
            // An end of 0 means the change was at the very start, so the first space-separated
            // word is used instead.
            if (end == 0) {
                end = text.split(" ")[0].length();
            }
            int mentionEnd = inputView.getTargetSpanEnd();
            if (mentionEnd != -1) {
                end = Math.min(Math.max(mentionEnd, end), text.length());
            }
            String query = EMPTY;
            if (!skipTextParse && end - 1 > 0) {
                query = text.substring(1, end);
                query = FormatUtils.normalizeQuery(query);
            }
            targetContainer.applySearchQuery(query);
        } else {
            if (targetContainer.isSearching()) {
                dismissTargets();
            }
        }
        skipTextParse = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (inputView.getLineCount() != lastLineCount) {
            lastLineCount = inputView.getLineCount();
            if (lastLineCount == 1) {
                ((LinearLayout.LayoutParams)
                        sendButton.getLayoutParams()).gravity = Gravity.CENTER;
                ((LinearLayout.LayoutParams)
                        attachButton.getLayoutParams()).gravity = Gravity.CENTER;
                ((LinearLayout.LayoutParams)
                        targetButton.getLayoutParams()).gravity = Gravity.CENTER;
                inputRow.requestLayout();
            } else if (lastLineCount == 2) {
                ((LinearLayout.LayoutParams)
                        sendButton.getLayoutParams()).gravity = Gravity.BOTTOM;
                ((LinearLayout.LayoutParams)
                        attachButton.getLayoutParams()).gravity = Gravity.TOP;
                ((LinearLayout.LayoutParams)
                        targetButton.getLayoutParams()).gravity = Gravity.TOP;
                inputRow.requestLayout();
            }
        }
        String input = s.toString();
        int textLength = input.length();
        // The send button looks active whenever any text is present, including a chip alone.
        if (textLength >= 1) {
            if (!sendButton.isActivated()) {
                sendButton.setActivated(true);
            }
        } else {
            if (sendButton.isActivated()) {
                sendButton.setActivated(false);
            }
        }
    }

    @Override
    public void onCloseStart() {
        ListenerDefaults.notifyCloseStart(this);
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    @Override
    public void onBackStart() {
        ListenerDefaults.notifyBackStart(this);
    }
}

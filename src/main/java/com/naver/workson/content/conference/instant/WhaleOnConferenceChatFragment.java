/*
 * Runs the in-conference chat panel: a RecyclerView lists every chat held by ViewChatManager,
 * first the confirmed chats and then the pending ones, and a text input with a target picker sends
 * new messages through ChatViewModel. The input keeps its recipient in the targetType/targets
 * pair. That pair changes through the "@" search, the target container's button callbacks and the
 * open type passed in the arguments, and it is read again on send and by the attach-button rules.
 * View-model streams for chats, host commands, member state and breakout rooms are observed once
 * the view exists; they feed row refreshes and the enabled state of chat and direct messages. The
 * file attach, upload, download and share paths report progress back into the list through
 * payload-based partial row updates. Swipe callbacks decide when a downward drag may close the
 * panel.
 */
package com.naver.workson.content.conference.instant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.chat.InformationChat;
import com.naver.workson.chat.ViewChatCreator;
import com.naver.workson.chat.ViewChatManager;
import com.naver.workson.chat.ViewFileChat;
import com.naver.workson.chat.ViewFileChatImpl;
import com.naver.workson.content.conference.WhaleOnConferenceFragment;
import com.naver.workson.content.conference.WhaleOnLeftMember;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.content.conference.WhaleOnProfileRequestable;
import com.naver.workson.features.api.room.StudyInfo;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.features.utils.WhaleOnChatUtils;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.utils.ThemeUtil;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.BreakoutRoomsViewModel;
import com.naver.workson.viewmodel.ChatViewModel;
import com.naver.workson.viewmodel.HostCommandViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.LinearLayoutManagerWrapper;
import com.naver.workson.widget.WhaleOnChatAndTargetEditTextView;
import com.naver.workson.widget.WhaleOnChatTargetContainerView;
import com.naver.workson.widget.WhaleOnProfileImageView;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;
import com.naver.workson.widget.chatitem.ChatItemContent;
import com.naver.workson.widget.chatitem.ChatItemFile;
import com.naver.workson.widget.chatitem.ChatItemText;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import unnamed.ColorResourceIds;
import unnamed.DimenResourceIds;
import unnamed.DrawableIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.StyleResourceIds;
import unnamed.ViewIds;

public class WhaleOnConferenceChatFragment extends WhaleOnConferenceInstantFragment
        implements View.OnClickListener, WhaleOnSwipeClosableContainer.SwipeDelegate, ChatItemContent.Delegate, WhaleOnChatTargetContainerView.ChatTargetContainerDelegate, WhaleOnChatAndTargetEditTextView.Delegate {
    public View titleFrame;
    public RecyclerView chatRecyclerView;
    public ChatListAdapter chatAdapter;
    public ImageView sendButton;
    public View sendDivider;
    public View sendContainer;
    public ImageView closeButton;
    public ImageView targetButton;
    public WhaleOnChatAndTargetEditTextView chatInput;
    public View additionalButton;
    public WhaleOnChatTargetContainerView targetContainer;
    public View inputLineContainer;
    public ChatViewModel chatViewModel;
    public HostCommandViewModel hostCommandViewModel;
    public MemberStateViewModel memberStateViewModel;
    public BreakoutRoomsViewModel breakoutRoomsViewModel;
    public StudyViewModel studyViewModel;

    /**
     * Alpha pair applied to the attach button by updateAttachButton: fully opaque when attaching
     * is allowed, half transparent when it is not.
     */
    public static final float BUTTON_ENABLED_ALPHA = 1.0f;
    public static final float BUTTON_DISABLED_ALPHA = 0.5f;
    public static final int INVALID_IDX = -1;
    public AlertDialog attachDialog;
    public View rootView;
    /**
     * Recipient kind sent with each message and mirrored into the target container; the code here
     * sets it to "all", "direct", "waitingRoom" or "breakoutNotice".
     */
    public String targetType = "all";
    /**
     * Client ids of the chosen recipients. It is cleared for all, waiting-room and notice targets
     * and holds exactly one id after a DM target is picked. For "waitingRoom" the send path
     * ignores it and builds the ids from the current waiting members instead.
     */
    public final ArrayList<String> targets = new ArrayList<>();
    public static final String EMPTY_STRING = "";

    // payloads for partial item updates
    public static final int PAYLOAD_NOTIFY_SAME_SENDER = 0;
    public static final int PAYLOAD_NOTIFY_NAME_CHANGED = 1;
    public static final int PAYLOAD_NOTIFY_PROFILE_IMAGE_CHANGED = 2;
    public static final int PAYLOAD_NOTIFY_FILE_PROGRESS_CHANGED = 3;
    public static final int PAYLOAD_NOTIFY_FILE_PROGRESS_FINISHED = 4;

    /**
     * Read by canSwipeForClosing, where it lets a down swipe close the panel even when the list is
     * not at its top. onSwipeEnd resets it to false.
     */
    public boolean downSwipeAllowed = false;
    public static final String DM_TAG = "@";
    /**
     * Set by onClickDMButton just before the "@" tag is written into the input. The next
     * onTextChanged then searches with an empty name instead of the tag text and clears the flag
     * again.
     */
    public boolean dmTagInserted = false;
    public float lastTouchX = Integer.MAX_VALUE;
    public float lastTouchY = Integer.MAX_VALUE;
    /**
     * Line count seen at the last text change, so afterTextChanged moves the buttons only when the
     * input grows past or shrinks back to one line.
     */
    public int lineCount = 1;
    /**
     * Open type read from the arguments in onViewCreatedWithSession. updatePublicChat checks it so
     * that a panel opened for a DM target keeps that target while resetting the input.
     */
    public int openType = OpenType.ALL;

    public static final int TYPE_FILE = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * Source-retained IntDef, so the listed values only guide lint checks on open-type parameters;
     * the values themselves are plain ints stored under "open_type".
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({OpenType.ALL, OpenType.BREAKOUT_NOTICE, OpenType.WAITING, OpenType.GROUP, OpenType.DM, OpenType.DM_TARGET, OpenType.HOST})
    public @interface OpenType {
        int ALL = 0;
        int BREAKOUT_NOTICE = 1;
        int WAITING = 2;
        int GROUP = 3;
        int DM = 4;
        int DM_TARGET = 5;
        int HOST = 6;
    }

    /**
     * Shows an alert through the main fragment only when it is present. Code 0 gives the generic
     * error and code 2 gives the size-limit message with 100 as its format argument; every other
     * code shows nothing.
     */
    public static void showFileErrorAlert(WhaleOnConferenceChatFragment fragment, int errorCode) {
        WhaleOnMainFragment mainFragment = fragment.getMainFragment();
        if (mainFragment != null) {
            if (errorCode == 0) {
                mainFragment.alert(fragment.getString(StringResourceIds.works_on_alert_error));
                return;
            }
            if (errorCode == 2) {
                mainFragment.alert(fragment.getString(StringResourceIds.works_on_alert_file_size_limit, 100));
            }
        }
    }

    /**
     * Looks the id up among the members the view manager holds first. Only in breakout-rooms mode
     * does a miss fall back to the list of all members, so a sender from another room can still be
     * resolved there; otherwise a miss returns null.
     */
    public static WhaleOnMemberWrapper findMemberByUserId(String userId) {
        ViewMemberManager memberManager = ViewMemberManager.instance;
        WhaleOnMemberWrapper member = memberManager.getMemberByUserId(userId);
        if (null == member && WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode()) {
            member = memberManager.getMemberByUserIdInAllMembers(userId);
        }
        return member;
    }

    /**
     * The open type travels in the arguments Bundle so it survives re-creation. hasSession is set
     * to true before the fragment is handed back.
     */
    public static WhaleOnConferenceChatFragment newInstance(@OpenType int type) {
        Bundle arguments = new Bundle();
        WhaleOnConferenceChatFragment fragment = new WhaleOnConferenceChatFragment();
        arguments.putInt("open_type", type);
        fragment.setArguments(arguments);
        fragment.hasSession = true;
        return fragment;
    }

    /**
     * Opens the panel already aimed at one user. onViewCreatedWithSession reads "dm_user_id" back
     * and calls onClickDMTarget only when the id is non-null.
     */
    public static WhaleOnConferenceChatFragment newInstance(String hostId) {
        Bundle arguments = new Bundle();
        WhaleOnConferenceChatFragment fragment = new WhaleOnConferenceChatFragment();
        arguments.putInt("open_type", OpenType.DM_TARGET);
        arguments.putString("dm_user_id", hostId);
        fragment.setArguments(arguments);
        fragment.hasSession = true;
        return fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Button alignment changes only on a line-count transition. For example, going from 1 to 2
        // lines moves the send button to the bottom and sets both vertical biases to 0, and
        // returning to 1 line centers them again at bias 0.5.
        if (chatInput.getLineCount() != lineCount) {
            lineCount = chatInput.getLineCount();
            if (lineCount <= 1) {
                ((LinearLayout.LayoutParams) sendButton.getLayoutParams()).gravity = Gravity.CENTER;
                ((ConstraintLayout.LayoutParams) additionalButton.getLayoutParams()).verticalBias = 0.5f;
                ((ConstraintLayout.LayoutParams) targetButton.getLayoutParams()).verticalBias = 0.5f;
                // The layout params are changed in place, so the container must be asked to lay
                // out again for the new gravity and biases to show.
                inputLineContainer.requestLayout();
            } else {
                ((LinearLayout.LayoutParams) sendButton.getLayoutParams()).gravity = Gravity.BOTTOM;
                ((ConstraintLayout.LayoutParams) additionalButton.getLayoutParams()).verticalBias = 0.0f;
                ((ConstraintLayout.LayoutParams) targetButton.getLayoutParams()).verticalBias = 0.0f;
                inputLineContainer.requestLayout();
            }
        }
        // The send button is activated for any non-empty text and deactivated when the input
        // empties. The isActivated checks avoid setting a state that is already in place.
        if (editable.toString().length() >= 1) {
            if (!sendButton.isActivated()) {
                sendButton.setActivated(true);
            }
        } else if (sendButton.isActivated()) {
            sendButton.setActivated(false);
        }
    }

    /**
     * Besides closing the instant panel, it zeroes the manager's unread counter, because the user
     * has seen the chats up to now.
     */
    @Override
    public void close() {
        closeInstantFragment(false);
        ConferenceManagerHolder.conferenceManagerInstance.unreadChatCount = 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.works_on_fragment_instant_chat_layout, container, false);
    }

    /**
     * Builds the panel once a session exists. It fetches the view models, subscribes to their
     * streams, binds the views and listeners, applies the open type and chat permissions, and
     * finally resumes any file upload that was parked before the view existed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreatedWithSession(View view) {
        rootView = view;
        // Every view model is fetched with the activity and the conference service, so all of them
        // must be in place before the observers below are attached.
        chatViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, ChatViewModel.class);
        hostCommandViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, HostCommandViewModel.class);
        memberStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, MemberStateViewModel.class);
        breakoutRoomsViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, BreakoutRoomsViewModel.class);
        studyViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, StudyViewModel.class);

        // Each stream gets its own ChatEventConsumer built with a distinct case number. The
        // consumers are tied to the view lifecycle owner, so they stop receiving when this view is
        // destroyed.
        ViewModelUtils.skipFirst(chatViewModel.getChatData()).observe(getViewLifecycleOwner(), new ChatEventConsumer(this, 11));
        ViewModelUtils.skipFirst(chatViewModel.getFileChatData()).observe(getViewLifecycleOwner(), new ChatEventConsumer(this, 0));
        ViewModelUtils.skipFirst(chatViewModel.getMyChatData()).observe(getViewLifecycleOwner(), new ChatEventConsumer(this, 1));

        ViewModelUtils.skipFirst(hostCommandViewModel.getPublicChatEnabled()).observe(getViewLifecycleOwner(), new ChatEventConsumer(this, 9));
        ViewModelUtils.skipFirst(hostCommandViewModel.getDirectChatEnabled()).observe(getViewLifecycleOwner(), new ChatEventConsumer(this, 10));

        ViewModelUtils.skipFirst(memberStateViewModel.getHostChanged()).observe(getViewLifecycleOwner(), new ChatEventConsumer(this, 4));
        ViewModelUtils.skipFirst(memberStateViewModel.getHostInfoReceived()).observe(getViewLifecycleOwner(), new ChatEventConsumer(this, 5));
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberNameChanged()).observe(getViewLifecycleOwner(), new ChatEventConsumer(this, 6));
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberProfileUrlChanged()).observe(getViewLifecycleOwner(), new ChatEventConsumer(this, 7));
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberUpdate()).observe(getViewLifecycleOwner(), new ChatEventConsumer(this, 8));

        ViewModelUtils.skipFirst(breakoutRoomsViewModel.getMemberNameChanged()).observe(getViewLifecycleOwner(), new ChatEventConsumer(this, 2));
        ViewModelUtils.skipFirst(breakoutRoomsViewModel.getHostChanged()).observe(getViewLifecycleOwner(), new ChatEventConsumer(this, 3));
        titleFrame = view.findViewById(ViewIds.works_on_chat_title_frame);
        TextView title = view.findViewById(ViewIds.works_on_chat_title);
        sendDivider = view.findViewById(ViewIds.works_on_chat_send_divider);
        sendContainer = view.findViewById(ViewIds.works_on_chat_send_container);
        sendButton = view.findViewById(ViewIds.works_on_chat_send);
        chatInput = view.findViewById(ViewIds.works_on_chat_text_input);
        additionalButton = view.findViewById(ViewIds.works_on_chat_additional_button);
        additionalButton.setOnClickListener(this);
        closeButton = view.findViewById(ViewIds.works_on_chat_close);
        targetButton = view.findViewById(ViewIds.works_on_chat_select_target);
        targetContainer = view.findViewById(ViewIds.works_on_chat_target_container_view);
        inputLineContainer = view.findViewById(ViewIds.works_on_chat_input_line_container);

        closeButton.setOnClickListener(this);
        targetButton.setOnClickListener(this);
        chatRecyclerView = view.findViewById(ViewIds.works_on_chat_recycler_view);
        // With no item animator, inserts, removals and payload updates are drawn directly, without
        // running change animations on the rows.
        chatRecyclerView.setItemAnimator(null);
        chatRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false));
        chatAdapter = new ChatListAdapter(this);
        chatRecyclerView.setAdapter(chatAdapter);
        sendButton.setOnClickListener(this);
        // Starts scrolled to the last chat. With an empty list this asks for position -1, and the
        // unread counter is cleared because the whole history is now on screen.
        final int allChatCount = getAllChatCount();
        chatRecyclerView.scrollToPosition(allChatCount - 1);
        ConferenceManagerHolder.conferenceManagerInstance.unreadChatCount = 0;

        // Touch listeners on both the list and the title bar, each with its own case number; the
        // title bar is also the one area where isInterceptTouchEventLocked gives up the touch.
        chatRecyclerView.setOnTouchListener(new ChatTouchListener(this, 0));

        titleFrame.setOnTouchListener(new ChatTouchListener(this, 1));
        chatInput.delegate = this;
        targetContainer.setChatTargetContainerDelegate(this);

        // Replays the requested open type through the same button callbacks the target container
        // uses, so targets, targetType and the attach button end up as if the user had tapped
        // them. An open type with no case, such as HOST, leaves the defaults.
        if (null != getArguments()) {
            openType = getArguments().getInt("open_type");
            switch (openType) {
                case OpenType.ALL:
                    onClickToAllButton();
                    break;
                case OpenType.BREAKOUT_NOTICE:
                    onClickBreakoutNoticeButton();
                    break;
                case OpenType.WAITING:
                    onClickToWaitingButton();
                    break;
                case OpenType.GROUP:
                    onClickToGroupButton();
                    break;
                case OpenType.DM:
                    onClickDMButton();
                    break;
                case OpenType.DM_TARGET:
                    String userId = getArguments().getString("dm_user_id");
                    if (null != userId) {
                        onClickDMTarget(userId);
                    }
                    break;
            }
        }
        // Runs after the target has been chosen, because for non-hosts it resets the input. It
        // keeps the target only when openType is DM_TARGET.
        updatePublicChat(false);

        WhaleOnConferenceManager conferenceManager = ConferenceManagerHolder.conferenceManagerInstance;
        // A file picked while the view was not ready was stored in the manager by sendPickedFile.
        // Posting the runnable to the view's queue lets it run after this setup has returned.
        if (conferenceManager.hasPendingFileUri()) {
            view.post(new PendingUploadRunnable(this, 1));
        }
    }

    /**
     * The requested orientation goes back to SCREEN_ORIENTATION_FULL_USER, and any open attach
     * dialog or main-fragment dialog is dismissed so none outlives the view.
     */
    @Override
    public void onDestroyViewWithSession() {
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        if (attachDialog != null && attachDialog.isShowing()) {
            attachDialog.dismiss();
        }
        WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.dismissDialog();
        }
    }

    /**
     * Routes the close, send, attach and target-picker buttons. Clicks that arrive after the
     * fragment is detached are ignored.
     */
    @Override
    public void onClick(View v) {
        if (!isAdded()) {
            return;
        }
        if (v.getId() == ViewIds.works_on_chat_close) {
            closeInstantFragment(true);
        } else if (v.getId() == ViewIds.works_on_chat_send) {
            ArrayList<String> targetIds;
            // Waiting-room messages are addressed to the client ids of whoever is waiting at the
            // moment of sending, not to the targets list.
            if (targetType.equalsIgnoreCase("waitingRoom")) {
                List<WhaleOnMemberWrapper> members = ViewMemberManager.instance.getWaitingMembers();
                // make members ids
                targetIds = new ArrayList<>();
                for (WhaleOnMemberWrapper member : members) {
                    targetIds.add(member.member.getClientId());
                }
            } else {
                targetIds = targets;
            }

            // Chooses the log event name from the target type and study mode. Target types with no
            // case here leave it null, so no log event is sent for them.
            String logMsg = null;
            if (targetType == "all") {
                if (studyViewModel.isStudyMode()) {
                    logMsg = "in_study.chat_all";
                } else {
                    logMsg = "in_channel.chat_all";
                }
            } else if (targetType == "waitingRoom") {
                if (studyViewModel.isStudyMode()) {
                    logMsg = "in_study.chat_waitingroom";
                } else {
                    logMsg = "in_channel.chat_waitingroom";
                }
            } else if (targetType == "direct") {
                if (studyViewModel.isStudyMode()) {
                    logMsg = "in_study.chat_dm";
                } else {
                    logMsg = "in_channel.chat_dm";
                }
            }
            String msg = chatInput.getOnlyChatText();
            if (!TextUtils.isEmpty(msg)) {
                // In breakout-rooms mode a notice goes to all rooms, and a message whose only
                // recipient is the host uses the host-specific send. Every other message, in any
                // mode, goes through sendChatMsg with the target ids and type.
                if (WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode()) {
                    String hostId = inConferenceService.getHost() != null ? inConferenceService.getHost().getClientId() : "";
                    // Example: in breakout mode with the host's client id "h1" and targets ["h1"],
                    // hostOnlyTarget is true. Targets ["h1","u2"], or no host (hostId ""), make it
                    // false.
                    boolean hostOnlyTarget = 1 == targetIds.size() && TextUtils.equals(hostId, targetIds.get(0));
                    if (targetType.equalsIgnoreCase("breakoutNotice")) {
                        chatViewModel.sendAllBreakoutNotice(msg);
                    } else {
                        if (hostOnlyTarget) {
                            chatViewModel.sendChatMsgToHost(msg, targetType);
                        } else {
                            chatViewModel.sendChatMsg(targetIds, msg, targetType);
                        }
                    }
                } else {
                    chatViewModel.sendChatMsg(targetIds, msg, targetType);
                }

                if (!TextUtils.isEmpty(logMsg)) {
                    WorksOn.getEventReceiver().wLogEvent("whale", studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn", logMsg, "tap");
                }
            }

            // The input is cleared and the target selection closed even when the message was empty
            // and nothing was sent.
            chatInput.clearText();

            resetTargetSelection();
        } else if (v.getId() == ViewIds.works_on_chat_additional_button) {
            // The attach dialog is built on first use and then reused. Its three items are file,
            // image and video, in that order, and the picker listener receives the index of the
            // item tapped.
            if (null == attachDialog) {

                String[] items = new String[]{
                        getString(StringResourceIds.works_on_file_selector_file),
                        getString(StringResourceIds.works_on_file_selector_image),
                        getString(StringResourceIds.works_on_file_selector_video)
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), StyleResourceIds.WorksOnAlertDialogTheme_Dark);
                builder.setCancelable(true);
                FilePickerDialogListener itemListener = new FilePickerDialogListener(this);
                builder.setItems(items, itemListener);
                attachDialog = builder.setNegativeButton(StringResourceIds.works_on_cancel, new DismissDialogListener2(1)).create();
            }
            attachDialog.show();
        } else if (v.getId() == ViewIds.works_on_chat_select_target) {
            // The button toggles: it opens the container when it is hidden and no search is
            // running, and otherwise resets the selection, which also closes it.
            if (targetContainer.getVisibility() != View.VISIBLE && !targetContainer.searching) {
                targetContainer.openContainer();
            } else {
                resetTargetSelection();
            }
        }
    }

    @Override
    public void onHostUpdated(List<WhaleOnMemberWrapper> membersInMyRoom, WhaleOnMemberWrapper hostInfo) {

        targetContainer.onHostUpdated();
        // show instant chat fragment
        if ((hostInfo != null && hostInfo.member.isMe()) || ViewMemberManager.instance.getMe() != null && ViewMemberManager.instance.getMe().member.isHost()) {

            // When this user is or has become the host, a fresh panel with the "all" target is
            // opened through the parent conference fragment. Nothing opens if the parent is not a
            // WhaleOnConferenceFragment.
            WhaleOnConferenceChatFragment fragment = WhaleOnConferenceChatFragment.newInstance(OpenType.ALL);

            Fragment parent = getParentFragment();
            WhaleOnConferenceFragment conferenceFragment = null;
            if (parent instanceof WhaleOnConferenceFragment) {
                conferenceFragment = (WhaleOnConferenceFragment) parent;
            }
            if (conferenceFragment != null) {
                conferenceFragment.openInstantFragment(fragment);
            }
        }
    }

    @Override
    public boolean isBreakoutRoomMode() {
        return WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode();
    }

    @Override
    public boolean isWaitingRoomEnabled() {
        return conferenceService.getConferenceInfo().isEnabledWaitingRoom();
    }

    /**
     * A running "@" search is cleared first and the cursor is moved to the end of the input; the
     * container is then closed in either case.
     */
    public void resetTargetSelection() {
        if (targetContainer.searching) {
            targetContainer.clearValues();
            chatInput.setSelectionOnEnd();
        }
        targetContainer.closeContainer();
    }

    /**
     * Returns the first index to refresh: the first attached child's adapter position minus 5,
     * clamped at 0. For example, position 12 gives 7. With no child or no valid holder it returns
     * Integer.MAX_VALUE, so a refresh loop starting there runs no iterations.
     */
    public int getFirstVisibleChatIndex() {
        if (chatRecyclerView != null && chatRecyclerView.getChildAt(0) != null) {
            ChatViewHolder holder = (ChatViewHolder) chatRecyclerView.getChildViewHolder(chatRecyclerView.getChildAt(0));
            if (holder == null) {
                return Integer.MAX_VALUE;
            }
            int index = holder.position;
            if (index < 0) {
                return Integer.MAX_VALUE;
            }
            // extend the range a few items above the visible ones
            return Math.max(0, index - 5);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Returns the exclusive end of the refresh range: the last attached child's position plus 6,
     * capped at the total chat count. For example, position 20 with 24 chats gives 24. With no
     * usable child it returns 0.
     */
    public int getLastVisibleChatIndex() {
        if (chatRecyclerView != null && chatRecyclerView.getChildAt(chatRecyclerView.getChildCount() - 1) != null) {
            ChatViewHolder holder = (ChatViewHolder) chatRecyclerView.getChildViewHolder(chatRecyclerView.getChildAt(chatRecyclerView.getChildCount() - 1));
            if (holder != null) {
                int index = holder.position;
                if (index >= 0) {
                    // extend the range a few items below the visible ones
                    return Math.min(getAllChatCount(), index + 6);
                }
            }
        }
        return 0;
    }

    /**
     * Re-binds, with the given payload, only the rows near the screen that this member sent or
     * received. Rows outside the range are bound fully when they scroll back into view.
     */
    public void refreshChatsForMember(WhaleOnMemberWrapper member, int payload) {

        int startIndex = getFirstVisibleChatIndex();
        int lastIndex = getLastVisibleChatIndex();
        // find chat refer to member
        for (int index = startIndex; index < lastIndex; index++) {
            Chat chat = null;
            // Adapter indexes cover the confirmed chats first and the pending chats after them.
            // For example, with 30 chats, index 32 maps to pendingChats[2]; an index beyond both
            // lists yields no chat and is skipped.
            if (index < ViewChatManager.get().chats.size()) {
                chat = ViewChatManager.get().chats.get(index);
            } else {
                int pos = index - ViewChatManager.get().chats.size();
                if (pos >= 0 && pos < ViewChatManager.get().pendingChats.size()) {
                    chat = ViewChatManager.get().pendingChats.get(pos);
                }
            }
            if (null != chat) {
                if (TextUtils.equals(chat.getSender(), member.getClientId()) || TextUtils.equals(chat.getTarget(), member.getClientId())) {
                    chatAdapter.notifyItemChanged(index, payload);
                }
            }
        }
    }

    /**
     * Holds one chat row. Its content area is inflated from a ViewStub according to the view type,
     * and rows are refreshed either fully or by payload through onBind.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_POSITION = 0;
        /** The list's fragment, for the row's listeners. */
        public final WhaleOnConferenceChatFragment fragment = WhaleOnConferenceChatFragment.this;
        public final TextView userNameView;
        public final View dataContainer;
        public final ChatItemContent contentView;
        public final TextView messageTypeView;
        public final View shareLeftView;
        public final View shareRightView;
        public final WhaleOnProfileImageView otherProfileView;
        public final LinearLayout textContainer;
        public final View infoContainer;
        public final TextView timeView;
        public final TextView readView;
        public final View myItemContainer;
        /**
         * Adapter position of the last bound chat; INVALID_IDX until the first bind. The
         * visible-range helpers read it, and they treat a negative value as no row.
         */
        public int position = INVALID_IDX;
        /**
         * Sender id of the last chat bound to this row; it is also stored as the content view's
         * tag.
         */
        public String lastSenderId;

        public ChatViewHolder(View itemView, int viewType) {
            super(itemView);
            myItemContainer = itemView.findViewById(ViewIds.works_on_chat_for_my_item);
            userNameView = itemView.findViewById(ViewIds.works_on_chat_user_name);
            dataContainer = itemView.findViewById(ViewIds.works_on_chat_data_container);
            messageTypeView = itemView.findViewById(ViewIds.works_on_chat_message_type);
            shareLeftView = itemView.findViewById(ViewIds.works_on_chat_share_left);
            shareRightView = itemView.findViewById(ViewIds.works_on_chat_share_right);
            otherProfileView = itemView.findViewById(ViewIds.works_on_chat_other_profile);
            textContainer = itemView.findViewById(ViewIds.works_on_chat_text_container);
            infoContainer = itemView.findViewById(ViewIds.works_on_chat_info_container);
            timeView = itemView.findViewById(ViewIds.works_on_chat_time);
            readView = itemView.findViewById(ViewIds.works_on_chat_read);

            String contentType;
            // View type 2 inflates the file layout. Type 1 and any other value inflate the
            // plain-text layout, so only type 2 rows can be cast to ChatItemFile.
            switch (viewType) {
                case 1:
                    contentType = "text";
                    break;
                case 2:
                    contentType = "file";
                    break;
                default:
                    contentType = "unknown";
                    break;
            }
            ViewStub contentStubView = itemView.findViewById(ViewIds.works_on_chat_item_content_view_stub);
            if (contentType.equalsIgnoreCase("file")) {
                contentStubView.setLayoutResource(LayoutResources.works_on_chat_item_file);
            } else {
                contentStubView.setLayoutResource(LayoutResources.works_on_chat_item_plane_text);
            }
            contentView = (ChatItemContent) contentStubView.inflate();
            // The content view reports its actions to the fragment, which handles them in the
            // ChatItemContent.Delegate callbacks such as download, stop and retry.
            contentView.setDelegate(WhaleOnConferenceChatFragment.this);

            otherProfileView.setSize(DimenResourceIds.works_on_chat_profile_size);
            // The profile image, the name and the message-type label each get a
            // DmTargetClickListener with its own case number.
            otherProfileView.setOnClickListener(new DmTargetClickListener(this, 0));
            userNameView.setOnClickListener(new DmTargetClickListener(this, 1));
            messageTypeView.setOnClickListener(new DmTargetClickListener(this, 2));
        }

        // sender, target(receiver), message type
        public void onBind(int position, Chat chat, Chat prevChat, Chat nextChat, List<Object> payloads) {
            // Binds a chat in one of three ways: InformationChat rows get a fixed service header;
            // a non-empty payload list updates only the named parts; anything else rebinds the
            // whole row. Grouping compares the chat with its neighbours: the same sender, target
            // and message type as the previous chat hides the name and label, and the same as the
            // next chat with an equal timestamp hides the time.
            this.position = position;
            // Information rows show the service title and a default profile image, take their
            // message from study or conference mode, gain a bottom margin and have every share and
            // info view hidden.
            if (chat instanceof InformationChat) {
                int msgResId = studyViewModel.isStudyMode() ? StringResourceIds.whale_on_study_alert_chat_information_message
                        : StringResourceIds.works_on_conference_chat_information_message;
                ((ChatItemText) contentView).setText(itemView.getContext().getResources().getString(msgResId));
                otherProfileView.setVisibility(View.VISIBLE);
                otherProfileView.setImageDrawable(otherProfileView.getContext().getDrawable(DrawableIds.works_on_profile_no01));
                userNameView.setVisibility(View.VISIBLE);
                userNameView.setText(WhaleOnViewStringUtils.getServiceTitle(requireContext()));
                messageTypeView.setVisibility(View.GONE);
                textContainer.setGravity(Gravity.START);
                dataContainer.setBackground(itemView.getContext().getDrawable(DrawableIds.works_on_chat_text_other_bg));
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) dataContainer.getLayoutParams();
                marginParams.bottomMargin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_chat_item_top_bottom_margin);
                myItemContainer.setVisibility(View.GONE);
                infoContainer.setVisibility(View.GONE);
                shareLeftView.setVisibility(View.GONE);
                shareRightView.setVisibility(View.GONE);

                applyTextColors(chat);
                updateShareButtons(false, false);
            } else {
                // A non-information chat without a sender returns before anything in the row is
                // touched, which also keeps isSentByMe below from seeing a null sender.
                if (null == chat.getSender()) {
                    return;
                }

                contentView.setTag(chat.getSender());
                lastSenderId = chat.getSender();
                // Example: two "direct" messages from A to B in a row give sameSender true for the
                // second. A "direct" message after an "all" message from A compares message types
                // and gives false.
                boolean sameSender = null != prevChat && WhaleOnChatUtils.isSameSenderAndTarget(prevChat, chat)
                        && prevChat.getMessageType().equalsIgnoreCase(chat.getMessageType());
                boolean sameNextSender = null != nextChat && WhaleOnChatUtils.isSameSenderAndTarget(nextChat, chat)
                        && nextChat.getMessageType().equalsIgnoreCase(chat.getMessageType());
                // The time is hidden only when the next chat groups with this one and carries the
                // same non-empty timestamp, so only the last of a same-minute run shows it.
                boolean sameTimeStamp = null != nextChat && !TextUtils.isEmpty(nextChat.getTimeStamp()) && nextChat.getTimeStamp().equals(chat.getTimeStamp());

                boolean myChat = isSentByMe(chat);

                // Payloads come from notifyItemChanged calls in this class. A null or empty list
                // means a full bind, and several payloads can arrive merged into one list.
                boolean notifySameSender = null != payloads && payloads.contains(PAYLOAD_NOTIFY_SAME_SENDER);
                boolean notifyNameChanged = null != payloads && payloads.contains(PAYLOAD_NOTIFY_NAME_CHANGED);
                boolean notifyProfileImageChanged = null != payloads && payloads.contains(PAYLOAD_NOTIFY_PROFILE_IMAGE_CHANGED);
                boolean notifyFileProgressChanged = null != payloads && payloads.contains(PAYLOAD_NOTIFY_FILE_PROGRESS_CHANGED);
                boolean notifyFileProgressFinished = null != payloads && payloads.contains(PAYLOAD_NOTIFY_FILE_PROGRESS_FINISHED);
                // Partial path: each flag updates only its own part of the row, so grouping,
                // background and other views keep what the last full bind set.
                if (notifySameSender || notifyNameChanged || notifyProfileImageChanged || notifyFileProgressChanged || notifyFileProgressFinished) {
                    if (notifySameSender && sameNextSender && sameTimeStamp) {
                        infoContainer.setVisibility(View.GONE);
                    }
                    // The profile image of another sender is reloaded only if it is currently
                    // shown and a name or image change arrived. A member who has left is looked up
                    // through the left-member list.
                    if (false == myChat && otherProfileView.getVisibility() == View.VISIBLE) {
                        WhaleOnProfileRequestable member = findMemberByUserId(chat.getSender());
                        if (null == member) {
                            member = ViewMemberManager.instance.getLeftMember(chat.getSender());
                        }
                        if (null != member && (notifyProfileImageChanged || notifyNameChanged)) {
                            loadProfileImage(member);
                        }
                    }
                    // For my own chats the name shown is the recipient's, so the lookup uses the
                    // target; for others it uses the sender.
                    if (notifyNameChanged) {
                        WhaleOnProfileRequestable member = null;
                        if (false == myChat) {
                            member = findMemberByUserId(chat.getSender());
                        } else {
                            member = findMemberByUserId(chat.getTarget());
                        }
                        if (null != member) {
                            userNameView.setText(member.getUserName());
                        }
                    }
                    // File payloads only affect file rows. When a transfer finishes, the share
                    // buttons are re-evaluated, because sharing depends on the final file status.
                    if (chat instanceof ViewFileChat) {
                        ViewFileChat fileChat = (ViewFileChat) chat;
                        if (notifyFileProgressChanged) {
                            ((ChatItemFile) contentView).updateProgress(fileChat);
                        }
                        if (notifyFileProgressFinished) {
                            ((ChatItemFile) contentView).onFileProgressFinished(fileChat);
                            updateShareState(fileChat);
                        }
                    }
                } else {
                    // Full bind: content and share state first, then the layout that depends on
                    // whether the chat is mine.
                    contentView.updateView(chat);
                    updateShareState(chat);
                    if (isSentByMe(chat)) {
                        if (sameSender) {
                            userNameView.setVisibility(View.GONE);
                        } else {
                            // On my own direct messages the name slot shows the recipient, taken
                            // from the members or from the left members. If neither knows the id,
                            // the text stays as it was.
                            if (chat.getMessageType().equalsIgnoreCase("direct")) {
                                userNameView.setVisibility(View.VISIBLE);
                                WhaleOnMemberWrapper targetMember = findMemberByUserId(chat.getTarget());
                                if (null != targetMember) {
                                    userNameView.setText(targetMember.member.getUserName());
                                } else {
                                    WhaleOnLeftMember leftMember = ViewMemberManager.instance.getLeftMember(chat.getTarget());
                                    if (null != leftMember) {
                                        userNameView.setText(leftMember.userName);
                                    }
                                }
                            } else {
                                // My broadcast messages, those with an empty target or type "all",
                                // hide the name. Other types leave the name visibility as it was.
                                if (TextUtils.isEmpty(chat.getTarget()) || chat.getMessageType().equalsIgnoreCase("all")) {
                                    userNameView.setVisibility(View.GONE);
                                }
                            }
                        }
                        updateMessageTypeLabel(itemView.getContext(), sameSender, chat);
                        otherProfileView.setVisibility(View.GONE);
                        if (sameNextSender && sameTimeStamp) {
                            infoContainer.setVisibility(View.GONE);
                        } else {
                            infoContainer.setVisibility(View.VISIBLE);
                        }
                        textContainer.setGravity(Gravity.END);
                        // The background drawable is chosen in order: file content, then direct,
                        // then breakout notice, otherwise the plain "my" background.
                        int color = DrawableIds.works_on_chat_text_my_bg;
                        if (chat.getContentType().equalsIgnoreCase("file")) {
                            color = DrawableIds.works_on_chat_text_my_chat_file_bg;
                        } else if (chat.getMessageType().equalsIgnoreCase("direct")) {
                            color = DrawableIds.works_on_chat_text_my_dm_bg;
                        } else if (chat.getMessageType().equalsIgnoreCase("breakoutNotice")) {
                            color = DrawableIds.works_on_chat_text_my_breakout_notice_bg;
                        }
                        dataContainer.setBackground(itemView.getContext().getDrawable(color));
                        myItemContainer.setVisibility(View.VISIBLE);
                    } else {
                        if (sameSender) {
                            // INVISIBLE rather than GONE keeps the avatar's space, so grouped
                            // messages from another member stay aligned under the first one.
                            otherProfileView.setVisibility(View.INVISIBLE);
                            userNameView.setVisibility(View.GONE);
                        } else {
                            otherProfileView.setVisibility(View.VISIBLE);
                            if (chat.getSender() != null) {

                                WhaleOnMemberWrapper targetMember = findMemberByUserId(chat.getSender());
                                if (null != targetMember) {
                                    loadProfileImage(targetMember);
                                    userNameView.setText(targetMember.member.getUserName());
                                } else {
                                    WhaleOnLeftMember leftMember = ViewMemberManager.instance.getLeftMember(chat.getSender());
                                    if (null != leftMember) {
                                        loadProfileImage(leftMember);
                                        userNameView.setText(leftMember.userName);
                                    }
                                }
                            }
                            userNameView.setVisibility(View.VISIBLE);
                        }
                        updateMessageTypeLabel(itemView.getContext(), sameSender, chat);
                        if (sameNextSender && sameTimeStamp) {
                            infoContainer.setVisibility(View.GONE);
                        } else {
                            infoContainer.setVisibility(View.VISIBLE);
                        }
                        textContainer.setGravity(Gravity.START);
                        int color = DrawableIds.works_on_chat_text_other_bg;
                        if (chat.getMessageType().equalsIgnoreCase("direct")) {
                            color = DrawableIds.works_on_chat_text_other_dm_bg;
                        } else if (chat.getMessageType().equalsIgnoreCase("breakoutNotice")) {
                            color = DrawableIds.works_on_chat_text_other_breakout_notice_bg;
                        }
                        dataContainer.setBackground(itemView.getContext().getDrawable(color));
                        myItemContainer.setVisibility(View.GONE);
                    }
                    timeView.setText(chat.getTimeStamp());
                    readView.setVisibility(View.GONE);
                    // Non-information rows have no bottom margin. This undoes the margin an
                    // information chat may have left on a recycled row.
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) dataContainer.getLayoutParams();
                    marginParams.bottomMargin = 0;
                    // File listeners capture this row's chat, so they are set on every full bind
                    // in case the holder was recycled from another file chat.
                    if (chat.getContentType().equalsIgnoreCase("file")) {
                        ViewFileChat fileChat = (ViewFileChat) chat;
                        shareLeftView.setOnClickListener(new ChatFileClickListener(this, fileChat, 0));
                        shareRightView.setOnClickListener(new ChatFileClickListener(this, fileChat, 1));
                    }
                    applyTextColors(chat);
                }
            }
        }

        /**
         * Loading is handed to the shared profile manager together with this row's image view,
         * using the holder's client id, URL and name.
         */
        public void loadProfileImage(WhaleOnProfileRequestable profileHolder) {
            WhaleOnProfileManager profileManager = ProfileManagerHolder.profileManagerInstance;
            profileManager.requestProfile(profileHolder.getClientId(), profileHolder.getProfileUrl(), profileHolder.getUserName(), otherProfileView);
        }

        /**
         * Only a file whose status is 0 and whose URI is known can be shared. Text and unknown
         * content always hide both buttons, and any other content type leaves them unchanged.
         */
        public void updateShareState(Chat chat) {

            switch (chat.getContentType()) {
                case "file":
                    boolean shareEnabled = false;
                    ViewFileChat fileChat = (ViewFileChat) chat;
                    if (fileChat.getFileStatus() == 0 && fileChat.getFileUri() != null) {
                        shareEnabled = true;
                    }
                    updateShareButtons(isSentByMe(chat), shareEnabled);
                    break;
                case "text":
                case "unknown":
                    updateShareButtons(isSentByMe(chat), false);
                    break;
                default:
                    break;
            }

        }

        /**
         * Only one share button shows at a time: the left one beside my own messages and the right
         * one beside other people's; both are hidden when sharing is disabled.
         */
        public void updateShareButtons(boolean myChat, boolean enabled) {
            if (enabled) {
                if (myChat) {
                    shareLeftView.setVisibility(View.VISIBLE);
                    shareRightView.setVisibility(View.GONE);
                } else {
                    shareLeftView.setVisibility(View.GONE);
                    shareRightView.setVisibility(View.VISIBLE);
                }
            } else {
                shareLeftView.setVisibility(View.GONE);
                shareRightView.setVisibility(View.GONE);
            }
        }

        /**
         * Grouped messages hide the label. Otherwise direct, waiting-room and breakout-notice
         * messages show their own label and color, and broadcasts show the "to all" label.
         */
        public void updateMessageTypeLabel(Context context, boolean sameSender, Chat chat) {
            if (sameSender) {
                messageTypeView.setVisibility(View.GONE);
            } else {
                if (chat.getMessageType().equalsIgnoreCase("direct")) {
                    messageTypeView.setVisibility(View.VISIBLE);
                    messageTypeView.setTextColor(context.getColor(ColorResourceIds.works_on_chat_whisper_text_color));
                    messageTypeView.setText(StringResourceIds.works_on_own_chat_receiver_select_dm);
                } else if (chat.getMessageType().equalsIgnoreCase("waitingRoom")) {
                    messageTypeView.setVisibility(View.VISIBLE);
                    messageTypeView.setTextColor(context.getColor(ColorResourceIds.works_on_chat_whisper_text_color));
                    messageTypeView.setText(StringResourceIds.works_on_conference_participants_waiting_title);
                } else if (chat.getMessageType().equalsIgnoreCase("breakoutNotice")) {
                    messageTypeView.setVisibility(View.VISIBLE);
                    messageTypeView.setTextColor(context.getColor(ColorResourceIds.works_on_chat_breakout_notice_text_color));
                    messageTypeView.setText(StringResourceIds.works_on_conference_participants_breakout_notice_title);
                } else {
                    // A chat with a target whose type is not one of those above returns early and
                    // leaves the label as the previous bind set it.
                    if (!TextUtils.isEmpty(chat.getTarget()) && !chat.getMessageType().equalsIgnoreCase("all")) {
                        return;
                    }
                    messageTypeView.setVisibility(View.VISIBLE);
                    messageTypeView.setTextColor(context.getColor(ColorResourceIds.works_on_chat_to_all_text_color));
                    messageTypeView.setText(StringResourceIds.works_on_own_chat_target_select_to_all);
                }
            }
        }

        /**
         * Sets the name, time and read colors from resources, then lets the content view color
         * itself for this chat.
         */
        public void applyTextColors(Chat chat) {
            Context context = itemView.getContext();
            int nameColor = context.getColor(ColorResourceIds.works_on_chat_name_text_color);
            int subColor = context.getColor(ColorResourceIds.works_on_chat_sub_text_color);
            userNameView.setTextColor(nameColor);
            timeView.setTextColor(subColor);
            readView.setTextColor(subColor);

            contentView.updateColor(chat);
        }

        /**
         * Sends the file's URI and MIME type through the system ACTION_SEND chooser, with an empty
         * chooser title.
         */
        public void shareFile(ViewFileChat fileChat) { // for share
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileChat.getFileUri());
            shareIntent.setType(fileChat.getMimeType());

            Intent chooser = Intent.createChooser(shareIntent, "");
            startActivity(chooser);
        }
    }

    // convenience methods
    public static int getAllChatCount() {
        // Counts confirmed and pending chats together, which is the item count that all adapter
        // indexes in this class refer to.
        return ViewChatManager.get().getAllChatSize();
    }

    public Chat getChatModel(int index) {
        return ViewChatManager.get().getChat(index);
    }

    public List<Chat> getChats() {
        return ViewChatManager.get().chats;
    }

    public List<Chat> getPendingChats() {
        return ViewChatManager.get().pendingChats;
    }

    /**
     * Returns the chat's position across both lists. A negative value means the chat is not held,
     * and callers check for that before notifying the adapter.
     */
    public static int indexOfChat(Chat chat) {
        return ViewChatManager.get().getChatIndex(chat);
    }

    /**
     * Compares the sender with my user id, so the chat must have a non-null sender.
     */
    public boolean isSentByMe(Chat chat) {
        return chat.getSender().equals(inConferenceService.getMyUserId());
    }

    /**
     * The index is read before anything else removes the chat, so callers must call this while the
     * chat is still held. The list jumps to the bottom when the removed chat was mine or the list
     * was already scrolled to its end.
     */
    public void onChatRemoved(Chat chat) {
        if (isAdded() && chatAdapter != null) {
            int index = indexOfChat(chat);
            if (index >= 0) {
                chatAdapter.notifyItemRemoved(index);
                if (isSentByMe(chat) || !chatRecyclerView.canScrollVertically(1)) {
                    chatRecyclerView.scrollToPosition(getAllChatCount() - 1);
                }
            }
        }
    }

    /**
     * After the insert, the previous row is sent PAYLOAD_NOTIFY_SAME_SENDER when it groups with
     * the new chat. That lets it hide its time if the timestamps match, without a full rebind.
     */
    public void onChatAdded(Chat chat) {
        if (isAdded() && chatAdapter != null) {
            int index = indexOfChat(chat);
            chatAdapter.notifyItemInserted(index);
            // For the first chat this asks for index -1; the null check below covers a missing
            // previous chat.
            int prevIndex = index - 1;
            Chat prevChat = getChatModel(prevIndex);
            // the previous item may need to hide its sender info
            if (prevChat != null && WhaleOnChatUtils.isSameSenderAndTarget(prevChat, chat)) {
                chatAdapter.notifyItemChanged(prevIndex, PAYLOAD_NOTIFY_SAME_SENDER);
            }
        }
    }

    /**
     * A full rebind, with no payload, is sent only for an index inside the current item count.
     */
    public void notifyChatChanged(Chat chat) {
        int index = indexOfChat(chat);
        if (index >= 0 && index < getAllChatCount()) {
            chatAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Applies the public-chat and direct-message permissions to the input. Hosts skip all of it
     * and only lose the attach button in a public study. With showToast set, a non-host is also
     * told why chat is off.
     */
    public void updatePublicChat(boolean showToast) {
        if (inConferenceService.getMe() != null && inConferenceService.getMe().isHost()) {
            if (isPublicStudy()) {
                additionalButton.setVisibility(View.GONE);
            }
            return;
        }
        ConferenceInfo conferenceInfo = inConferenceService.getConferenceInfo();

        // A panel opened for a DM target keeps its recipient and clears just the text; every other
        // open type clears both the target and the text.
        if (openType == OpenType.DM_TARGET) {
            chatInput.clearText();
            chatInput.requestFocus();
        } else {
            chatInput.clearTargetAndText();
        }
        chatInput.setHint(EMPTY_STRING);

        // Direct messages count as enabled only when public chat is enabled too, so turning public
        // chat off also disables the target picker.
        chatInput.setEnabled(conferenceInfo.isEnabledPublicChat());
        onEnableDirectMessageChanged(conferenceInfo.isEnabledPublicChat() && conferenceInfo.isEnabledDirectMessage());

        sendButton.setEnabled(conferenceInfo.isEnabledPublicChat());

        // Outside DM_TARGET the attach button is judged as for "all", whatever target was chosen
        // earlier.
        updateAttachButton(openType == OpenType.DM_TARGET ? targetType : "all");

        // With chat disabled, the targets are dropped, the hint explains why, and the send button
        // is deactivated.
        if (!conferenceInfo.isEnabledPublicChat()) {
            clearTargetsAndText();
            chatInput.setHint(StringResourceIds.works_on_conference_disallow_chat_hint);
            sendButton.setActivated(conferenceInfo.isEnabledPublicChat());

            if (showToast && getContext() != null) {
                Toast.makeText(getContext(), StringResourceIds.works_on_conference_disallow_chat_description, Toast.LENGTH_LONG).show();
            }
        }
        chatInput.requestLayout();
    }

    /**
     * Pushes the DM permission to the container and the target button. When DMs are turned off, an
     * existing target is kept only if it is exactly the single host id, so messages to the host
     * remain possible.
     */
    public void onEnableDirectMessageChanged(boolean enable) {
        // disable to DM
        targetContainer.onEnableDirectMessageChanged(enable);
        // targetButton
        targetButton.setEnabled(enable);
        WhaleOnMember host = inConferenceService.getHost();
        if (enable == false && chatInput.hasTarget()) {
            if (null != host) {
                if (targets.size() != 1 || false == TextUtils.equals(host.getClientId(), targets.get(0))) {
                    clearTargetsAndText();
                }
            } else {
                clearTargetsAndText();
            }
        }
        // if searching, close container view
        if (targetContainer.getVisibility() == View.VISIBLE || targetContainer.searching) {
            // The container is closed if it is open or searching, and the target button goes back
            // to its normal color selector.
            resetTargetSelection();
            setTargetButtonColor(ColorResourceIds.works_on_button_color_selector);
        }
    }

    /**
     * Resets the recipient to "all": it clears the input tag and the ids, and refreshes the
     * container and the attach button to match.
     */
    @Override
    public void clearTargetsAndText() {
        chatInput.clearTarget();
        targets.clear();
        targetType = "all";
        targetContainer.setTargetType(targetType);
        updateAttachButton(targetType);
    }

    /**
     * While a search is already running, the tap is ignored; otherwise the flag is set before the
     * tag so the resulting onTextChanged searches with an empty name.
     */
    @Override
    public void onClickDMButton() {
        if (false == targetContainer.searching) {
            dmTagInserted = true;
            chatInput.setDMTag();
        }
    }

    /**
     * A non-host may not message another non-host while DMs are off, and may not message anyone
     * while public chat is off. Hosts pass both checks, and messages to the host pass the DM
     * check.
     */
    @Override
    public void onClickDMTarget(WhaleOnMemberWrapper member) {
        boolean isHost = null != inConferenceService.getMe() && inConferenceService.getMe().isHost();
        if ((false == isHost && false == member.member.isHost() && false == inConferenceService.getConferenceInfo().isEnabledDirectMessage()
        ) || (false == isHost && false == inConferenceService.getConferenceInfo().isEnabledPublicChat())) {
            return;
        }
        // A selection made from the "@" search lets the input replace the typed search text before
        // the selection is reset.
        if (targetContainer.searching) {
            chatInput.onTargetSelectedInSearching();
        }
        resetTargetSelection();

        chatInput.setTarget(member.member.getUserName());
        targets.clear();
        targets.add(member.member.getClientId());
        targetType = "direct";
        targetContainer.setTargetType(targetType);
        updateAttachButton(targetType);
    }

    /**
     * Ignores ids that no known member has and ignores the user's own id.
     */
    @Override
    public void onClickDMTarget(String memberId) {
        WhaleOnMemberWrapper member = findMemberByUserId(memberId);
        if (null != member && false == member.member.isMe()) {
            onClickDMTarget(member);
        }
    }

    /**
     * A notice has no explicit recipients, so targets is emptied and only the type marks it as a
     * notice.
     */
    @Override
    public void onClickBreakoutNoticeButton() {
        int noticeResId = StringResourceIds.works_on_own_chat_target_select_notice;
        if (targetContainer.searching) {
            targetContainer.clearValues();
        }
        chatInput.setTarget(getResources().getString(noticeResId));
        targetContainer.closeContainer();
        targets.clear();
        targetType = "breakoutNotice";
        targetContainer.setTargetType(targetType);
        updateAttachButton(targetType);
    }

    /**
     * Clears only when a target exists, so choosing "all" with no target leaves the typed text
     * untouched.
     */
    @Override
    public void onClickToAllButton() {
        if (chatInput.hasTarget()) {
            clearTargetsAndText();
        }
    }

    /**
     * Only the input label changes and the container closes; targets and targetType keep their
     * current values.
     */
    @Override
    public void onClickToGroupButton() {
        int groupResId = StringResourceIds.works_on_own_chat_target_select_to_group;
        if (targetContainer.searching) {
            targetContainer.clearValues();
        }
        chatInput.setTarget(getResources().getString(groupResId));
        targetContainer.closeContainer();
    }

    /**
     * The ids are left empty here because the send path gathers the waiting members' ids when the
     * message is sent.
     */
    @Override
    public void onClickToWaitingButton() {
        int waitingResId = StringResourceIds.works_on_conference_channel_info_wait;
        chatInput.setTarget(getResources().getString(waitingResId));
        targets.clear();
        targetType = "waitingRoom";
        targetContainer.setTargetType(targetType);
        updateAttachButton(targetType);
    }

    /**
     * Public studies never show the attach button. Otherwise it is visible and enabled only when
     * both public chat and file transfer are on and the target is not direct, waiting room or
     * breakout notice.
     */
    public void updateAttachButton(String targetType) {
        if (isPublicStudy()) {
            additionalButton.setVisibility(View.GONE);
            return;
        }

        boolean isPublicChatEnabled = conferenceService.getConferenceInfo().isEnabledPublicChat();
        boolean isFileTransferEnabled = conferenceService.getConferenceInfo().isEnableFileTransfer();

        // Example: chat on, file transfer on and target "all" enable the button at alpha 1.0; the
        // same settings with target "direct" disable it at alpha 0.5.
        boolean shouldAllowAttach = isPublicChatEnabled && isFileTransferEnabled;
        switch (targetType) {
            case "direct":
            case "waitingRoom":
            case "breakoutNotice":
                shouldAllowAttach &= false;
                break;
        }
        additionalButton.setVisibility(View.VISIBLE);
        additionalButton.setEnabled(shouldAllowAttach);
        additionalButton.setAlpha(shouldAllowAttach ? BUTTON_ENABLED_ALPHA : BUTTON_DISABLED_ALPHA);
    }

    /**
     * Phones in portrait use the top-rounded background, as a bottom sheet would; tablets and
     * landscape use the all-rounded one.
     */
    @Override
    public void updateBackground() {
        if (!WhaleOnViewUtils.isTablet(this) && getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            rootView.setBackground(rootView.getContext().getDrawable(DrawableIds.works_on_instant_top_rounded_bg));
        } else {
            rootView.setBackground(rootView.getContext().getDrawable(DrawableIds.works_on_instant_all_rounded_bg));
        }
        // mutate() gives this view its own drawable state, so the tint does not reach other users
        // of the same drawable resource.
        rootView.getBackground().mutate().setTint(rootView.getContext().getColor(ColorResourceIds.works_on_instant_bg));
    }

    @Override
    public boolean getEnabledDirectMessage() {
        return inConferenceService.getConferenceInfo().isEnabledDirectMessage();
    }

    @Override
    public WhaleOnMemberWrapper getMe() {
        return ViewMemberManager.instance.getMe();
    }

    /**
     * A non-host in breakout-rooms mode asks for the host from the list of all members, because
     * the host may be in another room.
     */
    @Override
    public WhaleOnMemberWrapper getHostMember() {
        // If not host member, Breakout Room Mode, should get all service host from server
        if (WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode()
                && inConferenceService.getMe() != null
                && !inConferenceService.getMe().isHost()) {
            return ViewMemberManager.instance.getHostFromAllMembers();
        }
        return ViewMemberManager.instance.getHost();
    }

    /**
     * A host in breakout-rooms mode is offered every server member as a target; everyone else sees
     * only the members of the current room.
     */
    @Override
    public List<WhaleOnMemberWrapper> getMembers() {
        // If host and Breakout Room Mode, should get all service members from server
        if (WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode()
                && inConferenceService.getMe() != null
                && inConferenceService.getMe().isHost()) {
            return ViewMemberManager.instance.getAllServerMembers();
        }
        return ViewMemberManager.instance.members;
    }

    @Override
    public String getMyUserId() {
        return inConferenceService.getMyUserId();
    }

    /**
     * Returns false while the local member is not yet known.
     */
    @Override
    public boolean amIHost() {
        if (null == inConferenceService.getMe()) {
            return false;
        } else {
            return inConferenceService.getMe().isHost();
        }
    }

    @Override
    public int getViewType() {
        return 1;
    }

    /**
     * The dark system bar color is applied on each resume, but only once a session exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (false == hasSession)
            return;
        ThemeUtil.applySystemBarColor(requireActivity(), ColorResourceIds.works_on_system_bar_dark_bg);
    }

    /**
     * Touches strictly inside the title bar's on-screen bounds are released, so the swipe
     * container can drag the panel from there. Everywhere else the touch stays locked.
     */
    @Override
    public boolean isInterceptTouchEventLocked(float x, float y) {
        // check title frame area
        int[] outLocation = new int[2];
        titleFrame.getLocationOnScreen(outLocation);
        float locationX = outLocation[0];
        float locationY = outLocation[1];

        if (locationX < x && x < locationX + titleFrame.getWidth() && locationY < y && y < locationY + titleFrame.getHeight()) {
            return false;
        }
        return true;
    }

    /**
     * A downward swipe closes the panel on phones only; tablets do not use it.
     */
    @Override
    public boolean isDownSwipeForClosing() {
        return false == WhaleOnViewUtils.isTablet(this);
    }

    @Override
    public void onSwipeEnd() {
        downSwipeAllowed = false;
        targetContainer.touching = false;
    }

    /**
     * On tablets this always allows closing. On phones it needs the target list not to be
     * scrolling, and either an explicit allowance or the chat list already at its top.
     */
    @Override
    public boolean canSwipeForClosing() {
        // if scrolling on target, don't close
        return false == isDownSwipeForClosing() || (false == targetContainer.isScrolling()
                && (downSwipeAllowed || false == chatRecyclerView.canScrollVertically(-1)));
    }

    /**
     * Drives the "@" mention search. Text starting with the tag starts or updates a search for the
     * name typed after it; any other text ends a running search.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // If no member can be messaged, the tag is ignored and typed as plain text.
        if (text.startsWith(DM_TAG)) {
            if (!targetContainer.hasMemberToDM()) return;
            // A search starts afresh when none is running or when only the tag has been typed; at
            // that point the input marks the search and the target button turns accent-colored.
            if (!targetContainer.searching || text.length() == 1) {
                targetContainer.startDMTargetSearching();
                chatInput.onStartSearchingTarget(text);
                setTargetButtonColor(ColorResourceIds.works_on_always_accent_color);
            }
            int spanLastIndex = chatInput.getSpanLastIndex();
            int endIndex = start + count;
            // When the change reports no end position, for example a deletion at the start, the
            // first word is taken instead: in "@ab cd" it is "@ab", with length 3.
            if (endIndex == 0) {
                endIndex = text.split(" ")[0].length();
            }
            // A span already in the input extends the end to the span's last index, capped at the
            // text length.
            if (spanLastIndex != INVALID_IDX) {
                endIndex = Math.min(Math.max(spanLastIndex, endIndex), text.length());
            }
            String dmName = "";
            // Example: typing "k" after "@" gives start 1 and count 1, so the end is 2 and the
            // search name is "k". When the tag was just inserted by the DM button, the name stays
            // empty.
            if (!dmTagInserted && endIndex - 1 > 0) {
                dmName = WhaleOnViewStringUtils.getSpaceRemovedLowerCaseString(text.substring(1, endIndex));
            }
            targetContainer.searchDMTarget(dmName);
        } else {
            if (targetContainer.searching) {
                resetTargetSelection();
            }
        }
        // The flag covers only the first change after the tag insertion.
        dmTagInserted = false;
    }

    /**
     * True only in study mode with study info present and a study type of "PUBLIC", compared
     * without regard to case.
     */
    public boolean isPublicStudy() {
        if (studyViewModel.isStudyMode()) {
            StudyInfo studyInfo = WorksOnFeatures.instance.getStudyController().getStudyInfo();
            return studyInfo != null && studyInfo.getStudyType().equalsIgnoreCase("PUBLIC");
        }
        return false;
    }

    @Override
    public void setTargetButtonColor(@ColorRes int colorResId) {

        Context context = getContext();
        if (context != null) {
            ColorStateList stateList = context.getResources().getColorStateList(colorResId);
            // The button's drawable is mutated before tinting so the color change does not reach
            // other views that use the same drawable.
            Drawable targetDrawable = targetButton.getDrawable().mutate();
            targetDrawable.setTintList(stateList);
            targetButton.setImageDrawable(targetDrawable);
        }
    }

    public void sendPickedFile(Uri uri) {
        if (uri != null) {
            FragmentActivity activity = getActivity();
            // If the view or host activity is not ready, the uri is parked in the manager.
            // onViewCreatedWithSession later posts a PendingUploadRunnable for it. needsToPreventPip is
            // cleared only on the ready path.
            if (!isAdded() || getView() == null || getContext() == null || !(activity instanceof WhaleOnMainActivity)) {
                // keep the file until the view is ready
                ConferenceManagerHolder.conferenceManagerInstance.pendingFileUri = uri;
                return;
            }
            ((WhaleOnMainActivity) activity).needsToPreventPip = false;
            ConferenceInfo conferenceInfo = inConferenceService.getConferenceInfo();
            WhaleOnMember me = inConferenceService.getMe();
            // A confirmation dialog is offered only when public chat is on, when this user is the
            // host, or when the member or conference info is still unknown. Otherwise the picked
            // file is dropped without a message.
            if (me == null || me.isHost() || conferenceInfo == null || conferenceInfo.isEnabledPublicChat()) {
                WhaleOnMainFragment mainFragment = getMainFragment();
                if (mainFragment != null) {
                    WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
                    builder.title = null;
                    builder.titleRes = StringResourceIds.works_on_file_selector_confirm;
                    builder.negativeTextRes = StringResourceIds.works_on_cancel;
                    builder.negativeListener = new DismissDialogListener2(0);
                    builder.positiveTextRes = StringResourceIds.works_on_confirm;
                    builder.positiveListener = new AttachmentTypeClickListener(this, uri);
                    mainFragment.showDialog(builder, null);
                }
            }
        }
    }

    // chat related callbacks
    @Override
    public void removePendingChat(ViewFileChat chat) {
        // for remove preview
        onChatRemoved(chat);
        // The row is removed from the adapter first, because the index lookup in onChatRemoved
        // needs the chat still to be in the manager.
        ViewChatManager.get().removePendingChat(chat);
    }

    /**
     * Progress drops to 0 and the status is set to 3 locally before the controller is asked to
     * stop the upload with the chat's id.
     */
    @Override
    public void stopFileUploading(ViewFileChat fileChat) {
        fileChat.setProgress(0.f);
        fileChat.setFileStatus(3);
        WorksOnFeatures.instance.getChatController().stopFileUploading(fileChat.getId());
    }

    /**
     * Mirrors the upload stop: the local progress and status are reset before the controller stops
     * the download.
     */
    @Override
    public void stopFileDownloading(ViewFileChat fileChat) {
        fileChat.setProgress(0.f);
        fileChat.setFileStatus(3);
        WorksOnFeatures.instance.getChatController().stopFileDownloading(fileChat.getId());
    }

    @Override
    public void retryUploadFile(ViewFileChat chat) {
        // remove chat view
        onChatRemoved(chat);
        // removePendingFile
        ViewChatManager.get().removePendingChat(chat);
        // The old pending row is removed before a new upload chat is created from the same URI.
        // Its adapter removal comes first for the same index reason as in removePendingChat.
        uploadFile2(chat.getFileUri());
    }

    /**
     * Builds a new uploading file chat for my user id and passes its URI, name, size and MIME type
     * to the chat controller, with a listener that reports progress for that chat.
     */
    public void uploadFile2(Uri uri) {
        ViewFileChatImpl fileChat = ViewChatCreator.createUploadingFileChat(getContext(), inConferenceService.getMyUserId(), uri);
        WorksOnFeatures.instance.getChatController().uploadFile(fileChat.fileUri, fileChat.fileName, fileChat.fileSize, fileChat.mimeType,
                new FileUploadProgressListener(this, fileChat));
    }

    @Override
    public void downloadFile(ViewFileChat fileChat) {
        if (getContext() == null) {
            return;
        }
        FileDownloadProgressListener downloadListener = new FileDownloadProgressListener(this, fileChat);

        // The status is set to 2 and the row is rebound before the request starts, so the row
        // shows the new state at once.
        fileChat.setFileStatus(2);
        notifyChatChanged(fileChat);

        String fileName = fileChat.getFileName();
        // With init parameters present, the saved name is prefixed with the service title, for
        // example "[Title] report.pdf"; otherwise the file's own name is used.
        if (null != ConferenceManagerHolder.conferenceManagerInstance.initParameters) {
            fileName = String.format(Locale.getDefault(), "[%s] %s",
                    WhaleOnViewStringUtils.getServiceTitle(requireContext()), fileChat.getFileName());
        }
        // The formatted file-size string is what goes in as the controller's third argument.
        String dfsShareUrl = WhaleOnViewUtils.getFileSizeString(fileChat.getFileSize());
        WorksOnFeatures.instance.getChatController().downloadFile(fileChat.getId(), fileName, dfsShareUrl, downloadListener);
    }

}

/*
 * Observes several live data streams for the conference chat fragment. The type fixed at
 * construction decides how each emitted value is cast and handled. Values become inserted or
 * rebound rows in the fragment's adapter, or name, image, host and membership updates in its
 * target container. They can also clean up direct-message targets or change chat settings. Several
 * branches check that the fragment is added and has an adapter before touching views, because a
 * value can arrive while it is detached. A value of the wrong class for the type throws a
 * ClassCastException at the cast.
 */
package com.naver.workson.content.conference.instant;

import android.text.TextUtils;

import com.naver.workson.chat.ViewFileChat;
import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.features.utils.WhaleOnChatUtils;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.viewmodel.BreakoutRoomsViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;

import androidx.lifecycle.Observer;

public final class ChatEventConsumer implements Observer {

    /**
     * Selects the branch in onChanged. Values 0 to 10 have their own handling, and any other value
     * treats the emission as a plain chat.
     */
    public final int type;
    public final WhaleOnConferenceChatFragment fragment;

    public ChatEventConsumer(WhaleOnConferenceChatFragment f, int type) {
        this.type = type;
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.type) {
            case 0:
                // Type 0 adds a received file chat to the list.
                fragment.onChatAdded((ViewFileChat) o);
                break;
            case 1: {
                Chat chat = (Chat) o;
                if (fragment.isAdded() && fragment.chatAdapter != null) {
                    // The row position comes from looking the chat up in the shared list, so the
                    // insert lands where the list actually holds it.
                    int index = WhaleOnConferenceChatFragment.indexOfChat(chat);
                    fragment.chatAdapter.notifyItemInserted(index);
                    int prevIndex = index - 1;
                    Chat prevChat = fragment.getChatModel(prevIndex);
                    // the previous item may need to be rebound when it is grouped with the new one
                    if (prevChat != null && WhaleOnChatUtils.isSameSenderAndTarget(prevChat, chat)) {
                        // Payload 0 reaches the holder's onBind through the adapter's payload
                        // list.
                        fragment.chatAdapter.notifyItemChanged(prevIndex, 0);
                    }
                    // After every insert the list scrolls to the last row, not to the new chat's
                    // own index.
                    fragment.chatRecyclerView.scrollToPosition(WhaleOnConferenceChatFragment.getAllChatCount() - 1);
                }
                break;
            }
            case 2: {
                // Breakout room name changes follow the same steps as case 6. The member is looked
                // up by id and, only if found while the fragment is added, the chats are refreshed
                // in mode 1 and the target container renames the member.
                WhaleOnMemberWrapper wrapper = WhaleOnConferenceChatFragment.findMemberByUserId(((BreakoutRoomsViewModel.MemberNameChange) o).memberId);
                if (wrapper != null && fragment.isAdded() && fragment.chatAdapter != null) {
                    fragment.refreshChatsForMember(wrapper, 1);
                    fragment.targetContainer.onUpdatedUserName(wrapper);
                }
                break;
            }
            case 3:
                BreakoutRoomsViewModel.HostChange x = (BreakoutRoomsViewModel.HostChange) o;

                fragment.getClass();
                // The breakout host update is shown only when the new host is known to the member
                // manager.
                if (ViewMemberManager.instance.getMemberByUserId(x.newHostId) != null) {
                    fragment.targetContainer.onHostUpdatedInBreakoutRoom();
                }
                break;
            case 4: {
                MemberStateViewModel.HostChange change = (MemberStateViewModel.HostChange) o;
                ViewMemberManager memberManager = ViewMemberManager.instance;
                ArrayList members = memberManager.members;
                // When the host's position changed, a range starting at the first visible chat is
                // rebound and every participant entry is rebound. Otherwise only names are
                // refreshed, and only while the fragment is added.
                if (change.hostPositionChanged) {
                    fragment.chatAdapter.notifyItemRangeChanged(fragment.getFirstVisibleChatIndex(), fragment.getLastVisibleChatIndex());
                    fragment.targetContainer.rebindAllParticipants();
                } else if (fragment.isAdded()) {
                    fragment.targetContainer.onGetUserName(members);
                }
                // The host lookup and onHostUpdated run in both branches, whether or not the
                // fragment is added.
                WhaleOnMemberWrapper host = memberManager.getMemberByUserId(change.newHostId);
                if (host != null) {
                    fragment.onHostUpdated(members, host);
                }
                break;
            }
            case 5: {
                MemberStateViewModel.HostChange change = (MemberStateViewModel.HostChange) o;
                // Same rebind as the position-changed path of case 4, done for every emission of
                // this stream.
                fragment.chatAdapter.notifyItemRangeChanged(fragment.getFirstVisibleChatIndex(), fragment.getLastVisibleChatIndex());
                fragment.targetContainer.rebindAllParticipants();
                break;
            }
            case 6: {
                // Name change from the main member state. If the member is found while the
                // fragment is added, the fragment refreshes their chats in mode 1 and the target
                // container shows the new name.
                WhaleOnMemberWrapper wrapper = WhaleOnConferenceChatFragment.findMemberByUserId(((MemberStateViewModel.MemberNameChange) o).memberId);
                if (wrapper != null && fragment.isAdded() && fragment.chatAdapter != null) {
                    fragment.refreshChatsForMember(wrapper, 1);
                    fragment.targetContainer.onUpdatedUserName(wrapper);
                }
                break;
            }
            case 7: {
                WhaleOnMemberWrapper wrapper = (WhaleOnMemberWrapper) o;
                if (fragment.isAdded() && fragment.chatAdapter != null) {
                    // Mode 2 is the profile-image refresh, while cases 2 and 6 use mode 1 for
                    // names. A null wrapper still reaches the refresh, but the container update is
                    // skipped.
                    fragment.refreshChatsForMember(wrapper, 2);
                    if (wrapper != null) {
                        fragment.targetContainer.onUpdatedProfileImage(wrapper);
                    }
                }
                break;
            }
            case 8: {
                MemberStateViewModel.MemberListUpdateModel model = (MemberStateViewModel.MemberListUpdateModel) o;
                List connected = model.joinedMembers;
                List disconnected = model.leftMembers;
                // Both lists are reduced to client ids. Joined ids are resolved again through
                // findMemberByUserId, and a joined member that lookup cannot find gets no
                // container update.
                ArrayList<String> connectedIds = new ArrayList<>(connected.size());
                ArrayList<String> disconnectedIds = new ArrayList<>(disconnected.size());
                for (WhaleOnMemberWrapper wrapper : (List<WhaleOnMemberWrapper>) connected) {
                    connectedIds.add(wrapper.member.getClientId());
                }
                for (WhaleOnMemberWrapper wrapper : (List<WhaleOnMemberWrapper>) disconnected) {
                    disconnectedIds.add(wrapper.member.getClientId());
                }
                if (fragment.isAdded()) {
                    for (String clientId : connectedIds) {
                        WhaleOnMemberWrapper wrapper = WhaleOnConferenceChatFragment.findMemberByUserId(clientId);
                        if (wrapper != null) {
                            fragment.targetContainer.onConnectedMember(wrapper);
                        }
                    }
                }
                if (fragment.isAdded()) {
                    // A type 0 PendingUploadRunnable resets the target selection. The container is
                    // handed it together with the departed ids.
                    fragment.targetContainer.onDisconnectedMembers(disconnectedIds, new PendingUploadRunnable(fragment, 0));
                    // drop disconnected members from the direct message targets
                    Iterator iterator = fragment.targets.iterator();
                    // A copy of the departed ids is consumed as matches are found, so each
                    // departed id removes at most one target. For example, targets [a, b] with
                    // departed ids [b] remove b and keep a.
                    ArrayList<String> remainingIds = new ArrayList<>(disconnectedIds);
                    outer:
                    while (iterator.hasNext()) {
                        String targetId = (String) iterator.next();
                        Iterator removedIterator = remainingIds.iterator();
                        while (removedIterator.hasNext()) {
                            if (TextUtils.equals(targetId, (String) removedIterator.next())) {
                                iterator.remove();
                                removedIterator.remove();
                                // For a direct target, a matched departure clears the targets and
                                // the typed text and ends both loops.
                                if (TextUtils.equals(fragment.targetType, "direct")) {
                                    fragment.clearTargetsAndText();
                                    break outer;
                                }
                                break;
                            }
                        }
                    }
                }
                // Names are refreshed from the member manager's full list after joins and
                // departures have been applied.
                ArrayList members = ViewMemberManager.instance.members;
                if (fragment.isAdded()) {
                    fragment.targetContainer.onGetUserName(members);
                }
                break;
            }
            case 9: {
                Boolean enabled = (Boolean) o;
                fragment.updatePublicChat(true);
                break;
            }
            case 10:
                fragment.onEnableDirectMessageChanged((Boolean) o);
                break;
            default:
                // Any other type adds a received plain chat.
                fragment.onChatAdded((Chat) o);
                break;
        }
    }
}

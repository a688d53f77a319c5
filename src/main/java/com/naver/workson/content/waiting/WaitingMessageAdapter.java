/*
 * Feeds the waiting-room chat list straight from the shared ViewChatManager waitingChats list, so
 * the item count and contents always come from that singleton rather than from a copy held here.
 * Each bind hands WaitingMessageViewHolder the item plus the chat after it, which decides whether
 * the time label shows. Payload binds let the fragment hide a time without a full rebind.
 */
package com.naver.workson.content.waiting;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.naver.workson.chat.ViewChatManager;
import com.naver.workson.pure.sdk.Chat;

import java.util.List;

import unnamed.LayoutResources;

public class WaitingMessageAdapter extends RecyclerView.Adapter {
    public final WhaleOnWaitingRoomFragment fragment;

    public WaitingMessageAdapter(WhaleOnWaitingRoomFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.works_on_waiting_message_item, parent, false);
        return new WaitingMessageViewHolder(fragment, view);
    }

    /**
     * Returns the chat after position, or null for the last item: with 3 chats, position 2 gives
     * index 3, which is not below 3, so the result is null and the newest message shows its time.
     */
    public static Chat getNextChat(int position) {
        int index = position + 1;
        return index < ViewChatManager.get().waitingChats.size()
                ? ViewChatManager.get().waitingChats.get(index)
                : null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Chat nextChat = getNextChat(position);
        WaitingMessageViewHolder viewHolder = (WaitingMessageViewHolder) holder;
        viewHolder.bind(ViewChatManager.get().waitingChats.get(position), nextChat, null);
    }

    /**
     * RecyclerView binds through this overload, passing an empty payload list for a full bind and
     * the "hide_datetime" marker for the partial update that notifyWaitingChatInserted sends.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List payloads) {
        Chat nextChat = getNextChat(position);
        WaitingMessageViewHolder viewHolder = (WaitingMessageViewHolder) holder;
        viewHolder.bind(ViewChatManager.get().waitingChats.get(position), nextChat, payloads);
    }

    @Override
    public int getItemCount() {
        return ViewChatManager.get().waitingChats.size();
    }
}

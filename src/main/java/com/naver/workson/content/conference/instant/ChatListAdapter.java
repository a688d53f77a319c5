/*
 * Backs the chat RecyclerView with the fragment's shared chat list. The row count comes from the
 * fragment's static total, and each row's view type comes from the chat's content type. Binding
 * hands the chat, together with its previous and next neighbours, to the fragment's ChatViewHolder
 * so the holder can look at adjacent messages.
 */
package com.naver.workson.content.conference.instant;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.naver.workson.pure.sdk.Chat;

import java.util.List;

import unnamed.LayoutResources;

public final class ChatListAdapter extends RecyclerView.Adapter {

    public final WhaleOnConferenceChatFragment fragment;

    public ChatListAdapter(WhaleOnConferenceChatFragment f) {
        this.fragment = f;
    }

    @Override
    public final int getItemCount() {
        return WhaleOnConferenceChatFragment.getAllChatCount();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context cxt = parent.getContext();
        // Inflating with a null parent means the XML root's layout params are not resolved against
        // the RecyclerView.
        final View view = LayoutInflater.from(cxt).inflate(LayoutResources.works_on_fragment_instant_chat_item, null, false);
        // ChatViewHolder is an inner class of the fragment, so it is created through the fragment
        // instance and is given the view type.
        return fragment.new ChatViewHolder(view, viewType);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder h, final int i, final List lst) {
        final WhaleOnConferenceChatFragment.ChatViewHolder h2 = (WhaleOnConferenceChatFragment.ChatViewHolder) h;
        final WhaleOnConferenceChatFragment fragment2 = fragment;

        final Chat current = fragment2.getChatModel(i);
        // At row 0 this asks for index -1, and at the last row it asks for one past the end. The
        // holder receives whatever getChatModel returns for those indexes.
        final Chat prev = fragment2.getChatModel(i - 1);
        final Chat next = fragment2.getChatModel(i + 1);

        // A position with no chat model is not bound.
        if (current == null) {
            return;
        }

        // Payloads from notifyItemChanged calls, such as 3 for progress or 4 for a finished
        // download, are passed on so the holder can update only part of the row.
        h2.onBind(i, current, prev, next, lst);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder h, final int i) {
        final WhaleOnConferenceChatFragment.ChatViewHolder h2 = (WhaleOnConferenceChatFragment.ChatViewHolder) h;
        final WhaleOnConferenceChatFragment fragment2 = fragment;

        final Chat current = fragment2.getChatModel(i);
        final Chat prev = fragment2.getChatModel(i - 1);
        final Chat next = fragment2.getChatModel(i + 1);

        if (current == null) {
            return;
        }

        // The full bind passes null instead of a payload list.
        h2.onBind(i, current, prev, next, null);
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 covers a null chat and any content type other than file or text. For example, a
        // text chat gives 1 and a file chat gives 2.
        int viewType = 0;

        final Chat chat = fragment.getChatModel(position);

        if (chat != null) {
            switch (chat.getContentType()) {
                case "file":
                    viewType = 2;
                    break;
                case "text":
                    viewType = 1;
                    break;
                default:
                    break;
            }
        }

        return viewType;
    }
}

package com.naver.workson.content.landing;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.pure.api.model.v1.response.WhaleOnGetUserResponse;

import unnamed.ViewIds;

/**
 * A view holder showing one scheduled channel.
 */
public final class ScheduledChannelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * No-op implementation of ScheduledChannelActionDelegate.
     */
    public static final NoOpScheduledChannelActionDelegate NO_OP_DELEGATE =
            new NoOpScheduledChannelActionDelegate();

    /**
     * Receives the click callbacks; a no-op delegate unless a handler is given.
     */
    public WhaleOnLandingNewFragment.ScheduledChannelActionDelegate delegate = NO_OP_DELEGATE;

    /**
     * The channel shown by this view holder.
     */
    public WhaleOnGetUserResponse.ScheduledGroupCall call = null;

    @NonNull
    public final View itemView;

    @NonNull
    public final TextView reservedTimeView;

    @NonNull
    public final TextView titleView;

    /**
     * Create an instance of {@link ScheduledChannelViewHolder}.
     * @param itemView the item layout
     * @param handler  receiver of the click events, or {@code null} for none
     */
    public ScheduledChannelViewHolder(@NonNull View itemView, @Nullable LandingScheduledActionHandler handler) {
        super(itemView);

        this.itemView = itemView;

        // A null handler keeps the shared no-op delegate, so a click never dereferences a null
        // delegate.
        if (null != handler) {
            this.delegate = handler;
        }

        reservedTimeView = itemView.findViewById(ViewIds.channel_reserved_time);
        titleView = itemView.findViewById(ViewIds.channel_title);
        @NonNull TextView enterView = itemView.findViewById(ViewIds.channel_enter);
        // Only the item view gets this listener, and onClick matches it by identity.
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Forwards call as set by the last bind, which may be null; the delegate receives it
        // unchanged.
        if (v == itemView) {
            this.delegate.onJoinRoomClick(this.call);
        }
    }
}

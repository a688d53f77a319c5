/*
 * Displays scheduled group calls as rows, one per element of scheduledCalls, each showing the room
 * name and start time. Every row holder is built with the same action handler, so a tap on any row
 * goes to LandingScheduledActionHandler, which starts the join through the presenter.
 */
package com.naver.workson.content.landing;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.pure.api.model.v1.response.WhaleOnGetUserResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.LayoutResources;

/**
 * Adapter for the list of {@link ScheduledChannelViewHolder ScheduledChannelViewHolders}.
 */
public final class ScheduledChannelAdapter extends RecyclerView.Adapter {
    /**
     * Both the row count and the bound data come from this list, which starts empty.
     */
    public final ArrayList<WhaleOnGetUserResponse.ScheduledGroupCall> scheduledCalls = new ArrayList<>();

    @NonNull
    public final LandingScheduledActionHandler actionDelegate;

    /**
     *
     * @param actionDelegate handler passed to every created view holder
     */
    public ScheduledChannelAdapter(@NonNull LandingScheduledActionHandler actionDelegate) {
        this.actionDelegate = actionDelegate;
    }

    @Override
    public final int getItemCount() {
        return this.scheduledCalls.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ScheduledChannelViewHolder.
        @NonNull ScheduledChannelViewHolder vh = (ScheduledChannelViewHolder) holder;
        @Nullable WhaleOnGetUserResponse.ScheduledGroupCall call = this.scheduledCalls.get(position);
        vh.call = call;
        // A null entry leaves vh.call null, so a tap passes null on, which verifyMyInvitation
        // ignores; the texts are not set in that case.
        if (null != call) {
            String title = call.getRoomName();
            long timestamp = call.getStartTimestamp();

            // Formats in the device's default time zone on a 24-hour clock, so a call starting at
            // 9:05 PM local time shows as 21:05.
            String timeStamp = new SimpleDateFormat("HH:mm").format(
                    new Date(timestamp));

            vh.titleView.setText(title);
            vh.reservedTimeView.setText(timeStamp);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so the layout params resolve against it.
        View itemView = inflater.inflate(LayoutResources.works_on_landing_scheduled_channels_layout,
                parent, false);
        return new ScheduledChannelViewHolder(itemView, this.actionDelegate);
    }
}

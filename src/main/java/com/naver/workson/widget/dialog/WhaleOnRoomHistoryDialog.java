/*
 * Shows the room history list in a card with a delete button and a cancel button. onCreate sets
 * the texts and visibility of the card's views, gives the two buttons HistoryEditClickListener
 * instances of kinds 0 and 1, and binds a RoomHistoryAdapter built with this dialog, which holds
 * the room list and the click callbacks.
 */
package com.naver.workson.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.workson.manager.WhaleOnHistoryManager;
import com.naver.workson.widget.LinearLayoutManagerWrapper;

import java.util.List;

import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnRoomHistoryDialog extends DefaultDialog {

    /**
     * Callbacks for the dialog's actions: opening or deleting one room entry, confirming deletion
     * of history, and cancelling.
     */
    public interface OnClickListener {
        void onClickRoomInfo(WhaleOnHistoryManager.RoomInfoForHistory roomInfoForHistory);

        void onClickDeleteHistoryConfirm();

        void onClickCancel();

        void onClickDeleteRoomInfo(WhaleOnHistoryManager.RoomInfoForHistory roomInfoForHistory);
    }

    public final OnClickListener clickListener;
    /**
     * Both flags start false; isRoomInfoDeleted returns roomInfoDeleted.
     */
    public boolean deleteInProgress = false;
    public boolean roomInfoDeleted = false;
    /**
     * The caller's list itself, not a copy, so changes the caller makes to it show up here.
     */
    public final List roomInfos;
    public View cardContainer;
    public TextView historyTitleText;
    public TextView titleText;
    public TextView positiveButton;
    public TextView negativeButton;
    public RecyclerView recyclerView;
    public RoomHistoryAdapter roomHistoryAdapter;


    public WhaleOnRoomHistoryDialog(@NonNull Context context, List<WhaleOnHistoryManager.RoomInfoForHistory> roomInfoForHistories, OnClickListener clickListener) {
        super(context, 0);
        this.clickListener = clickListener;
        this.roomInfos = roomInfoForHistories;
    }

    @Override
    public final void doOnConfigurationChanged() {
        // The card exists only after onCreate, so a configuration change before then posts no
        // AlertSizeUpdater.
        if (getOwnerActivity() != null && cardContainer != null) {
            getOwnerActivity().runOnUiThread(new AlertSizeUpdater(this));
        }
    }

    public final boolean isRoomInfoDeleted() {
        return roomInfoDeleted;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.works_on_history_alert);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cardContainer = findViewById(ViewIds.card_container);
        historyTitleText = findViewById(ViewIds.title_for_room_history);
        titleText = findViewById(ViewIds.title);

        positiveButton = findViewById(ViewIds.positive_button);
        negativeButton = findViewById(ViewIds.negative_button);
        recyclerView = findViewById(ViewIds.recycler_view);

        // The history title and the list are shown while the plain title is hidden; the plain
        // title still receives the delete description text.
        historyTitleText.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        historyTitleText.setText(StringResourceIds.works_on_room_history_title);
        titleText.setText(StringResourceIds.works_on_room_history_delete_description);

        positiveButton.setText(StringResourceIds.works_on_room_history_delete);
        // Kind 0 goes to the delete button and kind 1 to the cancel button; the same listener
        // class tells them apart by that number.
        positiveButton.setOnClickListener(new HistoryEditClickListener(this, 0));

        negativeButton.setText(StringResourceIds.works_on_cancel);
        negativeButton.setOnClickListener(new HistoryEditClickListener(this, 1));

        roomHistoryAdapter = new RoomHistoryAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(roomHistoryAdapter);
    }
}

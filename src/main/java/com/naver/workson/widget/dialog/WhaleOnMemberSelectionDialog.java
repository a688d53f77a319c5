/*
 * Lets the user pick conference members to kick and hands the picked ones to a confirm callback.
 * Builder.build creates the dialog with fresh collections, and onCreate fills allMembers from
 * ViewMemberManager and binds the adapter. onConnectedMembers and onDisconnectedMembers keep the
 * list and the adapter in step as people join or leave. Within this class, selection changes go
 * through setMemberSelected, which keeps selectedIds and selectedMembers together, and each change
 * ends with updateButtonState refreshing the counters and the select-all label.
 */
package com.naver.workson.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.content.conference.instant.ClientIdFunction;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.DimenResourceIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public final class WhaleOnMemberSelectionDialog extends DefaultDialog implements View.OnClickListener {

    public interface OnConfirmKickMembers {
        public void onConfirmKickMembers(Dialog dialog, List<WhaleOnMemberWrapper> clientIds);
    }

    public static class Builder extends DefaultDialog.Builder {

        public OnConfirmKickMembers confirmListener;

        public Builder() {}

        public Builder(int ignored) {}

        public final Builder positiveButton(OnConfirmKickMembers listener) {
            this.confirmListener = listener;
            return this;
        }

        public final Builder cancelable(boolean cancelable) {
            super.cancelable = cancelable;
            return this;
        }


        public final Builder isCanOverlap(boolean canOverlap) {
            super.canOverlap = canOverlap;
            return this;
        }

        @Override
        public final WhaleOnMemberSelectionDialog build(Context context) {
            WhaleOnMemberSelectionDialog dialog = new WhaleOnMemberSelectionDialog(context, 0);
            dialog.allMembers = new ArrayList<>();
            dialog.selectedIds = new HashMap<>();
            dialog.selectedMembers = new ArrayList<>();
            dialog.confirmListener = this.confirmListener;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    /**
     * Selected member wrappers in the order they were picked; this is the list handed to the
     * confirm callback.
     */
    public ArrayList selectedMembers;
    /**
     * Client ids of the selected members, each mapped to true; used to test membership by id so
     * the same member is never added twice.
     */
    public HashMap selectedIds;
    /**
     * The rows shown by the adapter, in adapter order; updateButtonState assumes one of them is
     * the local member.
     */
    public ArrayList allMembers;

    public TextView selectedCountText;
    public TextView participantsAllText;
    public RecyclerView participantsRecycler;
    public MemberSelectionAdapter memberAdapter;
    public View container;
    public View confirmButton;

    public OnConfirmKickMembers confirmListener;
    public TextView selectAllText;

    public WhaleOnMemberSelectionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void doOnConfigurationChanged() {
        if (getOwnerActivity() != null && container != null) {
            getOwnerActivity().runOnUiThread(new MemberSelectionResizeTask(this));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.works_on_member_selection_alert);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final Window window = getWindow();
        if (null != window) {
            // Only a dimension that resolves to -1 pixels selects MATCH_PARENT; any other value
            // gives WRAP_CONTENT, and the pixel value itself is not used as the width.
            final int marginGap = getContext().getResources().getDimensionPixelSize(DimenResourceIds.works_on_waiting_member_alert_width);
            int width = (marginGap == -1 ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        container = findViewById(ViewIds.container);
        selectedCountText = (TextView) findViewById(ViewIds.works_on_participants_selected);
        participantsAllText = (TextView) findViewById(ViewIds.works_on_participants_all);
        participantsRecycler = findViewById(ViewIds.works_on_participants_recycler);
        confirmButton = findViewById(ViewIds.works_on_conference_confirm);
        selectAllText = findViewById(ViewIds.works_on_participants_select_all);

        findViewById(ViewIds.works_on_participants_all).setOnClickListener(this);
        findViewById(ViewIds.works_on_participants_select_all).setOnClickListener(this);
        findViewById(ViewIds.works_on_conference_cancel).setOnClickListener(this);
        findViewById(ViewIds.works_on_conference_confirm).setOnClickListener(this);

        memberAdapter = new MemberSelectionAdapter(this);
        participantsRecycler.setLayoutManager(new LinearLayoutManagerWrapper(LinearLayoutManager.VERTICAL, false));
        participantsRecycler.setAdapter(memberAdapter);

        // Copies the members present at creation; later joins and leaves arrive through
        // onConnectedMembers and onDisconnectedMembers.
        allMembers.addAll(ViewMemberManager.instance.members);
        memberAdapter.notifyDataSetChanged();

        updateButtonState();
    }


    @Override
    public final void onDetachedFromWindow() {
        allMembers.clear();
        selectedIds.clear();
        selectedMembers.clear();

        super.onDetachedFromWindow();
    }

    /**
     * Confirm is enabled only with at least one selection. The label flips to deselect-all when
     * the selection count equals all members minus the local one: with 4 members, 3 selected shows
     * deselect all and 2 selected shows select all.
     */
    public final void updateButtonState() {
        confirmButton.setEnabled(!selectedMembers.isEmpty());
        selectedCountText.setText(String.valueOf(selectedMembers.size()));
        participantsAllText.setText(String.valueOf(allMembers.size()));

        if (selectedMembers.size() == (allMembers.size() - 1)) {
            selectAllText.setText(StringResourceIds.works_on_conference_participants_deselect_all);
        } else {
            selectAllText.setText(StringResourceIds.works_on_conference_participants_select_all);
        }
    }

    /**
     * Returns true only when the selection changed; selecting a selected id, deselecting an
     * unselected one, or any call for the local member leaves both collections untouched. It
     * neither notifies the adapter nor refreshes the buttons, so callers do that.
     */
    public final boolean setMemberSelected(WhaleOnMemberWrapper memberViewModel, boolean selected) {
        boolean updated = false;
        final String clientId = memberViewModel.member.getClientId();
        if (!memberViewModel.member.isMe()) {
            if (selected && !selectedIds.containsKey(clientId)) {
                selectedIds.put(clientId, true);
                selectedMembers.add(memberViewModel);
                updated = true;
            } else if (!selected && selectedIds.containsKey(clientId)) {
                selectedIds.remove(clientId);
                selectedMembers.remove(memberViewModel);
                updated = true;
            }
        }
        return updated;
    }

    public final void onConnectedMembers(final List<WhaleOnMemberWrapper> connectedMembers) {
        // New members go to the end, so the insert range starts at the old size: with 5 rows and 2
        // newcomers, rows 5 and 6 are announced.
        final int startIndex = allMembers.size();
        allMembers.addAll(connectedMembers);

        memberAdapter.notifyItemRangeInserted(startIndex, connectedMembers.size());
        updateButtonState();
    }

    public final void onDisconnectedMembers(final List<WhaleOnMemberWrapper> disconnectedMembers) {
        final List<Integer> indexes = new ArrayList<>();
        // Client ids in allMembers order, taken before any removal so each indexOf gives the
        // member's current row.
        final List<String> clientIds = (List<String>) allMembers.stream().map(new ClientIdFunction()).collect(Collectors.toList());

        for (WhaleOnMemberWrapper member : disconnectedMembers) {
            setMemberSelected(member, false);

            indexes.add(clientIds.indexOf(member.member.getClientId()));
        }

        // Rows are removed from the highest index down so earlier removals don't shift later ones:
        // with rows A B C D and indexes 1 and 3, D goes first, then B, leaving A C.
        for (Integer index : indexes.stream().sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
            allMembers.remove((int) index);
            memberAdapter.notifyItemRemoved(index);
        }

        updateButtonState();
    }

    @Override
    public final void onClick(View v) {

        if (v.getId() == ViewIds.works_on_participants_select_all) {

            // True means select all: unless every member but the local one is already selected,
            // the tap selects everyone; otherwise it clears the selection, matching the label
            // updateButtonState shows.
            final boolean selected = selectedMembers.size() != (allMembers.size() - 1);

            WhaleOnMemberWrapper data = null;

            for (int i = 0; i < allMembers.size(); i++) {

                data = (WhaleOnMemberWrapper) allMembers.get(i);
                if (!data.member.isMe()) {
                    setMemberSelected(data, selected);
                    memberAdapter.notifyItemChanged(i, 0);
                }
            }

            updateButtonState();

        } else if (v.getId() == ViewIds.works_on_conference_cancel) {

            dismiss();

        } else if (v.getId() == ViewIds.works_on_conference_confirm) {

            // The callback gets the live selectedMembers list; dismissing detaches the window and
            // onDetachedFromWindow clears that same list, so a listener that keeps it must copy
            // it.
            confirmListener.onConfirmKickMembers(this, selectedMembers);
            dismiss();
        }

    }
}

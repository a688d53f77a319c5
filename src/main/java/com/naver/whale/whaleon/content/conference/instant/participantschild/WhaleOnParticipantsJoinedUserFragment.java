/*
 * Shows the conference's joined members in a RecyclerView, lets the host select several of them to
 * kick or move to the waiting room, and offers a per-row action dialog and inline name editing.
 * Rows come from the member list the base class exposes through getMembers(), which loadMembers
 * fills from ConferenceManager. Member events sort that list and notify the adapter with
 * PAYLOAD_REFRESH_* codes, and JoinedUserViewHolder.bind reads those codes to redraw only the
 * affected parts of a row. Selection uses three shared structures, mode, selectionState and the
 * selectedIds/selectedMembers pair, which setMode and setMemberSelected keep in step. Create it
 * through newInstance so the config and service are set before onViewCreated fetches the view
 * models and builds the adapter.
 */
package com.naver.whale.whaleon.content.conference.instant.participantschild;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.api.model.WhaleOnCheckPwordsResponse;
import com.naver.whale.whaleon.WhaleOnImageLoader;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.api.room.ConferenceInfo;
import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceParticipantsFragment;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.viewmodel.AudioControlViewModel;
import com.naver.whale.whaleon.viewmodel.VideoControlViewModel;
import com.naver.whale.whaleon.widget.WhaleOnProfileImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.chromium.base.Callback;

import unnamed.Analytics;
import unnamed.ApiException;
import unnamed.ApiResponseWrapper;
import unnamed.AppResources;
import unnamed.ConferenceConfig;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.ConfirmDialog;
import unnamed.FeatureFlags;
import unnamed.KickResponse;
import unnamed.LocalMember;
import unnamed.MaybeNull;
import unnamed.MemberEvent;
import unnamed.MoveToWaitingResponse;
import unnamed.NeverNull;
import unnamed.ParticipantActionDialog;
import unnamed.PauseReason;
import unnamed.ResultCallback;
import unnamed.RoomListResponse;
import unnamed.StringResId;
import unnamed.ThemeResources;
import unnamed.UpdateResponse;
import unnamed.ViewModelHelper;

public class WhaleOnParticipantsJoinedUserFragment
        extends WhaleOnParticipantsViewChild implements View.OnClickListener {

    /**
     * Equals the largest Mode value, MOVE_TO_WAITING.
     */
    public static final int MAX_MODE = 2;
    /**
     * Used by updateRoleText to join two role labels: labels "A" and "B" become "A, B", and
     * formatting that result again with a third label "C" gives "A, B, C".
     */
    public static final String NAME_FORMAT = "%s, %s";
    /**
     * Current Mode value. Row binding, the scroll listener and both click handlers read it; only
     * setMode writes it.
     */
    public int mode = Mode.NONE;
    public JoinedUserAdapter adapter;
    public TextView cancelButton;
    public TextView confirmButton;
    /**
     * Ids of the chosen members, kept in the same order as selectedMembers. moveMembersToWaiting
     * takes this list, while kickMembers takes the member objects.
     */
    public List<String> selectedIds = new ArrayList<>();
    public View bottomBar;
    public TextView selectionHeader;
    public List<ConferenceMember> selectedMembers = new ArrayList<>();
    /**
     * Selection flag per member id. It is seeded with false for every member in onViewCreated and
     * onMembersAdded (host only) and in setMode. A row's select icon only reacts to clicks when
     * its id is a key here.
     */
    public Map<String, Boolean> selectionState = new HashMap<>();
    public View toolbar;
    public ViewGroup defaultActions;
    public TextView primaryButton;
    public View selectAllRow;
    public ImageView selectAllCheckbox;
    /**
     * Starts as ConferenceConfig.EMPTY and is replaced by newInstance; a fragment built through
     * the plain constructor keeps the EMPTY value.
     */
    @NeverNull
    public ConferenceConfig conferenceConfig = ConferenceConfig.EMPTY;
    /**
     * Starts as InConferenceService.sEmpty until newInstance sets the live service; every host
     * command and participant lookup goes through this field.
     */
    @NeverNull
    public InConferenceService conferenceService = InConferenceService.sEmpty;
    public TextView headerCount;
    public ViewGroup selectionActions;
    /**
     * Assigned in onViewCreated. Rows use it to read the local user's own mic state instead of the
     * member object's flag.
     */
    @NeverNull
    public AudioControlViewModel audioControlViewModel;
    @NeverNull
    public VideoControlViewModel videoControlViewModel;
    /**
     * Bulk host commands passed to the action dialog by showParticipantActions. Each of the four
     * all-member commands first shows a confirmation dialog. Only its positive button sends the
     * host-control call, dismisses the dialog and logs a study or channel analytics event.
     */
    public ParticipantActions participantActions = new ParticipantActions() {
        @Override
        public void startSelection(int newMode) {
            // A list holding a single member leaves nothing to select, so selection mode is not
            // entered at all.
            if (getMembers().size() == 1) {
                return;
            }

            setMode(newMode);
        }

        @Override
        public void muteAll() {
            // Every member's mic is turned off only after the user confirms; the analytics
            // category and label switch on isStudy() so study and channel rooms are counted apart.
            showDialog(new ConfirmDialog.Builder()
                    .setMessage(AppResources.StringIds.all_mic_off_message)
                    .setPositiveButton(AppResources.StringIds.confirm, (dialogInterface, i) -> {
                        conferenceService.getHostControl().muteAll();
                        dialogInterface.dismiss();
                        Analytics.sendEvent("whale",
                                conferenceConfig.isStudy() ? "whaleOnStudy" : "whaleOn",
                                conferenceConfig.isStudy() ? "in_study.participants_allmicoff"
                                        : "in_channel.participants_allmicoff",
                                "tap");
                    })
                    .setNegativeButton(AppResources.StringIds.cancel));
        }

        @Override
        public void unmuteAll() {
            // Same confirm-then-send pattern as muteAll, but sends unmuteAll and logs the mic-on
            // label.
            showDialog(new ConfirmDialog.Builder()
                    .setMessage(AppResources.StringIds.all_mic_on_message)
                    .setPositiveButton(AppResources.StringIds.confirm, (dialogInterface, i) -> {
                        conferenceService.getHostControl().unmuteAll();
                        dialogInterface.dismiss();
                        Analytics.sendEvent("whale",
                                conferenceConfig.isStudy() ? "whaleOnStudy" : "whaleOn",
                                conferenceConfig.isStudy() ? "in_study.participants_allmicon"
                                        : "in_channel.participants_allmicon",
                                "tap");
                    })
                    .setNegativeButton(AppResources.StringIds.cancel));
        }

        @Override
        public void turnOffAllCameras() {
            // Same confirm-then-send pattern; sends turnOffAllCameras and logs the camera-off
            // label.
            showDialog(new ConfirmDialog.Builder()
                    .setMessage(AppResources.StringIds.all_camera_off_message)
                    .setPositiveButton(AppResources.StringIds.confirm, (dialogInterface, i) -> {
                        conferenceService.getHostControl().turnOffAllCameras();
                        dialogInterface.dismiss();
                        Analytics.sendEvent("whale",
                                conferenceConfig.isStudy() ? "whaleOnStudy" : "whaleOn",
                                conferenceConfig.isStudy() ? "in_study.participants_allcameraoff"
                                        : "in_channel.participants_allcameraoff",
                                "tap");
                    })
                    .setNegativeButton(AppResources.StringIds.cancel));
        }

        @Override
        public void turnOnAllCameras() {
            // Same confirm-then-send pattern; sends turnOnAllCameras and logs the camera-on label.
            showDialog(new ConfirmDialog.Builder()
                    .setMessage(AppResources.StringIds.all_camera_on_message)
                    .setPositiveButton(AppResources.StringIds.confirm, (dialogInterface, i) -> {
                        conferenceService.getHostControl().turnOnAllCameras();
                        dialogInterface.dismiss();
                        Analytics.sendEvent("whale",
                                conferenceConfig.isStudy() ? "whaleOnStudy" : "whaleOn",
                                conferenceConfig.isStudy() ? "in_study.participants_allcameraon"
                                        : "in_channel.participants_allcameraon",
                                "tap");
                    })
                    .setNegativeButton(AppResources.StringIds.cancel));
        }

        @Override
        public boolean hasAnyBadge() {
            // Scans the service's participant list rather than the adapter's member list. It
            // returns true at the first member with a badge, and false for an empty list.
            for (LocalMember m : conferenceService.getParticipants()) {
                if (m.hasBadge()) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public void clearAllBadges() {
            // The request is asynchronous. On success every row is refreshed with
            // PAYLOAD_REFRESH_LECTURER so its badge icon re-reads hasBadge(), and the badge
            // listener, if any, is told that no badge remains.
            conferenceService.getHostControl()
                    .clearAllBadges(new ResultCallback<Boolean>() {
                        @Override
                        public void onComplete(ApiResponseWrapper<Boolean> responseWrapper) {
                            try {
                                // An ApiException from getResult() skips the row refresh and
                                // listener call and shows the error dialog instead.
                                boolean result = responseWrapper.getResult();

                                adapter.notifyItemRangeChanged(0, adapter.getItemCount(),
                                        JoinedUserViewHolder.PAYLOAD_REFRESH_LECTURER);

                                if (getBadgeListener() != null) {
                                    getBadgeListener().onBadgeChanged(false);
                                }
                            } catch (ApiException e) {
                                e.printStackTrace();
                                showErrorToast();
                            }
                        }
                    });
        }
    };

    /**
     * Sets the config and service directly on the instance rather than through an arguments
     * Bundle. A fragment recreated through the no-argument constructor therefore falls back to the
     * EMPTY and sEmpty field defaults.
     */
    public static WhaleOnParticipantsJoinedUserFragment newInstance(
            @NeverNull ConferenceConfig conferenceConfig,
            @NeverNull InConferenceService conferenceService) {
        final WhaleOnParticipantsJoinedUserFragment fragment = new WhaleOnParticipantsJoinedUserFragment();
        fragment.conferenceConfig = conferenceConfig;
        fragment.conferenceService = conferenceService;

        return fragment;
    }

    @Override
    public void onViewCreated(@NeverNull View view, @MaybeNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both view models are fetched before the adapter is attached, because binding the local
        // user's row reads them for mic and video state.
        audioControlViewModel = ViewModelHelper.get(getActivity(),
                conferenceConfig, AudioControlViewModel.class);

        videoControlViewModel = ViewModelHelper.get(getActivity(),
                conferenceConfig, VideoControlViewModel.class);

        // A new adapter reads getMembers() live, so the member list must already be loaded when
        // the view is created.
        adapter = new JoinedUserAdapter();
        recyclerView.setAdapter(adapter);

        selectAllRow = view.findViewById(AppResources.ViewIds.select_all_row);
        selectAllCheckbox = view.findViewById(AppResources.ViewIds.select_all_checkbox);
        headerCount = view.findViewById(AppResources.ViewIds.header_count);
        selectionActions = view.findViewById(AppResources.ViewIds.selection_actions);
        cancelButton = view.findViewById(AppResources.ViewIds.cancel_button);
        confirmButton = view.findViewById(AppResources.ViewIds.confirm_button);
        bottomBar =
                view.findViewById(AppResources.ViewIds.bottom_bar);
        selectionHeader = view.findViewById(AppResources.ViewIds.selection_header);
        toolbar = view.findViewById(AppResources.ViewIds.toolbar);
        defaultActions = view.findViewById(AppResources.ViewIds.default_actions);
        primaryButton = view.findViewById(AppResources.ViewIds.primary_button);

        selectAllRow.setOnClickListener(this);
        primaryButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Runs before the host-only setup below, so every user's toolbar and primary button
        // reflect getActionMode() from the first frame.
        updateActionButtons();
        if (isHost()) {
            // Gives each current member a false selection entry so row select clicks are accepted
            // later; non-hosts never get entries.
            for (ConferenceMember m : getMembers()) {
                selectionState.put(m.getId(), false);
            }

            // The listener only matters in selection mode, where it shows or hides the bottom bar
            // with the confirm and cancel actions.
            recyclerView.w(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(
                        @NeverNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (mode == Mode.NONE) {
                        return;
                    }

                    // Without a LinearLayoutManager there is no position to compare, so nothing
                    // changes.
                    LinearLayoutManager layoutManager =
                            (LinearLayoutManager) WhaleOnParticipantsJoinedUserFragment.this.recyclerView
                                    .getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }

                    // Hide the bottom bar while scrolling down at the end of the list.
                    boolean reachedBottom =
                            layoutManager.S2() == adapter.getItemCount() - 1;
                    // A positive dy is a downward scroll. Both branches need reachedBottom, which
                    // compares S2() with the last index (itemCount - 1, so 9 for 10 rows), and
                    // they also check the bar's current visibility so repeated scroll events do
                    // not set it again.
                    if (dy > 0 && reachedBottom &&
                            bottomBar.getVisibility() == View.VISIBLE) {
                        bottomBar.setVisibility(View.GONE);
                    }else if (dy < 0 && reachedBottom &&
                            bottomBar.getVisibility() == View.GONE) {
                        bottomBar.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // On non-large screens the focus listener on the name field may have left resize mode on,
        // so it is switched off when the view goes away.
        super.onDestroyView();
        if (!WhaleOnUtils.isLargeScreen()) {
            WhaleOnUtils.setResizeMode(getActivity(), false);
        }
    }

    @Override
    public void onThemeChanged(boolean newState) {
        super.onThemeChanged(newState);

        Context context = getContext();
        // A detached fragment has no Context to resolve colors from, so the whole recolor is
        // skipped.
        if (context == null) {
            return;
        }

        toolbar.setBackgroundColor(
                ThemeResources.getColor(context,
                        AppResources.ColorIds.toolbar_background));
        primaryButton.setTextColor(
                ThemeResources.getColorStateList(context,
                        AppResources.ColorIds.primary_button_text));
        cancelButton.setTextColor(
                ThemeResources.getColor(context,
                        AppResources.ColorIds.main_text));
        confirmButton.setTextColor(
                ThemeResources.getColorStateList(context,
                        AppResources.ColorIds.confirm_button_text));
        selectAllRow.setBackgroundColor(
                ThemeResources.getColor(context,
                        AppResources.ColorIds.select_all_background));
        headerCount.setTextColor(
                ThemeResources.getColor(context,
                        AppResources.ColorIds.header_count_text));
        selectionHeader.setTextColor(
                ThemeResources.getColor(context,
                        AppResources.ColorIds.selection_header_text));

        updateSelectAllBar();
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(),
                JoinedUserViewHolder.PAYLOAD_REFRESH_NAME_EDIT_COLOR);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive after the fragment is detached are dropped, since the handlers below
        // open dialogs and touch views.
        if (!isAdded()) {
            return;
        }

        final int id = v.getId();
        if (id == AppResources.ViewIds.primary_button) {
            // The primary button does nothing while a selection is in progress; it only acts from
            // Mode.NONE.
            if (mode != Mode.NONE) {
                return;
            }

            onPrimaryClick();
        } else if (id == AppResources.ViewIds.cancel_button) {
            // Leaving selection restores the default layout. The chosen ids stay in the lists
            // until setMode clears them on the next entry into a selection mode.
            setMode(Mode.NONE);
        } else if (id == AppResources.ViewIds.confirm_button) {
            // The dialog message comes from getTitleRes(), so it matches the current mode. Only
            // the positive button runs the kick or move through applyPendingAction.
            showDialog(new ConfirmDialog.Builder()
                    .setMessage(getTitleRes())
                    .setPositiveButton(AppResources.StringIds.confirm, (dialog, which) -> {
                        applyPendingAction();
                        dialog.dismiss();
                    })
                    .setNegativeButton(AppResources.StringIds.cancel));
        } else if (id == AppResources.ViewIds.select_all_row) {
            // The list includes the local user, who cannot be selected, so "all selected" means
            // members.size() - 1. With 5 members, 4 chosen triggers deselect-all and 2 chosen
            // triggers select-all.
            final List<ConferenceMember> members = getMembers();
            final boolean selectAll;
            if (selectedMembers.size() != members.size() - 1) {
                selectAll = true;
            } else {
                selectAll = false;
            }

            updateSelectAllIcon(selectAll);
            // Skips members whose id is already a key and already in the target state. Every other
            // member goes through setMemberSelected, and only its row is redrawn with
            // PAYLOAD_REFRESH_SELECTION.
            for (int i = 0; i < members.size(); i++) {
                final ConferenceMember member = members.get(i);
                final String memberId = member.getId();
                if (selectionState.containsKey(memberId) &&
                        isMemberSelected(memberId) != !selectAll) {
                    continue;
                }

                setMemberSelected(member, selectAll);
                adapter.notifyItemChanged(i,
                        JoinedUserViewHolder.PAYLOAD_REFRESH_SELECTION);
            }
        }
    }

    /**
     * Each added id is resolved through ConferenceManager, and ids it cannot find are skipped. The
     * list is re-sorted after each addition, so the position used for the adapter notification and
     * the selection entry is the member's sorted place.
     */
    public void onMembersAdded(@NeverNull List<String> addedIds) {
        if (!isAdded()) {
            return;
        }

        for (String id : addedIds) {
            final ConferenceMember member =
                    ConferenceManager.getInstance()
                            .findMember(id);
            if (member == null) {
                continue;
            }

            getMembers().add(member);
            sort();

            final int position = findPosition(member.getId());
            // A member missing from the list after sorting gets no adapter notification and no
            // selection entry.
            if (position == -1) {
                continue;
            }

            adapter.b(position);
            if (isHost()) {
                selectionState.put(getMembers().get(position).getId(), false);
            }
        }

        // A newly added member starts unselected, so select-all cannot be complete and its icon is
        // forced off.
        if (isHost()) {
            updateSelectAllBar();
            updateSelectAllIcon(false);
        }

        updateActionButtons();
    }

    /**
     * The position is looked up again for every id, because each removal shifts the rows after it.
     * Ids not in the list are ignored.
     */
    public void onMembersRemoved(
            List<String> removedIds, @NeverNull List<Integer> removedPositions) {
        if (!isAdded()) {
            return;
        }

        for (String memberId : removedIds) {
            final int position = findPosition(memberId);
            if (position == -1) {
                continue;
            }

            getMembers().remove(position);
            adapter.c(position);
            adapter.q0(position, adapter.getItemCount() - position);
        }

        // The participant count may have dropped below two, which disables the host's manage
        // button in updateActionButtons.
        updateActionButtons();

        if (!isHost()) {
            return;
        }

        // Data synchronize
        final List<String> removedIdCopies = new ArrayList<>(removedIds);
        // Walks the selected members with an explicit Iterator so it.remove() can drop entries
        // without a ConcurrentModificationException. Matched ids are removed from the local copy,
        // never from the caller's list, so each removed id clears at most one selected member.
        for (Iterator<ConferenceMember> it = selectedMembers.iterator(); it.hasNext(); ) {
            ConferenceMember m = it.next();
            for (int j = 0; j < removedIdCopies.size(); j++) {
                String id = removedIdCopies.get(j);
                if (TextUtils.equals(m.getId(), id)) {
                    it.remove();
                    selectedIds.remove(id);
                    removedIdCopies.remove(j);
                    break;
                }
            }
        }

        // Exit if empty participants except host.
        if (getMembers().size() == 1) {
            setMode(Mode.NONE);
        } else if (selectedMembers.size() == getMembers().size() - 1) {
            updateSelectAllIcon(true);
        }

        updateSelectAllBar();

        // A removal can leave the bottom bar hidden by the scroll listener, so selection mode
        // shows it again.
        if (mode != Mode.NONE) {
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    public void onMemberNameChanged(MemberEvent event) {
        if (!isAdded()) {
            return;
        }

        // Only PAYLOAD_REFRESH_AVATAR is sent. In bind this reloads the profile image, which is
        // given the name; nameText itself is rebound only by PAYLOAD_REFRESH_NAME.
        final int userIndex = findPosition(event.getId());
        if (userIndex != -1) {
            adapter.notifyItemChanged(userIndex,
                    JoinedUserViewHolder.PAYLOAD_REFRESH_AVATAR);
        }
    }

    public void onMemberUpdated(ConferenceMember changedMember) {
        if (!isAdded()) {
            return;
        }

        // Positions are taken before and after sorting, and the span between them is refreshed
        // with payload 0 (PAYLOAD_REFRESH_NAME). Moving from 2 to 5 refreshes 4 rows starting at
        // 2; a missing position forces a full rebind.
        final int oldPosition = findPosition(changedMember.getId());
        sort();

        final int newPosition = findPosition(changedMember.getId());
        if (oldPosition == -1 || newPosition == -1) {
            adapter.notifyDataSetChanged();
        } else if (oldPosition < newPosition) {
            adapter.notifyItemRangeChanged(oldPosition, newPosition - oldPosition + 1, 0);
        } else if (oldPosition > newPosition) {
            adapter.notifyItemRangeChanged(newPosition, oldPosition - newPosition + 1, 0);
        } else {
            adapter.notifyItemChanged(oldPosition, 0);
        }
    }

    /**
     * Re-sorts and rebinds every row with no payload, which takes the full bind path.
     */
    public void onMembersRefreshed() {
        if (!isAdded()) {
            return;
        }

        sort();
        adapter.notifyDataSetChanged();
    }

    public void onMemberListChanged(List<ConferenceMember> newMembers) {
        if (!isAdded()) {
            return;
        }

        // Refreshes the first newMembers.size() rows with payload 0, the name refresh, after
        // re-sorting the list.
        sort();
        adapter.notifyItemRangeChanged(0, newMembers.size(), 0);
    }

    public void onMemberAudioChanged(ConferenceMember member) {
        if (!isAdded()) {
            return;
        }

        // Rows missing from the list are skipped. The audio payload makes bind recompute both the
        // mic and video flags.
        final int position = findPosition(member.getId());
        if (position != -1) {
            adapter.notifyItemChanged(position,
                    JoinedUserViewHolder.PAYLOAD_REFRESH_AUDIO);
        }
    }

    public void onMemberVideoChanged(ConferenceMember member) {
        if (!isAdded()) {
            return;
        }

        // Same lookup as the audio handler; the video payload also recomputes both media flags in
        // bind.
        final int position = findPosition(member.getId());
        if (position != -1) {
            adapter.notifyItemChanged(position,
                    JoinedUserViewHolder.PAYLOAD_REFRESH_VIDEO);
        }
    }

    public void onHostChanged() {
        if (!isAdded()) {
            return;
        }

        // A new host can change the sort order and every row's more button and role text, so the
        // whole list is rebound.
        sort();
        adapter.notifyDataSetChanged();
    }

    public void onMemberRoleChanged() {
        if (!isAdded()) {
            return;
        }

        // getActionMode() depends on isHost(), so the toolbar and primary button are rebuilt
        // before the rows are touched.
        updateActionButtons();
        adapter.q0(0, getMembers().size());
    }

    @Override
    public List<ConferenceMember> loadMembers() {
        // The list comes straight from the ConferenceManager singleton.
        return ConferenceManager.getInstance().getMembers();
    }

    @Override
    public void onSortChanged(boolean enterOrder) {
        // Only the study label depends on enterOrder; channel rooms always log the enter-order
        // label.
        adapter.notifyDataSetChanged();

        Analytics.sendEvent("whale",
                conferenceConfig.isStudy() ? "whaleOnStudy" : "whaleOn",
                conferenceConfig.isStudy() ? (enterOrder ?
                        "in_study.participants_order_enter" :
                        "in_study.participants_order_name")
                        : "in_channel.participants_order_enter",
                "tap");
    }

    @Override
    public void onMembersReordered(List<ConferenceMember> newMembers, @NeverNull ConferenceMember changedMember) {
        if (!isAdded()) {
            return;
        }

        // Every row from the first to newMembers.size() is refreshed with
        // PAYLOAD_REFRESH_ROLE_TEXT, which reruns updateRoleText.
        sort();
        adapter.notifyItemRangeChanged(0, newMembers.size(),
                JoinedUserViewHolder.PAYLOAD_REFRESH_ROLE_TEXT);
    }

    public void refreshContent() {
        if (!isAdded()) {
            return;
        }

        // Rows act on PAYLOAD_REFRESH_ROOM_NUM only when FeatureFlags.debugEnabled is set.
        adapter.notifyItemRangeChanged(0, getMembers().size(),
                JoinedUserViewHolder.PAYLOAD_REFRESH_ROOM_NUM);
    }

    public final void kickMembers(List<ConferenceMember> members) {
        // Sends one independent kick request per member. Each failure shows its own error dialog,
        // and the analytics event is logged once per call right after the requests are sent,
        // whatever their outcome; an empty list sends only the event.
        for (ConferenceMember m : members) {
            conferenceService.getHostControl().kick(m.getId(),
                    new ResultCallback<KickResponse>() {
                        @Override
                        public void onComplete(ApiResponseWrapper<KickResponse> responseWrapper) {
                            try {
                                KickResponse kickResponse =
                                        responseWrapper.getResult();
                            } catch (ApiException e) {
                                e.printStackTrace();
                                showErrorToast();
                            }
                        }
                    });
        }

        Analytics.sendEvent("whale",
                conferenceConfig.isStudy() ? "whaleOnStudy" : "whaleOn",
                conferenceConfig.isStudy() ? "in_study.participants_kick"
                        : "in_channel.participants_kick",
                "tap");
    }

    public final void moveMembersToWaiting(List<String> ids) {
        // Unlike kicking, every id goes in one request; a failure shows the error dialog once.
        conferenceService.getHostControl().moveToWaitingRoom(ids,
                new ResultCallback<MoveToWaitingResponse>() {
                    @Override
                    public void onComplete(ApiResponseWrapper<MoveToWaitingResponse> wrapper) {
                        try {
                            MoveToWaitingResponse result = wrapper.getResult();
                        } catch (ApiException e) {
                            e.printStackTrace();
                            showErrorToast();
                        }
                    }
                });

        Analytics.sendEvent("whale",
                conferenceConfig.isStudy() ? "whaleOnStudy" : "whaleOn",
                conferenceConfig.isStudy() ? "in_study.participants_move_waiting"
                        : "in_channel.participants_move_waiting",
                "tap");
    }

    public void applyPendingAction() {
        // Kick uses the member objects and move uses the id list; Mode.NONE sends nothing.
        // Selection mode ends either way.
        if (mode == Mode.KICK) {
            kickMembers(selectedMembers);
        } else if (mode == Mode.MOVE_TO_WAITING) {
            moveMembersToWaiting(selectedIds);
        }

        setMode(Mode.NONE);
    }

    public final void setMode(final int newMode) {
        // The assignment to mode happens inside the condition. Entering a mode resets the header,
        // icon, lists and flags, and disables confirm until setMemberSelected picks someone.
        // Leaving hides the bottom bar and selection controls.
        final boolean inSelectionMode = (mode = newMode) != Mode.NONE;
        if (inSelectionMode) {
            updateSelectionHeader(newMode);
            updateSelectAllIcon(false);

            selectedIds.clear();
            selectedMembers.clear();

            for (ConferenceMember m : getMembers()) {
                selectionState.put(m.getId(), false);
            }

            confirmButton.setEnabled(false);
            defaultActions.setVisibility(View.GONE);
            selectionActions.setVisibility(View.VISIBLE);
            selectAllRow.setVisibility(View.VISIBLE);
        } else {
            bottomBar.setVisibility(View.GONE);
            defaultActions.setVisibility(View.VISIBLE);
            selectionActions.setVisibility(View.GONE);
            selectAllRow.setVisibility(View.GONE);
        }

        WhaleOnConferenceParticipantsFragment participantsFragment =
                getParticipantsFragment();
        // Tab switching in the parent participants fragment is disabled for as long as a selection
        // is in progress.
        if (participantsFragment != null) {
            participantsFragment.setTabSwitchEnabled(!inSelectionMode);
        }

        // Every row gets PAYLOAD_REFRESH_MODE so updateSelectionMode swaps the media icons for
        // checkboxes, or back.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(),
                JoinedUserViewHolder.PAYLOAD_REFRESH_MODE);
    }

    public final void updateSelectionHeader(int newMode) {
        // Mode.NONE has no header; values other than KICK and MOVE_TO_WAITING still show the bar
        // but keep the previous text.
        if (newMode == Mode.NONE) {
            return;
        }

        updateSelectAllBar();
        bottomBar.setVisibility(View.VISIBLE);
        switch (newMode) {
            case Mode.KICK:
                selectionHeader.setText(AppResources.StringIds.kick_header);
                break;
            case Mode.MOVE_TO_WAITING:
                selectionHeader.setText(AppResources.StringIds.move_waiting_header);
                break;
        }
    }

    public final void updateSelectAllBar() {
        final LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();
        final View bar =
                bottomBar;

        // The list does not fit on screen.
        final boolean reverse = layoutManager != null && adapter != null &&
                (layoutManager.Q2() < adapter.getItemCount() - 1 ||
                        layoutManager.L2() > 0);
        bar.setBackgroundColor(
                ThemeResources.getColor(
                        bar.getContext(),
                        reverse ? AppResources.ColorIds.bottom_bar_scrolled :
                                AppResources.ColorIds.bottom_bar_background));
    }

    @StringResId
    public final int getTitleRes() {
        // Only MOVE_TO_WAITING has its own message; KICK and any other value fall to the kick
        // message, in its study variant when isStudy() is true.
        switch (mode) {
            case Mode.MOVE_TO_WAITING:
                return AppResources.StringIds.move_waiting_message;
            default:
                return conferenceConfig.isStudy() ?
                        AppResources.StringIds.study_kick_message : AppResources.StringIds.kick_message;
        }
    }

    public final void updateSelectAllIcon(boolean selectAll) {
        final ImageView view = selectAllCheckbox;
        // The same checkbox drawables as the row select icons, so both stay consistent under a
        // theme change.
        view.setImageDrawable(
                ThemeResources.getDrawable(view.getContext(),
                        selectAll ? AppResources.DrawableIds.checkbox_on : AppResources.DrawableIds.checkbox_off));
    }

    public final boolean isMemberSelected(String id) {
        // A missing key or a stored null both read as unselected.
        Boolean result = selectionState.containsKey(id) ?
                selectionState.get(id) : false;
        return result != null ? result : false;
    }

    public final void setMemberSelected(ConferenceMember member, boolean selected) {
        String id = member.getId();
        // The map is written first for every member, including the local user, but the local user
        // never enters the selection lists.
        selectionState.put(id, selected);

        if (member.isMe() || !selectionState.containsKey(id)) {
            return;
        }

        // Confirm is enabled as soon as one member is picked. Reaching size - 1 turns the
        // select-all icon on: with 5 members, picking the 4th other member does it.
        if (selected) {
            selectedIds.add(id);
            selectedMembers.add(member);

            confirmButton.setEnabled(true);

            if (selectedMembers.size() == getMembers().size() - 1) {
                updateSelectAllIcon(true);
            }
        } else {
            // Confirm is disabled only when the list empties. Falling to size - 2 turns the
            // select-all icon off: with 5 members, going from 4 selected to 3.
            selectedIds.remove(id);
            selectedMembers.remove(member);

            if (selectedMembers.size() == 0) {
                confirmButton.setEnabled(false);
            }

            if (selectedMembers.size() == getMembers().size() - 2) {
                updateSelectAllIcon(false);
            }
        }
    }

    public final boolean isHost() {
        // Without a local member the user counts as not a host, which hides host controls and
        // skips host-only setup.
        if (conferenceService.getMe() == null) {
            return false;
        }

        return conferenceService.getMe().isHost();
    }

    public final boolean isConferenceCreatedByMe() {
        final ConferenceInfo conferenceInfo = conferenceConfig.getConferenceInfo();
        // No ConferenceInfo means the conference is not treated as created by this user.
        return conferenceInfo != null &&
                conferenceInfo.isCreatedByMe();
    }

    public final void updateActionButtons() {
        if (!isAdded()) {
            return;
        }

        // Mode 0 hides the toolbar. Host mode enables the manage button only with at least two
        // participants in the service list; creator mode always enables the rooms button.
        switch (getActionMode()) {
            case 0:
                defaultActions.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
                primaryButton.setEnabled(false);
                break;
            case 1: {
                defaultActions.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);
                primaryButton.setEnabled(conferenceService.getParticipants().size() >= 2);
                primaryButton.setText(AppResources.StringIds.manage_participants);
                break;
            }
            case 2: {
                defaultActions.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);
                primaryButton.setEnabled(true);
                primaryButton.setText(AppResources.StringIds.manage_rooms);
                break;
            }
        }
    }

    public final void onPrimaryClick() {
        // Host mode opens the bulk action dialog. Creator mode asks for confirmation before
        // loading rooms, and mode 0 does nothing.
        switch (getActionMode()) {
            case 1: {
                showParticipantActions();
                break;
            }
            case 2: {
                showDialog(new ConfirmDialog.Builder()
                        .setMessage(AppResources.StringIds.load_rooms_message)
                        .setPositiveButton(AppResources.StringIds.confirm, (dialog, which) -> {
                            loadRoomList();
                            dialog.dismiss();
                        })
                        .setNegativeButton(AppResources.StringIds.cancel));
                break;
            }
            default:
                // Nothing to do here.
                break;
        }
    }

    /**
     * Returns 1 for the host, 2 for the creator of the conference and 0 otherwise.
     */
    public final int getActionMode() {
        final boolean isHost = isHost();
        final boolean isCreatedByMe = isConferenceCreatedByMe();
        // The host check comes first, so a host who also created the conference gets 1. A creator
        // of a restricted conference gets 0 unless FeatureFlags.debugEnabled is set.
        if (isHost) {
            return 1;
        }

        if (isCreatedByMe) {
            if (!conferenceConfig.isRestricted() || FeatureFlags.debugEnabled) {
                return 2;
            } else {
                return 0;
            }
        }

        return 0;
    }

    public final void showParticipantActions() {
        final ConferenceInfo conferenceInfo = conferenceConfig.getConferenceInfo();
        LocalMember me = conferenceService.getMe();

        // Both ConferenceInfo and the local member are required; without either no dialog appears.
        // The dialog is given menu type 2 and the bulk participantActions as its callbacks.
        if (conferenceInfo != null && me != null) {
            ParticipantActionDialog dialog =
                    new ParticipantActionDialog(
                            getContext(),
                            participantActions,
                            2,
                            me,
                            isHost(),
                            conferenceInfo.isEnabledWaitingRoom(),
                            conferenceConfig.isManagerMode(),
                            conferenceConfig.isStudy());
            dialog.show();
        }
    }

    public final void loadRoomList() {
        // Only the failure path has a visible effect here: an ApiException shows the error dialog.
        conferenceService.loadRooms(
                new ResultCallback<RoomListResponse>() {
                    @Override
                    public void onComplete(ApiResponseWrapper<RoomListResponse> responseWrapper) {
                        try {
                            RoomListResponse result =
                                    responseWrapper.getResult();
                        } catch (ApiException e) {
                            e.printStackTrace();
                            showErrorToast();
                        }
                    }
                });
    }

    public final void showErrorToast() {
        // Callbacks can finish after the fragment is detached, so the one-button error dialog is
        // shown only while added.
        if (isAdded()) {
            showDialog(new ConfirmDialog.Builder()
                    .setMessage(AppResources.StringIds.error_message)
                    .setSingleButton(AppResources.StringIds.confirm));
        }
    }

    @MaybeNull
    public final LocalMember findMemberById(String id) {
        // Searches the service's participant list, not the adapter list. It returns the first id
        // match, or null if none.
        for (LocalMember m : conferenceService.getParticipants()) {
            if (m.getId().equals(id)) {
                return m;
            }
        }

        return null;
    }

    public final void verifyPassword(@NeverNull String pwd, Callback<Boolean> callback) {
        // In study conferences the string goes through checkProhibitedWords asynchronously;
        // otherwise the callback gets true at once.
        if (conferenceConfig.isStudy()) {
            conferenceService.checkProhibitedWords(pwd, (w) -> onPasswordVerified(callback, w));
        } else {
            callback.onResult(true);
        }
    }

    public static void onPasswordVerified(
            Callback callback, ApiResponseWrapper w) {
        try {
            WhaleOnCheckPwordsResponse result =
                    (WhaleOnCheckPwordsResponse) w.getResult();
            // The callback gets true only when getPwordsCount() is 0. An ApiException also reports
            // false, so a failed check blocks the change.
            callback.onResult(result.getPwordsCount() == 0);
        } catch (ApiException e) {
            e.printStackTrace();
            callback.onResult(false);
        }
    }

    public final void startScreenShare(@NeverNull String id) {
        // The argument is sent to renameMe. The save handler in JoinedUserViewHolder passes the
        // edited name here for the local user's own row, and the toast appears only while a
        // Context exists.
        conferenceService.renameMe(id,
                new ResultCallback<UpdateResponse>() {
                    @Override
                    public void onComplete(ApiResponseWrapper<UpdateResponse> responseWrapper) {
                        try {
                            UpdateResponse player =
                                    responseWrapper.getResult();
                            if (getContext() != null) {
                                Toast.makeText(getContext(), AppResources.StringIds.name_changed,
                                        Toast.LENGTH_SHORT).show();
                            }

                        } catch (ApiException e) {
                            e.printStackTrace();
                            showErrorToast();
                        }
                    }
                });
    }

    public final void renameMember(@NeverNull String id, @NeverNull String newName) {
        // The host renames another member through host control; only failure is reported, through
        // the error dialog.
        conferenceService.getHostControl().rename(id, newName,
                new ResultCallback<UpdateResponse>() {
                    @Override
                    public void onComplete(ApiResponseWrapper<UpdateResponse> responseWrapper) {
                        try {
                            UpdateResponse player =
                                    responseWrapper.getResult();
                        } catch (ApiException e) {
                            e.printStackTrace();
                            showErrorToast();
                        }
                    }
                });
    }

    /**
     * Source retention keeps these annotations out of class files; their int constants are
     * compile-time values inlined where used.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        int NONE = 0;
        int KICK = 1;
        int MOVE_TO_WAITING = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SortType {
        int BY_NAME = 0;
        int BY_ENTER = 1;
        int OTHER = 2;
    }

    /**
     * Actions offered by the participant action dialog. Every action is a no-op unless overridden.
     */
    public interface ParticipantActions {
        default void startMemberVideo() {
        }

        /**
         * The fragment's bulk implementation treats this argument as a Mode value and passes it to
         * setMode.
         */
        default void startSelection(int sortType) {
        }

        default void stopMemberVideo() {
        }

        default void turnOnAllCameras() {
        }

        default void pauseVideo() {
        }

        default void turnOffAllCameras() {
        }

        default void kick() {
        }

        default void resumeVideo() {
        }

        default void muteMember() {
        }

        default void unmuteMember() {
        }

        default void clearBadge(@NeverNull String id) {
        }

        default void transferToLinked() {
        }

        default void showMemberPage(@NeverNull String memberId) {
        }

        default void showMemberPageWithName(@NeverNull String memberId, @NeverNull String memberName) {
        }

        /**
         * The boolean queries default to false, so an implementer that overrides none of them
         * reports every capability as absent.
         */
        default boolean hasAnyBadge() {
            return false;
        }

        default void muteAll() {
        }

        default boolean isControlEnabled() {
            return false;
        }

        default boolean isMemberPresent() {
            return false;
        }

        default boolean isControlAvailable() {
            return false;
        }

        default void requestDialog(ConfirmDialog.Builder builder) {
        }

        default void setMicMuted(boolean muted) {
        }

        default void unmuteAll() {
        }

        default void moveToWaitingRoom() {
        }

        default boolean isStudy() {
            return false;
        }

        default void startNameEdit() {
        }

        default void clearAllBadges() {
        }
    }

    public class JoinedUserAdapter extends ParticipantsAdapter {
        /**
         * Item count and binding read getMembers() on each call, so every list mutation in the
         * fragment must be followed by a matching notify call.
         */
        @Override
        public JoinedUserViewHolder onCreateViewHolder(
                ViewGroup parent, int viewType) {
            return new JoinedUserViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(
                                    AppResources.LayoutIds.item_joined_user,
                                    parent,
                                    false));
        }

        @Override
        public void onBindViewHolder(ParticipantViewHolder holder, int i) {
            // A null payload list makes bind take its full redraw path.
            holder.bind(getMembers().get(i), null);
        }

        @Override
        public void onBindViewHolder(
                ParticipantViewHolder holder, int i, List<Object> payloads) {
            // RecyclerView passes an empty payload list for a full rebind, which bind also treats
            // as a full redraw.
            holder.bind(getMembers().get(i), payloads);
        }

        @Override
        public int getItemCount() {
            return getMembers().size();
        }
    }

    /**
     * An inner class, so rows read the fragment's mode, selection map, view models and services
     * directly. It implements ParticipantActions so the per-row action dialog acts on this row's
     * member.
     */
    public class JoinedUserViewHolder extends ParticipantViewHolder implements View.OnClickListener, ParticipantActions {

        /**
         * Maximum length for participant name.
         */
        public static final int MAX_NAME_LENGTH = 20;
        /**
         * bind matches these codes with payloads.contains, so the int passed to a notify call is
         * boxed and compared by value. A literal 0 from the fragment means PAYLOAD_REFRESH_NAME.
         */
        private static final int PAYLOAD_REFRESH_NAME = 0;
        private static final int PAYLOAD_REFRESH_AVATAR = 1;
        private static final int PAYLOAD_REFRESH_AUDIO = 2;
        private static final int PAYLOAD_REFRESH_VIDEO = 3;
        private static final int PAYLOAD_REFRESH_MODE = 4;
        private static final int PAYLOAD_REFRESH_NAME_EDIT_COLOR = 5;
        private static final int PAYLOAD_REFRESH_SELECTION = 6;
        private static final int PAYLOAD_REFRESH_ROLE_TEXT = 9;
        private static final int PAYLOAD_REFRESH_LECTURER = 10;
        private static final int PAYLOAD_REFRESH_ROOM_NUM = 11;
        /**
         * Resolved through the enclosing fragment's resources once per holder, at construction.
         */
        public final String hostLabel = getResources().getString(AppResources.StringIds.host_label);
        public final String lecturerLabel = getResources().getString(AppResources.StringIds.me_label);
        public final String coHostLabel = getResources().getString(AppResources.StringIds.co_host_label);
        public View rootView;
        public View nameContainer;
        public WhaleOnProfileImageView avatarView;
        public TextView nameText;
        public TextView roleText;
        public ImageView lectureBadge;
        public ImageView videoIcon;
        public ImageView micIcon;
        public ImageView selectIcon;
        public ImageView moreButton;
        public View editContainer;
        public EditText nameEdit;
        public TextView cancelEditButton;
        public TextView saveButton;
        public TextView errorText;
        public TextView conferenceIdText;
        /**
         * Replaced on every bind; click handlers and action callbacks act on whichever member was
         * bound last.
         */
        public ConferenceMember member;
        /**
         * Cached states that updateMediaIcons reads; bind sets them before each icon update.
         */
        public boolean micOn;
        public boolean videoOn;

        public JoinedUserViewHolder(View view) {
            super(view);
            rootView = view;

            nameContainer = view.findViewById(AppResources.ViewIds.name_container);
            avatarView = view.findViewById(AppResources.ViewIds.avatar);
            nameText = view.findViewById(AppResources.ViewIds.name_text);
            roleText = view.findViewById(AppResources.ViewIds.role_text);
            lectureBadge = view.findViewById(AppResources.ViewIds.lecture_badge);
            videoIcon = view.findViewById(AppResources.ViewIds.video_icon);
            micIcon = view.findViewById(AppResources.ViewIds.mic_icon);
            selectIcon = view.findViewById(AppResources.ViewIds.select_icon);
            moreButton = view.findViewById(AppResources.ViewIds.more_button);
            editContainer = view.findViewById(AppResources.ViewIds.edit_container);
            nameEdit = view.findViewById(AppResources.ViewIds.name_edit);
            cancelEditButton = view.findViewById(AppResources.ViewIds.cancel_edit_button);
            saveButton = view.findViewById(AppResources.ViewIds.save_button);
            errorText = view.findViewById(AppResources.ViewIds.error_text);
            conferenceIdText = view.findViewById(AppResources.ViewIds.conference_id_text);

            // On non-large screens resize mode follows the name field's focus; endNameEdit and
            // onDestroyView turn it off again.
            nameEdit.setOnFocusChangeListener(
                    (view2, hasFocus) -> {
                        if (!WhaleOnUtils.isLargeScreen()) {
                            WhaleOnUtils.setResizeMode(
                                    getActivity(), hasFocus);
                        }
                    });
            moreButton.setOnClickListener(this);
            cancelEditButton.setOnClickListener(this);
            saveButton.setOnClickListener(this);
            selectIcon.setOnClickListener(this);
            avatarView.setSize(AppResources.DimenIds.profile_image_size);
        }

        public final void bindName() {
            // resetNameEdit copies from nameText, so the new name must be set first.
            nameText.setText(member.getName());
            resetNameEdit();

            WhaleOnImageLoader.getInstance().loadProfile(
                    member.getId(), member.getProfileImageUrl(), member.getName(), avatarView);
        }

        public final void resetNameEdit() {
            final String nameContent = nameText.getText().toString();
            nameEdit.setText(nameContent);
            nameEdit.setHint(nameContent);
            // Places the cursor after the last character of the restored text.
            nameEdit.setSelection(nameContent.length());
        }

        @Override
        public void bind(
                @NeverNull ConferenceMember member, @MaybeNull List<Object> payloads) {
            final boolean refreshName =
                    payloads != null && payloads.contains(PAYLOAD_REFRESH_NAME);
            final boolean refreshAvatar =
                    payloads != null && payloads.contains(PAYLOAD_REFRESH_AVATAR);
            final boolean refreshAudio =
                    payloads != null && payloads.contains(PAYLOAD_REFRESH_AUDIO);
            final boolean refreshVideo =
                    payloads != null && payloads.contains(PAYLOAD_REFRESH_VIDEO);
            final boolean refreshMode =
                    payloads != null && payloads.contains(PAYLOAD_REFRESH_MODE);
            final boolean refreshTextColor =
                    payloads != null && payloads.contains(PAYLOAD_REFRESH_NAME_EDIT_COLOR);
            final boolean refreshSelection =
                    payloads != null && payloads.contains(PAYLOAD_REFRESH_SELECTION);
            final boolean refreshRoleText =
                    payloads != null && payloads.contains(PAYLOAD_REFRESH_ROLE_TEXT);
            final boolean refreshLecturer =
                    payloads != null && payloads.contains(PAYLOAD_REFRESH_LECTURER);
            final boolean refreshConferenceNum =
                    payloads != null && payloads.contains(PAYLOAD_REFRESH_ROOM_NUM);
            this.member = member;

            // The full path rebuilds everything. The local user's media state comes from the view
            // models, other members' state from their own flags.
            if (payloads == null || payloads.isEmpty()) {
                WhaleOnImageLoader.getInstance().loadProfile(
                        this.member.getId(), this.member.getProfileImageUrl(), this.member.getName(), avatarView);
                bindName();
                updateSelectionMode();
                updateTextColors();
                updateRoleText();
                if (this.member.isMe()) {
                    videoOn = !videoControlViewModel
                            .isMyVideoPaused();
                    micOn = !audioControlViewModel.isMyMicMuted();
                } else {
                    videoOn = !this.member.isVideoPaused();
                    micOn = !this.member.isMicMuted();
                }
                updateMediaIcons();
                if (this.member.hasBadge()) {
                    lectureBadge.setVisibility(View.VISIBLE);
                } else {
                    lectureBadge.setVisibility(View.GONE);
                }

                // The room number text is filled only when the debug flag is set.
                if (FeatureFlags.debugEnabled) {
                    conferenceIdText.setText(conferenceConfig.formatRoomNumber(
                            conferenceService.getConferenceInfo()
                                    .getConferenceId()));
                }
                return;
            }

            // Partial refresh
            if (refreshName) {
                bindName();
            }

            // Mode changes also cancel any open name edit for this row.
            if (refreshMode) {
                updateSelectionMode();
            }

            if (refreshTextColor) {
                updateTextColors();
            }

            if (refreshName || refreshAvatar) {
                WhaleOnImageLoader.getInstance().loadProfile(
                        this.member.getId(), this.member.getProfileImageUrl(), this.member.getName(), avatarView);
            }

            if (refreshSelection) {
                updateSelectIcon();
            }

            // Either payload recomputes both flags and both icons together.
            if (refreshAudio || refreshVideo) {
                if (this.member.isMe()) {
                    videoOn = !videoControlViewModel
                            .isMyVideoPaused();
                    micOn = !audioControlViewModel
                            .isMyMicMuted();
                } else {
                    videoOn = !this.member.isVideoPaused();
                    micOn = !this.member.isMicMuted();
                }
                updateMediaIcons();
            }

            if (refreshRoleText) {
                updateRoleText();
            }

            if (refreshLecturer) {
                lectureBadge.setVisibility(this.member.hasBadge() ? View.VISIBLE :
                        View.GONE);
            }

            // Requires both the debug flag and the room-number payload.
            if (FeatureFlags.debugEnabled && refreshConferenceNum) {
                conferenceIdText.setText(conferenceConfig.formatRoomNumber(
                        conferenceService.getConferenceInfo()
                                .getConferenceId()));
            }
        }

        public final void updateSelectionMode() {
            // Outside selection the checkbox is hidden and the more button follows host and
            // ownership rules.
            if (mode == Mode.NONE) {
                rootView.setVisibility(View.VISIBLE);

                videoIcon.setVisibility(View.VISIBLE);
                micIcon.setVisibility(View.VISIBLE);
                selectIcon.setVisibility(View.GONE);
                updateMoreButton(
                        WhaleOnParticipantsJoinedUserFragment.this.isHost(),
                        member.isMe());
            } else {
                // The local user's row becomes INVISIBLE rather than GONE, so it keeps its space
                // but cannot be picked.
                rootView.setVisibility(member.isMe() ? View.INVISIBLE : View.VISIBLE);
                updateSelectIcon();
                // An edit still open when selection starts is discarded and the original name
                // restored.
                if (editContainer.getVisibility() == View.VISIBLE) {
                    resetNameEdit();
                    endNameEdit();
                }

                videoIcon.setVisibility(View.GONE);
                micIcon.setVisibility(View.GONE);
                moreButton.setVisibility(View.GONE);
                selectIcon.setVisibility(View.VISIBLE);
            }
        }

        public final void updateMoreButton(boolean isHost, boolean memberIsMine) {
            // A host sees the button on every row; anyone else only on their own row.
            moreButton.setVisibility(isHost || memberIsMine ? View.VISIBLE : View.GONE);
        }

        public final void updateTextColors() {
            // Colors are read from the row's own Context so they follow the current theme.
            final Context context = itemView.getContext();
            final int mainColor = ThemeResources.getColor(context, AppResources.ColorIds.main_text);
            final int secondaryColor = ThemeResources.getColor(context, AppResources.ColorIds.secondary_text);

            nameText.setTextColor(mainColor);
            roleText.setTextColor(secondaryColor);
            nameEdit.setTextColor(mainColor);
            cancelEditButton.setTextColor(mainColor);
        }

        public final void updateMediaIcons() {
            videoIcon.setImageDrawable(
                    ThemeResources.getDrawable(itemView.getContext(),
                            videoOn ? AppResources.DrawableIds.video_on : AppResources.DrawableIds.video_off));

            micIcon.setImageDrawable(
                    ThemeResources.getDrawable(itemView.getContext(),
                            micOn ? AppResources.DrawableIds.mic_on : AppResources.DrawableIds.mic_off));
        }

        public final void endNameEdit() {
            // Hides the keyboard and clears any error before the name text returns.
            WhaleOnUtils.hideKeyboard(nameEdit);
            if (!WhaleOnUtils.isLargeScreen()) {
                WhaleOnUtils.setResizeMode(getActivity(), false);
            }

            errorText.setVisibility(View.GONE);

            nameContainer.setVisibility(View.VISIBLE);
            editContainer.setVisibility(View.GONE);
        }

        public final void updateSelectIcon() {
            // The icon reads the fragment's selection map, so it is correct after any toggle or
            // select-all change.
            selectIcon.setImageDrawable(
                    ThemeResources.getDrawable(itemView.getContext(),
                            WhaleOnParticipantsJoinedUserFragment.this.isMemberSelected(member.getId()) ?
                                    AppResources.DrawableIds.checkbox_on :
                                    AppResources.DrawableIds.checkbox_off));
        }

        @Override
        public void onClick(View v) {
            final int id = v.getId();
            if (id == AppResources.ViewIds.more_button) {
                // The row menu is ignored during selection or when detached. A missing
                // ConferenceInfo also stops it.
                if (mode != Mode.NONE || !isAdded()) {
                    return;
                }

                final ConferenceInfo conferenceInfo =
                        conferenceConfig.getConferenceInfo();
                if (conferenceInfo == null) {
                    return;
                }

                // 0 for host actions on another member, 1 otherwise.
                int menuType = 1;
                // Only a host acting on someone else's row gets the host menu type 0.
                if (WhaleOnParticipantsJoinedUserFragment.this.isHost() && !member.isMe()) {
                    menuType = 0;
                }

                // The dialog needs the service's LocalMember for this id; if the service lacks it,
                // no dialog is shown.
                LocalMember memberLocal = findMemberById(member.getId());
                if (memberLocal != null) {
                    ParticipantActionDialog actionDialog =
                            new ParticipantActionDialog(
                                    getContext(),
                                    this,
                                    menuType,
                                    memberLocal,
                                    WhaleOnParticipantsJoinedUserFragment.this.isHost(),
                                    conferenceInfo.isEnabledWaitingRoom(),
                                    conferenceConfig.isManagerMode(),
                                    conferenceConfig.isStudy());
                    actionDialog.show();
                }
            } else if (id == AppResources.ViewIds.save_button) {
                // The edited text is trimmed before checks: "  abc  " becomes "abc" (3
                // characters). An empty result or one over 20 characters shows an error, and an
                // unchanged name does nothing.
                String newName = nameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(newName)) {
                    errorText.setText(AppResources.StringIds.name_empty_error);
                    errorText.setVisibility(View.VISIBLE);
                } else if (newName.length() > MAX_NAME_LENGTH) {
                    errorText.setText(AppResources.StringIds.name_too_long_error);
                    errorText.setVisibility(View.VISIBLE);
                } else if (!newName.equals(nameText.getText().toString().trim())) {
                    // The local user's row is renamed through startScreenShare, other rows through
                    // host control. The editor closes right away without waiting for the server
                    // reply.
                    final Runnable r = () -> {
                        if (member.isMe()) {
                            startScreenShare(newName);
                        } else {
                            renameMember(member.getId(), newName);
                        }

                        endNameEdit();
                    };
                    // Study rooms check the name first; a rejection shows the not-allowed error
                    // and leaves the editor open. The analytics event is sent either way, always
                    // with the channel labels.
                    if (conferenceConfig.isStudy()) {
                        verifyPassword(newName, result -> onPermissionResult(r, result));
                    } else {
                        r.run();
                    }

                    Analytics.sendEvent("whale",
                            "whaleOn",
                            "in_channel.change_participant_name",
                            "tap");
                }
            } else if (id == AppResources.ViewIds.cancel_edit_button) {
                // Restores the original name before closing, so the discarded text is not shown on
                // the next edit.
                resetNameEdit();
                endNameEdit();
            } else if (id == AppResources.ViewIds.select_icon) {
                String id0 = member.getId();
                // Only members with a selection entry toggle; the icon is then redrawn directly
                // rather than through the adapter.
                if (selectionState.containsKey(id0)) {
                    setMemberSelected(member, !isMemberSelected(id0));
                    updateSelectIcon();
                }
            }
        }

        private void onPermissionResult(Runnable r, Boolean granted) {
            // A false result keeps the editor open with the not-allowed error shown.
            if (granted) {
                r.run();
            } else {
                errorText.setText(AppResources.StringIds.name_not_allowed_error);
                errorText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean isStudy() {
            return conferenceConfig.isStudy();
        }

        @Override
        public void showMemberPage(@NeverNull String memberId) {
            // Navigation to a member page happens only when the config allows it; otherwise the
            // call is ignored.
            if (!conferenceConfig.isNavigationEnabled()) {
                return;
            }

            conferenceConfig.openMemberPage(memberId, false);
        }

        @Override
        public void showMemberPageWithName(@NeverNull String memberId, @NeverNull String memberName) {
            // Same navigation check as showMemberPage, passing the name along.
            if (!conferenceConfig.isNavigationEnabled()) {
                return;
            }

            conferenceConfig.openMemberPageWithName(memberId, memberName, false);
        }

        @Override
        public void pauseVideo() {
            // These act on the local user's own video, whatever member this row shows.
            videoControlViewModel.pauseMyVideo(PauseReason.BY_USER);
        }

        @Override
        public void resumeVideo() {
            videoControlViewModel.resumeMyVideo();
        }

        @Override
        public void muteMember() {
            // Mic and video host commands target this row's member id.
            conferenceService.getHostControl()
                    .muteMember(member.getId());
        }

        @Override
        public void unmuteMember() {
            conferenceService.getHostControl()
                    .unmuteMember(member.getId());
        }

        @Override
        public void stopMemberVideo() {
            conferenceService.getHostControl()
                    .stopMemberVideo(member.getId());
        }

        @Override
        public void startMemberVideo() {
            conferenceService.getHostControl()
                    .startMemberVideo(member.getId());
        }

        @Override
        public void kick() {
            // Reuses the bulk path with a one-item list, so analytics and error handling match.
            kickMembers(Collections.singletonList(member));
        }

        @Override
        public void moveToWaitingRoom() {
            // Reuses the bulk path with a one-item id list.
            moveMembersToWaiting(
                    Collections.singletonList(member.getId()));
        }

        @Override
        public void transferToLinked() {
            // A missing linked member shows a short toast; an empty id shows the error dialog
            // instead.
            if (member == null || member.getLinkedMember() == null) {
                Toast.makeText(getContext(),
                        AppResources.StringIds.no_linked_member,
                        Toast.LENGTH_SHORT).show();
                return;
            }
            String id = member.getId();
            if (TextUtils.isEmpty(id)) {
                showErrorToast();
                return;
            }
            // The request is asynchronous; only failure has a visible effect here.
            conferenceService.getHostControl().transferToLinked(id,
                    new ResultCallback<Boolean>() {
                        @Override
                        public void onComplete(ApiResponseWrapper<Boolean> wrapper) {
                            try {
                                boolean result = wrapper.getResult();
                            } catch (ApiException e) {
                                e.printStackTrace();
                                showErrorToast();
                            }
                        }
                    });
        }

        @Override
        public boolean isMemberPresent() {
            // Checks ConferenceManager rather than the service's participant list.
            ConferenceMember member =
                    ConferenceManager.getInstance()
                            .findMember(this.member.getId());
            return member != null;
        }

        @Override
        public void requestDialog(ConfirmDialog.Builder builder) {
            // Dialogs requested by the action dialog are shown by the fragment.
            WhaleOnParticipantsJoinedUserFragment.this.showDialog(builder);
        }

        @Override
        public boolean isControlEnabled() {
            // Both queries read ConferenceInfo from the service, not from the config.
            return conferenceService.getConferenceInfo().isControlEnabled();
        }

        @Override
        public boolean isControlAvailable() {
            return (conferenceService.getConferenceInfo().isControlAvailable());
        }

        @Override
        public void startNameEdit() {
            // Shows the keyboard and swaps the name row for the editor; resize mode is handled by
            // the focus listener.
            WhaleOnUtils.showKeyboard(nameEdit);

            nameContainer.setVisibility(View.GONE);
            editContainer.setVisibility(View.VISIBLE);

        }

        @Override
        public void setMicMuted(boolean enabled) {
            // The flag goes to setMyMicMute unchanged, so it always affects the local user.
            audioControlViewModel.setMyMicMute(enabled);
        }

        @Override
        public void clearBadge(@NeverNull String id) {
            // Without a conference id no request is sent.
            if (TextUtils.isEmpty(conferenceConfig
                    .getConferenceInfo()
                    .getConferenceId())) {
                return;
            }

            conferenceService.getHostControl().clearBadge(id,
                    new ResultCallback<UpdateResponse>() {
                        @Override
                        public void onComplete(ApiResponseWrapper<UpdateResponse> responseWrapper) {
                            try {
                                UpdateResponse player = responseWrapper.getResult();
                                // On success this row's badge is hidden and the linked member's
                                // row is refreshed with PAYLOAD_REFRESH_LECTURER, then the
                                // listener is told that no badge remains.
                                JoinedUserViewHolder.this.lectureBadge.setVisibility(View.GONE);
                                if (member.getLinkedMember() != null) {
                                    int index = WhaleOnParticipantsJoinedUserFragment.this.findPosition(
                                            JoinedUserViewHolder.this.member.getLinkedMember()
                                                    .getId());
                                    adapter.notifyItemChanged(index, PAYLOAD_REFRESH_LECTURER);
                                }

                                if (getBadgeListener() != null) {
                                    getBadgeListener().onBadgeChanged(false);
                                }
                            } catch (ApiException e) {
                                e.printStackTrace();
                                showErrorToast();
                            }
                        }
                    });
        }

        public final void updateRoleText() {
            // Plain members get no role text. The labels are joined in the order host, me,
            // co-host, so a host who is also the local user gets "host, me" through NAME_FORMAT.
            if (!member.isHost() && !member.isMe() && !member.isCoHost()) {
                roleText.setVisibility(View.GONE);
            } else {
                roleText.setVisibility(View.VISIBLE);
                String text = null;
                if (member.isHost()) {
                    text = hostLabel;
                }

                if (member.isMe()) {
                    if (text == null) {
                        text = lecturerLabel;
                    } else {
                        text = String.format(NAME_FORMAT, text, lecturerLabel);
                    }
                }

                if (member.isCoHost()) {
                    if (text == null) {
                        text = coHostLabel;
                    } else {
                        text = String.format(NAME_FORMAT, text, coHostLabel);
                    }
                }

                roleText.setText(text);
            }
        }
    }
}

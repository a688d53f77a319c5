/*
 * A waiting-room tab lets the host admit or decline members who are waiting to join a conference.
 * Its rows come from a sorted copy of ConferenceManager's waiting members, shown through
 * WaitingUserAdapter. Admit and decline requests go to the service's host command controller,
 * either per row or through the admit-all dialog. Admitting marks members pending, and rows are
 * refreshed with small payloads that rebind only the image, name colour or action buttons. Callers
 * keep the copy in step with the manager through onMemberUpdated, onMembersInserted and
 * removeWaitingUsers, and each of these returns early when the fragment is not added.
 */
package com.naver.whale.whaleon.content.conference.instant.participantschild;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.whaleon.WhaleOnImageLoader;
import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceParticipantsFragment;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.widget.WhaleOnProfileImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdmitResult;
import unnamed.Analytics;
import unnamed.ApiException;
import unnamed.ApiResponseWrapper;
import unnamed.AppResources;
import unnamed.AlertDialogBuilder;
import unnamed.Callback2;
import unnamed.ConferenceConfig;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.ContextCompat;
import unnamed.DeclineResult;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.WaitingActionsDialog;

public class WhaleOnParticipantsWaitingUserFragment extends WhaleOnParticipantsViewChild
    implements View.OnClickListener {

  public View headerBackground;
  public ViewGroup bottomBar;
  public TextView admitAllButton;

  /**
   * These placeholders are used until newInstance replaces them.
   */
  @NonNull
  public ConferenceConfig conferenceConfig = ConferenceConfig.DEFAULT;
  @NonNull
  public InConferenceService conferenceService = InConferenceService.sEmpty;
  public WaitingUserAdapter waitingAdapter;

  public static WhaleOnParticipantsWaitingUserFragment newInstance(
      @NonNull ConferenceConfig config,
      @NonNull InConferenceService conferenceService
  ) {
    // The arguments bundle stays empty. The config and service are set straight on the new
    // instance's fields.
    Bundle args = new Bundle();

    WhaleOnParticipantsWaitingUserFragment fragment = new WhaleOnParticipantsWaitingUserFragment();
    fragment.setArguments(args);
    fragment.conferenceConfig = config;
    fragment.conferenceService = conferenceService;
    return fragment;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // The base class builds the sorted list and the RecyclerView first, so the adapter can be
    // attached right after this call.
    super.onViewCreated(view, savedInstanceState);
    
    waitingAdapter = new WaitingUserAdapter();
    recyclerView.setAdapter(waitingAdapter);

    headerBackground = view.findViewById(AppResources.ViewIds.header_background);
    bottomBar = view.findViewById(AppResources.ViewIds.bottom_bar);
    admitAllButton = view.findViewById(AppResources.ViewIds.admit_all_button);

    admitAllButton.setOnClickListener(this);

    // Both bars are made visible here, which lets the visibility checks in onMembersInserted and
    // removeWaitingUsers refresh the admit-all button.
    bottomBar.setVisibility(View.VISIBLE);
    headerBackground.setVisibility(View.VISIBLE);
    updateAdmitAllState();
  }

  @Override
  public List<ConferenceMember> getSourceParticipants() {
    // onMembersInserted reads this list by position, so its positions must match the ones that
    // callers report.
    return ConferenceManager.getInstance().getWaitingMembers();
  }

  /**
   * Every row is rebound because the base class has just re-sorted the list. The event name
   * depends on study or channel mode and on the tab. For example, study mode with the waiting tab
   * records "in_study.waiting_order_enter".
   */
  @Override
  public void trackTabSelected(boolean isWaitingTab) {
    waitingAdapter.notifyDataSetChanged();
    Analytics.track("whale",
        conferenceConfig.isStudy()
            ? "whaleOnStudy" : "whaleOn",
        conferenceConfig.isStudy()
            ? isWaitingTab ? "in_study.waiting_order_enter" : "in_study.waiting_order_name"
            : isWaitingTab ? "in_channel.waiting_order_enter"
            : "in_channel.waiting_order_name",
        "tap");
  }

  @Override
  public void onClick(View view) {
    // Clicks that arrive after the fragment is detached are ignored.
    if(!isAdded()) {
      return;
    }
    if (view.getId() == AppResources.ViewIds.admit_all_button) {
      // Without conference info the actions dialog is not shown at all.
      if (conferenceService.getConferenceInfo() == null) {
        return;
      }

      WaitingActionsDialog dialog = new WaitingActionsDialog(
              getContext(),
          new WaitingUserActions() {

            @Override
            public void onAdmitAll() {
              // This reads the manager's live waiting list rather than the fragment's copy.
              // Payload VALUE_8 makes every row reapply only its action buttons. The event is
              // tracked even when no one is waiting.
              List<ConferenceMember> waitingMembers = ConferenceManager.getInstance().getWaitingMembers();
              if (!waitingMembers.isEmpty()) {
                admitUsers(waitingMembers);

                waitingAdapter.notifyItemRangeChanged(
                    0, waitingAdapter.getItemCount(), VALUE_8
                );
              }
              Analytics.track("whale",
                      (conferenceConfig.isStudy())
                              ? "whaleOnStudy"
                              : "whaleOn",
                  (conferenceConfig.isStudy())
                              ? "in_study.waiting_admit_all"
                              : "in_channel.waiting_admit_all",
                  "tap");
            }

            @Override
            public void onDeclineAll() {
              // Declining everyone asks for confirmation first, through the parent's main
              // fragment.
              AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder()
                  .setTitle(AppResources.StringIds.decline_all_message)
                  .setPositiveButton(AppResources.StringIds.confirm, (dialog, which) -> onDeclineAllConfirmed(dialog, which))
                  .setNegativeButton(AppResources.StringIds.cancel);
              showBuiltDialog(builder);
            }

            // The members are declined by id, and the rows are rebound with VALUE_8. The list
            // itself is not changed here. The dialog is dismissed and the event is tracked even
            // when the list is empty.
            private void onDeclineAllConfirmed(DialogInterface dialog, int which) {
              List<ConferenceMember> waitingMembers = ConferenceManager.getInstance().getWaitingMembers();
              if (!waitingMembers.isEmpty()) {
                declineUsers(toIds(waitingMembers));

                waitingAdapter.notifyItemRangeChanged(
                    0, waitingAdapter.getItemCount(), VALUE_8);
              }
              dialog.dismiss();
              Analytics.track("whale",
                      (conferenceConfig.isStudy())
                              ? "whaleOnStudy"
                              : "whaleOn",
                  (conferenceConfig.isStudy())
                        ? "in_study.waiting_decline_all"
                        : "in_channel.waiting_decline_all",
                  "tap");
            }

            @Override
            public void onSendMessage() {
              // The listener is asked to close (with false) and then to finish. Without a listener
              // only the event is tracked.
              WhaleOnConferenceParticipantsFragment.ParticipantsListener listener = getListener();
              if (listener != null) {
                listener.onCloseRequested(false);
                listener.onFinish();
              }
              Analytics.track("whale",
                      (conferenceConfig.isStudy())
                              ? "whaleOnStudy"
                              : "whaleOn",
                  (conferenceConfig.isStudy())
                        ? "in_study.waiting_send_message"
                        : "in_channel.waiting_send_message",
                  "tap");
            }
          });
      dialog.show();
    }
  }

  @Override
  public void updateColors(boolean isDarkMode) {
    super.updateColors(isDarkMode);

    // The base call may already have returned early. This check protects the colour lookups below
    // on its own.
    final Context context = getContext();
    if (context == null) {
      return;
    }

    headerBackground.setBackgroundColor(ContextCompat.getColor(
        context, AppResources.ColorIds.header_background));
    admitAllButton.setTextColor(ContextCompat.getColorStateList(context, AppResources.ColorIds.admit_all_text));

    // Rows are rebound with VALUE_5, which bind handles by recolouring the name only.
    waitingAdapter.notifyItemRangeChanged(
            0, waitingAdapter.getItemCount(), VALUE_5);
  }

  /**
   * The button is enabled only while the copy is non-empty, so 0 waiting members disables it. It
   * has no effect when the fragment is not added.
   */
  public void updateAdmitAllState() {
    if(isAdded()) {
      int waitingCount = getParticipants().size();
      admitAllButton.setEnabled(waitingCount > 0);
    }
  }

  /**
   * This is an inner class so that rows can call the fragment's admitUsers, declineUsers and
   * showBuiltDialog.
   */
  public class WaitingUserViewHolder extends ParticipantViewHolder
      implements View.OnClickListener {

    /**
     * The member is stored only on a full bind. Partial binds use this stored member and ignore
     * the one passed in.
     */
    public ConferenceMember member;
    public WhaleOnProfileImageView profileImage;
    public TextView nameText;
    public TextView admitButton;
    public TextView declineButton;
    public TextView statusText;

    public WaitingUserViewHolder(View itemView) {
      super(itemView);

      profileImage = itemView.findViewById(AppResources.ViewIds.profile_image);
      nameText = itemView.findViewById(AppResources.ViewIds.name_text);
      admitButton = itemView.findViewById(AppResources.ViewIds.admit_button);
      declineButton = itemView.findViewById(AppResources.ViewIds.decline_button);
      statusText = itemView.findViewById(AppResources.ViewIds.status_text);

      profileImage.setImageSize(AppResources.DimenIds.profile_image_size);
      admitButton.setOnClickListener(this);
      declineButton.setOnClickListener(this);
    }

    @Override
    public void bind(@NonNull ConferenceMember member, @Nullable List<Object> payloads) {

      // The payload ints are autoboxed, so contains matches Integer values. For example,
      // notifyItemChanged(pos, VALUE_1) delivers [1], and only the profile image reloads.
      // RecyclerView may merge payloads, so several flags can be set at once.
      boolean hasProfileImageUpdate = (payloads != null && payloads.contains(VALUE_1));
      boolean hasDisplayNameUpdate = (payloads != null && payloads.contains(VALUE_5));
      boolean hasStateUpdate = (payloads != null && payloads.contains(VALUE_8));
      if (payloads != null && !payloads.isEmpty()) {
        if (hasDisplayNameUpdate) {
          updateNameColor();
        }

        if (hasProfileImageUpdate) {
          WhaleOnImageLoader.getInstance()
              .loadProfileImage(
                  this.member.getId(), this.member.getImageUrl(), this.member.getDisplayName(),
                  profileImage);
        }

        if (hasStateUpdate) {
          updateActionVisibility();
        }
      } else {
        this.member = member;

        WhaleOnImageLoader.getInstance()
            .loadProfileImage(
                this.member.getId(), this.member.getImageUrl(), this.member.getDisplayName(),
                profileImage);

        nameText.setText(this.member.getDisplayName());
        updateNameColor();
        updateActionVisibility();
      }
    }

    @Override
    public void onClick(View view) {
      int id = view.getId();
      if (id == AppResources.ViewIds.admit_button) {
        // admitUsers calls markPending on the member before the buttons are refreshed on the next
        // line.
        admitMember(member);
        updateActionVisibility();
      } else if (id == AppResources.ViewIds.decline_button) {
        showDeclineDialog(member);
      }
    }

    public final void updateNameColor() {
      nameText.setTextColor(ContextCompat.getColor(
          itemView.getContext(), AppResources.ColorIds.name_text));
    }

    public final void updateActionVisibility() {
      // When isRequested is true, the admit and decline buttons are hidden and the status text is
      // shown. When it is false, the opposite applies.
      admitButton.setVisibility(member.isRequested() ? View.GONE : View.VISIBLE);
      declineButton.setVisibility(member.isRequested() ? View.GONE : View.VISIBLE);
      statusText.setVisibility(member.isRequested() ? View.VISIBLE : View.GONE);
    }

    public final void admitMember(ConferenceMember member) {
      if (member != null) {
        // The single member is wrapped in a list so it can use the same bulk admitUsers path.
        ArrayList<ConferenceMember> list = new ArrayList<ConferenceMember>() {
          {
            add(member);
          }
        };

        admitUsers(list);
        Analytics.track("whale",
                (conferenceConfig.isStudy())
                              ? "whaleOnStudy"
                              : "whaleOn",
                (conferenceConfig.isStudy())
                              ? "in_study.waiting_admit"
                              : "in_channel.waiting_admit",
            "tap");
      }
    }

    public final void showDeclineDialog(ConferenceMember member) {
      // The row's member is captured by the confirm lambda, so the decline targets the member that
      // was bound when the dialog opened.
      AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder()
          .setTitle(AppResources.StringIds.decline_message)
          .setPositiveButton(AppResources.StringIds.confirm, (dialog, which) -> onDeclineConfirmed(member, dialog, which))
          .setNegativeButton(AppResources.StringIds.cancel);
      showBuiltDialog(builder);
    }

    private void onDeclineConfirmed(ConferenceMember member, DialogInterface dialog, int which) {
      // A null member skips the request, but the dialog is still dismissed and the event is still
      // tracked.
      if (member != null) {
        declineUsers(new ArrayList<String>() {
          {
            add(member.getId());
          }
        });
      }
      dialog.dismiss();
      Analytics.track("whale",
              (conferenceConfig.isStudy())
                              ? "whaleOnStudy"
                              : "whaleOn",
          (conferenceConfig.isStudy())
                ? "in_study.waiting_decline"
                : "in_channel.waiting_decline",
          "tap");
    }
  }

  /**
   * The adapter reads the fragment's sorted copy, so its positions match indexOfParticipant.
   */
  public class WaitingUserAdapter
      extends ParticipantsAdapter {

    @Override
    public ParticipantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(AppResources.LayoutIds.item_waiting_user, parent, false);
      return new WaitingUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ParticipantViewHolder holder, int position) {
      // A null payload list makes bind do a full rebind.
      holder.bind(getParticipants().get(position), null);
    }

    @Override
    public void onBindViewHolder(
        ParticipantViewHolder holder, int position, List<Object> payloads
    ) {
      holder.bind(getParticipants().get(position), payloads);
    }

    @Override
    public int getItemCount() {
      return getParticipants().size();
    }
  }

  @Override
  public void onMemberListChanged(List<ConferenceMember> memberList,
      @NonNull ConferenceMember keynote) {
  }

  public void onMemberUpdated(ConferenceMember member) {
    if(!isAdded()) {
      return;
    }
    // An id that is not in the copy is ignored. A match is rebound with VALUE_1, which reloads
    // only the profile image.
    int position = indexOfParticipant(member.getId());
    if (position != RecyclerView.NO_POSITION) {
      waitingAdapter.notifyItemChanged(position, VALUE_1);
    }
  }

  /**
   * The position and count refer to the source list, not the sorted copy.
   */
  public void onMembersInserted(int position, int count) {
    if(!isAdded()) {
      return;
    }

    // A single member is found again by id after sorting, so the insert is animated at its sorted
    // place. For example, if source index 3 sorts to the top, notifyItemInserted(0) is called. Any
    // other count, including 0, re-sorts and refreshes the whole list.
    if (count == 1) {
      ConferenceMember member = getSourceParticipants().get(position);
      getParticipants().add(member);
      sortParticipants();

      position = indexOfParticipant(member.getId());
      if (position != RecyclerView.NO_POSITION) {
        waitingAdapter.notifyItemInserted(position);
      }
    } else {
      for (int i = position; i < position + count; i++) {
        ConferenceMember member = getSourceParticipants().get(i);
        getParticipants().add(member);
      }
      sortParticipants();
      waitingAdapter.notifyDataSetChanged();
    }

    if (bottomBar.getVisibility() == View.VISIBLE) {
      updateAdmitAllState();
    }
  }

  public void removeWaitingUsers(List<String> idList) {
    if(!isAdded()) {
      return;
    }
    // After the loop this holds the index of the last id, or -1 when that id was not found. Ids
    // that are missing from the copy are skipped.
    int position = RecyclerView.NO_POSITION;
    for (String id : idList) {
      position = indexOfParticipant(id);
      if (position > RecyclerView.NO_POSITION) {
        getParticipants().remove(position);
      }
    }

    // Only a single id that was found gets an animated removal. For example, ["a"] at index 2
    // calls notifyItemRemoved(2). An empty list or several ids refresh everything.
    if (idList.size() == 1 && position != RecyclerView.NO_POSITION) {
      waitingAdapter.notifyItemRemoved(position);
    } else {
      waitingAdapter.notifyDataSetChanged();
    }

    if (bottomBar.getVisibility() == View.VISIBLE) {
      updateAdmitAllState();
    }
  }

  public final void admitUsers(@NonNull List<ConferenceMember> waitingUsers) {
    // The ids are collected first, and then every member is marked pending before the request is
    // sent.
    final List<String> memberIds = toIds(waitingUsers);
    for (ConferenceMember member : waitingUsers) {
      member.markPending();
    }

    conferenceService.getHostCommandUserController().admitMembers(
        memberIds, new Callback2<AdmitResult>() {
          @Override
          public void onResult(ApiResponseWrapper<AdmitResult> wrapper) {
            // The result is only read. An ApiException is printed, and the pending marks set above
            // are left as they are.
            try {
              AdmitResult result = wrapper.getResult();
            } catch (ApiException e) {
              e.printStackTrace();
            }
          }
        }
    );
  }

  /**
   * The request is sent by id. The fragment's list is not changed here.
   */
  public final void declineUsers(@NonNull List<String> userIdList) {
    conferenceService.getHostCommandUserController().declineMembers(
        userIdList, new Callback2<DeclineResult>() {
          @Override
          public void onResult(ApiResponseWrapper<DeclineResult> wrapper) {
            try {
              DeclineResult result = wrapper.getResult();
            } catch (ApiException e) {
              e.printStackTrace();
            }
          }
        }
    );
  }

  @NonNull
  public List<String> toIds(@NonNull List<ConferenceMember> memberList) {
    // The ids keep the input order, and an empty input gives an empty list.
    List<String> ids = new ArrayList<>();
    for (ConferenceMember member : memberList) {
      ids.add(member.getId());
    }
    return ids;
  }

  /**
   * onClick passes an implementation of this interface to WaitingActionsDialog. It handles admit
   * all, decline all (after a confirmation) and send message.
   */
  public interface WaitingUserActions {

    void onAdmitAll();

    void onDeclineAll();

    void onSendMessage();
  }
}

/*
 * Make-host panel that lists the conference members except the one at index 0 of
 * ConferenceManager's list. The user picks one, and after a confirm dialog the panel asks the
 * conference service's host command controller to hand the host role to that member. The adapter
 * reads the live member list on every call and keeps no copy, so each mapping between service
 * index and adapter position adds or subtracts one for the skipped first entry.
 * MemberStateViewModel events drive the list refreshes, and the confirm button is enabled only
 * while the selected member can still be found in the conference. Swipe-to-close depends on touch
 * tracking in a dedicated touch area.
 */
package com.naver.whale.whaleon.content.conference.instant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.whaleon.WhaleOnImageLoader;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.viewmodel.MemberStateViewModel;
import com.naver.whale.whaleon.widget.WhaleOnProfileImageView;
import com.naver.whale.whaleon.widget.WhaleOnSwipeClosableContainer;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.theme.e;

import unnamed.ActionType;
import unnamed.Analytics;
import unnamed.ApiException;
import unnamed.ApiResponseWrapper;
import unnamed.AppResources;
import unnamed.Br0;
import unnamed.Callback2;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.L83;
import unnamed.Logger;
import unnamed.MemberInfo;
import unnamed.ViewModelHelper;
import unnamed.WhaleOnDialog;
import unnamed.lb3;
import unnamed.zp2;

public class WhaleOnConferenceMakeHostFragment extends WhaleOnConferenceInstantFragment
    implements View.OnClickListener, WhaleOnSwipeClosableContainer.SwipeListener, e.h {

  public static final String TAG = "make_host";

  public static final int POS_FIRST = 0;

  public static final int VIEW_TYPE_MEMBER = 1;

  public static final int MODE_HOST_NONE = -1;
  public static final int MODE_HOST_ONE = 1;
  public static final int MODE_HOST_TWO = 2;

  public static final int PAYLOAD_SELECTION = 3;

  /**
   * True while a finger is down on touchView; in vertical mode a swipe is accepted only while this
   * is set.
   */
  public boolean touchActive = false;
  /**
   * 방장으로 선택한 {@link ConferenceMember}
   */
  public ConferenceMember selectedMember = null;

  /**
   * 루트 레이아웃
   */
  public View rootView;

  /**
   * 스와이프 시작 여부를 판단하기 위해 터치를 감지하는 뷰
   */
  public View touchView;
  public TextView titleText;
  public RecyclerView recyclerView;

  /**
   * 현재 회의 멤버 리스트 adapter
   */
  public ParticipantAdapter adapter;
  public ImageView iconView;
  public TextView makeHostButton;
  public TextView confirmButton;

  /**
   * Set by newInstance and not stored in the arguments Bundle, so an instance the framework
   * recreates has a null callback; closeConfirmDialog checks for that.
   */
  public ActionCallback callback;

  @L83 public MemberStateViewModel viewModel;

  public Context context;

  public View dividerTop;
  public View dividerBottom;

  public static WhaleOnConferenceMakeHostFragment newInstance(
      @L83 ActionCallback callback) {
    Bundle args = new Bundle();
    WhaleOnConferenceMakeHostFragment fragment = new WhaleOnConferenceMakeHostFragment();
    fragment.setArguments(args);
    fragment.callback = callback;

    return fragment;
  }

  @lb3
  @Override
  public View onCreateView(@L83 LayoutInflater inflater, @lb3 ViewGroup container,
      @lb3 Bundle savedInstanceState) {
    return inflater.inflate(AppResources.LayoutIds.make_host_fragment, container, false);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onViewCreated(@L83 View view, @lb3 Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    rootView = view;

    // The view model must be assigned before observeViewModel runs, and that method also needs the
    // view lifecycle owner, which exists only once the view has been created.
    viewModel = ViewModelHelper.get(getActivity(), getConferenceHost(), MemberStateViewModel.class);
    observeViewModel();

    context = rootView.getContext();

    touchView = view.findViewById(AppResources.ViewIds.make_host_touch_area);
    titleText = view.findViewById(AppResources.ViewIds.make_host_title);
    iconView = view.findViewById(AppResources.ViewIds.make_host_close);
    makeHostButton = view.findViewById(AppResources.ViewIds.make_host_cancel);
    confirmButton = view.findViewById(AppResources.ViewIds.make_host_confirm);
    dividerTop = view.findViewById(AppResources.ViewIds.make_host_divider_top);
    dividerBottom = view.findViewById(AppResources.ViewIds.make_host_divider_bottom);
    recyclerView = view.findViewById(AppResources.ViewIds.make_host_member_list);

    confirmButton.setOnClickListener(this);
    iconView.setOnClickListener(this);
    makeHostButton.setOnClickListener(this);
    // The touch listener only records press state for canSwipe; it returns false, so the touch
    // area's normal event handling still takes place.
    touchView.setOnTouchListener(this::handleTouch);

    if (getConferenceHost().isStudy()) {
      titleText.setText(AppResources.StringIds.make_host_title_study);
    } else {
      titleText.setText(AppResources.StringIds.make_host_title_channel);
    }

    adapter = new ParticipantAdapter();
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

    // With at least two members, the first listed member (service index 1, adapter position 0) is
    // preselected, e.g. members [A, B, C] select B. The confirm button state for this choice is
    // applied later, in onResume.
    if (getMemberListFromService().size() >= MODE_HOST_TWO) {
      // 0번째를 제외한 첫 번째 멤버
      selectedMember = getMemberListFromService().get(MODE_HOST_TWO - 1);
    }
  }

  private boolean handleTouch(View v, MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        touchActive = true;
        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        touchActive = false;
        break;
    }
    return false;
  }

  @Override
  public void onAttach(@L83 Context context) {
    super.onAttach(context);
    // The e.A().c(this) call here and the e.A().k0(this) call in onDetach bracket the period
    // during which the fragment is attached.
    e.A().c(this);
  }

  @Override
  public void onResume() {
    super.onResume();

    updateMakeHostButton();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    e.A().k0(this);
  }

  @Override
  public void updateBackground() {
    // Wide screens share the landscape background; only a narrow screen in portrait gets the
    // portrait drawable.
    if (WhaleOnUtils.isWideScreen()
        || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      rootView.setBackground(
          Br0.i(rootView.getContext(), AppResources.DrawableIds.instant_background));
    } else {
      rootView.setBackground(
          Br0.i(rootView.getContext(), AppResources.DrawableIds.instant_background_portrait));
    }
  }

  @Override
  public int getLayoutType() {
    // Because wide screens report LAYOUT_WIDE, isInstantMode is true exactly when isWideScreen is.
    return WhaleOnUtils.isWideScreen() ? StateDef.LAYOUT_WIDE : StateDef.LAYOUT_NARROW;
  }

  @Override
  public void updateColors(boolean landscape) {
    Context context = getContext();
    // Called from the base onResume; the color lookups need a context, so without one nothing is
    // updated.
    if (context == null) {
      // cannot do much
      return;
    }

    updateBackground();
    titleText.setTextColor(Br0.f(context, AppResources.ColorIds.instant_text));
    // The close icon is tinted only in landscape; in portrait the filter is removed and the icon's
    // own colors show.
    if (landscape) {
      iconView.setColorFilter(
          Br0.f(context, AppResources.ColorIds.instant_icon_tint));
    } else {
      iconView.clearColorFilter();
    }
    dividerTop.setBackgroundColor(
        Br0.f(context, AppResources.ColorIds.instant_divider));
    dividerBottom.setBackgroundColor(
        Br0.f(context, AppResources.ColorIds.instant_divider));
    makeHostButton
        .setTextColor(Br0.f(context, AppResources.ColorIds.instant_text));
  }

  @Override
  public void onClick(View view) {
    // Clicks that arrive after the fragment is detached are ignored, since the handlers need its
    // context and resources.
    if (!isAdded()) {
      return;
    }

    int viewId = view.getId();
    if (viewId == AppResources.ViewIds.make_host_close
        || viewId == AppResources.ViewIds.make_host_cancel) {
      close();
    } else if (viewId == AppResources.ViewIds.make_host_confirm) {
      // The disabled confirm button normally prevents this case, but the selection can also be
      // cleared when members are removed.
      if (this.selectedMember == null) {
        return;
      }
      boolean isMemberInConference = isMemberInConference(selectedMember);
      if (isMemberInConference) {
        // Study conferences choose the message by role: a member with a study role gets the
        // general confirm text and any other member the study-specific text, while non-study
        // conferences use the general text; each is formatted with the member's name.
        String confirmMessage = getConferenceHost().isStudy()
            ? (selectedMember.hasStudyRole()
            ? String.format(context.getString(AppResources.StringIds.make_host_confirm_message),
            selectedMember.getName())
            : String.format(context.getString(AppResources.StringIds.make_host_confirm_message_study),
                selectedMember.getName()))
            : String.format(context.getString(AppResources.StringIds.make_host_confirm_message),
                selectedMember.getName());

        WhaleOnDialog.Builder dlgConfirm = new WhaleOnDialog.Builder().setMessage(confirmMessage)
            .setPositiveButton(AppResources.StringIds.ok, (dialog, which)
                -> this.onMakeHostConfirmed(dialog, which))
            .setNegativeButton(AppResources.StringIds.cancel);

        // Without a main fragment the confirm dialog is not shown and the click has no other
        // effect.
        if (getMainFragment() != null) {
          getMainFragment().showBuiltDialog(dlgConfirm);
        }
        return;
      } else if (getConferenceHost().isStudy()) {
        if (selectedMember != null && selectedMember.hasStudyRole()) {
          Toast.makeText(getContext(), AppResources.StringIds.make_host_unavailable,
              Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(getContext(), AppResources.StringIds.make_host_unavailable_study,
              Toast.LENGTH_SHORT).show();
        }
        return;
      } else {
        Toast.makeText(getContext(), AppResources.StringIds.make_host_unavailable,
            Toast.LENGTH_SHORT).show();
      }
    }
  }

  private void onMakeHostConfirmed(DialogInterface dialog, int which) {
    // The analytics category and action depend on whether the conference is a study, and the event
    // is sent before the host request is made.
    Analytics.sendEvent("whale", getConferenceHost().isStudy()
        ? "whaleOnStudy" : "whaleOn",
        getConferenceHost().isStudy()
            ? "in_study.close_make_host"
            : "in_channel.close_make_host",
        "tap");
    // The runnable reports action 0 to the callback only if the service answers true; whatever the
    // outcome, the dialog is dismissed and the panel closed once makeHost returns.
    makeHost(selectedMember, () -> {
      closeConfirmDialog();
    });
    dialog.dismiss();
    close();
  }

  private void closeConfirmDialog() {
    if (callback != null) {
      callback.onActionSelected(0);
    }
  }

  /**
   * Turns each id's service index into an adapter position by subtracting one before passing it to
   * adapter.b. Unknown ids (-1) are skipped, and so is the member at service index 0, which maps
   * to -1; for example, index 3 becomes position 2.
   */
  public final void removeMembers(@L83 List<String> memberIds) {
    int index;

    for (String memberId : memberIds) {
      index = findPositionById(memberId);
      index = index != -1 ? (index - 1) : index;
      if (index != -1) {
        adapter.b(index);
      }
    }
  }

  /**
   * Each service index is shifted down by one to an adapter position, so index 0 (the unlisted
   * member) is skipped. If the selected member's id is among the removed ids, the selection is
   * dropped and the confirm button is refreshed.
   */
  public final void onMembersRemoved(List<String> ids, @L83 List<Integer> indices) {
    for (Integer index : indices) {
      index = index - 1;
      if (index != -1) {
        adapter.c(index);
      }
    }

    if (selectedMember != null) {
      for (String id : ids) {
        if (id.equals(selectedMember.getId())) {
          selectedMember = null;
          updateMakeHostButton();
          return;
        }
      }
    }
  }

  public final void onMemberChanged(MemberInfo member) {
    if (member instanceof ConferenceMember) {
      int index = findMemberPosition((ConferenceMember) member);
      if (index != -1) {
        // Payload value 1 matches bind's profile-image tag.
        adapter.j(index, VIEW_TYPE_MEMBER);
      }
    }
  }

  public final void onMemberNameChanged(ConferenceMember member) {
    int index = findMemberPosition(member);
    if (index != -1) {
      // Payload 0 is bind's name tag, which reloads both the name and the profile image.
      adapter.j(index, 0);
    }
  }

  public final void onMembersReset(List<ConferenceMember> conferenceMembers) {
    if (getMemberListFromService().size() == 0) {
      return;
    }
    updateMakeHostButton();
    // A count of size - 1 equals getItemCount and so covers every listed row; the empty-list
    // return above keeps this count from going negative.
    adapter.notifyItemRangeChanged(0, getMemberListFromService().size() - 1, 0);
  }

  public final void onHostListReset() {
    if (getMemberListFromService().size() == 0) {
      return;
    }
    updateMakeHostButton();
    adapter.q0(0, getMemberListFromService().size() - 1);
  }

  @Override
  public boolean canSwipe() {
    // On narrow screens a swipe is accepted only while a press on touchView is active; wide
    // screens allow swiping at any time.
    if (isVertical()) {
      return touchActive;
    }
    return true;
  }

  @Override
  public boolean isVertical() {
    return !WhaleOnUtils.isWideScreen();
  }

  @Override
  public void close() {
    // 이 Fragment를 닫는다.
    setFragmentVisible(false);
  }

  @Override
  public void onTouchRelease() {
    touchActive = false;
  }

  @lb3
  public final List<ConferenceMember> getMemberListFromService() {
    // The list is read fresh on every call, and the adapter and every position helper depend on
    // this same list.
    return ConferenceManager.getInstance()
        .getMembers();
  }

  /**
   * Returns an adapter position, i.e. the service index minus one; both a member at index 0 and a
   * member not found give -1. For example, a match at index 2 yields position 1.
   */
  public final int findMemberPosition(ConferenceMember member) {
    List<ConferenceMember> memberList = getMemberListFromService();
    int index;
    for (index = 0; index < memberList.size(); index++) {
      ConferenceMember other = memberList.get(index);
      if (other.isSameMember(member)) {
        return index - 1;
      }
    }
    return -1;
  }

  public final void makeHost(@lb3 ConferenceMember member, @lb3 Runnable callback) {
    // A member without a user cannot be promoted, so a toast is shown and no request is sent.
    if (member == null || member.getUser() == null) {
      Toast.makeText(getContext(), AppResources.StringIds.make_host_unavailable,
          Toast.LENGTH_SHORT).show();
      return;
    }

    // The member's id is sent as the target session id, and an empty id fails with the error
    // dialog before any request.
    String targetSessionId = member.getId();
    if (TextUtils.isEmpty(targetSessionId)) {
      showErrorDialog();
      return;
    }

    getConferenceService().getHostCommandUserController().requestMakeHost(targetSessionId,
        new Callback2<Boolean>() {
          @Override
          public void onResult(ApiResponseWrapper<Boolean> response) {
            try {
              boolean ok = response.getResult();
              // The callback runs only on a true result; a false result or an ApiException shows
              // the error dialog instead.
              if (!ok) {
                showErrorDialog();
                return;
              }
              if (callback != null) {
                callback.run();
              }
            } catch (ApiException e) {
              e.printStackTrace();
              showErrorDialog();
            }
          }
        });
  }

  public final boolean isMemberInConference(@L83 ConferenceMember member) {
    // The lookup is by user id, so the member's user must be non-null; a null result means that
    // user is no longer in the conference.
    ConferenceMember me = ConferenceManager.getInstance()
        .findMember(member.getUser().getId());
    return me != null;
  }

  public final void updateMakeHostButton() {
    if (!isAdded()) {
      return;
    }
    // The button is enabled only when a member is selected and ConferenceManager still finds that
    // member's user id; the matching color resource is applied together with the enabled state.
    if (selectedMember == null
        || (ConferenceManager.getInstance()
        .findMember(selectedMember.getUser().getId()) == null /* missing in conference session */)) {
      confirmButton.setTextColor(getContext().getResources()
          .getColor(AppResources.ColorIds.make_host_confirm_disabled));
      confirmButton.setEnabled(false);
      return;
    }

    confirmButton.setTextColor(getContext().getResources()
        .getColor(AppResources.ColorIds.make_host_confirm_enabled));
    confirmButton.setEnabled(true);
  }

  public final void showErrorDialog() {
    // The error is dropped when the fragment is not added or has no main fragment that can show
    // dialogs.
    if (!isAdded() || getMainFragment() == null) {
      return;
    }

    WhaleOnDialog.Builder dialog = new WhaleOnDialog.Builder()
        .setMessageRes(AppResources.StringIds.make_host_failed)
        .setPositiveText(AppResources.StringIds.ok);
    getMainFragment().showBuiltDialog(dialog);
  }

  /**
   * closeConfirmDialog reports value 0 through this after a successful host change.
   */
  public interface ActionCallback {
    void onActionSelected(@ActionType int eventIndex);
  }

  /**
   * Returns the raw service-list index rather than an adapter position; callers subtract one
   * themselves.
   */
  public final int findPositionById(@L83 String id) {
    int i;
    for (i = 0; i < getMemberListFromService().size(); i++) {
      if (TextUtils.equals(getMemberListFromService().get(i).getId(), id)) {
        return i;
      }
    }
    return -1;
  }

  public final void observeViewModel() {
    // Each observer is tied to getViewLifecycleOwner, which is why this method runs from
    // onViewCreated and not earlier.
    viewModel.getHostChanged()
        .j(getViewLifecycleOwner(), this::onHostChanged);
    viewModel.getHostInfoReceived()
        .j(getViewLifecycleOwner(), this::onHostInfoReceived);
    viewModel.getMemberNameChanged()
        .j(getViewLifecycleOwner(), this::onMemberNameUpdated);
    viewModel.getMemberProfileUrlChanged()
        .j(getViewLifecycleOwner(), this::onMemberProfileUpdated);
    viewModel.getMemberUpdate()
        .j(getViewLifecycleOwner(), this::onMemberUpdate);
  }

  private void onHostChanged(MemberStateViewModel.HostInfo hostInfo) {
    // Updates are ignored unless the view lifecycle check against RESUMED passes, and the log
    // calls such a skipped delivery the first onChanged; onResume refreshes the confirm button in
    // any case.
    if (!getViewLifecycleOwner().getLifecycle().b()
        .a(zp2.c.RESUMED)) {
      Logger.log(TAG,
          "make_host : Ignore first onChanged "
              + getViewLifecycleOwner().getLifecycle().b());
      return;
    }

    List<ConferenceMember> members = ConferenceManager.getInstance()
        .getMembers();
    // A full refresh goes through the host-list reset; otherwise only the member rows and the
    // button are redrawn.
    if (hostInfo.isFullRefresh()) {
      onHostListReset();
    } else {
      onMembersReset(members);
    }

    // The new host reaches the onMemberListChanged hook only if ConferenceManager still finds it.
    ConferenceMember host = ConferenceManager.getInstance()
        .findMember(hostInfo.getHostId());
    if (host != null) {
      onMemberListChanged(members, host);

    }

  }

  private void onHostInfoReceived(MemberStateViewModel.HostInfo hostInfo) {
    if (!getViewLifecycleOwner().getLifecycle().b()
        .a(zp2.c.RESUMED)) {
      return;
    }
    onHostListReset();
  }

  private void onMemberNameUpdated(MemberStateViewModel.MemberNameChange memberNameChange) {
    if (!getViewLifecycleOwner().getLifecycle().b()
        .a(zp2.c.RESUMED)) {
      return;
    }
    ConferenceMember member = ConferenceManager.getInstance()
        .findMember(memberNameChange.getMemberId());
    if (member != null) {
      onMemberNameChanged(member);
    }
  }

  private void onMemberProfileUpdated(ConferenceMember member) {
    if (!getViewLifecycleOwner().getLifecycle().b()
        .a(zp2.c.RESUMED)) {
      return;
    }

    onMemberChanged(member);
  }

  private void onMemberUpdate(MemberStateViewModel.MemberUpdate memberUpdate) {
    if (!getViewLifecycleOwner().getLifecycle().b()
        .a(zp2.c.RESUMED)) {
      return;
    }
    List<ConferenceMember> joinedMembers = memberUpdate.getJoinedMembers();
    List<ConferenceMember> leftMembers = memberUpdate.getLeftMembers();
    List<Integer> updatedStates = memberUpdate.getUpdatedStates();

    List<String> joinedIds = new ArrayList<>(joinedMembers.size());
    List<String> leftIds = new ArrayList<>(leftMembers.size());

    for (ConferenceMember member : joinedMembers) {
      joinedIds.add(member.getId());
    }
    for (ConferenceMember member : leftMembers) {
      leftIds.add(member.getId());
    }

    // Joined member ids go through removeMembers, and left ids together with the update's state
    // indices go through onMembersRemoved; a final reset then redraws all rows and the button.
    removeMembers(joinedIds);
    onMembersRemoved(leftIds, updatedStates);
    onMembersReset(ConferenceManager.getInstance()
        .getMembers());
  }

  public class ParticipantAdapter
      extends RecyclerView.Adapter<ParticipantViewHolder> {

    @L83
    @Override
    public ParticipantViewHolder onCreateViewHolder(@L83 ViewGroup parent, int viewType) {
      return new ParticipantViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(AppResources.LayoutIds.make_host_member_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@L83 ParticipantViewHolder holder, int position) {
      // Adapter position p shows service member p + 1, which skips index 0; for example, position
      // 0 shows member 1.
      holder.bind(getMemberListFromService().get(position + 1), null); // 0번째 멤버는 목록에서 제외
    }

    @Override
    public int getItemCount() {
      // One fewer than the service list because of the skipped first entry.
      return (getMemberListFromService().size()) - 1;
    }
  }

  public class ParticipantViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {

    public WhaleOnProfileImageView profileImage;
    public ImageView hostBadge;
    public TextView nameText;
    public ConferenceMember member;
    public View selectView;

    public ParticipantViewHolder(View itemView) {
      super(itemView);
      selectView = itemView.findViewById(AppResources.ViewIds.member_item);
      profileImage = itemView.findViewById(AppResources.ViewIds.member_profile_image);
      nameText = itemView.findViewById(AppResources.ViewIds.member_name);
      hostBadge = itemView.findViewById(AppResources.ViewIds.member_selected_icon);

      selectView.setOnClickListener(this);
      profileImage.setImageSize(AppResources.DimenIds.member_profile_size);
    }

    public void bind(@L83 ConferenceMember member, @lb3 List<Object> tags) {
      // Tag values select partial updates: 0 redraws the name and image, 1 the image only, and 2
      // the name color only.
      boolean tagName = tags != null && tags.contains(0);
      boolean tagProfile =
          tags != null && tags.contains(1);
      boolean tagNameTextColor =
          tags != null && tags.contains(2);
      this.member = member;

      // No tags means a full bind, the only path that sets the selected badge; the badge check
      // compares user ids, so both members need a non-null user.
      if (tags == null || tags.isEmpty()) {
        WhaleOnImageLoader.getInstance().loadProfileImage(this.member.getId(),
            this.member.getProfileUrl(),
            this.member.getName(), profileImage);
        nameText.setText(this.member.getName());
        if (selectedMember != null && selectedMember.getUser().getId()
            .equals(member.getUser()
                .getId())) {
          hostBadge.setVisibility(View.VISIBLE);
        } else {
          hostBadge.setVisibility(View.GONE);
        }
        updateNameColor();
      } else {
        if (tagName) {
          nameText.setText(this.member.getName());
        }

        if (tagNameTextColor) {
          updateNameColor();
        }

        if (tagName || tagProfile) {
          WhaleOnImageLoader.getInstance().loadProfileImage(this.member.getId(),
              this.member.getProfileUrl(),
              this.member.getName(), profileImage);
        }
      }
    }

    public final void updateNameColor() {
      int textColor = Br0.f(itemView.getContext(),
          AppResources.ColorIds.member_name_text);
      nameText.setTextColor(textColor);
    }

    @Override
    public void onClick(View v) {
      if (v.getId() == AppResources.ViewIds.member_item) {
        selectedMember = this.member;
        updateMakeHostButton();
        // Rebinds every row with payload 3 (PAYLOAD_SELECTION). The adapter does not override
        // RecyclerView's payload variant of onBindViewHolder, so each row gets a full bind and the
        // badge moves to the new selection.
        adapter.notifyItemRangeChanged(0,
            adapter.getItemCount(), 3);
      }
    }
  }
}

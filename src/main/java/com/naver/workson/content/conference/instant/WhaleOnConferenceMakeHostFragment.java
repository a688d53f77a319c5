/*
 * Shows a panel listing conference members who can be made host, lets the user pick one and asks
 * for confirmation before handing the choice on. onViewCreatedWithSession binds the views,
 * subscribes five member-state streams from MemberStateViewModel and builds a filtered copy of the
 * current member list with the first entry preselected. selectedMember is shared with the adapter
 * and the click handlers. The OK button and the confirm step both re-check that member against
 * ViewMemberManager, since the list copy can go stale. The class also takes part in swipe-to-close
 * through WhaleOnSwipeClosableContainer.SwipeDelegate.
 */
package com.naver.workson.content.conference.instant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.util.ArrayList;

import unnamed.ColorResourceIds;
import unnamed.DimenResourceIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnConferenceMakeHostFragment extends WhaleOnConferenceInstantFragment
    implements View.OnClickListener, WhaleOnSwipeClosableContainer.SwipeDelegate {

  public View containerView;
  public View titleFrame;
  public TextView titleText;
  public ImageView closeButton;
  public TextView cancelButton;
  public TextView okButton;
  public View divider;
  public View secondDivider;
  public RecyclerView participantList;
  public MakeHostAdapter adapter;
  /**
   * Filtered snapshot taken once in onViewCreatedWithSession; adapter positions and
   * findMemberIndex results are indices into this list, not into
   * ViewMemberManager.instance.members.
   */
  public ArrayList<WhaleOnMemberWrapper> members;
  public WhaleOnConferenceMakeHostClient client;
  /**
   * On phones canSwipeForClosing returns this flag, so a swipe can close the panel only while it
   * is true; onSwipeEnd clears it.
   */
  public boolean swiping = false; // for swipe control
  // Set by newInstance; onResume refreshes only fragments made there.
  public boolean sessionSafe = false;

  // declare context which use in make host
  public Context context;

  public MemberStateViewModel memberViewModel;
  public StudyViewModel studyViewModel;

  public View rootView;

  /**
   * Stays null when no member passes the host filter, which keeps the OK button disabled and makes
   * an OK click return early.
   */
  public WhaleOnMemberWrapper selectedMember = null;

  /**
   * The client is stored on the instance rather than in the empty Bundle. An instance created any
   * other way, such as through the framework's no-argument constructor, keeps client null and
   * sessionSafe false.
   */
  public static WhaleOnConferenceMakeHostFragment newInstance(
      WhaleOnConferenceMakeHostClient client) {
    Bundle args = new Bundle();
    WhaleOnConferenceMakeHostFragment fragment = new WhaleOnConferenceMakeHostFragment();
    fragment.setArguments(args);
    fragment.client = client;
    fragment.sessionSafe = true;
    return fragment;
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view =
        inflater.inflate(
            LayoutResources.works_on_fragment_instant_make_host_layout, container, false);
    return view;
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public final void onViewCreatedWithSession(View view) {
    rootView = view;
    containerView = view.findViewById(ViewIds.container);

    memberViewModel =
        ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, MemberStateViewModel.class);

    studyViewModel =
            ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, StudyViewModel.class);

    // One observer class serves all five streams, told apart by the tags 0 to 4. Each stream is
    // wrapped by ViewModelUtils.skipFirst and bound to the view lifecycle owner, so the
    // subscriptions follow the view rather than the fragment.
    ViewModelUtils.skipFirst(memberViewModel.getHostChanged()).observe(getViewLifecycleOwner(), new MakeHostUpdateObserver(this, 0));
    ViewModelUtils.skipFirst(memberViewModel.getHostInfoReceived()).observe(getViewLifecycleOwner(), new MakeHostUpdateObserver(this, 1));
    ViewModelUtils.skipFirst(memberViewModel.getMemberNameChanged()).observe(getViewLifecycleOwner(), new MakeHostUpdateObserver(this, 2));
    ViewModelUtils.skipFirst(memberViewModel.getMemberProfileUrlChanged()).observe(getViewLifecycleOwner(), new MakeHostUpdateObserver(this, 3));
    ViewModelUtils.skipFirst(memberViewModel.getMemberUpdate()).observe(getViewLifecycleOwner(), new MakeHostUpdateObserver(this, 4));

    // assign context which use to make host string
    context = rootView.getContext();

    titleFrame = view.findViewById(ViewIds.works_on_participants_title_frame);
    titleText = (TextView) view.findViewById(ViewIds.works_on_participants_title);
    closeButton = (ImageView) view.findViewById(ViewIds.works_on_participants_close);
    cancelButton = (TextView) view.findViewById(ViewIds.works_on_participants_select_cancel);
    okButton = (TextView) view.findViewById(ViewIds.works_on_participants_select_ok);
    divider = view.findViewById(ViewIds.works_on_participants_divider);
    secondDivider = view.findViewById(ViewIds.works_on_participants_divider2);
    participantList = (RecyclerView) view.findViewById(ViewIds.participants);
    okButton.setOnClickListener(this);
    closeButton.setOnClickListener(this);
    cancelButton.setOnClickListener(this);

    titleFrame.setOnTouchListener(new MakeHostTouchListener(this));

    // Study mode offers a temporary host, so the title changes; the same split recurs in
    // showMakeHostFailure and onClick.
    if (studyViewModel.isStudyMode()) {
      titleText.setText(StringResourceIds.works_on_conference_make_temporary_host);
    } else {
      titleText.setText(StringResourceIds.works_on_conference_make_host);
    }
    adapter = new MakeHostAdapter(this);
    participantList.setAdapter(adapter);

    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    participantList.setLayoutManager(linearLayoutManager);

    // Copy the current members and drop those that cannot be chosen as host
    members = new ArrayList<>(ViewMemberManager.instance.members);
    // Works on a copy, so removing ineligible members never alters the shared ViewMemberManager
    // list.
    members.removeIf(new HostMemberPredicate());
    // With an empty list, selectedMember keeps its null default.
    if (!members.isEmpty()) {
      selectedMember = members.get(0);
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Below code set width propertly according to configuration.
    if (containerView != null) {
      // Every configuration change resets the width to the regular dimension, which getResources
      // resolves against the new configuration; the check skips calls that arrive before the view
      // exists.
      ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
      layoutParams.width =
          getResources().getDimensionPixelSize(DimenResourceIds.works_on_instant_width_regular);
      containerView.setLayoutParams(layoutParams);
    }
  }


  @Override
  public final void onResume() {
    super.onResume();
    // A fragment not built by newInstance skips the button refresh.
    if (!sessionSafe) {
      return;
    }
    updateHostButton();
  }

  public final void refreshParticipants() {

    // An empty list returns before updateHostButton, so the button keeps whatever state it had.
    if (members.isEmpty()) {
      return;
    }
    updateHostButton();

    // Rebinds every row with payload 0, letting the adapter do a partial update instead of a full
    // rebind.
    adapter.notifyItemRangeChanged(0, members.size(), 0);
  }

  public final void updateHostButton() {
    if (!isAdded()) {
      return;
    }
    // Enables OK only if the selected member is still present by client id. For example, after
    // that member leaves, the lookup returns null and the button turns the divider colour and is
    // disabled.
    if (selectedMember != null
        && ViewMemberManager.instance.getMemberByUserId(selectedMember.member.getClientId()) != null) {
      okButton.setTextColor(getContext().getResources().getColor(ColorResourceIds.works_on_always_accent_color));
      okButton.setEnabled(true);
    } else {
      okButton.setTextColor(getContext().getResources().getColor(ColorResourceIds.works_on_participant_tap_divider));
      okButton.setEnabled(false);
    }
  }

  public final void showErrorDialog() {

    // Skipped when detached or without a main fragment; the title comes from titleRes because
    // title is null.
    if (isAdded() && getMainFragment() != null) {
      WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
      builder.title = null;
      builder.titleRes = StringResourceIds.works_on_alert_error;
      builder.positiveButton(StringResourceIds.works_on_confirm);
      getMainFragment().showDialog(builder, null);
    }
  }
  public final void showMakeHostFailure(){

    // In study mode a creator gets the plain host message and any other member the temporary-host
    // one; outside study mode the plain message is always used.
    if (studyViewModel.isStudyMode()){
      if (selectedMember != null && selectedMember.member.isCreator()) {
        Toast.makeText(requireContext(), StringResourceIds.works_on_conference_not_exited_fail_made_host, Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(requireContext(), StringResourceIds.works_on_conference_not_exited_fail_made_temporary_host, Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(requireContext(), StringResourceIds.works_on_conference_not_exited_fail_made_host, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public final void onClick(View view) {

    if (!isAdded()) {
      return;
    }

    // Close and cancel behave the same; only OK leads to a host change.
    int id = view.getId();
    if (id == ViewIds.works_on_participants_close || id == ViewIds.works_on_participants_select_cancel) {
      closeInstantFragment(false);

    } else if (id == ViewIds.works_on_participants_select_ok) {
      if (selectedMember == null) {
        return;
      }
      // Checked again at click time because the member may have left after the button was enabled.
      if (ViewMemberManager.instance.getMemberByUserId(selectedMember.member.getClientId()) != null) {
        String hostAlertText;
        if (studyViewModel.isStudyMode()) {
          // Mirrors showMakeHostFailure: in study mode only a creator is offered as full host.
          if (selectedMember.member.isCreator()) {
            hostAlertText =
                    String.format(
                            context.getString(StringResourceIds.works_on_alert_change_host_confirm),
                            selectedMember.member.getUserName());
          } else {
            hostAlertText = String.format(
                    context.getString(StringResourceIds.works_on_alert_change_temporary_host_confirm),
                    selectedMember.member.getUserName());
          }
        } else {
          hostAlertText = String.format(
                  context.getString(StringResourceIds.works_on_alert_change_host_confirm),
                  selectedMember.member.getUserName());
        }
        WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
        builder.title = hostAlertText;
        // The reverse of showErrorDialog: title carries the formatted text, and titleRes is -1.
        builder.titleRes = -1;
        builder.positiveTextRes = StringResourceIds.works_on_confirm;
        // The host change is left to this listener, so nothing changes unless the user confirms.
        builder.positiveListener = new MakeHostConfirmListener(this);
        builder.negativeButton(StringResourceIds.works_on_cancel);
        // Without a main fragment no dialog appears and the click does nothing.
        if (getMainFragment() != null) {
          getMainFragment().showDialog(builder, null);
        }

      } else { // The member to change host has already left.

        showMakeHostFailure();
      }
    }
  }

  @Override
  public final int getViewType() {
    return 3;
  }

  @Override
  public final boolean isDownSwipeForClosing() {
    // Phones close by swiping down; tablets do not.
    return !WhaleOnViewUtils.isTablet(this);
  }

  @Override
  public final boolean canSwipeForClosing() {
    // On tablets closing is always allowed; on phones it depends on the swiping flag.
    if (isDownSwipeForClosing()) {
      return swiping;
    } else {
      return true;
    }
  }

  @Override
  public final void onSwipeEnd() {
    swiping = false;
  }

  @Override
  public final void close() {
    closeInstantFragment(false);
  }

  public final int findMemberIndex(String userId) {
    for (int i = 0; i < members.size(); i++) {
      // Linear scan by client id, returning -1 when no member matches. TextUtils.equals tolerates
      // null, so a null userId matches a member whose client id is also null.
      if (TextUtils.equals(members.get(i).member.getClientId(), userId)) {
        return i;
      }
    }
    return -1;
  }

  public interface WhaleOnConferenceMakeHostClient {
    void finishWhaleOn(int position);
  }
}

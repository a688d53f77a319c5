/*
 * An abstract base fragment that shows a tabbed list of conference members. When the view is
 * created, it copies the subclass's source list into participants and sorts it for the current
 * tab. It then sets up a vertical RecyclerView and wires the joined and waiting tabs. Clicking a
 * tab stores the new tabIndex, re-sorts the same list with that tab's comparator, reports the
 * choice through trackTabSelected and refreshes which tab looks selected. Dialogs and the
 * participants listener are reached through the parent fragment, and each returns nothing or does
 * nothing when that parent is missing.
 */
package com.naver.whale.whaleon.content.conference.instant.participantschild;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceInstantFragment;
import com.naver.whale.whaleon.content.conference.instant.WhaleOnConferenceParticipantsFragment;
import com.naver.whale.whaleon.main.WhaleOnMainFragment;
import com.naver.whale.whaleon.widget.LinearLayoutManagerWrapper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AlertDialogBuilder;
import unnamed.AppResources;
import unnamed.CallSuper;
import unnamed.ConferenceMember;
import unnamed.ContextCompat;
import unnamed.NonNull;
import unnamed.Nullable;

public abstract class WhaleOnParticipantsViewChild extends Fragment {

  public RecyclerView recyclerView;

  public View.OnClickListener tabClickListener;
  public TextView joinedTab;
  public TextView waitingTab;
  public View divider;

  /**
   * The list starts on the waiting tab, so the first sort in onViewCreated uses
   * JoinTimeComparator.
   */
  public int tabIndex = TabType.TAB_WAITING;
  /**
   * This is the fragment's own sorted copy, and adapter positions index into it. It is empty
   * before onViewCreated and after onDestroyView.
   */
  public List<ConferenceMember> participants = new ArrayList<>();

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState
  ) {
    View view = inflater.inflate(AppResources.LayoutIds.participants_view_child, container, false);
    return view;
  }

  @Override
  public void onViewCreated(
      @NonNull View view, @Nullable Bundle savedInstanceState
  ) {
    super.onViewCreated(view, savedInstanceState);

    // Copying lets the sort reorder only this list. The source keeps its own order, and subclasses
    // read it by position.
    participants = new ArrayList<>(getSourceParticipants());
    sortParticipants();

    recyclerView = view.findViewById(AppResources.ViewIds.participants_list);
    recyclerView.setLayoutManager(
        new LinearLayoutManagerWrapper(view.getContext(), RecyclerView.VERTICAL, false));

    // This must run after the list and RecyclerView are ready, because updateTabs needs the tab
    // views that initViews looks up.
    initViews(view);
  }

  public final void initViews(View view) {
    tabClickListener = v -> onTabClicked(v);
    joinedTab = view.findViewById(AppResources.ViewIds.joined_tab);
    waitingTab = view.findViewById(AppResources.ViewIds.waiting_tab);

    joinedTab.setOnClickListener(tabClickListener);
    waitingTab.setOnClickListener(tabClickListener);

    divider = view.findViewById(AppResources.ViewIds.tab_divider);

    updateTabs();
  }

  /**
   * The list is re-sorted in place, but no adapter is notified here. The trackTabSelected override
   * is the hook where a subclass can rebind its rows. A click from any other view only reapplies
   * the tab state.
   */
  private void onTabClicked(View v) {
    boolean isCheckedWaiting = false;
    if (v == joinedTab) {
      setTabIndex(TabType.TAB_JOINED);
      sortParticipants();
      isCheckedWaiting = false;
      trackTabSelected(isCheckedWaiting);
    } else if (v == waitingTab) {
      setTabIndex(TabType.TAB_WAITING);
      sortParticipants();
      isCheckedWaiting = true;
      trackTabSelected(isCheckedWaiting);
    }

    updateTabs();
  }

  /**
   * Any index other than the two TabType values clears the selected state on both tabs.
   */
  public final void updateTabs() {
    switch (tabIndex) {
      case TabType.TAB_JOINED:
        joinedTab.setSelected(true);
        waitingTab.setSelected(false);
        break;

      case TabType.TAB_WAITING:
        joinedTab.setSelected(false);
        waitingTab.setSelected(true);
        break;

      default:
        joinedTab.setSelected(false);
        waitingTab.setSelected(false);
        break;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The copy is emptied with the view, and the next onViewCreated rebuilds it from
    // getSourceParticipants.
    participants.clear();
  }

  public void sortParticipants() {
    Comparator<ConferenceMember> comparator;
    switch (tabIndex) {
      // An unknown tabIndex falls through to the joined case, so it sorts by name.
      default:
      case TabType.TAB_JOINED:
        comparator = new NameComparator();
        break;
      case TabType.TAB_WAITING:
        comparator = new JoinTimeComparator();
        break;
    }

    // Collections.sort is stable, so members the comparator treats as equal keep their current
    // relative order.
    Collections.sort(participants, comparator);
  }

  public List<ConferenceMember> getParticipants() {
    return participants;
  }

  /**
   * This is a linear scan by id that returns the first match. It returns NO_POSITION (-1) when no
   * member matches. TextUtils.equals also treats two null ids as equal.
   */
  public int indexOfParticipant(String memberId) {
    final List<ConferenceMember> participants = getParticipants();
    for (int i = 0; i < participants.size(); i++) {
      ConferenceMember participant = participants.get(i);
      if (TextUtils.equals(participant.getId(), memberId)) {
        return i;
      }
    }
    return RecyclerView.NO_POSITION;
  }

  public void setTabIndex(int tabIndex) {
    this.tabIndex = tabIndex;
  }

  public boolean canScrollUp() {
    // A direction of -1 asks whether the list can still move toward its top. The result is false
    // when the list is already at the first row.
    return recyclerView.canScrollVertically(-1);
  }

  /**
   * This is read on every onViewCreated, and only a copy of it is sorted and shown.
   */
  public abstract List<ConferenceMember> getSourceParticipants();

  /**
   * The method does nothing when the fragment has no context or is not added. Overrides must call
   * this method so the tab and divider colours are still applied.
   */
  @CallSuper
  public void updateColors(boolean isDarkMode) {
    Context context = getContext();
    if (context == null || !isAdded()) {
      return;
    }
    joinedTab.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.tab_text));
    waitingTab.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.tab_text));

    divider.setBackgroundColor(ContextCompat.getColor(context, AppResources.ColorIds.divider));
  }

  /**
   * A null or empty payload list means a full bind. Subclasses override bind, and the base version
   * does nothing.
   */
  public static class ParticipantViewHolder extends RecyclerView.ViewHolder {

    public ParticipantViewHolder(View itemView) {
      super(itemView);
    }

    public void bind(@NonNull ConferenceMember member, @Nullable List<Object> list) {
    }
  }

  /**
   * This is a base adapter that reports zero items. Subclasses override it to bind rows from
   * getParticipants.
   */
  public static class ParticipantsAdapter
      extends RecyclerView.Adapter<ParticipantViewHolder> {

    @Override
    public ParticipantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return null;
    }

    @Override
    public void onBindViewHolder(ParticipantViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(ParticipantViewHolder holder, int position, List<Object> payloads) {
    }

    @Override
    public int getItemCount() {
      return 0;
    }
  }

  public abstract void onMemberListChanged(List<ConferenceMember> memberList,
      @NonNull ConferenceMember keynote);

  public abstract void trackTabSelected(boolean isWaitingTab);

  /**
   * 역할과 참여 순서가 같으면 입장 시간 순으로 정렬
   */
  public static class JoinTimeComparator implements Comparator<ConferenceMember> {

    @Override
    public int compare(ConferenceMember m1, ConferenceMember m2) {
      // Ranking is host, then co-host, then presenter, then joined before waiting. Two members
      // with the same role fall through to the later checks.
      if (m1.isHost() && !m2.isHost()) {
        return -1;
      }
      if (m2.isHost() && !m1.isHost()) {
        return 1;
      }

      if (m1.isCoHost() && !m2.isCoHost()) {
        return -1;
      }
      if (m2.isCoHost() && !m1.isCoHost()) {
        return 1;
      }

      if (m1.isPresenter() && !m2.isPresenter()) {
        return -1;
      }
      if (m2.isPresenter() && !m1.isPresenter()) {
        return 1;
      }

      if (m1.isJoined() && !m2.isJoined()) {
        return -1;
      }
      if (!m1.isJoined() && m2.isJoined()) {
        return 1;
      }

      // When both members have joined with different orders, the lower order goes first. For
      // example, order 2 against order 5 returns -1.
      if (m1.isJoined() && m2.isJoined() && m1.getOrder() != m2.getOrder()) {
        return m1.getOrder() >= m2.getOrder() ? 1 : -1;
      }

      // Members reach this point when both are waiting, or when both have joined with the same
      // order. The earlier join time then sorts first.
      return Long.compare(m1.getJoinTime(), m2.getJoinTime());
    }
  }

  /**
   * 역할과 참여 순서가 같으면 이름 순으로 정렬
   */
  public static class NameComparator implements Comparator<ConferenceMember> {

    @Override
    public int compare(ConferenceMember m1, ConferenceMember m2) {
      if (m1.isHost() && !m2.isHost()) {
        return -1;
      }
      if (m2.isHost() && !m1.isHost()) {
        return 1;
      }

      if (m1.isCoHost() && !m2.isCoHost()) {
        return -1;
      }
      if (m2.isCoHost() && !m1.isCoHost()) {
        return 1;
      }

      if (m1.isPresenter() && !m2.isPresenter()) {
        return -1;
      }
      if (m2.isPresenter() && !m1.isPresenter()) {
        return 1;
      }

      if (m1.isJoined() && !m2.isJoined()) {
        return -1;
      }
      if (!m1.isJoined() && m2.isJoined()) {
        return 1;
      }

      if (m1.isJoined() && m2.isJoined() && m1.getOrder() != m2.getOrder()) {
        return m1.getOrder() >= m2.getOrder() ? 1 : -1;
      }

      String m1Name = m1.getDisplayName();
      String m2Name = m2.getDisplayName();
      // A null or empty name sorts after a named member. For example, "" against "Kim" gives 1.
      // Two unnamed members are equal.
      if (TextUtils.isEmpty(m1Name)) {
        return TextUtils.isEmpty(m2Name) ? 0 : 1;
      }
      if (TextUtils.isEmpty(m2Name)) {
        return -1;
      }
      // String.compareTo compares UTF-16 code units, so it is case-sensitive. For example, "Zoe"
      // sorts before "adam".
      return m1Name.compareTo(m2Name);
    }
  }

  /**
   * The dialog is dropped when there is no matching parent fragment or that parent has no main
   * fragment.
   */
  public void showBuiltDialog(final AlertDialogBuilder.Builder builder) {
    WhaleOnConferenceInstantFragment participantsFragment = getParticipantsFragment();
    if (participantsFragment != null) {
      final WhaleOnMainFragment mainFragment = participantsFragment.getMainFragment();
      if (mainFragment != null) {
        mainFragment.showBuiltDialog(builder);
      }
    }
  }

  /**
   * This returns null when the fragment is not nested, or when it is nested in a fragment of
   * another type.
   */
  @Nullable
  public WhaleOnConferenceParticipantsFragment getParticipantsFragment() {
    Fragment parentFragment = getParentFragment();
    if (!(parentFragment instanceof WhaleOnConferenceParticipantsFragment)) {
      return null;
    }

    return (WhaleOnConferenceParticipantsFragment)parentFragment;
  }

  /**
   * This returns null when no participants fragment is the parent.
   */
  @Nullable
  public WhaleOnConferenceParticipantsFragment.ParticipantsListener getListener() {
    WhaleOnConferenceParticipantsFragment parentFragment = getParticipantsFragment();
    if (parentFragment == null) {
      return null;
    }
    return parentFragment.getListener();
  }

  /**
   * These are the only two values that updateTabs and sortParticipants match for tabIndex.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface TabType {
    int TAB_JOINED = 0;
    int TAB_WAITING = 1;
  }

  /**
   * The waiting-list fragment uses VALUE_1, VALUE_5 and VALUE_8 as RecyclerView payloads that
   * select a partial row rebind.
   */
  public static final int VALUE_0 = 0;
  public static final int VALUE_1 = 1;
  public static final int VALUE_2 = 2;
  public static final int VALUE_3 = 3;
  public static final int VALUE_4 = 4;
  public static final int VALUE_5 = 5;
  public static final int VALUE_6 = 6;
  public static final int VALUE_8 = 8;
  public static final int VALUE_9 = 9;
  public static final int VALUE_10 = 10;
  public static final int VALUE_11 = 11;
  public static final int VALUE_NEG_1 = -1;
}

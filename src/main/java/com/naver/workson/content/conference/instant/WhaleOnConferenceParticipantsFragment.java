/*
 * Shows the conference's participants as two lists, joined and waiting, and reacts to member,
 * host, mic, video and lecture events to keep them sorted and current. onViewCreatedWithSession
 * gets the view models, registers one ParticipantsEventListener per event stream, binds the views
 * and adapters, copies the current members from ViewMemberManager into the local lists and then
 * calls updateUI. Both adapters read the shared joinedMembers and waitingMembers lists, so every
 * re-sort is followed by an adapter notify. Clicks fold or unfold each section, copy the invite
 * text to the clipboard, or pass a host-dependent settings menu type to the client. The class is
 * also the swipe delegate, which lets the sheet be closed only by a downward swipe that starts on
 * the header.
 */
package com.naver.workson.content.conference.instant;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.main.WhaleOnMainFragment;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.HostCommandViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.StudyViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.viewmodel.ViewModelLayer;
import com.naver.workson.widget.LinearLayoutManagerWrapper;
import com.naver.workson.widget.WhaleOnSwipeClosableContainer;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnConferenceParticipantsFragment extends WhaleOnConferenceInstantFragment implements View.OnClickListener, WhaleOnSwipeClosableContainer.SwipeDelegate {

    /**
     * Shared comparators, picked by sortingType whenever either list is re-sorted.
     */
    public static final MemberComparator sortByName = new MemberComparator(SortingType.NAME_ALPHABETICALLY);
    public static final MemberComparator sortByJoinedTime = new MemberComparator(SortingType.JOINED_TIME);
    /**
     * Set by updateUI: true only when the local user is host and the conference has its waiting
     * room on. It also decides which admin menu the settings button opens.
     */
    public boolean showWaitingSection = false;
    public boolean waitingExpanded = true;
    public boolean joinedExpanded = true;
    /**
     * Read by sortJoinedMembers and sortBothLists. It must hold the wanted order before either is
     * called.
     */
    public int sortingType = SortingType.JOINED_TIME;

    /**
     * Local copies that the adapters display. Sorting reorders only these lists, not
     * ViewMemberManager's.
     */
    public final ArrayList<WhaleOnMemberWrapper> joinedMembers = new ArrayList<>();
    public final ArrayList<WhaleOnMemberWrapper> waitingMembers = new ArrayList<>();

    public View rootView;
    public ParticipantsFragmentClient client;
    public JoinedParticipantsAdapter joinedAdapter;
    public WaitingParticipantAdapter waitingAdapter;

    public View headerContainer;
    public View waitingContainer;
    public View waitingTitleContainer;
    public TextView waitingNumberText;
    public ImageView waitingClampImage;
    public RecyclerView waitingRecycler;
    public View joinedContainer;
    public View joinedTitleContainer;
    public TextView joinedNumberText;
    public TextView settingButton;
    public ImageView joinedClampImage;
    public RecyclerView joinedRecycler;
    public TextView inviteButton;

    public AudioControlViewModel audioControlViewModel;
    public VideoControlViewModel videoControlViewModel;
    public StudyViewModel studyViewModel;
    public MemberStateViewModel memberStateViewModel;
    public HostCommandViewModel hostCommandViewModel;
    public ShareStateViewModel shareStateViewModel;

    @IntDef({
            SortingType.NAME_ALPHABETICALLY,
            SortingType.JOINED_TIME})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SortingType {
        int NAME_ALPHABETICALLY = 0;
        int JOINED_TIME = 1;
    }

    public interface ParticipantsFragmentClient {
        void close(boolean animate);

        void showParticipantsMemberMenu(WhaleOnMemberWrapper member);

        void showParticipantsSettingMenu(int settingMenuType, HostController hostController);

        void openParticipantsInstantFragment();

        void setRaisingHandState(boolean isRaisingHand);

        void openChatFragmentToWaiting();
    }

    public interface HostController {
        void getSortedBy(boolean isJoinedTime);

        void notifyJoinAccepted();
    }

    @IntDef({
            SettingMenuType.FOR_NORMAL_USER,
            SettingMenuType.FOR_ADMIN_WITH_WAITING,
            SettingMenuType.FOR_ADMIN_NO_WAITING,
            SettingMenuType.FOR_CREATOR,
            SettingMenuType.SPEAKER_CONTROL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SettingMenuType {
        int FOR_NORMAL_USER = 0;
        int FOR_ADMIN_WITH_WAITING = 1;
        int FOR_ADMIN_NO_WAITING = 2;
        int FOR_CREATOR = 3;
        int SPEAKER_CONTROL = 10;
    }

    /**
     * The client is set directly on the instance rather than through arguments, so a fragment
     * built any other way has a null client.
     */
    public static WhaleOnConferenceParticipantsFragment newInstance(ParticipantsFragmentClient client) {
        WhaleOnConferenceParticipantsFragment fragment = new WhaleOnConferenceParticipantsFragment();
        fragment.client = client;
        fragment.hasSession = true;
        return fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onViewCreatedWithSession(View view) {
        rootView = view;

        // Every view model is fetched through the same activity and conferenceService, so these
        // are the instances other screens of the same conference also observe.
        audioControlViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, AudioControlViewModel.class);
        videoControlViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, VideoControlViewModel.class);
        hostCommandViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, HostCommandViewModel.class);
        memberStateViewModel =  ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService,  MemberStateViewModel.class);
        shareStateViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, ShareStateViewModel.class);
        studyViewModel = ViewModelLayer.getViewModelWithConference(requireActivity(), conferenceService, StudyViewModel.class);

        // each listener dispatches on its event id
        ViewModelUtils.skipFirst(audioControlViewModel.getMyMicMuted()).observe(getViewLifecycleOwner(), new ParticipantsEventListener(this, 2));
        ViewModelUtils.skipFirst(audioControlViewModel.getMemberMicMuted()).observe(getViewLifecycleOwner(), new ParticipantsEventListener(this, 3));
        ViewModelUtils.skipFirst(videoControlViewModel.getMemberVideoState()).observe(getViewLifecycleOwner(), new ParticipantsEventListener(this, 4));
        ViewModelUtils.skipFirst(videoControlViewModel.getMyVideoPaused()).observe(getViewLifecycleOwner(), new ParticipantsEventListener(this, 5));
        ViewModelUtils.skipFirst(memberStateViewModel.getRaisingHandState()).observe(getViewLifecycleOwner(), new ParticipantsEventListener(this, 9));
        ViewModelUtils.skipFirst(memberStateViewModel.getHostChanged()).observe(getViewLifecycleOwner(), new ParticipantsEventListener(this, 10));
        ViewModelUtils.skipFirst(memberStateViewModel.getHostInfoReceived()).observe(getViewLifecycleOwner(), new ParticipantsEventListener(this, 11));
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberNameChanged()).observe(getViewLifecycleOwner(), new ParticipantsEventListener(this, 12));
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberProfileUrlChanged()).observe(getViewLifecycleOwner(), new ParticipantsEventListener(this, 13));
        ViewModelUtils.skipFirst(memberStateViewModel.getMemberUpdate()).observe(getViewLifecycleOwner(), new ParticipantsEventListener(this, 14));
        ViewModelUtils.skipFirst(memberStateViewModel.getWaitingMemberUpdate()).observe(getViewLifecycleOwner(), new ParticipantsEventListener(this, 1));
        ViewModelUtils.skipFirst(hostCommandViewModel.getDirectChatEnabled()).observe(getViewLifecycleOwner(), new ParticipantsEventListener(this, 7));
        ViewModelUtils.skipFirst(hostCommandViewModel.getHostAllHandDown()).observe(getViewLifecycleOwner(), new ParticipantsEventListener(this, 8));
        ViewModelUtils.skipFirst(shareStateViewModel.getLectureModeState()).observe(getViewLifecycleOwner(), new ParticipantsEventListener(this, 0));
        ViewModelUtils.skipFirst(shareStateViewModel.getLecturer()).observe(getViewLifecycleOwner(), new ParticipantsEventListener(this, 6));


        headerContainer = view.findViewById(ViewIds.works_on_header_container);

        waitingContainer = view.findViewById(ViewIds.works_on_participants_waiting_container);
        waitingTitleContainer = view.findViewById(ViewIds.works_on_participants_waiting_title_container);
        waitingNumberText = view.findViewById(ViewIds.works_on_participants_waiting_number);
        waitingClampImage = view.findViewById(ViewIds.works_on_participants_waiting_clamp);
        waitingRecycler = view.findViewById(ViewIds.works_on_participants_waiting_recycler);

        joinedContainer = view.findViewById(ViewIds.works_on_participants_joined_container);
        joinedTitleContainer = view.findViewById(ViewIds.works_on_participants_joined_title_container);
        joinedNumberText = view.findViewById(ViewIds.works_on_participants_joined_number);
        joinedClampImage = view.findViewById(ViewIds.works_on_participants_joined_clamp);
        joinedRecycler = view.findViewById(ViewIds.works_on_participants_joined_recycler);

        inviteButton = view.findViewById(ViewIds.works_on_participants_invite_button);
        settingButton = view.findViewById(ViewIds.works_on_participants_setting_button);

        // The adapters get this fragment so they can read the member lists and call back into it.
        waitingAdapter = new WaitingParticipantAdapter(this);
        waitingRecycler.setLayoutManager(new LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false));
        waitingRecycler.setAdapter(waitingAdapter);

        joinedAdapter = new JoinedParticipantsAdapter(this);
        joinedRecycler.setLayoutManager(new LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false));
        joinedRecycler.setAdapter(joinedAdapter);

        waitingTitleContainer.setOnClickListener(this);
        joinedTitleContainer.setOnClickListener(this);
        inviteButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);

        // The lists are filled before updateUI so that its sortBothLists call sorts the members
        // that will be shown.
        joinedMembers.addAll(ViewMemberManager.instance.members);
        waitingMembers.addAll(ViewMemberManager.instance.getWaitingMembers());

        updateUI();

        joinedAdapter.notifyDataSetChanged();
        waitingAdapter.notifyDataSetChanged();

    }

    @Override
    public final void onClick(View v) {
        // Clicks that arrive after the fragment is detached are ignored.
        if (!isAdded()) {
            return;
        }

        if (v.getId() == ViewIds.works_on_participants_waiting_title_container) {
            // toggle waiting recycler-view
            rotateArrow(waitingClampImage, waitingExpanded);
            if (waitingExpanded) {
                collapseView(waitingRecycler);
            } else {
                expandView(waitingRecycler);
            }
            waitingExpanded = !waitingExpanded;
        } else if (v.getId() == ViewIds.works_on_participants_joined_title_container) {
            // toggle joined recycler-view
            rotateArrow(joinedClampImage, joinedExpanded);
            if (joinedExpanded) {
                collapseView(joinedRecycler);
            } else {
                expandView(joinedRecycler);
            }
            joinedExpanded = !joinedExpanded;
        } else if (v.getId() == ViewIds.works_on_participants_invite_button) {
            // copy invite info to clipboard
            ConferenceInfo info = conferenceService.getConferenceInfo();
            final String inviteUrl2 = getInviteUrl2();

            // Without a link nothing happens: no toast appears and the clipboard is left as it
            // was.
            if (TextUtils.isEmpty(inviteUrl2)) {
                return;
            }

            // The custom toast view is inflated from a layout and centred on screen before the
            // text is copied.
            final View view = getLayoutInflater().inflate(LayoutResources.works_on_information_copied_toast, (ViewGroup) rootView.findViewById(ViewIds.works_on_copy_conference_info_root));
            final Toast toast = Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
            toast.show();

            final String fullRoomInfo = WhaleOnViewStringUtils
                    .getFullRoomInfo(v.getContext(), info.getConferenceName(), info.getConferenceId(),
                            info.getPassword(), inviteUrl2);
            final ClipboardManager cm = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);

            cm.setPrimaryClip(ClipData.newPlainText(requireContext().getString(StringResourceIds.works_on_own_channel_link_copy_title), fullRoomInfo));
        } else if (v.getId() == ViewIds.works_on_participants_setting_button) {
            // setting menu depends on host, waiting room and creator state

            if(inConferenceService.getMe() == null) {
                return;
            }

            @SettingMenuType int settingMenuType = SettingMenuType.FOR_NORMAL_USER;

            // Examples: a host who can see the waiting section and has 2 waiting members gets
            // FOR_ADMIN_WITH_WAITING. A host with 0 waiting gets FOR_ADMIN_NO_WAITING. A non-host
            // who created the conference gets FOR_CREATOR. Anyone else gets FOR_NORMAL_USER. The
            // waiting count here comes from inConferenceService, not from the local list.
            if (isLocalUserHost()) {
                int waitingNumber = inConferenceService.getWaitingMembers().size();
                if (showWaitingSection && waitingNumber > 0) {
                    settingMenuType = SettingMenuType.FOR_ADMIN_WITH_WAITING;
                } else {
                    settingMenuType = SettingMenuType.FOR_ADMIN_NO_WAITING;
                }
            } else if (conferenceService.getConferenceInfo().isCreatedByMe()) {
                settingMenuType = SettingMenuType.FOR_CREATOR;
            }

            // A new ParticipantsHostController is built on each click, so the menu acts on this
            // fragment through it.
            client.showParticipantsSettingMenu(settingMenuType, new ParticipantsHostController(this));
        }
    }

    /**
     * In study mode with study info present, the study launch URL is used; otherwise the
     * conference invite URL. Either may be empty, and the invite click checks for that.
     */
    public final String getInviteUrl2() {
        if (studyViewModel.isStudyMode() && studyViewModel.getStudyInfo() != null) {
            return studyViewModel.getStudyInfo().getLaunchUrl();
        } else {
            return conferenceService.getConferenceInfo().getInviteUrl();
        }
    }

    /**
     * The order itself comes from the sortingType field, not from isJoinedTime. The parameter only
     * picks the logged event name, and outside study mode the same name is logged for both orders.
     */
    public final void applySortingOrder(boolean isJoinedTime) {
        sortBothLists();

        WorksOn.getEventReceiver().wLogEvent(
                "whale",
                studyViewModel.isStudyMode() ? "whaleOnStudy" : "whaleOn",
                studyViewModel.isStudyMode()
                        ? isJoinedTime
                        ? "in_study.participants_order_enter"
                        : "in_study.participants_order_name"
                        : "in_channel.participants_order_enter",
                "tap");
    }

    /**
     * The joined and waiting lists get the same comparator, and both adapters are fully refreshed
     * afterwards.
     */
    private void sortBothLists() {
        sortJoinedMembers();
        final MemberComparator comparator = (sortingType == SortingType.JOINED_TIME)
                ? sortByJoinedTime
                : sortByName;
        waitingMembers.sort(comparator);
        joinedAdapter.notifyDataSetChanged();
        waitingAdapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.works_on_fragment_instant_participants_layout, container, false);
    }

    /**
     * False when there is no local member yet, so callers need no separate null check.
     */
    public final boolean isLocalUserHost() {
        return inConferenceService.getMe() != null && inConferenceService.getMe().isHost();
    }

    /**
     * Recomputes section visibility, counts and button state, then re-sorts both lists.
     */
    public final void updateUI() {
        boolean hasRoomHostPermission = isLocalUserHost();
        boolean enableWaitingRoom = conferenceService.getConferenceInfo().isEnabledWaitingRoom();

        // Set before the isAdded check, so the flag stays current even when the views cannot be
        // touched.
        showWaitingSection = hasRoomHostPermission && enableWaitingRoom;

        if (!isAdded()) {
            return;
        }

        // The counts come from ViewMemberManager, not from the local lists, so they can differ
        // from what the adapters show until the lists are refilled.
        int joinedNumber = ViewMemberManager.instance.members.size();
        int waitingNumber = ViewMemberManager.instance.getWaitingMembers().size();

        joinedNumberText.setText(String.valueOf(joinedNumber));

        // A host's total includes waiting members. A host alone with 1 waiting member gives 2, so
        // the settings button is enabled. A non-host alone gives 1, so it is disabled.
        final int totalCount = hasRoomHostPermission
                ? joinedNumber + waitingNumber
                : joinedNumber;

        settingButton.setEnabled(totalCount > 1);

        if (showWaitingSection) {
            waitingContainer.setVisibility(View.VISIBLE);
            waitingNumberText.setText(String.valueOf(waitingNumber));
        } else {
            waitingContainer.setVisibility(View.GONE);
        }

        sortBothLists();
    }

    @Override
    public final void onHostUpdated(List<WhaleOnMemberWrapper> allMembers, WhaleOnMemberWrapper roomHost) {
        if (!isAdded()) {
            return;
        }

        // Either way of being host leads to the client, so the screen is rebuilt for the new host
        // status.
        if ((roomHost != null && roomHost.member.isMe()) || isLocalUserHost()) {
            client.openParticipantsInstantFragment();
        } else {
            sortJoinedMembers();
            joinedAdapter.notifyItemRangeChanged(0, allMembers.size(), 5);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void onRaisingHandStateUpdated() {
        if (!isAdded()) {
            return;
        }

        sortJoinedMembers();
        joinedAdapter.notifyDataSetChanged();
    }

    /**
     * The row is found by client id in the current sorted order. A member not in joinedMembers
     * returns -1 and no row is updated. The payload lets the adapter rebind the row only in part.
     */
    public final void updateJoinedMemberVideo(WhaleOnMemberWrapper wrapper) {
        if (!isAdded() || wrapper == null) {
            return;
        }
        int position = getIndexInJoinedMembers(wrapper.member.getClientId());
        if (position != -1) {
            joinedAdapter.notifyItemChanged(position, 2);
        }
    }

    /**
     * Works like updateJoinedMemberVideo, but sends a different payload so the adapter can tell a
     * mic change from a video change.
     */
    public final void updateJoinedMemberMic(WhaleOnMemberWrapper wrapper) {
        if (!isAdded() || wrapper == null) {
            return;
        }
        int position = getIndexInJoinedMembers(wrapper.member.getClientId());
        if (position != -1) {
            joinedAdapter.notifyItemChanged(position, 3);
        }
    }

    /**
     * Sorts only the joined list and sends no notify; callers must refresh the adapter themselves.
     */
    public final void sortJoinedMembers() {
        final MemberComparator comparator = (sortingType == SortingType.JOINED_TIME)
                ? sortByJoinedTime
                : sortByName;
        joinedMembers.sort(comparator);
    }

    /**
     * Linear scan that returns the first position whose client id matches, or -1. TextUtils.equals
     * makes a null id match only a null id.
     */
    public final int getIndexInWaitingMembers(String clientId) {
        for (int i = 0; i < waitingMembers.size(); ++i) {
            if (TextUtils.equals(waitingMembers.get(i).member.getClientId(), clientId)) {
                return i;
            }
        }
        return -1;
    }

    public final int getIndexInJoinedMembers(String clientId) {
        for (int i = 0; i < joinedMembers.size(); ++i) {
            if (TextUtils.equals(joinedMembers.get(i).member.getClientId(), clientId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean canSwipeForClosing() {
        return true;
    }

    @Override
    public final int getViewType() {
        return 3;
    }

    @Override
    public final void close() {
        client.close(false);
    }

    /**
     * The sheet treats x and y as screen coordinates, since they are compared with
     * getLocationOnScreen. For example, with the header at (0, 100) and size 1080×200, a touch at
     * y = 150 returns false, so the swipe may start; at y = 300 it returns true. Points exactly on
     * the border count as outside, because the comparisons are strict.
     */
    @Override
    public final boolean isInterceptTouchEventLocked(float x, float y) {
        final int[] headerPoints = new int[2];
        headerContainer.getLocationOnScreen(headerPoints);
        final float headerX = headerPoints[0];
        final float headerY = headerPoints[1];
        final float headerW = headerContainer.getWidth();
        final float headerH = headerContainer.getHeight();
        // locked unless the touch is inside the header
        return !(headerX < x && x < headerX + headerW
                && headerY < y && y < headerY + headerH);
    }

    @Override
    public final boolean isDownSwipeForClosing() {
        return true;
    }

    /**
     * Both animations pivot on the image centre and keep their end state through setFillAfter.
     * Collapsing turns the arrow 0→180 degrees, and expanding turns it 180→360, which brings it
     * back upright.
     */
    public static void rotateArrow(ImageView imageView, boolean isExpanded) {
        RotateAnimation anim;
        if (isExpanded) {
            anim = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(300);
            anim.setInterpolator(new LinearInterpolator());
            anim.setFillAfter(true);
        } else {
            anim = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(300);
            anim.setInterpolator(new LinearInterpolator());
            anim.setFillAfter(true);
        }
        imageView.startAnimation(anim);
    }

    /**
     * The view is measured at the parent's exact width with unbounded height to get its
     * wrap-content height. That only works once the parent has been laid out, because a width of 0
     * would give the wrong height.
     */
    public static void expandView(View v) {
        // Expand view from height 0 to measure (wrap_content)
        int width = ((View) v.getParent()).getWidth();
        v.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        int implicitHeight = v.getMeasuredHeight();

        // The height is set to 1 before the view becomes visible, so it grows from almost nothing
        // instead of briefly showing at full size.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);

        Animation anim = new HeightAnimation(v, implicitHeight, 0);
        anim.setDuration(300);
        v.startAnimation(anim);
    }

    /**
     * Starts from the height of the last measure or layout, so it relies on the list having been
     * laid out.
     */
    private void collapseView(View v) {
        // Collapse view to height 0 from its measured height
        int implicitHeight = v.getMeasuredHeight();
        Animation anim = new HeightAnimation(v, implicitHeight, 1);
        anim.setDuration(300);
        v.startAnimation(anim);
    }

    public final ParticipantsFragmentClient getParticipantsFragmentClient() {
        return client;
    }

    /**
     * If there is no main fragment, the dialog is not shown.
     */
    public final void alert(WhaleOnDialog.Builder builder) {
        WhaleOnMainFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            mainFragment.showDialog(builder, null);
        }
    }

}

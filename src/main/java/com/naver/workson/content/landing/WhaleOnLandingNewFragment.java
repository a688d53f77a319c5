/*
 * Hosts the landing screen: a list of the user's scheduled rooms, buttons to join, prepare or
 * manage rooms, a study banner, and web instant pages overlaid in a child container. Clicks go to
 * a WhaleOnLandingPresenter built in onViewCreated, which answers through the View methods;
 * navigation and dialogs are passed on to mainFragment when it is set. The action given to
 * openLoginPage is kept in the static loginPendingAction, applied by applyLoginResult when login
 * returns or on resume, then moved to pendingLoginAction and run only once the main activity's
 * conference service is connected. A configuration change that affects the screen rebuilds the
 * layout, reruns setUpViews and refills the list from the presenter's cache.
 */
package com.naver.workson.content.landing;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.workson.InitParameterWrapper;
import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.WorksOnUIDelegate;
import com.naver.workson.content.WhaleOnContentFragment;
import com.naver.workson.content.landing.instant.WhaleOnWebInstantFragment;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.HistoryManagerHolder;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.manager.WhaleOnHistoryManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.model.v1.response.WhaleOnGetUserResponse;
import com.naver.workson.utils.ThemeUtil;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ColorResourceIds;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnLandingNewFragment extends WhaleOnContentFragment implements
        View.OnClickListener, WhaleOnLandingContract.View {
    /**
     * Root of the inflated layout; onConfigurationChanged swaps its landing_root_container child,
     * and LayoutReadyListener watches its measured height.
     */
    public ViewGroup rootView;
    public View introduceLayoutContainer, existChannelsInfo;
    public RecyclerView existChannelsRecycler;
    public ScheduledChannelAdapter roomAdapter;
    public View joinChannelButton, joinText;
    public View prepareChannelButton, createText;
    public View manageOwnChannelButton;
    public View manageScheduledChannelButton;
    public View studyBannerContainer;
    public TextView studyBannerTitle;
    public LottieAnimationView studyBannerArrow;
    public final int savedScrollPosition = -1;

    /**
     * Registered in onViewCreated, so openLoginPage must not run before the view exists.
     */
    public ActivityResultLauncher<Intent> loginLauncher;
    /**
     * Created in onViewCreated; getScheduledRooms and onClick skip their work while it is null.
     */
    public WhaleOnLandingPresenter presenter;

    /**
     * Copy of the last configuration seen, used as the baseline for the diff in
     * onConfigurationChanged.
     */
    public Configuration lastConfiguration;

    /**
     * Static, so it is shared by every instance of this fragment and outlives the instance that
     * launched login; openLoginPage sets it and applyLoginResult consumes it once.
     */
    public static WhaleOnLandingContract$PendingLoginAction loginPendingAction;
    /**
     * Action waiting for the conference service; executePendingLoginAction clears it only when it
     * can run it, so onServiceConnected can retry later.
     */
    public WhaleOnLandingContract$PendingLoginAction pendingLoginAction;

    public WhaleOnLandingNewFragment() {}

    public static WhaleOnLandingNewFragment newInstance() {
        return new WhaleOnLandingNewFragment();
    }

    public View closeButton;

    @Override
    public final int getSystemBarColorRes() {
        return ColorResourceIds.works_on_always_accent_color;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = (ViewGroup) inflater.inflate(LayoutResources.works_on_fragment_landing_new_layout, container, false);

        return rootView;
    }

    @SuppressWarnings({"ConstantConditions"})
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Built before setUpViews, which calls changeRequestor on it only when it is non-null.
        presenter = new WhaleOnLandingPresenter(this, conferenceService);

        // get screen height
        if (!WhaleOnViewUtils.isTablet(this)) {
            int height = getResources().getDisplayMetrics().heightPixels;
        }

        setUpViews();

        // Without this baseline the first change would diff against null and always rebuild the
        // layout.
        lastConfiguration = new Configuration(getResources().getConfiguration());

        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LoginResultListener(this));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Reverses the transparent status bar and dark icons set in onResume.
        ThemeUtil.setStatusBarDarkIcons(requireActivity(), false);
        ThemeUtil.setStatusBarTransparent(requireActivity(), false);
    }

    @Override
    public final void onServiceConnected() {
        // Once the service is up, reload the rooms and run any action that was waiting for the
        // connection.
        getScheduledRooms();
        executePendingLoginAction();
    }

    @Override
    public final int getSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs first so a completed login is in place before getScheduledRooms checks isLoggedIn
        // below.
        applyLoginResult();

        ThemeUtil.setStatusBarTransparent(requireActivity(), true);
        ThemeUtil.setStatusBarDarkIcons(requireActivity(), true);

        // Asks the framework to dispatch window insets again now that the status bar is
        // transparent.
        rootView.requestApplyInsets();

        getScheduledRooms();
        if (mainFragment != null) {
            // The flag is read and cleared before acting, so one request opens the study page at
            // most once.
            boolean studyWebOpenPending = mainFragment.studyWebOpenPending;
            mainFragment.studyWebOpenPending = false;
            if (studyWebOpenPending) {
                openStudyContainerIfAvailable();
            }
        }
    }

    @Override
    public final void onRoomCloseFinished(String roomId) {
        // Linear search for the first scheduled room whose id matches ignoring case; if none does,
        // foundIndex stays -1 and the method returns.
        int foundIndex = -1;
        for (int i = 0; i < roomAdapter.scheduledCalls.size(); i++) {
            WhaleOnGetUserResponse.ScheduledGroupCall gc =
                    roomAdapter.scheduledCalls.get(i);
            if (roomId.equalsIgnoreCase(gc.getRoomId())) {
                foundIndex = i;
                break;
            }
        }
        if (foundIndex < 0) {
            return;
        }
        // Removing by index keeps the adapter notification aligned with the removed position; when
        // the last room goes, the intro layout replaces the empty list.
        if (this.roomAdapter.scheduledCalls.remove(foundIndex) != null) {
            this.roomAdapter.notifyItemRemoved(foundIndex);
            if (this.roomAdapter.scheduledCalls.size() == 0) {
                this.updateRoomListVisibility();
            }
        }
    }

    @Override
    public final void onRoomCloseFailed(String roomId) {

    }

    @Override
    public final void onCloseScheduleSettingContainer() {
        getScheduledRooms();
    }

    @Override
    public final void openCameraSettingFragment(String roomId, String nickname, String randomId, boolean reJoinRequest, String inviteUrl, String password) {
        if (mainFragment != null) {
            // Without mainFragment the request is dropped; the other navigation methods below
            // follow the same rule.
            mainFragment.openCameraSettingFragmentWithId(roomId, nickname, randomId, reJoinRequest, inviteUrl, password);
        }
    }

    @Override
    public final void hideMyCreatedRoomList() {

    }

    @Override
    public final void setEnabledJoinCreatedRoomButton(boolean enabled) {

    }

    @Override
    public final void openJoinRoomFragment(String roomId) {
        if (mainFragment != null) {
            mainFragment.openJoinRoomFragment(roomId);
        }
    }

    @Override
    public final void openPrepareRoomFragment() {
        if (mainFragment != null) {
            mainFragment.openPrepareRoomFragment();
        }
    }

    @Override
    public final void showMyScheduledRoomList(List<WhaleOnGetUserResponse.ScheduledGroupCall> scheduledRooms) {
        // Copied first, so a caller passing the adapter's own list would not have it emptied by
        // clear before addAll.
        ArrayList<WhaleOnGetUserResponse.ScheduledGroupCall> _scheduledRooms = new ArrayList<>(scheduledRooms);

        // The adapter is only refilled while attached; updateRoomListVisibility still runs and
        // reflects whatever the adapter held before.
        if (isAdded()) {
            roomAdapter.scheduledCalls.clear();
            roomAdapter.scheduledCalls.addAll(_scheduledRooms);
            roomAdapter.notifyDataSetChanged();
        }

        updateRoomListVisibility();
    }

    @Override
    public final void openScheduleSettingContainer() {
        // Any fragment already in the container blocks a second one, so only one web instant page
        // is shown at a time and repeated taps do nothing.
        Fragment childFragment = getChildFragmentManager().findFragmentById(ViewIds.instant_fragment_container);
        if (childFragment != null) {
            return;
        }

        WhaleOnViewUtils.updateOrientation(requireActivity(), true);

        // Added to the back stack so closeWebInstant's popBackStack removes it;
        // commitAllowingStateLoss lets the commit proceed after state is saved, at the cost of
        // losing it on restore.
        WhaleOnWebInstantFragment webInstantFragment = WhaleOnWebInstantFragment.newInstance(1, new ScheduleSettingDelegate(this));
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction()
                .add(ViewIds.instant_fragment_container, webInstantFragment, webInstantFragment.getClass().getName())
                .addToBackStack(webInstantFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    @Override
    public final void openStudyContainer() {
        Fragment childFragment = getChildFragmentManager().findFragmentById(ViewIds.instant_fragment_container);
        if (childFragment != null) {
            return;
        }

        WhaleOnViewUtils.updateOrientation(requireActivity(), true);

        // Same flow as openScheduleSettingContainer, but with StudyDelegate, whose login request
        // comes back here through the STUDY action.
        WhaleOnWebInstantFragment webInstantFragment = WhaleOnWebInstantFragment.newInstance(2, new StudyDelegate(this));
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction()
                .add(ViewIds.instant_fragment_container, webInstantFragment, webInstantFragment.getClass().getName())
                .addToBackStack(webInstantFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public final void openStudyContainerIfAvailable() {
        WorksOnInitParameter parameters = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        // Same condition that hides the study banner in updateStudyBanner, so the page opens only
        // when the banner would be shown.
        if (parameters == null || (parameters.existAuthToken() && parameters.getAccountType() != 1)) {
            return;
        }
        openStudyContainer();
    }

    @Override
    public final void showMyCreatedRoomList(List<WhaleOnGetUserResponse.CreatedGroupCall> roomList, String creatorId) {

    }

    @Override
    public final void systemToast(int textId, boolean longToast) {
        Toast.makeText(requireContext(), textId, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void systemToast(String text, boolean longToast) {
        Toast.makeText(requireContext(), text, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void alert(WhaleOnDialog.Builder dialogBuilder) {
        // With no mainFragment this dialog is not shown at all, unlike the other alerts, which
        // fall back to a long toast.
        if (mainFragment != null) {
            mainFragment.showDialog(dialogBuilder, null);
        }
    }

    @Override
    public final void alert(String text) {
        if (mainFragment != null) {
            mainFragment.alert(text);
        } else {
            systemToast(text, true);
        }
    }

    @Override
    public final void alert(int textId) {
        if (mainFragment != null) {
            mainFragment.alert(textId);
        } else {
            systemToast(textId, true);
        }
    }

    @Override
    public final void alertNetwork(DialogInterface.OnClickListener listener) {
        if (mainFragment != null) {
            mainFragment.alertNetwork(listener);
        } else {
            systemToast(StringResourceIds.works_on_alert_network_error, true);
        }
    }

    @Override
    public final void alertUpdateRequired() {
        if (mainFragment != null) {
            mainFragment.alertUpdateRequired();
        } else {
            systemToast(StringResourceIds.works_on_alert_update_required, true);
        }
    }

    @Override
    public final void openLoginPage(WhaleOnLandingContract$PendingLoginAction action) {
        // Stored statically before launching so the result handler finds it, even in another
        // fragment instance.
        loginPendingAction = action;
        Intent loginActivityIntent = WhaleOnViewUtils.getLoginActivityIntent(requireActivity());
        // loginLauncher is null until onViewCreated has run.
        loginLauncher.launch(loginActivityIntent);
    }

    @Override
    public final void openOwnRoomSettingFragment() {
        if (mainFragment != null) {
            mainFragment.openOwnChannelFragment();
        }
    }

    @Override
    public final void closeWebInstant() {
        // Hands rotation back to the user for the landing screen before the web instant page is
        // popped.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);

        // Pops the back-stack entry the open methods added with the web instant fragment.
        getChildFragmentManager().popBackStack();
    }

    public final void getScheduledRooms() {
        // Skipped when logged out or before onViewCreated creates the presenter; it is called on
        // resume, on service connection and when the schedule page closes.
        if (!WhaleOnViewUtils.isLoggedIn()) {
            return;
        }
        if (presenter == null) {
            return;
        }
        presenter.getScheduledRooms();
    }

    public final void executePendingLoginAction() {
        if (pendingLoginAction == null) {
            return;
        }
        // The action stays pending unless the host is WhaleOnMainActivity with its conference
        // service connected; onServiceConnected calls back here once it is.
        Activity activity = getActivity();
        if (!(activity instanceof WhaleOnMainActivity)) {
            return;
        }
        if (!((WhaleOnMainActivity) activity).isConferenceServiceConnected()) {
            return;
        }

        // Cleared before dispatch so a later call cannot run the same action again.
        WhaleOnLandingContract$PendingLoginAction action = pendingLoginAction;
        pendingLoginAction = null;

        if (action == null) {
            return;
        }

        // Example: after a login started from the study page, STUDY arrives here and opens the
        // study container.
        switch (action) {
            case PREPARE_ROOM:
                openPrepareRoomFragment();
                break;
            case OWN_ROOM_SETTING:
                openOwnRoomSettingFragment();
                break;
            case SCHEDULE_SETTING:
                openScheduleSettingContainer();
                break;
            case STUDY:
                openStudyContainer();
                break;
        }
    }

    public final void applyLoginResult() {
        // Nothing to apply unless openLoginPage set an action, so the call from onResume is a
        // no-op when no login was started.
        if (loginPendingAction == null) {
            return;
        }
        WhaleOnConferenceManager cmi = ConferenceManagerHolder.conferenceManagerInstance;
        WorksOnInitParameter initParameters = cmi.initParameters;
        // Without init parameters the action is kept, so a later resume retries it.
        if (initParameters == null) {
            return;
        }
        boolean onCellCall = initParameters.isAllowOnCellCall();
        boolean isWorksApp = !Objects.equals(initParameters.getLaunchedFrom(), "works_on");
        String userId = initParameters.getUserId();
        String inviteUrl = initParameters.getInviteUrl();
        String webBaseUrl;
        webBaseUrl = inviteUrl;
        // The preference returned by the UI delegate's updateLoginInfo is passed on to
        // initParametersFromLoginResult together with the values read above.
        InitParameterWrapper parameterWrapper = WorksOnUIDelegate.getUiDelegate().updateLoginInfo(requireContext(),
                webBaseUrl, new InitParameterWrapper(initParameters.getPreference()));
        cmi.initParametersFromLoginResult(requireContext(), webBaseUrl, userId, onCellCall, isWorksApp,
                WhaleOnViewUtils.VIDEO_DEFAULT_RESOLUTION, parameterWrapper.getPreference());
        // Consumed here, so whichever of LoginResultListener or onResume runs second finds nothing
        // to do.
        WhaleOnLandingContract$PendingLoginAction action = loginPendingAction;
        loginPendingAction = null;
        // If login did not succeed, the action is dropped; on success the history manager is
        // destroyed and reinitialised and the action is handed to executePendingLoginAction.
        if (WhaleOnViewUtils.isLoggedIn()) {
            WhaleOnHistoryManager manager = HistoryManagerHolder.historyManagerInstance;
            manager.destroy();
            manager.init(requireContext());

            pendingLoginAction = action;
            executePendingLoginAction();
        }
        // Runs whether or not login succeeded, since the banner depends on the refreshed init
        // parameters.
        updateStudyBanner();
    }

    public final void updateRoomListVisibility() {
        // An empty list shows the intro layout; any room hides it and shows the list with
        // existChannelsInfo.
        if (this.roomAdapter.scheduledCalls.size() == 0) {
            existChannelsRecycler.setVisibility(View.GONE);
            existChannelsInfo.setVisibility(View.GONE);
            introduceLayoutContainer.setVisibility(View.VISIBLE);
        } else {
            existChannelsRecycler.setVisibility(View.VISIBLE);
            existChannelsInfo.setVisibility(View.VISIBLE);
            introduceLayoutContainer.setVisibility(View.GONE);
        }
    }

    public final void setUpViews() {
        // Called from onViewCreated and after each layout rebuild, so every field is rebound to
        // the current views and every listener reattached.
        View root = rootView;
        ScrollView scrollView = root.findViewById(ViewIds.scroll_view);

        introduceLayoutContainer = root.findViewById(ViewIds.introduce_layout_container);
        existChannelsInfo = root.findViewById(ViewIds.exist_channels_info);
        existChannelsRecycler = root.findViewById(ViewIds.exist_channels_recycler);
        // A fresh adapter starts empty each time; onConfigurationChanged refills it from the
        // presenter's cache.
        roomAdapter = new ScheduledChannelAdapter(new LandingScheduledActionHandler(this));
        existChannelsRecycler.setAdapter(roomAdapter);
        existChannelsRecycler.setLayoutManager(new LinearLayoutManager(existChannelsRecycler.getContext(), RecyclerView.VERTICAL, false));

        LinearLayout actionButtonsContainer = root.findViewById(ViewIds.action_buttons_container);
        joinChannelButton = root.findViewById(ViewIds.join_channel);
        joinText = root.findViewById(ViewIds.join_text);
        prepareChannelButton = root.findViewById(ViewIds.prepare_channel);
        createText = root.findViewById(ViewIds.create_text);

        manageOwnChannelButton = root.findViewById(ViewIds.manage_own_channel);
        manageScheduledChannelButton = root.findViewById(ViewIds.manage_scheduled_channel);
        Space joinCreateSpace = root.findViewById(ViewIds.join_create_space);

        joinChannelButton.setOnClickListener(this);
        prepareChannelButton.setOnClickListener(this);
        manageOwnChannelButton.setOnClickListener(this);
        WorksOnInitParameter initParameters = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        // Account type 2 hides the scheduled-room button and leaves it without a click listener.
        if (initParameters != null && initParameters.getAccountType() == 2) {
            manageScheduledChannelButton.setVisibility(View.GONE);
        } else {
            manageScheduledChannelButton.setOnClickListener(this);
        }

        closeButton = root.findViewById(ViewIds.close_btn);
        closeButton.setOnClickListener(this);

        studyBannerContainer = root.findViewById(ViewIds.study_banner_container);
        studyBannerArrow = root.findViewById(ViewIds.study_banner_arrow);
        studyBannerTitle = root.findViewById(ViewIds.study_banner_title);
        updateStudyBanner();


        ViewTreeObserver vto = rootView.getViewTreeObserver();
        // Each call registers a new LayoutReadyListener, which removes itself after the first pass
        // with a non-zero height.
        vto.addOnGlobalLayoutListener(new LayoutReadyListener(this));

        if (presenter != null) {
            presenter.changeRequestor(new EmptyCompleteListener());
        }
    }

    public final WhaleOnWebInstantFragment getWebInstantFragment() {
        // Returns null when detached, when the container holds no fragment or another type, or
        // when that fragment is not added.
        if (!isAdded()) {
            return null;
        }
        Fragment fragment = getChildFragmentManager().findFragmentById(ViewIds.instant_fragment_container);
        if (!(fragment instanceof WhaleOnWebInstantFragment) || !fragment.isAdded()) {
            return null;
        }
        return (WhaleOnWebInstantFragment) fragment;
    }

    public final void updateStudyBanner() {
        WorksOnInitParameter parameters = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        // Hidden when there are no init parameters, or when an auth token exists and the account
        // type is not 1; the arrow animation is cancelled only if running and started only if not,
        // so repeated calls don't restart it.
        if (parameters == null || (parameters.existAuthToken() && parameters.getAccountType() != 1)) {
            studyBannerContainer.setVisibility(View.GONE);
            if (studyBannerArrow.isAnimating()) {
                studyBannerArrow.cancelAnimation();
                studyBannerArrow.clearAnimation();
            }
            return;
        }
        studyBannerContainer.setVisibility(View.VISIBLE);
        studyBannerContainer.setOnClickListener(this);
        studyBannerTitle.setText(requireContext().getString(StringResourceIds.whale_on_study_landing_banner_title,
                WhaleOnViewStringUtils.getServiceTitle(requireContext())));
        if (!studyBannerArrow.isAnimating()) {
            studyBannerArrow.playAnimation();
        }
    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored while detached or before the presenter exists; each branch asks the
        // presenter first, then logs the tap event.
        if (!isAdded() || this.presenter == null) {
            return;
        }
        if (view == joinChannelButton) {
            presenter.joinRoom();
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "home.enter_channel", "tap");
        } else if (view == prepareChannelButton) {
            presenter.prepareRoom();
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "home.create_my_channel", "tap");
        } else if (view == manageOwnChannelButton) {
            presenter.goOwnRoomSettingAfterLogin();
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "home.manage_my_meeting", "tap");
        } else if (view == manageScheduledChannelButton) {
            presenter.goScheduleSettingAfterLogin();
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "home.manage_booking", "tap");
        } else if (view == closeButton) {
            // The exit event is logged only when there is a mainFragment to finish.
            if (mainFragment != null) {
                mainFragment.finishWhaleOn();
                WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "home.exit", "tap");
            }
        } else if (view == studyBannerContainer) {
            presenter.goStudyPage();
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOnStudy", "home.study", "tap");
        }
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Configuration lastConfig = lastConfiguration;
        // A null baseline counts as a change of every masked field, forcing a rebuild.
        int configurationDiff = (lastConfig == null) ? 0xf80 : lastConfig.diff(newConfig);
        Configuration configCopy = new Configuration(newConfig);
        // The baseline moves even when the rebuild is skipped, so the next diff compares against
        // this configuration.
        lastConfiguration = configCopy;
        // orientation, screenLayout, uiMode, screenSize, smallestScreenSize
        int layoutDiffMask = 0xf80;
        // Example: rotating to landscape sets the orientation bit 0x80, so 0x80 & 0xf80 is
        // non-zero and the layout is rebuilt; a locale change alone sets 0x4, which masks to zero
        // and returns.
        if ((configurationDiff & layoutDiffMask) == 0) {
            return;
        }

        // 화면 관련 설정이 바뀌면 레이아웃을 다시 구성한다.
        ViewGroup vg = rootView;
        // Only landing_root_container is replaced, and the new layout goes in at index 0 so it
        // takes the first slot among rootView's children.
        vg.removeView(vg.findViewById(ViewIds.landing_root_container));
        LayoutInflater context = LayoutInflater.from(requireContext());
        View inflated = context.inflate(LayoutResources.works_on_landing_new_main_layout, rootView, false);
        rootView.addView(inflated, 0);

        // Rebinds every field to the new views before they are used below.
        setUpViews();
        // The new adapter is empty, so the cached rooms are restored without another request.
        List<WhaleOnGetUserResponse.ScheduledGroupCall> scheduledRooms = presenter.getCachedScheduledRooms();
        if (isAdded()) {
            roomAdapter.scheduledCalls.clear();
            roomAdapter.scheduledCalls.addAll(scheduledRooms);
            roomAdapter.notifyDataSetChanged();
        }
        this.updateRoomListVisibility();
        LinearLayoutManager llm = (LinearLayoutManager) this.existChannelsRecycler.getLayoutManager();
        if (savedScrollPosition >= 0 && llm != null) {
            llm.scrollToPosition(savedScrollPosition);
        }

        // An open web instant page stays in its container and is told to refresh for the new
        // configuration.
        WhaleOnWebInstantFragment instantFragment = this.getWebInstantFragment();
        if (instantFragment != null) {
            instantFragment.refreshViews();
        }
    }

    @Override
    public final Context getApplicationContext() {
        return requireActivity().getApplicationContext();
    }

    @Override
    public final boolean onBackPressed() {
        // Back always returns true: an open web instant page handles it, otherwise the whole
        // activity finishes.
        WhaleOnWebInstantFragment webInstantFragment = getWebInstantFragment();
        if (webInstantFragment != null) {
            webInstantFragment.onBackPressed();
            return true;
        }

        requireActivity().finish();
        return true;
    }

    /**
     * Callbacks for a scheduled room's actions; both default to no-ops, so an implementer
     * overrides only the ones it handles.
     */
    public interface ScheduledChannelActionDelegate {
        default void onJoinRoomClick(WhaleOnGetUserResponse.ScheduledGroupCall call) {}

        default void onShareClick(WhaleOnGetUserResponse.ScheduledGroupCall call) {}
    }

}

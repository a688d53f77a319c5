/*
 * Shows the landing screen: a list of scheduled calls, buttons for entering or creating a channel,
 * meeting and booking management, an exit button and a study banner. Taps reach the presenter
 * created in onViewCreated either through onClick or through the list item listener. The presenter
 * answers through the LandingView methods, most of which forward to getMainFragment() when it
 * exists and otherwise fall back to a toast. initViews looks up every view after the first
 * inflation and again in reloadLayout, which runs on configuration and visibility changes. An
 * instant page can sit in a child container and gets back presses and layout reloads first.
 * Settings is opened for a result, and a stored pendingAction runs after it returns.
 */
package com.naver.whale.whaleon.content.landing;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.whale.api.model.WhaleOnGetUserResponse;
import com.naver.whale.media.MediaManager;
import com.naver.whale.whaleon.FormatUtils;
import com.naver.whale.whaleon.WhaleOnHistoryManager;
import com.naver.whale.whaleon.WhaleOnSessionManager;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.content.WhaleOnContentFragment;
import com.naver.whale.whaleon.content.landing.instant.WhaleOnWebInstantFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.A96;
import unnamed.Af3;
import unnamed.Analytics;
import unnamed.AppResources;
import unnamed.Br0;
import unnamed.DK5;
import unnamed.J62;
import unnamed.L83;
import unnamed.PS4;
import unnamed.WhaleDialog;
import unnamed.lb3;

/**
 * Acts as its own click listener for every button, so onClick tells the buttons apart by comparing
 * the clicked view with the view fields set in initViews.
 */
public class WhaleOnLandingNewFragment
    extends WhaleOnContentFragment
    implements
    View.OnClickListener,
    LandingContract.LandingView {

  /**
   * Compared in onViewCreated against the shorter screen side in density-independent units, with
   * <=; for example, 720 px at density 2.0 gives 360, which counts as a small screen.
   */
  public static final float SMALL_SCREEN_RATIO = 360.0f;

  public LinearLayout centerLayout;
  public LinearLayout actionLayout;
  public LinearLayout listContainer;
  public View contentView;
  public View tabView;
  public View exitButton;
  public ViewGroup rootView;
  public View emptyView;
  public View helpView;
  public View spareView;
  public View listHeader;
  public Space spacer;

  public RecyclerView recyclerView;
  /**
   * Rebuilt by every initRecyclerView call, so after reloadLayout it starts empty and is refilled
   * from the presenter's scheduled calls.
   */
  public ScheduledCallAdapter adapter;

  /**
   * Values below zero mean no position to restore; reloadLayout scrolls the list only when this is
   * zero or more.
   */
  public int scrollPosition = -1;

  public LandingContract.LandingPresenter presenter;

  /**
   * The layout's own paddings, saved by initViews, so the insets callback always adds the insets
   * to the base value instead of stacking them on padding it set earlier.
   */
  public final Rect contentPadding = new Rect();
  public final Rect tabPadding = new Rect();
  public final Rect exitPadding = new Rect();

  public ScrollView scrollView;
  public View bodyView;
  public View meetingButton;
  public View bookingButton;
  public View enterChannelButton;
  public View createChannelButton;
  public View studyButton;

  public static final int REQUEST_CODE_SETTINGS = 1000;
  /**
   * Set by requestSettings and consumed in onActivityResult: it runs only when the service is
   * available and is cleared either way.
   */
  @lb3
  public Runnable pendingAction;

  public boolean smallScreen = false;
  public LottieAnimationView studyAnimation;
  /**
   * Zero means nothing has been captured yet, so onResume reads the decor flags only while this is
   * still zero; if the decor really reports zero, it is read again on the next resume.
   */
  public int savedUiVisibility;

  public static WhaleOnLandingNewFragment newInstance() {
    WhaleOnLandingNewFragment fragment = new WhaleOnLandingNewFragment();
    return fragment;
  }

  @lb3
  @Override
  public View onCreateView(
      @L83 LayoutInflater inflater,
      @lb3 ViewGroup container,
      @lb3 Bundle savedInstanceState) {
    // Inflated without attaching to the container, because returning the view lets the fragment
    // framework attach it.
    rootView = (ViewGroup) inflater.inflate(AppResources.LayoutIds.fragment_whaleon_landing, container, false);
    return rootView;
  }

  @Override
  public void onViewCreated(@L83 View view, @lb3 Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The callback adds the top inset to all three top paddings in both orientations. In landscape
    // it also adds the left inset to the content view and the right inset to the tab view and exit
    // button. The insets object it received is returned unchanged.
    DK5.a2(rootView, new Af3() {
      @Override
      public A96 a(View view, A96 windowInsets) {
        J62 insets = windowInsets.f(A96.m.i());
        int left = insets.a_4;
        int top = insets.b;
        int right = insets.c;
        // In portrait only the top inset is applied; the side insets are ignored.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
          contentView.setPadding(contentPadding.left, contentPadding.top + top, contentPadding.right, contentPadding.bottom);
          tabView.setPadding(tabPadding.left, tabPadding.top + top, tabPadding.right, tabPadding.bottom);
          exitButton.setPadding(exitPadding.left, exitPadding.top + top, exitPadding.right, exitPadding.bottom);
        } else {
          contentView.setPadding(contentPadding.left + left, contentPadding.top + top, contentPadding.right, contentPadding.bottom);
          tabView.setPadding(tabPadding.left, tabPadding.top + top, tabPadding.right + right, tabPadding.bottom);
          exitButton.setPadding(exitPadding.left, exitPadding.top + top, exitPadding.right + right, exitPadding.bottom);
        }
        return windowInsets;
      }
    });
    // Created before initViews, so click handlers and reloadLayout can rely on it, although
    // onClick still checks it for null.
    presenter = new LandingPresenterImpl(this, getStateListener());
    // The small-screen check runs only on non-large screens. It casts the context to Activity to
    // read the display metrics. For example, a 1080x2340 display at density 3.0 gives min 1080 /
    // 3.0 = 360, which sets smallScreen.
    if (!WhaleOnUtils.isLargeScreen() && getContext() != null) {
      DisplayMetrics metrics = new DisplayMetrics();
      ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
      float width = metrics.widthPixels;
      float height = metrics.heightPixels;
      if(Math.min(width, height) / metrics.density <= SMALL_SCREEN_RATIO) smallScreen = true;
    }
    // Must run after smallScreen is decided, because initRecyclerView and updateListVisibility
    // pick the list height from it.
    initViews();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with the false call in onStop, so the flag is set only while the fragment sits
    // between resume and stop.
    WhaleOnUtils.setLandingShown(getActivity(),true);
    if(savedUiVisibility == 0){
      // Captures the decor flags once, so that repeated resumes do not keep OR-ing onto flags this
      // fragment already changed.
      savedUiVisibility =  getActivity().getWindow().getDecorView().getSystemUiVisibility();
    }
    // Adds the light status bar flag to the saved flags; onStop writes the saved flags back with
    // that flag removed.
    getActivity().getWindow().getDecorView().setSystemUiVisibility(
        savedUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    DK5.v1(rootView);
  }

  @Override
  public void onStop() {
    super.onStop();
    getActivity().getWindow().getDecorView().setSystemUiVisibility(
        savedUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    WhaleOnUtils.setLandingShown(getActivity(),false);
  }

  @Override
  public boolean canExitOnBack() {
    return false;
  }

  public final void initExitButton() {
    exitButton = rootView.findViewById(AppResources.ViewIds.exit_button);
    // The background drawable is applied only when WhaleOnUtils asks for it; otherwise the
    // layout's own background stays.
    if (WhaleOnUtils.useExitButtonBackground()) {
      exitButton.setBackground(Br0.i(exitButton.getContext(),AppResources.DrawableIds.exit_button_background));
    }
    exitButton.setOnClickListener(this);
  }

  public final void initStudyBanner() {
    studyButton = rootView.findViewById(AppResources.ViewIds.study_banner);
    studyAnimation = rootView.findViewById(AppResources.ViewIds.study_animation);
    updateStudyBanner();
  }

  public final void updateStudyBanner() {
    // Registered users whose type is not 1 get the banner hidden. Everyone else, including when no
    // user is loaded, gets it shown with a click listener. In that case the scroll view's bottom
    // margin is set to the banner height, and a layout request is made only when the margin
    // actually changes.
    if (WhaleOnSessionManager.getInstance().getUser() != null
        && WhaleOnSessionManager.getInstance().getUser().isRegistered()
        && WhaleOnSessionManager.getInstance().getUser().getUserType() != 1) {
      studyButton.setVisibility(View.GONE);
      if (studyAnimation.I()) {
        studyAnimation.o();
        studyAnimation.clearAnimation();
      }
    } else {
      studyButton.setVisibility(View.VISIBLE);
      studyButton.setOnClickListener(this);
      // The margin equals the banner height, so the scroll view ends just where the banner begins.
      int size = studyButton.getResources().getDimensionPixelSize(AppResources.DimenIds.study_banner_height);
      if (((ViewGroup.MarginLayoutParams) scrollView.getLayoutParams()).bottomMargin != size) {
        ((ViewGroup.MarginLayoutParams) scrollView.getLayoutParams()).bottomMargin = size;
        scrollView.requestLayout();
      }
      if (!studyAnimation.I()) {
        studyAnimation.M();
      }
    }
  }

  @Override
  public void onActivityDetached(Activity activity) {
    // Skipped when the fragment is no longer added, since refreshing would update views that are
    // no longer attached.
    if (isAdded()) {
      refreshPresenter();
    }
  }

  public void refreshPresenter() {
    // A no-op while WhaleOnUtils reports the service unavailable or before the presenter exists.
    if (!WhaleOnUtils.isAvailable()) {
      return;
    }
    if (presenter != null) {
      presenter.refresh();
    }
  }

  @Override
  public int getContentLayoutId() {
    return AppResources.ColorIds.landing_background;
  }

  @Override
  public int getSoftInputMode() {
    return 16;
  }

  @Override
  public boolean isLandscapeOnly() {
    return true;
  }

  @Override
  public void onVisibilityChanged(boolean shown) {
    // Rebuilds the whole layout whether the fragment was shown or hidden.
    reloadLayout();
  }

  @Override
  public void onClick(View view) {
    if (!isAdded() || presenter == null) {
      return;
    }
    // When the media manager reports state 1, entering and creating a channel wait behind the
    // confirmation dialog from requireLoginThen. In every other state they run right away.
    if (view == enterChannelButton) {
      if (MediaManager.getInstance().getState() == 1) {
        requireLoginThen(()->enterChannel());
      } else {
        enterChannel();
      }
    } else if (view == createChannelButton) {
      if (MediaManager.getInstance().getState() == 1) {
        requireLoginThen(()->createChannel());
      } else {
        createChannel();
      }
    } else if (view == meetingButton) {
      presenter.openMeetingManagement();
      Analytics.sendEvent("whale",
          "whaleOnStudy",
          "home.manage_my_meeting",
          "tap");
    } else if (view == bookingButton) {
      presenter.openBookingManagement();
      Analytics.sendEvent("whale",
          "whaleOnStudy",
          "home.manage_booking",
          "tap");
    } else if (view == exitButton) {
      // The exit event is logged only when a main fragment exists to perform the exit.
      if (getMainFragment() != null) {
        getMainFragment().exit();
        Analytics.sendEvent("whale",
            "whaleOn",
            "home.exit",
            "tap");
      }
    } else if (view == studyButton) {
      presenter.openStudy();
      Analytics.sendEvent("whale",
          "whaleOnStudy",
          "home.study",
          "tap");
    }
  }

  private void enterChannel(){
    presenter.enterChannel();
    Analytics.sendEvent("whale",
        "whaleOn",
        "home.enter_channel",
        "tap");
  }

  private void createChannel(){
    presenter.createChannel();
    Analytics.sendEvent("whale",
        "whaleOn",
        "home.create_my_channel",
        "tap");
  }

  @Override
  public boolean shouldInterceptBack() {
    // an open instant page handles back first
    WhaleOnWebInstantFragment instantFragment = findInstantFragment();
    if (instantFragment != null) {
      instantFragment.handleBackPress();
      return true;
    }

    // otherwise back closes the activity
    if (getActivity() != null) {
      getActivity().finish();
      return true;
    }

    // Reached only when no instant page is open and the fragment has no activity, so the caller
    // handles back itself.
    return false;
  }


  @Override
  public void showProgress(@lb3 String progressMessage) {
    if (getMainFragment() != null) {
      getMainFragment().showProgress(progressMessage);
    }
  }

  @Override
  public void hideProgress() {
    if (getMainFragment() != null) {
      getMainFragment().hideProgress();
    }
  }

  @Override
  public void closeLanding() {
    if (getMainFragment() != null) {
      getMainFragment().closeLanding();
    }
  }

  @Override
  public void openInstantCreate() {
    // Returns early when the child fragment manager already yields a fragment for the instant
    // container, so at most one instant page is added from here.
    if (getChildFragmentManager().r0(AppResources.ViewIds.instant_container) != null) {
      return;
    }
    WhaleOnUtils.setInstantPageShown(getActivity(), true);
    // Closing the page removes it through closeInstantPage. An open request refreshes the
    // presenter's data.
    WhaleOnWebInstantFragment fragment =
        WhaleOnWebInstantFragment.newInstance(1,
            new WhaleOnWebInstantFragment.InstantCallback() {
              @Override
              public void close() {
                WhaleOnLandingNewFragment.this.closeInstantPage();
              }

              @Override
              public void onOpenRequested() {
                WhaleOnLandingNewFragment.this.refresh();
              }
            });
    getChildFragmentManager().u()
        .b(AppResources.ViewIds.instant_container, fragment)
        .k(fragment.getClass().getName())
        .n();
  }

  @Override
  public void refresh() {
    refreshPresenter();
  }

  @Override
  public void openInstantEnter() {
    // Same single-page guard as openInstantCreate.
    if (getChildFragmentManager().r0(AppResources.ViewIds.instant_container) != null) {
      return;
    }
    WhaleOnUtils.setInstantPageShown(getActivity(), true);
    WhaleOnWebInstantFragment fragment =
        WhaleOnWebInstantFragment.newInstance(2,
            new WhaleOnWebInstantFragment.InstantCallback() {
              @Override
              public void close() {
                WhaleOnLandingNewFragment.this.closeInstantPage();
              }

              @Override
              public void onLoginRequested() {
                // A login request opens settings and stores a pending action that reopens this
                // page. onActivityResult runs it only when the service is available after
                // settings, and by then the previous page has cleared the container guard only if
                // it was closed.
                WhaleOnLandingNewFragment.this.requestSettings(
                    () -> WhaleOnLandingNewFragment.this.openInstantEnter());
              }
            });
    getChildFragmentManager().u()
        .b(AppResources.ViewIds.instant_container, fragment)
        .k(fragment.getClass().getName())
        .n();
  }

  @Override
  public void closeInstantPage() {
    // Clears the instant-page flag before changing the child back stack, mirroring the true set
    // when a page opens.
    WhaleOnUtils.setInstantPageShown(getActivity(), false);
    getChildFragmentManager().u1();
  }

  @Override
  public void enterCall(
      @L83 String callUrl,
      @L83 String myChannelId,
      @L83 String myChannelTitle,
      boolean enterChannelDirectly) {
    if (getMainFragment() != null) {
      getMainFragment().enterCall(callUrl, myChannelId, myChannelTitle, enterChannelDirectly);
    }
  }

  @Override
  public void removeScheduledCall(@L83 String roomId) {
    // An unknown room id is ignored. For example, removing B from [A, B] finds index 1 and leaves
    // [A], so the empty view stays hidden. Removing the last item resets the adapter to an empty
    // list and switches to the empty view.
    int index = adapter.indexOfRoomId(roomId);
    if (index < 0) {
      return;
    }
    if (adapter.removeAt(index)) {
      adapter.c(index);
      if (adapter.getItemCount() == 0) {
        setScheduledCalls(Collections.emptyList());
        updateListVisibility();
      }
    }
  }

  @Override
  public void showDialog(WhaleDialog.Builder builder) {
    if (getMainFragment() != null) {
      getMainFragment().showDialog(builder);
    }
  }

  @Override
  public void loadUrl(@L83 String url) {
  }

  /**
   * Without a main fragment the message falls back to a long toast, as the other message and error
   * methods do.
   */
  @Override
  public void showMessage(@PS4 int resId) {
    if (getMainFragment() != null) {
      getMainFragment().showMessage(resId);
    } else {
      showToast(resId, true);
    }
  }

  @Override
  public void showMessage(String msg) {
    if (getMainFragment() != null) {
      getMainFragment().showMessage(msg);
    } else {
      showToast(msg, true);
    }
  }

  @Override
  public void showError() {
    if (getMainFragment() != null) {
      getMainFragment().showError();
    } else {
      showToast(AppResources.StringIds.error_message, true);
    }
  }

  @Override
  public void showErrorDialog(DialogInterface.OnClickListener callback) {
    if (getMainFragment() != null) {
      getMainFragment().showErrorDialog(callback);
    } else {
      showToast(AppResources.StringIds.error_dialog_message, true);
    }
  }

  @Override
  public void showToast(@PS4 int resId, boolean longMsg) {
    // The longMsg flag chooses between the platform's long and short toast durations.
    Toast.makeText(getContext(), resId, longMsg ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT)
        .show();
  }

  @Override
  public void showToast(String msg, boolean longMsg) {
    Toast.makeText(getContext(), msg, longMsg ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT)
        .show();
  }

  @Override
  public void onScheduledCallsLoaded(@L83 List<WhaleOnGetUserResponse.ScheduledGroupCall> 
      scheduledGroupCalls) {
    // A fresh list is passed, so the adapter's contents do not share a list object with the
    // presenter's result.
    setScheduledCalls(new ArrayList<>(scheduledGroupCalls));
    updateListVisibility();
  }

  @Override
  public void onCreatedCallsLoaded(
      @L83 List<WhaleOnGetUserResponse.CreatedGroupCall> createdGroupCalls, String groupUrl) {
  }

  @Override
  public void onUserUpdated() {
  }

  @Override
  public void setLoading(boolean loading) {
  }

  @Override
  public void requestSettings(@lb3 Runnable postAction) {
    // Overwrites any pending action not yet run, so only the latest request survives the trip to
    // settings.
    pendingAction = postAction;
    startActivityForResult(WhaleOnUtils.createSettingsIntent(getActivity()), REQUEST_CODE_SETTINGS);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The session is refreshed before the availability check, so the check and the banner update
    // see the state settings left behind. The history manager is torn down and registered again
    // before the pending action runs.
    if (requestCode == REQUEST_CODE_SETTINGS) {
      WhaleOnSessionManager.getInstance().refresh();
      if (WhaleOnUtils.isAvailable()) {
        // update history
        WhaleOnHistoryManager.getInstance().destroy();
        WhaleOnHistoryManager.getInstance().register();
        if (pendingAction != null) {
          pendingAction.run();
        }
      }
      updateStudyBanner();
      // Cleared even when the service is unavailable, so a stale action can never run after a
      // later, unrelated settings result.
      pendingAction = null;
    }
  }

  public final void setScheduledCalls(@L83 List<WhaleOnGetUserResponse.ScheduledGroupCall> scheduledCalls) {
    // Ignored while detached, because the adapter and views may belong to a layout that is gone.
    if(!isAdded()){
      return;
    }
    // An empty list clears the adapter's current items. The items are copied into the
    // adapter's own list.
    adapter.setItems(scheduledCalls);
    adapter.notifyDataSetChanged();
  }

  /**
   * The action runs only after the user taps the positive button, following presenter.proceed and
   * dismissing the dialog. No other button is set. If showDialog finds no main fragment, no dialog
   * appears and the action never runs.
   */
  public final void requireLoginThen(final Runnable r) {
    if(!isAdded()){
      return;
    }
    showDialog(new WhaleDialog.Builder()
        .setMessage(AppResources.StringIds.confirm_message)
        .setPositiveButton(AppResources.StringIds.confirm_button, (dialog, which) -> {
          presenter.proceed(getContext());
          dialog.dismiss();
          r.run();

        }));
  }

  public final void initEmptyView() {
    emptyView = rootView.findViewById(AppResources.ViewIds.empty_view);
  }

  public final void initActionButtons() {
    actionLayout = rootView.findViewById(AppResources.ViewIds.action_layout);
    enterChannelButton = rootView.findViewById(AppResources.ViewIds.enter_channel_button);
    helpView = rootView.findViewById(AppResources.ViewIds.help_view);
    createChannelButton = rootView.findViewById(AppResources.ViewIds.create_channel_button);
    spareView = rootView.findViewById(AppResources.ViewIds.spare_view);
    meetingButton = rootView.findViewById(AppResources.ViewIds.meeting_button);
    bookingButton = rootView.findViewById(AppResources.ViewIds.booking_button);
    spacer = rootView.findViewById(AppResources.ViewIds.action_spacer);

    enterChannelButton.setOnClickListener(this);
    createChannelButton.setOnClickListener(this);
    meetingButton.setOnClickListener(this);

    if (WhaleOnSessionManager.getInstance().getUser() != null
        && WhaleOnSessionManager.getInstance().getUser().getUserType() == 2) {
      bookingButton.setVisibility(View.GONE);
    } else {
      bookingButton.setOnClickListener(this);
    }
  }

  /**
   * Must run before the padding capture in initViews, because it assigns contentView.
   */
  public final void initContentLayout() {
    contentView = rootView.findViewById(AppResources.ViewIds.content_view);
    centerLayout = rootView.findViewById(AppResources.ViewIds.center_layout);

    boolean vertical =
        getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

    // centered in portrait, bottom-centered in landscape
    FrameLayout.LayoutParams params3 =
        (FrameLayout.LayoutParams) centerLayout.getLayoutParams();
    // Sets the gravity on the existing params during initialization, before the first layout pass
    // of the newly inflated views.
    params3.gravity = vertical ? Gravity.CENTER : (Gravity.CENTER | Gravity.BOTTOM);
  }

  /**
   * The order matters: scrollView has to be found before initStudyBanner changes its margin.
   * contentView and exitButton are assigned by the init calls, so the padding capture must come
   * after them.
   */
  public final void initViews() {
    bodyView = rootView.findViewById(AppResources.ViewIds.body_view);
    tabView = rootView.findViewById(AppResources.ViewIds.tab_view);
    scrollView = rootView.findViewById(AppResources.ViewIds.scroll_view);
    listContainer = rootView.findViewById(AppResources.ViewIds.list_container);

    initContentLayout();
    initEmptyView();
    initRecyclerView();
    initActionButtons();
    initExitButton();
    initStudyBanner();

    // Captured from the freshly inflated views on each call, so after reloadLayout the insets
    // callback works from the new layout's paddings.
    contentPadding.set(
        contentView.getPaddingLeft(),
        contentView.getPaddingTop(),
        contentView.getPaddingRight(),
        contentView.getPaddingBottom());
    tabPadding.set(
        tabView.getPaddingLeft(),
        tabView.getPaddingTop(),
        tabView.getPaddingRight(),
        tabView.getPaddingBottom());
    exitPadding.set(
        exitButton.getPaddingLeft(),
        exitButton.getPaddingTop(),
        exitButton.getPaddingRight(),
        exitButton.getPaddingBottom());

    // Waits for the first layout with a non-zero measured height, removes itself so it fires once,
    // then forces one more redraw and layout pass.
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            if (rootView.getMeasuredHeight() == 0) {
              return;
            }
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            rootView.invalidate();
            rootView.requestLayout();
          }
        });
  }

  public final void initRecyclerView() {
    listHeader = rootView.findViewById(AppResources.ViewIds.list_header);
    recyclerView = rootView.findViewById(AppResources.ViewIds.scheduled_call_list);

    boolean vertical = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

    // default height for whale on list
    recyclerView.getLayoutParams().height = getResources().getDimensionPixelSize((vertical && smallScreen ? AppResources.DimenIds.scheduled_list_small_height : AppResources.DimenIds.scheduled_list_height));

    // Each new adapter gets a new listener that routes item taps to the presenter.
    adapter = new ScheduledCallAdapter(createScheduledCallListener());
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
        RecyclerView.VERTICAL,
        false));
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    reloadLayout();
  }

  /**
   * Replaces the children of rootView with the content layout and repeats the whole initViews
   * sequence, which creates a new adapter. That adapter is refilled from the presenter's cached
   * scheduled calls, the saved scroll position is restored, and any open instant page is asked to
   * redo its layout. The instant page lives in the child fragment manager, so removing the views
   * does not drop it from findInstantFragment.
   */
  public void reloadLayout() {
    rootView.removeAllViews();
    LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.whaleon_landing_content, rootView,true);
    initViews();
    setScheduledCalls(presenter.getScheduledCalls());
    updateListVisibility();

    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    if (scrollPosition >= 0 && layoutManager != null) {
      layoutManager.j2(scrollPosition);
    }

    WhaleOnWebInstantFragment fragment = findInstantFragment();
    if (fragment != null) {
      fragment.refreshLayout();
    }
  }

  /**
   * With no items, only the empty view is shown. Otherwise the list and header are shown, and the
   * sizes are adjusted once after the next layout pass, when measured heights exist.
   */
  public final void updateListVisibility() {
    int numItems = adapter.getItemCount();
    if (numItems == 0) {
      emptyView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      listHeader.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      listHeader.setVisibility(View.VISIBLE);
      boolean vertical = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

      recyclerView.getViewTreeObserver()
          .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              // Removed on the first callback, so each call to this method adjusts the sizes only
              // once.
              recyclerView.getViewTreeObserver()
                  .removeOnGlobalLayoutListener(this);
              // shrink the layout so the content fits without scrolling
              int overflowHeight = computeOverflowHeight();
              // Portrait shrinks the content view by the overflow and resets the list to its
              // default height. Landscape shrinks the list instead. For example, a 900 px child in
              // an 800 px scroll view with 20 px top and bottom padding gives an overflow of 900 -
              // 760 = 140, so a 500 px list becomes 360 px.
              if (overflowHeight > 0) {
                if (vertical) {
                  contentView.getLayoutParams().height =
                      contentView.getMeasuredHeight()
                          - overflowHeight;
                  contentView.requestLayout();
                }

                recyclerView.getLayoutParams().height = vertical ? getResources().getDimensionPixelSize((smallScreen ? AppResources.DimenIds.scheduled_list_small_height : AppResources.DimenIds.scheduled_list_height)) : recyclerView.getMeasuredHeight() - overflowHeight;
                // Portrait lets the container wrap the list; landscape makes it fill its parent.
                listContainer.getLayoutParams().height =
                    vertical ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : ViewGroup.LayoutParams.MATCH_PARENT;
              }
            }
          });
    }
  }

  public WhaleOnWebInstantFragment findInstantFragment() {
    if (!isAdded()) {
      return null;
    }
    // The result is used only when it is an added WhaleOnWebInstantFragment; any other fragment or
    // a detached one yields null.
    Fragment fragment = getChildFragmentManager().r0(AppResources.ViewIds.instant_container);
    if (fragment instanceof WhaleOnWebInstantFragment && fragment.isAdded()) {
      return (WhaleOnWebInstantFragment) fragment;
    }
    return null;
  }

  /**
   * Returns how far the scroll view's first child exceeds the space inside the scroll view's
   * vertical padding. The value is clamped at zero, and zero is also returned when the scroll view
   * has no child.
   */
  public final int computeOverflowHeight() {
    return (scrollView.getChildCount() > 0
        ? Math.max(0,
        scrollView.getChildAt(0).getHeight() - (scrollView.getHeight()
            - scrollView.getPaddingBottom()
            - scrollView.getPaddingTop()))
        : 0);
  }

  public final CreatedCallListener createCreatedCallListener() {
    return new CreatedCallListener() {
      @Override
      public void onEnter(WhaleOnGetUserResponse.CreatedGroupCall info) {
        // Uses the same media-state gate as the channel buttons in onClick before entering the
        // created call.
        Runnable r = () -> enterMyChannel(info);
        if (MediaManager.getInstance().getState() == 1) {
          requireLoginThen(r);
        } else {
          r.run();
        }
      }

      private void enterMyChannel(WhaleOnGetUserResponse.CreatedGroupCall info) {
        presenter.enterCreatedCall(info);
        Analytics.sendEvent("whale",
            "whaleOn",
            "home.enter_my_channel",
            "tap");
      }

      @Override
      public void onClose(WhaleOnGetUserResponse.CreatedGroupCall info) {
        // Only the room id is passed to the presenter for closing.
        presenter.closeChannel(info.getRoomId());
        Analytics.sendEvent("whale",
            "whaleOn",
            "home.close_my_channel",
            "tap");
      }

      @Override
      public void onShare(WhaleOnGetUserResponse.CreatedGroupCall info) {
        presenter.getShareUrl(info.getRoomId());
        String shareUrl = presenter.getShareUrl(info.getRoomId());
        // TextUtils.isEmpty covers both null and "". Then the error goes out as a long message or
        // long toast and nothing is shared.
        if (TextUtils.isEmpty(shareUrl)) {
          if (getMainFragment() != null) {
            getMainFragment().showLongMessage(AppResources.StringIds.share_url_error);
          } else {
            Toast.makeText(getContext(), AppResources.StringIds.share_url_error, Toast.LENGTH_LONG).show();
          }
          return;
        }
        WhaleOnUtils.shareUrl(getContext(), shareUrl);
      }
    };
  }

  public final ScheduledCallListener createScheduledCallListener() {
    return new ScheduledCallListener() {
      @Override
      public void onEnter(WhaleOnGetUserResponse.ScheduledGroupCall info) {
        // Entering a scheduled call goes through the same gate; it is logged with the same event
        // label as entering a created call.
        Runnable r = () -> enterScheduledChannel(info);
        if (MediaManager.getInstance().getState() == 1) {
          requireLoginThen(r);
        } else {
          r.run();
        }
      }

      private void enterScheduledChannel(WhaleOnGetUserResponse.ScheduledGroupCall info) {
        presenter.enterScheduledCall(info);
        Analytics.sendEvent("whale",
            "whaleOn",
            "home.enter_my_channel",
            "tap");
      }

      @Override
      public void onShare(WhaleOnGetUserResponse.ScheduledGroupCall info) {
        presenter.getShareUrl(info.getRoomId());
        String shareUrl = presenter.getShareUrl(info.getRoomId());
        // Same empty-URL handling as the created-call share.
        if (TextUtils.isEmpty(shareUrl)) {
          if (getMainFragment() != null) {
            getMainFragment().showLongMessage(AppResources.StringIds.share_url_error);
          } else {
            Toast.makeText(getContext(), AppResources.StringIds.share_url_error, Toast.LENGTH_LONG).show();
          }
          return;
        }
        WhaleOnUtils.shareUrl(getContext(), shareUrl);
      }
    };
  }

  /**
   * Receives start and end notifications for list items from ItemAnimatorListenerAdapter.
   */
  public interface ItemAnimationListener {

    void onAnimationStart(RecyclerView.ViewHolder item);
    void onAnimationEnd(RecyclerView.ViewHolder item);
  }

  /**
   * No-op implementation, used as the view holder's shared default so onClick can call the
   * listener without a null check.
   */
  public static class ScheduledCallDefaults implements ScheduledCallListener {

    @Override
    public void onEnter(WhaleOnGetUserResponse.ScheduledGroupCall callInfo) {
    }

    @Override
    public void onShare(WhaleOnGetUserResponse.ScheduledGroupCall callInfo) {
    }
  }

  public interface ScheduledCallListener {

    void onEnter(WhaleOnGetUserResponse.ScheduledGroupCall callInfo);
    void onShare(WhaleOnGetUserResponse.ScheduledGroupCall callInfo);
  }

  /**
   * No-op counterpart for CreatedCallListener; each of its three methods does nothing.
   */
  public static class CreatedCallDefaults implements CreatedCallListener {

    @Override
    public void onShare(WhaleOnGetUserResponse.CreatedGroupCall callInfo) {
    }

    @Override
    public void onClose(WhaleOnGetUserResponse.CreatedGroupCall callInfo) {
    }

    @Override
    public void onEnter(WhaleOnGetUserResponse.CreatedGroupCall callInfo) {
    }
  }

  public interface CreatedCallListener {

    void onShare(WhaleOnGetUserResponse.CreatedGroupCall callInfo);
    void onClose(WhaleOnGetUserResponse.CreatedGroupCall callInfo);
    void onEnter(WhaleOnGetUserResponse.CreatedGroupCall callInfo);
  }

  /**
   * The overridden u forwards to onAnimationEnd and t to onAnimationStart, each after the
   * superclass call and each skipped when listener is null.
   */
  public static class ItemAnimatorListenerAdapter extends androidx.recyclerview.widget.h {

    @lb3
    public ItemAnimationListener listener;

    public ItemAnimatorListenerAdapter(@lb3 ItemAnimationListener listener) {
      this.listener = listener;
    }

    @Override
    public void u(RecyclerView.ViewHolder item) {
      super.u(item);
      if (listener != null) {
        listener.onAnimationEnd(item);
      }
    }

    @Override
    public void t(RecyclerView.ViewHolder item) {
      super.t(item);
      if (listener != null) {
        listener.onAnimationStart(item);
      }
    }
  }

  /**
   * Owns its items list: setItems replaces the contents, and removals change it in place. Callers
   * then issue the change notification themselves.
   */
  public static class ScheduledCallAdapter
      extends RecyclerView.Adapter<ScheduledCallViewHolder> {

    @L83
    public final List<WhaleOnGetUserResponse.ScheduledGroupCall> items =
        new ArrayList<>();
    @lb3
    public final ScheduledCallListener listener;

    public ScheduledCallAdapter(@lb3 ScheduledCallListener listener) {
      this.listener = listener;
    }

    public void setItems(@L83 List<WhaleOnGetUserResponse.ScheduledGroupCall> items) {
      this.items.clear();
      this.items.addAll(items);
    }

    @Override
    public ScheduledCallViewHolder onCreateViewHolder(ViewGroup parent,
        int viewType) {
      return new ScheduledCallViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(AppResources.LayoutIds.item_scheduled_call,
              parent, false), listener);
    }

    @Override
    public void onBindViewHolder(ScheduledCallViewHolder holder,
        int position) {
      holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    /**
     * Compares ignoring case and returns the first match, or -1. For example, with ids "ab" and
     * "CD", looking up "cd" returns 1. The roomId argument must not be null, since
     * equalsIgnoreCase is called on it.
     */
    public int indexOfRoomId(@L83 String roomId) {
      WhaleOnGetUserResponse.ScheduledGroupCall info;
      for (int i = 0; i < items.size(); ++i) {
        info = items.get(i);
        if (roomId.equalsIgnoreCase(info.getRoomId())) {
          return i;
        }
      }
      return -1;
    }

    public boolean removeAt(int index) {
      // Out-of-range indices report false instead of throwing, so removeScheduledCall can pass a
      // -1 lookup result safely.
      if (index < 0 || index >= items.size()) {
        return false;
      }
      // Returns false for an in-range index only when the removed element itself was null.
      return items.remove(index) != null;
    }
  }

  public static class ScheduledCallViewHolder
      extends RecyclerView.ViewHolder
      implements View.OnClickListener {

    /**
     * One instance is shared by every holder built without a listener.
     */
    public static final ScheduledCallDefaults DEFAULT_LISTENER =
        new ScheduledCallDefaults();

    @L83
    public final View itemView;
    @L83
    public ScheduledCallListener listener = DEFAULT_LISTENER;
    @lb3
    public WhaleOnGetUserResponse.ScheduledGroupCall call = null;

    public TextView timeText;
    public TextView nameText;
    public TextView badgeText;

    public ScheduledCallViewHolder(@L83 View itemView,
        @lb3 ScheduledCallListener listener) {
      super(itemView);
      this.itemView = itemView;
      // A null listener keeps DEFAULT_LISTENER.
      if (listener != null) {
        this.listener = listener;
      }
      bindViews();
    }

    public final void bindViews() {
      timeText = itemView.findViewById(AppResources.ViewIds.call_time_text);
      nameText = itemView.findViewById(AppResources.ViewIds.call_name_text);
      badgeText = itemView.findViewById(AppResources.ViewIds.call_badge_text);
      itemView.setOnClickListener(this);
    }

    public void bind(@L83 WhaleOnGetUserResponse.ScheduledGroupCall call) {
      // Keeps the bound call so onClick can report which item was tapped.
      this.call = call;
      fillTexts(call);
    }

    public final void fillTexts(
        @lb3 WhaleOnGetUserResponse.ScheduledGroupCall call) {
      // A null call leaves the texts from the previous binding unchanged.
      if (call == null) {
        return;
      }
      final String name = call.getRoomName();
      // The start time is turned into display text by FormatUtils.
      final String time = FormatUtils.formatStartTime(call.getStartTime());

      nameText.setText(name);
      timeText.setText(time);
    }

    @Override
    public void onClick(View view) {
      // Only taps on the whole item view are handled, and they report the call stored by the
      // latest bind.
      if (view == itemView) {
        listener.onEnter(call);
        return;
      }
    }
  }
}

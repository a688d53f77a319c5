package com.naver.whale.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.naver.whale.feedback.UserFeedbackPopupLayout;
import com.naver.whale.util.SystemUiUtilities;

import gen.base_module.R;

import org.chromium.ui.base.DeviceFormFactor;

public class WhalePopupDialog implements WhalePopupDialogContentView.DialogDelegate {
    public static final int POPUP_SIZE = 200;
    /**
     * Dim level of a fully shown tablet popup.
     */
    public static final float DIM_AMOUNT = 0.8f;
    /**
     * Floor for the reverse dim fade, and the offset added to the dim to get the content alpha.
     */
    public static final float HIDDEN_ALPHA = 0.2f;
    public static final long ANIMATION_DURATION = 250L;

    @Nullable
    private Activity activity;
    @NonNull
    private final ViewGroup rootView;
    @NonNull
    protected final WhalePopupDialogContentView contentView;
    private final boolean isTablet;
    private final boolean isSmallView;

    private BottomSheetDialog bottomSheetDialog;
    private AppCompatDialog compatDialog;
    private FullscreenBottomSheetFragment fullscreenFragment;

    @Nullable
    private ComponentCallbacks configCallbacks;
    @Nullable
    private DefaultLifecycleObserver lifecycleObserver;
    @Nullable
    private Runnable pendingShowRunnable;

    private OnBackPressedCallback backPressedCallback;

    @Nullable private OnDetachListener detachListener;

    @Nullable private View marginView; // Tablet margin 대상
    @Nullable private ViewTreeObserver.OnGlobalLayoutListener marginLayoutListener;
    @Nullable private FrameLayout.LayoutParams originalLayoutParams;

    @Nullable private View paddingView; // Bottom padding 대상
    @Nullable private ViewTreeObserver.OnGlobalLayoutListener paddingLayoutListener;
    /**
     * -1 means the base padding has not been read yet.
     */
    private int defaultBottomPadding = -1; // 원본 패딩 저장

    private boolean callbacksRegistered = false;

    /**
     * Interface for listening to popup lifecycle events.
     */
    public interface OnPopupListener {
        /**
         * Called when the dialog's show listener fires.
         */
        default void onReady() {}

        /**
         * Called when the dialog has been dismissed.
         */
        default void onDismiss() {}

        /**
         * Called after the dialog has been requested to show.
         */
        default void onShown() {}
    }

    /**
     * Interface for delegate to listen for dialog detachment.
     */
    public interface OnDetachListener {
        /**
         * Called when the dialog has been detached.
         */
        void onDetached();
    }

    /**
     * Constructs a new popup dialog with the given context and container.
     *
     * @param activity      The activity to which the popup is attached
     * @param rootView      The root view used to post work and observe layout changes
     * @param contentView   The custom popup content to display
     * @param isSmallView   Whether to display the popup in small view mode
     */
    public WhalePopupDialog(@NonNull Activity activity, @NonNull ViewGroup rootView, @NonNull WhalePopupDialogContentView contentView, boolean isSmallView) {
        this.activity = activity;
        this.rootView = rootView;
        this.contentView = contentView;
        this.isSmallView = isSmallView;

        // Evaluated once at construction. Later configuration changes resize the popup but never
        // switch between dialog types.
        this.isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity);
        // Lets the content close this popup through dismiss().
        contentView.setDialogDelegate(this);
    }

    /**
     * Sets the detach listener for this dialog.
     */
    public void setDetachListener(@Nullable OnDetachListener detachListener) {
        this.detachListener = detachListener;
    }

    /**
     * Shows the popup dialog with default settings.
     */
    public boolean show() {
        return show(null);
    }

    /**
     * Shows the popup dialog with the specified listener for popup events.
     *
     * @param listener the listener to be notified of popup events
     * @return true if the popup was shown successfully
     */
    public boolean show(@Nullable OnPopupListener listener) {
        // Rejects a missing, non-FragmentActivity, finishing or destroyed host. After cleanup()
        // activity is null, so this also rejects reuse of a dismissed instance.
        if (!(activity instanceof FragmentActivity fragmentActivity) || activity.isFinishing() ||
                activity.isDestroyed()) {
            return false;
        }

        if (fragmentActivity.getSupportFragmentManager().isStateSaved()) {
            return false;
        }

        // A second show() while either dialog is visible returns false and keeps the current one.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            return false;
        }

        if (compatDialog != null && compatDialog.isShowing()) {
            return false;
        }

        // Tablet is checked first, so a small-view popup on a tablet uses the compat dialog;
        // small-view sizing is applied inside showCompatDialog.
        if (isTablet) {
            showCompatDialog(fragmentActivity, listener);
        } else if (isSmallView) {
            showFullscreenFragment(fragmentActivity, listener);
        } else {
            // 규모가 큰 경우: 기본 BottomSheet
            showBottomSheet(fragmentActivity, listener);
        }
        // Registered on every successful branch. true means the show was started, not that the
        // window is visible; the tablet window appears from a posted task.
        registerLifecycleObserver();
        registerConfigCallbacks();
        return true;
    }

    /**
     * Displays a BottomSheetDialog with fullscreen (match_parent) layout.
     */
    private boolean showBottomSheet(@NonNull FragmentActivity activity, @Nullable OnPopupListener listener) {
        bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);

        bottomSheetDialog.setContentView(contentView.getView());
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.getBehavior().setFitToContents(true);
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);

        if (bottomSheetDialog.getWindow() != null) {
            bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // Layout is adjusted before show() so the first frame uses the full-height sheet.
        adjustBottomSheetLayout(activity.getResources().getConfiguration());
        bottomSheetDialog.setOnShowListener(dialog -> onBottomSheetShown(activity, listener, dialog));
        bottomSheetDialog.show();

        setDismissListener(listener);
        if (listener != null) {
            // Reported straight after show(). The dialog show listener is dispatched later, so
            // onShown can reach callers before onReady.
            listener.onShown();
        }
        return true;
    }

    /**
     * Called when the BottomSheetDialog is shown.
     * Registers the back-press callback when the content view is fullscreen and marks the dialog as ready.
     *
     * @param activity    the hosting FragmentActivity
     * @param listener    optional listener to be notified on ready state
     * @param dialogInterface the shown dialog (unused)
     */
    private void onBottomSheetShown(@NonNull FragmentActivity activity, @Nullable OnPopupListener listener, DialogInterface dialogInterface) {
        if (bottomSheetDialog != null) {
            // The back callback exists only for fullscreen content. The content gets the first
            // chance to consume back, and a true return leaves the dialog open.
            if (contentView.isFullScreen()) {
                backPressedCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (contentView.onBackPressed()) {
                            return;
                        }
                        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                            dismiss();
                            this.remove();
                        } else {
                            this.remove();
                        }
                    }
                };
                ComponentDialog componentDialog = bottomSheetDialog;
                OnBackPressedDispatcher dispatcher = componentDialog.getOnBackPressedDispatcher();
                // Registered with the activity as lifecycle owner, so the callback follows the
                // activity's lifecycle.
                dispatcher.addCallback(activity, backPressedCallback);
            }

            View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                // Padding the sheet by the navigation bar height keeps content above the bar; with
                // no bar the existing padding stays.
                int navBarHeight = SystemUiUtilities.getNavigationBarHeight(this.activity, true);
                if (navBarHeight > 0) {
                    bottomSheet.setPadding(bottomSheet.getPaddingLeft(), bottomSheet.getPaddingTop(), bottomSheet.getPaddingRight(), navBarHeight);
                }
            }

            if (listener != null) {
                listener.onReady();
            }
        }
    }

    /**
     * Handles dismiss event from BottomSheetDialog.
     * Cleans up resources and notifies the listener, if present.
     *
     * @param listener        the popup listener to notify
     * @param dialogInterface the dismissed dialog
     */
    private void onBottomSheetDismissed(@Nullable OnPopupListener listener, DialogInterface dialogInterface) {
        cleanup();

        if (backPressedCallback != null && backPressedCallback.isEnabled()) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }

        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Adjusts the layout of the BottomSheetDialog based on the given configuration.
     * Makes the sheet match its parent's height and sets the top margin to default for
     * portrait and to 0 for landscape orientation.
     */
    private void adjustBottomSheetLayout(@NonNull Configuration configuration) {
        if (activity == null || bottomSheetDialog == null) {
            return;
        }

        View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // The sheet always fills its parent's height.
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            bottomSheet.setLayoutParams(layoutParams);
        }

        CoordinatorLayout coordinatorLayout = bottomSheetDialog.findViewById(R.id.coordinator);
        if (coordinatorLayout != null) {
            boolean isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
            int topMargin = activity.getResources().getDimensionPixelSize(R.dimen.whale_popup_bottom_sheet_offset_default);
            FrameLayout.LayoutParams coordinatorParams = (FrameLayout.LayoutParams) coordinatorLayout.getLayoutParams();
            // Portrait keeps a gap above the sheet; landscape uses the full height.
            coordinatorParams.setMargins(0, isLandscape ? 0 : topMargin, 0, 0);
            coordinatorLayout.setLayoutParams(coordinatorParams);
        }
    }

    /**
     * Displays the FullscreenBottomSheetFragment for small view mode (phones).
     */
    private boolean showFullscreenFragment(@NonNull FragmentActivity activity, @Nullable OnPopupListener listener) {
        fullscreenFragment = FullscreenBottomSheetFragment.newInstance(new FullscreenBottomSheetFragment.Delegate() {
            @Override
            @NonNull
            public View getContentView() {
                return contentView.getView();
            }

            @Override
            public void onDialogCreated(BottomSheetDialog sheetDialog) {
                // The fragment's dialog is stored in bottomSheetDialog, so dismiss,
                // isDialogShowing and the dispatcher and window accessors treat it like a bottom
                // sheet. The show listener is attached here, before the dialog is shown.
                bottomSheetDialog = sheetDialog;
                Configuration configuration = activity.getResources().getConfiguration();
                applySmallViewLayout(configuration);
                bottomSheetDialog.setOnShowListener(dialog -> handleShow(listener, dialog));
            }

            @Override
            public void onDismiss() {
                // The fragment path reports dismissal through the delegate; setDismissListener is
                // never used for it.
                cleanup();
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            private void handleShow(@Nullable OnPopupListener listener, DialogInterface dialog) {
                if (bottomSheetDialog != null) {
                    if (listener != null) {
                        listener.onReady();
                    }
                }
            }
        });

        fullscreenFragment.show(activity.getSupportFragmentManager(), "WhalePopupDialog");

        if (listener != null) {
            listener.onShown();
        }
        return true;
    }

    /**
     * Displays a centered AppCompatDialog for tablet devices.
     * The dialog is shown from a posted task, after which its background dim is animated in.
     *
     * @param activity the host activity used as the dialog's context
     * @param listener optional listener for lifecycle callbacks (ready, dismiss, shown)
     */
    private boolean showCompatDialog(@NonNull FragmentActivity activity, @Nullable OnPopupListener listener) {

        compatDialog = new AppCompatDialog(activity, R.style.WhalePopupDialog);
        compatDialog.setContentView(contentView.getView());

        Window window = compatDialog.getWindow();
        if (window != null) {
            // The window spans the width and stays transparent, so the content frame sized below
            // sets the visible bounds.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.setDimAmount(DIM_AMOUNT);
        }

        compatDialog.setOnDismissListener(dialogInterface -> onCompatDialogDismissed(listener, dialogInterface));

        Configuration configuration = activity.getResources().getConfiguration();
        if (isSmallView) {
            applySmallViewLayout(configuration);
        } else {
            applyTabletSize(configuration);
        }

        // Only one deferred show may be queued; an earlier one is dropped before a new one is
        // posted.
        if (pendingShowRunnable != null) {
            rootView.removeCallbacks(pendingShowRunnable);
        }

        pendingShowRunnable = () -> onCompatDialogShown(listener);
        // The show is deferred to a later pass of the main loop. The show listener set just below
        // is still in place before it runs, provided show() was called on the UI thread.
        rootView.post(pendingShowRunnable);

        compatDialog.setOnShowListener(dialog -> onCompatDialogShow(activity, listener, dialog));

        return true;
    }

    /**
     * Called when the CompatDialog is shown.
     * Registers the back-press callback for fullscreen mode and triggers adjustments and listeners.
     *
     * @param activity   the hosting FragmentActivity
     * @param listener   optional popup listener
     * @param dialogInterface the shown dialog (unused)
     */
    private void onCompatDialogShow(@NonNull FragmentActivity activity, @Nullable OnPopupListener listener, DialogInterface dialogInterface) {
        if (contentView.isFullScreen()) {
            backPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (contentView.onBackPressed()) {
                        return;
                    }
                    compatDialog.dismiss();
                    this.remove();
                }
            };
            ComponentDialog componentDialog = compatDialog;
            OnBackPressedDispatcher dispatcher = componentDialog.getOnBackPressedDispatcher();
            dispatcher.addCallback(activity, backPressedCallback);
        }

        adjustForFeedbackLayout();
        if (listener != null) {
            listener.onReady();
        }
    }

    /**
     * Shows the CompatDialog if it is not yet showing, then starts the dim animation
     * and notifies the listener.
     *
     * @param listener    optional popup listener
     */
    private void onCompatDialogShown(@Nullable OnPopupListener listener) {
        // The activity may have finished, or cleanup may have cleared it, between posting and
        // running.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (compatDialog != null) {
            if (!compatDialog.isShowing()) {
                compatDialog.show();
            }
            // Fades the dim in from 0 to DIM_AMOUNT once the window is up.
            animateDim(false);
            if (listener != null) {
                listener.onShown();
            }
        }
    }

    /**
     * Handles dismiss event from CompatDialog.
     * Cleans up resources and notifies the listener.
     *
     * @param listener        optional popup listener
     * @param dialogInterface the dismissed dialog (unused)
     */
    private void onCompatDialogDismissed(@Nullable OnPopupListener listener, DialogInterface dialogInterface) {
        cleanup();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Registers listener to adjust popup size when the configuration changes.
     */
    private void registerConfigCallbacks() {
        if (configCallbacks == null) {
            configCallbacks = new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(@NonNull Configuration newConfig) {
                    // Sizing waits for the next global layout so display metrics reflect the new
                    // configuration. The listener removes itself first, so it runs once per
                    // change.
                    rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // Small view is checked before tablet here, unlike in show(). A
                            // small-view tablet popup therefore gets applySmallViewLayout, which
                            // matches the sizing showCompatDialog applied.
                            if (isSmallView) {
                                applySmallViewLayout(newConfig);
                            } else if (isTablet) {
                                applyTabletSize(newConfig);
                            } else {
                                adjustBottomSheetLayout(newConfig);
                            }

                            // Re-creating the feedback listeners after layout refreshes the screen
                            // height they captured at setup.
                            rootView.post(() -> verifyShowing());
                        }

                        private void verifyShowing() {
                            if (isTablet && compatDialog != null) {
                                if (compatDialog.isShowing()) {
                                    adjustForFeedbackLayout();
                                }
                            } else if (!isTablet && bottomSheetDialog != null) {
                                if (bottomSheetDialog.isShowing()) {
                                    // No further adjustment for the bottom sheet.
                                }
                            }
                        }
                    });
                }

                @Override
                public void onLowMemory() {
                }
            };
        }
        // The flag keeps repeated show() calls from registering the same callbacks twice.
        if (!callbacksRegistered) {
            activity.registerComponentCallbacks(configCallbacks);
            callbacksRegistered = true;
        }
    }

    /**
     * Removes config change callbacks when done.
     */
    private void unregisterConfigCallbacks() {
        if (callbacksRegistered && configCallbacks != null) {
            // Relies on activity still being set; cleanup() unregisters before clearing it.
            activity.unregisterComponentCallbacks(configCallbacks);
            callbacksRegistered = false;
        }
    }

    /**
     * Sets up listeners to adjust nestedScrollView padding dynamically when keyboard appears.
     */
    private void applyNestedScrollPadding() {
        View contentLayout = contentView.getView();
        View nestedScrollView = contentView.getContentView().findViewById(R.id.nested_scroll_view);
        View snackbarParent = contentLayout.findViewById(R.id.snackbar_parent);
        if (nestedScrollView == null) {
            return;
        }
        // Clears earlier keyboard listeners so repeated setup does not stack them.
        removeKeyboardListeners();

        final int paddingLeft = nestedScrollView.getPaddingLeft();
        final int paddingTop = nestedScrollView.getPaddingTop();
        final int paddingRight = nestedScrollView.getPaddingRight();
        // -1 marks the base bottom padding as not yet captured. It is captured once, so repeated
        // setup never adds keyboard padding on top of already padded values.
        if (defaultBottomPadding == -1) {
            defaultBottomPadding = nestedScrollView.getPaddingBottom();
        }
        paddingView = contentLayout;

        // One-element array used as a mutable flag the lambda can change. It starts false, so
        // layouts while the keyboard is hidden change nothing.
        final boolean[] isKeyboardVisible = {false};
        paddingLayoutListener = () -> updateBottomPaddingForKeyboard(
                contentLayout, isKeyboardVisible,
                nestedScrollView, paddingLeft, paddingTop, paddingRight, snackbarParent
        );
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(paddingLayoutListener);
    }

    /**
     * Updates the bottom padding of the nested scroll view and translation of the snackbar parent
     * based on keyboard visibility and IME inset difference.
     *
     * @param rootView          the root view to inspect for IME insets
     * @param isKeyboardVisible tracks whether the keyboard is currently visible
     * @param nestedScrollView  the view whose bottom padding needs adjustment
     * @param paddingLeft       initial left padding of nestedScrollView
     * @param paddingTop        initial top padding of nestedScrollView
     * @param paddingRight      initial right padding of nestedScrollView
     * @param snackbarParent    view to translate upward by the extra bottom inset, or null
     */
    private void updateBottomPaddingForKeyboard(
            View rootView,
            boolean[] isKeyboardVisible,
            View nestedScrollView,
            int paddingLeft,
            int paddingTop,
            int paddingRight,
            View snackbarParent
    ) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(rootView);
        int systemGestureBottom = 0;
        if (insets != null) {
            androidx.core.graphics.Insets sgi = insets.getInsets(WindowInsetsCompat.Type.systemGestures());
            systemGestureBottom = sgi.bottom;
        }

        androidx.core.graphics.Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
        int imeBottom = imeInsets.bottom;
        // The keyboard counts as visible only when imeBottom exceeds 15% of the view height. For a
        // 2000 px view the threshold is 300 px.
        boolean keyboardVisible = imeBottom > rootView.getHeight() * 0.15f;

        // Acts only on transitions, so inset changes while the keyboard stays open are ignored.
        if (keyboardVisible != isKeyboardVisible[0]) {
            isKeyboardVisible[0] = keyboardVisible;
            if (keyboardVisible) {
                // The gesture inset is not counted twice. Example: imeBottom 900, gesture 48 gives
                // extraBottom 852, so with base padding 24 the bottom padding becomes 876. The
                // value is clamped at 0.
                int extraBottom = Math.max(0, imeBottom - systemGestureBottom);
                nestedScrollView.setPadding(paddingLeft, paddingTop, paddingRight,
                        defaultBottomPadding + extraBottom);
                if (snackbarParent != null) {
                    snackbarParent.setTranslationY(-extraBottom);
                }
            } else {
                // Hiding the keyboard restores the base padding captured on first setup.
                nestedScrollView.setPadding(paddingLeft, paddingTop, paddingRight,
                        defaultBottomPadding);
                if (snackbarParent != null) {
                    snackbarParent.setTranslationY(0);
                }
            }
        }
    }

    /**
     * Sets up listeners to adjust popup margin dynamically when keyboard appears.
     */
    private void adjustForFeedbackLayout() {
        // Keyboard-driven margins apply only to the feedback layout.
        if (!(contentView instanceof UserFeedbackPopupLayout)) {
            return;
        }

        View contentLayout = contentView.getView();
        View contentFrame = contentView.getContentView();
        View snackbarParent = contentLayout.findViewById(R.id.snackbar_parent);
        if (contentFrame == null) {
            return;
        }

        // Existing keyboard listeners are removed first so only one set stays attached.
        removeKeyboardListeners();

        // Captured once as a copy, so changes to the live params during keyboard handling leave
        // the saved values intact; restoring also uses a fresh copy.
        if (originalLayoutParams == null) {
            if (contentFrame.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                originalLayoutParams = new FrameLayout.LayoutParams((FrameLayout.LayoutParams) contentFrame.getLayoutParams());
            }
        }
        final boolean[] isKeyboardVisible = {false};
        // Screen height is read once at setup, not per layout; the configuration callback re-runs
        // this setup after a change.
        int screenHeight = contentLayout.getRootView().getHeight();
        int minMargin = activity.getResources().getDimensionPixelSize(R.dimen.whale_popup_dialog_min_margin_with_keyboard);
        marginView = contentLayout;

        marginLayoutListener = () -> updateMarginForKeyboard(
                contentLayout, isKeyboardVisible,
                screenHeight, minMargin,
                contentFrame, snackbarParent
        );
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(marginLayoutListener);
    }

    /**
     * Updates margins and layout based on keyboard visibility.
     * Limits the popup height so that it stays above the keyboard.
     *
     * @param rootView          The root view
     * @param isKeyboardVisible Whether the keyboard is visible
     * @param screenHeight      The screen height
     * @param minMargin         Minimum margin from the screen edge
     * @param contentFrame      Content frame instance
     * @param snackbarParent    The snackbar parent view
     */
    private void updateMarginForKeyboard(View rootView, boolean[] isKeyboardVisible,
                                         int screenHeight, int minMargin,
                                         View contentFrame, View snackbarParent) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(rootView);
        if (insets != null) {
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            int imeBottom = imeInsets.bottom;

            boolean keyboardVisible = imeBottom > rootView.getHeight() * 0.15f;
            if (keyboardVisible != isKeyboardVisible[0]) {
                isKeyboardVisible[0] = keyboardVisible;
                if (keyboardVisible) {
                    // Height left between the keyboard and a margin at top and bottom. Example:
                    // 2400 - 1000 - 2*40 = 1320. The value is clamped at 0.
                    int availableHeight = Math.max(0, screenHeight - imeBottom - (minMargin * 2));

                    FrameLayout.LayoutParams params = contentFrame.getLayoutParams() instanceof FrameLayout.LayoutParams
                            ? (FrameLayout.LayoutParams) contentFrame.getLayoutParams()
                            : new FrameLayout.LayoutParams(contentFrame.getLayoutParams());
                    params.height = availableHeight;
                    params.width = originalLayoutParams.width;
                    // Pinning to the top with minMargin keeps the frame between the top margin and
                    // the keyboard.
                    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    params.topMargin = minMargin;

                    contentFrame.setLayoutParams(params);
                    snackbarParent.setTranslationY(-imeBottom);
                } else {
                    if (originalLayoutParams != null) {
                        contentFrame.setLayoutParams(new FrameLayout.LayoutParams(originalLayoutParams));
                    }
                    snackbarParent.setTranslationY(0);
                }
            }
        }
    }

    /**
     * Sizes and centers the tablet popup content for the given orientation,
     * keeping it at least the minimum tablet size.
     *
     * @param newConfig The new configuration.
     */
    private void applyTabletSize(Configuration newConfig) {
        if (activity == null) {
            return;
        }

        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // Normalizes to the short and long sides, then assigns them by the configuration
        // orientation. Example: 1600x2560 metrics in landscape give width 2560 and height 1600.
        int originalScreenWidth = Math.min(screenWidth, screenHeight);
        int originalScreenHeight = Math.max(screenWidth, screenHeight);
        int currentScreenWidth = isLandscape ? originalScreenHeight : originalScreenWidth;
        int currentScreenHeight = isLandscape ? originalScreenWidth : originalScreenHeight;

        int margin = activity.getResources().getDimensionPixelSize(isLandscape ? R.dimen.whale_popup_dialog_tablet_vertical_margin_land : R.dimen.whale_popup_dialog_tablet_vertical_margin);
        int horizontalMargin = activity.getResources().getDimensionPixelSize(isLandscape ? R.dimen.whale_popup_dialog_tablet_horizontal_margin_land : R.dimen.whale_popup_dialog_tablet_horizontal_margin);
        // If the height left after margins is below the tablet minimum, the margin shrinks so the
        // frame equals that minimum. Example: height 1600, margin 200, minimum 1300 gives 1200 <
        // 1300, so margin becomes (1600-1300)/2 = 150 and height 1300. An odd difference leaves
        // one extra pixel after integer division.
        boolean isHeightOverflow = currentScreenHeight - (margin * 2) < activity.getResources().getDimensionPixelSize(R.dimen.whale_popup_dialog_min_size_tablet);
        margin = isHeightOverflow ? (currentScreenHeight - activity.getResources().getDimensionPixelSize(R.dimen.whale_popup_dialog_min_size_tablet)) / 2 : margin;
        // The same rule is applied to width with the horizontal margin.
        boolean isWidthOverflow = (currentScreenWidth - horizontalMargin * 2) < activity.getResources().getDimensionPixelSize(R.dimen.whale_popup_dialog_min_size_tablet);
        horizontalMargin = isWidthOverflow ? (currentScreenWidth - activity.getResources().getDimensionPixelSize(R.dimen.whale_popup_dialog_min_size_tablet)) / 2 : horizontalMargin;

        View contentFrameLayout = contentView.getContentView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentFrameLayout.getLayoutParams();
        params.width = currentScreenWidth - (horizontalMargin * 2);
        params.height = currentScreenHeight - (margin * 2);
        contentFrameLayout.setLayoutParams(params);

        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentFrameLayout.getLayoutParams();
        contentParams.gravity = Gravity.CENTER;
    }

    /**
     * Applying layout updates to the active small dialog/fragment
     *
     * @param newConfig The new configuration
     */
    private void applySmallViewLayout(@NonNull Configuration newConfig) {
        if (activity == null) {
            return;
        }

        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        View contentFrameLayout = contentView.getContentView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentFrameLayout.getLayoutParams();
        if (isTablet) {
            // Tablet small view uses a fixed width with wrapped height, centered.
            params.width = activity.getResources().getDimensionPixelSize(R.dimen.whale_popup_dialog_small_view_size_tablet);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentFrameLayout.getLayoutParams();
            contentParams.gravity = Gravity.CENTER;
        } else {
            int maxHeight = activity.getResources().getDisplayMetrics().heightPixels;
            int maxWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int margin = activity.getResources().getDimensionPixelSize(R.dimen.whale_popup_dialog_small_view_margin);

            if (isLandscape) {
                // In landscape, heightPixels is the short side, so the width matches the portrait
                // width. Example: 1080 - 2*16 = 1048.
                int originalHeight = maxHeight;
                params.width = originalHeight - (margin * 2);
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentFrameLayout.getLayoutParams();
                contentParams.gravity = Gravity.CENTER;
                contentParams.bottomMargin = margin;
            } else {
                // The short side minus both margins, for example min(2400, 1080) - 32 = 1048.
                int originalWidth = Math.min(maxHeight, maxWidth);
                params.width = originalWidth - (margin * 2);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentFrameLayout.getLayoutParams();
                contentParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            }
        }
        contentFrameLayout.setLayoutParams(params);
    }

    /**
     * Sets the callback listener to be invoked when the popup is dismissed.
     *
     * @param listener The listener to be notified on dismiss.
     */
    private void setDismissListener(@Nullable OnPopupListener listener) {
        if (bottomSheetDialog == null) {
            return;
        }

        // Only reached from the bottom-sheet path; the fragment path reports dismissal through the
        // delegate.
        bottomSheetDialog.setOnDismissListener(dialog -> onBottomSheetDismissed(listener, dialog));
    }

    /**
     * Animates the dim background of the CompatDialog.
     *
     * @param reverse Whether the animation should reverse the background fade direction.
     */
    private void animateDim(boolean reverse) {
        // This local shadows the rootView field. The window's root view carries
        // WindowManager.LayoutParams, which is why the cast holds.
        View rootView = contentView.getView().getRootView();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
        WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) rootView.getLayoutParams();
        // The dim flag is cleared when the window is built and added back here. dimAmount is set
        // to the start value first, so the first frame matches the animation start instead of
        // jumping to DIM_AMOUNT.
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        windowParams.dimAmount = reverse ? DIM_AMOUNT : 0f;
        windowManager.updateViewLayout(rootView, windowParams);

        float start = reverse ? DIM_AMOUNT : 0f;
        // Reverse fades from 0.8 to HIDDEN_ALPHA, not to 0. Dismissal is triggered when the dim
        // reaches that floor in onDimAnimationUpdate.
        float end = reverse ? HIDDEN_ALPHA : DIM_AMOUNT;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> onDimAnimationUpdate(rootView, windowParams, windowManager, reverse, animation));
        animator.start();
    }

    /**
     * Handles animation updates for dim background of the CompatDialog.
     * Dismisses the dialog when the dim reaches the threshold if reverse is true.
     *
     * @param rootView      the full-screen view used for dimming
     * @param windowParams  the layout params of the root view
     * @param windowManager the WindowManager used to apply updates
     * @param reverse       whether the animation is reversing
     * @param animation     the ValueAnimator instance
     */
    private void onDimAnimationUpdate(View rootView, WindowManager.LayoutParams windowParams,
                                      WindowManager windowManager, boolean reverse,
                                      ValueAnimator animation) {
        // Frames stop touching the window once the dialog is gone or its root view is detached,
        // because WindowManager.updateViewLayout throws for a view that is not attached.
        if (compatDialog != null && compatDialog.isShowing() && rootView.isAttachedToWindow()) {
            float currentDim = (float) animation.getAnimatedValue();
            windowParams.dimAmount = currentDim;
            windowManager.updateViewLayout(rootView, windowParams);
            // Content alpha tracks the dim with a fixed offset: forward runs from 0.0+0.2=0.2 up
            // to 0.8+0.2=1.0, and reverse runs from 1.0 down to 0.2+0.2=0.4 at the moment of
            // dismissal.
            float currentAlpha = currentDim + HIDDEN_ALPHA;
            contentView.getView().setAlpha(currentAlpha);

            // The reverse animation ends exactly at HIDDEN_ALPHA, so its last frame always meets
            // this test. Nulling compatDialog afterwards makes any later frame fail the guard
            // above and do nothing.
            if (currentDim <= HIDDEN_ALPHA && reverse && compatDialog != null && compatDialog.isShowing()) {
                compatDialog.dismiss();
                compatDialog = null;
            }
        }
    }

    /**
     * Dismisses the currently visible popup dialog, either immediately or with animation.
     *
     * @param animate true to animate dismissal, false to dismiss immediately
     * @return true if a popup was dismissed, false if no popup was visible
     */
    private boolean dismissInternal(boolean animate) {
        // The delegate is cleared even when nothing is showing and false is returned, so the
        // content can no longer call dismiss() on this instance.
        contentView.setDialogDelegate(null);

        // Bottom-sheet dismissal is always immediate, whatever animate is. This also covers the
        // fullscreen fragment, whose dialog is held in bottomSheetDialog.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog.setOnShowListener(null);
            bottomSheetDialog = null;
            fullscreenFragment = null;
            return true;
        }

        if (compatDialog != null && compatDialog.isShowing()) {
            if (animate) {
                // With animation, compatDialog stays set and isDialogShowing() stays true until
                // the dim reaches HIDDEN_ALPHA.
                animateDim(true);
            } else {
                compatDialog.dismiss();
                compatDialog = null;
            }
            return true;
        }

        return false;
    }

    /**
     * Cleans up all callbacks and lifecycle registrations.
     * Called when the dialog is dismissed or destroyed.
     */
    private void cleanup() {
        // Order matters: unregistering callbacks and removing the lifecycle observer both need
        // activity, so activity is cleared last. Because show() requires a FragmentActivity, an
        // instance cannot be shown again after cleanup.
        unregisterConfigCallbacks();
        removeKeyboardListeners();
        cancelPendingShow();
        removeLifecycleObserver();

        if (backPressedCallback != null) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }
        if (detachListener != null) {
            // Called on every cleanup, whichever dialog type was dismissed.
            detachListener.onDetached();
        }

        fullscreenFragment = null;
        bottomSheetDialog = null;
        activity = null;
    }

    /**
     * Registers a lifecycle observer that dismisses the popup when the host activity
     * stops (if the content allows it) or is destroyed.
     */
    private void registerLifecycleObserver() {
        if (!(activity instanceof FragmentActivity fragmentActivity)) {
            return;
        }
        if (lifecycleObserver == null) {
            lifecycleObserver = new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // The window is going away, so dismissal skips the animation.
                    dismissInternal(false);
                    removeLifecycleObserver();
                    cancelPendingShow();
                }

                @Override
                public void onStop(@NonNull LifecycleOwner owner) {
                    // Stopping the host dismisses only content that allows it; other content stays
                    // across stop and start.
                    if (contentView.isDismissible()) {
                        dismissInternal(false);
                        cancelPendingShow();
                    }
                }
            };
            fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    // method to remove the observer
    private void removeLifecycleObserver() {
        // Needs activity, so cleanup calls this before clearing it.
        if (lifecycleObserver != null && activity instanceof FragmentActivity fragmentActivity) {
            fragmentActivity.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleObserver = null;
    }

    /**
     * Removes all keyboard listeners and clears internal view/listener references.
     */
    private void removeKeyboardListeners() {
        if (marginView != null && marginLayoutListener != null) {
            ViewTreeObserver observer = marginView.getViewTreeObserver();
            // Removing a listener from a dead ViewTreeObserver throws, so the observer is checked
            // first.
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(marginLayoutListener);
            }
        }
        marginView = null;
        marginLayoutListener = null;

        if (paddingView != null && paddingLayoutListener != null) {
            ViewTreeObserver observer = paddingView.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(paddingLayoutListener);
            }
        }
        paddingView = null;
        paddingLayoutListener = null;
    }

    /**
     * Cancels any pending show operation posted on the root view.
     */
    private void cancelPendingShow() {
        if (pendingShowRunnable != null) {
            rootView.removeCallbacks(pendingShowRunnable);
            pendingShowRunnable = null;
        }
    }

    /**
     * Returns the OnBackPressedDispatcher for the active dialog.
     *
     * @return The dialog's dispatcher, or null if it cannot be retrieved.
     */
    public OnBackPressedDispatcher getBackPressedDispatcher() {
        // Selection follows isTablet. A tablet always reports the compat dialog, even in small
        // view, and a phone reports the bottom sheet, including the fragment's dialog.
        if (isTablet && compatDialog != null) {
            return compatDialog.getOnBackPressedDispatcher();
        } else if (!isTablet && bottomSheetDialog != null) {
            return bottomSheetDialog.getOnBackPressedDispatcher();
        }
        return null;
    }

    /**
     * Returns the Window of the active dialog.
     *
     * @return The dialog's Window, or null if it cannot be retrieved.
     */
    public Window getDialogWindow() {
        if (isTablet && compatDialog != null) {
            return compatDialog.getWindow();
        } else if (!isTablet && bottomSheetDialog != null) {
            return bottomSheetDialog.getWindow();
        }
        return null;
    }

    // --- WhalePopupDialogContentView.DialogDelegate implementation ---

    /**
     * Dismisses the popup dialog with animation.
     */
    @Override
    public void dismiss() {
        dismissInternal(true);
    }

    /**
     * Attempts to dismiss the popup dialog with animation.
     *
     * @return true if the popup was dismissed, false if no popup was visible
     */
    public boolean dismissWithAnimation() {
        return dismissInternal(true);
    }

    /**
     * Checks if the popup dialog is currently showing.
     *
     * @return true if the popup is visible, false otherwise
     */
    public boolean isDialogShowing() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            return true;
        }
        return compatDialog != null && compatDialog.isShowing();
    }

}

/*
 * Builds and runs a bottom app menu made of a handle, a row of top buttons (bookmark, scrapbook,
 * notifications, then either a profile view or a settings button), an account tooltip, and the
 * item list held by AppMenuListContainerNewEra. setAnchorView must run first: it finds the views,
 * wires the top buttons, computes the tooltip state and registers for sync changes. show then
 * scales every size through Dimension from the popup width, fills the count badges, applies the
 * sizes to the views and initializes the list, to which most queries are forwarded. Tooltip state
 * is a bit set built from account status, sync status and a pending moved-account flag; it picks
 * the tooltip text, gates the settings or profile dot, and decides whether an outside touch is
 * consumed. destroy unregisters the sync listener, the account listener and the badge observer.
 */
package org.chromium.chrome.browser.appmenu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.naver.whale.badge_count.BadgeCountManager;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.FeatureResource;
import com.naver.whale.custom.feature.FeatureStateUpdateManager;
import com.naver.whale.instantpanel.SwipeClosable;
import com.naver.whale.login.account.AccountStatusProvider;
import com.naver.whale.notice.marker.MarkerInfoRepository;
import com.naver.whale.push.WhalePushCategory;
import com.naver.whale.sync.SyncStatusProvider;
import com.naver.whale.user.LoginManager;
import com.naver.whale.util.UpdatedUserDecision;
import com.naver.whale.util.WhaleAccessibilityUtils;
import com.naver.whale.widget.ShadowDrawableProvider;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.preferences.dragfeature.CustomDragLayoutDelegate;
import org.chromium.chrome.browser.preferences.dragfeature.DragFeatureShadowBuilder;
import org.chromium.chrome.browser.preferences.dragfeature.DragFeatureStateListenerDeliverer;
import org.chromium.chrome.browser.preferences.dragfeature.DragFeatureStateListenerHelper;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.base.DeviceFormFactor;

/**
 * A {@link AppMenuWhaleCoordinator} (type=new_era) that creates and hosts the menu and handles
 * interactions with the menu items.
 * 메뉴와 메뉴 아이템들을 관리하는 {@link AppMenuWhaleCoordinator}(type=new_era) 클래스입니다.
 */

public class AppMenuWhaleCoordinatorNewEraImpl implements AppMenuWhaleCoordinator, SwipeClosable,
        AppMenuWhale.PopupTouchCheckable {
    /**
     * Upper bound for both badge counts, applied with Math.min. With it, 250 unread items display
     * as "100". A count equal to the bound switches the badge to the wide rounded-rectangle
     * background and the large width.
     */
    private static final int MAX_BADGE_COUNT = 100;

    /**
     * Used by show to recompute Dimension and to read the normal top-button text color.
     */
    @NonNull
    private final Resources resources;

    /**
     * Single mutable instance that show refreshes in place through update. applyDimensions,
     * getFooterHeight and the badge backgrounds read from it, so they always reflect the last show
     * call. Before the first show every field in it is zero.
     */
    @NonNull
    private final Dimension dimension;

    /**
     * Count label inside the notifications badge; it is set only once a positive count has
     * inflated the badge.
     */
    @Nullable
    private TextView badgeCountText;

    /**
     * Inflated notifications badge. It stays null until show sees a positive count, and it is
     * cached because a ViewStub can be inflated only once.
     */
    @Nullable
    private View notificationBadgeView;

    /**
     * Badge stub found inside the notifications button by initTopButtons; getOrInflateBadgeView
     * inflates it on first need.
     */
    @Nullable
    private ViewStub notificationBadgeStub;

    /**
     * Clamped notifications count from the last show; applyDimensions picks the badge width and
     * end margin from it.
     */
    private int menuBadgeCount;

    /**
     * Kept in a field because a method reference creates a new object each time it is evaluated,
     * so destroy needs this exact instance to remove it.
     */
    @Nullable
    private BadgeCountManager.Observer badgeObserver;

    /**
     * One bit per reason to show the account tooltip; the bits are ORed into tooltipStatus. Source
     * retention means the annotation only documents the int values at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    /**
     * Tooltip 상태를 의미하는 int값의 값 집합을 지정합니다.
     */
    private @interface TooltipStatus {
        int STATUS_NONE = 0;
        int STATUS_ACCOUNT_1 = 1;
        int STATUS_ACCOUNT_2 = 1 << 1;
        int STATUS_SYNC = 1 << 2;
        int STATUS_MOVED = 1 << 3;
    }

    /**
     * Current OR of TooltipStatus bits, rebuilt by updateTooltipStatus. For example, account
     * status 2 while syncing gives 2 | 4 = 6, and that value shows the warning tooltip.
     */
    private int tooltipStatus = TooltipStatus.STATUS_NONE;

    /**
     * Last nickname passed to onAccountChanged. onTooltipToggled and onSyncStateChanged write it
     * back into the tooltip, because onAccountChanged skips that step while any status bit is set.
     */
    @Nullable
    private String fullNickName;

    /**
     * Last account description passed to onAccountChanged, replayed into the tooltip the same way
     * as the nickname.
     */
    @Nullable
    private String description;

    /**
     * Cleared whenever an account or sync bit is set, which keeps the settings or profile dot
     * hidden. It starts true, so before the first status computation only the marker decides the
     * dot.
     */
    private boolean accountDotAllowed = true;

    /**
     * Receives top-button and profile clicks. It is null until show; clicks before then reach no
     * delegate, although top buttons still toggle their selected state.
     */
    @Nullable
    private WhaleMenuDelegate menuDelegate;

    /**
     * Hidden on tablets by setAnchorView. Its handle height and top margin also feed the tooltip
     * top margin and the tablet footer height.
     */
    @Nullable
    private View menuHandleContainer;

    @Nullable
    private ImageView menuHandle;

    /**
     * Tooltip root. updateAccountTooltip, onTooltipToggled and shouldInterceptTouch each change
     * its visibility.
     */
    @Nullable
    private View accountTooltipContainer;

    /**
     * Set only in the constructor, for an updated app whose moved-account tooltip has not yet been
     * recorded as shown. Nothing here clears it, so the MOVED bit stays on for this instance even
     * after updateAccountTooltip stores the shown flag. Only a later construction sees that flag.
     */
    private boolean movedAccountPending = false;

    /**
     * Assigned by initTopButtons only after every top button has been set up; getOverlapViews and
     * applyDimensions read it.
     */
    @Nullable
    private View topButtonContainer;

    @Nullable
    private View bookmarkButton;

    @Nullable
    private View scrapbookButton;

    @Nullable
    private View notificationsButton;

    /**
     * Buttons that show recolors for incognito. It holds bookmark, scrapbook, notifications and,
     * when present, settings; the profile view is never added.
     */
    @NonNull
    private final List<View> topButtons = new ArrayList<>();

    @Nullable
    private View scrapbookBadgeView;

    @Nullable
    private ViewStub scrapbookBadgeStub;

    /**
     * Clamped scrapbook count last passed to updateScrapbookBadge; applyDimensions sizes the
     * scrapbook badge from it.
     */
    private int scrapbookCount;

    @Nullable
    private TextView scrapbookBadgeCount;

    @Nullable
    private View settingButton;

    /**
     * When set, it takes over dot and status-icon updates from settingButton, and it receives the
     * menu delegate in show.
     */
    @Nullable
    private AppMenuProfileViewNewEra profileView;

    /** 프로필 뷰 등에 이용할 {@link AppMenuProfileViewNewEra.OnAccountChangeListener} 객체입니다. */
    @Nullable
    private AppMenuProfileViewNewEra.OnAccountChangeListener accountChangeListener;

    @Nullable
    private TextView fullNickNameView;

    /** 계정 설명을 보여주는 뷰입니다. */
    @Nullable
    private TextView accountDescriptionView;

    /**
     * Target of most forwarded calls. Those methods dereference it directly, so setAnchorView must
     * have found it before any of them run.
     */
    @Nullable
    private AppMenuListContainerNewEra listContainer;

    @Nullable
    private ImageView tooltipArrow;

    @Nullable
    private View tooltipTextContainer;

    /**
     * Stored once so that setAnchorView adds, and destroy removes, the same listener object.
     */
    @NonNull
    private SyncStatusProvider.OnSyncStatusChangedListener syncStateListener;

    /**
     * Decides once whether the moved-account tooltip is pending and computes an initial tooltip
     * status. No views exist yet, so only the fields change.
     */
    public AppMenuWhaleCoordinatorNewEraImpl(@NonNull Resources res) {
        this.resources = res;
        dimension = new Dimension();

        // An updated app shows the moved-account tooltip until the preference records it as shown.
        // A new install sets that preference at once, so the tooltip never becomes pending for it.
        if (UpdatedUserDecision.isAppUpdated()) {
            // 업데이트 유저일 때
            if (!WhalePreferenceManager.getInstance().isMovedAccountTooltipShown()) {
                movedAccountPending = true;
            }
        } else {
            // 뉴 유저일 때
            WhalePreferenceManager.getInstance().setMovedAccountTooltipShown(true);
        }

        // Created here rather than at registration so that destroy can remove the same instance.
        syncStateListener = this::onSyncStateChanged;

        // Fills tooltipStatus and accountDotAllowed before any view exists; setAnchorView
        // recomputes both.
        updateTooltipStatus();
    }

    /**
     * Must run before show, which relies on listContainer and the button fields found here. The
     * steps inside are ordered: the tooltip state, then the tooltip views, then the top buttons,
     * then the view updates that depend on them.
     */
    @Override
    public void setAnchorView(@NonNull View boundView) {
        menuHandleContainer = boundView.findViewById(R.id.menu_handle_container);
        menuHandle = boundView.findViewById(R.id.menu_handle);

        // Recomputed because account or sync state can change between construction and binding.
        updateTooltipStatus();

        // The tooltip views must be found before updateAccountTooltip, which sets their images,
        // backgrounds and texts.
        findAccountTooltipViews(boundView);
        // Runs before updateProfileBadge and updateStatusIcon, which choose between the
        // profileView and settingButton created here.
        initTopButtons(boundView);
        updateAccountTooltip();
        updateProfileBadge();
        updateStatusIcon();

        listContainer = boundView.findViewById(R.id.menu_list_container);

        // On tablets the handle is removed from the layout. getFooterHeight and the tooltip top
        // margin in applyDimensions subtract the handle's size to match.
        if (menuHandleContainer != null && isTablet(menuHandleContainer.getContext())) {
            menuHandleContainer.setVisibility(View.GONE);
        }

        // Registered last, after the views exist, because each sync change triggers a full tooltip
        // and badge refresh.
        SyncStatusProvider.getInstance().addListener(syncStateListener);
    }

    /**
     * Any touch closes a visible tooltip. The touch is consumed only when a status bit is set: a
     * tooltip opened from the profile view with no status bits closes, but the touch passes on.
     * When the tooltip is already hidden the method returns false.
     */
    @Override
    public boolean shouldInterceptTouch(View v, MotionEvent event) {
        if (accountTooltipContainer != null && accountTooltipContainer.getVisibility() == View.VISIBLE) {
            accountTooltipContainer.setVisibility(View.GONE);

            if (0 != (tooltipStatus & TooltipStatus.STATUS_ACCOUNT_1)
                    || 0 != (tooltipStatus & TooltipStatus.STATUS_ACCOUNT_2)
                    || 0 != (tooltipStatus & TooltipStatus.STATUS_SYNC)
                    || 0 != (tooltipStatus & TooltipStatus.STATUS_MOVED)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isMenuShowing() {
        // Forwards to the list container, which must have been bound in setAnchorView.
        return listContainer.isMenuShowing();
    }

    /**
     * Runs in a fixed order: store the delegate, rescale Dimension, fill the notifications badge,
     * fill the scrapbook badge and register for its changes, apply sizes, initialize the list,
     * then recolor the top buttons. Dimension must be updated before the badge background reads
     * badgeBgRadius and before applyDimensions.
     */
    @Override
    public void show(
            int popupWidth,
            int appVisibleHeight,
            boolean isEditMode,
            int badgeCount,
            @Nullable WhaleMenuDelegate menuDelegate,
            @Nullable FeatureStateUpdateManager featureStateUpdateManager,
            @NonNull CustomDragLayoutDelegate customDragLayoutDelegate,
            @Nullable View.OnKeyListener onKeyListener,
            @Nullable AppMenuListContainerNewEra.AppMenuDismissHandler dismissHandler) {
        this.menuDelegate = menuDelegate;

        // Every size is rescaled from the width ratio. For example, a 540 px popup over a 360 px
        // base width gives a ratio of 1.5. The visible height then caps the root and list heights.
        dimension.update(resources, calculateRatio(resources, popupWidth), appVisibleHeight);

        // Clamps the count. A count of 7 gets the circle background, and 250 becomes 100 with the
        // wide background. A count of zero or less leaves the badge alone.
        menuBadgeCount = Math.min(badgeCount, MAX_BADGE_COUNT);
        if (menuBadgeCount > 0) {
            // The first positive count inflates the stub; later calls reuse the cached view.
            notificationBadgeView = getOrInflateBadgeView();

            if (notificationBadgeView != null) {
                // Counts below 100 use the circle drawable. Exactly 100, the only higher value
                // left after clamping, gets a rectangle of large width by badge height with the
                // scaled corner radius.
                if (menuBadgeCount < MAX_BADGE_COUNT) {
                    notificationBadgeView.setBackgroundResource(R.drawable.alarm_count_badge_bg_circle);
                } else {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setColor(
                            ContextCompat.getColor(notificationBadgeView.getContext(), R.color.tab_alarm_badge_bg));
                    gradientDrawable.setCornerRadius(dimension.topButton.badgeBgRadius);
                    gradientDrawable.setSize(dimension.topButton.badgeLargeWidth, dimension.topButton.badgeHeight);

                    notificationBadgeView.setBackground(gradientDrawable);
                }

                // The label text is the clamped count, so it reads at most "100".
                badgeCountText = notificationBadgeView.findViewById(R.id.badge_count);
                badgeCountText.setText(Integer.toString(menuBadgeCount));
            }
        }

        // Seeds the scrapbook badge from the badge manager's scrapbook category, clamped to the
        // same bound.
        updateScrapbookBadge(
                Math.min(
                        BadgeCountManager.getInstance().getCategoryCount(WhalePushCategory.SCRAPBOOK),
                        MAX_BADGE_COUNT));

        // 뱃지 관련 옵저버
        badgeObserver = this::onScrapbookCountChanged;
        // From here on, scrapbook count changes reach onScrapbookCountChanged.
        BadgeCountManager.getInstance().addObserver(badgeObserver);

        // Runs after both badges may have been inflated, so their widths, margins and text sizes
        // are set too, and before the list reads its sizes.
        applyDimensions();

        // 여기에서 모든 뷰 아이템들에 대한 세팅을 한다.
        // 메뉴 내부의 리스트 뷰 등을 세팅
        listContainer.initialize(dimension.list.width, dimension.list.height,
                dimension.list.heightWithArrow, isEditMode, 1, menuDelegate,
                featureStateUpdateManager, customDragLayoutDelegate, onKeyListener,
                dismissHandler);

        if (profileView != null) {
            profileView.setMenuDelegate(this.menuDelegate);
        }

        // A missing delegate counts as normal mode, so the top buttons get the normal background
        // and text color.
        boolean isIncognito = this.menuDelegate != null && this.menuDelegate.isIncognito();
        int backgroundResId = isIncognito ? R.drawable.new_era_menu_top_icon_bg_secret_mode
                : R.drawable.new_era_menu_top_icon_bg;
        int textColor =
                isIncognito ? WhaleThemeManager.getInstance().getIncognitoTextColor()
                        : resources.getColor(R.color.new_era_text_1, null);

        // Each listed button gets its icon container background and label color; the profile view
        // receives only the delegate.
        for (View button : topButtons) {
            // Null entries are skipped rather than dereferenced.
            if (button == null) {
                continue;
            }

            button.findViewById(R.id.icon_container).setBackgroundResource(backgroundResId);
            ((TextView) button.findViewById(R.id.text)).setTextColor(textColor);
        }
    }

    @Override
    public void setSelectedIndex(int menuWidth) {
        // Forwards its argument to the list container as the menu width.
        listContainer.setMenuWidth(menuWidth);
    }

    @Override
    public void dismiss3() {
        // Dismisses only the list container. The listeners and observers stay registered until
        // destroy.
        listContainer.dismiss();
    }

    @Override
    public int getItemIdForView(View view) {
        return listContainer.getItemIdForView(view);
    }

    @Override
    public int getFeatureIdAt(int viewType, View view) {
        return listContainer.getFeatureIdAt(viewType, view);
    }

    @Override
    public AppMenuAdapterContract.AdapterModel getAdapterModel() {
        return listContainer.getAdapterModel();
    }

    @Override
    public AppMenuAdapterContract.AdapterView getAdapterView() {
        return listContainer.getAdapterView();
    }

    @Override
    public boolean isCustomDragEnabled() {
        // Always true for this layout, so drag handling comes from the list container's deliverer,
        // helper and shadow delegate.
        return true;
    }

    @Override
    public DragFeatureStateListenerDeliverer getDragStateDeliverer() {
        return listContainer.getDragStateDeliverer();
    }

    @Override
    public DragFeatureStateListenerHelper getDragStateListenerHelper() {
        return listContainer.getDragStateListenerHelper();
    }

    @Override
    public DragFeatureShadowBuilder.DragFeatureShadowBuilderDelegate getDragShadowBuilderDelegate() {
        return listContainer.getDragShadowBuilderDelegate();
    }

    @Override
    public boolean isSwipeDismissible() {
        // Swipe dismissal is refused while the list is in edit mode.
        return !listContainer.isEditing();
    }

    @Override
    public int getFooterHeight() {
        // The height is taken with the arrow when the list shows its arrow. For example, with root
        // heights of 500 and 540 and a 12 px handle margin, a tablet with the arrow visible
        // returns 528, and a phone without the arrow returns 500.
        int footerHeight = listContainer.isArrowVisible() ? dimension.root.heightWithArrow : dimension.root.height;

        int marginTop = isTablet(listContainer.getContext()) ? dimension.handler.topMargin : 0;

        return footerHeight - marginTop;
    }

    @Override
    @LayoutRes
    public int getLayoutRes() {
        return R.layout.new_era_menu_bottom;
    }

    @Override
    public void refreshViews() {
        // Same refresh order as setAnchorView. It leaves the nickname and description texts as
        // they are, whereas onSyncStateChanged also rewrites them.
        updateTooltipStatus();
        updateAccountTooltip();
        updateProfileBadge();
        updateStatusIcon();
    }

    @Override
    public int getMenuHeight() {
        return listContainer.getMenuHeight();
    }

    @Override
    public int getIconDrawableRes(boolean hasDim) {
        // The choice depends only on the delegate's incognito state, so before show the normal
        // background is returned.
        if (menuDelegate != null && menuDelegate.isIncognito()) {
            return R.drawable.new_era_menu_bg_secret_mode;
        }

        return R.drawable.new_era_menu_bg;
    }

    @Override
    public int getMenuWidth() {
        return listContainer.getMenuWidth();
    }

    @Override
    public boolean canCloseOnSwipe() {
        return listContainer.canCloseOnSwipe();
    }

    @Override
    public void destroy() {
        // The account listener exists only on the profile-view path, so it is removed only when
        // both the view and the listener are set.
        if (profileView != null && accountChangeListener != null) {
            profileView.removeOnAccountChangeListener(accountChangeListener);
        }

        SyncStatusProvider.getInstance().removeListener(syncStateListener);

        // Nulling the observer makes a second destroy skip the removal.
        if (badgeObserver != null) {
            BadgeCountManager.getInstance().removeObserver(badgeObserver);
            badgeObserver = null;
        }
    }

    @Override
    public List<View> getOverlapViews() {
        // The handle and top-button containers are added even when null. The list container's own
        // overlap views are appended when it is bound.
        List<View> overlappedViews = new ArrayList<>();

        overlappedViews.add(menuHandleContainer);
        overlappedViews.add(topButtonContainer);

        if (listContainer != null) {
            overlappedViews.addAll(listContainer.getOverlapViews());
        }

        return overlappedViews;
    }

    /**
     * 뉴 메뉴의 Shadow와 Postition 관련한 변수들을 적용하는 함수입니다.
     */
    private void applyDimensions() {
        // Handle
        Dimension.Handler handlerDimension = dimension.handler;
        // Each block here null-checks its views, so the method can run with whatever subset
        // setAnchorView found. Layout params are changed in place on the existing objects.
        if (menuHandle != null) {
            menuHandle.getLayoutParams().width = handlerDimension.width;
            menuHandle.getLayoutParams().height = handlerDimension.height;
        }

        if (menuHandleContainer != null) {
            ((ViewGroup.MarginLayoutParams) menuHandleContainer.getLayoutParams()).topMargin =
                    handlerDimension.topMargin;
        }

        // Top Buttons
        Dimension.TopButton topButtonDimension = dimension.topButton;
        // The left and right margins equal horizontalMargin; the tooltip container reuses the same
        // value as its right margin, so the two line up at the end edge.
        if (topButtonContainer != null) {
            ((ViewGroup.MarginLayoutParams) topButtonContainer.getLayoutParams()).leftMargin =
                    topButtonDimension.horizontalMargin;
            ((ViewGroup.MarginLayoutParams) topButtonContainer.getLayoutParams()).topMargin =
                    topButtonDimension.topMargin;
            ((ViewGroup.MarginLayoutParams) topButtonContainer.getLayoutParams()).rightMargin =
                    topButtonDimension.horizontalMargin;
        }

        applyTopButtonLayout(topButtonDimension, bookmarkButton);
        applyTopButtonLayout(topButtonDimension, scrapbookButton);
        applyTopButtonLayout(topButtonDimension, notificationsButton);

        // At most one of settings and profile is set; each is sized like a regular top button.
        if (settingButton != null) {
            applyTopButtonLayout(topButtonDimension, settingButton);
        }

        if (profileView != null) {
            applyTopButtonLayout(topButtonDimension, profileView);
        }

        // Top Button badge
        if (notificationBadgeView != null) {
            int widthSize;
            int endMarginSize;

            // Thresholds are 1 to 9 small, 10 to 99 normal, and 100 large. A count of 42 takes the
            // normal width and normal end margin.
            if (menuBadgeCount < 10) {
                widthSize = dimension.topButton.badgeSmallWidth;
                endMarginSize = dimension.topButton.badgeSmallEndMargin;
            } else if (menuBadgeCount < 100) {
                widthSize = dimension.topButton.badgeNormalWidth;
                endMarginSize = dimension.topButton.badgeNormalEndMargin;
            } else {
                widthSize = dimension.topButton.badgeLargeWidth;
                endMarginSize = dimension.topButton.badgeLargeEndMargin;
            }

            // The end spacing is written as rightMargin; all three badge sizes share one height.
            notificationBadgeView.getLayoutParams().width = widthSize;
            ((ViewGroup.MarginLayoutParams) notificationBadgeView.getLayoutParams()).rightMargin =
                    endMarginSize;
            notificationBadgeView.getLayoutParams().height = dimension.topButton.badgeHeight;

            if (badgeCountText != null) {
                badgeCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension.topButton.badgeTextSize);
            }
        }

        // Scrapbook Badge
        if (scrapbookBadgeView != null) {
            int iconWidth;
            int iconBadgeMarginEnd;

            // Same thresholds for the scrapbook badge. A count of 0 keeps the last sizes on a
            // badge that updateScrapbookBadge has hidden.
            if (scrapbookCount < 10) {
                iconWidth = dimension.topButton.badgeSmallWidth;
                iconBadgeMarginEnd = dimension.topButton.badgeSmallEndMargin;
            } else if (scrapbookCount < 100) {
                iconWidth = dimension.topButton.badgeNormalWidth;
                iconBadgeMarginEnd = dimension.topButton.badgeNormalEndMargin;
            } else {
                iconWidth = dimension.topButton.badgeLargeWidth;
                iconBadgeMarginEnd = dimension.topButton.badgeLargeEndMargin;
            }

            scrapbookBadgeView.getLayoutParams().width = iconWidth;
            ((ViewGroup.MarginLayoutParams) scrapbookBadgeView.getLayoutParams()).rightMargin =
                    iconBadgeMarginEnd;
            scrapbookBadgeView.getLayoutParams().height = dimension.topButton.badgeHeight;

            if (scrapbookBadgeCount != null) {
                scrapbookBadgeCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension.topButton.badgeTextSize);
            }
        }

        // The profile view receives the raw ratio and scales its own children.
        if (profileView != null) {
            profileView.applyScale(dimension.scale);
        }

        // Tooltip Arrow
        if (tooltipArrow != null) {
            // The right margin centers the arrow within a top-button-wide slot at the end edge.
            // With a button width of 80 and an arrow width of 16, it is 80/2 - 16/2 = 32.
            tooltipArrow.getLayoutParams().width = dimension.descriptionTooltip.arrowWidth;
            tooltipArrow.getLayoutParams().height = dimension.descriptionTooltip.arrowHeight;
            ((ViewGroup.MarginLayoutParams) tooltipArrow.getLayoutParams()).rightMargin =
                    topButtonDimension.width / 2 - dimension.descriptionTooltip.arrowWidth / 2;
        }

        // Tooltip Container
        if (accountTooltipContainer != null) {
            ((FrameLayout.LayoutParams) accountTooltipContainer.getLayoutParams()).gravity =
                    Gravity.END;

            // The tooltip sits below the handle and the top-button row. For example, 4 + 8 + 12 +
            // 90 + 6 gives a top margin of 120.
            int topMargin = dimension.handler.height + dimension.handler.topMargin +
                    dimension.topButton.topMargin + dimension.topButton.heightWithTopMargin +
                    dimension.descriptionTooltip.topMargin;

            // Note: 태블릿인 경우 메뉴 핸들이 안 보이므로 삭감.
            if (isTablet(accountTooltipContainer.getContext())) {
                // Tablets hide the handle, so its height and margin are removed again: 120 - (4 +
                // 8) gives 108.
                topMargin -= (dimension.handler.height + dimension.handler.topMargin);
            }

            ((ViewGroup.MarginLayoutParams) accountTooltipContainer.getLayoutParams()).topMargin =
                    topMargin;
            ((ViewGroup.MarginLayoutParams) accountTooltipContainer.getLayoutParams()).rightMargin =
                    topButtonDimension.horizontalMargin;
            // The listener removes itself first, so it runs once, after the next layout pass has
            // measured the tooltip. It then caps the width at maxWidth. Each applyDimensions call
            // registers a fresh one.
            accountTooltipContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // 뷰의 크기가 결정된 후 호출됨
                            accountTooltipContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // 실제 너비 확인
                            int width = accountTooltipContainer.getMeasuredWidth();

                            // 필요한 경우 너비 조정
                            if (width > dimension.descriptionTooltip.maxWidth) {
                                // 너비가 제한을 초과하지 않도록
                                accountTooltipContainer.getLayoutParams().width = dimension.descriptionTooltip.maxWidth;
                            }
                        }
                    });
        }

        // The horizontal padding is used for both start and end, and the vertical padding for top
        // and bottom.
        if (tooltipTextContainer != null) {
            int padding = dimension.descriptionTooltip.startEndPadding;
            tooltipTextContainer.setPadding(
                    padding, dimension.descriptionTooltip.topBottomPadding,
                    padding, dimension.descriptionTooltip.topBottomPadding);
        }

        if (fullNickNameView != null) {
            fullNickNameView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, dimension.descriptionTooltip.nickTextSize);
        }

        if (accountDescriptionView != null) {
            accountDescriptionView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, dimension.descriptionTooltip.descTextSize);
            ((ViewGroup.MarginLayoutParams) accountDescriptionView.getLayoutParams()).topMargin =
                    dimension.descriptionTooltip.descTopMargin;
        }

        // All four list margins scale with the ratio; show passes the list width and heights to
        // initialize separately.
        if (listContainer != null) {
            ((ViewGroup.MarginLayoutParams) listContainer.getLayoutParams()).leftMargin =
                    dimension.list.horizontalMargin;
            ((ViewGroup.MarginLayoutParams) listContainer.getLayoutParams()).topMargin =
                    dimension.list.topMargin;
            ((ViewGroup.MarginLayoutParams) listContainer.getLayoutParams()).rightMargin =
                    dimension.list.horizontalMargin;
            ((ViewGroup.MarginLayoutParams) listContainer.getLayoutParams()).bottomMargin =
                    dimension.list.bottomMargin;
        }
    }

    /**
     * 뉴 메뉴의 Shadow와 Position 관련한 크기값을 지정하는 클래스 및 적용 함수입니다.
     */
    public static class Dimension {
        /**
         * Raw width ratio from the last update; applyDimensions hands it to the profile view.
         */
        public float scale;

        @NonNull
        public Root root = new Root();

        /**
         * Overall menu size; getFooterHeight reads the two heights.
         */
        public static class Root {
            public int width;
            public int height;
            public int heightWithArrow;
        }

        @NonNull
        public Handler handler = new Handler();

        /**
         * Handle size, plus the handle's top margin inside its container.
         */
        public static class Handler {
            public int width;
            public int height;
            public int topMargin;
        }

        @NonNull
        public TopButton topButton = new TopButton();

        /**
         * Sizes shared by every top button, with badge widths and end margins in small, normal and
         * large steps.
         */
        public static class TopButton {
            public int width;
            public int heightWithTopMargin;
            public int topMargin;
            public int horizontalMargin;
            public int shadowWidth;
            public int shadowHeight;
            public int shadowLeftPadding;
            public int shadowRightPadding;
            public int shadowTopPadding;
            public int shadowBottomPadding;
            public int iconContainerSize;
            public int iconContainerTopMargin;
            public int iconContainerBgRadius;
            public int iconSize;
            public int dotSize;
            public int iconDotMargin;
            public int textTopMargin;
            public int textSize;
            public int badgeSmallWidth;
            public int badgeNormalWidth;
            public int badgeLargeWidth;
            public int badgeHeight;
            public int badgeSmallEndMargin;
            public int badgeNormalEndMargin;
            public int badgeLargeEndMargin;
            public int badgeTextSize;
            public int badgeBgRadius;
        }

        @NonNull
        public DescriptionToolTip descriptionTooltip = new DescriptionToolTip();

        /**
         * Account tooltip sizes. maxWidth caps the measured width in the global-layout callback.
         */
        public static class DescriptionToolTip {
            public int maxWidth;
            public int topMargin;
            public int topBottomPadding;
            public int startEndPadding;
            public int arrowWidth;
            public int arrowHeight;
            public int nickTextSize;
            public int descTextSize;
            public int descTopMargin;
        }

        @NonNull
        public List list = new List();

        /**
         * List container size and margins, the same values show passes to initialize.
         */
        public static class List {
            public int width;
            public int height;
            public int heightWithArrow;
            public int horizontalMargin;
            public int topMargin;
            public int bottomMargin;
        }

        /**
         * 화면 비율 등에 따라 적용 변수들을 업데이트하는 함수입니다.
         *
         * @param resources       {@link Resources} 객체입니다.
         * @param ratio           뉴 메뉴의 기준 비율 값입니다.
         * @param visibleDisplayH 앱의 화면 높이 값입니다.
         */
        public void update(@NonNull Resources resources, float ratio, int visibleDisplayH) {
            // Stored for the profile view, which scales itself from the raw ratio.
            scale = ratio;

            // Each size is the resource dimension in pixels times the ratio, truncated by the int
            // cast. For example, 13.5 px at ratio 1.5 is 20.25, stored as 20.
            root.width =
                    (int) (resources.getDimension(R.dimen.new_era_menu_container_width) * ratio);
            root.height =
                    (int) (resources.getDimension(R.dimen.new_era_menu_container_height) * ratio);
            root.heightWithArrow =
                    (int) (resources.getDimension(R.dimen.new_era_menu_container_height_with_arrow) * ratio);

            handler.width =
                    (int) (resources.getDimension(R.dimen.new_era_menu_handle_width) * ratio);
            handler.height =
                    (int) (resources.getDimension(R.dimen.new_era_menu_handle_height) * ratio);
            handler.topMargin =
                    (int) (resources.getDimension(R.dimen.new_era_menu_handle_top_margin) * ratio);

            topButton.width =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_width) * ratio);
            topButton.heightWithTopMargin =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_height_with_top_margin)
                            * ratio);
            topButton.topMargin =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_top_margin) * ratio);
            topButton.horizontalMargin =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_horizontal_margin) * ratio);
            topButton.shadowWidth =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_shadow_width) * ratio);
            topButton.shadowHeight =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_shadow_height) * ratio);
            topButton.shadowLeftPadding =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_shadow_left_padding)
                            * ratio);
            topButton.shadowRightPadding =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_shadow_right_padding)
                            * ratio);
            topButton.shadowTopPadding =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_shadow_top_padding)
                            * ratio);
            topButton.shadowBottomPadding =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_shadow_bottom_padding)
                            * ratio);
            topButton.iconContainerSize =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_icon_container_size)
                            * ratio);
            topButton.iconContainerTopMargin =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_icon_container_top_margin)
                            * ratio);
            topButton.iconContainerBgRadius =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_icon_container_bg_radius)
                            * ratio);
            topButton.iconSize =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_icon_size) * ratio);
            topButton.dotSize =
                    (int) (resources.getDimension(R.dimen.new_marker_dot_size) * ratio);
            topButton.iconDotMargin =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_icon_dot_margin) * ratio);
            topButton.textTopMargin =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_text_top_margin) * ratio);
            topButton.textSize =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_text_size) * ratio);
            topButton.badgeSmallWidth =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_badge_small_width)
                            * ratio);
            topButton.badgeNormalWidth =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_badge_normal_width)
                            * ratio);
            topButton.badgeLargeWidth =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_badge_large_width)
                            * ratio);
            topButton.badgeHeight =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_badge_height) * ratio);
            topButton.badgeSmallEndMargin =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_badge_small_end_margin)
                            * ratio);
            topButton.badgeNormalEndMargin =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_badge_normal_end_margin)
                            * ratio);
            topButton.badgeLargeEndMargin =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_badge_large_end_margin)
                            * ratio);
            topButton.badgeTextSize =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_badge_text_size)
                            * ratio);
            topButton.badgeBgRadius =
                    (int) (resources.getDimension(R.dimen.new_era_menu_top_button_badge_bg_radius)
                            * ratio);

            descriptionTooltip.maxWidth =
                    (int) (resources.getDimension(
                            R.dimen.new_era_menu_top_button_account_tooltip_max_width) * ratio);
            descriptionTooltip.topMargin =
                    (int) (resources.getDimension(
                            R.dimen.new_era_menu_top_button_account_tooltip_top_margin) * ratio);
            descriptionTooltip.topBottomPadding =
                    (int) (resources.getDimension(
                            R.dimen.new_era_menu_top_button_account_tooltip_top_bottom_padding) * ratio);
            descriptionTooltip.startEndPadding =
                    (int) (resources.getDimension(
                            R.dimen.new_era_menu_top_button_account_tooltip_start_end_padding) * ratio);
            descriptionTooltip.arrowWidth =
                    (int) (resources.getDimension(
                            R.dimen.new_era_menu_top_button_account_tooltip_arrow_width) * ratio);
            descriptionTooltip.arrowHeight =
                    (int) (resources.getDimension(
                            R.dimen.new_era_menu_top_button_account_tooltip_arrow_height) * ratio);
            descriptionTooltip.nickTextSize =
                    (int) (resources.getDimension(
                            R.dimen.new_era_menu_top_button_account_tooltip_nick_text_size) * ratio);
            descriptionTooltip.descTextSize =
                    (int) (resources.getDimension(
                            R.dimen.new_era_menu_top_button_account_desc_text_size) * ratio);
            descriptionTooltip.descTopMargin =
                    (int) (resources.getDimension(
                            R.dimen.new_era_menu_top_button_account_desc_text_top_margin) * ratio);

            list.width =
                    (int) (resources.getDimension(R.dimen.new_era_menu_list_container_width) * ratio);
            list.height =
                    (int) (resources.getDimension(R.dimen.new_era_menu_list_container_height)
                            * ratio);
            list.heightWithArrow =
                    (int) (resources.getDimension(R.dimen.new_era_menu_list_container_height_with_arrow)
                            * ratio);
            list.horizontalMargin =
                    (int) (resources.getDimension(R.dimen.new_era_menu_list_container_horizontal_margin)
                            * ratio);
            list.topMargin =
                    (int) (resources.getDimension(R.dimen.new_era_menu_list_container_top_margin)
                            * ratio);
            list.bottomMargin =
                    (int) (resources.getDimension(R.dimen.new_era_menu_list_container_bottom_margin)
                            * ratio);

            // Caps the arrow height at the visible height. For example, with root heights of 500
            // and 540, list heights of 400 and 440, and a visible height of 520,
            // list.heightWithArrow drops by 20 to 420, and root.heightWithArrow becomes 520.
            if (visibleDisplayH < root.heightWithArrow) {
                list.heightWithArrow -= root.heightWithArrow - visibleDisplayH;
                root.heightWithArrow = visibleDisplayH;
            }
            // Caps both heights. With a visible height of 450, the first block has already made
            // root.heightWithArrow 450, so difference is 0 and heightDifference is 50. The root
            // heights become 450 and list.height becomes 350; list.heightWithArrow stays at 350.
            if (visibleDisplayH < root.height) {
                int difference = root.heightWithArrow - visibleDisplayH;
                int heightDifference = root.height - visibleDisplayH;
                root.height = visibleDisplayH;
                root.heightWithArrow = root.height;

                list.height -= heightDifference;
                list.heightWithArrow -= difference;
            }
        }
    }

    /**
     * 모바일 화면의 경우와 태블릿의 경우 화면 구성이 달라
     * 태블릿일 때 처리가 필요한 함수들에 사용하는 함수입니다.
     *
     * @param context {@link Context} 객체입니다.
     * @return 태블릿인지 여부를 반환합니다.
     */
    private boolean isTablet(@NonNull Context context) {
        // Used to hide the handle and to drop its size from the tooltip margin and the footer
        // height.
        return DeviceFormFactor.isNonMultiDisplayContextOnTablet(context);
    }

    /**
     * 화면의 전체 비율 값을 계산 및 반환하는 함수입니다.
     *
     * @param resources {@link Resources} 객체입니다.
     * @param width     뉴 메뉴의 너비입니다.
     * @return 기준 뉴 메뉴 너비에 대한 현재 구성 중인 메뉴의 너비 비율입니다.
     */
    private float calculateRatio(@NonNull Resources resources, int width) {
        // Divides the popup width by the base width rounded to whole pixels. A 540 px popup over a
        // 360 px base gives 1.5. update multiplies unrounded dimensions, so a size at ratio 1 can
        // differ slightly from its rounded base.
        return (float) width / resources.getDimensionPixelSize(R.dimen.new_era_menu_container_width);
    }

    /**
     * {@link AppMenuProfileViewNewEra}와 기타 {@link View}들의 레이아웃 관련 요소들을 수정하는 함수입니다.
     *
     * @param dimension {@link Dimension.TopButton} 객체입니다.
     * @param view      업데이트를 진행할 뷰 객체입니다.
     */
    private static void applyTopButtonLayout(@NonNull Dimension.TopButton dimension, @Nullable View view) {
        // A missing button is skipped, so callers can pass views that were not found.
        if (view == null) {
            return;
        }

        // The outer size includes the button's top margin through heightWithTopMargin.
        view.getLayoutParams().width = dimension.width;
        view.getLayoutParams().height = dimension.heightWithTopMargin;

        // The shadow container gets scaled size and padding. Its background is a shadow drawable
        // with the icon container's corner radius and opaque black color.
        View shadow = view.findViewById(R.id.shadow_container);
        if (shadow != null) {
            shadow.getLayoutParams().width = dimension.shadowWidth;
            shadow.getLayoutParams().height = dimension.shadowHeight;
            shadow.setPadding(
                    dimension.shadowLeftPadding,
                    dimension.shadowTopPadding,
                    dimension.shadowRightPadding,
                    dimension.shadowBottomPadding);
            shadow.setBackground(
                    ShadowDrawableProvider.createShadowDrawable(shadow, dimension.iconContainerBgRadius, 0xFF000000));
        }

        // The icon container is square, and the icon inside it is sized separately.
        View iconContainer = view.findViewById(R.id.icon_container);
        if (iconContainer != null) {
            iconContainer.getLayoutParams().width = dimension.iconContainerSize;
            iconContainer.getLayoutParams().height = dimension.iconContainerSize;
            ((ViewGroup.MarginLayoutParams) iconContainer.getLayoutParams()).topMargin =
                    dimension.iconContainerTopMargin;

            View icon = iconContainer.findViewById(R.id.icon);
            if (icon != null) {
                icon.getLayoutParams().width = dimension.iconSize;
                icon.getLayoutParams().height = dimension.iconSize;
            }
        }

        TextView text = view.findViewById(R.id.text);
        if (text != null) {
            ((ViewGroup.MarginLayoutParams) text.getLayoutParams()).topMargin =
                    dimension.textTopMargin;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension.textSize);
        }

        // A dot exists only after updateDotVisibility has inflated it. A dot inflated later keeps
        // its layout defaults until the next applyDimensions call.
        View dotButton = view.findViewById(R.id.dot_button);
        if (dotButton != null) {
            dotButton.getLayoutParams().width = dimension.dotSize;
            dotButton.getLayoutParams().height = dimension.dotSize;
            ((ViewGroup.MarginLayoutParams) dotButton.getLayoutParams()).rightMargin =
                    dimension.iconDotMargin;
            ((ViewGroup.MarginLayoutParams) dotButton.getLayoutParams()).topMargin =
                    dimension.iconDotMargin;
        }
    }

    /**
     * 뉴 메뉴의 상단 버튼 컨테이너의 뷰 객체들을 초기화하고 업데이트하는 함수입니다.
     *
     * @param view 상단 버튼 컨테이너가 포함된 뉴 메뉴 루트 뷰입니다.
     */
    private void initTopButtons(View view) {
        // The local variable shadows the field; the field is assigned only after every button is
        // set up.
        View topButtonContainer = view.findViewById(R.id.top_button_container);

        if (topButtonContainer != null) {
            // setupTopButton dereferences each view, so the layout must contain the bookmark,
            // scrapbook and notifications views.
            bookmarkButton = view.findViewById(R.id.bookmark);
            setupTopButton(bookmarkButton, R.drawable.toolbar_color_ic_bookmark,
                    R.string.bookmark_list_name,
                    new Feature(2, FeatureResource.BOOKMARK_LIST));
            // The dot uses the same feature id as the button's tag; the scrapbook and
            // notifications buttons follow the same pattern.
            updateDotVisibility(bookmarkButton, MarkerInfoRepository.hasMenuDot(2));

            scrapbookButton = view.findViewById(R.id.scrapbook);
            setupTopButton(scrapbookButton, R.drawable.toolbar_color_ic_scrapbook,
                    R.string.scrapbook_name,
                    new Feature(29, FeatureResource.SCRAPBOOK));
            updateDotVisibility(scrapbookButton, MarkerInfoRepository.hasMenuDot(29));

            notificationsButton = view.findViewById(R.id.notifications);
            setupTopButton(notificationsButton, R.drawable.menu_notifications,
                    R.string.notification_name, new Feature(48,
                            FeatureResource.NOTIFICATION));
            updateDotVisibility(notificationsButton, MarkerInfoRepository.hasMenuDot(48));

            // Each button carries its own badge stub under the same id, so the lookup is scoped to
            // that button.
            notificationBadgeStub = notificationsButton.findViewById(R.id.stub_badge);
            scrapbookBadgeStub = scrapbookButton.findViewById(R.id.stub_badge);

            // Login type GSAAS inflates the profile view. Every other type inflates the settings
            // button. Exactly one of profileView and settingButton ends up set.
            if (LoginManager.getInstance().getLoginType() == LoginManager.LoginType.GSAAS) {
                // Account Profile.
                profileView = (AppMenuProfileViewNewEra) ((ViewStub) view.findViewById(R.id.stub_account))
                        .inflate();
                // Registers the account listener, which destroy later removes.
                setupAccountProfile(profileView);
            } else {
                // Settings.
                settingButton = ((ViewStub) view.findViewById(R.id.stub_setting)).inflate();
                setupTopButton(settingButton, R.drawable.toolbar_color_ic_settings, R.string.setting_name,
                        new Feature(27, FeatureResource.SETTING));
            }

            this.topButtonContainer = topButtonContainer;

            // The buttons are listed in display order; the profile view is left out, so show never
            // recolors it.
            topButtons.add(bookmarkButton);
            topButtons.add(scrapbookButton);
            topButtons.add(notificationsButton);
            if (settingButton != null) {
                topButtons.add(settingButton);
            }
        }
    }

    /**
     * 프로필 뷰의 세팅 및 기능을 구현하는 함수입니다.
     *
     * @param profileView {@link AppMenuProfileViewNewEra} 객체입니다.
     */
    private void setupAccountProfile(AppMenuProfileViewNewEra profileView) {
        // A missing profile view leaves the listener unset, and destroy then skips its removal.
        if (profileView == null) {
            return;
        }

        // Kept in a field so that destroy can remove the same instance.
        accountChangeListener = this::onAccountChanged;

        // The current account status is applied before the change listener is attached.
        profileView.setAccountStatus(AccountStatusProvider.getAccountStatus());
        profileView.addOnAccountChangeListener(accountChangeListener);
        // The click handler receives both the profile view and the clicked view; the dot state is
        // read from the first, and the selected state from the second.
        profileView.setOnClickListener(view -> onAccountSettingClicked(profileView, view));
        profileView.setOnTooltipClickListener(this::onTooltipToggled);
    }

    /**
     * 뉴 메뉴 안의 각 상단 버튼들의 기초 세팅을 해주는 함수입니다.
     *
     * @param button        상단 버튼 중 하나입니다.
     * @param iconRes       아이콘으로 사용할 Drawable 리소스입니다.
     * @param textRes       텍스트로 사용할 String 리소스입니다.
     * @param featureTagObj 버튼 클릭 시 사용할 {@link Feature} 객체입니다.
     */
    private void setupTopButton(View button, @DrawableRes int iconRes, @StringRes int textRes, @NonNull Feature featureTagObj) {
        // Every button gets its icon and label from resources and the same click handler. The
        // Feature tag tells the buttons apart when clicked.
        WhaleAccessibilityUtils.setAsButton(button);
        ImageView icon = button.findViewById(R.id.icon);
        icon.setImageResource(iconRes);
        TextView text = button.findViewById(R.id.text);
        text.setText(textRes);
        // onTopButtonClicked reads this tag back; without it a click reaches no delegate.
        button.setTag(R.id.setting_feature_data, featureTagObj);
        button.setOnClickListener(this::onTopButtonClicked);
    }

    /**
     * 각 상단 버튼들의 클릭 시 선택 커서 및 선택 반환값을 정의하는 함수입니다.
     *
     * @param view 클릭한 상단 버튼 {@link View} 객체입니다.
     */
    private void onTopButtonClicked(View view) {
        // A missing tag, or a tag that is not a Feature, skips the delegate call but still toggles
        // the selection.
        Feature featureTagObj = null;
        Object tagObj = view.getTag(R.id.setting_feature_data);
        if (tagObj instanceof Feature) {
            featureTagObj = (Feature) tagObj;
        }

        if (menuDelegate != null && featureTagObj != null) {
            // The dot flag defaults to true for every feature except 27. For 27 it reports whether
            // that button's dot is actually visible.
            boolean isDotted = true;
            if (featureTagObj.getId() == 27) {
                View dotButton = view.findViewById(R.id.dot_button);
                isDotted = dotButton != null && dotButton.getVisibility() == View.VISIBLE;
            }
            // Passes the selected state from before the toggle below, along with whether the
            // feature is toggleable.
            menuDelegate.onMenuItemClicked(featureTagObj.getMenuId(), featureTagObj.getId(),
                    view.isSelected(), featureTagObj.isToggleable(), isDotted, 0);
        }

        // Toggled after the delegate call, and even when no delegate is set.
        view.setSelected(!view.isSelected());
    }

    /**
     * 점(Dot) 아이콘의 보여짐 여부를 업데이트하는 함수입니다.
     *
     * @param view      상단 버튼 {@link View} 객체입니다.
     * @param isVisible 점(Dot) 아이콘 표시 여부입니다.
     */
    private void updateDotVisibility(@NonNull View view, boolean isVisible) {
        // The first visible call inflates the dot stub. A ViewStub leaves the hierarchy once
        // inflated, so later calls find no stub and look the dot up by dot_button.
        if (isVisible) {
            View dotButton = null;
            ViewStub stub = view.findViewById(R.id.top_button_dot_stub);
            if (stub != null) {
                dotButton = stub.inflate();
            } else {
                dotButton = view.findViewById(R.id.dot_button);
            }

            if (dotButton != null) {
                dotButton.setVisibility(View.VISIBLE);
            }
        } else {
            // Hiding a dot that was never inflated finds nothing and does nothing.
            View dotButton = view.findViewById(R.id.dot_button);

            if (dotButton != null) {
                dotButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 프로필 정보 뷰의 내용을 업데이트하는 함수입니다.
     */
    private void updateProfileBadge() {
        // The dot shows only when the marker for feature 27 is set and no account or sync warning
        // is active.
        final boolean dotted = MarkerInfoRepository.hasMenuDot(27) && accountDotAllowed;

        if (profileView != null) {
            profileView.setDotVisible(dotted);
        } else if (settingButton != null) {
            updateDotVisibility(settingButton, dotted);
        }
    }

    /**
     * 프로필 정보 뷰의 아이콘을 업데이트하는 함수입니다.
     */
    private void updateStatusIcon() {
        // The profile view manages its own icon. For the settings button, the status icon mirrors
        // the SYNC bit.
        if (profileView != null) {
            profileView.updateStatusIcon();
        } else if (settingButton != null) {
            // The settings button layout must contain status_icon, since its visibility is set
            // without a null check.
            View iconStatus = settingButton.findViewById(R.id.status_icon);
            iconStatus.setVisibility(
                    0 != (tooltipStatus & TooltipStatus.STATUS_SYNC) ? View.VISIBLE : View.GONE);
        }
    }

    /** 프로필 뷰의 Tooltip 상태를 업데이트하는 메서드 */
    private void updateTooltipStatus() {
        // Builds lists of bits to set and bits to clear, then applies both, so every call
        // recomputes all four bits from scratch. For example, account status 1 without sync and
        // without a pending move gives 1.
        List<Integer> activatedTooltips = new ArrayList<>();
        List<Integer> deactivatedTooltips = new ArrayList<>();

        int loginType = AccountStatusProvider.getAccountStatus();
        boolean isSyncing = SyncStatusProvider.getInstance().isSyncing();

        // Status 1 and status 2 set different bits; any other status clears both.
        if (loginType == 1) {
            activatedTooltips.add(TooltipStatus.STATUS_ACCOUNT_1);
        } else {
            deactivatedTooltips.add(TooltipStatus.STATUS_ACCOUNT_1);
        }

        if (loginType == 2) {
            activatedTooltips.add(TooltipStatus.STATUS_ACCOUNT_2);
        } else {
            deactivatedTooltips.add(TooltipStatus.STATUS_ACCOUNT_2);
        }

        if (isSyncing) {
            activatedTooltips.add(TooltipStatus.STATUS_SYNC);
        } else {
            deactivatedTooltips.add(TooltipStatus.STATUS_SYNC);
        }

        if (movedAccountPending) {
            activatedTooltips.add(TooltipStatus.STATUS_MOVED);
        } else {
            deactivatedTooltips.add(TooltipStatus.STATUS_MOVED);
        }

        for (Integer status : activatedTooltips) {
            tooltipStatus = tooltipStatus | status;
        }
        for (Integer status : deactivatedTooltips) {
            tooltipStatus = tooltipStatus & ~status;
        }

        // MOVED is left out, so the moved-account tooltip does not hide the settings or profile
        // dot.
        accountDotAllowed = 0 == (tooltipStatus & TooltipStatus.STATUS_ACCOUNT_1)
                && 0 == (tooltipStatus & TooltipStatus.STATUS_ACCOUNT_2)
                && 0 == (tooltipStatus & TooltipStatus.STATUS_SYNC);
    }

    /** 프로필 Tooltip 오픈/클로즈 메서드 */
    private void updateAccountTooltip() {
        // Picks one tooltip by priority: an account or sync warning first, then the moved-account
        // notice, otherwise none.
        boolean isSyncing = SyncStatusProvider.getInstance().isSyncing();

        // This branch and the next set the tooltip views without null checks, so
        // findAccountTooltipViews must have found them.
        if (0 != (tooltipStatus & TooltipStatus.STATUS_ACCOUNT_1)
                || 0 != (tooltipStatus & TooltipStatus.STATUS_ACCOUNT_2)
                || 0 != (tooltipStatus & TooltipStatus.STATUS_SYNC)) {
            tooltipArrow.setImageResource(R.drawable.common_tooltip_orange_color);
            tooltipTextContainer.setBackgroundResource(R.drawable.new_era_menu_account_tooltip_warning_bg);
            accountTooltipContainer.setVisibility(View.VISIBLE);
            fullNickNameView.setVisibility(View.GONE);
            accountDescriptionView.setVisibility(View.VISIBLE);
            // An account bit without sync shows the unauthorized text. For example, status 2 while
            // not syncing shows auth_unauthorized.
            if (isSyncing) {
                accountDescriptionView.setText(R.string.sync_stopped_in_menu_desc);
            } else {
                accountDescriptionView.setText(R.string.auth_unauthorized);
            }
        } else if (0 != (tooltipStatus & TooltipStatus.STATUS_MOVED)) {
            tooltipArrow.setImageResource(R.drawable.common_tooltip);
            tooltipTextContainer.setBackgroundResource(R.drawable.new_era_menu_account_tooltip_whale_space_bg);
            accountTooltipContainer.setVisibility(View.VISIBLE);
            fullNickNameView.setVisibility(View.GONE);
            accountDescriptionView.setVisibility(View.VISIBLE);
            accountDescriptionView.setText(R.string.inform_moved_account_info);
            // Recording the flag keeps later instances from setting movedAccountPending in the
            // constructor.
            WhalePreferenceManager.getInstance().setMovedAccountTooltipShown(true);
        } else {
            // Resets the arrow and background to the normal style, then hides the tooltip only if
            // it is showing.
            tooltipArrow.setImageResource(R.drawable.common_tooltip);
            tooltipTextContainer.setBackgroundResource(R.drawable.new_era_menu_account_tooltip_whale_space_bg);
            if (accountTooltipContainer != null
                    && accountTooltipContainer.getVisibility() == View.VISIBLE) {
                accountTooltipContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 툴팁의 닉네임과 계정 설명 텍스트를 업데이트하는 함수입니다.
     */
    private void updateAccountTexts(@Nullable String nickName, @Nullable String description) {
        // A null or empty text hides its view instead of showing an empty line.
        if (fullNickNameView != null) {
            if (TextUtils.isEmpty(nickName)) {
                fullNickNameView.setVisibility(View.GONE);
            } else {
                fullNickNameView.setVisibility(View.VISIBLE);
                fullNickNameView.setText(nickName);
            }
        }

        if (accountDescriptionView != null) {
            if (TextUtils.isEmpty(description)) {
                accountDescriptionView.setVisibility(View.GONE);
            } else {
                accountDescriptionView.setVisibility(View.VISIBLE);
                accountDescriptionView.setText(description);
            }
        }
    }

    /**
     * 알림 버튼의 뱃지 뷰를 반환하고, 없으면 스텁을 확장시키는 함수입니다.
     *
     * @return 뱃지 {@link View}이며, 스텁도 없으면 null입니다.
     */
    @Nullable
    private View getOrInflateBadgeView() {
        // Returns the cached view, because inflating the same stub a second time would throw.
        if (notificationBadgeView != null) {
            return notificationBadgeView;
        }

        if (notificationBadgeStub != null) {
            // The inflated view is returned but not stored here; show stores it in
            // notificationBadgeView.
            return notificationBadgeStub.inflate();
        }

        return null;
    }

    /**
     * 스크랩북 버튼의 뱃지 뷰를 반환하고, 없으면 스텁을 확장시키는 함수입니다.
     *
     * @return 뱃지 {@link View}이며, 스텁도 없으면 null입니다.
     */
    private View getOrInflateScrapbookBadge() {
        // Cached for the same reason as the notifications badge.
        if (scrapbookBadgeView != null) {
            return scrapbookBadgeView;
        }

        if (scrapbookBadgeStub != null) {
            return scrapbookBadgeStub.inflate();
        }

        return null;
    }

    /**
     * 스크랩북 버튼 아이콘의 뱃지를 업데이트하는 함수입니다.
     *
     * @param count 스크랩북 버튼의 뱃지에 보일 카운트입니다.
     */
    private void updateScrapbookBadge(int count) {
        // Stored first so that the next applyDimensions sizes the badge for this count.
        scrapbookCount = count;
        if (count > 0) {
            if (scrapbookBadgeView == null) {
                scrapbookBadgeView = getOrInflateScrapbookBadge();
            }

            if (scrapbookBadgeView != null) {
                // Same background rule as the notifications badge: a circle below 100, and a wide
                // rounded rectangle at exactly 100.
                if (count < MAX_BADGE_COUNT) {
                    scrapbookBadgeView.setBackgroundResource(R.drawable.alarm_count_badge_bg_circle);
                } else {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setColor(
                            ContextCompat.getColor(scrapbookBadgeView.getContext(), R.color.tab_alarm_badge_bg));
                    gradientDrawable.setCornerRadius(dimension.topButton.badgeBgRadius);
                    gradientDrawable.setSize(dimension.topButton.badgeLargeWidth,
                            dimension.topButton.badgeHeight);

                    scrapbookBadgeView.setBackground(gradientDrawable);
                }

                // The label is looked up on every update and null-checked, unlike the
                // notifications label in show.
                scrapbookBadgeCount = scrapbookBadgeView.findViewById(R.id.badge_count);
                if (scrapbookBadgeCount != null) {
                    scrapbookBadgeCount.setText(Integer.toString(count));
                }

                // Made visible explicitly, since an earlier count of zero may have hidden it.
                scrapbookBadgeView.setVisibility(View.VISIBLE);
            }

            if (scrapbookButton != null) {
                // A visible count badge replaces the scrapbook dot.
                updateDotVisibility(scrapbookButton, false);
            }
        } else {
            // A count of zero or less hides the badge but keeps the inflated view for reuse.
            if (scrapbookBadgeView != null) {
                scrapbookBadgeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * {@link AppMenuProfileViewNewEra}의 뷰 업데이트 함수입니다.
     *
     * @param nickName          프로필의 심볼명(서브네임)입니다.
     * @param accountStrDescrip 프로필의 설명(서브텍스트)입니다.
     */
    private void onAccountChanged(String nickName, String accountStrDescrip) {
        // Stored even when no refresh follows, so the tooltip toggle and sync changes can show the
        // latest texts.
        fullNickName = nickName;
        description = accountStrDescrip;

        updateTooltipStatus();

        // Views refresh only when no status bit is set. Otherwise the warning or moved-account
        // text stays in the tooltip instead of being replaced by the nickname and description.
        if (0 == (tooltipStatus & TooltipStatus.STATUS_ACCOUNT_1)
                && 0 == (tooltipStatus & TooltipStatus.STATUS_ACCOUNT_2)
                && 0 == (tooltipStatus & TooltipStatus.STATUS_SYNC)
                && 0 == (tooltipStatus & TooltipStatus.STATUS_MOVED)) {
            updateAccountTexts(fullNickName, description);
            updateAccountTooltip();
            updateProfileBadge();
            updateStatusIcon();
        }
    }

    /**
     * {@link AppMenuProfileViewNewEra}의 클릭 시의 동작을 정의하는 함수입니다.
     *
     * @param view        {@link AppMenuProfileViewNewEra}를 제외한 클릭이 진행된 {@link View} 객체입니다.
     */
    private void onAccountSettingClicked(AppMenuProfileViewNewEra profileView, View view) {
        // Reports the settings menu id with feature 27 as a non-toggleable click, using the
        // profile view's dot state. Without a delegate the click is ignored.
        if (menuDelegate != null) {
            boolean isDotted = profileView.isDotVisible();
            menuDelegate.onMenuItemClicked(R.id.setting_menu_id,
                    27, view.isSelected(), false, isDotted,
                    0);
        }
    }

    /**
     * {@link AppMenuProfileViewNewEra}의 Tooltip을 끄거나 켜는 함수입니다.
     *
     * @param view {@link AppMenuProfileViewNewEra}를 제외한 클릭이 진행된 {@link View} 객체입니다.
     */
    private void onTooltipToggled(View view) {
        // Does nothing until the tooltip views are found.
        if (accountTooltipContainer == null) {
            return;
        }

        // The stored nickname and description are written first, so an opened tooltip shows them
        // instead of any warning text.
        updateAccountTexts(fullNickName, description);

        if (accountTooltipContainer.getVisibility() == View.VISIBLE) {
            accountTooltipContainer.setVisibility(View.GONE);
        } else {
            // Opening always uses the normal arrow and background, replacing any warning style
            // left by updateAccountTooltip.
            tooltipArrow.setImageResource(R.drawable.common_tooltip);
            tooltipTextContainer.setBackgroundResource(R.drawable.new_era_menu_account_tooltip_whale_space_bg);
            accountTooltipContainer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 계정 Tooltip 뷰들을 찾아 셋업하는 함수입니다.
     *
     * @param view Tooltip 컨테이너가 포함된 뉴 메뉴 루트 뷰입니다.
     */
    private void findAccountTooltipViews(@NonNull View view) {
        // Without the container the child view fields keep their earlier values, which are null on
        // the first call.
        accountTooltipContainer = view.findViewById(R.id.account_description_tooltip_container);
        if (accountTooltipContainer == null) {
            return;
        }

        tooltipArrow = accountTooltipContainer.findViewById(R.id.description_tooltip_arrow);
        tooltipTextContainer = accountTooltipContainer.findViewById(R.id.description_text_container);
        fullNickNameView = accountTooltipContainer.findViewById(R.id.full_nick_name);
        accountDescriptionView =
                accountTooltipContainer.findViewById(R.id.account_description);
    }

    /**
     * Reads the scrapbook count from the badge manager and clamps it. Sizes are not reapplied
     * here, so a badge inflated at this point keeps its layout sizes until the next show.
     */
    private void onScrapbookCountChanged(int count) {
        updateScrapbookBadge(
                Math.min(
                        BadgeCountManager.getInstance().getCategoryCount(WhalePushCategory.SCRAPBOOK),
                        MAX_BADGE_COUNT));
    }

    /**
     * Runs the full refresh, including the stored nickname and description, so the tooltip
     * reflects the new sync bit at once.
     */
    private void onSyncStateChanged(int typeOfStatus, boolean isSyncing) {
        updateTooltipStatus();
        updateAccountTexts(fullNickName, description);
        updateAccountTooltip();
        updateProfileBadge();
        updateStatusIcon();
    }
}

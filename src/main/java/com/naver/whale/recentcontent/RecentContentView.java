/*
 * Presents a bottom-sheet style overlay that lists recent items, with an empty state, an info
 * popup and an expand/shrink-all toggle. The inflated swipeContainer moves vertically between
 * translation 0 (fully open) and height (off screen). OverviewSwipeContainer reports drags back
 * through onTranslationChanged, which records swipeDirection and atTop, and onSwipeIdle then snaps
 * the panel to one end. show() must run after the constructor's initViews and before any swipe
 * callback, because it sets height, the adapter and whether the list or the empty view is visible.
 * Closing takes two steps: dismiss(true) only slides the panel down, and reaching the bottom calls
 * dismiss(false), which tears down and notifies the Listener.
 */
package com.naver.whale.recentcontent;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.log.WLog;
import com.naver.whale.taboverview.OverviewSwipeContainer;

import gen.base_module.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import org.chromium.base.ContextUtils;
import org.chromium.ui.base.DeviceFormFactor;

/**
 * Overlay view to show recently closed tabs and history.
 * 최근 종료한 탭 및 히스토리를 보여주는 패널
 */
public class RecentContentView extends FrameLayout {
    public Delegate delegate;
    public Listener listener;
    public View parentView;
    /**
     * Container this view removes itself from in dismiss(false); the removal checks it for null.
     */
    public ViewGroup rootView;

    /* Live UI components */
    public TextView titleView;
    public ImageView infoIcon;
    public View titleDivider;
    public View infoViewBackground;
    public View infoTriangle;
    public TextView shrinkAllText;
    public View dimView;
    public RecyclerView recyclerView;
    public OverviewSwipeContainer swipeContainer;
    public View handleContainer;
    public View handleView;

    public View emptyContent;
    public View emptyContainer;
    /**
     * Pixel size of R.dimen.empty_margin_bottom, read once in initViews; onTranslationChanged
     * scales it by 1 - progress to lift the empty state.
     */
    public int emptyMarginBottom;
    public TextView emptyTitleView;
    public TextView emptyDescView;
    public ImageView emptyImage;
    public View closeOvalView;
    public ImageView closeIconView;

    public GradientDrawable backgroundDrawable;

    public boolean isIncognito;
    public boolean isTablet;
    public boolean shown = false;   // 패널 표시 유무
    public boolean atTop = false;   // 패널이 완전히 펼쳐졌는지 여부 (translationY == 0)
    /**
     * null means no snap is pending; it is cleared at either end and left unchanged by movement
     * under one pixel.
     */
    public Boolean swipeDirection = null; // true if swipe-up, false if swipe-down
    public RecentContentModel.RecentItemList recentItemList;
    public RecentContentAdapter adapter;
    public RecentContentColorProvider colorProvider;
    /**
     * The parent's measured height, captured in show(); it is both the maximum translation and the
     * fully hidden position.
     */
    public int height;

    /**
     * Each emission reaches onShownChanged through the subscription made in initViews; the subject
     * is also handed to each adapter.
     */
    public BehaviorSubject<Boolean> idleSubject = BehaviorSubject.create();
    public CompositeDisposable disposables = new CompositeDisposable();

    public RecentContentView(Context c, ViewGroup rootView) {
        super(c);
        this.rootView = rootView;
        initViews();
        // The swipe range reported to the container is 0..height, the same ends that onSwipeIdle
        // and slideDown animate to.
        swipeContainer.setSwipeDelegate(
                new OverviewSwipeContainer.SwipeDelegate() {
                    @Override
                    public int getMaxTranslation() { return height; }

                    @Override
                    public int getMinTranslation() { return 0; }

                    @Override
                    public boolean canSwipe(MotionEvent event, int initialY) {
                        // While the panel is fully expanded and the list is shown, swipe only in
                        // the negative direction and only once the list can't scroll further up.
                        // Otherwise, allow swipe.
                        if (atTop && recyclerView.getVisibility() == View.VISIBLE) {
                            return initialY < 0 && !recyclerView.canScrollVertically(-1);
                        } else {
                            return true;
                        }
                    }
                });
        // Both callbacks forward to this class, so the swipe state lives in atTop and
        // swipeDirection.
        swipeContainer.setOnTranslationChangeListener(
                new OverviewSwipeContainer.OnTranslationChangeListener() {
                    @Override
                    public void onIdleStateChanged(boolean idle) {
                        onSwipeIdle(idle);
                    }

                    @Override
                    public void onTranslationYChanged(float oldTranslationY, float newTranslationY) {
                        onTranslationChanged(oldTranslationY, newTranslationY);
                    }
                });
    }

    /**
     * Overrides View.isShown with the panel flag, so it reports true from show() until
     * dismiss(false), whatever the actual view visibility; the controller relies on this.
     */
    @Override
    public boolean isShown() { return shown; }

    /**
     * Rest position after opening. On a phone in portrait it is half the height, e.g. height 1600
     * gives 800, so the panel opens half way; on tablets and in landscape it is 0, fully open.
     */
    public final float getMiddleTranslation() {
        if (isTablet) return 0;

        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) return 0;

        return height / 2f;
    }

    /**
     * Runs when a drag settles. A pending direction snaps the panel to 0 (up) or to height (down);
     * snapping to height drives onTranslationChanged past height - 1, which dismisses.
     */
    public final void onSwipeIdle(boolean idle) {
        if (!idle) return;

        if (swipeDirection != null && swipeContainer != null) {
            boolean swipeUp = swipeDirection;
            int top = swipeUp ? 0 : height;
            swipeContainer.animateTranslationTo(top);
            if (swipeUp) {
                // Log only when swiping up.
                WLog.logEvent("recentTabs", "recentTabs", "swipe");
            }
        }
    }

    public final void onTranslationChanged(float old, float curr) {
        // The int cast truncates, so a change under one pixel leaves swipeDirection as it was.
        int dir = (int) (curr - old);
        if (dir != 0) {
            // Reaching either end clears the direction, so the next idle event does not animate
            // again.
            if (curr == 0 || curr == height) {
                swipeDirection = null;
            } else {
                // 아래로(위) 스와이프하면 패널을 숨김(표시)
                swipeDirection = dir < 0;
            }
        }

        // With height 1000, only translations above 999 dismiss; show() starts at 999, so the
        // opening position stays short of this check.
        if (curr > height - 1) {
            // hide recent tab view
            dismiss(false);
        }
        // atTop gates list scrolling in the layout manager and the canSwipe rule.
        atTop = curr == 0;

        // Translate empty view
        if (emptyContent.getVisibility() == View.VISIBLE) {
            // A negative translation, above the top, leaves the empty state where it was.
            if (curr < 0) return;

            // progress is 0 when fully open and reaches 1 at the phone portrait rest position:
            // height 1600, middle 800, curr 400 gives 0.5. In landscape the middle is 0, so
            // progress reaches 1 only at height.
            float progress = curr / (height - getMiddleTranslation());
            if (isTablet) {
                progress = 0f;
            } else if (progress > 1f) {
                progress = 1f;
            }

            int[] emptyLocation = new int[2];
            emptyContent.getLocationOnScreen(emptyLocation);
            int[] screenOffset = new int[2];
            swipeContainer.getLocationOnScreen(screenOffset);

            // Offset of the container's top relative to the empty content, in screen pixels.
            int containerTop = screenOffset[1] - emptyLocation[1];
            float bottomMargin = 0;
            if (isTablet
                    || getResources().getConfiguration().orientation
                            == Configuration.ORIENTATION_PORTRAIT) {
                // The bottom margin is full when the panel is open and fades to 0 as progress
                // reaches 1; phone landscape uses none.
                bottomMargin = emptyMarginBottom * (1 - progress);
            }
            // Centres the empty container in the visible part of the panel, raised by
            // bottomMargin. Example: height 1600, curr 800, a container 200 tall, containerTop 0
            // and bottomMargin 0 give (1600 - 800 - 200 + 0) / 2 = 300.
            final float translation =
                    (height - curr - emptyContainer.getHeight() + containerTop) / 2 - bottomMargin;
            emptyContainer.setTranslationY(translation);
        }
    }

    /**
     * Pushes colorProvider colors onto each themed child; it needs colorProvider and isTablet, so
     * show() calls it after setting both.
     */
    public final void applyTheme() {
        int textColor = colorProvider.getTextColor();

        // Handle
        if (isTablet) {
            handleContainer.setVisibility(View.GONE);
        } else {
            handleContainer.setVisibility(VISIBLE);
            handleView.setBackground(colorProvider.getHandleDrawable());
        }

        int bgColor = colorProvider.getBgColor();
        int topCornerRadius;
        if (isTablet) {
            topCornerRadius =
                    getResources().getDimensionPixelSize(R.dimen.overview_recent_view_bg_corner_radius);
        } else {
            topCornerRadius =
                    getResources()
                            .getDimensionPixelSize(R.dimen.overview_recent_view_bg_corner_radius_tablet);
        }
        // Tablets round all four corners; phones round only the top two, since setCornerRadii
        // takes x/y pairs clockwise from top-left.
        if (isTablet) {
            backgroundDrawable.setCornerRadius(topCornerRadius);
        } else {
            backgroundDrawable.setCornerRadii(
                    new float[] {
                        topCornerRadius,
                        topCornerRadius,
                        topCornerRadius,
                        topCornerRadius,
                        0,
                        0,
                        0,
                        0
                    });
        }
        backgroundDrawable.setColor(bgColor);
        swipeContainer.setBackground(backgroundDrawable);

        // Title
        titleView.setTextColor(textColor);
        titleDivider.setBackgroundColor(colorProvider.getTitleDividerColor());

        // Info icon
        infoIcon.getDrawable().setTint(colorProvider.getInfoIconTint());

        // Empty state
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(
                getResources().getDimensionPixelSize(R.dimen.overview_recent_view_bg_corner_radius));
        d.setColor(colorProvider.getItemBgColor());
        emptyContent.setBackground(d);
        emptyTitleView.setTextColor(textColor);
        emptyDescView.setTextColor(colorProvider.getTextColorAlt());
        emptyImage.setImageResource(R.drawable.empty_contents);

        // Close
        if (isTablet) {
            closeOvalView.setVisibility(View.VISIBLE);
            Drawable ovalDrawable =
                    ContextCompat.getDrawable(getContext(), R.drawable.overview_recent_content_close_oval);
            ovalDrawable.setTint(colorProvider.getCloseOvalColor());
            closeOvalView.setBackground(ovalDrawable);
            Drawable closeDrawable =
                    ContextCompat.getDrawable(getContext(), R.drawable.common_ic_close_2);
            closeDrawable.setTint(colorProvider.getCloseIconTint());
            closeIconView.setImageDrawable(closeDrawable);
        } else {
            closeOvalView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the panel for a new item list. Fields are assigned first because updateWidth,
     * updateMargins and applyTheme read isTablet, height and colorProvider; parentView must
     * already be measured, otherwise height is 0.
     */
    public void show(
            View parentView,
            boolean isIncognito,
            RecentContentColorProvider colorProvider,
            RecentContentModel.RecentItemList recentItems,
            Delegate delegate,
            Listener listener) {
        recentItemList = recentItems;
        shown = true;
        this.parentView = parentView;
        this.height = parentView.getMeasuredHeight();
        this.delegate = delegate;
        this.listener = listener;
        this.isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(ContextUtils.getApplicationContext());
        this.colorProvider = colorProvider;

        hideInfoView();
        updateWidth();
        updateMargins();

        this.isIncognito = isIncognito;
        dimView.setVisibility(VISIBLE);

        // The list scrolls only while atTop is true, so at the half-open rest position vertical
        // drags do not scroll it.
        recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return atTop;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
        adapter = new RecentContentAdapter(recentItems, delegate, colorProvider, idleSubject);
        recyclerView.setAdapter(adapter);
        // The divider under the title is visible only while the list is scrolled away from its
        // first row.
        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recycler, int dx, int dy) {
                        if (recyclerView.canScrollVertically(-1)) {
                            titleDivider.setVisibility(View.VISIBLE);
                        } else {
                            titleDivider.setVisibility(View.GONE);
                        }
                    }
                });
        adapter.notifyDataSetChanged();
        // An empty list swaps in the empty state, which onTranslationChanged then positions.
        if (recentItems.getItems().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyContent.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContent.setVisibility(View.GONE);
        }

        // Starts one pixel short of hidden, below the height - 1 dismissal threshold, before
        // slideToRest animates it up.
        swipeContainer.setTranslationY(height - 1);
        swipeContainer.setVisibility(View.VISIBLE);
        updateShrinkText(recentItems);
        shrinkAllText.setOnClickListener(v -> onToggleAllClick(recentItems, v));

        applyTheme();
        setVisibility(View.VISIBLE);

        // The animation starts before the refresh; observeItems then redraws the list through
        // onItemsChanged whenever the item list emits.
        slideToRest();
        recentItems.refresh();
        observeItems(recentItems);

        // Listener.onShown fires once the panel is visible and animating.
        listener.onShown();

        // On phones in landscape the empty-state image is hidden.
        if (!isTablet
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            emptyImage.setVisibility(View.GONE);
        } else {
            emptyImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Positions the info popup relative to swipeContainer. The triangle is centred under the icon:
     * an icon at x 300, a container at x 0, an icon 48 wide and a triangle 24 wide give 300 + 12 =
     * 312. The box sits a margin below the title's bottom edge.
     */
    public final void showInfoView() {
        infoViewBackground.setVisibility(View.VISIBLE);

        int[] infoLocation = new int[2];
        infoIcon.getLocationOnScreen(infoLocation);
        int[] screenOffset = new int[2];
        swipeContainer.getLocationOnScreen(screenOffset);
        int infoWidth = infoIcon.getWidth();
        int triWidth = getResources().getDimensionPixelSize(R.dimen.overview_recent_info_triangle_width);
        infoTriangle.setTranslationX(infoLocation[0] - screenOffset[0] + (infoWidth - triWidth) / 2);

        // Set info box position
        int[] titleLocation = new int[2];
        titleView.getLocationOnScreen(titleLocation);
        int titleHeight = titleView.getHeight();
        int top = titleLocation[1] - screenOffset[1] + titleHeight;
        int margin = getResources().getDimensionPixelSize(R.dimen.overview_recent_info_view_top_margin);
        infoViewBackground.setTranslationY(top + margin);
    }

    /**
     * Animating to height ends in dismiss(false) through onTranslationChanged.
     */
    public final void slideDown() {
        swipeContainer.animateTranslationTo(height);
    }

    public final void slideToRest() {
        swipeContainer.animateTranslationTo(getMiddleTranslation());
    }

    /**
     * The subscription joins disposables and is disposed by dismiss(false).
     */
    public final void observeItems(RecentContentModel.RecentItemList recentItems) {
        disposables.add(
                recentItems.observeItems().subscribe(this::onItemsChanged));
    }

    /**
     * Tablet only: insets the panel by the margin dimens, and shrinks a margin when the space left
     * would be under the minimum size. Example: height 1000, margin 200 and minimum 700 leave 600,
     * so the margin becomes (1000 - 700) / 2 = 150.
     */
    public final void updateMargins() {
        if (!isTablet) return;

        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) swipeContainer.getLayoutParams();
        int parentWidth = parentView.getMeasuredWidth();
        int verticalMargin =
                getResources().getDimensionPixelSize(R.dimen.overview_recent_view_margin_vertical);
        int horizontalMargin =
                getResources().getDimensionPixelSize(R.dimen.overview_recent_view_margin_horizontal);
        int heightWithoutMargin = height - verticalMargin * 2;
        int widthWithoutMargin = parentWidth - horizontalMargin * 2;
        float minSize = getResources().getDimensionPixelSize(R.dimen.overview_recent_view_min_size_tablet);

        if (heightWithoutMargin < minSize) {
            verticalMargin = (int) ((this.height - minSize) / 2f);
        }
        if (widthWithoutMargin < minSize) {
            horizontalMargin = (int) ((parentWidth - minSize) / 2f);
        }
        layoutParams.setMargins(
                horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        swipeContainer.requestLayout();
    }

    /**
     * Phones in landscape get a fixed, centred width when the full display is wider than that
     * width; otherwise the panel fills the parent. The display width comes from system metrics,
     * not from the parent.
     */
    public final void updateWidth() {
        if (isTablet
                || getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            swipeContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int minWidth = getResources().getDimensionPixelSize(R.dimen.overview_recent_view_landscape_width_min);
            if (screenWidth > minWidth) {
                FrameLayout.LayoutParams layoutParams =
                        (FrameLayout.LayoutParams) swipeContainer.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                swipeContainer.getLayoutParams().width = minWidth;
            } else {
                swipeContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        this.requestLayout();
    }

    /**
     * INVISIBLE keeps the text's space in the layout when no item has children to toggle. The
     * label offers expanding when every multi-child item is shrunk, and shrinking otherwise.
     */
    public final void updateShrinkText(RecentContentModel.RecentItemList recentItems) {
        if (hasNoExpandableItem(recentItems)) {
            shrinkAllText.setVisibility(View.INVISIBLE);
        } else {
            shrinkAllText.setVisibility(View.VISIBLE);
            boolean isAll = isAllExpanded(recentItems);
            if (isAll) {
                shrinkAllText.setText(R.string.overview_recent_expand_all);
            } else {
                shrinkAllText.setText(R.string.overview_recent_shrink_all);
            }
        }
    }

    /**
     * True for an empty list, or when no item has more than one child.
     */
    public final boolean hasNoExpandableItem(RecentContentModel.RecentItemList recentItems) {
        List<RecentContentModel.RecentItemBase> items = recentItems.getItems();
        if (items.isEmpty()) return true;
        for (RecentContentModel.RecentItemBase item : items) {
            if (item.items.size() > 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true for a null list, or when no unshrunk item has more than one child, that is,
     * when every group that can collapse is shrunk; onToggleAllClick and updateShrinkText both
     * read it this way.
     */
    public final boolean isAllExpanded(RecentContentModel.RecentItemList recentRelatedItems) {
        if (recentRelatedItems == null) return true;
        for (RecentContentModel.RecentItemBase item : recentRelatedItems.getItems()) {
            if (!item.shrunk) {
                if (item.items.size() > 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * With animation it only slides down, and the teardown runs later from onTranslationChanged.
     * The immediate path clears every subscription, including the idleSubject one from initViews,
     * then detaches this view from rootView and calls listener.onDismiss.
     */
    public void dismiss(boolean withAnimation) {
        if (withAnimation) {
            slideDown();
        } else {
            shown = false;
            disposables.clear();
            dimView.setVisibility(View.INVISIBLE);
            if (rootView != null) rootView.removeView(this);
            listener.onDismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dismiss(false);
    }

    public final boolean hideInfoViewIfShown() {
        if (infoViewBackground.getVisibility() == View.VISIBLE) {
            infoViewBackground.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public final void hideInfoView() {
        infoViewBackground.setVisibility(View.GONE);
    }

    /**
     * Inflates the layout into this view, caches child references and wires clicks. It runs from
     * the constructor, so the panel stays GONE until show().
     */
    public void initViews() {
        emptyMarginBottom = getResources().getDimensionPixelSize(R.dimen.empty_margin_bottom);

        LayoutInflater.from(getContext()).inflate(R.layout.tab_overview_recent, this);
        setVisibility(View.GONE);

        titleView = findViewById(R.id.overview_recent_title);
        infoIcon = findViewById(R.id.overview_recent_info_icon);
        titleDivider = findViewById(R.id.recent_tab_title_divider);
        infoViewBackground = findViewById(R.id.overview_recent_info_view_background);
        infoTriangle = findViewById(R.id.overview_recent_info_bg_triangle);
        shrinkAllText = findViewById(R.id.overview_recent_shrink_all_text);

        dimView = findViewById(R.id.overview_recent_dim_view);
        dimView.setOnClickListener(this::onDimClick);

        findViewById(R.id.overview_recent_info_icon_frame).setOnClickListener(this::onInfoIconClick);
        infoViewBackground.setOnClickListener(this::onInfoBackgroundClick);

        swipeContainer = findViewById(R.id.overview_recent_container);
        handleContainer = findViewById(R.id.overview_recent_handle_view_container);
        handleView = findViewById(R.id.overview_recent_handle_view);

        recyclerView = findViewById(R.id.overview_recent_content_recycler);

        emptyContent = findViewById(R.id.overview_recent_content_empty);
        emptyContainer = findViewById(R.id.overview_recent_content_empty_container);
        emptyTitleView = findViewById(R.id.overview_recent_content_empty_title);
        emptyDescView = findViewById(R.id.overview_recent_content_empty_desc);
        emptyImage = findViewById(R.id.overview_recent_content_empty_image);

        closeOvalView = findViewById(R.id.overview_recent_close_oval);
        closeOvalView.setOnClickListener(this::onCloseClick);
        closeIconView = findViewById(R.id.overview_recent_close_icon);

        backgroundDrawable = new GradientDrawable();

        // Each idleSubject emission refreshes the shrink text.
        disposables.add(
                idleSubject.subscribe(this::onShownChanged));
    }

    /**
     * A tap on the dim area first closes an open info popup; only a second tap slides the panel
     * away.
     */
    public final void onDimClick(View view) {
        if (!hideInfoViewIfShown()) {
            dismiss(true);
        }
    }

    public final void onInfoIconClick(View view) {
        showInfoView();
        WLog.logEvent("recentTabs", "description", "tap");
    }

    public final void onInfoBackgroundClick(View view) {
        hideInfoView();
    }

    public final void onCloseClick(View view) {
        dismiss(true);
    }

    /**
     * Ignores the emitted value and reads recentItemList, which show() sets.
     */
    public final void onShownChanged(Boolean shown) throws Exception {
        updateShrinkText(recentItemList);
    }

    /**
     * Shrinks everything unless every group is already shrunk, in which case it expands all, then
     * relabels the toggle.
     */
    public final void onToggleAllClick(RecentContentModel.RecentItemList recentItems, View view) {
        boolean isAll = isAllExpanded(recentItems);
        adapter.setAllShrink(!isAll);
        updateShrinkText(recentItems);
    }

    /**
     * Redraws the whole list; the adapter is null only before the first show().
     */
    public final void onItemsChanged(List<RecentContentModel.RecentItemBase> items) throws Exception {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Supplied by the caller of show() and handed to the adapter; the controller also reads
     * isAvailable for the color provider.
     */
    public interface Delegate {
        boolean isAvailable();

        void loadUrl(String url);
    }

    /**
     * onShown runs near the end of show(); onDismiss runs only on the immediate dismiss path.
     */
    public interface Listener {
        void onShown();

        void onDismiss();
    }
}

/*
 * Shows a row of text tabs for the pages of a ViewPager2, with a rounded background view that
 * slides under the selected tab as pages scroll. onFinishInflate adds that background view and
 * then a transparent tab container over it, so setup can run only after inflation. setup registers
 * a page callback and an adapter observer, builds one tab per adapter item from the delegate's
 * titles, and applies the colours. Scrolling moves the indicator, selecting a page restyles the
 * text and hides the dividers beside it, and adapter changes add or remove tabs until release
 * unregisters everything. Tabs and dividers alternate in the container, and tabViews and
 * dividerViews index them separately.
 */
package com.naver.whale.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import gen.base_module.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 *  텍스트 형식 탭 UI - selected bg 가 슬라이드 되는 형태
 */
public class TextSliderTabLayout extends FrameLayout {

    public interface Delegate {
        void onTabSelected(int tabPosition);

        String getTabTitle(int tabPosition);
    }

    /**
     * setup stores these resource IDs so refreshColors can resolve them again, for example after a
     * theme change.
     */
    @DrawableRes
    public int tabLayoutSelectedBgRes;

    @ColorRes
    public int tabLayoutBgColor;

    @ColorRes
    public int selectedTextColor;

    @ColorRes
    public int unselectedTextColor;

    @DimenRes
    public int bgRadiusRes;

    @DimenRes
    public int textSizeRes;

    public FrameLayout selectedBgView;

    /**
     * Pixel height of the indicator, resolved in setup; onFinishInflate applies it only if it is
     * already set.
     */
    public Integer selectedBgHeight = null;

    public LinearLayout tabContainer;

    @Nullable public ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Nullable public RecyclerView.AdapterDataObserver adapterObserver;

    @Nullable public ViewPager2 viewPager;

    @Nullable public RecyclerView.Adapter<?> adapter;

    /**
     * Divider k sits between tab k and tab k+1, so there is one fewer divider than tabs.
     */
    public final List<View> dividerViews = new ArrayList<>();

    public final List<View> tabViews = new ArrayList<>();

    /**
     * Measured width of the current tab in pixels, or -1 until a width has been measured; it is
     * only ever replaced by a positive width.
     */
    public int selectedWidth = -1;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    public Delegate delegate;

    public TextSliderTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Added before tabContainer so it is drawn beneath the tabs; its width starts at 0 and is
        // set by updateIndicatorWidth.
        selectedBgView = new FrameLayout(getContext());
        LayoutParams selectedBgViewLayoutParams = new LayoutParams(
                0,
                0
                );
        if (selectedBgHeight != null) {
            selectedBgViewLayoutParams.height = selectedBgHeight;
        }
        selectedBgView.setLayoutParams(selectedBgViewLayoutParams);
        addView(selectedBgView);
        tabContainer = new LinearLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        tabContainer.setLayoutParams(layoutParams);
        tabContainer.setBackgroundColor(Color.TRANSPARENT);
        addView(tabContainer);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A resize can change tab widths, so the width is read again and the indicator snaps to
        // the current page with no scroll offset.
        updateIndicatorWidth();
        if (viewPager != null) {
            updateIndicatorOffset(viewPager.getCurrentItem(), 0);
        }
    }

    public void setSelectedBackground(Drawable tabLayoutSelectedBg) {
        selectedBgView.setBackground(tabLayoutSelectedBg);
    }

    /**
     * Copies the current tab's measured width into the indicator's layout params; a zero width, as
     * before the first layout, is ignored.
     */
    public final void updateIndicatorWidth() {
        if(viewPager == null) {
            return;
        }
        // Skips while the ViewPager2 has no child views yet.
        if (viewPager.getChildCount() > 0) {
            View currentTabView = getTabView(viewPager.getCurrentItem());
            if (currentTabView != null) {
                int currentWidth = currentTabView.getMeasuredWidth();
                if (currentWidth > 0 && selectedWidth != currentWidth) {
                    selectedWidth = currentWidth;
                    selectedBgView.getLayoutParams().width = selectedWidth;
                }
                // Lays out again whenever a width is known, so a changed width takes effect.
                if (selectedWidth > 0) {
                    selectedBgView.requestLayout();
                }
            }
        }
    }

    // 로직 측면에서 이 메서드를 호출 받는 경우에는 초기 설정 완료 되었음이 보장된다.
    public final void updateIndicatorOffset(int position, float positionOffset) {
        if (selectedWidth < 0) {
            return;
        }
        // Places the indicator at selectedWidth times the fractional page: with a width of 120 px,
        // position 1 and offset 0.5 give a translation of 180 px.
        selectedBgView.setTranslationX(selectedWidth * (position + positionOffset));
    }

    public final void addTab(int position, boolean selected, String title) {
        // Every tab after the first is preceded by a divider, so the container order is tab 0,
        // divider 0, tab 1, divider 1, tab 2.
        if (position > 0) {
            View divider = new View(getContext());
            LinearLayout.LayoutParams dividerParams =
                    new LinearLayout.LayoutParams(
                            getResources().getDimensionPixelSize(R.dimen.theme_tab_layout_divider_width),
                            getResources().getDimensionPixelSize(R.dimen.theme_tab_layout_divider_height)
                    );
            dividerParams.gravity = Gravity.CENTER_VERTICAL;
            divider.setLayoutParams(dividerParams);

            @DrawableRes
            final int dividerBackgroundRes = R.drawable.theme_tabitem_divider_bg;
            divider.setBackground(ContextCompat.getDrawable(getContext(), dividerBackgroundRes));
            tabContainer.addView(divider);
            dividerViews.add(divider);
        }
        View root = LayoutInflater.from(getContext()).inflate(
                R.layout.text_slider_tab_layout_tabitem,
                tabContainer,
                false
        );
        TextView tabItemText =  root.findViewById(R.id.tabitem_text);
        // The dimension is read as pixels, so the text size unit is px as well.
        tabItemText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getContext().getResources().getDimensionPixelSize(this.textSizeRes)
        );
        tabItemText.setTextColor(getTextColor(selected));
        tabItemText.setText(title);
        tabContainer.addView(root);
        tabViews.add(root);

        // The listener keeps the position the tab was created with; refreshTabs adds or removes
        // tabs only at the end, so tab indices do not shift.
        root.setOnClickListener(view -> onTabClick(position, view));
    }

    /**
     * Binds the layout to a pager and an adapter, and must run after onFinishInflate because it
     * fills tabContainer. The resource arguments are IDs that are resolved here and again by
     * refreshColors.
     */
    public void setup(
            ViewPager2 viewPager,
            RecyclerView.Adapter<?> viewPagerAdapter,
            Delegate delegate,
            int initTabListIndex,
            @DrawableRes int tabLayoutSelectedBgRes,
            @ColorRes int tabLayoutBgColor,
            @DimenRes int bgRadiusRes,
            @ColorRes int selectedTextColor,
            @ColorRes int unselectedTextColor,
            @DimenRes int textSizeRes,
            @DimenRes int initSelectedBgHeightId
    ) {
        // A repeated setup first unregisters from the previous pager and adapter and drops every
        // tab, divider and the measured width, so tabs are not duplicated.
        if (this.viewPager != null) {
            this.release();
            selectedWidth = -1;
            tabContainer.removeAllViews();
            tabViews.clear();
            dividerViews.clear();
        }
        this.viewPager = viewPager;
        this.adapter = viewPagerAdapter;
        this.delegate = delegate;
        this.bgRadiusRes = bgRadiusRes;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        this.textSizeRes = textSizeRes;

        this.selectedBgHeight = getResources().getDimensionPixelSize(initSelectedBgHeightId);

        // If the view already exists the height is applied now; otherwise onFinishInflate applies
        // it.
        if (selectedBgView != null) {
            selectedBgView.getLayoutParams().height = selectedBgHeight;
            selectedBgView.requestLayout();
        }

        this.pageChangeCallback = createPageChangeCallback();
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        this.adapterObserver = createAdapterObserver();
        viewPagerAdapter.registerAdapterDataObserver(adapterObserver);

        // Needs adapter and delegate, so it must follow their assignment above.
        addTabs(initTabListIndex);

        this.tabLayoutBgColor = tabLayoutBgColor;
        this.tabLayoutSelectedBgRes = tabLayoutSelectedBgRes;

        setBackgroundColorCompat(
                ContextCompat.getColor(getContext(), tabLayoutBgColor));

        setSelectedBackground(
                ContextCompat.getDrawable(getContext(), tabLayoutSelectedBgRes));

        // If the tabs are not measured yet, the width stays -1 and the offset call does nothing;
        // the layout listener below reads the width again after the pager's next layout.
        updateIndicatorWidth();
        updateIndicatorOffset(initTabListIndex, 0f);

        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        updateIndicatorWidth();
                    }
                }
        );
    }

    @NonNull
    public final RecyclerView.AdapterDataObserver createAdapterObserver() {
        // Every kind of change rebuilds through refreshTabs, which ignores the reported positions
        // and compares whole counts.
        return new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshTabs();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                refreshTabs();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                refreshTabs();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                refreshTabs();
            }
        };
    }

    /**
     * Requires viewPager, adapter and delegate to be set, so this runs only between setup and
     * release. Missing tabs are appended from index oldCount. Existing tabs are coloured by
     * selection, and tabs past the adapter's item count are removed.
     */
    public final void refreshTabs() {
        final int currentSelectedIndex = viewPager.getCurrentItem();
        final int newCount = adapter.getItemCount();
        final int oldCount = getTabCount();
        final int maxCount = Math.max(oldCount, newCount);
        for (int i = 0; i < maxCount; i++) {
            if (i>= oldCount) {
                // 필요한 경우 추가 생성, 이미 존재하는 index 의 UI 는 하단에 일관적으로 업데이트 된다
                addTab(i, currentSelectedIndex == i, delegate.getTabTitle(i));
                continue;
            }

            TextView tabItemText = getTabTextView(i);
            if (tabItemText != null) {
                tabItemText.setTextColor(
                        getTextColor(currentSelectedIndex == i)
                );
            }
        }
        // Removes from the end so the remaining indices stay valid; the divider before tab i is
        // divider i-1. With 4 old and 2 new items, tab 3 and divider 2 go, then tab 2 and divider
        // 1, leaving tab 0, divider 0, tab 1.
        for (int i = oldCount - 1; i >= newCount; i--) {
            tabContainer.removeView(tabViews.remove(i));
            if (i > 0) {
                tabContainer.removeView(dividerViews.remove(i - 1));
            }
        }
    }

    @NonNull
    public final ViewPager2.OnPageChangeCallback createPageChangeCallback() {
        return new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires continuously during a drag or animation, so the indicator follows the
                // pages between tabs.
                updateIndicatorOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected tab is bold and in the selected colour; all others are reset.
                for (int i = 0; i < getTabCount(); i++) {
                    TextView tabItemText = getTabTextView(i);
                    if (tabItemText != null) {
                        boolean selected = (i == position);
                        tabItemText.setTextColor(
                                getTextColor(selected)
                        );
                        tabItemText.setTypeface(
                                getTypeface(selected)
                        );
                    }
                }
                // The newly selected tab may differ in width, so the indicator width is read again
                // before the dividers beside it are hidden.
                updateIndicatorWidth();
                updateDividerVisibility(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        };
    }

    /**
     * Each unregistration runs only when both of its references are set, so a second call only
     * clears disposables and the delegate. Tab views stay in the container until the next setup.
     */
    public void release() {
        disposables.clear();

        if (pageChangeCallback != null && viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            pageChangeCallback = null;
            viewPager = null;
        }

        if (adapter != null && adapterObserver != null) {
            adapter.unregisterAdapterDataObserver(adapterObserver);
            adapterObserver = null;
            adapter = null;
        }

        delegate = null;
    }

    @Nullable
    public View getTabView(int tabPosition) {
        if (tabViews.size() > tabPosition) {
            return tabViews.get(tabPosition);
        }
        return null;
    }

    @Nullable
    public final TextView getTabTextView(int tabPosition) {
        View tabView = getTabView(tabPosition);
        if (tabView != null) {
            return tabView.findViewById(R.id.tabitem_text);
        }
        return null;
    }

    public int getTabCount() {
        return tabViews.size();
    }

    @ColorInt
    public final int getTextColor(boolean selected) {
        if (selected) {
            return ContextCompat.getColor(getContext(), selectedTextColor);
        } else {
            return ContextCompat.getColor(getContext(), unselectedTextColor);
        }
    }

    public final Typeface getTypeface(boolean selected) {
        if (selected) {
            return Typeface.DEFAULT_BOLD;
        } else {
            return Typeface.DEFAULT;
        }
    }

    /**
     * Only the tab at initTabListIndex gets the selected colour; if the index is beyond the
     * adapter's count, no tab does.
     */
    public final void addTabs(int initTabListIndex) {
        final int size = adapter.getItemCount();
        for (int i = 0; i < size; i++) {
            boolean isInitSelected = i == initTabListIndex;
            addTab(i, isInitSelected, delegate.getTabTitle(i));
        }
    }

    /**
     * Changing the pager's page fires the page callback, which restyles the tabs; the delegate is
     * told even when the clicked tab is already selected.
     */
    public final void onTabClick(int i, View view) {
        if (this.viewPager != null) {
            this.viewPager.setCurrentItem(i);
        }
        if (delegate != null) {
            delegate.onTabSelected(i);
        }
    }

    /**
     * Builds the rounded background that setBackgroundColorCompat sets on the whole layout, with
     * the corner radius read from bgRadiusRes.
     */
    public final Drawable createIndicatorBackground(@ColorInt int bgColor) {
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadius(getResources().getDimensionPixelSize(bgRadiusRes));
        backgroundDrawable.setColor(bgColor);
        return backgroundDrawable;
    }

    /**
     * Re-resolves each colour and drawable resource stored by setup and applies them again to the
     * layout, the sliding background, the dividers and the tab text.
     */
    public void refreshColors() {
        setBackgroundColorCompat(ContextCompat.getColor(getContext(), tabLayoutBgColor));

        setSelectedBackground(ContextCompat.getDrawable(getContext(), tabLayoutSelectedBgRes));

        for (View view: dividerViews) {
            Drawable dividerBackground = ContextCompat.getDrawable(view.getContext(), R.drawable.theme_tabitem_divider_bg);
            view.setBackground(dividerBackground);
        }

        if (this.viewPager != null) {
            final int size = tabViews.size();
            for (int i=0; i<size; i++) {
                View view = tabViews.get(i);
                int currentPosition = viewPager.getCurrentItem();
                boolean selected = currentPosition == i;
                TextView tabText = view.findViewById(R.id.tabitem_text);
                tabText.setTextColor(getTextColor(selected));
            }
        }
    }

    public final void updateDividerVisibility(int position) {
        // Hides the two dividers beside the selected tab, divider position-1 on its left and
        // divider position on its right; with position 2, dividers 1 and 2 are hidden and dividers
        // 0 and 3 stay visible.
        for (int i=0;i<dividerViews.size(); i++) {
            View divider = dividerViews.get(i);
                if (i == position || i == position-1) {
                    divider.setVisibility(INVISIBLE);
                } else {
                    divider.setVisibility(VISIBLE);
                }
            }
    }

    public void setBackgroundColorCompat(@ColorInt int bgColor) {
        setBackground(
            createIndicatorBackground(
                bgColor
            )
        );
    }
}

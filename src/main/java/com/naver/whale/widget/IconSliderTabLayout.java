/*
 * Draws a row of icon tabs above a sliding highlight that follows a ViewPager2. bind registers a
 * page-change callback and an adapter observer, inflates one tab per adapter item and loads each
 * icon through the delegate's DrawableProvider as an RxJava subscription held in one shared
 * CompositeDisposable. Page scrolls move the highlight by translationX. Page selection resizes the
 * highlight to the current tab's measured size and refreshes the selected and accessibility state.
 * Adapter changes rerun updateTabs, and unbind releases the callbacks and subscriptions, so bind
 * must come before any method that reads viewPager, adapter or delegate.
 */
package com.naver.whale.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.naver.whale.taboverview.TabCountIconCachedDrawable;
import com.naver.whale.util.WhaleAccessibilityUtils;

import gen.base_module.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class IconSliderTabLayout extends FrameLayout {
  /**
   * Supplies a tab icon asynchronously; each getDrawable subscription is added to disposables, and
   * each emitted drawable is tinted and set on the tab's ImageView.
   */
  public interface DrawableProvider {
    Observable<Drawable> getDrawable();

    void destroy();
  }

  /**
   * Resolves the resource once in the constructor and emits that same Drawable instance to every
   * subscriber; destroy does nothing.
   */
  public static class SimpleDrawableProvider implements DrawableProvider {

    public final Drawable drawable;

    public SimpleDrawableProvider(Context context, @DrawableRes int res) {
      drawable = ContextCompat.getDrawable(context, res);
    }

    @Override
    public Observable<Drawable> getDrawable() {
      return Observable.just(drawable);
    }

    @Override
    public void destroy() {}
  }

  /**
   * Callbacks from the host: canSelect gates clicks, onTabSelected fires before the pager moves,
   * and a null provider leaves a tab without an icon.
   */
  public interface Delegate {
    void onTabSelected(int index);
    boolean canSelect(int index);
    @Nullable DrawableProvider getDrawableProvider(int index);
  }

  /**
   * View-tag key holding each tab's index. It is written when a tab is added and rewritten by
   * updateTabs, and onTabClicked reads it to choose the page.
   */
  public static final int TAB_POSITION_KEY = R.id.page_position_of_tab;

  public int verticalMargin;
  public int horizontalMargin;
  public FrameLayout selectedBackground;
  /**
   * -1 marks the selected tab's size as not yet measured; updateSelectedBackgroundPosition does
   * nothing while selectedWidth is negative.
   */
  public int selectedWidth = -1;
  public int selectedHeight = -1;
  public LinearLayout tabContainer;
  /**
   * Holds the icon subscriptions; clearing it in updateTabs and unbind stops late drawables from
   * reaching tabs that are about to be reloaded or dropped.
   */
  public CompositeDisposable disposables;

  @Nullable public Delegate delegate;
  @Nullable public ViewPager2 viewPager;
  @Nullable public RecyclerView.Adapter<?> adapter;
  @Nullable public ViewPager2.OnPageChangeCallback pageChangeCallback;
  @Nullable public RecyclerView.AdapterDataObserver adapterDataObserver;
  @Nullable public ColorStateList tintList;

  public IconSliderTabLayout(Context context) {
    super(context);
    init();
  }

  public IconSliderTabLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public IconSliderTabLayout(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public final void init() {
    disposables = new CompositeDisposable();
    verticalMargin = getResources().getDimensionPixelSize(
        R.dimen.tab_overview_tab_layout_selected_bg_margin_vertical);
    horizontalMargin = getResources().getDimensionPixelSize(
        R.dimen.tab_overview_tab_layout_selected_bg_margin_horizontal);

    // Added before tabContainer so the FrameLayout draws the highlight beneath the icons; it stays
    // 0x0 until a tab has been measured.
    selectedBackground = new FrameLayout(getContext());
    LayoutParams layoutParams = new LayoutParams(0, 0);
    selectedBackground.setLayoutParams(layoutParams);
    addView(selectedBackground);

    // Shifts the highlight down by the vertical margin, and updateSelectedBackgroundSize shrinks
    // its height by twice that margin, so it sits centred on the tab.
    selectedBackground.setTranslationY(verticalMargin);

    tabContainer = new LinearLayout(getContext());
    layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    // The container is inset by horizontalMargin on each side, and
    // updateSelectedBackgroundPosition adds that offset back when it places the highlight.
    layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
    tabContainer.setLayoutParams(layoutParams);
    tabContainer.setBackgroundColor(Color.TRANSPARENT);
    addView(tabContainer);
  }

  public void bind(
      ViewPager2 viewPager,
      RecyclerView.Adapter<?> adapter,
      Delegate delegate,
      int initSelectedIndex,
      Drawable tabLayoutSelectedBg,
      @ColorInt int tabLayoutBgColor,
      ColorStateList colorTint
  ) {
    // Rebinding first releases the old pager's callback, the adapter observer and the icon
    // subscriptions.
    if (this.viewPager != null) {
      unbind();
      // when bind another viewPager2 or viewPager adapter,
      // selectedWidth and selectedHeight should be reset.
      selectedWidth = -1;
      selectedHeight = -1;
    }
    tabContainer.removeAllViews();
    this.viewPager = viewPager;
    this.adapter = adapter;
    this.delegate = delegate;
    this.tintList = colorTint;

    pageChangeCallback = createPageChangeCallback();
    viewPager.registerOnPageChangeCallback(pageChangeCallback);

    adapterDataObserver = createAdapterDataObserver();
    adapter.registerAdapterDataObserver(adapterDataObserver);

    // The adapter and delegate must be assigned before this call, because addInitialTabs reads
    // both.
    addInitialTabs(initSelectedIndex);
    setTabLayoutBackground(tabLayoutBgColor);
    setSelectedBackground(tabLayoutSelectedBg);
    // If the new tabs are not measured yet, measuredWidth is 0 and the size stays unset, so the
    // position call returns early; the one-shot layout listener below measures again after layout.
    updateSelectedBackgroundSize();
    updateSelectedBackgroundPosition(initSelectedIndex, 0);
    ((View)viewPager).getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            ((View) viewPager).getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
            updateSelectedBackgroundSize();
          }
        });
  }

  public final RecyclerView.AdapterDataObserver createAdapterDataObserver() {
    // Any changed, inserted or removed range triggers a full updateTabs pass; onChanged and
    // onItemRangeMoved keep the base class's empty behaviour.
    return new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeChanged(int positionStart, int itemCount) {
        updateTabs();
      }

      @Override
      public void onItemRangeInserted(int positionStart, int itemCount) {
        updateTabs();
      }

      @Override
      public void onItemRangeRemoved(int positionStart, int itemCount) {
        updateTabs();
      }
    };
  }

  public final ViewPager2.OnPageChangeCallback createPageChangeCallback() {
    return new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs for each scroll frame, so the highlight slides between tabs in step with the
        // pager's fractional position.
        updateSelectedBackgroundPosition(position, positionOffset);
      }

      @Override
      public void onPageSelected(int position) {
        // Only the new page's icon is marked selected. The highlight is then resized and snapped
        // with no offset, because tabs can measure differently.
        for (int i = 0; i < getTabViewCount(); i++) {
          ImageView tab = getTabIcon(i);
          if (tab != null) {
            tab.setSelected(i == position);
          }
        }
        updateSelectedBackgroundSize();
        updateSelectedBackgroundPosition(position, 0);
        updateAccessibilityState();
      }
    };
  }

  /**
   * Each release step is guarded by null checks, so a call before bind or a second call only
   * clears disposables.
   */
  public void unbind() {
    disposables.clear();
    if (pageChangeCallback != null && viewPager != null) {
      viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
      pageChangeCallback = null;
      viewPager = null;
    }

    if (adapter != null && adapterDataObserver != null) {
      adapter.unregisterAdapterDataObserver(adapterDataObserver);
      adapterDataObserver = null;
      adapter = null;
    }

    delegate = null;
  }

  @Nullable
  public View getTabView(int position) {
    // Returns null for an index past the last tab, since ViewGroup.getChildAt does so.
    return tabContainer.getChildAt(position);
  }

  @Nullable
  public final ImageView getTabIcon(int position) {
    View view = getTabView(position);
    if (view != null) {
      return view.findViewById(R.id.tabitem_icon);
    }
    return null;
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    // A resize changes the tab measurements, so the highlight is measured again and snapped to the
    // pager's current page.
    super.onSizeChanged(w, h, oldw, oldh);
    updateSelectedBackgroundSize();
    if (viewPager != null) {
      updateSelectedBackgroundPosition(viewPager.getCurrentItem(), 0);
    }
  }

  /**
   * Adds one tab per adapter item; only the tab whose index equals initSelectedIndex starts
   * selected, so an out-of-range index leaves no tab selected.
   */
  public final void addInitialTabs(int initSelectedIndex) {
    int adapterItemCount = adapter.getItemCount();
    for (int i = 0; i < adapterItemCount; i++) {
      addTabItem(i, i == initSelectedIndex, delegate.getDrawableProvider(i));
    }
  }

  /**
   * Reconciles the tab row with the adapter. It drops all pending icon loads, then walks indices
   * up to the larger of the tab and item counts, rewrites each existing tab's position tag and
   * subscribes to its icon again.
   */
  public final void updateTabs() {
    disposables.clear();
    int selectedIndex = viewPager.getCurrentItem();
    int adapterItemCount = adapter.getItemCount();
    int tabItemCount = getTabViewCount();
    int maxCount = Math.max(tabItemCount, adapterItemCount);

    for (int i = 0; i < maxCount; i++) {
      final DrawableProvider drawableProvider = delegate.getDrawableProvider(i);
      if (i >= tabItemCount) {
        addTabItem(i, selectedIndex == i, drawableProvider);
        return;
      }
      if (i >= adapterItemCount) {
        removeTabAt(i);
        return;
      }

      ImageView tab = getTabIcon(i);
      View tabView = getTabView(i);
      if (tab == null || tabView == null) {
        continue;
      }
      // Rewriting the tag keeps onTabClicked's index matching the tab's current position.
      tabView.setTag(TAB_POSITION_KEY, i);

      if (drawableProvider == null) {
        tab.setImageDrawable(null);
      } else {
        // Each request adds another subscription. Earlier ones are released by disposables.clear
        // at the start of updateTabs and in unbind.
        disposables.add(
            drawableProvider.getDrawable()
                .subscribe(drawable -> setTabItemDrawable(tab, drawable))
        );
      }
    }
  }

  public void setTabLayoutBackground(@ColorInt int tabLayoutBgColor) {
    Drawable drawable = createBackground(tabLayoutBgColor);
    setBackground(drawable);
  }

  public void setSelectedBackground(Drawable tabLayoutSelectedBg) {
    selectedBackground.setBackground(tabLayoutSelectedBg);
  }

  /**
   * Sizes the highlight from the tab of the pager's current page; each dimension is stored only
   * when it differs from the cached value.
   */
  public final void updateSelectedBackgroundSize() {
    if (viewPager == null || viewPager.getChildCount() <= 0) {
      return;
    }
    View tabView = getTabView(viewPager.getCurrentItem());
    if (tabView == null) {
      return;
    }

    int measuredWidth = tabView.getMeasuredWidth();
    // width가 유효하지 않은 경우에는 background의 레이아웃 크기 변경도 하지 않음
    if (measuredWidth > 0 && selectedWidth != measuredWidth) {
      selectedWidth = measuredWidth;
      // Example: a 120px-wide tab with an 8px horizontal margin gives a 104px-wide highlight.
      selectedBackground.getLayoutParams().width = measuredWidth - horizontalMargin * 2;
    }

    int measuredHeight = tabView.getMeasuredHeight();
    // height 유효하지 않은 경우에는 background의 레이아웃 크기 변경도 하지 않음
    if (measuredHeight > 0 && selectedHeight != measuredHeight) {
      selectedHeight = measuredHeight;
      // Example: a 48px-tall tab with a 4px vertical margin gives a 40px-tall highlight, placed
      // 4px down by the translationY set in init.
      selectedBackground.getLayoutParams().height = measuredHeight - verticalMargin * 2;
    }

    if (selectedWidth > 0 && selectedHeight > 0) {
      // requestLayout is needed because editing LayoutParams fields in place does not start a new
      // layout.
      selectedBackground.requestLayout();
    }
  }

  public final void updateSelectedBackgroundPosition(int position, float positionOffset) {
    if (selectedWidth < 0) {
      return;
    }

    // Tab n starts at horizontalMargin + n * selectedWidth, and the highlight is inset by one more
    // horizontalMargin. Example: width 120, margin 8, position 1 and offset 0.5 give 120 * 1.5 +
    // 16 = 196.
    float translationX = selectedWidth * (position + positionOffset) + (horizontalMargin * 2);
    selectedBackground.setTranslationX(translationX);
  }

  public void updateAccessibilityState() {
    if (viewPager == null) {
      return;
    }

    // The tab of the current page gets the selected state description, and every other tab's
    // description is cleared with null.
    int position = viewPager.getCurrentItem();
    for (int i = 0; i < getTabViewCount(); i++) {
      View view = getTabView(i);
      if (view != null) {
        String s = i == position
            ? getContext().getString(R.string.accessibility_selected)
            : null;
        ViewCompat.setStateDescription(view, s);
      }
    }
  }

  /**
   * Inflates a tab item, tags it with position, sets its selected state and starts loading its
   * icon, then appends it. Callers pass the current child count as position, so the tag matches
   * the tab's slot.
   */
  public final void addTabItem(int position,
      boolean isSelected,
      @Nullable DrawableProvider drawableProvider) {
    View newTabView = LayoutInflater.from(getContext()).inflate(
        R.layout.icon_slider_tab_layout_tabitem, tabContainer, false);
    newTabView.setTag(TAB_POSITION_KEY, position);

    ImageView icon = newTabView.findViewById(R.id.tabitem_icon);
    icon.setSelected(isSelected);

    if (drawableProvider == null) {
      icon.setImageDrawable(null);
    } else {
      disposables.add(
          drawableProvider.getDrawable()
            .subscribe(drawable -> setItemDrawable(icon, drawable))
      );
    }

    tabContainer.addView(newTabView);

    // Marks the view as a tab for accessibility and routes its clicks to onTabClicked.
    WhaleAccessibilityUtils.setAsTab(newTabView, true);
    newTabView.setOnClickListener(this::onTabClicked);
  }

  /**
   * Reads the tab's index from its tag. A tab the delegate refuses does nothing. onTabSelected
   * fires only when the index differs from viewPager.getCurrentItem().
   */
  public final void onTabClicked(View tabItemView) {
    if (viewPager == null) {
      return;
    }

    // The cast unboxes the Integer tag written by addTabItem or updateTabs.
    int nextPos = (int)tabItemView.getTag(TAB_POSITION_KEY);

    if (delegate == null || !delegate.canSelect(nextPos)) {
      return;
    }

    if (delegate != null && viewPager.getCurrentItem() != nextPos) {
      delegate.onTabSelected(nextPos);
    }

    // Moving the pager fires the page-change callback, which updates the selected icon, the
    // highlight and the accessibility state.
    viewPager.setCurrentItem(nextPos);
  }

  /**
   * Declared to throw Exception so it fits RxJava's Consumer as the subscribe lambda; the current
   * tint is applied before the drawable is shown.
   */
  public final void setItemDrawable(ImageView iv, Drawable drawable) throws Exception {
    applyTint(drawable, tintList);
    iv.setImageDrawable(drawable);
  }

  /**
   * Same steps as setItemDrawable; updateTabs uses this one for icons reloaded on existing tabs.
   */
  public final void setTabItemDrawable(ImageView iv, Drawable drawable) throws Exception {
    applyTint(drawable, tintList);
    iv.setImageDrawable(drawable);
  }

  public final void removeTabAt(int index) {
    // An index at or beyond the child count is ignored; otherwise the icon's drawable is cleared
    // before the view is removed.
    if (tabContainer.getChildCount() <= index) {
      return;
    }

    ImageView tab = getTabIcon(index);
    if (tab != null) {
      tab.setImageDrawable(null);
    }
    tabContainer.removeViewAt(index);
  }

  /**
   * Builds the bar's own background: a rectangle filled with the given colour, its corners rounded
   * by the tab-layout radius dimension.
   */
  public final Drawable createBackground(@ColorInt int color) {
    GradientDrawable gradientDrawable = new GradientDrawable();
    int cornerRadius = getResources().getDimensionPixelSize(
        R.dimen.tab_overview_tab_layout_bg_radius);
    gradientDrawable.setCornerRadius(cornerRadius);
    gradientDrawable.setColor(color);
    return gradientDrawable;
  }

  public int getTabViewCount() {
    return tabContainer.getChildCount();
  }

  /**
   * Tints the drawable in place and returns the same instance. A TabCountIconCachedDrawable uses
   * its own applyTint, any other drawable gets setTintList, and null passes through untouched.
   */
  public final Drawable applyTint(Drawable drawable, ColorStateList colorTint) {
    Drawable newDrawable = drawable;
    if (drawable instanceof TabCountIconCachedDrawable) {
      ((TabCountIconCachedDrawable) newDrawable).applyTint(colorTint);
    } else if (drawable != null) {
      newDrawable.setTintList(colorTint);
    }
    return newDrawable;
  }

  /**
   * Position 0 takes the normal-tab strings and any other position the secret-tab strings; tabSize
   * chooses the none, singular or plural form. Example: position 1 with tabSize 3 uses
   * accessibility_tab_secret_count_plural formatted with 3.
   */
  public void setTabContentDescription(int tabPosition, int tabSize) {
    View tabView = getTabView(tabPosition);
    if (tabView == null) {
      return;
    }

    String string;
    if (tabPosition == 0) {
      if (tabSize == 0) {
        string = getContext().getString(R.string.accessibility_tab_normal_none);
      } else if (tabSize == 1) {
        string = getContext().getString(R.string.accessibility_tab_normal_count, tabSize);
      } else {
        string = getContext().getString(R.string.accessibility_tab_normal_count_plural, tabSize);
      }
    } else {
      if (tabSize == 0) {
        string = getContext().getString(R.string.accessibility_tab_secret_none);
      } else if (tabSize == 1) {
        string = getContext().getString(R.string.accessibility_tab_secret_count, tabSize);
      } else {
        string = getContext().getString(R.string.accessibility_tab_secret_count_plural, tabSize);
      }
    }
    tabView.setContentDescription(string);
    updateAccessibilityState();
  }

  /**
   * Stores the tint for later icon loads and re-tints drawables already shown; applyTint skips
   * tabs that have no drawable.
   */
  public void setTabIconTint(ColorStateList tintList) {
    this.tintList = tintList;
    for (int i = 0; i < getTabViewCount(); i++) {
      ImageView tab = getTabIcon(i);
      if (tab != null) {
        applyTint(tab.getDrawable(), this.tintList);
      }
    }
  }
}

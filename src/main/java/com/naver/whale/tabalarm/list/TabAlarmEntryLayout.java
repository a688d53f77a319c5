/*
 * Builds the tab-alarm list panel: it inflates a root layout, wires a header with a help tooltip,
 * a RecyclerView of grouped alarms and a looping empty-state animation, then creates an
 * AlarmListPresenterImpl with this view and the Delegate. The presenter calls back through
 * updateList and onListChanged, and the layout pushes the presenter's outer view data into
 * AlarmListOuterAdapter and rechecks the empty state. Each row's more button opens a popup menu
 * whose remove action asks the presenter to remove the alarm, then issues fine-grained adapter
 * notifications from the returned positions. Tablet and phone differ in backgrounds, close and dim
 * controls and the handle icon. Night-mode, configuration and detach callbacks keep colors, popups
 * and observers in step with the view's lifetime.
 */
package com.naver.whale.tabalarm.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.naver.whale.instantpanel.SwipeClosable;
import com.naver.whale.log.WLog;
import com.naver.whale.tabalarm.TabAlarm;
import com.naver.whale.widget.DarkablePopupMenu;
import com.naver.whale.widget.WhalePopupDialogContentView;

import gen.base_module.R;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.InsetObserver;

/**
 * Serves as the presenter's list view, a swipe-closable panel, a night-mode listener, the click
 * target for the tablet dim and close views, and popup dialog content.
 */
public class TabAlarmEntryLayout extends FrameLayout implements AlarmListContract.View, SwipeClosable, WhaleThemeManager.NightModeListener, View.OnClickListener, WhalePopupDialogContentView {
    @NonNull
    public final ObservableSupplier<InsetObserver> mInsetSupplier;
    @NonNull
    public final View mHostView;
    public final boolean mTablet;

    @Nullable
    public InsetObserver mInsetObserver;

    @Nullable
    public Callback<InsetObserver> mInsetCallback;

    public View mRootLayout;
    public ViewGroup mInnerContainer;
    public View mHeaderContainer;
    public ImageView mHandleIcon;
    public TextView mHeaderText;
    public ImageView mQuestionIcon;
    public RecyclerView mAlarmList;
    public ViewGroup mEmptyContainer;
    public LottieAnimationView mEmptyImage;
    public TextView mEmptyTitle;
    public TextView mEmptyDescription;

    /**
     * mCloseButton and mDimView are looked up only in setupTabletLayout, so they stay null on
     * phones.
     */
    public ImageView mCloseButton;
    public View mDimView;

    public AlarmListOuterAdapter mOuterAdapter;
    @Nullable
    public PopupWindow mTooltipPopup;

    /**
     * Holds the open more menu so a configuration change or detach can dismiss it.
     */
    public PopupMenu mMoreMenu;

    public AlarmListPresenterImpl mPresenter;

    public DialogDelegate mDialogDelegate;
    /**
     * Inflated on the first question-icon click and reused as content for every later tooltip
     * window.
     */
    public View mTooltipView;

    public Delegate mDelegate;

    @NonNull
    public final View.OnClickListener mMoreButtonClickListener = view -> showMoreMenu(view);

    public TabAlarmEntryLayout(Context context, @NonNull View hostView, boolean isTablet, @NonNull ObservableSupplier<InsetObserver> insetViewSupplier, Delegate delegate) {
        super(context);
        mDelegate = delegate;
        mHostView = hostView;
        mTablet = isTablet;
        mInsetSupplier = insetViewSupplier;
        // If the supplier already holds an observer it is used now; otherwise the callback is
        // stored so it can be unregistered on detach.
        if (insetViewSupplier.hasValue()) {
            setInsetObserver(insetViewSupplier.get());
        } else {
            mInsetCallback = TabAlarmEntryLayout.this::setInsetObserver;
            insetViewSupplier.addObserver(mInsetCallback);
        }
        // inflate with a non-null root attaches the layout to this FrameLayout and returns that
        // root, so mRootLayout is this view and its background is this view's background.
        mRootLayout = LayoutInflater.from(getContext()).inflate(R.layout.tabalarm_list_root_layout, this);
        mInnerContainer = findViewById(R.id.tab_alarm_list_inner_container);
        // Header, list and empty views must exist before setupTabletLayout hides mHandleIcon and
        // before the presenter is created and asked to refresh.
        initHeader();
        initAlarmList();
        initEmptyState();
        if (isTablet) {
            setupTabletLayout();
        } else {
            mRootLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tab_alarm_list_container_phone));
        }
        mPresenter = new AlarmListPresenterImpl(getContext(), this, mDelegate);
        mPresenter.refreshList();
        // Balanced by removeNightModeListener in onDetachedFromWindow.
        WhaleThemeManager.getInstance().addNightModeListener(this);
    }

    /**
     * Applies only on phones. Landscape hides the Lottie image and zeroes the description's bottom
     * margin. Portrait restores both, taking the margin from the dimension resource.
     */
    private void updateLayoutForOrientation(boolean isLandscape) {
        if (mTablet) {
            return;
        }
        if (isLandscape) {
            mEmptyImage.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams) mEmptyDescription.getLayoutParams()).bottomMargin = 0;
        } else {
            mEmptyImage.setVisibility(View.VISIBLE);
            ((ViewGroup.MarginLayoutParams) mEmptyDescription.getLayoutParams()).bottomMargin = getResources().getDimensionPixelSize(R.dimen.tab_alarm_list_empty_bottom_margin);
        }
    }

    /**
     * The popup's left edge is the inner container's window x plus the side margin, and its top is
     * the question icon's window y plus the icon's height. If a popup already exists it is moved
     * and resized in place, and its content view stays unchanged.
     */
    public final void showTooltip(@NonNull View tooltip) {
        int[] windowLocationArr = new int[2];
        int[] anchorLocationArr = new int[2];
        View anchor = mInnerContainer;
        View target = mQuestionIcon;
        int tooltipWidth = getResources().getDimensionPixelSize(R.dimen.tab_alarm_list_tooltip_width);
        int tooltipSideMargin = getResources().getDimensionPixelSize(R.dimen.tab_alarm_list_tooltip_start_end_margin);
        anchor.getLocationInWindow(windowLocationArr);
        target.getLocationInWindow(anchorLocationArr);
        int width;
        // A width resource of -1 makes the tooltip span the parent's measured width minus both
        // side margins.
        if (tooltipWidth == -1) {
            width = ((View) getParent()).getMeasuredWidth() - tooltipSideMargin * 2;
        } else {
            // Example: tooltip 300, margin 16, parent 360 gives min(300 + 32, 360 - 32) = 328.
            width = Math.min(tooltipWidth + 2 * tooltipSideMargin, ((View) getParent()).getMeasuredWidth() - 2 * tooltipSideMargin);
        }
        int leftOffset = windowLocationArr[0] + tooltipSideMargin;
        int topOffset = anchorLocationArr[1] + target.getMeasuredHeight();
        View rootView = getRootView();
        if (mTooltipPopup == null) {
            mTooltipPopup = new PopupWindow(getContext());
            mTooltipPopup.setContentView(tooltip);
            mTooltipPopup.setWidth(width);
            mTooltipPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mTooltipPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            mTooltipPopup.setOutsideTouchable(true);
            mTooltipPopup.setBackgroundDrawable(null);
            // Clearing the field on any dismissal, including an outside touch, keeps mTooltipPopup
            // in step with what is on screen.
            mTooltipPopup.setOnDismissListener(() -> onTooltipDismissed());
            mTooltipPopup.setAttachedInDecor(true);
            // Offsets are window coordinates relative to the root view. The return skips the
            // update path meant for an existing popup.
            mTooltipPopup.showAtLocation(rootView, Gravity.NO_GRAVITY, leftOffset, topOffset);
            return;
        }
        // This path is reached from refreshTooltip after a configuration change, when the popup is
        // still present.
        mTooltipPopup.update(leftOffset, topOffset, width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canCloseOnSwipe() {
        // Returns true only when the list is scrolled to its very top.
        return mAlarmList.computeVerticalScrollOffset() == 0;
    }

    @Override
    public void onNightModeChanged(boolean isNightMode) {
        if (!mTablet) {
            mRootLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tab_alarm_list_container_phone));
        }
        mHeaderText.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_alarm_title_text));
        mQuestionIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.tab_alarm_question_icon_tint)));
        mOuterAdapter.notifyItemRangeChanged(0, mOuterAdapter.getItemCount(), 1);
        if (mTablet) {
            mInnerContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tab_alarm_list_container_tablet));
            mCloseButton.setImageResource(R.drawable.close_oval);
        } else {
            mHandleIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.common_handle_color)));
        }
        mEmptyContainer.setBackgroundResource(R.drawable.tab_alarm_list_empty_container);
        mEmptyTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_alarm_list_empty_title_color));
        mEmptyDescription.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_alarm_list_empty_description_color));
    }

    @Override
    public View getContentView() {
        return mInnerContainer;
    }

    @Override
    public void setDialogDelegate(DialogDelegate delegate) {
        mDialogDelegate = delegate;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * The Lottie animation loads from assets with its images folder and loops forever, but it only
     * starts playing in updateEmptyState. The orientation layout is then applied for the current
     * configuration.
     */
    public final void initEmptyState() {
        mEmptyContainer = findViewById(R.id.empty_container);
        mEmptyImage = findViewById(R.id.empty_image);
        mEmptyTitle = findViewById(R.id.empty_title);
        mEmptyDescription = findViewById(R.id.empty_description);
        mEmptyImage.setImageAssetsFolder("images/");
        mEmptyImage.setAnimation("tab_alarm_onboarding.json");
        mEmptyImage.setRepeatCount(LottieDrawable.INFINITE);
        updateLayoutForOrientation(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    public final void initHeader() {
        mHandleIcon = findViewById(R.id.handle);
        mHeaderContainer = findViewById(R.id.header_container);
        mHeaderText = mHeaderContainer.findViewById(R.id.header_text);
        mQuestionIcon = mHeaderContainer.findViewById(R.id.question_icon);
        mQuestionIcon.setOnClickListener(view -> onQuestionIconClick(view));
    }

    public final void initAlarmList() {
        mAlarmList = findViewById(R.id.alarm_list);
        mOuterAdapter = new AlarmListOuterAdapter(mMoreButtonClickListener, alarm -> onAlarmItemClicked(alarm));
        mAlarmList.setAdapter(mOuterAdapter);
        mAlarmList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The decoration spaces outer rows using the tablet flag described in
        // MarginDecorationBetweenItems.
        mAlarmList.addItemDecoration(new MarginDecorationBetweenItems(getContext().getResources().getDimensionPixelSize(R.dimen.tab_alarm_list_margin_between_outer_item), mTablet));
    }

    @Override
    public void onClick(View view) {
        // Only the tablet dim and close views register this listener. Both close through the
        // Delegate and also through the dialog delegate when one is set.
        if (view == mDimView || view == mCloseButton) {
            mDelegate.dismiss();
            if (mDialogDelegate != null) {
                mDialogDelegate.dismiss();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The more menu is dropped rather than repositioned. The tooltip is recomputed in a posted
        // task so showTooltip reads sizes and window positions after the pending layout.
        updateLayoutForOrientation(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (mMoreMenu != null) {
            mMoreMenu.dismiss();
            mMoreMenu = null;
        }
        if (mTooltipPopup != null) {
            post(() -> refreshTooltip());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes the constructor's registrations and closes any popups so nothing outlives the
        // view.
        WhaleThemeManager.getInstance().removeNightModeListener(this);
        if (mMoreMenu != null) {
            mMoreMenu.dismiss();
            mMoreMenu = null;
        }
        if (mTooltipPopup != null) {
            mTooltipPopup.dismiss();
            mTooltipPopup = null;
        }
        if (mInsetCallback != null) {
            mInsetSupplier.removeObserver(mInsetCallback);
            mInsetCallback = null;
        }
    }

    /**
     * Hides the phone handle, shows the close button and dim view, and routes both of them into
     * onClick.
     */
    public final void setupTabletLayout() {
        mCloseButton = findViewById(R.id.close);
        mDimView = findViewById(R.id.dim);
        mHandleIcon.setVisibility(View.GONE);
        mCloseButton.setVisibility(View.VISIBLE);
        mDimView.setVisibility(View.VISIBLE);
        mInnerContainer.setBackgroundResource(R.drawable.tab_alarm_list_container_tablet);
        mDimView.setOnClickListener(this);
        mCloseButton.setOnClickListener(this);
    }

    /**
     * Any tooltip already showing is dismissed first, so showTooltip always creates a new window
     * here. The arrow's left margin centers it under the question icon and is computed once, from
     * measurements taken on the first click.
     */
    public final void onQuestionIconClick(View view) {
        if (mTooltipPopup != null) {
            mTooltipPopup.dismiss();
            mTooltipPopup = null;
        }
        if (mTooltipView == null) {
            mTooltipView = LayoutInflater.from(getContext()).inflate(R.layout.tab_alarm_list_tooltip, null);
            View tooltipArrowView = mTooltipView.findViewById(R.id.description_tooltip_arrow);
            ViewGroup.MarginLayoutParams tooltipLayoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            mTooltipView.setLayoutParams(tooltipLayoutParams);
            int headerTextWidth = mHeaderText.getMeasuredWidth();
            int headerTextStartMargin = getResources().getDimensionPixelSize(R.dimen.tab_alarm_list_header_question_start_margin);
            int alarmSettingsImageWidth = mQuestionIcon.getMeasuredWidth();
            int arrowWidth = getResources().getDimensionPixelSize(R.dimen.tab_alarm_list_tooltip_arrow_width);
            // Example: header text 120, start margin 8, icon 24 and arrow 12 give a left margin of
            // 120 + 8 + (24 - 12) / 2 = 134.
            int questionMarkImageLeftMargin = (alarmSettingsImageWidth - arrowWidth) / 2;
            ((ViewGroup.MarginLayoutParams) tooltipArrowView.getLayoutParams()).leftMargin = headerTextWidth + headerTextStartMargin + questionMarkImageLeftMargin;
        }
        showTooltip(mTooltipView);
    }

    public final void onAlarmItemClicked(TabAlarm alarm) {
        if (mDelegate != null) {
            // The delegate receives the result of alarm.copy() instead of the object bound in the
            // list.
            mDelegate.onAlarmSelected(alarm.copy());
        }
    }

    public final void setInsetObserver(InsetObserver inset) {
        mInsetObserver = inset;
    }

    /**
     * While mTooltipPopup is non-null this takes showTooltip's update path and reuses the stored
     * tooltip view.
     */
    public final void refreshTooltip() {
        showTooltip(mTooltipView);
    }

    /**
     * Only remove_item is handled. A null pair from the presenter means nothing was removed, and
     * the click is reported as not consumed. Otherwise the pair gives the outer group position and
     * a list that is empty when the group itself disappeared.
     */
    public final boolean onMoreMenuItemClicked(TabAlarm alarm, RecyclerView.Adapter innerAdapter, int innerPosition, MenuItem item) {
        boolean consumed = false;
        if (item.getItemId() == R.id.remove_item) {
            Pair<Integer, ? extends List<?>> firstNewGroupInfo = mPresenter.removeAlarm(alarm);
            if (firstNewGroupInfo != null) {
                int outerPosition = firstNewGroupInfo.first;
                List<?> innerPositions = firstNewGroupInfo.second;
                if (innerPositions.isEmpty()) {
                    // whole group removed
                    mOuterAdapter.notifyItemRemoved(outerPosition);
                } else {
                    // A group that still has rows loses only the inner row, and its outer row is
                    // rebound so the group reflects the new contents.
                    innerAdapter.notifyItemRemoved(innerPosition);
                    mOuterAdapter.notifyItemChanged(outerPosition);
                }
                updateEmptyState();
                // 탭 알람 > List > 삭제
                WLog.logEvent("tabAlert", "list_delete", "tap");
                consumed = true;
            }
        }
        return consumed;
    }

    public final void onTooltipDismissed() {
        mTooltipPopup = null;
    }

    /**
     * When the presenter's outer data is empty, this hides the list, shows the empty container and
     * starts the looping animation. Non-empty data leaves visibility untouched.
     */
    public final void updateEmptyState() {
        if (mPresenter.getOuterViewData().isEmpty()) {
            mAlarmList.setVisibility(View.GONE);
            mEmptyContainer.setVisibility(View.VISIBLE);
            mEmptyImage.playAnimation();
        }
    }

    /**
     * Reads three tags the adapter placed on the anchor. The inner position is captured when the
     * menu opens and passed to the item handler. The anchor shows a selected background while the
     * menu is up, and the dismiss listener clears it.
     */
    public final void showMoreMenu(View anchor) {
        mMoreMenu = DarkablePopupMenu.create(getContext(), anchor, Gravity.END);
        MenuInflater inflater = new MenuInflater(anchor.getContext());
        inflater.inflate(R.menu.tab_alarm_more_menu, mMoreMenu.getMenu());

        TabAlarm tabAlarm = (TabAlarm) anchor.getTag(R.id.tab_alarm_item_tag);
        RecyclerView.Adapter innerAdapter = (RecyclerView.Adapter) anchor.getTag(R.id.tab_alarm_inner_adapter_tag);
        RecyclerView.ViewHolder outerViewHolder = (RecyclerView.ViewHolder) anchor.getTag(R.id.tab_alarm_holder_tag);
        int innerPosition = outerViewHolder.getAbsoluteAdapterPosition();

        mMoreMenu.setOnMenuItemClickListener(item -> onMoreMenuItemClicked(tabAlarm, innerAdapter, innerPosition, item));
        mMoreMenu.setOnDismissListener((listener) -> anchor.setBackground(null));
        mMoreMenu.show();
        anchor.setBackgroundResource(R.drawable.tab_alarm_more_button_selected_bg);
    }

    @Override
    public void updateList() {
        // Delegates to the presenter. onListChanged is the path that pushes new data into the
        // adapter.
        mPresenter.resetList();
    }

    @Override
    public void onListChanged() {
        // Replaces the adapter's data and rebinds everything, then reapplies the empty state.
        mOuterAdapter.setAlarmList(mPresenter.getOuterViewData());
        mOuterAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /**
     * On phones every row gets the bottom margin. On tablets every row except the last gets it. No
     * offset is added when the adapter is missing or empty, or when the view has no adapter
     * position, such as a view being removed.
     */
    public static class MarginDecorationBetweenItems extends RecyclerView.ItemDecoration {
        public final int marginBetweenItems;
        public final boolean isTablet;

        public MarginDecorationBetweenItems(int marginBetweenItems, boolean isTablet) {
            this.marginBetweenItems = marginBetweenItems;
            this.isTablet = isTablet;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View itemView, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int dataSize = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
            if (dataSize > 0) {
                final int itemPosition = parent.getChildAdapterPosition(itemView);
                if (itemPosition != RecyclerView.NO_POSITION) {
                    if (!isTablet) {
                        outRect.bottom += marginBetweenItems;
                        return;
                    }
                    if (itemPosition < (parent.getAdapter().getItemCount() - 1)) {
                        outRect.bottom += marginBetweenItems;
                    }
                }
            }
        }
    }

    /**
     * Supplied by the host and also handed to the presenter. Here only onAlarmSelected and dismiss
     * are called.
     */
    public interface Delegate {
        void onAlarmSelected(TabAlarm alarm);

        List<TabAlarm> getAlarms();

        void removeAlarm(TabAlarm alarm);

        void dismiss();
    }

    public interface OnAlarmItemClickListener {
        void onAlarmItemClick(TabAlarm alarm);
    }
}

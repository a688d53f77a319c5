/*
 * Shows a menu as a focusable PopupWindow anchored to a view, fills it through a RecyclerView
 * adapter and a presenter, and sizes and places it. show() drives the sequence: it syncs night
 * mode, creates the popup, inflates the layout, builds a fresh adapter, reuses or creates the
 * presenter to load items, then runs calculateHeight before calculatePosition, because placing the
 * menu above its anchor needs the final height. Feature state changes come back from the presenter
 * through onFeatureUpdated, which redraws one row. Any dismissal runs onPopupDismissed, which
 * notifies the handler and drops the popup, list and adapter but keeps the presenter.
 */
package org.chromium.chrome.browser.appmenu;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.custom.feature.FeatureStateUpdateManager;

import gen.base_module.R;

import org.chromium.base.SysUtils;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.base.DeviceFormFactor;

/**
 * 앱 메뉴 팝업을 표시하고, 팝업의 위치와 높이를 계산합니다.
 */
class AppListMenuWhale implements View.OnKeyListener, AppMenuContract.MenuView {

    /**
     * Written to the window's dimAmount in applyDim, where 0 means no dimming and 1 means fully
     * dark, so 0.5 darkens the content behind the menu by half.
     */
    public final static float DIM_AMOUNT = 0.5f;
    /**
     * Null until show() and again after dismissal; isShowing() and dismiss() check for that.
     */
    public PopupWindow popupWindow;

    /**
     * Row height in pixels, read once; calculateHeight measures the available space in whole
     * multiples of it.
     */
    public final int itemHeight;
    /**
     * Copied from the handler at construction and used in show() to pick the width, the position
     * offsets and the presenter class.
     */
    public int menuType;
    public WhaleMenuDelegate menuDelegate;
    public AppMenuHandlerWhale menuHandler;
    @NonNull
    public FeatureStateUpdateManager featureStateUpdateManager;

    public ViewGroup contentView;
    public RecyclerView recyclerView;
    /**
     * Scratch buffer shared by calculatePosition, which fills it with window coordinates, and
     * calculateHeight, which fills it with screen coordinates; each call overwrites it, so its
     * contents hold only inside the method that filled it.
     */
    public final int[] anchorLocation;
    /**
     * Length of the list's vertical fading edge; zero or less leaves fading off.
     */
    public final int fadeDistance;

    public AppListMenuAdapter adapter;
    /**
     * Created on the first show() and kept for later shows, while the adapter is rebuilt each
     * time.
     */
    public AppMenuContract.Presenter presenter;

    /**
     * Set in show() when dimming was applied; refresh() redraws in place when it is true and
     * closes the menu otherwise, and updateBackground picks its branch from it.
     */
    public boolean dimmed;

    public AppListMenuWhale(
            AppMenuHandlerWhale handler,
            @NonNull Context context,
            @NonNull FeatureStateUpdateManager featureStateUpdateManager,
            WhaleMenuDelegate menuDelegate
            ){
        Resources res = context.getResources();
        itemHeight = res.getDimensionPixelSize(R.dimen.menu_item_height);

        menuType = handler.getMenuOwner();
        this.menuDelegate = menuDelegate;
        this.menuHandler = handler;
        this.featureStateUpdateManager = featureStateUpdateManager;

        fadeDistance = res.getDimensionPixelSize(R.dimen.menu_vertical_fade_distance);

        anchorLocation = new int[2];
    }

    /**
     * When dimmed, the window background becomes transparent and the menu drawable goes on the
     * content view; otherwise the shadow elevation is applied. A null delegate counts as not
     * incognito.
     */
    private void updateBackground(Context context) {
        if (dimmed) {
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if(menuDelegate != null && menuDelegate.isIncognito()) {
                contentView.setBackground(ContextCompat.getDrawable(context, R.drawable.app_list_menu_bg_secret_mode));
            }else {
                contentView.setBackground(ContextCompat.getDrawable(context, R.drawable.app_list_menu_bg));
            }
        } else {
            int elevation = context.getResources().getDimensionPixelSize(R.dimen.whale_menu_shadow);
            popupWindow.setElevation(elevation);
            if(menuDelegate != null && menuDelegate.isIncognito()) {
                contentView.setBackground(ContextCompat.getDrawable(context, R.drawable.app_list_menu_bg_secret_mode));
            }else {
                popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.app_list_menu_bg));
            }
        }
    }

    /**
     * Runs after the popup is shown: it reads the popup root's layout params as
     * WindowManager.LayoutParams, adds FLAG_DIM_BEHIND with |= so the existing flags stay, and
     * pushes the change through updateViewLayout.
     */
    private void applyDim(PopupWindow popupWindow) {
        View container = popupWindow.getContentView().getRootView();
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) container.getLayoutParams();
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = DIM_AMOUNT;
        wm.updateViewLayout(container, layoutParams);
    }

    /**
     * Focusable so the popup receives key events, including the MENU key handled in onKey. The
     * listener fires on every dismissal, whatever its cause.
     */
    private void createPopup(Context context, PopupWindow.OnDismissListener listener) {
        popupWindow = new PopupWindow(context);
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

        popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);

        popupWindow.setOnDismissListener(listener);
    }

    /**
     * Clears the per-show references so later onFeatureUpdated and notifyItemChanged calls return
     * early and isShowing() reports false; the presenter is kept for the next show().
     */
    private void onPopupDismissed(View anchorView) {
        if (anchorView instanceof ImageButton) anchorView.setSelected(false);
        menuHandler.clearMenuInstance();
        menuHandler.setMenuVisibility(false);

        popupWindow = null;
        recyclerView = null;
        adapter = null;
    }

    @Override
    public int getMenuType() {
        return menuHandler.getMenuOwner();
    }

    @Override
    public void onFeatureUpdated(int menuId) {
        // Updates can arrive before the list exists or after dismissal, and are dropped then; a
        // negative position means the id is not in this menu.
        if (recyclerView == null || adapter == null) return;
        int featurePosition = adapter.findFeaturePosition(menuId);
        if (featurePosition < 0) return;
        RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(featurePosition);
        // Rows with no bound holder, such as rows that are not laid out, get no notification.
        if (vh == null) return;

        Runnable runnable = () -> notifyItemChanged(featurePosition);
        Object itemAnim = vh.itemView.getTag(R.id.menu_item_enter_anim_id);

        if (itemAnim == null) {
            runnable.run();
            return;
        }

        // While the row's enter animation has started, the redraw waits for start delay plus
        // duration, for example 50 ms + 200 ms = 250 ms, so the animation is not cut off; the wait
        // counts from now, not from when the animation began.
        final Animator animator = (Animator) itemAnim;
        if (animator.isStarted()) {
            long delay = animator.getStartDelay() + animator.getDuration();
            vh.itemView.postDelayed(runnable, delay);
        } else {
            runnable.run();
        }
    }

    /**
     * dim 상태이면 목록과 배경을 다시 그리고, 아니면 팝업을 닫습니다.
     * @param activity 상위 액티비티
     */
    public void refresh(Context activity) {
        // Expects the list from the current show() to still exist.
        if (dimmed) {
            recyclerView.getAdapter().notifyDataSetChanged();
            updateBackground(activity);
        } else {
            dismiss();
        }
    }

    public void dismiss() {
        // Only hides the popup; the clean-up runs in the dismiss listener set by createPopup.
        if (isShowing()) popupWindow.dismiss();
    }

    /**
     * 팝업창의 위치를 계산합니다. 팝업창이 오른쪽 경계를 벗어날 경우 안쪽으로 보정하는 역할을
     * 합니다.
     *
     * @param appDimensions 앱이 보이는 영역.
     * @param anchorView 팝업 정렬에 기준이 되는 위젯.
     * @param popupWidth 팝업창의 너비.
     * @param popupHeight 팝업창의 높이.
     * @param showFromBottom anchor 위젯과 팝업간의 위치 관계를 결정합니다.
     * @return 윈도우 기준 팝업창의 x, y 좌표를 담습니다.
     */
    public final int[] calculatePosition(Rect appDimensions, View anchorView, int popupWidth, int popupHeight, boolean showFromBottom) {
        anchorView.getLocationInWindow(anchorLocation);

        int xPos = anchorLocation[0];
        int yPos = anchorLocation[1];

        // 상단 메뉴바의 x 좌표가 화면 내에서만 예외처리
        int rightMargin = anchorView.getResources().getDimensionPixelSize(R.dimen.whale_location_bar_menu_popup_right_margin);
        // Only the right edge is adjusted: with right 1080, width 600, margin 16 and anchor x 900,
        // the sum 1516 exceeds 1080, so x becomes 1080 - 600 - 16 = 464.
        if (xPos + popupWidth + rightMargin > appDimensions.right) xPos = appDimensions.right - popupWidth - rightMargin;

        int yOffset = 0;
        int xOffset = 0;

        // Showing from the bottom puts the popup's bottom at the anchor's top; otherwise its top
        // sits at the anchor's bottom.
        yOffset += showFromBottom ? -popupHeight : anchorView.getHeight();

        // Types 1, 2 and 6 get extra offsets that read resources through contentView, so show()
        // must have inflated it first; other types keep the base offsets.
        switch (menuType) {
            case 1:
            case 2: {
                // 상단 메뉴바의 설정메뉴 x 좌표 예외처리
                xOffset = 0 - contentView.getResources().getDimensionPixelSize(R.dimen.whale_toolbar_bottom_location_bar_3_dot_start_padding);

                // 휴리스틱 베이스 예외처리 (하단메뉴 활성화시 상단 메뉴바 3점메뉴에서 Y축 보정)
                if(showFromBottom) {
                    yOffset -= contentView.getResources().getDimensionPixelSize(R.dimen.whale_toolbar_bottom_location_bar_3_dot_heuristic_space_margin_in_bottom);
                } else {
                    // 상단 메뉴바의 margin
                    yOffset += contentView.getResources().getDimensionPixelSize(R.dimen.whale_toolbar_bottom_location_bar_3_dot_heuristic_space_margin_in_top);
                }

                break;
            }
            case 6: {

                // 휴리스틱 베이스 예외처리 (quick search 오버레이 3점메뉴에서 y축 보정)
                yOffset += contentView.getResources().getDimensionPixelSize(R.dimen.whale_toolbar_bottom_location_bar_3_dot_heuristic_space_margin_in_quicksearch_top);

                break;
            }
        }

        xPos += xOffset;
        yPos += yOffset;

        return new int[]{xPos, yPos};
    }

    /**
     * Builds a new adapter for the current menuType on each call; the key listener lets the MENU
     * key close the menu while the list has focus.
     */
    public final void initRecyclerView(ViewGroup contentView) {
        recyclerView = contentView.findViewById(R.id.app_menu_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), LinearLayoutManager.VERTICAL, false));

        adapter = new AppListMenuAdapter(menuType, menuDelegate);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnKeyListener(this);

        if (fadeDistance > 0) {
            recyclerView.setVerticalFadingEdgeEnabled(true);
            recyclerView.setFadingEdgeLength(fadeDistance);
        }
    }

    public boolean isShowing() {
        return popupWindow == null ? false : popupWindow.isShowing();
    }

    public final void notifyItemChanged(int position) {
        // Returns early once dismissal has dropped the adapter, which covers redraws posted with a
        // delay by onFeatureUpdated.
        if (adapter == null) return;
        ((RecyclerView.Adapter) adapter).notifyItemChanged(position);
    }

    /**
     * 매개변수들을 바탕으로 팝업창의 높이를 결정하고 적용합니다.
     *
     * @param appDimensions 전체 화면의 크기.
     * @param visibleDisplayHeight 화면에 보이는 전체의 높이. 컨텐츠 뷰와 같습니다.
     * @param anchorView 팝업창 하단위치에 영향을 주는 뷰.
     */
    public final int calculateHeight(
            Context context, int itemCount, int dividerCount, Rect appDimensions, int visibleDisplayHeight, View anchorView) {

        // Upper bound for every result, including the empty case.
        int maxHeight = context.getResources().getDimensionPixelSize(R.dimen.menu_container_height);

        if (itemCount == 0) {
            popupWindow.setHeight(maxHeight);
            return maxHeight;
        }

        anchorView.getLocationOnScreen(anchorLocation);
        // Distance in pixels from the top of the app area down to the anchor, that is, the room
        // above it.
        int keyboardHeight = anchorLocation[1] - appDimensions.top;

        // If that room exceeds the visible display height, the whole app height is used instead.
        if (keyboardHeight > visibleDisplayHeight) {
            keyboardHeight = appDimensions.height();
        }

        // Takes the larger of the room above and below the anchor, then rounds down to whole rows:
        // 500 px with 48 px rows gives 480.
        int availableHeight = Math.max(keyboardHeight, appDimensions.height() - keyboardHeight);
        int popupHeight = availableHeight / itemHeight * itemHeight;

        // When the items do not fit, half a row is added so a partly visible row hints at
        // scrolling; with 14 items, 480 + 24 = 504 reaches 500, so one row is removed and 456,
        // that is 9.5 rows, is used.
        if (popupHeight < itemCount * itemHeight) {
            int halfItemHeight = (int )(itemHeight * 0.5f);
            popupHeight = popupHeight + halfItemHeight;

            if(popupHeight >= availableHeight) {
            	popupHeight = popupHeight - itemHeight;
            }
        } else {
            int dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.menu_divider_height);
            // 마지막 아이템 아래 여백 또는 위아래 여백을 더하여 높이를 구합니다.
            int addHeight =  getMenuType() != 1 &&
                    getMenuType() != 6 ?
                    context.getResources().getDimensionPixelSize(R.dimen.whale_menu_last_item_bottom_margin) :
                    context.getResources().getDimensionPixelSize(R.dimen.whale_menu_tabbed_top_first_last_margin) * 2;
            // When all items fit, the height is the exact content: for example 10 rows of 48 px
            // plus 2 dividers of 1 px plus the type's margin.
            popupHeight = (itemCount * itemHeight) + (dividerHeight * dividerCount) + addHeight;
        }

        // The capped value is set on the popup and also returned, so show() can pass it to
        // calculatePosition.
        popupHeight = Math.min(popupHeight, maxHeight);
        popupWindow.setHeight(popupHeight);

        return popupHeight;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returns false after dismissal so the event passes on.
        if (recyclerView == null) return false;
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            // Only the first down of MENU is tracked and consumed; repeats from holding the key
            // fall through.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                // Start tracking the initial down event.
                event.startTracking();
                v.getKeyDispatcherState().startTracking(event, this);
                return true;
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                v.getKeyDispatcherState().handleUpEvent(event);
                // Closes only when this listener tracked the matching down and the press was not
                // canceled, so a stray up does not close the menu.
                if (event.isTracking() && !event.isCanceled()) {
                    dismiss();
                    return true;
                }
            }
        }
        return false;
    }

    public void show(
            final Context context,
            final View anchorView,
            Rect appDimensions,
            int visibleDisplayHeight,
            boolean showFromBottom,
            boolean allowDim) {
        // 메뉴를 그리기 전에 액티비티의 night mode를 맞춥니다.
        if (context instanceof AppCompatActivity) {
            WhaleThemeManager.getInstance().syncActivityNightMode((AppCompatActivity) context);
        }

        // The listener captures this anchor so onPopupDismissed can deselect it.
        createPopup(context, () -> onPopupDismissed(anchorView));
        contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.app_list_menu, null);
        initRecyclerView(contentView);

        if(presenter == null) {
            // Types 4 and 5 get the dual-tab presenter; the same adapter serves as both the
            // adapter model and the adapter view.
            if (menuType == 4 || menuType == 5) {
                presenter = new AppMenuDualTabPresenter(context, this, adapter, adapter, featureStateUpdateManager, menuDelegate);
            } else {
                presenter = new AppMenuPresenter(context, this, adapter, adapter, featureStateUpdateManager);
            }
        }
        // The presenter is attached to each new adapter, and loadMenuItems is told whether the
        // current orientation is landscape.
        adapter.setPresenter(presenter);
        presenter.loadMenuItems(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);

        // popup render
        updateBackground(context);

        // Animation style 0 turns off the window animation on low-end devices; other devices get
        // the overflow animation just before showing.
        if (SysUtils.isLowEndDevice()) popupWindow.setAnimationStyle(0);

        // set width
        int menuWidth = context.getResources().getDimensionPixelSize(R.dimen.menu_container_width);
        if (menuType == 1
                || menuType == 2
                || menuType == 6) {
            menuWidth =  context.getResources().getDimensionPixelSize(R.dimen.menu_container_width_for_tapped_top);
        }
        popupWindow.setWidth(menuWidth);

        // get calculated position and apply
        int popupHeight = calculateHeight(
                context,
                presenter.getItemCount(),
                presenter.getDividerCount(),
                appDimensions,
                visibleDisplayHeight,
                anchorView);

        // Uses the height just computed, so showing from the bottom lifts the popup by exactly
        // that amount.
        int[] pos = calculatePosition(appDimensions, anchorView, menuWidth, popupHeight, showFromBottom);

        if (!SysUtils.isLowEndDevice()) popupWindow.setAnimationStyle(R.style.OverflowMenuAnimPopup);

        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(contentView.getContext(), R.drawable.history_sheet_bg));
        popupWindow.setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, contentView.getResources().getDisplayMetrics()));
        // With no gravity, pos is used as the top-left offset within the root view's window.
        popupWindow.showAtLocation(anchorView.getRootView(), Gravity.NO_GRAVITY, pos[0], pos[1]);

        // Dimming needs the popup window to exist, so it follows showAtLocation; when
        // isNonMultiDisplayContextOnTablet is true, the menu stays undimmed.
        if (allowDim) {
            dimmed = false;
            // dim device 비활성
            if(!DeviceFormFactor.isNonMultiDisplayContextOnTablet(context)) {
                applyDim(popupWindow);
                dimmed = true;
            }
        }

        menuHandler.setMenuVisibility(true);
    }


}

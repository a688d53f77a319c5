/*
 * Lets the user arrange feature items between a four-column grid and a horizontal bar whose
 * children share weighted widths. Item data and order come from a FeaturePresenter, and drags are
 * handled by a CustomDragLayout. onCreateView creates and initializes the presenter, binds the
 * views, sets up the drag listener, grid adapter and drop container, then calls refreshAll. The
 * FeaturePresenter.View callbacks here turn item changes into grid adapter calls or direct edits
 * of the bar's children. During drags, views are told apart by layout type codes from getViewType:
 * 4 for grid cells, 2 for bar children, 5 for the drop container and separators, and 6 for the
 * grid itself.
 */
package org.chromium.chrome.browser.preferences;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.widget.CustomDragLayout;
import com.naver.whale.widget.FeatureTintedButton;

import org.chromium.ui.base.DeviceFormFactor;

import unnamed.AppContextHolder;
import unnamed.AppMenuDelegate;
import unnamed.ColorResolver;
import unnamed.DrawableResId;
import unnamed.FeatureControls;
import unnamed.FeatureDragListener;
import unnamed.FeatureItem;
import unnamed.FeatureSettings;
import unnamed.IconDrawable;
import unnamed.ItemCategory;
import unnamed.MenuAdapterSource;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.R;
import unnamed.ThemeColors;

/**
 * Acts both as the presenter's view and as the FeatureControls host; most methods expect
 * onCreateView to have set presenter and bound the views first.
 */
public class CustomFeaturePreferenceFragment extends Fragment implements FeaturePresenter.View, FeatureControls {

    /**
     * Column count passed to the GridLayoutManager in setupRecyclerView.
     */
    public static final int MAX_ITEMS_PER_ROW = 4;
    /**
     * One shared type-0 model that createItemView inflates for every bar slot that is not the URL
     * bar.
     */
    public static final FeatureItem EMPTY_ITEM = new FeatureItem(0, ItemCategory.NONE);

    public View secondSeparator;
    public View firstSeparator;
    /**
     * Set from the inflated layout in onCreateView and used later to build the confirm dialog.
     */
    public Context context;
    /**
     * Built lazily by getPortraitDrawable and kept for reuse.
     */
    public IconDrawable portraitDrawable;
    /**
     * Built lazily by getLandscapeDrawable; the same instance is set on every icon of type 21.
     */
    public IconDrawable landscapeDrawable;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    /**
     * Cached by getDragListener so the drag layout and later calls share one listener.
     */
    public CustomDragLayout.DragListener dragListener;
    public CustomDragLayout dragLayout;
    public LinearLayout featureLayout;
    public TextView titleView;
    public ViewGroup bottomContainer;
    public ViewGroup dropContainer;
    public boolean settingsMode;
    public FeaturePresenter presenter;
    /**
     * Kept only to be returned by getPageType.
     */
    public int pageType;

    /**
     * 프래그먼트 생성자
     *
     * @param settingsMode 설정 모드 여부
     * @param pageType     페이지 타입
     */
    public static CustomFeaturePreferenceFragment newInstance(boolean settingsMode, int pageType) {
        // Both values live only in fields of the new instance; onCreateView later passes
        // settingsMode to the presenter.
        CustomFeaturePreferenceFragment fragment = new CustomFeaturePreferenceFragment();
        fragment.settingsMode = settingsMode;
        fragment.pageType = pageType;
        return fragment;
    }

    /**
     * 아이콘을 세틩주는 메서드
     * @param context 컨텍스트
     * @param item	아이템
     * @param view	아이콘을 보여줄 뷰
     */

    public final void applyIcon(Context context, FeatureItem item, ImageView view) {
        // Type codes are compared one at a time and are distinct, so at most one branch matches;
        // for example, a type 29 item gets special_type_icon and an unmatched type falls through
        // to its own icon resource.
        if (isDrawableType(item)) {
            // Uses the cached landscape drawable, so every type-21 icon shares a single drawable
            // instance.
            view.setImageDrawable(getLandscapeDrawable());
        } else if (isCompactType(item)) {
            view.setImageDrawable(
                    ColorResolver.getDrawable(context, R.drawable.compact_type_icon));
        } else if (isSpecialType(item)) {
            view.setImageDrawable(
                    ColorResolver.getDrawable(context, R.drawable.special_type_icon));
        } else if (isImageType(item)) {
            view.setImageDrawable(
                    ColorResolver.getDrawable(context, R.drawable.image_type_icon));
        } else {
            view.setImageResource(item.getIconRes());
        }
    }
	/**
	 * 테블릿 화면인지 확인
	 * @param context 컨텍스트
	 * @return 태블릿 화면이면 true
	 */
    public final boolean isTabletLayout(Context context) {
        // Forwards the given context to DeviceFormFactor.h; the result decides whether separators
        // are shown and which weight table getWeightForCount uses.
        return DeviceFormFactor.h(context);
    }
	/**
	 * 가로형 아이콘 타입 확인
	 * @param item	확인할 아이템
	 * @return 가로형 아이콘 타입 이면 true
	 */
    public final boolean isDrawableType(FeatureItem item) {
        // True only for type code 21, which applyIcon maps to the landscape drawable.
        return item.getType() == 21;
    }
	/**
	 * 이미지 타입 확인
	 * @param item 확인할 아이템
	 * @return 이미지 타입 이면 true
	 */
    public final boolean isImageType(FeatureItem item) {
        // True only for type code 42.
        return item.getType() == 42;
    }
	/**
	 * 간편 모드 타입 확인
	 * @param item 확인할 아이템
	 * @return 간편 모드 타입이면 true
	 */
    public final boolean isCompactType(FeatureItem item) {
        // True only for type code 2.
        return item.getType() == 2;
    }
	/**
	 * 특정 종류 타입 확인
	 * @param item 확인할 아이템
	 * @return 특정 종류 타입이면 true
	 */
    public final boolean isSpecialType(FeatureItem item) {
        // True only for type code 29.
        return item.getType() == 29;
    }
	/**
	 * 아이템 아이콘 바인딩
	 * @param fragment 아이콘을 적용할 프래그먼트
	 * @param context 컨텍스트
	 * @param item	아이템
	 * @param itemImage	아이템 뷰
	 */
    public static void bindItemIcon(CustomFeaturePreferenceFragment fragment, Context context, FeatureItem item, ImageView itemImage) {
        // Static entry point that lets FeatureViewHolder.bindItem reach applyIcon.
        fragment.applyIcon(context, item, itemImage);
    }
	/**
	 * 기본적인 레이아웃 XML 연결
	 * @param layout 루트 뷰
	 */
    public final void bindViews(View layout) {
        // Runs inside onCreateView after the presenter exists; the lookups assume every id is
        // present in custom_feature_preference_fragment.
        firstSeparator = layout.findViewById(R.id.first_separator);
        secondSeparator = layout.findViewById(R.id.second_separator);
        titleView = (TextView) layout.findViewById(R.id.title);
        dragLayout = (CustomDragLayout) layout.findViewById(R.id.drag_layout);
        // getDragListener hands the current presenter to FeatureDragListener, so this call must
        // come after the presenter is created.
        dragLayout.setDragListener(getDragListener());
        dragLayout.setAdapterSource(new MenuAdapterSource(getActivity(), new MenuAdapterSource.ItemProvider() {
            @Override
            @Nullable
            public FeatureItem getItemAt(int layoutType, View v) {
                // Maps a dragged view to its model. A grid cell (4) is found through its type tag,
                // and a bar child (2) by its position in featureLayout. A negative index or any
                // other layout type gives null.
                if (layoutType == 4) {
                    int idx = getTagIndexFor(CustomFeaturePreferenceFragment.this, v);
                    return idx < 0 ? null : getPresenterOf(CustomFeaturePreferenceFragment.this).getItem(idx);
                } else if (layoutType == 2) {
                    int idx = getChildIndexFor(CustomFeaturePreferenceFragment.this, v);
                    return idx < 0 ? null : getPresenterOf(CustomFeaturePreferenceFragment.this).getBottomItem(idx);
                }
                return null;
            }
        }));
        recyclerView = (RecyclerView) layout.findViewById(R.id.feature_list);
        dropContainer = (ViewGroup) layout.findViewById(R.id.drop_container);
        bottomContainer = (ViewGroup) layout.findViewById(R.id.bottom_container);
        featureLayout = (LinearLayout) layout.findViewById(R.id.feature_bar);
        // 4 is LayoutTransition.CHANGING, so bar children animate as their size changes. This
        // assumes the bar already has a LayoutTransition; otherwise the call throws
        // NullPointerException.
        featureLayout.getLayoutTransition().enableTransitionType(4);
    }
	/**
	 * 드래그&드롭을 등록한 객체 생성
	 * @return	드래그&드롭을 등록한 객체
	 */
    public final CustomDragLayout.DragListener getDragListener() {
        // Built on the first call and reused afterwards; the presenter reference is captured at
        // that moment.
        if (dragListener == null) {
            dragListener = new FeatureDragListener(presenter, new AppMenuDelegate() {
                @Override
                public int getViewType(View view) {
                    // Goes through the static helper so the anonymous delegate can call the
                    // fragment's getViewType.
                    return CustomFeaturePreferenceFragment.getViewTypeFor(CustomFeaturePreferenceFragment.this, view);
                }

                @Override
                public int getIndex(int layoutType, View view) {
                    // Uses the same index rules as the adapter source in bindViews: tag lookup for
                    // grid cells, child position for bar items, and -1 for anything else.
                    if (layoutType == 4) {
                        return getTagIndexFor(CustomFeaturePreferenceFragment.this, view);
                    } else if (layoutType == 2) {
                        return getChildIndexFor(CustomFeaturePreferenceFragment.this, view);
                    }
                    return -1;
                }

                @Override
                public boolean isAnimating() {
                    // Reports busy while a check on the grid returns true or the bar's
                    // LayoutTransition is running.
                    return getRecyclerView(CustomFeaturePreferenceFragment.this).K0().q()
                            || getFeatureLayoutOf(CustomFeaturePreferenceFragment.this).getLayoutTransition().isRunning();
                }
            });
        }
        return dragListener;
    }
	/**
	 * 아이템 추가
	 * @param layoutType 해당 아이템 종류
	 * @param index 아이템 위치
	 * @param isUrlBar 주소창 표시 여부
	 */
    @Override
    public void onItemAdded(int layoutType, int index, boolean isUrlBar) {
        // For the grid (type 4), an index past the end is clamped to the last position. For
        // example, with 5 items an index of 7 becomes 4.
        if (layoutType == 4) {
            if (index >= presenter.getItemCount()) {
                adapter.a(presenter.getItemCount() - 1);
            } else {
                adapter.a(index);
            }
        } else if (layoutType == 2) {
            // The new bar child is inflated before it is placed, so it can be appended or
            // inserted.
            View child = createItemView(isUrlBar);
            // For an index at or beyond the count, the view is appended and the index becomes the
            // last position. For example, a count of 4 with index 9 places the view at 3, and 3 is
            // then used for the background lookup.
            if (index >= presenter.getBottomItemCount()) {
                featureLayout.addView(child);
                index = presenter.getBottomItemCount() - 1;
            } else {
                featureLayout.addView(child, index);
            }

            // The URL bar view already got its background in createItemView, so only regular slots
            // take a presenter background on their icon.
            if (!isUrlBar) {
                child.findViewById(R.id.feature_icon).setBackgroundResource(presenter.getBackgroundRes(layoutType, index));
            }
            // Registration lets the new child be dragged and lets the drag layout recognize it.
            dragLayout.registerView(child);
        }
    }
	/**
	 * 아이템 삭제
	 * @param layoutType 해당 아이템 종류
	 * @param index 삭데되는 아이템 위치
	 */
    @Override
    public void onItemRemoved(int layoutType, int index) {
        if (layoutType == 4) {
            // A negative index is ignored for both layout types.
            if (index >= 0) {
                adapter.c(index);
            }
        } else if (layoutType == 2) {
            if (index >= 0) {
                // The child is unregistered before it is removed; after removeViewAt,
                // getChildAt(index) would return the next child instead.
                dragLayout.unregisterView(featureLayout.getChildAt(index));
                featureLayout.removeViewAt(index);
                featureLayout.requestLayout();
            }
        }
    }
	/**
	 * 아이템을 변경함
	 * @param bottomItemIndexOfSelected 선택된 아이템 위치
	 * @param item 변경할 아이템
	 */
    @Override
    public void onItemChanged(int bottomItemIndexOfSelected, FeatureItem item) {
        // Only the index is passed on; the cell reads its model from the presenter again in
        // bindItem.
        adapter.i(bottomItemIndexOfSelected);
    }
	/**
	 * 아이템 다시 설정
	 */
    @Override
    public void refresh() {
        // The bar is rebuilt first because updateItemWeights rewrites the layout params of the
        // children that exist at that moment.
        rebuildItems();
        updateItemWeights();
    }
	/**
	 * 전체 아이템 변경
	 */
    public void refreshAll() {
        // Asks the presenter to load and then sync, in that order.
        presenter.load();
        presenter.sync();
    }
	/**
	 * 전체 뷰 리셋
	 */
    @Override
    public void reset() {
        // Resets the presenter's data before reloading, so the reload reflects the default set.
        presenter.resetToDefaults();
        refreshAll();
    }

    /**
     * 페이지 타입 반환
     */
    @Override
    public int getPageType() {
        return pageType;
    }

    /**
     * 프레젠터 반환
     */
    @Override
    public FeaturePresenter getPresenter() {
        return presenter;
    }

    /**
     * 설정 모드 여부 반환
     */
    @Override
    public boolean isSettingsMode() {
        return settingsMode;
    }

    /**
     * featureLayout 의 모든 아이템 배경과 아이콘을 다시 적용
     */
    @Override
    public void refreshItemBackgrounds() {
        // Assumes bar child i matches presenter bottom item i, which rebuildItems and onItemAdded
        // keep true; 2 is the bar layout type.
        for (int i = 0; i < featureLayout.getChildCount(); i++) {
            View itemView = featureLayout.getChildAt(i);
            boolean selected = presenter.isSelected(i);
            FeatureItem item = presenter.getBottomItem(i);
            setItemBackground(itemView, presenter.getBackgroundRes(2, i), item, selected);
        }
    }

    /**
     * 확인 다이얼로그 표시
     * @param finishAfter 버튼 선택 후 액티비티를 종료할지 여부
     */
    @Override
    public void showConfirmDialog(boolean finishAfter) {
        // Uses the context field set in onCreateView, so it needs the view to have been created.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.alert_dialog_theme);
        builder.m(R.string.confirm_dialog_message).B(R.string.confirm_dialog_positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The positive button applies the presenter's changes and clears the modified flag
                // for this settings mode. Both buttons finish the activity only when finishAfter
                // is set.
                getPresenterOf(CustomFeaturePreferenceFragment.this).applyChanges();
                FeatureSettings.getInstance().setModified(getSettingsMode(CustomFeaturePreferenceFragment.this), false);
                if (finishAfter) {
                    CustomFeaturePreferenceFragment.this.getActivity().finish();
                }
            }
        }).r(R.string.confirm_dialog_negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finishAfter) {
                    CustomFeaturePreferenceFragment.this.getActivity().finish();
                }
            }
        });
        builder.O();
    }

    /**
     * 주어진 뷰의 태그를 통해 FeaturePresenter의 아이템 인덱스를 반환
     *
     * @param view 태그 데이터를 가진 뷰
     * @return 아이템 인덱스, 태그가 없으면 -1
     */
    public final int getTagIndex(View view) {
        // The tag holds the item type that bindItem wrote. A view without it is not a bound grid
        // cell and gives -1.
        Object tag = view.getTag(R.id.feature_type_tag);
        if (tag == null) {
            return -1;
        }
        // Asks the presenter for the item's current position, so the index follows reordering
        // instead of the adapter position the view had when bound.
        return presenter.indexOf((Integer) tag);
    }

    /**
     * Static accessors that the anonymous listeners and inner classes use to reach the fragment's
     * fields and helpers.
     */
    public static RecyclerView getRecyclerView(CustomFeaturePreferenceFragment fragment) {
        return fragment.recyclerView;
    }

    public static boolean getSettingsMode(CustomFeaturePreferenceFragment fragment) {
        return fragment.settingsMode;
    }

    public static FeaturePresenter getPresenterOf(CustomFeaturePreferenceFragment fragment) {
        return fragment.presenter;
    }

    public static LinearLayout getFeatureLayoutOf(CustomFeaturePreferenceFragment fragment) {
        return fragment.featureLayout;
    }

    public static int getTagIndexFor(CustomFeaturePreferenceFragment fragment, View view) {
        return fragment.getTagIndex(view);
    }

    public static int getChildIndexFor(CustomFeaturePreferenceFragment fragment, View view) {
        return fragment.getChildIndex(view);
    }

    public static int getViewTypeFor(CustomFeaturePreferenceFragment fragment, View view) {
        return fragment.getViewType(view);
    }

    /**
     * featureLayout 컨테이너 내부에서 인덱스를 반환
     *
     * @param view 가진 뷰
     */
    public final int getChildIndex(View view) {
        // Compares by identity along the bar's current children, so a view from the grid or
        // elsewhere gives -1.
        for (int i = 0; i < featureLayout.getChildCount(); i++) {
            if (view == featureLayout.getChildAt(i)) {
                return i;
            }
        }
        return -1;
    }
	/**
	 * 뷰의 타입
	 * @param view 확인할 뷰
	 * @return 기본형 뷰면 0, 컨테이너 뷰면 5, featureLayout에 등록된 뷰면2, 리사이클러뷰면 6, 기능목록 뷰 4 반환
	 */
    public final int getViewType(@NonNull View view) {
        // The checks run in order, so a view carrying the type tag counts as a grid cell (4)
        // before bar membership is tested. Both separators and the drop container share code 5,
        // and an unknown view gets 0.
        if (getTagIndex(view) >= 0) {
            return 4;
        }
        if (getChildIndex(view) >= 0) {
            return 2;
        }
        if (dropContainer == view) {
            return 5;
        }
        if (recyclerView == view) {
            return 6;
        }
        if (secondSeparator == view) {
            return 5;
        }
        if (firstSeparator == view) {
            return 5;
        }
        return 0;
    }
	/**
	 * 세로형 화면의 아이콘 가져옴, 없으면 생성
	 * @return 세로형 화면 아이콘
	 */
    public final IconDrawable getPortraitDrawable() {
        // Created on the first call and cached afterwards.
        if (portraitDrawable == null) {
            portraitDrawable = createPortraitDrawable();
        }
        return portraitDrawable;
    }
	/**
	 * 가로형 화면의 아이콘 가져옴, 없으면 생성
	 * @return 가로형 화면 아이콘
	 */
    public final IconDrawable getLandscapeDrawable() {
        // Created on the first call and cached afterwards; applyIcon uses it for type 21.
        if (landscapeDrawable == null) {
            landscapeDrawable = createLandscapeDrawable();
        }
        return landscapeDrawable;
    }
	/**
	 * 기능 아이템 업데이트
	 * @param bottomItemIndex 해당 기능의 위치
	 * @param item 업데이트 할 기능
	 */
    @Override
    public void onItemUpdated(int bottomItemIndex, FeatureItem item) {
        // The bar child at the same index is restyled in place with the bar layout type 2; no view
        // is inflated again.
        View itemView = featureLayout.getChildAt(bottomItemIndex);
        boolean selected = presenter.isSelected(bottomItemIndex);
        setItemBackground(itemView, presenter.getBackgroundRes(2, bottomItemIndex), item, selected);
    }
	/**
	 * 기능 아이템의 배경을 업데이트
	 * @param itemView 적용될 아이템 뷰
	 * @param backgroundRes 배경
	 * @param item 아이템
	 * @param selected 선택되었는지 여부
	 */
    public final void setItemBackground(View itemView, @DrawableResId int backgroundRes, FeatureItem item, boolean selected) {
        Context context = itemView.getContext();
        // A selected item gets the background on its whole view and keeps its icon. An unselected
        // one has its icon reapplied, and the background goes on the icon view.
        if (selected) {
            itemView.setBackgroundResource(backgroundRes);
        } else {
            ImageView itemIcon = (ImageView) itemView.findViewById(R.id.feature_icon);
            applyIcon(context, item, itemIcon);
            itemIcon.setBackgroundResource(backgroundRes);
        }
    }
	/**
	 * 선택된 뷰를 반환
	 * @return 선택된 뷰가 있으면 반환, 없으면 null을 반환
	 */
    @Nullable
    public final View getSelectedView() {
        // Returns the first bar child the presenter marks as selected, checking in child order.
        for (int i = 0; i < featureLayout.getChildCount(); i++) {
            if (presenter.isSelected(i)) {
                return featureLayout.getChildAt(i);
            }
        }
        return null;
    }
	/**
	 * 아이템 전체의 가중치 업데이트
	 * 하나의 아이템이 차지할 가중치와 선택시 차지할 가중치 계산 후 업데이트함
	 */
    @Override
    public void updateItemWeights() {
        // Bar weights are spread over a total of 100.
        featureLayout.setWeightSum(100);
        int slotCount = presenter.getSlotCount();
        View selected = getSelectedView();
        float unit;
        // With a selection, the selected child takes the fixed share from getWeightForCount and
        // the rest is split by slotCount. For example, 4 slots on a phone give 45 to the selected
        // child and (100 - 45) / 4 = 13.75 to each other child.
        if (selected != null) {
            float sum = getWeightForCount();
            unit = (100 - sum) / slotCount;
            ((LinearLayout.LayoutParams) selected.getLayoutParams()).width = 0;
            ((LinearLayout.LayoutParams) selected.getLayoutParams()).weight = sum;
        } else {
            // Without a selection each child gets 100 / slotCount; for example, 4 slots give 25
            // each.
            unit = featureLayout.getWeightSum() / slotCount;
        }

        int dividerIndex = presenter.getDividerIndex();
        final int divideMargin = getResources().getDimensionPixelSize(R.dimen.divider_margin);
        final int divideMargin2 = getResources().getDimensionPixelSize(R.dimen.divider_margin);
        // Margins are zeroed for every non-selected child before the divider margins are set, so
        // margins left from an earlier divider position do not stay. The selected child's margins
        // are not touched here.
        for (int i = 0; i < featureLayout.getChildCount(); i++) {
            View itemView = featureLayout.getChildAt(i);
            if (selected != itemView) {
                ((LinearLayout.LayoutParams) itemView.getLayoutParams()).width = 0;
                ((LinearLayout.LayoutParams) itemView.getLayoutParams()).weight = unit;
                ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).leftMargin = 0;
                ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).rightMargin = 0;
                // The child just before dividerIndex gets a right margin and the child at
                // dividerIndex gets a left margin. For example, dividerIndex 3 puts margins on
                // children 2 and 3.
                if (i == dividerIndex - 1) {
                    ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).rightMargin = divideMargin;
                } else if (i == dividerIndex) {
                    ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).leftMargin = divideMargin2;
                }
            }
        }
    }

    /**
     * 어댑터에 전체 데이터 변경을 통보합니다.
     */
    @Override
    public void notifyDataChanged() {
        // Makes the grid rebind every cell from the presenter.
        adapter.notifyDataSetChanged();
    }

    /**
     * onCreateView : 레이아웃 XML 리소스를 inflate후 반환
     * 각 뷰들의 세팅들도 여기서 설정
     * @param inflater LayoutInflater 객체
     * @param container 부모 뷰 그룹 (동적으로 fragment를 등록시 해당 fragment를 부모 layout)
     * @param savedInstanceState 저장된 인스턴스 상태 (복원시에만 사용 )
     * @return 인플레이션된 뷰 계층 구조의 루트 뷰
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: the presenter is created and initialized before bindViews, because
        // the drag listener captures it. The grid and drop container are set up before refreshAll
        // loads and syncs the data.
        boolean isTablet = DeviceFormFactor.h(getActivity());
        View layout = inflater.inflate(R.layout.custom_feature_preference_fragment, container, false);
        context = layout.getContext();
        presenter = new FeaturePresenterImpl();
        presenter.init(this, getActivity(), settingsMode, isTablet, AppContextHolder.getAppContext());
        bindViews(layout);
        updateSeparators();
        setupRecyclerView();
        setupDropContainer();
        refreshAll();
        return layout;
    }
	/**
	 * 2개의 분리된 뷰를 설정 테블릿 모드 확인시 표시, 아니면 감춤
	 * firstSeparator 와 secondSeparator 두개의 뷰
	 */
    public final void updateSeparators() {
        // Separators are registered as drop containers only when shown; on phones they are GONE
        // and never registered.
        if (isTabletLayout(getContext())) {
            firstSeparator.setVisibility(View.VISIBLE);
            secondSeparator.setVisibility(View.VISIBLE);
            dragLayout.registerContainer(firstSeparator);
            dragLayout.registerContainer(secondSeparator);
        } else {
            firstSeparator.setVisibility(View.GONE);
            secondSeparator.setVisibility(View.GONE);
        }
    }
	/**
	 * 전달 받은 문자열을 상단 타이틀에 설정
	 * @param titleText 타이틀 글자
	 */
    @Override
    public void setTitle(@NonNull String titleText) {
        // Called with text the presenter supplies; the title view is bound in bindViews.
        titleView.setText(titleText);
    }
	/**
	 * 전체 아이템 다시 빌드
	 */
    public final void rebuildItems() {
        // Every old child is unregistered before removeAllViews so the drag layout does not keep
        // removed views.
        for (int i = 0; i < featureLayout.getChildCount(); i++) {
            dragLayout.unregisterView(featureLayout.getChildAt(i));
        }
        featureLayout.removeAllViews();
        //뷰를 전체 삭제 후 다시 로딩
        for (int i = 0; i < presenter.getBottomItemCount(); i++) {
            View view = inflateItem(presenter.getBottomItem(i));
            dragLayout.registerView(view);
            featureLayout.addView(view);
        }
    }
	/**
	 * 컨테이너 드래그 & 드롭으로 아이템 추가 설정
	 */
    public final void setupDropContainer() {
        // The tag 5 matches the code getViewType returns for the drop container.
        dropContainer.setTag(R.id.drag_view_type_tag, 5);
        dragLayout.registerView(dropContainer);
    }
	/**
	 * 리사이클러 뷰 설정
	 */
    public final void setupRecyclerView() {
        // The grid is tagged 6 and registered as a drop container. Cells are registered when
        // attached and unregistered when detached, so only cells currently in the window can be
        // dragged.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), MAX_ITEMS_PER_ROW);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setTag(R.id.drag_view_type_tag, 6);
        this.dragLayout.registerContainer(this.recyclerView);
        this.adapter = new FeatureAdapter();
        this.recyclerView.setAdapter(this.adapter);
        // Nested scrolling is turned off for the grid.
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                CustomFeaturePreferenceFragment.this.dragLayout.registerView(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                CustomFeaturePreferenceFragment.this.dragLayout.unregisterView(view);
            }
        });
    }
	/**
	 * 햅틱 피드백 실행
	 */
    @Override
    public void onHapticFeedback() {
        // Haptic feedback is played on the grid view whichever view set off the drag.
        recyclerView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }
	/**
	 * FeatureAdapter 클래스
	 * 다수의 뷰홀더를 관리
	 */
    public class FeatureAdapter extends RecyclerView.Adapter<FeatureViewHolder> {
		/**
		 * 뷰홀더 생성
		 */
        @Override
        public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each cell is inflated from feature_list_item.
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new FeatureViewHolder(inflater.inflate(R.layout.feature_list_item, parent, false));
        }
		/**
		 * 뷰 바인딩
		 */
        @Override
        public void onBindViewHolder(FeatureViewHolder holder, int position) {
            // All binding data comes from the presenter by position.
            holder.bindItem(position);
        }
	    /**
	     * 목록 아이템 개수 반환
	     */
        @Override
        public int getItemCount() {
            // The count is read from the presenter each time, so it matches after load or sync.
            return getPresenterOf(CustomFeaturePreferenceFragment.this).getItemCount();
        }
    }
	/**
	 * 선택된 아이템이 차지할 가중치 반환
	 * @return 슬롯 개수와 태블릿 여부에 따른 가중치
	 */
    public final float getWeightForCount() {
        // Gives the share of 100 that a selected bar item takes, by slot count and form factor.
        // For example, 3 slots give 60 on a phone and 78 on a tablet. One slot gives 90 on both,
        // and any other count, including 8 or more or 0, uses 30 or 48.
        int slotCount = presenter.getSlotCount();
        float fixedSum;
        boolean isTablet = isTabletLayout(getContext());
        switch (slotCount) {
            case 1:
                return 90.0F;
            case 2:
                fixedSum = 75.0F;
                if (isTablet) {
                    fixedSum = 84.0F;
                }
                return fixedSum;
            case 3:
                fixedSum = 60.0F;
                if (isTablet) {
                    fixedSum = 78.0F;
                }
                return fixedSum;
            case 4:
                fixedSum = 45.0F;
                if (isTablet) {
                    fixedSum = 72.0F;
                }
                return fixedSum;
            case 5:
                fixedSum = 35.0F;
                if (isTablet) {
                    fixedSum = 66.0F;
                }
                return fixedSum;
            case 6:
                fixedSum = 30.0F;
                if (isTablet) {
                    fixedSum = 60.0F;
                }
                return fixedSum;
            case 7:
                fixedSum = 30.0F;
                if (isTablet) {
                    fixedSum = 54.0F;
                }
                return fixedSum;
            default:
                fixedSum = 30.0F;
                if (isTablet) {
                    fixedSum = 48.0F;
                }
                return fixedSum;
        }
    }
	/**
	 * 아이템 생성 후 반환
	 * @param isUrlBar 주소창 표시여부
	 * @return 아이템 뷰
	 */
    public final View createItemView(boolean isUrlBar) {
        // The URL bar slot is made from a type 31 model so inflateItem picks the URL bar layout,
        // then gets its own background here.
        if (isUrlBar) {
            View inflated = inflateItem(new FeatureItem(31, ItemCategory.URL_BAR));
            inflated.setBackgroundResource(R.drawable.url_bar_item_background);
            return inflated;
        }
        return inflateItem(EMPTY_ITEM);
    }
	/**
	 * 새로운 아이템을 생성하고 반환
	 * 아이템의 종류에 따라 다를 설정 적용
	 * @param model 적용될 기능
	 * @return 만들어진 아이템 뷰
	 */
    public final View inflateItem(FeatureItem model) {
        View item;
        // Type 31 uses the URL bar layout and gets no weight here; like the other branch, it is
        // tagged 2 as a bar item.
        if (model.getType() == 31) {
            item = LayoutInflater.from(featureLayout.getContext()).inflate(R.layout.url_bar_item, featureLayout, false);
            item.setClickable(true);
            item.setEnabled(true);
            item.setTag(R.id.drag_view_type_tag, 2);
            return item;
        }

        // Inflating with featureLayout as parent but not attaching gives
        // LinearLayout.LayoutParams, which makes the casts below valid. The weight of 1 is only a
        // start, since updateItemWeights replaces it.
        item = LayoutInflater.from(featureLayout.getContext()).inflate(R.layout.bottom_item, featureLayout, false);
        ((LinearLayout.LayoutParams) item.getLayoutParams()).width = 0;
        ((LinearLayout.LayoutParams) item.getLayoutParams()).weight = 1.0F;
        ImageView itemImage = (ImageView) item.findViewById(R.id.feature_icon);
        applyIcon(itemImage.getContext(), model, itemImage);
        item.setTag(R.id.drag_view_type_tag, 2);

        return item;
    }
	/**
	 * 가로형 모드 아이콘 생성
	 * @return	생성된 아이콘
	 */
    public final IconDrawable createLandscapeDrawable() {
        // Width and height come from the same dimensions as the portrait icon. The two builders
        // differ only in the drawable resource and the sixth argument, and both use the icon_tint
        // theme color.
        int width = getResources().getDimensionPixelSize(R.dimen.icon_width);
        int height = getResources().getDimensionPixelSize(R.dimen.icon_height);
        IconDrawable drawable = IconDrawable.create(getActivity(), R.drawable.landscape_icon, width, height, true, false, 5);
        drawable.setTint(ThemeColors.get(getActivity(), R.color.icon_tint));
        return drawable;
    }
	/**
	 * 세로형 모드 아이콘 생성
	 * @return 생성된 아이콘
	 */
    public final IconDrawable createPortraitDrawable() {
        // Built the same way as the landscape icon but from portrait_icon and with a different
        // sixth argument.
        int width = getResources().getDimensionPixelSize(R.dimen.icon_width);
        int height = getResources().getDimensionPixelSize(R.dimen.icon_height);
        IconDrawable drawable = IconDrawable.create(getActivity(), R.drawable.portrait_icon, width, height, true, true, 5);
        drawable.setTint(ThemeColors.get(getActivity(), R.color.icon_tint));
        return drawable;
    }

    /**
     * Holds the subviews of one grid cell and tags its root with layout type 4 so the drag code
     * treats it as a grid item.
     */
    public class FeatureViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public View itemRoot;
        public View cardView;
        public TextView labelView;
        public FeatureTintedButton actionButton;

        public FeatureViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            itemRoot = itemView.findViewById(R.id.item_root);
            cardView = itemView.findViewById(R.id.card_view);
            labelView = (TextView) itemView.findViewById(R.id.label);
            actionButton = (FeatureTintedButton) itemView.findViewById(R.id.action_button);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the label size from resources is read as
            // scaled pixels.
            labelView.setTextSize(2, getResources().getInteger(R.integer.label_text_size));
            itemView.setTag(R.id.drag_view_type_tag, 4);
        }

        /**
         * 특정 아이템의 정보를 받아 목록 표시
         *
         * @param index 해당 아이템 위치
         */
        public void bindItem(int index) {
            // Reads the model at this position from the presenter, so a rebind after a move or
            // change shows current data.
            FeatureItem model = getPresenterOf(CustomFeaturePreferenceFragment.this).getItem(index);
            cardView.setBackgroundResource(getPresenterOf(CustomFeaturePreferenceFragment.this).getBackgroundRes(4, index));
            // Writing the item type here is what lets getTagIndex map this view back to the item's
            // presenter index while it is dragged.
            itemView.setTag(R.id.feature_type_tag, model.getType());
            cardView.setDuplicateParentStateEnabled(false);
            labelView.setText(model.getLabel());
            bindItemIcon(CustomFeaturePreferenceFragment.this, context, model, actionButton);
            labelView.setTextColor(ColorResolver.getColor(context, R.color.label_text_color));
            // Label visibility follows the presenter's isItemRootVisible flag and is applied again
            // on each bind.
            itemRoot.setVisibility(getPresenterOf(CustomFeaturePreferenceFragment.this).isItemRootVisible() ? View.VISIBLE : View.GONE);
        }
    }


}

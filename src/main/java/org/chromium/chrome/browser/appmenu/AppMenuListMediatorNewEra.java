/*
 * Holds the ordered feature list behind the menu adapter and carries out drag-and-drop reordering
 * on it. getFeatureAt records the dragged item's slot in dragType and dragPosition. Each later
 * moveFeature calls resetDragState, which removes whatever sits at that recorded slot, and then
 * inserts DraggingDataProvider.DEFAULT_FEATURE as a placeholder at the hovered type-3 position.
 * commitDrag swaps the placeholder for the feature held by the registered DraggingDataProvider.
 * Drag steps report their changes to the adapter through adapterUpdaterList. The drag-preview and
 * drop-indicator callbacks each turn editing off, commit, and clear pending adapter items.
 */
package org.chromium.chrome.browser.appmenu;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.loader.menu.DefaultMenuFeatureLoader;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.preferences.dragfeature.DragFeatureStateListenerDeliverer;
import org.chromium.chrome.browser.preferences.dragfeature.DraggingDataProvider;

/**
 * Menu logic manager.
 *
 * Provides methods to add, remove, clear, and edit data of the menu.
 */
public class AppMenuListMediatorNewEra implements AppMenuAdapterContract.AdapterModel,
                                   AppMenuAdapterContract.AdapterView,
                                   AppMenuDataProviderNewEra,
                                   DragFeatureStateListenerDeliverer {
    /**
     * Backing list; during a drag it can hold the placeholder, which getFeatures filters out but
     * getFeature, getFeatureSafely and the count methods include.
     */
    public final List<Feature> features;
    @NonNull
    public final AppMenuAdapterContract.AdapterUpdaterList adapterUpdaterList;

    /**
     * Read on every getHeaderCount call, so the header count follows the current showing type.
     */
    @NonNull
    public Supplier<Integer> showingTypeSupplier;
    /**
     * Set true when canRemove accepts view type 3, and false by the drag-end callbacks; isEnabled
     * reports it.
     */
    public boolean enabled;
    /**
     * View type of the slot being tracked; resetDragState acts only when it is 3. It is reset to 0
     * by resetDragState and to -1 by commitDrag.
     */
    public int dragType;
    /**
     * Index in features of the tracked slot, or -1 when there is none.
     */
    public int dragPosition;
    /**
     * Set through registerDataProvider; a feature whose id equals DEFAULT_FEATURE's id means
     * nothing real is being dragged.
     */
    public DraggingDataProvider draggingDataProvider;
    @Nullable
    public WhaleMenuDelegate menuDelegate;

    public AppMenuListMediatorNewEra(@NonNull AppMenuAdapterContract.AdapterUpdaterList adapterUpdater,
            @NonNull Supplier<Integer> showingTypeSupplier) {
        this.features = new ArrayList<>();
        this.dragType = 0;
        this.dragPosition = -1;
        // Adapter와 데이터 변경사항을 동기화 하기 위한 update list
        this.adapterUpdaterList = adapterUpdater;
        this.showingTypeSupplier = showingTypeSupplier;
    }

    @Override
    public void onItemsReady() {
        adapterUpdaterList.clearItems();
    }

    @Override
    public boolean canAcceptDrop(int underViewType, int viewPosition) {
        // Negative positions are rejected before any list access.
        if (viewPosition < 0) return false;

        switch (underViewType) {
            case 10: {
                if (!adapterUpdaterList.canUpdate()) return false;
                break;
            }
            case 11: {
                if (!adapterUpdaterList.isAnimating()) return false;
                break;
            }
            case 3: {
                // A drop on a type-3 item needs a draggable target, a real dragged feature, a
                // different menu id from the target and a target id other than 0.
                Feature dropFeature = getFeatureSafely(viewPosition);
                if (dropFeature == null) return false;

                if (!isDraggable(dropFeature)) return false;

                if (draggingDataProvider == null
                        || draggingDataProvider.getFeature().getId()
                                == DraggingDataProvider.DEFAULT_FEATURE.getId()) {
                    return false;
                }

                // 아이템 distinct 적용
                if (dropFeature.getMenuId() == draggingDataProvider.getFeature().getMenuId()) return false;

                if (dropFeature.getId() == 0) return false;
                break;
            }
            default: {
                // Other view types are accepted unless the last list entry has id 0.
                Feature lastFeature = features.get(features.size() - 1);
                if (lastFeature.getId() == 0) return false;
            }
        }
        return true;
    }

    @Override
    public boolean canRemove(int viewType) {
        switch (viewType) {
            case 3: {
                // Accepting removal turns editing back on and clears and redraws the adapter;
                // every other view type is refused with no change.
                enabled = true;
                adapterUpdaterList.clearItems();
                adapterUpdaterList.notifyDataSetChanged();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public Feature getFeatureAt(int draggingViewType, int draggingViewPosition) {
        switch (draggingViewType) {
            case 3: {
                // The slot is recorded even for a missing or non-draggable item; such items return
                // DEFAULT_FEATURE, which canAcceptDrop and commitDrag treat as no drag.
                Feature feature = getFeatureSafely(draggingViewPosition);
                if (feature != null) {
                    adapterUpdaterList.onItemChanged(draggingViewPosition);
                }
                dragType = draggingViewType;
                dragPosition = draggingViewPosition;
                if (feature != null && isDraggable(feature)) {
                    return feature;
                } else {
                    return DraggingDataProvider.DEFAULT_FEATURE;
                }
            }
            default:
                return DraggingDataProvider.DEFAULT_FEATURE;
        }
    }

    @Override
    public void registerDataProvider(DraggingDataProvider provider) {
        this.draggingDataProvider = provider;
    }

    @Override
    @Nullable
    public Feature getFeature(int position) {
        // An index at or past the end returns null instead of throwing.
        if (position >= features.size()) return null;
        return features.get(position);
    }

    @Override
    public void setFeatures(List<Feature> menus, Set<Integer> divider) {
        // The divider set is ignored, and menus are appended to the current list, so callers clear
        // first, as AppMenuPresenter.loadMenuItems does.
        setItems(menus);
    }

    @Override
    public void setItems(List<Feature> menus) {
        // Capacity grows once for the whole batch before the append.
        if (features instanceof ArrayList) {
            ((ArrayList<Feature>) features).ensureCapacity(features.size() + menus.size());
        }
        features.addAll(menus);
    }

    @Override
    public void addFeature(@NonNull Feature feature) {
        // The index is the count of non-placeholder features; e.g. with 5 entries including one
        // placeholder, the new feature goes in at index 4.
        insertFeature(getFeatures().size(), feature);
    }

    @Override
    public int getFeatureCount() {
        return features.size();
    }

    @Override
    public void clearFeatures() {
        this.features.clear();
    }

    @Override
    @NonNull
    public List<Feature> getFeatures() {
        List<Feature> result = new ArrayList<>(features);
        // Returns a copy without placeholders; changing it does not change features.
        result.removeIf(feature -> feature.getId() == DraggingDataProvider.DEFAULT_FEATURE.getId());
        return result;
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    @Override
    public boolean moveFeature(int underViewType, int viewPosition, float dragViewPositionRatio) {
        // Hovering view type 5 or 7 counts as hovering the last type-3 item, e.g. position 5 when
        // 6 entries are present.
        if (underViewType == 5 || underViewType == 7) {
            underViewType = 3;
            viewPosition = getItemCount() - 1;
        }

        // 최종 목적지에서 상태변화가 발생한 경우는 애니메이션 전처리를 하지 않음.
        if (dragType == underViewType && dragPosition == viewPosition) return false;

        // Invalidate 메뉴 아이템
        adapterUpdaterList.notifyDataSetChanged();
        // The recorded slot is cleared before any new placeholder goes in, so moving the hover
        // leaves no stale placeholder; types 10 and 11 stop after this without inserting.
        resetDragState();

        // 고유 명령 및 기본 명령 처리
        switch (underViewType) {
            case 10: {
                adapterUpdaterList.onDataChanged();
                return true;
            }
            case 11: {
                adapterUpdaterList.onSelectionChanged();
                return true;
            }
        }

        // 기본 드래깅 명령 처리
        adapterUpdaterList.onItemsReset();
        // 플레이스 홀더 추가
        insertPlaceholder(underViewType, viewPosition);
        return true;
    }

    public final void removeFeature(int viewPosition) {
        // Indices at or past the end are ignored.
        if (viewPosition >= features.size()) return;
        features.remove(viewPosition);
    }

    public final void insertFeature(int viewPosition, Feature feature) {
        // Inserting at size appends; larger indices are ignored.
        if (viewPosition > features.size()) {
            return;
        }
        features.add(viewPosition, feature);
    }

    private void insertPlaceholder(int underViewType, int viewPosition) {
        // Only view type 3 gets a placeholder; the slot is recorded so the next resetDragState
        // removes it.
        if (underViewType == 3) {
            insertFeature(viewPosition, DraggingDataProvider.DEFAULT_FEATURE);

            // 추가 성공 처리
            if (viewPosition >= 0) {
                adapterUpdaterList.onItemInserted(underViewType, viewPosition);
                dragType = underViewType;
                dragPosition = viewPosition;
            }
        }
    }

    public void resetDragState() {
        // Worked example: for [A,B,C,D], dragging B records slot 1, and hovering type 3 at
        // position 3 removes B and inserts the placeholder to give [A,C,D,P]; commitDrag then
        // gives [A,C,D,B].
        if (dragType == 3) {
            if (dragPosition >= 0) {
                removeFeature(dragPosition);
            }

            // 제거 성공 처리
            adapterUpdaterList.onItemRemoved(dragType, dragPosition);

            dragType = 0;
            dragPosition = -1;
        }
    }

    public final void commitDrag() {
        // With no provider registered, the method returns before the finally block, so the drag
        // state is left as it is.
        if (draggingDataProvider == null) return;

        try {
            if (dragPosition >= 0
                    && draggingDataProvider.getFeature().getId()
                            != DraggingDataProvider.DEFAULT_FEATURE.getId()) {
                // The dragged feature replaces the placeholder in place, and the provider is
                // cleared so the same feature is not committed twice.
                setFeatureAt(dragPosition, draggingDataProvider.getFeature());
                draggingDataProvider.clear();
                adapterUpdaterList.onItemChanged(dragPosition);
            }
        } finally {
            // Runs whenever a provider exists, even if nothing was committed; dragType becomes -1
            // here, not the 0 that resetDragState uses.
            dragType = -1;
            dragPosition = -1;
        }
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public final void setFeatureAt(int viewPosition, Feature feature) {
        // Indices at or past the end are ignored.
        if (viewPosition >= features.size()) return;
        features.set(viewPosition, feature);
    }

    @Nullable
    public final Feature getFeatureSafely(int viewPosition) {
        if (viewPosition >= features.size()) return null;
        return features.get(viewPosition);
    }

    public final boolean isDraggable(@NonNull Feature item) {
        // This is an identity check against the shared placeholder instance; pinned ids from
        // DefaultMenuFeatureLoader cannot be dragged either.
        if (item == DraggingDataProvider.DEFAULT_FEATURE)
            return false;
        if (DefaultMenuFeatureLoader.isPinnedFeature(item.getId()))
            return false;
        return true;
    }

    @Override
    public int getItemCount2() {
        return features.size();
    }

    @Override
    @DrawableRes
    public int getIconRes(Feature feature) {
        // 드래그 영역의 배경 아이콘 제어
        if (!adapterUpdaterList.isEmpty()) return 0;

        // Id 0 gets the dragging background, pinned ids get none, and other features get the
        // normal item background, each with an incognito variant when the delegate reports
        // incognito.
        if (feature.getId() == 0) {
            if (menuDelegate != null && menuDelegate.isIncognito()) {
                return R.drawable.new_era_feature_dragging_item_view_bg_secret_mode;
            } else {
                return R.drawable.new_era_feature_dragging_item_view_bg;
            }
        } else if (DefaultMenuFeatureLoader.isPinnedFeature(feature.getId())) {
            return 0;
        } else {
            if (menuDelegate != null && menuDelegate.isIncognito()) {
                return R.drawable.new_era_feature_menu_item_bg_normal_secret_mode;
            } else {
                return R.drawable.new_era_feature_menu_item_bg_normal;
            }
        }
    }

    @Override
    public void showDragPreview() {
        enabled = false;
        // The commit runs before the adapter items are cleared, so the placeholder is already
        // replaced by the dragged feature.
        commitDrag();
        onItemsReady();
    }

    @Override
    public void hideDragPreview() {
        enabled = false;
        commitDrag();
        onItemsReady();
    }

    @Override
    public void hideDropIndicator() {
        enabled = false;
        commitDrag();
        onItemsReady();
    }

    public void setMenuDelegate(@Nullable WhaleMenuDelegate whaleMenuDelegate) {
        this.menuDelegate = whaleMenuDelegate;
    }

    @Override
    public int getHeaderCount() {
        return showingTypeSupplier.get();
    }
}

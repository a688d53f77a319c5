/*
 * Follows a drag of feature items and turns the drag callbacks into calls on the deliverer, using
 * the helper to classify views by type and index. On entry it resolves the dragged Feature and
 * exposes it through getFeature; the constructor registers this object as the deliverer's data
 * provider. While the drag passes over url bar items, it keeps the last hovered view, index and
 * position ratio, so a move is requested only after the pointer passes a threshold inside the same
 * item. For the other handled types, a move is requested as soon as the deliverer accepts the
 * drop.
 */
package org.chromium.chrome.browser.preferences.dragfeature;

import android.view.View;

import androidx.annotation.NonNull;

import com.naver.whale.custom.feature.Feature;
import com.naver.whale.widget.CustomDragLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DragFeatureStateListener
        implements CustomDragLayout.OnDragStateListener, DraggingDataProvider {
    /**
     * Int constants returned by the helper's getViewType. onDragEntered handles only URL_BAR and
     * the two MENU types, and onDragOver passes types 5 to 11 to the deliverer with index 0.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VIEW_TYPE {
        int VIEW_TYPE_NONE = 0;
        int VIEW_TYPE_TOOLBAR_ICON = 1;
        int VIEW_TYPE_URL_BAR = 2;
        int VIEW_TYPE_MENU_ICON = 3;
        int VIEW_TYPE_MENU_ICON_AND_TEXT = 4;
        int VIEW_TYPE_5 = 5;
        int VIEW_TYPE_6 = 6;
        int VIEW_TYPE_7 = 7;
        int VIEW_TYPE_8 = 8;
        int VIEW_TYPE_9 = 9;
        int VIEW_TYPE_10 = 10;
        int VIEW_TYPE_11 = 11;
    }

    public DragFeatureStateListenerHelper mHelper;

    public DragFeatureStateListenerDeliverer mDeliverer;
    /**
     * Last hovered url bar item; an index of -1 means none. The ratio is -1 after a reset or a
     * passed threshold check; otherwise it is the position at which the index changed.
     */
    public View mHasDragOverView;
    public float mHasDragOverPositionRatio = 0;
    public int mHasDragOverIndex = -1;

    /**
     * Set on drag entry and reset by clear.
     */
    public Feature mFeature = DEFAULT_FEATURE;
    public int mViewType = VIEW_TYPE.VIEW_TYPE_NONE;

    public DragFeatureStateListener(@NonNull DragFeatureStateListenerDeliverer deliverer, @NonNull DragFeatureStateListenerHelper helper) {
        mDeliverer = deliverer;
        mHelper = helper;
        // Registration lets the deliverer read the dragged feature through getFeature and reset it
        // with clear.
        mDeliverer.registerDataProvider(this);
    }

    @Override
    public void onDragStarted(View touchedView) {
        mDeliverer.showDragPreview();
    }

    @Override
    public void clear() {
        mFeature = DEFAULT_FEATURE;
    }

    @Override
    public boolean onDragDropped(View touchedView) {
        int viewType = mHelper.getViewType(touchedView);

        // When the deliverer refuses removal, the drop is rejected and the hover state is kept.
        if (!mDeliverer.canRemove(viewType)) return false;

        // Reset drag over info.
        mHasDragOverView = null;
        mHasDragOverIndex = -1;
        mHasDragOverPositionRatio = -1;

        return true;
    }

    @Override
    public boolean onDragEntered(View touchedView) {
        // The type is stored in mViewType even when entry is rejected.
        mViewType = mHelper.getViewType(touchedView);

        if (mViewType == VIEW_TYPE.VIEW_TYPE_NONE) return false;

        int index = -1;
        switch (mViewType) {
            case VIEW_TYPE.VIEW_TYPE_URL_BAR: {
                index = mHelper.getViewIndex(mViewType, touchedView);
                // Entering a url bar item also seeds the hover state, so the first onDragOver on
                // it sees a matching index.
                mHasDragOverView = touchedView;
                mHasDragOverIndex = index;
                break;
            }
            case VIEW_TYPE.VIEW_TYPE_MENU_ICON:
            case VIEW_TYPE.VIEW_TYPE_MENU_ICON_AND_TEXT:
                index = mHelper.getViewIndex(mViewType, touchedView);
                break;
            default: return false;
        }

        mFeature = mDeliverer.getFeatureAt(mViewType, index);

        // mFeature stays assigned even on this rejection; a feature with the default feature's id
        // means nothing draggable sits at that index.
        if (mFeature.getId() == DEFAULT_FEATURE.getId()) return false;

        return true;
    }

    @Override
    public boolean onDragOver(View touchedView, View currentView, float positionRatio) {
        @VIEW_TYPE int viewType = mHelper.getViewType(currentView);

        if (viewType == VIEW_TYPE.VIEW_TYPE_NONE) return false;

        // Ignore drag over while dragging is locked.
        if (mHelper.isDragLocked()) return false;

        int index = -1;
        // Any type not listed, such as TOOLBAR_ICON, reaches canAcceptDrop with index -1.
        switch (viewType) {
            case VIEW_TYPE.VIEW_TYPE_URL_BAR:
                index = mHelper.getViewIndex(viewType, currentView);
                break;
            case VIEW_TYPE.VIEW_TYPE_MENU_ICON:
            case VIEW_TYPE.VIEW_TYPE_MENU_ICON_AND_TEXT:
                index = mHelper.getViewIndex(viewType, currentView);
                break;
            case VIEW_TYPE.VIEW_TYPE_5:
            case VIEW_TYPE.VIEW_TYPE_6:
            case VIEW_TYPE.VIEW_TYPE_7:
            case VIEW_TYPE.VIEW_TYPE_8:
            case VIEW_TYPE.VIEW_TYPE_9:
            case VIEW_TYPE.VIEW_TYPE_10:
            case VIEW_TYPE.VIEW_TYPE_11:
                index = 0;
                break;
        }

        if (!mDeliverer.canAcceptDrop(viewType, index)) {
            // A refused url bar target still becomes the hovered item, with its ratio cleared, so
            // later events on it are compared against it.
            if (viewType == VIEW_TYPE.VIEW_TYPE_URL_BAR) {
                mHasDragOverView = currentView;
                mHasDragOverIndex = index;
                mHasDragOverPositionRatio = -1;
            }
            return false;
        }

        // Targets other than the url bar clear the hover state and move at once.
        if (viewType != VIEW_TYPE.VIEW_TYPE_URL_BAR) {
            mHasDragOverView = null;
            mHasDragOverIndex = -1;
            mHasDragOverPositionRatio = -1;
        } else {
            // With no hovered item, the move happens at once and inserts after the item when the
            // ratio is above 50. For example, index 2 at ratio 80 moves to index 3.
            if (mHasDragOverIndex < 0) {
                if (positionRatio <= 50) {
                    mHasDragOverIndex = index;
                } else {
                    mHasDragOverIndex = index;
                    index = index + 1;
                }
            } else if (mHasDragOverIndex != index) {
                mHasDragOverView = currentView;
                mHasDragOverIndex = index;
                mHasDragOverPositionRatio = positionRatio;
                return false;
            } else if (mHasDragOverView != currentView) {
                return false;
            } else if (mHasDragOverPositionRatio > 50 && positionRatio <= 70) {
                mHasDragOverPositionRatio = -1;
            } else if (mHasDragOverPositionRatio <= 50 && positionRatio > 30) {
                mHasDragOverPositionRatio = -1;
            } else {
                return false;
            }
        }

        // A move that the deliverer refuses is reported as false.
        if (!mDeliverer.moveFeature(viewType, index, positionRatio)) {
            return false;
        }

        return true;
    }

    @Override
    public void onDragExited(View touchedView) {
        mDeliverer.hideDropIndicator();
    }

    @Override
    public void onDragFinished(View touchedView) {
        mDeliverer.hideDragPreview();
    }

    @Override
    public Feature getFeature() {
        return mFeature;
    }
}

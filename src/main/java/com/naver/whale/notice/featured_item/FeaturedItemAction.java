package com.naver.whale.notice.featured_item;

/**
 * Also called with 0 after the notification rationale tutorial is confirmed.
 */
public interface FeaturedItemAction {
    /**
     * Called when the action of a featured item is selected.
     *
     * @param featureId  id of the {@link FeaturedItem}
     */
    void onActionSelected(int featureId);

}

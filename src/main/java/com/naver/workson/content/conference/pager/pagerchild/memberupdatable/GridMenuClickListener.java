/*
 * Forwards a click on whatever view it is attached to into the grid fragment's pager-child client,
 * asking it to open or close the menu content.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.view.View;

public final class GridMenuClickListener implements View.OnClickListener {
    public final WhaleOnConferenceGridFragment gridFragment;

    public GridMenuClickListener(WhaleOnConferenceGridFragment gridFragment) {
        this.gridFragment = gridFragment;
    }

    @Override
    public final void onClick(View button) {
        gridFragment.pagerChildClient.openOrCloseMenuContent();
    }
}

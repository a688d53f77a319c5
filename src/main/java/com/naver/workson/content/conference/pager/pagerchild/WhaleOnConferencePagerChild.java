/*
 * Declares the callbacks a conference pager page uses to ask its host for navigation, menus,
 * popups, toasts and button placement, plus a source-only set of strings naming the page kinds.
 */
package com.naver.workson.content.conference.pager.pagerchild;

import androidx.annotation.StringDef;
import androidx.annotation.StringRes;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface WhaleOnConferencePagerChild {

    interface PagerChildClient {

        void goToSharePage();

        void exitSharePage();

        void openOrCloseMenuContent();

        void showMemberMenu(WhaleOnMemberWrapper clickedMember);

        void openProfilePopup(WhaleOnMemberWrapper clickedMember);

        void alertStopMyShare();

        void toastLong(@StringRes final int stringResId);

        void updateAdditionalButtonContainerTranslation(final float x, final float y);

    }

    /**
     * With source retention this exists only for lint, which checks that a String given where this
     * annotation appears is one of the five constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({PagerChildType.NONE, PagerChildType.INSTANT, PagerChildType.GRID, PagerChildType.OVERLAY, PagerChildType.OVERLAY_MEMBERS})
    @interface PagerChildType {
        String NONE = "NONE";
        String INSTANT = "INSTANT";
        String GRID = "GRID";
        String OVERLAY = "OVERLAY";
        String OVERLAY_MEMBERS = "OVERLAY_MEMBERS";
    }

}

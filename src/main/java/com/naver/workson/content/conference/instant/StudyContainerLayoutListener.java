/*
 * Adjusts the study-mode row after its first layout. It hides the third container, and only when
 * the spacer view has collapsed to zero width does it move the mode select button into the second
 * container and reapply the container margins.
 */
package com.naver.workson.content.conference.instant;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class StudyContainerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    @NonNull public final WhaleOnConferenceRoomInfoFragment fragment;

    public StudyContainerLayoutListener(@NonNull WhaleOnConferenceRoomInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // One-shot: it unhooks itself so the view changes below do not trigger it again.
        fragment.studyModeSpace.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.studyContainerThird.setVisibility(View.GONE);
        // A spacer with positive width means the layout from relayoutStudyContainers fits, so
        // nothing moves.
        if (fragment.studyModeSpace.getMeasuredWidth() > 0) {
            return;
        }
        // All three are cleared so the button has no parent before it is re-added, because addView
        // throws for a view that already has one.
        fragment.studyContainerFirst.removeAllViews();
        fragment.studyContainerSecond.removeAllViews();
        fragment.studyContainerThird.removeAllViews();
        ((LinearLayout.LayoutParams) fragment.studyContainerFirst.getLayoutParams()).setMarginEnd(fragment.firstContainerEndMargin);
        ((LinearLayout.LayoutParams) fragment.studyContainerSecond.getLayoutParams()).bottomMargin = fragment.secondContainerBottomMargin;
        fragment.studyContainerSecond.addView(fragment.studyModeSelectButton);
    }
}

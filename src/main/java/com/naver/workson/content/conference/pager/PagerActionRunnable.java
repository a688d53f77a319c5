/*
 * Runs one deferred pager action, chosen by an integer code, on an untyped target, so the pager
 * view can pass a single Runnable to post, postDelayed or a client callback. Codes 0 to 2 cast the
 * target to WhaleOnConferencePagerView. Code 0 rebuilds the first page after a study mode change,
 * code 1 moves to the second page, and code 2 opens a dialog that asks for a YouTube URL. Any
 * other code treats the target as a WhaleOnConferencePagerAdapter and smoothly scrolls its pager
 * back to the first page.
 */
package com.naver.workson.content.conference.pager;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChild;
import com.naver.workson.content.conference.pager.pagerchild.WhaleOnConferencePagerChildFragment;
import com.naver.workson.content.conference.pager.pagerchild.memberupdatable.WhaleOnConferenceMainOverlayFragment;
import com.naver.workson.content.conference.pager.pagerchild.memberupdatable.WhaleOnConferenceOverlayMembersFragment;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.viewmodel.StudyViewModel;

import androidx.appcompat.app.AlertDialog;
import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.StyleResourceIds;
import unnamed.ViewIds;

public final class PagerActionRunnable implements Runnable {
    public static final int TOGGLE_STUDY_MODE = 0;
    public static final int TO_OVERLAY_MEMBERS = 1;
    public static final int START_YOUTUBE_SHARE = 2;

    /**
     * Its runtime class must match what the chosen code casts to; a mismatch throws
     * ClassCastException in run.
     */
    public final Object target;
    public final int type;

    public PagerActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (type) {
            // onStudyModeChanged posts this right after clearPages posts its own runnable to the
            // same pager queue, so the rebuild always runs on an emptied page list.
            case TOGGLE_STUDY_MODE:
                WhaleOnConferencePagerView view2 = (WhaleOnConferencePagerView) target;
                ConferenceService conferenceService = view2.conferenceService;
                WhaleOnConferencePagerChild.PagerChildClient childPagerClient = view2.childPagerClient;
                WhaleOnConferencePagerAdapter childPager2 = view2.childPager;
                StudyViewModel studyModel = view2.studyModel;
                // Group study gets a main overlay page followed by grid pages; solo study gets
                // only the overlay members page and no grid pages.
                if (studyModel.isGroupStudy()) {
                    WhaleOnConferencePagerChildFragment mainOverlay = WhaleOnConferenceMainOverlayFragment.newInstance(conferenceService, childPagerClient);
                    childPager2.addFragment(mainOverlay);
                    view2.scrollToPage(0);
                    // updateGridPages does nothing unless the view has joined, so before joining
                    // this adds no grid pages.
                    view2.updateGridPages(view2.presenter.getMembers());
                } else {
                    WhaleOnConferencePagerChildFragment overlayMembers = WhaleOnConferenceOverlayMembersFragment.newInstance(conferenceService, childPagerClient);
                    childPager2.addFragment(overlayMembers);
                    view2.scrollToPage(0);
                }
                // Counts only the pages already in the adapter list; grid pages that
                // updateGridPages posts for later are not included here.
                view2.pagerIndicator.updateViewPagerSize(childPager2.fragments.size());
                view2.updateIndicatorVisibility();
                childPagerClient.updateAdditionalButtonContainerTranslation(0.0F, 0.0F);
                break;
            // updateGridPages posts this 200 ms after it adds the first grid page in study mode,
            // so that a second page exists to land on.
            case TO_OVERLAY_MEMBERS:
                WhaleOnConferencePagerView view0 = (WhaleOnConferencePagerView) target;
                view0.scrollToPage(1);
                // scrollToPage only posts the move, so the indicator is set to page 1 right away
                // rather than waiting for that frame.
                view0.pagerIndicator.onViewPageSelected(1);
                break;
            // The pager view passes this code to stopOthersIfPossibleAndStartMyShare as the action
            // for starting its own YouTube share.
            case START_YOUTUBE_SHARE:
                WhaleOnConferencePagerView view1 = (WhaleOnConferencePagerView) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(view1.getContext(), StyleResourceIds.WorksOnAlertDialogTheme_Dark);
                LayoutInflater inflater = LayoutInflater.from(builder.getContext());
                // The layout is inflated without a parent because the dialog builder becomes its
                // container through setView.
                View customDialogView = inflater.inflate(LayoutResources.works_on_dialog_edit_layout, null);
                builder.setView(customDialogView);
                builder.setTitle(StringResourceIds.works_on_sharing_youtube);
                TextView descriptionText = customDialogView.findViewById(ViewIds.description);
                EditText edit = customDialogView.findViewById(ViewIds.edit);
                // The combined flags allow URL text that can wrap across several lines.
                edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
                descriptionText.setText(StringResourceIds.works_on_input_youtube_url);
                // The listener gets both the pager view and the edit field, so the typed text can
                // be read when the button is pressed.
                builder.setPositiveButton(StringResourceIds.works_on_start_to_play, new YoutubeUrlConfirmListener(view1, edit));
                builder.setNegativeButton(StringResourceIds.works_on_cancel, new DismissOnClickListener(1));
                builder.show();
                break;
            default:
                WhaleOnConferencePagerAdapter childPager = (WhaleOnConferencePagerAdapter) target;
                childPager.viewPager.setCurrentItem(0, true);
                break;
        }
    }
}

/*
 * LiveData observer whose type code chooses how the whiteboard fragment reacts to a share-state
 * change. The lecture-mode case ignores the emitted value and reads the view model again. The
 * translation case moves the exit button and the notice together, the exit case hands off to the
 * fragment, and the default case animates the notice in or out.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import com.naver.workson.viewmodel.InConferenceCommonViewModel;

import androidx.lifecycle.Observer;

public final class ShareStateObserver implements Observer {

  // 0: lecture mode state, 1: top menu translation, 2: exit button state, otherwise: notice visibility
  public final int type;

  public final WhaleOnConferenceWhiteBoardFragment fragment;

  public ShareStateObserver(WhaleOnConferenceWhiteBoardFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    switch (type) {
      case 0:
        fragment.noticeView.updateOverlayNotice(fragment.shareStateViewModel.isInLectureMode());
        break;
      case 1:
        // The value must be a TopMenuTranslationY; the button jumps to the current offset, while
        // the notice gets both the current and the target offset.
        InConferenceCommonViewModel.TopMenuTranslationY translationY = (InConferenceCommonViewModel.TopMenuTranslationY) o;
        fragment.exitSharePageButton.setTranslationY(translationY.currentTranslationY);
        fragment.noticeView.onInfoHeightChanged(
            translationY.currentTranslationY, translationY.toTranslationY);
        break;
      case 2:
        fragment.updateExitButtonVisibility();
        break;
      default:
        // Unboxing needs a non-null Boolean. Showing also needs lecture mode, while hiding happens
        // whenever false arrives and the fragment is attached.
        boolean visible = (Boolean) o;
        if (fragment.isAdded()) {
          if (visible) {
            if (fragment.shareStateViewModel.isInLectureMode()) {
              fragment.noticeView.startShowingAnimation();
            }
          } else {
            fragment.noticeView.startHidingAnimation();
          }
        }
        break;
    }
  }
}

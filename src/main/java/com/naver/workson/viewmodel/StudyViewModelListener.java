/*
 * Turns study-controller callbacks into StudyViewModel LiveData updates through its static
 * accessors. Because these use setValue, the callbacks must arrive on the main thread.
 */
package com.naver.workson.viewmodel;

import android.util.Pair;

import com.naver.workson.features.sdk.StudyController;

import java.util.Collections;
import java.util.List;

public final class StudyViewModelListener implements StudyController.StudyListener {
  public final StudyViewModel viewModel;

  public StudyViewModelListener(StudyViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onMemberStudyTimeChanged(List list) {
    StudyViewModel.memberStudyTimeChangedOf(viewModel).setValue(list);
  }

  @Override
  public final void onMyStudyTimeChanged() {
    StudyViewModel.myStudyTimeChangedOf(viewModel).setValue(true);
  }

  @Override
  public final void onStudyMemberMessageChanged(String userId, String message) {
    // Messages for user ids that ViewMemberManager does not know are dropped. Known ones are
    // posted as a one-element list holding a (userId, message) Pair.
    if (ViewMemberManager.instance.getMemberByUserId(userId) != null) {
      StudyViewModel.memberStatusMessagesOf(viewModel).setValue(Collections.singletonList(new Pair<>(userId, message)));
    }
  }
}

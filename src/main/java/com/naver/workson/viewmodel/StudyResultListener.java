/*
 * When a task completes, passes a stored value and the task to one of two StudyViewModel handlers.
 * Type 0 casts the value to a List for onMemberStatusMessagesLoaded; any other type casts it to a
 * String for onMyStatusMessageUpdated.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.List;

public final class StudyResultListener implements CompleteListener {
  // 0: value is a List, otherwise value is a String
  public final int type;
  public final StudyViewModel viewModel;
  public final Object value;

  public StudyResultListener(StudyViewModel viewModel, Object value, int type) {
    this.type = type;
    this.viewModel = viewModel;
    this.value = value;
  }

  @Override
  public final void onResult(Task it) {
    switch (type) {
      case 0:
        viewModel.onMemberStatusMessagesLoaded((List) value, it);
        return;
      default:
        viewModel.onMyStatusMessageUpdated((String) value, it);
        return;
    }
  }

}

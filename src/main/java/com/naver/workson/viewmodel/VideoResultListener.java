package com.naver.workson.viewmodel;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class VideoResultListener implements CompleteListener {
  // selects which result handler of the view model is called
  public final int type;
  public final VideoControlViewModel viewModel;

  public VideoResultListener(VideoControlViewModel viewModel, int type) {
    this.type = type;
    this.viewModel = viewModel;
  }

  @Override
  public final void onResult(Task it) {
    // Type 0 goes to onPauseMyVideoResult; every other value goes to onResumeMyVideoResult.
    switch (type) {
      case 0:
        VideoControlViewModel.onPauseMyVideoResult(viewModel, it);
        return;
      default:
        VideoControlViewModel.onResumeMyVideoResult(viewModel, it);
        return;
    }
  }

}

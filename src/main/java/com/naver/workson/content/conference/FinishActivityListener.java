/*
 * Completion callback that ignores the task's outcome and always asks the presenter's view to
 * finish the activity with the stored result code, whether the task succeeded or failed.
 */
package com.naver.workson.content.conference;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class FinishActivityListener implements CompleteListener {
    public final WhaleOnConferencePresenter presenter;
    public final int resultCode;

    public FinishActivityListener(WhaleOnConferencePresenter presenter, int resultCode){
        this.presenter = presenter;
        this.resultCode = resultCode;
    }

    @Override
    public void onResult(Task task) {
        presenter.view.finishWhaleOnActivity(resultCode);
    }
}

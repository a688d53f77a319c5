/*
 * Retrofit-based callback for the report request. A successful HTTP response dismisses the report
 * dialog. A success, an error status or a transport failure all hide the dialog's progress
 * container and animation.
 */
package com.naver.workson.widget.dialog;

import android.view.View;
import com.naver.workson.pure.api.Callback;

import com.naver.workson.pure.api.model.v1.response.WhaleOnReportResponse;

import retrofit2.Response;

public final class ReportApiCallback implements Callback<WhaleOnReportResponse> {
    public final WhaleOnReportDialog dialog;

    public ReportApiCallback(WhaleOnReportDialog whaleOnReportDialog) {
        this.dialog = whaleOnReportDialog;
    }

    @Override // com.naver.workson.pure.api.Callback
    public final void onFailure(Throwable throwable) {
        // On a transport failure the dialog stays open with its progress views hidden.
        throwable.printStackTrace();
        WhaleOnReportDialog whaleOnReportDialog = this.dialog;
        whaleOnReportDialog.progressContainer.setVisibility(View.GONE);
        whaleOnReportDialog.progressAnimation.setVisibility(View.GONE);
    }

    @Override // com.naver.workson.pure.api.Callback
    public final void onResponse(Response<WhaleOnReportResponse> apiResponse) {
        // isSuccessful is true only for status codes 200 to 299, so any other code counts as an
        // error here.
        boolean isSuccess = apiResponse.isSuccessful();
        WhaleOnReportDialog whaleOnReportDialog = this.dialog;
        if (isSuccess) {
            whaleOnReportDialog.dismiss();
        }
        // An error status hides the progress views too, and the dialog stays open.
        whaleOnReportDialog.progressContainer.setVisibility(View.GONE);
        whaleOnReportDialog.progressAnimation.setVisibility(View.GONE);
    }
}

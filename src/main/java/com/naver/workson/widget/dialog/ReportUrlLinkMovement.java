/*
 * Link movement tied to one report dialog and one URL; the inherited touch handling opens that URL
 * through the dialog's delegate.
 */
package com.naver.workson.widget.dialog;

public final class ReportUrlLinkMovement extends LinkTouchMovementMethod {
    public final String url;
    public final WhaleOnReportDialog dialog;

    public ReportUrlLinkMovement(WhaleOnReportDialog whaleOnReportDialog, String url) {
        this.url = url;
        this.dialog = whaleOnReportDialog;
    }
}

/*
 * Handles completion of the terms-agreement request sent from WhaleOnTermsFragment. A true result
 * reports agreement and a false result only re-enables OK. A failure shows the network-error
 * alert, whose button dismisses it.
 */
package com.naver.workson.terms;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class TermsAgreementCallback implements CompleteListener {

    public final WhaleOnTermsFragment fragment;

    public TermsAgreementCallback(WhaleOnTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(final Task task) {
        try {
            // getResult may throw WhaleOnException. The OK button, disabled while the request ran,
            // is re-enabled on both the success and failure paths.
            if (((Boolean) task.getResult()).booleanValue()) {
                this.fragment.agreementResult.onAgreed();
            }
            this.fragment.okButton.setEnabled(true);
        } catch (WhaleOnException e) {
            e.printStackTrace();
            this.fragment.alertNetwork(new TermsDismissListener(this.fragment));
            this.fragment.okButton.setEnabled(true);
        }
    }
}

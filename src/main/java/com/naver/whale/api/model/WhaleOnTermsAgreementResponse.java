/*
 * Reads the terms-consent reply; isAgree is true only when a consent object exists and its terms
 * flag is set.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnTermsAgreementResponse extends WhaleOnDefaultResponse {
    public Data consent;

    @Keep
    public static class Data {
        private boolean terms;
    }

    public boolean isAgree() {
        return consent != null && consent.terms;
    }
}

/*
 * Reports whether the terms were agreed by reading the terms flag of the nested consent object.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnTermsAgreementResponse extends WhaleOnDefaultResponse {

    Data consent;

    /**
     * A missing consent object counts as not agreed instead of failing.
     */
    public boolean isAgree() {
        return consent != null && Data.isTermsAgreed(consent);
    }

    @Keep
    public static class Data {

        private boolean terms;

        public static boolean isTermsAgreed(Data data) {
            return data.terms;
        }
    }
}

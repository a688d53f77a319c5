/*
 * Request body that records agreement to the terms. terms starts as true.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnSetTermsAgreementRequest {
    public boolean terms = true;
}

/*
 * Request body whose only field is a terms flag that every instance sets to true.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnSetTermsAgreementRequest {
    boolean terms = true;
}

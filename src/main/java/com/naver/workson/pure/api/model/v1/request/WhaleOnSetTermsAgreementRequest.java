/*
 * Request body that always carries terms as true; nothing can set it to false.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;

@Keep
public class WhaleOnSetTermsAgreementRequest {
    boolean terms = true;
}

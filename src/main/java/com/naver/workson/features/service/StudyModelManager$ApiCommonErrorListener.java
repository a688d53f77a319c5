/*
 * Single-method callback for a not-found error from the study model.
 */
package com.naver.workson.features.service;

public interface StudyModelManager$ApiCommonErrorListener {
    void onNotFoundError();
}

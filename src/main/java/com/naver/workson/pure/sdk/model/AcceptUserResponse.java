/*
 * Result of accepting users, split into the ids that succeeded and those that failed.
 */
package com.naver.workson.pure.sdk.model;

import java.util.List;

public interface AcceptUserResponse {
    List<String> getSuccessIds();

    List<String> getFailedIds();
}

/*
 * Splits the client ids of a bulk profile update into succeeded and failed lists, using the
 * server's updateFailed map keyed by client id. makeSuccessAndFailedIds must run before the
 * getters return anything; until then both lists are empty.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.BulkProfileUpdateResult;
import unnamed.BulkUpdateResult;
import unnamed.NonNull;

@Keep
public class WhaleOnUpdateProfileResponseBulk extends WhaleOnDefaultResponse implements BulkUpdateResult, BulkProfileUpdateResult {
    public Map<String, String> updateFailed;

    private final List<String> mSuccessIds = new ArrayList<>();
    private final List<String> mFailedIds = new ArrayList<>();

    /**
     * Example: requested [a, b, a, c] with updateFailed holding only a gives success [b, c] and
     * failed [a, a]. updateFailed must be non-null.
     */
    public void makeSuccessAndFailedIds(@NonNull List<String> requestedIds) {
        List<String> succeedIds = new ArrayList<>(requestedIds);
        List<String> failedIds = new ArrayList<>();
        int failedIndex = 0;

        for (String clientId : requestedIds) {
            // Stops once as many distinct failed ids were found as updateFailed has entries.
            if (updateFailed.size() == failedIndex) {
                break;
            }
            if (updateFailed.containsKey(clientId) && !failedIds.contains(clientId)) {
                // removeAll drops every occurrence of a duplicate id, so each failed id is handled
                // once.
                succeedIds.removeAll(Collections.singleton(clientId));
                // Adds one copy per occurrence, so duplicates show up in failed as often as they
                // were requested.
                failedIds.addAll(
                        Collections.nCopies(Collections.frequency(requestedIds, clientId), clientId));
                failedIndex++;
            }
        }

        mSuccessIds.clear();
        mSuccessIds.addAll(succeedIds);

        mFailedIds.clear();
        mFailedIds.addAll(failedIds);
    }

    @NonNull @Override
    public List<String> getSuccessIds() {
        return mSuccessIds;
    }

    @NonNull @Override
    public List<String> getFailedIds() {
        return mFailedIds;
    }
}

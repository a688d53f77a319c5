/*
 * Splits the ids of a bulk profile update into succeeded and failed lists, using the updateFailed
 * map whose keys name failed ids. Both lists start empty and are filled only by
 * makeSuccessAndFailedIds, so that method must run before the getters return anything. The getters
 * hand out the live lists.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.WhaleOnBulkResult;
import unnamed.WhaleOnBulkIdsResult;
import unnamed.NonNull2;

@Keep
public class WhaleOnUpdateProfileResponseBulk extends WhaleOnDefaultResponse implements WhaleOnBulkResult, WhaleOnBulkIdsResult {

    Map<String, String> updateFailed;

    private final List<String> mSuccessIds = new ArrayList<>();
    private final List<String> mFailedIds = new ArrayList<>();

    @Override
    @NonNull2
    public List<String> getFailedIds() {
        return mFailedIds;
    }

    @Override
    @NonNull2
    public List<String> getSuccessIds() {
        return mSuccessIds;
    }

    /**
     * Duplicate ids follow their id. For example, with ids [a, b, a] and updateFailed keys {a}:
     * resultSize is 1, a moves both copies into failed [a, a] and leaves success [b], count
     * becomes 1, and the loop breaks at b.
     */
    public void makeSuccessAndFailedIds(@NonNull2 List<String> ids) {
        List<String> successIds = new ArrayList<>(ids);
        List<String> failedIds = new ArrayList<>();

        Map<String, String> bulkResult = updateFailed;
        // A null updateFailed throws NullPointerException here.
        int resultSize = bulkResult.size();
        int count = 0;
        for (String id : ids) {
            if (resultSize == count) {
                break;
            }

            if (bulkResult.containsKey(id) && !failedIds.contains(id)) {
                // removeAll drops every equal entry, so each failed id is handled once.
                successIds.removeAll(Collections.singleton(id));
                failedIds.addAll(Collections.nCopies(Collections.frequency(ids, id), id));

                ++count;
            }
        }

        // Clearing before refilling means a second call replaces the previous split rather than
        // adding to it.
        mSuccessIds.clear();
        mSuccessIds.addAll(successIds);

        mFailedIds.clear();
        mFailedIds.addAll(failedIds);
    }
}

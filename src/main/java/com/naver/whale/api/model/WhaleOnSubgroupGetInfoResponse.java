/*
 * Wraps the reply listing a room's subgroups and hands the list out through one getter.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.api.room.SubgroupsInfo;

import java.util.Collections;
import java.util.List;

@Keep
public class WhaleOnSubgroupGetInfoResponse extends WhaleOnDefaultResponse {
    public SubgroupInfo subgroupsInfo;

    @Keep
    public static class SubgroupInfo {
        private List<SubgroupsInfo.Subgroup> subgroups;
    }

    /**
     * Falls back to an empty list only when subgroupsInfo is absent; a present wrapper with no
     * list still yields null.
     */
    public List<SubgroupsInfo.Subgroup> getSubgroups() {
        return subgroupsInfo != null ? subgroupsInfo.subgroups : Collections.emptyList();
    }
}

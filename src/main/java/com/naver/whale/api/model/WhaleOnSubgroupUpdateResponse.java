/*
 * Wraps the reply to a subgroup update and reports whether any subgroups came back.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.api.room.SubgroupsInfo;

import java.util.Collections;
import java.util.List;

@Keep
public class WhaleOnSubgroupUpdateResponse extends WhaleOnDefaultResponse {
    public SubgroupInfo subgroupsInfo;

    @Keep
    public class SubgroupInfo {
        private List<SubgroupsInfo.Subgroup> subgroups;
    }

    /**
     * True only when the wrapper and its list are both present and the list holds at least one
     * subgroup.
     */
    public boolean isEnabledSubgroups() {
        return subgroupsInfo != null && subgroupsInfo.subgroups != null && !subgroupsInfo.subgroups.isEmpty();
    }

    public List<SubgroupsInfo.Subgroup> getSubgroups() {
        return subgroupsInfo != null ? subgroupsInfo.subgroups : Collections.emptyList();
    }
}

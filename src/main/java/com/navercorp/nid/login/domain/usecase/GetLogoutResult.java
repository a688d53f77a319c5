/*
 * Builds the logout parameter map and hands it to the repository's suspend fetchLogoutResult.
 */
package com.navercorp.nid.login.domain.usecase;

import com.navercorp.nid.login.api.LoginRequestReasonForStatistics;
import com.navercorp.nid.login.domain.repository.LoginRepository;
import com.navercorp.nid.login.domain.vo.NidLogoutResult;
import unnamed.RequestParamUtil;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetLogoutResult {
    public final LoginRepository repository;

    public GetLogoutResult(@NotNull LoginRepository repository) {
        this.repository = repository;
    }

    @Nullable
    public final Object fetchLogoutResult(@Nullable LoginRequestReasonForStatistics loginRequestReasonForStatistics, @NotNull Continuation<? super NidLogoutResult> continuation) {
        // LinkedHashMap keeps insertion order, so the map iterates as svctype, then statistics if
        // it was added, then version.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("svctype", "131072");
        // The statistics value comes from the reason's getValue only when a reason is given;
        // otherwise putIfNotNull receives null.
        RequestParamUtil.putIfNotNull(linkedHashMap, "statistics", loginRequestReasonForStatistics != null ? loginRequestReasonForStatistics.getValue() : null);
        linkedHashMap.put("version", "2.7");
        return this.repository.fetchLogoutResult(linkedHashMap, continuation);
    }
}

/*
 * Builds an id status request from every account NidAccountManager holds and sends it through the
 * repository. Each account becomes an object with id and token in an idList array. That array goes
 * with device_id in one JSON body, which is converted to a request body. When there are no
 * accounts, an empty result comes back without any network call.
 */
package com.navercorp.nid.login.domain.usecase;

import com.navercorp.nid.account.NidAccountManager;
import com.navercorp.nid.core.ext.JSONObjectExtKt;
import com.navercorp.nid.login.domain.repository.LoginRepository;
import com.navercorp.nid.login.domain.vo.NidIdStatusData;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

public final class GetIdStatusData {
    public final LoginRepository repository;

    public GetIdStatusData(@NotNull LoginRepository repository) {
        this.repository = repository;
    }

    @Nullable
    public final Object fetchIdStatusData(@NotNull String deviceId, @NotNull Continuation<? super NidIdStatusData> continuation) {
        try {
            ArrayList<String> accountList = NidAccountManager.getAccountList();
            // A null or empty list returns early, so the repository is never called with an empty
            // idList.
            if (accountList == null || accountList.isEmpty()) {
                return new NidIdStatusData(CollectionsKt.emptyList());
            }
            JSONArray idList = new JSONArray();
            for (String id : accountList) {
                JSONObject entry = new JSONObject();
                entry.put("id", id);
                entry.put("token", NidAccountManager.getToken(id));
                idList.put(entry);
            }
            JSONObject body = new JSONObject();
            body.put("idList", idList);
            body.put("device_id", deviceId);
            return this.repository.fetchIdStatus(JSONObjectExtKt.toRequestBody(body), continuation);
        } catch (Throwable e) {
            // sneakyThrow rethrows the original throwable, including a checked JSONException,
            // without wrapping it, so callers see the same exception type.
            throw sneakyThrow(e);
        }
    }

    // rethrows checked JSON exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

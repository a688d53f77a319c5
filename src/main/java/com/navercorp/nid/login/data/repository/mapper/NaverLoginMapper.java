/*
 * Converts network-layer NidApiResult wrappers into domain value objects, one method per response
 * type, each branching on the result kinds Success, Failure and Exception. Success unwraps the DTO
 * and builds the domain object, turning nested OAuth and RSA key parts into NidOAuth and NidRSAKey
 * only when present. Failure yields an object whose fields are null or empty lists. Exceptions
 * differ by method: toIdStatusData absorbs one into an empty list, while every other method
 * rethrows the wrapped throwable through sneakyThrow. The class has no fields, and a shared
 * INSTANCE is provided.
 */
package com.navercorp.nid.login.data.repository.mapper;

import com.navercorp.nid.base.network.response.NidApiResult;
import com.navercorp.nid.login.data.remote.dto.ConfidentIdList;
import com.navercorp.nid.login.data.remote.dto.DeleteToken;
import com.navercorp.nid.login.data.remote.dto.IdStatus;
import com.navercorp.nid.login.data.remote.dto.LoginResult;
import com.navercorp.nid.login.data.remote.dto.LogoutResult;
import com.navercorp.nid.login.data.remote.dto.OAuth;
import com.navercorp.nid.login.data.remote.dto.RSAKey;
import com.navercorp.nid.login.domain.vo.NidConfidentIdList;
import com.navercorp.nid.login.domain.vo.NidDeleteToken;
import com.navercorp.nid.login.domain.vo.NidIdStatus;
import com.navercorp.nid.login.domain.vo.NidIdStatusData;
import com.navercorp.nid.login.domain.vo.NidLoginResult;
import com.navercorp.nid.login.domain.vo.NidLogoutResult;
import com.navercorp.nid.login.domain.vo.NidOAuth;
import com.navercorp.nid.login.domain.vo.NidRSAKey;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class NaverLoginMapper {
    /**
     * [IdStatus]에서 [NidIdStatusData]로 변환하는 함수
     *
     * 실패하거나 예외가 발생하면 빈 리스트값을 리턴합니다.
     *
     * @return NidIdStatusData
     */
    @NotNull
    public final NidIdStatusData toIdStatusData(
            @NotNull NidApiResult<List<IdStatus>> result
    ) {
        // Each IdStatus becomes one NidIdStatus in the same order, so the output has exactly as
        // many entries as the response list.
        if (result instanceof NidApiResult.Success) {
            NidApiResult.Success<List<IdStatus>> succeededResult =
                    (NidApiResult.Success) result;

            List<NidIdStatus> statusListMappedWithDomain = new ArrayList<>();
            for (IdStatus idStatus : succeededResult.getData()) {
                // Missing values get defaults: a null id becomes an empty string and a null flag
                // becomes false, with the null test first so a null Boolean is never unboxed. For
                // example, id null, confident null and available TRUE map to an entry with an
                // empty id, false and true.
                statusListMappedWithDomain.add(new NidIdStatus(
                        idStatus.getId() == null ? "" : idStatus.getId(),
                        idStatus.isConfidentId() != null && idStatus.isConfidentId(),
                        idStatus.isAvailable() != null && idStatus.isAvailable()
                ));
            }

            return new NidIdStatusData(statusListMappedWithDomain);
        }
        // Failure and Exception both give an empty list, so a caller cannot tell a failed lookup
        // from one that returned no ids.
        if (result instanceof NidApiResult.Failure) {
            return new NidIdStatusData(CollectionsKt.emptyList());
        }
        if (result instanceof NidApiResult.Exception) {
            return new NidIdStatusData(CollectionsKt.emptyList());
        }

        // Reached only when result matches none of the three kinds; a null result fails every
        // instanceof test and ends here as well.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * [LoginResult]에서 [NidLoginResult]로 변환하는 함수
     *
     * @return NidLoginResult
     */
    @NotNull
    public final NidLoginResult toLoginResult(
            @NotNull NidApiResult<LoginResult> result
    ) {
        if (result instanceof NidApiResult.Success) {
            NidApiResult.Success<LoginResult> succeededResult =
                    (NidApiResult.Success) result;

            // A success body must carry login info and user info, which are dereferenced directly;
            // OAuth and RSA key are optional and become null when absent.
            OAuth oauth = succeededResult.getData().getOAuth();
            RSAKey rsaKey = succeededResult.getData().getRsaKey();
            return new NidLoginResult(
                    succeededResult.getData().getLoginInfo().toLoginModel(),
                    succeededResult.getData().getUserInfo().toModel(),
                    oauth != null ? new NidOAuth(oauth.getToken(), oauth.getTokenSecret()) : null,
                    rsaKey != null ? new NidRSAKey(rsaKey.getKeyName(), rsaKey.getNvalue(), rsaKey.getEvalue()) : null
            );
        }
        if (result instanceof NidApiResult.Failure) {
            // A failure is signalled by all four parts being null, so callers must null-check
            // fields rather than catch an exception.
            return new NidLoginResult(null, null, null, null);
        }
        if (result instanceof NidApiResult.Exception) {
            // sneakyThrow never returns; the throw in front of it lets the compiler treat this
            // branch as ending, and the wrapped throwable reaches the caller with its own type and
            // stack.
            throw sneakyThrow(((NidApiResult.Exception) result).getE());
        }

        throw new NoWhenBranchMatchedException();
    }

    /**
     * [LoginResult]에서 [NidLoginResult]로 변환하는 함수
     *
     * @return NidLoginResult
     */
    @NotNull
    public final NidLoginResult toLoginResultWithValue(
            @NotNull String deviceId,
            @NotNull NidApiResult<LoginResult> result
    ) {
        // Identical to toLoginResult except that deviceId is passed to the user info's toModel;
        // that is the only difference between the two.
        if (result instanceof NidApiResult.Success) {
            NidApiResult.Success<LoginResult> succeededResult =
                    (NidApiResult.Success) result;

            OAuth oauth = succeededResult.getData().getOAuth();
            RSAKey rsaKey = succeededResult.getData().getRsaKey();
            return new NidLoginResult(
                    succeededResult.getData().getLoginInfo().toLoginModel(),
                    succeededResult.getData().getUserInfo().toModel(deviceId),
                    oauth != null ? new NidOAuth(oauth.getToken(), oauth.getTokenSecret()) : null,
                    rsaKey != null ? new NidRSAKey(rsaKey.getKeyName(), rsaKey.getNvalue(), rsaKey.getEvalue()) : null
            );
        }
        if (result instanceof NidApiResult.Failure) {
            // Same failure shape as toLoginResult: four null parts, no exception.
            return new NidLoginResult(null, null, null, null);
        }
        if (result instanceof NidApiResult.Exception) {
            throw sneakyThrow(((NidApiResult.Exception) result).getE());
        }

        throw new NoWhenBranchMatchedException();
    }

    /**
     * [LogoutResult]에서 [NidLogoutResult]로 변환하는 함수
     *
     * @return NidLogoutResult
     */
    @NotNull
    public final NidLogoutResult toLogoutResult(
            @NotNull NidApiResult<LogoutResult> result
    ) {
        if (result instanceof NidApiResult.Success) {
            NidApiResult.Success<LogoutResult> succeededResult =
                    (NidApiResult.Success) result;

            // Only login info and user info are mapped; a logout response has no OAuth or key
            // parts to convert, and both parts must be present on success.
            return new NidLogoutResult(
                    succeededResult.getData().getLoginInfo().toLoginModel(),
                    succeededResult.getData().getUserInfo().toModel()
            );
        }
        if (result instanceof NidApiResult.Failure) {
            // Failure is signalled by both parts being null.
            return new NidLogoutResult(null, null);
        }
        if (result instanceof NidApiResult.Exception) {
            throw sneakyThrow(((NidApiResult.Exception) result).getE());
        }

        throw new NoWhenBranchMatchedException();
    }

    /**
     * [DeleteToken]에서 [NidDeleteToken]로 변환하는 함수
     *
     * @return NidDeleteToken
     */
    @NotNull
    public final NidDeleteToken toDeleteToken(
            @NotNull NidApiResult<DeleteToken> result
    ) {
        if (result instanceof NidApiResult.Success) {
            NidApiResult.Success<DeleteToken> succeededResult =
                    (NidApiResult.Success) result;

            // Same two-part shape as the logout result; both parts are dereferenced without checks
            // on success.
            return new NidDeleteToken(
                    succeededResult.getData().getLoginInfo().toLoginModel(),
                    succeededResult.getData().getUserInfo().toModel()
            );
        }
        if (result instanceof NidApiResult.Failure) {
            // Failure is signalled by both parts being null.
            return new NidDeleteToken(null, null);
        }
        if (result instanceof NidApiResult.Exception) {
            throw sneakyThrow(((NidApiResult.Exception) result).getE());
        }

        throw new NoWhenBranchMatchedException();
    }

    /**
     * [ConfidentIdList]에서 [NidConfidentIdList]로 변환하는 함수
     *
     * 실패하면 빈 리스트를 리턴합니다.
     *
     * @return NidConfidentIdList
     */
    @NotNull
    public final NidConfidentIdList toConfidentIdList(
            @NotNull NidApiResult<ConfidentIdList> result
    ) {
        if (result instanceof NidApiResult.Success) {
            NidApiResult.Success<ConfidentIdList> succeededResult =
                    (NidApiResult.Success) result;

            // Message and id list are passed on as received, with no null defaults applied on this
            // branch.
            return new NidConfidentIdList(
                    succeededResult.getData().getReturnMessage(),
                    succeededResult.getData().getIdList()
            );
        }
        if (result instanceof NidApiResult.Failure) {
            // Failure gives a null message and an empty list, whereas an Exception is rethrown
            // instead of becoming an empty list as in toIdStatusData.
            return new NidConfidentIdList(null, CollectionsKt.emptyList());
        }
        if (result instanceof NidApiResult.Exception) {
            throw sneakyThrow(((NidApiResult.Exception) result).getE());
        }

        throw new NoWhenBranchMatchedException();
    }

    /**
     * Since the class has no fields, this single instance can serve every caller.
     */
    @NotNull
    public static final NaverLoginMapper INSTANCE = new NaverLoginMapper();

    // Rethrows the given throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and thrown
        // leaves as is. At call sites T is inferred as RuntimeException, so callers need no throws
        // clause. The RuntimeException return type exists only so a caller can write throw before
        // the call.
        throw (T) thrown;
    }
}

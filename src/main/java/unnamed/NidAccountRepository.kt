/*
 * Wraps the login API in suspend calls and turns each response into an app result object. Every
 * method runs its request through handleApi and branches on the NidApiResult. Success is mapped
 * field by field, and Failure yields an empty result made of nulls or an empty list. Exception is
 * rethrown, except in checkIdStatus, which returns an empty collection for it too. Callers
 * therefore have to tell an all-null result apart from a thrown error. The class keeps no state
 * beyond the injected service, so the calls need no fixed order.
 */
package unnamed

import com.navercorp.nid.account.NaverAccount
import com.navercorp.nid.base.network.response.NidApiResult
import com.navercorp.nid.base.network.response.handleApi

class NidAccountRepository(
    private val apiHolder: LoginApiService
) {

    /**
     * Queries id status by cookie and returns the message and id list from the response. A failed
     * call gives a null message and an empty list.
     */
    suspend fun fetchConfidentIds(
        cookie: String
    ): ConfidentIdResult {
        return handleApi { apiHolder.getIdStatus(cookie) }
            .let { apiResult ->
                when (apiResult) {
                    is NidApiResult.Success -> {
                        val returnMessage = apiResult.data.a
                        val idList = apiResult.data.b

                        ConfidentIdResult(
                            returnMessage = returnMessage,
                            confidentIds = idList
                        )
                    }

                    is NidApiResult.Failure -> ConfidentIdResult(
                        returnMessage = null,
                        confidentIds = emptyList()
                    )

                    is NidApiResult.Exception -> throw apiResult.e
                }
            }
    }

    /**
     * Posts the delete-token form and converts both parts of a successful response with a(). A
     * failure returns both as null.
     */
    suspend fun deleteToken(
        deleteTokenMap: LinkedHashMap<String, String?>
    ): DeleteTokenResult {
        return handleApi { apiHolder.deleteToken(deleteTokenMap) }
            .let { apiResult ->
                when (apiResult) {
                    is NidApiResult.Success -> {
                        val loginInfo = apiResult.data.a.a()
                        val userInfo = apiResult.data.b.a()

                        DeleteTokenResult(
                            userInfo = userInfo,
                            loginInfo = loginInfo
                        )
                    }

                    is NidApiResult.Failure -> DeleteTokenResult(
                        userInfo = null,
                        loginInfo = null
                    )

                    is NidApiResult.Exception -> throw apiResult.e
                }
            }
    }

    /**
     * Queries id status with a request object, which is a different getIdStatus overload from the
     * one fetchConfidentIds uses. Every item maps to an entry: a null id becomes empty and null
     * flags become false.
     */
    suspend fun checkIdStatus(idStatusRequestData: IdStatusRequestData): AccountCollection {
        return handleApi { apiHolder.getIdStatus(idStatusRequestData) }
            .let { apiResult ->
                when (apiResult) {
                    is NidApiResult.Success -> AccountCollection(
                        value = apiResult.data.map { item ->
                            ConfidentIdEntry(
                                confidentId = item.a.orEmpty(),
                                isConfidentId = item.b ?: false,
                                isAvailable = item.c ?: false,
                            )
                        }
                    )

                    is NidApiResult.Failure ,
                    is NidApiResult.Exception -> AccountCollection(
                        value = emptyList()
                    )
                }
            }
    }

    /**
     * Sends the login form and builds the credential result. serviceId is the fallback for both
     * derived ids when the server's id is missing or unusable.
     */
    suspend fun login(
        serviceId: String,
        cookie: String,
        password: LinkedHashMap<String, String?>
    ): LoginResult2 {
        return handleApi {
            apiHolder.login(
                cookie = cookie,
                loginInfo = password
            )
        }.let { apiResult ->
            when (apiResult) {
                is NidApiResult.Success -> {
                    val loginInfo = apiResult.data.a.a()
                    val userInfo = apiResult.data.b

                    // Each flag is true only for the exact string "yes". Null or any other value,
                    // including "YES", gives false.
                    val isJunior = userInfo.d == "yes"
                    val isNbpTerms = userInfo.e == "yes"
                    val isAdult = userInfo.h == "yes"
                    val isRealName = userInfo.j == "yes"
                    val isSameLoginEnv = userInfo.l == "yes"

                    val id = userInfo.a
                    val idNo = userInfo.b
                    val idType = userInfo.c
                    val privateSign = userInfo.f
                    val birthday = userInfo.g
                    val confidentialId = userInfo.i
                    val isGroup = userInfo.k

                    // A null or blank server id falls back to serviceId passed through
                    // getRidOfNaverEmail, so nidApiId never comes from an empty server id.
                    val nidApiId = if (id.isNullOrBlank()) {
                        NaverAccount.getRidOfNaverEmail(serviceId)
                    } else {
                        id
                    }
                    // Group ids are reduced to their effective id. tempId goes out as enc2Id,
                    // while userId keeps the raw server id, which may be null.
                    val tempId: String =
                        if (NaverAccount.isGroupId(nidApiId)) {
                            NaverAccount.getEffectiveIdFromFullId(nidApiId)
                        } else {
                            nidApiId
                        }

                    // rawId starts as serviceId and changes only when the server id is non-null. A
                    // non-group serviceId is replaced by an id longer than two characters, such as
                    // "user01". A shorter id such as "ab" replaces serviceId only when serviceId
                    // is empty, and a group serviceId likewise stays unless it is empty.
                    var rawId = serviceId
                    if (id != null) {
                        if (!NaverAccount.isGroupId(rawId) && id.length > 2) {
                            rawId = id
                        }
                        if (rawId.isEmpty()) {
                            rawId = id
                        }
                    }


                    val credentials = LoginCredentials(
                        userId = id,
                        idNo = idNo,
                        idType = idType,
                        isJunior = isJunior,
                        privateSign = privateSign,
                        birthday = birthday,
                        isAdult = isAdult,
                        confidentialId = confidentialId,
                        isRealName = isRealName,
                        isGroup = isGroup,
                        isSameLoginEnv = isSameLoginEnv,
                        enc2Id = tempId,
                        serviceId = rawId,
                    )
                    // OAuth info is built only when the response carries that part; otherwise
                    // oAuthInfo is null.
                    val oInfo = apiResult.data.c?.let {
                        OAuthInfo(
                            tokenKey = it.a,
                            tokenSecret = it.b
                        )
                    }
                    // The key is likewise built only when the response has that part. Each field
                    // the server omits is filled from the built-in default next to it.
                    val rsaKey = apiResult.data.d?.let {
                        RsaKey(
                            rsaData = it.a ?: "BC8472497A3BC0D444B5D94AAB2F5B24DC438046FB25887A8ECED791BC61D550376A91AFAB74DF32946869BC667EB951188AB6AB9F243856C7359D50D57B66D1D9A201AC30854709C884D84A6D39AC709EF5D9848620B3B601000A4578C5490664D714AD4A723A1F4AD6A4DCB57AA8D34AB8F1B62DE78E0F5B2CF58ED496C395",
                            exponent = it.b ?: "10001",
                            keyName = it.c ?: "100007220",
                        )
                    }
                    LoginResult2(
                        loginInfo = loginInfo,
                        userInfo = credentials,
                        oAuthInfo = oInfo,
                        rsaKey = rsaKey,
                    )
                }

                is NidApiResult.Failure -> LoginResult2(
                    loginInfo = null,
                    userInfo = null,
                    oAuthInfo = null,
                    rsaKey = null,
                )

                is NidApiResult.Exception -> throw apiResult.e
            }
        }
    }

    /**
     * Same shape as deleteToken: on success both response parts are converted with a(), a failure
     * gives nulls, and an exception is rethrown.
     */
    suspend fun logout(logoutMap: LinkedHashMap<String, String?>): LogoutResult2 {
        return handleApi { apiHolder.logout(logoutMap) }
            .let { apiResult ->
                when (apiResult) {
                    is NidApiResult.Success -> {
                        val loginInfo = apiResult.data.a.a()
                        val userInfo = apiResult.data.b.a()

                        LogoutResult2(
                            userInfo = userInfo,
                            loginInfo = loginInfo,
                        )
                    }

                    is NidApiResult.Failure -> LogoutResult2(
                        userInfo = null,
                        loginInfo = null,
                    )

                    is NidApiResult.Exception -> throw apiResult.e
                }
            }
    }
}

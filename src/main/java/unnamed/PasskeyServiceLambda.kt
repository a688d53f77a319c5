package unnamed

/** [AccountService]의 저장소 호출을 감싸는 suspend 람다 본문들. */

suspend fun requestSecretIdList(service: AccountService, encPassword: String) =
    service.repository.getSecretIdList(encPassword)

/**
 * requestData is passed to the repository unchanged, and failures reach the caller.
 */
suspend fun requestStatusList(service: AccountService, requestData: ApiRequestTarget) =
    service.repository.getStatusList(requestData)

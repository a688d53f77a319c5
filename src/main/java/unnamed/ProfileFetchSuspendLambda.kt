/*
 * Returns LoginRepository.getMemberProfile's result for the given device id, locale and encC
 * unchanged.
 */
package unnamed

object ProfileFetchSuspendLambda {
    suspend fun fetch(api: LoginRepository, uniqueDeviceId: String, locale: String, encC: String): Any? {
        return api.getMemberProfile(
            uniqueDeviceId,
            locale,
            encC,
        )
    }
}

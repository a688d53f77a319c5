/*
 * Declares one suspend request that sends an encoded client name as parameter "u" and returns an
 * ApiResponse with no payload.
 */
package unnamed

interface EncodedClientNameApi {
    @RequestMethod("m")
    suspend fun requestClientName(@Param("u") encodedClientName: String): ApiResponse<Unit>
}

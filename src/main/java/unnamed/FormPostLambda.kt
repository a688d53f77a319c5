/*
 * Posts through the data source's service with the form-urlencoded content type.
 */
package unnamed

@Suppress("unused", "FunctionName")
suspend fun formPostLambda(formRequest: PasskeyRemoteDataSource) = formRequest.service.post("application/x-www-form-urlencoded")

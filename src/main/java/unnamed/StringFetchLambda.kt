/*
 * Suspending block that returns the api's requestClientName response for the stored clientName.
 */
package unnamed

internal class StringFetchLambda(val dataSourceHolder: NidApiCaller, val clientName: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return dataSourceHolder.api.requestClientName(clientName)
    }
}

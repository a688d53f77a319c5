/*
 * Runs the flow configuration's producer step in the given producer scope.
 */
package unnamed

suspend fun channelProducerLambda(scope: sl3, flowConfig: IV) {
    flowConfig.c(scope)
}

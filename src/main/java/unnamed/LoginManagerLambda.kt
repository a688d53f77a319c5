/*
 * Runs the given login manager's execute step as a suspending call.
 */
package unnamed

@Suppress("unused")
suspend fun loginManagerLambda(manager: LoginManager) {
    manager.execute()
}

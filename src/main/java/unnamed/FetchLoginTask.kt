/*
 * Forwards a login fetch for one client, user and domain to the repository.
 */
package unnamed

class FetchLoginTask(val service: LoginRepository, val clientId: String, val userId: String, val domain: String) {
    suspend fun execute() = service.fetchLogin(clientId, userId, domain)
}

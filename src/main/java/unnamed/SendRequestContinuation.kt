/*
 * Holds the arguments for one login request. When invoked, it passes them to LoginRequestSender
 * and returns whatever that returns, with no handling of its own.
 */
package unnamed

class SendRequestContinuation(repository: LoginRepository, clientId: String, clientSecret: String, startTime: Long, endTime: Long, token: String, serviceId: String, sessionId: String) {
  private val repository: LoginRepository = repository
  private val clientId: String = clientId
  private val clientSecret: String = clientSecret
  private val startTime: Long = startTime
  private val endTime: Long = endTime
  private val token: String = token
  private val serviceId: String = serviceId
  private val sessionId: String = sessionId

  suspend operator fun invoke(): Any? {
    // The two Long timestamps become decimal strings here, for example 1500 becomes "1500"; the
    // other arguments pass through unchanged.
    return LoginRequestSender.send(this.repository, this.clientId, this.clientSecret, this.startTime.toString(), this.endTime.toString(), this.token, this.serviceId, this.sessionId)
  }
}

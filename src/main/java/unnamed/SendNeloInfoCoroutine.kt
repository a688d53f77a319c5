/*
 * Passes the message to NidNelo's repository as an info entry.
 */
package unnamed

import com.navercorp.nid.nelo.NidNelo

internal suspend fun sendNeloInfo(message: String) {
    NidNelo.repository.info(message)
}

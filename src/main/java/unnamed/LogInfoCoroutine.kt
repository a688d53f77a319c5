/*
 * Writes the tag and message, joined by "::", to the shared logger at info level.
 */
package unnamed

private suspend fun logInfoCoroutine(tag: String, s: String) {
    logger.info(tag + "::" + s)
}

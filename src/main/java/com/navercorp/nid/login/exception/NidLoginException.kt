package com.navercorp.nid.login.exception

/**
 * The login SDK refused a call (not initialised, or a version it may not run as); the message
 * says which.
 */
class NidLoginException(message: String? = null) : RuntimeException(message)

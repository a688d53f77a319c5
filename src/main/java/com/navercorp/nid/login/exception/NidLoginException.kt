package com.navercorp.nid.login.exception

/**
 * Has no message or cause, so callers can only tell it apart by its type.
 */
class NidLoginException : RuntimeException()

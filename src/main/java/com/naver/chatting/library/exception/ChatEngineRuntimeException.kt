/*
 * Unchecked exception whose only argument becomes the RuntimeException message, which may be null.
 */
package com.naver.chatting.library.exception

class ChatEngineRuntimeException (cause: String?) : RuntimeException(cause) {

}

/*
 * Mutable holder for one SecureSessionIoData reference, null until something assigns it.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.session_io.SecureSessionIoData;

public final class SessionIoDataHolder {
   public SecureSessionIoData sessionIoData;
}

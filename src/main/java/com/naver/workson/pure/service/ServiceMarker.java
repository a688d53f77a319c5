/*
 * Empty marker interface with no methods or behavior of its own.
 */
package com.naver.workson.pure.service;

public interface ServiceMarker {
}

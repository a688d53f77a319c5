/*
 * Declares an empty abstract base type that holds no state or behavior of its own.
 */
package com.naver.workson.pure.service;

public abstract class BaseServiceState {
}

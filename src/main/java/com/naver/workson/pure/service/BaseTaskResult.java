/*
 * An empty abstract class with no fields or methods of its own; it serves only as a supertype.
 */
package com.naver.workson.pure.service;

public abstract class BaseTaskResult {
}

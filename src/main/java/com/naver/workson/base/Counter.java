/*
 * Holds one public int that callers read and change in place.
 */
package com.naver.workson.base;

public final class Counter {
    public int count;
}

/*
 * Declares an abstract class with no members, so it adds no behavior of its own.
 */
package com.naver.workson.pure.common;

public abstract class a {
}

/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.naver.workson.utils;

public abstract class WhaleOnBaseUtils {}

/*
 * Abstract Runnable that adds no members; each subclass must supply run().
 */
package com.naver.workson.features.service;

public abstract class AbstractRunnable implements Runnable {
}

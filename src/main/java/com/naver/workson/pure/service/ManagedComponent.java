/*
 * Two-method lifecycle contract with init and destroy hooks for implementing components.
 */
package com.naver.workson.pure.service;

public interface ManagedComponent {
    void init();

    void destroy();
}

/*
 * Declares an interface with two no-argument callbacks, init and destroy, that return nothing.
 */
package com.naver.whale.base;

public interface JniWithOwnership {

    void init();

    void destroy();
}

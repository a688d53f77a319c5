package com.naver.chatting.library.model;

/**
 * A job run on one handed-in object, such as a message handler on the main thread.
 */
public interface GenericRunnable<T> {
    void run(T o);
}

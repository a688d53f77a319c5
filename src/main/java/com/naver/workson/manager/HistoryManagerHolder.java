/*
 * Holds one WhaleOnHistoryManager, created when this class is first loaded, for shared use.
 */
package com.naver.workson.manager;

public abstract class HistoryManagerHolder {

    public static final WhaleOnHistoryManager historyManagerInstance = new WhaleOnHistoryManager();
}

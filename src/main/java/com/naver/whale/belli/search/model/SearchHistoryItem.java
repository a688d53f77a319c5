/*
 * Holds one search keyword and the time it was recorded. The timestamp starts as the construction
 * time in epoch milliseconds, and the setters can replace either field.
 */
package com.naver.whale.belli.search.model;

import androidx.annotation.Keep;

@Keep
public class SearchHistoryItem {
    String keyword;
    long searchTimeStamp;

    public SearchHistoryItem(String keyword) {
        this.keyword = keyword;
        searchTimeStamp = System.currentTimeMillis();
    }

    public String getKeyword() {
        return keyword;
    }

    public long getSearchTimeStamp() {
        return searchTimeStamp;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearchTimeStamp(long time) {
        searchTimeStamp = time;
    }

}

/*
 * Holds a keyword ranking result as nested lists, and getRank exposes only the first category
 * wrapper's entries.
 */
package com.naver.whale.keywordrank.model;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

@Keep
public class RankKeyword {
    public List<RankWrapper> data;
    String ts;
    String et;
    String st;

    @Keep
    public static class RankWrapper {
        String cateogry;
        List<RankData> data;
    }

    @Keep
    public static class RankData {
        int rank;
        String change;
        String ratio;
        String keyword;
        int cvalue;
        int delta;
        int score;
        float tvalue;

        public int getRank() {
            return rank;
        }

        public String getRankKeyword() {
            return keyword;
        }
    }

    /**
     * Returns only the first wrapper's entries, or an empty list when data is null or empty; a
     * first wrapper whose own data is null still yields null.
     */
    public List<RankData> getRank() {
        if (null != data && !data.isEmpty()) {
            return data.get(0).data;
        }
        return Collections.emptyList();
    }

    public String getTs() {
        return ts;
    }
}

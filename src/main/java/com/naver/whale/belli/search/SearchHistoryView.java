/*
 * Describes a view of search keyword history whose listener reports a tapped keyword as a string.
 */
package com.naver.whale.belli.search;

import androidx.annotation.NonNull;

public interface SearchHistoryView {

    void setItemClickListener(OnHistoryItemClickListener listener);

    void showKeyword(@NonNull String keyword);

    void setVisible(boolean visible);

    void showHistoryList();

    void hideList();

    void clearList();

    interface OnHistoryItemClickListener {

        void onItemClick(String str);
    }
}

package com.naver.whale.tabalarm.list.data;

import androidx.annotation.NonNull;

/**
 * 리스트 각 섹션의 날짜 헤더를 감싸는 객체.
 * {@link AlarmOuterViewData}의 필드로 사용.
 */
public class AlarmTitle {
    /**
     * Public and not final, so the header text can be reassigned after construction.
     */
    public String text;

    public AlarmTitle(@NonNull String date) {
        text = date;
    }

    public String getText() {
        return text;
    }
}

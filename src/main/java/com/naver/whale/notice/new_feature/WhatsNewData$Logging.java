package com.naver.whale.notice.new_feature;

import androidx.annotation.Keep;

/**
 * 로깅에 사용할 데이터를 저장하고 있다.
 */
@Keep
public class WhatsNewData$Logging {
    /**
     * This is a plain holder for two logging strings, which the shown layouts never read.
     */
    public String head;
    public String button;
}

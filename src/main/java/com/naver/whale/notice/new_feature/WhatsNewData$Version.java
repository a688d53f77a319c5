package com.naver.whale.notice.new_feature;

import androidx.annotation.Keep;

/**
 * 버전 데이터를 저장하고 있다.
 */
@Keep
public class WhatsNewData$Version {
    /**
     * value is kept as text and is not parsed or compared here.
     */
    public String value;
    public WhatsNewData$LocalizedText title;
}

/*
 * Holds a strip's id, its localized title and the content id it refers to.
 */
package com.naver.whale.notice.new_feature;

import androidx.annotation.Keep;

/**
 * 스트립 데이터를 저장하고 있다.
 */
@Keep
public class WhatsNewData$Strip {
    public String contentId;
    public String id;
    public WhatsNewData$LocalizedText title;
}

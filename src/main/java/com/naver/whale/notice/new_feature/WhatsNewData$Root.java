package com.naver.whale.notice.new_feature;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 신기능 데이터를 불러오는 데 사용하는 최상위 클래스이다.
 */
@Keep
public class WhatsNewData$Root {
    /**
     * The field name doubles as the data key, like the other unannotated fields.
     */
    public List<WhatsNewData$VersionItem> android;
}

/*
 * Groups one release's version header, introduction, strip and feature contents, which
 * NewFeatureVersionContentsLayout.bind displays.
 */
package com.naver.whale.notice.new_feature;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 버전 데이터를 보관하고 있다.
 */
@Keep
public class WhatsNewData$VersionItem {
    public List<WhatsNewData$Content> contents;
    public WhatsNewData$LocalizedText introduce;
    public WhatsNewData$Strip strip;
    public WhatsNewData$Version version;
}

/*
 * Holds one feature entry: localized texts, logging keys and image names; the list views read head
 * for the item title and resources.headImageName for its icon.
 */
package com.naver.whale.notice.new_feature;

import androidx.annotation.Keep;

/**
 * 글 데이터를 저장하고 있다.
 */
@Keep
public class WhatsNewData$Content {
    public String stripId;
    public String id;
    public WhatsNewData$LocalizedText title;
    public WhatsNewData$LocalizedText head;
    public WhatsNewData$LocalizedText description;
    public WhatsNewData$LocalizedText buttonTitle;
    public WhatsNewData$Logging logging;
    public WhatsNewData$Resources resources;
}

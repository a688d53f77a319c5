/*
 * Names one feature entry's images; hasLottie is true only when the animation image name is
 * non-null and non-empty.
 */
package com.naver.whale.notice.new_feature;

import androidx.annotation.Keep;

/**
 * 기능 항목의 이미지 데이터를 저장하고 있다.
 */
@Keep
public class WhatsNewData$Resources {
    public String animationImageName;
    public String headImageName;
    public String normalImageName;

    public boolean hasLottie() {
        return animationImageName != null && !animationImageName.isEmpty();
    }
}

package com.naver.zentemex;

/**
 * 광고를 합성할 수 있는 {@link MediaLoader}
 *
 * @see MediaLoader
 */
public interface AdCompositeMediaLoader extends MediaLoader {
    /**
     * 광고 합성 상태를 설정한다.
     *
     * @param isAdPlaying : 광고 합성 상태
     */
    void setAdPlaying(boolean isAdPlaying);

    /**
     * 현재 광고 합성 여부.
     */
    boolean isAdPlaying();
}

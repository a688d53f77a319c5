package com.naver.whale.tab.thumbnail;

import androidx.annotation.NonNull;

/**
 * Tab의 Thumbnail을 새로 저장할 때 넘겨받는 인터페이스.
 */
public interface ThumbnailPush {
	/**
	 * Thumbnail을 저장하라는 요청을 받으면 호출된다.
	 */
	default void onThumbnailInfoChanged(@NonNull TabThumbnailInfo tabThumbnailInfo,
			boolean isGoToForward) {
	}
	
}

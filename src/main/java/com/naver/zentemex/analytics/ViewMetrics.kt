package com.naver.zentemex.analytics

/**
 * PRISM Player의 화면 계층 관련 구성을 정의합니다.
 */
data class ViewMetrics(

        /**
         * 비디오 노출 영역 타입
         */
        val playType: PlayType = PlayType.UNKNOWN,

        /**
         * 비디오 화면 크기
         */
        val screenSize: ScreenSize = ScreenSize.NORMAL,

        /**
         * 비디오 Composition (paging) 모드
         */
        val pageMode: PageMode = PageMode.FEED,

) {
        companion object {
                /**
                 * Shared instance with every default: UNKNOWN play type, NORMAL screen size and
                 * FEED page mode.
                 */
                val DEFAULT = ViewMetrics()
        }
}

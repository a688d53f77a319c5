package com.naver.zentemex.api.playinfo.dash

/**
 * @property indexRangeExact
          index segment file 이 존재하는 경우, indexRange 와 indexRangeExact true 일 것으로 예상됨
          true 일경우 SegmentList 와 같이 다음 index (표현?) 을 URL를 계산해서 시작할 수 있음
          indexRange 에 파일 range(index file 의 range) 와 실제 segment가 시작 range 가 계산 가능
          따라서 indexRange 가 null 인 경우 segment 가 0 부터 시작 되는 것으로 판단(presume)하며, segment relative 하게 계산 될 것임
 */
data class SegmentBase(
    val initialization: SegmentURL?,

    val timeScale: Int,
    val presentationTimeOffset: Long?,

    val indexRange: String?,
    val indexRangeExact: Boolean = false,

    val availabilityTimeOffset: Double?,
    val availabilityTimeComplete: Boolean?
)

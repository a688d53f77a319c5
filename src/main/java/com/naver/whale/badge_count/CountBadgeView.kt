/*
 * A text view styled in its constructor as a circular badge with small white centered text, sized
 * in dp converted to pixels. attachTo adds it to a parent, centered and shifted up and to the
 * right, and updateCount then sets the capped number or hides it.
 */
package com.naver.whale.badge_count

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import gen.base_module.R

/**
 * 카운트 숫자를 표시하는 프로그래매틱 배지 뷰.
 * 0이면 숨기고, 양수면 원형 배경에 흰색 숫자를 표시합니다.
 *
 * 사용법:
 *   CountBadgeView(context)
 *       .apply { maxCount = 99 }
 *       .also { it.attachTo(contentLayout) }
 */
class CountBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var maxCount: Int = MAX_COUNT
        set(value) {
            // Values below 1 become 1; with maxCount 1, a count of 2 shows "1+".
            field = value.coerceAtLeast(1)
        }

    init {
        gravity = android.view.Gravity.CENTER
        setTextColor(android.graphics.Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP)
        setBackgroundResource(R.drawable.alarm_count_badge_bg_circle)
        // Example: at density 2.0 the minimum size is 32 px and the side padding 6 px; toInt
        // truncates fractions.
        val density = resources.displayMetrics.density
        val minPx = (MIN_SIZE * density).toInt()
        val paddingPx = (PADDING_DP * density).toInt()
        minWidth = minPx
        minHeight = minPx
        setPadding(paddingPx, 0, paddingPx, 0)
    }

    /**
     * 지정된 컨테이너에 배지를 붙이고 우측 상단 방향으로 오프셋을 적용합니다.
     * ConstraintLayout이나 FrameLayout이면 가운데에 정렬하고,
     * 그 외 레이아웃은 기본 레이아웃 파라미터로 추가합니다.
     */
    fun attachTo(parent: ViewGroup) {
        // Translation only moves the drawing, not the layout slot: at density 3.0 the badge shifts
        // 36 px right and 36 px up.
        val offsetPx = (OFFSET_DP * resources.displayMetrics.density)
        translationX = offsetPx
        translationY = -offsetPx

        // Call this only once, since adding a view that already has a parent throws. Constraining
        // all four edges to the parent centers the badge, as the FrameLayout gravity does; other
        // parents use their default layout params.
        when (parent) {
            is ConstraintLayout -> {
                parent.addView(
                    this,
                    ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                )
            }
            is FrameLayout -> {
                parent.addView(
                    this,
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = android.view.Gravity.CENTER
                    }
                )
            }
            else -> {
                parent.addView(this)
            }
        }
    }

    fun updateCount(count: Int) {
        if (count > 0) {
            // Example: with maxCount 99, a count of 150 shows "99+" and 99 shows "99".
            text = if (count > maxCount) "${maxCount}+" else count.toString()
            visibility = VISIBLE
        } else {
            // Zero or negative counts hide the badge and take no layout space; the old text stays
            // until the next positive count.
            visibility = GONE
        }
    }

    companion object {
        private const val MAX_COUNT = 99
        private const val TEXT_SIZE_SP = 10f
        private const val OFFSET_DP = 12f
        private const val MIN_SIZE = 16f
        private const val PADDING_DP = 3f
    }
}

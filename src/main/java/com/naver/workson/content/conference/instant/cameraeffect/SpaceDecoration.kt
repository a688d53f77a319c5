/*
 * Spaces a grid list evenly. Side insets are split per column so each gap between neighbours
 * totals spacing and the outer edges get none; rows after the first get top spacing.
 */
package com.naver.workson.content.conference.instant.cameraeffect

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceDecoration(private val spacing: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        // For spacing 30 over 3 columns, left/right are 0/20, 10/10 and 20/0, giving inner gaps of
        // 30.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount

        // Add top spacing to every row except the first one
        val cnt = spanCount
        if (position >= cnt) {
            outRect.top = spacing
        }
    }
}

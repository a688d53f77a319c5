// Stand-in for the player SDK's GL video sprite (a part of the video frame drawn on a part of the
// GL render view), which this tree does not hold: see GlRenderView.
package com.naver.zentemex.video

import android.graphics.RectF

class GlVideoSprite(
    source: RectF = RectF(0f, 0f, 1f, 1f),
    target: RectF = RectF(0f, 0f, 1f, 1f),
    trackId: String = ""
) : GlRenderView.GlObject(trackId, source, target) {
    override fun copy(): GlRenderView.GlObject = GlVideoSprite(RectF(source), RectF(target), name)
}

/*
 * Cuts video-on-demand preview frames out of sprite sheets. A position picks a frame by the sprite
 * interval, the frame picks a sheet among the sprite's URIs, and the frame's grid cell is cropped
 * from that sheet. The last downloaded sheet and the last cropped frame index are kept, so a sheet
 * is fetched only when its URI changes and the callback fires only when the frame differs from the
 * previous one.
 */
package com.naver.zentemex.ui

import android.graphics.Bitmap
import android.net.Uri
import com.naver.zentemex.Media
import com.naver.zentemex.MediaSprite

internal class VodThumbnailLoader(imageLoader: ImageLoader) : ThumbnailLoader(imageLoader) {
    private var currentBitmap: Bitmap? = null
    private var currentSprite: MediaSprite? = null
    private var currentIndex: Int = -1
    private var currentUri: Uri = Uri.EMPTY

    override fun loadThumbnail(
        media: Media,
        positionMs: Long,
        callback: (Bitmap, Exception?) -> Unit
    ) {
        // A null sprite or one with no URIs clears the state, and the method then returns without
        // calling back.
        if (currentSprite != media.mediaResource.sprite) {
            val sprite = media.mediaResource.sprite
            if (sprite == null || sprite.uris.isEmpty()) {
                setSprite(null)
            } else {
                setSprite(sprite)
            }
        }
        val sprite = currentSprite ?: return
        // With an interval of 1000 ms and a 5 by 5 grid, 60000 ms is frame 60, so the sheet is 60
        // / 25 = 2 and the frame within it is 10.
        val tileIndex =
            (positionMs / sprite.interval).toInt() / (sprite.tileRowCount * sprite.tileColCount)
        if (tileIndex >= sprite.uris.size) return
        val frameIndex = getFrameIndexInTile(positionMs, sprite)
        val uri = sprite.uris[tileIndex]
        if (currentUri != uri) {
            currentUri = uri
            // Resetting here keeps the first crop from the new sheet from being skipped as a
            // repeat.
            currentIndex = -1
            imageLoader.load(uri.toString()) { bitmap, exception ->
                currentBitmap = bitmap
                // This crops the frame requested when the load started, not any later position.
                getCroppedBitmap(frameIndex, sprite)?.let { callback(it, exception) }
            }
        } else {
            getCroppedBitmap(frameIndex, sprite)?.let { callback(it, null) }
        }
    }

    private fun getFrameIndexInTile(positionMs: Long, sprite: MediaSprite): Int {
        val frameIndex = (positionMs / sprite.interval).toInt()
        val count = sprite.tileRowCount * sprite.tileColCount
        val base = frameIndex / count * count
        return frameIndex - base
    }

    private fun setSprite(sprite: MediaSprite?) {
        if (currentSprite == sprite) {
            return
        }
        currentSprite = sprite
        currentIndex = -1
        currentUri = Uri.EMPTY
    }

    private fun getCroppedBitmap(index: Int, sprite: MediaSprite): Bitmap? {
        // Continuing the example, frame 10 with 5 columns is row 2, column 0, so the crop starts
        // at x 0 and y twice the thumbnail height.
        val y = ((index / sprite.tileColCount) * sprite.thumbnailHeight).toFloat()
        val x = ((index % sprite.tileColCount) * sprite.thumbnailWidth).toFloat()
        // Returns null when the index matches the previous crop, so an unchanged frame is not
        // delivered again.
        val cropped = if (currentIndex != index) {
            currentBitmap?.let {
                Bitmap.createBitmap(
                    it,
                    x.toInt(),
                    y.toInt(),
                    sprite.thumbnailWidth,
                    sprite.thumbnailHeight
                )
            }
        } else null
        currentIndex = index
        return cropped
    }
}

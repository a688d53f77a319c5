/*
 * Groups optional page, piece and source data with a type string.
 */
package com.naver.zentemex.api.playinfo.dash

data class SeekingThumbnail(
    val type: String? = null,
    val page: Page? = null,
    val piece: Piece? = null,
    val source: Source? = null
) {
    /**
     * True only if page, piece and source exist and all six size fields exceed zero.
     */
    val valid: Boolean
        get() = page != null
                && piece != null
                && source != null
                && page.totalPieceSize > 0
                && page.column > 0
                && page.row > 0
                && piece.width > 0
                && piece.height > 0
                && piece.interval > 0
}

/*
 * Immutable position, size and stacking order of a frame, where DEFAULT is built entirely from the
 * default values.
 */
package com.naver.zentemex

data class Frame(val id: String = "",
                 val x: Int = 0,
                 val y: Int = 0,
                 val width: Int = 0,
                 val height: Int = 0,
                 val zOrder: Int = 0) {

    companion object {
        val DEFAULT = Frame()
    }
}

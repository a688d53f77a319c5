/*
 * Exception reporting free storage below a required minimum, both as percentages.
 */
package com.naver.prismplayer.offline

class NotEnoughSpaceException(free: Int, min: Int) :
    RuntimeException("Not enough space. free space: $free%, min: $min%") {
    companion object {
        const val serialVersionUID = -7034807190645766931L
    }
}

/*
 * Unchecked exception whose message reports the free space and the minimum free space, both as
 * percentages.
 */
package com.naver.zentemex.offline

class NotEnoughSpaceException(freeSpacePercentage: Int, minFreeSpacePercentage: Int) : RuntimeException("Not enough space. free space: $freeSpacePercentage%, min: $minFreeSpacePercentage%") {
    companion object {
        const val serialVersionUID = -7034807190645766931L
    }
}

/*
 * Applies the per-segment horizontal flip to each of the four masks, keeping null masks null, and
 * returns a new container.
 */
@file:JvmName("PelveniaSegmentsKt")

package ai.pelvenia.eyes.data

internal fun PelveniaSegments.transform(flipHorizontal: Boolean): PelveniaSegments {
    return copy(
        figure = figure?.transform(flipHorizontal),
        hair = hair?.transform(flipHorizontal),
        skin = skin?.transform(flipHorizontal),
        occlusion = occlusion?.transform(flipHorizontal)
        )
}

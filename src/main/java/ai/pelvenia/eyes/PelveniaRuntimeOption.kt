/*
 * Maps each runtime option to the integer code that is passed to the native get and set calls.
 */
package ai.pelvenia.eyes

enum class PelveniaRuntimeOption(val value: Int) {
    CE_SEGMENT_FIGURE_BLUR(0),
    CE_FACE_SEGMENT_LIP_BLUR(1),
    CE_SEGMENT_HAIR_BLUR(2),
    CE_SEGMENT_SKIN_BLUR(3),
    CE_SEGMENT_RESIZING(4)
}

/*
 * Pairs each pixel format code with bytes per element, which GlassEffector passes to native
 * processing.
 */
package ai.pelvenia.glass.effects

/**
 * describes pixel format type.
 */
enum class PixelFormatType(val format: Int, val bytePerElem: Int) {
    RGBA8888(0, 4),
    BGRA8888(1, 4),
    RGB888(2, 3),
    BGR888(3, 3),
    NV12(4, 1),
    NV21(5, 1),
    YUV420P(6, 1)
}

/*
 * Maps each pipeline stage kind to the internal name string used for it, covering detection,
 * landmarks, reconstruction, classification, alignment, recognition, segmentation, frame skipping
 * and occlusion.
 */
package ai.pelvenia.eyes.pipeline

enum class PipelineStage(internal val value: String) {
    FACE_DETECTOR("Detector"),
    FACE_LANDMARKER("LandMarker"),
    FACE_3D_RECONSTRUCTOR("Face3dReconstructor"),
    FACE_MASK_CLASSIFIER("MaskClassifier"),
    FACE_SPOOF_CLASSIFIER("SpoofClassifier"),
    FACE_ALIGNER("Aligner"),
    FACE_RECOGNIZER("Recognizer"),
    FACE_LIP_SEGMENTER("LipSegmenter"),
    FIGURE_SEGMENTER("FigureSegmenter"),
    HAIR_SKIN_SEGMENTER("HairSkinSegmenter"),
    FRAME_SKIPPER("FrameSkipper"),
    FACE_OCCLUSION("Occlusion")
}

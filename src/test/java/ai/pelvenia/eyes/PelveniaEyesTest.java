package ai.pelvenia.eyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.pelvenia.eyes.data.PelveniaFrame;
import ai.pelvenia.eyes.data.PelveniaModel;
import ai.pelvenia.eyes.pipeline.PelveniaPipelineGraph;
import ai.pelvenia.eyes.pipeline.face.PelveniaDetectorStage;
import ai.pelvenia.eyes.pipeline.face.PelveniaSpoofClassifierStage;
import ai.pelvenia.eyes.pipeline.segment.PelveniaFigureSegmenterStage;
import ai.pelvenia.eyes.result.PelveniaResult;

import android.content.Context;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The face pipeline as the conference builds it: models from assets, a pipeline graph, YV12 frames. */
@RunWith(RobolectricTestRunner.class)
public class PelveniaEyesTest {

    private static PelveniaEyes build() {
        Context context = RuntimeEnvironment.getApplication();
        PelveniaEyesBuilder builder = new PelveniaEyesBuilder();
        builder.addPipelineGraph(new PelveniaPipelineGraph(
                new PelveniaDetectorStage(option -> { option.setBounding_box_threshold(0.7); return Unit.INSTANCE; }),
                new PelveniaFigureSegmenterStage(option -> { option.setFlip(false); return Unit.INSTANCE; })));
        builder.addModel(new PelveniaModel(PelveniaDetectorStage.Companion.getNAME(), context,
                "models/common/face_detection_video_1.0.0.model"));
        return builder.build();
    }

    @Test
    public void builtEyesProcessAFrameAndFindNoFaceInIt() {
        PelveniaEyes eyes = build();
        byte[] yv12 = new byte[4 * 2 + 2 * 2 * 1];
        PelveniaResult result = eyes.process(new PelveniaFrame(yv12, 4, 2, PelveniaFrame.Format.YV12,
                PelveniaFrame.RotationDegrees.D90));

        assertTrue(result.getFaces().isEmpty());
        // The conference's effect reads the figure segment; none found means an empty mask.
        assertNull(result.getSegments().getFigure());
    }

    @Test
    public void runtimeOptionsAreSetAndReadBackPerOption() {
        PelveniaEyes eyes = build();
        assertTrue(eyes.setRuntimeOption(PelveniaRuntimeOption.CE_SEGMENT_FIGURE_BLUR, 0.5f));
        assertTrue(eyes.setRuntimeOption(PelveniaRuntimeOption.CE_SEGMENT_RESIZING, 2f));

        assertEquals(0.5f, eyes.getRuntimeOption(PelveniaRuntimeOption.CE_SEGMENT_FIGURE_BLUR), 0f);
        assertEquals(2f, eyes.getRuntimeOption(PelveniaRuntimeOption.CE_SEGMENT_RESIZING), 0f);
        assertEquals(0f, eyes.getRuntimeOption(PelveniaRuntimeOption.CE_SEGMENT_HAIR_BLUR), 0f);
    }

    @Test
    public void pipelineGraphJsonSkipsUnsetOptionsAndWritesValuesAsStrings() {
        String json = new PelveniaPipelineGraph(
                new PelveniaDetectorStage(option -> { option.setUse_filter(true); return Unit.INSTANCE; }),
                new PelveniaSpoofClassifierStage(option -> Unit.INSTANCE)).toJson();

        assertEquals("{\"pipeline\":[{\"name\":\"Detector\",\"option\":{\"use_filter\":\"true\"}}"
                + ",{\"name\":\"SpoofClassifier\",\"option\":{}}]}", json.replaceAll("\\s", ""));
        assertFalse(json.contains("bounding_box_threshold"));
    }
}

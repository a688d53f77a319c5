package org.chromium.components.segmentation_platform.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ExtensionRegistryLite;

import org.chromium.components.segmentation_platform.proto.OutputConfigProto.OutputConfig;
import org.chromium.components.segmentation_platform.proto.OutputConfigProto.PredictedResultTTL;
import org.chromium.components.segmentation_platform.proto.OutputConfigProto.Predictor;
import org.chromium.components.segmentation_platform.proto.OutputConfigProto.Predictor.BinaryClassifier;
import org.chromium.components.segmentation_platform.proto.OutputConfigProto.Predictor.BinnedClassifier;
import org.chromium.components.segmentation_platform.proto.OutputConfigProto.Predictor.BinnedClassifier.Bin;
import org.chromium.components.segmentation_platform.proto.OutputConfigProto.Predictor.GenericPredictor;
import org.chromium.components.segmentation_platform.proto.OutputConfigProto.Predictor.MultiClassClassifier;
import org.chromium.components.segmentation_platform.proto.OutputConfigProto.Predictor.Regressor;
import org.chromium.components.segmentation_platform.proto.PredictionResultProto.PredictionResult;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Segmentation output configs and prediction results read from a stream, plain and length-delimited. */
public class SegmentationProtoStreamTest {
    @Test
    public void streamsReadPlainAndDelimitedOutputConfigs() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        OutputConfig.newBuilder().setOutputEnabled(true).build().writeDelimitedTo(out);
        PredictedResultTTL.newBuilder().setDuration(7).build().writeDelimitedTo(out);
        Predictor.newBuilder().setRegressor(Regressor.getDefaultInstance()).build().writeDelimitedTo(out);
        Regressor.getDefaultInstance().writeDelimitedTo(out);
        BinaryClassifier.newBuilder().setPositiveLabel("p").build().writeDelimitedTo(out);
        MultiClassClassifier.newBuilder().addLabels("m").build().writeDelimitedTo(out);
        BinnedClassifier.newBuilder().setName("n").build().writeDelimitedTo(out);
        Bin.newBuilder().setLabel("l").build().writeDelimitedTo(out);
        GenericPredictor.newBuilder().addNames("g").build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertTrue(OutputConfig.parseDelimitedFrom(in).getOutputEnabled());
        assertEquals(7, PredictedResultTTL.parseDelimitedFrom(in).getDuration());
        assertTrue(Predictor.parseDelimitedFrom(in).hasRegressor());
        assertEquals(Regressor.getDefaultInstance(), Regressor.parseDelimitedFrom(in));
        assertEquals("p", BinaryClassifier.parseDelimitedFrom(in).getPositiveLabel());
        assertEquals("m", MultiClassClassifier.parseDelimitedFrom(in).getLabels(0));
        assertEquals("n", BinnedClassifier.parseDelimitedFrom(in).getName());
        assertEquals("l", Bin.parseDelimitedFrom(in).getLabel());
        assertEquals("g", GenericPredictor.parseFrom(in).getNames(0));
        byte[] config = OutputConfig.newBuilder().setOutputEnabled(true).build().toByteArray();
        assertTrue(OutputConfig.parseFrom(new ByteArrayInputStream(config), ExtensionRegistryLite.getEmptyRegistry())
                .getOutputEnabled());
    }

    @Test
    public void streamsReadPlainAndDelimitedPredictionResults() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PredictionResult.newBuilder().setTimestamp(5).build().writeDelimitedTo(out);
        PredictionResult.newBuilder().addScores(0.5f).setExpiry(9).build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(5, PredictionResult.parseDelimitedFrom(in).getTimestamp());
        PredictionResult plain = PredictionResult.parseFrom(in);
        assertEquals(0.5f, plain.getScores(0), 0f);
        assertEquals(9, plain.getExpiry());
    }
}

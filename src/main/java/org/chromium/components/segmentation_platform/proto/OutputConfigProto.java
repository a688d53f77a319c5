package org.chromium.components.segmentation_platform.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.AccessMarker;

public final class OutputConfigProto {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static final class OutputConfig extends GeneratedMessageLite<OutputConfig, OutputConfig.Builder>
            implements OutputConfigOrBuilder {
        public static final int PREDICTOR_FIELD_NUMBER = 1;
        public static final int PREDICTED_RESULT_TTL_FIELD_NUMBER = 2;
        public static final int OUTPUT_ENABLED_FIELD_NUMBER = 3;
        public static volatile Parser<OutputConfig> PARSER;
        public static final OutputConfig DEFAULT_INSTANCE = new OutputConfig();
        public int bitField0_;
        public Predictor predictor_;
        public PredictedResultTTL predictedResultTtl_;
        public boolean outputEnabled_;

        static {
            GeneratedMessageLite.registerDefaultInstance(OutputConfig.class, DEFAULT_INSTANCE);
        }

        public static OutputConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static OutputConfig.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static OutputConfig.Builder newBuilder(OutputConfig prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static OutputConfig parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OutputConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OutputConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OutputConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OutputConfig parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OutputConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OutputConfig parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static OutputConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OutputConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OutputConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OutputConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OutputConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<OutputConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Static bridges called by the builder.
        public static void accessClearOutputEnabled(OutputConfig config) {
            config.clearOutputEnabled();
        }

        public static void accessClearPredictedResultTtl(OutputConfig config) {
            config.clearPredictedResultTtl();
        }

        public static void accessClearPredictor(OutputConfig config) {
            config.clearPredictor();
        }

        public static void accessMergePredictedResultTtl(OutputConfig config, PredictedResultTTL ttl) {
            config.mergePredictedResultTtl(ttl);
        }

        public static void accessMergePredictor(OutputConfig config, Predictor predictor) {
            config.mergePredictor(predictor);
        }

        public static void accessSetOutputEnabled(OutputConfig config, boolean enabled) {
            config.setOutputEnabled(enabled);
        }

        public static void accessSetPredictedResultTtl(OutputConfig config, PredictedResultTTL ttl) {
            config.setPredictedResultTtl(ttl);
        }

        public static void accessSetPredictor(OutputConfig config, Predictor predictor) {
            config.setPredictor(predictor);
        }

        public static OutputConfig defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final void clearOutputEnabled() {
            bitField0_ &= ~4;
            outputEnabled_ = false;
        }

        public final void clearPredictedResultTtl() {
            predictedResultTtl_ = null;
            bitField0_ &= ~2;
        }

        public final void clearPredictor() {
            predictor_ = null;
            bitField0_ &= ~1;
        }

        public final void mergePredictedResultTtl(PredictedResultTTL value) {
            value.getClass();
            PredictedResultTTL current = predictedResultTtl_;
            if (current != null && current != PredictedResultTTL.getDefaultInstance()) {
                predictedResultTtl_ = PredictedResultTTL.newBuilder(predictedResultTtl_)
                        .mergeFrom(value).buildPartial();
            } else {
                predictedResultTtl_ = value;
            }
            bitField0_ |= 2;
        }

        @Override
        public boolean hasPredictor() {
            return (bitField0_ & 1) != 0;
        }

        public final void mergePredictor(Predictor value) {
            value.getClass();
            Predictor current = predictor_;
            if (current != null && current != Predictor.getDefaultInstance()) {
                predictor_ = Predictor.newBuilder(predictor_).mergeFrom(value).buildPartial();
            } else {
                predictor_ = value;
            }
            bitField0_ |= 1;
        }

        @Override
        public boolean hasPredictedResultTtl() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasOutputEnabled() {
            return (bitField0_ & 4) != 0;
        }

        public final void setOutputEnabled(boolean value) {
            bitField0_ |= 4;
            outputEnabled_ = value;
        }

        public final void setPredictedResultTtl(PredictedResultTTL value) {
            value.getClass();
            predictedResultTtl_ = value;
            bitField0_ |= 2;
        }

        public final void setPredictor(Predictor value) {
            value.getClass();
            predictor_ = value;
            bitField0_ |= 1;
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OutputConfig();
                case NEW_BUILDER:
                    return new OutputConfig.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1007\u0002",
                            new Object[]{"bitField0_", "predictor_", "predictedResultTtl_", "outputEnabled_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<OutputConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (OutputConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public Predictor getPredictor() {
            Predictor current = predictor_;
            return current == null ? Predictor.getDefaultInstance() : current;
        }

        @Override
        public boolean getOutputEnabled() {
            return outputEnabled_;
        }

        @Override
        public PredictedResultTTL getPredictedResultTtl() {
            PredictedResultTTL current = predictedResultTtl_;
            return current == null ? PredictedResultTTL.getDefaultInstance() : current;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OutputConfig, OutputConfig.Builder>
                implements OutputConfigOrBuilder {
            public Builder(AccessMarker marker) {
                this();
            }

            @Override
            public boolean hasPredictor() {
                return instance.hasPredictor();
            }

            @Override
            public boolean hasPredictedResultTtl() {
                return instance.hasPredictedResultTtl();
            }

            @Override
            public boolean hasOutputEnabled() {
                return instance.hasOutputEnabled();
            }

            public OutputConfig.Builder clearOutputEnabled() {
                copyOnWrite();
                OutputConfig.accessClearOutputEnabled(instance);
                return this;
            }

            public OutputConfig.Builder clearPredictedResultTtl() {
                copyOnWrite();
                OutputConfig.accessClearPredictedResultTtl(instance);
                return this;
            }

            public OutputConfig.Builder clearPredictor() {
                copyOnWrite();
                OutputConfig.accessClearPredictor(instance);
                return this;
            }

            public OutputConfig.Builder mergePredictedResultTtl(PredictedResultTTL value) {
                copyOnWrite();
                OutputConfig.accessMergePredictedResultTtl(instance, value);
                return this;
            }

            public OutputConfig.Builder mergePredictor(Predictor value) {
                copyOnWrite();
                OutputConfig.accessMergePredictor(instance, value);
                return this;
            }

            public OutputConfig.Builder setOutputEnabled(boolean value) {
                copyOnWrite();
                OutputConfig.accessSetOutputEnabled(instance, value);
                return this;
            }

            @Override
            public Predictor getPredictor() {
                return instance.getPredictor();
            }

            public OutputConfig.Builder setPredictedResultTtl(PredictedResultTTL.Builder builderForValue) {
                copyOnWrite();
                OutputConfig.accessSetPredictedResultTtl(instance, builderForValue.build());
                return this;
            }

            public OutputConfig.Builder setPredictedResultTtl(PredictedResultTTL value) {
                copyOnWrite();
                OutputConfig.accessSetPredictedResultTtl(instance, value);
                return this;
            }

            public OutputConfig.Builder setPredictor(Predictor.Builder builderForValue) {
                copyOnWrite();
                OutputConfig.accessSetPredictor(instance, builderForValue.build());
                return this;
            }

            public OutputConfig.Builder setPredictor(Predictor value) {
                copyOnWrite();
                OutputConfig.accessSetPredictor(instance, value);
                return this;
            }

            @Override
            public boolean getOutputEnabled() {
                return instance.getOutputEnabled();
            }

            @Override
            public PredictedResultTTL getPredictedResultTtl() {
                return instance.getPredictedResultTtl();
            }

            public Builder() {
                super(OutputConfig.defaultInstance());
            }
        }
    }

    public interface OutputConfigOrBuilder extends MessageLiteOrBuilder {
        boolean hasPredictor();

        boolean hasPredictedResultTtl();

        boolean hasOutputEnabled();

        Predictor getPredictor();

        boolean getOutputEnabled();

        PredictedResultTTL getPredictedResultTtl();
    }

    public static final class PredictedResultTTL
            extends GeneratedMessageLite<PredictedResultTTL, PredictedResultTTL.Builder>
            implements PredictedResultTTLOrBuilder {
        public static final int DURATION_FIELD_NUMBER = 1;
        public static final int UNIT_FIELD_NUMBER = 2;
        public static final int TTL_BY_LABEL_FIELD_NUMBER = 3;
        public static volatile Parser<PredictedResultTTL> PARSER;
        public static final PredictedResultTTL DEFAULT_INSTANCE = new PredictedResultTTL();
        public int bitField0_;
        public long duration_;
        public int unit_;
        public MapFieldLite<String, Long> ttlByLabel_ = MapFieldLite.emptyMapField();

        static {
            GeneratedMessageLite.registerDefaultInstance(PredictedResultTTL.class, DEFAULT_INSTANCE);
        }

        public static PredictedResultTTL.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PredictedResultTTL.Builder newBuilder(PredictedResultTTL prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PredictedResultTTL parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PredictedResultTTL parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PredictedResultTTL parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PredictedResultTTL parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PredictedResultTTL parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PredictedResultTTL parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PredictedResultTTL parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PredictedResultTTL parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PredictedResultTTL parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PredictedResultTTL parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PredictedResultTTL parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PredictedResultTTL parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<PredictedResultTTL> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Static bridges called by the builder.
        public static void accessClearDuration(PredictedResultTTL ttl) {
            ttl.clearDuration();
        }

        public static void accessClearUnit(PredictedResultTTL ttl) {
            ttl.clearUnit();
        }

        public static Map<String, Long> accessGetMutableTtlByLabelMap(PredictedResultTTL ttl) {
            return ttl.getMutableTtlByLabelMap();
        }

        public static void accessSetDuration(PredictedResultTTL ttl, long duration) {
            ttl.setDuration(duration);
        }

        public static void accessSetUnit(PredictedResultTTL ttl, TimeUnit unit) {
            ttl.setUnit(unit);
        }

        public static PredictedResultTTL defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PredictedResultTTL getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final Map<String, Long> getMutableTtlByLabelMap() {
            return internalGetMutableTtlByLabel();
        }

        // Replaces a shared, immutable map with a private mutable copy before writing.
        public final MapFieldLite<String, Long> internalGetMutableTtlByLabel() {
            if (!ttlByLabel_.isMutable()) {
                ttlByLabel_ = ttlByLabel_.mutableCopy();
            }
            return ttlByLabel_;
        }

        public final MapFieldLite<String, Long> internalGetTtlByLabel() {
            return ttlByLabel_;
        }

        @Override
        public Map<String, Long> getTtlByLabelMap() {
            return Collections.unmodifiableMap(internalGetTtlByLabel());
        }

        @Override
        @Deprecated
        public Map<String, Long> getTtlByLabel() {
            return getTtlByLabelMap();
        }

        public final void setDuration(long value) {
            bitField0_ |= 1;
            duration_ = value;
        }

        public final void setUnit(TimeUnit value) {
            unit_ = value.getNumber();
            bitField0_ |= 2;
        }

        @Override
        public boolean hasUnit() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasDuration() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public long getTtlByLabelOrDefault(String key, long defaultValue) {
            key.getClass();
            Map<String, Long> map = internalGetTtlByLabel();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            return defaultValue;
        }

        @Override
        public TimeUnit getUnit() {
            TimeUnit unit = TimeUnit.forNumber(unit_);
            return unit == null ? TimeUnit.UNKNOWN_TIME_UNIT : unit;
        }

        @Override
        public long getDuration() {
            return duration_;
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PredictedResultTTL();
                case NEW_BUILDER:
                    return new PredictedResultTTL.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u1002\u0000\u0002\u180c\u0001\u00032",
                            new Object[]{"bitField0_", "duration_", "unit_", TimeUnit.internalGetVerifier(), "ttlByLabel_", TopLabelToTtlMapDefaultEntryHolder.defaultEntry});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<PredictedResultTTL> parser = PARSER;
                    if (parser == null) {
                        synchronized (PredictedResultTTL.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public boolean containsTtlByLabel(String key) {
            key.getClass();
            return internalGetTtlByLabel().containsKey(key);
        }

        @Override
        public long getTtlByLabelOrThrow(String key) {
            key.getClass();
            Map<String, Long> map = internalGetTtlByLabel();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public final void clearDuration() {
            bitField0_ &= ~1;
            duration_ = 0L;
        }

        @Override
        public int getTtlByLabelCount() {
            return internalGetTtlByLabel().size();
        }

        public final void clearUnit() {
            bitField0_ &= ~2;
            unit_ = 0;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<PredictedResultTTL, PredictedResultTTL.Builder>
                implements PredictedResultTTLOrBuilder {
            public Builder(AccessMarker marker) {
                this();
            }

            @Override
            public Map<String, Long> getTtlByLabelMap() {
                return Collections.unmodifiableMap(instance.getTtlByLabelMap());
            }

            @Override
            @Deprecated
            public Map<String, Long> getTtlByLabel() {
                return getTtlByLabelMap();
            }

            @Override
            public boolean hasUnit() {
                return instance.hasUnit();
            }

            @Override
            public boolean hasDuration() {
                return instance.hasDuration();
            }

            @Override
            public long getTtlByLabelOrDefault(String key, long defaultValue) {
                key.getClass();
                Map<String, Long> map = instance.getTtlByLabelMap();
                if (map.containsKey(key)) {
                    return map.get(key).longValue();
                }
                return defaultValue;
            }

            public PredictedResultTTL.Builder clearDuration() {
                copyOnWrite();
                PredictedResultTTL.accessClearDuration(instance);
                return this;
            }

            public PredictedResultTTL.Builder clearUnit() {
                copyOnWrite();
                PredictedResultTTL.accessClearUnit(instance);
                return this;
            }

            public PredictedResultTTL.Builder clearTtlByLabel() {
                copyOnWrite();
                PredictedResultTTL.accessGetMutableTtlByLabelMap(instance).clear();
                return this;
            }

            public PredictedResultTTL.Builder putAllTtlByLabel(Map<String, Long> values) {
                copyOnWrite();
                PredictedResultTTL.accessGetMutableTtlByLabelMap(instance).putAll(values);
                return this;
            }

            public PredictedResultTTL.Builder putTtlByLabel(String key, long value) {
                key.getClass();
                copyOnWrite();
                PredictedResultTTL.accessGetMutableTtlByLabelMap(instance).put(key, value);
                return this;
            }

            @Override
            public TimeUnit getUnit() {
                return instance.getUnit();
            }

            @Override
            public long getDuration() {
                return instance.getDuration();
            }

            public PredictedResultTTL.Builder removeTtlByLabel(String key) {
                key.getClass();
                copyOnWrite();
                PredictedResultTTL.accessGetMutableTtlByLabelMap(instance).remove(key);
                return this;
            }

            public PredictedResultTTL.Builder setDuration(long value) {
                copyOnWrite();
                PredictedResultTTL.accessSetDuration(instance, value);
                return this;
            }

            public PredictedResultTTL.Builder setUnit(TimeUnit value) {
                copyOnWrite();
                PredictedResultTTL.accessSetUnit(instance, value);
                return this;
            }

            @Override
            public boolean containsTtlByLabel(String key) {
                key.getClass();
                return instance.getTtlByLabelMap().containsKey(key);
            }

            @Override
            public long getTtlByLabelOrThrow(String key) {
                key.getClass();
                Map<String, Long> map = instance.getTtlByLabelMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key).longValue();
            }

            @Override
            public int getTtlByLabelCount() {
                return instance.getTtlByLabelMap().size();
            }

            public Builder() {
                super(PredictedResultTTL.defaultInstance());
            }
        }

        public static final class TopLabelToTtlMapDefaultEntryHolder {
            public static final MapEntryLite<String, Long> defaultEntry = MapEntryLite.newDefaultInstance(
                    WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
        }
    }

    public interface PredictedResultTTLOrBuilder extends MessageLiteOrBuilder {
        Map<String, Long> getTtlByLabelMap();

        @Deprecated
        Map<String, Long> getTtlByLabel();

        boolean hasUnit();

        boolean hasDuration();

        long getTtlByLabelOrDefault(String key, long defaultValue);

        TimeUnit getUnit();

        long getDuration();

        boolean containsTtlByLabel(String key);

        long getTtlByLabelOrThrow(String key);

        int getTtlByLabelCount();
    }

    public static final class Predictor extends GeneratedMessageLite<Predictor, Predictor.Builder>
            implements PredictorOrBuilder {
        public static final int BINNED_CLASSIFIER_FIELD_NUMBER = 3;
        public static final int REGRESSOR_FIELD_NUMBER = 4;
        public static final int GENERIC_PREDICTOR_FIELD_NUMBER = 5;
        public static volatile Parser<Predictor> PARSER;
        public static final int BINARY_CLASSIFIER_FIELD_NUMBER = 1;
        public static final int MULTI_CLASS_CLASSIFIER_FIELD_NUMBER = 2;
        public static final Predictor DEFAULT_INSTANCE = new Predictor();
        public Object predictorType_;
        // Field number of the member that is set, 0 when none is set.
        public int predictorTypeCase_ = 0;

        static {
            GeneratedMessageLite.registerDefaultInstance(Predictor.class, DEFAULT_INSTANCE);
        }

        public static void accessMergeMultiClassClassifier(Predictor predictor, MultiClassClassifier classifier) {
            predictor.mergeMultiClassClassifier(classifier);
        }

        public static void accessMergeRegressor(Predictor predictor, Regressor regressor) {
            predictor.mergeRegressor(regressor);
        }

        public static void accessSetBinaryClassifier(Predictor predictor, BinaryClassifier classifier) {
            predictor.setBinaryClassifier(classifier);
        }

        public static void accessSetBinnedClassifier(Predictor predictor, BinnedClassifier classifier) {
            predictor.setBinnedClassifier(classifier);
        }

        public static void accessSetGenericPredictor(Predictor predictor, GenericPredictor genericPredictor) {
            predictor.setGenericPredictor(genericPredictor);
        }

        public static void accessSetMultiClassClassifier(Predictor predictor, MultiClassClassifier classifier) {
            predictor.setMultiClassClassifier(classifier);
        }

        public static void accessSetRegressor(Predictor predictor, Regressor regressor) {
            predictor.setRegressor(regressor);
        }

        public static Predictor defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Predictor getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Predictor.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Predictor.Builder newBuilder(Predictor prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Predictor parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Predictor parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Predictor parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Predictor parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Predictor parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Predictor parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Predictor parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Predictor parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Predictor parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Predictor parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Predictor parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Predictor parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<Predictor> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Static bridges called by the builder.
        public static void accessClearBinaryClassifier(Predictor predictor) {
            predictor.clearBinaryClassifier();
        }

        public static void accessClearBinnedClassifier(Predictor predictor) {
            predictor.clearBinnedClassifier();
        }

        public static void accessClearGenericPredictor(Predictor predictor) {
            predictor.clearGenericPredictor();
        }

        public static void accessClearMultiClassClassifier(Predictor predictor) {
            predictor.clearMultiClassClassifier();
        }

        public static void accessClearPredictorType(Predictor predictor) {
            predictor.clearPredictorType();
        }

        public static void accessClearRegressor(Predictor predictor) {
            predictor.clearRegressor();
        }

        public static void accessMergeBinaryClassifier(Predictor predictor, BinaryClassifier classifier) {
            predictor.mergeBinaryClassifier(classifier);
        }

        public static void accessMergeBinnedClassifier(Predictor predictor, BinnedClassifier classifier) {
            predictor.mergeBinnedClassifier(classifier);
        }

        public static void accessMergeGenericPredictor(Predictor predictor, GenericPredictor genericPredictor) {
            predictor.mergeGenericPredictor(genericPredictor);
        }

        @Override
        public boolean hasRegressor() {
            return predictorTypeCase_ == 4;
        }

        public final void clearBinaryClassifier() {
            if (predictorTypeCase_ == 1) {
                predictorTypeCase_ = 0;
                predictorType_ = null;
            }
        }

        public final void clearBinnedClassifier() {
            if (predictorTypeCase_ == 3) {
                predictorTypeCase_ = 0;
                predictorType_ = null;
            }
        }

        public final void clearGenericPredictor() {
            if (predictorTypeCase_ == 5) {
                predictorTypeCase_ = 0;
                predictorType_ = null;
            }
        }

        public final void clearMultiClassClassifier() {
            if (predictorTypeCase_ == 2) {
                predictorTypeCase_ = 0;
                predictorType_ = null;
            }
        }

        public final void clearPredictorType() {
            predictorTypeCase_ = 0;
            predictorType_ = null;
        }

        public final void clearRegressor() {
            if (predictorTypeCase_ == 4) {
                predictorTypeCase_ = 0;
                predictorType_ = null;
            }
        }

        public final void mergeBinaryClassifier(BinaryClassifier value) {
            value.getClass();
            if (predictorTypeCase_ == 1 && predictorType_ != BinaryClassifier.getDefaultInstance()) {
                predictorType_ = BinaryClassifier.newBuilder((BinaryClassifier) predictorType_)
                        .mergeFrom(value).buildPartial();
            } else {
                predictorType_ = value;
            }
            predictorTypeCase_ = 1;
        }

        public final void mergeBinnedClassifier(BinnedClassifier value) {
            value.getClass();
            if (predictorTypeCase_ == 3 && predictorType_ != BinnedClassifier.getDefaultInstance()) {
                predictorType_ = BinnedClassifier.newBuilder((BinnedClassifier) predictorType_)
                        .mergeFrom(value).buildPartial();
            } else {
                predictorType_ = value;
            }
            predictorTypeCase_ = 3;
        }

        @Override
        public PredictorTypeCase getPredictorTypeCase() {
            return PredictorTypeCase.forNumber(predictorTypeCase_);
        }

        public final void mergeGenericPredictor(GenericPredictor value) {
            value.getClass();
            if (predictorTypeCase_ == 5 && predictorType_ != GenericPredictor.getDefaultInstance()) {
                predictorType_ = GenericPredictor.newBuilder((GenericPredictor) predictorType_)
                        .mergeFrom(value).buildPartial();
            } else {
                predictorType_ = value;
            }
            predictorTypeCase_ = 5;
        }

        public final void mergeMultiClassClassifier(MultiClassClassifier value) {
            value.getClass();
            if (predictorTypeCase_ == 2 && predictorType_ != MultiClassClassifier.getDefaultInstance()) {
                predictorType_ = MultiClassClassifier.newBuilder((MultiClassClassifier) predictorType_)
                        .mergeFrom(value).buildPartial();
            } else {
                predictorType_ = value;
            }
            predictorTypeCase_ = 2;
        }

        public final void mergeRegressor(Regressor value) {
            value.getClass();
            if (predictorTypeCase_ == 4 && predictorType_ != Regressor.getDefaultInstance()) {
                predictorType_ = Regressor.newBuilder((Regressor) predictorType_).mergeFrom(value).buildPartial();
            } else {
                predictorType_ = value;
            }
            predictorTypeCase_ = 4;
        }

        @Override
        public boolean hasBinnedClassifier() {
            return predictorTypeCase_ == 3;
        }

        @Override
        public BinnedClassifier getBinnedClassifier() {
            if (predictorTypeCase_ == 3) {
                return (BinnedClassifier) predictorType_;
            }
            return BinnedClassifier.getDefaultInstance();
        }

        @Override
        public Regressor getRegressor() {
            if (predictorTypeCase_ == 4) {
                return (Regressor) predictorType_;
            }
            return Regressor.getDefaultInstance();
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Predictor();
                case NEW_BUILDER:
                    return new Predictor.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000",
                            new Object[]{"predictorType_", "predictorTypeCase_", BinaryClassifier.class, MultiClassClassifier.class, BinnedClassifier.class, Regressor.class, GenericPredictor.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Predictor> parser = PARSER;
                    if (parser == null) {
                        synchronized (Predictor.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final void setBinaryClassifier(BinaryClassifier value) {
            value.getClass();
            predictorType_ = value;
            predictorTypeCase_ = 1;
        }

        @Override
        public boolean hasGenericPredictor() {
            return predictorTypeCase_ == 5;
        }

        public final void setBinnedClassifier(BinnedClassifier value) {
            value.getClass();
            predictorType_ = value;
            predictorTypeCase_ = 3;
        }

        public final void setGenericPredictor(GenericPredictor value) {
            value.getClass();
            predictorType_ = value;
            predictorTypeCase_ = 5;
        }

        public final void setMultiClassClassifier(MultiClassClassifier value) {
            value.getClass();
            predictorType_ = value;
            predictorTypeCase_ = 2;
        }

        public final void setRegressor(Regressor value) {
            value.getClass();
            predictorType_ = value;
            predictorTypeCase_ = 4;
        }

        @Override
        public GenericPredictor getGenericPredictor() {
            if (predictorTypeCase_ == 5) {
                return (GenericPredictor) predictorType_;
            }
            return GenericPredictor.getDefaultInstance();
        }

        @Override
        public MultiClassClassifier getMultiClassClassifier() {
            if (predictorTypeCase_ == 2) {
                return (MultiClassClassifier) predictorType_;
            }
            return MultiClassClassifier.getDefaultInstance();
        }

        @Override
        public boolean hasBinaryClassifier() {
            return predictorTypeCase_ == 1;
        }

        @Override
        public BinaryClassifier getBinaryClassifier() {
            if (predictorTypeCase_ == 1) {
                return (BinaryClassifier) predictorType_;
            }
            return BinaryClassifier.getDefaultInstance();
        }

        @Override
        public boolean hasMultiClassClassifier() {
            return predictorTypeCase_ == 2;
        }

        public enum PredictorTypeCase {
            BINARY_CLASSIFIER(1),
            MULTI_CLASS_CLASSIFIER(2),
            BINNED_CLASSIFIER(3),
            REGRESSOR(4),
            GENERIC_PREDICTOR(5),
            PREDICTORTYPE_NOT_SET(0);

            public final int value;

            PredictorTypeCase(int value) {
                this.value = value;
            }

            public static PredictorTypeCase forNumber(int value) {
                switch (value) {
                    case 0: return PREDICTORTYPE_NOT_SET;
                    case 1: return BINARY_CLASSIFIER;
                    case 2: return MULTI_CLASS_CLASSIFIER;
                    case 3: return BINNED_CLASSIFIER;
                    case 4: return REGRESSOR;
                    case 5: return GENERIC_PREDICTOR;
                    default: return null;
                }
            }

            @Deprecated
            public static PredictorTypeCase valueOf(int value) {
                return forNumber(value);
            }

            public int getNumber() {
                return value;
            }
        }

        public static final class BinaryClassifier
                extends GeneratedMessageLite<BinaryClassifier, BinaryClassifier.Builder>
                implements BinaryClassifierOrBuilder {
            public static final int SCORE_FIELD_NUMBER = 1;
            public static final int POSITIVE_LABEL_FIELD_NUMBER = 2;
            public static final int NEGATIVE_LABEL_FIELD_NUMBER = 3;
            public static volatile Parser<BinaryClassifier> PARSER;
            public static final BinaryClassifier DEFAULT_INSTANCE = new BinaryClassifier();
            public int bitField0_;
            public float score_;
            public String positiveLabel_ = "";
            public String negativeLabel_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(BinaryClassifier.class, DEFAULT_INSTANCE);
            }

            public static BinaryClassifier getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static BinaryClassifier.Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static BinaryClassifier.Builder newBuilder(BinaryClassifier prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static BinaryClassifier parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static BinaryClassifier parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static BinaryClassifier parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static BinaryClassifier parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static BinaryClassifier parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static BinaryClassifier parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static BinaryClassifier parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static BinaryClassifier parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static BinaryClassifier parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static BinaryClassifier parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static BinaryClassifier parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static BinaryClassifier parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<BinaryClassifier> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            // Static bridges called by the builder.
            public static void accessClearNegativeLabel(BinaryClassifier classifier) {
                classifier.clearNegativeLabel();
            }

            public static void accessClearPositiveLabel(BinaryClassifier classifier) {
                classifier.clearPositiveLabel();
            }

            public static void accessClearScore(BinaryClassifier classifier) {
                classifier.clearScore();
            }

            public static void accessSetNegativeLabel(BinaryClassifier classifier, String label) {
                classifier.setNegativeLabel(label);
            }

            public static void accessSetNegativeLabelBytes(BinaryClassifier classifier, ByteString label) {
                classifier.setNegativeLabelBytes(label);
            }

            public static void accessSetPositiveLabel(BinaryClassifier classifier, String label) {
                classifier.setPositiveLabel(label);
            }

            public static void accessSetPositiveLabelBytes(BinaryClassifier classifier, ByteString label) {
                classifier.setPositiveLabelBytes(label);
            }

            public static void accessSetScore(BinaryClassifier classifier, float score) {
                classifier.setScore(score);
            }

            public static BinaryClassifier defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public final void clearNegativeLabel() {
                bitField0_ &= ~4;
                negativeLabel_ = getDefaultInstance().getNegativeLabel();
            }

            public final void clearPositiveLabel() {
                bitField0_ &= ~2;
                positiveLabel_ = getDefaultInstance().getPositiveLabel();
            }

            @Override
            public float getScore() {
                return score_;
            }

            public final void clearScore() {
                bitField0_ &= ~1;
                score_ = 0.0F;
            }

            @Override
            public boolean hasScore() {
                return (bitField0_ & 1) != 0;
            }

            @Override
            public String getPositiveLabel() {
                return positiveLabel_;
            }

            @Override
            public boolean hasPositiveLabel() {
                return (bitField0_ & 2) != 0;
            }

            public final void setNegativeLabel(String value) {
                value.getClass();
                bitField0_ |= 4;
                negativeLabel_ = value;
            }

            public final void setNegativeLabelBytes(ByteString value) {
                negativeLabel_ = value.toStringUtf8();
                bitField0_ |= 4;
            }

            public final void setPositiveLabel(String value) {
                value.getClass();
                bitField0_ |= 2;
                positiveLabel_ = value;
            }

            public final void setPositiveLabelBytes(ByteString value) {
                positiveLabel_ = value.toStringUtf8();
                bitField0_ |= 2;
            }

            public final void setScore(float value) {
                bitField0_ |= 1;
                score_ = value;
            }

            @Override
            public ByteString getNegativeLabelBytes() {
                return ByteString.copyFromUtf8(negativeLabel_);
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new BinaryClassifier();
                    case NEW_BUILDER:
                        return new BinaryClassifier.Builder(null);
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1008\u0001\u0003\u1008\u0002",
                                new Object[]{"bitField0_", "score_", "positiveLabel_", "negativeLabel_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER: {
                        Parser<BinaryClassifier> parser = PARSER;
                        if (parser == null) {
                            synchronized (BinaryClassifier.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            @Override
            public String getNegativeLabel() {
                return negativeLabel_;
            }

            @Override
            public ByteString getPositiveLabelBytes() {
                return ByteString.copyFromUtf8(positiveLabel_);
            }

            @Override
            public boolean hasNegativeLabel() {
                return (bitField0_ & 4) != 0;
            }

            public static final class Builder
                    extends GeneratedMessageLite.Builder<BinaryClassifier, BinaryClassifier.Builder>
                    implements BinaryClassifierOrBuilder {
                public Builder(AccessMarker marker) {
                    this();
                }

                @Override
                public float getScore() {
                    return instance.getScore();
                }

                @Override
                public boolean hasScore() {
                    return instance.hasScore();
                }

                @Override
                public String getPositiveLabel() {
                    return instance.getPositiveLabel();
                }

                @Override
                public boolean hasPositiveLabel() {
                    return instance.hasPositiveLabel();
                }

                public BinaryClassifier.Builder clearNegativeLabel() {
                    copyOnWrite();
                    BinaryClassifier.accessClearNegativeLabel(instance);
                    return this;
                }

                public BinaryClassifier.Builder clearPositiveLabel() {
                    copyOnWrite();
                    BinaryClassifier.accessClearPositiveLabel(instance);
                    return this;
                }

                @Override
                public ByteString getNegativeLabelBytes() {
                    return instance.getNegativeLabelBytes();
                }

                public BinaryClassifier.Builder clearScore() {
                    copyOnWrite();
                    BinaryClassifier.accessClearScore(instance);
                    return this;
                }

                public BinaryClassifier.Builder setNegativeLabel(String value) {
                    copyOnWrite();
                    BinaryClassifier.accessSetNegativeLabel(instance, value);
                    return this;
                }

                public BinaryClassifier.Builder setNegativeLabelBytes(ByteString value) {
                    copyOnWrite();
                    BinaryClassifier.accessSetNegativeLabelBytes(instance, value);
                    return this;
                }

                public BinaryClassifier.Builder setPositiveLabel(String value) {
                    copyOnWrite();
                    BinaryClassifier.accessSetPositiveLabel(instance, value);
                    return this;
                }

                public BinaryClassifier.Builder setPositiveLabelBytes(ByteString value) {
                    copyOnWrite();
                    BinaryClassifier.accessSetPositiveLabelBytes(instance, value);
                    return this;
                }

                public BinaryClassifier.Builder setScore(float value) {
                    copyOnWrite();
                    BinaryClassifier.accessSetScore(instance, value);
                    return this;
                }

                @Override
                public String getNegativeLabel() {
                    return instance.getNegativeLabel();
                }

                @Override
                public ByteString getPositiveLabelBytes() {
                    return instance.getPositiveLabelBytes();
                }

                @Override
                public boolean hasNegativeLabel() {
                    return instance.hasNegativeLabel();
                }

                public Builder() {
                    super(BinaryClassifier.defaultInstance());
                }
            }
        }

        public static final class MultiClassClassifier
                extends GeneratedMessageLite<MultiClassClassifier, MultiClassClassifier.Builder>
                implements MultiClassClassifierOrBuilder {
            public static final int NUM_CLASSES_FIELD_NUMBER = 1;
            public static final int DEFAULT_SCORE_FIELD_NUMBER = 2;
            public static final int LABELS_FIELD_NUMBER = 3;
            public static final int THRESHOLDS_FIELD_NUMBER = 4;
            public static volatile Parser<MultiClassClassifier> PARSER;
            public static final MultiClassClassifier DEFAULT_INSTANCE = new MultiClassClassifier();
            public int bitField0_;
            public long numClasses_;
            public float defaultScore_;
            public Internal.ProtobufList<String> labels_ = GeneratedMessageLite.emptyProtobufList();
            public Internal.FloatList thresholds_ = GeneratedMessageLite.emptyFloatList();

            static {
                GeneratedMessageLite.registerDefaultInstance(MultiClassClassifier.class, DEFAULT_INSTANCE);
            }

            public static void accessSetLabels(MultiClassClassifier classifier, int index, String label) {
                classifier.setLabels(index, label);
            }

            public static void accessSetThresholds(MultiClassClassifier classifier, int index, float threshold) {
                classifier.setThresholds(index, threshold);
            }

            public static void accessSetDefaultScore(MultiClassClassifier classifier, float score) {
                classifier.setDefaultScore(score);
            }

            public static void accessSetNumClasses(MultiClassClassifier classifier, long numClasses) {
                classifier.setNumClasses(numClasses);
            }

            public static MultiClassClassifier defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private void clearDefaultScore() {
                bitField0_ &= ~2;
                defaultScore_ = 0.0F;
            }

            public static MultiClassClassifier getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static MultiClassClassifier.Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static MultiClassClassifier.Builder newBuilder(MultiClassClassifier prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static MultiClassClassifier parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static MultiClassClassifier parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static MultiClassClassifier parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static MultiClassClassifier parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static MultiClassClassifier parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static MultiClassClassifier parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static MultiClassClassifier parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static MultiClassClassifier parseDelimitedFrom(InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static MultiClassClassifier parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static MultiClassClassifier parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static MultiClassClassifier parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static MultiClassClassifier parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<MultiClassClassifier> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setDefaultScore(float value) {
                bitField0_ |= 2;
                defaultScore_ = value;
            }

            // Static bridges called by the builder.
            public static void accessAddAllLabels(MultiClassClassifier classifier, Iterable<String> values) {
                classifier.addAllLabels(values);
            }

            public static void accessAddAllThresholds(MultiClassClassifier classifier,
                    Iterable<? extends Float> values) {
                classifier.addAllThresholds(values);
            }

            public static void accessAddLabels(MultiClassClassifier classifier, String label) {
                classifier.addLabels(label);
            }

            public static void accessAddLabelsBytes(MultiClassClassifier classifier, ByteString label) {
                classifier.addLabelsBytes(label);
            }

            public static void accessAddThresholds(MultiClassClassifier classifier, float threshold) {
                classifier.addThresholds(threshold);
            }

            public static void accessClearLabels(MultiClassClassifier classifier) {
                classifier.clearLabels();
            }

            public static void accessClearThresholds(MultiClassClassifier classifier) {
                classifier.clearThresholds();
            }

            public static void accessClearDefaultScore(MultiClassClassifier classifier) {
                classifier.clearDefaultScore();
            }

            public static void accessClearNumClasses(MultiClassClassifier classifier) {
                classifier.clearNumClasses();
            }

            @Override
            public float getDefaultScore() {
                return defaultScore_;
            }

            @Override
            public boolean hasDefaultScore() {
                return (bitField0_ & 2) != 0;
            }

            @Override
            public float getThresholds(int index) {
                return thresholds_.getFloat(index);
            }

            public final void addAllLabels(Iterable<String> values) {
                ensureLabelsIsMutable();
                AbstractMessageLite.addAll(values, labels_);
            }

            public final void addAllThresholds(Iterable<? extends Float> values) {
                ensureThresholdsIsMutable();
                AbstractMessageLite.addAll(values, thresholds_);
            }

            public final void addLabels(String value) {
                value.getClass();
                ensureLabelsIsMutable();
                labels_.add(value);
            }

            public final void addLabelsBytes(ByteString value) {
                ensureLabelsIsMutable();
                labels_.add(value.toStringUtf8());
            }

            @Override
            public int getLabelsCount() {
                return labels_.size();
            }

            public final void addThresholds(float value) {
                ensureThresholdsIsMutable();
                thresholds_.addFloat(value);
            }

            public final void clearLabels() {
                labels_ = GeneratedMessageLite.emptyProtobufList();
            }

            public final void clearThresholds() {
                thresholds_ = GeneratedMessageLite.emptyFloatList();
            }

            public final void clearNumClasses() {
                bitField0_ &= ~1;
                numClasses_ = 0L;
            }

            // Replaces a shared, immutable list with a private mutable copy before writing.
            public final void ensureLabelsIsMutable() {
                Internal.ProtobufList<String> labels = labels_;
                if (!labels.isModifiable()) {
                    labels_ = GeneratedMessageLite.mutableCopy(labels);
                }
            }

            public final void ensureThresholdsIsMutable() {
                Internal.FloatList list = thresholds_;
                if (!list.isModifiable()) {
                    thresholds_ = GeneratedMessageLite.mutableCopy(list);
                }
            }

            @Override
            public boolean hasNumClasses() {
                return (bitField0_ & 1) != 0;
            }

            @Override
            public List<Float> getThresholdsList() {
                return thresholds_;
            }

            @Override
            public int getThresholdsCount() {
                return thresholds_.size();
            }

            @Override
            public ByteString getLabelsBytes(int index) {
                return ByteString.copyFromUtf8(labels_.get(index));
            }

            public final void setLabels(int index, String value) {
                value.getClass();
                ensureLabelsIsMutable();
                labels_.set(index, value);
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new MultiClassClassifier();
                    case NEW_BUILDER:
                        return new MultiClassClassifier.Builder(null);
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u1002\u0000\u0002\u1001\u0001\u0003\u001a\u0004\u0013",
                                new Object[]{"bitField0_", "numClasses_", "defaultScore_", "labels_", "thresholds_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER: {
                        Parser<MultiClassClassifier> parser = PARSER;
                        if (parser == null) {
                            synchronized (MultiClassClassifier.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public final void setThresholds(int index, float value) {
                ensureThresholdsIsMutable();
                thresholds_.setFloat(index, value);
            }

            public final void setNumClasses(long value) {
                bitField0_ |= 1;
                numClasses_ = value;
            }

            @Override
            public String getLabels(int index) {
                return labels_.get(index);
            }

            @Override
            public long getNumClasses() {
                return numClasses_;
            }

            @Override
            public List<String> getLabelsList() {
                return labels_;
            }

            public static final class Builder
                    extends GeneratedMessageLite.Builder<MultiClassClassifier, MultiClassClassifier.Builder>
                    implements MultiClassClassifierOrBuilder {
                public Builder(AccessMarker marker) {
                    this();
                }

                @Override
                public float getDefaultScore() {
                    return instance.getDefaultScore();
                }

                @Override
                public boolean hasDefaultScore() {
                    return instance.hasDefaultScore();
                }

                @Override
                public float getThresholds(int index) {
                    return instance.getThresholds(index);
                }

                @Override
                public int getLabelsCount() {
                    return instance.getLabelsCount();
                }

                @Override
                public boolean hasNumClasses() {
                    return instance.hasNumClasses();
                }

                @Override
                public List<Float> getThresholdsList() {
                    return Collections.unmodifiableList(instance.getThresholdsList());
                }

                @Override
                public int getThresholdsCount() {
                    return instance.getThresholdsCount();
                }

                public MultiClassClassifier.Builder addAllLabels(Iterable<String> values) {
                    copyOnWrite();
                    MultiClassClassifier.accessAddAllLabels(instance, values);
                    return this;
                }

                public MultiClassClassifier.Builder addAllThresholds(Iterable<? extends Float> values) {
                    copyOnWrite();
                    MultiClassClassifier.accessAddAllThresholds(instance, values);
                    return this;
                }

                public MultiClassClassifier.Builder addLabels(String value) {
                    copyOnWrite();
                    MultiClassClassifier.accessAddLabels(instance, value);
                    return this;
                }

                public MultiClassClassifier.Builder addLabelsBytes(ByteString value) {
                    copyOnWrite();
                    MultiClassClassifier.accessAddLabelsBytes(instance, value);
                    return this;
                }

                @Override
                public ByteString getLabelsBytes(int index) {
                    return instance.getLabelsBytes(index);
                }

                public MultiClassClassifier.Builder addThresholds(float value) {
                    copyOnWrite();
                    MultiClassClassifier.accessAddThresholds(instance, value);
                    return this;
                }

                public MultiClassClassifier.Builder clearLabels() {
                    copyOnWrite();
                    MultiClassClassifier.accessClearLabels(instance);
                    return this;
                }

                public MultiClassClassifier.Builder clearThresholds() {
                    copyOnWrite();
                    MultiClassClassifier.accessClearThresholds(instance);
                    return this;
                }

                public MultiClassClassifier.Builder clearDefaultScore() {
                    copyOnWrite();
                    MultiClassClassifier.accessClearDefaultScore(instance);
                    return this;
                }

                public MultiClassClassifier.Builder clearNumClasses() {
                    copyOnWrite();
                    MultiClassClassifier.accessClearNumClasses(instance);
                    return this;
                }

                public MultiClassClassifier.Builder setLabels(int index, String value) {
                    copyOnWrite();
                    MultiClassClassifier.accessSetLabels(instance, index, value);
                    return this;
                }

                public MultiClassClassifier.Builder setThresholds(int index, float value) {
                    copyOnWrite();
                    MultiClassClassifier.accessSetThresholds(instance, index, value);
                    return this;
                }

                public MultiClassClassifier.Builder setDefaultScore(float value) {
                    copyOnWrite();
                    MultiClassClassifier.accessSetDefaultScore(instance, value);
                    return this;
                }

                @Override
                public String getLabels(int index) {
                    return instance.getLabels(index);
                }

                public MultiClassClassifier.Builder setNumClasses(long value) {
                    copyOnWrite();
                    MultiClassClassifier.accessSetNumClasses(instance, value);
                    return this;
                }

                @Override
                public long getNumClasses() {
                    return instance.getNumClasses();
                }

                @Override
                public List<String> getLabelsList() {
                    return Collections.unmodifiableList(instance.getLabelsList());
                }

                public Builder() {
                    super(MultiClassClassifier.defaultInstance());
                }
            }
        }

        public static final class BinnedClassifier
                extends GeneratedMessageLite<BinnedClassifier, BinnedClassifier.Builder>
                implements BinnedClassifierOrBuilder {
            public static final int NAME_FIELD_NUMBER = 2;
            public static volatile Parser<BinnedClassifier> PARSER;
            public static final int BINS_FIELD_NUMBER = 1;
            public static final BinnedClassifier DEFAULT_INSTANCE = new BinnedClassifier();
            public int bitField0_;
            public Internal.ProtobufList<Bin> bins_ = GeneratedMessageLite.emptyProtobufList();
            public String name_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(BinnedClassifier.class, DEFAULT_INSTANCE);
            }

            public static BinnedClassifier defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static BinnedClassifier getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static BinnedClassifier.Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static BinnedClassifier.Builder newBuilder(BinnedClassifier prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static BinnedClassifier parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static BinnedClassifier parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static BinnedClassifier parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static BinnedClassifier parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static BinnedClassifier parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static BinnedClassifier parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static BinnedClassifier parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static BinnedClassifier parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static BinnedClassifier parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static BinnedClassifier parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static BinnedClassifier parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static BinnedClassifier parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<BinnedClassifier> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            // Static bridges called by the builder.
            public static void accessAddAllBins(BinnedClassifier classifier, Iterable<? extends Bin> values) {
                classifier.addAllBins(values);
            }

            public static void accessAddBins(BinnedClassifier classifier, int index, Bin bin) {
                classifier.addBins(index, bin);
            }

            public static void accessAddBins(BinnedClassifier classifier, Bin bin) {
                classifier.addBins(bin);
            }

            public static void accessClearBins(BinnedClassifier classifier) {
                classifier.clearBins();
            }

            public static void accessClearName(BinnedClassifier classifier) {
                classifier.clearName();
            }

            public static void accessRemoveBins(BinnedClassifier classifier, int index) {
                classifier.removeBins(index);
            }

            public static void accessSetBins(BinnedClassifier classifier, int index, Bin bin) {
                classifier.setBins(index, bin);
            }

            public static void accessSetName(BinnedClassifier classifier, String name) {
                classifier.setName(name);
            }

            public static void accessSetNameBytes(BinnedClassifier classifier, ByteString name) {
                classifier.setNameBytes(name);
            }

            public final void addAllBins(Iterable<? extends Bin> values) {
                ensureBinsIsMutable();
                AbstractMessageLite.addAll(values, bins_);
            }

            public final void addBins(int index, Bin value) {
                value.getClass();
                ensureBinsIsMutable();
                bins_.add(index, value);
            }

            public final void addBins(Bin value) {
                value.getClass();
                ensureBinsIsMutable();
                bins_.add(value);
            }

            public final void clearBins() {
                bins_ = GeneratedMessageLite.emptyProtobufList();
            }

            public final void clearName() {
                bitField0_ &= ~1;
                name_ = getDefaultInstance().getName();
            }

            // Replaces a shared, immutable list with a private mutable copy before writing.
            public final void ensureBinsIsMutable() {
                Internal.ProtobufList<Bin> bins = bins_;
                if (!bins.isModifiable()) {
                    bins_ = GeneratedMessageLite.mutableCopy(bins);
                }
            }

            @Override
            public int getBinsCount() {
                return bins_.size();
            }

            @Override
            public boolean hasName() {
                return (bitField0_ & 1) != 0;
            }

            public BinOrBuilder getBinsOrBuilder(int index) {
                return bins_.get(index);
            }

            public List<? extends BinOrBuilder> getBinsOrBuilderList() {
                return bins_;
            }

            @Override
            public ByteString getNameBytes() {
                return ByteString.copyFromUtf8(name_);
            }

            public final void removeBins(int index) {
                ensureBinsIsMutable();
                bins_.remove(index);
            }

            public final void setBins(int index, Bin value) {
                value.getClass();
                ensureBinsIsMutable();
                bins_.set(index, value);
            }

            public final void setName(String value) {
                value.getClass();
                bitField0_ |= 1;
                name_ = value;
            }

            public final void setNameBytes(ByteString value) {
                name_ = value.toStringUtf8();
                bitField0_ |= 1;
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new BinnedClassifier();
                    case NEW_BUILDER:
                        return new BinnedClassifier.Builder(null);
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1008\u0000",
                                new Object[]{"bitField0_", "bins_", Bin.class, "name_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER: {
                        Parser<BinnedClassifier> parser = PARSER;
                        if (parser == null) {
                            synchronized (BinnedClassifier.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            @Override
            public String getName() {
                return name_;
            }

            @Override
            public Bin getBins(int index) {
                return bins_.get(index);
            }

            @Override
            public List<Bin> getBinsList() {
                return bins_;
            }

            public static final class Bin extends GeneratedMessageLite<Bin, Bin.Builder> implements BinOrBuilder {
                public static final int LABEL_FIELD_NUMBER = 2;
                public static volatile Parser<Bin> PARSER;
                public static final int VALUE_FIELD_NUMBER = 1;
                public static final Bin DEFAULT_INSTANCE = new Bin();
                public int bitField0_;
                public float value_;
                public String label_ = "";

                static {
                    GeneratedMessageLite.registerDefaultInstance(Bin.class, DEFAULT_INSTANCE);
                }

                public static Bin.Builder newBuilder() {
                    return DEFAULT_INSTANCE.createBuilder();
                }

                public static Bin.Builder newBuilder(Bin prototype) {
                    return DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static Bin parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Bin parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Bin parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Bin parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Bin parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Bin parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Bin parseDelimitedFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static Bin parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Bin parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Bin parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Bin parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Bin parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Parser<Bin> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                private void setLabel(String value) {
                    value.getClass();
                    bitField0_ |= 2;
                    label_ = value;
                }

                private void setLabelBytes(ByteString value) {
                    label_ = value.toStringUtf8();
                    bitField0_ |= 2;
                }

                // Static bridges called by the builder.
                public static void accessClearLabel(Bin bin) {
                    bin.clearLabel();
                }

                public static void accessClearValue(Bin bin) {
                    bin.clearValue();
                }

                public static void accessSetLabel(Bin bin, String label) {
                    bin.setLabel(label);
                }

                public static void accessSetLabelBytes(Bin bin, ByteString label) {
                    bin.setLabelBytes(label);
                }

                public static void accessSetValue(Bin bin, float value) {
                    bin.setValue(value);
                }

                public static Bin defaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                private void clearLabel() {
                    bitField0_ &= ~2;
                    label_ = getDefaultInstance().getLabel();
                }

                public static Bin getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public String getLabel() {
                    return label_;
                }

                public final void setValue(float value) {
                    bitField0_ |= 1;
                    value_ = value;
                }

                @Override
                public boolean hasValue() {
                    return (bitField0_ & 1) != 0;
                }

                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                        Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Bin();
                        case NEW_BUILDER:
                            return new Bin.Builder(null);
                        case BUILD_MESSAGE_INFO:
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1008\u0001",
                                    new Object[]{"bitField0_", "value_", "label_"});
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER: {
                            Parser<Bin> parser = PARSER;
                            if (parser == null) {
                                synchronized (Bin.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }

                @Override
                public boolean hasLabel() {
                    return (bitField0_ & 2) != 0;
                }

                @Override
                public float getValue() {
                    return value_;
                }

                @Override
                public ByteString getLabelBytes() {
                    return ByteString.copyFromUtf8(label_);
                }

                public final void clearValue() {
                    bitField0_ &= ~1;
                    value_ = 0.0F;
                }

                public static final class Builder extends GeneratedMessageLite.Builder<Bin, Bin.Builder>
                        implements BinOrBuilder {
                    public Builder(AccessMarker marker) {
                        this();
                    }

                    @Override
                    public String getLabel() {
                        return instance.getLabel();
                    }

                    @Override
                    public boolean hasValue() {
                        return instance.hasValue();
                    }

                    public Bin.Builder clearLabel() {
                        copyOnWrite();
                        Bin.accessClearLabel(instance);
                        return this;
                    }

                    public Bin.Builder clearValue() {
                        copyOnWrite();
                        Bin.accessClearValue(instance);
                        return this;
                    }

                    public Bin.Builder setLabel(String value) {
                        copyOnWrite();
                        Bin.accessSetLabel(instance, value);
                        return this;
                    }

                    public Bin.Builder setLabelBytes(ByteString value) {
                        copyOnWrite();
                        Bin.accessSetLabelBytes(instance, value);
                        return this;
                    }

                    public Bin.Builder setValue(float value) {
                        copyOnWrite();
                        Bin.accessSetValue(instance, value);
                        return this;
                    }

                    @Override
                    public boolean hasLabel() {
                        return instance.hasLabel();
                    }

                    @Override
                    public float getValue() {
                        return instance.getValue();
                    }

                    @Override
                    public ByteString getLabelBytes() {
                        return instance.getLabelBytes();
                    }

                    public Builder() {
                        super(Bin.defaultInstance());
                    }
                }
            }

            public interface BinOrBuilder extends MessageLiteOrBuilder {
                String getLabel();

                boolean hasValue();

                boolean hasLabel();

                float getValue();

                ByteString getLabelBytes();
            }

            public static final class Builder
                    extends GeneratedMessageLite.Builder<BinnedClassifier, BinnedClassifier.Builder>
                    implements BinnedClassifierOrBuilder {
                public Builder(AccessMarker marker) {
                    this();
                }

                @Override
                public int getBinsCount() {
                    return instance.getBinsCount();
                }

                @Override
                public boolean hasName() {
                    return instance.hasName();
                }

                @Override
                public ByteString getNameBytes() {
                    return instance.getNameBytes();
                }

                public BinnedClassifier.Builder addAllBins(Iterable<? extends Bin> values) {
                    copyOnWrite();
                    BinnedClassifier.accessAddAllBins(instance, values);
                    return this;
                }

                public BinnedClassifier.Builder addBins(int index, Bin.Builder builderForValue) {
                    copyOnWrite();
                    BinnedClassifier.accessAddBins(instance, index, builderForValue.build());
                    return this;
                }

                public BinnedClassifier.Builder addBins(int index, Bin value) {
                    copyOnWrite();
                    BinnedClassifier.accessAddBins(instance, index, value);
                    return this;
                }

                public BinnedClassifier.Builder addBins(Bin.Builder builderForValue) {
                    copyOnWrite();
                    BinnedClassifier.accessAddBins(instance, builderForValue.build());
                    return this;
                }

                public BinnedClassifier.Builder addBins(Bin value) {
                    copyOnWrite();
                    BinnedClassifier.accessAddBins(instance, value);
                    return this;
                }

                public BinnedClassifier.Builder clearBins() {
                    copyOnWrite();
                    BinnedClassifier.accessClearBins(instance);
                    return this;
                }

                public BinnedClassifier.Builder clearName() {
                    copyOnWrite();
                    BinnedClassifier.accessClearName(instance);
                    return this;
                }

                public BinnedClassifier.Builder removeBins(int index) {
                    copyOnWrite();
                    BinnedClassifier.accessRemoveBins(instance, index);
                    return this;
                }

                @Override
                public String getName() {
                    return instance.getName();
                }

                public BinnedClassifier.Builder setBins(int index, Bin.Builder builderForValue) {
                    copyOnWrite();
                    BinnedClassifier.accessSetBins(instance, index, builderForValue.build());
                    return this;
                }

                public BinnedClassifier.Builder setBins(int index, Bin value) {
                    copyOnWrite();
                    BinnedClassifier.accessSetBins(instance, index, value);
                    return this;
                }

                public BinnedClassifier.Builder setName(String value) {
                    copyOnWrite();
                    BinnedClassifier.accessSetName(instance, value);
                    return this;
                }

                public BinnedClassifier.Builder setNameBytes(ByteString value) {
                    copyOnWrite();
                    BinnedClassifier.accessSetNameBytes(instance, value);
                    return this;
                }

                @Override
                public Bin getBins(int index) {
                    return instance.getBins(index);
                }

                @Override
                public List<Bin> getBinsList() {
                    return Collections.unmodifiableList(instance.getBinsList());
                }

                public Builder() {
                    super(BinnedClassifier.defaultInstance());
                }
            }
        }

        public static final class Regressor extends GeneratedMessageLite<Regressor, Regressor.Builder>
                implements RegressorOrBuilder {
            public static volatile Parser<Regressor> PARSER;
            public static final Regressor DEFAULT_INSTANCE = new Regressor();

            static {
                GeneratedMessageLite.registerDefaultInstance(Regressor.class, DEFAULT_INSTANCE);
            }

            public static Regressor parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Regressor parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Regressor parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Regressor parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Regressor parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Regressor parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Regressor parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<Regressor> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Regressor defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Regressor getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Regressor.Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Regressor.Builder newBuilder(Regressor prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Regressor parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Regressor parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Regressor parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Regressor parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Regressor parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Regressor();
                    case NEW_BUILDER:
                        return new Regressor.Builder(null);
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER: {
                        Parser<Regressor> parser = PARSER;
                        if (parser == null) {
                            synchronized (Regressor.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Regressor, Regressor.Builder>
                    implements RegressorOrBuilder {
                public Builder(AccessMarker marker) {
                    this();
                }

                public Builder() {
                    super(Regressor.defaultInstance());
                }
            }
        }

        public static final class GenericPredictor
                extends GeneratedMessageLite<GenericPredictor, GenericPredictor.Builder>
                implements GenericPredictorOrBuilder {
            public static final int NAMES_FIELD_NUMBER = 1;
            public static volatile Parser<GenericPredictor> PARSER;
            public static final GenericPredictor DEFAULT_INSTANCE = new GenericPredictor();
            public Internal.ProtobufList<String> names_ = GeneratedMessageLite.emptyProtobufList();

            static {
                GeneratedMessageLite.registerDefaultInstance(GenericPredictor.class, DEFAULT_INSTANCE);
            }

            public static GenericPredictor getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static GenericPredictor.Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static GenericPredictor.Builder newBuilder(GenericPredictor prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static GenericPredictor parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static GenericPredictor parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static GenericPredictor parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static GenericPredictor parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static GenericPredictor parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static GenericPredictor parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static GenericPredictor parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static GenericPredictor parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static GenericPredictor parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static GenericPredictor parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static GenericPredictor parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static GenericPredictor parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<GenericPredictor> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            // Static bridges called by the builder.
            public static void accessAddAllNames(GenericPredictor predictor, Iterable<String> values) {
                predictor.addAllNames(values);
            }

            public static void accessAddNames(GenericPredictor predictor, String name) {
                predictor.addNames(name);
            }

            public static void accessAddNamesBytes(GenericPredictor predictor, ByteString name) {
                predictor.addNamesBytes(name);
            }

            public static void accessClearNames(GenericPredictor predictor) {
                predictor.clearNames();
            }

            public static void accessSetNames(GenericPredictor predictor, int index, String name) {
                predictor.setNames(index, name);
            }

            public static GenericPredictor defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public final void clearNames() {
                names_ = GeneratedMessageLite.emptyProtobufList();
            }

            // Replaces a shared, immutable list with a private mutable copy before writing.
            public final void ensureNamesIsMutable() {
                Internal.ProtobufList<String> names = names_;
                if (!names.isModifiable()) {
                    names_ = GeneratedMessageLite.mutableCopy(names);
                }
            }

            @Override
            public ByteString getNamesBytes(int index) {
                return ByteString.copyFromUtf8(names_.get(index));
            }

            @Override
            public int getNamesCount() {
                return names_.size();
            }

            public final void setNames(int index, String value) {
                value.getClass();
                ensureNamesIsMutable();
                names_.set(index, value);
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new GenericPredictor();
                    case NEW_BUILDER:
                        return new GenericPredictor.Builder(null);
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a",
                                new Object[]{"names_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER: {
                        Parser<GenericPredictor> parser = PARSER;
                        if (parser == null) {
                            synchronized (GenericPredictor.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            @Override
            public String getNames(int index) {
                return names_.get(index);
            }

            @Override
            public List<String> getNamesList() {
                return names_;
            }

            public final void addAllNames(Iterable<String> values) {
                ensureNamesIsMutable();
                AbstractMessageLite.addAll(values, names_);
            }

            public final void addNames(String value) {
                value.getClass();
                ensureNamesIsMutable();
                names_.add(value);
            }

            public final void addNamesBytes(ByteString value) {
                ensureNamesIsMutable();
                names_.add(value.toStringUtf8());
            }

            public static final class Builder
                    extends GeneratedMessageLite.Builder<GenericPredictor, GenericPredictor.Builder>
                    implements GenericPredictorOrBuilder {
                public Builder(AccessMarker marker) {
                    this();
                }

                @Override
                public ByteString getNamesBytes(int index) {
                    return instance.getNamesBytes(index);
                }

                @Override
                public int getNamesCount() {
                    return instance.getNamesCount();
                }

                public GenericPredictor.Builder addAllNames(Iterable<String> values) {
                    copyOnWrite();
                    GenericPredictor.accessAddAllNames(instance, values);
                    return this;
                }

                public GenericPredictor.Builder addNames(String value) {
                    copyOnWrite();
                    GenericPredictor.accessAddNames(instance, value);
                    return this;
                }

                public GenericPredictor.Builder addNamesBytes(ByteString value) {
                    copyOnWrite();
                    GenericPredictor.accessAddNamesBytes(instance, value);
                    return this;
                }

                public GenericPredictor.Builder clearNames() {
                    copyOnWrite();
                    GenericPredictor.accessClearNames(instance);
                    return this;
                }

                public GenericPredictor.Builder setNames(int index, String value) {
                    copyOnWrite();
                    GenericPredictor.accessSetNames(instance, index, value);
                    return this;
                }

                @Override
                public String getNames(int index) {
                    return instance.getNames(index);
                }

                @Override
                public List<String> getNamesList() {
                    return Collections.unmodifiableList(instance.getNamesList());
                }

                public Builder() {
                    super(GenericPredictor.defaultInstance());
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Predictor, Predictor.Builder>
                implements PredictorOrBuilder {
            public Builder(AccessMarker marker) {
                this();
            }

            @Override
            public boolean hasRegressor() {
                return instance.hasRegressor();
            }

            @Override
            public PredictorTypeCase getPredictorTypeCase() {
                return instance.getPredictorTypeCase();
            }

            @Override
            public boolean hasBinnedClassifier() {
                return instance.hasBinnedClassifier();
            }

            public Predictor.Builder clearBinaryClassifier() {
                copyOnWrite();
                Predictor.accessClearBinaryClassifier(instance);
                return this;
            }

            public Predictor.Builder clearBinnedClassifier() {
                copyOnWrite();
                Predictor.accessClearBinnedClassifier(instance);
                return this;
            }

            public Predictor.Builder clearGenericPredictor() {
                copyOnWrite();
                Predictor.accessClearGenericPredictor(instance);
                return this;
            }

            public Predictor.Builder clearMultiClassClassifier() {
                copyOnWrite();
                Predictor.accessClearMultiClassClassifier(instance);
                return this;
            }

            public Predictor.Builder clearPredictorType() {
                copyOnWrite();
                Predictor.accessClearPredictorType(instance);
                return this;
            }

            public Predictor.Builder clearRegressor() {
                copyOnWrite();
                Predictor.accessClearRegressor(instance);
                return this;
            }

            @Override
            public BinnedClassifier getBinnedClassifier() {
                return instance.getBinnedClassifier();
            }

            @Override
            public Regressor getRegressor() {
                return instance.getRegressor();
            }

            public Predictor.Builder mergeBinaryClassifier(BinaryClassifier value) {
                copyOnWrite();
                Predictor.accessMergeBinaryClassifier(instance, value);
                return this;
            }

            public Predictor.Builder mergeBinnedClassifier(BinnedClassifier value) {
                copyOnWrite();
                Predictor.accessMergeBinnedClassifier(instance, value);
                return this;
            }

            public Predictor.Builder mergeGenericPredictor(GenericPredictor value) {
                copyOnWrite();
                Predictor.accessMergeGenericPredictor(instance, value);
                return this;
            }

            @Override
            public boolean hasGenericPredictor() {
                return instance.hasGenericPredictor();
            }

            public Predictor.Builder mergeMultiClassClassifier(MultiClassClassifier value) {
                copyOnWrite();
                Predictor.accessMergeMultiClassClassifier(instance, value);
                return this;
            }

            public Predictor.Builder mergeRegressor(Regressor value) {
                copyOnWrite();
                Predictor.accessMergeRegressor(instance, value);
                return this;
            }

            public Predictor.Builder setBinaryClassifier(BinaryClassifier.Builder builderForValue) {
                copyOnWrite();
                Predictor.accessSetBinaryClassifier(instance, builderForValue.build());
                return this;
            }

            public Predictor.Builder setBinaryClassifier(BinaryClassifier value) {
                copyOnWrite();
                Predictor.accessSetBinaryClassifier(instance, value);
                return this;
            }

            public Predictor.Builder setBinnedClassifier(BinnedClassifier.Builder builderForValue) {
                copyOnWrite();
                Predictor.accessSetBinnedClassifier(instance, builderForValue.build());
                return this;
            }

            public Predictor.Builder setBinnedClassifier(BinnedClassifier value) {
                copyOnWrite();
                Predictor.accessSetBinnedClassifier(instance, value);
                return this;
            }

            public Predictor.Builder setGenericPredictor(GenericPredictor.Builder builderForValue) {
                copyOnWrite();
                Predictor.accessSetGenericPredictor(instance, builderForValue.build());
                return this;
            }

            public Predictor.Builder setGenericPredictor(GenericPredictor value) {
                copyOnWrite();
                Predictor.accessSetGenericPredictor(instance, value);
                return this;
            }

            public Predictor.Builder setMultiClassClassifier(MultiClassClassifier.Builder builderForValue) {
                copyOnWrite();
                Predictor.accessSetMultiClassClassifier(instance, builderForValue.build());
                return this;
            }

            public Predictor.Builder setMultiClassClassifier(MultiClassClassifier value) {
                copyOnWrite();
                Predictor.accessSetMultiClassClassifier(instance, value);
                return this;
            }

            public Predictor.Builder setRegressor(Regressor.Builder builderForValue) {
                copyOnWrite();
                Predictor.accessSetRegressor(instance, builderForValue.build());
                return this;
            }

            public Predictor.Builder setRegressor(Regressor value) {
                copyOnWrite();
                Predictor.accessSetRegressor(instance, value);
                return this;
            }

            @Override
            public GenericPredictor getGenericPredictor() {
                return instance.getGenericPredictor();
            }

            @Override
            public MultiClassClassifier getMultiClassClassifier() {
                return instance.getMultiClassClassifier();
            }

            @Override
            public boolean hasBinaryClassifier() {
                return instance.hasBinaryClassifier();
            }

            @Override
            public BinaryClassifier getBinaryClassifier() {
                return instance.getBinaryClassifier();
            }

            @Override
            public boolean hasMultiClassClassifier() {
                return instance.hasMultiClassClassifier();
            }

            public Builder() {
                super(Predictor.defaultInstance());
            }
        }

        public interface GenericPredictorOrBuilder extends MessageLiteOrBuilder {
            ByteString getNamesBytes(int index);

            int getNamesCount();

            String getNames(int index);

            List<String> getNamesList();
        }

        public interface RegressorOrBuilder extends MessageLiteOrBuilder {}

        public interface BinnedClassifierOrBuilder extends MessageLiteOrBuilder {
            int getBinsCount();

            boolean hasName();

            ByteString getNameBytes();

            String getName();

            BinnedClassifier.Bin getBins(int index);

            List<BinnedClassifier.Bin> getBinsList();
        }

        public interface MultiClassClassifierOrBuilder extends MessageLiteOrBuilder {
            float getDefaultScore();

            boolean hasDefaultScore();

            float getThresholds(int index);

            int getLabelsCount();

            boolean hasNumClasses();

            List<Float> getThresholdsList();

            int getThresholdsCount();

            ByteString getLabelsBytes(int index);

            String getLabels(int index);

            long getNumClasses();

            List<String> getLabelsList();
        }

        public interface BinaryClassifierOrBuilder extends MessageLiteOrBuilder {
            float getScore();

            boolean hasScore();

            String getPositiveLabel();

            boolean hasPositiveLabel();

            ByteString getNegativeLabelBytes();

            String getNegativeLabel();

            ByteString getPositiveLabelBytes();

            boolean hasNegativeLabel();
        }
    }

    public interface PredictorOrBuilder extends MessageLiteOrBuilder {
        boolean hasRegressor();

        Predictor.PredictorTypeCase getPredictorTypeCase();

        boolean hasBinnedClassifier();

        Predictor.BinnedClassifier getBinnedClassifier();

        Predictor.Regressor getRegressor();

        boolean hasGenericPredictor();

        Predictor.GenericPredictor getGenericPredictor();

        Predictor.MultiClassClassifier getMultiClassClassifier();

        boolean hasBinaryClassifier();

        Predictor.BinaryClassifier getBinaryClassifier();

        boolean hasMultiClassClassifier();
    }

    public enum TimeUnit implements Internal.EnumLite {
        UNKNOWN_TIME_UNIT(0),
        YEAR(1),
        MONTH(2),
        WEEK(3),
        DAY(4),
        HOUR(5),
        MINUTE(6),
        SECOND(7);

        public static final int WEEK_VALUE = 3;
        public static final int DAY_VALUE = 4;
        public static final int HOUR_VALUE = 5;
        public static final int MINUTE_VALUE = 6;
        public static final int SECOND_VALUE = 7;
        public static final int UNKNOWN_TIME_UNIT_VALUE = 0;
        public static final int YEAR_VALUE = 1;
        public static final int MONTH_VALUE = 2;
        public static final Internal.EnumLiteMap<TimeUnit> internalValueMap = new Internal.EnumLiteMap<TimeUnit>() {
            @Override
            public TimeUnit findValueByNumber(int number) {
                return TimeUnit.forNumber(number);
            }
        };
        public final int value;

        TimeUnit(int value) {
            this.value = value;
        }

        public static TimeUnit forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN_TIME_UNIT;
                case 1: return YEAR;
                case 2: return MONTH;
                case 3: return WEEK;
                case 4: return DAY;
                case 5: return HOUR;
                case 6: return MINUTE;
                case 7: return SECOND;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<TimeUnit> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return TimeUnitVerifier.INSTANCE;
        }

        @Deprecated
        public static TimeUnit valueOf(int value) {
            return forNumber(value);
        }

        public final int getNumber() {
            return value;
        }

        public static final class TimeUnitVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new TimeUnitVerifier();

            public boolean isInRange(int number) {
                return TimeUnit.forNumber(number) != null;
            }
        }
    }
}

package org.chromium.components.variations;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.ConstructorMarker12;

public final class VariationsSeedOuterClass {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {}

    public static final class VariationsSeed extends GeneratedMessageLite<VariationsSeed, VariationsSeed.Builder> implements VariationsSeedOrBuilder {
        public static final VariationsSeed DEFAULT_INSTANCE;
        public static final int LAYERS_FIELD_NUMBER = 6;
        public static volatile Parser<VariationsSeed> PARSER = null;
        public static final int SERIAL_NUMBER_FIELD_NUMBER = 1;
        public static final int SIGNATURE_FIELD_NUMBER = 2;
        public static final int STUDIES_FIELD_NUMBER = 3;
        public static final int VERSION_FIELD_NUMBER = 4;
        public int bitField0_;
        public byte memoizedIsInitialized = 2;
        public String serialNumber_ = "";
        public Internal.ProtobufList<StudyOuterClass.Study> studies_ = GeneratedMessageLite.emptyProtobufList();
        public String signature_ = "";
        public String version_ = "";
        public Internal.ProtobufList<LayerOuterClass.Layer> layers_ = GeneratedMessageLite.emptyProtobufList();

        public static final class Builder extends GeneratedMessageLite.Builder<VariationsSeed, Builder> implements VariationsSeedOrBuilder {
            public Builder(ConstructorMarker12 marker) {
                this();
            }

            @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
            public boolean hasSerialNumber() {
                return super.instance.hasSerialNumber();
            }

            @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
            public String getSerialNumber() {
                return super.instance.getSerialNumber();
            }

            @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
            public ByteString getSerialNumberBytes() {
                return super.instance.getSerialNumberBytes();
            }

            public Builder setSerialNumber(String value) {
                copyOnWrite();
                VariationsSeed.setSerialNumberOf(super.instance, value);
                return this;
            }

            public Builder clearSerialNumber() {
                copyOnWrite();
                VariationsSeed.clearSerialNumberOf(super.instance);
                return this;
            }

            public Builder setSerialNumberBytes(ByteString value) {
                copyOnWrite();
                VariationsSeed.setSerialNumberBytesOf(super.instance, value);
                return this;
            }

            @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
            public List<StudyOuterClass.Study> getStudiesList() {
                return Collections.unmodifiableList(super.instance.getStudiesList());
            }

            @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
            public int getStudiesCount() {
                return super.instance.getStudiesCount();
            }

            @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
            public StudyOuterClass.Study getStudies(int index) {
                return super.instance.getStudies(index);
            }

            public Builder setStudy(int index, StudyOuterClass.Study value) {
                copyOnWrite();
                VariationsSeed.setStudyOf(super.instance, index, value);
                return this;
            }

            public Builder setStudy(int index, StudyOuterClass.Study.Builder builderForValue) {
                copyOnWrite();
                VariationsSeed.setStudyOf(super.instance, index, builderForValue.build());
                return this;
            }

            public Builder addStudy(StudyOuterClass.Study value) {
                copyOnWrite();
                VariationsSeed.addStudyOf(super.instance, value);
                return this;
            }

            public Builder addStudy(int index, StudyOuterClass.Study value) {
                copyOnWrite();
                VariationsSeed.addStudyOf(super.instance, index, value);
                return this;
            }

            public Builder addStudy(StudyOuterClass.Study.Builder builderForValue) {
                copyOnWrite();
                VariationsSeed.addStudyOf(super.instance, builderForValue.build());
                return this;
            }

            public Builder addStudy(int index, StudyOuterClass.Study.Builder builderForValue) {
                copyOnWrite();
                VariationsSeed.addStudyOf(super.instance, index, builderForValue.build());
                return this;
            }

            public Builder addAllStudies(Iterable<? extends StudyOuterClass.Study> values) {
                copyOnWrite();
                VariationsSeed.addAllStudiesOf(super.instance, values);
                return this;
            }

            public Builder clearStudies() {
                copyOnWrite();
                VariationsSeed.clearStudiesOf(super.instance);
                return this;
            }

            public Builder removeStudy(int index) {
                copyOnWrite();
                VariationsSeed.removeStudyOf(super.instance, index);
                return this;
            }

            @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
            @Deprecated
            public boolean hasSignature() {
                return super.instance.hasSignature();
            }

            @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
            @Deprecated
            public String getSignature() {
                return super.instance.getSignature();
            }

            @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
            @Deprecated
            public ByteString getSignatureBytes() {
                return super.instance.getSignatureBytes();
            }

            @Deprecated
            public Builder setSignature(String value) {
                copyOnWrite();
                VariationsSeed.setSignatureOf(super.instance, value);
                return this;
            }

            @Deprecated
            public Builder clearSignature() {
                copyOnWrite();
                VariationsSeed.clearSignatureOf(super.instance);
                return this;
            }

            @Deprecated
            public Builder setSignatureBytes(ByteString value) {
                copyOnWrite();
                VariationsSeed.setSignatureBytesOf(super.instance, value);
                return this;
            }

            @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
            public boolean hasVersion() {
                return super.instance.hasVersion();
            }

            @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
            public String getVersion() {
                return super.instance.getVersion();
            }

            @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
            public ByteString getVersionBytes() {
                return super.instance.getVersionBytes();
            }

            public Builder setVersion(String value) {
                copyOnWrite();
                VariationsSeed.setVersionOf(super.instance, value);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                VariationsSeed.clearVersionOf(super.instance);
                return this;
            }

            public Builder setVersionBytes(ByteString value) {
                copyOnWrite();
                VariationsSeed.setVersionBytesOf(super.instance, value);
                return this;
            }

            @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
            public List<LayerOuterClass.Layer> getLayersList() {
                return Collections.unmodifiableList(super.instance.getLayersList());
            }

            @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
            public int getLayersCount() {
                return super.instance.getLayersCount();
            }

            @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
            public LayerOuterClass.Layer getLayers(int index) {
                return super.instance.getLayers(index);
            }

            public Builder setLayer(int index, LayerOuterClass.Layer value) {
                copyOnWrite();
                VariationsSeed.setLayerOf(super.instance, index, value);
                return this;
            }

            public Builder setLayer(int index, LayerOuterClass.Layer.Builder builderForValue) {
                copyOnWrite();
                VariationsSeed.setLayerOf(super.instance, index, builderForValue.build());
                return this;
            }

            public Builder addLayer(LayerOuterClass.Layer value) {
                copyOnWrite();
                VariationsSeed.addLayerOf(super.instance, value);
                return this;
            }

            public Builder addLayer(int index, LayerOuterClass.Layer value) {
                copyOnWrite();
                VariationsSeed.addLayerOf(super.instance, index, value);
                return this;
            }

            public Builder addLayer(LayerOuterClass.Layer.Builder builderForValue) {
                copyOnWrite();
                VariationsSeed.addLayerOf(super.instance, builderForValue.build());
                return this;
            }

            public Builder addLayer(int index, LayerOuterClass.Layer.Builder builderForValue) {
                copyOnWrite();
                VariationsSeed.addLayerOf(super.instance, index, builderForValue.build());
                return this;
            }

            public Builder addAllLayers(Iterable<? extends LayerOuterClass.Layer> values) {
                copyOnWrite();
                VariationsSeed.addAllLayersOf(super.instance, values);
                return this;
            }

            public Builder clearLayers() {
                copyOnWrite();
                VariationsSeed.clearLayersOf(super.instance);
                return this;
            }

            public Builder removeLayer(int index) {
                copyOnWrite();
                VariationsSeed.removeLayerOf(super.instance, index);
                return this;
            }

            public Builder() {
                super(VariationsSeed.defaultInstance());
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VariationsSeed();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u001b\u0004\u1008\u0002\u0006\u001b", new Object[]{"bitField0_", "serialNumber_", "signature_", "studies_", StudyOuterClass.Study.class, "version_", "layers_", LayerOuterClass.Layer.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser cachedParser = PARSER;
                    if (cachedParser == null) {
                        synchronized (VariationsSeed.class) {
                            Parser currentParser = PARSER;
                            if (currentParser == null) {
                                Parser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = defaultInstanceBasedParser;
                                parser = defaultInstanceBasedParser;
                            } else {
                                parser = currentParser;
                            }
                        }
                        return parser;
                    }
                    return cachedParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            VariationsSeed variationsSeed = new VariationsSeed();
            DEFAULT_INSTANCE = variationsSeed;
            GeneratedMessageLite.registerDefaultInstance(VariationsSeed.class, variationsSeed);
        }

        public static VariationsSeed parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VariationsSeed parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VariationsSeed parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VariationsSeed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VariationsSeed parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VariationsSeed parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VariationsSeed parseFromStream(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VariationsSeed parseFromStream(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VariationsSeed parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VariationsSeed parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VariationsSeed parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VariationsSeed parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VariationsSeed prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static VariationsSeed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static VariationsSeed defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VariationsSeed> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Static entry points used by the Builder to mutate the wrapped message.
        public static void clearStudiesOf(VariationsSeed seed) {
            seed.clearStudies();
        }

        public static void clearVersionOf(VariationsSeed seed) {
            seed.clearVersion();
        }

        public static void removeLayerOf(VariationsSeed seed, int index) {
            seed.removeLayer(index);
        }

        public static void removeStudyOf(VariationsSeed seed, int index) {
            seed.removeStudy(index);
        }

        public static void setSignatureOf(VariationsSeed seed, String value) {
            seed.setSignature(value);
        }

        public static void setSignatureBytesOf(VariationsSeed seed, ByteString value) {
            seed.setSignatureBytes(value);
        }

        public static void setLayerOf(VariationsSeed seed, int index, LayerOuterClass.Layer value) {
            seed.setLayer(index, value);
        }

        public static void setSerialNumberOf(VariationsSeed seed, String value) {
            seed.setSerialNumber(value);
        }

        public static void setSerialNumberBytesOf(VariationsSeed seed, ByteString value) {
            seed.setSerialNumberBytes(value);
        }

        public static void setStudyOf(VariationsSeed seed, int index, StudyOuterClass.Study value) {
            seed.setStudy(index, value);
        }

        public static void setVersionOf(VariationsSeed seed, String value) {
            seed.setVersion(value);
        }

        public static void setVersionBytesOf(VariationsSeed seed, ByteString value) {
            seed.setVersionBytes(value);
        }

        public static void addAllLayersOf(VariationsSeed seed, Iterable values) {
            seed.addAllLayers(values);
        }

        public static void addAllStudiesOf(VariationsSeed seed, Iterable values) {
            seed.addAllStudies(values);
        }

        public static void addLayerOf(VariationsSeed seed, int index, LayerOuterClass.Layer value) {
            seed.addLayer(index, value);
        }

        public static void addLayerOf(VariationsSeed seed, LayerOuterClass.Layer value) {
            seed.addLayer(value);
        }

        public static void addStudyOf(VariationsSeed seed, int index, StudyOuterClass.Study value) {
            seed.addStudy(index, value);
        }

        public static void addStudyOf(VariationsSeed seed, StudyOuterClass.Study value) {
            seed.addStudy(value);
        }

        public static void clearSignatureOf(VariationsSeed seed) {
            seed.clearSignature();
        }

        public static void clearLayersOf(VariationsSeed seed) {
            seed.clearLayers();
        }

        public static void clearSerialNumberOf(VariationsSeed seed) {
            seed.clearSerialNumber();
        }

        @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
        public boolean hasSerialNumber() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
        public String getSerialNumber() {
            return this.serialNumber_;
        }

        @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
        public ByteString getSerialNumberBytes() {
            return ByteString.copyFromUtf8(this.serialNumber_);
        }

        private void setSerialNumber(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.serialNumber_ = value;
        }

        private void clearSerialNumber() {
            this.bitField0_ &= -2;
            this.serialNumber_ = getDefaultInstance().getSerialNumber();
        }

        private void setSerialNumberBytes(ByteString value) {
            this.serialNumber_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
        public List<StudyOuterClass.Study> getStudiesList() {
            return this.studies_;
        }

        public List<? extends StudyOuterClass.StudyOrBuilder> getStudiesOrBuilderList() {
            return this.studies_;
        }

        @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
        public int getStudiesCount() {
            return this.studies_.size();
        }

        @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
        public StudyOuterClass.Study getStudies(int index) {
            return this.studies_.get(index);
        }

        public StudyOuterClass.StudyOrBuilder getStudiesOrBuilder(int index) {
            return (StudyOuterClass.StudyOrBuilder) this.studies_.get(index);
        }

        public final void ensureStudiesIsMutable() {
            Internal.ProtobufList<StudyOuterClass.Study> studies = this.studies_;
            if (!studies.isModifiable()) {
                this.studies_ = GeneratedMessageLite.mutableCopy(studies);
            }
        }

        public final void setStudy(int index, StudyOuterClass.Study value) {
            value.getClass();
            ensureStudiesIsMutable();
            this.studies_.set(index, value);
        }

        public final void addStudy(StudyOuterClass.Study value) {
            value.getClass();
            ensureStudiesIsMutable();
            this.studies_.add(value);
        }

        public final void addStudy(int index, StudyOuterClass.Study value) {
            value.getClass();
            ensureStudiesIsMutable();
            this.studies_.add(index, value);
        }

        public final void addAllStudies(Iterable<? extends StudyOuterClass.Study> values) {
            ensureStudiesIsMutable();
            AbstractMessageLite.addAll(values, this.studies_);
        }

        public final void clearStudies() {
            this.studies_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeStudy(int index) {
            ensureStudiesIsMutable();
            this.studies_.remove(index);
        }

        @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
        @Deprecated
        public boolean hasSignature() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
        @Deprecated
        public String getSignature() {
            return this.signature_;
        }

        @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
        @Deprecated
        public ByteString getSignatureBytes() {
            return ByteString.copyFromUtf8(this.signature_);
        }

        private void setSignature(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.signature_ = value;
        }

        private void clearSignature() {
            this.bitField0_ &= -3;
            this.signature_ = getDefaultInstance().getSignature();
        }

        private void setSignatureBytes(ByteString value) {
            this.signature_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
        public boolean hasVersion() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
        public String getVersion() {
            return this.version_;
        }

        @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
        public ByteString getVersionBytes() {
            return ByteString.copyFromUtf8(this.version_);
        }

        private void setVersion(String value) {
            value.getClass();
            this.bitField0_ |= 4;
            this.version_ = value;
        }

        private void clearVersion() {
            this.bitField0_ &= -5;
            this.version_ = getDefaultInstance().getVersion();
        }

        private void setVersionBytes(ByteString value) {
            this.version_ = value.toStringUtf8();
            this.bitField0_ |= 4;
        }

        @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
        public List<LayerOuterClass.Layer> getLayersList() {
            return this.layers_;
        }

        public List<? extends LayerOuterClass.LayerOrBuilder> getLayersOrBuilderList() {
            return this.layers_;
        }

        @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
        public int getLayersCount() {
            return this.layers_.size();
        }

        @Override // org.chromium.components.variations.VariationsSeedOuterClass.VariationsSeedOrBuilder
        public LayerOuterClass.Layer getLayers(int index) {
            return this.layers_.get(index);
        }

        public LayerOuterClass.LayerOrBuilder getLayersOrBuilder(int index) {
            return (LayerOuterClass.LayerOrBuilder) this.layers_.get(index);
        }

        public final void ensureLayersIsMutable() {
            Internal.ProtobufList<LayerOuterClass.Layer> layers = this.layers_;
            if (!layers.isModifiable()) {
                this.layers_ = GeneratedMessageLite.mutableCopy(layers);
            }
        }

        public final void setLayer(int index, LayerOuterClass.Layer value) {
            value.getClass();
            ensureLayersIsMutable();
            this.layers_.set(index, value);
        }

        public final void addLayer(LayerOuterClass.Layer value) {
            value.getClass();
            ensureLayersIsMutable();
            this.layers_.add(value);
        }

        public final void addLayer(int index, LayerOuterClass.Layer value) {
            value.getClass();
            ensureLayersIsMutable();
            this.layers_.add(index, value);
        }

        public final void addAllLayers(Iterable<? extends LayerOuterClass.Layer> values) {
            ensureLayersIsMutable();
            AbstractMessageLite.addAll(values, this.layers_);
        }

        public final void clearLayers() {
            this.layers_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeLayer(int index) {
            ensureLayersIsMutable();
            this.layers_.remove(index);
        }
    }

    public interface VariationsSeedOrBuilder extends MessageLiteOrBuilder {
        LayerOuterClass.Layer getLayers(int i);

        int getLayersCount();

        List<LayerOuterClass.Layer> getLayersList();

        StudyOuterClass.Study getStudies(int index);

        int getStudiesCount();

        List<StudyOuterClass.Study> getStudiesList();

        @Deprecated
        String getSignature();

        @Deprecated
        ByteString getSignatureBytes();

        String getSerialNumber();

        ByteString getSerialNumberBytes();

        String getVersion();

        ByteString getVersionBytes();

        @Deprecated
        boolean hasSignature();

        boolean hasSerialNumber();

        boolean hasVersion();
    }
}

package org.chromium.components.optimization_guide.proto;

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

import org.chromium.components.optimization_guide.proto.CommonTypesProto.Any;
import org.chromium.components.optimization_guide.proto.CommonTypesProto.Duration;
import org.chromium.components.optimization_guide.proto.CommonTypesProto.OriginInfo;
import org.chromium.components.optimization_guide.proto.CommonTypesProto.RequestContext;

public final class ModelsProto {

    public interface AdditionalModelFileOrBuilder extends MessageLiteOrBuilder {
        String getName();

        ByteString getNameBytes();

        boolean hasName();
    }

    public static final class AdditionalModelFile
        extends GeneratedMessageLite<AdditionalModelFile, AdditionalModelFile.Builder>
            implements AdditionalModelFileOrBuilder {

        public static final int NAME_FIELD_NUMBER = 1;
        public int bitField0_;
        public static final AdditionalModelFile DEFAULT_INSTANCE = new AdditionalModelFile();
        public static volatile Parser<AdditionalModelFile> PARSER;
        public String name_ = "";

        public static final class Builder extends
            GeneratedMessageLite.Builder<AdditionalModelFile, Builder>
                implements AdditionalModelFileOrBuilder {

            public Builder() {
                super(AdditionalModelFile.getDefaultInstance());
            }

            public boolean hasName() {
                return super.instance.hasName();
            }

            public ByteString getNameBytes() {
                return super.instance.getNameBytes();
            }

            public Builder clearName() {
                copyOnWrite();
                super.instance.clearName();
                return this;
            }

            public Builder setName(String value) {
                copyOnWrite();
                super.instance.setName(value);
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                super.instance.setNameBytes(value);
                return this;
            }

            public String getName() {
                return super.instance.getName();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(AdditionalModelFile.class, DEFAULT_INSTANCE);
        }

        public boolean hasName() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public String getName() {
            return name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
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

        public final void clearName() {
            bitField0_ &= ~1;
            name_ = getDefaultInstance().getName();
        }

        public static AdditionalModelFile parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(AdditionalModelFile.DEFAULT_INSTANCE, input);
        }

        public static AdditionalModelFile parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(AdditionalModelFile.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AdditionalModelFile parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(AdditionalModelFile.DEFAULT_INSTANCE, data);
        }

        public static AdditionalModelFile parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(AdditionalModelFile.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdditionalModelFile parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(AdditionalModelFile.DEFAULT_INSTANCE, data);
        }

        public static AdditionalModelFile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(AdditionalModelFile.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdditionalModelFile parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(AdditionalModelFile.DEFAULT_INSTANCE, byteString);
        }

        public static AdditionalModelFile parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return parseFrom(AdditionalModelFile.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static AdditionalModelFile parseFrom(CodedInputStream inputStream) throws IOException {
            return parseFrom(AdditionalModelFile.DEFAULT_INSTANCE, inputStream);
        }

        public static AdditionalModelFile parseFrom(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(AdditionalModelFile.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AdditionalModelFile parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(AdditionalModelFile.DEFAULT_INSTANCE, inputStream);
        }

        public static AdditionalModelFile parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(AdditionalModelFile.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Parser<AdditionalModelFile> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AdditionalModelFile prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdditionalModelFile();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "name_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                        Parser<AdditionalModelFile> parser = PARSER;
                        if (parser == null) {
                        synchronized (AdditionalModelFile.class) {
                                parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static AdditionalModelFile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface ModelInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasOptimizationTarget();

        OptimizationTarget getOptimizationTarget();

        boolean hasVersion();

        long getVersion();

        boolean hasFlag();

        boolean getFlag();

        boolean hasMetadata();

        Any getMetadata();

        List<String> getStringValuesList();

        int getStringValuesCount();

        String getStringValues(int index);

        ByteString getStringValuesBytes(int index);

        boolean hasCacheKey();

        ModelCacheKey getCacheKey();

        List<AdditionalModelFile> getAdditionalFilesList();

        AdditionalModelFile getAdditionalFiles(int index);

        int getAdditionalFilesCount();

        List<ModelEngineVersion> getEngineVersionsList();

        int getEngineVersionsCount();

        ModelEngineVersion getEngineVersions(int index);

        boolean hasDuration();

        Duration getDuration();
    }

    public static final class ModelInfo extends GeneratedMessageLite<ModelInfo, ModelInfo.Builder>
            implements ModelInfoOrBuilder {

        public static final int OPTIMIZATION_TARGET_FIELD_NUMBER = 1;
        public static final int VERSION_FIELD_NUMBER = 2;
        public static final int FLAG_FIELD_NUMBER = 9;
        public static final int METADATA_FIELD_NUMBER = 6;
        public static final int STRING_VALUES_FIELD_NUMBER = 5;
        public static final int CACHE_KEY_FIELD_NUMBER = 10;
        public static final int ADDITIONAL_FILES_FIELD_NUMBER = 7;
        public static final int ENGINE_VERSIONS_FIELD_NUMBER = 4;
        public static final int DURATION_FIELD_NUMBER = 8;
        // Maps stored enum numbers back to engine versions, unknown numbers to MODEL_ENGINE_VERSION_UNKNOWN.
        public static final Internal.IntListAdapter.IntConverter<ModelEngineVersion> ENGINE_VERSION_CONVERTER =
                new Internal.IntListAdapter.IntConverter<ModelEngineVersion>() {
            @Override
            public ModelEngineVersion convert(int from) {
                ModelEngineVersion version = ModelEngineVersion.forNumber(from);
                return version == null ? ModelEngineVersion.MODEL_ENGINE_VERSION_UNKNOWN : version;
            }
        };
        public int bitField0_;
        public int optimizationTarget_;
        public long version_;
        public boolean flag_;
        public Any metadata_;
        public ModelCacheKey cacheKey_;
        public Internal.ProtobufList<String> stringValues_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<AdditionalModelFile> additionalFiles_ = GeneratedMessageLite.emptyProtobufList();
        public Duration duration_;
        public static final ModelInfo DEFAULT_INSTANCE = new ModelInfo();
        public static volatile Parser<ModelInfo> PARSER;
        public Internal.IntList engineVersions_ = GeneratedMessageLite.emptyIntList();

        static {
            GeneratedMessageLite.registerDefaultInstance(ModelInfo.class, DEFAULT_INSTANCE);
        }

        public boolean hasOptimizationTarget() {
            return (bitField0_ & 1) != 0;
        }

        public OptimizationTarget getOptimizationTarget() {
            OptimizationTarget result = OptimizationTarget.forNumber(optimizationTarget_);
            return result == null ? OptimizationTarget.OPTIMIZATION_TARGET_UNKNOWN : result;
        }

        public final void setOptimizationTarget(OptimizationTarget value) {
            optimizationTarget_ = value.getNumber();
            bitField0_ |= 1;
        }

        public final void clearOptimizationTarget() {
            bitField0_ &= ~1;
            optimizationTarget_ = 0;
        }

        public boolean hasVersion() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public long getVersion() {
            return version_;
        }

        private void setVersion(long value) {
            bitField0_ |= 2;
            version_ = value;
        }

        private void clearVersion() {
            bitField0_ &= ~2;
            version_ = 0L;
        }

        public boolean hasFlag() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public boolean getFlag() {
            return flag_;
        }

        public final void setFlag(boolean value) {
            bitField0_ |= 8;
            flag_ = value;
        }

        public final void clearFlag() {
            bitField0_ &= ~8;
            flag_ = false;
        }

        public boolean hasMetadata() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public Any getMetadata() {
            return metadata_ == null ? Any.getDefaultValue() : metadata_;
        }

        public final void setMetadata(Any value) {
            value.getClass();
            metadata_ = value;
            bitField0_ |= 0x00000010;
        }

        public final void mergeMetadata(Any value) {
            value.getClass();
            if (metadata_ != null && metadata_ != Any.getDefaultValue()) {
                metadata_ = Any.newBuilder(metadata_).mergeFrom(value).buildPartial();
            } else {
                metadata_ = value;
            }
            bitField0_ |= 0x00000010;
        }

        public final void clearMetadata() {
            metadata_ = null;
            bitField0_ &= ~0x00000010;
        }

        public List<String> getStringValuesList() {
            return stringValues_;
        }

        public int getStringValuesCount() {
            return stringValues_.size();
        }

        public String getStringValues(int index) {
            return stringValues_.get(index);
        }

        public ByteString getStringValuesBytes(int index) {
            return ByteString.copyFromUtf8(stringValues_.get(index));
        }

        public final void ensureStringValuesIsMutable() {
            Internal.ProtobufList<String> tmp = stringValues_;
            if (!tmp.isModifiable()) {
                stringValues_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void setStringValues(int index, String value) {
            value.getClass();
            ensureStringValuesIsMutable();
            stringValues_.set(index, value);
        }

        public final void addStringValues(String value) {
            value.getClass();
            ensureStringValuesIsMutable();
            stringValues_.add(value);
        }

        public final void addAllStringValues(Iterable<String> values) {
            ensureStringValuesIsMutable();
            AbstractMessageLite.addAll(values, stringValues_);
        }

        public final void clearStringValues() {
            stringValues_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void addStringValues(ByteString value) {
            ensureStringValuesIsMutable();
            stringValues_.add(value.toStringUtf8());
        }

        public boolean hasCacheKey() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public ModelCacheKey getCacheKey() {
            return cacheKey_ == null ? ModelCacheKey.getDefaultInstance() : cacheKey_;
        }

        public final void setCacheKey(ModelCacheKey value) {
            value.getClass();
            cacheKey_ = value;
            bitField0_ |= 0x00000020;
        }

        public final void mergeCacheKey(ModelCacheKey value) {
            value.getClass();
            if (cacheKey_ != null && cacheKey_ != ModelCacheKey.getDefaultInstance()) {
                cacheKey_ = ModelCacheKey.newBuilder(cacheKey_).mergeFrom(value).buildPartial();
            } else {
                cacheKey_ = value;
            }
            bitField0_ |= 0x00000020;
        }

        public final void clearCacheKey() {
            cacheKey_ = null;
            bitField0_ &= ~0x00000020;
        }

        public List<AdditionalModelFile> getAdditionalFilesList() {
            return additionalFiles_;
        }

        public List<? extends AdditionalModelFileOrBuilder> getAdditionalFilesOrBuilderList() {
            return additionalFiles_;
        }

        public int getAdditionalFilesCount() {
            return additionalFiles_.size();
        }

        public AdditionalModelFile getAdditionalFiles(int index) {
            return additionalFiles_.get(index);
        }

        public AdditionalModelFileOrBuilder getAdditionalFilesOrBuilder(int index) {
            return (AdditionalModelFileOrBuilder) additionalFiles_.get(index);
        }

        public final void ensureAdditionalFilesIsMutable() {
            Internal.ProtobufList<AdditionalModelFile> tmp = additionalFiles_;
            if (!tmp.isModifiable()) {
                additionalFiles_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void setAdditionalFiles(int index, AdditionalModelFile value) {
            value.getClass();
            ensureAdditionalFilesIsMutable();
            additionalFiles_.set(index, value);
        }

        public final void addAdditionalFiles(AdditionalModelFile value) {
            value.getClass();
            ensureAdditionalFilesIsMutable();
            additionalFiles_.add(value);
        }

        public final void addAdditionalFiles(int index, AdditionalModelFile value) {
            value.getClass();
            ensureAdditionalFilesIsMutable();
            additionalFiles_.add(index, value);
        }

        public final void addAllAdditionalFiles(Iterable<? extends AdditionalModelFile> values) {
            ensureAdditionalFilesIsMutable();
            AbstractMessageLite.addAll(values, additionalFiles_);
        }

        public final void clearAdditionalFiles() {
            additionalFiles_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeAdditionalFiles(int index) {
            ensureAdditionalFilesIsMutable();
            additionalFiles_.remove(index);
        }

        public List<ModelEngineVersion> getEngineVersionsList() {
            return new Internal.IntListAdapter(engineVersions_, ENGINE_VERSION_CONVERTER);
        }

        public int getEngineVersionsCount() {
            return engineVersions_.size();
        }

        public ModelEngineVersion getEngineVersions(int index) {
            ModelEngineVersion result = ModelEngineVersion.forNumber(engineVersions_.getInt(index));
            return result == null ? ModelEngineVersion.MODEL_ENGINE_VERSION_UNKNOWN : result;
        }

        public final void ensureEngineVersionsIsMutable() {
            Internal.IntList tmp = engineVersions_;
            if (!tmp.isModifiable()) {
                engineVersions_ = mutableCopy(tmp);
            }
        }

        public final void setEngineVersions(int index, ModelEngineVersion value) {
            value.getClass();
            ensureEngineVersionsIsMutable();
            engineVersions_.setInt(index, value.getNumber());
        }

        public final void addEngineVersions(ModelEngineVersion value) {
            value.getClass();
            ensureEngineVersionsIsMutable();
            engineVersions_.addInt(value.getNumber());
        }

        public final void addAllEngineVersions(Iterable<? extends ModelEngineVersion> values) {
            ensureEngineVersionsIsMutable();
            for (ModelEngineVersion value : values) {
                engineVersions_.addInt(value.getNumber());
            }
        }

        public final void clearEngineVersions() {
            engineVersions_ = GeneratedMessageLite.emptyIntList();
        }

        public boolean hasDuration() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public Duration getDuration() {
            return duration_ == null ? Duration.getDefaultValue() : duration_;
        }

        public final void setDuration(Duration value) {
            value.getClass();
            duration_ = value;
            bitField0_ |= 0x00000004;
        }

        public final void mergeDuration(Duration value) {
            value.getClass();
            if (duration_ != null && duration_ != Duration.getDefaultValue()) {
                duration_ = Duration.newBuilder(duration_).mergeFrom(value).buildPartial();
            } else {
                duration_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        public final void clearDuration() {
            duration_ = null;
            bitField0_ &= ~0x00000004;
        }

        public static ModelInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(ModelInfo.DEFAULT_INSTANCE, input);
        }

        public static ModelInfo parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(ModelInfo.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ModelInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(ModelInfo.DEFAULT_INSTANCE, data);
        }

        public static ModelInfo parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(ModelInfo.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ModelInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(ModelInfo.DEFAULT_INSTANCE, data);
        }

        public static ModelInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(ModelInfo.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ModelInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(ModelInfo.DEFAULT_INSTANCE, byteString);
        }

        public static ModelInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return parseFrom(ModelInfo.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ModelInfo parseFrom(CodedInputStream inputStream) throws IOException {
            return parseFrom(ModelInfo.DEFAULT_INSTANCE, inputStream);
        }

        public static ModelInfo parseFrom(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(ModelInfo.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ModelInfo parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(ModelInfo.DEFAULT_INSTANCE, inputStream);
        }

        public static ModelInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(ModelInfo.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Parser<ModelInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ModelInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ModelInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0009\u0000\u0001\u0001\n\u0009\u0000\u0003\u0000\u0001\u180c\u0000\u0002\u1002\u0001\u0004\u081e\u0005\u001a\u0006\u1009\u0004\u0007\u001b\u0008\u1009\u0002\u0009\u1007\u0003\n\u1009\u0005", new Object[]{"bitField0_", "optimizationTarget_", OptimizationTarget.internalGetVerifier(), "version_", "engineVersions_", ModelEngineVersion.internalGetVerifier(), "stringValues_", "metadata_", "additionalFiles_", AdditionalModelFile.class, "duration_", "flag_", "cacheKey_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                        Parser<ModelInfo> parser = PARSER;
                        if (parser == null) {
                        synchronized (ModelInfo.class) {
                                parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ModelInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<ModelInfo, Builder>
                implements ModelInfoOrBuilder {

            public Builder() {
                super(ModelInfo.getDefaultInstance());
            }

            public boolean hasOptimizationTarget() {
                return super.instance
                    .hasOptimizationTarget();
            }

            public OptimizationTarget getOptimizationTarget() {
                return super.instance
                    .getOptimizationTarget();
            }

            public Builder setOptimizationTarget(OptimizationTarget value) {
                copyOnWrite();
                super.instance.setOptimizationTarget(value);
                return this;
            }

            public Builder clearOptimizationTarget() {
                copyOnWrite();
                super.instance.clearOptimizationTarget();
                return this;
            }

            public boolean hasVersion() {
                return super.instance.hasVersion();
            }

            public long getVersion() {
                return super.instance.getVersion();
            }

            public Builder setVersion(long value) {
                copyOnWrite();
                super.instance.setVersion(value);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                super.instance.clearVersion();
                return this;
            }

            public boolean hasFlag() {
                return super.instance.hasFlag();
            }

            public boolean getFlag() {
                return super.instance.getFlag();
            }

            public Builder setFlag(boolean value) {
                copyOnWrite();
                super.instance.setFlag(value);
                return this;
            }

            public Builder clearFlag() {
                copyOnWrite();
                super.instance.clearFlag();
                return this;
            }

            public boolean hasMetadata() {
                return super.instance.hasMetadata();
            }

            public Any getMetadata() {
                return super.instance.getMetadata();
            }

            public Builder setMetadata(Any value) {
                copyOnWrite();
                super.instance.setMetadata(value);
                return this;
            }

            public Builder setMetadata(Any.Builder builderForValue) {
                copyOnWrite();
                super.instance.setMetadata(
                    builderForValue.build());
                return this;
            }

            public Builder mergeMetadata(Any value) {
                copyOnWrite();
                super.instance.mergeMetadata(value);
                return this;
            }

            public Builder clearMetadata() {
                copyOnWrite();
                super.instance.clearMetadata();
                return this;
            }

            public List<String> getStringValuesList() {
                return Collections
                    .unmodifiableList(super.instance
                    .getStringValuesList());
            }

            public int getStringValuesCount() {
                return super.instance
                    .getStringValuesCount();
            }

            public String getStringValues(int index) {
                return super.instance
                    .getStringValues(index);
            }

            public ByteString getStringValuesBytes(int index) {
                return super.instance
                    .getStringValuesBytes(index);
            }

            public Builder setStringValues(int index, String value) {
                copyOnWrite();
                super.instance.setStringValues(index, value);
                return this;
            }

            public Builder addStringValues(String value) {
                copyOnWrite();
                super.instance.addStringValues(value);
                return this;
            }

            public Builder addAllStringValues(Iterable<String> values) {
                copyOnWrite();
                super.instance.addAllStringValues(values);
                return this;
            }

            public Builder clearStringValues() {
                copyOnWrite();
                super.instance.clearStringValues();
                return this;
            }

            public Builder addStringValues(ByteString value) {
                copyOnWrite();
                super.instance.addStringValues(value);
                return this;
            }

            public boolean hasCacheKey() {
                return super.instance.hasCacheKey();
            }

            public ModelCacheKey getCacheKey() {
                return super.instance.getCacheKey();
            }

            public Builder setCacheKey(ModelCacheKey value) {
                copyOnWrite();
                super.instance.setCacheKey(value);
                return this;
            }

            public Builder setCacheKey(ModelCacheKey.Builder builderForValue) {
                copyOnWrite();
                super.instance.setCacheKey(
                    builderForValue.build());
                return this;
            }

            public Builder mergeCacheKey(ModelCacheKey value) {
                copyOnWrite();
                super.instance.mergeCacheKey(value);
                return this;
            }

            public Builder clearCacheKey() {
                copyOnWrite();
                super.instance.clearCacheKey();
                return this;
            }

            public List<AdditionalModelFile> getAdditionalFilesList() {
                return Collections
                    .unmodifiableList(super.instance
                    .getAdditionalFilesList());
            }

            public int getAdditionalFilesCount() {
                return super.instance
                    .getAdditionalFilesCount();
            }

            public AdditionalModelFile getAdditionalFiles(int index) {
                return super.instance
                    .getAdditionalFiles(index);
            }

            public Builder setAdditionalFiles(int index, AdditionalModelFile value) {
                copyOnWrite();
                super.instance.setAdditionalFiles(index, value);
                return this;
            }

            public Builder setAdditionalFiles(int index,
                    AdditionalModelFile.Builder builderForValue) {
                copyOnWrite();
                super.instance.setAdditionalFiles(index,
                    builderForValue.build());
                return this;
            }

            public Builder addAdditionalFiles(AdditionalModelFile value) {
                copyOnWrite();
                super.instance.addAdditionalFiles(value);
                return this;
            }

            public Builder addAdditionalFiles(int index, AdditionalModelFile value) {
                copyOnWrite();
                super.instance.addAdditionalFiles(index, value);
                return this;
            }

            public Builder addAdditionalFiles(AdditionalModelFile.Builder builderForValue) {
                copyOnWrite();
                super.instance.addAdditionalFiles(
                    builderForValue.build());
                return this;
            }

            public Builder addAdditionalFiles(int index, AdditionalModelFile.Builder builderForValue) {
                copyOnWrite();
                super.instance.addAdditionalFiles(index,
                    builderForValue.build());
                return this;
            }

            public Builder addAllAdditionalFiles(Iterable<? extends AdditionalModelFile> values) {
                copyOnWrite();
                super.instance.addAllAdditionalFiles(values);
                return this;
            }

            public Builder clearAdditionalFiles() {
                copyOnWrite();
                super.instance.clearAdditionalFiles();
                return this;
            }

            public Builder removeAdditionalFiles(int index) {
                copyOnWrite();
                super.instance.removeAdditionalFiles(index);
                return this;
            }

            public List<ModelEngineVersion> getEngineVersionsList() {
                return super.instance
                    .getEngineVersionsList();
            }

            public int getEngineVersionsCount() {
                return super.instance
                    .getEngineVersionsCount();
            }

            public ModelEngineVersion getEngineVersions(int index) {
                return super.instance
                    .getEngineVersions(index);
            }

            public Builder setEngineVersions(int index, ModelEngineVersion value) {
                copyOnWrite();
                super.instance.setEngineVersions(index, value);
                return this;
            }

            public Builder addEngineVersions(ModelEngineVersion value) {
                copyOnWrite();
                super.instance.addEngineVersions(value);
                return this;
            }

            public Builder addAllEngineVersions(Iterable<? extends ModelEngineVersion> values) {
                copyOnWrite();
                super.instance.addAllEngineVersions(values);
                return this;
            }

            public Builder clearEngineVersions() {
                copyOnWrite();
                super.instance.clearEngineVersions();
                return this;
            }

            public boolean hasDuration() {
                return super.instance.hasDuration();
            }

            public Duration getDuration() {
                return super.instance.getDuration();
            }

            public Builder setDuration(Duration value) {
                copyOnWrite();
                super.instance.setDuration(value);
                return this;
            }

            public Builder setDuration(Duration.Builder builderForValue) {
                copyOnWrite();
                super.instance.setDuration(
                    builderForValue.build());
                return this;
            }

            public Builder mergeDuration(Duration value) {
                copyOnWrite();
                super.instance.mergeDuration(value);
                return this;
            }

            public Builder clearDuration() {
                copyOnWrite();
                super.instance.clearDuration();
                return this;
            }
        }
    }

    public enum OptimizationTarget
            implements Internal.EnumLite {

        OPTIMIZATION_TARGET_UNKNOWN(0),
        OPTIMIZATION_TARGET_PAINFUL_PAGE_LOAD(1),
        OPTIMIZATION_TARGET_LANGUAGE_DETECTION(2),
        OPTIMIZATION_TARGET_PAGE_TOPICS(3),
        OPTIMIZATION_TARGET_SEGMENTATION_NEW_TAB(4),
        OPTIMIZATION_TARGET_SEGMENTATION_SHARE(5),
        OPTIMIZATION_TARGET_SEGMENTATION_VOICE(6),
        OPTIMIZATION_TARGET_MODEL_VALIDATION(7),
        OPTIMIZATION_TARGET_PAGE_ENTITIES(8),
        OPTIMIZATION_TARGET_NOTIFICATION_PERMISSION_PREDICTIONS(9),
        OPTIMIZATION_TARGET_SEGMENTATION_DUMMY(10),
        OPTIMIZATION_TARGET_SEGMENTATION_CHROME_START_ANDROID(11),
        OPTIMIZATION_TARGET_SEGMENTATION_QUERY_TILES(12),
        OPTIMIZATION_TARGET_PAGE_VISIBILITY(13),
        OPTIMIZATION_TARGET_PAGE_TOPICS_V2(15),
        OPTIMIZATION_TARGET_SEGMENTATION_CHROME_LOW_USER_ENGAGEMENT(16),
        OPTIMIZATION_TARGET_SEGMENTATION_FEED_USER(17),
        OPTIMIZATION_TARGET_CONTEXTUAL_PAGE_ACTION_PRICE_TRACKING(18),
        OPTIMIZATION_TARGET_TEXT_CLASSIFIER(19),
        OPTIMIZATION_TARGET_GEOLOCATION_PERMISSION_PREDICTIONS(20),
        OPTIMIZATION_TARGET_SEGMENTATION_SHOPPING_USER(21),
        OPTIMIZATION_TARGET_SEGMENTATION_CHROME_START_ANDROID_V2(22),
        OPTIMIZATION_TARGET_SEGMENTATION_SEARCH_USER(23),
        OPTIMIZATION_TARGET_OMNIBOX_ON_DEVICE_TAIL_SUGGEST(24),
        OPTIMIZATION_TARGET_CLIENT_SIDE_PHISHING(25),
        OPTIMIZATION_TARGET_OMNIBOX_URL_SCORING(26),
        OPTIMIZATION_TARGET_SEGMENTATION_DEVICE_SWITCHER(27),
        OPTIMIZATION_TARGET_SEGMENTATION_ADAPTIVE_TOOLBAR(28),
        OPTIMIZATION_TARGET_SEGMENTATION_TABLET_PRODUCTIVITY_USER(29),
        OPTIMIZATION_TARGET_CLIENT_SIDE_PHISHING_IMAGE_EMBEDDER(30),
        OPTIMIZATION_TARGET_NEW_TAB_PAGE_HISTORY_CLUSTERS_MODULE_RANKING(31),
        OPTIMIZATION_TARGET_WEB_APP_INSTALLATION_PROMO(32),
        OPTIMIZATION_TARGET_TEXT_EMBEDDER(33),
        OPTIMIZATION_TARGET_VISUAL_SEARCH_CLASSIFICATION(34),
        OPTIMIZATION_TARGET_SEGMENTATION_BOTTOM_TOOLBAR(35),
        OPTIMIZATION_TARGET_AUTOFILL_FIELD_CLASSIFICATION(36),
        OPTIMIZATION_TARGET_SEGMENTATION_IOS_MODULE_RANKER(37),
        OPTIMIZATION_TARGET_SEGMENTATION_DESKTOP_NTP_MODULE(38),
        OPTIMIZATION_TARGET_PRELOADING_HEURISTICS(39),
        OPTIMIZATION_TARGET_TEXT_SAFETY(40),
        OPTIMIZATION_TARGET_SEGMENTATION_ANDROID_HOME_MODULE_RANKER(41),
        OPTIMIZATION_TARGET_COMPOSE(42),
        OPTIMIZATION_TARGET_PASSAGE_EMBEDDER(43),
        OPTIMIZATION_TARGET_PHRASE_SEGMENTATION(44),
        OPTIMIZATION_TARGET_SEGMENTATION_COMPOSE_PROMOTION(45),
        OPTIMIZATION_TARGET_URL_VISIT_RESUMPTION_RANKER(46),
        OPTIMIZATION_TARGET_CAMERA_BACKGROUND_SEGMENTATION(47),
        OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_HISTORY_SEARCH(48),
        OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_PROMPT_API(49),
        OPTIMIZATION_TARGET_SEGMENTATION_METRICS_CLUSTERING(50),
        OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_SUMMARIZE(51),
        OPTIMIZATION_TARGET_PASSWORD_MANAGER_FORM_CLASSIFICATION(52),
        OPTIMIZATION_TARGET_NOTIFICATION_CONTENT_DETECTION(53),
        OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_HISTORY_QUERY_INTENT(54),
        OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_SCAM_DETECTION(55),
        OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_PERMISSIONS_AI(56),
        OPTIMIZATION_TARGET_EXPERIMENTAL_EMBEDDER(57),
        OPTIMIZATION_TARGET_SEGMENTATION_FEDCM_USER(58),
        OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_WRITING_ASSISTANCE_API(59),
        OPTIMIZATION_TARGET_GEOLOCATION_IMAGE_PERMISSION_RELEVANCE(60),
        OPTIMIZATION_TARGET_NOTIFICATION_IMAGE_PERMISSION_RELEVANCE(61),
        OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_PROOFREADER_API(62)
        ;

        public static final int OPTIMIZATION_TARGET_COMPOSE_NUMBER = 42;
        public static final int OPTIMIZATION_TARGET_UNKNOWN_NUMBER = 0;
        public static final int OPTIMIZATION_TARGET_PAINFUL_PAGE_LOAD_NUMBER = 1;
        public static final int OPTIMIZATION_TARGET_LANGUAGE_DETECTION_NUMBER = 2;
        public static final int OPTIMIZATION_TARGET_PAGE_TOPICS_NUMBER = 3;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_NEW_TAB_NUMBER = 4;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_SHARE_NUMBER = 5;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_VOICE_NUMBER = 6;
        public static final int OPTIMIZATION_TARGET_MODEL_VALIDATION_NUMBER = 7;
        public static final int OPTIMIZATION_TARGET_PAGE_ENTITIES_NUMBER = 8;
        public static final int OPTIMIZATION_TARGET_NOTIFICATION_PERMISSION_PREDICTIONS_NUMBER = 9;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_DUMMY_NUMBER = 10;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_CHROME_START_ANDROID_NUMBER = 11;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_QUERY_TILES_NUMBER = 12;
        public static final int OPTIMIZATION_TARGET_PAGE_VISIBILITY_NUMBER = 13;
        public static final int OPTIMIZATION_TARGET_PAGE_TOPICS_V2_NUMBER = 15;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_CHROME_LOW_USER_ENGAGEMENT_NUMBER = 16;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_FEED_USER_NUMBER = 17;
        public static final int OPTIMIZATION_TARGET_CONTEXTUAL_PAGE_ACTION_PRICE_TRACKING_NUMBER = 18;
        public static final int OPTIMIZATION_TARGET_TEXT_CLASSIFIER_NUMBER = 19;
        public static final int OPTIMIZATION_TARGET_GEOLOCATION_PERMISSION_PREDICTIONS_NUMBER = 20;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_SHOPPING_USER_NUMBER = 21;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_CHROME_START_ANDROID_V2_NUMBER = 22;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_SEARCH_USER_NUMBER = 23;
        public static final int OPTIMIZATION_TARGET_OMNIBOX_ON_DEVICE_TAIL_SUGGEST_NUMBER = 24;
        public static final int OPTIMIZATION_TARGET_CLIENT_SIDE_PHISHING_NUMBER = 25;
        public static final int OPTIMIZATION_TARGET_OMNIBOX_URL_SCORING_NUMBER = 26;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_DEVICE_SWITCHER_NUMBER = 27;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_ADAPTIVE_TOOLBAR_NUMBER = 28;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_TABLET_PRODUCTIVITY_USER_NUMBER = 29;
        public static final int OPTIMIZATION_TARGET_CLIENT_SIDE_PHISHING_IMAGE_EMBEDDER_NUMBER = 30;
        public static final int OPTIMIZATION_TARGET_NEW_TAB_PAGE_HISTORY_CLUSTERS_MODULE_RANKING_NUMBER = 31;
        public static final int OPTIMIZATION_TARGET_WEB_APP_INSTALLATION_PROMO_NUMBER = 32;
        public static final int OPTIMIZATION_TARGET_TEXT_EMBEDDER_NUMBER = 33;
        public static final int OPTIMIZATION_TARGET_VISUAL_SEARCH_CLASSIFICATION_NUMBER = 34;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_BOTTOM_TOOLBAR_NUMBER = 35;
        public static final int OPTIMIZATION_TARGET_AUTOFILL_FIELD_CLASSIFICATION_NUMBER = 36;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_IOS_MODULE_RANKER_NUMBER = 37;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_DESKTOP_NTP_MODULE_NUMBER = 38;
        public static final int OPTIMIZATION_TARGET_PRELOADING_HEURISTICS_NUMBER = 39;
        public static final int OPTIMIZATION_TARGET_TEXT_SAFETY_NUMBER = 40;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_ANDROID_HOME_MODULE_RANKER_NUMBER = 41;
        public static final int OPTIMIZATION_TARGET_PASSAGE_EMBEDDER_NUMBER = 43;
        public static final int OPTIMIZATION_TARGET_PHRASE_SEGMENTATION_NUMBER = 44;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_COMPOSE_PROMOTION_NUMBER = 45;
        public static final int OPTIMIZATION_TARGET_URL_VISIT_RESUMPTION_RANKER_NUMBER = 46;
        public static final int OPTIMIZATION_TARGET_CAMERA_BACKGROUND_SEGMENTATION_NUMBER = 47;
        public static final int OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_HISTORY_SEARCH_NUMBER = 48;
        public static final int OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_PROMPT_API_NUMBER = 49;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_METRICS_CLUSTERING_NUMBER = 50;
        public static final int OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_SUMMARIZE_NUMBER = 51;
        public static final int OPTIMIZATION_TARGET_PASSWORD_MANAGER_FORM_CLASSIFICATION_NUMBER = 52;
        public static final int OPTIMIZATION_TARGET_NOTIFICATION_CONTENT_DETECTION_NUMBER = 53;
        public static final int OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_HISTORY_QUERY_INTENT_NUMBER = 54;
        public static final int OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_SCAM_DETECTION_NUMBER = 55;
        public static final int OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_PERMISSIONS_AI_NUMBER = 56;
        public static final int OPTIMIZATION_TARGET_EXPERIMENTAL_EMBEDDER_NUMBER = 57;
        public static final int OPTIMIZATION_TARGET_SEGMENTATION_FEDCM_USER_NUMBER = 58;
        public static final int OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_WRITING_ASSISTANCE_API_NUMBER = 59;
        public static final int OPTIMIZATION_TARGET_GEOLOCATION_IMAGE_PERMISSION_RELEVANCE_NUMBER = 60;
        public static final int OPTIMIZATION_TARGET_NOTIFICATION_IMAGE_PERMISSION_RELEVANCE_NUMBER = 61;
        public static final int OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_PROOFREADER_API_NUMBER = 62;
        public static final Internal.EnumLiteMap<OptimizationTarget>
            internalValueMap = new Internal.EnumLiteMap<OptimizationTarget>() {

                @Override
                public OptimizationTarget findValueByNumber(int number) {
                    return OptimizationTarget.forNumber(number);
                }
        };
        public final int number;

        public static final class OptimizationTargetVerifier implements
            Internal.EnumVerifier {

            public static final Internal.EnumVerifier
                INSTANCE = new OptimizationTargetVerifier();

            public boolean isInRange(int number) {
                return OptimizationTarget.forNumber(number) != null;
            }
        }

        public final int getNumber() {
            return number;
        }

        @Deprecated
        public static OptimizationTarget valueOf(int value) {
            return forNumber(value);
        }

        public static OptimizationTarget forNumber(int value) {
            switch (value) {
                case 0: return OPTIMIZATION_TARGET_UNKNOWN;
                case 1: return OPTIMIZATION_TARGET_PAINFUL_PAGE_LOAD;
                case 2: return OPTIMIZATION_TARGET_LANGUAGE_DETECTION;
                case 3: return OPTIMIZATION_TARGET_PAGE_TOPICS;
                case 4: return OPTIMIZATION_TARGET_SEGMENTATION_NEW_TAB;
                case 5: return OPTIMIZATION_TARGET_SEGMENTATION_SHARE;
                case 6: return OPTIMIZATION_TARGET_SEGMENTATION_VOICE;
                case 7: return OPTIMIZATION_TARGET_MODEL_VALIDATION;
                case 8: return OPTIMIZATION_TARGET_PAGE_ENTITIES;
                case 9: return OPTIMIZATION_TARGET_NOTIFICATION_PERMISSION_PREDICTIONS;
                case 10: return OPTIMIZATION_TARGET_SEGMENTATION_DUMMY;
                case 11: return OPTIMIZATION_TARGET_SEGMENTATION_CHROME_START_ANDROID;
                case 12: return OPTIMIZATION_TARGET_SEGMENTATION_QUERY_TILES;
                case 13: return OPTIMIZATION_TARGET_PAGE_VISIBILITY;
                case 15: return OPTIMIZATION_TARGET_PAGE_TOPICS_V2;
                case 16: return OPTIMIZATION_TARGET_SEGMENTATION_CHROME_LOW_USER_ENGAGEMENT;
                case 17: return OPTIMIZATION_TARGET_SEGMENTATION_FEED_USER;
                case 18: return OPTIMIZATION_TARGET_CONTEXTUAL_PAGE_ACTION_PRICE_TRACKING;
                case 19: return OPTIMIZATION_TARGET_TEXT_CLASSIFIER;
                case 20: return OPTIMIZATION_TARGET_GEOLOCATION_PERMISSION_PREDICTIONS;
                case 21: return OPTIMIZATION_TARGET_SEGMENTATION_SHOPPING_USER;
                case 22: return OPTIMIZATION_TARGET_SEGMENTATION_CHROME_START_ANDROID_V2;
                case 23: return OPTIMIZATION_TARGET_SEGMENTATION_SEARCH_USER;
                case 24: return OPTIMIZATION_TARGET_OMNIBOX_ON_DEVICE_TAIL_SUGGEST;
                case 25: return OPTIMIZATION_TARGET_CLIENT_SIDE_PHISHING;
                case 26: return OPTIMIZATION_TARGET_OMNIBOX_URL_SCORING;
                case 27: return OPTIMIZATION_TARGET_SEGMENTATION_DEVICE_SWITCHER;
                case 28: return OPTIMIZATION_TARGET_SEGMENTATION_ADAPTIVE_TOOLBAR;
                case 29: return OPTIMIZATION_TARGET_SEGMENTATION_TABLET_PRODUCTIVITY_USER;
                case 30: return OPTIMIZATION_TARGET_CLIENT_SIDE_PHISHING_IMAGE_EMBEDDER;
                case 31: return OPTIMIZATION_TARGET_NEW_TAB_PAGE_HISTORY_CLUSTERS_MODULE_RANKING;
                case 32: return OPTIMIZATION_TARGET_WEB_APP_INSTALLATION_PROMO;
                case 33: return OPTIMIZATION_TARGET_TEXT_EMBEDDER;
                case 34: return OPTIMIZATION_TARGET_VISUAL_SEARCH_CLASSIFICATION;
                case 35: return OPTIMIZATION_TARGET_SEGMENTATION_BOTTOM_TOOLBAR;
                case 36: return OPTIMIZATION_TARGET_AUTOFILL_FIELD_CLASSIFICATION;
                case 37: return OPTIMIZATION_TARGET_SEGMENTATION_IOS_MODULE_RANKER;
                case 38: return OPTIMIZATION_TARGET_SEGMENTATION_DESKTOP_NTP_MODULE;
                case 39: return OPTIMIZATION_TARGET_PRELOADING_HEURISTICS;
                case 40: return OPTIMIZATION_TARGET_TEXT_SAFETY;
                case 41: return OPTIMIZATION_TARGET_SEGMENTATION_ANDROID_HOME_MODULE_RANKER;
                case 42: return OPTIMIZATION_TARGET_COMPOSE;
                case 43: return OPTIMIZATION_TARGET_PASSAGE_EMBEDDER;
                case 44: return OPTIMIZATION_TARGET_PHRASE_SEGMENTATION;
                case 45: return OPTIMIZATION_TARGET_SEGMENTATION_COMPOSE_PROMOTION;
                case 46: return OPTIMIZATION_TARGET_URL_VISIT_RESUMPTION_RANKER;
                case 47: return OPTIMIZATION_TARGET_CAMERA_BACKGROUND_SEGMENTATION;
                case 48: return OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_HISTORY_SEARCH;
                case 49: return OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_PROMPT_API;
                case 50: return OPTIMIZATION_TARGET_SEGMENTATION_METRICS_CLUSTERING;
                case 51: return OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_SUMMARIZE;
                case 52: return OPTIMIZATION_TARGET_PASSWORD_MANAGER_FORM_CLASSIFICATION;
                case 53: return OPTIMIZATION_TARGET_NOTIFICATION_CONTENT_DETECTION;
                case 54: return OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_HISTORY_QUERY_INTENT;
                case 55: return OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_SCAM_DETECTION;
                case 56: return OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_PERMISSIONS_AI;
                case 57: return OPTIMIZATION_TARGET_EXPERIMENTAL_EMBEDDER;
                case 58: return OPTIMIZATION_TARGET_SEGMENTATION_FEDCM_USER;
                case 59: return OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_WRITING_ASSISTANCE_API;
                case 60: return OPTIMIZATION_TARGET_GEOLOCATION_IMAGE_PERMISSION_RELEVANCE;
                case 61: return OPTIMIZATION_TARGET_NOTIFICATION_IMAGE_PERMISSION_RELEVANCE;
                case 62: return OPTIMIZATION_TARGET_MODEL_EXECUTION_FEATURE_PROOFREADER_API;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<OptimizationTarget>
                internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier
                internalGetVerifier() {
            return OptimizationTargetVerifier.INSTANCE;
        }

        private OptimizationTarget(int value) {
            this.number = value;
        }

    }

    public interface ModelOrBuilder extends MessageLiteOrBuilder {
        boolean hasDownloadUrl();

        String getDownloadUrl();

        ByteString getDownloadUrlBytes();

        Model.ModelCase getModelCase();
    }

    public static final class Model
            extends GeneratedMessageLite<Model, Model.Builder>
            implements ModelOrBuilder {

        public static final int DOWNLOAD_URL_FIELD_NUMBER = 5;
        public Object model_;
        public int modelCase_ = 0;
        public static final Model DEFAULT_INSTANCE = new Model();
        public static volatile Parser<Model> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(Model.class, DEFAULT_INSTANCE);
        }

        public enum ModelCase {
            DOWNLOAD_URL(5),
            MODEL_NOT_SET(0)
            ;

            public final int number;
            private ModelCase(int value) {
                number = value;
            }
            @Deprecated
            public static ModelCase valueOf(int value) {
                return forNumber(value);
            }

            public static ModelCase forNumber(int value) {
                switch (value) {
                    case 5: return DOWNLOAD_URL;
                    case 0: return MODEL_NOT_SET;
                    default: return null;
                }
            }
            public int getNumber() {
                return this.number;
            }
        }

        public ModelCase getModelCase() {
            return ModelCase.forNumber(modelCase_);
        }

        private void clearModel() {
            modelCase_ = 0;
            model_ = null;
        }

        public boolean hasDownloadUrl() {
            return modelCase_ == 5;
        }

        public String getDownloadUrl() {
            String ref = "";
            if (modelCase_ == 5) {
                ref = (String) model_;
            }
            return ref;
        }

        public ByteString getDownloadUrlBytes() {
            return ByteString.copyFromUtf8(
                    (modelCase_ == 5)
                     ? (String) model_
                     : "");
        }

        public final void setDownloadUrl(String value) {
            value.getClass();
            modelCase_ = 5;
            model_ = value;
        }

        public final void setDownloadUrlBytes(ByteString value) {
            model_ = value.toStringUtf8();
            modelCase_ = 5;
        }

        public final void clearDownloadUrl() {
            if (modelCase_ == 5) {
                modelCase_ = 0;
                model_ = null;
            }
        }

        public static Model parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(Model.DEFAULT_INSTANCE, input);
        }

        public static Model parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(Model.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Model parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(Model.DEFAULT_INSTANCE, data);
        }

        public static Model parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(Model.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Model parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(Model.DEFAULT_INSTANCE, data);
        }

        public static Model parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(Model.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Model parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(Model.DEFAULT_INSTANCE, byteString);
        }

        public static Model parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return parseFrom(Model.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Model parseFrom(CodedInputStream inputStream) throws IOException {
            return parseFrom(Model.DEFAULT_INSTANCE, inputStream);
        }

        public static Model parseFrom(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(Model.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Model parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(Model.DEFAULT_INSTANCE, inputStream);
        }

        public static Model parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(Model.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Parser<Model> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Model prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Model();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\u0005\u0005\u0001\u0000\u0000\u0000\u0005;\u0000", new Object[]{"model_", "modelCase_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                        Parser<Model> parser = PARSER;
                        if (parser == null) {
                        synchronized (Model.class) {
                                parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Model getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<Model, Builder>
                implements ModelOrBuilder {

            public Builder() {
                super(Model.getDefaultInstance());
            }

            public Builder clearModel() {
                copyOnWrite();
                super.instance.clearModel();
                return this;
            }

            public boolean hasDownloadUrl() {
                return super.instance.hasDownloadUrl();
            }

            public String getDownloadUrl() {
                return super.instance.getDownloadUrl();
            }

            public ByteString getDownloadUrlBytes() {
                return super.instance.getDownloadUrlBytes();
            }

            public Builder setDownloadUrl(String value) {
                copyOnWrite();
                super.instance.setDownloadUrl(value);
                return this;
            }

            public Builder clearDownloadUrl() {
                copyOnWrite();
                super.instance.clearDownloadUrl();
                return this;
            }

            public Builder setDownloadUrlBytes(ByteString value) {
                copyOnWrite();
                super.instance.setDownloadUrlBytes(value);
                return this;
            }

            @Override
            public ModelCase getModelCase() {
                return super.instance.getModelCase();
            }
        }
    }

    public interface ModelCacheKeyOrBuilder extends MessageLiteOrBuilder {
        boolean hasLocale();

        String getLocale();

        ByteString getLocaleBytes();
    }

    public static final class ModelCacheKey
            extends GeneratedMessageLite<ModelCacheKey, ModelCacheKey.Builder>
            implements ModelCacheKeyOrBuilder {

        public static final int LOCALE_FIELD_NUMBER = 1;
        public static final ModelCacheKey DEFAULT_INSTANCE = new ModelCacheKey();
        public static volatile Parser<ModelCacheKey> PARSER;
        public int bitField0_;
        public String locale_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ModelCacheKey.class, DEFAULT_INSTANCE);
        }

        public boolean hasLocale() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public String getLocale() {
            return locale_;
        }

        public ByteString getLocaleBytes() {
            return ByteString.copyFromUtf8(locale_);
        }

        private void setLocale(String value) {
            value.getClass();
            bitField0_ |= 1;
            locale_ = value;
        }

        private void setLocaleBytes(ByteString value) {
            locale_ = value.toStringUtf8();
            bitField0_ |= 1;
        }

        private void clearLocale() {
            bitField0_ &= ~1;
            locale_ = getDefaultInstance().getLocale();
        }

        public static ModelCacheKey parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(ModelCacheKey.DEFAULT_INSTANCE, input);
        }

        public static ModelCacheKey parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(ModelCacheKey.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ModelCacheKey parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(ModelCacheKey.DEFAULT_INSTANCE, data);
        }

        public static ModelCacheKey parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(ModelCacheKey.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ModelCacheKey parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(ModelCacheKey.DEFAULT_INSTANCE, data);
        }

        public static ModelCacheKey parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(ModelCacheKey.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ModelCacheKey parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(ModelCacheKey.DEFAULT_INSTANCE, byteString);
        }

        public static ModelCacheKey parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return parseFrom(ModelCacheKey.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ModelCacheKey parseFrom(CodedInputStream inputStream) throws IOException {
            return parseFrom(ModelCacheKey.DEFAULT_INSTANCE, inputStream);
        }

        public static ModelCacheKey parseFrom(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(ModelCacheKey.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ModelCacheKey parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(ModelCacheKey.DEFAULT_INSTANCE, inputStream);
        }

        public static ModelCacheKey parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(ModelCacheKey.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Parser<ModelCacheKey> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ModelCacheKey prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ModelCacheKey();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "locale_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                        Parser<ModelCacheKey> parser = PARSER;
                        if (parser == null) {
                        synchronized (ModelCacheKey.class) {
                                parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ModelCacheKey getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<ModelCacheKey, Builder>
                implements ModelCacheKeyOrBuilder {

            public Builder() {
                super(ModelCacheKey.getDefaultInstance());
            }

            public boolean hasLocale() {
                return super.instance
                    .hasLocale();
            }

            public String getLocale() {
                return super.instance.getLocale();
            }

            public ByteString getLocaleBytes() {
                return super.instance
                    .getLocaleBytes();
            }

            public Builder setLocale(String value) {
                copyOnWrite();
                super.instance.setLocale(value);
                return this;
            }

            public Builder clearLocale() {
                copyOnWrite();
                super.instance.clearLocale();
                return this;
            }

            public Builder setLocaleBytes(ByteString value) {
                copyOnWrite();
                super.instance.setLocaleBytes(value);
                return this;
            }
        }
    }

    public interface PredictionModelOrBuilder extends MessageLiteOrBuilder {
        boolean hasModel();

        Model getModel();

        boolean hasModelInfo();

        ModelInfo getModelInfo();
    }

    public static final class PredictionModel
            extends GeneratedMessageLite<PredictionModel, PredictionModel.Builder>
            implements PredictionModelOrBuilder {

        public static final int MODEL_INFO_FIELD_NUMBER = 1;
        public static final int MODEL_FIELD_NUMBER = 2;
        public int bitField0_;
        public ModelInfo modelInfo_;
        public Model model_;
        public static final PredictionModel DEFAULT_INSTANCE = new PredictionModel();
        public static volatile Parser<PredictionModel> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(PredictionModel.class, DEFAULT_INSTANCE);
        }

        public boolean hasModelInfo() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public ModelInfo getModelInfo() {
            return modelInfo_ == null ? ModelInfo.getDefaultInstance() : modelInfo_;
        }

        public final void setModelInfo(ModelInfo value) {
            value.getClass();
            modelInfo_ = value;
            bitField0_ |= 0x00000001;
        }

        public final void mergeModelInfo(ModelInfo value) {
            value.getClass();
            if (modelInfo_ != null && modelInfo_ != ModelInfo.getDefaultInstance()) {
                modelInfo_ = ModelInfo.newBuilder(modelInfo_).mergeFrom(value).buildPartial();
            } else {
                modelInfo_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        public final void clearModelInfo() {
            modelInfo_ = null;
            bitField0_ &= ~0x00000001;
        }

        public boolean hasModel() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public Model getModel() {
            return model_ == null ? Model.getDefaultInstance() : model_;
        }

        public final void setModel(Model value) {
            value.getClass();
            model_ = value;
            bitField0_ |= 0x00000002;
        }

        public final void mergeModel(Model value) {
            value.getClass();
            if (model_ != null && model_ != Model.getDefaultInstance()) {
                model_ = Model.newBuilder(
                        model_).mergeFrom(value).buildPartial();
            } else {
                model_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearModel() {
            model_ = null;
            bitField0_ &= ~0x00000002;
        }

        public static PredictionModel parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(PredictionModel.DEFAULT_INSTANCE, input);
        }

        public static PredictionModel parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(PredictionModel.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PredictionModel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(PredictionModel.DEFAULT_INSTANCE, data);
        }

        public static PredictionModel parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(PredictionModel.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PredictionModel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(PredictionModel.DEFAULT_INSTANCE, data);
        }

        public static PredictionModel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(PredictionModel.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PredictionModel parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(PredictionModel.DEFAULT_INSTANCE, byteString);
        }

        public static PredictionModel parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return parseFrom(PredictionModel.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PredictionModel parseFrom(CodedInputStream inputStream) throws IOException {
            return parseFrom(PredictionModel.DEFAULT_INSTANCE, inputStream);
        }

        public static PredictionModel parseFrom(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(PredictionModel.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PredictionModel parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(PredictionModel.DEFAULT_INSTANCE, inputStream);
        }

        public static PredictionModel parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(PredictionModel.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Parser<PredictionModel> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PredictionModel prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PredictionModel();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "modelInfo_", "model_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                        Parser<PredictionModel> parser = PARSER;
                        if (parser == null) {
                        synchronized (PredictionModel.class) {
                                parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static PredictionModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<PredictionModel, Builder>
                implements PredictionModelOrBuilder {

            public Builder() {
                super(PredictionModel.getDefaultInstance());
            }

            public boolean hasModelInfo() {
                return super.instance
                    .hasModelInfo();
            }

            public ModelInfo getModelInfo() {
                return super.instance
                    .getModelInfo();
            }

            public Builder setModelInfo(ModelInfo value) {
                copyOnWrite();
                super.instance.setModelInfo(value);
                return this;
            }

            public Builder setModelInfo(ModelInfo.Builder builderForValue) {
                copyOnWrite();
                super.instance.setModelInfo(
                    builderForValue.build());
                return this;
            }

            public Builder mergeModelInfo(ModelInfo value) {
                copyOnWrite();
                super.instance.mergeModelInfo(value);
                return this;
            }

            public Builder clearModelInfo() {
                copyOnWrite();
                super.instance.clearModelInfo();
                return this;
            }

            public boolean hasModel() {
                return super.instance
                    .hasModel();
            }

            public Model getModel() {
                return super.instance.getModel();
            }

            public Builder setModel(Model value) {
                copyOnWrite();
                super.instance.setModel(value);
                return this;
            }

            public Builder setModel(Model.Builder builderForValue) {
                copyOnWrite();
                super.instance.setModel(builderForValue.build());
                return this;
            }

            public Builder mergeModel(Model value) {
                copyOnWrite();
                super.instance.mergeModel(value);
                return this;
            }

            public Builder clearModel() {
                copyOnWrite();
                super.instance.clearModel();
                return this;
            }
        }
    }

    public interface GetModelsResponseOrBuilder extends MessageLiteOrBuilder {
        List<PredictionModel> getModelsList();

        PredictionModel getModels(int index);

        int getModelsCount();
    }

    public static final class GetModelsResponse
            extends GeneratedMessageLite<GetModelsResponse, GetModelsResponse.Builder>
            implements GetModelsResponseOrBuilder {

        public static final int MODELS_FIELD_NUMBER = 1;
        public Internal.ProtobufList<PredictionModel> models_ = GeneratedMessageLite.emptyProtobufList();
        public static final GetModelsResponse DEFAULT_INSTANCE = new GetModelsResponse();
        public static volatile Parser<GetModelsResponse> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(GetModelsResponse.class, DEFAULT_INSTANCE);
        }

        public List<PredictionModel> getModelsList() {
            return models_;
        }

        public List<? extends PredictionModelOrBuilder> getModelsOrBuilderList() {
            return models_;
        }

        public int getModelsCount() {
            return models_.size();
        }

        public PredictionModel getModels(int index) {
            return models_.get(index);
        }

        public PredictionModelOrBuilder getModelsOrBuilder(int index) {
            return (PredictionModelOrBuilder) models_.get(index);
        }

        public final void ensureModelsIsMutable() {
            Internal.ProtobufList<PredictionModel> tmp = models_;
            if (!tmp.isModifiable()) {
                models_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void setModels(int index, PredictionModel value) {
            value.getClass();
            ensureModelsIsMutable();
            models_.set(index, value);
        }

        public final void addModels(PredictionModel value) {
            value.getClass();
            ensureModelsIsMutable();
            models_.add(value);
        }

        public final void addModels(int index, PredictionModel value) {
            value.getClass();
            ensureModelsIsMutable();
            models_.add(index, value);
        }

        public final void addAllModels(Iterable<? extends PredictionModel> values) {
            ensureModelsIsMutable();
            AbstractMessageLite.addAll(values, models_);
        }

        public final void clearModels() {
            models_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeModels(int index) {
            ensureModelsIsMutable();
            models_.remove(index);
        }

        public static GetModelsResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(GetModelsResponse.DEFAULT_INSTANCE, input);
        }

        public static GetModelsResponse parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(GetModelsResponse.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetModelsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(GetModelsResponse.DEFAULT_INSTANCE, data);
        }

        public static GetModelsResponse parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(GetModelsResponse.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetModelsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(GetModelsResponse.DEFAULT_INSTANCE, data);
        }

        public static GetModelsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(GetModelsResponse.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetModelsResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(GetModelsResponse.DEFAULT_INSTANCE, byteString);
        }

        public static GetModelsResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return parseFrom(GetModelsResponse.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static GetModelsResponse parseFrom(CodedInputStream inputStream) throws IOException {
            return parseFrom(GetModelsResponse.DEFAULT_INSTANCE, inputStream);
        }

        public static GetModelsResponse parseFrom(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(GetModelsResponse.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GetModelsResponse parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(GetModelsResponse.DEFAULT_INSTANCE, inputStream);
        }

        public static GetModelsResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(GetModelsResponse.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Parser<GetModelsResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetModelsResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GetModelsResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"models_", PredictionModel.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                        Parser<GetModelsResponse> parser = PARSER;
                        if (parser == null) {
                        synchronized (GetModelsResponse.class) {
                                parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GetModelsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<GetModelsResponse, Builder>
                implements GetModelsResponseOrBuilder {

            public Builder() {
                super(GetModelsResponse.getDefaultInstance());
            }

            public List<PredictionModel> getModelsList() {
                return Collections
                    .unmodifiableList(super.instance.getModelsList());
            }

            public int getModelsCount() {
                return super.instance
                    .getModelsCount();
            }

            public PredictionModel getModels(int index) {
                return super.instance
                    .getModels(index);
            }

            public Builder setModels(int index, PredictionModel value) {
                copyOnWrite();
                super.instance.setModels(index, value);
                return this;
            }

            public Builder setModels(int index, PredictionModel.Builder builderForValue) {
                copyOnWrite();
                super.instance.setModels(
                    index, builderForValue.build());
                return this;
            }

            public Builder addModels(PredictionModel value) {
                copyOnWrite();
                super.instance.addModels(value);
                return this;
            }

            public Builder addModels(int index, PredictionModel value) {
                copyOnWrite();
                super.instance.addModels(
                    index, value);
                return this;
            }

            public Builder addModels(PredictionModel.Builder builderForValue) {
                copyOnWrite();
                super.instance.addModels(builderForValue.build());
                return this;
            }

            public Builder addModels(int index, PredictionModel.Builder builderForValue) {
                copyOnWrite();
                super.instance.addModels(index, builderForValue.build());
                return this;
            }

            public Builder addAllModels(Iterable<? extends PredictionModel> values) {
                copyOnWrite();
                super.instance.addAllModels(values);
                return this;
            }

            public Builder clearModels() {
                copyOnWrite();
                super.instance.clearModels();
                return this;
            }

            public Builder removeModels(int index) {
                copyOnWrite();
                super.instance.removeModels(index);
                return this;
            }
        }
    }

    public interface GetModelsRequestOrBuilder extends MessageLiteOrBuilder {
        boolean hasContext();

        RequestContext getContext();

        List<ModelInfo> getModelsList();

        ModelInfo getModels(int index);

        int getModelsCount();

        boolean hasLocale();

        String getLocale();

        ByteString getLocaleBytes();

        boolean hasOriginInfo();

        OriginInfo getOriginInfo();
    }

    public static final class GetModelsRequest
            extends GeneratedMessageLite<GetModelsRequest, GetModelsRequest.Builder>
            implements GetModelsRequestOrBuilder {

        public static final int MODELS_FIELD_NUMBER = 1;
        public static final int CONTEXT_FIELD_NUMBER = 3;
        public static final int LOCALE_FIELD_NUMBER = 5;
        public static final int ORIGIN_INFO_FIELD_NUMBER = 6;
        public int bitField0_;
        public int context_;
        public Internal.ProtobufList<ModelInfo> models_ = GeneratedMessageLite.emptyProtobufList();
        public String locale_ = "";
        public OriginInfo originInfo_;
        public static final GetModelsRequest DEFAULT_INSTANCE = new GetModelsRequest();
        public static volatile Parser<GetModelsRequest> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(GetModelsRequest.class, DEFAULT_INSTANCE);
        }

        public boolean hasContext() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public RequestContext getContext() {
            RequestContext result = RequestContext.forNumber(context_);
            return result == null ? RequestContext.CONTEXT_UNSPECIFIED : result;
        }

        public final void setContext(RequestContext value) {
            context_ = value.getNumber();
            bitField0_ |= 1;
        }

        public final void clearContext() {
            bitField0_ &= ~1;
            context_ = 0;
        }

        public List<ModelInfo> getModelsList() {
            return models_;
        }

        public List<? extends ModelInfoOrBuilder> getModelsOrBuilderList() {
            return models_;
        }

        public int getModelsCount() {
            return models_.size();
        }

        public ModelInfo getModels(int index) {
            return models_.get(index);
        }

        public ModelInfoOrBuilder getModelsOrBuilder(int index) {
            return (ModelInfoOrBuilder) models_.get(index);
        }

        public final void ensureModelsIsMutable() {
            Internal.ProtobufList<ModelInfo> tmp = models_;
            if (!tmp.isModifiable()) {
                models_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void setModels(int index, ModelInfo value) {
            value.getClass();
            ensureModelsIsMutable();
            models_.set(index, value);
        }

        public final void addModels(ModelInfo value) {
            value.getClass();
            ensureModelsIsMutable();
            models_.add(value);
        }

        public final void addModels(int index, ModelInfo value) {
            value.getClass();
            ensureModelsIsMutable();
            models_.add(index, value);
        }

        public final void addAllModels(Iterable<? extends ModelInfo> values) {
            ensureModelsIsMutable();
            AbstractMessageLite.addAll(values, models_);
        }

        public final void clearModels() {
            models_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeModels(int index) {
            ensureModelsIsMutable();
            models_.remove(index);
        }

        public boolean hasLocale() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public String getLocale() {
            return locale_;
        }

        public ByteString getLocaleBytes() {
            return ByteString.copyFromUtf8(locale_);
        }

        private void setLocale(String value) {
            value.getClass();
            bitField0_ |= 2;
            locale_ = value;
        }

        private void clearLocale() {
            bitField0_ &= ~2;
            locale_ = getDefaultInstance().getLocale();
        }

        private void setLocaleBytes(ByteString value) {
            locale_ = value.toStringUtf8();
            bitField0_ |= 2;
        }

        public boolean hasOriginInfo() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public OriginInfo getOriginInfo() {
            return originInfo_ == null
                ? OriginInfo.getDefaultValue()
                : originInfo_;
        }

        private void setOriginInfo(OriginInfo value) {
            value.getClass();
            originInfo_ = value;
            bitField0_ |= 0x00000004;
        }

        private void mergeOriginInfo(OriginInfo value) {
            value.getClass();
            if (originInfo_ != null && originInfo_ != OriginInfo.getDefaultValue()) {
                originInfo_ = OriginInfo.newBuilder(originInfo_)
                        .mergeFrom(value).buildPartial();
            } else {
                originInfo_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        private void clearOriginInfo() {
            originInfo_ = null;
            bitField0_ &= ~0x00000004;
        }

        public static GetModelsRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(GetModelsRequest.DEFAULT_INSTANCE, input);
        }

        public static GetModelsRequest parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(GetModelsRequest.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetModelsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(GetModelsRequest.DEFAULT_INSTANCE, data);
        }

        public static GetModelsRequest parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(GetModelsRequest.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetModelsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(GetModelsRequest.DEFAULT_INSTANCE, data);
        }

        public static GetModelsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(GetModelsRequest.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetModelsRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(GetModelsRequest.DEFAULT_INSTANCE, byteString);
        }

        public static GetModelsRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return parseFrom(GetModelsRequest.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static GetModelsRequest parseFrom(CodedInputStream inputStream) throws IOException {
            return parseFrom(GetModelsRequest.DEFAULT_INSTANCE, inputStream);
        }

        public static GetModelsRequest parseFrom(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(GetModelsRequest.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GetModelsRequest parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(GetModelsRequest.DEFAULT_INSTANCE, inputStream);
        }

        public static GetModelsRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return parseFrom(GetModelsRequest.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Parser<GetModelsRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetModelsRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GetModelsRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0001\u0000\u0001\u001b\u0003\u1004\u0000\u0005\u1008\u0001\u0006\u1009\u0002", new Object[]{"bitField0_", "models_", ModelInfo.class, "context_", "locale_", "originInfo_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                        Parser<GetModelsRequest> parser = PARSER;
                        if (parser == null) {
                        synchronized (GetModelsRequest.class) {
                                parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static GetModelsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends
            GeneratedMessageLite.Builder<GetModelsRequest, Builder>
                implements GetModelsRequestOrBuilder {

            public Builder() {
                super(GetModelsRequest.getDefaultInstance());
            }

            public boolean hasContext() {
                return super.instance
                    .hasContext();
            }

            public RequestContext getContext() {
                return super.instance.getContext();
            }

            public Builder setContext(RequestContext value) {
                copyOnWrite();
                super.instance.setContext(
                    value);
                return this;
            }

            public Builder clearContext() {
                copyOnWrite();
                super.instance.clearContext();
                return this;
            }

            public List<ModelInfo> getModelsList() {
                return Collections
                    .unmodifiableList(super.instance.getModelsList());
            }

            public int getModelsCount() {
                return super.instance
                    .getModelsCount();
            }

            public ModelInfo getModels(int index) {
                return super.instance
                    .getModels(index);
            }

            public Builder setModels(int index, ModelInfo value) {
                copyOnWrite();
                super.instance.setModels(
                    index, value);
                return this;
            }

            public Builder setModels(int index, ModelInfo.Builder builderForValue) {
                copyOnWrite();
                super.instance.setModels(
                    index,
                    builderForValue.build());
                return this;
            }

            public Builder addModels(ModelInfo value) {
                copyOnWrite();
                super.instance.addModels(
                    value);
                return this;
            }

            public Builder addModels(int index, ModelInfo value) {
                copyOnWrite();
                super.instance.addModels(
                    index, value);
                return this;
            }

            public Builder addModels(ModelInfo.Builder builderForValue) {
                copyOnWrite();
                super.instance.addModels(
                    builderForValue.build());
                return this;
            }

            public Builder addModels(int index, ModelInfo.Builder builderForValue) {
                copyOnWrite();
                super.instance.addModels(index,
                    builderForValue.build());
                return this;
            }

            public Builder addAllModels(Iterable<? extends ModelInfo> values) {
                copyOnWrite();
                super.instance.addAllModels(
                    values);
                return this;
            }

            public Builder clearModels() {
                copyOnWrite();
                super.instance.clearModels();
                return this;
            }

            public Builder removeModels(int index) {
                copyOnWrite();
                super.instance.removeModels(
                    index);
                return this;
            }

            public boolean hasLocale() {
                return super.instance
                    .hasLocale();
            }

            public String getLocale() {
                return super.instance.getLocale();
            }

            public ByteString getLocaleBytes() {
                return super.instance
                    .getLocaleBytes();
            }

            public Builder setLocale(String value) {
                copyOnWrite();
                super.instance.setLocale(
                    value);
                return this;
            }

            public Builder clearLocale() {
                copyOnWrite();
                super.instance.clearLocale();
                return this;
            }

            public Builder setLocaleBytes(ByteString value) {
                copyOnWrite();
                super.instance.setLocaleBytes(
                    value);
                return this;
            }

            public boolean hasOriginInfo() {
                return super.instance
                    .hasOriginInfo();
            }

            public OriginInfo getOriginInfo() {
                return super.instance
                    .getOriginInfo();
            }

            public Builder setOriginInfo(OriginInfo value) {
                copyOnWrite();
                super.instance.setOriginInfo(
                    value);
                return this;
            }

            public Builder setOriginInfo(OriginInfo.Builder builderForValue) {
                copyOnWrite();
                super.instance.setOriginInfo(
                    builderForValue.build());
                return this;
            }

            public Builder mergeOriginInfo(OriginInfo value) {
                copyOnWrite();
                super.instance.mergeOriginInfo(value);
                return this;
            }

            public Builder clearOriginInfo() {
                copyOnWrite();
                super.instance.clearOriginInfo();
                return this;
            }
        }
    }

    public enum ModelEngineVersion
            implements Internal.EnumLite {

        MODEL_ENGINE_VERSION_UNKNOWN(0),
        MODEL_ENGINE_VERSION_TFLITE_2_3_0(2),
        MODEL_ENGINE_VERSION_TFLITE_2_3_0_1(3),
        MODEL_ENGINE_VERSION_TFLITE_2_4(4),
        MODEL_ENGINE_VERSION_TFLITE_2_7(5),
        MODEL_ENGINE_VERSION_TFLITE_2_8(6),
        MODEL_ENGINE_VERSION_TFLITE_2_9(7),
        MODEL_ENGINE_VERSION_TFLITE_2_9_0_1(8),
        MODEL_ENGINE_VERSION_TFLITE_2_10(9),
        MODEL_ENGINE_VERSION_TFLITE_2_11(10),
        MODEL_ENGINE_VERSION_TFLITE_2_12(11),
        MODEL_ENGINE_VERSION_TFLITE_2_13(12),
        MODEL_ENGINE_VERSION_TFLITE_2_14(13),
        MODEL_ENGINE_VERSION_TFLITE_2_14_1(14),
        MODEL_ENGINE_VERSION_TFLITE_2_16(15),
        MODEL_ENGINE_VERSION_TFLITE_2_16_1(16),
        MODEL_ENGINE_VERSION_TFLITE_2_17(17),
        MODEL_ENGINE_VERSION_TFLITE_2_18(18),
        MODEL_ENGINE_VERSION_TFLITE_2_20_0(19),
        MODEL_ENGINE_VERSION_TFLITE_2_20_1(20)
        ;

        public static final int MODEL_ENGINE_VERSION_TFLITE_2_7_NUMBER = 5;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_8_NUMBER = 6;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_9_NUMBER = 7;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_9_0_1_NUMBER = 8;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_10_NUMBER = 9;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_11_NUMBER = 10;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_12_NUMBER = 11;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_13_NUMBER = 12;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_14_NUMBER = 13;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_14_1_NUMBER = 14;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_16_NUMBER = 15;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_16_1_NUMBER = 16;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_17_NUMBER = 17;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_18_NUMBER = 18;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_20_0_NUMBER = 19;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_20_1_NUMBER = 20;
        public static final int MODEL_ENGINE_VERSION_UNKNOWN_NUMBER = 0;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_3_0_NUMBER = 2;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_3_0_1_NUMBER = 3;
        public static final int MODEL_ENGINE_VERSION_TFLITE_2_4_NUMBER = 4;
        public static final Internal.EnumLiteMap<ModelEngineVersion>
            internalValueMap = new Internal.EnumLiteMap<ModelEngineVersion>() {

                @Override
                public ModelEngineVersion findValueByNumber(int number) {
                    return ModelEngineVersion.forNumber(number);
                }
        };
        public final int number;

        public static final class ModelEngineVersionVerifier implements
            Internal.EnumVerifier {

            public static final Internal.EnumVerifier
                INSTANCE = new ModelEngineVersionVerifier();

            public boolean isInRange(int number) {
                return ModelEngineVersion.forNumber(number) != null;
            }
        }

        public final int getNumber() {
            return number;
        }

        @Deprecated
        public static ModelEngineVersion valueOf(int value) {
            return forNumber(value);
        }

        public static ModelEngineVersion forNumber(int value) {
            switch (value) {
                case 0: return MODEL_ENGINE_VERSION_UNKNOWN;
                case 2: return MODEL_ENGINE_VERSION_TFLITE_2_3_0;
                case 3: return MODEL_ENGINE_VERSION_TFLITE_2_3_0_1;
                case 4: return MODEL_ENGINE_VERSION_TFLITE_2_4;
                case 5: return MODEL_ENGINE_VERSION_TFLITE_2_7;
                case 6: return MODEL_ENGINE_VERSION_TFLITE_2_8;
                case 7: return MODEL_ENGINE_VERSION_TFLITE_2_9;
                case 8: return MODEL_ENGINE_VERSION_TFLITE_2_9_0_1;
                case 9: return MODEL_ENGINE_VERSION_TFLITE_2_10;
                case 10: return MODEL_ENGINE_VERSION_TFLITE_2_11;
                case 11: return MODEL_ENGINE_VERSION_TFLITE_2_12;
                case 12: return MODEL_ENGINE_VERSION_TFLITE_2_13;
                case 13: return MODEL_ENGINE_VERSION_TFLITE_2_14;
                case 14: return MODEL_ENGINE_VERSION_TFLITE_2_14_1;
                case 15: return MODEL_ENGINE_VERSION_TFLITE_2_16;
                case 16: return MODEL_ENGINE_VERSION_TFLITE_2_16_1;
                case 17: return MODEL_ENGINE_VERSION_TFLITE_2_17;
                case 18: return MODEL_ENGINE_VERSION_TFLITE_2_18;
                case 19: return MODEL_ENGINE_VERSION_TFLITE_2_20_0;
                case 20: return MODEL_ENGINE_VERSION_TFLITE_2_20_1;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ModelEngineVersion>
                internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier
                internalGetVerifier() {
            return ModelEngineVersionVerifier.INSTANCE;
        }

        private ModelEngineVersion(int value) {
            this.number = value;
        }

    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}

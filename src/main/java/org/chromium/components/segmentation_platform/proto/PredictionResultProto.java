package org.chromium.components.segmentation_platform.proto;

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

import unnamed.ConstructorMarker;

public final class PredictionResultProto {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
    return;
  }

  public  static final class PredictionResult extends
      GeneratedMessageLite<
          PredictionResult, PredictionResult.Builder> implements
      PredictionResultOrBuilder {
    public PredictionResult() {
      scores_ = emptyFloatList();
    }
    // Presence bits: 0x1 timestamp, 0x2 output config, 0x4 expiry.
    public int bitField0;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    public long timestamp_;
    @Override
    public boolean hasTimestamp() {
      return ((bitField0 & 0x00000001) != 0);
    }
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    public final void setTimestamp(long value) {
      bitField0 |= 0x00000001;
      timestamp_ = value;
    }
    public final void clearTimestamp() {
      bitField0 = (bitField0 & ~0x00000001);
      timestamp_ = 0L;
    }
    public static void setTimestampOn(PredictionResult result, long value) {
      result.setTimestamp(value);
    }
    public static void clearTimestampOn(PredictionResult result) {
      result.clearTimestamp();
    }

    public static final int OUTPUT_CONFIG_FIELD_NUMBER = 2;
    public OutputConfigProto.OutputConfig outputConfig_;
    @Override
    public boolean hasOutputConfig() {
      return ((bitField0 & 0x00000002) != 0);
    }
    @Override
    public OutputConfigProto.OutputConfig getOutputConfig() {
      return outputConfig_ == null ? OutputConfigProto.OutputConfig.defaultInstance() : outputConfig_;
    }
    public final void setOutputConfig(OutputConfigProto.OutputConfig value) {
      value.getClass();
    outputConfig_ = value;
      bitField0 |= 0x00000002;
      }
    public final void mergeOutputConfig(OutputConfigProto.OutputConfig value) {
      value.getClass();
  if (outputConfig_ != null &&
          outputConfig_ != OutputConfigProto.OutputConfig.defaultInstance()) {
        outputConfig_ = OutputConfigProto.OutputConfig.newBuilder(outputConfig_).mergeFrom((value)).buildPartial();
    } else {
        outputConfig_ = value;
    }
      bitField0 |= 0x00000002;
    }
    public final void clearOutputConfig() {  outputConfig_ = null;
      bitField0 = (bitField0 & ~0x00000002);
    }
    public static void setOutputConfigOn(PredictionResult result, OutputConfigProto.OutputConfig value) {
      result.setOutputConfig(value);
    }
    public static void mergeOutputConfigOn(PredictionResult result, OutputConfigProto.OutputConfig value) {
      result.mergeOutputConfig(value);
    }
    public static void clearOutputConfigOn(PredictionResult result) {
      result.clearOutputConfig();
    }

    public static final int SCORES_FIELD_NUMBER = 3;
    public Internal.FloatList scores_;
    @Override
    public List<Float>
        getScoresList() {
      return scores_;
    }
    @Override
    public int getScoresCount() {
      return scores_.size();
    }
    @Override
    public float getScores(int index) {
      return scores_.getFloat(index);
    }
    public final void ensureScoresIsMutable() {
      Internal.FloatList tmp = scores_;
      if (!((Internal.ProtobufList<Float>) tmp).isModifiable()) {
          scores_ =
              mutableCopy(tmp);
       }
    }
    public final void setScores(
        int index, float value) {
      ensureScoresIsMutable();
    scores_.setFloat(index, value);
    }
    public final void addScores(float value) {
      ensureScoresIsMutable();
    scores_.addFloat(value);
    }
    public final void addAllScores(
        Iterable<? extends Float> values) {
      ensureScoresIsMutable();
      AbstractMessageLite.addAll(values, scores_);
    }
    public final void clearScores() {  scores_ = emptyFloatList();
    }
    public static void setScoresOn(PredictionResult result, int index, float value) {
      result.setScores(index, value);
    }
    public static void addScoresOn(PredictionResult result, float value) {
      result.addScores(value);
    }
    public static void addAllScoresOn(PredictionResult result, Iterable<? extends Float> values) {
      result.addAllScores(values);
    }
    public static void clearScoresOn(PredictionResult result) {
      result.clearScores();
    }

    public static final int EXPIRY_FIELD_NUMBER = 4;
    public long expiry_;
    @Override
    public boolean hasExpiry() {
      return ((bitField0 & 0x00000004) != 0);
    }
    @Override
    public long getExpiry() {
      return expiry_;
    }
    public final void setExpiry(long value) {
      bitField0 |= 0x00000004;
      expiry_ = value;
    }
    public final void clearExpiry() {
      bitField0 = (bitField0 & ~0x00000004);
      expiry_ = 0L;
    }
    public static void setExpiryOn(PredictionResult result, long value) {
      result.setExpiry(value);
    }
    public static void clearExpiryOn(PredictionResult result) {
      result.clearExpiry();
    }

    public static PredictionResult parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PredictionResult parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return
        GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PredictionResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PredictionResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PredictionResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PredictionResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return
          GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PredictionResult parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PredictionResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PredictionResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PredictionResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PredictionResult parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PredictionResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PredictionResult prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PredictionResult, Builder> implements
        PredictionResultOrBuilder {
      public Builder(ConstructorMarker marker) {
        this();
      }

      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasTimestamp() {
        return super.instance.hasTimestamp();
      }
      @Override
      public long getTimestamp() {
        return super.instance.getTimestamp();
      }
      public Builder setTimestamp(long value) {
        copyOnWrite();
        PredictionResult.setTimestampOn(super.instance,
            value);
        return this;
      }
      public Builder clearTimestamp() {
        copyOnWrite();
        PredictionResult.clearTimestampOn(super.instance);
        return this;
      }

      @Override
      public boolean hasOutputConfig() {
        return super.instance.hasOutputConfig();
      }
      @Override
      public OutputConfigProto.OutputConfig getOutputConfig() {
        return super.instance.getOutputConfig();
      }
      public Builder setOutputConfig(OutputConfigProto.OutputConfig value) {
        copyOnWrite();
        PredictionResult.setOutputConfigOn(super.instance,
            value);
        return this;
      }
      public Builder setOutputConfig(
          OutputConfigProto.OutputConfig.Builder builderForValue) {
        copyOnWrite();
        PredictionResult.setOutputConfigOn(super.instance,
            builderForValue.build());
        return this;
      }
      public Builder mergeOutputConfig(OutputConfigProto.OutputConfig value) {
        copyOnWrite();
        PredictionResult.mergeOutputConfigOn(super.instance,
            value);
        return this;
      }
      public Builder clearOutputConfig() {  copyOnWrite();
        PredictionResult.clearOutputConfigOn(super.instance);
        return this;
      }

      @Override
      public List<Float>
          getScoresList() {
        return Collections.unmodifiableList(
            super.instance.getScoresList());
      }
      @Override
      public int getScoresCount() {
        return super.instance.getScoresCount();
      }
      @Override
      public float getScores(int index) {
        return super.instance.getScores(index);
      }
      public Builder setScores(
          int index, float value) {
        copyOnWrite();
        PredictionResult.setScoresOn(super.instance, index,
            value);
        return this;
      }
      public Builder addScores(float value) {
        copyOnWrite();
        PredictionResult.addScoresOn(super.instance, value);
        return this;
      }
      public Builder addAllScores(
          Iterable<? extends Float> values) {
        copyOnWrite();
        PredictionResult.addAllScoresOn(super.instance,
            values);
        return this;
      }
      public Builder clearScores() {  copyOnWrite();
        PredictionResult.clearScoresOn(super.instance);
        return this;
      }

      @Override
      public boolean hasExpiry() {
        return super.instance.hasExpiry();
      }
      @Override
      public long getExpiry() {
        return super.instance.getExpiry();
      }
      public Builder setExpiry(long value) {
        copyOnWrite();
        PredictionResult.setExpiryOn(super.instance,
            value);
        return this;
      }
      public Builder clearExpiry() {
        copyOnWrite();
        PredictionResult.clearExpiryOn(super.instance);
        return this;
      }
    }
    // Dispatch used by the protobuf runtime for instances, builders, schema and parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PredictionResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{"bitField0", "timestamp_", "outputConfig_", "scores_", "expiry_"};
          String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1002\u0000\u0002\u1009\u0001\u0003\u0013\u0004\u1002\u0002";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PredictionResult> parser = PARSER;
          if (parser == null) {
            synchronized (PredictionResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PredictionResult>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
      }


    public static final PredictionResult DEFAULT_INSTANCE;
    static {
      PredictionResult defaultInstance = new PredictionResult();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(
        PredictionResult.class, defaultInstance);
    }

    public static PredictionResult defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    // Default instance that new builders start from.
    public static PredictionResult builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<PredictionResult> PARSER;
    public static Parser<PredictionResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PredictionResultOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasTimestamp();
    long getTimestamp();

    boolean hasOutputConfig();
     OutputConfigProto.OutputConfig getOutputConfig();

     List<Float> getScoresList();
    int getScoresCount();
    float getScores(int index);

    boolean hasExpiry();
    long getExpiry();
  }
}

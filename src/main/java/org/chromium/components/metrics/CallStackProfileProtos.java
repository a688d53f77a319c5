package org.chromium.components.metrics;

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

public final class CallStackProfileProtos {
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static final class CallStackProfile extends GeneratedMessageLite<CallStackProfile, CallStackProfile.Builder>
      implements CallStackProfileOrBuilder {
    public static final int SAMPLES_FIELD_NUMBER = 1;
    public static final int MODULES_FIELD_NUMBER = 2;
    public static final int DURATION_NANOS_FIELD_NUMBER = 3;
    public static final int SAMPLING_PERIOD_FIELD_NUMBER = 4;
    public static final int SAMPLE_TIMESTAMPS_FIELD_NUMBER = 5;
    public static final int METADATA_FIELD_NUMBER = 6;
    public static final int ASYNC_BACKTRACES_FIELD_NUMBER = 7;
    public static final int STACKS_FIELD_NUMBER = 8;
    public static final int STACK_SAMPLES_FIELD_NUMBER = 9;
    public static final int PLATFORM_ID_FIELD_NUMBER = 10;
    public static volatile Parser<CallStackProfile> DEFAULT_PARSER;
    public static final CallStackProfile DEFAULT_INSTANCE = new CallStackProfile();
    public int samplingPeriod_;
    public long durationNanos_;
    public int platformId_;
    public int bitField0_;
    public Internal.ProtobufList<Sample> samples_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<ModuleIdentifier> modules_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.LongList sampleTimestamps_ = GeneratedMessageLite.emptyLongList();
    public Internal.ProtobufList<MetadataItem> metadata_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<AsyncBacktrace> asyncBacktraces_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<Stack> stacks_ = GeneratedMessageLite.emptyProtobufList();
    public Internal.ProtobufList<StackSample> stackSamples_ = GeneratedMessageLite.emptyProtobufList();

    static {
      GeneratedMessageLite.registerDefaultInstance(CallStackProfile.class, DEFAULT_INSTANCE);
    }

    // Static forwarders through which the builder mutates its message.
    public static void addSamples(CallStackProfile profile, int index, Sample sample) {
      profile.addSamples(index, sample);
    }

    public static void addSamples(CallStackProfile profile, Sample sample) {
      profile.addSamples(sample);
    }

    public static void addSampleTimestamps(CallStackProfile profile, long value) {
      profile.addSampleTimestamps(value);
    }

    public static void addModules(CallStackProfile profile, int index, ModuleIdentifier identifier) {
      profile.addModules(index, identifier);
    }

    public static void addModules(CallStackProfile profile, ModuleIdentifier identifier) {
      profile.addModules(identifier);
    }

    public static void addMetadata(CallStackProfile profile, int index, MetadataItem item) {
      profile.addMetadata(index, item);
    }

    public static void addMetadata(CallStackProfile profile, MetadataItem item) {
      profile.addMetadata(item);
    }

    public static void addStacks(CallStackProfile profile, int index, Stack stack) {
      profile.addStacks(index, stack);
    }

    public static void addStacks(CallStackProfile profile, Stack stack) {
      profile.addStacks(stack);
    }

    public static void addStackSamples(CallStackProfile profile, int index, StackSample sample) {
      profile.addStackSamples(index, sample);
    }

    public static void addStackSamples(CallStackProfile profile, StackSample sample) {
      profile.addStackSamples(sample);
    }

    public static void clearAsyncBacktraces(CallStackProfile profile) {
      profile.clearAsyncBacktraces();
    }

    public static void clearSamples(CallStackProfile profile) {
      profile.clearSamples();
    }

    public static void clearSampleTimestamps(CallStackProfile profile) {
      profile.clearSampleTimestamps();
    }

    public static void clearModules(CallStackProfile profile) {
      profile.clearModules();
    }

    public static void clearSamplingPeriod(CallStackProfile profile) {
      profile.clearSamplingPeriod();
    }

    public static void clearMetadata(CallStackProfile profile) {
      profile.clearMetadata();
    }

    public static void clearDurationNanos(CallStackProfile profile) {
      profile.clearDurationNanos();
    }

    public static void clearPlatformId(CallStackProfile profile) {
      profile.clearPlatformId();
    }

    public static void clearStacks(CallStackProfile profile) {
      profile.clearStacks();
    }

    public static void clearStackSamples(CallStackProfile profile) {
      profile.clearStackSamples();
    }

    public static void removeAsyncBacktraces(CallStackProfile profile, int index) {
      profile.removeAsyncBacktraces(index);
    }

    public static void removeSamples(CallStackProfile profile, int index) {
      profile.removeSamples(index);
    }

    public static void removeModules(CallStackProfile profile, int index) {
      profile.removeModules(index);
    }

    public static void removeMetadata(CallStackProfile profile, int index) {
      profile.removeMetadata(index);
    }

    public static void removeStacks(CallStackProfile profile, int index) {
      profile.removeStacks(index);
    }

    public static void removeStackSamples(CallStackProfile profile, int index) {
      profile.removeStackSamples(index);
    }

    public static void setAsyncBacktraces(CallStackProfile profile, int index, AsyncBacktrace backtrace) {
      profile.setAsyncBacktraces(index, backtrace);
    }

    public static CallStackProfile getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static void setSamples(CallStackProfile profile, int index, Sample sample) {
      profile.setSamples(index, sample);
    }

    public static void setSampleTimestamps(CallStackProfile profile, int index, long value) {
      profile.setSampleTimestamps(index, value);
    }

    public static void setModules(CallStackProfile profile, int index, ModuleIdentifier identifier) {
      profile.setModules(index, identifier);
    }

    public static void setSamplingPeriod(CallStackProfile profile, int value) {
      profile.setSamplingPeriod(value);
    }

    public static void setMetadata(CallStackProfile profile, int index, MetadataItem item) {
      profile.setMetadata(index, item);
    }

    public static void setDurationNanos(CallStackProfile profile, long value) {
      profile.setDurationNanos(value);
    }

    public static void setPlatformId(CallStackProfile profile, int value) {
      profile.setPlatformId(value);
    }

    public static void setStacks(CallStackProfile profile, int index, Stack stack) {
      profile.setStacks(index, stack);
    }

    public static void setStackSamples(CallStackProfile profile, int index, StackSample sample) {
      profile.setStackSamples(index, sample);
    }

    public static CallStackProfile.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static CallStackProfile defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static CallStackProfile.Builder newBuilder(CallStackProfile prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CallStackProfile parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallStackProfile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallStackProfile parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallStackProfile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallStackProfile parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static void addAllAsyncBacktraces(CallStackProfile profile, Iterable iterable) {
      profile.addAllAsyncBacktraces(iterable);
    }

    public static CallStackProfile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void addAllSamples(CallStackProfile profile, Iterable iterable) {
      profile.addAllSamples(iterable);
    }

    public static CallStackProfile parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static void addAllSampleTimestamps(CallStackProfile profile, Iterable iterable) {
      profile.addAllSampleTimestamps(iterable);
    }

    public static CallStackProfile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void addAllModules(CallStackProfile profile, Iterable iterable) {
      profile.addAllModules(iterable);
    }

    public static CallStackProfile parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static void addAllMetadata(CallStackProfile profile, Iterable iterable) {
      profile.addAllMetadata(iterable);
    }

    public static CallStackProfile parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void addAllStacks(CallStackProfile profile, Iterable iterable) {
      profile.addAllStacks(iterable);
    }

    public static CallStackProfile parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static void addAllStackSamples(CallStackProfile profile, Iterable iterable) {
      profile.addAllStackSamples(iterable);
    }

    public static CallStackProfile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void addAsyncBacktraces(CallStackProfile profile, int index, AsyncBacktrace backtrace) {
      profile.addAsyncBacktraces(index, backtrace);
    }

    public static Parser<CallStackProfile> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static void addAsyncBacktraces(CallStackProfile profile, AsyncBacktrace backtrace) {
      profile.addAsyncBacktraces(backtrace);
    }

    public final void addMetadata(int index, MetadataItem value) {
      value.getClass();
      ensureMetadataIsMutable();
      metadata_.add(index, value);
    }

    public final void removeSamples(int index) {
      ensureSamplesIsMutable();
      samples_.remove(index);
    }

    public final void addMetadata(MetadataItem value) {
      value.getClass();
      ensureMetadataIsMutable();
      metadata_.add(value);
    }

    public final void removeModules(int index) {
      ensureModulesIsMutable();
      modules_.remove(index);
    }

    public final void addStacks(int index, Stack value) {
      value.getClass();
      ensureStacksIsMutable();
      stacks_.add(index, value);
    }

    public final void removeMetadata(int index) {
      ensureMetadataIsMutable();
      metadata_.remove(index);
    }

    @Override
    public long getSampleTimestamps(int index) {
      return sampleTimestamps_.getLong(index);
    }

    public final void addStacks(Stack value) {
      value.getClass();
      ensureStacksIsMutable();
      stacks_.add(value);
    }

    public final void removeStacks(int index) {
      ensureStacksIsMutable();
      stacks_.remove(index);
    }

    @Override
    public boolean hasSamplingPeriod() {
      return (bitField0_ & 2) != 0;
    }

    public final void addStackSamples(int index, StackSample value) {
      value.getClass();
      ensureStackSamplesIsMutable();
      stackSamples_.add(index, value);
    }

    public final void removeStackSamples(int index) {
      ensureStackSamplesIsMutable();
      stackSamples_.remove(index);
    }

    @Override
    public long getDurationNanos() {
      return durationNanos_;
    }

    public final void addStackSamples(StackSample value) {
      value.getClass();
      ensureStackSamplesIsMutable();
      stackSamples_.add(value);
    }

    public final void setAsyncBacktraces(int index, AsyncBacktrace value) {
      value.getClass();
      ensureAsyncBacktracesIsMutable();
      asyncBacktraces_.set(index, value);
    }

    public final void clearAsyncBacktraces() {
      asyncBacktraces_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void setSamples(int index, Sample value) {
      value.getClass();
      ensureSamplesIsMutable();
      samples_.set(index, value);
    }

    public final void clearSamples() {
      samples_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void setSampleTimestamps(int index, long value) {
      ensureSampleTimestampsIsMutable();
      sampleTimestamps_.setLong(index, value);
    }

    @Override
    public List<Long> getSampleTimestampsList() {
      return sampleTimestamps_;
    }

    @Override
    public boolean hasPlatformId() {
      return (bitField0_ & 4) != 0;
    }

    public final void clearSampleTimestamps() {
      sampleTimestamps_ = GeneratedMessageLite.emptyLongList();
    }

    public final void setModules(int index, ModuleIdentifier value) {
      value.getClass();
      ensureModulesIsMutable();
      modules_.set(index, value);
    }

    @Override
    @Deprecated
    public List<Sample> getSamplesList() {
      return samples_;
    }

    @Override
    public int getSamplingPeriod() {
      return samplingPeriod_;
    }

    public final void clearModules() {
      modules_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void setSamplingPeriod(int value) {
      bitField0_ |= 2;
      samplingPeriod_ = value;
    }

    @Override
    public ModuleIdentifier getModules(int index) {
      return modules_.get(index);
    }

    @Override
    public List<AsyncBacktrace> getAsyncBacktracesList() {
      return asyncBacktraces_;
    }

    public final void clearSamplingPeriod() {
      bitField0_ &= ~2;
      samplingPeriod_ = 0;
    }

    public final void setMetadata(int index, MetadataItem value) {
      value.getClass();
      ensureMetadataIsMutable();
      metadata_.set(index, value);
    }

    public final void clearMetadata() {
      metadata_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public int getMetadataCount() {
      return metadata_.size();
    }

    public final void setDurationNanos(long value) {
      bitField0_ |= 1;
      durationNanos_ = value;
    }

    public final void clearDurationNanos() {
      bitField0_ &= ~1;
      durationNanos_ = 0L;
    }

    public final void setPlatformId(int value) {
      bitField0_ |= 4;
      platformId_ = value;
    }

    public final void clearPlatformId() {
      bitField0_ &= ~4;
      platformId_ = 0;
    }

    public final void setStacks(int index, Stack value) {
      value.getClass();
      ensureStacksIsMutable();
      stacks_.set(index, value);
    }

    @Override
    @Deprecated
    public int getSamplesCount() {
      return samples_.size();
    }

    @Override
    public StackSample getStackSamples(int index) {
      return stackSamples_.get(index);
    }

    public final void clearStacks() {
      stacks_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void setStackSamples(int index, StackSample value) {
      value.getClass();
      ensureStackSamplesIsMutable();
      stackSamples_.set(index, value);
    }

    public final void clearStackSamples() {
      stackSamples_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void ensureAsyncBacktracesIsMutable() {
      Internal.ProtobufList<AsyncBacktrace> list = asyncBacktraces_;
      if (!list.isModifiable()) {
        asyncBacktraces_ = GeneratedMessageLite.mutableCopy(list);
      }
    }

    public final void ensureSamplesIsMutable() {
      Internal.ProtobufList<Sample> list = samples_;
      if (!list.isModifiable()) {
        samples_ = GeneratedMessageLite.mutableCopy(list);
      }
    }

    public final void ensureSampleTimestampsIsMutable() {
      Internal.LongList list = sampleTimestamps_;
      if (!list.isModifiable()) {
        sampleTimestamps_ = GeneratedMessageLite.mutableCopy(list);
      }
    }

    @Override
    public int getAsyncBacktracesCount() {
      return asyncBacktraces_.size();
    }

    public final void ensureModulesIsMutable() {
      Internal.ProtobufList<ModuleIdentifier> list = modules_;
      if (!list.isModifiable()) {
        modules_ = GeneratedMessageLite.mutableCopy(list);
      }
    }

    public final void ensureMetadataIsMutable() {
      Internal.ProtobufList<MetadataItem> list = metadata_;
      if (!list.isModifiable()) {
        metadata_ = GeneratedMessageLite.mutableCopy(list);
      }
    }

    public final void ensureStacksIsMutable() {
      Internal.ProtobufList<Stack> list = stacks_;
      if (!list.isModifiable()) {
        stacks_ = GeneratedMessageLite.mutableCopy(list);
      }
    }

    @Override
    public int getSampleTimestampsCount() {
      return sampleTimestamps_.size();
    }

    public final void ensureStackSamplesIsMutable() {
      Internal.ProtobufList<StackSample> list = stackSamples_;
      if (!list.isModifiable()) {
        stackSamples_ = GeneratedMessageLite.mutableCopy(list);
      }
    }

    public AsyncBacktraceOrBuilder getAsyncBacktracesOrBuilder(int index) {
      return asyncBacktraces_.get(index);
    }

    @Override
    public AsyncBacktrace getAsyncBacktraces(int index) {
      return asyncBacktraces_.get(index);
    }

    public List<? extends AsyncBacktraceOrBuilder> getAsyncBacktracesOrBuilderList() {
      return asyncBacktraces_;
    }

    @Deprecated
    public SampleOrBuilder getSamplesOrBuilder(int index) {
      return samples_.get(index);
    }

    @Override
    public Stack getStacks(int index) {
      return stacks_.get(index);
    }

    @Deprecated
    public List<? extends SampleOrBuilder> getSamplesOrBuilderList() {
      return samples_;
    }

    @Override
    public int getModulesCount() {
      return modules_.size();
    }

    @Override
    public MetadataItem getMetadata(int index) {
      return metadata_.get(index);
    }

    public ModuleIdentifierOrBuilder getModulesOrBuilder(int index) {
      return modules_.get(index);
    }

    public List<? extends ModuleIdentifierOrBuilder> getModulesOrBuilderList() {
      return modules_;
    }

    public MetadataItemOrBuilder getMetadataOrBuilder(int index) {
      return metadata_.get(index);
    }

    @Override
    public int getPlatformId() {
      return platformId_;
    }

    @Override
    public List<Stack> getStacksList() {
      return stacks_;
    }

    public List<? extends MetadataItemOrBuilder> getMetadataOrBuilderList() {
      return metadata_;
    }

    @Override
    public List<MetadataItem> getMetadataList() {
      return metadata_;
    }

    @Override
    public List<StackSample> getStackSamplesList() {
      return stackSamples_;
    }

    public StackOrBuilder getStacksOrBuilder(int index) {
      return stacks_.get(index);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new CallStackProfile();
        case NEW_BUILDER:
          return new CallStackProfile.Builder(null);
        case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0007\u0000\u0001\u001b\u0002\u001b\u0003\u1002\u0000\u0004\u1004\u0001\u0005\u0014\u0006\u001b\u0007\u001b\u0008\u001b\u0009\u001b\n\u1004\u0002",
              new Object[]{"bitField0_", "samples_", Sample.class, "modules_", ModuleIdentifier.class, "durationNanos_", "samplingPeriod_", "sampleTimestamps_", "metadata_", MetadataItem.class, "asyncBacktraces_", AsyncBacktrace.class, "stacks_", Stack.class, "stackSamples_", StackSample.class, "platformId_"});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<CallStackProfile> parser = DEFAULT_PARSER;
          if (parser == null) {
            synchronized (CallStackProfile.class) {
              parser = DEFAULT_PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CallStackProfile>(DEFAULT_INSTANCE);
                DEFAULT_PARSER = parser;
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

    public List<? extends StackOrBuilder> getStacksOrBuilderList() {
      return stacks_;
    }

    public StackSampleOrBuilder getStackSamplesOrBuilder(int index) {
      return stackSamples_.get(index);
    }

    public List<? extends StackSampleOrBuilder> getStackSamplesOrBuilderList() {
      return stackSamples_;
    }

    @Override
    public int getStackSamplesCount() {
      return stackSamples_.size();
    }

    @Override
    public boolean hasDurationNanos() {
      return (bitField0_ & 1) != 0;
    }

    public final void addAllAsyncBacktraces(Iterable<? extends AsyncBacktrace> values) {
      ensureAsyncBacktracesIsMutable();
      AbstractMessageLite.addAll(values, asyncBacktraces_);
    }

    @Override
    @Deprecated
    public Sample getSamples(int index) {
      return samples_.get(index);
    }

    public final void addAllSamples(Iterable<? extends Sample> values) {
      ensureSamplesIsMutable();
      AbstractMessageLite.addAll(values, samples_);
    }

    public final void addAllSampleTimestamps(Iterable<? extends Long> values) {
      ensureSampleTimestampsIsMutable();
      AbstractMessageLite.addAll(values, sampleTimestamps_);
    }

    public final void addAllModules(Iterable<? extends ModuleIdentifier> values) {
      ensureModulesIsMutable();
      AbstractMessageLite.addAll(values, modules_);
    }

    public final void addAllMetadata(Iterable<? extends MetadataItem> values) {
      ensureMetadataIsMutable();
      AbstractMessageLite.addAll(values, metadata_);
    }

    public final void addAllStacks(Iterable<? extends Stack> values) {
      ensureStacksIsMutable();
      AbstractMessageLite.addAll(values, stacks_);
    }

    public final void addAllStackSamples(Iterable<? extends StackSample> values) {
      ensureStackSamplesIsMutable();
      AbstractMessageLite.addAll(values, stackSamples_);
    }

    public final void addAsyncBacktraces(int index, AsyncBacktrace value) {
      value.getClass();
      ensureAsyncBacktracesIsMutable();
      asyncBacktraces_.add(index, value);
    }

    public final void addAsyncBacktraces(AsyncBacktrace value) {
      value.getClass();
      ensureAsyncBacktracesIsMutable();
      asyncBacktraces_.add(value);
    }

    public final void addSamples(int index, Sample value) {
      value.getClass();
      ensureSamplesIsMutable();
      samples_.add(index, value);
    }

    public final void addSamples(Sample value) {
      value.getClass();
      ensureSamplesIsMutable();
      samples_.add(value);
    }

    @Override
    public int getStacksCount() {
      return stacks_.size();
    }

    @Override
    public List<ModuleIdentifier> getModulesList() {
      return modules_;
    }

    public final void addSampleTimestamps(long value) {
      ensureSampleTimestampsIsMutable();
      sampleTimestamps_.addLong(value);
    }

    public final void addModules(int index, ModuleIdentifier value) {
      value.getClass();
      ensureModulesIsMutable();
      modules_.add(index, value);
    }

    public final void addModules(ModuleIdentifier value) {
      value.getClass();
      ensureModulesIsMutable();
      modules_.add(value);
    }

    public final void removeAsyncBacktraces(int index) {
      ensureAsyncBacktracesIsMutable();
      asyncBacktraces_.remove(index);
    }

    public static final class Sample extends GeneratedMessageLite<Sample, Sample.Builder> implements SampleOrBuilder {
      public static final int LOCATIONS_FIELD_NUMBER = 1;
      public static final int COUNT_FIELD_NUMBER = 2;
      public static volatile Parser<Sample> DEFAULT_PARSER;
      public static final int PROCESS_PHASES_FIELD_NUMBER = 3;
      // Maps stored enum numbers back to phases, falling back to MAIN_LOOP_START for unknown numbers.
      public static final Internal.IntListAdapter.IntConverter<ExecutionContextProtos.ProcessPhase> PROCESS_PHASES_CONVERTER =
          new Internal.IntListAdapter.IntConverter<ExecutionContextProtos.ProcessPhase>() {
            @Override
            public ExecutionContextProtos.ProcessPhase convert(int from) {
              ExecutionContextProtos.ProcessPhase phase = ExecutionContextProtos.ProcessPhase.forNumber(from);
              return phase == null ? ExecutionContextProtos.ProcessPhase.MAIN_LOOP_START : phase;
            }
          };
      public static final Sample DEFAULT_INSTANCE = new Sample();
      public int bitField0_;
      public long count_;
      public Internal.ProtobufList<Location> locations_ = GeneratedMessageLite.emptyProtobufList();
      public Internal.IntList processPhases_ = GeneratedMessageLite.emptyIntList();

      static {
        GeneratedMessageLite.registerDefaultInstance(Sample.class, DEFAULT_INSTANCE);
      }

      public static void setCount(Sample sample, long value) {
        sample.setCount(value);
      }

      public static void setLocations(Sample sample, int index, Location location) {
        sample.setLocations(index, location);
      }

      public static void setProcessPhases(Sample sample, int index, ExecutionContextProtos.ProcessPhase phase) {
        sample.setProcessPhases(index, phase);
      }

      public static Sample defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Sample getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Sample.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static Sample.Builder newBuilder(Sample prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Sample parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Sample parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Sample parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Sample parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Sample parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Sample parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Sample parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Sample parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Sample parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Sample parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Sample parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Sample parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<Sample> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static void addAllLocations(Sample sample, Iterable iterable) {
        sample.addAllLocations(iterable);
      }

      public static void addAllProcessPhases(Sample sample, Iterable iterable) {
        sample.addAllProcessPhases(iterable);
      }

      public static void addLocations(Sample sample, int index, Location location) {
        sample.addLocations(index, location);
      }

      public static void addLocations(Sample sample, Location location) {
        sample.addLocations(location);
      }

      public static void addProcessPhases(Sample sample, ExecutionContextProtos.ProcessPhase phase) {
        sample.addProcessPhases(phase);
      }

      public static void clearCount(Sample sample) {
        sample.clearCount();
      }

      public static void clearLocations(Sample sample) {
        sample.clearLocations();
      }

      public static void clearProcessPhases(Sample sample) {
        sample.clearProcessPhases();
      }

      public static void removeLocations(Sample sample, int index) {
        sample.removeLocations(index);
      }

      public final void addAllLocations(Iterable<? extends Location> values) {
        ensureLocationsIsMutable();
        AbstractMessageLite.addAll(values, locations_);
      }

      public final void addAllProcessPhases(Iterable<? extends ExecutionContextProtos.ProcessPhase> values) {
        ensureProcessPhasesIsMutable();
        for (ExecutionContextProtos.ProcessPhase phase : values) {
          processPhases_.addInt(phase.getNumber());
        }
      }

      public final void addLocations(int index, Location value) {
        value.getClass();
        ensureLocationsIsMutable();
        locations_.add(index, value);
      }

      public final void addLocations(Location value) {
        value.getClass();
        ensureLocationsIsMutable();
        locations_.add(value);
      }

      public final void addProcessPhases(ExecutionContextProtos.ProcessPhase value) {
        value.getClass();
        ensureProcessPhasesIsMutable();
        processPhases_.addInt(value.getNumber());
      }

      public final void clearCount() {
        bitField0_ &= ~1;
        count_ = 0L;
      }

      @Override
      public int getLocationsCount() {
        return locations_.size();
      }

      public final void clearLocations() {
        locations_ = GeneratedMessageLite.emptyProtobufList();
      }

      @Override
      public Location getLocations(int index) {
        return locations_.get(index);
      }

      public final void clearProcessPhases() {
        processPhases_ = GeneratedMessageLite.emptyIntList();
      }

      public final void ensureLocationsIsMutable() {
        Internal.ProtobufList<Location> list = locations_;
        if (!list.isModifiable()) {
          locations_ = GeneratedMessageLite.mutableCopy(list);
        }
      }

      public final void ensureProcessPhasesIsMutable() {
        Internal.IntList list = processPhases_;
        if (!list.isModifiable()) {
          processPhases_ = GeneratedMessageLite.mutableCopy(list);
        }
      }

      public LocationOrBuilder getLocationsOrBuilder(int index) {
        return locations_.get(index);
      }

      public List<? extends LocationOrBuilder> getLocationsOrBuilderList() {
        return locations_;
      }

      @Override
      public List<ExecutionContextProtos.ProcessPhase> getProcessPhasesList() {
        return new Internal.IntListAdapter<ExecutionContextProtos.ProcessPhase>(processPhases_, PROCESS_PHASES_CONVERTER);
      }

      @Override
      public int getProcessPhasesCount() {
        return processPhases_.size();
      }

      @Override
      public ExecutionContextProtos.ProcessPhase getProcessPhases(int index) {
        ExecutionContextProtos.ProcessPhase phase = ExecutionContextProtos.ProcessPhase.forNumber(processPhases_.getInt(index));
        return phase == null ? ExecutionContextProtos.ProcessPhase.MAIN_LOOP_START : phase;
      }

      public final void removeLocations(int index) {
        ensureLocationsIsMutable();
        locations_.remove(index);
      }

      @Override
      public long getCount() {
        return count_;
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new Sample();
          case NEW_BUILDER:
            return new Sample.Builder(null);
          case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002\u1002\u0000\u0003\u0016",
                new Object[]{"bitField0_", "locations_", Location.class, "count_", "processPhases_"});
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<Sample> parser = DEFAULT_PARSER;
            if (parser == null) {
              synchronized (Sample.class) {
                parser = DEFAULT_PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Sample>(DEFAULT_INSTANCE);
                  DEFAULT_PARSER = parser;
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

      public final void setCount(long value) {
        bitField0_ |= 1;
        count_ = value;
      }

      public final void setLocations(int index, Location value) {
        value.getClass();
        ensureLocationsIsMutable();
        locations_.set(index, value);
      }

      public final void setProcessPhases(int index, ExecutionContextProtos.ProcessPhase value) {
        value.getClass();
        ensureProcessPhasesIsMutable();
        processPhases_.setInt(index, value.getNumber());
      }

      @Override
      public boolean hasCount() {
        return (bitField0_ & 1) != 0;
      }

      @Override
      public List<Location> getLocationsList() {
        return locations_;
      }

      public static final class Builder extends GeneratedMessageLite.Builder<Sample, Sample.Builder>
          implements SampleOrBuilder {
        public Builder(ConstructorMarker marker) {
          this();
        }

        @Override
        public int getLocationsCount() {
          return instance.getLocationsCount();
        }

        @Override
        public Location getLocations(int index) {
          return instance.getLocations(index);
        }

        @Override
        public List<ExecutionContextProtos.ProcessPhase> getProcessPhasesList() {
          return instance.getProcessPhasesList();
        }

        @Override
        public int getProcessPhasesCount() {
          return instance.getProcessPhasesCount();
        }

        public Sample.Builder addAllLocations(Iterable<? extends Location> values) {
          copyOnWrite();
          Sample.addAllLocations(instance, values);
          return this;
        }

        public Sample.Builder addAllProcessPhases(Iterable<? extends ExecutionContextProtos.ProcessPhase> values) {
          copyOnWrite();
          Sample.addAllProcessPhases(instance, values);
          return this;
        }

        public Sample.Builder addLocations(int index, Location.Builder builderForValue) {
          copyOnWrite();
          Sample.addLocations(instance, index, builderForValue.build());
          return this;
        }

        public Sample.Builder addLocations(int index, Location value) {
          copyOnWrite();
          Sample.addLocations(instance, index, value);
          return this;
        }

        public Sample.Builder addLocations(Location.Builder builderForValue) {
          copyOnWrite();
          Sample.addLocations(instance, builderForValue.build());
          return this;
        }

        @Override
        public ExecutionContextProtos.ProcessPhase getProcessPhases(int index) {
          return instance.getProcessPhases(index);
        }

        public Sample.Builder addLocations(Location value) {
          copyOnWrite();
          Sample.addLocations(instance, value);
          return this;
        }

        @Override
        public long getCount() {
          return instance.getCount();
        }

        public Sample.Builder addProcessPhases(ExecutionContextProtos.ProcessPhase value) {
          copyOnWrite();
          Sample.addProcessPhases(instance, value);
          return this;
        }

        public Sample.Builder clearCount() {
          copyOnWrite();
          Sample.clearCount(instance);
          return this;
        }

        public Sample.Builder clearLocations() {
          copyOnWrite();
          Sample.clearLocations(instance);
          return this;
        }

        public Sample.Builder clearProcessPhases() {
          copyOnWrite();
          Sample.clearProcessPhases(instance);
          return this;
        }

        @Override
        public boolean hasCount() {
          return instance.hasCount();
        }

        public Sample.Builder removeLocations(int index) {
          copyOnWrite();
          Sample.removeLocations(instance, index);
          return this;
        }

        public Sample.Builder setCount(long value) {
          copyOnWrite();
          Sample.setCount(instance, value);
          return this;
        }

        public Sample.Builder setLocations(int index, Location.Builder builderForValue) {
          copyOnWrite();
          Sample.setLocations(instance, index, builderForValue.build());
          return this;
        }

        public Sample.Builder setLocations(int index, Location value) {
          copyOnWrite();
          Sample.setLocations(instance, index, value);
          return this;
        }

        public Sample.Builder setProcessPhases(int index, ExecutionContextProtos.ProcessPhase value) {
          copyOnWrite();
          Sample.setProcessPhases(instance, index, value);
          return this;
        }

        @Override
        public List<Location> getLocationsList() {
          return Collections.unmodifiableList(instance.getLocationsList());
        }

        public Builder() {
          super(Sample.defaultInstance());
        }
      }
    }

    public interface SampleOrBuilder extends MessageLiteOrBuilder {
      int getLocationsCount();

      Location getLocations(int index);

      List<ExecutionContextProtos.ProcessPhase> getProcessPhasesList();

      int getProcessPhasesCount();

      ExecutionContextProtos.ProcessPhase getProcessPhases(int index);

      long getCount();

      boolean hasCount();

      List<Location> getLocationsList();
    }

    public static final class ModuleIdentifier
        extends GeneratedMessageLite<ModuleIdentifier, ModuleIdentifier.Builder>
        implements ModuleIdentifierOrBuilder {
      public static final int BASE_ADDRESS_FIELD_NUMBER = 2;
      public static volatile Parser<ModuleIdentifier> DEFAULT_PARSER;
      public static final int BUILD_ID_FIELD_NUMBER = 1;
      public static final ModuleIdentifier DEFAULT_INSTANCE = new ModuleIdentifier();
      public int bitField0_;
      public long baseAddress_;
      public String buildId_ = "";

      static {
        GeneratedMessageLite.registerDefaultInstance(ModuleIdentifier.class, DEFAULT_INSTANCE);
      }

      public static ModuleIdentifier.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static ModuleIdentifier.Builder newBuilder(ModuleIdentifier prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static ModuleIdentifier parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static ModuleIdentifier parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ModuleIdentifier parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ModuleIdentifier parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ModuleIdentifier parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static ModuleIdentifier parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ModuleIdentifier parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static ModuleIdentifier parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ModuleIdentifier parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ModuleIdentifier parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ModuleIdentifier parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ModuleIdentifier parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<ModuleIdentifier> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static void clearBuildId(ModuleIdentifier identifier) {
        identifier.clearBuildId();
      }

      public static void clearBaseAddress(ModuleIdentifier identifier) {
        identifier.clearBaseAddress();
      }

      public static void setBuildId(ModuleIdentifier identifier, String value) {
        identifier.setBuildId(value);
      }

      public static void setBuildIdBytes(ModuleIdentifier identifier, ByteString value) {
        identifier.setBuildIdBytes(value);
      }

      public static void setBaseAddress(ModuleIdentifier identifier, long value) {
        identifier.setBaseAddress(value);
      }

      public static ModuleIdentifier defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static ModuleIdentifier getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public String getBuildId() {
        return buildId_;
      }

      @Override
      public boolean hasBaseAddress() {
        return (bitField0_ & 2) != 0;
      }

      public final void setBuildId(String value) {
        value.getClass();
        bitField0_ |= 1;
        buildId_ = value;
      }

      public final void setBuildIdBytes(ByteString value) {
        buildId_ = value.toStringUtf8();
        bitField0_ |= 1;
      }

      public final void setBaseAddress(long value) {
        bitField0_ |= 2;
        baseAddress_ = value;
      }

      @Override
      public ByteString getBuildIdBytes() {
        return ByteString.copyFromUtf8(buildId_);
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new ModuleIdentifier();
          case NEW_BUILDER:
            return new ModuleIdentifier.Builder(null);
          case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001",
                new Object[]{"bitField0_", "buildId_", "baseAddress_"});
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<ModuleIdentifier> parser = DEFAULT_PARSER;
            if (parser == null) {
              synchronized (ModuleIdentifier.class) {
                parser = DEFAULT_PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ModuleIdentifier>(DEFAULT_INSTANCE);
                  DEFAULT_PARSER = parser;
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
      public long getBaseAddress() {
        return baseAddress_;
      }

      public final void clearBuildId() {
        bitField0_ &= ~1;
        buildId_ = getDefaultInstance().getBuildId();
      }

      @Override
      public boolean hasBuildId() {
        return (bitField0_ & 1) != 0;
      }

      public final void clearBaseAddress() {
        bitField0_ &= ~2;
        baseAddress_ = 0L;
      }

      public static final class Builder
          extends GeneratedMessageLite.Builder<ModuleIdentifier, ModuleIdentifier.Builder>
          implements ModuleIdentifierOrBuilder {
        public Builder(ConstructorMarker marker) {
          this();
        }

        @Override
        public String getBuildId() {
          return instance.getBuildId();
        }

        @Override
        public boolean hasBaseAddress() {
          return instance.hasBaseAddress();
        }

        @Override
        public ByteString getBuildIdBytes() {
          return instance.getBuildIdBytes();
        }

        public ModuleIdentifier.Builder clearBuildId() {
          copyOnWrite();
          ModuleIdentifier.clearBuildId(instance);
          return this;
        }

        public ModuleIdentifier.Builder clearBaseAddress() {
          copyOnWrite();
          ModuleIdentifier.clearBaseAddress(instance);
          return this;
        }

        public ModuleIdentifier.Builder setBuildId(String value) {
          copyOnWrite();
          ModuleIdentifier.setBuildId(instance, value);
          return this;
        }

        public ModuleIdentifier.Builder setBuildIdBytes(ByteString value) {
          copyOnWrite();
          ModuleIdentifier.setBuildIdBytes(instance, value);
          return this;
        }

        public ModuleIdentifier.Builder setBaseAddress(long value) {
          copyOnWrite();
          ModuleIdentifier.setBaseAddress(instance, value);
          return this;
        }

        @Override
        public long getBaseAddress() {
          return instance.getBaseAddress();
        }

        @Override
        public boolean hasBuildId() {
          return instance.hasBuildId();
        }

        public Builder() {
          super(ModuleIdentifier.defaultInstance());
        }
      }
    }

    public interface ModuleIdentifierOrBuilder extends MessageLiteOrBuilder {
      String getBuildId();

      boolean hasBaseAddress();

      ByteString getBuildIdBytes();

      long getBaseAddress();

      boolean hasBuildId();
    }

    public static final class MetadataItem extends GeneratedMessageLite<MetadataItem, MetadataItem.Builder>
        implements MetadataItemOrBuilder {
      public static final int TYPE_FIELD_NUMBER = 1;
      public static final int VALUE_FIELD_NUMBER = 3;
      public static final int KEY_FIELD_NUMBER = 2;
      public static volatile Parser<MetadataItem> DEFAULT_PARSER;
      public static final MetadataItem DEFAULT_INSTANCE = new MetadataItem();
      public int bitField0_;
      public int type_;
      public long key_;
      public long value_;

      static {
        GeneratedMessageLite.registerDefaultInstance(MetadataItem.class, DEFAULT_INSTANCE);
      }

      private void clearValue() {
        bitField0_ &= ~4;
        value_ = 0L;
      }

      public static MetadataItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static MetadataItem.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static MetadataItem.Builder newBuilder(MetadataItem prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static MetadataItem parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static MetadataItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static MetadataItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static MetadataItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static MetadataItem parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static MetadataItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static MetadataItem parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static MetadataItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static MetadataItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static MetadataItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static MetadataItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static MetadataItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<MetadataItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private void setValue(long value) {
        bitField0_ |= 4;
        value_ = value;
      }

      public static void clearKey(MetadataItem item) {
        item.clearKey();
      }

      public static void clearType(MetadataItem item) {
        item.clearType();
      }

      public static void clearValue(MetadataItem item) {
        item.clearValue();
      }

      public static void setKey(MetadataItem item, long value) {
        item.setKey(value);
      }

      public static void setType(MetadataItem item, int value) {
        item.setType(value);
      }

      public static void setValue(MetadataItem item, long value) {
        item.setValue(value);
      }

      public static MetadataItem defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public int getType() {
        return type_;
      }

      @Override
      public boolean hasType() {
        return (bitField0_ & 1) != 0;
      }

      public final void setKey(long value) {
        bitField0_ |= 2;
        key_ = value;
      }

      public final void setType(int value) {
        bitField0_ |= 1;
        type_ = value;
      }

      @Override
      public long getKey() {
        return key_;
      }

      @Override
      public long getValue() {
        return value_;
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new MetadataItem();
          case NEW_BUILDER:
            return new MetadataItem.Builder(null);
          case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1002\u0001\u0003\u1002\u0002",
                new Object[]{"bitField0_", "type_", "key_", "value_"});
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<MetadataItem> parser = DEFAULT_PARSER;
            if (parser == null) {
              synchronized (MetadataItem.class) {
                parser = DEFAULT_PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MetadataItem>(DEFAULT_INSTANCE);
                  DEFAULT_PARSER = parser;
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
      public boolean hasValue() {
        return (bitField0_ & 4) != 0;
      }

      @Override
      public boolean hasKey() {
        return (bitField0_ & 2) != 0;
      }

      public final void clearKey() {
        bitField0_ &= ~2;
        key_ = 0L;
      }

      public final void clearType() {
        bitField0_ &= ~1;
        type_ = 0;
      }

      public static final class Builder extends GeneratedMessageLite.Builder<MetadataItem, MetadataItem.Builder>
          implements MetadataItemOrBuilder {
        public Builder(ConstructorMarker marker) {
          this();
        }

        @Override
        public int getType() {
          return instance.getType();
        }

        @Override
        public boolean hasType() {
          return instance.hasType();
        }

        public MetadataItem.Builder clearKey() {
          copyOnWrite();
          MetadataItem.clearKey(instance);
          return this;
        }

        public MetadataItem.Builder clearType() {
          copyOnWrite();
          MetadataItem.clearType(instance);
          return this;
        }

        public MetadataItem.Builder clearValue() {
          copyOnWrite();
          MetadataItem.clearValue(instance);
          return this;
        }

        public MetadataItem.Builder setKey(long value) {
          copyOnWrite();
          MetadataItem.setKey(instance, value);
          return this;
        }

        public MetadataItem.Builder setType(int value) {
          copyOnWrite();
          MetadataItem.setType(instance, value);
          return this;
        }

        public MetadataItem.Builder setValue(long value) {
          copyOnWrite();
          MetadataItem.setValue(instance, value);
          return this;
        }

        @Override
        public long getKey() {
          return instance.getKey();
        }

        @Override
        public long getValue() {
          return instance.getValue();
        }

        @Override
        public boolean hasValue() {
          return instance.hasValue();
        }

        @Override
        public boolean hasKey() {
          return instance.hasKey();
        }

        public Builder() {
          super(MetadataItem.defaultInstance());
        }
      }
    }

    public interface MetadataItemOrBuilder extends MessageLiteOrBuilder {
      int getType();

      boolean hasType();

      long getKey();

      long getValue();

      boolean hasValue();

      boolean hasKey();
    }

    public static final class AsyncBacktrace extends GeneratedMessageLite<AsyncBacktrace, AsyncBacktrace.Builder>
        implements AsyncBacktraceOrBuilder {
      public static final int LOCATIONS_FIELD_NUMBER = 1;
      public static volatile Parser<AsyncBacktrace> DEFAULT_PARSER;
      public static final AsyncBacktrace DEFAULT_INSTANCE = new AsyncBacktrace();
      public Internal.ProtobufList<Location> locations_ = GeneratedMessageLite.emptyProtobufList();

      static {
        GeneratedMessageLite.registerDefaultInstance(AsyncBacktrace.class, DEFAULT_INSTANCE);
      }

      private void clearLocations() {
        locations_ = GeneratedMessageLite.emptyProtobufList();
      }

      private void ensureLocationsIsMutable() {
        Internal.ProtobufList<Location> list = locations_;
        if (!list.isModifiable()) {
          locations_ = GeneratedMessageLite.mutableCopy(list);
        }
      }

      public static AsyncBacktrace getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static AsyncBacktrace.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static AsyncBacktrace.Builder newBuilder(AsyncBacktrace prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static AsyncBacktrace parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AsyncBacktrace parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AsyncBacktrace parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AsyncBacktrace parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AsyncBacktrace parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AsyncBacktrace parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AsyncBacktrace parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static AsyncBacktrace parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AsyncBacktrace parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AsyncBacktrace parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AsyncBacktrace parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AsyncBacktrace parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<AsyncBacktrace> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private void removeLocations(int index) {
        ensureLocationsIsMutable();
        locations_.remove(index);
      }

      public static void addAllLocations(AsyncBacktrace backtrace, Iterable iterable) {
        backtrace.addAllLocations(iterable);
      }

      public static void addLocations(AsyncBacktrace backtrace, int index, Location location) {
        backtrace.addLocations(index, location);
      }

      public static void addLocations(AsyncBacktrace backtrace, Location location) {
        backtrace.addLocations(location);
      }

      public static void clearLocations(AsyncBacktrace backtrace) {
        backtrace.clearLocations();
      }

      public static void removeLocations(AsyncBacktrace backtrace, int index) {
        backtrace.removeLocations(index);
      }

      public static void setLocations(AsyncBacktrace backtrace, int index, Location location) {
        backtrace.setLocations(index, location);
      }

      public static AsyncBacktrace defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private void addAllLocations(Iterable<? extends Location> values) {
        ensureLocationsIsMutable();
        AbstractMessageLite.addAll(values, locations_);
      }

      public final void addLocations(Location value) {
        value.getClass();
        ensureLocationsIsMutable();
        locations_.add(value);
      }

      public LocationOrBuilder getLocationsOrBuilder(int index) {
        return locations_.get(index);
      }

      public List<? extends LocationOrBuilder> getLocationsOrBuilderList() {
        return locations_;
      }

      @Override
      public int getLocationsCount() {
        return locations_.size();
      }

      @Override
      public List<Location> getLocationsList() {
        return locations_;
      }

      public final void setLocations(int index, Location value) {
        value.getClass();
        ensureLocationsIsMutable();
        locations_.set(index, value);
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new AsyncBacktrace();
          case NEW_BUILDER:
            return new AsyncBacktrace.Builder(null);
          case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                new Object[]{"locations_", Location.class});
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<AsyncBacktrace> parser = DEFAULT_PARSER;
            if (parser == null) {
              synchronized (AsyncBacktrace.class) {
                parser = DEFAULT_PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AsyncBacktrace>(DEFAULT_INSTANCE);
                  DEFAULT_PARSER = parser;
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
      public Location getLocations(int index) {
        return locations_.get(index);
      }

      public final void addLocations(int index, Location value) {
        value.getClass();
        ensureLocationsIsMutable();
        locations_.add(index, value);
      }

      public static final class Builder
          extends GeneratedMessageLite.Builder<AsyncBacktrace, AsyncBacktrace.Builder>
          implements AsyncBacktraceOrBuilder {
        public Builder(ConstructorMarker marker) {
          this();
        }

        @Override
        public int getLocationsCount() {
          return instance.getLocationsCount();
        }

        @Override
        public List<Location> getLocationsList() {
          return Collections.unmodifiableList(instance.getLocationsList());
        }

        public AsyncBacktrace.Builder addAllLocations(Iterable<? extends Location> values) {
          copyOnWrite();
          AsyncBacktrace.addAllLocations(instance, values);
          return this;
        }

        public AsyncBacktrace.Builder addLocations(int index, Location.Builder builderForValue) {
          copyOnWrite();
          AsyncBacktrace.addLocations(instance, index, builderForValue.build());
          return this;
        }

        public AsyncBacktrace.Builder addLocations(int index, Location value) {
          copyOnWrite();
          AsyncBacktrace.addLocations(instance, index, value);
          return this;
        }

        public AsyncBacktrace.Builder addLocations(Location.Builder builderForValue) {
          copyOnWrite();
          AsyncBacktrace.addLocations(instance, builderForValue.build());
          return this;
        }

        public AsyncBacktrace.Builder addLocations(Location value) {
          copyOnWrite();
          AsyncBacktrace.addLocations(instance, value);
          return this;
        }

        public AsyncBacktrace.Builder clearLocations() {
          copyOnWrite();
          AsyncBacktrace.clearLocations(instance);
          return this;
        }

        public AsyncBacktrace.Builder removeLocations(int index) {
          copyOnWrite();
          AsyncBacktrace.removeLocations(instance, index);
          return this;
        }

        public AsyncBacktrace.Builder setLocations(int index, Location.Builder builderForValue) {
          copyOnWrite();
          AsyncBacktrace.setLocations(instance, index, builderForValue.build());
          return this;
        }

        public AsyncBacktrace.Builder setLocations(int index, Location value) {
          copyOnWrite();
          AsyncBacktrace.setLocations(instance, index, value);
          return this;
        }

        @Override
        public Location getLocations(int index) {
          return instance.getLocations(index);
        }

        public Builder() {
          super(AsyncBacktrace.defaultInstance());
        }
      }
    }

    public interface AsyncBacktraceOrBuilder extends MessageLiteOrBuilder {
      int getLocationsCount();

      List<Location> getLocationsList();

      Location getLocations(int index);
    }

    public static final class Stack extends GeneratedMessageLite<Stack, Stack.Builder> implements StackOrBuilder {
      public static final int LOCATIONS_FIELD_NUMBER = 1;
      public static volatile Parser<Stack> DEFAULT_PARSER;
      public static final Stack DEFAULT_INSTANCE = new Stack();
      public Internal.ProtobufList<Location> locations_ = GeneratedMessageLite.emptyProtobufList();

      static {
        GeneratedMessageLite.registerDefaultInstance(Stack.class, DEFAULT_INSTANCE);
      }

      private void addLocations(Location value) {
        value.getClass();
        ensureLocationsIsMutable();
        locations_.add(value);
      }

      private void clearLocations() {
        locations_ = GeneratedMessageLite.emptyProtobufList();
      }

      private void ensureLocationsIsMutable() {
        Internal.ProtobufList<Location> list = locations_;
        if (!list.isModifiable()) {
          locations_ = GeneratedMessageLite.mutableCopy(list);
        }
      }

      public static Stack getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Stack.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static Stack.Builder newBuilder(Stack prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Stack parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Stack parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Stack parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Stack parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Stack parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Stack parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Stack parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Stack parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Stack parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Stack parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Stack parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Stack parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<Stack> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private void removeLocations(int index) {
        ensureLocationsIsMutable();
        locations_.remove(index);
      }

      private void setLocations(int index, Location value) {
        value.getClass();
        ensureLocationsIsMutable();
        locations_.set(index, value);
      }

      public static void addAllLocations(Stack stack, Iterable iterable) {
        stack.addAllLocations(iterable);
      }

      public static void addLocations(Stack stack, int index, Location location) {
        stack.addLocations(index, location);
      }

      public static void addLocations(Stack stack, Location location) {
        stack.addLocations(location);
      }

      public static void clearLocations(Stack stack) {
        stack.clearLocations();
      }

      public static void removeLocations(Stack stack, int index) {
        stack.removeLocations(index);
      }

      public static void setLocations(Stack stack, int index, Location location) {
        stack.setLocations(index, location);
      }

      public static Stack defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private void addAllLocations(Iterable<? extends Location> values) {
        ensureLocationsIsMutable();
        AbstractMessageLite.addAll(values, locations_);
      }

      private void addLocations(int index, Location value) {
        value.getClass();
        ensureLocationsIsMutable();
        locations_.add(index, value);
      }

      public LocationOrBuilder getLocationsOrBuilder(int index) {
        return locations_.get(index);
      }

      public List<? extends LocationOrBuilder> getLocationsOrBuilderList() {
        return locations_;
      }

      @Override
      public int getLocationsCount() {
        return locations_.size();
      }

      @Override
      public Location getLocations(int index) {
        return locations_.get(index);
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new Stack();
          case NEW_BUILDER:
            return new Stack.Builder(null);
          case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                new Object[]{"locations_", Location.class});
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<Stack> parser = DEFAULT_PARSER;
            if (parser == null) {
              synchronized (Stack.class) {
                parser = DEFAULT_PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Stack>(DEFAULT_INSTANCE);
                  DEFAULT_PARSER = parser;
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
      public List<Location> getLocationsList() {
        return locations_;
      }

      public static final class Builder extends GeneratedMessageLite.Builder<Stack, Stack.Builder>
          implements StackOrBuilder {
        public Builder(ConstructorMarker marker) {
          this();
        }

        @Override
        public int getLocationsCount() {
          return instance.getLocationsCount();
        }

        @Override
        public Location getLocations(int index) {
          return instance.getLocations(index);
        }

        public Stack.Builder addAllLocations(Iterable<? extends Location> values) {
          copyOnWrite();
          Stack.addAllLocations(instance, values);
          return this;
        }

        public Stack.Builder addLocations(int index, Location.Builder builderForValue) {
          copyOnWrite();
          Stack.addLocations(instance, index, builderForValue.build());
          return this;
        }

        public Stack.Builder addLocations(int index, Location value) {
          copyOnWrite();
          Stack.addLocations(instance, index, value);
          return this;
        }

        public Stack.Builder addLocations(Location.Builder builderForValue) {
          copyOnWrite();
          Stack.addLocations(instance, builderForValue.build());
          return this;
        }

        public Stack.Builder addLocations(Location value) {
          copyOnWrite();
          Stack.addLocations(instance, value);
          return this;
        }

        public Stack.Builder clearLocations() {
          copyOnWrite();
          Stack.clearLocations(instance);
          return this;
        }

        public Stack.Builder removeLocations(int index) {
          copyOnWrite();
          Stack.removeLocations(instance, index);
          return this;
        }

        public Stack.Builder setLocations(int index, Location.Builder builderForValue) {
          copyOnWrite();
          Stack.setLocations(instance, index, builderForValue.build());
          return this;
        }

        public Stack.Builder setLocations(int index, Location value) {
          copyOnWrite();
          Stack.setLocations(instance, index, value);
          return this;
        }

        @Override
        public List<Location> getLocationsList() {
          return Collections.unmodifiableList(instance.getLocationsList());
        }

        public Builder() {
          super(Stack.defaultInstance());
        }
      }
    }

    public interface StackOrBuilder extends MessageLiteOrBuilder {
      int getLocationsCount();

      Location getLocations(int index);

      List<Location> getLocationsList();
    }

    public static final class StackSample extends GeneratedMessageLite<StackSample, StackSample.Builder>
        implements StackSampleOrBuilder {
      public static final int STATE_FIELD_NUMBER = 2;
      public static final int TIMESTAMP_FIELD_NUMBER = 6;
      public static final int THREAD_ID_FIELD_NUMBER = 1;
      public static final int IS_SUSPENDED_FIELD_NUMBER = 3;
      public static final int COUNT_FIELD_NUMBER = 7;
      public static final int PRIORITY_FIELD_NUMBER = 4;
      public static final int METADATA_FIELD_NUMBER = 5;
      public static volatile Parser<StackSample> DEFAULT_PARSER;
      public static final StackSample DEFAULT_INSTANCE = new StackSample();
      public int priority_;
      public long timestamp_;
      public int bitField0_;
      public int threadId_;
      public int state_;
      public boolean isSuspended_;
      public Internal.ProtobufList<MetadataItem> metadata_ = GeneratedMessageLite.emptyProtobufList();
      public long count_ = 1L;

      static {
        GeneratedMessageLite.registerDefaultInstance(StackSample.class, DEFAULT_INSTANCE);
      }

      public static void clearTimestamp(StackSample sample) {
        sample.clearTimestamp();
      }

      public static void removeMetadata(StackSample sample, int index) {
        sample.removeMetadata(index);
      }

      public static void setPriority(StackSample sample, int value) {
        sample.setPriority(value);
      }

      public static void setIsSuspended(StackSample sample, boolean value) {
        sample.setIsSuspended(value);
      }

      public static void setCount(StackSample sample, long value) {
        sample.setCount(value);
      }

      public static void setMetadata(StackSample sample, int index, MetadataItem item) {
        sample.setMetadata(index, item);
      }

      public static void setState(StackSample sample, int value) {
        sample.setState(value);
      }

      public static void setThreadId(StackSample sample, int value) {
        sample.setThreadId(value);
      }

      public static void setTimestamp(StackSample sample, long value) {
        sample.setTimestamp(value);
      }

      public static StackSample defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private void clearCount() {
        bitField0_ &= ~0x20;
        count_ = 1L;
      }

      public static StackSample getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static StackSample.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static StackSample.Builder newBuilder(StackSample prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static StackSample parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static StackSample parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static StackSample parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static StackSample parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static StackSample parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static StackSample parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static StackSample parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static StackSample parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static StackSample parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static StackSample parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static StackSample parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static StackSample parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<StackSample> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private void setCount(long value) {
        bitField0_ |= 0x20;
        count_ = value;
      }

      public static void addAllMetadata(StackSample sample, Iterable iterable) {
        sample.addAllMetadata(iterable);
      }

      public static void addMetadata(StackSample sample, int index, MetadataItem item) {
        sample.addMetadata(index, item);
      }

      public static void addMetadata(StackSample sample, MetadataItem item) {
        sample.addMetadata(item);
      }

      public static void clearPriority(StackSample sample) {
        sample.clearPriority();
      }

      public static void clearIsSuspended(StackSample sample) {
        sample.clearIsSuspended();
      }

      public static void clearCount(StackSample sample) {
        sample.clearCount();
      }

      public static void clearMetadata(StackSample sample) {
        sample.clearMetadata();
      }

      public static void clearState(StackSample sample) {
        sample.clearState();
      }

      public static void clearThreadId(StackSample sample) {
        sample.clearThreadId();
      }

      @Override
      public MetadataItem getMetadata(int index) {
        return metadata_.get(index);
      }

      @Override
      public List<MetadataItem> getMetadataList() {
        return metadata_;
      }

      public final void addAllMetadata(Iterable<? extends MetadataItem> values) {
        ensureMetadataIsMutable();
        AbstractMessageLite.addAll(values, metadata_);
      }

      public final void addMetadata(int index, MetadataItem value) {
        value.getClass();
        ensureMetadataIsMutable();
        metadata_.add(index, value);
      }

      @Override
      public boolean hasState() {
        return (bitField0_ & 2) != 0;
      }

      public final void addMetadata(MetadataItem value) {
        value.getClass();
        ensureMetadataIsMutable();
        metadata_.add(value);
      }

      public final void clearPriority() {
        bitField0_ &= ~8;
        priority_ = 0;
      }

      public final void clearIsSuspended() {
        bitField0_ &= ~4;
        isSuspended_ = false;
      }

      @Override
      public int getPriority() {
        return priority_;
      }

      public final void clearMetadata() {
        metadata_ = GeneratedMessageLite.emptyProtobufList();
      }

      public final void clearState() {
        bitField0_ &= ~2;
        state_ = 0;
      }

      @Override
      public boolean getIsSuspended() {
        return isSuspended_;
      }

      public final void clearThreadId() {
        bitField0_ &= ~1;
        threadId_ = 0;
      }

      public final void clearTimestamp() {
        bitField0_ &= ~0x10;
        timestamp_ = 0L;
      }

      public final void ensureMetadataIsMutable() {
        Internal.ProtobufList<MetadataItem> list = metadata_;
        if (!list.isModifiable()) {
          metadata_ = GeneratedMessageLite.mutableCopy(list);
        }
      }

      public MetadataItemOrBuilder getMetadataOrBuilder(int index) {
        return metadata_.get(index);
      }

      public List<? extends MetadataItemOrBuilder> getMetadataOrBuilderList() {
        return metadata_;
      }

      @Override
      public int getState() {
        return state_;
      }

      @Override
      public boolean hasPriority() {
        return (bitField0_ & 8) != 0;
      }

      @Override
      public boolean hasIsSuspended() {
        return (bitField0_ & 4) != 0;
      }

      @Override
      public long getCount() {
        return count_;
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new StackSample();
          case NEW_BUILDER:
            return new StackSample.Builder(null);
          case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1007\u0002\u0004\u1004\u0003\u0005\u001b\u0006\u1002\u0004\u0007\u1002\u0005",
                new Object[]{"bitField0_", "threadId_", "state_", "isSuspended_", "priority_", "metadata_", MetadataItem.class, "timestamp_", "count_"});
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<StackSample> parser = DEFAULT_PARSER;
            if (parser == null) {
              synchronized (StackSample.class) {
                parser = DEFAULT_PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<StackSample>(DEFAULT_INSTANCE);
                  DEFAULT_PARSER = parser;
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
      public boolean hasThreadId() {
        return (bitField0_ & 1) != 0;
      }

      @Override
      public boolean hasCount() {
        return (bitField0_ & 0x20) != 0;
      }

      public final void removeMetadata(int index) {
        ensureMetadataIsMutable();
        metadata_.remove(index);
      }

      public final void setPriority(int value) {
        bitField0_ |= 8;
        priority_ = value;
      }

      public final void setIsSuspended(boolean value) {
        bitField0_ |= 4;
        isSuspended_ = value;
      }

      @Override
      public boolean hasTimestamp() {
        return (bitField0_ & 0x10) != 0;
      }

      @Override
      public long getTimestamp() {
        return timestamp_;
      }

      public final void setMetadata(int index, MetadataItem value) {
        value.getClass();
        ensureMetadataIsMutable();
        metadata_.set(index, value);
      }

      public final void setState(int value) {
        bitField0_ |= 2;
        state_ = value;
      }

      public final void setThreadId(int value) {
        bitField0_ |= 1;
        threadId_ = value;
      }

      @Override
      public int getMetadataCount() {
        return metadata_.size();
      }

      public final void setTimestamp(long value) {
        bitField0_ |= 0x10;
        timestamp_ = value;
      }

      @Override
      public int getThreadId() {
        return threadId_;
      }

      public static final class Builder extends GeneratedMessageLite.Builder<StackSample, StackSample.Builder>
          implements StackSampleOrBuilder {
        public Builder(ConstructorMarker marker) {
          this();
        }

        @Override
        public MetadataItem getMetadata(int index) {
          return instance.getMetadata(index);
        }

        @Override
        public List<MetadataItem> getMetadataList() {
          return Collections.unmodifiableList(instance.getMetadataList());
        }

        @Override
        public boolean hasState() {
          return instance.hasState();
        }

        @Override
        public int getPriority() {
          return instance.getPriority();
        }

        @Override
        public boolean getIsSuspended() {
          return instance.getIsSuspended();
        }

        @Override
        public int getState() {
          return instance.getState();
        }

        public StackSample.Builder addAllMetadata(Iterable<? extends MetadataItem> values) {
          copyOnWrite();
          StackSample.addAllMetadata(instance, values);
          return this;
        }

        public StackSample.Builder addMetadata(int index, MetadataItem.Builder builderForValue) {
          copyOnWrite();
          StackSample.addMetadata(instance, index, builderForValue.build());
          return this;
        }

        public StackSample.Builder addMetadata(int index, MetadataItem value) {
          copyOnWrite();
          StackSample.addMetadata(instance, index, value);
          return this;
        }

        @Override
        public boolean hasPriority() {
          return instance.hasPriority();
        }

        public StackSample.Builder addMetadata(MetadataItem.Builder builderForValue) {
          copyOnWrite();
          StackSample.addMetadata(instance, builderForValue.build());
          return this;
        }

        public StackSample.Builder addMetadata(MetadataItem value) {
          copyOnWrite();
          StackSample.addMetadata(instance, value);
          return this;
        }

        public StackSample.Builder clearPriority() {
          copyOnWrite();
          StackSample.clearPriority(instance);
          return this;
        }

        @Override
        public boolean hasIsSuspended() {
          return instance.hasIsSuspended();
        }

        @Override
        public long getCount() {
          return instance.getCount();
        }

        public StackSample.Builder clearIsSuspended() {
          copyOnWrite();
          StackSample.clearIsSuspended(instance);
          return this;
        }

        @Override
        public boolean hasThreadId() {
          return instance.hasThreadId();
        }

        public StackSample.Builder clearCount() {
          copyOnWrite();
          StackSample.clearCount(instance);
          return this;
        }

        public StackSample.Builder clearMetadata() {
          copyOnWrite();
          StackSample.clearMetadata(instance);
          return this;
        }

        public StackSample.Builder clearState() {
          copyOnWrite();
          StackSample.clearState(instance);
          return this;
        }

        @Override
        public boolean hasCount() {
          return instance.hasCount();
        }

        public StackSample.Builder clearThreadId() {
          copyOnWrite();
          StackSample.clearThreadId(instance);
          return this;
        }

        public StackSample.Builder clearTimestamp() {
          copyOnWrite();
          StackSample.clearTimestamp(instance);
          return this;
        }

        public StackSample.Builder removeMetadata(int index) {
          copyOnWrite();
          StackSample.removeMetadata(instance, index);
          return this;
        }

        public StackSample.Builder setPriority(int value) {
          copyOnWrite();
          StackSample.setPriority(instance, value);
          return this;
        }

        public StackSample.Builder setIsSuspended(boolean value) {
          copyOnWrite();
          StackSample.setIsSuspended(instance, value);
          return this;
        }

        @Override
        public boolean hasTimestamp() {
          return instance.hasTimestamp();
        }

        public StackSample.Builder setCount(long value) {
          copyOnWrite();
          StackSample.setCount(instance, value);
          return this;
        }

        @Override
        public long getTimestamp() {
          return instance.getTimestamp();
        }

        public StackSample.Builder setMetadata(int index, MetadataItem.Builder builderForValue) {
          copyOnWrite();
          StackSample.setMetadata(instance, index, builderForValue.build());
          return this;
        }

        public StackSample.Builder setMetadata(int index, MetadataItem value) {
          copyOnWrite();
          StackSample.setMetadata(instance, index, value);
          return this;
        }

        public StackSample.Builder setState(int value) {
          copyOnWrite();
          StackSample.setState(instance, value);
          return this;
        }

        @Override
        public int getMetadataCount() {
          return instance.getMetadataCount();
        }

        public StackSample.Builder setThreadId(int value) {
          copyOnWrite();
          StackSample.setThreadId(instance, value);
          return this;
        }

        public StackSample.Builder setTimestamp(long value) {
          copyOnWrite();
          StackSample.setTimestamp(instance, value);
          return this;
        }

        @Override
        public int getThreadId() {
          return instance.getThreadId();
        }

        public Builder() {
          super(StackSample.defaultInstance());
        }
      }
    }

    public interface StackSampleOrBuilder extends MessageLiteOrBuilder {
      MetadataItem getMetadata(int index);

      List<MetadataItem> getMetadataList();

      boolean hasState();

      int getPriority();

      boolean getIsSuspended();

      int getState();

      boolean hasPriority();

      boolean hasIsSuspended();

      long getCount();

      boolean hasThreadId();

      boolean hasCount();

      boolean hasTimestamp();

      long getTimestamp();

      int getMetadataCount();

      int getThreadId();
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<CallStackProfile, CallStackProfile.Builder>
        implements CallStackProfileOrBuilder {
      public Builder(ConstructorMarker marker) {
        this();
      }

      public CallStackProfile.Builder addStacks(int index, Stack value) {
        copyOnWrite();
        CallStackProfile.addStacks(instance, index, value);
        return this;
      }

      public CallStackProfile.Builder addStacks(Stack.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.addStacks(instance, builderForValue.build());
        return this;
      }

      public CallStackProfile.Builder addStacks(Stack value) {
        copyOnWrite();
        CallStackProfile.addStacks(instance, value);
        return this;
      }

      @Override
      public long getSampleTimestamps(int index) {
        return instance.getSampleTimestamps(index);
      }

      public CallStackProfile.Builder addStackSamples(int index, StackSample.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.addStackSamples(instance, index, builderForValue.build());
        return this;
      }

      @Override
      public boolean hasSamplingPeriod() {
        return instance.hasSamplingPeriod();
      }

      public CallStackProfile.Builder addStackSamples(int index, StackSample value) {
        copyOnWrite();
        CallStackProfile.addStackSamples(instance, index, value);
        return this;
      }

      @Override
      public long getDurationNanos() {
        return instance.getDurationNanos();
      }

      public CallStackProfile.Builder addStackSamples(StackSample.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.addStackSamples(instance, builderForValue.build());
        return this;
      }

      public CallStackProfile.Builder addStackSamples(StackSample value) {
        copyOnWrite();
        CallStackProfile.addStackSamples(instance, value);
        return this;
      }

      public CallStackProfile.Builder clearAsyncBacktraces() {
        copyOnWrite();
        CallStackProfile.clearAsyncBacktraces(instance);
        return this;
      }

      @Override
      public List<Long> getSampleTimestampsList() {
        return Collections.unmodifiableList(instance.getSampleTimestampsList());
      }

      @Override
      public boolean hasPlatformId() {
        return instance.hasPlatformId();
      }

      @Deprecated
      public CallStackProfile.Builder clearSamples() {
        copyOnWrite();
        CallStackProfile.clearSamples(instance);
        return this;
      }

      @Override
      @Deprecated
      public List<Sample> getSamplesList() {
        return Collections.unmodifiableList(instance.getSamplesList());
      }

      @Override
      public int getSamplingPeriod() {
        return instance.getSamplingPeriod();
      }

      public CallStackProfile.Builder clearSampleTimestamps() {
        copyOnWrite();
        CallStackProfile.clearSampleTimestamps(instance);
        return this;
      }

      @Override
      public ModuleIdentifier getModules(int index) {
        return instance.getModules(index);
      }

      @Override
      public List<AsyncBacktrace> getAsyncBacktracesList() {
        return Collections.unmodifiableList(instance.getAsyncBacktracesList());
      }

      public CallStackProfile.Builder clearModules() {
        copyOnWrite();
        CallStackProfile.clearModules(instance);
        return this;
      }

      public CallStackProfile.Builder clearSamplingPeriod() {
        copyOnWrite();
        CallStackProfile.clearSamplingPeriod(instance);
        return this;
      }

      @Override
      public int getMetadataCount() {
        return instance.getMetadataCount();
      }

      public CallStackProfile.Builder clearMetadata() {
        copyOnWrite();
        CallStackProfile.clearMetadata(instance);
        return this;
      }

      public CallStackProfile.Builder clearDurationNanos() {
        copyOnWrite();
        CallStackProfile.clearDurationNanos(instance);
        return this;
      }

      @Override
      @Deprecated
      public int getSamplesCount() {
        return instance.getSamplesCount();
      }

      @Override
      public StackSample getStackSamples(int index) {
        return instance.getStackSamples(index);
      }

      public CallStackProfile.Builder clearPlatformId() {
        copyOnWrite();
        CallStackProfile.clearPlatformId(instance);
        return this;
      }

      public CallStackProfile.Builder clearStacks() {
        copyOnWrite();
        CallStackProfile.clearStacks(instance);
        return this;
      }

      public CallStackProfile.Builder clearStackSamples() {
        copyOnWrite();
        CallStackProfile.clearStackSamples(instance);
        return this;
      }

      public CallStackProfile.Builder removeAsyncBacktraces(int index) {
        copyOnWrite();
        CallStackProfile.removeAsyncBacktraces(instance, index);
        return this;
      }

      @Deprecated
      public CallStackProfile.Builder removeSamples(int index) {
        copyOnWrite();
        CallStackProfile.removeSamples(instance, index);
        return this;
      }

      @Override
      public int getAsyncBacktracesCount() {
        return instance.getAsyncBacktracesCount();
      }

      public CallStackProfile.Builder removeModules(int index) {
        copyOnWrite();
        CallStackProfile.removeModules(instance, index);
        return this;
      }

      public CallStackProfile.Builder removeMetadata(int index) {
        copyOnWrite();
        CallStackProfile.removeMetadata(instance, index);
        return this;
      }

      public CallStackProfile.Builder removeStacks(int index) {
        copyOnWrite();
        CallStackProfile.removeStacks(instance, index);
        return this;
      }

      @Override
      public int getSampleTimestampsCount() {
        return instance.getSampleTimestampsCount();
      }

      public CallStackProfile.Builder removeStackSamples(int index) {
        copyOnWrite();
        CallStackProfile.removeStackSamples(instance, index);
        return this;
      }

      public CallStackProfile.Builder setAsyncBacktraces(int index, AsyncBacktrace.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.setAsyncBacktraces(instance, index, builderForValue.build());
        return this;
      }

      @Override
      public AsyncBacktrace getAsyncBacktraces(int index) {
        return instance.getAsyncBacktraces(index);
      }

      public CallStackProfile.Builder setAsyncBacktraces(int index, AsyncBacktrace value) {
        copyOnWrite();
        CallStackProfile.setAsyncBacktraces(instance, index, value);
        return this;
      }

      @Deprecated
      public CallStackProfile.Builder setSamples(int index, Sample.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.setSamples(instance, index, builderForValue.build());
        return this;
      }

      @Override
      public Stack getStacks(int index) {
        return instance.getStacks(index);
      }

      @Deprecated
      public CallStackProfile.Builder setSamples(int index, Sample value) {
        copyOnWrite();
        CallStackProfile.setSamples(instance, index, value);
        return this;
      }

      @Override
      public int getModulesCount() {
        return instance.getModulesCount();
      }

      public CallStackProfile.Builder addAllAsyncBacktraces(Iterable<? extends AsyncBacktrace> values) {
        copyOnWrite();
        CallStackProfile.addAllAsyncBacktraces(instance, values);
        return this;
      }

      public CallStackProfile.Builder setSampleTimestamps(int index, long value) {
        copyOnWrite();
        CallStackProfile.setSampleTimestamps(instance, index, value);
        return this;
      }

      @Override
      public MetadataItem getMetadata(int index) {
        return instance.getMetadata(index);
      }

      @Deprecated
      public CallStackProfile.Builder addAllSamples(Iterable<? extends Sample> values) {
        copyOnWrite();
        CallStackProfile.addAllSamples(instance, values);
        return this;
      }

      public CallStackProfile.Builder setModules(int index, ModuleIdentifier.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.setModules(instance, index, builderForValue.build());
        return this;
      }

      public CallStackProfile.Builder addAllSampleTimestamps(Iterable<? extends Long> values) {
        copyOnWrite();
        CallStackProfile.addAllSampleTimestamps(instance, values);
        return this;
      }

      public CallStackProfile.Builder setModules(int index, ModuleIdentifier value) {
        copyOnWrite();
        CallStackProfile.setModules(instance, index, value);
        return this;
      }

      public CallStackProfile.Builder addAllModules(Iterable<? extends ModuleIdentifier> values) {
        copyOnWrite();
        CallStackProfile.addAllModules(instance, values);
        return this;
      }

      public CallStackProfile.Builder setSamplingPeriod(int value) {
        copyOnWrite();
        CallStackProfile.setSamplingPeriod(instance, value);
        return this;
      }

      @Override
      public int getPlatformId() {
        return instance.getPlatformId();
      }

      @Override
      public List<Stack> getStacksList() {
        return Collections.unmodifiableList(instance.getStacksList());
      }

      public CallStackProfile.Builder addAllMetadata(Iterable<? extends MetadataItem> values) {
        copyOnWrite();
        CallStackProfile.addAllMetadata(instance, values);
        return this;
      }

      public CallStackProfile.Builder setMetadata(int index, MetadataItem.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.setMetadata(instance, index, builderForValue.build());
        return this;
      }

      @Override
      public List<MetadataItem> getMetadataList() {
        return Collections.unmodifiableList(instance.getMetadataList());
      }

      @Override
      public List<StackSample> getStackSamplesList() {
        return Collections.unmodifiableList(instance.getStackSamplesList());
      }

      public CallStackProfile.Builder addAllStacks(Iterable<? extends Stack> values) {
        copyOnWrite();
        CallStackProfile.addAllStacks(instance, values);
        return this;
      }

      public CallStackProfile.Builder setMetadata(int index, MetadataItem value) {
        copyOnWrite();
        CallStackProfile.setMetadata(instance, index, value);
        return this;
      }

      public CallStackProfile.Builder addAllStackSamples(Iterable<? extends StackSample> values) {
        copyOnWrite();
        CallStackProfile.addAllStackSamples(instance, values);
        return this;
      }

      public CallStackProfile.Builder setDurationNanos(long value) {
        copyOnWrite();
        CallStackProfile.setDurationNanos(instance, value);
        return this;
      }

      public CallStackProfile.Builder addAsyncBacktraces(int index, AsyncBacktrace.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.addAsyncBacktraces(instance, index, builderForValue.build());
        return this;
      }

      public CallStackProfile.Builder setPlatformId(int value) {
        copyOnWrite();
        CallStackProfile.setPlatformId(instance, value);
        return this;
      }

      public CallStackProfile.Builder addAsyncBacktraces(int index, AsyncBacktrace value) {
        copyOnWrite();
        CallStackProfile.addAsyncBacktraces(instance, index, value);
        return this;
      }

      public CallStackProfile.Builder setStacks(int index, Stack.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.setStacks(instance, index, builderForValue.build());
        return this;
      }

      @Override
      public int getStackSamplesCount() {
        return instance.getStackSamplesCount();
      }

      @Override
      public boolean hasDurationNanos() {
        return instance.hasDurationNanos();
      }

      public CallStackProfile.Builder addAsyncBacktraces(AsyncBacktrace.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.addAsyncBacktraces(instance, builderForValue.build());
        return this;
      }

      public CallStackProfile.Builder setStacks(int index, Stack value) {
        copyOnWrite();
        CallStackProfile.setStacks(instance, index, value);
        return this;
      }

      public CallStackProfile.Builder addAsyncBacktraces(AsyncBacktrace value) {
        copyOnWrite();
        CallStackProfile.addAsyncBacktraces(instance, value);
        return this;
      }

      public CallStackProfile.Builder setStackSamples(int index, StackSample.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.setStackSamples(instance, index, builderForValue.build());
        return this;
      }

      @Deprecated
      public CallStackProfile.Builder addSamples(int index, Sample.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.addSamples(instance, index, builderForValue.build());
        return this;
      }

      public CallStackProfile.Builder setStackSamples(int index, StackSample value) {
        copyOnWrite();
        CallStackProfile.setStackSamples(instance, index, value);
        return this;
      }

      @Override
      @Deprecated
      public Sample getSamples(int index) {
        return instance.getSamples(index);
      }

      @Deprecated
      public CallStackProfile.Builder addSamples(int index, Sample value) {
        copyOnWrite();
        CallStackProfile.addSamples(instance, index, value);
        return this;
      }

      @Deprecated
      public CallStackProfile.Builder addSamples(Sample.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.addSamples(instance, builderForValue.build());
        return this;
      }

      @Deprecated
      public CallStackProfile.Builder addSamples(Sample value) {
        copyOnWrite();
        CallStackProfile.addSamples(instance, value);
        return this;
      }

      public CallStackProfile.Builder addSampleTimestamps(long value) {
        copyOnWrite();
        CallStackProfile.addSampleTimestamps(instance, value);
        return this;
      }

      public CallStackProfile.Builder addModules(int index, ModuleIdentifier.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.addModules(instance, index, builderForValue.build());
        return this;
      }

      public CallStackProfile.Builder addModules(int index, ModuleIdentifier value) {
        copyOnWrite();
        CallStackProfile.addModules(instance, index, value);
        return this;
      }

      public CallStackProfile.Builder addModules(ModuleIdentifier.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.addModules(instance, builderForValue.build());
        return this;
      }

      public CallStackProfile.Builder addModules(ModuleIdentifier value) {
        copyOnWrite();
        CallStackProfile.addModules(instance, value);
        return this;
      }

      public CallStackProfile.Builder addMetadata(int index, MetadataItem.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.addMetadata(instance, index, builderForValue.build());
        return this;
      }

      public CallStackProfile.Builder addMetadata(int index, MetadataItem value) {
        copyOnWrite();
        CallStackProfile.addMetadata(instance, index, value);
        return this;
      }

      @Override
      public int getStacksCount() {
        return instance.getStacksCount();
      }

      @Override
      public List<ModuleIdentifier> getModulesList() {
        return Collections.unmodifiableList(instance.getModulesList());
      }

      public CallStackProfile.Builder addMetadata(MetadataItem.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.addMetadata(instance, builderForValue.build());
        return this;
      }

      public CallStackProfile.Builder addMetadata(MetadataItem value) {
        copyOnWrite();
        CallStackProfile.addMetadata(instance, value);
        return this;
      }

      public CallStackProfile.Builder addStacks(int index, Stack.Builder builderForValue) {
        copyOnWrite();
        CallStackProfile.addStacks(instance, index, builderForValue.build());
        return this;
      }

      public Builder() {
        super(CallStackProfile.defaultInstance());
      }
    }

    public static final class Location extends GeneratedMessageLite<Location, Location.Builder>
        implements LocationOrBuilder {
      public static final int ADDRESS_FIELD_NUMBER = 1;
      public static final int INDEX_FIELD_NUMBER = 2;
      public static final int FUNCTION_NAME_FIELD_NUMBER = 3;
      public static volatile Parser<Location> DEFAULT_PARSER;
      public static final Location DEFAULT_INSTANCE = new Location();
      public int bitField0_;
      public long address_;
      public int index_;
      public String functionName_ = "";

      static {
        GeneratedMessageLite.registerDefaultInstance(Location.class, DEFAULT_INSTANCE);
      }

      public static Location getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Location.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static Location.Builder newBuilder(Location prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Location parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Location parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Location parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Location parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Location parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Location parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Location parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Location parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Location parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Location parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Location parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Location parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<Location> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public static void clearAddress(Location location) {
        location.clearAddress();
      }

      public static void clearFunctionName(Location location) {
        location.clearFunctionName();
      }

      public static void clearIndex(Location location) {
        location.clearIndex();
      }

      public static void setAddress(Location location, long value) {
        location.setAddress(value);
      }

      public static void setFunctionName(Location location, String value) {
        location.setFunctionName(value);
      }

      public static void setFunctionNameBytes(Location location, ByteString value) {
        location.setFunctionNameBytes(value);
      }

      public static void setIndex(Location location, int value) {
        location.setIndex(value);
      }

      public static Location defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public final void clearFunctionName() {
        bitField0_ &= ~4;
        functionName_ = getDefaultInstance().getFunctionName();
      }

      public final void clearIndex() {
        bitField0_ &= ~2;
        index_ = 0;
      }

      public final void setAddress(long value) {
        bitField0_ |= 1;
        address_ = value;
      }

      public final void setFunctionName(String value) {
        value.getClass();
        bitField0_ |= 4;
        functionName_ = value;
      }

      public final void setFunctionNameBytes(ByteString value) {
        functionName_ = value.toStringUtf8();
        bitField0_ |= 4;
      }

      public final void setIndex(int value) {
        bitField0_ |= 2;
        index_ = value;
      }

      @Override
      public boolean hasIndex() {
        return (bitField0_ & 2) != 0;
      }

      @Override
      public int getIndex() {
        return index_;
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new Location();
          case NEW_BUILDER:
            return new Location.Builder(null);
          case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1004\u0001\u0003\u1008\u0002",
                new Object[]{"bitField0_", "address_", "index_", "functionName_"});
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<Location> parser = DEFAULT_PARSER;
            if (parser == null) {
              synchronized (Location.class) {
                parser = DEFAULT_PARSER;
                if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Location>(DEFAULT_INSTANCE);
                  DEFAULT_PARSER = parser;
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
      public long getAddress() {
        return address_;
      }

      @Override
      public boolean hasFunctionName() {
        return (bitField0_ & 4) != 0;
      }

      @Override
      public ByteString getFunctionNameBytes() {
        return ByteString.copyFromUtf8(functionName_);
      }

      @Override
      public boolean hasAddress() {
        return (bitField0_ & 1) != 0;
      }

      @Override
      public String getFunctionName() {
        return functionName_;
      }

      public final void clearAddress() {
        bitField0_ &= ~1;
        address_ = 0L;
      }

      public static final class Builder extends GeneratedMessageLite.Builder<Location, Location.Builder>
          implements LocationOrBuilder {
        public Builder(ConstructorMarker marker) {
          this();
        }

        @Override
        public boolean hasIndex() {
          return instance.hasIndex();
        }

        public Location.Builder clearAddress() {
          copyOnWrite();
          Location.clearAddress(instance);
          return this;
        }

        public Location.Builder clearFunctionName() {
          copyOnWrite();
          Location.clearFunctionName(instance);
          return this;
        }

        public Location.Builder clearIndex() {
          copyOnWrite();
          Location.clearIndex(instance);
          return this;
        }

        public Location.Builder setAddress(long value) {
          copyOnWrite();
          Location.setAddress(instance, value);
          return this;
        }

        public Location.Builder setFunctionName(String value) {
          copyOnWrite();
          Location.setFunctionName(instance, value);
          return this;
        }

        @Override
        public int getIndex() {
          return instance.getIndex();
        }

        public Location.Builder setFunctionNameBytes(ByteString value) {
          copyOnWrite();
          Location.setFunctionNameBytes(instance, value);
          return this;
        }

        public Location.Builder setIndex(int value) {
          copyOnWrite();
          Location.setIndex(instance, value);
          return this;
        }

        @Override
        public long getAddress() {
          return instance.getAddress();
        }

        @Override
        public boolean hasFunctionName() {
          return instance.hasFunctionName();
        }

        @Override
        public ByteString getFunctionNameBytes() {
          return instance.getFunctionNameBytes();
        }

        @Override
        public boolean hasAddress() {
          return instance.hasAddress();
        }

        @Override
        public String getFunctionName() {
          return instance.getFunctionName();
        }

        public Builder() {
          super(Location.defaultInstance());
        }
      }
    }

    public interface LocationOrBuilder extends MessageLiteOrBuilder {
      boolean hasIndex();

      int getIndex();

      long getAddress();

      boolean hasFunctionName();

      ByteString getFunctionNameBytes();

      boolean hasAddress();

      String getFunctionName();
    }
  }

  public interface CallStackProfileOrBuilder extends MessageLiteOrBuilder {
    long getSampleTimestamps(int index);

    boolean hasSamplingPeriod();

    long getDurationNanos();

    List<Long> getSampleTimestampsList();

    boolean hasPlatformId();

    @Deprecated
    List<CallStackProfile.Sample> getSamplesList();

    int getSamplingPeriod();

    CallStackProfile.ModuleIdentifier getModules(int index);

    List<CallStackProfile.AsyncBacktrace> getAsyncBacktracesList();

    int getMetadataCount();

    @Deprecated
    int getSamplesCount();

    CallStackProfile.StackSample getStackSamples(int index);

    int getAsyncBacktracesCount();

    int getSampleTimestampsCount();

    CallStackProfile.AsyncBacktrace getAsyncBacktraces(int index);

    CallStackProfile.Stack getStacks(int index);

    int getModulesCount();

    CallStackProfile.MetadataItem getMetadata(int index);

    int getPlatformId();

    List<CallStackProfile.Stack> getStacksList();

    List<CallStackProfile.MetadataItem> getMetadataList();

    List<CallStackProfile.StackSample> getStackSamplesList();

    int getStackSamplesCount();

    boolean hasDurationNanos();

    @Deprecated
    CallStackProfile.Sample getSamples(int index);

    int getStacksCount();

    List<CallStackProfile.ModuleIdentifier> getModulesList();
  }
}

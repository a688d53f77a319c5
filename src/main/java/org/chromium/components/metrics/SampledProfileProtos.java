package org.chromium.components.metrics;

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

public final class SampledProfileProtos {

    public interface SampledProfileOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasTriggerEvent();

        SampledProfile.TriggerEvent getTriggerEvent();

        boolean hasProcess();

        ExecutionContextProtos.Process getProcess();

        boolean hasThread();

        ExecutionContextProtos.Thread getThread();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasChannel();

        SystemProfileProtos.SystemProfileProto.Channel getChannel();

        boolean hasCallStackProfile();

        CallStackProfileProtos.CallStackProfile getCallStackProfile();

        boolean hasProcessId();

        int getProcessId();

        boolean hasSamplingRate();

        float getSamplingRate();

        boolean hasPerfData();

        PerfDataProtos.PerfDataProto getPerfData();

        boolean hasPerfStat();

        PerfStat.PerfStatProto getPerfStat();

        boolean hasHeapSize();

        long getHeapSize();

        boolean hasCpuTime();

        long getCpuTime();

        boolean hasUptime();

        long getUptime();

        boolean hasThermalState();

        DeviceStateProtos.ThermalState getThermalState();

        boolean hasWeight();

        float getWeight();

        int getProcessesCount();

        boolean containsProcesses(
                int key);

        @Deprecated
        Map<Integer, ExecutionContextProtos.Process>
                getProcessesMapDeprecated();

        Map<Integer, ExecutionContextProtos.Process>
                getProcessesMap();

        ExecutionContextProtos.Process getProcessesOrDefault(
                int key,
                ExecutionContextProtos.Process defaultValue);

        ExecutionContextProtos.Process getProcesses(
                int key);

        int getThreadsCount();

        boolean containsThreads(
                int key);

        @Deprecated
        Map<Integer, ExecutionContextProtos.Thread>
                getThreadsMapDeprecated();

        Map<Integer, ExecutionContextProtos.Thread>
                getThreadsMap();

        ExecutionContextProtos.Thread getThreadsOrDefault(
                int key,
                ExecutionContextProtos.Thread defaultValue);

        ExecutionContextProtos.Thread getThreads(
                int key);

        List<Integer> getThreadIdsList();

        int getThreadIdsCount();

        int getThreadIds(int index);

        List<Integer> getStackIdsList();

        int getStackIdsCount();

        int getStackIds(int index);

        boolean hasLabel();

        String getLabel();

        ByteString
                getLabelBytes();

        boolean hasSampleCount();

        int getSampleCount();

        boolean hasTimestampNanos();

        long getTimestampNanos();
    }

    public static final class SampledProfile extends
            GeneratedMessageLite<
                    SampledProfile, SampledProfile.Builder>
            implements
            SampledProfileOrBuilder {

        public enum TriggerEvent
                implements Internal.EnumLite {
            UNKNOWN_TRIGGER_EVENT(0),
            PERIODIC_COLLECTION(1),
            RESUME_FROM_SUSPEND(2),
            RESTORE_SESSION(3),

            PROCESS_STARTUP(4),

            JANKY_TASK(5),

            THREAD_HUNG(6),

            PERIODIC_HEAP_COLLECTION(7),
            ;

            public static final int UNKNOWN_TRIGGER_EVENT_NUMBER = 0;
            public static final int PERIODIC_COLLECTION_NUMBER = 1;
            public static final int RESUME_FROM_SUSPEND_NUMBER = 2;
            public static final int RESTORE_SESSION_NUMBER = 3;
            public static final int PROCESS_STARTUP_NUMBER = 4;
            public static final int JANKY_TASK_NUMBER = 5;
            public static final int THREAD_HUNG_NUMBER = 6;
            public static final int PERIODIC_HEAP_COLLECTION_NUMBER = 7;

            @Deprecated
            public static TriggerEvent forNumberLegacy(int value) {
                return forNumber(value);
            }

            public static TriggerEvent forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_TRIGGER_EVENT;
                    case 1:
                        return PERIODIC_COLLECTION;
                    case 2:
                        return RESUME_FROM_SUSPEND;
                    case 3:
                        return RESTORE_SESSION;
                    case 4:
                        return PROCESS_STARTUP;
                    case 5:
                        return JANKY_TASK;
                    case 6:
                        return THREAD_HUNG;
                    case 7:
                        return PERIODIC_HEAP_COLLECTION;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<TriggerEvent>
                    internalValueMap() {
                return valueMap;
            }
            public static final Internal.EnumLiteMap<
                    TriggerEvent> valueMap =
                    new Internal.EnumLiteMap<
                            TriggerEvent>() {
                        @Override
                        public TriggerEvent findValueByNumber(int number) {
                            return TriggerEvent.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
                    getValueVerifier() {
                return TriggerEventVerifier.INSTANCE;
            }

            public static final class TriggerEventVerifier implements
                    Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new TriggerEventVerifier();
                @Override
                public boolean isInRange(int number) {
                    return TriggerEvent.forNumber(number) != null;
                }
            };

            public final int value;

            private TriggerEvent(int value) {
                this.value = value;
            }

            public int getNumber() {
                return this.value;
            }
        }

        public int bitField0;
        public static final int TRIGGER_EVENT_FIELD_NUMBER = 1;
        public int triggerEvent_;

        @Override
        public boolean hasTriggerEvent() {
            return ((bitField0 & 1) != 0);
        }

        @Override
        public TriggerEvent getTriggerEvent() {
            TriggerEvent result = TriggerEvent.forNumber(triggerEvent_);
            return result == null ? TriggerEvent.UNKNOWN_TRIGGER_EVENT : result;
        }

        public final void setTriggerEvent(
                TriggerEvent value) {
            triggerEvent_ = value.getNumber();
            bitField0 |= 1;
        }

        public final void clearTriggerEvent() {
            bitField0 = (bitField0 & ~1);
            triggerEvent_ = 0;
        }

        public static final int PROCESS_FIELD_NUMBER = 2;
        public int process_;

        @Override
        public boolean hasProcess() {
            return ((bitField0 & 2) != 0);
        }

        @Override
        public ExecutionContextProtos.Process getProcess() {
            ExecutionContextProtos.Process result = ExecutionContextProtos.Process.forNumber(process_);
            return result == null ? ExecutionContextProtos.Process.UNKNOWN_PROCESS : result;
        }

        public final void setProcess(ExecutionContextProtos.Process value) {
            process_ = value.getNumber();
            bitField0 |= 2;
        }

        public final void clearProcess() {
            bitField0 = (bitField0 & ~2);
            process_ = 0;
        }

        public static final int THREAD_FIELD_NUMBER = 3;
        public int thread_;

        @Override
        public boolean hasThread() {
            return ((bitField0 & 4) != 0);
        }

        @Override
        public ExecutionContextProtos.Thread getThread() {
            ExecutionContextProtos.Thread result = ExecutionContextProtos.Thread.forNumber(thread_);
            return result == null ? ExecutionContextProtos.Thread.UNKNOWN_THREAD : result;
        }

        public final void setThread(ExecutionContextProtos.Thread value) {
            thread_ = value.getNumber();
            bitField0 |= 4;
        }

        public final void clearThread() {
            bitField0 = (bitField0 & ~4);
            thread_ = 0;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        public long timestamp_;

        @Override
        public boolean hasTimestamp() {
            return ((bitField0 & 32) != 0);
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        public final void setTimestamp(long value) {
            bitField0 |= 32;
            timestamp_ = value;
        }

        public final void clearTimestamp() {
            bitField0 = (bitField0 & ~32);
            timestamp_ = 0L;
        }

        public static final int TIMESTAMP_NANOS_FIELD_NUMBER = 21;
        public long timestampNanos_;

        @Override
        public boolean hasTimestampNanos() {
            return ((bitField0 & 128) != 0);
        }

        @Override
        public long getTimestampNanos() {
            return timestampNanos_;
        }

        public final void setTimestampNanos(long value) {
            bitField0 |= 128;
            timestampNanos_ = value;
        }

        public final void clearTimestampNanos() {
            bitField0 = (bitField0 & ~128);
            timestampNanos_ = 0L;
        }

        public static final int CHANNEL_FIELD_NUMBER = 5;
        public int channel_;

        @Override
        public boolean hasChannel() {
            return ((bitField0 & 16) != 0);
        }

        @Override
        public SystemProfileProtos.SystemProfileProto.Channel getChannel() {
            SystemProfileProtos.SystemProfileProto.Channel result = SystemProfileProtos.SystemProfileProto.Channel.forNumber(channel_);
            return result == null ? SystemProfileProtos.SystemProfileProto.Channel.CHANNEL_UNKNOWN : result;
        }

        public final void setChannel(SystemProfileProtos.SystemProfileProto.Channel value) {
            channel_ = value.getNumber();
            bitField0 |= 16;
        }

        public final void clearChannel() {
            bitField0 = (bitField0 & ~16);
            channel_ = 0;
        }

        public static final int CALL_STACK_PROFILE_FIELD_NUMBER = 6;
        public CallStackProfileProtos.CallStackProfile callStackProfile_;

        @Override
        public boolean hasCallStackProfile() {
            return ((bitField0 & 4096) != 0);
        }

        @Override
        public CallStackProfileProtos.CallStackProfile getCallStackProfile() {
            return callStackProfile_ == null ? CallStackProfileProtos.CallStackProfile.getDefaultInstance() : callStackProfile_;
        }

        public final void setCallStackProfile(CallStackProfileProtos.CallStackProfile value) {
            value.getClass();
            callStackProfile_ = value;
            bitField0 |= 4096;
        }

        public final void mergeCallStackProfile(CallStackProfileProtos.CallStackProfile value) {
            value.getClass();
            callStackProfile_ = callStackProfile_ != null
                    && callStackProfile_ != CallStackProfileProtos.CallStackProfile.getDefaultInstance()
                            ? CallStackProfileProtos.CallStackProfile.newBuilder(callStackProfile_).mergeFrom(value).buildPartial()
                            : value;
            bitField0 |= 4096;
        }

        public final void clearCallStackProfile() {
            callStackProfile_ = null;
            bitField0 = (bitField0 & ~4096);
        }

        public static final int PROCESS_ID_FIELD_NUMBER = 7;
        public int processId_;

        @Override
        public boolean hasProcessId() {
            return ((bitField0 & 512) != 0);
        }

        @Override
        public int getProcessId() {
            return processId_;
        }

        public final void setProcessId(int value) {
            bitField0 |= 512;
            processId_ = value;
        }

        public final void clearProcessId() {
            bitField0 = (bitField0 & ~512);
            processId_ = 0;
        }

        public static final int SAMPLING_RATE_FIELD_NUMBER = 8;
        public float samplingRate_;

        @Override
        public boolean hasSamplingRate() {
            return ((bitField0 & 16384) != 0);
        }

        @Override
        public float getSamplingRate() {
            return samplingRate_;
        }

        public final void setSamplingRate(float value) {
            bitField0 |= 16384;
            samplingRate_ = value;
        }

        public final void clearSamplingRate() {
            bitField0 = (bitField0 & ~16384);
            samplingRate_ = 0F;
        }

        public static final int PERF_DATA_FIELD_NUMBER = 9;
        public PerfDataProtos.PerfDataProto perfData_;

        @Override
        public boolean hasPerfData() {
            return ((bitField0 & 2048) != 0);
        }

        @Override
        public PerfDataProtos.PerfDataProto getPerfData() {
            return perfData_ == null ? PerfDataProtos.PerfDataProto.getDefaultInstance() : perfData_;
        }

        public final void setPerfData(PerfDataProtos.PerfDataProto value) {
            value.getClass();
            perfData_ = value;
            bitField0 |= 2048;
        }

        public final void mergePerfData(PerfDataProtos.PerfDataProto value) {
            value.getClass();
            perfData_ = perfData_ != null
                    && perfData_ != PerfDataProtos.PerfDataProto.getDefaultInstance()
                            ? PerfDataProtos.PerfDataProto.newBuilder(perfData_).mergeFrom(value).buildPartial()
                            : value;
            bitField0 |= 2048;
        }

        public final void clearPerfData() {
            perfData_ = null;
            bitField0 = (bitField0 & ~2048);
        }

        public static final int PERF_STAT_FIELD_NUMBER = 10;
        public PerfStat.PerfStatProto perfStat_;

        @Override
        public boolean hasPerfStat() {
            return ((bitField0 & 8192) != 0);
        }

        @Override
        public PerfStat.PerfStatProto getPerfStat() {
            return perfStat_ == null ? PerfStat.PerfStatProto.sharedDefault() : perfStat_;
        }

        public final void setPerfStat(PerfStat.PerfStatProto value) {
            value.getClass();
            perfStat_ = value;
            bitField0 |= 8192;
        }

        public final void mergePerfStat(PerfStat.PerfStatProto value) {
            value.getClass();
            perfStat_ = perfStat_ != null
                    && perfStat_ != PerfStat.PerfStatProto.sharedDefault()
                            ? PerfStat.PerfStatProto.newBuilder(perfStat_).mergeFrom(value).buildPartial()
                            : value;
            bitField0 |= 8192;
        }

        public final void clearPerfStat() {
            perfStat_ = null;
            bitField0 = (bitField0 & ~8192);
        }

        public static final int HEAP_SIZE_FIELD_NUMBER = 11;
        public long heapSize_;

        @Override
        public boolean hasHeapSize() {
            return ((bitField0 & 64) != 0);
        }

        @Override
        public long getHeapSize() {
            return heapSize_;
        }

        public final void setHeapSize(long value) {
            bitField0 |= 64;
            heapSize_ = value;
        }

        public final void clearHeapSize() {
            bitField0 = (bitField0 & ~64);
            heapSize_ = 0L;
        }

        public static final int CPU_TIME_FIELD_NUMBER = 12;
        public long cpuTime_;

        @Override
        public boolean hasCpuTime() {
            return ((bitField0 & 256) != 0);
        }

        @Override
        public long getCpuTime() {
            return cpuTime_;
        }

        public final void setCpuTime(long value) {
            bitField0 |= 256;
            cpuTime_ = value;
        }

        public final void clearCpuTime() {
            bitField0 = (bitField0 & ~256);
            cpuTime_ = 0L;
        }

        public static final int UPTIME_FIELD_NUMBER = 13;
        public long uptime_;

        @Override
        public boolean hasUptime() {
            return ((bitField0 & 1024) != 0);
        }

        @Override
        public long getUptime() {
            return uptime_;
        }

        public final void setUptime(long value) {
            bitField0 |= 1024;
            uptime_ = value;
        }

        public final void clearUptime() {
            bitField0 = (bitField0 & ~1024);
            uptime_ = 0L;
        }

        public static final int THERMAL_STATE_FIELD_NUMBER = 14;
        public int thermalState_;

        @Override
        public boolean hasThermalState() {
            return ((bitField0 & 65536) != 0);
        }

        @Override
        public DeviceStateProtos.ThermalState getThermalState() {
            DeviceStateProtos.ThermalState result = DeviceStateProtos.ThermalState.forNumber(thermalState_);
            return result == null ? DeviceStateProtos.ThermalState.THERMAL_STATE_UNKNOWN : result;
        }

        public final void setThermalState(DeviceStateProtos.ThermalState value) {
            thermalState_ = value.getNumber();
            bitField0 |= 65536;
        }

        public final void clearThermalState() {
            bitField0 = (bitField0 & ~65536);
            thermalState_ = 0;
        }

        public static final int WEIGHT_FIELD_NUMBER = 15;
        public float weight_;

        @Override
        public boolean hasWeight() {
            return ((bitField0 & 32768) != 0);
        }

        @Override
        public float getWeight() {
            return weight_;
        }

        public final void setWeight(float value) {
            bitField0 |= 32768;
            weight_ = value;
        }

        public final void clearWeight() {
            bitField0 = (bitField0 & ~32768);
            weight_ = 0F;
        }

        public static final int PROCESSES_FIELD_NUMBER = 16;
        public static final class ProcessTypesDefaultEntryHolder {
            public static final MapEntryLite<Integer, Integer> defaultEntry =
                    MapEntryLite
                            .newDefaultInstance(
                                    WireFormat.FieldType.UINT32,
                                    0,
                                    WireFormat.FieldType.ENUM,
                                    ExecutionContextProtos.Process.UNKNOWN_PROCESS.getNumber());
        }
        public MapFieldLite<Integer, Integer> processes_ = MapFieldLite.emptyMapField();
        public int cachedSize = -1;
        public final MapFieldLite<Integer, Integer>
                internalGetProcesses() {
            return processes_;
        }
        public final MapFieldLite<Integer, Integer>
                internalGetMutableProcesses() {
            if (!processes_.isMutable()) {
                processes_ = processes_.mutableCopy();
            }
            return processes_;
        }

        @Override
        public int getProcessesCount() {
            return internalGetProcesses().size();
        }
        @Override

        public boolean containsProcesses(
                int key) {

            return internalGetProcesses().containsKey(key);
        }
        @Override
        @Deprecated
        public Map<Integer, ExecutionContextProtos.Process> getProcessesMapDeprecated() {
            return getProcessesMap();
        }
        @Override
        public Map<Integer, ExecutionContextProtos.Process> getProcessesMap() {
            return Collections.unmodifiableMap(
                    new Internal.MapAdapter<
                            Integer,
                            ExecutionContextProtos.Process,
                            Integer>(internalGetProcesses(), PROCESSES_CONVERTER));
        }
        public final Map<Integer, ExecutionContextProtos.Process>
                mutableProcessesView() {
            return new Internal.MapAdapter<
                    Integer,
                    ExecutionContextProtos.Process,
                    Integer>(internalGetMutableProcesses(), PROCESSES_CONVERTER);
        }

        @Override
        public ExecutionContextProtos.Process getProcessesOrDefault(
                int key,
                ExecutionContextProtos.Process defaultValue) {

            MapFieldLite<Integer, Integer>
                    map = internalGetProcesses();
            return map.containsKey(key)
                    ? PROCESSES_CONVERTER.doForward(map.get(key))
                    : defaultValue;
        }
        @Override

        public ExecutionContextProtos.Process getProcesses(
                int key) {

            MapFieldLite<Integer, Integer>
                    map = internalGetProcesses();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return PROCESSES_CONVERTER.doForward(map.get(key));
        }

        public static final int THREADS_FIELD_NUMBER = 17;
        public static final class ThreadTypesDefaultEntryHolder {
            public static final MapEntryLite<Integer, Integer> defaultEntry =
                    MapEntryLite
                            .newDefaultInstance(
                                    WireFormat.FieldType.UINT32,
                                    0,
                                    WireFormat.FieldType.ENUM,
                                    ExecutionContextProtos.Thread.UNKNOWN_THREAD.getNumber());
        }
        public MapFieldLite<Integer, Integer> threads_ = MapFieldLite.emptyMapField();
        public final MapFieldLite<Integer, Integer>
                internalGetThreads() {
            return threads_;
        }
        public final MapFieldLite<Integer, Integer>
                internalGetMutableThreads() {
            if (!threads_.isMutable()) {
                threads_ = threads_.mutableCopy();
            }
            return threads_;
        }

        @Override
        public int getThreadsCount() {
            return internalGetThreads().size();
        }
        @Override

        public boolean containsThreads(
                int key) {

            return internalGetThreads().containsKey(key);
        }
        @Override
        @Deprecated
        public Map<Integer, ExecutionContextProtos.Thread> getThreadsMapDeprecated() {
            return getThreadsMap();
        }
        @Override
        public Map<Integer, ExecutionContextProtos.Thread> getThreadsMap() {
            return Collections.unmodifiableMap(
                    new Internal.MapAdapter<
                            Integer,
                            ExecutionContextProtos.Thread,
                            Integer>(internalGetThreads(), THREADS_CONVERTER));
        }
        public final Map<Integer, ExecutionContextProtos.Thread>
                mutableThreadsView() {
            return new Internal.MapAdapter<
                    Integer,
                    ExecutionContextProtos.Thread,
                    Integer>(internalGetMutableThreads(), THREADS_CONVERTER);
        }

        @Override
        public ExecutionContextProtos.Thread getThreadsOrDefault(
                int key,
                ExecutionContextProtos.Thread defaultValue) {

            MapFieldLite<Integer, Integer>
                    map = internalGetThreads();
            return map.containsKey(key)
                    ? THREADS_CONVERTER.doForward(map.get(key))
                    : defaultValue;
        }
        @Override

        public ExecutionContextProtos.Thread getThreads(
                int key) {

            MapFieldLite<Integer, Integer>
                    map = internalGetThreads();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return THREADS_CONVERTER.doForward(map.get(key));
        }

        public static final int THREAD_IDS_FIELD_NUMBER = 22;
        public Internal.IntList threadIds_ = GeneratedMessageLite.emptyIntList();
        @Override
        public List<Integer>
                getThreadIdsList() {
            return threadIds_;
        }
        @Override
        public int getThreadIdsCount() {
            return threadIds_.size();
        }
        @Override
        public int getThreadIds(int index) {
            return threadIds_.getInt(index);
        }
        public final void ensureThreadIdsIsMutable() {
            Internal.IntList tmp = threadIds_;
            if (!tmp.isModifiable()) {
                threadIds_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        public final void setThreadIds(
                int index, int value) {
            ensureThreadIdsIsMutable();
            threadIds_.setInt(index, value);
        }
        public final void addThreadIdsInternal(int value) {
            ensureThreadIdsIsMutable();
            threadIds_.addInt(value);
        }
        public final void addAllThreadIdsInternal(
                Iterable<? extends Integer> values) {
            ensureThreadIdsIsMutable();
            AbstractMessageLite.addAll(
                    values, threadIds_);
        }
        public final void clearThreadIdsInternal() {
            threadIds_ = GeneratedMessageLite.emptyIntList();
        }

        public static final int STACK_IDS_FIELD_NUMBER = 18;
        public Internal.IntList stackIds_ = GeneratedMessageLite.emptyIntList();
        @Override
        public List<Integer>
                getStackIdsList() {
            return stackIds_;
        }
        @Override
        public int getStackIdsCount() {
            return stackIds_.size();
        }
        @Override
        public int getStackIds(int index) {
            return stackIds_.getInt(index);
        }
        public final void ensureStackIdsIsMutable() {
            Internal.IntList tmp = stackIds_;
            if (!tmp.isModifiable()) {
                stackIds_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        public final void setStackIds(
                int index, int value) {
            ensureStackIdsIsMutable();
            stackIds_.setInt(index, value);
        }
        public final void addStackIdsInternal(int value) {
            ensureStackIdsIsMutable();
            stackIds_.addInt(value);
        }
        public final void addAllStackIdsInternal(
                Iterable<? extends Integer> values) {
            ensureStackIdsIsMutable();
            AbstractMessageLite.addAll(
                    values, stackIds_);
        }
        public final void clearStackIdsInternal() {
            stackIds_ = GeneratedMessageLite.emptyIntList();
        }

        public static final int LABEL_FIELD_NUMBER = 19;
        public String label_ = "";

        @Override
        public boolean hasLabel() {
            return ((bitField0 & 8) != 0);
        }

        @Override
        public String getLabel() {
            return label_;
        }

        @Override
        public ByteString
                getLabelBytes() {
            return ByteString.copyFromUtf8(label_);
        }

        public final void setLabel(
                String value) {
            value.getClass();
            bitField0 |= 8;
            label_ = value;
        }

        public final void clearLabel() {
            bitField0 = (bitField0 & ~8);
            label_ = getDefaultInstance().getLabel();
        }

        public final void setLabelBytes(
                ByteString value) {
            label_ = value.toStringUtf8();
            bitField0 |= 8;
        }

        public static final int SAMPLE_COUNT_FIELD_NUMBER = 20;
        public int sampleCount_;

        @Override
        public boolean hasSampleCount() {
            return ((bitField0 & 131072) != 0);
        }

        @Override
        public int getSampleCount() {
            return sampleCount_;
        }

        public final void setSampleCount(int value) {
            bitField0 |= 131072;
            sampleCount_ = value;
        }

        public final void clearSampleCount() {
            bitField0 = (bitField0 & ~131072);
            sampleCount_ = 0;
        }

        public static SampledProfile parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SampledProfile parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SampledProfile parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SampledProfile parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SampledProfile parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SampledProfile parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SampledProfile parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SampledProfile parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SampledProfile parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SampledProfile parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SampledProfile parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SampledProfile parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilderFrom(SampledProfile prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SampledProfile, Builder>
                implements
                SampledProfileOrBuilder {

            public Builder() {
                super(SampledProfile.defaultInstance());
            }

            @Override
            public boolean hasTriggerEvent() {
                return instance.hasTriggerEvent();
            }

            @Override
            public TriggerEvent getTriggerEvent() {
                return instance.getTriggerEvent();
            }

            public Builder setTriggerEvent(TriggerEvent value) {
                copyOnWrite();
                instance.setTriggerEvent(value);
                return this;
            }

            public Builder clearTriggerEvent() {
                copyOnWrite();
                instance.clearTriggerEvent();
                return this;
            }

            @Override
            public boolean hasProcess() {
                return instance.hasProcess();
            }

            @Override
            public ExecutionContextProtos.Process getProcess() {
                return instance.getProcess();
            }

            public Builder setProcess(ExecutionContextProtos.Process value) {
                copyOnWrite();
                instance.setProcess(value);
                return this;
            }

            public Builder clearProcess() {
                copyOnWrite();
                instance.clearProcess();
                return this;
            }

            @Override
            public boolean hasThread() {
                return instance.hasThread();
            }

            @Override
            public ExecutionContextProtos.Thread getThread() {
                return instance.getThread();
            }

            public Builder setThread(ExecutionContextProtos.Thread value) {
                copyOnWrite();
                instance.setThread(value);
                return this;
            }

            public Builder clearThread() {
                copyOnWrite();
                instance.clearThread();
                return this;
            }

            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            @Override
            public boolean hasTimestampNanos() {
                return instance.hasTimestampNanos();
            }

            @Override
            public long getTimestampNanos() {
                return instance.getTimestampNanos();
            }

            public Builder setTimestampNanos(long value) {
                copyOnWrite();
                instance.setTimestampNanos(value);
                return this;
            }

            public Builder clearTimestampNanos() {
                copyOnWrite();
                instance.clearTimestampNanos();
                return this;
            }

            @Override
            public boolean hasChannel() {
                return instance.hasChannel();
            }

            @Override
            public SystemProfileProtos.SystemProfileProto.Channel getChannel() {
                return instance.getChannel();
            }

            public Builder setChannel(SystemProfileProtos.SystemProfileProto.Channel value) {
                copyOnWrite();
                instance.setChannel(value);
                return this;
            }

            public Builder clearChannel() {
                copyOnWrite();
                instance.clearChannel();
                return this;
            }

            @Override
            public boolean hasCallStackProfile() {
                return instance.hasCallStackProfile();
            }

            @Override
            public CallStackProfileProtos.CallStackProfile getCallStackProfile() {
                return instance.getCallStackProfile();
            }

            public Builder setCallStackProfile(CallStackProfileProtos.CallStackProfile value) {
                copyOnWrite();
                instance.setCallStackProfile(value);
                return this;
            }

            public Builder setCallStackProfile(
                    CallStackProfileProtos.CallStackProfile.Builder builderForValue) {
                copyOnWrite();
                instance.setCallStackProfile((CallStackProfileProtos.CallStackProfile) ((GeneratedMessageLite.Builder) builderForValue).build());
                return this;
            }

            public Builder mergeCallStackProfile(CallStackProfileProtos.CallStackProfile value) {
                copyOnWrite();
                instance.mergeCallStackProfile(value);
                return this;
            }

            public Builder clearCallStackProfile() {
                copyOnWrite();
                instance.clearCallStackProfile();
                return this;
            }

            @Override
            public boolean hasProcessId() {
                return instance.hasProcessId();
            }

            @Override
            public int getProcessId() {
                return instance.getProcessId();
            }

            public Builder setProcessId(int value) {
                copyOnWrite();
                instance.setProcessId(value);
                return this;
            }

            public Builder clearProcessId() {
                copyOnWrite();
                instance.clearProcessId();
                return this;
            }

            @Override
            public boolean hasSamplingRate() {
                return instance.hasSamplingRate();
            }

            @Override
            public float getSamplingRate() {
                return instance.getSamplingRate();
            }

            public Builder setSamplingRate(float value) {
                copyOnWrite();
                instance.setSamplingRate(value);
                return this;
            }

            public Builder clearSamplingRate() {
                copyOnWrite();
                instance.clearSamplingRate();
                return this;
            }

            @Override
            public boolean hasPerfData() {
                return instance.hasPerfData();
            }

            @Override
            public PerfDataProtos.PerfDataProto getPerfData() {
                return instance.getPerfData();
            }

            public Builder setPerfData(PerfDataProtos.PerfDataProto value) {
                copyOnWrite();
                instance.setPerfData(value);
                return this;
            }

            public Builder setPerfData(
                    PerfDataProtos.PerfDataProto.Builder builderForValue) {
                copyOnWrite();
                instance.setPerfData((PerfDataProtos.PerfDataProto) ((GeneratedMessageLite.Builder) builderForValue).build());
                return this;
            }

            public Builder mergePerfData(PerfDataProtos.PerfDataProto value) {
                copyOnWrite();
                instance.mergePerfData(value);
                return this;
            }

            public Builder clearPerfData() {
                copyOnWrite();
                instance.clearPerfData();
                return this;
            }

            @Override
            public boolean hasPerfStat() {
                return instance.hasPerfStat();
            }

            @Override
            public PerfStat.PerfStatProto getPerfStat() {
                return instance.getPerfStat();
            }

            public Builder setPerfStat(PerfStat.PerfStatProto value) {
                copyOnWrite();
                instance.setPerfStat(value);
                return this;
            }

            public Builder setPerfStat(
                    PerfStat.PerfStatProto.Builder builderForValue) {
                copyOnWrite();
                instance.setPerfStat((PerfStat.PerfStatProto) ((GeneratedMessageLite.Builder) builderForValue).build());
                return this;
            }

            public Builder mergePerfStat(PerfStat.PerfStatProto value) {
                copyOnWrite();
                instance.mergePerfStat(value);
                return this;
            }

            public Builder clearPerfStat() {
                copyOnWrite();
                instance.clearPerfStat();
                return this;
            }

            @Override
            public boolean hasHeapSize() {
                return instance.hasHeapSize();
            }

            @Override
            public long getHeapSize() {
                return instance.getHeapSize();
            }

            public Builder setHeapSize(long value) {
                copyOnWrite();
                instance.setHeapSize(value);
                return this;
            }

            public Builder clearHeapSize() {
                copyOnWrite();
                instance.clearHeapSize();
                return this;
            }

            @Override
            public boolean hasCpuTime() {
                return instance.hasCpuTime();
            }

            @Override
            public long getCpuTime() {
                return instance.getCpuTime();
            }

            public Builder setCpuTime(long value) {
                copyOnWrite();
                instance.setCpuTime(value);
                return this;
            }

            public Builder clearCpuTime() {
                copyOnWrite();
                instance.clearCpuTime();
                return this;
            }

            @Override
            public boolean hasUptime() {
                return instance.hasUptime();
            }

            @Override
            public long getUptime() {
                return instance.getUptime();
            }

            public Builder setUptime(long value) {
                copyOnWrite();
                instance.setUptime(value);
                return this;
            }

            public Builder clearUptime() {
                copyOnWrite();
                instance.clearUptime();
                return this;
            }

            @Override
            public boolean hasThermalState() {
                return instance.hasThermalState();
            }

            @Override
            public DeviceStateProtos.ThermalState getThermalState() {
                return instance.getThermalState();
            }

            public Builder setThermalState(DeviceStateProtos.ThermalState value) {
                copyOnWrite();
                instance.setThermalState(value);
                return this;
            }

            public Builder clearThermalState() {
                copyOnWrite();
                instance.clearThermalState();
                return this;
            }

            @Override
            public boolean hasWeight() {
                return instance.hasWeight();
            }

            @Override
            public float getWeight() {
                return instance.getWeight();
            }

            public Builder setWeight(float value) {
                copyOnWrite();
                instance.setWeight(value);
                return this;
            }

            public Builder clearWeight() {
                copyOnWrite();
                instance.clearWeight();
                return this;
            }

            @Override
            public int getProcessesCount() {
                return instance.getProcessesMap().size();
            }

            @Override
            public boolean containsProcesses(
                    int key) {
                return instance.getProcessesMap().containsKey(key);
            }

            public Builder clearProcesses() {
                copyOnWrite();
                instance.mutableProcessesView().clear();
                return this;
            }

            public Builder removeProcesses(
                    int key) {

                copyOnWrite();
                instance.mutableProcessesView().remove(key);
                return this;
            }

            @Override
            @Deprecated
            public Map<Integer, ExecutionContextProtos.Process> getProcessesMapDeprecated() {
                return getProcessesMap();
            }

            @Override
            public Map<Integer, ExecutionContextProtos.Process> getProcessesMap() {
                return Collections.unmodifiableMap(
                        instance.getProcessesMap());
            }

            @Override
            public ExecutionContextProtos.Process getProcessesOrDefault(
                    int key,
                    ExecutionContextProtos.Process defaultValue) {

                Map<Integer, ExecutionContextProtos.Process> map =
                        instance.getProcessesMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public ExecutionContextProtos.Process getProcesses(
                    int key) {

                Map<Integer, ExecutionContextProtos.Process> map =
                        instance.getProcessesMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putProcesses(
                    int key,
                    ExecutionContextProtos.Process value) {

                value.getClass();

                copyOnWrite();
                instance.mutableProcessesView().put(key, value);
                return this;
            }

            public Builder putAllProcesses(
                    Map<Integer, ExecutionContextProtos.Process> values) {
                copyOnWrite();
                instance.mutableProcessesView().putAll(values);
                return this;
            }

            @Override
            public int getThreadsCount() {
                return instance.getThreadsMap().size();
            }

            @Override
            public boolean containsThreads(
                    int key) {
                return instance.getThreadsMap().containsKey(key);
            }

            public Builder clearThreads() {
                copyOnWrite();
                instance.mutableThreadsView().clear();
                return this;
            }

            public Builder removeThreads(
                    int key) {

                copyOnWrite();
                instance.mutableThreadsView().remove(key);
                return this;
            }

            @Override
            @Deprecated
            public Map<Integer, ExecutionContextProtos.Thread> getThreadsMapDeprecated() {
                return getThreadsMap();
            }

            @Override
            public Map<Integer, ExecutionContextProtos.Thread> getThreadsMap() {
                return Collections.unmodifiableMap(
                        instance.getThreadsMap());
            }

            @Override
            public ExecutionContextProtos.Thread getThreadsOrDefault(
                    int key,
                    ExecutionContextProtos.Thread defaultValue) {

                Map<Integer, ExecutionContextProtos.Thread> map =
                        instance.getThreadsMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public ExecutionContextProtos.Thread getThreads(
                    int key) {

                Map<Integer, ExecutionContextProtos.Thread> map =
                        instance.getThreadsMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putThreads(
                    int key,
                    ExecutionContextProtos.Thread value) {

                value.getClass();

                copyOnWrite();
                instance.mutableThreadsView().put(key, value);
                return this;
            }

            public Builder putAllThreads(
                    Map<Integer, ExecutionContextProtos.Thread> values) {
                copyOnWrite();
                instance.mutableThreadsView().putAll(values);
                return this;
            }

            @Override
            public List<Integer> getThreadIdsList() {
                return Collections.unmodifiableList(
                        instance.getThreadIdsList());
            }
            @Override
            public int getThreadIdsCount() {
                return instance.getThreadIdsCount();
            }
            @Override
            public int getThreadIds(int index) {
                return instance.getThreadIds(index);
            }
            public Builder setThreadIds(
                    int index, int value) {
                copyOnWrite();
                instance.setThreadIds(index, value);
                return this;
            }
            public Builder addThreadIds(int value) {
                copyOnWrite();
                instance.addThreadIdsInternal(value);
                return this;
            }
            public Builder addAllThreadIds(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllThreadIdsInternal(values);
                return this;
            }
            public Builder clearThreadIds() {
                copyOnWrite();
                instance.clearThreadIdsInternal();
                return this;
            }

            @Override
            public List<Integer> getStackIdsList() {
                return Collections.unmodifiableList(
                        instance.getStackIdsList());
            }
            @Override
            public int getStackIdsCount() {
                return instance.getStackIdsCount();
            }
            @Override
            public int getStackIds(int index) {
                return instance.getStackIds(index);
            }
            public Builder setStackIds(
                    int index, int value) {
                copyOnWrite();
                instance.setStackIds(index, value);
                return this;
            }
            public Builder addStackIds(int value) {
                copyOnWrite();
                instance.addStackIdsInternal(value);
                return this;
            }
            public Builder addAllStackIds(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllStackIdsInternal(values);
                return this;
            }
            public Builder clearStackIds() {
                copyOnWrite();
                instance.clearStackIdsInternal();
                return this;
            }

            @Override
            public boolean hasLabel() {
                return instance.hasLabel();
            }

            @Override
            public String getLabel() {
                return instance.getLabel();
            }

            @Override
            public ByteString
                    getLabelBytes() {
                return instance.getLabelBytes();
            }

            public Builder setLabel(
                    String value) {
                copyOnWrite();
                instance.setLabel(value);
                return this;
            }

            public Builder clearLabel() {
                copyOnWrite();
                instance.clearLabel();
                return this;
            }

            public Builder setLabelBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setLabelBytes(value);
                return this;
            }

            @Override
            public boolean hasSampleCount() {
                return instance.hasSampleCount();
            }

            @Override
            public int getSampleCount() {
                return instance.getSampleCount();
            }

            public Builder setSampleCount(int value) {
                copyOnWrite();
                instance.setSampleCount(value);
                return this;
            }

            public Builder clearSampleCount() {
                copyOnWrite();
                instance.clearSampleCount();
                return this;
            }

        }

        public static final SampledProfile DEFAULT_INSTANCE = new SampledProfile();
        static {
            registerDefaultInstance(SampledProfile.class, DEFAULT_INSTANCE);
        }

        public static SampledProfile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SampledProfile();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects =
                            new Object[]{"bitField0", "triggerEvent_", TriggerEvent.getValueVerifier(), "process_", ExecutionContextProtos.Process.getValueVerifier(), "thread_", ExecutionContextProtos.Thread.getValueVerifier(), "timestamp_", "channel_", SystemProfileProtos.SystemProfileProto.Channel.getValueVerifier(), "callStackProfile_", "processId_", "samplingRate_", "perfData_", "perfStat_", "heapSize_", "cpuTime_", "uptime_", "thermalState_", DeviceStateProtos.ThermalState.internalGetVerifier(), "weight_", "processes_", ProcessTypesDefaultEntryHolder.defaultEntry, ExecutionContextProtos.Process.getValueVerifier(), "threads_", ThreadTypesDefaultEntryHolder.defaultEntry, ExecutionContextProtos.Thread.getValueVerifier(), "stackIds_", "label_", "sampleCount_", "timestampNanos_", "threadIds_"};
                    String info = "\u0001\u0016\u0000\u0001\u0001\u0016\u0016\u0002\u0002\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u1002\u0005\u0005\u180c\u0004\u0006\u1009\u000c\u0007\u1004\u0009\u0008\u1001\u000e\u0009\u1009\u000b\n\u1009\r\u000b\u1002\u0006\u000c\u1002\u0008\r\u1002\n\u000e\u180c\u0010\u000f\u1001\u000f\u0010\u0832\u0011\u0832\u0012\u0016\u0013\u1008\u0003\u0014\u1004\u0011\u0015\u1002\u0007\u0016\u0016";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE,
                            info,
                            objects);
                }

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SampledProfile> parser = PARSER;
                    if (parser == null) {
                        synchronized (SampledProfile.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SampledProfile>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return Byte.valueOf((byte) 1);
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static volatile Parser<SampledProfile> PARSER;

        public static final Internal.MapAdapter.Converter<Integer, ExecutionContextProtos.Process> PROCESSES_CONVERTER =
                Internal.MapAdapter.newEnumConverter(
                        ExecutionContextProtos.Process.internalValueMap(),
                        ExecutionContextProtos.Process.UNKNOWN_PROCESS
                );
        public static final Internal.MapAdapter.Converter<Integer, ExecutionContextProtos.Thread> THREADS_CONVERTER =
                Internal.MapAdapter.newEnumConverter(
                        ExecutionContextProtos.Thread.internalValueMap(),
                        ExecutionContextProtos.Thread.UNKNOWN_THREAD
                );

        public static SampledProfile defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SampledProfile> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

}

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

public final class DeidentifiedWebAnalyticsProtos {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static final class DeidentifiedWebAnalyticsEvent
            extends GeneratedMessageLite<DeidentifiedWebAnalyticsEvent, DeidentifiedWebAnalyticsEvent.Builder>
            implements DeidentifiedWebAnalyticsEventOrBuilder {
        public static final int SEQUENCE_NUMBER_FIELD_NUMBER = 1;
        public static final int CONTENT_METRICS_FIELD_NUMBER = 2;
        public static final int FIELD_TRIALS_FIELD_NUMBER = 3;
        public static volatile Parser<DeidentifiedWebAnalyticsEvent> PARSER;
        public static final DeidentifiedWebAnalyticsEvent DEFAULT_INSTANCE = new DeidentifiedWebAnalyticsEvent();
        public int bitField0_;
        public long sequenceNumber_;
        public Internal.ProtobufList<ContentMetric> contentMetrics_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<SystemProfileProtos.SystemProfileProto.FieldTrial> fieldTrials_ =
                GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(DeidentifiedWebAnalyticsEvent.class, DEFAULT_INSTANCE);
        }

        private void clearSequenceNumber() {
            bitField0_ = (bitField0_ & ~0x00000001);
            sequenceNumber_ = 0L;
        }

        public static DeidentifiedWebAnalyticsEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static DeidentifiedWebAnalyticsEvent.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DeidentifiedWebAnalyticsEvent.Builder newBuilder(DeidentifiedWebAnalyticsEvent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DeidentifiedWebAnalyticsEvent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeidentifiedWebAnalyticsEvent parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeidentifiedWebAnalyticsEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeidentifiedWebAnalyticsEvent parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeidentifiedWebAnalyticsEvent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeidentifiedWebAnalyticsEvent parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeidentifiedWebAnalyticsEvent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DeidentifiedWebAnalyticsEvent parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeidentifiedWebAnalyticsEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeidentifiedWebAnalyticsEvent parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeidentifiedWebAnalyticsEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeidentifiedWebAnalyticsEvent parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<DeidentifiedWebAnalyticsEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setSequenceNumber(long value) {
            bitField0_ |= 0x00000001;
            sequenceNumber_ = value;
        }

        public final void addAllContentMetrics(Iterable<? extends ContentMetric> values) {
            ensureContentMetricsIsMutable();
            AbstractMessageLite.addAll(values, contentMetrics_);
        }

        public final void addAllFieldTrials(
                Iterable<? extends SystemProfileProtos.SystemProfileProto.FieldTrial> values) {
            ensureFieldTrialsIsMutable();
            AbstractMessageLite.addAll(values, fieldTrials_);
        }

        public final void addContentMetrics(int index, ContentMetric value) {
            value.getClass();
            ensureContentMetricsIsMutable();
            contentMetrics_.add(index, value);
        }

        public final void addContentMetrics(ContentMetric value) {
            value.getClass();
            ensureContentMetricsIsMutable();
            contentMetrics_.add(value);
        }

        public final void addFieldTrials(int index, SystemProfileProtos.SystemProfileProto.FieldTrial value) {
            value.getClass();
            ensureFieldTrialsIsMutable();
            fieldTrials_.add(index, value);
        }

        public final void addFieldTrials(SystemProfileProtos.SystemProfileProto.FieldTrial value) {
            value.getClass();
            ensureFieldTrialsIsMutable();
            fieldTrials_.add(value);
        }

        public final void clearContentMetrics() {
            contentMetrics_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void clearFieldTrials() {
            fieldTrials_ = GeneratedMessageLite.emptyProtobufList();
        }

        @Override
        public List<ContentMetric> getContentMetricsList() {
            return contentMetrics_;
        }

        public final void ensureContentMetricsIsMutable() {
            Internal.ProtobufList<ContentMetric> tmpList = contentMetrics_;
            if (!tmpList.isModifiable()) {
                contentMetrics_ = GeneratedMessageLite.mutableCopy(tmpList);
            }
        }

        public final void ensureFieldTrialsIsMutable() {
            Internal.ProtobufList<SystemProfileProtos.SystemProfileProto.FieldTrial> tmpList = fieldTrials_;
            if (!tmpList.isModifiable()) {
                fieldTrials_ = GeneratedMessageLite.mutableCopy(tmpList);
            }
        }

        @Override
        public int getFieldTrialsCount() {
            return fieldTrials_.size();
        }

        public ContentMetricOrBuilder getContentMetricsOrBuilder(int index) {
            return contentMetrics_.get(index);
        }

        public List<? extends ContentMetricOrBuilder> getContentMetricsOrBuilderList() {
            return contentMetrics_;
        }

        @Override
        public boolean hasSequenceNumber() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public SystemProfileProtos.SystemProfileProto.FieldTrialOrBuilder getFieldTrialsOrBuilder(int index) {
            return fieldTrials_.get(index);
        }

        public List<? extends SystemProfileProtos.SystemProfileProto.FieldTrialOrBuilder>
                getFieldTrialsOrBuilderList() {
            return fieldTrials_;
        }

        @Override
        public long getSequenceNumber() {
            return sequenceNumber_;
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeidentifiedWebAnalyticsEvent();
                case NEW_BUILDER:
                    return new DeidentifiedWebAnalyticsEvent.Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u1002\u0000\u0002\u001b\u0003\u001b",
                            new Object[]{"bitField0_", "sequenceNumber_", "contentMetrics_", ContentMetric.class, "fieldTrials_", SystemProfileProtos.SystemProfileProto.FieldTrial.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<DeidentifiedWebAnalyticsEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeidentifiedWebAnalyticsEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        DeidentifiedWebAnalyticsEvent>(DEFAULT_INSTANCE);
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

        public final void removeContentMetrics(int index) {
            ensureContentMetricsIsMutable();
            contentMetrics_.remove(index);
        }

        @Override
        public SystemProfileProtos.SystemProfileProto.FieldTrial getFieldTrials(int index) {
            return fieldTrials_.get(index);
        }

        public final void removeFieldTrials(int index) {
            ensureFieldTrialsIsMutable();
            fieldTrials_.remove(index);
        }

        public final void setContentMetrics(int index, ContentMetric value) {
            value.getClass();
            ensureContentMetricsIsMutable();
            contentMetrics_.set(index, value);
        }

        @Override
        public ContentMetric getContentMetrics(int index) {
            return contentMetrics_.get(index);
        }

        public final void setFieldTrials(int index, SystemProfileProtos.SystemProfileProto.FieldTrial value) {
            value.getClass();
            ensureFieldTrialsIsMutable();
            fieldTrials_.set(index, value);
        }

        @Override
        public List<SystemProfileProtos.SystemProfileProto.FieldTrial> getFieldTrialsList() {
            return fieldTrials_;
        }

        @Override
        public int getContentMetricsCount() {
            return contentMetrics_.size();
        }

        public static final class ContentMetric extends GeneratedMessageLite<ContentMetric, ContentMetric.Builder>
                implements ContentMetricOrBuilder {
            public static final int CONTENT_TYPE_FIELD_NUMBER = 1;
            public static final int METRIC_VALUE_FIELD_NUMBER = 2;
            public static final int ENTRIES_FIELD_NUMBER = 3;
            public static volatile Parser<ContentMetric> PARSER;
            public static final ContentMetric DEFAULT_INSTANCE = new ContentMetric();
            public int bitField0_;
            public int contentType_;
            public long metricValue_;
            public Internal.ProtobufList<EntryMetrics> entries_ = GeneratedMessageLite.emptyProtobufList();

            static {
                GeneratedMessageLite.registerDefaultInstance(ContentMetric.class, DEFAULT_INSTANCE);
            }

            private void addAllEntries(Iterable<? extends EntryMetrics> values) {
                ensureEntriesIsMutable();
                AbstractMessageLite.addAll(values, entries_);
            }

            private void clearEntries() {
                entries_ = GeneratedMessageLite.emptyProtobufList();
            }

            private void ensureEntriesIsMutable() {
                Internal.ProtobufList<EntryMetrics> tmpList = entries_;
                if (!tmpList.isModifiable()) {
                    entries_ = GeneratedMessageLite.mutableCopy(tmpList);
                }
            }

            public static ContentMetric getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static ContentMetric.Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static ContentMetric.Builder newBuilder(ContentMetric prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static ContentMetric parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ContentMetric parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ContentMetric parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ContentMetric parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ContentMetric parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ContentMetric parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ContentMetric parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static ContentMetric parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ContentMetric parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ContentMetric parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ContentMetric parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ContentMetric parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<ContentMetric> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void removeEntries(int index) {
                ensureEntriesIsMutable();
                entries_.remove(index);
            }

            @Override
            public boolean hasContentType() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            public final void addEntries(int index, EntryMetrics value) {
                value.getClass();
                ensureEntriesIsMutable();
                entries_.add(index, value);
            }

            public final void addEntries(EntryMetrics value) {
                value.getClass();
                ensureEntriesIsMutable();
                entries_.add(value);
            }

            public final void clearMetricValue() {
                bitField0_ = (bitField0_ & ~0x00000002);
                metricValue_ = 0L;
            }

            public final void clearContentType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                contentType_ = 0;
            }

            @Override
            public int getEntriesCount() {
                return entries_.size();
            }

            public EntryMetricsOrBuilder getEntriesOrBuilder(int index) {
                return entries_.get(index);
            }

            public List<? extends EntryMetricsOrBuilder> getEntriesOrBuilderList() {
                return entries_;
            }

            @Override
            public boolean hasMetricValue() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            @Override
            public EntryMetrics getEntries(int index) {
                return entries_.get(index);
            }

            public final void setMetricValue(long value) {
                bitField0_ |= 0x00000002;
                metricValue_ = value;
            }

            @Override
            public long getMetricValue() {
                return metricValue_;
            }

            public final void setContentType(ContentType value) {
                contentType_ = value.getNumber();
                bitField0_ |= 0x00000001;
            }

            public final void setEntries(int index, EntryMetrics value) {
                value.getClass();
                ensureEntriesIsMutable();
                entries_.set(index, value);
            }

            @Override
            public ContentType getContentType() {
                ContentType result = ContentType.forNumber(contentType_);
                return result == null ? ContentType.CONTENT_TYPE_INVALID : result;
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ContentMetric();
                    case NEW_BUILDER:
                        return new ContentMetric.Builder();
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u1002\u0001\u0003\u001b",
                                new Object[]{"bitField0_", "contentType_", ContentType.internalGetVerifier(), "metricValue_", "entries_", EntryMetrics.class});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER: {
                        Parser<ContentMetric> parser = PARSER;
                        if (parser == null) {
                            synchronized (ContentMetric.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ContentMetric>(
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
            public List<EntryMetrics> getEntriesList() {
                return entries_;
            }

            public enum ContentType implements Internal.EnumLite {
                CONTENT_TYPE_INVALID(0),
                CONTENT_TYPE_URL(1);

                public static final int CONTENT_TYPE_INVALID_VALUE = 0;
                public static final int CONTENT_TYPE_URL_VALUE = 1;
                public static final Internal.EnumLiteMap<ContentType> internalValueMap =
                        new Internal.EnumLiteMap<ContentType>() {
                            @Override
                            public ContentType findValueByNumber(int number) {
                                return ContentType.forNumber(number);
                            }
                        };
                public final int value;

                ContentType(int value) {
                    this.value = value;
                }

                public static ContentType forNumber(int value) {
                    switch (value) {
                        case 0: return CONTENT_TYPE_INVALID;
                        case 1: return CONTENT_TYPE_URL;
                        default: return null;
                    }
                }

                public static Internal.EnumLiteMap<ContentType> internalGetValueMap() {
                    return internalValueMap;
                }

                public static Internal.EnumVerifier internalGetVerifier() {
                    return ContentTypeVerifier.INSTANCE;
                }

                @Deprecated
                public static ContentType valueOf(int value) {
                    return forNumber(value);
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                public static final class ContentTypeVerifier implements Internal.EnumVerifier {
                    public static final Internal.EnumVerifier INSTANCE = new ContentTypeVerifier();

                    @Override
                    public boolean isInRange(int number) {
                        return ContentType.forNumber(number) != null;
                    }
                }
            }

            public static final class EntryMetrics extends GeneratedMessageLite<EntryMetrics, EntryMetrics.Builder>
                    implements EntryMetricsOrBuilder {
                public static final int METRICS_FIELD_NUMBER = 1;
                public static volatile Parser<EntryMetrics> PARSER;
                public static final EntryMetrics DEFAULT_INSTANCE = new EntryMetrics();
                public Internal.ProtobufList<Metric> metrics_ = GeneratedMessageLite.emptyProtobufList();

                static {
                    GeneratedMessageLite.registerDefaultInstance(EntryMetrics.class, DEFAULT_INSTANCE);
                }

                public static EntryMetrics getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static EntryMetrics.Builder newBuilder() {
                    return DEFAULT_INSTANCE.createBuilder();
                }

                public static EntryMetrics.Builder newBuilder(EntryMetrics prototype) {
                    return DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static EntryMetrics parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static EntryMetrics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static EntryMetrics parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static EntryMetrics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static EntryMetrics parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static EntryMetrics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static EntryMetrics parseDelimitedFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static EntryMetrics parseDelimitedFrom(InputStream input,
                        ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static EntryMetrics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static EntryMetrics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static EntryMetrics parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static EntryMetrics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Parser<EntryMetrics> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public final void addMetrics(Metric value) {
                    value.getClass();
                    ensureMetricsIsMutable();
                    metrics_.add(value);
                }

                public final void clearMetrics() {
                    metrics_ = GeneratedMessageLite.emptyProtobufList();
                }

                public final void ensureMetricsIsMutable() {
                    Internal.ProtobufList<Metric> tmpList = metrics_;
                    if (!tmpList.isModifiable()) {
                        metrics_ = GeneratedMessageLite.mutableCopy(tmpList);
                    }
                }

                public MetricOrBuilder getMetricsOrBuilder(int index) {
                    return metrics_.get(index);
                }

                public List<? extends MetricOrBuilder> getMetricsOrBuilderList() {
                    return metrics_;
                }

                @Override
                public int getMetricsCount() {
                    return metrics_.size();
                }

                public final void removeMetrics(int index) {
                    ensureMetricsIsMutable();
                    metrics_.remove(index);
                }

                public final void setMetrics(int index, Metric value) {
                    value.getClass();
                    ensureMetricsIsMutable();
                    metrics_.set(index, value);
                }

                @Override
                public Metric getMetrics(int index) {
                    return metrics_.get(index);
                }

                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                        Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new EntryMetrics();
                        case NEW_BUILDER:
                            return new EntryMetrics.Builder();
                        case BUILD_MESSAGE_INFO:
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                                    new Object[]{"metrics_", Metric.class});
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER: {
                            Parser<EntryMetrics> parser = PARSER;
                            if (parser == null) {
                                synchronized (EntryMetrics.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EntryMetrics>(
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
                public List<Metric> getMetricsList() {
                    return metrics_;
                }

                public final void addAllMetrics(Iterable<? extends Metric> values) {
                    ensureMetricsIsMutable();
                    AbstractMessageLite.addAll(values, metrics_);
                }

                public final void addMetrics(int index, Metric value) {
                    value.getClass();
                    ensureMetricsIsMutable();
                    metrics_.add(index, value);
                }

                public static final class Metric extends GeneratedMessageLite<Metric, Metric.Builder>
                        implements MetricOrBuilder {
                    public static final int VALUE_FIELD_NUMBER = 2;
                    public static volatile Parser<Metric> PARSER;
                    public static final int COUNT_FIELD_NUMBER = 1;
                    public static final Metric DEFAULT_INSTANCE = new Metric();
                    public int bitField0_;
                    public long count_;
                    public long value_;

                    static {
                        GeneratedMessageLite.registerDefaultInstance(Metric.class, DEFAULT_INSTANCE);
                    }

                    public static Metric.Builder newBuilder(Metric prototype) {
                        return DEFAULT_INSTANCE.createBuilder(prototype);
                    }

                    public static Metric parseFrom(InputStream input) throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                    }

                    public static Metric parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    public static Metric parseFrom(ByteString data) throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }

                    public static Metric parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                    }

                    public static Metric parseFrom(CodedInputStream input) throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                    }

                    public static Metric parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    public static Metric parseDelimitedFrom(InputStream input) throws IOException {
                        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                    }

                    public static Metric parseDelimitedFrom(InputStream input,
                            ExtensionRegistryLite extensionRegistry) throws IOException {
                        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                    }

                    public static Metric parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }

                    public static Metric parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                    }

                    public static Metric parseFrom(byte[] data) throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                    }

                    public static Metric parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                    }

                    public static Parser<Metric> parser() {
                        return DEFAULT_INSTANCE.getParserForType();
                    }

                    private void setCount(long value) {
                        bitField0_ |= 0x00000001;
                        count_ = value;
                    }

                    private void setValue(long value) {
                        bitField0_ |= 0x00000002;
                        this.value_ = value;
                    }

                    private void clearCount() {
                        bitField0_ = (bitField0_ & ~0x00000001);
                        count_ = 0L;
                    }

                    private void clearValue() {
                        bitField0_ = (bitField0_ & ~0x00000002);
                        value_ = 0L;
                    }

                    public static Metric getDefaultInstance() {
                        return DEFAULT_INSTANCE;
                    }

                    public static Metric.Builder newBuilder() {
                        return DEFAULT_INSTANCE.createBuilder();
                    }

                    @Override
                    public boolean hasCount() {
                        return ((bitField0_ & 0x00000001) != 0);
                    }

                    @Override
                    public long getCount() {
                        return count_;
                    }

                    @Override
                    public long getValue() {
                        return value_;
                    }

                    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                            Object arg1) {
                        switch (method) {
                            case NEW_MUTABLE_INSTANCE:
                                return new Metric();
                            case NEW_BUILDER:
                                return new Metric.Builder();
                            case BUILD_MESSAGE_INFO:
                                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001",
                                        new Object[]{"bitField0_", "count_", "value_"});
                            case GET_DEFAULT_INSTANCE:
                                return DEFAULT_INSTANCE;
                            case GET_PARSER: {
                                Parser<Metric> parser = PARSER;
                                if (parser == null) {
                                    synchronized (Metric.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Metric>(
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
                    public boolean hasValue() {
                        return ((bitField0_ & 0x00000002) != 0);
                    }

                    public static final class Builder extends GeneratedMessageLite.Builder<Metric, Metric.Builder>
                            implements MetricOrBuilder {
                        @Override
                        public boolean hasCount() {
                            return instance.hasCount();
                        }

                        @Override
                        public long getCount() {
                            return instance.getCount();
                        }

                        public Metric.Builder clearCount() {
                            copyOnWrite();
                            instance.clearCount();
                            return this;
                        }

                        public Metric.Builder clearValue() {
                            copyOnWrite();
                            instance.clearValue();
                            return this;
                        }

                        public Metric.Builder setCount(long value) {
                            copyOnWrite();
                            instance.setCount(value);
                            return this;
                        }

                        public Metric.Builder setValue(long value) {
                            copyOnWrite();
                            instance.setValue(value);
                            return this;
                        }

                        @Override
                        public long getValue() {
                            return instance.getValue();
                        }

                        @Override
                        public boolean hasValue() {
                            return instance.hasValue();
                        }

                        public Builder() {
                            super(Metric.DEFAULT_INSTANCE);
                        }
                    }
                }

                public interface MetricOrBuilder extends MessageLiteOrBuilder {
                    boolean hasCount();

                    long getCount();

                    long getValue();

                    boolean hasValue();
                }

                public static final class Builder
                        extends GeneratedMessageLite.Builder<EntryMetrics, EntryMetrics.Builder>
                        implements EntryMetricsOrBuilder {
                    @Override
                    public int getMetricsCount() {
                        return instance.getMetricsCount();
                    }

                    @Override
                    public Metric getMetrics(int index) {
                        return instance.getMetrics(index);
                    }

                    public EntryMetrics.Builder addAllMetrics(Iterable<? extends Metric> values) {
                        copyOnWrite();
                        instance.addAllMetrics(values);
                        return this;
                    }

                    public EntryMetrics.Builder addMetrics(int index, Metric.Builder builderForValue) {
                        copyOnWrite();
                        instance.addMetrics(index, builderForValue.build());
                        return this;
                    }

                    public EntryMetrics.Builder addMetrics(int index, Metric value) {
                        copyOnWrite();
                        instance.addMetrics(index, value);
                        return this;
                    }

                    public EntryMetrics.Builder addMetrics(Metric.Builder builderForValue) {
                        copyOnWrite();
                        instance.addMetrics(builderForValue.build());
                        return this;
                    }

                    public EntryMetrics.Builder addMetrics(Metric value) {
                        copyOnWrite();
                        instance.addMetrics(value);
                        return this;
                    }

                    public EntryMetrics.Builder clearMetrics() {
                        copyOnWrite();
                        instance.clearMetrics();
                        return this;
                    }

                    public EntryMetrics.Builder removeMetrics(int index) {
                        copyOnWrite();
                        instance.removeMetrics(index);
                        return this;
                    }

                    public EntryMetrics.Builder setMetrics(int index, Metric.Builder builderForValue) {
                        copyOnWrite();
                        instance.setMetrics(index, builderForValue.build());
                        return this;
                    }

                    public EntryMetrics.Builder setMetrics(int index, Metric value) {
                        copyOnWrite();
                        instance.setMetrics(index, value);
                        return this;
                    }

                    @Override
                    public List<Metric> getMetricsList() {
                        return Collections.unmodifiableList(instance.getMetricsList());
                    }

                    public Builder() {
                        super(EntryMetrics.DEFAULT_INSTANCE);
                    }
                }
            }

            public interface EntryMetricsOrBuilder extends MessageLiteOrBuilder {
                int getMetricsCount();

                EntryMetrics.Metric getMetrics(int index);

                List<EntryMetrics.Metric> getMetricsList();
            }

            public static final class Builder extends GeneratedMessageLite.Builder<ContentMetric, ContentMetric.Builder>
                    implements ContentMetricOrBuilder {
                @Override
                public boolean hasContentType() {
                    return instance.hasContentType();
                }

                @Override
                public int getEntriesCount() {
                    return instance.getEntriesCount();
                }

                @Override
                public boolean hasMetricValue() {
                    return instance.hasMetricValue();
                }

                @Override
                public EntryMetrics getEntries(int index) {
                    return instance.getEntries(index);
                }

                public ContentMetric.Builder addAllEntries(Iterable<? extends EntryMetrics> values) {
                    copyOnWrite();
                    instance.addAllEntries(values);
                    return this;
                }

                public ContentMetric.Builder addEntries(int index, EntryMetrics.Builder builderForValue) {
                    copyOnWrite();
                    instance.addEntries(index, builderForValue.build());
                    return this;
                }

                @Override
                public long getMetricValue() {
                    return instance.getMetricValue();
                }

                public ContentMetric.Builder addEntries(int index, EntryMetrics value) {
                    copyOnWrite();
                    instance.addEntries(index, value);
                    return this;
                }

                public ContentMetric.Builder addEntries(EntryMetrics.Builder builderForValue) {
                    copyOnWrite();
                    instance.addEntries(builderForValue.build());
                    return this;
                }

                public ContentMetric.Builder addEntries(EntryMetrics value) {
                    copyOnWrite();
                    instance.addEntries(value);
                    return this;
                }

                public ContentMetric.Builder clearMetricValue() {
                    copyOnWrite();
                    instance.clearMetricValue();
                    return this;
                }

                @Override
                public ContentType getContentType() {
                    return instance.getContentType();
                }

                public ContentMetric.Builder clearContentType() {
                    copyOnWrite();
                    instance.clearContentType();
                    return this;
                }

                public ContentMetric.Builder clearEntries() {
                    copyOnWrite();
                    instance.clearEntries();
                    return this;
                }

                public ContentMetric.Builder removeEntries(int index) {
                    copyOnWrite();
                    instance.removeEntries(index);
                    return this;
                }

                public ContentMetric.Builder setMetricValue(long value) {
                    copyOnWrite();
                    instance.setMetricValue(value);
                    return this;
                }

                public ContentMetric.Builder setContentType(ContentType value) {
                    copyOnWrite();
                    instance.setContentType(value);
                    return this;
                }

                public ContentMetric.Builder setEntries(int index, EntryMetrics.Builder builderForValue) {
                    copyOnWrite();
                    instance.setEntries(index, builderForValue.build());
                    return this;
                }

                public ContentMetric.Builder setEntries(int index, EntryMetrics value) {
                    copyOnWrite();
                    instance.setEntries(index, value);
                    return this;
                }

                @Override
                public List<EntryMetrics> getEntriesList() {
                    return Collections.unmodifiableList(instance.getEntriesList());
                }

                public Builder() {
                    super(ContentMetric.DEFAULT_INSTANCE);
                }
            }
        }

        public interface ContentMetricOrBuilder extends MessageLiteOrBuilder {
            boolean hasContentType();

            int getEntriesCount();

            boolean hasMetricValue();

            ContentMetric.EntryMetrics getEntries(int index);

            long getMetricValue();

            ContentMetric.ContentType getContentType();

            List<ContentMetric.EntryMetrics> getEntriesList();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<DeidentifiedWebAnalyticsEvent, DeidentifiedWebAnalyticsEvent.Builder>
                implements DeidentifiedWebAnalyticsEventOrBuilder {
            @Override
            public List<ContentMetric> getContentMetricsList() {
                return Collections.unmodifiableList(instance.getContentMetricsList());
            }

            @Override
            public int getFieldTrialsCount() {
                return instance.getFieldTrialsCount();
            }

            @Override
            public boolean hasSequenceNumber() {
                return instance.hasSequenceNumber();
            }

            @Override
            public long getSequenceNumber() {
                return instance.getSequenceNumber();
            }

            public DeidentifiedWebAnalyticsEvent.Builder addAllContentMetrics(Iterable<? extends ContentMetric> values) {
                copyOnWrite();
                instance.addAllContentMetrics(values);
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder addAllFieldTrials(
                    Iterable<? extends SystemProfileProtos.SystemProfileProto.FieldTrial> values) {
                copyOnWrite();
                instance.addAllFieldTrials(values);
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder addContentMetrics(int index,
                    ContentMetric.Builder builderForValue) {
                copyOnWrite();
                instance.addContentMetrics(index, builderForValue.build());
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder addContentMetrics(int index, ContentMetric value) {
                copyOnWrite();
                instance.addContentMetrics(index, value);
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder addContentMetrics(ContentMetric.Builder builderForValue) {
                copyOnWrite();
                instance.addContentMetrics(builderForValue.build());
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder addContentMetrics(ContentMetric value) {
                copyOnWrite();
                instance.addContentMetrics(value);
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder addFieldTrials(int index,
                    SystemProfileProtos.SystemProfileProto.FieldTrial.Builder builderForValue) {
                copyOnWrite();
                instance.addFieldTrials(index, builderForValue.build());
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder addFieldTrials(int index,
                    SystemProfileProtos.SystemProfileProto.FieldTrial value) {
                copyOnWrite();
                instance.addFieldTrials(index, value);
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder addFieldTrials(
                    SystemProfileProtos.SystemProfileProto.FieldTrial.Builder builderForValue) {
                copyOnWrite();
                instance.addFieldTrials(builderForValue.build());
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder addFieldTrials(
                    SystemProfileProtos.SystemProfileProto.FieldTrial value) {
                copyOnWrite();
                instance.addFieldTrials(value);
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder clearContentMetrics() {
                copyOnWrite();
                instance.clearContentMetrics();
                return this;
            }

            @Override
            public SystemProfileProtos.SystemProfileProto.FieldTrial getFieldTrials(int index) {
                return instance.getFieldTrials(index);
            }

            public DeidentifiedWebAnalyticsEvent.Builder clearSequenceNumber() {
                copyOnWrite();
                instance.clearSequenceNumber();
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder clearFieldTrials() {
                copyOnWrite();
                instance.clearFieldTrials();
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder removeContentMetrics(int index) {
                copyOnWrite();
                instance.removeContentMetrics(index);
                return this;
            }

            @Override
            public ContentMetric getContentMetrics(int index) {
                return instance.getContentMetrics(index);
            }

            public DeidentifiedWebAnalyticsEvent.Builder removeFieldTrials(int index) {
                copyOnWrite();
                instance.removeFieldTrials(index);
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder setContentMetrics(int index,
                    ContentMetric.Builder builderForValue) {
                copyOnWrite();
                instance.setContentMetrics(index, builderForValue.build());
                return this;
            }

            @Override
            public List<SystemProfileProtos.SystemProfileProto.FieldTrial> getFieldTrialsList() {
                return Collections.unmodifiableList(instance.getFieldTrialsList());
            }

            public DeidentifiedWebAnalyticsEvent.Builder setContentMetrics(int index, ContentMetric value) {
                copyOnWrite();
                instance.setContentMetrics(index, value);
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder setSequenceNumber(long value) {
                copyOnWrite();
                instance.setSequenceNumber(value);
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder setFieldTrials(int index,
                    SystemProfileProtos.SystemProfileProto.FieldTrial.Builder builderForValue) {
                copyOnWrite();
                instance.setFieldTrials(index, builderForValue.build());
                return this;
            }

            public DeidentifiedWebAnalyticsEvent.Builder setFieldTrials(int index,
                    SystemProfileProtos.SystemProfileProto.FieldTrial value) {
                copyOnWrite();
                instance.setFieldTrials(index, value);
                return this;
            }

            @Override
            public int getContentMetricsCount() {
                return instance.getContentMetricsCount();
            }

            public Builder() {
                super(DeidentifiedWebAnalyticsEvent.DEFAULT_INSTANCE);
            }
        }
    }

    public interface DeidentifiedWebAnalyticsEventOrBuilder extends MessageLiteOrBuilder {
        List<DeidentifiedWebAnalyticsEvent.ContentMetric> getContentMetricsList();

        int getFieldTrialsCount();

        boolean hasSequenceNumber();

        long getSequenceNumber();

        SystemProfileProtos.SystemProfileProto.FieldTrial getFieldTrials(int index);

        DeidentifiedWebAnalyticsEvent.ContentMetric getContentMetrics(int index);

        List<SystemProfileProtos.SystemProfileProto.FieldTrial> getFieldTrialsList();

        int getContentMetricsCount();
    }

    public static final class EncryptedPageLoadEvents
            extends GeneratedMessageLite<EncryptedPageLoadEvents, EncryptedPageLoadEvents.Builder>
            implements EncryptedPageLoadEventsOrBuilder {
        public static final int EVENTS_FIELD_NUMBER = 1;
        public static volatile Parser<EncryptedPageLoadEvents> PARSER;
        public static final EncryptedPageLoadEvents DEFAULT_INSTANCE = new EncryptedPageLoadEvents();
        public Internal.ProtobufList<EncryptedPageLoadEvent> events_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(EncryptedPageLoadEvents.class, DEFAULT_INSTANCE);
        }

        private void clearEvents() {
            events_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureEventsIsMutable() {
            Internal.ProtobufList<EncryptedPageLoadEvent> tmpList = events_;
            if (!tmpList.isModifiable()) {
                events_ = GeneratedMessageLite.mutableCopy(tmpList);
            }
        }

        public static EncryptedPageLoadEvents getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static EncryptedPageLoadEvents.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static EncryptedPageLoadEvents.Builder newBuilder(EncryptedPageLoadEvents prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static EncryptedPageLoadEvents parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EncryptedPageLoadEvents parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EncryptedPageLoadEvents parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EncryptedPageLoadEvents parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EncryptedPageLoadEvents parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EncryptedPageLoadEvents parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EncryptedPageLoadEvents parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EncryptedPageLoadEvents parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EncryptedPageLoadEvents parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EncryptedPageLoadEvents parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EncryptedPageLoadEvents parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EncryptedPageLoadEvents parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<EncryptedPageLoadEvents> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeEvents(int index) {
            ensureEventsIsMutable();
            events_.remove(index);
        }

        private void addAllEvents(Iterable<? extends EncryptedPageLoadEvent> values) {
            ensureEventsIsMutable();
            AbstractMessageLite.addAll(values, events_);
        }

        public final void addEvents(EncryptedPageLoadEvent value) {
            value.getClass();
            ensureEventsIsMutable();
            events_.add(value);
        }

        public EncryptedPageLoadEventOrBuilder getEventsOrBuilder(int index) {
            return events_.get(index);
        }

        public List<? extends EncryptedPageLoadEventOrBuilder> getEventsOrBuilderList() {
            return events_;
        }

        @Override
        public int getEventsCount() {
            return events_.size();
        }

        public final void setEvents(int index, EncryptedPageLoadEvent value) {
            value.getClass();
            ensureEventsIsMutable();
            events_.set(index, value);
        }

        @Override
        public List<EncryptedPageLoadEvent> getEventsList() {
            return events_;
        }

        @Override
        public EncryptedPageLoadEvent getEvents(int index) {
            return events_.get(index);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new EncryptedPageLoadEvents();
                case NEW_BUILDER:
                    return new EncryptedPageLoadEvents.Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                            new Object[]{"events_", EncryptedPageLoadEvent.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<EncryptedPageLoadEvents> parser = PARSER;
                    if (parser == null) {
                        synchronized (EncryptedPageLoadEvents.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EncryptedPageLoadEvents>(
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

        public final void addEvents(int index, EncryptedPageLoadEvent value) {
            value.getClass();
            ensureEventsIsMutable();
            events_.add(index, value);
        }

        public static final class EncryptedPageLoadEvent
                extends GeneratedMessageLite<EncryptedPageLoadEvent, EncryptedPageLoadEvent.Builder>
                implements EncryptedPageLoadEventOrBuilder {
            public static final int EVENTS_FIELD_NUMBER = 1;
            public static volatile Parser<EncryptedPageLoadEvent> PARSER;
            public static final EncryptedPageLoadEvent DEFAULT_INSTANCE = new EncryptedPageLoadEvent();
            public Internal.ProtobufList<EncryptedDeidentifiedWebAnalyticsEvent> events_ =
                    GeneratedMessageLite.emptyProtobufList();

            static {
                GeneratedMessageLite.registerDefaultInstance(EncryptedPageLoadEvent.class, DEFAULT_INSTANCE);
            }

            public static EncryptedPageLoadEvent getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static EncryptedPageLoadEvent.Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static EncryptedPageLoadEvent.Builder newBuilder(EncryptedPageLoadEvent prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static EncryptedPageLoadEvent parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static EncryptedPageLoadEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static EncryptedPageLoadEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static EncryptedPageLoadEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static EncryptedPageLoadEvent parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static EncryptedPageLoadEvent parseFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static EncryptedPageLoadEvent parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static EncryptedPageLoadEvent parseDelimitedFrom(InputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static EncryptedPageLoadEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static EncryptedPageLoadEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static EncryptedPageLoadEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static EncryptedPageLoadEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<EncryptedPageLoadEvent> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public final void addEvents(EncryptedDeidentifiedWebAnalyticsEvent value) {
                value.getClass();
                ensureEventsIsMutable();
                events_.add(value);
            }

            public final void clearEvents() {
                events_ = GeneratedMessageLite.emptyProtobufList();
            }

            public final void ensureEventsIsMutable() {
                Internal.ProtobufList<EncryptedDeidentifiedWebAnalyticsEvent> tmpList = events_;
                if (!tmpList.isModifiable()) {
                    events_ = GeneratedMessageLite.mutableCopy(tmpList);
                }
            }

            public EncryptedDeidentifiedWebAnalyticsEventOrBuilder getEventsOrBuilder(int index) {
                return events_.get(index);
            }

            public List<? extends EncryptedDeidentifiedWebAnalyticsEventOrBuilder> getEventsOrBuilderList() {
                return events_;
            }

            @Override
            public EncryptedDeidentifiedWebAnalyticsEvent getEvents(int index) {
                return events_.get(index);
            }

            public final void removeEvents(int index) {
                ensureEventsIsMutable();
                events_.remove(index);
            }

            public final void setEvents(int index, EncryptedDeidentifiedWebAnalyticsEvent value) {
                value.getClass();
                ensureEventsIsMutable();
                events_.set(index, value);
            }

            @Override
            public List<EncryptedDeidentifiedWebAnalyticsEvent> getEventsList() {
                return events_;
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new EncryptedPageLoadEvent();
                    case NEW_BUILDER:
                        return new EncryptedPageLoadEvent.Builder();
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                                new Object[]{"events_", EncryptedDeidentifiedWebAnalyticsEvent.class});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER: {
                        Parser<EncryptedPageLoadEvent> parser = PARSER;
                        if (parser == null) {
                            synchronized (EncryptedPageLoadEvent.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EncryptedPageLoadEvent>(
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

            public final void addAllEvents(Iterable<? extends EncryptedDeidentifiedWebAnalyticsEvent> values) {
                ensureEventsIsMutable();
                AbstractMessageLite.addAll(values, events_);
            }

            public final void addEvents(int index, EncryptedDeidentifiedWebAnalyticsEvent value) {
                value.getClass();
                ensureEventsIsMutable();
                events_.add(index, value);
            }

            @Override
            public int getEventsCount() {
                return events_.size();
            }

            public static final class EncryptedDeidentifiedWebAnalyticsEvent
                    extends GeneratedMessageLite<EncryptedDeidentifiedWebAnalyticsEvent, EncryptedDeidentifiedWebAnalyticsEvent.Builder>
                    implements EncryptedDeidentifiedWebAnalyticsEventOrBuilder {
                public static final int ENCRYPTED_DATA_FIELD_NUMBER = 1;
                public static final int TIMESTAMP_FIELD_NUMBER = 2;
                public static final int SEQUENCE_NUMBER_FIELD_NUMBER = 3;
                public static volatile Parser<EncryptedDeidentifiedWebAnalyticsEvent> PARSER;
                public static final EncryptedDeidentifiedWebAnalyticsEvent DEFAULT_INSTANCE =
                        new EncryptedDeidentifiedWebAnalyticsEvent();
                public int bitField0_;
                public long timestamp_;
                public long sequenceNumber_;
                public ByteString encryptedData_ = ByteString.EMPTY;

                static {
                    GeneratedMessageLite.registerDefaultInstance(EncryptedDeidentifiedWebAnalyticsEvent.class,
                            DEFAULT_INSTANCE);
                }

                public static EncryptedDeidentifiedWebAnalyticsEvent getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static EncryptedDeidentifiedWebAnalyticsEvent.Builder newBuilder() {
                    return DEFAULT_INSTANCE.createBuilder();
                }

                public static EncryptedDeidentifiedWebAnalyticsEvent.Builder newBuilder(
                        EncryptedDeidentifiedWebAnalyticsEvent prototype) {
                    return DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static EncryptedDeidentifiedWebAnalyticsEvent parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static EncryptedDeidentifiedWebAnalyticsEvent parseFrom(InputStream input,
                        ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static EncryptedDeidentifiedWebAnalyticsEvent parseFrom(ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static EncryptedDeidentifiedWebAnalyticsEvent parseFrom(ByteString data,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static EncryptedDeidentifiedWebAnalyticsEvent parseFrom(CodedInputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static EncryptedDeidentifiedWebAnalyticsEvent parseFrom(CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static EncryptedDeidentifiedWebAnalyticsEvent parseDelimitedFrom(InputStream input)
                        throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static EncryptedDeidentifiedWebAnalyticsEvent parseDelimitedFrom(InputStream input,
                        ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static EncryptedDeidentifiedWebAnalyticsEvent parseFrom(ByteBuffer data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static EncryptedDeidentifiedWebAnalyticsEvent parseFrom(ByteBuffer data,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static EncryptedDeidentifiedWebAnalyticsEvent parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static EncryptedDeidentifiedWebAnalyticsEvent parseFrom(byte[] data,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Parser<EncryptedDeidentifiedWebAnalyticsEvent> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                private void setSequenceNumber(long value) {
                    bitField0_ |= 0x00000004;
                    sequenceNumber_ = value;
                }

                private void clearSequenceNumber() {
                    bitField0_ = (bitField0_ & ~0x00000004);
                    sequenceNumber_ = 0L;
                }

                public final void clearTimestamp() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    timestamp_ = 0L;
                }

                @Override
                public ByteString getEncryptedData() {
                    return encryptedData_;
                }

                @Override
                public boolean hasTimestamp() {
                    return ((bitField0_ & 0x00000002) != 0);
                }

                public final void setEncryptedData(ByteString value) {
                    value.getClass();
                    bitField0_ |= 0x00000001;
                    encryptedData_ = value;
                }

                @Override
                public boolean hasSequenceNumber() {
                    return ((bitField0_ & 0x00000004) != 0);
                }

                public final void setTimestamp(long value) {
                    bitField0_ |= 0x00000002;
                    timestamp_ = value;
                }

                @Override
                public long getSequenceNumber() {
                    return sequenceNumber_;
                }

                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                        Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new EncryptedDeidentifiedWebAnalyticsEvent();
                        case NEW_BUILDER:
                            return new EncryptedDeidentifiedWebAnalyticsEvent.Builder();
                        case BUILD_MESSAGE_INFO:
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u1002\u0001\u0003\u1002\u0002",
                                    new Object[]{"bitField0_", "encryptedData_", "timestamp_", "sequenceNumber_"});
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER: {
                            Parser<EncryptedDeidentifiedWebAnalyticsEvent> parser = PARSER;
                            if (parser == null) {
                                synchronized (EncryptedDeidentifiedWebAnalyticsEvent.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                EncryptedDeidentifiedWebAnalyticsEvent>(DEFAULT_INSTANCE);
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
                public long getTimestamp() {
                    return timestamp_;
                }

                @Override
                public boolean hasEncryptedData() {
                    return ((bitField0_ & 0x00000001) != 0);
                }

                public final void clearEncryptedData() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    encryptedData_ = getDefaultInstance().getEncryptedData();
                }

                public static final class Builder
                        extends GeneratedMessageLite.Builder<EncryptedDeidentifiedWebAnalyticsEvent, EncryptedDeidentifiedWebAnalyticsEvent.Builder>
                        implements EncryptedDeidentifiedWebAnalyticsEventOrBuilder {
                    @Override
                    public ByteString getEncryptedData() {
                        return instance.getEncryptedData();
                    }

                    @Override
                    public boolean hasTimestamp() {
                        return instance.hasTimestamp();
                    }

                    @Override
                    public boolean hasSequenceNumber() {
                        return instance.hasSequenceNumber();
                    }

                    @Override
                    public long getSequenceNumber() {
                        return instance.getSequenceNumber();
                    }

                    public EncryptedDeidentifiedWebAnalyticsEvent.Builder clearEncryptedData() {
                        copyOnWrite();
                        instance.clearEncryptedData();
                        return this;
                    }

                    public EncryptedDeidentifiedWebAnalyticsEvent.Builder clearSequenceNumber() {
                        copyOnWrite();
                        instance.clearSequenceNumber();
                        return this;
                    }

                    public EncryptedDeidentifiedWebAnalyticsEvent.Builder clearTimestamp() {
                        copyOnWrite();
                        instance.clearTimestamp();
                        return this;
                    }

                    public EncryptedDeidentifiedWebAnalyticsEvent.Builder setEncryptedData(ByteString value) {
                        copyOnWrite();
                        instance.setEncryptedData(value);
                        return this;
                    }

                    public EncryptedDeidentifiedWebAnalyticsEvent.Builder setSequenceNumber(long value) {
                        copyOnWrite();
                        instance.setSequenceNumber(value);
                        return this;
                    }

                    public EncryptedDeidentifiedWebAnalyticsEvent.Builder setTimestamp(long value) {
                        copyOnWrite();
                        instance.setTimestamp(value);
                        return this;
                    }

                    @Override
                    public long getTimestamp() {
                        return instance.getTimestamp();
                    }

                    @Override
                    public boolean hasEncryptedData() {
                        return instance.hasEncryptedData();
                    }

                    public Builder() {
                        super(EncryptedDeidentifiedWebAnalyticsEvent.DEFAULT_INSTANCE);
                    }
                }
            }

            public interface EncryptedDeidentifiedWebAnalyticsEventOrBuilder extends MessageLiteOrBuilder {
                ByteString getEncryptedData();

                boolean hasTimestamp();

                boolean hasSequenceNumber();

                long getSequenceNumber();

                long getTimestamp();

                boolean hasEncryptedData();
            }

            public static final class Builder
                    extends GeneratedMessageLite.Builder<EncryptedPageLoadEvent, EncryptedPageLoadEvent.Builder>
                    implements EncryptedPageLoadEventOrBuilder {
                @Override
                public EncryptedDeidentifiedWebAnalyticsEvent getEvents(int index) {
                    return instance.getEvents(index);
                }

                @Override
                public List<EncryptedDeidentifiedWebAnalyticsEvent> getEventsList() {
                    return Collections.unmodifiableList(instance.getEventsList());
                }

                public EncryptedPageLoadEvent.Builder addAllEvents(
                        Iterable<? extends EncryptedDeidentifiedWebAnalyticsEvent> values) {
                    copyOnWrite();
                    instance.addAllEvents(values);
                    return this;
                }

                public EncryptedPageLoadEvent.Builder addEvents(int index,
                        EncryptedDeidentifiedWebAnalyticsEvent.Builder builderForValue) {
                    copyOnWrite();
                    instance.addEvents(index, builderForValue.build());
                    return this;
                }

                public EncryptedPageLoadEvent.Builder addEvents(int index, EncryptedDeidentifiedWebAnalyticsEvent value) {
                    copyOnWrite();
                    instance.addEvents(index, value);
                    return this;
                }

                public EncryptedPageLoadEvent.Builder addEvents(
                        EncryptedDeidentifiedWebAnalyticsEvent.Builder builderForValue) {
                    copyOnWrite();
                    instance.addEvents(builderForValue.build());
                    return this;
                }

                public EncryptedPageLoadEvent.Builder addEvents(EncryptedDeidentifiedWebAnalyticsEvent value) {
                    copyOnWrite();
                    instance.addEvents(value);
                    return this;
                }

                public EncryptedPageLoadEvent.Builder clearEvents() {
                    copyOnWrite();
                    instance.clearEvents();
                    return this;
                }

                public EncryptedPageLoadEvent.Builder removeEvents(int index) {
                    copyOnWrite();
                    instance.removeEvents(index);
                    return this;
                }

                public EncryptedPageLoadEvent.Builder setEvents(int index,
                        EncryptedDeidentifiedWebAnalyticsEvent.Builder builderForValue) {
                    copyOnWrite();
                    instance.setEvents(index, builderForValue.build());
                    return this;
                }

                public EncryptedPageLoadEvent.Builder setEvents(int index, EncryptedDeidentifiedWebAnalyticsEvent value) {
                    copyOnWrite();
                    instance.setEvents(index, value);
                    return this;
                }

                @Override
                public int getEventsCount() {
                    return instance.getEventsCount();
                }

                public Builder() {
                    super(EncryptedPageLoadEvent.DEFAULT_INSTANCE);
                }
            }
        }

        public interface EncryptedPageLoadEventOrBuilder extends MessageLiteOrBuilder {
            EncryptedPageLoadEvent.EncryptedDeidentifiedWebAnalyticsEvent getEvents(int index);

            List<EncryptedPageLoadEvent.EncryptedDeidentifiedWebAnalyticsEvent> getEventsList();

            int getEventsCount();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<EncryptedPageLoadEvents, EncryptedPageLoadEvents.Builder>
                implements EncryptedPageLoadEventsOrBuilder {
            @Override
            public int getEventsCount() {
                return instance.getEventsCount();
            }

            @Override
            public List<EncryptedPageLoadEvent> getEventsList() {
                return Collections.unmodifiableList(instance.getEventsList());
            }

            public EncryptedPageLoadEvents.Builder addAllEvents(Iterable<? extends EncryptedPageLoadEvent> values) {
                copyOnWrite();
                instance.addAllEvents(values);
                return this;
            }

            public EncryptedPageLoadEvents.Builder addEvents(int index, EncryptedPageLoadEvent.Builder builderForValue) {
                copyOnWrite();
                instance.addEvents(index, builderForValue.build());
                return this;
            }

            @Override
            public EncryptedPageLoadEvent getEvents(int index) {
                return instance.getEvents(index);
            }

            public EncryptedPageLoadEvents.Builder addEvents(int index, EncryptedPageLoadEvent value) {
                copyOnWrite();
                instance.addEvents(index, value);
                return this;
            }

            public EncryptedPageLoadEvents.Builder addEvents(EncryptedPageLoadEvent.Builder builderForValue) {
                copyOnWrite();
                instance.addEvents(builderForValue.build());
                return this;
            }

            public EncryptedPageLoadEvents.Builder addEvents(EncryptedPageLoadEvent value) {
                copyOnWrite();
                instance.addEvents(value);
                return this;
            }

            public EncryptedPageLoadEvents.Builder clearEvents() {
                copyOnWrite();
                instance.clearEvents();
                return this;
            }

            public EncryptedPageLoadEvents.Builder removeEvents(int index) {
                copyOnWrite();
                instance.removeEvents(index);
                return this;
            }

            public EncryptedPageLoadEvents.Builder setEvents(int index, EncryptedPageLoadEvent.Builder builderForValue) {
                copyOnWrite();
                instance.setEvents(index, builderForValue.build());
                return this;
            }

            public EncryptedPageLoadEvents.Builder setEvents(int index, EncryptedPageLoadEvent value) {
                copyOnWrite();
                instance.setEvents(index, value);
                return this;
            }

            public Builder() {
                super(EncryptedPageLoadEvents.DEFAULT_INSTANCE);
            }
        }
    }

    public interface EncryptedPageLoadEventsOrBuilder extends MessageLiteOrBuilder {
        int getEventsCount();

        List<EncryptedPageLoadEvents.EncryptedPageLoadEvent> getEventsList();

        EncryptedPageLoadEvents.EncryptedPageLoadEvent getEvents(int index);
    }

    public static final class PageLoadEvents extends GeneratedMessageLite<PageLoadEvents, PageLoadEvents.Builder>
            implements PageLoadEventsOrBuilder {
        public static final int EVENTS_FIELD_NUMBER = 1;
        public static volatile Parser<PageLoadEvents> PARSER;
        public static final PageLoadEvents DEFAULT_INSTANCE = new PageLoadEvents();
        public Internal.ProtobufList<DeidentifiedWebAnalyticsEvent> events_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(PageLoadEvents.class, DEFAULT_INSTANCE);
        }

        public static PageLoadEvents getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PageLoadEvents.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static PageLoadEvents.Builder newBuilder(PageLoadEvents prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PageLoadEvents parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PageLoadEvents parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PageLoadEvents parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PageLoadEvents parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PageLoadEvents parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PageLoadEvents parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PageLoadEvents parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PageLoadEvents parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PageLoadEvents parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PageLoadEvents parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PageLoadEvents parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PageLoadEvents parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<PageLoadEvents> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public DeidentifiedWebAnalyticsEvent getEvents(int index) {
            return events_.get(index);
        }

        public final void addEvents(DeidentifiedWebAnalyticsEvent value) {
            value.getClass();
            ensureEventsIsMutable();
            events_.add(value);
        }

        public final void clearEvents() {
            events_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void ensureEventsIsMutable() {
            Internal.ProtobufList<DeidentifiedWebAnalyticsEvent> tmpList = events_;
            if (!tmpList.isModifiable()) {
                events_ = GeneratedMessageLite.mutableCopy(tmpList);
            }
        }

        public DeidentifiedWebAnalyticsEventOrBuilder getEventsOrBuilder(int index) {
            return events_.get(index);
        }

        public List<? extends DeidentifiedWebAnalyticsEventOrBuilder> getEventsOrBuilderList() {
            return events_;
        }

        public final void removeEvents(int index) {
            ensureEventsIsMutable();
            events_.remove(index);
        }

        public final void setEvents(int index, DeidentifiedWebAnalyticsEvent value) {
            value.getClass();
            ensureEventsIsMutable();
            events_.set(index, value);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PageLoadEvents();
                case NEW_BUILDER:
                    return new PageLoadEvents.Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                            new Object[]{"events_", DeidentifiedWebAnalyticsEvent.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<PageLoadEvents> parser = PARSER;
                    if (parser == null) {
                        synchronized (PageLoadEvents.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PageLoadEvents>(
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
        public List<DeidentifiedWebAnalyticsEvent> getEventsList() {
            return events_;
        }

        @Override
        public int getEventsCount() {
            return events_.size();
        }

        public final void addAllEvents(Iterable<? extends DeidentifiedWebAnalyticsEvent> values) {
            ensureEventsIsMutable();
            AbstractMessageLite.addAll(values, events_);
        }

        public final void addEvents(int index, DeidentifiedWebAnalyticsEvent value) {
            value.getClass();
            ensureEventsIsMutable();
            events_.add(index, value);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PageLoadEvents, PageLoadEvents.Builder>
                implements PageLoadEventsOrBuilder {
            @Override
            public DeidentifiedWebAnalyticsEvent getEvents(int index) {
                return instance.getEvents(index);
            }

            public PageLoadEvents.Builder addAllEvents(Iterable<? extends DeidentifiedWebAnalyticsEvent> values) {
                copyOnWrite();
                instance.addAllEvents(values);
                return this;
            }

            public PageLoadEvents.Builder addEvents(int index, DeidentifiedWebAnalyticsEvent.Builder builderForValue) {
                copyOnWrite();
                instance.addEvents(index, builderForValue.build());
                return this;
            }

            public PageLoadEvents.Builder addEvents(int index, DeidentifiedWebAnalyticsEvent value) {
                copyOnWrite();
                instance.addEvents(index, value);
                return this;
            }

            public PageLoadEvents.Builder addEvents(DeidentifiedWebAnalyticsEvent.Builder builderForValue) {
                copyOnWrite();
                instance.addEvents(builderForValue.build());
                return this;
            }

            public PageLoadEvents.Builder addEvents(DeidentifiedWebAnalyticsEvent value) {
                copyOnWrite();
                instance.addEvents(value);
                return this;
            }

            public PageLoadEvents.Builder clearEvents() {
                copyOnWrite();
                instance.clearEvents();
                return this;
            }

            public PageLoadEvents.Builder removeEvents(int index) {
                copyOnWrite();
                instance.removeEvents(index);
                return this;
            }

            public PageLoadEvents.Builder setEvents(int index, DeidentifiedWebAnalyticsEvent.Builder builderForValue) {
                copyOnWrite();
                instance.setEvents(index, builderForValue.build());
                return this;
            }

            public PageLoadEvents.Builder setEvents(int index, DeidentifiedWebAnalyticsEvent value) {
                copyOnWrite();
                instance.setEvents(index, value);
                return this;
            }

            @Override
            public List<DeidentifiedWebAnalyticsEvent> getEventsList() {
                return Collections.unmodifiableList(instance.getEventsList());
            }

            @Override
            public int getEventsCount() {
                return instance.getEventsCount();
            }

            public Builder() {
                super(PageLoadEvents.DEFAULT_INSTANCE);
            }
        }
    }

    public interface PageLoadEventsOrBuilder extends MessageLiteOrBuilder {
        DeidentifiedWebAnalyticsEvent getEvents(int index);

        List<DeidentifiedWebAnalyticsEvent> getEventsList();

        int getEventsCount();
    }

    public static final class CoarseSystemInfo extends GeneratedMessageLite<CoarseSystemInfo, CoarseSystemInfo.Builder>
            implements CoarseSystemInfoOrBuilder {
        public static final int GEO_DESIGNATION_FIELD_NUMBER = 3;
        public static final int CHANNEL_FIELD_NUMBER = 1;
        public static final int PLATFORM_FIELD_NUMBER = 2;
        public static final int CLIENT_AGE_FIELD_NUMBER = 4;
        public static volatile Parser<CoarseSystemInfo> PARSER;
        public static final int SYSTEM_INFO_VALUE_FIELD_NUMBER = 5;
        public static final int IS_LOW_END_FIELD_NUMBER = 6;
        public static final CoarseSystemInfo DEFAULT_INSTANCE = new CoarseSystemInfo();
        public int clientAge_;
        public int systemInfoValue_;
        public boolean isLowEnd_;
        public int bitField0_;
        public int channel_;
        public int platform_;
        public int geoDesignation_;

        static {
            GeneratedMessageLite.registerDefaultInstance(CoarseSystemInfo.class, DEFAULT_INSTANCE);
        }

        private void clearPlatform() {
            bitField0_ = (bitField0_ & ~0x00000002);
            platform_ = 0;
        }

        public static CoarseSystemInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CoarseSystemInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static CoarseSystemInfo.Builder newBuilder(CoarseSystemInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CoarseSystemInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CoarseSystemInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoarseSystemInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoarseSystemInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoarseSystemInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CoarseSystemInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoarseSystemInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CoarseSystemInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoarseSystemInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoarseSystemInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoarseSystemInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoarseSystemInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<CoarseSystemInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public final void clearChannel() {
            bitField0_ = (bitField0_ & ~0x00000001);
            channel_ = 0;
        }

        public final void clearClientAge() {
            bitField0_ = (bitField0_ & ~0x00000008);
            clientAge_ = 0;
        }

        @Override
        public boolean hasSystemInfoValue() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        public final void clearGeoDesignation() {
            bitField0_ = (bitField0_ & ~0x00000004);
            geoDesignation_ = 0;
        }

        @Override
        public Channel getChannel() {
            Channel result = Channel.forNumber(channel_);
            return result == null ? Channel.CHANNEL_INVALID : result;
        }

        public final void clearIsLowEnd() {
            bitField0_ = (bitField0_ & ~0x00000020);
            isLowEnd_ = false;
        }

        public final void clearSystemInfoValue() {
            bitField0_ = (bitField0_ & ~0x00000010);
            systemInfoValue_ = 0;
        }

        @Override
        public boolean hasIsLowEnd() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        @Override
        public ClientAge getClientAge() {
            ClientAge result = ClientAge.forNumber(clientAge_);
            return result == null ? ClientAge.CLIENT_AGE_INVALID : result;
        }

        public final void setChannel(Channel value) {
            channel_ = value.getNumber();
            bitField0_ |= 0x00000001;
        }

        public final void setClientAge(ClientAge value) {
            clientAge_ = value.getNumber();
            bitField0_ |= 0x00000008;
        }

        @Override
        public int getSystemInfoValue() {
            return systemInfoValue_;
        }

        public final void setGeoDesignation(GeoDesignation value) {
            geoDesignation_ = value.getNumber();
            bitField0_ |= 0x00000004;
        }

        public final void setIsLowEnd(boolean value) {
            bitField0_ |= 0x00000020;
            isLowEnd_ = value;
        }

        public final void setSystemInfoValue(int value) {
            bitField0_ |= 0x00000010;
            systemInfoValue_ = value;
        }

        public final void setPlatform(Platform value) {
            platform_ = value.getNumber();
            bitField0_ |= 0x00000002;
        }

        @Override
        public GeoDesignation getGeoDesignation() {
            GeoDesignation result = GeoDesignation.forNumber(geoDesignation_);
            return result == null ? GeoDesignation.GEO_DESIGNATION_INVALID : result;
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CoarseSystemInfo();
                case NEW_BUILDER:
                    return new CoarseSystemInfo.Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u1004\u0004\u0006\u1007\u0005",
                            new Object[]{"bitField0_", "channel_", Channel.internalGetVerifier(), "platform_", Platform.internalGetVerifier(), "geoDesignation_", GeoDesignation.internalGetVerifier(), "clientAge_", ClientAge.internalGetVerifier(), "systemInfoValue_", "isLowEnd_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<CoarseSystemInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (CoarseSystemInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CoarseSystemInfo>(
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
        public boolean hasPlatform() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public boolean getIsLowEnd() {
            return isLowEnd_;
        }

        @Override
        public Platform getPlatform() {
            Platform result = Platform.forNumber(platform_);
            return result == null ? Platform.PLATFORM_INVALID : result;
        }

        @Override
        public boolean hasClientAge() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public boolean hasGeoDesignation() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public boolean hasChannel() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public enum Channel implements Internal.EnumLite {
            CHANNEL_INVALID(0),
            CHANNEL_STABLE(1),
            CHANNEL_NOT_STABLE(2);

            public static final int CHANNEL_INVALID_VALUE = 0;
            public static final int CHANNEL_STABLE_VALUE = 1;
            public static final int CHANNEL_NOT_STABLE_VALUE = 2;
            public static final Internal.EnumLiteMap<Channel> internalValueMap =
                    new Internal.EnumLiteMap<Channel>() {
                        @Override
                        public Channel findValueByNumber(int number) {
                            return Channel.forNumber(number);
                        }
                    };
            public final int value;

            Channel(int value) {
                this.value = value;
            }

            public static Channel forNumber(int value) {
                switch (value) {
                    case 0: return CHANNEL_INVALID;
                    case 1: return CHANNEL_STABLE;
                    case 2: return CHANNEL_NOT_STABLE;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Channel> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return ChannelVerifier.INSTANCE;
            }

            @Deprecated
            public static Channel valueOf(int value) {
                return forNumber(value);
            }

            @Override
            public final int getNumber() {
                return value;
            }

            public static final class ChannelVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new ChannelVerifier();

                @Override
                public boolean isInRange(int number) {
                    return Channel.forNumber(number) != null;
                }
            }
        }

        public enum Platform implements Internal.EnumLite {
            PLATFORM_INVALID(0),
            PLATFORM_OTHER(1),
            PLATFORM_ANDROID_WEBVIEW(2),
            PLATFORM_ANDROID_BROWSER_APP(3),
            PLATFORM_ANDROID_CCT(4),
            PLATFORM_ANDROID_PWA(5),
            PLATFORM_ANDROID_TWA(6),
            PLATFORM_IOS(7),
            PLATFORM_WINDOWS(8),
            PLATFORM_MACOS(9),
            PLATFORM_LINUX(10),
            PLATFORM_CHROMEOS(11),
            PLATFORM_ANDROID(12);

            public static final int PLATFORM_ANDROID_BROWSER_APP_VALUE = 3;
            public static final int PLATFORM_IOS_VALUE = 7;
            public static final int PLATFORM_CHROMEOS_VALUE = 11;
            public static final int PLATFORM_INVALID_VALUE = 0;
            public static final int PLATFORM_OTHER_VALUE = 1;
            public static final int PLATFORM_ANDROID_WEBVIEW_VALUE = 2;
            public static final int PLATFORM_ANDROID_CCT_VALUE = 4;
            public static final int PLATFORM_WINDOWS_VALUE = 8;
            public static final int PLATFORM_ANDROID_VALUE = 12;
            public static final int PLATFORM_ANDROID_PWA_VALUE = 5;
            public static final int PLATFORM_MACOS_VALUE = 9;
            public static final int PLATFORM_ANDROID_TWA_VALUE = 6;
            public static final int PLATFORM_LINUX_VALUE = 10;
            public static final Internal.EnumLiteMap<Platform> internalValueMap =
                    new Internal.EnumLiteMap<Platform>() {
                        @Override
                        public Platform findValueByNumber(int number) {
                            return Platform.forNumber(number);
                        }
                    };
            public final int value;

            Platform(int value) {
                this.value = value;
            }

            public static Platform forNumber(int value) {
                switch (value) {
                    case 0: return PLATFORM_INVALID;
                    case 1: return PLATFORM_OTHER;
                    case 2: return PLATFORM_ANDROID_WEBVIEW;
                    case 3: return PLATFORM_ANDROID_BROWSER_APP;
                    case 4: return PLATFORM_ANDROID_CCT;
                    case 5: return PLATFORM_ANDROID_PWA;
                    case 6: return PLATFORM_ANDROID_TWA;
                    case 7: return PLATFORM_IOS;
                    case 8: return PLATFORM_WINDOWS;
                    case 9: return PLATFORM_MACOS;
                    case 10: return PLATFORM_LINUX;
                    case 11: return PLATFORM_CHROMEOS;
                    case 12: return PLATFORM_ANDROID;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Platform> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return PlatformVerifier.INSTANCE;
            }

            @Deprecated
            public static Platform valueOf(int value) {
                return forNumber(value);
            }

            @Override
            public final int getNumber() {
                return value;
            }

            public static final class PlatformVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new PlatformVerifier();

                @Override
                public boolean isInRange(int number) {
                    return Platform.forNumber(number) != null;
                }
            }
        }

        public enum GeoDesignation implements Internal.EnumLite {
            GEO_DESIGNATION_INVALID(0),
            GEO_DESIGNATION_EEA(1),
            GEO_DESIGNATION_ROW(2);

            public static final int GEO_DESIGNATION_INVALID_VALUE = 0;
            public static final int GEO_DESIGNATION_EEA_VALUE = 1;
            public static final int GEO_DESIGNATION_ROW_VALUE = 2;
            public static final Internal.EnumLiteMap<GeoDesignation> internalValueMap =
                    new Internal.EnumLiteMap<GeoDesignation>() {
                        @Override
                        public GeoDesignation findValueByNumber(int number) {
                            return GeoDesignation.forNumber(number);
                        }
                    };
            public final int value;

            GeoDesignation(int value) {
                this.value = value;
            }

            public static GeoDesignation forNumber(int value) {
                switch (value) {
                    case 0: return GEO_DESIGNATION_INVALID;
                    case 1: return GEO_DESIGNATION_EEA;
                    case 2: return GEO_DESIGNATION_ROW;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<GeoDesignation> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return GeoDesignationVerifier.INSTANCE;
            }

            @Deprecated
            public static GeoDesignation valueOf(int value) {
                return forNumber(value);
            }

            @Override
            public final int getNumber() {
                return value;
            }

            public static final class GeoDesignationVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new GeoDesignationVerifier();

                @Override
                public boolean isInRange(int number) {
                    return GeoDesignation.forNumber(number) != null;
                }
            }
        }

        public enum ClientAge implements Internal.EnumLite {
            CLIENT_AGE_INVALID(0),
            CLIENT_AGE_RECENT(1),
            CLIENT_AGE_NOT_RECENT(2);

            public static final int CLIENT_AGE_INVALID_VALUE = 0;
            public static final int CLIENT_AGE_RECENT_VALUE = 1;
            public static final int CLIENT_AGE_NOT_RECENT_VALUE = 2;
            public static final Internal.EnumLiteMap<ClientAge> internalValueMap =
                    new Internal.EnumLiteMap<ClientAge>() {
                        @Override
                        public ClientAge findValueByNumber(int number) {
                            return ClientAge.forNumber(number);
                        }
                    };
            public final int value;

            ClientAge(int value) {
                this.value = value;
            }

            public static ClientAge forNumber(int value) {
                switch (value) {
                    case 0: return CLIENT_AGE_INVALID;
                    case 1: return CLIENT_AGE_RECENT;
                    case 2: return CLIENT_AGE_NOT_RECENT;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<ClientAge> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return ClientAgeVerifier.INSTANCE;
            }

            @Deprecated
            public static ClientAge valueOf(int value) {
                return forNumber(value);
            }

            @Override
            public final int getNumber() {
                return value;
            }

            public static final class ClientAgeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new ClientAgeVerifier();

                @Override
                public boolean isInRange(int number) {
                    return ClientAge.forNumber(number) != null;
                }
            }
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<CoarseSystemInfo, CoarseSystemInfo.Builder>
                implements CoarseSystemInfoOrBuilder {
            @Override
            public boolean hasSystemInfoValue() {
                return instance.hasSystemInfoValue();
            }

            @Override
            public Channel getChannel() {
                return instance.getChannel();
            }

            @Override
            public boolean hasIsLowEnd() {
                return instance.hasIsLowEnd();
            }

            @Override
            public ClientAge getClientAge() {
                return instance.getClientAge();
            }

            public CoarseSystemInfo.Builder clearChannel() {
                copyOnWrite();
                instance.clearChannel();
                return this;
            }

            @Override
            public int getSystemInfoValue() {
                return instance.getSystemInfoValue();
            }

            public CoarseSystemInfo.Builder clearClientAge() {
                copyOnWrite();
                instance.clearClientAge();
                return this;
            }

            public CoarseSystemInfo.Builder clearGeoDesignation() {
                copyOnWrite();
                instance.clearGeoDesignation();
                return this;
            }

            public CoarseSystemInfo.Builder clearIsLowEnd() {
                copyOnWrite();
                instance.clearIsLowEnd();
                return this;
            }

            public CoarseSystemInfo.Builder clearSystemInfoValue() {
                copyOnWrite();
                instance.clearSystemInfoValue();
                return this;
            }

            @Override
            public GeoDesignation getGeoDesignation() {
                return instance.getGeoDesignation();
            }

            public CoarseSystemInfo.Builder clearPlatform() {
                copyOnWrite();
                instance.clearPlatform();
                return this;
            }

            public CoarseSystemInfo.Builder setChannel(Channel value) {
                copyOnWrite();
                instance.setChannel(value);
                return this;
            }

            public CoarseSystemInfo.Builder setClientAge(ClientAge value) {
                copyOnWrite();
                instance.setClientAge(value);
                return this;
            }

            @Override
            public boolean hasPlatform() {
                return instance.hasPlatform();
            }

            public CoarseSystemInfo.Builder setGeoDesignation(GeoDesignation value) {
                copyOnWrite();
                instance.setGeoDesignation(value);
                return this;
            }

            public CoarseSystemInfo.Builder setIsLowEnd(boolean value) {
                copyOnWrite();
                instance.setIsLowEnd(value);
                return this;
            }

            public CoarseSystemInfo.Builder setSystemInfoValue(int value) {
                copyOnWrite();
                instance.setSystemInfoValue(value);
                return this;
            }

            public CoarseSystemInfo.Builder setPlatform(Platform value) {
                copyOnWrite();
                instance.setPlatform(value);
                return this;
            }

            @Override
            public boolean getIsLowEnd() {
                return instance.getIsLowEnd();
            }

            @Override
            public Platform getPlatform() {
                return instance.getPlatform();
            }

            @Override
            public boolean hasClientAge() {
                return instance.hasClientAge();
            }

            @Override
            public boolean hasGeoDesignation() {
                return instance.hasGeoDesignation();
            }

            @Override
            public boolean hasChannel() {
                return instance.hasChannel();
            }

            public Builder() {
                super(CoarseSystemInfo.DEFAULT_INSTANCE);
            }
        }
    }

    public interface CoarseSystemInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasSystemInfoValue();

        CoarseSystemInfo.Channel getChannel();

        boolean hasIsLowEnd();

        CoarseSystemInfo.ClientAge getClientAge();

        int getSystemInfoValue();

        CoarseSystemInfo.GeoDesignation getGeoDesignation();

        boolean hasPlatform();

        boolean getIsLowEnd();

        CoarseSystemInfo.Platform getPlatform();

        boolean hasClientAge();

        boolean hasGeoDesignation();

        boolean hasChannel();
    }

    public static final class DeidentifiedWebAnalyticsReport
            extends GeneratedMessageLite<DeidentifiedWebAnalyticsReport, DeidentifiedWebAnalyticsReport.Builder>
            implements DeidentifiedWebAnalyticsReportOrBuilder {
        public static final int ENCRYPTED_PAGE_LOAD_EVENTS_FIELD_NUMBER = 4;
        public static final int COARSE_SYSTEM_INFO_FIELD_NUMBER = 1;
        public static final int SEQUENCE_NUMBER_FIELD_NUMBER = 2;
        public static final int PAGE_LOAD_EVENTS_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        public static volatile Parser<DeidentifiedWebAnalyticsReport> PARSER;
        public static final DeidentifiedWebAnalyticsReport DEFAULT_INSTANCE = new DeidentifiedWebAnalyticsReport();
        public long timestamp_;
        public int bitField0_;
        public CoarseSystemInfo coarseSystemInfo_;
        public long sequenceNumber_;
        public Internal.ProtobufList<PageLoadEvents> pageLoadEvents_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<EncryptedPageLoadEvents> encryptedPageLoadEvents_ =
                GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(DeidentifiedWebAnalyticsReport.class, DEFAULT_INSTANCE);
        }

        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000004);
            timestamp_ = 0L;
        }

        public static DeidentifiedWebAnalyticsReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static DeidentifiedWebAnalyticsReport.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DeidentifiedWebAnalyticsReport.Builder newBuilder(DeidentifiedWebAnalyticsReport prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DeidentifiedWebAnalyticsReport parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeidentifiedWebAnalyticsReport parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeidentifiedWebAnalyticsReport parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeidentifiedWebAnalyticsReport parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeidentifiedWebAnalyticsReport parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeidentifiedWebAnalyticsReport parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeidentifiedWebAnalyticsReport parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DeidentifiedWebAnalyticsReport parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeidentifiedWebAnalyticsReport parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeidentifiedWebAnalyticsReport parseFrom(ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeidentifiedWebAnalyticsReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeidentifiedWebAnalyticsReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<DeidentifiedWebAnalyticsReport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setTimestamp(long value) {
            bitField0_ |= 0x00000004;
            timestamp_ = value;
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public boolean hasSequenceNumber() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public long getSequenceNumber() {
            return sequenceNumber_;
        }

        @Override
        public int getEncryptedPageLoadEventsCount() {
            return encryptedPageLoadEvents_.size();
        }

        public final void addAllEncryptedPageLoadEvents(Iterable<? extends EncryptedPageLoadEvents> values) {
            ensureEncryptedPageLoadEventsIsMutable();
            AbstractMessageLite.addAll(values, encryptedPageLoadEvents_);
        }

        public final void addAllPageLoadEvents(Iterable<? extends PageLoadEvents> values) {
            ensurePageLoadEventsIsMutable();
            AbstractMessageLite.addAll(values, pageLoadEvents_);
        }

        @Override
        public PageLoadEvents getPageLoadEvents(int index) {
            return pageLoadEvents_.get(index);
        }

        public final void addEncryptedPageLoadEvents(int index, EncryptedPageLoadEvents value) {
            value.getClass();
            ensureEncryptedPageLoadEventsIsMutable();
            encryptedPageLoadEvents_.add(index, value);
        }

        public final void addEncryptedPageLoadEvents(EncryptedPageLoadEvents value) {
            value.getClass();
            ensureEncryptedPageLoadEventsIsMutable();
            encryptedPageLoadEvents_.add(value);
        }

        public final void addPageLoadEvents(int index, PageLoadEvents value) {
            value.getClass();
            ensurePageLoadEventsIsMutable();
            pageLoadEvents_.add(index, value);
        }

        public final void addPageLoadEvents(PageLoadEvents value) {
            value.getClass();
            ensurePageLoadEventsIsMutable();
            pageLoadEvents_.add(value);
        }

        public final void clearCoarseSystemInfo() {
            coarseSystemInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        @Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public final void clearSequenceNumber() {
            bitField0_ = (bitField0_ & ~0x00000002);
            sequenceNumber_ = 0L;
        }

        public final void clearEncryptedPageLoadEvents() {
            encryptedPageLoadEvents_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void clearPageLoadEvents() {
            pageLoadEvents_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void ensureEncryptedPageLoadEventsIsMutable() {
            Internal.ProtobufList<EncryptedPageLoadEvents> tmpList = encryptedPageLoadEvents_;
            if (!tmpList.isModifiable()) {
                encryptedPageLoadEvents_ = GeneratedMessageLite.mutableCopy(tmpList);
            }
        }

        public final void ensurePageLoadEventsIsMutable() {
            Internal.ProtobufList<PageLoadEvents> tmpList = pageLoadEvents_;
            if (!tmpList.isModifiable()) {
                pageLoadEvents_ = GeneratedMessageLite.mutableCopy(tmpList);
            }
        }

        @Override
        public List<EncryptedPageLoadEvents> getEncryptedPageLoadEventsList() {
            return encryptedPageLoadEvents_;
        }

        @Override
        public CoarseSystemInfo getCoarseSystemInfo() {
            CoarseSystemInfo info = coarseSystemInfo_;
            return info == null ? CoarseSystemInfo.getDefaultInstance() : info;
        }

        public EncryptedPageLoadEventsOrBuilder getEncryptedPageLoadEventsOrBuilder(int index) {
            return encryptedPageLoadEvents_.get(index);
        }

        public List<? extends EncryptedPageLoadEventsOrBuilder> getEncryptedPageLoadEventsOrBuilderList() {
            return encryptedPageLoadEvents_;
        }

        public PageLoadEventsOrBuilder getPageLoadEventsOrBuilder(int index) {
            return pageLoadEvents_.get(index);
        }

        public List<? extends PageLoadEventsOrBuilder> getPageLoadEventsOrBuilderList() {
            return pageLoadEvents_;
        }

        @Override
        public EncryptedPageLoadEvents getEncryptedPageLoadEvents(int index) {
            return encryptedPageLoadEvents_.get(index);
        }

        public final void mergeCoarseSystemInfo(CoarseSystemInfo value) {
            value.getClass();
            CoarseSystemInfo info = coarseSystemInfo_;
            // Merges into the current value unless it is unset or still the default instance.
            if (info != null && info != CoarseSystemInfo.getDefaultInstance()) {
                coarseSystemInfo_ = CoarseSystemInfo.newBuilder(coarseSystemInfo_).mergeFrom(value).buildPartial();
            } else {
                coarseSystemInfo_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        @Override
        public List<PageLoadEvents> getPageLoadEventsList() {
            return pageLoadEvents_;
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeidentifiedWebAnalyticsReport();
                case NEW_BUILDER:
                    return new DeidentifiedWebAnalyticsReport.Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u1009\u0000\u0002\u1002\u0001\u0003\u001b\u0004\u001b\u0005\u1002\u0002",
                            new Object[]{"bitField0_", "coarseSystemInfo_", "sequenceNumber_", "pageLoadEvents_", PageLoadEvents.class, "encryptedPageLoadEvents_", EncryptedPageLoadEvents.class, "timestamp_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<DeidentifiedWebAnalyticsReport> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeidentifiedWebAnalyticsReport.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                        DeidentifiedWebAnalyticsReport>(DEFAULT_INSTANCE);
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
        public int getPageLoadEventsCount() {
            return pageLoadEvents_.size();
        }

        @Override
        public boolean hasCoarseSystemInfo() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public final void removeEncryptedPageLoadEvents(int index) {
            ensureEncryptedPageLoadEventsIsMutable();
            encryptedPageLoadEvents_.remove(index);
        }

        public final void removePageLoadEvents(int index) {
            ensurePageLoadEventsIsMutable();
            pageLoadEvents_.remove(index);
        }

        public final void setCoarseSystemInfo(CoarseSystemInfo value) {
            value.getClass();
            coarseSystemInfo_ = value;
            bitField0_ |= 0x00000001;
        }

        public final void setSequenceNumber(long value) {
            bitField0_ |= 0x00000002;
            sequenceNumber_ = value;
        }

        public final void setEncryptedPageLoadEvents(int index, EncryptedPageLoadEvents value) {
            value.getClass();
            ensureEncryptedPageLoadEventsIsMutable();
            encryptedPageLoadEvents_.set(index, value);
        }

        public final void setPageLoadEvents(int index, PageLoadEvents value) {
            value.getClass();
            ensurePageLoadEventsIsMutable();
            pageLoadEvents_.set(index, value);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<DeidentifiedWebAnalyticsReport, DeidentifiedWebAnalyticsReport.Builder>
                implements DeidentifiedWebAnalyticsReportOrBuilder {
            public DeidentifiedWebAnalyticsReport.Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            @Override
            public boolean hasSequenceNumber() {
                return instance.hasSequenceNumber();
            }

            @Override
            public long getSequenceNumber() {
                return instance.getSequenceNumber();
            }

            @Override
            public int getEncryptedPageLoadEventsCount() {
                return instance.getEncryptedPageLoadEventsCount();
            }

            @Override
            public PageLoadEvents getPageLoadEvents(int index) {
                return instance.getPageLoadEvents(index);
            }

            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }

            @Override
            public List<EncryptedPageLoadEvents> getEncryptedPageLoadEventsList() {
                return Collections.unmodifiableList(instance.getEncryptedPageLoadEventsList());
            }

            @Override
            public CoarseSystemInfo getCoarseSystemInfo() {
                return instance.getCoarseSystemInfo();
            }

            public DeidentifiedWebAnalyticsReport.Builder addAllEncryptedPageLoadEvents(
                    Iterable<? extends EncryptedPageLoadEvents> values) {
                copyOnWrite();
                instance.addAllEncryptedPageLoadEvents(values);
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder addAllPageLoadEvents(Iterable<? extends PageLoadEvents> values) {
                copyOnWrite();
                instance.addAllPageLoadEvents(values);
                return this;
            }

            @Override
            public EncryptedPageLoadEvents getEncryptedPageLoadEvents(int index) {
                return instance.getEncryptedPageLoadEvents(index);
            }

            public DeidentifiedWebAnalyticsReport.Builder addEncryptedPageLoadEvents(int index,
                    EncryptedPageLoadEvents.Builder builderForValue) {
                copyOnWrite();
                instance.addEncryptedPageLoadEvents(index, builderForValue.build());
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder addEncryptedPageLoadEvents(int index,
                    EncryptedPageLoadEvents value) {
                copyOnWrite();
                instance.addEncryptedPageLoadEvents(index, value);
                return this;
            }

            @Override
            public List<PageLoadEvents> getPageLoadEventsList() {
                return Collections.unmodifiableList(instance.getPageLoadEventsList());
            }

            public DeidentifiedWebAnalyticsReport.Builder addEncryptedPageLoadEvents(
                    EncryptedPageLoadEvents.Builder builderForValue) {
                copyOnWrite();
                instance.addEncryptedPageLoadEvents(builderForValue.build());
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder addEncryptedPageLoadEvents(EncryptedPageLoadEvents value) {
                copyOnWrite();
                instance.addEncryptedPageLoadEvents(value);
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder addPageLoadEvents(int index,
                    PageLoadEvents.Builder builderForValue) {
                copyOnWrite();
                instance.addPageLoadEvents(index, builderForValue.build());
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder addPageLoadEvents(int index, PageLoadEvents value) {
                copyOnWrite();
                instance.addPageLoadEvents(index, value);
                return this;
            }

            @Override
            public int getPageLoadEventsCount() {
                return instance.getPageLoadEventsCount();
            }

            public DeidentifiedWebAnalyticsReport.Builder addPageLoadEvents(PageLoadEvents.Builder builderForValue) {
                copyOnWrite();
                instance.addPageLoadEvents(builderForValue.build());
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder addPageLoadEvents(PageLoadEvents value) {
                copyOnWrite();
                instance.addPageLoadEvents(value);
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder clearCoarseSystemInfo() {
                copyOnWrite();
                instance.clearCoarseSystemInfo();
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder clearSequenceNumber() {
                copyOnWrite();
                instance.clearSequenceNumber();
                return this;
            }

            @Override
            public boolean hasCoarseSystemInfo() {
                return instance.hasCoarseSystemInfo();
            }

            public DeidentifiedWebAnalyticsReport.Builder clearEncryptedPageLoadEvents() {
                copyOnWrite();
                instance.clearEncryptedPageLoadEvents();
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder clearPageLoadEvents() {
                copyOnWrite();
                instance.clearPageLoadEvents();
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder mergeCoarseSystemInfo(CoarseSystemInfo value) {
                copyOnWrite();
                instance.mergeCoarseSystemInfo(value);
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder removeEncryptedPageLoadEvents(int index) {
                copyOnWrite();
                instance.removeEncryptedPageLoadEvents(index);
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder removePageLoadEvents(int index) {
                copyOnWrite();
                instance.removePageLoadEvents(index);
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder setCoarseSystemInfo(
                    CoarseSystemInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setCoarseSystemInfo(builderForValue.build());
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder setCoarseSystemInfo(CoarseSystemInfo value) {
                copyOnWrite();
                instance.setCoarseSystemInfo(value);
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder setSequenceNumber(long value) {
                copyOnWrite();
                instance.setSequenceNumber(value);
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder setEncryptedPageLoadEvents(int index,
                    EncryptedPageLoadEvents.Builder builderForValue) {
                copyOnWrite();
                instance.setEncryptedPageLoadEvents(index, builderForValue.build());
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder setEncryptedPageLoadEvents(int index,
                    EncryptedPageLoadEvents value) {
                copyOnWrite();
                instance.setEncryptedPageLoadEvents(index, value);
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder setPageLoadEvents(int index,
                    PageLoadEvents.Builder builderForValue) {
                copyOnWrite();
                instance.setPageLoadEvents(index, builderForValue.build());
                return this;
            }

            public DeidentifiedWebAnalyticsReport.Builder setPageLoadEvents(int index, PageLoadEvents value) {
                copyOnWrite();
                instance.setPageLoadEvents(index, value);
                return this;
            }

            public Builder() {
                super(DeidentifiedWebAnalyticsReport.DEFAULT_INSTANCE);
            }
        }
    }

    public interface DeidentifiedWebAnalyticsReportOrBuilder extends MessageLiteOrBuilder {
        long getTimestamp();

        boolean hasSequenceNumber();

        long getSequenceNumber();

        int getEncryptedPageLoadEventsCount();

        PageLoadEvents getPageLoadEvents(int index);

        boolean hasTimestamp();

        List<EncryptedPageLoadEvents> getEncryptedPageLoadEventsList();

        CoarseSystemInfo getCoarseSystemInfo();

        EncryptedPageLoadEvents getEncryptedPageLoadEvents(int index);

        List<PageLoadEvents> getPageLoadEventsList();

        int getPageLoadEventsCount();

        boolean hasCoarseSystemInfo();
    }
}

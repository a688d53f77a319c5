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

import unnamed.ProtoBuilderMarker;

public final class EntryOuterClass {
    public static final class Entry extends GeneratedMessageLite<Entry, Entry.Builder> implements EntryOrBuilder {
        public static final int FIRST_INT_FIELD_NUMBER = 1;
        public static final int FIRST_LONG_FIELD_NUMBER = 4;
        public static final int METRICS_FIELD_NUMBER = 3;
        public static final int SECOND_INT_FIELD_NUMBER = 2;
        public static final int SECOND_LONG_FIELD_NUMBER = 5;
        public static final Entry DEFAULT_INSTANCE;
        public static volatile Parser<Entry> PARSER = null;
        public int firstInt_;
        public long firstLong_;
        public Internal.ProtobufList<Metric> metrics_ = emptyProtobufList();
        public int presenceBits;
        public int secondInt_;
        public long secondLong_;

        static {
            Entry entry = new Entry();
            DEFAULT_INSTANCE = entry;
            GeneratedMessageLite.registerDefaultInstance(Entry.class, entry);
        }

        // Static forwarders used by the builder.
        public static void accessSetFirstInt(Entry entry, int value) {
            entry.setFirstInt(value);
        }

        public static void accessSetSecondInt(Entry entry, int value) {
            entry.setSecondInt(value);
        }

        public static void accessSetSecondLong(Entry entry, long value) {
            entry.setSecondLong(value);
        }

        public static void accessSetMetric(Entry entry, int index, Metric value) {
            entry.setMetric(index, value);
        }

        public static void accessSetFirstLong(Entry entry, long value) {
            entry.setFirstLong(value);
        }

        public static void accessAddAllMetrics(Entry entry, Iterable values) {
            entry.addAllMetrics(values);
        }

        public static void accessAddMetric(Entry entry, int index, Metric value) {
            entry.addMetric(index, value);
        }

        public static void accessAddMetric(Entry entry, Metric value) {
            entry.addMetric(value);
        }

        public static void accessClearFirstInt(Entry entry) {
            entry.clearFirstInt();
        }

        public static void accessClearSecondInt(Entry entry) {
            entry.clearSecondInt();
        }

        public static void accessClearSecondLong(Entry entry) {
            entry.clearSecondLong();
        }

        public static void accessClearMetrics(Entry entry) {
            entry.clearMetrics();
        }

        public static void accessClearFirstLong(Entry entry) {
            entry.clearFirstLong();
        }

        public static void accessRemoveMetric(Entry entry, int index) {
            entry.removeMetric(index);
        }

        @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
        @Deprecated
        public boolean hasFirstInt() {
            return (this.presenceBits & 1) != 0;
        }

        public final void setFirstInt(int value) {
            this.presenceBits |= 1;
            this.firstInt_ = value;
        }

        public final void clearFirstInt() {
            this.presenceBits &= -2;
            this.firstInt_ = 0;
        }

        @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
        @Deprecated
        public int getFirstInt() {
            return this.firstInt_;
        }

        @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
        @Deprecated
        public boolean hasSecondInt() {
            return (this.presenceBits & 2) != 0;
        }

        public final void setSecondInt(int value) {
            this.presenceBits |= 2;
            this.secondInt_ = value;
        }

        public final void clearSecondInt() {
            this.presenceBits &= -3;
            this.secondInt_ = 0;
        }

        @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
        @Deprecated
        public int getSecondInt() {
            return this.secondInt_;
        }

        @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
        public List<Metric> getMetricsList() {
            return this.metrics_;
        }

        public List<? extends MetricOrBuilder> getMetricsOrBuilderList() {
            return this.metrics_;
        }

        @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
        public int getMetricsCount() {
            return this.metrics_.size();
        }

        @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
        public Metric getMetrics(int index) {
            return this.metrics_.get(index);
        }

        public MetricOrBuilder getMetricsOrBuilder(int index) {
            return this.metrics_.get(index);
        }

        private void ensureMetricsIsMutable() {
            if (!this.metrics_.isModifiable()) {
                this.metrics_ = GeneratedMessageLite.mutableCopy(this.metrics_);
            }
        }

        public final void setMetric(int index, Metric value) {
            value.getClass();
            ensureMetricsIsMutable();
            this.metrics_.set(index, value);
        }

        public final void addMetric(int index, Metric value) {
            value.getClass();
            ensureMetricsIsMutable();
            this.metrics_.add(index, value);
        }

        public final void addMetric(Metric value) {
            value.getClass();
            ensureMetricsIsMutable();
            this.metrics_.add(value);
        }

        private void addAllMetrics(Iterable<? extends Metric> values) {
            ensureMetricsIsMutable();
            AbstractMessageLite.addAll(values, this.metrics_);
        }

        private void clearMetrics() {
            this.metrics_ = emptyProtobufList();
        }

        private void removeMetric(int index) {
            ensureMetricsIsMutable();
            this.metrics_.remove(index);
        }

        @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
        public boolean hasFirstLong() {
            return (this.presenceBits & 4) != 0;
        }

        private void setFirstLong(long value) {
            this.presenceBits |= 4;
            this.firstLong_ = value;
        }

        private void clearFirstLong() {
            this.presenceBits &= -5;
            this.firstLong_ = 0;
        }

        @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
        public long getFirstLong() {
            return this.firstLong_;
        }

        @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
        public boolean hasSecondLong() {
            return (this.presenceBits & 8) != 0;
        }

        private void setSecondLong(long value) {
            this.presenceBits |= 8;
            this.secondLong_ = value;
        }

        private void clearSecondLong() {
            this.presenceBits &= -9;
            this.secondLong_ = 0;
        }

        @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
        public long getSecondLong() {
            return this.secondLong_;
        }

        public static Entry parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Entry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Entry parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Entry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Entry parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Entry parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Entry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Entry parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Entry parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Entry parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Entry parseFrom2(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Entry parseFrom2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Entry prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Entry, Builder> implements EntryOrBuilder {
            public Builder(ProtoBuilderMarker marker) {
                this();
            }

            public Builder() {
                super(Entry.accessDefaultInstance());
            }

            @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
            @Deprecated
            public boolean hasFirstInt() {
                return this.instance.hasFirstInt();
            }

            @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
            @Deprecated
            public int getFirstInt() {
                return this.instance.getFirstInt();
            }

            @Deprecated
            public Builder setFirstInt(int value) {
                copyOnWrite();
                Entry.accessSetFirstInt(this.instance, value);
                return this;
            }

            @Deprecated
            public Builder clearFirstInt() {
                copyOnWrite();
                Entry.accessClearFirstInt(this.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
            @Deprecated
            public boolean hasSecondInt() {
                return this.instance.hasSecondInt();
            }

            @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
            @Deprecated
            public int getSecondInt() {
                return this.instance.getSecondInt();
            }

            @Deprecated
            public Builder setSecondInt(int value) {
                copyOnWrite();
                Entry.accessSetSecondInt(this.instance, value);
                return this;
            }

            @Deprecated
            public Builder clearSecondInt() {
                copyOnWrite();
                Entry.accessClearSecondInt(this.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
            public List<Metric> getMetricsList() {
                return Collections.unmodifiableList(this.instance.getMetricsList());
            }

            @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
            public int getMetricsCount() {
                return this.instance.getMetricsCount();
            }

            @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
            public Metric getMetrics(int index) {
                return this.instance.getMetrics(index);
            }

            public Builder setMetricAt(int index, Metric value) {
                copyOnWrite();
                Entry.accessSetMetric(this.instance, index, value);
                return this;
            }

            public Builder setMetricAt(int index, Metric.Builder builderForValue) {
                copyOnWrite();
                Entry.accessSetMetric(this.instance, index, (Metric) ((GeneratedMessageLite.Builder) builderForValue).build());
                return this;
            }

            public Builder addMetricAt(int index, Metric value) {
                copyOnWrite();
                Entry.accessAddMetric(this.instance, index, value);
                return this;
            }

            public Builder addMetricAt(int index, Metric.Builder builderForValue) {
                copyOnWrite();
                Entry.accessAddMetric(this.instance, index, (Metric) ((GeneratedMessageLite.Builder) builderForValue).build());
                return this;
            }

            public Builder addMetric(Metric.Builder builderForValue) {
                copyOnWrite();
                Entry.accessAddMetric(this.instance, (Metric) ((GeneratedMessageLite.Builder) builderForValue).build());
                return this;
            }

            public Builder addMetric(Metric value) {
                copyOnWrite();
                Entry.accessAddMetric(this.instance, value);
                return this;
            }

            public Builder addAllMetrics(Iterable<? extends Metric> values) {
                copyOnWrite();
                Entry.accessAddAllMetrics(this.instance, values);
                return this;
            }

            public Builder clearMetrics() {
                copyOnWrite();
                Entry.accessClearMetrics(this.instance);
                return this;
            }

            public Builder removeMetric(int index) {
                copyOnWrite();
                Entry.accessRemoveMetric(this.instance, index);
                return this;
            }

            @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
            public boolean hasFirstLong() {
                return this.instance.hasFirstLong();
            }

            @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
            public long getFirstLong() {
                return this.instance.getFirstLong();
            }

            public Builder setFirstLong(long value) {
                copyOnWrite();
                Entry.accessSetFirstLong(this.instance, value);
                return this;
            }

            public Builder clearFirstLong() {
                copyOnWrite();
                Entry.accessClearFirstLong(this.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
            public boolean hasSecondLong() {
                return this.instance.hasSecondLong();
            }

            @Override // org.chromium.components.metrics.EntryOuterClass.EntryOrBuilder
            public long getSecondLong() {
                return this.instance.getSecondLong();
            }

            public Builder setSecondLong(long value) {
                copyOnWrite();
                Entry.accessSetSecondLong(this.instance, value);
                return this;
            }

            public Builder clearSecondLong() {
                copyOnWrite();
                Entry.accessClearSecondLong(this.instance);
                return this;
            }
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u001b\u0004\u1002\u0002\u0005\u1002\u0003", new Object[]{"presenceBits", "firstInt_", "secondInt_", "metrics_", Metric.class, "firstLong_", "secondLong_"});
                case NEW_MUTABLE_INSTANCE:
                    return new Entry();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Entry> parser = PARSER;
                    if (parser == null) {
                        synchronized (Entry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Metric extends GeneratedMessageLite<Metric, Metric.Builder> implements MetricOrBuilder {
            public static final int FIRST_LONG_FIELD_NUMBER = 1;
            public static final int VALUE_FIELD_NUMBER = 2;
            public static final Metric DEFAULT_INSTANCE;
            public static volatile Parser<Metric> PARSER;
            public long firstLong_;
            public int presenceBits;
            public long value_;

            static {
                Metric metric = new Metric();
                DEFAULT_INSTANCE = metric;
                GeneratedMessageLite.registerDefaultInstance(Metric.class, metric);
            }

            // Static forwarders used by the builder.
            public static void accessClearFirstLong(Metric metric) {
                metric.clearFirstLong();
            }

            public static void accessClearValue(Metric metric) {
                metric.clearValue();
            }

            public static void accessSetFirstLong(Metric metric, long value) {
                metric.setFirstLong(value);
            }

            public static void accessSetValue(Metric metric, long value) {
                metric.setValue(value);
            }

            public static Metric accessDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Metric getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override // org.chromium.components.metrics.EntryOuterClass.Entry.MetricOrBuilder
            public boolean hasFirstLong() {
                return (this.presenceBits & 1) != 0;
            }

            private void setFirstLong(long value) {
                this.presenceBits |= 1;
                this.firstLong_ = value;
            }

            private void clearFirstLong() {
                this.presenceBits &= -2;
                this.firstLong_ = 0;
            }

            @Override // org.chromium.components.metrics.EntryOuterClass.Entry.MetricOrBuilder
            public long getFirstLong() {
                return this.firstLong_;
            }

            @Override // org.chromium.components.metrics.EntryOuterClass.Entry.MetricOrBuilder
            public boolean hasValue() {
                return (this.presenceBits & 2) != 0;
            }

            private void setValue(long value) {
                this.presenceBits |= 2;
                this.value_ = value;
            }

            private void clearValue() {
                this.presenceBits &= -3;
                this.value_ = 0;
            }

            @Override // org.chromium.components.metrics.EntryOuterClass.Entry.MetricOrBuilder
            public long getValue() {
                return this.value_;
            }

            public static Metric parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Metric parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Metric parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Metric parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Metric parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Metric parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Metric parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Metric parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Metric parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Metric parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Metric parseFrom2(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Metric parseFrom2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Parser<Metric> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(Metric prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Metric, Builder> implements MetricOrBuilder {
                public Builder(ProtoBuilderMarker marker) {
                    this();
                }

                public Builder() {
                    super(Metric.accessDefaultInstance());
                }

                @Override // org.chromium.components.metrics.EntryOuterClass.Entry.MetricOrBuilder
                public boolean hasFirstLong() {
                    return this.instance.hasFirstLong();
                }

                @Override // org.chromium.components.metrics.EntryOuterClass.Entry.MetricOrBuilder
                public long getFirstLong() {
                    return this.instance.getFirstLong();
                }

                public Builder setFirstLong(long value) {
                    copyOnWrite();
                    Metric.accessSetFirstLong(this.instance, value);
                    return this;
                }

                public Builder clearFirstLong() {
                    copyOnWrite();
                    Metric.accessClearFirstLong(this.instance);
                    return this;
                }

                @Override // org.chromium.components.metrics.EntryOuterClass.Entry.MetricOrBuilder
                public boolean hasValue() {
                    return this.instance.hasValue();
                }

                @Override // org.chromium.components.metrics.EntryOuterClass.Entry.MetricOrBuilder
                public long getValue() {
                    return this.instance.getValue();
                }

                public Builder setValue(long value) {
                    copyOnWrite();
                    Metric.accessSetValue(this.instance, value);
                    return this;
                }

                public Builder clearValue() {
                    copyOnWrite();
                    Metric.accessClearValue(this.instance);
                    return this;
                }
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001", new Object[]{"presenceBits", "firstLong_", "value_"});
                    case NEW_MUTABLE_INSTANCE:
                        return new Metric();
                    case NEW_BUILDER:
                        return new Builder(null);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<Metric> parser = PARSER;
                        if (parser == null) {
                            synchronized (Metric.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        public interface MetricOrBuilder extends MessageLiteOrBuilder {
            long getFirstLong();

            long getValue();

            boolean hasFirstLong();

            boolean hasValue();
        }

        public static Parser<Entry> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Entry accessDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Entry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface EntryOrBuilder extends MessageLiteOrBuilder {
        @Deprecated
        int getFirstInt();

        long getFirstLong();

        Entry.Metric getMetrics(int i);

        int getMetricsCount();

        List<Entry.Metric> getMetricsList();

        @Deprecated
        int getSecondInt();

        long getSecondLong();

        @Deprecated
        boolean hasFirstInt();

        boolean hasFirstLong();

        @Deprecated
        boolean hasSecondInt();

        boolean hasSecondLong();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}

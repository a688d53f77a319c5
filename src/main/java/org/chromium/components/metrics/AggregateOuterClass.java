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

public final class AggregateOuterClass {

    public static void registerAllExtensions(ExtensionRegistryLite unused) {
    }

    public interface AggregateOrBuilder extends MessageLiteOrBuilder {

        long getMean();

        boolean hasMean();

        long getMax();

        int getMetricsCount();

        boolean hasMedian();

        long getMin();

        long getCount();

        boolean hasSum();

        boolean hasMin();

        long getSum();

        Aggregate.Metric getMetrics(int i);

        boolean hasMax();

        long getSumOfSquares();

        long getMedian();

        boolean hasSumOfSquares();

        boolean hasCount();

        List<Aggregate.Metric> getMetricsList();
    }

    public static final class Aggregate extends GeneratedMessageLite<Aggregate, Aggregate.Builder>
            implements AggregateOrBuilder {
        public static final int COUNT_FIELD_NUMBER = 1;
        public static final int SUM_OF_SQUARES_FIELD_NUMBER = 5;
        public static final int SUM_FIELD_NUMBER = 2;
        public static final int MEDIAN_FIELD_NUMBER = 8;
        public static volatile Parser<Aggregate> PARSER = null;
        public static final int MAX_FIELD_NUMBER = 3;
        public static final int METRICS_FIELD_NUMBER = 9;
        public static final int MIN_FIELD_NUMBER = 4;
        public static final int MEAN_FIELD_NUMBER = 6;
        public int bitField;
        public long max;
        public long sum;
        public long min;
        public long count;
        public long mean;
        public long sumOfSquares;
        public long median;
        public Internal.ProtobufList<Metric> metrics = GeneratedMessageLite.emptyProtobufList();
        public static final Aggregate DEFAULT_INSTANCE;

        public static void resetCount(Aggregate aggregate) {
            aggregate.clearCount();
        }

        public static void resetMax(Aggregate aggregate) {
            aggregate.clearMax();
        }

        private void clearMean() {
            this.bitField &= -33;
            this.mean = 0;
        }

        public final void clearCount() {
            this.bitField &= -2;
            this.count = 0;
        }

        private void clearMax() {
            this.bitField &= -5;
            this.max = 0;
        }

        private void clearMin() {
            this.bitField &= -9;
            this.min = 0;
        }

        private void clearSumOfSquares() {
            this.bitField &= -17;
            this.sumOfSquares = 0;
        }

        private void clearMedian() {
            this.bitField &= -65;
            this.median = 0;
        }

        public final void clearSum() {
            this.bitField &= -3;
            this.sum = 0;
        }

        public final void clearMetrics() {
            this.metrics = GeneratedMessageLite.emptyProtobufList();
        }

        // Replaces the metrics list with a mutable copy before it is changed.
        public final void ensureMetricsIsMutable() {
            Internal.ProtobufList<Metric> tmp = this.metrics;
            if (!tmp.isModifiable()) {
                this.metrics = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void addMetricAt(int i, Metric metric) {
            metric.getClass();
            ensureMetricsIsMutable();
            this.metrics.add(i, metric);
        }

        public final void addMetric(Metric metric) {
            metric.getClass();
            ensureMetricsIsMutable();
            this.metrics.add(metric);
        }

        public final void addAllMetrics(Iterable<? extends Metric> values) {
            ensureMetricsIsMutable();
            AbstractMessageLite.addAll(values, this.metrics);
        }

        public final void removeMetricAt(int i) {
            ensureMetricsIsMutable();
            this.metrics.remove(i);
        }

        private void setMax(long value) {
            this.bitField |= 4;
            this.max = value;
        }

        private void setMin(long value) {
            this.bitField |= 8;
            this.min = value;
        }

        public final void setCount(long value) {
            this.bitField |= 1;
            this.count = value;
        }

        private void setMean(long value) {
            this.bitField |= 32;
            this.mean = value;
        }

        private void setSumOfSquares(long value) {
            this.bitField |= 16;
            this.sumOfSquares = value;
        }

        private void setMedian(long value) {
            this.bitField |= 64;
            this.median = value;
        }

        public final void setSum(long value) {
            this.bitField |= 2;
            this.sum = value;
        }

        @Override
        public boolean hasMax() {
            return (this.bitField & 4) != 0;
        }

        @Override
        public long getMax() {
            return this.max;
        }

        @Override
        public boolean hasMin() {
            return (this.bitField & 8) != 0;
        }

        @Override
        public long getMin() {
            return this.min;
        }

        @Override
        public boolean hasCount() {
            return (this.bitField & 1) != 0;
        }

        @Override
        public long getCount() {
            return this.count;
        }

        @Override
        public boolean hasMean() {
            return (this.bitField & 32) != 0;
        }

        @Override
        public long getMean() {
            return this.mean;
        }

        @Override
        public boolean hasSumOfSquares() {
            return (this.bitField & 16) != 0;
        }

        @Override
        public long getSumOfSquares() {
            return this.sumOfSquares;
        }

        @Override
        public boolean hasMedian() {
            return (this.bitField & 64) != 0;
        }

        @Override
        public long getMedian() {
            return this.median;
        }

        @Override
        public boolean hasSum() {
            return (this.bitField & 2) != 0;
        }

        @Override
        public long getSum() {
            return this.sum;
        }

        @Override
        public List<Metric> getMetricsList() {
            return this.metrics;
        }

        public List<? extends MetricOrBuilder> getMetricsOrBuilderList() {
            return this.metrics;
        }

        @Override
        public int getMetricsCount() {
            return this.metrics.size();
        }

        @Override
        public Metric getMetrics(int index) {
            return this.metrics.get(index);
        }

        public MetricOrBuilder getMetricsOrBuilder(int index) {
            return this.metrics.get(index);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Aggregate, Builder> implements AggregateOrBuilder {
            public Builder(ConstructorMarker marker) {
                this();
            }

            public Builder() {
                super(Aggregate.defaultInstance());
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public boolean hasMax() {
                return this.instance.hasMax();
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public long getMax() {
                return this.instance.getMax();
            }

            public Builder setMax(long value) {
                copyOnWrite();
                Aggregate.setMax(this.instance, value);
                return this;
            }

            public Builder clearMax() {
                copyOnWrite();
                Aggregate.resetMax(this.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public boolean hasMin() {
                return this.instance.hasMin();
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public long getMin() {
                return this.instance.getMin();
            }

            public Builder setMin(long value) {
                copyOnWrite();
                Aggregate.setMin(this.instance, value);
                return this;
            }

            public Builder clearMin() {
                copyOnWrite();
                Aggregate.resetMin(this.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public boolean hasCount() {
                return this.instance.hasCount();
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public long getCount() {
                return this.instance.getCount();
            }

            public Builder setCount(long value) {
                copyOnWrite();
                Aggregate.setCount(this.instance, value);
                return this;
            }

            public Builder clearCount() {
                copyOnWrite();
                Aggregate.resetCount(this.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public boolean hasMean() {
                return this.instance.hasMean();
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public long getMean() {
                return this.instance.getMean();
            }

            public Builder setMean(long value) {
                copyOnWrite();
                Aggregate.setMean(this.instance, value);
                return this;
            }

            public Builder clearMean() {
                copyOnWrite();
                Aggregate.resetMean(this.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public boolean hasSumOfSquares() {
                return this.instance.hasSumOfSquares();
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public long getSumOfSquares() {
                return this.instance.getSumOfSquares();
            }

            public Builder setSumOfSquares(long value) {
                copyOnWrite();
                Aggregate.setSumOfSquares(this.instance, value);
                return this;
            }

            public Builder clearSumOfSquares() {
                copyOnWrite();
                Aggregate.resetSumOfSquares(this.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public boolean hasMedian() {
                return this.instance.hasMedian();
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public long getMedian() {
                return this.instance.getMedian();
            }

            public Builder setMedian(long value) {
                copyOnWrite();
                Aggregate.setMedian(this.instance, value);
                return this;
            }

            public Builder clearMedian() {
                copyOnWrite();
                Aggregate.resetMedian(this.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public boolean hasSum() {
                return this.instance.hasSum();
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public long getSum() {
                return this.instance.getSum();
            }

            public Builder setSum(long value) {
                copyOnWrite();
                Aggregate.setSum(this.instance, value);
                return this;
            }

            public Builder clearSum() {
                copyOnWrite();
                Aggregate.resetSum(this.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public List<Metric> getMetricsList() {
                return Collections.unmodifiableList(this.instance.getMetricsList());
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public int getMetricsCount() {
                return this.instance.getMetricsCount();
            }

            @Override // org.chromium.components.metrics.AggregateOuterClass.AggregateOrBuilder
            public Metric getMetrics(int index) {
                return this.instance.getMetrics(index);
            }

            public Builder setMetricAt(int index, Metric value) {
                copyOnWrite();
                Aggregate.setMetricAt(this.instance, index, value);
                return this;
            }

            public Builder setMetricAt(int index, Metric.Builder builderForValue) {
                copyOnWrite();
                Aggregate.setMetricAt(this.instance, index, (Metric) ((GeneratedMessageLite.Builder) builderForValue).build());
                return this;
            }

            public Builder addMetric(Metric value) {
                copyOnWrite();
                Aggregate.addMetric(this.instance, value);
                return this;
            }

            public Builder addMetricAt(int index, Metric value) {
                copyOnWrite();
                Aggregate.addMetricAt(this.instance, index, value);
                return this;
            }

            public Builder addMetric(Metric.Builder builderForValue) {
                copyOnWrite();
                Aggregate.addMetric(this.instance, (Metric) ((GeneratedMessageLite.Builder) builderForValue).build());
                return this;
            }

            public Builder addMetricAt(int index, Metric.Builder builderForValue) {
                copyOnWrite();
                Aggregate.addMetricAt(this.instance, index, (Metric) ((GeneratedMessageLite.Builder) builderForValue).build());
                return this;
            }

            public Builder addAllMetrics(Iterable<? extends Metric> values) {
                copyOnWrite();
                Aggregate.addAllMetrics(this.instance, values);
                return this;
            }

            public Builder clearMetrics() {
                copyOnWrite();
                Aggregate.resetMetrics(this.instance);
                return this;
            }

            public Builder removeMetricAt(int index) {
                copyOnWrite();
                Aggregate.removeMetricAt(this.instance, index);
                return this;
            }
        }

        public static void addAllMetrics(Aggregate aggregate, Iterable values) {
            aggregate.addAllMetrics(values);
        }

        public static void addMetric(Aggregate aggregate, Metric metric) {
            aggregate.addMetric(metric);
        }

        public static void addMetricAt(Aggregate aggregate, int index, Metric metric) {
            aggregate.addMetricAt(index, metric);
        }

        public static void removeMetricAt(Aggregate aggregate, int index) {
            aggregate.removeMetricAt(index);
        }

        public static void resetMedian(Aggregate aggregate) {
            aggregate.clearMedian();
        }

        public static void resetMean(Aggregate aggregate) {
            aggregate.clearMean();
        }

        public static void resetMetrics(Aggregate aggregate) {
            aggregate.clearMetrics();
        }

        public static void resetMin(Aggregate aggregate) {
            aggregate.clearMin();
        }

        public static void resetSum(Aggregate aggregate) {
            aggregate.clearSum();
        }

        public static void resetSumOfSquares(Aggregate aggregate) {
            aggregate.clearSumOfSquares();
        }

        public static void setCount(Aggregate aggregate, long value) {
            aggregate.setCount(value);
        }

        public static void setMax(Aggregate aggregate, long value) {
            aggregate.setMax(value);
        }

        public static void setMean(Aggregate aggregate, long value) {
            aggregate.setMean(value);
        }

        public static void setMedian(Aggregate aggregate, long value) {
            aggregate.setMedian(value);
        }

        public static void setMetricAt(Aggregate aggregate, int index, Metric metric) {
            aggregate.setMetricAt(index, metric);
        }

        public static void setMin(Aggregate aggregate, long value) {
            aggregate.setMin(value);
        }

        public static void setSum(Aggregate aggregate, long value) {
            aggregate.setSum(value);
        }

        public static void setSumOfSquares(Aggregate aggregate, long value) {
            aggregate.setSumOfSquares(value);
        }

        public final void setMetricAt(int i, Metric metric) {
            metric.getClass();
            ensureMetricsIsMutable();
            this.metrics.set(i, metric);
        }

        public static Aggregate defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Aggregate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Aggregate prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Aggregate parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Aggregate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Aggregate parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Aggregate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Aggregate parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Aggregate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Aggregate parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Aggregate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Aggregate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Aggregate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Aggregate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Aggregate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<Aggregate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Metric extends GeneratedMessageLite<Metric, Metric.Builder> implements MetricOrBuilder {
            public static final int COUNT_FIELD_NUMBER = 1;
            public static final int SUM_OF_SQUARES_FIELD_NUMBER = 5;
            public static final int MIN_FIELD_NUMBER = 2;
            public static final int VARIANCE_FIELD_NUMBER = 6;
            public static volatile Parser<Metric> PARSER = null;
            public static final int MAX_FIELD_NUMBER = 3;
            public static final int STDDEV_FIELD_NUMBER = 8;
            public static final int SUM_FIELD_NUMBER = 4;
            public static final int SAMPLES_FIELD_NUMBER = 9;
            public int bitField;
            public long count;
            public long stddev;
            public long sum;
            public long variance;
            public long samples;
            public long sumOfSquares;
            public double min;
            public double max;
            public static final Metric DEFAULT_INSTANCE;

            public static void resetCount(Metric metric) {
                metric.clearCount();
            }

            public static void resetMax(Metric metric) {
                metric.clearMax();
            }

            public final void clearSamples() {
                this.bitField &= -129;
                this.samples = 0;
            }

            public final void clearStddev() {
                this.bitField &= -65;
                this.stddev = 0;
            }

            public final void clearSumOfSquares() {
                this.bitField &= -17;
                this.sumOfSquares = 0;
            }

            public final void clearVariance() {
                this.bitField &= -33;
                this.variance = 0;
            }

            public final void setMax(double value) {
                this.bitField |= 4;
                this.max = value;
            }

            public final void clearCount() {
                this.bitField &= -2;
                this.count = 0;
            }

            public final void setMin(double value) {
                this.bitField |= 2;
                this.min = value;
            }

            public final void clearSum() {
                this.bitField &= -9;
                this.sum = 0;
            }

            public final void clearMax() {
                this.bitField &= -5;
                this.max = 0.0d;
            }

            public final void clearMin() {
                this.bitField &= -3;
                this.min = 0.0d;
            }

            public final void setVariance(long value) {
                this.bitField |= 32;
                this.variance = value;
            }

            public final void setSumOfSquares(long value) {
                this.bitField |= 16;
                this.sumOfSquares = value;
            }

            public final void setSamples(long value) {
                this.bitField |= 128;
                this.samples = value;
            }

            public final void setCount(long value) {
                this.bitField |= 1;
                this.count = value;
            }

            public final void setSum(long value) {
                this.bitField |= 8;
                this.sum = value;
            }

            public final void setStddev(long value) {
                this.bitField |= 64;
                this.stddev = value;
            }

            public static void setStddev(Metric metric, long value) {
                metric.setStddev(value);
            }

            public static void setSumOfSquares(Metric metric, long value) {
                metric.setSumOfSquares(value);
            }

            public static void setVariance(Metric metric, long value) {
                metric.setVariance(value);
            }

            public static void setSamples(Metric metric, long value) {
                metric.setSamples(value);
            }

            public static void setCount(Metric metric, long value) {
                metric.setCount(value);
            }

            public static void setSum(Metric metric, long value) {
                metric.setSum(value);
            }

            public static void setMax(Metric metric, double value) {
                metric.setMax(value);
            }

            public static void setMin(Metric metric, double value) {
                metric.setMin(value);
            }

            public static void resetMin(Metric metric) {
                metric.clearMin();
            }

            public static void resetSum(Metric metric) {
                metric.clearSum();
            }

            public static void resetSumOfSquares(Metric metric) {
                metric.clearSumOfSquares();
            }

            public static void resetVariance(Metric metric) {
                metric.clearVariance();
            }

            public static void resetSamples(Metric metric) {
                metric.clearSamples();
            }

            public static void resetStddev(Metric metric) {
                metric.clearStddev();
            }

            @Override
            public boolean hasCount() {
                return (this.bitField & 1) != 0;
            }

            @Override
            public long getCount() {
                return this.count;
            }

            @Override
            public boolean hasSum() {
                return (this.bitField & 8) != 0;
            }

            @Override
            public long getSum() {
                return this.sum;
            }

            @Override
            public boolean hasMin() {
                return (this.bitField & 2) != 0;
            }

            @Override
            public double getMin() {
                return this.min;
            }

            @Override
            public boolean hasMax() {
                return (this.bitField & 4) != 0;
            }

            @Override
            public double getMax() {
                return this.max;
            }

            @Override
            public boolean hasSumOfSquares() {
                return (this.bitField & 16) != 0;
            }

            @Override
            public long getSumOfSquares() {
                return this.sumOfSquares;
            }

            @Override
            public boolean hasVariance() {
                return (this.bitField & 32) != 0;
            }

            @Override
            public long getVariance() {
                return this.variance;
            }

            @Override
            public boolean hasStddev() {
                return (this.bitField & 64) != 0;
            }

            @Override
            public long getStddev() {
                return this.stddev;
            }

            @Override
            public boolean hasSamples() {
                return (this.bitField & 128) != 0;
            }

            @Override
            public long getSamples() {
                return this.samples;
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Metric, Builder> implements MetricOrBuilder {
                public Builder(ConstructorMarker marker) {
                    this();
                }

                public Builder() {
                    super(Metric.defaultInstance());
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public boolean hasCount() {
                    return this.instance.hasCount();
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public long getCount() {
                    return this.instance.getCount();
                }

                public Builder setCount(long value) {
                    copyOnWrite();
                    Metric.setCount(this.instance, value);
                    return this;
                }

                public Builder clearCount() {
                    copyOnWrite();
                    Metric.resetCount(this.instance);
                    return this;
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public boolean hasSum() {
                    return this.instance.hasSum();
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public long getSum() {
                    return this.instance.getSum();
                }

                public Builder setSum(long value) {
                    copyOnWrite();
                    Metric.setSum(this.instance, value);
                    return this;
                }

                public Builder clearSum() {
                    copyOnWrite();
                    Metric.resetSum(this.instance);
                    return this;
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public boolean hasMin() {
                    return this.instance.hasMin();
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public double getMin() {
                    return this.instance.getMin();
                }

                public Builder setMin(double value) {
                    copyOnWrite();
                    Metric.setMin(this.instance, value);
                    return this;
                }

                public Builder clearMin() {
                    copyOnWrite();
                    Metric.resetMin(this.instance);
                    return this;
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public boolean hasMax() {
                    return this.instance.hasMax();
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public double getMax() {
                    return this.instance.getMax();
                }

                public Builder setMax(double value) {
                    copyOnWrite();
                    Metric.setMax(this.instance, value);
                    return this;
                }

                public Builder clearMax() {
                    copyOnWrite();
                    Metric.resetMax(this.instance);
                    return this;
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public boolean hasSumOfSquares() {
                    return this.instance.hasSumOfSquares();
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public long getSumOfSquares() {
                    return this.instance.getSumOfSquares();
                }

                public Builder setSumOfSquares(long value) {
                    copyOnWrite();
                    Metric.setSumOfSquares(this.instance, value);
                    return this;
                }

                public Builder clearSumOfSquares() {
                    copyOnWrite();
                    Metric.resetSumOfSquares(this.instance);
                    return this;
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public boolean hasVariance() {
                    return this.instance.hasVariance();
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public long getVariance() {
                    return this.instance.getVariance();
                }

                public Builder setVariance(long value) {
                    copyOnWrite();
                    Metric.setVariance(this.instance, value);
                    return this;
                }

                public Builder clearVariance() {
                    copyOnWrite();
                    Metric.resetVariance(this.instance);
                    return this;
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public boolean hasStddev() {
                    return this.instance.hasStddev();
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public long getStddev() {
                    return this.instance.getStddev();
                }

                public Builder setStddev(long value) {
                    copyOnWrite();
                    Metric.setStddev(this.instance, value);
                    return this;
                }

                public Builder clearStddev() {
                    copyOnWrite();
                    Metric.resetStddev(this.instance);
                    return this;
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public boolean hasSamples() {
                    return this.instance.hasSamples();
                }

                @Override // org.chromium.components.metrics.AggregateOuterClass.Aggregate.MetricOrBuilder
                public long getSamples() {
                    return this.instance.getSamples();
                }

                public Builder setSamples(long value) {
                    copyOnWrite();
                    Metric.setSamples(this.instance, value);
                    return this;
                }

                public Builder clearSamples() {
                    copyOnWrite();
                    Metric.resetSamples(this.instance);
                    return this;
                }
            }

            public static Metric defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Metric getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(Metric prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Metric parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Metric parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Metric parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Metric parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Metric parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Metric parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Metric parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Metric parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Metric parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Metric parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Metric parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Metric parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<Metric> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override // com.google.protobuf.GeneratedMessageLite
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Metric();
                    case NEW_BUILDER:
                        return new Builder(null);
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0008\u0000\u0001\u0001\u0009\u0008\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0008\u1002\u0006\u0009\u1002\u0007", new Object[]{"bitField", "count", "min", "max", "sum", "sumOfSquares", "variance", "stddev", "samples"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<Metric> tmp = PARSER;
                        if (tmp == null) {
                            synchronized (Metric.class) {
                                tmp = PARSER;
                                if (tmp == null) {
                                    tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = tmp;
                                }
                            }
                        }
                        return tmp;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            static {
                Metric kValue = new Metric();
                DEFAULT_INSTANCE = kValue;
                GeneratedMessageLite.registerDefaultInstance(Metric.class, kValue);
            }
        }

        public interface MetricOrBuilder extends MessageLiteOrBuilder {

            boolean hasCount();

            long getStddev();

            boolean hasStddev();

            long getSum();

            double getMin();

            boolean hasSamples();

            long getSumOfSquares();

            boolean hasMin();

            boolean hasSumOfSquares();

            long getCount();

            boolean hasSum();

            long getVariance();

            long getSamples();

            boolean hasVariance();

            double getMax();

            boolean hasMax();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Aggregate();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0008\u0000\u0001\u0001\u0009\u0008\u0000\u0001\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0008\u1002\u0006\u0009\u001b", new Object[]{"bitField", "count", "sum", "max", "min", "sumOfSquares", "mean", "median", "metrics", Metric.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Aggregate> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (Aggregate.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Aggregate kValue = new Aggregate();
            DEFAULT_INSTANCE = kValue;
            GeneratedMessageLite.registerDefaultInstance(Aggregate.class, kValue);
        }
    }
}

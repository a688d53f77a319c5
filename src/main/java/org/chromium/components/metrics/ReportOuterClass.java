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

public final class ReportOuterClass {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ReportOrBuilder extends MessageLiteOrBuilder {
        EntryOuterClass.Entry getEntry(int i);

        UserDemographicsProtos.UserDemographicsProto getUserDemographics();

        boolean hasEventCount();

        int getRatesCount();

        boolean hasFlag();

        boolean hasUserDemographics();

        List<AggregateOuterClass.Aggregate> getAggregatesList();

        List<EntryOuterClass.Entry> getEntriesList();

        boolean hasProduct();

        boolean getFlag();

        int getAggregatesCount();

        Report.SourceCounts getSourceCounts();

        List<Report.DownsamplingRate> getRatesList();

        int getFeaturesCount();

        Report.DownsamplingRate getRate(int i);

        ChromeUserMetricsExtensionProtos.ChromeUserMetricsExtension.Product getProduct();

        SourceOuterClass.Source getSources(int i);

        int getSourcesCount();

        int getEntriesCount();

        long getClientId();

        int getSessionId();

        boolean hasClientId();

        boolean hasSessionId();

        Report.LogRotationReason getRotationReason();

        WebFeatures.HighLevelWebFeatures getFeature(int i);

        AggregateOuterClass.Aggregate getAggregate(int i);

        boolean hasRotationReason();

        List<WebFeatures.HighLevelWebFeatures> getFeaturesList();

        boolean hasSourceCounts();

        List<SourceOuterClass.Source> getSourcesList();

        SystemProfileProtos.SystemProfileProto getSystemProfile();

        boolean hasSystemProfile();

        int getEventCount();
    }

    public static final class Report extends GeneratedMessageLite<Report, Report.Builder> implements ReportOrBuilder {
        public static final int AGGREGATES_FIELD_NUMBER = 7;
        public static final int CLIENT_ID_FIELD_NUMBER = 1;
        public static final Report DEFAULT_INSTANCE;
        public static final int ENTRIES_FIELD_NUMBER = 4;
        public static final int EVENT_COUNT_FIELD_NUMBER = 6;
        public static final int FEATURES_FIELD_NUMBER = 13;
        public static final int FLAG_FIELD_NUMBER = 8;
        public static final int PRODUCT_FIELD_NUMBER = 12;
        public static volatile Parser<Report> PARSER = null;
        public static final int RATES_FIELD_NUMBER = 14;
        public static final int ROTATION_REASON_FIELD_NUMBER = 9;
        public static final int SESSION_ID_FIELD_NUMBER = 5;
        public static final int SOURCES_FIELD_NUMBER = 3;
        public static final int SOURCE_COUNTS_FIELD_NUMBER = 10;
        public static final int SYSTEM_PROFILE_FIELD_NUMBER = 2;
        public static final int USER_DEMOGRAPHICS_FIELD_NUMBER = 11;
        public int bitField0;
        public long clientId;
        public int eventCount;
        public boolean flag;
        public int product;
        public int rotationReason;
        public int sessionId;
        public UserDemographicsProtos.UserDemographicsProto userDemographics;
        public Internal.ProtobufList<SourceOuterClass.Source> sources = emptyProtobufList();
        public Internal.ProtobufList<EntryOuterClass.Entry> entries = emptyProtobufList();
        public Internal.ProtobufList<WebFeatures.HighLevelWebFeatures> features = emptyProtobufList();
        public Internal.ProtobufList<AggregateOuterClass.Aggregate> aggregates = emptyProtobufList();
        public Internal.ProtobufList<DownsamplingRate> rates = emptyProtobufList();
        public SourceCounts sourceCounts;
        public SystemProfileProtos.SystemProfileProto systemProfile;

        static {
            Report report = new Report();
            DEFAULT_INSTANCE = report;
            GeneratedMessageLite.registerDefaultInstance(Report.class, report);
        }

        // Static forwarders through which the builder changes the message.

        public static void addEntry(Report report, int i, EntryOuterClass.Entry entry) {
            report.addEntry(i, entry);
        }

        public static void addEntry(Report report, EntryOuterClass.Entry entry) {
            report.addEntry(entry);
        }

        public static void addSource(Report report, int i, SourceOuterClass.Source source) {
            report.addSource(i, source);
        }

        public static void addSource(Report report, SourceOuterClass.Source source) {
            report.addSource(source);
        }

        public static void addFeature(Report report, int i, WebFeatures.HighLevelWebFeatures features) {
            report.addFeature(i, features);
        }

        public static void addFeature(Report report, WebFeatures.HighLevelWebFeatures features) {
            report.addFeature(features);
        }

        public static void clearAggregates(Report report) {
            report.clearAggregates();
        }

        public static void clearClientId(Report report) {
            report.clearClientId();
        }

        public static void clearRates(Report report) {
            report.clearRates();
        }

        public static void clearEntries(Report report) {
            report.clearEntries();
        }

        public static void clearFlag(Report report) {
            report.clearFlag();
        }

        public static void clearRotationReason(Report report) {
            report.clearRotationReason();
        }

        public static void clearProduct(Report report) {
            report.clearProduct();
        }

        public static void clearEventCount(Report report) {
            report.clearEventCount();
        }

        public static void clearSessionId(Report report) {
            report.clearSessionId();
        }

        public static void clearSourceCounts(Report report) {
            report.clearSourceCounts();
        }

        public static void clearSources(Report report) {
            report.clearSources();
        }

        public static void clearSystemProfile(Report report) {
            report.clearSystemProfile();
        }

        public static void clearUserDemographics(Report report) {
            report.clearUserDemographics();
        }

        public static void clearFeatures(Report report) {
            report.clearFeatures();
        }

        public static void mergeSourceCounts(Report report, SourceCounts counts) {
            report.mergeSourceCounts(counts);
        }

        public static void mergeSystemProfile(Report report, SystemProfileProtos.SystemProfileProto proto) {
            report.mergeSystemProfile(proto);
        }

        public static void mergeUserDemographics(Report report, UserDemographicsProtos.UserDemographicsProto proto) {
            report.mergeUserDemographics(proto);
        }

        public static void removeAggregate(Report report, int i) {
            report.removeAggregate(i);
        }

        public static void removeRate(Report report, int i) {
            report.removeRate(i);
        }

        public static void removeEntry(Report report, int i) {
            report.removeEntry(i);
        }

        public static void removeSource(Report report, int i) {
            report.removeSource(i);
        }

        public static void removeFeature(Report report, int i) {
            report.removeFeature(i);
        }

        public static void setAggregate(Report report, int i, AggregateOuterClass.Aggregate aggregate) {
            report.setAggregate(i, aggregate);
        }

        public static void setClientId(Report report, long l) {
            report.setClientId(l);
        }

        public static void setRate(Report report, int i, DownsamplingRate rate) {
            report.setRate(i, rate);
        }

        public static void setEntry(Report report, int i, EntryOuterClass.Entry entry) {
            report.setEntry(i, entry);
        }

        public static void setFlag(Report report, boolean z) {
            report.setFlag(z);
        }

        public static void setRotationReason(Report report, LogRotationReason reason) {
            report.setRotationReason(reason);
        }

        public static void setProduct(Report report,
                ChromeUserMetricsExtensionProtos.ChromeUserMetricsExtension.Product product) {
            report.setProduct(product);
        }

        public static void setEventCount(Report report, int i) {
            report.setEventCount(i);
        }

        public static void setSessionId(Report report, int i) {
            report.setSessionId(i);
        }

        public static void setSourceCounts(Report report, SourceCounts counts) {
            report.setSourceCounts(counts);
        }

        public static void setSource(Report report, int i, SourceOuterClass.Source source) {
            report.setSource(i, source);
        }

        public static void setSystemProfile(Report report, SystemProfileProtos.SystemProfileProto proto) {
            report.setSystemProfile(proto);
        }

        public static void setUserDemographics(Report report, UserDemographicsProtos.UserDemographicsProto proto) {
            report.setUserDemographics(proto);
        }

        public static void setFeature(Report report, int i, WebFeatures.HighLevelWebFeatures features) {
            report.setFeature(i, features);
        }

        public static void addAggregate(Report report, int i, AggregateOuterClass.Aggregate aggregate) {
            report.addAggregate(i, aggregate);
        }

        public static void addAggregate(Report report, AggregateOuterClass.Aggregate aggregate) {
            report.addAggregate(aggregate);
        }

        public static void addAllAggregates(Report report, Iterable iterable) {
            report.addAllAggregates(iterable);
        }

        public static void addAllRates(Report report, Iterable iterable) {
            report.addAllRates(iterable);
        }

        public static void addAllEntries(Report report, Iterable iterable) {
            report.addAllEntries(iterable);
        }

        public static void addAllSources(Report report, Iterable iterable) {
            report.addAllSources(iterable);
        }

        public static void addAllFeatures(Report report, Iterable iterable) {
            report.addAllFeatures(iterable);
        }

        public static void addRate(Report report, int i, DownsamplingRate rate) {
            report.addRate(i, rate);
        }

        public static void addRate(Report report, DownsamplingRate rate) {
            report.addRate(rate);
        }

        public final void addEntry(int i, EntryOuterClass.Entry entry) {
            entry.getClass();
            ensureEntriesIsMutable();
            this.entries.add(i, entry);
        }

        public final void addEntry(EntryOuterClass.Entry entry) {
            entry.getClass();
            ensureEntriesIsMutable();
            this.entries.add(entry);
        }

        public final void addSource(int i, SourceOuterClass.Source source) {
            source.getClass();
            ensureSourcesIsMutable();
            this.sources.add(i, source);
        }

        public final void removeAggregate(int i) {
            ensureAggregatesIsMutable();
            this.aggregates.remove(i);
        }

        public final void addSource(SourceOuterClass.Source source) {
            source.getClass();
            ensureSourcesIsMutable();
            this.sources.add(source);
        }

        public final void removeRate(int i) {
            ensureRatesIsMutable();
            this.rates.remove(i);
        }

        public final void addFeature(int i, WebFeatures.HighLevelWebFeatures highLevelWebFeatures) {
            highLevelWebFeatures.getClass();
            ensureFeaturesIsMutable();
            this.features.add(i, highLevelWebFeatures);
        }

        public final void removeEntry(int i) {
            ensureEntriesIsMutable();
            this.entries.remove(i);
        }

        public final void addFeature(WebFeatures.HighLevelWebFeatures highLevelWebFeatures) {
            highLevelWebFeatures.getClass();
            ensureFeaturesIsMutable();
            this.features.add(highLevelWebFeatures);
        }

        public final void removeSource(int i) {
            ensureSourcesIsMutable();
            this.sources.remove(i);
        }

        public final void clearAggregates() {
            this.aggregates = emptyProtobufList();
        }

        public final void removeFeature(int i) {
            ensureFeaturesIsMutable();
            this.features.remove(i);
        }

        private void clearClientId() {
            this.bitField0 &= -2;
            this.clientId = 0;
        }

        public final void setAggregate(int i, AggregateOuterClass.Aggregate aggregate) {
            aggregate.getClass();
            ensureAggregatesIsMutable();
            this.aggregates.set(i, aggregate);
        }

        public final void clearRates() {
            this.rates = emptyProtobufList();
        }

        private void setClientId(long j) {
            this.bitField0 |= 1;
            this.clientId = j;
        }

        public final void clearEntries() {
            this.entries = emptyProtobufList();
        }

        public final void setRate(int i, DownsamplingRate downsamplingRate) {
            downsamplingRate.getClass();
            ensureRatesIsMutable();
            this.rates.set(i, downsamplingRate);
        }

        public final void clearFlag() {
            this.bitField0 &= -17;
            this.flag = false;
        }

        public final void setEntry(int i, EntryOuterClass.Entry entry) {
            entry.getClass();
            ensureEntriesIsMutable();
            this.entries.set(i, entry);
        }

        public final void clearRotationReason() {
            this.bitField0 &= -33;
            this.rotationReason = 0;
        }

        public final void setFlag(boolean z) {
            this.bitField0 |= 16;
            this.flag = z;
        }

        private void clearProduct() {
            this.bitField0 &= -3;
            this.product = 0;
        }

        public final void setRotationReason(LogRotationReason logRotationReason) {
            this.rotationReason = logRotationReason.getNumber();
            this.bitField0 |= 32;
        }

        public final void clearEventCount() {
            this.bitField0 &= -9;
            this.eventCount = 0;
        }

        public final void setProduct(ChromeUserMetricsExtensionProtos.ChromeUserMetricsExtension.Product product2) {
            this.product = product2.getNumber();
            this.bitField0 |= 2;
        }

        private void clearSessionId() {
            this.bitField0 &= -5;
            this.sessionId = 0;
        }

        public final void setEventCount(int i) {
            this.bitField0 |= 8;
            this.eventCount = i;
        }

        public final void clearSourceCounts() {
            this.sourceCounts = null;
            this.bitField0 &= -257;
        }

        private void setSessionId(int i) {
            this.bitField0 |= 4;
            this.sessionId = i;
        }

        public final void clearSources() {
            this.sources = emptyProtobufList();
        }

        public final void setSourceCounts(SourceCounts sourceCounts2) {
            sourceCounts2.getClass();
            this.sourceCounts = sourceCounts2;
            this.bitField0 |= 256;
        }

        private void clearSystemProfile() {
            this.systemProfile = null;
            this.bitField0 &= -65;
        }

        public final void setSource(int i, SourceOuterClass.Source source) {
            source.getClass();
            ensureSourcesIsMutable();
            this.sources.set(i, source);
        }

        private void clearUserDemographics() {
            this.userDemographics = null;
            this.bitField0 &= -129;
        }

        private void setSystemProfile(SystemProfileProtos.SystemProfileProto systemProfileProto) {
            systemProfileProto.getClass();
            this.systemProfile = systemProfileProto;
            this.bitField0 |= 64;
        }

        public final void clearFeatures() {
            this.features = emptyProtobufList();
        }

        private void setUserDemographics(UserDemographicsProtos.UserDemographicsProto userDemographicsProto) {
            userDemographicsProto.getClass();
            this.userDemographics = userDemographicsProto;
            this.bitField0 |= 128;
        }

        public final void ensureAggregatesIsMutable() {
            Internal.ProtobufList<AggregateOuterClass.Aggregate> protobufList = this.aggregates;
            if (!protobufList.isModifiable()) {
                this.aggregates = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public final void setFeature(int i, WebFeatures.HighLevelWebFeatures highLevelWebFeatures) {
            highLevelWebFeatures.getClass();
            ensureFeaturesIsMutable();
            this.features.set(i, highLevelWebFeatures);
        }

        public final void ensureRatesIsMutable() {
            Internal.ProtobufList<DownsamplingRate> protobufList = this.rates;
            if (!protobufList.isModifiable()) {
                this.rates = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public final void ensureEntriesIsMutable() {
            Internal.ProtobufList<EntryOuterClass.Entry> protobufList = this.entries;
            if (!protobufList.isModifiable()) {
                this.entries = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public final void ensureSourcesIsMutable() {
            Internal.ProtobufList<SourceOuterClass.Source> protobufList = this.sources;
            if (!protobufList.isModifiable()) {
                this.sources = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public final void ensureFeaturesIsMutable() {
            Internal.ProtobufList<WebFeatures.HighLevelWebFeatures> protobufList = this.features;
            if (!protobufList.isModifiable()) {
                this.features = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public final void addAggregate(int i, AggregateOuterClass.Aggregate aggregate) {
            aggregate.getClass();
            ensureAggregatesIsMutable();
            this.aggregates.add(i, aggregate);
        }

        public final void addAggregate(AggregateOuterClass.Aggregate aggregate) {
            aggregate.getClass();
            ensureAggregatesIsMutable();
            this.aggregates.add(aggregate);
        }

        public final void addAllAggregates(Iterable<? extends AggregateOuterClass.Aggregate> iterable) {
            ensureAggregatesIsMutable();
            AbstractMessageLite.addAll(iterable, this.aggregates);
        }

        public final void addAllRates(Iterable<? extends DownsamplingRate> iterable) {
            ensureRatesIsMutable();
            AbstractMessageLite.addAll(iterable, this.rates);
        }

        public final void addAllEntries(Iterable<? extends EntryOuterClass.Entry> iterable) {
            ensureEntriesIsMutable();
            AbstractMessageLite.addAll(iterable, this.entries);
        }

        public final void addAllSources(Iterable<? extends SourceOuterClass.Source> iterable) {
            ensureSourcesIsMutable();
            AbstractMessageLite.addAll(iterable, this.sources);
        }

        public final void addAllFeatures(Iterable<? extends WebFeatures.HighLevelWebFeatures> iterable) {
            ensureFeaturesIsMutable();
            AbstractMessageLite.addAll(iterable, this.features);
        }

        public final void addRate(int i, DownsamplingRate downsamplingRate) {
            downsamplingRate.getClass();
            ensureRatesIsMutable();
            this.rates.add(i, downsamplingRate);
        }

        public final void addRate(DownsamplingRate downsamplingRate) {
            downsamplingRate.getClass();
            ensureRatesIsMutable();
            this.rates.add(downsamplingRate);
        }

        public static Report getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final void mergeSourceCounts(SourceCounts sourceCounts2) {
            sourceCounts2.getClass();
            SourceCounts sourceCounts3 = this.sourceCounts;
            if (sourceCounts3 == null || sourceCounts3 == SourceCounts.getDefaultInstance()) {
                this.sourceCounts = sourceCounts2;
            } else {
                this.sourceCounts = SourceCounts.newBuilder(this.sourceCounts).mergeFrom(sourceCounts2).buildPartial();
            }
            this.bitField0 |= 256;
        }

        private void mergeSystemProfile(SystemProfileProtos.SystemProfileProto systemProfileProto) {
            systemProfileProto.getClass();
            SystemProfileProtos.SystemProfileProto systemProfileProto2 = this.systemProfile;
            if (systemProfileProto2 == null || systemProfileProto2 == SystemProfileProtos.SystemProfileProto.getDefaultInstance()) {
                this.systemProfile = systemProfileProto;
            } else {
                this.systemProfile = SystemProfileProtos.SystemProfileProto.newBuilder(this.systemProfile).mergeFrom(systemProfileProto).buildPartial();
            }
            this.bitField0 |= 64;
        }

        private void mergeUserDemographics(UserDemographicsProtos.UserDemographicsProto userDemographicsProto) {
            userDemographicsProto.getClass();
            UserDemographicsProtos.UserDemographicsProto userDemographicsProto2 = this.userDemographics;
            if (userDemographicsProto2 == null || userDemographicsProto2 == UserDemographicsProtos.UserDemographicsProto.getDefaultInstance()) {
                this.userDemographics = userDemographicsProto;
            } else {
                this.userDemographics = UserDemographicsProtos.UserDemographicsProto.newBuilder(this.userDemographics).mergeFrom(userDemographicsProto).buildPartial();
            }
            this.bitField0 |= 128;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Report report) {
            return DEFAULT_INSTANCE.createBuilder(report);
        }

        public static Report parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Report parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Report parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Report parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Report parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Report parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Report parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Report parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Report parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Report parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Report parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Report parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<Report> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Report defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public List<AggregateOuterClass.Aggregate> getAggregatesList() {
            return this.aggregates;
        }

        public List<? extends AggregateOuterClass.AggregateOrBuilder> getAggregateOrBuilderList() {
            return this.aggregates;
        }

        @Override
        public int getAggregatesCount() {
            return this.aggregates.size();
        }

        @Override
        public AggregateOuterClass.Aggregate getAggregate(int i) {
            return this.aggregates.get(i);
        }

        public AggregateOuterClass.AggregateOrBuilder getAggregateOrBuilder(int i) {
            return (AggregateOuterClass.AggregateOrBuilder) this.aggregates.get(i);
        }

        @Override
        public boolean hasClientId() {
            return (this.bitField0 & 1) != 0;
        }

        @Override
        public long getClientId() {
            return this.clientId;
        }

        @Override
        public boolean hasProduct() {
            return (this.bitField0 & 2) != 0;
        }

        @Override
        public ChromeUserMetricsExtensionProtos.ChromeUserMetricsExtension.Product getProduct() {
            ChromeUserMetricsExtensionProtos.ChromeUserMetricsExtension.Product e = ChromeUserMetricsExtensionProtos.ChromeUserMetricsExtension.Product.forNumber(this.product);
            return e == null ? ChromeUserMetricsExtensionProtos.ChromeUserMetricsExtension.Product.CHROME : e;
        }

        @Override
        public boolean hasSessionId() {
            return (this.bitField0 & 4) != 0;
        }

        @Override
        public int getSessionId() {
            return this.sessionId;
        }

        @Override
        public List<SourceOuterClass.Source> getSourcesList() {
            return this.sources;
        }

        public List<? extends SourceOuterClass.SourceOrBuilder> getSourceOrBuilderList() {
            return this.sources;
        }

        @Override
        public int getSourcesCount() {
            return this.sources.size();
        }

        @Override
        public SourceOuterClass.Source getSources(int i) {
            return this.sources.get(i);
        }

        public SourceOuterClass.SourceOrBuilder getSourceOrBuilder(int i) {
            return (SourceOuterClass.SourceOrBuilder) this.sources.get(i);
        }

        @Override
        public List<EntryOuterClass.Entry> getEntriesList() {
            return this.entries;
        }

        public List<? extends EntryOuterClass.EntryOrBuilder> getEntryOrBuilderList() {
            return this.entries;
        }

        @Override
        public int getEntriesCount() {
            return this.entries.size();
        }

        @Override
        public EntryOuterClass.Entry getEntry(int i) {
            return this.entries.get(i);
        }

        public EntryOuterClass.EntryOrBuilder getEntryOrBuilder(int i) {
            return (EntryOuterClass.EntryOrBuilder) this.entries.get(i);
        }

        @Override
        public boolean hasFlag() {
            return (this.bitField0 & 16) != 0;
        }

        @Override
        public boolean getFlag() {
            return this.flag;
        }

        @Override
        public List<WebFeatures.HighLevelWebFeatures> getFeaturesList() {
            return this.features;
        }

        public List<? extends WebFeatures.HighLevelWebFeaturesOrBuilder> getFeatureOrBuilderList() {
            return this.features;
        }

        @Override
        public int getFeaturesCount() {
            return this.features.size();
        }

        @Override
        public WebFeatures.HighLevelWebFeatures getFeature(int i) {
            return this.features.get(i);
        }

        public WebFeatures.HighLevelWebFeaturesOrBuilder getFeatureOrBuilder(int i) {
            return (WebFeatures.HighLevelWebFeaturesOrBuilder) this.features.get(i);
        }

        @Override
        public List<DownsamplingRate> getRatesList() {
            return this.rates;
        }

        public List<? extends DownsamplingRateOrBuilder> getRateOrBuilderList() {
            return this.rates;
        }

        @Override
        public int getRatesCount() {
            return this.rates.size();
        }

        @Override
        public DownsamplingRate getRate(int i) {
            return this.rates.get(i);
        }

        public DownsamplingRateOrBuilder getRateOrBuilder(int i) {
            return (DownsamplingRateOrBuilder) this.rates.get(i);
        }

        @Override
        public boolean hasSystemProfile() {
            return (this.bitField0 & 64) != 0;
        }

        @Override
        public SystemProfileProtos.SystemProfileProto getSystemProfile() {
            SystemProfileProtos.SystemProfileProto systemProfileProto = this.systemProfile;
            return systemProfileProto == null ? SystemProfileProtos.SystemProfileProto.getDefaultInstance() : systemProfileProto;
        }

        @Override
        public boolean hasUserDemographics() {
            return (this.bitField0 & 128) != 0;
        }

        @Override
        public UserDemographicsProtos.UserDemographicsProto getUserDemographics() {
            UserDemographicsProtos.UserDemographicsProto userDemographicsProto = this.userDemographics;
            return userDemographicsProto == null ? UserDemographicsProtos.UserDemographicsProto.getDefaultInstance() : userDemographicsProto;
        }

        @Override
        public boolean hasRotationReason() {
            return (this.bitField0 & 32) != 0;
        }

        @Override
        public LogRotationReason getRotationReason() {
            LogRotationReason e = LogRotationReason.valueOf(this.rotationReason);
            return e == null ? LogRotationReason.UNKNOWN : e;
        }

        @Override
        public boolean hasEventCount() {
            return (this.bitField0 & 8) != 0;
        }

        @Override
        public int getEventCount() {
            return this.eventCount;
        }

        @Override
        public boolean hasSourceCounts() {
            return (this.bitField0 & 256) != 0;
        }

        @Override
        public SourceCounts getSourceCounts() {
            SourceCounts sourceCounts2 = this.sourceCounts;
            return sourceCounts2 == null ? SourceCounts.getDefaultInstance() : sourceCounts2;
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0005\u0000\u0001\u1002\u0000\u0002\u1009\u0006\u0003\u001b\u0004\u001b\u0005\u1004\u0002\u0006\u1004\u0003\u0007\u001b\u0008\u1007\u0004\u0009\u180c\u0005\n\u1009\u0008\u000b\u1009\u0007\u000c\u1004\u0001\r\u001b\u000e\u001b", new Object[]{"bitField0", "clientId", "systemProfile", "sources", SourceOuterClass.Source.class, "entries", EntryOuterClass.Entry.class, "sessionId", "eventCount", "aggregates", AggregateOuterClass.Aggregate.class, "flag", "rotationReason", LogRotationReason.internalGetVerifier(), "sourceCounts", "userDemographics", "product", "features", WebFeatures.HighLevelWebFeatures.class, "rates", DownsamplingRate.class});
                case NEW_MUTABLE_INSTANCE:
                    return new Report();
                case NEW_BUILDER:
                    return new Builder();
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case GET_PARSER:
                    Parser<Report> parser = PARSER;
                    if (parser == null) {
                        synchronized (Report.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Report, Report.Builder> implements ReportOrBuilder {

            public Builder clearAggregates() {
                copyOnWrite();
                Report.clearAggregates(this.instance);
                return this;
            }

            public Builder clearClientId() {
                copyOnWrite();
                Report.clearClientId(this.instance);
                return this;
            }

            public Builder clearEntries() {
                copyOnWrite();
                Report.clearEntries(this.instance);
                return this;
            }

            public Builder clearEventCount() {
                copyOnWrite();
                Report.clearEventCount(this.instance);
                return this;
            }

            public Builder clearFeatures() {
                copyOnWrite();
                Report.clearFeatures(this.instance);
                return this;
            }

            public Builder clearFlag() {
                copyOnWrite();
                Report.clearFlag(this.instance);
                return this;
            }

            public Builder clearProduct() {
                copyOnWrite();
                Report.clearProduct(this.instance);
                return this;
            }

            public Builder clearRates() {
                copyOnWrite();
                Report.clearRates(this.instance);
                return this;
            }

            public Builder clearRotationReason() {
                copyOnWrite();
                Report.clearRotationReason(this.instance);
                return this;
            }

            public Builder clearSessionId() {
                copyOnWrite();
                Report.clearSessionId(this.instance);
                return this;
            }

            public Builder clearSourceCounts() {
                copyOnWrite();
                Report.clearSourceCounts(this.instance);
                return this;
            }

            public Builder clearSources() {
                copyOnWrite();
                Report.clearSources(this.instance);
                return this;
            }

            public Builder clearSystemProfile() {
                copyOnWrite();
                Report.clearSystemProfile(this.instance);
                return this;
            }

            public Builder clearUserDemographics() {
                copyOnWrite();
                Report.clearUserDemographics(this.instance);
                return this;
            }

            @Override
            public AggregateOuterClass.Aggregate getAggregate(int i) {
                return this.instance.getAggregate(i);
            }

            @Override
            public int getAggregatesCount() {
                return this.instance.getAggregatesCount();
            }

            @Override
            public List<AggregateOuterClass.Aggregate> getAggregatesList() {
                return Collections.unmodifiableList(this.instance.getAggregatesList());
            }

            @Override
            public long getClientId() {
                return this.instance.getClientId();
            }

            @Override
            public EntryOuterClass.Entry getEntry(int i) {
                return this.instance.getEntry(i);
            }

            @Override
            public int getEntriesCount() {
                return this.instance.getEntriesCount();
            }

            @Override
            public List<EntryOuterClass.Entry> getEntriesList() {
                return Collections.unmodifiableList(this.instance.getEntriesList());
            }

            @Override
            public int getEventCount() {
                return this.instance.getEventCount();
            }

            @Override
            public WebFeatures.HighLevelWebFeatures getFeature(int i) {
                return this.instance.getFeature(i);
            }

            @Override
            public int getFeaturesCount() {
                return this.instance.getFeaturesCount();
            }

            @Override
            public List<WebFeatures.HighLevelWebFeatures> getFeaturesList() {
                return Collections.unmodifiableList(this.instance.getFeaturesList());
            }

            @Override
            public boolean getFlag() {
                return this.instance.getFlag();
            }

            @Override
            public ChromeUserMetricsExtensionProtos.ChromeUserMetricsExtension.Product getProduct() {
                return this.instance.getProduct();
            }

            @Override
            public DownsamplingRate getRate(int i) {
                return this.instance.getRate(i);
            }

            @Override
            public int getRatesCount() {
                return this.instance.getRatesCount();
            }

            @Override
            public List<DownsamplingRate> getRatesList() {
                return Collections.unmodifiableList(this.instance.getRatesList());
            }

            @Override
            public LogRotationReason getRotationReason() {
                return this.instance.getRotationReason();
            }

            @Override
            public int getSessionId() {
                return this.instance.getSessionId();
            }

            @Override
            public SourceCounts getSourceCounts() {
                return this.instance.getSourceCounts();
            }

            @Override
            public SourceOuterClass.Source getSources(int i) {
                return this.instance.getSources(i);
            }

            @Override
            public int getSourcesCount() {
                return this.instance.getSourcesCount();
            }

            @Override
            public List<SourceOuterClass.Source> getSourcesList() {
                return Collections.unmodifiableList(this.instance.getSourcesList());
            }

            @Override
            public SystemProfileProtos.SystemProfileProto getSystemProfile() {
                return this.instance.getSystemProfile();
            }

            @Override
            public UserDemographicsProtos.UserDemographicsProto getUserDemographics() {
                return this.instance.getUserDemographics();
            }

            @Override
            public boolean hasClientId() {
                return this.instance.hasClientId();
            }

            @Override
            public boolean hasEventCount() {
                return this.instance.hasEventCount();
            }

            @Override
            public boolean hasFlag() {
                return this.instance.hasFlag();
            }

            @Override
            public boolean hasProduct() {
                return this.instance.hasProduct();
            }

            @Override
            public boolean hasRotationReason() {
                return this.instance.hasRotationReason();
            }

            @Override
            public boolean hasSessionId() {
                return this.instance.hasSessionId();
            }

            @Override
            public boolean hasSourceCounts() {
                return this.instance.hasSourceCounts();
            }

            @Override
            public boolean hasSystemProfile() {
                return this.instance.hasSystemProfile();
            }

            @Override
            public boolean hasUserDemographics() {
                return this.instance.hasUserDemographics();
            }

            public Builder() {
                super(Report.defaultInstance());
            }

            public Builder addAggregate(int index, AggregateOuterClass.Aggregate.Builder builder) {
                copyOnWrite();
                Report.addAggregate(this.instance, index, builder.build());
                return this;
            }

            public Builder addAggregate(int index, AggregateOuterClass.Aggregate aggregate) {
                copyOnWrite();
                Report.addAggregate(this.instance, index, aggregate);
                return this;
            }

            public Builder addAggregate(AggregateOuterClass.Aggregate.Builder builder) {
                copyOnWrite();
                Report.addAggregate(this.instance, builder.build());
                return this;
            }

            public Builder addAggregate(AggregateOuterClass.Aggregate aggregate) {
                copyOnWrite();
                Report.addAggregate(this.instance, aggregate);
                return this;
            }

            public Builder addAllAggregates(Iterable<? extends AggregateOuterClass.Aggregate> iterable) {
                copyOnWrite();
                Report.addAllAggregates(this.instance, iterable);
                return this;
            }

            public Builder addAllEntries(Iterable<? extends EntryOuterClass.Entry> iterable) {
                copyOnWrite();
                Report.addAllEntries(this.instance, iterable);
                return this;
            }

            public Builder addAllFeatures(Iterable<? extends WebFeatures.HighLevelWebFeatures> iterable) {
                copyOnWrite();
                Report.addAllFeatures(this.instance, iterable);
                return this;
            }

            public Builder addAllRates(Iterable<? extends DownsamplingRate> iterable) {
                copyOnWrite();
                Report.addAllRates(this.instance, iterable);
                return this;
            }

            public Builder addAllSources(Iterable<? extends SourceOuterClass.Source> iterable) {
                copyOnWrite();
                Report.addAllSources(this.instance, iterable);
                return this;
            }

            public Builder addEntry(int index, EntryOuterClass.Entry.Builder builder) {
                copyOnWrite();
                Report.addEntry(this.instance, index, builder.build());
                return this;
            }

            public Builder addEntry(int index, EntryOuterClass.Entry entry) {
                copyOnWrite();
                Report.addEntry(this.instance, index, entry);
                return this;
            }

            public Builder addEntry(EntryOuterClass.Entry.Builder builder) {
                copyOnWrite();
                Report.addEntry(this.instance, builder.build());
                return this;
            }

            public Builder addEntry(EntryOuterClass.Entry entry) {
                copyOnWrite();
                Report.addEntry(this.instance, entry);
                return this;
            }

            public Builder addFeature(int index, WebFeatures.HighLevelWebFeatures.Builder builder) {
                copyOnWrite();
                Report.addFeature(this.instance, index, builder.build());
                return this;
            }

            public Builder addFeature(int index, WebFeatures.HighLevelWebFeatures highLevelWebFeatures) {
                copyOnWrite();
                Report.addFeature(this.instance, index, highLevelWebFeatures);
                return this;
            }

            public Builder addFeature(WebFeatures.HighLevelWebFeatures.Builder builder) {
                copyOnWrite();
                Report.addFeature(this.instance, builder.build());
                return this;
            }

            public Builder addFeature(WebFeatures.HighLevelWebFeatures highLevelWebFeatures) {
                copyOnWrite();
                Report.addFeature(this.instance, highLevelWebFeatures);
                return this;
            }

            public Builder addRate(int index, DownsamplingRate.Builder builder) {
                copyOnWrite();
                Report.addRate(this.instance, index, builder.build());
                return this;
            }

            public Builder addRate(int index, DownsamplingRate downsamplingRate) {
                copyOnWrite();
                Report.addRate(this.instance, index, downsamplingRate);
                return this;
            }

            public Builder addRate(DownsamplingRate.Builder builder) {
                copyOnWrite();
                Report.addRate(this.instance, builder.build());
                return this;
            }

            public Builder addRate(DownsamplingRate downsamplingRate) {
                copyOnWrite();
                Report.addRate(this.instance, downsamplingRate);
                return this;
            }

            public Builder addSource(int index, SourceOuterClass.Source.Builder builder) {
                copyOnWrite();
                Report.addSource(this.instance, index, builder.build());
                return this;
            }

            public Builder addSource(int index, SourceOuterClass.Source source) {
                copyOnWrite();
                Report.addSource(this.instance, index, source);
                return this;
            }

            public Builder addSource(SourceOuterClass.Source.Builder builder) {
                copyOnWrite();
                Report.addSource(this.instance, builder.build());
                return this;
            }

            public Builder addSource(SourceOuterClass.Source source) {
                copyOnWrite();
                Report.addSource(this.instance, source);
                return this;
            }

            public Builder mergeSourceCounts(SourceCounts sourceCounts) {
                copyOnWrite();
                Report.mergeSourceCounts(this.instance, sourceCounts);
                return this;
            }

            public Builder mergeSystemProfile(SystemProfileProtos.SystemProfileProto systemProfileProto) {
                copyOnWrite();
                Report.mergeSystemProfile(this.instance, systemProfileProto);
                return this;
            }

            public Builder mergeUserDemographics(UserDemographicsProtos.UserDemographicsProto userDemographicsProto) {
                copyOnWrite();
                Report.mergeUserDemographics(this.instance, userDemographicsProto);
                return this;
            }

            public Builder removeAggregate(int i) {
                copyOnWrite();
                Report.removeAggregate(this.instance, i);
                return this;
            }

            public Builder removeEntry(int i) {
                copyOnWrite();
                Report.removeEntry(this.instance, i);
                return this;
            }

            public Builder removeFeature(int i) {
                copyOnWrite();
                Report.removeFeature(this.instance, i);
                return this;
            }

            public Builder removeRate(int i) {
                copyOnWrite();
                Report.removeRate(this.instance, i);
                return this;
            }

            public Builder removeSource(int i) {
                copyOnWrite();
                Report.removeSource(this.instance, i);
                return this;
            }

            public Builder setAggregate(int i, AggregateOuterClass.Aggregate.Builder builder) {
                copyOnWrite();
                Report.setAggregate(this.instance, i, builder.build());
                return this;
            }

            public Builder setAggregate(int i, AggregateOuterClass.Aggregate aggregate) {
                copyOnWrite();
                Report.setAggregate(this.instance, i, aggregate);
                return this;
            }

            public Builder setClientId(long j) {
                copyOnWrite();
                Report.setClientId(this.instance, j);
                return this;
            }

            public Builder setEntry(int i, EntryOuterClass.Entry.Builder builder) {
                copyOnWrite();
                Report.setEntry(this.instance, i, builder.build());
                return this;
            }

            public Builder setEntry(int i, EntryOuterClass.Entry entry) {
                copyOnWrite();
                Report.setEntry(this.instance, i, entry);
                return this;
            }

            public Builder setEventCount(int i) {
                copyOnWrite();
                Report.setEventCount(this.instance, i);
                return this;
            }

            public Builder setFeature(int i, WebFeatures.HighLevelWebFeatures.Builder builder) {
                copyOnWrite();
                Report.setFeature(this.instance, i, builder.build());
                return this;
            }

            public Builder setFeature(int i, WebFeatures.HighLevelWebFeatures highLevelWebFeatures) {
                copyOnWrite();
                Report.setFeature(this.instance, i, highLevelWebFeatures);
                return this;
            }

            public Builder setFlag(boolean z) {
                copyOnWrite();
                Report.setFlag(this.instance, z);
                return this;
            }

            public Builder setProduct(ChromeUserMetricsExtensionProtos.ChromeUserMetricsExtension.Product product) {
                copyOnWrite();
                Report.setProduct(this.instance, product);
                return this;
            }

            public Builder setRate(int i, DownsamplingRate.Builder builder) {
                copyOnWrite();
                Report.setRate(this.instance, i, builder.build());
                return this;
            }

            public Builder setRate(int i, DownsamplingRate downsamplingRate) {
                copyOnWrite();
                Report.setRate(this.instance, i, downsamplingRate);
                return this;
            }

            public Builder setRotationReason(LogRotationReason logRotationReason) {
                copyOnWrite();
                Report.setRotationReason(this.instance, logRotationReason);
                return this;
            }

            public Builder setSessionId(int i) {
                copyOnWrite();
                Report.setSessionId(this.instance, i);
                return this;
            }

            public Builder setSource(int i, SourceOuterClass.Source.Builder builder) {
                copyOnWrite();
                Report.setSource(this.instance, i, builder.build());
                return this;
            }

            public Builder setSource(int i, SourceOuterClass.Source source) {
                copyOnWrite();
                Report.setSource(this.instance, i, source);
                return this;
            }

            public Builder setSourceCounts(SourceCounts.Builder builder) {
                copyOnWrite();
                Report.setSourceCounts(this.instance, builder.build());
                return this;
            }

            public Builder setSourceCounts(SourceCounts sourceCounts) {
                copyOnWrite();
                Report.setSourceCounts(this.instance, sourceCounts);
                return this;
            }

            public Builder setSystemProfile(SystemProfileProtos.SystemProfileProto.Builder builder) {
                copyOnWrite();
                Report.setSystemProfile(this.instance, builder.build());
                return this;
            }

            public Builder setSystemProfile(SystemProfileProtos.SystemProfileProto systemProfileProto) {
                copyOnWrite();
                Report.setSystemProfile(this.instance, systemProfileProto);
                return this;
            }

            public Builder setUserDemographics(UserDemographicsProtos.UserDemographicsProto.Builder builder) {
                copyOnWrite();
                Report.setUserDemographics(this.instance, builder.build());
                return this;
            }

            public Builder setUserDemographics(UserDemographicsProtos.UserDemographicsProto userDemographicsProto) {
                copyOnWrite();
                Report.setUserDemographics(this.instance, userDemographicsProto);
                return this;
            }
        }

        public static final class SourceCounts extends GeneratedMessageLite<SourceCounts, SourceCounts.Builder> implements SourceCountsOrBuilder {
            public static final int ACTIVE_SOURCES_FIELD_NUMBER = 2;
            public static final SourceCounts DEFAULT_INSTANCE;
            public static final int DISCARDED_SOURCES_FIELD_NUMBER = 6;
            public static final int ERRORED_SOURCES_FIELD_NUMBER = 7;
            public static final int FINISHED_SOURCES_FIELD_NUMBER = 3;
            public static volatile Parser<SourceCounts> PARSER = null;
            public static final int PROCESSED_SOURCES_FIELD_NUMBER = 4;
            public static final int SKIPPED_SOURCES_FIELD_NUMBER = 5;
            public static final int TOTAL_SOURCES_FIELD_NUMBER = 1;
            public int activeSources;
            public int bitField0;
            public int discardedSources;
            public int erroredSources;
            public int finishedSources;
            public int processedSources;
            public int skippedSources;
            public int totalSources;

            static {
                SourceCounts sourceCounts = new SourceCounts();
                DEFAULT_INSTANCE = sourceCounts;
                GeneratedMessageLite.registerDefaultInstance(SourceCounts.class, sourceCounts);
            }

            public static void setDiscardedSources(SourceCounts counts, int i) {
                counts.setDiscardedSources(i);
            }

            public static void setActiveSources(SourceCounts counts, int i) {
                counts.setActiveSources(i);
            }

            public static void setTotalSources(SourceCounts counts, int i) {
                counts.setTotalSources(i);
            }

            public static void setErroredSources(SourceCounts counts, int i) {
                counts.setErroredSources(i);
            }

            public static void setFinishedSources(SourceCounts counts, int i) {
                counts.setFinishedSources(i);
            }

            public static void clearProcessedSources(SourceCounts counts) {
                counts.clearProcessedSources();
            }

            public static void clearSkippedSources(SourceCounts counts) {
                counts.clearSkippedSources();
            }

            public static void clearDiscardedSources(SourceCounts counts) {
                counts.clearDiscardedSources();
            }

            public static void clearActiveSources(SourceCounts counts) {
                counts.clearActiveSources();
            }

            public static void clearTotalSources(SourceCounts counts) {
                counts.clearTotalSources();
            }

            public static void clearErroredSources(SourceCounts counts) {
                counts.clearErroredSources();
            }

            public static void clearFinishedSources(SourceCounts counts) {
                counts.clearFinishedSources();
            }

            public static void setProcessedSources(SourceCounts counts, int i) {
                counts.setProcessedSources(i);
            }

            public static void setSkippedSources(SourceCounts counts, int i) {
                counts.setSkippedSources(i);
            }

            public static SourceCounts defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static SourceCounts getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static SourceCounts.Builder newBuilder() {
                return (SourceCounts.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static SourceCounts.Builder newBuilder(SourceCounts sourceCounts) {
                return DEFAULT_INSTANCE.createBuilder(sourceCounts);
            }

            public static SourceCounts parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static SourceCounts parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static SourceCounts parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
            }

            public static SourceCounts parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
            }

            public static SourceCounts parseFrom(CodedInputStream codedInputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
            }

            public static SourceCounts parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
            }

            public static SourceCounts parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static SourceCounts parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static SourceCounts parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static SourceCounts parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
            }

            public static SourceCounts parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
            }

            public static SourceCounts parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
            }

            public static Parser<SourceCounts> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public final void setProcessedSources(int i) {
                this.bitField0 |= 8;
                this.processedSources = i;
            }

            public final void setSkippedSources(int i) {
                this.bitField0 |= 16;
                this.skippedSources = i;
            }

            public final void setDiscardedSources(int i) {
                this.bitField0 |= 32;
                this.discardedSources = i;
            }

            public final void setActiveSources(int i) {
                this.bitField0 |= 2;
                this.activeSources = i;
            }

            public final void setTotalSources(int i) {
                this.bitField0 |= 1;
                this.totalSources = i;
            }

            public final void setErroredSources(int i) {
                this.bitField0 |= 64;
                this.erroredSources = i;
            }

            public final void setFinishedSources(int i) {
                this.bitField0 |= 4;
                this.finishedSources = i;
            }

            public final void clearProcessedSources() {
                this.bitField0 &= -9;
                this.processedSources = 0;
            }

            public final void clearSkippedSources() {
                this.bitField0 &= -17;
                this.skippedSources = 0;
            }

            public final void clearDiscardedSources() {
                this.bitField0 &= -33;
                this.discardedSources = 0;
            }

            public final void clearActiveSources() {
                this.bitField0 &= -3;
                this.activeSources = 0;
            }

            public final void clearTotalSources() {
                this.bitField0 &= -2;
                this.totalSources = 0;
            }

            public final void clearErroredSources() {
                this.bitField0 &= -65;
                this.erroredSources = 0;
            }

            public final void clearFinishedSources() {
                this.bitField0 &= -5;
                this.finishedSources = 0;
            }

            @Override
            public boolean hasTotalSources() {
                return (this.bitField0 & 1) != 0;
            }

            @Override
            public int getTotalSources() {
                return this.totalSources;
            }

            @Override
            public boolean hasActiveSources() {
                return (this.bitField0 & 2) != 0;
            }

            @Override
            public int getActiveSources() {
                return this.activeSources;
            }

            @Override
            public boolean hasFinishedSources() {
                return (this.bitField0 & 4) != 0;
            }

            @Override
            public int getFinishedSources() {
                return this.finishedSources;
            }

            @Override
            public boolean hasProcessedSources() {
                return (this.bitField0 & 8) != 0;
            }

            @Override
            public int getProcessedSources() {
                return this.processedSources;
            }

            @Override
            public boolean hasSkippedSources() {
                return (this.bitField0 & 16) != 0;
            }

            @Override
            public int getSkippedSources() {
                return this.skippedSources;
            }

            @Override
            public boolean hasDiscardedSources() {
                return (this.bitField0 & 32) != 0;
            }

            @Override
            public int getDiscardedSources() {
                return this.discardedSources;
            }

            @Override
            public boolean hasErroredSources() {
                return (this.bitField0 & 64) != 0;
            }

            @Override
            public int getErroredSources() {
                return this.erroredSources;
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
                switch (methodToInvoke) {
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006", new Object[]{"bitField0", "totalSources", "activeSources", "finishedSources", "processedSources", "skippedSources", "discardedSources", "erroredSources"});
                    case NEW_MUTABLE_INSTANCE:
                        return new SourceCounts();
                    case NEW_BUILDER:
                        return new SourceCounts.Builder();
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    case GET_PARSER:
                        Parser<SourceCounts> parser = PARSER;
                        if (parser == null) {
                            synchronized (SourceCounts.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<SourceCounts, SourceCounts.Builder> implements SourceCountsOrBuilder {

                public Builder clearActiveSources() {
                    copyOnWrite();
                    SourceCounts.clearActiveSources(this.instance);
                    return this;
                }

                public Builder clearDiscardedSources() {
                    copyOnWrite();
                    SourceCounts.clearDiscardedSources(this.instance);
                    return this;
                }

                public Builder clearErroredSources() {
                    copyOnWrite();
                    SourceCounts.clearErroredSources(this.instance);
                    return this;
                }

                public Builder clearFinishedSources() {
                    copyOnWrite();
                    SourceCounts.clearFinishedSources(this.instance);
                    return this;
                }

                public Builder clearProcessedSources() {
                    copyOnWrite();
                    SourceCounts.clearProcessedSources(this.instance);
                    return this;
                }

                public Builder clearSkippedSources() {
                    copyOnWrite();
                    SourceCounts.clearSkippedSources(this.instance);
                    return this;
                }

                public Builder clearTotalSources() {
                    copyOnWrite();
                    SourceCounts.clearTotalSources(this.instance);
                    return this;
                }

                @Override
                public int getActiveSources() {
                    return this.instance.getActiveSources();
                }

                @Override
                public int getDiscardedSources() {
                    return this.instance.getDiscardedSources();
                }

                @Override
                public int getErroredSources() {
                    return this.instance.getErroredSources();
                }

                @Override
                public int getFinishedSources() {
                    return this.instance.getFinishedSources();
                }

                @Override
                public int getProcessedSources() {
                    return this.instance.getProcessedSources();
                }

                @Override
                public int getSkippedSources() {
                    return this.instance.getSkippedSources();
                }

                @Override
                public int getTotalSources() {
                    return this.instance.getTotalSources();
                }

                @Override
                public boolean hasActiveSources() {
                    return this.instance.hasActiveSources();
                }

                @Override
                public boolean hasDiscardedSources() {
                    return this.instance.hasDiscardedSources();
                }

                @Override
                public boolean hasErroredSources() {
                    return this.instance.hasErroredSources();
                }

                @Override
                public boolean hasFinishedSources() {
                    return this.instance.hasFinishedSources();
                }

                @Override
                public boolean hasProcessedSources() {
                    return this.instance.hasProcessedSources();
                }

                @Override
                public boolean hasSkippedSources() {
                    return this.instance.hasSkippedSources();
                }

                @Override
                public boolean hasTotalSources() {
                    return this.instance.hasTotalSources();
                }

                public Builder() {
                    super(SourceCounts.defaultInstance());
                }

                public Builder setActiveSources(int i) {
                    copyOnWrite();
                    SourceCounts.setActiveSources(this.instance, i);
                    return this;
                }

                public Builder setDiscardedSources(int i) {
                    copyOnWrite();
                    SourceCounts.setDiscardedSources(this.instance, i);
                    return this;
                }

                public Builder setErroredSources(int i) {
                    copyOnWrite();
                    SourceCounts.setErroredSources(this.instance, i);
                    return this;
                }

                public Builder setFinishedSources(int i) {
                    copyOnWrite();
                    SourceCounts.setFinishedSources(this.instance, i);
                    return this;
                }

                public Builder setProcessedSources(int i) {
                    copyOnWrite();
                    SourceCounts.setProcessedSources(this.instance, i);
                    return this;
                }

                public Builder setSkippedSources(int i) {
                    copyOnWrite();
                    SourceCounts.setSkippedSources(this.instance, i);
                    return this;
                }

                public Builder setTotalSources(int i) {
                    copyOnWrite();
                    SourceCounts.setTotalSources(this.instance, i);
                    return this;
                }
            }
        }

        public interface SourceCountsOrBuilder extends MessageLiteOrBuilder {
            int getActiveSources();

            int getDiscardedSources();

            int getErroredSources();

            int getFinishedSources();

            int getProcessedSources();

            int getSkippedSources();

            int getTotalSources();

            boolean hasActiveSources();

            boolean hasDiscardedSources();

            boolean hasErroredSources();

            boolean hasFinishedSources();

            boolean hasProcessedSources();

            boolean hasSkippedSources();

            boolean hasTotalSources();
        }

        public static final class DownsamplingRate extends GeneratedMessageLite<DownsamplingRate, DownsamplingRate.Builder> implements DownsamplingRateOrBuilder {
            public static final DownsamplingRate DEFAULT_INSTANCE;
            public static final int LIMIT_FIELD_NUMBER = 3;
            public static volatile Parser<DownsamplingRate> PARSER = null;
            public static final int RATE_FIELD_NUMBER = 2;
            public static final int TIMESTAMP_FIELD_NUMBER = 1;
            public int bitField0;
            public int limit;
            public int rate;
            public long timestamp;

            static {
                DownsamplingRate downsamplingRate = new DownsamplingRate();
                DEFAULT_INSTANCE = downsamplingRate;
                GeneratedMessageLite.registerDefaultInstance(DownsamplingRate.class, downsamplingRate);
            }

            public final void clearRate() {
                this.bitField0 &= -3;
                this.rate = 0;
            }

            private void setTimestamp(long j) {
                this.bitField0 |= 1;
                this.timestamp = j;
            }

            public final void setRate(int i) {
                this.bitField0 |= 2;
                this.rate = i;
            }

            public final void clearLimit() {
                this.bitField0 &= -5;
                this.limit = 0;
            }

            private void clearTimestamp() {
                this.bitField0 &= -2;
                this.timestamp = 0;
            }

            public static void clearLimit(DownsamplingRate downsamplingRate) {
                downsamplingRate.clearLimit();
            }

            public static void clearTimestamp(DownsamplingRate downsamplingRate) {
                downsamplingRate.clearTimestamp();
            }

            public static void clearRate(DownsamplingRate downsamplingRate) {
                downsamplingRate.clearRate();
            }

            public static void setLimit(DownsamplingRate downsamplingRate, int i) {
                downsamplingRate.setLimit(i);
            }

            public static void setTimestamp(DownsamplingRate downsamplingRate, long j) {
                downsamplingRate.setTimestamp(j);
            }

            public static void setRate(DownsamplingRate downsamplingRate, int i) {
                downsamplingRate.setRate(i);
            }

            public static DownsamplingRate defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static DownsamplingRate getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static DownsamplingRate.Builder newBuilder() {
                return (DownsamplingRate.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static DownsamplingRate.Builder newBuilder(DownsamplingRate downsamplingRate) {
                return DEFAULT_INSTANCE.createBuilder(downsamplingRate);
            }

            public static DownsamplingRate parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static DownsamplingRate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static DownsamplingRate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
            }

            public static DownsamplingRate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
            }

            public static DownsamplingRate parseFrom(CodedInputStream codedInputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
            }

            public static DownsamplingRate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
            }

            public static DownsamplingRate parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static DownsamplingRate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static DownsamplingRate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static DownsamplingRate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
            }

            public static DownsamplingRate parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
            }

            public static DownsamplingRate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
            }

            public static Parser<DownsamplingRate> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public boolean hasTimestamp() {
                return (this.bitField0 & 1) != 0;
            }

            @Override
            public long getTimestamp() {
                return this.timestamp;
            }

            @Override
            public boolean hasRate() {
                return (this.bitField0 & 2) != 0;
            }

            @Override
            public int getRate() {
                return this.rate;
            }

            @Override
            public boolean hasLimit() {
                return (this.bitField0 & 4) != 0;
            }

            @Override
            public int getLimit() {
                return this.limit;
            }

            public final void setLimit(int i) {
                this.bitField0 |= 4;
                this.limit = i;
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
                switch (methodToInvoke) {
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1004\u0001\u0003\u1004\u0002", new Object[]{"bitField0", "timestamp", "rate", "limit"});
                    case NEW_MUTABLE_INSTANCE:
                        return new DownsamplingRate();
                    case NEW_BUILDER:
                        return new DownsamplingRate.Builder();
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    case GET_PARSER:
                        Parser<DownsamplingRate> parser = PARSER;
                        if (parser == null) {
                            synchronized (DownsamplingRate.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<DownsamplingRate, DownsamplingRate.Builder> implements DownsamplingRateOrBuilder {

                @Override
                public boolean hasTimestamp() {
                    return this.instance.hasTimestamp();
                }

                @Override
                public long getTimestamp() {
                    return this.instance.getTimestamp();
                }

                @Override
                public boolean hasRate() {
                    return this.instance.hasRate();
                }

                @Override
                public int getRate() {
                    return this.instance.getRate();
                }

                @Override
                public boolean hasLimit() {
                    return this.instance.hasLimit();
                }

                @Override
                public int getLimit() {
                    return this.instance.getLimit();
                }

                public Builder clearLimit() {
                    copyOnWrite();
                    DownsamplingRate.clearLimit(this.instance);
                    return this;
                }

                public Builder clearRate() {
                    copyOnWrite();
                    DownsamplingRate.clearRate(this.instance);
                    return this;
                }

                public Builder clearTimestamp() {
                    copyOnWrite();
                    DownsamplingRate.clearTimestamp(this.instance);
                    return this;
                }

                public Builder setLimit(int i) {
                    copyOnWrite();
                    DownsamplingRate.setLimit(this.instance, i);
                    return this;
                }

                public Builder setRate(int i) {
                    copyOnWrite();
                    DownsamplingRate.setRate(this.instance, i);
                    return this;
                }

                public Builder setTimestamp(long j) {
                    copyOnWrite();
                    DownsamplingRate.setTimestamp(this.instance, j);
                    return this;
                }

                public Builder() {
                    super(DownsamplingRate.defaultInstance());
                }
            }
        }

        public interface DownsamplingRateOrBuilder extends MessageLiteOrBuilder {
            int getLimit();

            int getRate();

            long getTimestamp();

            boolean hasLimit();

            boolean hasRate();

            boolean hasTimestamp();
        }

        public enum LogRotationReason implements Internal.EnumLite {
            UNKNOWN(0),
            SCHEDULED_ROTATION(1),
            BACKGROUNDED(2),
            SHUTDOWN(3);

            public static final int BACKGROUNDED_NUMBER = 2;
            public static final Internal.EnumLiteMap<LogRotationReason> internalValueMap = new Internal.EnumLiteMap<LogRotationReason>() {
                @Override
                public LogRotationReason findValueByNumber(int i) {
                    return LogRotationReason.valueOf(i);
                }
            };
            public static final int SCHEDULED_ROTATION_NUMBER = 1;
            public static final int SHUTDOWN_NUMBER = 3;
            public static final int UNKNOWN_NUMBER = 0;
            public final int value;

            private LogRotationReason(int i) {
                this.value = i;
            }

            // Returns null for numbers that have no constant.
            public static LogRotationReason valueOf(int i) {
                if (i == 0) {
                    return UNKNOWN;
                }
                if (i == 1) {
                    return SCHEDULED_ROTATION;
                }
                if (i == 2) {
                    return BACKGROUNDED;
                }
                if (i != 3) {
                    return null;
                }
                return SHUTDOWN;
            }

            @Deprecated
            public static LogRotationReason forNumber(int i) {
                return valueOf(i);
            }

            public static Internal.EnumLiteMap<LogRotationReason> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return LogRotationReasonVerifier.INSTANCE;
            }

            public final int getNumber() {
                return this.value;
            }

            public static final class LogRotationReasonVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new LogRotationReasonVerifier();

                public boolean isInRange(int i) {
                    return LogRotationReason.valueOf(i) != null;
                }
            }
        }
    }

}

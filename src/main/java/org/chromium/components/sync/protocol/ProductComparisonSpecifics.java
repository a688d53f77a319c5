package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.BuilderMarker2;

public final class ProductComparisonSpecifics extends GeneratedMessageLite<ProductComparisonSpecifics, ProductComparisonSpecifics.Builder> implements ProductComparisonSpecificsOrBuilder {
    public static final ProductComparisonSpecifics DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int PRODUCT_COMPARISON_FIELD_NUMBER = 6;
    public static final int PRODUCT_ID_FIELD_NUMBER = 1;
    public static final int PRODUCT_COMPARISON_ITEM_FIELD_NUMBER = 7;
    public static final int PRIORITY_FIELD_NUMBER = 3;
    public static volatile Parser<ProductComparisonSpecifics> PARSER = null;
    public static final int COMPARISON_DATA_FIELD_NUMBER = 5;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    public int bitField0;
    public int entityCase = 0;
    public Object entity;
    public Internal.ProtobufList<ComparisonData> comparisonData = GeneratedMessageLite.emptyProtobufList();
    public String name = "";
    public long priority;
    public String productId = "";
    public long timestamp;

    static {
        ProductComparisonSpecifics defaultInstance = new ProductComparisonSpecifics();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProductComparisonSpecifics.class, defaultInstance);
    }

    // Static accessors through which the Builder mutates its message.
    public static void doClearTimestamp(ProductComparisonSpecifics specifics) {
        specifics.clearTimestamp();
    }

    public static void doClearProductId(ProductComparisonSpecifics specifics) {
        specifics.clearProductId();
    }

    public static void doMergeProductComparison(ProductComparisonSpecifics specifics, ProductComparison comparison) {
        specifics.mergeProductComparison(comparison);
    }

    public static void doMergeProductComparisonItem(ProductComparisonSpecifics specifics, ProductComparisonItem item) {
        specifics.mergeProductComparisonItem(item);
    }

    public static void doRemoveComparisonData(ProductComparisonSpecifics specifics, int index) {
        specifics.removeComparisonData(index);
    }

    public static void doSetPriority(ProductComparisonSpecifics specifics, long value) {
        specifics.setPriority(value);
    }

    public static void doSetComparisonDataAt(ProductComparisonSpecifics specifics, int index, ComparisonData data) {
        specifics.setComparisonDataAt(index, data);
    }

    public static void doSetName(ProductComparisonSpecifics specifics, String value) {
        specifics.setName(value);
    }

    public static void doSetNameBytes(ProductComparisonSpecifics specifics, ByteString value) {
        specifics.setNameBytes(value);
    }

    public static void doSetProductComparison(ProductComparisonSpecifics specifics, ProductComparison comparison) {
        specifics.setProductComparison(comparison);
    }

    public static void doSetProductComparisonItem(ProductComparisonSpecifics specifics, ProductComparisonItem item) {
        specifics.setProductComparisonItem(item);
    }

    public static void doSetTimestamp(ProductComparisonSpecifics specifics, long value) {
        specifics.setTimestamp(value);
    }

    public static void doSetProductId(ProductComparisonSpecifics specifics, String value) {
        specifics.setProductId(value);
    }

    public static void doSetProductIdBytes(ProductComparisonSpecifics specifics, ByteString value) {
        specifics.setProductIdBytes(value);
    }

    public static void doAddAllComparisonData(ProductComparisonSpecifics specifics, Iterable iterable) {
        specifics.addAllComparisonData(iterable);
    }

    public static void doAddComparisonDataAt(ProductComparisonSpecifics specifics, int index, ComparisonData data) {
        specifics.addComparisonData(index, data);
    }

    public static void doAddComparisonData(ProductComparisonSpecifics specifics, ComparisonData data) {
        specifics.addComparisonData(data);
    }

    public static void doClearPriority(ProductComparisonSpecifics specifics) {
        specifics.clearPriority();
    }

    public static void doClearComparisonData(ProductComparisonSpecifics specifics) {
        specifics.clearComparisonData();
    }

    public static void doClearEntity(ProductComparisonSpecifics specifics) {
        specifics.clearEntity();
    }

    public static void doClearName(ProductComparisonSpecifics specifics) {
        specifics.clearName();
    }

    public static void doClearProductComparison(ProductComparisonSpecifics specifics) {
        specifics.clearProductComparison();
    }

    public static void doClearProductComparisonItem(ProductComparisonSpecifics specifics) {
        specifics.clearProductComparisonItem();
    }

    public static ProductComparisonSpecifics accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void addAllComparisonData(Iterable<? extends ComparisonData> values) {
        ensureComparisonDataIsMutable();
        AbstractMessageLite.addAll(values, this.comparisonData);
    }

    public final void addComparisonData(int index, ComparisonData value) {
        value.getClass();
        ensureComparisonDataIsMutable();
        this.comparisonData.add(index, value);
    }

    public final void addComparisonData(ComparisonData value) {
        value.getClass();
        ensureComparisonDataIsMutable();
        this.comparisonData.add(value);
    }

    private void clearComparisonData() {
        this.comparisonData = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearEntity() {
        this.entityCase = 0;
        this.entity = null;
    }

    private void clearName() {
        this.bitField0 &= -9;
        this.name = getDefaultInstance().getName();
    }

    public final void clearPriority() {
        this.bitField0 &= -3;
        this.priority = 0;
    }

    private void clearProductComparison() {
        if (this.entityCase == 6) {
            this.entityCase = 0;
            this.entity = null;
        }
    }

    public final void clearProductComparisonItem() {
        if (this.entityCase == 7) {
            this.entityCase = 0;
            this.entity = null;
        }
    }

    private void clearProductId() {
        this.bitField0 &= -2;
        this.productId = getDefaultInstance().getTag();
    }

    public final void clearTimestamp() {
        this.bitField0 &= -5;
        this.timestamp = 0;
    }

    public final void ensureComparisonDataIsMutable() {
        Internal.ProtobufList<ComparisonData> protobufList = this.comparisonData;
        if (!protobufList.isModifiable()) {
            this.comparisonData = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static ProductComparisonSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void mergeProductComparison(ProductComparison value) {
        value.getClass();
        if (this.entityCase != 6 || this.entity == ProductComparison.getDefaultInstance()) {
            this.entity = value;
        } else {
            this.entity = ((ProductComparison.Builder) ((GeneratedMessageLite.Builder) ProductComparison.newBuilder((ProductComparison) this.entity)).mergeFrom(value)).buildPartial();
        }
        this.entityCase = 6;
    }

    public final void mergeProductComparisonItem(ProductComparisonItem value) {
        value.getClass();
        if (this.entityCase != 7 || this.entity == ProductComparisonItem.getDefaultInstance()) {
            this.entity = value;
        } else {
            this.entity = ((ProductComparisonItem.Builder) ((GeneratedMessageLite.Builder) ProductComparisonItem.newBuilder((ProductComparisonItem) this.entity)).mergeFrom(value)).buildPartial();
        }
        this.entityCase = 7;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ProductComparisonSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ProductComparisonSpecifics parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProductComparisonSpecifics parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ProductComparisonSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductComparisonSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductComparisonSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductComparisonSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductComparisonSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductComparisonSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductComparisonSpecifics parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProductComparisonSpecifics parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ProductComparisonSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductComparisonSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ProductComparisonSpecifics> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
    }

    public final void removeComparisonData(int index) {
        ensureComparisonDataIsMutable();
        this.comparisonData.remove(index);
    }

    public final void setComparisonDataAt(int index, ComparisonData value) {
        value.getClass();
        ensureComparisonDataIsMutable();
        this.comparisonData.set(index, value);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0 |= 8;
        this.name = value;
    }

    private void setNameBytes(ByteString value) {
        this.name = value.toStringUtf8();
        this.bitField0 |= 8;
    }

    public final void setPriority(long value) {
        this.bitField0 |= 2;
        this.priority = value;
    }

    public final void setProductComparison(ProductComparison value) {
        value.getClass();
        this.entity = value;
        this.entityCase = 6;
    }

    public final void setProductComparisonItem(ProductComparisonItem value) {
        value.getClass();
        this.entity = value;
        this.entityCase = 7;
    }

    private void setProductId(String value) {
        value.getClass();
        this.bitField0 |= 1;
        this.productId = value;
    }

    private void setProductIdBytes(ByteString value) {
        this.productId = value.toStringUtf8();
        this.bitField0 |= 1;
    }

    public final void setTimestamp(long value) {
        this.bitField0 |= 4;
        this.timestamp = value;
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public List<ComparisonData> getComparisonDataList() {
        return this.comparisonData;
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public int getComparisonDataCount() {
        return ((List) this.comparisonData).size();
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public ComparisonData getComparisonData(int index) {
        return (ComparisonData) ((List) this.comparisonData).get(index);
    }

    public ComparisonDataOrBuilder getComparisonDataOrBuilder(int index) {
        return (ComparisonDataOrBuilder) ((List) this.comparisonData).get(index);
    }

    public List<? extends ComparisonDataOrBuilder> getComparisonDataOrBuilderList() {
        return this.comparisonData;
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public long getCreationTimeUsec() {
        return this.timestamp;
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public EntityCase getEntityCase() {
        return EntityCase.fromNumber(this.entityCase);
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public String getName() {
        return this.name;
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name);
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public ProductComparison getProductComparison() {
        if (this.entityCase == 6) {
            return (ProductComparison) this.entity;
        }
        return ProductComparison.getDefaultInstance();
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public ProductComparisonItem getProductItem() {
        if (this.entityCase == 7) {
            return (ProductComparisonItem) this.entity;
        }
        return ProductComparisonItem.getDefaultInstance();
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public String getTag() {
        return this.productId;
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public ByteString getTagBytes() {
        return ByteString.copyFromUtf8(this.productId);
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public long getUpdateTimeUsec() {
        return this.priority;
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public boolean hasCreationTimeUsec() {
        return (this.bitField0 & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public boolean hasName() {
        return (this.bitField0 & 8) != 0;
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public boolean hasProductComparison() {
        return this.entityCase == 6;
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public boolean hasProductItem() {
        return this.entityCase == 7;
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public boolean hasTag() {
        return (this.bitField0 & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
    public boolean hasUpdateTimeUsec() {
        return (this.bitField0 & 2) != 0;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ProductComparisonSpecifics();
            case NEW_BUILDER:
                return new Builder((BuilderMarker2) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0001\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u1208\u0003\u0003\u0002\u0004\u0002\u0005\u001b\u0006<\u0000\u0007<\u0000", new Object[]{"entity", "entityCase", "bitField0", "productId", "name", "priority", "timestamp", "comparisonData", ComparisonData.class, ProductComparison.class, ProductComparisonItem.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProductComparisonSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (ProductComparisonSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProductComparisonSpecifics, Builder> implements ProductComparisonSpecificsOrBuilder {
        public Builder() {
            super(ProductComparisonSpecifics.accessDefaultInstance());
        }

        public Builder addAllComparisonData(Iterable<? extends ComparisonData> repeatedField) {
            copyOnWrite();
            ProductComparisonSpecifics.doAddAllComparisonData(this.instance, repeatedField);
            return this;
        }

        public Builder addComparisonData(int index, ComparisonData.Builder builderForValue) {
            copyOnWrite();
            ProductComparisonSpecifics.doAddComparisonDataAt(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addComparisonData(int index, ComparisonData value) {
            copyOnWrite();
            ProductComparisonSpecifics.doAddComparisonDataAt(this.instance, index, value);
            return this;
        }

        public Builder addComparisonData(ComparisonData.Builder builderForValue) {
            copyOnWrite();
            ProductComparisonSpecifics.doAddComparisonData(this.instance, builderForValue.build());
            return this;
        }

        public Builder addComparisonData(ComparisonData value) {
            copyOnWrite();
            ProductComparisonSpecifics.doAddComparisonData(this.instance, value);
            return this;
        }

        public Builder clearComparisonData() {
            copyOnWrite();
            ProductComparisonSpecifics.doClearComparisonData(this.instance);
            return this;
        }

        public Builder clearEntity() {
            copyOnWrite();
            ProductComparisonSpecifics.doClearEntity(this.instance);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ProductComparisonSpecifics.doClearName(this.instance);
            return this;
        }

        public Builder clearPriority() {
            copyOnWrite();
            ProductComparisonSpecifics.doClearPriority(this.instance);
            return this;
        }

        public Builder clearProductComparison() {
            copyOnWrite();
            ProductComparisonSpecifics.doClearProductComparison(this.instance);
            return this;
        }

        public Builder clearProductComparisonItem() {
            copyOnWrite();
            ProductComparisonSpecifics.doClearProductComparisonItem(this.instance);
            return this;
        }

        public Builder clearProductId() {
            copyOnWrite();
            ProductComparisonSpecifics.doClearProductId(this.instance);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ProductComparisonSpecifics.doClearTimestamp(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public ComparisonData getComparisonData(int index) {
            return this.instance.getComparisonData(index);
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public int getComparisonDataCount() {
            return this.instance.getComparisonDataCount();
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public List<ComparisonData> getComparisonDataList() {
            return Collections.unmodifiableList(this.instance.getComparisonDataList());
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public long getCreationTimeUsec() {
            return this.instance.getCreationTimeUsec();
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public EntityCase getEntityCase() {
            return this.instance.getEntityCase();
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public String getName() {
            return this.instance.getName();
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public ProductComparison getProductComparison() {
            return this.instance.getProductComparison();
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public ProductComparisonItem getProductItem() {
            return this.instance.getProductItem();
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public String getTag() {
            return this.instance.getTag();
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public ByteString getTagBytes() {
            return this.instance.getTagBytes();
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public long getUpdateTimeUsec() {
            return this.instance.getUpdateTimeUsec();
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public boolean hasCreationTimeUsec() {
            return this.instance.hasCreationTimeUsec();
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public boolean hasName() {
            return this.instance.hasName();
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public boolean hasProductComparison() {
            return this.instance.hasProductComparison();
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public boolean hasProductItem() {
            return this.instance.hasProductItem();
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public boolean hasTag() {
            return this.instance.hasTag();
        }

        @Override // org.chromium.components.sync.protocol.ProductComparisonSpecificsOrBuilder
        public boolean hasUpdateTimeUsec() {
            return this.instance.hasUpdateTimeUsec();
        }

        public Builder mergeProductComparison(ProductComparison value) {
            copyOnWrite();
            ProductComparisonSpecifics.doMergeProductComparison(this.instance, value);
            return this;
        }

        public Builder mergeProductItem(ProductComparisonItem value) {
            copyOnWrite();
            ProductComparisonSpecifics.doMergeProductComparisonItem(this.instance, value);
            return this;
        }

        public Builder removeComparisonData(int index) {
            copyOnWrite();
            ProductComparisonSpecifics.doRemoveComparisonData(this.instance, index);
            return this;
        }

        public Builder setComparisonData(int index, ComparisonData.Builder builderForValue) {
            copyOnWrite();
            ProductComparisonSpecifics.doSetComparisonDataAt(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder setComparisonData(int index, ComparisonData value) {
            copyOnWrite();
            ProductComparisonSpecifics.doSetComparisonDataAt(this.instance, index, value);
            return this;
        }

        public Builder setCreationTimeUsec(long value) {
            copyOnWrite();
            ProductComparisonSpecifics.doSetTimestamp(this.instance, value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ProductComparisonSpecifics.doSetName(this.instance, value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ProductComparisonSpecifics.doSetNameBytes(this.instance, value);
            return this;
        }

        public Builder setProductComparison(ProductComparison.Builder builderForValue) {
            copyOnWrite();
            ProductComparisonSpecifics.doSetProductComparison(this.instance, builderForValue.build());
            return this;
        }

        public Builder setProductComparison(ProductComparison value) {
            copyOnWrite();
            ProductComparisonSpecifics.doSetProductComparison(this.instance, value);
            return this;
        }

        public Builder setProductItem(ProductComparisonItem.Builder builderForValue) {
            copyOnWrite();
            ProductComparisonSpecifics.doSetProductComparisonItem(this.instance, builderForValue.build());
            return this;
        }

        public Builder setProductItem(ProductComparisonItem value) {
            copyOnWrite();
            ProductComparisonSpecifics.doSetProductComparisonItem(this.instance, value);
            return this;
        }

        public Builder setTag(String value) {
            copyOnWrite();
            ProductComparisonSpecifics.doSetProductId(this.instance, value);
            return this;
        }

        public Builder setTagBytes(ByteString value) {
            copyOnWrite();
            ProductComparisonSpecifics.doSetProductIdBytes(this.instance, value);
            return this;
        }

        public Builder setUpdateTimeUsec(long value) {
            copyOnWrite();
            ProductComparisonSpecifics.doSetPriority(this.instance, value);
            return this;
        }

        public Builder(BuilderMarker2 x0) {
            this();
        }
    }

    public enum EntityCase {
        PRODUCT_COMPARISON(6),
        PRODUCT_COMPARISON_ITEM(7),
        ENTITY_NOT_SET(0);
        
        public final int number;

        private EntityCase(int value) {
            this.number = value;
        }

        public static EntityCase[] allValues() {
            return new EntityCase[]{PRODUCT_COMPARISON, PRODUCT_COMPARISON_ITEM, ENTITY_NOT_SET};
        }

        @Deprecated
        public static EntityCase forNumber(int value) {
            return fromNumber(value);
        }

        public static EntityCase fromNumber(int value) {
            if (value == 0) {
                return ENTITY_NOT_SET;
            }
            if (value == 6) {
                return PRODUCT_COMPARISON;
            }
            if (value != 7) {
                return null;
            }
            return PRODUCT_COMPARISON_ITEM;
        }

        public int getNumber() {
            return this.number;
        }
    }
}

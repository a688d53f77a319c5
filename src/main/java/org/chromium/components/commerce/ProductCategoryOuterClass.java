package org.chromium.components.commerce;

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

import unnamed.DefaultConstructorMarker;

public final class ProductCategoryOuterClass {
    public static void registerAllExtensions(ExtensionRegistryLite lite) {
    }

    public static final class CategoryData extends GeneratedMessageLite<CategoryData, CategoryData.Builder> implements CategoryDataOrBuilder {
        public static final CategoryData DEFAULT_INSTANCE;
        public static final int CATEGORIES_FIELD_NUMBER = 1;
        public static volatile Parser<CategoryData> PARSER;
        public Internal.ProtobufList<ProductCategory> categories_ = GeneratedMessageLite.emptyProtobufList();

        static {
            CategoryData defaultInstance = new CategoryData();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CategoryData.class, defaultInstance);
        }

        public static CategoryData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CategoryData defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Replaces an immutable list with a mutable copy before it is changed.
        public final void ensureCategoriesIsMutable() {
            Internal.ProtobufList<ProductCategory> categories = this.categories_;
            if (!categories.isModifiable()) {
                this.categories_ = GeneratedMessageLite.mutableCopy(categories);
            }
        }

        public ProductCategoryOrBuilder getCategoriesOrBuilder(int i) {
            return this.categories_.get(i);
        }

        public List<? extends ProductCategoryOrBuilder> getCategoriesOrBuilderList() {
            return this.categories_;
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryDataOrBuilder
        public ProductCategory getCategories(int i) {
            return this.categories_.get(i);
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryDataOrBuilder
        public int getCategoriesCount() {
            return this.categories_.size();
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryDataOrBuilder
        public List<ProductCategory> getCategoriesList() {
            return this.categories_;
        }

        public final void setCategories(int i, ProductCategory category) {
            category.getClass();
            ensureCategoriesIsMutable();
            this.categories_.set(i, category);
        }

        public final void addCategories(ProductCategory category) {
            category.getClass();
            ensureCategoriesIsMutable();
            this.categories_.add(category);
        }

        public final void addCategories(int i, ProductCategory category) {
            category.getClass();
            ensureCategoriesIsMutable();
            this.categories_.add(i, category);
        }

        public final void addAllCategories(Iterable<? extends ProductCategory> iterable) {
            ensureCategoriesIsMutable();
            AbstractMessageLite.addAll(iterable, this.categories_);
        }

        public final void clearCategories() {
            this.categories_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeCategories(int i) {
            ensureCategoriesIsMutable();
            this.categories_.remove(i);
        }

        // Static accessors used by the Builder to change the wrapped message.
        public static void addAllCategories(CategoryData data, Iterable<? extends ProductCategory> iterable) {
            data.addAllCategories(iterable);
        }

        public static void addCategories(CategoryData data, int i, ProductCategory category) {
            data.addCategories(i, category);
        }

        public static void addCategories(CategoryData data, ProductCategory category) {
            data.addCategories(category);
        }

        public static void clearCategories(CategoryData data) {
            data.clearCategories();
        }

        public static void removeCategories(CategoryData data, int i) {
            data.removeCategories(i);
        }

        public static void setCategories(CategoryData data, int i, ProductCategory category) {
            data.setCategories(i, category);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CategoryData categoryData) {
            return DEFAULT_INSTANCE.createBuilder(categoryData);
        }

        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"categories_", ProductCategory.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
                case NEW_MUTABLE_INSTANCE:
                    return new CategoryData();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CategoryData> parser = PARSER;
                    if (parser == null) {
                        synchronized (CategoryData.class) {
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

        public static CategoryData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static CategoryData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static CategoryData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static CategoryData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static CategoryData parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static CategoryData parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static CategoryData parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CategoryData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CategoryData parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static CategoryData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static CategoryData parseFrom2(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CategoryData parseFrom2(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Parser<CategoryData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CategoryData, CategoryData.Builder> implements CategoryDataOrBuilder {
            public Builder() {
                super(CategoryData.defaultInstance());
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryDataOrBuilder
            public ProductCategory getCategories(int i) {
                return this.instance.getCategories(i);
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryDataOrBuilder
            public int getCategoriesCount() {
                return this.instance.getCategoriesCount();
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryDataOrBuilder
            public List<ProductCategory> getCategoriesList() {
                return Collections.unmodifiableList(this.instance.getCategoriesList());
            }

            public Builder addAllCategories(Iterable<? extends ProductCategory> iterable) {
                copyOnWrite();
                CategoryData.addAllCategories(this.instance, iterable);
                return this;
            }

            public Builder addCategories(ProductCategory category) {
                copyOnWrite();
                CategoryData.addCategories(this.instance, category);
                return this;
            }

            public Builder clearCategories() {
                copyOnWrite();
                CategoryData.clearCategories(this.instance);
                return this;
            }

            public Builder removeCategories(int i) {
                copyOnWrite();
                CategoryData.removeCategories(this.instance, i);
                return this;
            }

            public Builder setCategories(int i, ProductCategory category) {
                copyOnWrite();
                CategoryData.setCategories(this.instance, i, category);
                return this;
            }

            public Builder addCategories(int i, ProductCategory category) {
                copyOnWrite();
                CategoryData.addCategories(this.instance, i, category);
                return this;
            }

            public Builder addCategories(ProductCategory.Builder builder) {
                copyOnWrite();
                CategoryData.addCategories(this.instance, (ProductCategory) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder setCategories(int i, ProductCategory.Builder builder) {
                copyOnWrite();
                CategoryData.setCategories(this.instance, i, (ProductCategory) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder addCategories(int i, ProductCategory.Builder builder) {
                copyOnWrite();
                CategoryData.addCategories(this.instance, i, (ProductCategory) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public interface CategoryDataOrBuilder extends MessageLiteOrBuilder {
        ProductCategory getCategories(int i);

        int getCategoriesCount();

        List<ProductCategory> getCategoriesList();
    }

    public interface ProductCategoryOrBuilder extends MessageLiteOrBuilder {
        CategoryLabel getLabel();

        CategoryLabel getLabels(int i);

        int getLabelsCount();

        List<CategoryLabel> getLabelsList();

        boolean hasLabel();
    }

    public static final class ProductCategory extends GeneratedMessageLite<ProductCategory, ProductCategory.Builder> implements ProductCategoryOrBuilder {
        public static final ProductCategory DEFAULT_INSTANCE;
        public static final int LABELS_FIELD_NUMBER = 2;
        public static final int LABEL_FIELD_NUMBER = 1;
        public static volatile Parser<ProductCategory> PARSER;
        public int bitField0_;
        public CategoryLabel label_;
        public Internal.ProtobufList<CategoryLabel> labels_ = GeneratedMessageLite.emptyProtobufList();

        static {
            ProductCategory defaultInstance = new ProductCategory();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ProductCategory.class, defaultInstance);
        }

        public static ProductCategory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ProductCategory defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Replaces an immutable list with a mutable copy before it is changed.
        public final void ensureLabelsIsMutable() {
            Internal.ProtobufList<CategoryLabel> labels = this.labels_;
            if (!labels.isModifiable()) {
                this.labels_ = GeneratedMessageLite.mutableCopy(labels);
            }
        }

        public CategoryLabelOrBuilder getLabelsOrBuilder(int i) {
            return this.labels_.get(i);
        }

        public List<? extends CategoryLabelOrBuilder> getLabelsOrBuilderList() {
            return this.labels_;
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.ProductCategoryOrBuilder
        public boolean hasLabel() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.ProductCategoryOrBuilder
        public CategoryLabel getLabel() {
            CategoryLabel category = this.label_;
            return category == null ? CategoryLabel.getDefaultInstance() : category;
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.ProductCategoryOrBuilder
        public List<CategoryLabel> getLabelsList() {
            return this.labels_;
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.ProductCategoryOrBuilder
        public int getLabelsCount() {
            return this.labels_.size();
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.ProductCategoryOrBuilder
        public CategoryLabel getLabels(int i) {
            return this.labels_.get(i);
        }

        public final void mergeLabel(CategoryLabel category) {
            category.getClass();
            CategoryLabel current = this.label_;
            if (current == null || current == CategoryLabel.getDefaultInstance()) {
                this.label_ = category;
            } else {
                this.label_ = CategoryLabel.newBuilder(this.label_).mergeFrom(category).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public final void clearLabel() {
            this.label_ = null;
            this.bitField0_ &= -2;
        }

        public final void setLabel(CategoryLabel category) {
            category.getClass();
            this.label_ = category;
            this.bitField0_ |= 1;
        }

        public final void setLabels(int i, CategoryLabel category) {
            category.getClass();
            ensureLabelsIsMutable();
            this.labels_.set(i, category);
        }

        public final void addLabels(CategoryLabel category) {
            category.getClass();
            ensureLabelsIsMutable();
            this.labels_.add(category);
        }

        public final void addLabels(int i, CategoryLabel category) {
            category.getClass();
            ensureLabelsIsMutable();
            this.labels_.add(i, category);
        }

        public final void addAllLabels(Iterable<? extends CategoryLabel> iterable) {
            ensureLabelsIsMutable();
            AbstractMessageLite.addAll(iterable, this.labels_);
        }

        public final void clearLabels() {
            this.labels_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeLabels(int i) {
            ensureLabelsIsMutable();
            this.labels_.remove(i);
        }

        // Static accessors used by the Builder to change the wrapped message.
        public static void addAllLabels(ProductCategory productCategory, Iterable<? extends CategoryLabel> iterable) {
            productCategory.addAllLabels(iterable);
        }

        public static void addLabels(ProductCategory productCategory, int i, CategoryLabel category) {
            productCategory.addLabels(i, category);
        }

        public static void addLabels(ProductCategory productCategory, CategoryLabel category) {
            productCategory.addLabels(category);
        }

        public static void clearLabels(ProductCategory productCategory) {
            productCategory.clearLabels();
        }

        public static void clearLabel(ProductCategory productCategory) {
            productCategory.clearLabel();
        }

        public static void mergeLabel(ProductCategory productCategory, CategoryLabel category) {
            productCategory.mergeLabel(category);
        }

        public static void removeLabels(ProductCategory productCategory, int i) {
            productCategory.removeLabels(i);
        }

        public static void setLabels(ProductCategory productCategory, int i, CategoryLabel category) {
            productCategory.setLabels(i, category);
        }

        public static void setLabel(ProductCategory productCategory, CategoryLabel category) {
            productCategory.setLabel(category);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ProductCategory productCategory) {
            return DEFAULT_INSTANCE.createBuilder(productCategory);
        }

        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "label_", "labels_", CategoryLabel.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b", objects);
                case NEW_MUTABLE_INSTANCE:
                    return new ProductCategory();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ProductCategory> parser = PARSER;
                    if (parser == null) {
                        synchronized (ProductCategory.class) {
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

        public static ProductCategory parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ProductCategory parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static ProductCategory parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ProductCategory parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static ProductCategory parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static ProductCategory parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static ProductCategory parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ProductCategory parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ProductCategory parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ProductCategory parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static ProductCategory parseFrom2(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ProductCategory parseFrom2(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Parser<ProductCategory> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ProductCategory, ProductCategory.Builder> implements ProductCategoryOrBuilder {
            public Builder() {
                super(ProductCategory.defaultInstance());
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.ProductCategoryOrBuilder
            public CategoryLabel getLabel() {
                return this.instance.getLabel();
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.ProductCategoryOrBuilder
            public CategoryLabel getLabels(int i) {
                return this.instance.getLabels(i);
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.ProductCategoryOrBuilder
            public int getLabelsCount() {
                return this.instance.getLabelsCount();
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.ProductCategoryOrBuilder
            public List<CategoryLabel> getLabelsList() {
                return Collections.unmodifiableList(this.instance.getLabelsList());
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.ProductCategoryOrBuilder
            public boolean hasLabel() {
                return this.instance.hasLabel();
            }

            public Builder addAllLabels(Iterable<? extends CategoryLabel> iterable) {
                copyOnWrite();
                ProductCategory.addAllLabels(this.instance, iterable);
                return this;
            }

            public Builder addLabels(CategoryLabel category) {
                copyOnWrite();
                ProductCategory.addLabels(this.instance, category);
                return this;
            }

            public Builder clearLabel() {
                copyOnWrite();
                ProductCategory.clearLabel(this.instance);
                return this;
            }

            public Builder clearLabels() {
                copyOnWrite();
                ProductCategory.clearLabels(this.instance);
                return this;
            }

            public Builder removeLabels(int i) {
                copyOnWrite();
                ProductCategory.removeLabels(this.instance, i);
                return this;
            }

            public Builder setLabel(CategoryLabel category) {
                copyOnWrite();
                ProductCategory.setLabel(this.instance, category);
                return this;
            }

            public Builder setLabels(int i, CategoryLabel category) {
                copyOnWrite();
                ProductCategory.setLabels(this.instance, i, category);
                return this;
            }

            public Builder addLabels(int i, CategoryLabel category) {
                copyOnWrite();
                ProductCategory.addLabels(this.instance, i, category);
                return this;
            }

            public Builder addLabels(CategoryLabel.Builder builder) {
                copyOnWrite();
                ProductCategory.addLabels(this.instance, (CategoryLabel) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder setLabels(int i, CategoryLabel.Builder builder) {
                copyOnWrite();
                ProductCategory.setLabels(this.instance, i, (CategoryLabel) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder addLabels(int i, CategoryLabel.Builder builder) {
                copyOnWrite();
                ProductCategory.addLabels(this.instance, i, (CategoryLabel) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder mergeLabel(CategoryLabel category) {
                copyOnWrite();
                ProductCategory.mergeLabel(this.instance, category);
                return this;
            }

            public Builder setLabel(CategoryLabel.Builder builder) {
                copyOnWrite();
                ProductCategory.setLabel(this.instance, (CategoryLabel) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public interface CategoryLabelOrBuilder extends MessageLiteOrBuilder {
        ByteString getValueBytes();

        boolean getEnabled();

        ByteString getKeyBytes();

        String getValue();

        boolean hasEnabled();

        boolean hasKey();

        String getKey();

        boolean hasValue();
    }

    public static final class CategoryLabel extends GeneratedMessageLite<CategoryLabel, CategoryLabel.Builder> implements CategoryLabelOrBuilder {
        public static final CategoryLabel DEFAULT_INSTANCE;
        public static final int ENABLED_FIELD_NUMBER = 3;
        public static final int KEY_FIELD_NUMBER = 1;
        public static volatile Parser<CategoryLabel> PARSER;
        public static final int VALUE_FIELD_NUMBER = 2;
        public int bitField0_;
        public boolean enabled_;
        public String key_ = "";
        public String value_ = "";

        static {
            CategoryLabel defaultInstance = new CategoryLabel();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CategoryLabel.class, defaultInstance);
        }

        public static CategoryLabel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CategoryLabel defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
        public boolean hasKey() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
        public String getKey() {
            return this.key_;
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
        public ByteString getKeyBytes() {
            return ByteString.copyFromUtf8(this.key_);
        }

        public final void setKey(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.key_ = str;
        }

        public final void clearKey() {
            this.bitField0_ &= -2;
            this.key_ = getDefaultInstance().getKey();
        }

        public final void setKeyBytes(ByteString byteString) {
            this.key_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
        public boolean hasValue() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
        public String getValue() {
            return this.value_;
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(this.value_);
        }

        public final void setValue(String str) {
            str.getClass();
            this.bitField0_ |= 2;
            this.value_ = str;
        }

        public final void clearValue() {
            this.bitField0_ &= -3;
            this.value_ = getDefaultInstance().getValue();
        }

        public final void setValueBytes(ByteString byteString) {
            this.value_ = byteString.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
        public boolean hasEnabled() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
        public boolean getEnabled() {
            return this.enabled_;
        }

        public final void setEnabled(boolean z) {
            this.bitField0_ |= 4;
            this.enabled_ = z;
        }

        public final void clearEnabled() {
            this.bitField0_ &= -5;
            this.enabled_ = false;
        }

        // Static accessors used by the Builder to change the wrapped message.
        public static void clearKey(CategoryLabel label) {
            label.clearKey();
        }

        public static void clearValue(CategoryLabel label) {
            label.clearValue();
        }

        public static void clearEnabled(CategoryLabel label) {
            label.clearEnabled();
        }

        public static void setKey(CategoryLabel label, String str) {
            label.setKey(str);
        }

        public static void setKeyBytes(CategoryLabel label, ByteString byteString) {
            label.setKeyBytes(byteString);
        }

        public static void setValue(CategoryLabel label, String str) {
            label.setValue(str);
        }

        public static void setValueBytes(CategoryLabel label, ByteString byteString) {
            label.setValueBytes(byteString);
        }

        public static void setEnabled(CategoryLabel label, boolean z) {
            label.setEnabled(z);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CategoryLabel categoryLabel) {
            return DEFAULT_INSTANCE.createBuilder(categoryLabel);
        }

        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "key_", "value_", "enabled_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1007\u0002", objects);
                case NEW_MUTABLE_INSTANCE:
                    return new CategoryLabel();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CategoryLabel> parser = PARSER;
                    if (parser == null) {
                        synchronized (CategoryLabel.class) {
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

        public static CategoryLabel parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static CategoryLabel parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static CategoryLabel parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static CategoryLabel parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static CategoryLabel parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static CategoryLabel parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static CategoryLabel parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CategoryLabel parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CategoryLabel parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static CategoryLabel parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static CategoryLabel parseFrom2(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CategoryLabel parseFrom2(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Parser<CategoryLabel> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CategoryLabel, CategoryLabel.Builder> implements CategoryLabelOrBuilder {
            public Builder() {
                super(CategoryLabel.defaultInstance());
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
            public ByteString getValueBytes() {
                return this.instance.getValueBytes();
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
            public ByteString getKeyBytes() {
                return this.instance.getKeyBytes();
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
            public boolean getEnabled() {
                return this.instance.getEnabled();
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
            public String getValue() {
                return this.instance.getValue();
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
            public boolean hasEnabled() {
                return this.instance.hasEnabled();
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
            public boolean hasKey() {
                return this.instance.hasKey();
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
            public String getKey() {
                return this.instance.getKey();
            }

            @Override // org.chromium.components.commerce.ProductCategoryOuterClass.CategoryLabelOrBuilder
            public boolean hasValue() {
                return this.instance.hasValue();
            }

            public Builder clearEnabled() {
                copyOnWrite();
                CategoryLabel.clearEnabled(this.instance);
                return this;
            }

            public Builder clearKey() {
                copyOnWrite();
                CategoryLabel.clearKey(this.instance);
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                CategoryLabel.clearValue(this.instance);
                return this;
            }

            public Builder setEnabled(boolean z) {
                copyOnWrite();
                CategoryLabel.setEnabled(this.instance, z);
                return this;
            }

            public Builder setKey(String str) {
                copyOnWrite();
                CategoryLabel.setKey(this.instance, str);
                return this;
            }

            public Builder setKeyBytes(ByteString byteString) {
                copyOnWrite();
                CategoryLabel.setKeyBytes(this.instance, byteString);
                return this;
            }

            public Builder setValue(String str) {
                copyOnWrite();
                CategoryLabel.setValue(this.instance, str);
                return this;
            }

            public Builder setValueBytes(ByteString byteString) {
                copyOnWrite();
                CategoryLabel.setValueBytes(this.instance, byteString);
                return this;
            }

            public Builder(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}

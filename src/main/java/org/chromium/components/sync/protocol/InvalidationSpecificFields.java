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

public final class InvalidationSpecificFields extends
        GeneratedMessageLite<InvalidationSpecificFields,
                InvalidationSpecificFields.Builder> implements
        InvalidationSpecificFieldsOrBuilder {
    public int bitField;
    public static final int NAME_FIELD_NUMBER = 1;
    public String name_ = "";
    @Override
    public boolean hasName() {
        return ((bitField & 0x00000001) != 0);
    }
    @Override
    public String getName() {
        return name_;
    }
    @Override
    public ByteString
        getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * @param value The name to set.
     */
    public final void setName(
        String value) {
        if (value == null) {
            throw null;
        }
        bitField |= 0x00000001;
        name_ = value;
    }
    public final void clearName() {
        bitField = (bitField & ~0x00000001);
        name_ = getDefaultInstance().getName();
    }
    /**
     * @param value The bytes for name to set.
     */
    public final void setNameBytes(
        ByteString value) {
        name_ = value.toStringUtf8();
        bitField |= 0x00000001;
    }

    public static final int VALUES_FIELD_NUMBER = 2;
    public Internal.IntList values_ =
        emptyIntList();
    @Override
    public List<Integer>
        getValuesList() {
        return values_;
    }
    @Override
    public int getValuesCount() {
        return values_.size();
    }
    @Override
    public int getValues(int index) {
        return values_.getInt(index);
    }
    public final void ensureValuesIsMutable() {
      Internal.IntList tmp = values_;
      if (!tmp.isModifiable()) {
        values_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * @param index The index to set the value at.
     * @param value The values to set.
     */
    public final void setValues(
        int index, int value) {
      ensureValuesIsMutable();
      values_.setInt(index, value);
    }
    /**
     * @param value The values to add.
     */
    public final void addValues(int value) {
      ensureValuesIsMutable();
      values_.addInt(value);
    }
    /**
     * @param values The values to add.
     */
    public final void addAllValues(
        Iterable<? extends Integer> values) {
      ensureValuesIsMutable();
      AbstractMessageLite.addAll(
          values, values_);
    }
    public final void clearValues() {
      values_ = emptyIntList();
    }

    public static InvalidationSpecificFields parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InvalidationSpecificFields parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InvalidationSpecificFields parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InvalidationSpecificFields parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InvalidationSpecificFields parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InvalidationSpecificFields parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InvalidationSpecificFields parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InvalidationSpecificFields parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InvalidationSpecificFields parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InvalidationSpecificFields parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InvalidationSpecificFields parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InvalidationSpecificFields parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InvalidationSpecificFields prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                InvalidationSpecificFields, Builder> implements
            InvalidationSpecificFieldsOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasName() {
            return super.instance.hasName();
        }
        @Override
        public String getName() {
            return super.instance.getName();
        }
        @Override
        public ByteString
            getNameBytes() {
            return super.instance.getNameBytes();
        }
        /**
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            this.instance.setName(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            this.instance.clearName();
            return this;
        }
        /**
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            this.instance.setNameBytes(value);
            return this;
        }

        @Override
        public List<Integer>
            getValuesList() {
            return Collections.unmodifiableList(
                super.instance.getValuesList());
        }
        @Override
        public int getValuesCount() {
            return super.instance.getValuesCount();
        }
        @Override
        public int getValues(int index) {
            return super.instance.getValues(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The values to set.
         * @return This builder for chaining.
         */
        public Builder setValues(
                int index, int value) {
            copyOnWrite();
            this.instance.setValues(index, value);
            return this;
        }
        /**
         * @param value The values to add.
         * @return This builder for chaining.
         */
        public Builder addValues(int value) {
            copyOnWrite();
            this.instance.addValues(value);
            return this;
        }
        /**
         * @param values The values to add.
         * @return This builder for chaining.
         */
        public Builder addAllValues(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            this.instance.addAllValues(
                values);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearValues() {
            copyOnWrite();
            this.instance.clearValues();
            return this;
        }
    }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{"bitField", "name_", "values_"};
        String info =
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u0016";
        return newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }

      case NEW_MUTABLE_INSTANCE: {
        return new InvalidationSpecificFields();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<InvalidationSpecificFields> parser = PARSER;
        if (parser == null) {
          synchronized (InvalidationSpecificFields.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
  public static final InvalidationSpecificFields DEFAULT_INSTANCE;
  static {
    InvalidationSpecificFields defaultInstance =
        new InvalidationSpecificFields();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(InvalidationSpecificFields.class, defaultInstance);
  }

  public static InvalidationSpecificFields getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<InvalidationSpecificFields> PARSER;

  public static Parser<InvalidationSpecificFields> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

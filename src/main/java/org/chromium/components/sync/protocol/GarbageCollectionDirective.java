package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GarbageCollectionDirective
    extends GeneratedMessageLite<GarbageCollectionDirective, GarbageCollectionDirective.Builder> implements GarbageCollectionDirectiveOrBuilder {
  public enum Type
      implements Internal.EnumLite {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>VERSION_WATERMARK = 1;</code>
     */
    VERSION_WATERMARK(1),
    /**
     * <code>DEPRECATED_AGE_WATERMARK = 2 [deprecated = true];</code>
     */
    @java.lang.Deprecated DEPRECATED_AGE_WATERMARK(2),
    /**
     * <code>DEPRECATED_MAX_ITEM_COUNT = 3 [deprecated = true];</code>
     */
    @java.lang.Deprecated DEPRECATED_MAX_ITEM_COUNT(3),
    ;

    public static final int UNKNOWN_VALUE = 0;
    public static final int VERSION_WATERMARK_VALUE = 1;
    @java.lang.Deprecated public static final int DEPRECATED_AGE_WATERMARK_VALUE = 2;
    @java.lang.Deprecated public static final int DEPRECATED_MAX_ITEM_COUNT_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Type valueOf(int value) {
      return forNumber(value);
    }

    // Returns null for numbers that have no constant.
    public static Type forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return VERSION_WATERMARK;
        case 2: return DEPRECATED_AGE_WATERMARK;
        case 3: return DEPRECATED_MAX_ITEM_COUNT;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Type>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
        Type> internalValueMap =
          new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
              return Type.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return TypeVerifier.INSTANCE;
    }

    public static final class TypeVerifier implements 
         Internal.EnumVerifier { 
            public static final Internal.EnumVerifier INSTANCE = new TypeVerifier();
            public boolean isInRange(int number) {
              return Type.forNumber(number) != null;
            }
          };

    public final int value;

    private Type(int value) {
      this.value = value;
    }
  }

  public interface CollaborationGarbageCollectionOrBuilder extends
      MessageLiteOrBuilder {

    java.util.List<String>
        getValuesList();

    int getValuesCount();

    com.google.protobuf.ByteString
        getValuesBytes(int index);

    String getValues(int index);
  }
  public static final class CollaborationGarbageCollection extends
      GeneratedMessageLite<
          CollaborationGarbageCollection, CollaborationGarbageCollection.Builder> implements
      CollaborationGarbageCollectionOrBuilder {
    public static final int VALUES_FIELD_NUMBER = 1;
    public com.google.protobuf.Internal.ProtobufList<String> values_ = emptyProtobufList();

    @Override
    public java.util.List<String>
        getValuesList() {
      return values_;
    }

    @Override
    public int getValuesCount() {
      return values_.size();
    }

    @Override
    public String getValues(int index) {
 return values_.get(index);
 }

    @Override
    public com.google.protobuf.ByteString
        getValuesBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          values_.get(index));
    }
    public final void addValues(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureValuesIsMutable();
      values_.add(value);
    }
    public final void addValuesBytes(
        com.google.protobuf.ByteString value) {
      ensureValuesIsMutable();
      values_.add(value.toStringUtf8());
    }
    public final void addAllValues(
        Iterable<String> value) {
      ensureValuesIsMutable();
      AbstractMessageLite.addAll(
          value, values_);
    }
    public final void clearValues() {
      values_ = emptyProtobufList();
    }
    // Swaps a shared immutable list for a mutable copy before the first change.
    public final void ensureValuesIsMutable() {

      if (!values_.isModifiable()) {
        values_ =
            mutableCopy(values_);
       }
     }
    public final void setValues(
         int index, String value) {
       if (value == null) {
         throw new NullPointerException();
       }
       ensureValuesIsMutable();
      values_.set(index, value);
    }

    public static CollaborationGarbageCollection parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CollaborationGarbageCollection parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CollaborationGarbageCollection parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CollaborationGarbageCollection parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CollaborationGarbageCollection parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CollaborationGarbageCollection parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CollaborationGarbageCollection parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CollaborationGarbageCollection parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CollaborationGarbageCollection parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CollaborationGarbageCollection parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CollaborationGarbageCollection parseFrom(java.nio.ByteBuffer input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CollaborationGarbageCollection parseFrom(
        java.nio.ByteBuffer input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CollaborationGarbageCollection prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CollaborationGarbageCollection, Builder> implements
        CollaborationGarbageCollectionOrBuilder {
      // Construct using org.chromium.components.sync.protocol.GarbageCollectionDirective.CollaborationGarbageCollection.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.util.List<String>
          getValuesList() {
        return java.util.Collections.unmodifiableList(
            this.instance.getValuesList());
      }

      @Override
      public int getValuesCount() {
        return this.instance.getValuesCount();
      }

      @Override
      public String getValues(int index) {
        return this.instance.getValues(index);
      }

      @Override
      public com.google.protobuf.ByteString
          getValuesBytes(int index) {
        return this.instance.getValuesBytes(index);
      }

      public Builder addValues(
                                  String value) {
        copyOnWrite();
        this.instance.addValues(value);
        return this;
      }

      public Builder addValuesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        this.instance.addValuesBytes(value);
        return this;
      }

      public Builder addAllValues(
                  Iterable<String> values) {
        copyOnWrite();
        this.instance.addAllValues(values);
        return this;
      }

      public Builder clearValues() {
        copyOnWrite();
        this.instance.clearValues();
        return this;
      }

      public Builder setValues(
          int index, String value) {
        copyOnWrite();
        this.instance.setValues(
            index, value);
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0,
        Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new CollaborationGarbageCollection();
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{"values_"};
          String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CollaborationGarbageCollection> parser = PARSER;
          if (parser == null) {
            synchronized (CollaborationGarbageCollection.class) {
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
        default:
          throw new UnsupportedOperationException();
      }
    }


    public static final CollaborationGarbageCollection DEFAULT_INSTANCE;
    static {
      CollaborationGarbageCollection defaultInstance = new CollaborationGarbageCollection();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        CollaborationGarbageCollection.class, defaultInstance);
    }

    public static CollaborationGarbageCollection getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<CollaborationGarbageCollection> PARSER;

    public static com.google.protobuf.Parser<CollaborationGarbageCollection> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  // Presence bits: 0x1 type, 0x2 version, 0x4 collaboration.
  public int bitField0_;
  public static final int VERSION_FIELD_NUMBER = 2;
  public long version_;

  @Override
  public boolean hasVersion() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  @Override
  public long getVersion() {
    return version_;
  }
  public final void clearVersion() {
    bitField0_ = (bitField0_ & ~0x00000002);
    version_ = 0L;
  }
  public final void setVersion(long value) {
    bitField0_ |= 0x00000002;
    version_ = value;
  }

  public static final int COLLABORATION_FIELD_NUMBER = 5;
  public CollaborationGarbageCollection collaboration_;

  @Override
  public boolean hasCollaboration() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  @Override
  public CollaborationGarbageCollection getCollaboration() {
    return collaboration_ == null ? CollaborationGarbageCollection.getDefaultInstance() : collaboration_;
  }
  public final void clearCollaboration() {  collaboration_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }
  public final void setCollaboration(CollaborationGarbageCollection value) {
    if (value == null) {
      throw new NullPointerException();
    }
    collaboration_ = value;
    bitField0_ |= 0x00000004;
  }
  // Merges into an already set value, otherwise takes the value as is.
  public final void mergeCollaboration(CollaborationGarbageCollection value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (collaboration_ != null &&
        collaboration_ != CollaborationGarbageCollection.getDefaultInstance()) {
      collaboration_ =
        CollaborationGarbageCollection.newBuilder(collaboration_).mergeFrom(value).buildPartial();
    } else {
      collaboration_ = value;
    }
    bitField0_ |= 0x00000004;
  }

  public static final int TYPE_FIELD_NUMBER = 1;
  public int type_;

  @Override
  @java.lang.Deprecated public boolean hasType() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  @Override
  @java.lang.Deprecated public Type getType() {
    Type result = Type.forNumber(type_);
    return result == null ? Type.UNKNOWN : result;
  }

  private void clearType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    type_ = 0;
  }

  public final void setType(Type value) {
    type_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }

  public static GarbageCollectionDirective parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GarbageCollectionDirective parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GarbageCollectionDirective parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GarbageCollectionDirective parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GarbageCollectionDirective parseFrom(java.io.InputStream input)
      throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GarbageCollectionDirective parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GarbageCollectionDirective parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GarbageCollectionDirective parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GarbageCollectionDirective parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GarbageCollectionDirective parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GarbageCollectionDirective parseFrom(java.nio.ByteBuffer input)
      throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GarbageCollectionDirective parseFrom(
      java.nio.ByteBuffer input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GarbageCollectionDirective prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GarbageCollectionDirective, Builder> implements
      GarbageCollectionDirectiveOrBuilder {
    // Construct using org.chromium.components.sync.protocol.GarbageCollectionDirective.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasVersion() {
      return this.instance.hasVersion();
    }

    @Override
    public long getVersion() {
      return this.instance.getVersion();
    }

    public Builder setVersion(long value) {
      copyOnWrite();
      this.instance.setVersion(value);
      return this;
    }

    public Builder clearVersion() {
      copyOnWrite();
      this.instance.clearVersion();
      return this;
    }

    @Override
    public boolean hasCollaboration() {
      return this.instance.hasCollaboration();
    }

    @Override
    public CollaborationGarbageCollection getCollaboration() {
      return this.instance.getCollaboration();
    }

    public Builder setCollaboration(CollaborationGarbageCollection value) {
      copyOnWrite();
      this.instance.setCollaboration(value);
      return this;
      }

    public Builder setCollaboration(
        CollaborationGarbageCollection.Builder builderForValue) {
      copyOnWrite();
      this.instance.setCollaboration(builderForValue.build());
      return this;
    }

    public Builder mergeCollaboration(CollaborationGarbageCollection value) {
      copyOnWrite();
      this.instance.mergeCollaboration(value);
      return this;
    }

    public Builder clearCollaboration() {  copyOnWrite();
      this.instance.clearCollaboration();
      return this;
    }

    @java.lang.Deprecated
    @Override
    public boolean hasType() {
      return this.instance.hasType();
    }

    @java.lang.Deprecated
    @Override
    public Type getType() {
      return this.instance.getType();
    }

    @java.lang.Deprecated
    public Builder setType(Type value) {
      copyOnWrite();
      this.instance.setType(value);
      return this;
      }

    @java.lang.Deprecated
    public Builder clearType() {  copyOnWrite();
      this.instance.clearType();
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new GarbageCollectionDirective();
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{"bitField0_", "type_", Type.internalGetVerifier(), "version_", "collaboration_"};
        String info =
            "\u0001\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1002\u0001\u0005\u1009\u0002";
        return newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GarbageCollectionDirective> parser = PARSER;
        if (parser == null) {
          synchronized (GarbageCollectionDirective.class) {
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
      default:
        throw new UnsupportedOperationException();
    }
  }


  public static final GarbageCollectionDirective DEFAULT_INSTANCE;
  static {
    GarbageCollectionDirective defaultInstance = new GarbageCollectionDirective();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GarbageCollectionDirective.class, defaultInstance);
  }

  public static GarbageCollectionDirective getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<GarbageCollectionDirective> PARSER;

  public static com.google.protobuf.Parser<GarbageCollectionDirective> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

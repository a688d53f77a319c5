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

import unnamed.BuilderMarker5;

/**
 * Protobuf-lite message for the loopback server.
 */
public final class LoopbackServerProto extends
        GeneratedMessageLite<
            LoopbackServerProto, 
            LoopbackServerProto.Builder> implements
        LoopbackServerProtoOrBuilder {
  public LoopbackServerProto() {
    entities_ = emptyProtobufList();
    tokens_ = emptyProtobufList();
  }
  // Presence bits: 1 = version, 2 = timestamp, 4 = sequence.
  public int bitField0_;

  public static final int VERSION_FIELD_NUMBER = 1;
  public long version_;
  @Override
  public boolean hasVersion() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public long getVersion() {
    return version_;
  }
  private void setVersion(long value) {
    bitField0_ |= 0x00000001;
    version_ = value;
  }
  private void clearVersion() {
    bitField0_ = (bitField0_ & ~0x00000001);
    version_ = 0L;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 2;
  public long timestamp_;
  @Override
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @Override
  public long getTimestamp() {
    return timestamp_;
  }
  public final void setTimestamp(long value) {
    bitField0_ |= 0x00000002;
    timestamp_ = value;
  }
  private void clearTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000002);
    timestamp_ = 0L;
  }

  public static final int ENTITIES_FIELD_NUMBER = 3;
  public Internal.ProtobufList<LoopbackServerEntity> entities_;
  @Override
  public List<LoopbackServerEntity> getEntitiesList() {
    return entities_;
  }
  public List<? extends LoopbackServerEntityOrBuilder> 
      getEntitiesOrBuilderList() {
    return entities_;
  }
  @Override
  public int getEntitiesCount() {
    return entities_.size();
  }
  @Override
  public LoopbackServerEntity getEntities(int index) {
    return entities_.get(index);
  }
  public LoopbackServerEntityOrBuilder getEntitiesOrBuilder(
      int index) {
    return entities_.get(index);
  }
  // Replaces the list with a modifiable copy if it is immutable.
  public final void ensureEntitiesIsMutable() {
    Internal.ProtobufList<LoopbackServerEntity> tmp = entities_;
    if (!tmp.isModifiable()) {
      entities_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  public final void setEntity(
      int index, LoopbackServerEntity value) {
    value.getClass();
  ensureEntitiesIsMutable();
    entities_.set(index, value);
  }
  public final void addEntity(LoopbackServerEntity value) {
    value.getClass();
  ensureEntitiesIsMutable();
    entities_.add(value);
  }
  public final void addEntity(
      int index, LoopbackServerEntity value) {
    value.getClass();
  ensureEntitiesIsMutable();
    entities_.add(index, value);
  }
  public final void addAllEntities(
      Iterable<? extends LoopbackServerEntity> values) {
    ensureEntitiesIsMutable();
    AbstractMessageLite.addAll(values, entities_);
  }
  public final void clearEntities() {
    entities_ = emptyProtobufList();
  }
  public final void removeEntity(int index) {
    ensureEntitiesIsMutable();
    entities_.remove(index);
  }

  public static final int SEQUENCE_FIELD_NUMBER = 4;
  public long sequence_;
  @Override
  public boolean hasSequence() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @Override
  public long getSequence() {
    return sequence_;
  }
  public final void setSequence(long value) {
    bitField0_ |= 0x00000004;
    sequence_ = value;
  }
  public final void clearSequence() {
    bitField0_ = (bitField0_ & ~0x00000004);
    sequence_ = 0L;
  }

  public static final int TOKENS_FIELD_NUMBER = 5;
  public Internal.ProtobufList<ByteString> tokens_;
  @Override
  public List<ByteString> getTokensList() {
    return tokens_;
  }
  @Override
  public int getTokensCount() {
    return tokens_.size();
  }
  @Override
  public ByteString getTokens(int index) {
    return tokens_.get(index);
  }
  // Replaces the list with a modifiable copy if it is immutable.
  public final void ensureTokensIsMutable() {
    Internal.ProtobufList<ByteString> tmp = tokens_;
    if (!tmp.isModifiable()) {
      tokens_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  public final void setTokens(
      int index, ByteString value) {
    value.getClass();
  ensureTokensIsMutable();
    tokens_.set(index, value);
  }
  public final void addTokens(ByteString value) {
    value.getClass();
  ensureTokensIsMutable();
    tokens_.add(value);
  }
  public final void addAllTokens(
      Iterable<? extends ByteString> values) {
    ensureTokensIsMutable();
    AbstractMessageLite.addAll(values, tokens_);
  }
  public final void clearTokens() {
    tokens_ = emptyProtobufList();
  }

  // Static forwarders through which Builder mutates its message.
  public static void addAllEntities(
      LoopbackServerProto proto, Iterable<? extends LoopbackServerEntity> values) {
    proto.addAllEntities(values);
  }
  public static void addAllTokens(
      LoopbackServerProto proto, Iterable<? extends ByteString> values) {
    proto.addAllTokens(values);
  }
  public static void addEntity(
      LoopbackServerProto proto, int index, LoopbackServerEntity value) {
    proto.addEntity(index, value);
  }
  public static void addEntity(LoopbackServerProto proto, LoopbackServerEntity value) {
    proto.addEntity(value);
  }
  public static void addTokens(LoopbackServerProto proto, ByteString value) {
    proto.addTokens(value);
  }
  public static void clearEntities(LoopbackServerProto proto) {
    proto.clearEntities();
  }
  public static void clearTokens(LoopbackServerProto proto) {
    proto.clearTokens();
  }
  public static void clearSequence(LoopbackServerProto proto) {
    proto.clearSequence();
  }
  public static void clearTimestamp(LoopbackServerProto proto) {
    proto.clearTimestamp();
  }
  public static void clearVersion(LoopbackServerProto proto) {
    proto.clearVersion();
  }
  public static void removeEntity(LoopbackServerProto proto, int index) {
    proto.removeEntity(index);
  }
  public static void setEntity(
      LoopbackServerProto proto, int index, LoopbackServerEntity value) {
    proto.setEntity(index, value);
  }
  public static void setTokens(LoopbackServerProto proto, int index, ByteString value) {
    proto.setTokens(index, value);
  }
  public static void setSequence(LoopbackServerProto proto, long value) {
    proto.setSequence(value);
  }
  public static void setTimestamp(LoopbackServerProto proto, long value) {
    proto.setTimestamp(value);
  }
  public static void setVersion(LoopbackServerProto proto, long value) {
    proto.setVersion(value);
  }
  public static LoopbackServerProto getDefaultInstanceInternal() {
    return DEFAULT_INSTANCE;
  }

  public static LoopbackServerProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LoopbackServerProto parseFrom(
      ByteBuffer data, 
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LoopbackServerProto parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LoopbackServerProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LoopbackServerProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LoopbackServerProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LoopbackServerProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LoopbackServerProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LoopbackServerProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LoopbackServerProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LoopbackServerProto parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LoopbackServerProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LoopbackServerProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link LoopbackServerProto}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LoopbackServerProto, Builder> implements
      LoopbackServerProtoOrBuilder {
    public Builder(BuilderMarker5 marker) {
      this();
    }

    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasVersion() {
      return super.instance.hasVersion();
    }
    @Override
    public long getVersion() {
      return super.instance.getVersion();
    }
    public Builder setVersion(long value) {
      copyOnWrite();
      LoopbackServerProto.setVersion(super.instance, value);
      return this;
    }
    public Builder clearVersion() {
      copyOnWrite();
      LoopbackServerProto.clearVersion(super.instance);
      return this;
    }

    @Override
    public boolean hasTimestamp() {
      return super.instance.hasTimestamp();
    }
    @Override
    public long getTimestamp() {
      return super.instance.getTimestamp();
    }
    public Builder setTimestamp(long value) {
      copyOnWrite();
      LoopbackServerProto.setTimestamp(super.instance, value);
      return this;
    }
    public Builder clearTimestamp() {
      copyOnWrite();
      LoopbackServerProto.clearTimestamp(super.instance);
      return this;
    }

    @Override
    public List<LoopbackServerEntity> getEntitiesList() {
      return Collections.unmodifiableList(
          super.instance.getEntitiesList());
    }
    @Override
    public int getEntitiesCount() {
      return super.instance.getEntitiesCount();
    }
    @Override
    public LoopbackServerEntity getEntities(int index) {
      return super.instance.getEntities(index);
    }
    public Builder setEntity(
        int index, LoopbackServerEntity value) {
      copyOnWrite();
      LoopbackServerProto.setEntity(
          super.instance, index, value);
      return this;
    }
    public Builder setEntity(
        int index, LoopbackServerEntity.Builder builderForValue) {
      copyOnWrite();
      LoopbackServerProto.setEntity(
          super.instance, index, builderForValue.build());
      return this;
    }
    public Builder addEntity(LoopbackServerEntity value) {
      copyOnWrite();
      LoopbackServerProto.addEntity(super.instance, value);
      return this;
    }
    public Builder addEntity(
        int index, LoopbackServerEntity value) {
      copyOnWrite();
      LoopbackServerProto.addEntity(super.instance, index, value);
      return this;
    }
    public Builder addEntity(
        LoopbackServerEntity.Builder builderForValue) {
      copyOnWrite();
      LoopbackServerProto.addEntity(super.instance, builderForValue.build());
      return this;
    }
    public Builder addEntity(
        int index, LoopbackServerEntity.Builder builderForValue) {
      copyOnWrite();
      LoopbackServerProto.addEntity(
          super.instance, index, builderForValue.build());
      return this;
    }
    public Builder addAllEntities(
        Iterable<? extends LoopbackServerEntity> values) {
      copyOnWrite();
      LoopbackServerProto.addAllEntities(super.instance, values);
      return this;
    }
    public Builder clearEntities() {
      copyOnWrite();
      LoopbackServerProto.clearEntities(super.instance);
      return this;
    }
    public Builder removeEntity(int index) {
      copyOnWrite();
      LoopbackServerProto.removeEntity(super.instance, index);
      return this;
    }

    @Override
    public boolean hasSequence() {
      return super.instance.hasSequence();
    }
    @Override
    public long getSequence() {
      return super.instance.getSequence();
    }
    public Builder setSequence(long value) {
      copyOnWrite();
      LoopbackServerProto.setSequence(super.instance, value);
      return this;
    }
    public Builder clearSequence() {
      copyOnWrite();
      LoopbackServerProto.clearSequence(super.instance);
      return this;
    }

    @Override
    public List<ByteString> getTokensList() {
      return Collections.unmodifiableList(
          super.instance.getTokensList());
    }
    @Override
    public int getTokensCount() {
      return super.instance.getTokensCount();
    }
    @Override
    public ByteString getTokens(int index) {
      return super.instance.getTokens(index);
    }
    public Builder setTokens(
        int index, ByteString value) {
      copyOnWrite();
      LoopbackServerProto.setTokens(
          super.instance, index, value);
      return this;
    }
    public Builder addTokens(ByteString value) {
      copyOnWrite();
      LoopbackServerProto.addTokens(super.instance, value);
      return this;
    }
    public Builder addAllTokens(
        Iterable<? extends ByteString> values) {
      copyOnWrite();
      LoopbackServerProto.addAllTokens(super.instance, values);
      return this;
    }
    public Builder clearTokens() {
      copyOnWrite();
      LoopbackServerProto.clearTokens(super.instance);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LoopbackServerProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{"bitField0_", "version_", "timestamp_", "entities_", LoopbackServerEntity.class, "sequence_", "tokens_"};
        String info = "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u001b\u0004\u1002\u0002\u0005\u001c";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LoopbackServerProto> parser = PARSER;
        if (parser == null) {
          synchronized (LoopbackServerProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LoopbackServerProto>(
                      DEFAULT_INSTANCE);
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


  public static final LoopbackServerProto DEFAULT_INSTANCE = new LoopbackServerProto();
  static {
    GeneratedMessageLite.registerDefaultInstance(LoopbackServerProto.class, DEFAULT_INSTANCE);
  }

  public static LoopbackServerProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<LoopbackServerProto> PARSER;

  public static Parser<LoopbackServerProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

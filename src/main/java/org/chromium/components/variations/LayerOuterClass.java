package org.chromium.components.variations;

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

public final class LayerOuterClass {
    public static final class Layer
            extends GeneratedMessageLite<Layer, Layer.Builder> implements LayerOrBuilder {
        public int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        public int id_;
        public static final int LIMIT_FIELD_NUMBER = 2;
        public int limit_;
        public static final int SALT_FIELD_NUMBER = 3;
        public int salt_;
        public static final int ENTROPY_MODE_FIELD_NUMBER = 4;
        public int entropyMode_;
        public static final int MEMBERS_FIELD_NUMBER = 5;
        public Internal.ProtobufList<LayerMember> members_;

        public Layer() {
            members_ = emptyProtobufList();
        }

        public static final class LayerMember
                extends GeneratedMessageLite<LayerMember, LayerMember.Builder>
                implements LayerMemberOrBuilder {
            public int bitField0_;
            public static final int ID_FIELD_NUMBER = 1;
            public int id_;
            public static final int SLOT_RANGES_FIELD_NUMBER = 2;
            public Internal.ProtobufList<SlotRange> slotRanges_;

            public LayerMember() {
                slotRanges_ = emptyProtobufList();
            }

            public static final class SlotRange
                    extends GeneratedMessageLite<SlotRange, SlotRange.Builder>
                    implements SlotRangeOrBuilder {
                public int bitField0_;
                public static final int START_FIELD_NUMBER = 1;
                public int start_;
                public static final int END_FIELD_NUMBER = 2;
                public int end_;

                public static final class Builder
                        extends GeneratedMessageLite.Builder<SlotRange, Builder>
                        implements SlotRangeOrBuilder {
                    public int getStart() {
                        return super.instance.getStart();
                    }

                    public Builder setStart(int value) {
                        copyOnWrite();
                        SlotRange.setStart(super.instance, value);
                        return this;
                    }

                    public Builder clearStart() {
                        copyOnWrite();
                        SlotRange.clearStart(super.instance);
                        return this;
                    }

                    public boolean hasEnd() {
                        return super.instance.hasEnd();
                    }

                    public int getEnd() {
                        return super.instance.getEnd();
                    }

                    public Builder setEnd(int value) {
                        copyOnWrite();
                        SlotRange.setEnd(super.instance, value);
                        return this;
                    }

                    public Builder clearEnd() {
                        copyOnWrite();
                        SlotRange.clearEnd(super.instance);
                        return this;
                    }

                    public Builder() {
                        super(SlotRange.defaultInstance());
                    }

                    public Builder(ConstructorMarker marker) {
                        this();
                    }

                    public boolean hasStart() {
                        return super.instance.hasStart();
                    }
                }

                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                        case BUILD_MESSAGE_INFO:
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001",
                    new Object[]{"bitField0_", "start_", "end_"});
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case NEW_MUTABLE_INSTANCE:
                            return new SlotRange();
                        case NEW_BUILDER:
                            return new Builder(null);
                        case GET_PARSER:
                            {
                                Parser<SlotRange> parser = PARSER;
                                if (parser == null) {
                                    synchronized (SlotRange.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                    }
                    throw new UnsupportedOperationException();
                }

                public static SlotRange getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static SlotRange defaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public int getStart() {
                    return start_;
                }

                private void setStart(int value) {
                    bitField0_ |= 0x1;
                    start_ = value;
                }

                private void clearStart() {
                    bitField0_ &= ~0x1;
                    start_ = 0;
                }

                public boolean hasEnd() {
                    return (bitField0_ & 0x2) != 0;
                }

                public int getEnd() {
                    return end_;
                }

                private void setEnd(int value) {
                    bitField0_ |= 0x2;
                    end_ = value;
                }

                private void clearEnd() {
                    bitField0_ &= ~0x2;
                    end_ = 0;
                }

                public boolean hasStart() {
                    return (bitField0_ & 0x1) != 0;
                }

                // Static forwarders used by the builder.
                public static void clearEnd(SlotRange range) {
                    range.clearEnd();
                }

                public static void clearStart(SlotRange range) {
                    range.clearStart();
                }

                public static void setEnd(SlotRange range, int value) {
                    range.setEnd(value);
                }

                public static void setStart(SlotRange range, int value) {
                    range.setStart(value);
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.createBuilder();
                }

                public static Builder newBuilder(SlotRange prototype) {
                    return DEFAULT_INSTANCE.createBuilder(prototype);
                }

                static {
                    DEFAULT_INSTANCE = new SlotRange();
                    GeneratedMessageLite.registerDefaultInstance(SlotRange.class, SlotRange.DEFAULT_INSTANCE);
                }

                public static final SlotRange DEFAULT_INSTANCE;

                public static SlotRange parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static SlotRange parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static SlotRange parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static SlotRange parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static SlotRange parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static SlotRange parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static SlotRange parseDelimitedFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static SlotRange parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static SlotRange parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static SlotRange parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static SlotRange parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static SlotRange parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Parser<SlotRange> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static volatile Parser<SlotRange> PARSER;
            }

            public interface SlotRangeOrBuilder extends MessageLiteOrBuilder {
                int getStart();

                boolean hasEnd();

                int getEnd();

                boolean hasStart();
            }

            public static final class Builder
                    extends GeneratedMessageLite.Builder<LayerMember, Builder>
                    implements LayerMemberOrBuilder {
                public boolean hasId() {
                    return super.instance.hasId();
                }

                public int getId() {
                    return super.instance.getId();
                }

                public Builder setId(int value) {
                    copyOnWrite();
                    LayerMember.setId(super.instance, value);
                    return this;
                }

                public Builder clearId() {
                    copyOnWrite();
                    LayerMember.clearId(super.instance);
                    return this;
                }

                @Override
                public List<SlotRange> getSlotRangesList() {
                    return Collections.unmodifiableList(super.instance.getSlotRangesList());
                }

                @Override
                public int getSlotRangesCount() {
                    return super.instance.getSlotRangesCount();
                }

                @Override
                public SlotRange getSlotRanges(int index) {
                    return super.instance.getSlotRanges(index);
                }

                public Builder setSlotRanges(int index, SlotRange value) {
                    copyOnWrite();
                    LayerMember.setSlotRanges(super.instance, index, value);
                    return this;
                }

                public Builder setSlotRanges(int index, SlotRange.Builder builderForValue) {
                    copyOnWrite();
                    LayerMember.setSlotRanges(super.instance, index, (SlotRange) ((GeneratedMessageLite.Builder) builderForValue).build());
                    return this;
                }

                public Builder addSlotRanges(SlotRange value) {
                    copyOnWrite();
                    LayerMember.addSlotRanges(super.instance, value);
                    return this;
                }

                public Builder addSlotRanges(int index, SlotRange value) {
                    copyOnWrite();
                    LayerMember.addSlotRanges(super.instance, index, value);
                    return this;
                }

                public Builder addSlotRanges(SlotRange.Builder builderForValue) {
                    copyOnWrite();
                    LayerMember.addSlotRanges(super.instance, (SlotRange) ((GeneratedMessageLite.Builder) builderForValue).build());
                    return this;
                }

                public Builder addSlotRanges(int index, SlotRange.Builder builderForValue) {
                    copyOnWrite();
                    LayerMember.addSlotRanges(super.instance, index, (SlotRange) ((GeneratedMessageLite.Builder) builderForValue).build());
                    return this;
                }

                public Builder addAllSlotRanges(Iterable<? extends SlotRange> values) {
                    copyOnWrite();
                    LayerMember.addAllSlotRanges(super.instance, values);
                    return this;
                }

                public Builder clearSlotRanges() {
                    copyOnWrite();
                    LayerMember.clearSlotRanges(super.instance);
                    return this;
                }

                public Builder removeSlotRanges(int index) {
                    copyOnWrite();
                    LayerMember.removeSlotRanges(super.instance, index);
                    return this;
                }

                public Builder() {
                    super(LayerMember.defaultInstance());
                }

                public Builder(ConstructorMarker marker) {
                    this();
                }
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u001b",
                    new Object[]{"bitField0_", "id_", "slotRanges_", SlotRange.class});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case NEW_MUTABLE_INSTANCE:
                        return new LayerMember();
                    case NEW_BUILDER:
                        return new Builder(null);
                    case GET_PARSER:
                        {
                            Parser<LayerMember> parser = PARSER;
                            if (parser == null) {
                                synchronized (LayerMember.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                }
                throw new UnsupportedOperationException();
            }

            public static LayerMember getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static LayerMember defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public boolean hasId() {
                return (bitField0_ & 0x1) != 0;
            }

            public int getId() {
                return id_;
            }

            private void setId(int value) {
                bitField0_ |= 0x1;
                id_ = value;
            }

            private void clearId() {
                bitField0_ &= ~0x1;
                id_ = 0;
            }

            public List<SlotRange> getSlotRangesList() {
                return slotRanges_;
            }

            public List<? extends SlotRangeOrBuilder>
                    getSlotRangesOrBuilderList() {
                return slotRanges_;
            }

            public int getSlotRangesCount() {
                return slotRanges_.size();
            }

            public SlotRange getSlotRanges(int index) {
                return slotRanges_.get(index);
            }

            public SlotRangeOrBuilder getSlotRangesOrBuilder(
                    int index) {
                return slotRanges_.get(index);
            }

            public final void ensureSlotRangesIsMutable() {
                Internal.ProtobufList<SlotRange> tmp = slotRanges_;
                if (!tmp.isModifiable()) {
                    slotRanges_ =
                        GeneratedMessageLite.mutableCopy(tmp);
                }
            }

            public final void setSlotRanges(
                    int index, SlotRange value) {
                value.getClass();
                ensureSlotRangesIsMutable();
                slotRanges_.set(index, value);
            }

            public final void addSlotRanges(SlotRange value) {
                value.getClass();
                ensureSlotRangesIsMutable();
                slotRanges_.add(value);
            }

            public final void addSlotRanges(
                    int index, SlotRange value) {
                value.getClass();
                ensureSlotRangesIsMutable();
                slotRanges_.add(index, value);
            }

            public final void addAllSlotRanges(
                    Iterable<? extends SlotRange> values) {
                ensureSlotRangesIsMutable();
                AbstractMessageLite.addAll(
                        values, slotRanges_);
            }

            public final void clearSlotRanges() {
                slotRanges_ = emptyProtobufList();
            }

            public final void removeSlotRanges(int index) {
                ensureSlotRangesIsMutable();
                slotRanges_.remove(index);
            }

            // Static forwarders used by the builder.
            public static void addAllSlotRanges(LayerMember member, Iterable values) {
                member.addAllSlotRanges(values);
            }

            public static void addSlotRanges(LayerMember member, int index, SlotRange range) {
                member.addSlotRanges(index, range);
            }

            public static void addSlotRanges(LayerMember member, SlotRange range) {
                member.addSlotRanges(range);
            }

            public static void clearId(LayerMember member) {
                member.clearId();
            }

            public static void clearSlotRanges(LayerMember member) {
                member.clearSlotRanges();
            }

            public static void removeSlotRanges(LayerMember member, int index) {
                member.removeSlotRanges(index);
            }

            public static void setId(LayerMember member, int value) {
                member.setId(value);
            }

            public static void setSlotRanges(LayerMember member, int index, SlotRange range) {
                member.setSlotRanges(index, range);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(LayerMember prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            static {
                DEFAULT_INSTANCE = new LayerMember();
                GeneratedMessageLite.registerDefaultInstance(LayerMember.class, LayerMember.DEFAULT_INSTANCE);
            }

            public static final LayerMember DEFAULT_INSTANCE;

            public static LayerMember parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static LayerMember parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static LayerMember parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static LayerMember parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static LayerMember parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static LayerMember parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static LayerMember parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static LayerMember parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static LayerMember parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static LayerMember parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static LayerMember parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static LayerMember parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Parser<LayerMember> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static volatile Parser<LayerMember> PARSER;
        }

        public interface LayerMemberOrBuilder extends MessageLiteOrBuilder {
            List<LayerMember.SlotRange> getSlotRangesList();

            LayerMember.SlotRange getSlotRanges(int index);

            int getSlotRangesCount();

            boolean hasId();

            int getId();
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<Layer, Builder>
                implements LayerOrBuilder {
            public boolean hasId() {
                return super.instance.hasId();
            }

            public int getId() {
                return super.instance.getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                Layer.setId(super.instance, value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                Layer.clearId(super.instance);
                return this;
            }

            public boolean hasLimit() {
                return super.instance.hasLimit();
            }

            @Override
            public int getLimit() {
                return super.instance.getLimit();
            }

            public Builder setLimit(int value) {
                copyOnWrite();
                Layer.setLimit(super.instance, value);
                return this;
            }

            public Builder clearLimit() {
                copyOnWrite();
                Layer.clearLimit(super.instance);
                return this;
            }

            public boolean hasSalt() {
                return super.instance.hasSalt();
            }

            @Override
            public int getSalt() {
                return super.instance.getSalt();
            }

            public Builder setSalt(int value) {
                copyOnWrite();
                Layer.setSalt(super.instance, value);
                return this;
            }

            public Builder clearSalt() {
                copyOnWrite();
                Layer.clearSalt(super.instance);
                return this;
            }

            public boolean hasEntropyMode() {
                return super.instance.hasEntropyMode();
            }

            @Override
            public EntropyMode getEntropyMode() {
                return super.instance.getEntropyMode();
            }

            public Builder setEntropyMode(EntropyMode value) {
                copyOnWrite();
                Layer.setEntropyMode(super.instance, value);
                return this;
            }

            public Builder clearEntropyMode() {
                copyOnWrite();
                Layer.clearEntropyMode(super.instance);
                return this;
            }

            @Override
            public List<LayerMember> getMembersList() {
                return Collections.unmodifiableList(super.instance.getMembersList());
            }

            @Override
            public int getMembersCount() {
                return super.instance.getMembersCount();
            }

            @Override
            public LayerMember getMembers(int index) {
                return super.instance.getMembers(index);
            }

            public Builder setMembers(int index, LayerMember value) {
                copyOnWrite();
                Layer.setMembers(super.instance, index, value);
                return this;
            }

            public Builder setMembers(int index, LayerMember.Builder builderForValue) {
                copyOnWrite();
                Layer.setMembers(super.instance, index, (LayerMember) ((GeneratedMessageLite.Builder) builderForValue).build());
                return this;
            }

            public Builder addMembers(LayerMember value) {
                copyOnWrite();
                Layer.addMembers(super.instance, value);
                return this;
            }

            public Builder addMembers(int index, LayerMember value) {
                copyOnWrite();
                Layer.addMembers(super.instance, index, value);
                return this;
            }

            public Builder addMembers(LayerMember.Builder builderForValue) {
                copyOnWrite();
                Layer.addMembers(super.instance, (LayerMember) ((GeneratedMessageLite.Builder) builderForValue).build());
                return this;
            }

            public Builder addMembers(int index, LayerMember.Builder builderForValue) {
                copyOnWrite();
                Layer.addMembers(super.instance, index, (LayerMember) ((GeneratedMessageLite.Builder) builderForValue).build());
                return this;
            }

            public Builder addAllMembers(Iterable<? extends LayerMember> values) {
                copyOnWrite();
                Layer.addAllMembers(super.instance, values);
                return this;
            }

            public Builder clearMembers() {
                copyOnWrite();
                Layer.clearMembers(super.instance);
                return this;
            }

            public Builder removeMembers(int index) {
                copyOnWrite();
                Layer.removeMembers(super.instance, index);
                return this;
            }

            public Builder() {
                super(Layer.defaultInstance());
            }

            public Builder(ConstructorMarker marker) {
                this();
            }
        }

        public enum EntropyMode implements Internal.EnumLite {
            DEFAULT(0),
            LOW(1),
            LIMITED(2);

            public static final int DEFAULT_VALUE = 0;
            public static final int LOW_VALUE = 1;
            public static final int LIMITED_VALUE = 2;

            @Deprecated
            public static EntropyMode valueOf(int value) {
                return forNumber(value);
            }

            public static EntropyMode forNumber(int value) {
                switch (value) {
                    case 0 : return DEFAULT;
                    case 1 : return LOW;
                    case 2 : return LIMITED;
                    default : return null;
                }
            }

            public static Internal.EnumLiteMap<EntropyMode>
                    internalGetValueMap() {
                return internalValueMap;
            }

            public static final Internal.EnumLiteMap<
                    EntropyMode> internalValueMap =
                        new Internal.EnumLiteMap<EntropyMode>() {
                            @Override
                            public EntropyMode findValueByNumber(int number) {
                                return EntropyMode.forNumber(number);
                            }
                        };

            public static Internal.EnumVerifier internalGetVerifier() {
                return EntropyModeVerifier.INSTANCE;
            }

            public static final class EntropyModeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new EntropyModeVerifier();

                @Override
                public boolean isInRange(int number) {
                    return EntropyMode.forNumber(number) != null;
                }
            }

            public final int value;

            private EntropyMode(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u180c\u0003\u0005\u001b",
                    new Object[]{"bitField0_", "id_", "limit_", "salt_", "entropyMode_", EntropyMode.internalGetVerifier(), "members_", LayerMember.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case NEW_MUTABLE_INSTANCE:
                    return new Layer();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_PARSER:
                    {
                        Parser<Layer> parser = PARSER;
                        if (parser == null) {
                            synchronized (Layer.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
            }
            throw new UnsupportedOperationException();
        }

        public static Layer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Layer defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public boolean hasId() {
            return (bitField0_ & 0x1) != 0;
        }

        public int getId() {
            return id_;
        }

        private void setId(int value) {
            bitField0_ |= 0x1;
            id_ = value;
        }

        private void clearId() {
            bitField0_ &= ~0x1;
            id_ = 0;
        }

        public boolean hasLimit() {
            return (bitField0_ & 0x2) != 0;
        }

        public int getLimit() {
            return limit_;
        }

        public final void setLimit(int value) {
            bitField0_ |= 0x2;
            limit_ = value;
        }

        public final void clearLimit() {
            bitField0_ &= ~0x2;
            limit_ = 0;
        }

        public boolean hasSalt() {
            return (bitField0_ & 0x4) != 0;
        }

        public int getSalt() {
            return salt_;
        }

        public final void setSalt(int value) {
            bitField0_ |= 0x4;
            salt_ = value;
        }

        public final void clearSalt() {
            bitField0_ &= ~0x4;
            salt_ = 0;
        }

        public boolean hasEntropyMode() {
            return (bitField0_ & 0x8) != 0;
        }

        public EntropyMode getEntropyMode() {
            EntropyMode result = EntropyMode.forNumber(entropyMode_);
            return result == null ? EntropyMode.DEFAULT : result;
        }

        public final void setEntropyMode(EntropyMode value) {
            entropyMode_ = value.getNumber();
            bitField0_ |= 0x8;
        }

        public final void clearEntropyMode() {
            bitField0_ &= ~0x8;
            entropyMode_ = 0;
        }

        public List<LayerMember> getMembersList() {
            return members_;
        }

        public List<? extends LayerMemberOrBuilder>
                getMembersOrBuilderList() {
            return members_;
        }

        public int getMembersCount() {
            return members_.size();
        }

        public LayerMember getMembers(int index) {
            return members_.get(index);
        }

        public LayerMemberOrBuilder getMembersOrBuilder(
                int index) {
            return members_.get(index);
        }

        private void ensureMembersIsMutable() {
            Internal.ProtobufList<LayerMember> tmp = members_;
            if (!tmp.isModifiable()) {
                members_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void setMembers(
                int index, LayerMember value) {
            value.getClass();
            ensureMembersIsMutable();
            members_.set(index, value);
        }

        public final void addMembers(LayerMember value) {
            value.getClass();
            ensureMembersIsMutable();
            members_.add(value);
        }

        public final void addMembers(
                int index, LayerMember value) {
            value.getClass();
            ensureMembersIsMutable();
            members_.add(index, value);
        }

        private void addAllMembers(
                Iterable<? extends LayerMember> values) {
            ensureMembersIsMutable();
            AbstractMessageLite.addAll(
                    values, members_);
        }

        private void clearMembers() {
            members_ = emptyProtobufList();
        }

        private void removeMembers(int index) {
            ensureMembersIsMutable();
            members_.remove(index);
        }

        // Static forwarders used by the builder.
        public static void setEntropyMode(Layer layer, EntropyMode mode) {
            layer.setEntropyMode(mode);
        }

        public static void setId(Layer layer, int value) {
            layer.setId(value);
        }

        public static void setMembers(Layer layer, int index, LayerMember member) {
            layer.setMembers(index, member);
        }

        public static void setLimit(Layer layer, int value) {
            layer.setLimit(value);
        }

        public static void setSalt(Layer layer, int value) {
            layer.setSalt(value);
        }

        public static void addAllMembers(Layer layer, Iterable values) {
            layer.addAllMembers(values);
        }

        public static void addMembers(Layer layer, int index, LayerMember member) {
            layer.addMembers(index, member);
        }

        public static void addMembers(Layer layer, LayerMember member) {
            layer.addMembers(member);
        }

        public static void clearEntropyMode(Layer layer) {
            layer.clearEntropyMode();
        }

        public static void clearId(Layer layer) {
            layer.clearId();
        }

        public static void clearMembers(Layer layer) {
            layer.clearMembers();
        }

        public static void clearLimit(Layer layer) {
            layer.clearLimit();
        }

        public static void clearSalt(Layer layer) {
            layer.clearSalt();
        }

        public static void removeMembers(Layer layer, int index) {
            layer.removeMembers(index);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Layer prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        static {
            DEFAULT_INSTANCE = new Layer();
            GeneratedMessageLite.registerDefaultInstance(Layer.class, Layer.DEFAULT_INSTANCE);
        }

        public static final Layer DEFAULT_INSTANCE;

        public static Layer parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Layer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Layer parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Layer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Layer parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Layer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Layer parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Layer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Layer parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Layer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Layer parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Layer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<Layer> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static volatile Parser<Layer> PARSER;
    }

    public interface LayerMemberReferenceOrBuilder
            extends MessageLiteOrBuilder {
        boolean hasId();

        int getId();

        boolean hasIndex();

        int getIndex();

        List<Integer> getSlotIdsList();

        int getSlotIdsCount();

        int getSlotIds(int index);
    }

    public interface LayerOrBuilder extends MessageLiteOrBuilder {
        boolean hasId();

        int getId();

        boolean hasLimit();

        int getLimit();

        boolean hasSalt();

        int getSalt();

        boolean hasEntropyMode();

        Layer.EntropyMode getEntropyMode();

        List<Layer.LayerMember> getMembersList();

        Layer.LayerMember getMembers(int index);

        int getMembersCount();
    }

    public static final class LayerMemberReference
            extends GeneratedMessageLite<LayerMemberReference, LayerMemberReference.Builder>
            implements LayerMemberReferenceOrBuilder {
        public int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        public int id_;
        public static final int INDEX_FIELD_NUMBER = 2;
        public int index_;
        public static final int SLOT_IDS_FIELD_NUMBER = 3;
        public Internal.IntList slotIds_;
        public int slotIdsMemoizedSerializedSize = -1;

        public LayerMemberReference() {
            slotIds_ = emptyIntList();
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u0016",
                    new Object[]{"bitField0_", "id_", "index_", "slotIds_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case NEW_MUTABLE_INSTANCE:
                    return new LayerMemberReference();
                case NEW_BUILDER:
                    return new Builder(null);
                case GET_PARSER:
                    {
                        Parser<LayerMemberReference> parser = PARSER;
                        if (parser == null) {
                            synchronized (LayerMemberReference.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
            }
            throw new UnsupportedOperationException();
        }

        public boolean hasId() {
            return (bitField0_ & 0x1) != 0;
        }

        public int getId() {
            return id_;
        }

        public final void setId(int value) {
            bitField0_ |= 0x1;
            id_ = value;
        }

        public final void clearId() {
            bitField0_ &= ~0x1;
            id_ = 0;
        }

        public boolean hasIndex() {
            return (bitField0_ & 0x2) != 0;
        }

        public int getIndex() {
            return index_;
        }

        public final void setIndex(int value) {
            bitField0_ |= 0x2;
            index_ = value;
        }

        public final void clearIndex() {
            bitField0_ &= ~0x2;
            index_ = 0;
        }

        public List<Integer> getSlotIdsList() {
            return slotIds_;
        }

        public int getSlotIdsCount() {
            return slotIds_.size();
        }

        public int getSlotIds(int index) {
            return slotIds_.getInt(index);
        }

        public final void setSlotIds(int index, int value) {
            ensureSlotIdsIsMutable();
            slotIds_.setInt(index, value);
        }

        public final void addSlotIds(int value) {
            ensureSlotIdsIsMutable();
            slotIds_.addInt(value);
        }

        public final void addAllSlotIds(
                Iterable<? extends Integer> values) {
            ensureSlotIdsIsMutable();
            AbstractMessageLite.addAll(
                    values, slotIds_);
        }

        public final void clearSlotIds() {
            slotIds_ = emptyIntList();
        }

        public final void ensureSlotIdsIsMutable() {
            Internal.IntList tmp = slotIds_;
            if (!((Internal.ProtobufList<?>) tmp).isModifiable()) {
                slotIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        // Static forwarders used by the builder.
        public static void addAllSlotIds(LayerMemberReference reference, Iterable values) {
            reference.addAllSlotIds(values);
        }

        public static void addSlotIds(LayerMemberReference reference, int value) {
            reference.addSlotIds(value);
        }

        public static void clearId(LayerMemberReference reference) {
            reference.clearId();
        }

        public static void clearIndex(LayerMemberReference reference) {
            reference.clearIndex();
        }

        public static void clearSlotIds(LayerMemberReference reference) {
            reference.clearSlotIds();
        }

        public static void setId(LayerMemberReference reference, int value) {
            reference.setId(value);
        }

        public static void setIndex(LayerMemberReference reference, int value) {
            reference.setIndex(value);
        }

        public static void setSlotIds(LayerMemberReference reference, int index, int value) {
            reference.setSlotIds(index, value);
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<LayerMemberReference, Builder>
                implements LayerMemberReferenceOrBuilder {
            public boolean hasId() {
                return super.instance.hasId();
            }

            public int getId() {
                return super.instance.getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                LayerMemberReference.setId(super.instance, value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                LayerMemberReference.clearId(super.instance);
                return this;
            }

            public boolean hasIndex() {
                return super.instance.hasIndex();
            }

            public int getIndex() {
                return super.instance.getIndex();
            }

            public Builder setIndex(int value) {
                copyOnWrite();
                LayerMemberReference.setIndex(super.instance, value);
                return this;
            }

            public Builder clearIndex() {
                copyOnWrite();
                LayerMemberReference.clearIndex(super.instance);
                return this;
            }

            @Override
            public List<Integer> getSlotIdsList() {
                return Collections.unmodifiableList(
                    super.instance.getSlotIdsList());
            }

            @Override
            public int getSlotIdsCount() {
                return super.instance.getSlotIdsCount();
            }

            @Override
            public int getSlotIds(int index) {
                return super.instance.getSlotIds(index);
            }

            public Builder setSlotIds(
                    int index, int value) {
                copyOnWrite();
                LayerMemberReference.setSlotIds(super.instance, index, value);
                return this;
            }

            public Builder addSlotIds(
                    int value) {
                copyOnWrite();
                LayerMemberReference.addSlotIds(super.instance, value);
                return this;
            }

            public Builder addAllSlotIds(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                LayerMemberReference.addAllSlotIds(super.instance, values);
                return this;
            }

            public Builder clearSlotIds() {
                copyOnWrite();
                LayerMemberReference.clearSlotIds(super.instance);
                return this;
            }

            public Builder() {
                super(LayerMemberReference.defaultInstance());
            }

            public Builder(ConstructorMarker marker) {
                this();
            }
        }

        public static LayerMemberReference getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LayerMemberReference defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LayerMemberReference prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        static {
            DEFAULT_INSTANCE = new LayerMemberReference();
            GeneratedMessageLite.registerDefaultInstance(LayerMemberReference.class, LayerMemberReference.DEFAULT_INSTANCE);
        }

        public static final LayerMemberReference DEFAULT_INSTANCE;

        public static LayerMemberReference parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LayerMemberReference parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LayerMemberReference parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LayerMemberReference parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LayerMemberReference parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LayerMemberReference parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LayerMemberReference parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LayerMemberReference parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LayerMemberReference parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LayerMemberReference parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LayerMemberReference parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LayerMemberReference parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<LayerMemberReference> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static volatile Parser<LayerMemberReference> PARSER;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}
}

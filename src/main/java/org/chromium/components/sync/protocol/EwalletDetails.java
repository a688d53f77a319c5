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

public final class EwalletDetails extends GeneratedMessageLite<EwalletDetails, EwalletDetails.Builder> implements EwalletDetailsOrBuilder {
    public static final int CODE_FIELD_NUMBER = 2;
    public static final EwalletDetails DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;
    public static volatile Parser<EwalletDetails> PARSER;
    public int bitField0;
    public String code;
    public Internal.ProtobufList<String> items;
    public String name;

    static {
        EwalletDetails ewalletDetails = new EwalletDetails();
        DEFAULT_INSTANCE = ewalletDetails;
        GeneratedMessageLite.registerDefaultInstance(EwalletDetails.class, ewalletDetails);
    }

    public EwalletDetails() {
        super();
        this.name = "";
        this.code = "";
        this.items = GeneratedMessageLite.emptyProtobufList();
    }

    public static EwalletDetails getDefaultInstance() {
        return EwalletDetails.DEFAULT_INSTANCE;
    }

    public static EwalletDetails.Builder newBuilder() {
        return ((EwalletDetails.Builder)EwalletDetails.DEFAULT_INSTANCE.createBuilder());
    }

    public static EwalletDetails.Builder newBuilder(EwalletDetails ewalletDetails) {
        return EwalletDetails.DEFAULT_INSTANCE.createBuilder(ewalletDetails);
    }

    public static EwalletDetails parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(EwalletDetails.DEFAULT_INSTANCE, inputStream);
    }

    public static EwalletDetails parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(EwalletDetails.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EwalletDetails parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EwalletDetails.DEFAULT_INSTANCE, byteString);
    }

    public static EwalletDetails parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EwalletDetails.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EwalletDetails parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(EwalletDetails.DEFAULT_INSTANCE, codedInputStream);
    }

    public static EwalletDetails parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(EwalletDetails.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EwalletDetails parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(EwalletDetails.DEFAULT_INSTANCE, inputStream);
    }

    public static EwalletDetails parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(EwalletDetails.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EwalletDetails parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EwalletDetails.DEFAULT_INSTANCE, byteBuffer);
    }

    public static EwalletDetails parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EwalletDetails.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EwalletDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EwalletDetails.DEFAULT_INSTANCE, data);
    }

    public static EwalletDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EwalletDetails.DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<EwalletDetails> parser() {
        return (Parser)EwalletDetails.DEFAULT_INSTANCE.getParserForType();
    }

    // Static helpers used by the Builder to mutate the wrapped instance.
    public static void addAllItems(EwalletDetails ewalletDetails, Iterable iterable) {
        ewalletDetails.addAllItems(iterable);
    }

    public static void addItems(EwalletDetails ewalletDetails, String s) {
        ewalletDetails.addItems(s);
    }

    public static void addItemsBytes(EwalletDetails ewalletDetails, ByteString byteString) {
        ewalletDetails.addItemsBytes(byteString);
    }

    public static EwalletDetails getDefaultInstanceRef() {
        return EwalletDetails.DEFAULT_INSTANCE;
    }

    public static void clearCode(EwalletDetails ewalletDetails) {
        ewalletDetails.clearCode();
    }

    public static void clearName(EwalletDetails ewalletDetails) {
        ewalletDetails.clearName();
    }

    public static void clearItems(EwalletDetails ewalletDetails) {
        ewalletDetails.clearItems();
    }

    public static void setCode(EwalletDetails ewalletDetails, String s) {
        ewalletDetails.setCode(s);
    }

    public static void setCodeBytes(EwalletDetails ewalletDetails, ByteString byteString) {
        ewalletDetails.setCodeBytes(byteString);
    }

    public static void setName(EwalletDetails ewalletDetails, String s) {
        ewalletDetails.setName(s);
    }

    public static void setNameBytes(EwalletDetails ewalletDetails, ByteString byteString) {
        ewalletDetails.setNameBytes(byteString);
    }

    public static void setItem(EwalletDetails ewalletDetails, int index, String s) {
        ewalletDetails.setItem(index, s);
    }

    public final void addAllItems(Iterable<String> iterable) {
        this.ensureItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.items);
    }

    public final void addItems(String s) {
        s.getClass();
        this.ensureItemsIsMutable();
        this.items.add(s);
    }

    public final void addItemsBytes(ByteString byteString) {
        this.ensureItemsIsMutable();
        this.items.add(byteString.toStringUtf8());
    }

    public final void clearCode() {
        this.bitField0 &= -3;
        this.code = EwalletDetails.getDefaultInstance().getAlias();
    }

    public final void clearName() {
        this.bitField0 &= -2;
        this.name = EwalletDetails.getDefaultInstance().getNickname();
    }

    public final void clearItems() {
        this.items = GeneratedMessageLite.emptyProtobufList();
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new EwalletDetails();
            }
            case NEW_BUILDER: {
                return new EwalletDetails.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(EwalletDetails.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u021a", new Object[]{"bitField0", "name", "code", "items"});
            }
            case GET_DEFAULT_INSTANCE: {
                return EwalletDetails.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily creates the shared parser.
                Parser<EwalletDetails> parser = EwalletDetails.PARSER;
                if(parser == null) {
                    synchronized(EwalletDetails.class) {
                        parser = EwalletDetails.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EwalletDetails>(EwalletDetails.DEFAULT_INSTANCE);
                            EwalletDetails.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public String getAlias() {
        return this.code;
    }

    @Override
    public ByteString getAliasBytes() {
        return ByteString.copyFromUtf8(this.code);
    }

    @Override
    public String getNickname() {
        return this.name;
    }

    @Override
    public ByteString getNicknameBytes() {
        return ByteString.copyFromUtf8(this.name);
    }

    @Override
    public String getSignatures(int index) {
        return this.items.get(index);
    }

    @Override
    public ByteString getSignaturesBytes(int index) {
        return ByteString.copyFromUtf8(this.items.get(index));
    }

    @Override
    public int getSignaturesCount() {
        return this.items.size();
    }

    @Override
    public List<String> getSignaturesList() {
        return this.items;
    }

    @Override
    public boolean hasAlias() {
        return (this.bitField0 & 2) != 0 ? true : false;
    }

    @Override
    public boolean hasNickname() {
        return (this.bitField0 & 1) != 0 ? true : false;
    }

    public final void setCode(String s) {
        s.getClass();
        this.bitField0 |= 2;
        this.code = s;
    }

    public final void setCodeBytes(ByteString byteString) {
        this.code = byteString.toStringUtf8();
        this.bitField0 |= 2;
    }

    public final void setName(String s) {
        s.getClass();
        this.bitField0 |= 1;
        this.name = s;
    }

    public final void setNameBytes(ByteString byteString) {
        this.name = byteString.toStringUtf8();
        this.bitField0 |= 1;
    }

    public final void setItem(int index, String s) {
        s.getClass();
        this.ensureItemsIsMutable();
        this.items.set(index, s);
    }

    public final void ensureItemsIsMutable() {
        Internal.ProtobufList<String> list = this.items;
        if(!list.isModifiable()) {
            this.items = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EwalletDetails, EwalletDetails.Builder> implements EwalletDetailsOrBuilder {
        public Builder() {
            super(EwalletDetails.getDefaultInstanceRef());
        }

        @Override
        public int getSignaturesCount() {
            return instance.getSignaturesCount();
        }

        @Override
        public ByteString getAliasBytes() {
            return instance.getAliasBytes();
        }

        @Override
        public boolean hasNickname() {
            return instance.hasNickname();
        }

        @Override
        public String getNickname() {
            return instance.getNickname();
        }

        @Override
        public boolean hasAlias() {
            return instance.hasAlias();
        }

        @Override
        public List<String> getSignaturesList() {
            return Collections.unmodifiableList(instance.getSignaturesList());
        }

        @Override
        public ByteString getSignaturesBytes(int index) {
            return instance.getSignaturesBytes(index);
        }

        public EwalletDetails.Builder addAllItems(Iterable<String> values) {
            copyOnWrite();
            EwalletDetails.addAllItems(instance, values);
            return this;
        }

        public EwalletDetails.Builder addItems(String value) {
            copyOnWrite();
            EwalletDetails.addItems(instance, value);
            return this;
        }

        public EwalletDetails.Builder addItemsBytes(ByteString value) {
            copyOnWrite();
            EwalletDetails.addItemsBytes(instance, value);
            return this;
        }

        public EwalletDetails.Builder clearCode() {
            copyOnWrite();
            EwalletDetails.clearCode(instance);
            return this;
        }

        @Override
        public String getSignatures(int index) {
            return instance.getSignatures(index);
        }

        public EwalletDetails.Builder clearName() {
            copyOnWrite();
            EwalletDetails.clearName(instance);
            return this;
        }

        public EwalletDetails.Builder clearItems() {
            copyOnWrite();
            EwalletDetails.clearItems(instance);
            return this;
        }

        public EwalletDetails.Builder setCode(String value) {
            copyOnWrite();
            EwalletDetails.setCode(instance, value);
            return this;
        }

        public EwalletDetails.Builder setCodeBytes(ByteString value) {
            copyOnWrite();
            EwalletDetails.setCodeBytes(instance, value);
            return this;
        }

        @Override
        public ByteString getNicknameBytes() {
            return instance.getNicknameBytes();
        }

        public EwalletDetails.Builder setName(String value) {
            copyOnWrite();
            EwalletDetails.setName(instance, value);
            return this;
        }

        public EwalletDetails.Builder setNameBytes(ByteString value) {
            copyOnWrite();
            EwalletDetails.setNameBytes(instance, value);
            return this;
        }

        public EwalletDetails.Builder setItem(int index, String value) {
            copyOnWrite();
            EwalletDetails.setItem(instance, index, value);
            return this;
        }

        @Override
        public String getAlias() {
            return instance.getAlias();
        }
    }
}

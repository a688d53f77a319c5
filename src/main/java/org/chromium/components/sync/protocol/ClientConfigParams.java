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

import unnamed.BuilderTag2;

public final class ClientConfigParams extends GeneratedMessageLite<ClientConfigParams, ClientConfigParams.Builder> implements ClientConfigParamsOrBuilder{
    public static final int INT_VALUE_FIELD_NUMBER=1;
    public static final int FLAG_ONE_FIELD_NUMBER=2;
    public static final int FLAG_TWO_FIELD_NUMBER=3;
    public static final int FLAG_THREE_FIELD_NUMBER=4;
    public static final int STRING_VALUE_FIELD_NUMBER=5;
    public static final int FLAG_FOUR_FIELD_NUMBER=6;
    public static final int OTHER_STRING_FIELD_NUMBER=7;
    public static final int FLAG_FIVE_FIELD_NUMBER=8;
    public int bitField;
    public Internal.IntList intValue;
    public Internal.ProtobufList<String> otherString;
    public Internal.ProtobufList<String> stringValue;
    public boolean flagThree;
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagFour;
    public boolean flagFive;
    public static final ClientConfigParams DEFAULT_INSTANCE=new ClientConfigParams();
    public static volatile Parser<ClientConfigParams> PARSER;
    public ClientConfigParams()
    {
        this.intValue=GeneratedMessageLite.emptyIntList();
        this.otherString=GeneratedMessageLite.emptyProtobufList();
        this.stringValue=GeneratedMessageLite.emptyProtobufList();
    }

    public static ClientConfigParams getDefaultInstance()
    {
        return ClientConfigParams.DEFAULT_INSTANCE;
    }

    public static ClientConfigParams defaultInstance()
    {
        return ClientConfigParams.DEFAULT_INSTANCE;
    }

    @Override
    public List<String> getStringValueList()
    {
        return this.stringValue;
    }

    @Override
    public int getStringValueCount()
    {
        return this.stringValue.size();
    }

    @Override
    public String getStringValue(int index)
    {
        return this.stringValue.get(index);
    }

    @Override
    public ByteString getStringValueBytes(int index)
    {
        return ByteString.copyFromUtf8(this.stringValue.get(index));
    }

    public final void addStringValue(String value)
    {
        if(value==null) {
            throw new NullPointerException();
        }

        this.ensureStringValuesMutable();
        this.stringValue.add(value);
        return;
    }

    public final void addAllStringValue(Iterable<String> values)
    {
        this.ensureStringValuesMutable();
        AbstractMessageLite.addAll(values, this.stringValue);
        return;
    }

    public final void clearStringValue()
    {
        this.stringValue=GeneratedMessageLite.emptyProtobufList();
        return;
    }

    @Override
    @Deprecated
    public boolean hasFlagOne()
    {
        boolean result;
        if((this.bitField&1)==1) {
            result=true;
        }
        else {
            result=false;
        }

        return result;
    }

    @Override
    @Deprecated
    public boolean getFlagOne()
    {
        return this.flagOne;
    }

    public final void setFlagOne(boolean value)
    {
        this.bitField|=1;
        this.flagOne=value;
        return;
    }

    public final void clearFlagOne()
    {
        this.bitField&=-2;
        this.flagOne=false;
        return;
    }

    @Override
    public List<Integer> getIntValueList()
    {
        return this.intValue;
    }

    @Override
    public int getIntValueCount()
    {
        return this.intValue.size();
    }

    @Override
    public int getIntValue(int index)
    {
        return this.intValue.getInt(index);
    }

    public final void addIntValue(int value)
    {
        this.ensureIntValuesMutable();
        this.intValue.addInt(value);
        return;
    }

    public final void addAllIntValue(Iterable<? extends Integer> values)
    {
        this.ensureIntValuesMutable();
        AbstractMessageLite.addAll(values, this.intValue);
        return;
    }

    public final void clearIntValue()
    {
        this.intValue=GeneratedMessageLite.emptyIntList();
        return;
    }

    @Override
    public boolean hasFlagTwo()
    {
        boolean result;
        if((this.bitField&2)==2) {
            result=true;
        }
        else {
            result=false;
        }

        return result;
    }

    @Override
    public boolean getFlagTwo()
    {
        return this.flagTwo;
    }

    public final void setFlagTwo(boolean value)
    {
        this.bitField|=2;
        this.flagTwo=value;
        return;
    }

    public final void clearFlagTwo()
    {
        this.bitField&=-3;
        this.flagTwo=false;
        return;
    }

    @Override
    public List<String> getOtherStringList()
    {
        return this.otherString;
    }

    @Override
    public int getOtherStringCount()
    {
        return this.otherString.size();
    }

    @Override
    public String getOtherString(int index)
    {
        return this.otherString.get(index);
    }

    @Override
    public ByteString getOtherStringBytes(int index)
    {
        return ByteString.copyFromUtf8(this.otherString.get(index));
    }

    public final void addOtherString(String value)
    {
        if(value==null) {
            throw new NullPointerException();
        }

        this.ensureOtherStringsMutable();
        this.otherString.add(value);
        return;
    }

    public final void addAllOtherString(Iterable<String> values)
    {
        this.ensureOtherStringsMutable();
        AbstractMessageLite.addAll(values, this.otherString);
        return;
    }

    public final void clearOtherString()
    {
        this.otherString=GeneratedMessageLite.emptyProtobufList();
        return;
    }

    @Override
    public boolean hasFlagThree()
    {
        boolean result;
        if((this.bitField&4)==4) {
            result=true;
        }
        else {
            result=false;
        }

        return result;
    }

    @Override
    public boolean getFlagThree()
    {
        return this.flagThree;
    }

    public final void setFlagThree(boolean value)
    {
        this.bitField|=4;
        this.flagThree=value;
        return;
    }

    public final void clearFlagThree()
    {
        this.bitField&=-5;
        this.flagThree=false;
        return;
    }

    @Override
    public boolean hasFlagFour()
    {
        boolean result;
        if((this.bitField&8)==8) {
            result=true;
        }
        else {
            result=false;
        }

        return result;
    }

    @Override
    public boolean getFlagFour()
    {
        return this.flagFour;
    }

    public final void setFlagFour(boolean value)
    {
        this.bitField|=8;
        this.flagFour=value;
        return;
    }

    public final void clearFlagFour()
    {
        this.bitField&=-9;
        this.flagFour=false;
        return;
    }

    @Override
    public boolean hasFlagFive()
    {
        boolean result;
        if((this.bitField&16)==16) {
            result=true;
        }
        else {
            result=false;
        }

        return result;
    }

    @Override
    public boolean getFlagFive()
    {
        return this.flagFive;
    }

    public final void setFlagFive(boolean value)
    {
        this.bitField|=16;
        this.flagFive=value;
        return;
    }

    public final void clearFlagFive()
    {
        this.bitField&=-17;
        this.flagFive=false;
        return;
    }

    public static ClientConfigParams.Builder newBuilder()
    {
        return ClientConfigParams.DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientConfigParams.Builder newBuilderFrom(ClientConfigParams prototype)
    {
        return ClientConfigParams.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ClientConfigParams parseFromStream(InputStream input) throws IOException
    {
        return GeneratedMessageLite.parseFrom(ClientConfigParams.DEFAULT_INSTANCE, input);
    }

    public static ClientConfigParams parseFromStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return GeneratedMessageLite.parseFrom(ClientConfigParams.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClientConfigParams parseFromByteString(ByteString data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(ClientConfigParams.DEFAULT_INSTANCE, data);
    }

    public static ClientConfigParams parseFromByteStringWithRegistry(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(ClientConfigParams.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientConfigParams parseFromCodedStream(CodedInputStream input) throws IOException
    {
        return GeneratedMessageLite.parseFrom(ClientConfigParams.DEFAULT_INSTANCE, input);
    }

    public static ClientConfigParams parseFromCodedStreamWithRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return GeneratedMessageLite.parseFrom(ClientConfigParams.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClientConfigParams parseDelimitedFromStream(InputStream input) throws IOException
    {
        return GeneratedMessageLite.parseDelimitedFrom(ClientConfigParams.DEFAULT_INSTANCE, input);
    }

    public static ClientConfigParams parseDelimitedFromStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return GeneratedMessageLite.parseDelimitedFrom(ClientConfigParams.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClientConfigParams parseFromByteBuffer(ByteBuffer data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(ClientConfigParams.DEFAULT_INSTANCE, data);
    }

    public static ClientConfigParams parseFromByteBufferWithRegistry(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(ClientConfigParams.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientConfigParams parseFromBytes(byte[] data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(ClientConfigParams.DEFAULT_INSTANCE, data);
    }

    public static ClientConfigParams parseFromBytesWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(ClientConfigParams.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClientConfigParams();
            }
            case NEW_BUILDER: {
                return new ClientConfigParams.Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField", "intValue", "flagOne", "flagTwo", "flagThree", "stringValue", "flagFour", "otherString", "flagFive"};
                return GeneratedMessageLite.newMessageInfo(ClientConfigParams.DEFAULT_INSTANCE, "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0003\u0000\u0001\u0016\u0002\u1007\u0000\u0003\u1007\u0001\u0004\u1007\u0002\u0005\u001a\u0006\u1007\u0003\u0007\u001a\u0008\u1007\u0004", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return ClientConfigParams.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The parser is created lazily once and shared between threads.
                Parser<ClientConfigParams> parser = ClientConfigParams.PARSER;
                if(parser == null) {
                    synchronized(ClientConfigParams.class) {
                        parser = ClientConfigParams.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ClientConfigParams>(ClientConfigParams.DEFAULT_INSTANCE);
                            ClientConfigParams.PARSER = parser;
                        }
                    }

                    return parser;
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final void ensureStringValuesMutable()
    {
        Internal.ProtobufList<String> list = this.stringValue;
        if(list.isModifiable()) {
            return;
        }

        this.stringValue=GeneratedMessageLite.mutableCopy(list);
        return;
    }

    public final void ensureIntValuesMutable()
    {
        Internal.IntList list = this.intValue;
        if(list.isModifiable()) {
            return;
        }

        this.intValue=GeneratedMessageLite.mutableCopy(list);
        return;
    }

    public final void ensureOtherStringsMutable()
    {
        Internal.ProtobufList<String> list = this.otherString;
        if(list.isModifiable()) {
            return;
        }

        this.otherString=GeneratedMessageLite.mutableCopy(list);
        return;
    }

    public static void resetStringValuesStatic(ClientConfigParams params)
    {
        params.clearStringValue();
    }

    public static void resetIntValuesStatic(ClientConfigParams params)
    {
        params.clearIntValue();
    }

    public static void resetOtherStringsStatic(ClientConfigParams params)
    {
        params.clearOtherString();
    }

    public static void clearFlagThreeStatic(ClientConfigParams params)
    {
        params.clearFlagThree();
    }

    public static void clearFlagFiveStatic(ClientConfigParams params)
    {
        params.clearFlagFive();
    }

    public static void clearFlagFourStatic(ClientConfigParams params)
    {
        params.clearFlagFour();
    }

    public static void clearFlagOneStatic(ClientConfigParams params)
    {
        params.clearFlagOne();
    }

    public static void setFlagTwoStatic(ClientConfigParams params, boolean value)
    {
        params.setFlagTwo(value);
    }

    public static void setStringValueStatic(ClientConfigParams params, int index, String value)
    {
        params.setStringValue(index, value);
    }

    public static void setIntValueStatic(ClientConfigParams params, int index, int value)
    {
        params.setIntValue(index, value);
    }

    public static void setOtherStringStatic(ClientConfigParams params, int index, String value)
    {
        params.setOtherString(index, value);
    }

    public static void setFlagThreeStatic(ClientConfigParams params, boolean value)
    {
        params.setFlagThree(value);
    }

    public static void setFlagFiveStatic(ClientConfigParams params, boolean value)
    {
        params.setFlagFive(value);
    }

    public static void setFlagFourStatic(ClientConfigParams params, boolean value)
    {
        params.setFlagFour(value);
    }

    public static void setFlagOneStatic(ClientConfigParams params, boolean value)
    {
        params.setFlagOne(value);
    }

    public static void addAllStringValuesStatic(ClientConfigParams params, Iterable<String> values)
    {
        params.addAllStringValue(values);
    }

    public static void addAllIntValuesStatic(ClientConfigParams params, Iterable<? extends Integer> values)
    {
        params.addAllIntValue(values);
    }

    public static void addAllOtherStringsStatic(ClientConfigParams params, Iterable<String> values)
    {
        params.addAllOtherString(values);
    }

    public static void addStringValueStatic(ClientConfigParams params, String value)
    {
        params.addStringValue(value);
    }

    public static void addStringValueBytesStatic(ClientConfigParams params, ByteString value)
    {
        params.addStringValueBytes(value);
    }

    public static void addIntValueStatic(ClientConfigParams params, int value)
    {
        params.addIntValue(value);
    }

    public static void addOtherStringStatic(ClientConfigParams params, String value)
    {
        params.addOtherString(value);
    }

    public static void addOtherStringBytesStatic(ClientConfigParams params, ByteString value)
    {
        params.addOtherStringBytes(value);
    }

    public static Parser<ClientConfigParams> parser()
    {
        return ClientConfigParams.DEFAULT_INSTANCE.getParserForType();
    }

    public static void clearFlagTwoStatic(ClientConfigParams params)
    {
        params.clearFlagTwo();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ClientConfigParams.class, ClientConfigParams.DEFAULT_INSTANCE);
    }

    public final void setStringValue(int index, String value)
    {
        if(value == null) {
            throw new NullPointerException();
        }

        this.ensureStringValuesMutable();
        this.stringValue.set(index, value);
        return;
    }

    public final void setIntValue(int index, int value)
    {
        this.ensureIntValuesMutable();
        this.intValue.setInt(index, value);
        return;
    }

    public final void setOtherString(int index, String value)
    {
        if(value == null) {
            throw new NullPointerException();
        }

        this.ensureOtherStringsMutable();
        this.otherString.set(index, value);
        return;
    }

    public final void addStringValueBytes(ByteString value)
    {
        this.ensureStringValuesMutable();
        this.stringValue.add(value.toStringUtf8());
        return;
    }

    public final void addOtherStringBytes(ByteString value)
    {
        this.ensureOtherStringsMutable();
        this.otherString.add(value.toStringUtf8());
        return;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ClientConfigParams, ClientConfigParams.Builder> implements ClientConfigParamsOrBuilder
    {
        // Tag constructor used when the message creates its own builder.
        public Builder(BuilderTag2 tag)
        {
            this();
        }

        @Override
        public boolean hasFlagThree()
        {
            return this.instance.hasFlagThree();
        }

        @Override
        public String getStringValue(int index)
        {
            return this.instance.getStringValue(index);
        }

        @Override
        public int getStringValueCount()
        {
            return this.instance.getStringValueCount();
        }

        @Override
        @Deprecated
        public boolean getFlagOne()
        {
            return this.instance.getFlagOne();
        }

        @Override
        public int getOtherStringCount()
        {
            return this.instance.getOtherStringCount();
        }

        @Override
        public int getIntValue(int index)
        {
            return this.instance.getIntValue(index);
        }

        @Override
        public boolean getFlagFour()
        {
            return this.instance.getFlagFour();
        }

        @Override
        public boolean getFlagThree()
        {
            return this.instance.getFlagThree();
        }

        @Override
        public List<String> getStringValueList()
        {
            return Collections.unmodifiableList(this.instance.getStringValueList());
        }

        @Override
        public String getOtherString(int index)
        {
            return this.instance.getOtherString(index);
        }

        @Override
        public int getIntValueCount()
        {
            return this.instance.getIntValueCount();
        }

        @Override
        public boolean getFlagTwo()
        {
            return this.instance.getFlagTwo();
        }

        @Override
        public ByteString getStringValueBytes(int index)
        {
            return this.instance.getStringValueBytes(index);
        }

        @Override
        public boolean hasFlagFour()
        {
            return this.instance.hasFlagFour();
        }

        @Override
        @Deprecated
        public boolean hasFlagOne()
        {
            return this.instance.hasFlagOne();
        }

        @Override
        public boolean hasFlagFive()
        {
            return this.instance.hasFlagFive();
        }

        public ClientConfigParams.Builder addAllStringValue(Iterable<String> values)
        {
            this.copyOnWrite();
            ClientConfigParams.addAllStringValuesStatic(this.instance, values);
            return this;
        }

        @Override
        public List<Integer> getIntValueList()
        {
            return Collections.unmodifiableList(this.instance.getIntValueList());
        }

        @Override
        public ByteString getOtherStringBytes(int index)
        {
            return this.instance.getOtherStringBytes(index);
        }

        public ClientConfigParams.Builder addAllIntValue(Iterable<? extends Integer> values)
        {
            this.copyOnWrite();
            ClientConfigParams.addAllIntValuesStatic(this.instance, values);
            return this;
        }

        public ClientConfigParams.Builder addAllOtherString(Iterable<String> values)
        {
            this.copyOnWrite();
            ClientConfigParams.addAllOtherStringsStatic(this.instance, values);
            return this;
        }

        public ClientConfigParams.Builder addStringValue(String value)
        {
            this.copyOnWrite();
            ClientConfigParams.addStringValueStatic(this.instance, value);
            return this;
        }

        @Override
        public boolean getFlagFive()
        {
            return this.instance.getFlagFive();
        }

        public ClientConfigParams.Builder addStringValueBytes(ByteString value)
        {
            this.copyOnWrite();
            ClientConfigParams.addStringValueBytesStatic(this.instance, value);
            return this;
        }

        public ClientConfigParams.Builder addIntValue(int value)
        {
            this.copyOnWrite();
            ClientConfigParams.addIntValueStatic(this.instance, value);
            return this;
        }

        public ClientConfigParams.Builder addOtherString(String value)
        {
            this.copyOnWrite();
            ClientConfigParams.addOtherStringStatic(this.instance, value);
            return this;
        }

        public ClientConfigParams.Builder addOtherStringBytes(ByteString value)
        {
            this.copyOnWrite();
            ClientConfigParams.addOtherStringBytesStatic(this.instance, value);
            return this;
        }

        public ClientConfigParams.Builder clearFlagTwo()
        {
            this.copyOnWrite();
            ClientConfigParams.clearFlagTwoStatic(this.instance);
            return this;
        }

        public ClientConfigParams.Builder clearStringValue()
        {
            this.copyOnWrite();
            ClientConfigParams.resetStringValuesStatic(this.instance);
            return this;
        }

        public ClientConfigParams.Builder clearIntValue()
        {
            this.copyOnWrite();
            ClientConfigParams.resetIntValuesStatic(this.instance);
            return this;
        }

        public ClientConfigParams.Builder clearOtherString()
        {
            this.copyOnWrite();
            ClientConfigParams.resetOtherStringsStatic(this.instance);
            return this;
        }

        public ClientConfigParams.Builder clearFlagThree()
        {
            this.copyOnWrite();
            ClientConfigParams.clearFlagThreeStatic(this.instance);
            return this;
        }

        @Override
        public boolean hasFlagTwo()
        {
            return this.instance.hasFlagTwo();
        }

        public ClientConfigParams.Builder clearFlagFive()
        {
            this.copyOnWrite();
            ClientConfigParams.clearFlagFiveStatic(this.instance);
            return this;
        }

        public ClientConfigParams.Builder clearFlagFour()
        {
            this.copyOnWrite();
            ClientConfigParams.clearFlagFourStatic(this.instance);
            return this;
        }

        @Deprecated
        public ClientConfigParams.Builder clearFlagOne()
        {
            this.copyOnWrite();
            ClientConfigParams.clearFlagOneStatic(this.instance);
            return this;
        }

        public ClientConfigParams.Builder setFlagTwo(boolean value)
        {
            this.copyOnWrite();
            ClientConfigParams.setFlagTwoStatic(this.instance, value);
            return this;
        }

        public ClientConfigParams.Builder setStringValue(int index, String value)
        {
            this.copyOnWrite();
            ClientConfigParams.setStringValueStatic(this.instance, index, value);
            return this;
        }

        public ClientConfigParams.Builder setIntValue(int index, int value)
        {
            this.copyOnWrite();
            ClientConfigParams.setIntValueStatic(this.instance, index, value);
            return this;
        }

        public ClientConfigParams.Builder setOtherString(int index, String value)
        {
            this.copyOnWrite();
            ClientConfigParams.setOtherStringStatic(this.instance, index, value);
            return this;
        }

        @Override
        public List<String> getOtherStringList()
        {
            return Collections.unmodifiableList(this.instance.getOtherStringList());
        }

        public ClientConfigParams.Builder setFlagThree(boolean value)
        {
            this.copyOnWrite();
            ClientConfigParams.setFlagThreeStatic(this.instance, value);
            return this;
        }

        public ClientConfigParams.Builder setFlagFive(boolean value)
        {
            this.copyOnWrite();
            ClientConfigParams.setFlagFiveStatic(this.instance, value);
            return this;
        }

        public ClientConfigParams.Builder setFlagFour(boolean value)
        {
            this.copyOnWrite();
            ClientConfigParams.setFlagFourStatic(this.instance, value);
            return this;
        }

        @Deprecated
        public ClientConfigParams.Builder setFlagOne(boolean value)
        {
            this.copyOnWrite();
            ClientConfigParams.setFlagOneStatic(this.instance, value);
            return this;
        }

        public Builder()
        {
            super(ClientConfigParams.defaultInstance());
        }
    }
}

package org.chromium.components.metrics;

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

import unnamed.GeneratedBuilderMarker;

public final class UserDemographicsProtos {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface UserDemographicsProtoOrBuilder extends MessageLiteOrBuilder {
        int getAge();

        UserDemographicsProto.Gender getGender();

        boolean hasAge();

        boolean hasGender();
    }

    public static final class UserDemographicsProto
            extends GeneratedMessageLite<UserDemographicsProto, UserDemographicsProto.Builder>
            implements UserDemographicsProtoOrBuilder {
        public static final int AGE_FIELD_NUMBER = 1;
        public static final UserDemographicsProto DEFAULT_INSTANCE;
        public static final int GENDER_FIELD_NUMBER = 2;
        public static volatile Parser<UserDemographicsProto> PARSER;
        public int age_;
        public int bitField0_;
        public int gender_;

        public enum Gender implements Internal.EnumLite {
            GENDER_UNKNOWN(0),
            GENDER_MALE(1),
            GENDER_FEMALE(2),
            GENDER_CUSTOM_OR_OTHER(3);
            
            public static final int CUSTOM_OR_OTHER_VALUE = 3;
            public static final int FEMALE_VALUE = 2;
            public static final Internal.EnumLiteMap<Gender> internalValueMap = new Internal.EnumLiteMap<Gender>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public Gender findValueByNumber(int i) {
                    return Gender.forNumber(i);
                }
            };
            public static final int MALE_VALUE = 1;
            public static final int UNKNOWN_VALUE = 0;
            public final int value;

            public static final class GenderVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new GenderVerifier();

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int i) {
                    return Gender.forNumber(i) != null;
                }
            }

            private Gender(int i) {
                this.value = i;
            }

            public static Gender forNumber(int i) {
                if (i == 0) {
                    return GENDER_UNKNOWN;
                }
                if (i == 1) {
                    return GENDER_MALE;
                }
                if (i == 2) {
                    return GENDER_FEMALE;
                }
                if (i != 3) {
                    return null;
                }
                return GENDER_CUSTOM_OR_OTHER;
            }

            public static Internal.EnumLiteMap<Gender> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return GenderVerifier.INSTANCE;
            }

            @Deprecated
            public static Gender valueOf(int i) {
                return forNumber(i);
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<UserDemographicsProto, UserDemographicsProto.Builder>
                implements UserDemographicsProtoOrBuilder {
            public Builder() {
                super(UserDemographicsProto.getDefaultInstance());
            }

            public Builder(GeneratedBuilderMarker marker) {
                this();
            }

            public Builder clearAge() {
                copyOnWrite();
                UserDemographicsProto.clearAgeOf(this.instance);
                return this;
            }

            public Builder clearGender() {
                copyOnWrite();
                UserDemographicsProto.clearGenderOf(this.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.UserDemographicsProtos.UserDemographicsProtoOrBuilder
            public int getAge() {
                return this.instance.getAge();
            }

            @Override // org.chromium.components.metrics.UserDemographicsProtos.UserDemographicsProtoOrBuilder
            public Gender getGender() {
                return this.instance.getGender();
            }

            @Override // org.chromium.components.metrics.UserDemographicsProtos.UserDemographicsProtoOrBuilder
            public boolean hasAge() {
                return this.instance.hasAge();
            }

            @Override // org.chromium.components.metrics.UserDemographicsProtos.UserDemographicsProtoOrBuilder
            public boolean hasGender() {
                return this.instance.hasGender();
            }

            public Builder setAge(int i) {
                copyOnWrite();
                UserDemographicsProto.setAgeOf(this.instance, i);
                return this;
            }

            public Builder setGender(Gender gender) {
                copyOnWrite();
                UserDemographicsProto.setGenderOf(this.instance, gender);
                return this;
            }
        }

        static {
            UserDemographicsProto userDemographicsProto = new UserDemographicsProto();
            DEFAULT_INSTANCE = userDemographicsProto;
            GeneratedMessageLite.registerDefaultInstance(UserDemographicsProto.class, userDemographicsProto);
        }

        public final void clearAge() {
            this.bitField0_ &= -2;
            this.age_ = 0;
        }

        public final void clearGender() {
            this.bitField0_ &= -3;
            this.gender_ = 0;
        }

        // Static accessors through which the Builder mutates its message.
        public static void clearAgeOf(UserDemographicsProto proto) {
            proto.clearAge();
        }

        public static void clearGenderOf(UserDemographicsProto proto) {
            proto.clearGender();
        }

        public static void setAgeOf(UserDemographicsProto proto, int i) {
            proto.setAge(i);
        }

        public static void setGenderOf(UserDemographicsProto proto, Gender gender) {
            proto.setGender(gender);
        }

        public static UserDemographicsProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UserDemographicsProto defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UserDemographicsProto userDemographicsProto) {
            return DEFAULT_INSTANCE.createBuilder(userDemographicsProto);
        }

        public static UserDemographicsProto parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UserDemographicsProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UserDemographicsProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UserDemographicsProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UserDemographicsProto parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UserDemographicsProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static UserDemographicsProto parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UserDemographicsProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UserDemographicsProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static UserDemographicsProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UserDemographicsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserDemographicsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static Parser<UserDemographicsProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public final void setAge(int i) {
            this.bitField0_ |= 1;
            this.age_ = i;
        }

        public final void setGender(Gender gender) {
            this.gender_ = gender.getNumber();
            this.bitField0_ |= 2;
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserDemographicsProto();
                case NEW_BUILDER:
                    return new Builder((GeneratedBuilderMarker) null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u180c\u0001", new Object[]{"bitField0_", "age_", "gender_", Gender.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserDemographicsProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserDemographicsProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UserDemographicsProto>(DEFAULT_INSTANCE);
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

        @Override // org.chromium.components.metrics.UserDemographicsProtos.UserDemographicsProtoOrBuilder
        public int getAge() {
            return this.age_;
        }

        @Override // org.chromium.components.metrics.UserDemographicsProtos.UserDemographicsProtoOrBuilder
        public Gender getGender() {
            Gender forNumber = Gender.forNumber(this.gender_);
            return forNumber == null ? Gender.GENDER_UNKNOWN : forNumber;
        }

        @Override // org.chromium.components.metrics.UserDemographicsProtos.UserDemographicsProtoOrBuilder
        public boolean hasAge() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.components.metrics.UserDemographicsProtos.UserDemographicsProtoOrBuilder
        public boolean hasGender() {
            return (this.bitField0_ & 2) != 0;
        }
    }
}

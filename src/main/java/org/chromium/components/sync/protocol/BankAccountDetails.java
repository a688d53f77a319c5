package org.chromium.components.sync.protocol;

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

import unnamed.DefaultConstructorMarker;

public final class BankAccountDetails
        extends GeneratedMessageLite<BankAccountDetails, BankAccountDetails.Builder>
        implements BankAccountDetailsOrBuilder {
    public static final int ACCOUNT_NUMBER_FIELD_NUMBER = 1;
    public int bitField0_;
    public static final int BANK_NAME_FIELD_NUMBER = 2;
    public static final int ACCOUNT_TYPE_FIELD_NUMBER = 3;
    public int accountType_;
    public String accountNumber_ = "";
    public String bankName_ = "";
    public static final BankAccountDetails DEFAULT_INSTANCE;
    public static volatile Parser<BankAccountDetails> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<BankAccountDetails, Builder>
            implements BankAccountDetailsOrBuilder {
        public Builder() {
            super(BankAccountDetails.defaultInstance());
        }

        @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
        public boolean hasBankName() {
            return super.instance.hasBankName();
        }

        @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
        public boolean hasAccountType() {
            return super.instance.hasAccountType();
        }

        @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
        public ByteString getAccountNumberBytes() {
            return super.instance.getAccountNumberBytes();
        }

        public Builder clearBankName() {
            copyOnWrite();
            BankAccountDetails.clearBankName(super.instance);
            return this;
        }

        public Builder clearAccountType() {
            copyOnWrite();
            BankAccountDetails.clearAccountType(super.instance);
            return this;
        }

        public Builder clearAccountNumber() {
            copyOnWrite();
            BankAccountDetails.clearAccountNumber(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
        public String getBankName() {
            return super.instance.getBankName();
        }

        public Builder setBankName(String str) {
            copyOnWrite();
            BankAccountDetails.setBankName(super.instance, str);
            return this;
        }

        public Builder setBankNameBytes(ByteString byteString) {
            copyOnWrite();
            BankAccountDetails.setBankNameBytes(super.instance, byteString);
            return this;
        }

        public Builder setAccountType(AccountType accountType) {
            copyOnWrite();
            BankAccountDetails.setAccountType(super.instance, accountType);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
        public AccountType getAccountType() {
            return super.instance.getAccountType();
        }

        public Builder setAccountNumber(String str) {
            copyOnWrite();
            BankAccountDetails.setAccountNumber(super.instance, str);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
        public String getAccountNumber() {
            return super.instance.getAccountNumber();
        }

        public Builder setAccountNumberBytes(ByteString byteString) {
            copyOnWrite();
            BankAccountDetails.setAccountNumberBytes(super.instance, byteString);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
        public boolean hasAccountNumber() {
            return super.instance.hasAccountNumber();
        }

        @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
        public ByteString getBankNameBytes() {
            return super.instance.getBankNameBytes();
        }

        public Builder(DefaultConstructorMarker unnamed_markers) {
            this();
        }
    }

    public static BankAccountDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BankAccountDetails bankAccountDetails) {
        return DEFAULT_INSTANCE.createBuilder(bankAccountDetails);
    }

    public static BankAccountDetails parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BankAccountDetails parseFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BankAccountDetails parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BankAccountDetails parseFrom(
            ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BankAccountDetails parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BankAccountDetails parseFrom(
            CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static BankAccountDetails parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BankAccountDetails parseDelimitedFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BankAccountDetails parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BankAccountDetails parseFrom(
            ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BankAccountDetails parseFrom(byte[] bArr)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BankAccountDetails parseFrom(
            byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<BankAccountDetails> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors used by the Builder to mutate its message.
    public static void clearBankName(BankAccountDetails details) {
        details.clearBankName();
    }

    public static void clearAccountType(BankAccountDetails details) {
        details.clearAccountType();
    }

    public static void clearAccountNumber(BankAccountDetails details) {
        details.clearAccountNumber();
    }

    public static void setBankName(BankAccountDetails details, String str) {
        details.setBankName(str);
    }

    public static void setBankNameBytes(BankAccountDetails details, ByteString byteString) {
        details.setBankNameBytes(byteString);
    }

    public static void setAccountType(BankAccountDetails details, AccountType accountType) {
        details.setAccountType(accountType);
    }

    public static void setAccountNumber(BankAccountDetails details, String str) {
        details.setAccountNumber(str);
    }

    public static void setAccountNumberBytes(BankAccountDetails details, ByteString byteString) {
        details.setAccountNumberBytes(byteString);
    }

    public static BankAccountDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void clearBankName() {
        this.bitField0_ &= -3;
        this.bankName_ = getDefaultInstance().getBankName();
    }

    public final void clearAccountType() {
        this.bitField0_ &= -5;
        this.accountType_ = 0;
    }

    public final void clearAccountNumber() {
        this.bitField0_ &= -2;
        this.accountNumber_ = getDefaultInstance().getAccountNumber();
    }

    @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
    public boolean hasBankName() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
    public boolean hasAccountType() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
    public ByteString getAccountNumberBytes() {
        return ByteString.copyFromUtf8(this.accountNumber_);
    }

    public final void setBankName(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.bankName_ = str;
    }

    public final void setBankNameBytes(ByteString byteString) {
        this.bankName_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public final void setAccountType(AccountType accountType) {
        this.accountType_ = accountType.getNumber();
        this.bitField0_ |= 4;
    }

    public final void setAccountNumber(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.accountNumber_ = str;
    }

    public final void setAccountNumberBytes(ByteString byteString) {
        this.accountNumber_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
    public String getBankName() {
        return this.bankName_;
    }

    @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
    public AccountType getAccountType() {
        AccountType forNumber = AccountType.forNumber(this.accountType_);
        return forNumber == null ? AccountType.ACCOUNT_TYPE_UNSPECIFIED : forNumber;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<BankAccountDetails> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BankAccountDetails();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u180c\u0002", new Object[]{"bitField0_", "accountNumber_", "bankName_", "accountType_", AccountType.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BankAccountDetails> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (BankAccountDetails.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
    public String getAccountNumber() {
        return this.accountNumber_;
    }

    @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
    public boolean hasAccountNumber() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.BankAccountDetailsOrBuilder
    public ByteString getBankNameBytes() {
        return ByteString.copyFromUtf8(this.bankName_);
    }

    static {
        BankAccountDetails bankAccountDetails = new BankAccountDetails();
        DEFAULT_INSTANCE = bankAccountDetails;
        GeneratedMessageLite.registerDefaultInstance(BankAccountDetails.class, bankAccountDetails);
    }

    public enum AccountType implements Internal.EnumLite {
        ACCOUNT_TYPE_UNSPECIFIED(0),
        CHECKING(1),
        SAVINGS(2),
        CURRENT(3),
        SALARY(4),
        TRANSACTING_ACCOUNT(5);
        
        public static final int ACCOUNT_TYPE_UNSPECIFIED_VALUE = 0;
        public static final int CHECKING_VALUE = 1;
        public static final int CURRENT_VALUE = 3;
        public static final int SALARY_VALUE = 4;
        public static final int SAVINGS_VALUE = 2;
        public static final int TRANSACTING_ACCOUNT_VALUE = 5;
        public static final Internal.EnumLiteMap<AccountType> internalValueMap = new Internal.EnumLiteMap<AccountType>() { // from class: org.chromium.components.sync.protocol.BankAccountDetails.AccountType.1
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public AccountType findValueByNumber(int i) {
                return AccountType.forNumber(i);
            }
        };
        public final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static AccountType valueOf(int i) {
            return forNumber(i);
        }

        public static AccountType forNumber(int i) {
            if (i == 0) {
                return ACCOUNT_TYPE_UNSPECIFIED;
            }
            if (i == 1) {
                return CHECKING;
            }
            if (i == 2) {
                return SAVINGS;
            }
            if (i == 3) {
                return CURRENT;
            }
            if (i == 4) {
                return SALARY;
            }
            if (i != 5) {
                return null;
            }
            return TRANSACTING_ACCOUNT;
        }

        public static Internal.EnumLiteMap<AccountType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return AccountTypeVerifier.INSTANCE;
        }

        private AccountType(int i) {
            this.value = i;
        }

        public static final class AccountTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new AccountTypeVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return AccountType.forNumber(i) != null;
            }
        }
    }
}

package org.chromium.chrome.browser.customtabs.features.branding.proto;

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

public final class AccountMismatchData {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface AllAccountsOrBuilder extends MessageLiteOrBuilder {
        Account getAccounts(int i);

        int getAccountsCount();

        List<Account> getAccountsList();
    }

    public interface AccountOrBuilder extends MessageLiteOrBuilder {
        App getApps(int i);

        int getAppsCount();

        List<App> getAppsList();

        ByteString getAccountIdBytes();

        String getAccountId();

        boolean hasAccountId();
    }

    public interface AppOrBuilder extends MessageLiteOrBuilder {
        CloseType getCloseType();

        int getIndex();

        int getSequence();

        boolean hasAccountId2();

        String getId();

        boolean hasSequence();

        ByteString getAccountIdBytes2();

        boolean hasCloseType();

        boolean hasIndex();
    }

    public enum CloseType implements Internal.EnumLite {
        UNKNOWN(0),
        ACCEPTED(1),
        DISMISSED(2),
        TIMED_OUT(3);

        public static final Internal.EnumLiteMap<CloseType> internalValueMap = new Internal.EnumLiteMap<CloseType>() {
            @Override
            public CloseType findValueByNumber(int i) {
                return CloseType.forValue(i);
            }
        };
        public static final int ACCEPTED_VALUE = 1;
        public static final int DISMISSED_VALUE = 2;
        public static final int TIMED_OUT_VALUE = 3;
        public static final int UNKNOWN_VALUE = 0;
        public final int value;

        private CloseType(int i) {
            this.value = i;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static CloseType fromNumber(int i) {
            return forValue(i);
        }

        public static CloseType forValue(int i) {
            if (i == 0) {
                return UNKNOWN;
            }
            if (i == 1) {
                return ACCEPTED;
            }
            if (i == 2) {
                return DISMISSED;
            }
            if (i != 3) {
                return null;
            }
            return TIMED_OUT;
        }

        public static final class CloseTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new CloseTypeVerifier();

            @Override
            public boolean isInRange(int i) {
                return CloseType.forValue(i) != null;
            }
        }

        public static Internal.EnumLiteMap<CloseType> forNumber() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return CloseTypeVerifier.INSTANCE;
        }
    }

    public static final class AllAccounts extends GeneratedMessageLite<AllAccounts, AllAccounts.Builder> implements AllAccountsOrBuilder {
        public static final AllAccounts DEFAULT_INSTANCE = new AllAccounts();
        public static final int ACCOUNTS_FIELD_NUMBER = 1;
        public static volatile Parser<AllAccounts> parser;
        public Internal.ProtobufList<Account> accounts = GeneratedMessageLite.emptyProtobufList();

        public static AllAccounts getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AllAccounts defaultAllAccountsInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public List<Account> getAccountsList() {
            return this.accounts;
        }

        public List<? extends AccountOrBuilder> getAccountsOrBuilderList() {
            return this.accounts;
        }

        @Override
        public int getAccountsCount() {
            return this.accounts.size();
        }

        @Override
        public Account getAccounts(int i) {
            return this.accounts.get(i);
        }

        public AccountOrBuilder getAccountsOrBuilder(int i) {
            return this.accounts.get(i);
        }

        public final void ensureAccountsIsMutable() {
            if (!this.accounts.isModifiable()) {
                this.accounts = GeneratedMessageLite.mutableCopy(this.accounts);
            }
        }

        public final void setAccounts(int i, Account account) {
            if (account != null) {
                ensureAccountsIsMutable();
                this.accounts.set(i, account);
                return;
            }
            throw null;
        }

        public final void addAccounts(Account account) {
            if (account != null) {
                ensureAccountsIsMutable();
                this.accounts.add(account);
                return;
            }
            throw null;
        }

        public final void addAccountsAt(int i, Account account) {
            if (account != null) {
                ensureAccountsIsMutable();
                this.accounts.add(i, account);
                return;
            }
            throw null;
        }

        public final void addAllAccounts(Iterable<? extends Account> iterable) {
            ensureAccountsIsMutable();
            AbstractMessageLite.addAll(iterable, this.accounts);
        }

        public final void clearAccounts() {
            this.accounts = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeAccounts(int i) {
            ensureAccountsIsMutable();
            this.accounts.remove(i);
        }

        // Static forwarders to the instance mutators, used by the builder.
        public static void addAccountsAt(AllAccounts allAccounts, int i, Account account) {
            allAccounts.addAccountsAt(i, account);
        }

        public static void addAccounts(AllAccounts allAccounts, Account account) {
            allAccounts.addAccounts(account);
        }

        public static void addAllAccounts(AllAccounts allAccounts, Iterable<? extends Account> iterable) {
            allAccounts.addAllAccounts(iterable);
        }

        public static void clearAccounts(AllAccounts allAccounts) {
            allAccounts.clearAccounts();
        }

        public static void removeAccounts(AllAccounts allAccounts, int i) {
            allAccounts.removeAccounts(i);
        }

        public static void setAccounts(AllAccounts allAccounts, int i, Account account) {
            allAccounts.setAccounts(i, account);
        }

        public static AllAccounts parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static AllAccounts parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static AllAccounts parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static AllAccounts parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static AllAccounts parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static AllAccounts parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static AllAccounts parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AllAccounts parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AllAccounts parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AllAccounts parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AllAccounts parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static AllAccounts parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AllAccounts allAccounts) {
            return DEFAULT_INSTANCE.createBuilder(allAccounts);
        }

        public static Parser<AllAccounts> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AllAccounts, Builder> implements AllAccountsOrBuilder {
            public Builder() {
                super(AllAccounts.getDefaultInstance());
            }

            @Override
            public List<Account> getAccountsList() {
                return Collections.unmodifiableList(instance.getAccountsList());
            }

            @Override
            public int getAccountsCount() {
                return instance.getAccountsCount();
            }

            @Override
            public Account getAccounts(int i) {
                return instance.getAccounts(i);
            }

            public Builder setAccounts(int i, Account account) {
                copyOnWrite();
                AllAccounts.setAccounts(instance, i, account);
                return this;
            }

            public Builder setAccounts(int i, Account.Builder builder) {
                copyOnWrite();
                AllAccounts.setAccounts(instance, i, builder.build());
                return this;
            }

            public Builder addAccounts(Account account) {
                copyOnWrite();
                AllAccounts.addAccounts(instance, account);
                return this;
            }

            public Builder addAccountsAt(int i, Account account) {
                copyOnWrite();
                AllAccounts.addAccountsAt(instance, i, account);
                return this;
            }

            public Builder addAccounts(Account.Builder builder) {
                copyOnWrite();
                AllAccounts.addAccounts(instance, builder.build());
                return this;
            }

            public Builder addAccountsAt(int i, Account.Builder builder) {
                copyOnWrite();
                AllAccounts.addAccountsAt(instance, i, builder.build());
                return this;
            }

            public Builder addAllAccounts(Iterable<? extends Account> iterable) {
                copyOnWrite();
                AllAccounts.addAllAccounts(instance, iterable);
                return this;
            }

            public Builder clearAccounts() {
                copyOnWrite();
                AllAccounts.clearAccounts(instance);
                return this;
            }

            public Builder removeAccounts(int i) {
                copyOnWrite();
                AllAccounts.removeAccounts(instance, i);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AllAccounts();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"accounts", Account.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AllAccounts> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (AllAccounts.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(AllAccounts.class, DEFAULT_INSTANCE);
        }
    }

    public static final class Account extends GeneratedMessageLite<Account, Account.Builder> implements AccountOrBuilder {
        public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
        public static final Account DEFAULT_INSTANCE = new Account();
        public static final int APPS_FIELD_NUMBER = 2;
        public static volatile Parser<Account> parser;
        public int bitField0;
        public String accountId_ = "";
        public Internal.ProtobufList<App> apps = GeneratedMessageLite.emptyProtobufList();

        public static Account getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Account defaultAccountInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean hasAccountId() {
            return (this.bitField0 & 1) != 0;
        }

        @Override
        public String getAccountId() {
            return this.accountId_;
        }

        @Override
        public ByteString getAccountIdBytes() {
            return ByteString.copyFromUtf8(this.accountId_);
        }

        public final void setAccountId(String str) {
            if (str != null) {
                this.bitField0 |= 1;
                this.accountId_ = str;
                return;
            }
            throw null;
        }

        public final void clearAccountId() {
            this.bitField0 &= -2;
            this.accountId_ = getDefaultInstance().getAccountId();
        }

        public final void setAccountIdBytes(ByteString byteString) {
            this.accountId_ = byteString.toStringUtf8();
            this.bitField0 |= 1;
        }

        @Override
        public List<App> getAppsList() {
            return this.apps;
        }

        public List<? extends AppOrBuilder> getAppsOrBuilderList() {
            return this.apps;
        }

        @Override
        public int getAppsCount() {
            return this.apps.size();
        }

        @Override
        public App getApps(int i) {
            return this.apps.get(i);
        }

        public AppOrBuilder getAppsOrBuilder(int i) {
            return this.apps.get(i);
        }

        public final void ensureAppsIsMutable() {
            if (!this.apps.isModifiable()) {
                this.apps = GeneratedMessageLite.mutableCopy(this.apps);
            }
        }

        public final void setApps(int i, App app) {
            if (app != null) {
                ensureAppsIsMutable();
                this.apps.set(i, app);
                return;
            }
            throw null;
        }

        public final void addApps(App app) {
            if (app != null) {
                ensureAppsIsMutable();
                this.apps.add(app);
                return;
            }
            throw null;
        }

        public final void addAppsAt(int i, App app) {
            if (app != null) {
                ensureAppsIsMutable();
                this.apps.add(i, app);
                return;
            }
            throw null;
        }

        public final void addAllApps(Iterable<? extends App> iterable) {
            ensureAppsIsMutable();
            AbstractMessageLite.addAll(iterable, this.apps);
        }

        public final void clearApps() {
            this.apps = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeApps(int i) {
            ensureAppsIsMutable();
            this.apps.remove(i);
        }

        // Static forwarders to the instance mutators, used by the builder.
        public static void addAllApps(Account account, Iterable<? extends App> iterable) {
            account.addAllApps(iterable);
        }

        public static void addAppsAt(Account account, int i, App app) {
            account.addAppsAt(i, app);
        }

        public static void addApps(Account account, App app) {
            account.addApps(app);
        }

        public static void clearApps(Account account) {
            account.clearApps();
        }

        public static void clearAccountId(Account account) {
            account.clearAccountId();
        }

        public static void removeApps(Account account, int i) {
            account.removeApps(i);
        }

        public static void setApps(Account account, int i, App app) {
            account.setApps(i, app);
        }

        public static void setAccountId(Account account, String str) {
            account.setAccountId(str);
        }

        public static void setAccountIdBytes(Account account, ByteString byteString) {
            account.setAccountIdBytes(byteString);
        }

        public static Account parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Account parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Account parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Account parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Account parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Account parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Account parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Account parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Account parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Account parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Account parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Account parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Account account) {
            return DEFAULT_INSTANCE.createBuilder(account);
        }

        public static Parser<Account> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Account, Builder> implements AccountOrBuilder {
            public Builder() {
                super(Account.getDefaultInstance());
            }

            @Override
            public boolean hasAccountId() {
                return instance.hasAccountId();
            }

            @Override
            public String getAccountId() {
                return instance.getAccountId();
            }

            @Override
            public ByteString getAccountIdBytes() {
                return instance.getAccountIdBytes();
            }

            public Builder setAccountId(String str) {
                copyOnWrite();
                Account.setAccountId(instance, str);
                return this;
            }

            public Builder clearAccountId() {
                copyOnWrite();
                Account.clearAccountId(instance);
                return this;
            }

            public Builder setAccountIdBytes(ByteString byteString) {
                copyOnWrite();
                Account.setAccountIdBytes(instance, byteString);
                return this;
            }

            @Override
            public List<App> getAppsList() {
                return Collections.unmodifiableList(instance.getAppsList());
            }

            @Override
            public int getAppsCount() {
                return instance.getAppsCount();
            }

            @Override
            public App getApps(int i) {
                return instance.getApps(i);
            }

            public Builder setApps(int i, App app) {
                copyOnWrite();
                Account.setApps(instance, i, app);
                return this;
            }

            public Builder setApps(int i, App.Builder builder) {
                copyOnWrite();
                Account.setApps(instance, i, builder.build());
                return this;
            }

            public Builder addApps(App app) {
                copyOnWrite();
                Account.addApps(instance, app);
                return this;
            }

            public Builder addAppsAt(int i, App app) {
                copyOnWrite();
                Account.addAppsAt(instance, i, app);
                return this;
            }

            public Builder addApps(App.Builder builder) {
                copyOnWrite();
                Account.addApps(instance, builder.build());
                return this;
            }

            public Builder addAppsAt(int i, App.Builder builder) {
                copyOnWrite();
                Account.addAppsAt(instance, i, builder.build());
                return this;
            }

            public Builder addAllApps(Iterable<? extends App> iterable) {
                copyOnWrite();
                Account.addAllApps(instance, iterable);
                return this;
            }

            public Builder clearApps() {
                copyOnWrite();
                Account.clearApps(instance);
                return this;
            }

            public Builder removeApps(int i) {
                copyOnWrite();
                Account.removeApps(instance, i);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Account();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b", new Object[]{"bitField0", "accountId_", "apps", App.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Account> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (Account.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Account.class, DEFAULT_INSTANCE);
        }
    }

    public static final class App extends GeneratedMessageLite<App, App.Builder> implements AppOrBuilder {
        public static final int CLOSE_TYPE_FIELD_NUMBER = 3;
        public static final App DEFAULT_INSTANCE = new App();
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INDEX_FIELD_NUMBER = 2;
        public static volatile Parser<App> parser = null;
        public static final int SEQUENCE_FIELD_NUMBER = 4;
        public int bitField0;
        public int closeType_;
        public int index_;
        public int sequence_;
        public String accountId_ = "";

        @Override
        public boolean hasAccountId2() {
            return (this.bitField0 & 1) != 0;
        }

        @Override
        public String getId() {
            return this.accountId_;
        }

        @Override
        public ByteString getAccountIdBytes2() {
            return ByteString.copyFromUtf8(this.accountId_);
        }

        public final void setAccountId(String str) {
            if (str != null) {
                this.bitField0 |= 1;
                this.accountId_ = str;
                return;
            }
            throw null;
        }

        private void clearAccountId() {
            this.bitField0 &= -2;
            this.accountId_ = getDefaultInstance().getId();
        }

        public final void setAccountIdBytes(ByteString byteString) {
            this.accountId_ = byteString.toStringUtf8();
            this.bitField0 |= 1;
        }

        @Override
        public boolean hasIndex() {
            return (this.bitField0 & 2) != 0;
        }

        @Override
        public int getIndex() {
            return this.index_;
        }

        public final void setIndex(int i) {
            this.bitField0 |= 2;
            this.index_ = i;
        }

        public final void clearIndex() {
            this.bitField0 &= -3;
            this.index_ = 0;
        }

        @Override
        public boolean hasCloseType() {
            return (this.bitField0 & 4) != 0;
        }

        @Override
        public CloseType getCloseType() {
            CloseType type = CloseType.forValue(this.closeType_);
            return type == null ? CloseType.UNKNOWN : type;
        }

        public final void setCloseType(CloseType closeType) {
            this.closeType_ = closeType.getNumber();
            this.bitField0 |= 4;
        }

        public final void clearCloseType() {
            this.bitField0 &= -5;
            this.closeType_ = 0;
        }

        @Override
        public boolean hasSequence() {
            return (this.bitField0 & 8) != 0;
        }

        @Override
        public int getSequence() {
            return this.sequence_;
        }

        public final void setSequence(int i) {
            this.bitField0 |= 8;
            this.sequence_ = i;
        }

        public final void clearSequence() {
            this.bitField0 &= -9;
            this.sequence_ = 0;
        }

        // Static forwarders to the instance mutators, used by the builder.
        public static void clearCloseType(App app) {
            app.clearCloseType();
        }

        public static void clearAccountId(App app) {
            app.clearAccountId();
        }

        public static void clearIndex(App app) {
            app.clearIndex();
        }

        public static void clearSequence(App app) {
            app.clearSequence();
        }

        public static void setCloseType(App app, CloseType closeType) {
            app.setCloseType(closeType);
        }

        public static void setAccountId(App app, String str) {
            app.setAccountId(str);
        }

        public static void setAccountIdBytes(App app, ByteString byteString) {
            app.setAccountIdBytes(byteString);
        }

        public static void setIndex(App app, int i) {
            app.setIndex(i);
        }

        public static void setSequence(App app, int i) {
            app.setSequence(i);
        }

        public static App getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static App parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static App parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static App parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static App parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static App parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static App parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static App parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static App parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static App parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static App parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static App parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static App parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(App app) {
            return DEFAULT_INSTANCE.createBuilder(app);
        }

        public static Parser<App> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<App, Builder> implements AppOrBuilder {
            public Builder() {
                super(App.getDefaultInstance());
            }

            @Override
            public boolean hasAccountId2() {
                return instance.hasAccountId2();
            }

            @Override
            public String getId() {
                return instance.getId();
            }

            @Override
            public ByteString getAccountIdBytes2() {
                return instance.getAccountIdBytes2();
            }

            public Builder setAccountId(String str) {
                copyOnWrite();
                App.setAccountId(instance, str);
                return this;
            }

            public Builder clearAccountId() {
                copyOnWrite();
                App.clearAccountId(instance);
                return this;
            }

            public Builder setAccountIdBytes(ByteString byteString) {
                copyOnWrite();
                App.setAccountIdBytes(instance, byteString);
                return this;
            }

            @Override
            public boolean hasIndex() {
                return instance.hasIndex();
            }

            @Override
            public int getIndex() {
                return instance.getIndex();
            }

            public Builder setIndex(int i) {
                copyOnWrite();
                App.setIndex(instance, i);
                return this;
            }

            public Builder clearIndex() {
                copyOnWrite();
                App.clearIndex(instance);
                return this;
            }

            @Override
            public boolean hasCloseType() {
                return instance.hasCloseType();
            }

            @Override
            public CloseType getCloseType() {
                return instance.getCloseType();
            }

            public Builder setCloseType(CloseType closeType) {
                copyOnWrite();
                App.setCloseType(instance, closeType);
                return this;
            }

            public Builder clearCloseType() {
                copyOnWrite();
                App.clearCloseType(instance);
                return this;
            }

            @Override
            public boolean hasSequence() {
                return instance.hasSequence();
            }

            @Override
            public int getSequence() {
                return instance.getSequence();
            }

            public Builder setSequence(int i) {
                copyOnWrite();
                App.setSequence(instance, i);
                return this;
            }

            public Builder clearSequence() {
                copyOnWrite();
                App.clearSequence(instance);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new App();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1004\u0001\u0003\u100c\u0002\u0004\u1004\u0003", new Object[]{"bitField0", "accountId_", "index_", "closeType_", "sequence_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<App> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (App.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(App.class, DEFAULT_INSTANCE);
        }

        public static App defaultAppInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}

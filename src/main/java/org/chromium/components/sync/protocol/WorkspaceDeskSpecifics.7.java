package org.chromium.components.sync.protocol;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BuilderSentinel;

public final class WorkspaceDeskSpecifics
        extends GeneratedMessageLite<WorkspaceDeskSpecifics, WorkspaceDeskSpecifics.Builder>
        implements WorkspaceDeskSpecificsOrBuilder {
    public String label_ = "";

    public static final class AppOneOf extends GeneratedMessageLite<AppOneOf, AppOneOf.Builder>
            implements AppOneOfOrBuilder {
        public static volatile Parser<AppOneOf> PARSER;
        public static final AppOneOf DEFAULT_INSTANCE = new AppOneOf();
        public Object value_;
        // Which app is set: 1 browser app window, 2 Chrome app, 3 progressive web app, 4 ARC app, 0 none.
        public int valueCase_ = 0;

        public enum AppCase {
            BROWSER_APP_WINDOW(1),
            CHROME_APP(2),
            PROGRESS_WEB_APP(3),
            ARC_APP(4),
            APP_NOT_SET(0);
            public final int value;
            private AppCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static AppCase valueOf(int value) {
                return forNumber(value);
            }

            public static AppCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return BROWSER_APP_WINDOW;
                    case 2:
                        return CHROME_APP;
                    case 3:
                        return PROGRESS_WEB_APP;
                    case 4:
                        return ARC_APP;
                    case 0:
                        return APP_NOT_SET;
                    default:
                        return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        @Override
        public AppCase getAppCase() {
            return AppCase.forNumber(valueCase_);
        }

        private void clearApp() {
            valueCase_ = 0;
            value_ = null;
        }

        public static final int BROWSER_APP_WINDOW_FIELD_NUMBER = 1;
        @Override
        public boolean hasBrowserAppWindow() {
            return valueCase_ == 1;
        }
        @Override
        public BrowserAppWindow getBrowserAppWindow() {
            if (valueCase_ == 1) {
                return (BrowserAppWindow) value_;
            }
            return BrowserAppWindow.defaultInstance();
        }
        public final void setBrowserAppWindow(BrowserAppWindow value) {
            value.getClass();
            value_ = value;
            valueCase_ = 1;
        }
        public final void mergeBrowserAppWindow(BrowserAppWindow value) {
            value.getClass();
            if (valueCase_ == 1
                    && value_ != BrowserAppWindow.defaultInstance()) {
                value_ = BrowserAppWindow.newBuilder(
                        (BrowserAppWindow) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 1;
        }
        public final void clearBrowserAppWindow() {
            if (valueCase_ == 1) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        public static final int CHROME_APP_FIELD_NUMBER = 2;
        @Override
        public boolean hasChromeApp() {
            return valueCase_ == 2;
        }
        @Override
        public ChromeApp getChromeApp() {
            if (valueCase_ == 2) {
                return (ChromeApp) value_;
            }
            return ChromeApp.defaultInstance();
        }
        public final void setChromeApp(ChromeApp value) {
            value.getClass();
            value_ = value;
            valueCase_ = 2;
        }
        public final void mergeChromeApp(ChromeApp value) {
            value.getClass();
            if (valueCase_ == 2
                    && value_ != ChromeApp.defaultInstance()) {
                value_ = ChromeApp.newBuilder(
                        (ChromeApp) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 2;
        }
        public final void clearChromeApp() {
            if (valueCase_ == 2) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        public static final int PROGRESS_WEB_APP_FIELD_NUMBER = 3;
        @Override
        public boolean hasProgressiveWebApp() {
            return valueCase_ == 3;
        }
        @Override
        public ProgressiveWebApp getProgressiveWebApp() {
            if (valueCase_ == 3) {
                return (ProgressiveWebApp) value_;
            }
            return ProgressiveWebApp.defaultInstance();
        }
        public final void setProgressiveWebApp(ProgressiveWebApp value) {
            value.getClass();
            value_ = value;
            valueCase_ = 3;
        }
        public final void mergeProgressiveWebApp(ProgressiveWebApp value) {
            value.getClass();
            if (valueCase_ == 3
                    && value_ != ProgressiveWebApp.defaultInstance()) {
                value_ = ProgressiveWebApp.newBuilder(
                        (ProgressiveWebApp) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 3;
        }
        public final void clearProgressiveWebApp() {
            if (valueCase_ == 3) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        public static final int ARC_APP_FIELD_NUMBER = 4;
        @Override
        public boolean hasArcApp() {
            return valueCase_ == 4;
        }
        @Override
        public ArcApp getArcApp() {
            if (valueCase_ == 4) {
                return (ArcApp) value_;
            }
            return ArcApp.getDefaultInstanceForMerge();
        }
        public final void setArcApp(ArcApp value) {
            value.getClass();
            value_ = value;
            valueCase_ = 4;
        }
        public final void mergeArcApp(ArcApp value) {
            value.getClass();
            if (valueCase_ == 4
                    && value_ != ArcApp.getDefaultInstanceForMerge()) {
                value_ = ArcApp.newBuilder(
                        (ArcApp) value_)
                        .mergeFrom(value).buildPartial();
            } else {
                value_ = value;
            }
            valueCase_ = 4;
        }
        public final void clearArcApp() {
            if (valueCase_ == 4) {
                valueCase_ = 0;
                value_ = null;
            }
        }

        public static void setArcAppOf(AppOneOf message, ArcApp value) {
            message.setArcApp(value);
        }

        public static void setBrowserAppWindowOf(AppOneOf message, BrowserAppWindow value) {
            message.setBrowserAppWindow(value);
        }

        public static void setChromeAppOf(AppOneOf message, ChromeApp value) {
            message.setChromeApp(value);
        }

        public static void setProgressiveWebAppOf(AppOneOf message, ProgressiveWebApp value) {
            message.setProgressiveWebApp(value);
        }

        public static void clearAppOf(AppOneOf message) {
            message.clearApp();
        }

        public static void clearArcAppOf(AppOneOf message) {
            message.clearArcApp();
        }

        public static void clearBrowserAppWindowOf(AppOneOf message) {
            message.clearBrowserAppWindow();
        }

        public static void clearChromeAppOf(AppOneOf message) {
            message.clearChromeApp();
        }

        public static void clearProgressiveWebAppOf(AppOneOf message) {
            message.clearProgressiveWebApp();
        }

        public static void mergeArcAppOf(AppOneOf message, ArcApp value) {
            message.mergeArcApp(value);
        }

        public static void mergeBrowserAppWindowOf(AppOneOf message, BrowserAppWindow value) {
            message.mergeBrowserAppWindow(value);
        }

        public static void mergeChromeAppOf(AppOneOf message, ChromeApp value) {
            message.mergeChromeApp(value);
        }

        public static void mergeProgressiveWebAppOf(AppOneOf message, ProgressiveWebApp value) {
            message.mergeProgressiveWebApp(value);
        }

        public static AppOneOf defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static AppOneOf getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AppOneOf> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static AppOneOf parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AppOneOf parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppOneOf parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AppOneOf parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppOneOf parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AppOneOf parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppOneOf parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AppOneOf parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AppOneOf parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AppOneOf parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AppOneOf parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AppOneOf parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppOneOf.Builder newBuilder() {
            return (AppOneOf.Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static AppOneOf.Builder newBuilder(AppOneOf prototype) {
            return (AppOneOf.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AppOneOf, AppOneOf.Builder> implements
                AppOneOfOrBuilder {
            public Builder(BuilderSentinel sentinel) {
                this();
            }

            public Builder() {
                super(AppOneOf.defaultInstanceForBuilder());
            }

            @Override
            public AppCase getAppCase() {
                return ((AppOneOf) super.instance).getAppCase();
            }

            public Builder clearApp() {  copyOnWrite();
                AppOneOf.clearAppOf((AppOneOf) super.instance);
                return this;
            }

            @Override
            public boolean hasBrowserAppWindow() {
                return ((AppOneOf) super.instance).hasBrowserAppWindow();
            }
            @Override
            public BrowserAppWindow getBrowserAppWindow() {
                return ((AppOneOf) super.instance).getBrowserAppWindow();
            }
            public Builder setBrowserAppWindow(BrowserAppWindow value) {  copyOnWrite();
                AppOneOf.setBrowserAppWindowOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder setBrowserAppWindow(BrowserAppWindow.Builder builderForValue) {  copyOnWrite();
                AppOneOf.setBrowserAppWindowOf((AppOneOf) super.instance, builderForValue.build());
                return this;
            }
            public Builder mergeBrowserAppWindow(BrowserAppWindow value) {  copyOnWrite();
                AppOneOf.mergeBrowserAppWindowOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder clearBrowserAppWindow() {  copyOnWrite();
                AppOneOf.clearBrowserAppWindowOf((AppOneOf) super.instance);
                return this;
            }

            @Override
            public boolean hasChromeApp() {
                return ((AppOneOf) super.instance).hasChromeApp();
            }
            @Override
            public ChromeApp getChromeApp() {
                return ((AppOneOf) super.instance).getChromeApp();
            }
            public Builder setChromeApp(ChromeApp value) {  copyOnWrite();
                AppOneOf.setChromeAppOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder setChromeApp(ChromeApp.Builder builderForValue) {  copyOnWrite();
                AppOneOf.setChromeAppOf((AppOneOf) super.instance, builderForValue.build());
                return this;
            }
            public Builder mergeChromeApp(ChromeApp value) {  copyOnWrite();
                AppOneOf.mergeChromeAppOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder clearChromeApp() {  copyOnWrite();
                AppOneOf.clearChromeAppOf((AppOneOf) super.instance);
                return this;
            }

            @Override
            public boolean hasProgressiveWebApp() {
                return ((AppOneOf) super.instance).hasProgressiveWebApp();
            }
            @Override
            public ProgressiveWebApp getProgressiveWebApp() {
                return ((AppOneOf) super.instance).getProgressiveWebApp();
            }
            public Builder setProgressiveWebApp(ProgressiveWebApp value) {  copyOnWrite();
                AppOneOf.setProgressiveWebAppOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder setProgressiveWebApp(ProgressiveWebApp.Builder builderForValue) {  copyOnWrite();
                AppOneOf.setProgressiveWebAppOf((AppOneOf) super.instance, builderForValue.build());
                return this;
            }
            public Builder mergeProgressiveWebApp(ProgressiveWebApp value) {  copyOnWrite();
                AppOneOf.mergeProgressiveWebAppOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder clearProgressiveWebApp() {  copyOnWrite();
                AppOneOf.clearProgressiveWebAppOf((AppOneOf) super.instance);
                return this;
            }

            @Override
            public boolean hasArcApp() {
                return ((AppOneOf) super.instance).hasArcApp();
            }
            @Override
            public ArcApp getArcApp() {
                return ((AppOneOf) super.instance).getArcApp();
            }
            public Builder setArcApp(ArcApp value) {  copyOnWrite();
                AppOneOf.setArcAppOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder setArcApp(ArcApp.Builder builderForValue) {  copyOnWrite();
                AppOneOf.setArcAppOf((AppOneOf) super.instance, builderForValue.build());
                return this;
            }
            public Builder mergeArcApp(ArcApp value) {  copyOnWrite();
                AppOneOf.mergeArcAppOf((AppOneOf) super.instance, value);
                return this;
            }
            public Builder clearArcApp() {  copyOnWrite();
                AppOneOf.clearArcAppOf((AppOneOf) super.instance);
                return this;
            }
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"value_", "valueCase_", BrowserAppWindow.class, ChromeApp.class, ProgressiveWebApp.class, ArcApp.class};
                    String info =
                            "\u0001\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new AppOneOf();
                }
                case NEW_BUILDER: {
                    return new AppOneOf.Builder(null);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AppOneOf> parser = PARSER;
                    if (parser == null) {
                        synchronized (AppOneOf.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<AppOneOf>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(
                    AppOneOf.class, DEFAULT_INSTANCE);
        }
    }

    public interface AppOneOfOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasBrowserAppWindow();
        BrowserAppWindow getBrowserAppWindow();

        boolean hasChromeApp();
        ChromeApp getChromeApp();

        boolean hasProgressiveWebApp();
        ProgressiveWebApp getProgressiveWebApp();

        boolean hasArcApp();
        ArcApp getArcApp();

        public AppOneOf.AppCase getAppCase();
    }

}

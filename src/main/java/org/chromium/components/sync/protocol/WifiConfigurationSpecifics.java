package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Synced Wifi configuration data
 */
public final class WifiConfigurationSpecifics extends GeneratedMessageLite<
    WifiConfigurationSpecifics, WifiConfigurationSpecifics.Builder> implements
    WifiConfigurationSpecificsOrBuilder {
  public WifiConfigurationSpecifics() {
    ssid_ = ByteString.EMPTY;
    bssid_ = ByteString.EMPTY;
    entries_ = emptyProtobufList();
  }

  public enum SecurityType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * Not specified
     * </pre>
     *
     * <code>SECURITY_TYPE_UNSPECIFIED = 0;</code>
     */
    SECURITY_TYPE_UNSPECIFIED(0),
    /**
     * <pre>
     * Not secured
     * </pre>
     *
     * <code>SECURITY_TYPE_NONE = 1;</code>
     */
    SECURITY_TYPE_NONE(1),
    /**
     * <pre>
     * Wired Equivalent Privacy
     * </pre>
     *
     * <code>SECURITY_TYPE_WEP = 2;</code>
     */
    SECURITY_TYPE_WEP(2),
    /**
     * <pre>
     * Pre-shared key
     * </pre>
     *
     * <code>SECURITY_TYPE_PSK = 3;</code>
     */
    SECURITY_TYPE_PSK(3),
    ;

    /**
     * <code>SECURITY_TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int SECURITY_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>SECURITY_TYPE_NONE = 1;</code>
     */
    public static final int SECURITY_TYPE_NONE_VALUE = 1;
    /**
     * <code>SECURITY_TYPE_WEP = 2;</code>
     */
    public static final int SECURITY_TYPE_WEP_VALUE = 2;
    /**
     * <code>SECURITY_TYPE_PSK = 3;</code>
     */
    public static final int SECURITY_TYPE_PSK_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SecurityType valueOf(int value) {
      return forNumber(value);
    }

    public static SecurityType forNumber(int value) {
      switch (value) {
        case 0: return SECURITY_TYPE_UNSPECIFIED;
        case 1: return SECURITY_TYPE_NONE;
        case 2: return SECURITY_TYPE_WEP;
        case 3: return SECURITY_TYPE_PSK;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SecurityType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        SecurityType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SecurityType>() {
            @java.lang.Override
            public SecurityType findValueByNumber(int number) {
              return SecurityType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return SecurityTypeVerifier.INSTANCE;
    }

    public static final class SecurityTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SecurityTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return SecurityType.forNumber(number) != null;
            }
          };

    public final int value;

    private SecurityType(int value) {
      this.value = value;
    }
  }

  public enum AutomaticallyConnectOption
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>AUTOMATICALLY_CONNECT_UNSPECIFIED = 0;</code>
     */
    AUTOMATICALLY_CONNECT_UNSPECIFIED(0),
    /**
     * <code>AUTOMATICALLY_CONNECT_DISABLED = 1;</code>
     */
    AUTOMATICALLY_CONNECT_DISABLED(1),
    /**
     * <code>AUTOMATICALLY_CONNECT_ENABLED = 2;</code>
     */
    AUTOMATICALLY_CONNECT_ENABLED(2),
    ;

    /**
     * <code>AUTOMATICALLY_CONNECT_UNSPECIFIED = 0;</code>
     */
    public static final int AUTOMATICALLY_CONNECT_UNSPECIFIED_VALUE = 0;
    /**
     * <code>AUTOMATICALLY_CONNECT_DISABLED = 1;</code>
     */
    public static final int AUTOMATICALLY_CONNECT_DISABLED_VALUE = 1;
    /**
     * <code>AUTOMATICALLY_CONNECT_ENABLED = 2;</code>
     */
    public static final int AUTOMATICALLY_CONNECT_ENABLED_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static AutomaticallyConnectOption valueOf(int value) {
      return forNumber(value);
    }

    public static AutomaticallyConnectOption forNumber(int value) {
      switch (value) {
        case 0: return AUTOMATICALLY_CONNECT_UNSPECIFIED;
        case 1: return AUTOMATICALLY_CONNECT_DISABLED;
        case 2: return AUTOMATICALLY_CONNECT_ENABLED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<AutomaticallyConnectOption>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        AutomaticallyConnectOption> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<AutomaticallyConnectOption>() {
            @java.lang.Override
            public AutomaticallyConnectOption findValueByNumber(int number) {
              return AutomaticallyConnectOption.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return AutomaticallyConnectOptionVerifier.INSTANCE;
    }

    public static final class AutomaticallyConnectOptionVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new AutomaticallyConnectOptionVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return AutomaticallyConnectOption.forNumber(number) != null;
            }
          };

    public final int value;

    private AutomaticallyConnectOption(int value) {
      this.value = value;
    }
  }

  public enum IsPreferredOption
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>IS_PREFERRED_UNSPECIFIED = 0;</code>
     */
    IS_PREFERRED_UNSPECIFIED(0),
    /**
     * <code>IS_PREFERRED_DISABLED = 1;</code>
     */
    IS_PREFERRED_DISABLED(1),
    /**
     * <code>IS_PREFERRED_ENABLED = 2;</code>
     */
    IS_PREFERRED_ENABLED(2),
    ;

    /**
     * <code>IS_PREFERRED_UNSPECIFIED = 0;</code>
     */
    public static final int IS_PREFERRED_UNSPECIFIED_VALUE = 0;
    /**
     * <code>IS_PREFERRED_DISABLED = 1;</code>
     */
    public static final int IS_PREFERRED_DISABLED_VALUE = 1;
    /**
     * <code>IS_PREFERRED_ENABLED = 2;</code>
     */
    public static final int IS_PREFERRED_ENABLED_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static IsPreferredOption valueOf(int value) {
      return forNumber(value);
    }

    public static IsPreferredOption forNumber(int value) {
      switch (value) {
        case 0: return IS_PREFERRED_UNSPECIFIED;
        case 1: return IS_PREFERRED_DISABLED;
        case 2: return IS_PREFERRED_ENABLED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<IsPreferredOption>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        IsPreferredOption> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<IsPreferredOption>() {
            @java.lang.Override
            public IsPreferredOption findValueByNumber(int number) {
              return IsPreferredOption.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return IsPreferredOptionVerifier.INSTANCE;
    }

    public static final class IsPreferredOptionVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new IsPreferredOptionVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return IsPreferredOption.forNumber(number) != null;
            }
          };

    public final int value;

    private IsPreferredOption(int value) {
      this.value = value;
    }
  }

  public enum MeteredOption
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>METERED_OPTION_UNSPECIFIED = 0;</code>
     */
    METERED_OPTION_UNSPECIFIED(0),
    /**
     * <code>METERED_OPTION_NO = 1;</code>
     */
    METERED_OPTION_NO(1),
    /**
     * <code>METERED_OPTION_YES = 2;</code>
     */
    METERED_OPTION_YES(2),
    /**
     * <code>METERED_OPTION_AUTO = 3;</code>
     */
    METERED_OPTION_AUTO(3),
    ;

    /**
     * <code>METERED_OPTION_UNSPECIFIED = 0;</code>
     */
    public static final int METERED_OPTION_UNSPECIFIED_VALUE = 0;
    /**
     * <code>METERED_OPTION_NO = 1;</code>
     */
    public static final int METERED_OPTION_NO_VALUE = 1;
    /**
     * <code>METERED_OPTION_YES = 2;</code>
     */
    public static final int METERED_OPTION_YES_VALUE = 2;
    /**
     * <code>METERED_OPTION_AUTO = 3;</code>
     */
    public static final int METERED_OPTION_AUTO_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MeteredOption valueOf(int value) {
      return forNumber(value);
    }

    public static MeteredOption forNumber(int value) {
      switch (value) {
        case 0: return METERED_OPTION_UNSPECIFIED;
        case 1: return METERED_OPTION_NO;
        case 2: return METERED_OPTION_YES;
        case 3: return METERED_OPTION_AUTO;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MeteredOption>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        MeteredOption> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MeteredOption>() {
            @java.lang.Override
            public MeteredOption findValueByNumber(int number) {
              return MeteredOption.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return MeteredOptionVerifier.INSTANCE;
    }

    public static final class MeteredOptionVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MeteredOptionVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return MeteredOption.forNumber(number) != null;
            }
          };

    public final int value;

    private MeteredOption(int value) {
      this.value = value;
    }
  }

  public enum DnsOption
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>DNS_OPTION_UNSPECIFIED = 0;</code>
     */
    DNS_OPTION_UNSPECIFIED(0),
    /**
     * <code>DNS_OPTION_DEFAULT_DHCP = 1;</code>
     */
    DNS_OPTION_DEFAULT_DHCP(1),
    /**
     * <code>DNS_OPTION_CUSTOM = 2;</code>
     */
    DNS_OPTION_CUSTOM(2),
    ;

    /**
     * <code>DNS_OPTION_UNSPECIFIED = 0;</code>
     */
    public static final int DNS_OPTION_UNSPECIFIED_VALUE = 0;
    /**
     * <code>DNS_OPTION_DEFAULT_DHCP = 1;</code>
     */
    public static final int DNS_OPTION_DEFAULT_DHCP_VALUE = 1;
    /**
     * <code>DNS_OPTION_CUSTOM = 2;</code>
     */
    public static final int DNS_OPTION_CUSTOM_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static DnsOption valueOf(int value) {
      return forNumber(value);
    }

    public static DnsOption forNumber(int value) {
      switch (value) {
        case 0: return DNS_OPTION_UNSPECIFIED;
        case 1: return DNS_OPTION_DEFAULT_DHCP;
        case 2: return DNS_OPTION_CUSTOM;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DnsOption>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        DnsOption> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DnsOption>() {
            @java.lang.Override
            public DnsOption findValueByNumber(int number) {
              return DnsOption.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DnsOptionVerifier.INSTANCE;
    }

    public static final class DnsOptionVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DnsOptionVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return DnsOption.forNumber(number) != null;
            }
          };

    public final int value;

    private DnsOption(int value) {
      this.value = value;
    }
  }

  public interface ProxyConfigurationOrBuilder extends MessageLiteOrBuilder {

    boolean hasProxyOption();
    ProxyConfiguration.ProxyOption getProxyOption();

    boolean hasUrl();
    java.lang.String getUrl();
    com.google.protobuf.ByteString
        getUrlBytes();

    boolean hasManual();
    ProxyConfiguration.ManualProxyConfiguration getManual();
  }

  public  static final class ProxyConfiguration extends
      GeneratedMessageLite<
          ProxyConfiguration, ProxyConfiguration.Builder> implements
      ProxyConfigurationOrBuilder {
    public ProxyConfiguration() {
      url_ = "";
    }

    public enum ProxyOption
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>PROXY_OPTION_UNSPECIFIED = 0;</code>
       */
      PROXY_OPTION_UNSPECIFIED(0),
      /**
       * <code>PROXY_OPTION_DISABLED = 1;</code>
       */
      PROXY_OPTION_DISABLED(1),
      /**
       * <code>PROXY_OPTION_AUTOMATIC = 2;</code>
       */
      PROXY_OPTION_AUTOMATIC(2),
      /**
       * <code>PROXY_OPTION_AUTODISCOVERY = 3;</code>
       */
      PROXY_OPTION_AUTODISCOVERY(3),
      /**
       * <code>PROXY_OPTION_MANUAL = 4;</code>
       */
      PROXY_OPTION_MANUAL(4),
      ;

      /**
       * <code>PROXY_OPTION_UNSPECIFIED = 0;</code>
       */
      public static final int PROXY_OPTION_UNSPECIFIED_VALUE = 0;
      /**
       * <code>PROXY_OPTION_DISABLED = 1;</code>
       */
      public static final int PROXY_OPTION_DISABLED_VALUE = 1;
      /**
       * <code>PROXY_OPTION_AUTOMATIC = 2;</code>
       */
      public static final int PROXY_OPTION_AUTOMATIC_VALUE = 2;
      /**
       * <code>PROXY_OPTION_AUTODISCOVERY = 3;</code>
       */
      public static final int PROXY_OPTION_AUTODISCOVERY_VALUE = 3;
      /**
       * <code>PROXY_OPTION_MANUAL = 4;</code>
       */
      public static final int PROXY_OPTION_MANUAL_VALUE = 4;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static ProxyOption valueOf(int value) {
        return forNumber(value);
      }

      public static ProxyOption forNumber(int value) {
        switch (value) {
          case 0: return PROXY_OPTION_UNSPECIFIED;
          case 1: return PROXY_OPTION_DISABLED;
          case 2: return PROXY_OPTION_AUTOMATIC;
          case 3: return PROXY_OPTION_AUTODISCOVERY;
          case 4: return PROXY_OPTION_MANUAL;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ProxyOption>
          internalGetValueMap() {
        return internalValueMap;
      }
      public static final com.google.protobuf.Internal.EnumLiteMap<
          ProxyOption> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ProxyOption>() {
              @java.lang.Override
              public ProxyOption findValueByNumber(int number) {
                return ProxyOption.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return ProxyOptionVerifier.INSTANCE;
      }

      public static final class ProxyOptionVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ProxyOptionVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return ProxyOption.forNumber(number) != null;
              }
            };

      public final int value;

      private ProxyOption(int value) {
        this.value = value;
      }
    }

    public interface ManualProxyConfigurationOrBuilder extends MessageLiteOrBuilder {

      boolean hasHost();
      java.lang.String getHost();
      com.google.protobuf.ByteString
          getHostBytes();

      java.util.List<java.lang.String>
          getBypassHostsList();
      int getBypassHostsCount();
      java.lang.String getBypassHost(int index);
      com.google.protobuf.ByteString
          getBypassHostBytes(int index);

      boolean hasPort();
      int getPort();

      boolean hasSecureHost();
      java.lang.String getSecureHost();
      com.google.protobuf.ByteString
          getSecureHostBytes();

      boolean hasSecurePort();
      int getSecurePort();

      boolean hasSocksHost();
      java.lang.String getSocksHost();
      com.google.protobuf.ByteString
          getSocksHostBytes();

      boolean hasSocksPort();
      int getSocksPort();
    }

    public  static final class ManualProxyConfiguration extends
        GeneratedMessageLite<
            ManualProxyConfiguration, ManualProxyConfiguration.Builder> implements
        ManualProxyConfigurationOrBuilder {
      public ManualProxyConfiguration() {
        host_ = "";
        bypassHost_ = emptyProtobufList();
        secureHost_ = "";
        socksHost_ = "";
      }
      public int bitField0_;
      public static final int HOST_FIELD_NUMBER = 1;
      public java.lang.String host_;
      @java.lang.Override
      public boolean hasHost() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @java.lang.Override
      public java.lang.String getHost() {
        return host_;
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getHostBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(host_);
      }
      public final void setHost(
          java.lang.String value) {
        value.getClass();
  bitField0_ |= 0x00000001;
        host_ = value;
      }
      @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
      public final void clearHost() {
        bitField0_ = (bitField0_ & ~0x00000001);
        host_ = getDefaultInstance().getHost();
      }
      public final void setHostBytes(
          com.google.protobuf.ByteString value) {
        host_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
      }

      public static final int BYPASS_HOST_FIELD_NUMBER = 7;
      public com.google.protobuf.Internal.ProtobufList<java.lang.String> bypassHost_;
      @java.lang.Override
      public java.util.List<java.lang.String>
          getBypassHostsList() {
        return bypassHost_;
      }
      @java.lang.Override
      public int getBypassHostsCount() {
        return bypassHost_.size();
      }
      @java.lang.Override
      public java.lang.String getBypassHost(int index) {
        return bypassHost_.get(index);
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBypassHostBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
            bypassHost_.get(index));
      }
      public final void ensureBypassHostIsMutable() {
        com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = bypassHost_;
        if (!tmp.isModifiable()) {
          bypassHost_ =
              GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      public final void setBypassHost(
          int index, java.lang.String value) {
        value.getClass();
  ensureBypassHostIsMutable();
        bypassHost_.set(index, value);
      }
      public final void addBypassHost(
          java.lang.String value) {
        value.getClass();
  ensureBypassHostIsMutable();
        bypassHost_.add(value);
      }
      public final void addAllBypassHosts(
          java.lang.Iterable<java.lang.String> values) {
        ensureBypassHostIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, bypassHost_);
      }
      public final void clearBypassHosts() {
        bypassHost_ = emptyProtobufList();
      }
      public final void addBypassHostBytes(
          com.google.protobuf.ByteString value) {
        ensureBypassHostIsMutable();
        bypassHost_.add(value.toStringUtf8());
      }

      public static final int PORT_FIELD_NUMBER = 2;
      public int port_;
      @java.lang.Override
      public boolean hasPort() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @java.lang.Override
      public int getPort() {
        return port_;
      }
      public final void setPort(int value) {
        bitField0_ |= 0x00000002;
        port_ = value;
      }
      @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
      public final void clearPort() {
        bitField0_ = (bitField0_ & ~0x00000002);
        port_ = 0;
      }

      public static final int SECURE_HOST_FIELD_NUMBER = 3;
      public java.lang.String secureHost_;
      @java.lang.Override
      public boolean hasSecureHost() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @java.lang.Override
      public java.lang.String getSecureHost() {
        return secureHost_;
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSecureHostBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(secureHost_);
      }
      public final void setSecureHost(
          java.lang.String value) {
        value.getClass();
  bitField0_ |= 0x00000004;
        secureHost_ = value;
      }
      @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
      public final void clearSecureHost() {
        bitField0_ = (bitField0_ & ~0x00000004);
        secureHost_ = getDefaultInstance().getSecureHost();
      }
      public final void setSecureHostBytes(
          com.google.protobuf.ByteString value) {
        secureHost_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
      }

      public static final int SECURE_PORT_FIELD_NUMBER = 4;
      public int securePort_;
      @java.lang.Override
      public boolean hasSecurePort() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      @java.lang.Override
      public int getSecurePort() {
        return securePort_;
      }
      public final void setSecurePort(int value) {
        bitField0_ |= 0x00000008;
        securePort_ = value;
      }
      @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
      public final void clearSecurePort() {
        bitField0_ = (bitField0_ & ~0x00000008);
        securePort_ = 0;
      }

      public static final int SOCKS_HOST_FIELD_NUMBER = 5;
      public java.lang.String socksHost_;
      @java.lang.Override
      public boolean hasSocksHost() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      @java.lang.Override
      public java.lang.String getSocksHost() {
        return socksHost_;
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSocksHostBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(socksHost_);
      }
      public final void setSocksHost(
          java.lang.String value) {
        value.getClass();
  bitField0_ |= 0x00000010;
        socksHost_ = value;
      }
      @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
      public final void clearSocksHost() {
        bitField0_ = (bitField0_ & ~0x00000010);
        socksHost_ = getDefaultInstance().getSocksHost();
      }
      public final void setSocksHostBytes(
          com.google.protobuf.ByteString value) {
        socksHost_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
      }

      public static final int SOCKS_PORT_FIELD_NUMBER = 6;
      public int socksPort_;
      @java.lang.Override
      public boolean hasSocksPort() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      @java.lang.Override
      public int getSocksPort() {
        return socksPort_;
      }
      public final void setSocksPort(int value) {
        bitField0_ |= 0x00000020;
        socksPort_ = value;
      }
      @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
      public final void clearSocksPort() {
        bitField0_ = (bitField0_ & ~0x00000020);
        socksPort_ = 0;
      }

      public static ManualProxyConfiguration parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static ManualProxyConfiguration parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ManualProxyConfiguration parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static ManualProxyConfiguration parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ManualProxyConfiguration parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static ManualProxyConfiguration parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ManualProxyConfiguration parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static ManualProxyConfiguration parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ManualProxyConfiguration parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static ManualProxyConfiguration parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ManualProxyConfiguration parseFrom(
          CodedInputStream input)
          throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static ManualProxyConfiguration parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(ManualProxyConfiguration prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            ManualProxyConfiguration, Builder> implements
          ManualProxyConfigurationOrBuilder {
        public Builder() {
          super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public boolean hasHost() {
          return instance.hasHost();
        }
        @java.lang.Override
        public java.lang.String getHost() {
          return instance.getHost();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
            getHostBytes() {
          return instance.getHostBytes();
        }
        public Builder setHost(
            java.lang.String value) {
          copyOnWrite();
          instance.setHost(value);
          return this;
        }
        public Builder clearHost() {
          copyOnWrite();
          instance.clearHost();
          return this;
        }
        public Builder setHostBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setHostBytes(value);
          return this;
        }

        @java.lang.Override
        public java.util.List<java.lang.String>
            getBypassHostsList() {
          return java.util.Collections.unmodifiableList(
              instance.getBypassHostsList());
        }
        @java.lang.Override
        public int getBypassHostsCount() {
          return instance.getBypassHostsCount();
        }
        @java.lang.Override
        public java.lang.String getBypassHost(int index) {
          return instance.getBypassHost(index);
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
            getBypassHostBytes(int index) {
          return instance.getBypassHostBytes(index);
        }
        public Builder setBypassHost(
            int index, java.lang.String value) {
          copyOnWrite();
          instance.setBypassHost(index, value);
          return this;
        }
        public Builder addBypassHost(
            java.lang.String value) {
          copyOnWrite();
          instance.addBypassHost(value);
          return this;
        }
        public Builder addAllBypassHosts(
            java.lang.Iterable<java.lang.String> values) {
          copyOnWrite();
          instance.addAllBypassHosts(values);
          return this;
        }
        public Builder clearBypassHosts() {
          copyOnWrite();
          instance.clearBypassHosts();
          return this;
        }
        public Builder addBypassHostBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.addBypassHostBytes(value);
          return this;
        }

        @java.lang.Override
        public boolean hasPort() {
          return instance.hasPort();
        }
        @java.lang.Override
        public int getPort() {
          return instance.getPort();
        }
        public Builder setPort(int value) {
          copyOnWrite();
          instance.setPort(value);
          return this;
        }
        public Builder clearPort() {
          copyOnWrite();
          instance.clearPort();
          return this;
        }

        @java.lang.Override
        public boolean hasSecureHost() {
          return instance.hasSecureHost();
        }
        @java.lang.Override
        public java.lang.String getSecureHost() {
          return instance.getSecureHost();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
            getSecureHostBytes() {
          return instance.getSecureHostBytes();
        }
        public Builder setSecureHost(
            java.lang.String value) {
          copyOnWrite();
          instance.setSecureHost(value);
          return this;
        }
        public Builder clearSecureHost() {
          copyOnWrite();
          instance.clearSecureHost();
          return this;
        }
        public Builder setSecureHostBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setSecureHostBytes(value);
          return this;
        }

        @java.lang.Override
        public boolean hasSecurePort() {
          return instance.hasSecurePort();
        }
        @java.lang.Override
        public int getSecurePort() {
          return instance.getSecurePort();
        }
        public Builder setSecurePort(int value) {
          copyOnWrite();
          instance.setSecurePort(value);
          return this;
        }
        public Builder clearSecurePort() {
          copyOnWrite();
          instance.clearSecurePort();
          return this;
        }

        @java.lang.Override
        public boolean hasSocksHost() {
          return instance.hasSocksHost();
        }
        @java.lang.Override
        public java.lang.String getSocksHost() {
          return instance.getSocksHost();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
            getSocksHostBytes() {
          return instance.getSocksHostBytes();
        }
        public Builder setSocksHost(
            java.lang.String value) {
          copyOnWrite();
          instance.setSocksHost(value);
          return this;
        }
        public Builder clearSocksHost() {
          copyOnWrite();
          instance.clearSocksHost();
          return this;
        }
        public Builder setSocksHostBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setSocksHostBytes(value);
          return this;
        }

        @java.lang.Override
        public boolean hasSocksPort() {
          return instance.hasSocksPort();
        }
        @java.lang.Override
        public int getSocksPort() {
          return instance.getSocksPort();
        }
        public Builder setSocksPort(int value) {
          copyOnWrite();
          instance.setSocksPort(value);
          return this;
        }
        public Builder clearSocksPort() {
          copyOnWrite();
          instance.clearSocksPort();
          return this;
        }
      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      public final java.lang.Object dynamicMethod(
          MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new Object[]{"bitField0_", "host_", "port_", "secureHost_", "securePort_", "socksHost_", "socksPort_", "bypassHost_"};
            java.lang.String info = "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1008\u0004\u0006\u1004\u0005\u0007\u001a";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case NEW_MUTABLE_INSTANCE: {
            return new ManualProxyConfiguration();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER:
          {
            com.google.protobuf.Parser<ManualProxyConfiguration> parser = PARSER;
            if (parser == null) {
              synchronized (ManualProxyConfiguration.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<ManualProxyConfiguration>(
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


      public static final ManualProxyConfiguration DEFAULT_INSTANCE;
      static {
        ManualProxyConfiguration defaultInstance = new ManualProxyConfiguration();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          ManualProxyConfiguration.class, defaultInstance);
      }

      public static ManualProxyConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static volatile com.google.protobuf.Parser<ManualProxyConfiguration> PARSER;

      public static com.google.protobuf.Parser<ManualProxyConfiguration> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public int bitField0_;
    public static final int PROXY_OPTION_FIELD_NUMBER = 1;
    public int proxyOption_;
    @java.lang.Override
    public boolean hasProxyOption() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public ProxyOption getProxyOption() {
      ProxyOption result = ProxyOption.forNumber(proxyOption_);
      return result == null ? ProxyOption.PROXY_OPTION_UNSPECIFIED : result;
    }
    public final void setProxyOption(ProxyOption value) {
      proxyOption_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
    public final void clearProxyOption() {
      bitField0_ = (bitField0_ & ~0x00000001);
      proxyOption_ = 0;
    }

    public static final int URL_FIELD_NUMBER = 2;
    public java.lang.String url_;
    @java.lang.Override
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public java.lang.String getUrl() {
      return url_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    public final void setUrl(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      url_ = value;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
    public final void clearUrl() {
      bitField0_ = (bitField0_ & ~0x00000002);
      url_ = getDefaultInstance().getUrl();
    }
    public final void setUrlBytes(
        com.google.protobuf.ByteString value) {
      url_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int MANUAL_FIELD_NUMBER = 3;
    public ManualProxyConfiguration manual_;
    @java.lang.Override
    public boolean hasManual() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public ManualProxyConfiguration getManual() {
      return manual_ == null ? ManualProxyConfiguration.getDefaultInstance() : manual_;
    }
    public final void setManual(
        ManualProxyConfiguration value) {
      value.getClass();
  manual_ = value;
      bitField0_ |= 0x00000004;
    }
    public final void mergeManual(ManualProxyConfiguration value) {
      value.getClass();
  ManualProxyConfiguration manual = manual_;
      if (manual != null &&
          manual != ManualProxyConfiguration.getDefaultInstance()) {
        manual =
          ManualProxyConfiguration.newBuilder(manual)
                  .mergeFrom(value)
              .buildPartial();
      } else {
        manual = value;
      }
      manual_ = manual;
      bitField0_ |= 0x00000004;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
    public final void clearManual() {
      manual_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static ProxyConfiguration parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProxyConfiguration parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProxyConfiguration parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProxyConfiguration parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProxyConfiguration parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProxyConfiguration parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProxyConfiguration parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProxyConfiguration parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProxyConfiguration parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProxyConfiguration parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProxyConfiguration parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProxyConfiguration parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ProxyConfiguration prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ProxyConfiguration, Builder> implements
        ProxyConfigurationOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasProxyOption() {
        return instance.hasProxyOption();
      }
      @java.lang.Override
      public ProxyOption getProxyOption() {
        return instance.getProxyOption();
      }
      public Builder setProxyOption(ProxyOption value) {
        copyOnWrite();
        instance.setProxyOption(value);
        return this;
      }
      public Builder clearProxyOption() {
        copyOnWrite();
        instance.clearProxyOption();
        return this;
      }

      @java.lang.Override
      public boolean hasUrl() {
        return instance.hasUrl();
      }
      @java.lang.Override
      public java.lang.String getUrl() {
        return instance.getUrl();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      public Builder setUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasManual() {
        return instance.hasManual();
      }
      @java.lang.Override
      public ManualProxyConfiguration getManual() {
        return instance.getManual();
      }
      public Builder setManual(ManualProxyConfiguration value) {
        copyOnWrite();
        instance.setManual(value);
        return this;
        }
      public Builder setManual(
          ManualProxyConfiguration.Builder builderForValue) {
        copyOnWrite();
        instance.setManual(builderForValue.build());
        return this;
      }
      public Builder mergeManual(ManualProxyConfiguration value) {
        copyOnWrite();
        instance.mergeManual(value);
        return this;
      }
      public Builder clearManual() {
        copyOnWrite();
        instance.clearManual();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new Object[]{"bitField0_", "proxyOption_", ProxyOption.internalGetVerifier(), "url_", "manual_"};
          java.lang.String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1008\u0001\u0003\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case NEW_MUTABLE_INSTANCE: {
          return new ProxyConfiguration();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER:
        {
          com.google.protobuf.Parser<ProxyConfiguration> parser = PARSER;
          if (parser == null) {
            synchronized (ProxyConfiguration.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ProxyConfiguration>(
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


    public static final ProxyConfiguration DEFAULT_INSTANCE;
    static {
      ProxyConfiguration defaultInstance = new ProxyConfiguration();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ProxyConfiguration.class, defaultInstance);
    }

    public static ProxyConfiguration getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<ProxyConfiguration> PARSER;

    public static com.google.protobuf.Parser<ProxyConfiguration> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public int bitField0_;
  public static final int SSID_FIELD_NUMBER = 1;
  public com.google.protobuf.ByteString ssid_;
  @java.lang.Override
  public boolean hasSsid() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getSsid() {
    return ssid_;
  }
  public final void setSsid(com.google.protobuf.ByteString value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    ssid_ = value;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
  public final void clearSsid() {
    bitField0_ = (bitField0_ & ~0x00000001);
    ssid_ = getDefaultInstance().getSsid();
  }

  public static final int BSSID_FIELD_NUMBER = 3;
  public com.google.protobuf.ByteString bssid_;
  @java.lang.Override
  public boolean hasBssid() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getBssid() {
    return bssid_;
  }
  public final void setBssid(com.google.protobuf.ByteString value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    bssid_ = value;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
  public final void clearBssid() {
    bitField0_ = (bitField0_ & ~0x00000004);
    bssid_ = getDefaultInstance().getBssid();
  }

  public static final int SECURITY_TYPE_FIELD_NUMBER = 2;
  public int securityType_;
  @java.lang.Override
  public boolean hasSecurityType() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public SecurityType getSecurityType() {
    SecurityType result = SecurityType.forNumber(securityType_);
    return result == null ? SecurityType.SECURITY_TYPE_UNSPECIFIED : result;
  }
  public final void setSecurityType(SecurityType value) {
    securityType_ = value.getNumber();
    bitField0_ |= 0x00000002;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
  public final void clearSecurityType() {
    bitField0_ = (bitField0_ & ~0x00000002);
    securityType_ = 0;
  }

  public static final int AUTOMATICALLY_CONNECT_FIELD_NUMBER = 4;
  public int automaticallyConnect_;
  @java.lang.Override
  public boolean hasAutomaticallyConnect() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public AutomaticallyConnectOption getAutomaticallyConnect() {
    AutomaticallyConnectOption result = AutomaticallyConnectOption.forNumber(automaticallyConnect_);
    return result == null ? AutomaticallyConnectOption.AUTOMATICALLY_CONNECT_UNSPECIFIED : result;
  }
  public final void setAutomaticallyConnect(AutomaticallyConnectOption value) {
    automaticallyConnect_ = value.getNumber();
    bitField0_ |= 0x00000008;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
  public final void clearAutomaticallyConnect() {
    bitField0_ = (bitField0_ & ~0x00000008);
    automaticallyConnect_ = 0;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 9;
  public long timestamp_;
  @java.lang.Override
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  @java.lang.Override
  public long getTimestamp() {
    return timestamp_;
  }
  public final void setTimestamp(long value) {
    bitField0_ |= 0x00000100;
    timestamp_ = value;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
  public final void clearTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000100);
    timestamp_ = 0L;
  }

  public static final int PROXY_CONFIGURATION_FIELD_NUMBER = 7;
  public ProxyConfiguration proxyConfiguration_;
  @java.lang.Override
  public boolean hasProxyConfiguration() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @java.lang.Override
  public ProxyConfiguration getProxyConfiguration() {
    return proxyConfiguration_ == null ? ProxyConfiguration.getDefaultInstance() : proxyConfiguration_;
  }
  public final void setProxyConfiguration(
      ProxyConfiguration value) {
    value.getClass();
  proxyConfiguration_ = value;
    bitField0_ |= 0x00000040;
  }
  public final void mergeProxyConfiguration(ProxyConfiguration value) {
    value.getClass();
  ProxyConfiguration proxyConfiguration = proxyConfiguration_;
    if (proxyConfiguration != null &&
        proxyConfiguration != ProxyConfiguration.getDefaultInstance()) {
      proxyConfiguration =
        ProxyConfiguration.newBuilder(proxyConfiguration)
                .mergeFrom(value)
            .buildPartial();
    } else {
      proxyConfiguration = value;
    }
    proxyConfiguration_ = proxyConfiguration;
    bitField0_ |= 0x00000040;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
  public final void clearProxyConfiguration() {
    proxyConfiguration_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }

  public static final int METERED_FIELD_NUMBER = 6;
  public int metered_;
  @java.lang.Override
  public boolean hasMetered() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @java.lang.Override
  public MeteredOption getMetered() {
    MeteredOption result = MeteredOption.forNumber(metered_);
    return result == null ? MeteredOption.METERED_OPTION_UNSPECIFIED : result;
  }
  public final void setMetered(MeteredOption value) {
    metered_ = value.getNumber();
    bitField0_ |= 0x00000020;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
  public final void clearMetered() {
    bitField0_ = (bitField0_ & ~0x00000020);
    metered_ = 0;
  }

  public static final int IS_PREFERRED_FIELD_NUMBER = 5;
  public int isPreferred_;
  @java.lang.Override
  public boolean hasIsPreferred() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @java.lang.Override
  public IsPreferredOption getIsPreferred() {
    IsPreferredOption result = IsPreferredOption.forNumber(isPreferred_);
    return result == null ? IsPreferredOption.IS_PREFERRED_UNSPECIFIED : result;
  }
  public final void setIsPreferred(IsPreferredOption value) {
    isPreferred_ = value.getNumber();
    bitField0_ |= 0x00000010;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
  private void clearIsPreferred() {
    bitField0_ = (bitField0_ & ~0x00000010);
    isPreferred_ = 0;
  }

  public static final int DNS_FIELD_NUMBER = 10;
  public int dns_;
  @java.lang.Override
  public boolean hasDns() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  @java.lang.Override
  public DnsOption getDns() {
    DnsOption result = DnsOption.forNumber(dns_);
    return result == null ? DnsOption.DNS_OPTION_UNSPECIFIED : result;
  }
  public final void setDns(DnsOption value) {
    dns_ = value.getNumber();
    bitField0_ |= 0x00000080;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality", "StringEquality"})
  public final void clearDns() {
    bitField0_ = (bitField0_ & ~0x00000080);
    dns_ = 0;
  }

  public static final int ENTRIES_FIELD_NUMBER = 8;
  public com.google.protobuf.Internal.ProtobufList<java.lang.String> entries_;
  @java.lang.Override
  public java.util.List<java.lang.String>
      getEntriesList() {
    return entries_;
  }
  @java.lang.Override
  public int getEntriesCount() {
    return entries_.size();
  }
  @java.lang.Override
  public java.lang.String getEntries(int index) {
    return entries_.get(index);
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEntriesBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        entries_.get(index));
  }
  public final void ensureEntriesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = entries_;
    if (!tmp.isModifiable()) {
      entries_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  public final void setEntries(
      int index, java.lang.String value) {
    value.getClass();
  ensureEntriesIsMutable();
    entries_.set(index, value);
  }
  public final void addEntries(
      java.lang.String value) {
    value.getClass();
  ensureEntriesIsMutable();
    entries_.add(value);
  }
  public final void addAllEntries(
      java.lang.Iterable<java.lang.String> values) {
    ensureEntriesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, entries_);
  }
  public final void clearEntries() {
    entries_ = emptyProtobufList();
  }
  public final void addEntriesBytes(
      com.google.protobuf.ByteString value) {
    ensureEntriesIsMutable();
    entries_.add(value.toStringUtf8());
  }

  public static WifiConfigurationSpecifics parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WifiConfigurationSpecifics parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WifiConfigurationSpecifics parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WifiConfigurationSpecifics parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WifiConfigurationSpecifics parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WifiConfigurationSpecifics parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WifiConfigurationSpecifics parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WifiConfigurationSpecifics parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WifiConfigurationSpecifics parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static WifiConfigurationSpecifics parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WifiConfigurationSpecifics parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static WifiConfigurationSpecifics parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(WifiConfigurationSpecifics prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WifiConfigurationSpecifics, Builder> implements
      WifiConfigurationSpecificsOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasSsid() {
      return instance.hasSsid();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getSsid() {
      return instance.getSsid();
    }
    public Builder setSsid(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSsid(value);
      return this;
    }
    public Builder clearSsid() {
      copyOnWrite();
      instance.clearSsid();
      return this;
    }

    @java.lang.Override
    public boolean hasBssid() {
      return instance.hasBssid();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getBssid() {
      return instance.getBssid();
    }
    public Builder setBssid(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBssid(value);
      return this;
    }
    public Builder clearBssid() {
      copyOnWrite();
      instance.clearBssid();
      return this;
    }

    @java.lang.Override
    public boolean hasSecurityType() {
      return instance.hasSecurityType();
    }
    @java.lang.Override
    public SecurityType getSecurityType() {
      return instance.getSecurityType();
    }
    public Builder setSecurityType(SecurityType value) {
      copyOnWrite();
      instance.setSecurityType(value);
      return this;
    }
    public Builder clearSecurityType() {
      copyOnWrite();
      instance.clearSecurityType();
      return this;
    }

    @java.lang.Override
    public boolean hasAutomaticallyConnect() {
      return instance.hasAutomaticallyConnect();
    }
    @java.lang.Override
    public AutomaticallyConnectOption getAutomaticallyConnect() {
      return instance.getAutomaticallyConnect();
    }
    public Builder setAutomaticallyConnect(AutomaticallyConnectOption value) {
      copyOnWrite();
      instance.setAutomaticallyConnect(value);
      return this;
    }
    public Builder clearAutomaticallyConnect() {
      copyOnWrite();
      instance.clearAutomaticallyConnect();
      return this;
    }

    @java.lang.Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }
    @java.lang.Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }
    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    @java.lang.Override
    public boolean hasProxyConfiguration() {
      return instance.hasProxyConfiguration();
    }
    @java.lang.Override
    public ProxyConfiguration getProxyConfiguration() {
      return instance.getProxyConfiguration();
    }
    public Builder setProxyConfiguration(ProxyConfiguration value) {
      copyOnWrite();
      instance.setProxyConfiguration(value);
      return this;
      }
    public Builder setProxyConfiguration(
        ProxyConfiguration.Builder builderForValue) {
      copyOnWrite();
      instance.setProxyConfiguration(builderForValue.build());
      return this;
    }
    public Builder mergeProxyConfiguration(ProxyConfiguration value) {
      copyOnWrite();
      instance.mergeProxyConfiguration(value);
      return this;
    }
    public Builder clearProxyConfiguration() {
      copyOnWrite();
      instance.clearProxyConfiguration();
      return this;
    }

    @java.lang.Override
    public boolean hasMetered() {
      return instance.hasMetered();
    }
    @java.lang.Override
    public MeteredOption getMetered() {
      return instance.getMetered();
    }
    public Builder setMetered(MeteredOption value) {
      copyOnWrite();
      instance.setMetered(value);
      return this;
    }
    public Builder clearMetered() {
      copyOnWrite();
      instance.clearMetered();
      return this;
    }

    @java.lang.Override
    public boolean hasIsPreferred() {
      return instance.hasIsPreferred();
    }
    @java.lang.Override
    public IsPreferredOption getIsPreferred() {
      return instance.getIsPreferred();
    }
    public Builder setIsPreferred(IsPreferredOption value) {
      copyOnWrite();
      instance.setIsPreferred(value);
      return this;
    }
    public Builder clearIsPreferred() {
      copyOnWrite();
      instance.clearIsPreferred();
      return this;
    }

    @java.lang.Override
    public boolean hasDns() {
      return instance.hasDns();
    }
    @java.lang.Override
    public DnsOption getDns() {
      return instance.getDns();
    }
    public Builder setDns(DnsOption value) {
      copyOnWrite();
      instance.setDns(value);
      return this;
    }
    public Builder clearDns() {
      copyOnWrite();
      instance.clearDns();
      return this;
    }

    @java.lang.Override
    public java.util.List<java.lang.String>
        getEntriesList() {
      return java.util.Collections.unmodifiableList(
          instance.getEntriesList());
    }
    @java.lang.Override
    public int getEntriesCount() {
      return instance.getEntriesCount();
    }
    @java.lang.Override
    public java.lang.String getEntries(int index) {
      return instance.getEntries(index);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEntriesBytes(int index) {
      return instance.getEntriesBytes(index);
    }
    public Builder setEntries(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setEntries(index, value);
      return this;
    }
    public Builder addEntries(
        java.lang.String value) {
      copyOnWrite();
      instance.addEntries(value);
      return this;
    }
    public Builder addAllEntries(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllEntries(values);
      return this;
    }
    public Builder clearEntries() {
      copyOnWrite();
      instance.clearEntries();
      return this;
    }
    public Builder addEntriesBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addEntriesBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new Object[]{"bitField0_", "ssid_", "securityType_", SecurityType.internalGetVerifier(), "bssid_", "automaticallyConnect_", AutomaticallyConnectOption.internalGetVerifier(), "isPreferred_", IsPreferredOption.internalGetVerifier(), "metered_", MeteredOption.internalGetVerifier(), "proxyConfiguration_", "entries_", "timestamp_", "dns_", DnsOption.internalGetVerifier()};
        java.lang.String info = "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0001\u0000\u0001\u100a\u0000\u0002\u180c\u0001\u0003\u100a\u0002\u0004\u180c\u0003\u0005\u180c\u0004\u0006\u180c\u0005\u0007\u1009\u0006\u0008\u001a\u0009\u1002\u0008\n\u180c\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new WifiConfigurationSpecifics();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER:
      {
        com.google.protobuf.Parser<WifiConfigurationSpecifics> parser = PARSER;
        if (parser == null) {
          synchronized (WifiConfigurationSpecifics.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<WifiConfigurationSpecifics>(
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


  public static final WifiConfigurationSpecifics DEFAULT_INSTANCE;
  static {
    WifiConfigurationSpecifics defaultInstance = new WifiConfigurationSpecifics();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      WifiConfigurationSpecifics.class, defaultInstance);
  }

  public static WifiConfigurationSpecifics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<WifiConfigurationSpecifics> PARSER;

  public static com.google.protobuf.Parser<WifiConfigurationSpecifics> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

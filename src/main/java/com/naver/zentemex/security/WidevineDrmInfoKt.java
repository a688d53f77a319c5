/*
 * Queries the device's Widevine module through android.media.MediaDrm and gathers the properties
 * it reports into a WidevineDrmInfo. queryWidevineDrmInfo checks support, creates a MediaDrm,
 * opens and closes one session, has readDrmInfo read each property through getPropertyString or
 * getPropertyBase64, then releases the MediaDrm. Each property read swallows its own failure and
 * substitutes a default, so one unreadable property does not stop the rest. Null comes back only
 * for an unsupported scheme or a failed MediaDrm construction.
 */
package com.naver.zentemex.security;

import android.media.MediaDrm;
import android.util.Base64;

import com.naver.zentemex.ProtectionSystem;

import java.util.UUID;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class WidevineDrmInfoKt
{
/**
 * Parsed once when the class loads. It is used both for the support check and to construct the
 * MediaDrm.
 */
@NotNull
public static final UUID widevineUuid = UUID.fromString(ProtectionSystem.WIDEVINE.getUuid());

public static final WidevineDrmInfo getWidevineDrmInfo()
{
  return queryWidevineDrmInfo();
}

public static final WidevineDrmInfo readDrmInfo(MediaDrm drm)
{
  // Each text property falls back to "<unknown>" when reading it throws.
  String vendor = getPropertyStringWithDefault$default("vendor", drm, null, 2, null);
  String version = getPropertyStringWithDefault$default("version", drm, null, 2, null);
  String description = getPropertyStringWithDefault$default("description", drm, null, 2, null);
  String algorithms = getPropertyStringWithDefault$default("algorithms", drm, null, 2, null);
  String securityLevel = getPropertyStringWithDefault$default("securityLevel", drm, null, 2, null);
  String systemId = getPropertyStringWithDefault$default("systemId", drm, null, 2, null);
  String privacyMode = getPropertyStringWithDefault$default("privacyMode", drm, null, 2, null);
  String sessionSharing = getPropertyStringWithDefault$default("sessionSharing", drm, null, 2, null);
  String usageReportingSupport = getPropertyStringWithDefault$default("usageReportingSupport", drm, null, 2, null);
  String appId = getPropertyStringWithDefault$default("appId", drm, null, 2, null);
  String origin = getPropertyStringWithDefault$default("origin", drm, null, 2, null);
  String hdcpLevel = getPropertyStringWithDefault$default("hdcpLevel", drm, null, 2, null);
  String maxHdcpLevel = getPropertyStringWithDefault$default("maxHdcpLevel", drm, null, 2, null);
  // Session counts default to "0" on a failed read, and any text that is not a decimal integer
  // also becomes 0. For example, "16" gives 16, while "abc" gives 0.
  String maxNumberOfSessions = getPropertyString("maxNumberOfSessions", drm, "0");
  Integer maxSessions = StringsKt.toIntOrNull(maxNumberOfSessions);
  int maxSessionCount = 0;
  String numberOfOpenSessions = getPropertyString("numberOfOpenSessions", drm, "0");
  // Byte-array properties are Base64 encoded and fall back to "<unknown>" on failure.
  String deviceUniqueId = getPropertyBase64WithDefault$default("deviceUniqueId", drm, null, 2, null);
  String provisioningUniqueId = getPropertyBase64WithDefault$default("provisioningUniqueId", drm, null, 2, null);
  String serviceCertificate = getPropertyBase64WithDefault$default("serviceCertificate", drm, null, 2, null);
  if (maxSessions != null) {
    maxSessionCount = maxSessions.intValue();
  }
  Integer openSessions = StringsKt.toIntOrNull(numberOfOpenSessions);
  int openSessionCount;
  if (openSessions != null) {
    openSessionCount = openSessions.intValue();
  } else {
    openSessionCount = 0;
  }
  return new WidevineDrmInfo(vendor, version, description, algorithms, parseSecurityLevel(securityLevel), systemId, privacyMode, sessionSharing, usageReportingSupport, appId, origin, hdcpLevel, maxHdcpLevel, maxSessionCount, openSessionCount, deviceUniqueId, provisioningUniqueId, serviceCertificate);
}

public static final String getPropertyBase64(String key, MediaDrm drm, String defaultValue)
{
  Object result;
  try
  {
    // Flag 2 is Base64.NO_WRAP, so the encoded text contains no line breaks.
    result = Base64.encodeToString(drm.getPropertyByteArray(key), 2);
  }
  catch (Throwable e)
  {
    result = e;
  }
  // Any Throwable from the read or the encode yields defaultValue instead of propagating.
  return (String)(!(result instanceof Throwable) ? result : defaultValue);
}

public static final String getPropertyString(String key, MediaDrm drm, String defaultValue)
{
  Object result;
  try
  {
    result = drm.getPropertyString(key);
  }
  catch (Throwable e)
  {
    result = e;
  }
  return (String)(!(result instanceof Throwable) ? result : defaultValue);
}

public static final int parseSecurityLevel(String securityLevel)
{
  // Maps the exact strings L1, L2 and L3 to 1, 2 and 3. Anything else, including "<unknown>",
  // gives -1.
  switch (securityLevel)
  {
  case "L1": 
    return 1;
  case "L2": 
    return 2;
  case "L3": 
    return 3;
  default: 
    break;
  }
  return -1;
}

public static final WidevineDrmInfo queryWidevineDrmInfo()
{
  UUID uuid = widevineUuid;
  // Returns null without creating a MediaDrm when the device does not support the Widevine scheme.
  if (!MediaDrm.isCryptoSchemeSupported(uuid))
  {
    return null;
  }
  Object result;
  try
  {
    // A constructor failure is captured rather than thrown, and it also leads to a null result.
    result = new MediaDrm(uuid);
  }
  catch (Throwable e)
  {
    result = e;
  }
  MediaDrm drm = (MediaDrm)(result instanceof Throwable ? null : result);
  if (drm == null)
  {
    return null;
  }
  // open and close one session before reading the properties; failures are ignored
  try
  {
    drm.closeSession(drm.openSession());
  }
  catch (Throwable e)
  {
    // ignored
  }
  try
  {
    // release runs in finally, so the MediaDrm is freed even if reading a property throws.
    return readDrmInfo(drm);
  }
  finally
  {
    drm.release();
  }
}

    public static /* synthetic */ String getPropertyStringWithDefault$default(String key, MediaDrm drm, String defaultValue, int mask, Object ignored)
{
  // When bit 0x2 of mask is set, defaultValue is replaced with "<unknown>". Every call in
  // readDrmInfo sets that bit.
  return getPropertyString(key, drm, (mask & 0x2) != 0 ? "<unknown>" : defaultValue);
}

    public static /* synthetic */ String getPropertyBase64WithDefault$default(String key, MediaDrm drm, String defaultValue, int mask, Object ignored)
{
  // Applies the same mask rule as the string variant, for the Base64-encoded byte-array
  // properties.
  return getPropertyBase64(key, drm, (mask & 0x2) != 0 ? "<unknown>" : defaultValue);
}
}

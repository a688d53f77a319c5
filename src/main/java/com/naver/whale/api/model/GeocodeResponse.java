/*
 * Geocoding response with a status and an array of results, each carrying a map of named areas and
 * a code. getRegionCode and getRegionString both read only the first result; the first throws when
 * there is no result, the second returns an empty string instead.
 */
package com.naver.whale.api.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.Map;

import lombok.SneakyThrows;

@Keep
public class GeocodeResponse {
  private static final String AREA_CONTURY = "area0";
  private static final String AREA_LARGE = "area1";
  private static final String AREA_MIDDLE = "area2";
  private static final String AREA_SMALL = "area3";

  public Status status;
  public Result[] results;

  /**
   * SneakyThrows lets the checked GeocodeInvalidResultException escape without a throws clause, so
   * callers see it undeclared and can only catch it as a general Exception.
   */
  @SneakyThrows
  public String getRegionCode() {
    if (results == null || results.length < 1) {
      throw new GeocodeInvalidResultException();
    }
    return results[0].code.mappingId;
  }

  // 대도시명 + 시/구/군명
  // EX: 서울특별시 중구
  public String getRegionString() {
    // Unlike getRegionCode, this does not throw. Null or empty results yield "".
    if (results == null || results.length < 1) {
      return "";
    }
    Map<String, Area> regionMap = results[0].region;
    // Missing area2 or area3 entries become empty strings, and the space is added only when area3
    // has a name; for example area2 "A" with area3 "B" gives "A B", and area2 "A" with no area3
    // gives just "A".
    String regionAreaMiddle = regionMap.get(AREA_MIDDLE) != null ? regionMap.get(AREA_MIDDLE).name : "";
    String regionAreaSmall = regionMap.get(AREA_SMALL) != null ? regionMap.get(AREA_SMALL).name : "";
    String regionPostFix = !TextUtils.isEmpty(regionAreaSmall) ? " " + regionAreaSmall : "";

    return regionAreaMiddle + regionPostFix;
  }

  @Keep
  public class Status {
    public int code;
    public String name;
    public String message;
  }

  @Keep
  public class Result {
    public Map<String, Area> region;
    public Code code;
    public String name;
  }

  @Keep
  public class Area {
    public String name;
    public Coords coords;
  }

  @Keep
  public class Coords {
    public Center center;
  }

  @Keep
  public class Center {
    public double x;
    public double y;
    public String crs;
  }

  @Keep
  public class Code {
    public String id;
    public String type;
    public String mappingId;
  }

  /**
   * Thrown by getRegionCode when results is null or has no elements.
   */
  public static class GeocodeInvalidResultException extends Exception {
    public GeocodeInvalidResultException() {
      super("Response.results[]'s length is under than 1");
    }
  }
}

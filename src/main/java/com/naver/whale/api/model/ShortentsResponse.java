/*
 * Nested recommendation response: a session with a variant name and two weights, and a result
 * holding charts, each chart grouped by category and type and listing content items.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ShortentsResponse {
  /**
   * String value to compare Content.is_new against; is_new is kept as a string, so compare with
   * equals rather than parsing a number.
   */
  public static final String IS_NEW = "1";

  public String session_id;
  public String variant_name;
  public VariantFeature variant_feature;

  @Keep
  public static class VariantFeature {
    public String weight_a;
    public String weight_b;
  }

  public Result result;

  @Keep
  public static class Result {
    public Recommend recommend;
    public String cid;
    public String random_seed;
  }

  @Keep
  public static class Recommend {
    /**
     * chart_count is stored apart from charts and is not checked against the size of charts
     * anywhere in this class.
     */
    public int chart_count;
    public List<Chart> charts;
  }

  @Keep
  public static class Chart {
    public List<Content> contents;
    public String category_display;
    public String category;
    public String chart_type;
  }

  @Keep
  public static class Content {
    public String document_created_time;
    public String document_url;
    public String airscout_keyword_kid;
    public String document_service_name;
    public String document_title;
    public String document_channel_name;
    public String document_image;
    public String is_new;
    public String document_gdid;
    public String airscout_keyword;
  }
}

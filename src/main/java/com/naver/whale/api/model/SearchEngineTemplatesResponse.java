/*
 * List of search engine entries, each holding a host, a search URL and a list of patterns.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class SearchEngineTemplatesResponse {
  public List<Entry> engines = new ArrayList<>();

  public List<Entry> getEngines() {
    return engines;
  }

  @Keep
  public static class Entry {
    String host = "";
    String searchUrl = "";
    /**
     * Unlike host and searchUrl, which default to empty strings, patterns defaults to null, so
     * getPatterns may return null.
     */
    List<String> patterns = null;

    public String getHost() {
      return host;
    }

    public List<String> getPatterns() {
      return patterns;
    }

    public String getSearchUrl() {
      return searchUrl;
    }
  }
}

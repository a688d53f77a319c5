/*
 * Request body with only a category name; instances come from create, since the constructor is
 * private.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class ScrapbookCategoryRequest {
  private ScrapbookCategoryRequest() {}

  String name;

  public static ScrapbookCategoryRequest create(String name) {
    ScrapbookCategoryRequest request = new ScrapbookCategoryRequest();
    request.name = name;
    return request;
  }
}

/*
 * Data holder for one scrapbook item as listed by the server: ids, URLs, text, category, tags,
 * provider, timestamps, read count and extra metadata. All are exposed through plain getters,
 * except the price, which is derived.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Model for belly content list.
 */
@Keep
public class BelliListResponse {

    private static final String NAVER_SHOPPING = "naver.shopping_zzim";
    int id;
    String url;
    String title;
    String description;
    String imageUrl;
    String imagePreviewUrl;
    String contentType;
    String urlHash;
    String memo;
    String author;
    long userId;
    ScrapbookCategoryResponse category;
    List<String> tagList;
    String client;
    String contentProvider;
    int stage;
    ServiceDescription serviceDescription;
    long createAt;
    BellyExtra extra;
    int readCount;
    long updateAt;
    /**
     * Boxed, so unlike the primitive createAt and updateAt it can be null.
     */
    Long suspendAt;

    /**
     * Model for service identification info.
     */
    @Keep
    public static class ServiceDescription {
        String displayNameEn;
        String domainName;
        String displayNameKo;
    }

    public BellyExtra getBellyExtra() {
        return extra;
    }

    public ScrapbookCategoryResponse getCategory() {
        return category;
    }

    public String getContentProvider() {
        return contentProvider;
    }

    public String getContentType() {
        return contentType;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getImagePreviewUrl() {
        return imagePreviewUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * Only items whose provider equals naver.shopping_zzim, ignoring case, carry a price. For
     * those, the shopping price from extra is returned, with an empty string standing in for a
     * missing price. For example, provider "Naver.Shopping_Zzim" with price "12000" yields
     * "12000", while provider "whale" yields "".
     */
    public String getPrice() {
        if (!NAVER_SHOPPING.equalsIgnoreCase(contentProvider)) {
            return "";
        }
        if (extra.getShoppingPrice() != null) {
            return extra.getShoppingPrice();
        }
        return "";
    }

    public int getReadCount() {
        return readCount;
    }

    public int getStage() {
        return stage;
    }

    public Long getSuspendAt() {
        return suspendAt;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlHash() {
        return urlHash;
    }

    /**
     * Returns the userId field under a different getter name.
     */
    public long getUserUid() {
        return userId;
    }
}

/*
 * Request body for adding an item to the scrapbook, built only through static factories because
 * the constructor is private. Each factory sets the URL and a contentProvider tag. Depending on
 * the source (plain page, web page image, capture, shared image or link, page metadata, memo), it
 * also sets an image URL, a content type, a page URL inside extra, or a category id. Unset fields
 * keep their defaults: an empty title, the fixed client value and the "whale" provider.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import com.naver.whale.belli.ScrapbookContentType;
import com.naver.whale.belli.ScrapbookRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * Request params model for belly add.
 */
@Keep
public class BelliAddRequest {
    String url;
    String title = "";
    String author;
    String imageUrl;
    String description;
    String memo;
    String contentType;
    /**
     * Fixed for every request; no setter changes it.
     */
    final String client = "whale_android";
    String contentProvider = "whale";
    /**
     * Created eagerly so the image factories can call extra setters without a null check.
     */
    BellyExtra extra = new BellyExtra();

    Map<String, String> category;

    private BelliAddRequest() {
    }

    public static BelliAddRequest create(String servicePage) {
        BelliAddRequest addRequest = new BelliAddRequest();
        addRequest.setUrl(servicePage);
        addRequest.setContentProvider(PROVIDER);
        return addRequest;
    }

    /**
     * Both url and imageUrl hold the image address. The surrounding page URL goes into extra,
     * where setImageWebPageUrl stores it under the same key that captures use.
     */
    public static BelliAddRequest createForWebPageImage(String imageUrl, String webpageUrl) {
        BelliAddRequest addRequest = new BelliAddRequest();
        addRequest.setUrl(imageUrl);
        addRequest.setImageUrl(imageUrl);
        addRequest.setContentType(ScrapbookContentType.PHOTO.name());
        addRequest.setContentProvider(PROVIDER_PHOTO);
        addRequest.extra.setImageWebPageUrl(webpageUrl);
        return addRequest;
    }

    /**
     * Same shape as the web page image case, but with no content type set and the capture provider
     * tag.
     */
    public static BelliAddRequest createForCaptureImage(String capturedUrl, String webpageUrl) {
        BelliAddRequest addRequest = new BelliAddRequest();
        addRequest.setUrl(capturedUrl);
        addRequest.setImageUrl(capturedUrl);
        addRequest.setContentProvider(PROVIDER_CAPTURE);
        addRequest.extra.setCapturePageUrl(webpageUrl);
        return addRequest;
    }

    public static BelliAddRequest createForShareImage(String imageUrl) {
        BelliAddRequest addRequest = new BelliAddRequest();
        addRequest.setUrl(imageUrl);
        addRequest.setImageUrl(imageUrl);
        addRequest.setContentProvider(PROVIDER_SHARE_IMAGE);
        return addRequest;
    }

    public static BelliAddRequest createForShare(String url) {
        BelliAddRequest addRequest = new BelliAddRequest();
        addRequest.setUrl(url);
        addRequest.setContentProvider(PROVIDER_SHARE_LINK);
        return addRequest;
    }

    /**
     * Copies page metadata only: contentProvider stays at the default "whale" and contentType is
     * left null.
     */
    public static BelliAddRequest createFromBelliJs(ScrapbookRepository.BelliJs data) {
        BelliAddRequest request = new BelliAddRequest();
        request.setTitle(data.getTitle());
        request.setUrl(data.getUrl());
        request.setImageUrl(data.getImage());
        request.setDescription(data.getDescription());
        request.setAuthor(data.getAuthor());
        return request;
    }

    /**
     * {@code contentProvider} : 'whale'
     */
    private static final String PROVIDER = "whale";
    public static final String PROVIDER_CAPTURE = "whale.capture";
    public static final String PROVIDER_PHOTO = "whale.photo";
    private static final String PROVIDER_SHARE_LINK = "belli.share";
    public static final String PROVIDER_SHARE_IMAGE = "belli.share_image";

    /**
     * A memo has no address, so url is set to the empty string, and the category map becomes
     * {"id": categoryId}.
     */
    public static BelliAddRequest createMemoContents(String memo, String categoryId) {
        BelliAddRequest data = new BelliAddRequest();
        data.setUrl("");
        data.setMemo(memo);
        data.setCategoryId(categoryId);
        data.setContentType(ScrapbookContentType.MEMO.name());
        return data;
    }

    public String getUrl() {
        return url;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Creates the map on first use; a second call replaces the "id" entry rather than adding
     * another.
     */
    public void setCategoryId(String categoryId) {
        if (this.category == null) {
            this.category = new HashMap<>();
        }
        this.category.put("id", categoryId);
    }

    public void setContentProvider(String contentProvider) {
        this.contentProvider = contentProvider;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

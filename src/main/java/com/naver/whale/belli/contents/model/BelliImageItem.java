package com.naver.whale.belli.contents.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.belli.ScrapbookContentType;

import org.chromium.base.ContextUtils;
import unnamed.BelliImageItemCreator;
import unnamed.BelliTextUtils;
import unnamed.ContextMenuStrings;

/**
 * Adds no fields of its own; it only chooses the view type and a provider-specific fallback title,
 * and parcels exactly as BelliItem does.
 */
public class BelliImageItem extends BelliItem {
    public static final Parcelable.Creator<BelliImageItem> CREATOR = new BelliImageItemCreator();

    public BelliImageItem(BelliListResponse response) {
        super(response);
        // Video content gets view type 5 and any other content type gets 3, replacing the base
        // value 2. This match ignores case, but the base constructor's valueOf needs the exact
        // constant name.
        viewType = response.getContentType().equalsIgnoreCase(ScrapbookContentType.VIDEO.name()) ? 5 : 3;
    }

    /**
     * A non-empty title always wins. Otherwise the provider picks a localized label, and other
     * providers go to BelliTextUtils.getFallbackTitle.
     */
    @Override
    public final String getDisplayTitle() {
        String title = getTitle();
        if (!TextUtils.isEmpty(title)) {
            return title;
        }

        // Captured content, or a capture of one of the browser's internal pages
        String capturePageUrl;
        if ("whale.capture".equalsIgnoreCase(contentProvider)
                || ("whale.capture".equalsIgnoreCase(contentProvider)
                && !TextUtils.isEmpty(capturePageUrl = bellyExtra.getCapturePageUrl())
                && (capturePageUrl.startsWith("whale://") || capturePageUrl.startsWith("whale-native://")
                || capturePageUrl.startsWith("chrome://") || capturePageUrl.startsWith("chrome-native://")))) {

            return ContextUtils.getApplicationContext().getResources().getString(
                    ContextMenuStrings.scrapbook_capture_image_title);
        }

        if ("belli.share_image".equalsIgnoreCase(contentProvider)) {
            return ContextUtils.getApplicationContext().getResources().getString(
                    ContextMenuStrings.scrapbook_share_image_title);
        }

        if ("whale.photo".equalsIgnoreCase(contentProvider)) {
            return ContextUtils.getApplicationContext().getResources().getString(
                    ContextMenuStrings.scrapbook_web_image_title);
        }

        return BelliTextUtils.getFallbackTitle(title);
    }

    /**
     * Overridden only to make it final; it returns the base field unchanged.
     */
    @Override
    public final String getTitle() {
        return super.getTitle();
    }

    /** The page the image was saved or captured from (the extra's page address), else the item's address. */
    public final String getLinkUrl() {
        String page = bellyExtra == null ? null : bellyExtra.getCapturePageUrl();
        return TextUtils.isEmpty(page) ? getUrl() : page;
    }

    /** An image saved from a web page links to that page. */
    public final boolean isLinkable() {
        return "whale.photo".equalsIgnoreCase(contentProvider);
    }

    /** A capture links to the captured page. */
    public final boolean isAltLinkable() {
        return "whale.capture".equalsIgnoreCase(contentProvider);
    }

    /** Only a web page opens: a capture of the browser's own pages links nowhere. */
    public final boolean isLinkEnabled() {
        String link = getLinkUrl();
        return link != null && (link.startsWith("http://") || link.startsWith("https://"));
    }

    public BelliImageItem(Parcel parcel) {
        super(parcel);
    }
}

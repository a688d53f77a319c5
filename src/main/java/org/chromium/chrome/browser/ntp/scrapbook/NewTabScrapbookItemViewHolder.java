/*
 * Binds one scrapbook entry to a row on the new tab page: bind fills the thumbnail or icon, title,
 * time, URL host or file size, memo, expiry alert and tags, then colours the row for the current
 * theme. Each child view is found by id only on first use and then cached, so the lookup runs at
 * most once per holder even though the list rebinds recycled rows. Every bind step sets visibility
 * on each of its paths, because a recycled row still carries the last item's state. applyTheme
 * reads visibility that bindSize and bindMemo set, so it must run after them; onThemeChanged
 * repeats only the colour-dependent steps for a row already bound.
 */
package org.chromium.chrome.browser.ntp.scrapbook;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.naver.whale.belli.BelliUtils;
import com.naver.whale.belli.contents.ScrapbookItemClickListener;
import com.naver.whale.belli.contents.model.BelliItem;
import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.util.WhaleAccessibilityViewExtKt;

import gen.base_module.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.ntp.NewTabPageColorProvider;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.jetbrains.annotations.NotNull;

public final class NewTabScrapbookItemViewHolder extends RecyclerView.ViewHolder {

  public final @NotNull NewTabPageColorProvider colorProvider;
  public final @NotNull ScrapbookItemClickListener clickListener;
  public final @NotNull IconLoader iconLoader;
  /**
   * Each Lazy runs its finder on the first getter call and returns the cached view after that;
   * field initializers run after super(view), so itemView is already set when a lambda reads it.
   */
  public final @NotNull Lazy imageContainer = LazyKt.lazy(() -> findImageContainer(this.itemView));
  public final @NotNull Lazy thumbnail = LazyKt.lazy(() -> findThumbnail(this.itemView));
  public final @NotNull Lazy favicon = LazyKt.lazy(() -> findFavicon(this.itemView));
  public final @NotNull Lazy titleView = LazyKt.lazy(() -> findTitle(this.itemView));
  public final @NotNull Lazy timeText = LazyKt.lazy(() -> findTimeText(this.itemView));
  public final @NotNull Lazy urlDivider = LazyKt.lazy(() -> findUrlDivider(this.itemView));
  public final @NotNull Lazy urlOrSizeText = LazyKt.lazy(() -> findUrlOrSizeText(this.itemView));
  public final @NotNull Lazy tagRecycler = LazyKt.lazy(() -> findTagRecycler(this.itemView));
  public final @NotNull Lazy descText = LazyKt.lazy(() -> findDescText(this.itemView));
  public final @NotNull Lazy alertIcon = LazyKt.lazy(() -> findAlertIcon(this.itemView));
  public final @NotNull Lazy alertText = LazyKt.lazy(() -> findAlertText(this.itemView));
  public final @NotNull Lazy descIcon = LazyKt.lazy(() -> findDescIcon(this.itemView));

  /**
   * The finders cast without checking the type, and a layout without the id makes the matching
   * getter return null.
   */
  public static final View findImageContainer(View view) {
    return view.findViewById(R.id.ntp_scrapbook_image_container);
  }

  public static final ImageView findThumbnail(View view) {
    return (ImageView) view.findViewById(R.id.ntp_scrapbook_thumbnail);
  }

  public static final ImageView findFavicon(View view) {
    return (ImageView) view.findViewById(R.id.ntp_scrapbook_favicon);
  }

  public static final TextView findTitle(View view) {
    return (TextView) view.findViewById(R.id.ntp_scrapbook_title);
  }

  public static final TextView findTimeText(View view) {
    return (TextView) view.findViewById(R.id.ntp_scrapbook_time_text);
  }

  public static final View findUrlDivider(View view) {
    return view.findViewById(R.id.ntp_scrapbook_url_divider);
  }

  public static final TextView findUrlOrSizeText(View view) {
    return (TextView) view.findViewById(R.id.ntp_scrapbook_url_or_size_text);
  }

  public static final RecyclerView findTagRecycler(View view) {
    return (RecyclerView) view.findViewById(R.id.ntp_scrapbook_tag_recycler);
  }

  public static final TextView findDescText(View view) {
    return (TextView) view.findViewById(R.id.ntp_scrapbook_desc_text);
  }

  public static final ImageView findAlertIcon(View view) {
    return (ImageView) view.findViewById(R.id.ntp_scrapbook_alert_icon);
  }

  public static final TextView findAlertText(View view) {
    return (TextView) view.findViewById(R.id.ntp_scrapbook_alert_text);
  }

  public static final ImageView findDescIcon(View view) {
    return (ImageView) view.findViewById(R.id.ntp_scrapbook_desc_icon);
  }

  public NewTabScrapbookItemViewHolder(
      @NotNull View view,
      @NotNull NewTabPageColorProvider colorProvider,
      @NotNull ScrapbookItemClickListener clickListener,
      @NotNull IconLoader iconLoader) {
    super(view);
    this.colorProvider = colorProvider;
    this.clickListener = clickListener;
    this.iconLoader = iconLoader;
    // Set once in the constructor rather than on each bind, since this background never changes;
    // clipping to the outline trims the thumbnail image to the shape of this background.
    this.getThumbnail().setBackground(
        ContextCompat.getDrawable(this.itemView.getContext(),
            R.drawable.ntp_scrapbook_thumbnail_clip_bg));
    this.getThumbnail().setClipToOutline(true);
  }

  public final View getImageContainer() {
    return (View) this.imageContainer.getValue();
  }

  public final ImageView getThumbnail() {
    return (ImageView) this.thumbnail.getValue();
  }

  public final ImageView getFavicon() {
    return (ImageView) this.favicon.getValue();
  }

  public final TextView getTitleView() {
    return (TextView) this.titleView.getValue();
  }

  public final TextView getTimeText() {
    return (TextView) this.timeText.getValue();
  }

  public final View getUrlDivider() {
    return (View) this.urlDivider.getValue();
  }

  public final TextView getUrlOrSizeText() {
    return (TextView) this.urlOrSizeText.getValue();
  }

  public final RecyclerView getTagRecycler() {
    return (RecyclerView) this.tagRecycler.getValue();
  }

  public final TextView getDescText() {
    return (TextView) this.descText.getValue();
  }

  public final ImageView getAlertIcon() {
    return (ImageView) this.alertIcon.getValue();
  }

  public final TextView getAlertText() {
    return (TextView) this.alertText.getValue();
  }

  public final ImageView getDescIcon() {
    return (ImageView) this.descIcon.getValue();
  }

  /**
   * Maps a numeric type to a file icon; 7 and 8 share the image icon, and every other value,
   * including 0, 9 and negatives, falls through to the generic icon.
   */
  @DrawableRes
  public final int getFileIconRes(int fileType) {
    switch (fileType) {
      case 1:
        return R.drawable.ic_scrapbook_excel;

      case 2:
        return R.drawable.ic_scrapbook_pdf;

      case 3:
        return R.drawable.ic_scrapbook_hwp;

      case 4:
        return R.drawable.ic_scrapbook_doc;

      case 5:
        return R.drawable.ic_scrapbook_zip;

      case 6:
        return R.drawable.ic_scrapbook_ppt;

      case 7:
      case 8:
        return R.drawable.ic_scrapbook_image;
    }

    return R.drawable.ic_scrapbook_etc;
  }

  /**
   * Shows either the thumbnail or the favicon slot, not both, and sets the container background
   * from the colour provider unless the item is a memo.
   */
  public final void bindThumbnail(BelliItem item, boolean isDefaultTheme, boolean isNightModeEnabled) {
    Drawable imageBackground = this.colorProvider.getScrapbookImageBackground(isDefaultTheme, isNightModeEnabled);
    Context context = ContextUtils.getApplicationContext();

    // A non-empty thumbnail URL wins over all the file, memo and link cases below; the URL is
    // loaded into the thumbnail with themed empty and loading placeholder resources.
    if (item.getThumbnailUrl() != null && item.getThumbnailUrl().length() != 0) {
      this.getFavicon().setVisibility(View.INVISIBLE);
      this.getThumbnail().setVisibility(View.VISIBLE);
      // A value of 8 in either the media icon type or the file content type switches to
      // loadImageWithError; all other items use loadDrawableWithError.
      if (item.getMediaIconType() != 8 && item.getFileContentType() != 8) {
        BelliUtils.loadDrawableWithError(context, item.getThumbnailUrl(), this.getThumbnail(),
            this.colorProvider.getScrapbookEmptyIconRes(isDefaultTheme, isNightModeEnabled),
            this.colorProvider.getScrapbookLoadingIconRes(isDefaultTheme, isNightModeEnabled));
      } else {
        BelliUtils.loadImageWithError(context, item.getThumbnailUrl(), this.getThumbnail(),
            this.colorProvider.getScrapbookEmptyIconRes(isDefaultTheme, isNightModeEnabled),
            this.colorProvider.getScrapbookLoadingIconRes(isDefaultTheme, isNightModeEnabled));
      }
    } else {
      // Without a thumbnail URL the cases are tried in order: file icon by media icon type unless
      // that type is 9, then file icon by content type, then the memo image, then the site icon
      // for view type 2, and finally the themed empty icon.
      if (item.isFile() && item.getMediaIconType() != 9) {
        this.getThumbnail().setVisibility(View.INVISIBLE);
        this.getFavicon().setImageResource(this.getFileIconRes(item.getMediaIconType()));
        this.getFavicon().setVisibility(View.VISIBLE);
      } else if (item.hasFileContentType()) {
        this.getThumbnail().setVisibility(View.INVISIBLE);
        this.getFavicon().setImageResource(this.getFileIconRes(item.getFileContentType()));
        this.getFavicon().setVisibility(View.VISIBLE);
      } else if (item.isMemo()) {
        this.getThumbnail().setVisibility(View.VISIBLE);
        this.getThumbnail().setImageResource(R.drawable.ic_scrapbook_memo);
        this.getFavicon().setVisibility(View.INVISIBLE);
        // Memo rows sit on a bare container; the null clears any background left from the previous
        // item when the container background is set below.
        imageBackground = null;
      } else if (item.getViewType() == 2) {
        this.getThumbnail().setVisibility(View.INVISIBLE);
        iconLoader.loadIcon(item.getUrl(), this.getFavicon());
        this.getFavicon().setVisibility(View.VISIBLE);
      } else {
        this.getThumbnail().setVisibility(View.INVISIBLE);
        this.getFavicon()
            .setImageResource(this.colorProvider.getScrapbookEmptyIconRes(isDefaultTheme, isNightModeEnabled));
        this.getFavicon().setVisibility(View.VISIBLE);
      }
    }

    this.getImageContainer().setBackground(imageBackground);
  }

  /**
   * Falls back from the title to the file name and then to a localized no-title string, so the row
   * never shows empty text; an untitled file named report.pdf shows report.pdf.
   */
  public final void bindTitle(BelliItem item) {
    String string = item.getTitle();
    if (string.length() == 0) {
      string = item.getFileContentFileName();
    }

    if (string.length() == 0) {
      string = this.itemView.getContext().getString(R.string.scrapbook_item_notitle_text);
    }

    TextView titleView = this.getTitleView();
    titleView.setText(string);
  }

  public final void bindTime(BelliItem item) {
    // Blocked items hide the time entirely; otherwise createAtText is shown as it is, with no
    // formatting here.
    if (BelliUtils.isBlocked(item)) {
      this.getTimeText().setVisibility(View.GONE);
    } else {
      this.getTimeText().setVisibility(View.VISIBLE);
      this.getTimeText().setText(item.createAtText);
    }
  }

  public final void bindSize(BelliItem item) {
    // Both views are reset to visible first because a recycled row may have hidden them; each
    // branch below then either hides them or fills the text.
    this.getUrlDivider().setVisibility(View.VISIBLE);
    this.getUrlOrSizeText().setVisibility(View.VISIBLE);
    if (BelliUtils.isBlocked(item)) {
      this.getUrlDivider().setVisibility(View.GONE);
      this.getUrlOrSizeText().setVisibility(View.GONE);
    } else if (item.getViewType() == 4) {
      this.getUrlDivider().setVisibility(View.GONE);
      this.getUrlOrSizeText().setVisibility(View.GONE);
    } else {
      if (item.getViewType() == 2) {
        String host = this.extractHost(item.getUrl());
        if (host.length() > 0) {
          this.getUrlOrSizeText().setText(host);
          // Returning early keeps the visible state set at the top of the method.
          return;
        }

        this.getUrlOrSizeText().setVisibility(View.GONE);
        this.getUrlDivider().setVisibility(View.GONE);
      } else if (item.getFileSize() != -1L && item.getFileSize() > 0L) {
        this.getUrlOrSizeText().setText(BelliUtils.formatFileSize(item.getFileSize()));
      } else {
        this.getUrlDivider().setVisibility(View.GONE);
        this.getUrlOrSizeText().setVisibility(View.GONE);
      }
    }
  }

  /**
   * View type 4 puts the item's description in the memo slot, other types use getMemo; null or
   * empty text hides both the icon and the text.
   */
  public final void bindMemo(BelliItem item) {
    CharSequence memo;
    if (item.getViewType() == 4) {
      memo = item.description;
    } else {
      memo = item.getMemo();
    }

    if (memo != null && memo.length() != 0) {
      this.getDescIcon().setVisibility(View.VISIBLE);
      this.getDescText().setVisibility(View.VISIBLE);
      this.getDescText().setText(memo);
    } else {
      this.getDescIcon().setVisibility(View.GONE);
      this.getDescText().setVisibility(View.GONE);
    }
  }

  /**
   * The alerts exclude each other and are checked in order: expired beats the day countdown, which
   * beats blocked. The countdown is skipped when expires is negative or equals 2147483647, the
   * largest int; expires 3 shows the expire-day string formatted with 3, in blue.
   */
  public final void bindExpiry(boolean isExpired, long expires, boolean isBlocked) {
    if (isExpired) {
      this.getAlertIcon().setVisibility(View.GONE);
      this.getAlertText().setVisibility(View.VISIBLE);
      this.getAlertText().setText(R.string.scrapbook_file_item_expired);
      this.getAlertText().setTextColor(this.colorProvider.getScrapbookAlertRed().intValue());
    } else if (expires != 2147483647L && expires >= 0L) {
      this.getAlertIcon().setVisibility(View.VISIBLE);
      this.getAlertIcon().setImageResource(R.drawable.ic_alert_info);
      this.getAlertText().setVisibility(View.VISIBLE);
      this.getAlertText().setTextColor(this.colorProvider.getScrapbookAlertBlue().intValue());
      this.getAlertText()
          .setText(this.itemView.getContext().getString(R.string.scrapbook_file_item_expire_day, expires));
    } else if (isBlocked) {
      this.getAlertIcon().setVisibility(View.GONE);
      this.getAlertText().setVisibility(View.VISIBLE);
      this.getAlertText().setText(R.string.scrapbook_file_item_blocked);
      this.getAlertText().setTextColor(this.colorProvider.getScrapbookAlertRed().intValue());
    } else {
      this.getAlertIcon().setVisibility(View.GONE);
      this.getAlertText().setVisibility(View.GONE);
    }
  }

  /**
   * A new adapter and a flex layout manager that never scrolls are set on each bind, so the tags
   * always match the current item; an empty tag list hides the recycler.
   */
  public final void bindTags(BelliItem item) {
    if (!item.getTagList().isEmpty()) {
      final RecyclerView view = this.getTagRecycler();

      view.setAdapter(new NewTabScrapbookItemTagAdapter(this.colorProvider,
          item.getTagList()));
      Context context = this.itemView.getContext();

      // Tags wrap inside the item and never scroll on their own.
      view.setLayoutManager(new FlexboxLayoutManager(context, 0) {
        @Override
        public boolean canScrollVertically() {
          return false;
        }

        @Override
        public boolean canScrollHorizontally() {
          return false;
        }
      });
      view.setVisibility(View.VISIBLE);
    } else {
      this.getTagRecycler().setVisibility(View.GONE);
    }
  }

  public final String extractHost(String url) {
    if (url != null && url.length() != 0) {
      int hostStartIndex = url.indexOf("://");
      if (hostStartIndex == -1) {
        return url;
      }

      hostStartIndex += 3;
      if (hostStartIndex >= url.length()) {
        return "";
      }

      int hostEndIndex;
      if (url.charAt(url.length() - 1) == 47) {
        hostEndIndex = url.length() - 1;
      } else {
        hostEndIndex = url.length();
      }

      if (hostStartIndex >= hostEndIndex) {
        return "";
      }

      String host = url.substring(hostStartIndex, hostEndIndex);
      int pathSeparatorIndex = host.indexOf('/');

      // A slash at position 0 of the remainder is not used as a cut point, so in that case the
      // remainder is returned whole.
      return pathSeparatorIndex <= 0 ? host : host.substring(0, pathSeparatorIndex);
    }

    return "";
  }

  /**
   * Recolours the row background and text; blocked items get the suspended title colour. The
   * divider and memo icon are recoloured only when visible, which relies on bindSize and bindMemo
   * having set their visibility.
   */
  public final void applyTheme(boolean isDefaultTheme, boolean isNightModeEnabled, boolean isNtpBackgroundTranslucentSelected, BelliItem item) {
    int titleColor = this.colorProvider.getScrapbookTitleTextColor(isDefaultTheme, isNightModeEnabled);

    int descColor = this.colorProvider.getScrapbookDescTextColor(isDefaultTheme, isNightModeEnabled);
    this.itemView.setBackground(this.colorProvider.getScrapbookBackground(isDefaultTheme, isNightModeEnabled,
        isNtpBackgroundTranslucentSelected));
    if (BelliUtils.isBlocked(item)) {
      this.getTitleView()
              .setTextColor(this.colorProvider.getScrapbookTitleSuspendedTextColor(isDefaultTheme, isNightModeEnabled));
    } else {
      this.getTitleView().setTextColor(titleColor);
    }
    this.getTimeText().setTextColor(descColor);

    if (this.getUrlDivider().getVisibility() == View.VISIBLE) {
      this.getUrlDivider().setBackgroundColor(this.colorProvider.getScrapbookDescDividerColor(isDefaultTheme, isNightModeEnabled));
    }

    this.getUrlOrSizeText().setTextColor(descColor);
    this.getDescText().setTextColor(descColor);
    if (this.getDescIcon().getVisibility() == View.VISIBLE) {
      this.getDescIcon().setImageDrawable(this.colorProvider.getChatIcon(isDefaultTheme, isNightModeEnabled));
    }
  }

  /**
   * Reads the theme state once and passes it to every step, so all parts of the row use the same
   * values. The item and its URL are stored as tags on itemView, where click handling can read
   * them back from the clicked view.
   */
  public final void bind(@NotNull BelliItem item) {
    boolean isDefaultTheme = WhaleThemeManager.getInstance().isDefaultThemeSelected();
    boolean isNightModeEnabled = WhaleThemeManager.getInstance().isNightModeEnabled();
    boolean isNtpBackgroundTranslucentSelected = WhaleThemeManager.getInstance().isNtpBackgroundTranslucentSelected();
    this.itemView.setTag(R.id.belli_item_tag, item);
    this.itemView.setTag(R.id.belli_item_tag_url, item.getUrl());
    WhaleAccessibilityViewExtKt.setButtonRole$default(this.itemView, false, false, 3, null);
    this.itemView.setOnClickListener(this.clickListener);
    this.bindThumbnail(item, isDefaultTheme, isNightModeEnabled);
    this.bindTitle(item);
    this.bindTime(item);
    this.bindSize(item);
    this.bindMemo(item);
    this.bindExpiry(BelliUtils.isExpired(item), BelliUtils.getExpiryDays(item), BelliUtils.isBlocked(item));
    this.bindTags(item);
    // Must stay after bindSize and bindMemo, since applyTheme checks the visibility they set.
    this.applyTheme(isDefaultTheme, isNightModeEnabled, isNtpBackgroundTranslucentSelected, item);
  }

  /**
   * Reapplies only the theme-dependent parts of a bound row: the colours, the thumbnail
   * placeholders and background, and each tag row, which gets a payload notification instead of a
   * new adapter. The notified range comes from the item's current tag list, so the item passed in
   * should be the one last bound.
   */
  public final void onThemeChanged(@NotNull BelliItem item) {
    boolean isDefaultTheme = WhaleThemeManager.getInstance().isDefaultThemeSelected();
    boolean isNightModeEnabled = WhaleThemeManager.getInstance().isNightModeEnabled();
    boolean isNtpBackgroundTranslucentSelected = WhaleThemeManager.getInstance().isNtpBackgroundTranslucentSelected();
    this.applyTheme(isDefaultTheme, isNightModeEnabled, isNtpBackgroundTranslucentSelected, item);
    this.bindThumbnail(item, isDefaultTheme, isNightModeEnabled);
    if (!item.getTagList().isEmpty()) {
      RecyclerView.Adapter adapter = this.getTagRecycler().getAdapter();
      if (adapter != null) {
        adapter.notifyItemRangeChanged(0, item.getTagList().size(), "PAYLOAD_THEME_CHANGED");
      }
    }
  }
}

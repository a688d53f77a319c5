/*
 * Static helpers for the scrapbook feature, grouped around four jobs: classifying incoming share
 * intents, computing item expiry and relative ages from creation times, opening editor screens,
 * and loading images through Glide. Editor screens open as fragments on tablets or as
 * result-returning activities on phones. Expiry ties together getExpiryDays, isLargeEnough and
 * daysUntilExpiry: only items at or above minFileSizeBytes get a real day count. Every image
 * loader builds its URL through buildImageGlideUrl, so each load carries the current auth cookie
 * when one exists. No state is kept; the time constants are shared by the expiry and time-ago
 * code.
 */
package com.naver.whale.belli;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.icu.text.RelativeDateTimeFormatter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.naver.whale.dualscreen.DualScreenTabActivity;
import com.naver.whale.belli.category.CategoryEditActivity;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.model.BelliImageItem;
import com.naver.whale.belli.imageviewer.ImageItemViewer;
import com.naver.whale.belli.contents.model.BelliItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.IntentHandler;
import org.chromium.net.NetworkChangeNotifier;
import org.chromium.ui.base.DeviceFormFactor;

public class BelliUtils {

    /**
     * Compared case-insensitively with the target component's class name in isShareIntent.
     */
    public static final String shareBelliComponent = "com.naver.whale.share.belli";
    public static final long minuteMillis = 60L * 1000L;
    public static final long hourMillis = 60L * minuteMillis;
    public static final long dayMillis = 24L * hourMillis;
    /**
     * A month is fixed at 30 days and a year at 12 such months (360 days); expiry and time-ago
     * both use these fixed lengths, not calendar lengths.
     */
    public static final long monthMillis = 30L * dayMillis;
    public static final long yearMillis = 12L * monthMillis;
    /**
     * 10,000,000 bytes: file items at or above this size get an expiry date, and smaller ones
     * never expire.
     */
    public static final long minFileSizeBytes = 10L * 1000L * 1000L;

    /**
     * An item is expired once its expiry day is in the past: a day count of 0 (expiring today) is
     * still valid, while -1 is not. Items below the size threshold get Integer.MAX_VALUE and so
     * never expire.
     */
    public static boolean isExpired(@NonNull ScrapbookItem item) {
        return getExpiryDays(item) < 0L;
    }

    /** An item the server has suspended (its feed entry names a suspend time). */
    public static boolean isBlocked(@NonNull BelliItem item) {
        return item.suspendAt > 0;
    }

    /**
     * A share counts only when it targets shareBelliComponent, uses ACTION_SEND and carries a URL
     * extra or an image or text MIME type. An intent with no component compares as an empty name
     * and fails.
     */
    public static boolean isShareIntent(@NonNull Intent intent) {
        String targetClassName = intent.getComponent() != null
                ? intent.getComponent().getClassName()
                : "";
        if (!targetClassName.equalsIgnoreCase(shareBelliComponent)) return false;
        if (!isSendAction(intent)) return false;
        return hasUrlExtra(intent) || isImageIntent(intent) || isTextIntent(intent);
    }

    public static boolean isSendAction(Intent intent) {
        return intent != null && Intent.ACTION_SEND.equalsIgnoreCase(intent.getAction());
    }

    /**
     * Returns the whole days left before the 30-day expiry. Items that are not large enough get
     * Integer.MAX_VALUE widened to long, which callers read as no expiry.
     */
    public static long getExpiryDays(ScrapbookItem item) {
        if (!isLargeEnough(item)) {
            return Integer.MAX_VALUE;
        }
        return daysUntilExpiry(item.getCreateAt());
    }

    /**
     * Does nothing unless called from one of the two tab activity types. The category list is
     * copied into an ArrayList for the parcelable extra, and the result comes back under request
     * code 102.
     */
    public static void startCategoryEdit(Activity activity, List<CategoryItem> categories) {
        if (activity instanceof ChromeTabbedActivity || activity instanceof DualScreenTabActivity) {
            Intent categoryEdit = new Intent(activity, CategoryEditActivity.class);
            categoryEdit.putParcelableArrayListExtra("menus", new ArrayList<CategoryItem>(categories));
            activity.startActivityForResult(categoryEdit, 102);
        }
    }

    public interface ImageLoadListener {
        void onLoaded();

        void onError(Exception e);
    }

    public static void showImageViewer(@NonNull AppCompatActivity activity,
                                       @IdRes int frameResourceId,
                                       @NonNull BelliImageItem selectedItem,
                                       ImageItemViewer.Delegate delegate) {
        final FragmentManager fm = activity.getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        ft.replace(frameResourceId, ImageItemViewer.newInstance(selectedItem, delegate));
        ft.addToBackStack(null);
        ft.commit();
        // Runs the committed transaction now, so the viewer fragment is attached when this method
        // returns rather than on a later main-loop pass.
        fm.executePendingTransactions();
    }

    /**
     * Opens the memo editor in mode 2 for an existing item. Tablets get an in-place fragment that
     * receives results through the listener in its arguments; phones get a wrapper activity that
     * replies under request code 105 and is not given the listener.
     */
    public static void showCreateEditMemo(Activity activity,
                                          FragmentManager fm, @IdRes int container,
                                          @NonNull ScrapbookItem selectedItem,
                                          @NonNull CategoryItem categoryItem,
                                          @NonNull ScrapbookManager.FragmentResultListener listener) {
        final Bundle ftArguments = new Bundle();
        ftArguments.putInt("mode", 2);
        ftArguments.putParcelable("item", selectedItem);
        ftArguments.putParcelable("category_item", categoryItem);
        if (isTablet(activity)) {
            ftArguments.putParcelable("fragment_listener", listener);
            replaceFragment(fm, container, screenFragment(new ScrapbookCreateEditMemoFragment(), ftArguments));
        } else {
            Intent i = new Intent(activity, ScrapbookCreateEditMemoFragmentWrapperActivity.class);
            i.putExtras(ftArguments);
            activity.startActivityForResult(i, 105);
        }
    }

    public static void startCreateEditMemo(Activity activity,
                                           FragmentManager fm, @IdRes int container,
                                           @NonNull CategoryItem categoryItem,
                                           @NonNull ScrapbookManager.FragmentResultListener listener) {
        final Bundle ftArguments = new Bundle();
        // Mode 1 carries no item. With no category, or "all", the memo goes to the unassigned one.
        // The phone path replies under request code 104.
        ftArguments.putInt("mode", 1);
        ftArguments.putParcelable("item", null);
        ftArguments.putParcelable("category_item",
                categoryItem == null || CategoryItem.isAllCategory(categoryItem) ? CategoryItem.createUnassignedCategory() : categoryItem);
        // As in showCreateEditMemo, only the tablet path passes the listener along.
        if (isTablet(activity)) {
            ftArguments.putParcelable("fragment_listener", listener);
            replaceFragment(fm, container, screenFragment(new ScrapbookCreateEditMemoFragment(), ftArguments));
        } else {
            final Intent fragmentIntent =
                    new Intent(activity, ScrapbookCreateEditMemoFragmentWrapperActivity.class);
            fragmentIntent.putExtras(ftArguments);
            activity.startActivityForResult(fragmentIntent, 104);
        }
    }

    /**
     * Attaches the arguments and returns the same fragment so it can be passed inline to
     * replaceFragment.
     */
    private static Fragment screenFragment(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        return fragment;
    }

    public static boolean isTablet(Context context) {
        return DeviceFormFactor.isNonMultiDisplayContextOnTablet(context);
    }

    /**
     * Opens the item editor. clearTopOfFragment reaches only the tablet fragment, as
     * close_on_back_press; the phone wrapper activity gets the item alone and replies under
     * request code 103.
     */
    public static void showScrapbookEditItem(Activity activity,
                                             FragmentManager fm, @IdRes int container,
                                             @NonNull ScrapbookItem selectedItem,
                                             @NonNull ScrapbookManager.FragmentResultListener listener,
                                             boolean clearTopOfFragment) {
        final Bundle ftArguments = new Bundle();
        ftArguments.putParcelable("item", selectedItem);
        if (isTablet(activity)) {
            ftArguments.putParcelable("fragment_listener", listener);
            ftArguments.putBoolean("close_on_back_press", clearTopOfFragment);
            replaceFragment(fm, container, screenFragment(new ScrapbookEditItemFragment(), ftArguments));
        } else {
            final Intent fragmentIntent =
                    new Intent(activity, ScrapbookEditItemFragmentWrapperActivity.class);
            fragmentIntent.putExtras(ftArguments);
            activity.startActivityForResult(fragmentIntent,
                    103);
        }
    }

    /**
     * Adds a back stack entry named after the fragment's class, so the entry can be found by that
     * name when popping. Unlike showImageViewer, the commit is applied asynchronously.
     */
    public static void replaceFragment(FragmentManager fm,
                                       @IdRes int container, Fragment fragment) {
        fm.beginTransaction()
                .replace(container, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    public static boolean isImageIntent(@NonNull Intent intent) {
        final String mimeType = intent.getType();
        return !TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/");
    }

    public static boolean isTextIntent(@NonNull Intent intent) {
        final String mimeType = intent.getType();
        return !TextUtils.isEmpty(mimeType) && mimeType.startsWith("text/");
    }

    /**
     * An id of 0 is treated as no id.
     */
    public static boolean hasId(BelliItem item) {
        return item.getId() != 0L;
    }

    /**
     * Only file-type items with a known size of at least 10,000,000 bytes qualify; a size of -1 is
     * excluded.
     */
    public static boolean isLargeEnough(ScrapbookItem scrapbookItem) {
        return scrapbookItem.hasFileContentType() &&
                scrapbookItem.getFileSize() != -1 &&
                scrapbookItem.getFileSize() >= minFileSizeBytes;
    }

    /**
     * True when IntentHandler.B gives a non-empty string for the intent.
     */
    public static boolean hasUrlExtra(@NonNull Intent intent) {
        final String urlExtra = IntentHandler.B(intent);
        return !TextUtils.isEmpty(urlExtra);
    }

    /**
     * Counts calendar days from today to the expiry date, which is the creation time plus 30 days.
     * Both ends are cut to local midnight first, so the hour of creation does not matter. Example:
     * an item created 10 days ago at 15:00 expires 20 days ahead at 15:00; after trimming, the gap
     * is exactly 20 days and 20 is returned. On the expiry date itself the result is 0, and the
     * day after it is -1.
     */
    public static long daysUntilExpiry(long createTimeAtInMillis) {
        long now = System.currentTimeMillis();

        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTimeInMillis(now);
        calendarNow.set(Calendar.HOUR_OF_DAY, 0);
        calendarNow.set(Calendar.MINUTE, 0);
        calendarNow.set(Calendar.SECOND, 0);
        calendarNow.set(Calendar.MILLISECOND, 0);
        long nowTrimmed = calendarNow.getTimeInMillis();

        Calendar calendarDate = Calendar.getInstance();
        long expiryOffset = createTimeAtInMillis + monthMillis;
        calendarDate.setTimeInMillis(expiryOffset);
        calendarDate.set(Calendar.HOUR_OF_DAY, 0);
        calendarDate.set(Calendar.MINUTE, 0);
        calendarDate.set(Calendar.SECOND, 0);
        calendarDate.set(Calendar.MILLISECOND, 0);
        long dateTrimmed = calendarDate.getTimeInMillis();

        return TimeUnit.MILLISECONDS.toDays(dateTrimmed - nowTrimmed);
    }

    /**
     * Reports offline until the network notifier has been initialized.
     */
    public static boolean isNetworkConnected() {
        return NetworkChangeNotifier.isInitialized() && NetworkChangeNotifier.isOnline();
    }

    public static String extractHost(String url) {
        try {
            URL u = new URL(url);
            return u.getHost();
        } catch (MalformedURLException e) {
            return stripScheme(url);
        }
    }

    public static String stripScheme(String url) {
        if (TextUtils.isEmpty(url)) return url;

        int start = url.indexOf("://");
        if (start == -1) return url;

        int len = url.length();
        if (url.charAt(len - 1) == '/') {
            return url.substring(start + 3, len - 1);
        }

        return url.substring(start + 3, len);
    }

    /**
     * Uses decimal units with one digit after the separator, and the separator follows the default
     * locale: 500 gives "0.5KB", 1,500,000 gives "1.5MB", and 2,000,000,000 gives "2.0GB". Zero or
     * negative sizes give an empty string.
     */
    @NonNull
    public static String formatFileSize(long size) {
        if (size <= 0)
            return "";
        if (size < 1000 * 1000)
            return String.format(Locale.getDefault(), "%.1fKB", (float) size / 1000);
        else if (size < 1000 * 1000 * 1000)
            return String.format(Locale.getDefault(), "%.1fMB", (float) size / 1000000);
        else
            return String.format(Locale.getDefault(), "%.1fGB", (float) size / (1000 * 1000 * 1000));
    }

    /**
     * Colors every non-overlapping, case-insensitive match of spanStr in srcStr with the brand
     * color. Returns srcStr unchanged when either string is empty or nothing matches.
     */
    public static CharSequence highlightText(@NonNull Context c, String srcStr, String spanStr) {
        if (TextUtils.isEmpty(spanStr) || TextUtils.isEmpty(srcStr)) {
            return srcStr;
        }

        String lsrcStr = srcStr.toLowerCase(Locale.getDefault());
        String lspanStr = spanStr.toLowerCase(Locale.getDefault());

        int occurence = lsrcStr.indexOf(lspanStr);
        // Match offsets come from the lowercased copy. If lowercasing changed the length, those
        // offsets would not line up with srcStr, so no highlighting is done.
        if (occurence < 0 || lsrcStr.length() != srcStr.length()) return srcStr;
        final int spanColor = ContextCompat.getColor(c, R.color.scrapbook_brand_color);
        SpannableStringBuilder result = new SpannableStringBuilder(srcStr);
        do {
            result.setSpan(new ForegroundColorSpan(spanColor),
                    occurence, occurence + spanStr.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes past the end of the last match, so "aaa" searched for "aa" is
            // highlighted once, at 0 to 2.
            occurence = lsrcStr.indexOf(lspanStr, occurence + spanStr.length());
        } while (occurence >= 0);
        return result;
    }

    /**
     * The current login cookie, if any, is sent as a Cookie header on the image request; with no
     * cookie, no Cookie header is added.
     */
    public static GlideUrl buildImageGlideUrl(String url) {
        LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
        String authCookie = LoginManager.getInstance().getAuthCookie();
        if (!TextUtils.isEmpty(authCookie)) {
            headersBuilder.addHeader("Cookie", authCookie);
        }
        return new GlideUrl(url, headersBuilder.build());
    }

    /**
     * Uses sb_list_noimage as the error drawable.
     */
    public static void loadImage(final Context context, String url, final ImageView imageView,
                                 @DrawableRes int placeHolder) {
        loadImageWithError(context, url, imageView, R.drawable.sb_list_noimage, placeHolder);
    }

    public static void loadImageWithError(final Context context, String url,
                                          final ImageView imageView, @DrawableRes final int errorDrawable,
                                          @DrawableRes final int placeHolder) {
        final GlideUrl glideUrl = buildImageGlideUrl(url);
        imageView.setImageDrawable(null);
        // RESOURCE disk caching stores the decoded result rather than the downloaded data.
        Glide.with(context)
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(placeHolder)
                .error(errorDrawable)
                .into(imageView);
    }

    /**
     * Loads an animated GIF with a cross-fade. originalSize only changes caching: true caches the
     * decoded resource on disk, and false leaves Glide's default strategy.
     */
    public static void loadGif(final Context context, String url,
                               final ImageView imageView,
                               boolean originalSize,
                               @DrawableRes final int errorBackground,
                               @Nullable final ImageLoadListener listener) {
        final GlideUrl glideUrl = buildImageGlideUrl(url);
        RequestBuilder<GifDrawable> gifRequestBuilder
                = Glide.with(context)
                .asGif()
                .load(glideUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(errorBackground)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model,
                                                   Target<GifDrawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        if (listener != null) {
                            listener.onLoaded();
                        }
                        // Returning false in both callbacks lets Glide still update the target, so
                        // the GIF or the error drawable is shown as well as the listener being
                        // notified.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<GifDrawable> target,
                                                boolean isFirstResource) {
                        if (listener != null) {
                            listener.onError(e);
                        }
                        return false;
                    }
                });

        if (originalSize) {
            gifRequestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        } else {
            gifRequestBuilder.into(imageView);
        }
    }

    /**
     * Same as loadImage, but with a cross-fade and Glide's default disk caching.
     */
    public static void loadDrawableImage(final Context context, String url,
                                         final ImageView imageView, @DrawableRes int placeHolder) {
        loadDrawableWithError(context, url, imageView, R.drawable.sb_list_noimage, placeHolder);
    }

    public static void loadDrawableWithError(final Context context, String url,
                                             final ImageView imageView, @DrawableRes final int errorDrawable,
                                             @DrawableRes final int placeHolder) {
        final GlideUrl glideUrl = buildImageGlideUrl(url);
        imageView.setImageDrawable(null);
        Glide.with(context)
                .load(glideUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(placeHolder)
                .error(errorDrawable)
                .into(imageView);
    }

    /**
     * Drawable counterpart of loadGif, with the same listener and caching behavior but no
     * cross-fade.
     */
    public static void loadDrawableWithListener(final Context context, String url,
                                                final ImageView imageView, boolean originalSize,
                                                @DrawableRes final int errorBackground,
                                                @Nullable final ImageLoadListener listener) {
        final GlideUrl glideUrl = buildImageGlideUrl(url);
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context)
                .load(glideUrl)
                .error(errorBackground)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        if (listener != null) {
                            listener.onLoaded();
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        if (listener != null) {
                            listener.onError(e);
                        }
                        return false;
                    }
                });

        if (originalSize) {
            drawableRequestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        } else {
            drawableRequestBuilder.into(imageView);
        }
    }

    /**
     * Picks the largest unit the age reaches and rounds to the nearest whole count. Example: 45
     * days is past monthMillis, and 45/30 = 1.5 rounds to 2 months. 359 days is just short of the
     * 360-day year, so it becomes 359/30 ≈ 11.97, rounded to 12 months. Ages under one minute, and
     * future times that give a negative diff, show the just-now string.
     */
    public static String formatTimeAgo(final long createAt) {
        final long now = System.currentTimeMillis();
        long diff = now - createAt;

        if (diff >= yearMillis) {
            final int years = Math.round(diff * 1.0f / yearMillis);
            return formatRelativeTime(years, RelativeDateTimeFormatter.RelativeUnit.YEARS, Locale.getDefault());
        } else if (diff >= monthMillis) {
            final int months = Math.round(diff * 1.0f / monthMillis);
            return formatRelativeTime(months, RelativeDateTimeFormatter.RelativeUnit.MONTHS, Locale.getDefault());
        } else if (diff >= dayMillis) {
            final int days = Math.round(diff * 1.0f / dayMillis);
            return formatRelativeTime(days, RelativeDateTimeFormatter.RelativeUnit.DAYS, Locale.getDefault());
        } else if (diff >= hourMillis) {
            final int hours = Math.round(diff * 1.0f / hourMillis);
            return formatRelativeTime(hours, RelativeDateTimeFormatter.RelativeUnit.HOURS, Locale.getDefault());
        } else if (diff >= minuteMillis) {
            final int minutes = Math.round(diff * 1.0f / minuteMillis);
            return formatRelativeTime(minutes, RelativeDateTimeFormatter.RelativeUnit.MINUTES, Locale.getDefault());
        } else {
            return ContextUtils.getApplicationResources()
                    .getString(R.string.scrapbook_item_date_just_now);
        }
    }

    /**
     * Direction.LAST yields past-tense phrasing in the given locale, such as "2 months ago" in
     * English.
     */
    public static String formatRelativeTime(Number count,
                                            RelativeDateTimeFormatter.RelativeUnit unit,
                                            Locale locale) {
        return RelativeDateTimeFormatter.getInstance(locale)
                .format(count.doubleValue(), RelativeDateTimeFormatter.Direction.LAST, unit);
    }
}

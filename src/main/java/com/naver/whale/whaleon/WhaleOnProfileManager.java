/*
 * Chooses profile icons for user names and loads images for them. The static helpers map each name
 * to a randomly chosen icon from a small list and keep that choice. The instance method getIconId
 * instead assigns icons round-robin, by the order in which names are first seen, from iconIds
 * restored from a Parcel. The shared instance comes from a holder, and its names and iconIds
 * survive parceling. Letter icons are built by a separate task and delivered through a callback,
 * while URL images are fetched synchronously.
 */
package com.naver.whale.whaleon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import org.chromium.base.Callback;

import unnamed.AppContextHolder;
import unnamed.AsyncTaskExecutors;
import unnamed.DrawableIds;
import unnamed.ImageFutureTarget;
import unnamed.ImageLoader;
import unnamed.ImageRequestBuilder;
import unnamed.LetterIconTask;
import unnamed.ListenerList;
import unnamed.Logger2;
import unnamed.ProfileListener;
import unnamed.ProfileManagerCreator;
import unnamed.ProfileManagerHolder;
import unnamed.ProfileManagerToken;
import unnamed.ResourceUtils;

public class WhaleOnProfileManager implements Parcelable {
    /**
     * Index 0 is the fallback for empty names, so reordering this list changes that default; the
     * fallback also differs from the icon getDefaultDrawable returns.
     */
    public static final List<Integer> profileIconIds =
            new ArrayList<>(Arrays.asList(DrawableIds.whaleon_profile_no02,
                    DrawableIds.whaleon_profile_no01, DrawableIds.whaleon_profile_no03 ));
    /**
     * Filled lazily and never cleared, so a name keeps its first random icon for the life of the
     * process.
     */
    public static HashMap<String, Integer> nameToIconId = new HashMap<>();

    public static final Parcelable.Creator<WhaleOnProfileManager> CREATOR = new ProfileManagerCreator();

    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<Integer> iconIds;
    public final ListenerList<ProfileListener> listeners = new ListenerList<>();

    public WhaleOnProfileManager(ProfileManagerToken token) {}

    public static WhaleOnProfileManager getInstance() {
        return ProfileManagerHolder.INSTANCE;
    }

    public static Drawable getDrawableForName(String name) {
        if (TextUtils.isEmpty(name)) {
            return ResourceUtils.getDrawable(AppContextHolder.applicationContext, profileIconIds.get(0));
        }
        if (!nameToIconId.containsKey(name)) {
            // This picks a random index from 0 to size-1; with three icons, nextInt(3) picks each
            // of them with equal chance.
            nameToIconId.put(name, profileIconIds.get(new Random().nextInt(profileIconIds.size())));
        }
        return ResourceUtils.getDrawable(AppContextHolder.applicationContext, nameToIconId.get(name));
    }

    public static Drawable getDefaultDrawable() {
        return ResourceUtils.getDrawable(AppContextHolder.applicationContext, DrawableIds.whaleon_profile_no01);
    }

    public int getIconId(String name) {
        // Unknown names are appended, so the index follows first-seen order; for example, with
        // three icons the fourth name gets 3 % 3 = 0, the first icon. iconIds must be set and
        // non-empty.
        if (!names.contains(name)) names.add(name);
        return iconIds.get(names.indexOf(name) % iconIds.size());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as iconIds and then names, and the Parcel constructor reads them back in that
        // same order.
        dest.writeSerializable(iconIds);
        dest.writeStringList(names);
    }

    @SuppressWarnings("unchecked")
    public WhaleOnProfileManager(Parcel in) {
        iconIds = (ArrayList<Integer>) in.readSerializable();
        names = in.createStringArrayList();
    }

    public void loadLetterIcon(String name, Callback<Bitmap> callback) {
        if (TextUtils.isEmpty(name)) {
            callback.onResult(null);
            return;
        }

        final String letter = name.isEmpty()? "" : name.substring(0, 1).toUpperCase();
        final Context context = AppContextHolder.applicationContext;

        final TextView textView = new TextView(context);
        // The TextView, letter and callback are handed to the task, which runs on the default
        // executor rather than inline.
        LetterIconTask task = new LetterIconTask(this, textView, letter, context, callback);
        task.executeOnExecutor(AsyncTaskExecutors.defaultExecutor);
    }

    public static Drawable loadUrlDrawable(Context context, String url) {
        if (!URLUtil.isValidUrl(url)) {
            return null;
        }

        try {
            ImageRequestBuilder request = ImageLoader.with(context).forModel(String.class);
            request.model = url;
            request.modelSet = true;
            ImageFutureTarget future = (ImageFutureTarget) request.toBitmapRequest().submit(100, 100);

            // get blocks the calling thread until the 100x100 bitmap request finishes or fails.
            Bitmap image = (Bitmap) future.get();
            return new BitmapDrawable(context.getResources(), image);
        } catch (InterruptedException | ExecutionException e) {
            // Interrupted or failed loads are reported and return null, the same as an invalid
            // URL.
            Logger2.instance.report(e);
        }
        return null;
    }

    public static void setOvalBackground(ImageView iconView) {
        iconView.setBackground(new ShapeDrawable(new OvalShape()));
        iconView.setClipToOutline(true);
    }
}

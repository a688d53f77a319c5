/*
 * Receives the result of a profile lookup and fills the fragment's title and profile image. Both
 * callbacks give up if the fragment is not added or either view is null. A missing name shows the
 * account nickname and a stock icon. Otherwise the image is loaded from the URL on an io thread,
 * with a text-bitmap fallback, or the text bitmap is drawn directly when there is no URL.
 */
package com.naver.workson.content.ownroom;

import android.content.Context;
import android.text.TextUtils;

import com.naver.workson.ProfileUrlResult;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.pure.WorksOnInitParameter;

import java.util.ArrayList;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.DimenResourceIds;
import unnamed.DrawableIds;
import unnamed.StringResourceIds;

public final class ProfileResultHandler implements ProfileUrlResult {
    public final WhaleOnOwnRoomFragment fragment;

    public final Context context;

    public ProfileResultHandler(WhaleOnOwnRoomFragment _fragment, Context _context) {
        this.context = _context;
        this.fragment = _fragment;
    }

    /**
     * The userId argument is not read. The title and icon come only from the conference manager's
     * init parameters.
     */
    public final void onFailed(String userId) {
        if (this.fragment.isAdded()) {
            if (this.fragment.profileTitle != null) {
                if (this.fragment.profileImage != null) {
                    WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
                    WorksOnInitParameter.Preference preference;
                    String profileName;
                    // A missing init parameter or preference leaves the nickname as "", so the
                    // title format is still applied, with an empty value.
                    if (initParameter != null && (preference = initParameter.getPreference()) != null) {
                        profileName = preference.getAccountNickName();
                    } else {
                        profileName = "";
                    }
                    this.fragment.profileTitle.setText(String.format(this.fragment.getString(StringResourceIds.works_on_own_channel_title_format), new Object[]{profileName}));
                    this.fragment.profileImage.setImageDrawable(this.fragment.getResources().getDrawable(DrawableIds.works_on_toolbar_ic_profile_normal));
                }
            }
        }
    }

    /**
     * Flow: if the name is empty, delegate to onFailed. If a URL is present, load it
     * asynchronously. If not, draw a text bitmap right away.
     */
    public final void onProfileResult(String id, String name, String profileUrl) {
        if (!(this.fragment.isAdded())) return;
        if (this.fragment.profileTitle == null) return;
        if (this.fragment.profileImage == null) return;
        if (TextUtils.isEmpty(name)) {
            onFailed(id);
        } else {
            this.fragment.profileTitle.setText(String.format(this.fragment.getString(StringResourceIds.works_on_own_channel_title_format), new Object[]{name}));
            // Pixel size read from a dimension resource, used for both width and height of any
            // text bitmap.
            int mOwnChannelProfileSize = this.fragment.getResources().getDimensionPixelSize(DimenResourceIds.works_on_own_channel_profile_size);
            ProfileBitmapResultListener listener = new ProfileBitmapResultListener(this);
            // The asynchronous load is not tied to the fragment's lifecycle. Its consumers write
            // straight to profileImage when they run.
            if (!TextUtils.isEmpty(profileUrl)) {
                ProfileImageSource source = new ProfileImageSource(context, profileUrl);
                // The image loads in the background and arrives on the main thread. Both consumers
                // share one listener, so every path ends by setting a text bitmap on the same view.
                Single.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProfileBitmapSuccessConsumer(this, context, name, mOwnChannelProfileSize, listener), new ProfileBitmapErrorConsumer(context, name, mOwnChannelProfileSize, listener));
            } else {
                // Touches WhaleOnProfileManager so that it is initialized first
                ArrayList entries = WhaleOnProfileManager.studyProfileResIds;
                // The listener sets the bitmap once getCroppedTextBitmap completes, not during
                // this call.
                ProfileManagerHolder.profileManagerInstance.getCroppedTextBitmap(context, name, mOwnChannelProfileSize, mOwnChannelProfileSize, listener);
            }
        }
    }
}

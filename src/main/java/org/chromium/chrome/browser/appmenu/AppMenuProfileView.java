/*
 * Builds the profile entry of the app menu: a layout with a photo, a name line and a detail line,
 * plus a click handler. The name starts as the sign-in string and is replaced when the photo view
 * reports that the profile loaded or updated, using ProfileInfo or the update values and the
 * cookie domain. setProfileText chooses which detail line to show and how many lines the name may
 * take. Clicks are forwarded to the listener given through setClickListener.
 */
package org.chromium.chrome.browser.appmenu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.naver.whale.profile.CircleProfileView;

import unnamed.AppContextHolder;
import unnamed.CookieProvider;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ProfileClickListener;
import unnamed.ProfileInfo;
import unnamed.R;

/**
 * The profile item of the app menu, showing the profile photo, the profile name and
 * the account or domain below it.
 */

public class AppMenuProfileView extends FrameLayout {

    public CircleProfileView profileView;
    public TextView nameView;
    public TextView detailView;
    public ViewGroup scrollContainer;
    public int fadingEdgeLength;
    public @Nullable ProfileClickListener profileCallback;

    public AppMenuProfileView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The field is assigned before initViews because initViews reads resources through it.
        this.context = context;
        initViews();
    }

    public AppMenuProfileView(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    public AppMenuProfileView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        // The fade length is the profile item height and is applied to the scroll container only
        // when it is positive.
        fadingEdgeLength = context.getResources().getDimensionPixelSize(R.dimen.profile_menu_item_height);
        View container = inflate(getContext(), R.layout.app_menu_profile_item, this);
        scrollContainer = container.findViewById(R.id.profile_container);
        profileView = container.findViewById(R.id.profile_photo);
        nameView = container.findViewById(R.id.text1);
        detailView = container.findViewById(R.id.text2);
        setupListeners();
    }

    public final void setupListeners() {
        // The container gets the menu_item_profile id, which onItemClicked reports to the
        // listener.
        scrollContainer.setId(R.id.menu_item_profile);
        if (fadingEdgeLength > 0) {
            scrollContainer.setVerticalFadingEdgeEnabled(true);
            scrollContainer.setFadingEdgeLength(fadingEdgeLength);
        }
        nameView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the line count check runs only once, on
                // the first draw.
                nameView.getViewTreeObserver().removeOnPreDrawListener(this);
                // A name that wraps past one line is shrunk to the extra-small text size.
                if (nameView.getLineCount() > 1) {
                    float size = AppContextHolder.getApplicationContext().getResources()
                            .getInteger(R.integer.text_size_xsmall);
                    nameView.setTextSize(size);
                }
                return true;
            }
        });

        scrollContainer.setOnClickListener(this::onItemClicked);
        nameView.setText(R.string.main_preferences_sign_in);
        // loadProfile is called before the profile listener is registered just below.
        profileView.loadProfile();
        profileView.setProfileListener(new CircleProfileView.ProfileListener() {
            @Override
            public void onProfileLoaded() {
                String name = ProfileInfo.getName();
                String email = ProfileInfo.getEmail();
                // An empty name falls back to the sign-in string with no email, so the detail line
                // shows the domain if there is one.
                if (TextUtils.isEmpty(name)) {
                    setProfileText(nameView.getContext().getString(R.string.main_preferences_sign_in),
                            null, CookieProvider.getInstance().getDomain());
                } else {
                    setProfileText(name, email, CookieProvider.getInstance().getDomain());
                }
            }

            @Override
            public void onProfileUpdated(int status, String name, @Nullable String email) {
                // Only statuses 2 and 3 show the given name; any other status shows the sign-in
                // string, while the given email is still passed on.
                String newName = (status == 2 || status == 3)
                        ? name : nameView.getContext().getString(R.string.main_preferences_sign_in);
                setProfileText(newName, email, CookieProvider.getInstance().getDomain());
            }
        });
    }

    public final void setProfileText(
            @Nullable String name, @Nullable String userName, @Nullable String domain) {
        nameView.setText(name);
        // The email wins over the domain; with either shown the name keeps one line, and with
        // neither the detail line is hidden and the name may use two lines.
        if (!TextUtils.isEmpty(userName)) {
            detailView.setVisibility(View.VISIBLE);
            detailView.setText(userName);
            nameView.setMaxLines(1);
        } else if (!TextUtils.isEmpty(domain)) {
            detailView.setVisibility(View.VISIBLE);
            detailView.setText(domain);
            nameView.setMaxLines(1);
        } else {
            detailView.setVisibility(View.GONE);
            nameView.setMaxLines(2);
        }
    }

    private void onItemClicked(View view) {
        if (profileCallback != null) {
            // Passes the clicked view's id and selected state, with false as the third argument;
            // clicks before a listener is set are dropped.
            profileCallback.onProfileItemClicked(view.getId(), view.isSelected(), false);
        }
    }

    public void setClickListener(ProfileClickListener listener) {
        this.profileCallback = listener;
    }

    /**
     * Has no initializer, so the value set in each constructor before initViews is kept.
     */
    public Context context;
}

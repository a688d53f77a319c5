/*
 * Shows a conference member's avatar, name lines and voice-status markers: a badge, an indicator
 * and an animation view. Each constructor inflates the layout and sets up the avatar size, the
 * indicator background and the animation view. bindItem writes the name and nickname, loads the
 * avatar and calls applyStatus. titleView and nameView depend on each other: when the nickname is
 * empty, titleView is hidden and nameView repeats the name, and setTitle and setSubtitle keep that
 * pairing.
 */
package com.naver.whale.whaleon.widget.video;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.whale.whaleon.WhaleOnImageLoader;
import com.naver.whale.whaleon.widget.WhaleOnProfileImageView;

import org.chromium.base.TraceEvent;

import unnamed.A34;
import unnamed.Br0;
import unnamed.ConferenceMember;
import unnamed.L83;
import unnamed.R;
import unnamed.lb3;

public class WhaleOnProfileView extends LinearLayout {
    public WhaleOnProfileImageView avatarView;
    public ImageView badgeView;
    public View indicatorView;
    public LottieAnimationView animationView;
    public TextView nameView;
    public TextView titleView;

    public WhaleOnProfileView(@L83 Context context) {
        super(context);
        initView(context);
    }

    public WhaleOnProfileView(@L83 Context context, @lb3 AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WhaleOnProfileView(@L83 Context context, @lb3 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_conference_profile, this, true);

        avatarView = root.findViewById(R.id.profile_avatar);
        badgeView = root.findViewById(R.id.profile_badge);
        indicatorView = root.findViewById(R.id.profile_indicator);
        animationView = root.findViewById(R.id.profile_animation);
        nameView = root.findViewById(R.id.profile_name);
        titleView = root.findViewById(R.id.profile_title);

        // Takes a dimension resource id, not a pixel value.
        avatarView.setImageSize(R.dimen.profile_avatar_size);
        indicatorView.setBackground(Br0.i(getContext(), R.drawable.bg_profile_indicator));

        animationView.r(true);
        animationView.t0(A34.SOFTWARE);
    }

    public void bindItem(@lb3 ConferenceMember member) {
        if (member == null) {
            return;
        }

        // The name must be written before setSubtitle, because an empty nickname makes setSubtitle
        // copy titleView's text into nameView. For example, a name with an empty nickname hides
        // titleView and shows the name in nameView.
        titleView.setText(member.getName());
        setSubtitle(member.getNickname());
        WhaleOnImageLoader.getInstance().loadProfileImage(member.getId(), member.getImageUrl(), member.getName(), avatarView);

        applyStatus(member);
    }

    public void applyStatus(@lb3 ConferenceMember member) {
        if (member == null) {
            return;
        }

        // Voice state 2 shows the badge and state 1 shows the indicator. Any other value hides
        // both.
        if (member.getVoiceState() == 2) {
            showBadge();
        } else if (member.getVoiceState() == 1) {
            showIndicator();
        } else {
            hideStatus();
        }
    }

    /**
     * Hides both markers, as the fallback for any voice state other than 1 or 2.
     */
    public void hideStatus() {
        badgeView.setVisibility(View.GONE);
        indicatorView.setVisibility(View.GONE);
        animationView.o();
    }

    public void showIndicator() {
        badgeView.setVisibility(View.GONE);
        indicatorView.setVisibility(View.VISIBLE);
        animationView.M();
    }

    public void showBadge() {
        badgeView.setVisibility(View.VISIBLE);
        indicatorView.setVisibility(View.GONE);
        animationView.o();
    }

    /**
     * Unlike bindItem, this has no null check, so item must be non-null.
     */
    public void loadAvatar(ConferenceMember item) {
        WhaleOnImageLoader.getInstance().loadProfileImage(item.getId(), item.getImageUrl(), item.getName(), avatarView);
    }

    /**
     * When titleView is hidden because the nickname is empty, nameView is the visible line, so it
     * gets the new name too. Otherwise nameView keeps the nickname.
     */
    public void setTitle(String name) {
        titleView.setText(name);
        if (titleView.getVisibility() == View.GONE) {
            nameView.setText(name);
        }
    }

    /**
     * An empty or null nickname hides titleView and moves its current text into nameView.
     * Otherwise nameView shows the nickname under the visible title.
     */
    public void setSubtitle(String title) {
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
            nameView.setText(titleView.getText());
        } else {
            titleView.setVisibility(View.VISIBLE);
            nameView.setText(title);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Wraps the superclass call in a named trace slice for profiling; behavior is unchanged.
        TraceEvent.begin("WhaleOnProfileView.draw");
        super.draw(canvas);
        TraceEvent.end("WhaleOnProfileView.draw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("WhaleOnProfileView.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("WhaleOnProfileView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("WhaleOnProfileView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("WhaleOnProfileView.onMeasure");
    }
}

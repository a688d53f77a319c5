/*
 * Provides a FrameLayout that hosts a YouTube player fragment. Each constructor inflates the
 * player layout into the view and registers the fragment with the support FragmentManager of the
 * enclosing activity. It finds that activity by walking the context wrapper chain, so the view
 * must be created under a context that leads to a HostActivity. Callers then call initialize with
 * a developer key. Draw, layout and measure passes are wrapped in trace events.
 */
package com.naver.whale.whaleon.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerAndroidxFragment;

import org.chromium.base.TraceEvent;

import unnamed.AppResources;
import unnamed.HostActivity;
import unnamed.NonNull;
import unnamed.Nullable;

public class WhaleOnYouTubePlayerView extends FrameLayout {

    /**
     * Created with the view and registered during construction, so the same fragment instance
     * serves every later initialize call.
     */
    public YouTubePlayerAndroidxFragment playerFragment = new YouTubePlayerAndroidxFragment();

    /**
     * All three constructors finish with initPlayerView, so inflation and fragment registration
     * happen at construction time and fail there if no host activity is found.
     */
    public WhaleOnYouTubePlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPlayerView();
    }

    public WhaleOnYouTubePlayerView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPlayerView();
    }

    public WhaleOnYouTubePlayerView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPlayerView();
    }

    /**
     * Wraps the caller's listener so a null listener is allowed; both success and failure are
     * forwarded unchanged when a listener is present.
     */
    public void initialize(@NonNull String developerKey,
            @Nullable YouTubePlayer.OnInitializedListener listener) {
        playerFragment.initialize(developerKey, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider,
                    YouTubePlayer youTubePlayer, boolean b) {
                if (listener != null) {
                    listener.onInitializationSuccess(provider, youTubePlayer, b);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider,
                    YouTubeInitializationResult youTubeInitializationResult) {
                if (listener != null) {
                    listener.onInitializationFailure(provider, youTubeInitializationResult);
                }
            }
        });
    }

    public final void initPlayerView() {
        // Inflates the layout with attachToRoot true, so the container view becomes a child of
        // this view before the fragment is registered against its id.
        LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.youtube_player_view, this, true);
        // Uses the container id from the layout inflated just above; calling this before inflation
        // would leave no view with that id under this layout.
        getFragmentManager().beginTransaction().y(AppResources.ViewIds.youtube_player_container, playerFragment)
                .n();
    }

    /**
     * Resolves the manager through getHostActivity, so it throws the same exceptions when no host
     * activity is reachable.
     */
    public final FragmentManager getFragmentManager() {
        return getHostActivity().getSupportFragmentManager();
    }

    /**
     * Context 를 따라 올라가며 감싸고 있는 Activity 를 찾는다.
     */
    public final HostActivity getHostActivity() {
        Context context = getContext();
        Activity activity = null;
        // Unwraps one wrapper layer per pass. Example: a ContextThemeWrapper around an Activity is
        // not an Activity, so its base is taken and the next pass finds the Activity. An
        // Application context ends the loop with no activity once its base is no longer a
        // ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached when the chain ends without an Activity.
        if (activity == null) {
            throw new IllegalArgumentException(
                    "You have to extend FragmentActivity or AppCompatActivity");
        }
        // The cast throws ClassCastException if the activity found is not a HostActivity.
        return (HostActivity) activity;
    }

    /**
     * Each override brackets the super call with begin and end events under the same name, so the
     * trace shows one span per pass.
     */
    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("WhaleOnYouTubePlayerView.draw");
        super.draw(canvas);
        TraceEvent.end("WhaleOnYouTubePlayerView.draw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("WhaleOnYouTubePlayerView.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("WhaleOnYouTubePlayerView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("WhaleOnYouTubePlayerView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("WhaleOnYouTubePlayerView.onMeasure");
    }
}

/*
 * Embeds a YouTube player fragment inside a custom view. Each constructor runs setupLayout, which
 * inflates the view's layout into itself and places the fragment under the container id from that
 * layout, using the host activity's support fragment manager. The host activity is found by
 * unwrapping the view's context, so the view works only inside a FragmentActivity. initialize
 * passes the API key to the fragment and relays the outcome to an optional listener.
 */
package com.naver.whaleon.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerAndroidxFragment;

import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ResourceIds;

public class WhaleOnYouTubePlayerView extends FrameLayout {
    /**
     * Created along with the view, so each view instance owns its own player fragment.
     */
    public YouTubePlayerAndroidxFragment playerFragment = new YouTubePlayerAndroidxFragment();

    public WhaleOnYouTubePlayerView(@NonNull2 Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        setupLayout();
    }

    public WhaleOnYouTubePlayerView(@NonNull2 Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    public WhaleOnYouTubePlayerView(@NonNull2 Context context, @Nullable2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout();
    }

    /**
     * The wrapper checks the listener for null on each callback, so a caller may pass null to
     * ignore the outcome.
     */
    public void initialize(@NonNull2 String apiKey, @Nullable2 YouTubePlayer.OnInitializedListener initializedListener){
        playerFragment.initialize(apiKey, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                if (initializedListener != null) initializedListener.onInitializationFailure(provider, result);
            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean bundle) {
                if (initializedListener != null) initializedListener.onInitializationSuccess(provider, player, bundle);
            }
        });
    }

    public final FragmentActivity getHostActivity() {
        Context context = getContext();
        Activity activity = null;
        // Walks down the chain of ContextWrapper base contexts until it reaches an Activity. A
        // context that is not a wrapper ends the loop with no activity found.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity)context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached when no Activity wraps the view's context, for example when the view is built
        // with an application context.
        if (activity == null) {
            throw new IllegalArgumentException("You have to extend FragmentActivity or AppCompatActivity");
        }
        // The cast depends on the found Activity being a FragmentActivity, which is the
        // requirement the error message above states.
        return (FragmentActivity) activity;
    }

    public final FragmentManager getFragmentManager() {
        return getHostActivity().getSupportFragmentManager();
    }

    public final void setupLayout() {
        // Inflation must come first, because the container id that the fragment is placed under
        // exists only after this layout is attached.
        LayoutInflater.from(getContext())
                .inflate(ResourceIds.LayoutIds.youtubePlayerView, this, true);
        // Runs during construction, so the view's context must already lead to a FragmentActivity
        // when the view is created.
        getFragmentManager().u().C(ResourceIds.ViewIds.youtubePlayerContainer, playerFragment).r();
    }
}

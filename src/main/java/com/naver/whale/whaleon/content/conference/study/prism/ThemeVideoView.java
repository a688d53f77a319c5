/*
 * Shows one video from the player held by PrismVideoManager, with a thumbnail fallback, a mute
 * toggle and optional previous, play/pause and next controls. Loading resolves an in-key through
 * the conference video API, builds a source and hands it to the manager. The view attaches its
 * VideoView to the manager's player and follows the player's state through a listener registered
 * at inflation. The play, pause, stop and seek methods look up the player on each call and do
 * nothing when there is none. Whenever layout or the shown content changes, the video or thumbnail
 * is scaled to the measured box and the anchor view is pinned to it through a ConstraintSet.
 * setConferenceService must be called before a new video can load, and release unregisters the
 * player listener.
 */
package com.naver.whale.whaleon.content.conference.study.prism;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;
import com.naver.zentemex.video.VideoView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.base.TraceEvent;

import unnamed.Analytics;
import unnamed.ApiException;
import unnamed.ApiResponseWrapper;
import unnamed.AppResources;
import unnamed.Br0;
import unnamed.ConferenceConfig;
import unnamed.KH2;
import unnamed.L83;
import unnamed.PinLogValues;
import unnamed.T54;
import unnamed.VideoInKeyResponse;
import unnamed.XK3;
import unnamed.ZI0;
import unnamed.dL3;
import unnamed.fL1;
import unnamed.lb3;
import unnamed.p75;
import unnamed.rO5;
import unnamed.zJ4;

public class ThemeVideoView extends FrameLayout {

	public static final String TAG = "whaleon_prism";
	/**
	 * Alpha given to the previous and next buttons while they are disabled; enabled buttons go
	 * back to 1.0.
	 */
	public static final float DISABLED_ALPHA = 0.3F;

	@L83
	public ConstraintLayout constraintRoot;

	@L83
	public VideoView videoView;
	@L83
	public View anchorView;
	@L83
	public View backgroundView;
	@L83
	public ImageView muteButton;
	@L83
	public ImageView thumbnailView;
	@L83
	public LottieAnimationView loadingView;
	/**
	 * Registered with the manager in onFinishInflate and removed in release; it is nulled there,
	 * so a second release does nothing.
	 */
	@lb3
	public PrismVideoManager.PlayerListener playerListener;

	@L83
	public ViewStub overlayStub;
	/**
	 * Stays null until inflateControls runs, which also fills the button fields; methods that may
	 * run earlier check those fields for null first.
	 */
	@lb3
	public View controlsView;
	@lb3
	public ImageView previousButton;
	@lb3
	public ImageView playPauseButton;
	@lb3
	public ImageView nextButton;

	@lb3
	public OnLayoutChangeListener layoutChangeListener;
	/**
	 * The last source built by onVideoResolved, carrying the resolved in-key; it is replaced on
	 * every successful resolution.
	 */
	public zJ4 videoSource;
	@lb3
	public VideoSizeListener videoSizeListener;
	@lb3
	public PlaybackCallback playbackCallback;
	@lb3
	public OnClickListener previousClickListener;
	@lb3
	public OnClickListener playClickListener;
	@lb3
	public OnClickListener pauseClickListener;
	@lb3
	public OnClickListener nextClickListener;

	@lb3
	public ConferenceConfig conferenceService;
	public float aspectRatio;
	public boolean loaded = false;
	/**
	 * Set only after a load succeeds or matches the loaded id; a non-empty value makes
	 * onAttachedToWindow reattach the video view to the manager's player.
	 */
	public String videoId;

	public ThemeVideoView(@L83 Context context, @lb3 AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// The layout is inflated into this view first, because every findViewById below reads from
		// it and the listener registered at the end touches these views.
		LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.theme_video_view, this, true);

		constraintRoot = findViewById(AppResources.ViewIds.constraint_root);
		loadingView = findViewById(AppResources.ViewIds.loading_view);
		videoView = findViewById(AppResources.ViewIds.video_view);
		anchorView = findViewById(AppResources.ViewIds.anchor_view);
		backgroundView = findViewById(AppResources.ViewIds.background_view);
		muteButton = findViewById(AppResources.ViewIds.mute_button);
		overlayStub = findViewById(AppResources.ViewIds.controls_stub);
		thumbnailView = findViewById(AppResources.ViewIds.thumbnail_view);

		backgroundView.setBackground(Br0.i(getContext(), AppResources.DrawableIds.theme_video_background));
		loadingView.h0("images/");
		loadingView.Y("loading.json");
		// The loading animation starts hidden; loadVideo and the player listener show it while
		// loading or buffering.
		loadingView.setVisibility(GONE);

		// 비디오의 상태 업데이트를 위해 리스너를 등록한다.
		playerListener = createPlayerListener();
		PrismVideoManager.getInstance().addPlayerListener(playerListener);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Reattaches only when a video was loaded before, for example when the view returns to a
		// window after onDetachedFromWindow detached it.
		if (!TextUtils.isEmpty(videoId)) {
			PrismVideoManager.getInstance().attachVideoView(videoView);
		}
		// The listener is removed and nulled on detach and recreated here, so attach and detach
		// each register and unregister exactly one listener.
		if (layoutChangeListener == null) {
			layoutChangeListener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
				onLayoutChanged(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
			};
		}
		addOnLayoutChangeListener(layoutChangeListener);
	}

	private void onLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// Each layout change refits whichever surface is showing, because computeFitSize depends
		// on the measured size: the thumbnail when it is visible with a drawable, otherwise the
		// video.
		if (thumbnailView.getVisibility() == VISIBLE && thumbnailView.getDrawable() != null) {
			fitThumbnailToSize(thumbnailView.getDrawable().getIntrinsicWidth(), thumbnailView.getDrawable().getIntrinsicHeight());
		}
		else {
			fitVideoToSize(videoView.H(), videoView.G());
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Nothing here stops the player; a later loadVideo with the same id finds it through
		// getLoadedVideoId and reattaches without a new request.
		PrismVideoManager.getInstance().detachVideoView(videoView);
		loaded = false;

		if (layoutChangeListener != null) {
			removeOnLayoutChangeListener(layoutChangeListener);
			layoutChangeListener = null;
		}
	}

	public void setConferenceService(@L83 ConferenceConfig conferenceService) {
		this.conferenceService = conferenceService;
		// Also makes the mute button visible and syncs its selected state with the manager's mute
		// flag.
		setupMuteButton();
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * 전달받은 ID로 비디오를 로드한다.
	 *
	 * @param videoId  비디오 ID
	 * @param listener VideoPositionListener
	 */
	public void loadVideo(@L83 String videoId, @L83 PrismVideoManager.VideoPositionListener listener) {
		// An empty or null id fails at once through the listener, before any player or service is
		// touched.
		if (TextUtils.isEmpty(videoId)) {
			listener.onLoadFailed(videoId, "Video id is empty.");
			return;
		}

		XK3 player = PrismVideoManager.getInstance().getPlayer();
		if (player != null) {
			// When the id matches the manager's loaded video, no request is made: the view only
			// attaches and reports the manager's stored size through onAlreadyLoaded.
			if (TextUtils.equals(videoId, PrismVideoManager.getInstance().getLoadedVideoId())) {
				PrismVideoManager.getInstance().attachVideoView(videoView);
				this.videoId = videoId;
				loaded = true;
				listener.onAlreadyLoaded(videoId, PrismVideoManager.getInstance().getVideoWidth(), PrismVideoManager.getInstance().getVideoHeight());
				updatePlayPauseState();
				return;
			} else {
				// A different id stops and releases the current player and detaches this view
				// before the new request, so the old video is gone even if the request below
				// fails.
				player.stop();
				player.release();
				PrismVideoManager.getInstance().detachVideoView(videoView);
			}
		}


		// This check runs after the release above, so a missing service still ends any previous
		// video; the service comes from setConferenceService.
		if (conferenceService == null) {
			listener.onLoadFailed(videoId, "Need to call the init(ConferenceService) method.");
			return;
		}

		// The spinner stays up until the player listener reports a state other than loading or
		// buffering, or until a failure path hides it.
		if (loadingView.getVisibility() != VISIBLE) {
			loadingView.setVisibility(VISIBLE);
		}
		// The preference flag is read before the request and carried into the callback, which uses
		// it to choose the stage.
		boolean enable = org.chromium.chrome.browser.preferences.f.l().c1();
		conferenceService.getVideoApi().requestInKey(videoId, v -> onVideoResolved(videoId, enable, listener, v));
	}

	private void onVideoResolved(String videoId, boolean enable, PrismVideoManager.VideoPositionListener listener, ApiResponseWrapper v) {
		try {
			// The in-key is the only value taken from the response; an ApiException raised while
			// handling it is caught below and reported as a load failure.
			VideoInKeyResponse clipResponse = (VideoInKeyResponse) v.getResult();
			rO5 source = new rO5(videoId);
			KH2.b stage;
			// With the flag set, the stage is the one the default source carries; without it,
			// DEVELOPMENT is forced.
			if (enable) {
				stage = source.L();
			} else {
				stage = KH2.b.DEVELOPMENT;
			}
			// Rebuilds the source with the same id and the first source's other values, adding the
			// resolved in-key and the chosen stage.
			source = new rO5(videoId, source.I(), source.J(), source.Q(), clipResponse.getInKey(), source.S(), source.P(), stage);
			videoSource = source;

			PrismVideoManager.getInstance().loadVideo(videoSource, new PrismVideoManager.VideoPositionListener() {
				@Override
				public void onLoaded(@L83 String videoId, int width, int height) {
					// The caller is told only after the view is attached and the id recorded, so
					// getVideoId and isLoaded already reflect the new video inside its callback.
					PrismVideoManager.getInstance().attachVideoView(videoView);
					ThemeVideoView.this.videoId = videoId;
					loaded = true;
					listener.onLoaded(videoId, width, height);
				}

				@Override
				public void onAlreadyLoaded(@L83 String videoId, int width, int height) {
				}

				@Override
				public void onLoadFailed(@L83 String videoId, @L83 String error) {
					// A failure undoes the attach and hides the spinner; the caller's listener
					// runs before loaded is cleared.
					PrismVideoManager.getInstance().detachVideoView(videoView);
					listener.onLoadFailed(videoId, error);
					loaded = false;
					loadingView.setVisibility(GONE);
				}
			});
		} catch (ApiException e) {
			e.printStackTrace();
			listener.onLoadFailed(videoId, e.getErrorMessage());
			loaded = false;
			loadingView.setVisibility(GONE);
		}
	}

	/**
	 * 전달받은 id로 비디오를 로드하고 재생을 시작한다.
	 *
	 * @param videoId  비디오 ID
	 * @param listener VideoSizeListener
	 */
	public void playVideo(@L83 String videoId, @L83 PrismVideoManager.VideoSizeListener listener) {
		// Playback always goes through a load first: a fresh load and an already-loaded id both
		// lead to the manager's playVideo, while a load failure is reported as onPlayFailed.
		loadVideo(videoId, new PrismVideoManager.VideoPositionListener() {
			@Override
			public void onLoaded(@L83 String videoId, int width, int height) {
				notifyVideoSize(videoId, width, height);
			}

			@Override
			public void onAlreadyLoaded(@L83 String videoId, int width, int height) {
				notifyVideoSize(videoId, width, height);
			}

			@Override
			public void onLoadFailed(@L83 String videoId, @L83 String error) {
				listener.onPlayFailed(videoId, error);
			}

			// Starts playback through the manager and relays its requested, started and failed
			// callbacks to the caller's listener.
			private void notifyVideoSize(@L83 String videoId, int width, int height) {
				PrismVideoManager.getInstance().playVideo(new PrismVideoManager.VideoSizeListener() {
					@Override
					public void onPlayRequested(@L83 String videoId) {
						listener.onPlayRequested(videoId);
					}

					@Override
					public void onPlayStarted(@L83 String videoId, int width, int height) {
						listener.onPlayStarted(videoId, width, height);
					}

					@Override
					public void onPlayFailed(@L83 String videoId, @L83 String error) {
						listener.onPlayFailed(videoId, error);
					}
				});
			}
		});
	}

	/**
	 * 재생 중인 비디오를 멈춘다.
	 */
	public void stopPlayback() {
		// Each playback command below looks up the player on every call and returns without effect
		// when the manager has none, so calling it before any load does nothing.
		XK3 player = PrismVideoManager.getInstance().getPlayer();
		if (player == null) {
			return;
		}
		player.stop();
	}

	/**
	 * 재생을 시작한다.
	 */
	public void startPlayback() {
		XK3 player = PrismVideoManager.getInstance().getPlayer();
		if (player == null) {
			return;
		}
		player.play();
	}

	/**
	 * 재생을 일시 정지한다.
	 */
	public void pausePlayback() {
		XK3 player = PrismVideoManager.getInstance().getPlayer();
		if (player == null) {
			return;
		}
		player.pause();
	}

	/**
	 * 비디오의 위치를 전달받은 position 으로 변경한다.
	 *
	 * @param position 이동할 위치.
	 */
	public void seekTo(long position) {
		XK3 player = PrismVideoManager.getInstance().getPlayer();
		if (player == null) {
			return;
		}
		player.b(position);
	}

	/**
	 * 비디오를 처음 위치로 이동한다.
	 */
	public void rewind() {
		XK3 player = PrismVideoManager.getInstance().getPlayer();
		if (player == null) {
			return;
		}
		player.b(0L);
	}

	public boolean isPlaying() {
		XK3 player = PrismVideoManager.getInstance().getPlayer();
		if (player == null) {
			return false;
		}
		// The state queries return false without a player, so isIdle answers false both when there
		// is no player and when the player is busy.
		return player.getState() == XK3.d.PLAYING;
	}

	public boolean isIdle() {
		XK3 player = PrismVideoManager.getInstance().getPlayer();
		if (player == null) {
			return false;
		}
		return player.getState() == XK3.d.IDLE;
	}

	public boolean isPreparing() {
		XK3 player = PrismVideoManager.getInstance().getPlayer();
		if (player == null) {
			return false;
		}
		// Preparing covers LOADING, LOADED and INITIAL_BUFFERING only; a player in BUFFERING
		// during playback is not counted, although the spinner logic does count it.
		return player.getState() == XK3.d.LOADING || player.getState() == XK3.d.LOADED || player.getState() == XK3.d.INITIAL_BUFFERING;
	}

	@lb3
	public Bitmap captureFrame() {
		return videoView.d();
	}

	public long getCurrentPosition() {
		XK3 player = PrismVideoManager.getInstance().getPlayer();
		if (player == null) {
			// Returns 0 when the manager has no player.
			return 0L;
		}
		return player.getCurrentPosition();
	}

	@lb3
	public String getVideoId() {
		return videoId;
	}

	/**
	 * After this, the spinner, the play/pause button and playbackCallback no longer follow the
	 * player state; only videoSizeListener is cleared among the callbacks.
	 */
	public void release() {
		if (playerListener != null) {
			PrismVideoManager.getInstance().removePlayerListener(playerListener);
			playerListener = null;
		}
		videoSizeListener = null;
	}

	/**
	 * Scales the video surface to fit, then pins the anchor to it; sizes with a zero or negative
	 * side, as computeFitSize gives before measurement or for 0-sized content, are skipped.
	 */
	public final void fitVideoToSize(int width, int height) {
		int[] size = computeFitSize(width, height);

		if (size[0] > 0 && size[1] > 0) {
			ConstraintSet constraintSet = new ConstraintSet();
			constraintSet.G(constraintRoot);

			boolean updated = applyDimensions(constraintSet, videoView, size[0], size[1]);
			// Each pass sits before the || so it always runs; written the other way round, a true
			// updated would short-circuit and skip the pass.
			updated = resetConstraints(constraintSet, videoView) || updated;
			updated = constrainToAnchor(constraintSet, videoView) || updated;

			// The set is written back only when a pass changed something, so an unchanged layout
			// is left as it is.
			if (updated) {
				constraintSet.q(constraintRoot);
			}
		}
	}

	/**
	 * Same steps as fitVideoToSize, applied to the thumbnail, so the anchor follows the thumbnail
	 * instead of the video.
	 */
	public final void fitThumbnailToSize(int width, int height) {
		int[] size = computeFitSize(width, height);

		if (size[0] > 0 && size[1] > 0) {
			ConstraintSet constraintSet = new ConstraintSet();
			constraintSet.G(constraintRoot);

			boolean updated = applyDimensions(constraintSet, thumbnailView, size[0], size[1]);
			updated = resetConstraints(constraintSet, thumbnailView) || updated;
			updated = constrainToAnchor(constraintSet, thumbnailView) || updated;

			if (updated) {
				constraintSet.q(constraintRoot);
			}
		}
	}

	/**
	 * Compares the values the set already holds for the view with width and height, writes each
	 * one only when it differs, and returns whether anything was written.
	 */
	public final boolean applyDimensions(@L83 ConstraintSet constraintSet,
	                                     @L83 View view,
	                                     int width,
	                                     int height) {
		boolean updated = false;
		int viewId = view.getId();
		int actualWidth = constraintSet.t0(viewId);

		if (actualWidth != width) {
			constraintSet.V(viewId, width);
			updated = true;
		}
		if (constraintSet.m0(viewId) != height) {
			constraintSet.O(viewId, height);
			updated = true;
		}

		return updated;
	}

	/**
	 * For each of the four anchors in the view's entry that does not already point at PARENT_ID,
	 * issues the matching call against PARENT_ID; a view without an id (-1) or without an entry
	 * returns false and changes nothing.
	 */
	public final boolean resetConstraints(@L83 ConstraintSet constraintSet,
	                                      @L83 View view) {
		boolean updated = false;
		int viewId = view.getId();
		ConstraintSet.a layout = constraintSet.j0(viewId);

		if (viewId != -1 && layout != null) {
			if (layout.d.u != ConstraintSet.PARENT_ID) {
				constraintSet.J(viewId, 6, ConstraintSet.PARENT_ID, 6);
				updated = true;
			}
			if (layout.d.m != ConstraintSet.PARENT_ID) {
				constraintSet.J(viewId, 3, ConstraintSet.PARENT_ID, 3);
				updated = true;
			}
			if (layout.d.w != ConstraintSet.PARENT_ID) {
				constraintSet.J(viewId, 7, ConstraintSet.PARENT_ID, 7);
				updated = true;
			}
			if (layout.d.p != ConstraintSet.PARENT_ID) {
				constraintSet.J(viewId, 4, ConstraintSet.PARENT_ID, 4);
				updated = true;
			}
			return updated;
		}

		return false;
	}

	/**
	 * Works on anchorView with the content view as target: the two values compared first are set
	 * to 0 and WRAP_CONTENT, three anchors point at viewId and one is cleared to -1. It returns
	 * false and changes nothing if either id is -1 or the anchor has no entry.
	 */
	public final boolean constrainToAnchor(@L83 ConstraintSet constraintSet, @L83 View view) {
		boolean updated = false;
		int anchorId = anchorView.getId();
		int viewId = view.getId();
		ConstraintSet.a layout = constraintSet.j0(anchorId);

		if (anchorId != -1 && viewId != -1 && layout != null) {
			if (constraintSet.t0(anchorId) != 0) {
				constraintSet.V(anchorId, 0);
				updated = true;
			}
			if (constraintSet.m0(anchorId) != ConstraintSet.WRAP_CONTENT) {
				constraintSet.O(anchorId, ConstraintSet.WRAP_CONTENT);
				updated = true;
			}

			if (layout.d.u != viewId) {
				constraintSet.J(anchorId, 6, viewId, 6);
				updated = true;
			}
			// 상단 제약은 해제한다.
			if (layout.d.m != -1) {
				layout.d.m = -1;
				updated = true;
			}
			if (layout.d.w != viewId) {
				constraintSet.J(anchorId, 7, viewId, 7);
				updated = true;
			}
			if (layout.d.p != viewId) {
				constraintSet.J(anchorId, 4, viewId, 4);
				updated = true;
			}

			return updated;
		}

		return false;
	}

	/**
	 * Built once in onFinishInflate; it updates this view on every event the manager reports, then
	 * forwards the event to the optional callbacks.
	 */
	public final PrismVideoManager.PlayerListener createPlayerListener() {
		return new PrismVideoManager.PlayerListener() {
			@Override
			public void onStateChanged(@L83 XK3.d state) {
				// The spinner shows for LOADING and both buffering states and hides for every
				// other state, LOADED included.
				if (state == XK3.d.LOADING
					|| state == XK3.d.INITIAL_BUFFERING
					|| state == XK3.d.BUFFERING) {
					if (loadingView.getVisibility() != VISIBLE) {
						loadingView.setVisibility(VISIBLE);
					}
				}
				else {
					if (loadingView.getVisibility() != GONE) {
						loadingView.setVisibility(GONE);
					}
				}

				if (playbackCallback != null) {
					playbackCallback.onStateChanged(state);
				}
				// Refreshed on every state change, so the play/pause button follows the player
				// even when playback starts or stops outside this view.
				updatePlayPauseState();
			}

			@Override
			public void onVideoSizeChanged(int width, int height, int rotationDegrees, float pixelWidthHeightRatio) {
				// The surface is refit whether or not a size listener is set.
				fitVideoToSize(width, height);

				if (videoSizeListener != null) {
					videoSizeListener.onVideoSizeChanged(width, height, rotationDegrees, pixelWidthHeightRatio);
				}
			}

			@Override
			public void onAudioFocusChange(int focusChange) {
				// Focus values other than the three AudioFocusState constants are ignored.
				if (focusChange == AudioFocusState.GAINED) {
					if (playbackCallback != null) {
						playbackCallback.onAudioFocusGained();
					}
				}
				else if (focusChange == AudioFocusState.LOST) {
					if (playbackCallback != null) {
						playbackCallback.onAudioFocusLost();
					}
				}
				else if (focusChange == AudioFocusState.DUCKED) {
					if (playbackCallback != null) {
						playbackCallback.onAudioFocusDucked();
					}
				}
			}

			@Override
			public void onError(@L83 dL3 ex) {
				if (playbackCallback != null) {
					playbackCallback.onError(ex);
				}
			}
		};
	}

	/**
	 * Fits the content into this view's measured box, keeping its aspect ratio. A view wider than
	 * the content's aspect ratio keeps its height: a 1920x1080 video in a 1200x600 view gives 1066x600 (1920 * 600/1080,
	 * truncated). Otherwise it keeps its width: the same video in 600x1000 gives 600x337. Before
	 * measurement (0x0) the result is 0 tall, which callers skip.
	 */
	public final int[] computeFitSize(int width, int height) {
		int popupWidth = getMeasuredWidth();
		int popupHeight = getMeasuredHeight();

		// 콘텐츠보다 가로 비율이 큰 화면이면 높이에, 아니면 너비에 맞춘다.
		if ((long) popupWidth * height > (long) popupHeight * width) {
			popupWidth = (int) (width * ((float) popupHeight / height));
		}
		else {
			popupHeight = (int) (height * ((float) popupWidth / width));
		}
		return new int[]{popupWidth, popupHeight};
	}

	/**
	 * Selected means PLAYING; any other state, buffering included, shows unselected. Does nothing
	 * until the controls are inflated.
	 */
	public final void updatePlayPauseState() {
		XK3 player = PrismVideoManager.getInstance().getPlayer();
		if (playPauseButton == null || player == null) {
			return;
		}
		if (player.getState() == XK3.d.PLAYING) {
			playPauseButton.setSelected(true);
		}
		else {
			playPauseButton.setSelected(false);
		}
	}

	/**
	 * A ViewStub inflates only once, so controlsView also serves as the already-inflated guard.
	 */
	public final void inflateControls() {
		if (controlsView != null) {
			return;
		}
		controlsView = overlayStub.inflate();
		overlayStub.setVisibility(VISIBLE);

		previousButton = controlsView.findViewById(AppResources.ViewIds.previous_button);
		playPauseButton = controlsView.findViewById(AppResources.ViewIds.play_pause_button);
		nextButton = controlsView.findViewById(AppResources.ViewIds.next_button);
		previousButton.setOnClickListener(this::onPreviousClicked);
		playPauseButton.setOnClickListener(this::onPlayPauseClicked);
		nextButton.setOnClickListener(this::onNextClicked);
	}

	/**
	 * Previous and next only forward the click, and only when a player exists; choosing the video
	 * is left to the listener.
	 */
	private void onPreviousClicked(View v) {
		if (PrismVideoManager.getInstance().getPlayer() == null) {
			return;
		}
		if (previousClickListener != null) {
			previousClickListener.onClick(v);
		}
	}

	private void onPlayPauseClicked(View v) {
		XK3 player = PrismVideoManager.getInstance().getPlayer();
		if (player == null) {
			return;
		}
		// The selected state mirrors PLAYING through updatePlayPauseState; a selected button
		// pauses only if the player really is PLAYING, so a stale selection does nothing.
		if (v.isSelected()) {
			if (player.getState() != XK3.d.PLAYING) {
				return;
			}
			player.pause();
			if (pauseClickListener != null) {
				pauseClickListener.onClick(v);
			}
		}
		else {
			// An unselected button starts playback through the manager; playClickListener fires
			// only once playback starts, and the button's state is updated later through
			// onStateChanged.
			if (player.getState() == XK3.d.PLAYING) {
				return;
			}
			PrismVideoManager.getInstance().playVideo(new PrismVideoManager.VideoSizeListener() {
				@Override
				public void onPlayStarted(@L83 String videoId, int width, int height) {
					if (playClickListener != null) {
						playClickListener.onClick(v);
					}
				}

				@Override
				public void onPlayFailed(@L83 String videoId, @L83 String error) {
				}
			});
		}
	}

	private void onNextClicked(View v) {
		if (PrismVideoManager.getInstance().getPlayer() == null) {
			return;
		}
		if (nextClickListener != null) {
			nextClickListener.onClick(v);
		}
	}

	/**
	 * Called from setConferenceService; the selected state mirrors the manager's mute flag.
	 */
	public final void setupMuteButton() {
		muteButton.setVisibility(VISIBLE);
		muteButton.setOnClickListener(this::onMuteClicked);
		muteButton.setSelected(PrismVideoManager.getInstance().isMuted());
	}

	private void onMuteClicked(View v) {
		if (PrismVideoManager.getInstance().getPlayer() == null) {
			return;
		}
		// Selected means muted: a click on a selected button logs an off action and unmutes,
		// otherwise it logs an on action and mutes, logging before the change.
		if (v.isSelected()) {
			PinLogValues.PinAction action = PinLogValues.PinAction.off(); // 음소거 해제
			Analytics.log("whale", "whaleOnStudy", "in_study.theme_mute", action);
			PrismVideoManager.getInstance().unmute();
		}
		else {
			PinLogValues.PinAction action = PinLogValues.PinAction.on(); // 음소거 하기
			Analytics.log("whale", "whaleOnStudy", "in_study.theme_mute", action);
			PrismVideoManager.getInstance().mute();
		}
		// Flips the selection locally instead of rereading isMuted.
		muteButton.setSelected(!v.isSelected());
	}

	/**
	 * 음소거 버튼을 보여준다.
	 */
	public void showMuteButton() {
		muteButton.setVisibility(VISIBLE);
	}

	/**
	 * 음소거 버튼을 가린다.
	 */
	public void hideMuteButton() {
		muteButton.setVisibility(GONE);
	}

	/**
	 * 비디오 컨트롤러를 모두 보여준다.
	 */
	public void showControls() {
		setControlsVisible(false);
	}

	/**
	 * 재생 버튼만 보이는 비디오 컨트롤러를 보여준다.
	 */
	public void hideControls() {
		setControlsVisible(true);
	}

	/**
	 * Passing true keeps only play/pause visible, passing false shows previous and next as well;
	 * the controls are inflated on first use.
	 */
	public final void setControlsVisible(boolean hideIfDisable) {
		if (controlsView == null) {
			inflateControls();
		}
		controlsView.setVisibility(VISIBLE);
		playPauseButton.setVisibility(VISIBLE);
		previousButton.setVisibility(hideIfDisable ? GONE : VISIBLE);
		nextButton.setVisibility(hideIfDisable ? GONE : VISIBLE);
	}

	/**
	 * Hides the container without inflating it, so before any show call there is nothing to hide.
	 */
	public void hideControlsContainer() {
		if (controlsView == null) {
			return;
		}
		controlsView.setVisibility(GONE);
	}

	/**
	 * Swaps the video surface for the thumbnail; a null bitmap clears the image and skips fitting,
	 * so the earlier thumbnail constraints stay.
	 */
	public void showThumbnail(@lb3 Bitmap bitmap) {
		thumbnailView.setVisibility(VISIBLE);
		videoView.setVisibility(GONE);
		if (bitmap == null) {
			thumbnailView.setImageDrawable(null);
		}
		else {
			thumbnailView.setImageBitmap(bitmap);
			fitThumbnailToSize(bitmap.getWidth(), bitmap.getHeight());
		}
	}

	/**
	 * An empty or null src is ignored and leaves the current surface as it is. The image loads
	 * asynchronously, so fitting happens in the callback once the drawable's intrinsic size is
	 * known; the failure callback only returns false.
	 */
	public void showThumbnailUrl(@lb3 String src) {
		if (TextUtils.isEmpty(src)) {
			return;
		}
		thumbnailView.setVisibility(VISIBLE);
		videoView.setVisibility(View.GONE);
		com.bumptech.glide.a.F(getContext())
			.r(src)
			.S0(new T54<Drawable>() {
				@Override
				public boolean d(Drawable resource, Object model, p75<Drawable> target, ZI0 dataSource, boolean isFirstResource) {
					fitThumbnailToSize(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
					return false;
				}

				@Override
				public boolean c(@lb3 fL1 e, Object model, p75<Drawable> target, boolean isFirstResource) {
					return false;
				}
			}).m1(thumbnailView);
	}

	/**
	 * Hides and clears the thumbnail, then refits the video from the values its view reports.
	 */
	public void showVideo() {
		thumbnailView.setVisibility(View.GONE);
		thumbnailView.setImageDrawable(null);
		videoView.setVisibility(VISIBLE);
		fitVideoToSize(videoView.H(), videoView.G());
	}

	/**
	 * Does nothing before the controls are inflated, so the enabled state has to be set again
	 * after the first show call.
	 */
	public void setPreviousEnabled(boolean enable) {
		if (previousButton != null) {
			previousButton.setAlpha(enable ? 1.0f : DISABLED_ALPHA);
			previousButton.setEnabled(enable);
		}
	}

	public void setNextEnabled(boolean enable) {
		if (nextButton != null) {
			nextButton.setAlpha(enable ? 1.0f : DISABLED_ALPHA);
			nextButton.setEnabled(enable);
		}
	}

	/**
	 * Any of these listeners may be null; each one is checked before use.
	 */
	public void setVideoSizeListener(@lb3 VideoSizeListener listener) {
		videoSizeListener = listener;
	}

	public void setPlaybackCallback(@lb3 PlaybackCallback callback) {
		playbackCallback = callback;
	}

	public void setPreviousClickListener(@lb3 OnClickListener previousClickListener) {
		this.previousClickListener = previousClickListener;
	}

	public void setPlayClickListener(@lb3 OnClickListener playClickListener) {
		this.playClickListener = playClickListener;
	}

	public void setPauseClickListener(@lb3 OnClickListener pauseClickListener) {
		this.pauseClickListener = pauseClickListener;
	}

	public void setNextClickListener(@lb3 OnClickListener nextClickListener) {
		this.nextClickListener = nextClickListener;
	}

	/**
	 * Each of these overrides wraps the superclass call in a TraceEvent begin and end with the
	 * same label, so the phase appears as a named trace span.
	 */
	@Override
	public void draw(Canvas canvas) {
		TraceEvent.begin("ThemeVideoView.draw");
		super.draw(canvas);
		TraceEvent.end("ThemeVideoView.draw");
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		TraceEvent.begin("ThemeVideoView.onLayout");
		super.onLayout(changed, l, t, r, b);
		TraceEvent.end("ThemeVideoView.onLayout");
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		TraceEvent.begin("ThemeVideoView.onMeasure");
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		TraceEvent.end("ThemeVideoView.onMeasure");
	}

	/**
	 * Receives player size changes after the video surface has been refit.
	 */
	public interface VideoSizeListener {
		void onVideoSizeChanged(int width, int height, int rotationDegrees, float pixelWidthHeightRatio);
	}

	/**
	 * Receives every player state change, player errors and the three audio focus events, all
	 * delivered through the listener from createPlayerListener.
	 */
	public interface PlaybackCallback {
		void onStateChanged(XK3.d state);

		void onError(@L83 dL3 ex);

		void onAudioFocusLost();

		void onAudioFocusGained();

		void onAudioFocusDucked();
	}

	/**
	 * Source-retained int constants matched against focusChange in onAudioFocusChange.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface AudioFocusState {
		int GAINED = 1;
		int LOST = 2;
		int DUCKED = 3;
	}
}

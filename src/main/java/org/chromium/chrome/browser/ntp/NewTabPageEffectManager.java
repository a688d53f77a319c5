/*
 * Drives a seasonal falling-particle effect on the new tab page, together with its on/off toggle
 * button. applyEffect keeps only the three supported effect ids, sets up the toggle and starts
 * particles without animation. A toggle click flips a stored preference, then starts or stops the
 * particles with animation. That preference in WhalePreferenceManager is the shared on/off state
 * read by showToggle, showParticles, onToggleClicked and refreshToggleIcons. After
 * clearParticleView drops the view, particle calls do nothing, while the toggle still flips the
 * preference.
 */
package org.chromium.chrome.browser.ntp;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.api.model.NewTabEventResponse;
import com.naver.whale.fallenparticle.FallenParticleButton;
import com.naver.whale.fallenparticle.FallenParticleView;
import com.naver.whale.fallenparticle.ParticleRepository;
import com.naver.whale.fallenparticle.ParticleResource;

import gen.base_module.R;

import java.util.List;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;

public class NewTabPageEffectManager {

	/**
	 * Clicks closer than this to the last accepted click are dropped. With an accepted click at
	 * 1000 ms, a click at 1150 ms is ignored (150 < 200) and one at 1200 ms is accepted.
	 */
	public static final long CLICK_DEBOUNCE_MS = 200L;

	public FallenParticleView particleView;
	public FallenParticleButton toggleButton;
	public ParticleRepository particleRepository;
	/**
	 * Wall-clock time of the last accepted toggle click. It starts at 0, so the first click passes
	 * the debounce check.
	 */
	public long lastToggleTime = 0L;

	public NewTabPageEffectManager(NewTabPageColorProvider colorProvider,
			FallenParticleView particleView, FallenParticleButton toggleButton) {
		this.particleView = particleView;
		this.toggleButton = toggleButton;
		// The toggle button is dereferenced immediately, so it must not be null.
		this.toggleButton.setColorProvider(colorProvider);
		particleRepository = new ParticleRepository();
	}

	public void clearParticleView() {
		if (particleView != null) {
			// The view is released before the reference is dropped; later particle calls see null
			// and skip their work.
			particleView.release();
			particleView = null;
		}
	}

	// Returns the effect id if it is one of the supported effects, otherwise null.
	@Nullable
	public final String getSupportedEffectId(@NonNull NewTabEventResponse.NewTabEffect newTabEvent) {
		String effectId = newTabEvent.getEffectId();
		// A switch on a null String throws NullPointerException, so applyEffect checks hasEffectId
		// before calling this.
		switch (effectId) {
			case "sakura":
			case "confetti":
			case "snow":
				return effectId;
			default:
				return null;
		}
	}

	public final boolean hasEffectId(NewTabEventResponse.NewTabEffect newTabEvent) {
		return newTabEvent != null && !TextUtils.isEmpty(newTabEvent.getEffectId());
	}

	public void hideToggle() {
		toggleButton.setVisibility(View.GONE);
	}

	public final void onToggleClicked(String effectId, View v) {
		long now = System.currentTimeMillis();
		// Dropped clicks do not update lastToggleTime, so the debounce window always runs from the
		// last accepted click.
		if (now - lastToggleTime < CLICK_DEBOUNCE_MS) {
			return;
		}
		lastToggleTime = now;
		boolean isOn = WhalePreferenceManager.getInstance().isNtpFallenParticleEnabled();
		boolean newState = !isOn;
		WhalePreferenceManager.getInstance().setNtpFallenParticleEnabled(newState);
		toggleButton.setChecked(newState, true);

		if (particleView != null) {
			// isOn holds the state before the click. If it was off, the effect was just turned on,
			// and showParticles re-reads the preference, now true, to start with animation.
			// Otherwise the particles are stopped with animation.
			if (!isOn) {
				showParticles(true, effectId);
			}
			else {
				setParticlesActive(true, effectId);
			}
		}
	}

	public final void showToggle(String effectId) {
		updateToggleIcons(effectId);
		toggleButton.setVisibility(View.VISIBLE);

		boolean isOn = WhalePreferenceManager.getInstance().isNtpFallenParticleEnabled();
		toggleButton.setChecked(isOn, false);

		// Each call replaces the click listener, binding it to this effect id.
		toggleButton.setOnClickListener(v -> onToggleClicked(effectId, v));
	}

	public void applyEffect(NewTabEventResponse.NewTabEffect newTabEvent) {
		// A missing or empty effect id leaves the toggle and particles untouched, while an
		// unsupported id hides the toggle.
		if (hasEffectId(newTabEvent)) {
			String effectId = getSupportedEffectId(newTabEvent);
			if (effectId != null) {
				showToggle(effectId);
				// The first display starts without animation, unlike a start from a toggle click.
				showParticles(false, effectId);
			}
			else {
				toggleButton.setVisibility(View.GONE);
			}
		}
	}

	public final void showParticles(boolean needsAnimation, String effectId) {
		// Particles start only when the preference is on, the view exists and the repository
		// returns resources for this id.
		boolean isParticleEnabled = WhalePreferenceManager.getInstance().isNtpFallenParticleEnabled();
		if (isParticleEnabled && particleView != null) {
			if (effectId != null) {
				List<ParticleResource> pattern = particleRepository.getParticleResources(particleView.getResources(), effectId);
				if (pattern != null) {
					particleView.startParticles(needsAnimation, pattern, ParticleRepository.getParticleConfig(effectId));
				}
			}
		}
	}

	public void stopEffect(@Nullable String effectId) {
		setParticlesActive(false, effectId);

		toggleButton.setVisibility(View.GONE);
	}

	public final void setParticlesActive(boolean needsAnimation, @Nullable String effectId) {
		// The sakura particle type advances only when a running sakura effect is stopped. The
		// running check is made before stopParticles is called.
		if (particleView != null && particleView.isRunning() && TextUtils.equals(effectId, "sakura")) {
			NewTabCommonResourcePreferencesManager.getInstance().cycleSakuraParticleType();
		}
		if (particleView != null) {
			particleView.stopParticles(needsAnimation);
		}
	}

	public final void updateToggleIcons(String effectId) {
		boolean isDefaultTheme = WhaleThemeManager.getInstance().isDefaultThemeSelected();

		// Each supported id picks a pair of on/off drawables, from the default-theme set or the
		// theme set.
		switch (effectId) {
			case "sakura":
				toggleButton.setToggleDrawables(
						isDefaultTheme
								? R.drawable.toggle_basic_cherry_blossom_on_default
								: R.drawable.toggle_theme_cherry_blossom_on,
						isDefaultTheme
								? R.drawable.toggle_basic_cherry_blossom_off_default
								: R.drawable.toggle_theme_cherry_blossom_off
				);
				break;
			case "confetti":
				toggleButton.setToggleDrawables(
						isDefaultTheme
								? R.drawable.toggle_basic_new_year_on_default
								: R.drawable.toggle_theme_new_year_on,
						isDefaultTheme
								? R.drawable.toggle_basic_new_year_off_default
								: R.drawable.toggle_theme_new_year_off
				);
				break;
			case "snow":
				toggleButton.setToggleDrawables(
						isDefaultTheme
								? R.drawable.toggle_basic_christmas_on_default
								: R.drawable.toggle_theme_christmas_on,
						isDefaultTheme
								? R.drawable.toggle_basic_christmas_off_default
								: R.drawable.toggle_theme_christmas_off
				);
				break;
			default:
				// Unknown ids hide the toggle. refreshToggleIcons passes the raw id, so an
				// unsupported id reaching it hides the button.
				toggleButton.setVisibility(View.GONE);
				break;
		}
	}

	public void refreshToggleIcons(NewTabEventResponse.NewTabEffect newTabEvent) {
		if (hasEffectId(newTabEvent)) {
			// The raw effect id is used here without getSupportedEffectId filtering.
			String effectId = newTabEvent.getEffectId();
			updateToggleIcons(effectId);
			boolean isOn = WhalePreferenceManager.getInstance().isNtpFallenParticleEnabled();
			// Syncs the checked state to the stored preference without animation.
			toggleButton.setChecked(isOn, false);
		}
	}
}

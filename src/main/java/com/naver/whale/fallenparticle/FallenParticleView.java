/*
 * Draws an array of particle sprites while running and keeps their layout in step with the view's
 * size. Width and height are stored in static fields of Particle, shared by all particles, and
 * they gate drawing. A configuration that differs from the saved snapshot marks the particles for
 * repositioning at the next positive size change. stop hides the view and removes the frame
 * runnable from the handler.
 */
package com.naver.whale.fallenparticle;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ConfigSnapshot;
import unnamed.ParticleBitmaps;
import unnamed.ParticleFrameRunnable;
import unnamed.Particle;

public class FallenParticleView extends View {
    public int count = 40;
    public ArrayList activeParticles = new ArrayList<>();
    public ParticleBitmaps bitmaps;
    public boolean running = false;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public ObjectAnimator animator = null;
    public boolean needsRelayout = false;
    public ConfigSnapshot configSnapshot;
    public Particle[] particles;
    public float scale;
    /**
     * Bound to the looper of the thread that constructs the view; frameRunnable is posted here and
     * removed by stop.
     */
    public final Handler handler = new Handler();
    public final Runnable frameRunnable = new ParticleFrameRunnable(this);

    public FallenParticleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        configSnapshot = new ConfigSnapshot(
                getResources().getConfiguration());
    }

    public final void stop() {
        this.running = false;
        this.needsRelayout = false;
        // GONE removes the view from layout as well as drawing, and running false makes any onDraw
        // still pending return at once.
        setVisibility(View.GONE);

        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.frameRunnable);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ConfigSnapshot newConfigSnapshot =
                new ConfigSnapshot(newConfig);
        // Only a differing snapshot raises the flag; an equal one leaves an earlier pending flag
        // as it is.
        if (!newConfigSnapshot.equals(configSnapshot)) {
            needsRelayout = true;
        }
        configSnapshot = newConfigSnapshot;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Particle[] particles;

        super.onDraw(canvas);

        if (!this.running || (particles = this.particles) == null) {
            return;
        }

        for (Particle particle : particles) {
            // The sizes are static, so they hold the last positive size seen by any view of this
            // class; until one is known, nothing is drawn.
            if (Particle.viewHeight > 0 && Particle.viewWidth > 0) {
                canvas.drawBitmap(particle.sprite.bitmap, particle.position,
                        null);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        Particle[] particles;

        super.onSizeChanged(w, h, oldw, oldh);

        // A zero dimension, as while the view is GONE, keeps the last positive value.
        if (w > 0) {
            Particle.viewWidth = w;
        }
        if (h > 0) {
            Particle.viewHeight = h;
        }

        if (!this.needsRelayout || w <= 0 || h <= 0
                || (particles = this.particles) == null) {
            return;
        }

        // Example: a rotation yields a new snapshot and sets the flag, and the following
        // onSizeChanged with, say, 1080 by 1920 repositions every particle once and clears the
        // flag.
        for (Particle particle : particles) {
            particle.reposition();
        }
        this.needsRelayout = false;
    }
}

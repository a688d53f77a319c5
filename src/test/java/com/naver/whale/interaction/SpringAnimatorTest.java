package com.naver.whale.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.os.Looper;
import android.view.View;

import gen.base_module.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A translation spring moves its view frame by frame and comes to rest at the end value. */
@RunWith(RobolectricTestRunner.class)
public class SpringAnimatorTest {
    @Test
    public void translationSpringSettlesAtItsEndValue() {
        View view = new View(RuntimeEnvironment.getApplication());
        SpringAnimator animator = SpringAnimator.Factory.createTranslationX(
                view, R.array.list_expand_spring_properties);
        List<String> heard = new ArrayList<>();
        animator.addSpringListener(new SpringAnimator.Listener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                heard.add("end");
            }
        });

        List<Float> frames = new ArrayList<>();
        animator.addUpdateListener(spring -> frames.add(view.getTranslationX()));

        animator.setRange(0f, 200f).start();
        assertTrue(animator.isRunning());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(frames.stream().anyMatch(x -> x > 0f && x < 200f));
        assertFalse(animator.isRunning());
        assertTrue(animator.isFinished());
        assertEquals(200f, view.getTranslationX(), 0.5f);
        assertEquals(List.of("end"), heard);
    }
}

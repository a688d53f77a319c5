package ai.pelvenia.glass.effects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Point;

import com.naver.workson.pure.service.iris.effects.Effect;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The effect renderer as the conference's FrameEffect drives it: YUV420P frames, a figure mask. */
@RunWith(RobolectricTestRunner.class)
public class GlassEffectorTest {

    private static final FilterInputSubData SUB_DATA = new FilterInputSubData(PixelFormatType.YUV420P,
            PixelFormatType.YUV420P, RotationDegrees.DEGREES_0, false,
            new SegmentMask(0, 0, new Point(0, 0), new byte[1]));

    @Test
    public void appliesTheBlurEffectToAFrame() {
        Context context = RuntimeEnvironment.getApplication();
        GlassEffector effector = new GlassEffector();
        effector.create(new Effect.Blur().applyEffect(null), context.getAssets());

        byte[] frame = new byte[4 * 2 + 2 * 2 * 1];
        for (int i = 0; i < frame.length; i++) frame[i] = (byte) i;
        assertArrayEquals(frame, effector.process(frame, 4, 2, SUB_DATA));

        // The buffer form starts at the buffer's array offset.
        byte[] padded = new byte[frame.length + 3];
        System.arraycopy(frame, 0, padded, 3, frame.length);
        ByteBuffer out = effector.process(ByteBuffer.wrap(padded, 3, frame.length).slice(), 4, 2, SUB_DATA);
        assertArrayEquals(frame, Arrays.copyOf(out.array(), out.remaining()));

        assertTrue(effector.updateOptions(new FilterOptions()));
        assertTrue(effector.release());
    }

    @Test
    public void aReleasedEffectorProcessesNothingAndReleasesOnce() {
        GlassEffector effector = new GlassEffector();
        effector.create(new FilterOptions(), null);
        assertTrue(effector.release());

        assertNull(effector.process(new byte[12], 4, 2, SUB_DATA));
        assertFalse(effector.updateOptions(new FilterOptions()));
        assertFalse(effector.release());
    }
}

package com.naver.workson.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screen share state: the notice over the meeting names who shares. */
@RunWith(RobolectricTestRunner.class)
public class WhaleOnTopNoticeViewTest {
    @Test
    public void noticeNamesTheSharer() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        WhaleOnTopNoticeView notice = new WhaleOnTopNoticeView(parent.getContext());
        parent.addView(notice);

        notice.updateScreenShareNotice("Kim");
        assertEquals("Kim is sharing the screen", notice.noticeText.getText().toString());
        assertEquals(View.VISIBLE, notice.shareImageView.getVisibility());

        notice.updateShareVideoNotice(false, true, "Lee");
        assertEquals("Lee is sharing a YouTube video", notice.noticeText.getText().toString());
        assertEquals(View.GONE, notice.shareImageView.getVisibility());
        assertEquals(View.VISIBLE, notice.finishButton.getVisibility());
    }
}

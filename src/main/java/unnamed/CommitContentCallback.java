package unnamed;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import com.naver.whale.widget.NoImageEditText;

/**
 * NoImageEditText's listener for content that a keyboard commits: images are taken as handled and
 * dropped, so no image replaces the typed glyphs.
 */
public final class CommitContentCallback implements InputConnectionCompat.OnCommitContentListener {
    public final NoImageEditText editText;

    public CommitContentCallback(NoImageEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        return true;
    }
}

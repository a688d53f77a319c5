/*
 * Receives the result of the photo picker that the fragment's add button launches. It first clears
 * the main activity's needsToPreventPip flag and then copies the picked image into app storage.
 * The copy becomes the applied and selected background, with no overlay frame. It is inserted into
 * backgroundItems at the same spot where the fragment places local images.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.utils.WhaleOnImageUtils;

import java.io.File;
import java.util.stream.IntStream;

import androidx.activity.result.ActivityResultCallback;
import unnamed.StringResourceIds;

public final class ImagePickCallback implements ActivityResultCallback {
    public final WhaleOnVirtualBackgroundFragment fragment;

    public ImagePickCallback(WhaleOnVirtualBackgroundFragment whaleOnVirtualBackgroundFragment) {
        fragment = whaleOnVirtualBackgroundFragment;
    }

    @Override
    public final void onActivityResult(Object sourceImageUri) {// sourceImageUri : uri
        Uri uri = (Uri) sourceImageUri;
        final WhaleOnVirtualBackgroundFragment whaleOnVirtualBackgroundFragment = this.fragment;
        FragmentActivity activity = whaleOnVirtualBackgroundFragment.requireActivity();
        // The flag is cleared before the null check, so it is reset even when nothing is picked.
        if (activity instanceof WhaleOnMainActivity) {
            ((WhaleOnMainActivity) activity).needsToPreventPip = false;
        }
        // A null uri means the picker returned without an image.
        if (uri == null) {
            return;
        }
        File copiedImageFile = WhaleOnImageUtils.copyToInternalStorage(whaleOnVirtualBackgroundFragment.requireContext(), uri);
        // A failed copy shows an alert and leaves the list and the selection unchanged.
        if (copiedImageFile == null) {
            whaleOnVirtualBackgroundFragment.selectDelegate.alert(StringResourceIds.works_on_edit_text_emoticon_not_available);
            return;
        }

        // The row of the previous selection, or 0 if it is not found, is refreshed below so its
        // border hides.
        int restoreOldSelectionIndex = 0;
        for (int loop = 0; loop < whaleOnVirtualBackgroundFragment.backgroundItems.size(); loop++) {
            VirtualBackgroundData item = (VirtualBackgroundData) whaleOnVirtualBackgroundFragment.backgroundItems.get(loop);
            if (item == whaleOnVirtualBackgroundFragment.selectedData) {
                restoreOldSelectionIndex = loop;
                break;
            }
        }
        LocalBackgroundData newLocalBackgroundData = LocalBackgroundData.makeNewLocalImage(copiedImageFile.getAbsolutePath());
        whaleOnVirtualBackgroundFragment.selectedData = newLocalBackgroundData;
        whaleOnVirtualBackgroundFragment.applyVirtualBackgroundFile(copiedImageFile);
        whaleOnVirtualBackgroundFragment.applyOverlayFrame(null);
        if (restoreOldSelectionIndex >= 0) {
            whaleOnVirtualBackgroundFragment.backgroundAdapter.notifyItemChanged(restoreOldSelectionIndex, 1);
        }
        // the new image goes before the first provided background of asset type 0
        int localBgRootIndex = IntStream.range(1, whaleOnVirtualBackgroundFragment.backgroundItems.size()).filter(new ProvidedBackgroundPredicate(whaleOnVirtualBackgroundFragment, 0)).findFirst().orElse(1);
        // The search for the first provided type-0 item starts at 1 so row 0 stays first. When
        // there is no match, the image goes at index 1.
        whaleOnVirtualBackgroundFragment.backgroundItems.add(localBgRootIndex, newLocalBackgroundData);
        whaleOnVirtualBackgroundFragment.backgroundAdapter.notifyDataSetChanged();
        // The count is re-read from disk, so adding the fifth local image disables the button.
        whaleOnVirtualBackgroundFragment.addButton.setEnabled(WhaleOnImageUtils.getLocalImageCnt(whaleOnVirtualBackgroundFragment.requireContext()) < 5);
    }
}

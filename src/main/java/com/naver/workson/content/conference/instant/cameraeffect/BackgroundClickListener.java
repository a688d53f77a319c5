/*
 * Handles taps on rows of the virtual background grid in one of two roles, chosen by the
 * constructor's mode. Mode 0 deletes a user-added local image, and any other value selects the
 * tapped item. Both roles read the row's data from the view tag stored under
 * works_on_list_view_virtual_data. They then change the fragment's shared backgroundItems list and
 * selectedData, and drive the camera effect through the fragment's reset and apply methods.
 * Finally they notify the fragment's adapter so the selection border redraws. The fragment creates
 * one listener of each mode when its view is created.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import android.content.res.Configuration;
import android.view.View;

import com.naver.workson.utils.WhaleOnImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.ViewIds;

public final class BackgroundClickListener implements View.OnClickListener {
    /**
     * 0 means delete and every other value means select; it is fixed for the listener's lifetime.
     */
    public final int mode;
    public final WhaleOnVirtualBackgroundFragment fragment;

    public BackgroundClickListener(WhaleOnVirtualBackgroundFragment whaleOnVirtualBackgroundFragment, int mode) {
        this.mode = mode;
        fragment = whaleOnVirtualBackgroundFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                {
                    // A row view without this tag is ignored, so the tap does nothing.
                    final Object tag = view.getTag(ViewIds.works_on_list_view_virtual_data);
                    if (tag != null) {
                        final LocalBackgroundData dataToBeRemoved = (LocalBackgroundData) tag;
                        WhaleOnVirtualBackgroundFragment vbFragment = this.fragment;
                        // indexOfData matches by reference and yields 0 when nothing matches. The
                        // deleting flag set next keeps a repeated tap on the same item from
                        // running this block a second time.
                        final int indexToBeRemoved = vbFragment.indexOfData(dataToBeRemoved);
                        if (indexToBeRemoved >= 0 && dataToBeRemoved.deleting == false) {
                            dataToBeRemoved.deleting = true;
                            // Deleting the currently selected image first clears the camera
                            // background and moves the selection to row 0, the first item the
                            // fragment adds. That way selectedData never points at an item that
                            // has been removed.
                            if (dataToBeRemoved == vbFragment.selectedData) {
                                vbFragment.resetVirtualBackground();
                                VirtualBackgroundData defaultBackgroundData = (VirtualBackgroundData) vbFragment.backgroundItems.get(0);
                                vbFragment.selectedData = defaultBackgroundData;
                                vbFragment.backgroundAdapter.notifyItemChanged(0, 1);
                            }
                            // The index was taken before any change, and nothing above alters the
                            // list, so it still points at this item.
                            vbFragment.backgroundItems.remove(indexToBeRemoved);
                            vbFragment.backgroundAdapter.notifyDataSetChanged();
                            // The image file is deleted after the list update. The add button is
                            // then re-checked against the count on disk, so deleting one of five
                            // local images leaves four and enables it again.
                            WhaleOnImageUtils.deleteLocalImage(vbFragment.requireContext(), dataToBeRemoved.imagePath);
                            vbFragment.addButton.setEnabled(WhaleOnImageUtils.getLocalImageCnt(vbFragment.requireContext()) < 5);
                        }
                    }
                    break;
                }
            default:
                {
                    final Object tag = view.getTag(ViewIds.works_on_list_view_virtual_data);
                    if (tag != null) {
                        final VirtualBackgroundData nextSelectedData = (VirtualBackgroundData) tag;
                        // Defaults to 0 when the current selection is not found, so row 0 is
                        // refreshed in that case.
                        int oldIndex = 0;
                        {
                            WhaleOnVirtualBackgroundFragment vbFragment = this.fragment;
                            final VirtualBackgroundData selectedData = vbFragment.selectedData;
                            final ArrayList dataList = vbFragment.backgroundItems;
                            for (int i = 0; i < dataList.size(); i++) {
                                if (((VirtualBackgroundData) dataList.get(i)) == selectedData) {
                                    oldIndex = i;
                                    break;
                                }
                            }
                        }
                        // Stays -1 only for a type no branch handles, which skips the second row
                        // refresh.
                        int nextIndex = -1;
                        // Each branch applies or clears the background image and sets or removes
                        // the overlay frame through the fragment, then records the tapped item as
                        // selectedData. Passing null to applyOverlayFrame removes any frame.
                        switch (nextSelectedData.getType()) {
                            case 0: // none
                                {
                                    WhaleOnVirtualBackgroundFragment vbFragment = this.fragment;
                                    vbFragment.resetVirtualBackground();
                                    vbFragment.applyOverlayFrame(null);
                                    vbFragment.selectedData = nextSelectedData;
                                    nextIndex = 0;
                                    break;
                                }
                            case 1: // provided background type
                                {
                                    ProvidedBackgroundData nextProvidedBackgroundData = (ProvidedBackgroundData) nextSelectedData;
                                    WhaleOnVirtualBackgroundFragment vbFragment = this.fragment;
                                    // Provided backgrounds hold one asset per orientation. The one
                                    // matching the current orientation is resolved to a cached
                                    // file and applied.
                                    final boolean isPortrait = vbFragment.requireContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                                    vbFragment.applyVirtualBackgroundFile(WhaleOnImageUtils.getCachedAssetFile(vbFragment.requireContext(), nextProvidedBackgroundData.getBackgroundAssetPathByOrientation(isPortrait)));
                                    vbFragment.applyOverlayFrame(null);
                                    nextIndex = vbFragment.indexOfData(nextProvidedBackgroundData);
                                    vbFragment.selectedData = nextProvidedBackgroundData;
                                    break;
                                }
                            case 2: // user added covers
                                {
                                    LocalBackgroundData nextLocalBackgroundData = (LocalBackgroundData) nextSelectedData;
                                    WhaleOnVirtualBackgroundFragment vbFragment = this.fragment;
                                    // An image already marked for deletion is not applied; the
                                    // background is cleared instead, though the item still becomes
                                    // selected.
                                    if (nextLocalBackgroundData.deleting) {
                                        vbFragment.resetVirtualBackground();
                                    } else {
                                        vbFragment.applyVirtualBackgroundFile(new File(nextLocalBackgroundData.imagePath));
                                    }
                                    vbFragment.applyOverlayFrame(null);
                                    nextIndex = vbFragment.indexOfData(nextLocalBackgroundData);
                                    vbFragment.selectedData = nextLocalBackgroundData;
                                    break;
                                }
                            case 4:
                                {
                                    // This item type clears the background image and uses the item
                                    // itself as the overlay frame.
                                    OnlyFrameBackgroundData nextOnlyFrameBackgroundData = (OnlyFrameBackgroundData) nextSelectedData;
                                    WhaleOnVirtualBackgroundFragment vbFragment = this.fragment;
                                    vbFragment.resetVirtualBackground();

                                    vbFragment.applyOverlayFrame(nextOnlyFrameBackgroundData);
                                    nextIndex = vbFragment.indexOfData(nextOnlyFrameBackgroundData);
                                    vbFragment.selectedData = nextOnlyFrameBackgroundData;
                                    break;
                                }
                            case 5:
                                {
                                    ColorBackgroundData nextColorBackgroundData = (ColorBackgroundData) nextSelectedData;
                                    WhaleOnVirtualBackgroundFragment vbFragment = this.fragment;
                                    // This type applies a cached asset image and removes any
                                    // frame.
                                    vbFragment.applyVirtualBackgroundFile(WhaleOnImageUtils.getCachedAssetFile(vbFragment.requireContext(), nextColorBackgroundData.assetPath));
                                    vbFragment.applyOverlayFrame(null);
                                    nextIndex = vbFragment.indexOfData(nextColorBackgroundData);
                                    vbFragment.selectedData = nextColorBackgroundData;
                                    break;
                                }
                            case 3:
                                {
                                    FrameWithColorBackgroundData nextFrameWithColorBackgroundData = (FrameWithColorBackgroundData) nextSelectedData;
                                    WhaleOnVirtualBackgroundFragment vbFragment = this.fragment;
                                    // This type applies both a cached asset image and the item's
                                    // own overlay frame.
                                    vbFragment.applyVirtualBackgroundFile(WhaleOnImageUtils.getCachedAssetFile(vbFragment.requireContext(), nextFrameWithColorBackgroundData.assetPath));
                                    vbFragment.applyOverlayFrame(nextFrameWithColorBackgroundData);
                                    nextIndex = vbFragment.indexOfData(nextFrameWithColorBackgroundData);
                                    vbFragment.selectedData = nextFrameWithColorBackgroundData;
                                    break;
                                }
                            default:
                                {
                                    break;
                                }
                        }
                        // Refreshing the old and new rows with a payload moves the selection
                        // border. When both indexes are equal, the same row is refreshed twice.
                        VirtualBackgroundAdapter backgroundAdapter = this.fragment.backgroundAdapter;
                        backgroundAdapter.notifyItemChanged(oldIndex, Collections.singletonList(1));
                        if (nextIndex >= 0) {
                            backgroundAdapter.notifyItemChanged(nextIndex, Collections.singletonList(1));
                        }
                    }
                    break;
                }
        }
    }
}

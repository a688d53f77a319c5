package com.naver.workson.content.conference.instant.cameraeffect;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.content.conference.instant.WhaleOnConferenceCameraEffectFragment;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.WhaleOnViewPreferenceManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.utils.WhaleOnImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.stream.IntStream;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.DimenResourceIds;
import unnamed.DrawableIds;
import unnamed.LayoutResources;
import unnamed.ViewIds;

/**
 * Grid of virtual backgrounds and overlay frames. Row 0 is always the "none" icon, and the current
 * choice is tracked by identity in selectedData.
 */
public class WhaleOnVirtualBackgroundFragment extends Fragment implements View.OnClickListener {
    public WhaleOnConferenceCameraEffectFragment.WhaleOnBackgroundSelectDelegate selectDelegate;

    public RecyclerView backgroundList;
    public View addButton;

    public VirtualBackgroundData selectedData;
    public ArrayList backgroundItems = new ArrayList<>();
    public File appliedFile;

    public String overlayFrameName;

    public VirtualBackgroundAdapter backgroundAdapter;
    public BackgroundClickListener deleteListener;
    public BackgroundClickListener selectListener;
    public boolean studyMode;
    public int mode;
    public ConferenceService conferenceService = ConferenceService.sEmpty;
    public ActivityResultLauncher<String[]> pickImageLauncher;

    /**
     * The values are kept in plain fields, not in the arguments Bundle.
     */
    public static WhaleOnVirtualBackgroundFragment newInstance(boolean studyMode, int mode, WhaleOnConferenceCameraEffectFragment.WhaleOnBackgroundSelectDelegate delegate) {
        WhaleOnVirtualBackgroundFragment whaleOnVirtualBackgroundFragment = new WhaleOnVirtualBackgroundFragment();
        whaleOnVirtualBackgroundFragment.selectDelegate = delegate;
        whaleOnVirtualBackgroundFragment.studyMode = studyMode;
        whaleOnVirtualBackgroundFragment.mode = mode;
        return whaleOnVirtualBackgroundFragment;
    }

    /**
     * Clears the controller effect, the cached file and the saved path together, so all three
     * agree that no background is applied.
     */
    public final void resetVirtualBackground() {
        WorksOnFeatures.instance.getVirtualBackgroundController().clearVirtualBackground();
        appliedFile = null;
        WhaleOnViewPreferenceManager.setVirtualBackgroundFilePath(requireContext(), "");
    }

    /**
     * Compares by identity, not equals. An absent item yields 0 (the "none" row), never -1.
     */
    public final int indexOfData(VirtualBackgroundData oldSelected) {
        for (int i = 0; i < backgroundItems.size(); i++) {
            if ((VirtualBackgroundData) backgroundItems.get(i) == oldSelected) {
                return i;
            }
        }
        return 0;
    }

    /**
     * A null file means reset. The controller call is skipped when isSameImage reports that the
     * current file already shows this image.
     */
    public final void applyVirtualBackgroundFile(File file) {
        File currentFile = appliedFile;
        if (file == null) {
            resetVirtualBackground();
            return;
        }
        if (currentFile != null && WhaleOnImageUtils.isSameImage(currentFile, file)) {
            return;
        }
        WorksOnFeatures.instance.getVirtualBackgroundController().setVirtualBackground(file);
        appliedFile = file;
        String filePath = file.getAbsolutePath();
        WhaleOnViewPreferenceManager.setVirtualBackgroundFilePath(requireContext(), filePath);
    }

    /**
     * A null frame clears the overlay. In mode 2 the change goes to the conference service with a
     * listener. Otherwise it is saved to preferences and handed to the delegate. overlayFrameName
     * is updated in both cases, before any listener reports back.
     */
    public final void applyOverlayFrame(final FrameOverlayData overlayFrameData) {
        String nextOverlayFrameName = null;
        if (overlayFrameData != null) {
            nextOverlayFrameName = overlayFrameData.getFrameName();
        }
        if (TextUtils.equals(nextOverlayFrameName, overlayFrameName) == false) {
            if (mode == 2) {
                conferenceService.getInConferenceService().updateMyOverlayFrame(nextOverlayFrameName, new ApplyOverlayListener(this, nextOverlayFrameName));
            } else {
                WhaleOnViewPreferenceManager.setOverlayFrameType(requireContext(), nextOverlayFrameName);
                if (selectDelegate != null) {
                    selectDelegate.setOverlayFrame(nextOverlayFrameName);
                }
            }
        }
        overlayFrameName = nextOverlayFrameName;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a ConferenceService host replaces the sEmpty default. The applied file is read here
        // so onViewCreated can preselect its row.
        if (context instanceof ConferenceService) {
            conferenceService = (ConferenceService) context;
            appliedFile = WorksOnFeatures.instance.getVirtualBackgroundController().getAppliedFile();
        }
    }

    @Override
    public final void onClick(View v) {
        if (!isAdded()) {
            return;
        }
        if (v.getId() == ViewIds.add_background) {
            WorksOn.getEventReceiver().wLogEvent("whale", studyMode ? "whaleOnStudy" : "whaleOn", studyMode ? "bg_study.add" : "bg_meeting.add", "tap");
            FragmentActivity activity = requireActivity();
            // This flag is raised while the picker is open and lowered again in
            // ImagePickCallback.onResult.
            if (activity instanceof WhaleOnMainActivity) {
                ((WhaleOnMainActivity) activity).needsToPreventPip = true;
            }
            ActivityResultLauncher<String[]> launcher = pickImageLauncher;
            // the picker is limited to images
            launcher.launch(new String[]{"image/*"});
        }
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forces a new layout pass under the new configuration.
        requireView().requestLayout();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.works_on_fragment_pager_virtual_background, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        backgroundList = (RecyclerView) view.findViewById(ViewIds.background_list);
        addButton = view.findViewById(ViewIds.add_background);
        addButton.setOnClickListener(this);
        // List order: the "none" icon, the provided assets, then the frame and color assets unless
        // launched from "works_on". Local images are inserted after that.
        backgroundItems = new ArrayList();
        backgroundItems.add(new IconData(DrawableIds.works_on_ic_none, 0));
        backgroundItems.addAll(DefaultAssets.providedAssets);
        WorksOnInitParameter initParameter = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
        boolean isWorksOnShareContent = initParameter != null && Objects.equals(initParameter.getLaunchedFrom(), "works_on");
        if (!isWorksOnShareContent) {
            backgroundItems.addAll(DefaultAssets.frameWithColorAssets);
            backgroundItems.addAll(DefaultAssets.onlyFrameAssets);
            backgroundItems.addAll(DefaultAssets.onlyColorAssets);
        }
        // local images are inserted before the first provided background of asset type 0
        int firstLocalImageIndex = IntStream.range(1, backgroundItems.size()).filter(new ProvidedBackgroundPredicate(this, 1)).findFirst().orElse(1);
        backgroundItems.addAll(firstLocalImageIndex, WhaleOnImageUtils.readLocalVirtualBackgrounds(requireContext(), true));
        backgroundAdapter = new VirtualBackgroundAdapter(this, backgroundItems);
        backgroundList.setAdapter(backgroundAdapter);
        int spanCount = 5;
        backgroundList.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        final int margin = getResources().getDimensionPixelSize(DimenResourceIds.works_on_virtual_background_list_item_margin);
        backgroundList.addItemDecoration(new SpaceDecoration(margin, spanCount));
        // At most 5 local images are allowed. The add button is disabled once storage holds 5.
        addButton.setEnabled(WhaleOnImageUtils.getLocalImageCnt(requireContext()) < 5);
        // Row 0 is the default selection when nothing below matches.
        VirtualBackgroundData selectedData = (VirtualBackgroundData) backgroundItems.get(0);
        String overlayFrameTypeData = WhaleOnViewPreferenceManager.getOverlayFrameType(requireContext());
        String virtualBackgroundFileName = (appliedFile == null) ? "" : WhaleOnImageUtils.getFileNameFromPath(appliedFile.getPath());
        // Only file names are compared, not full paths. This pass runs only when no overlay frame
        // is saved and a file is applied.
        if (TextUtils.isEmpty(overlayFrameTypeData) && TextUtils.isEmpty(virtualBackgroundFileName) == false) {
            for (int i = 0; i < backgroundItems.size(); i++) {
                VirtualBackgroundData item = (VirtualBackgroundData) backgroundItems.get(i);
                if (item instanceof ProvidedBackgroundData) {
                    String portraitFileName = WhaleOnImageUtils.getFileNameFromPath(((ProvidedBackgroundData) item).portraitPath);
                    String landscapeFileName = WhaleOnImageUtils.getFileNameFromPath(((ProvidedBackgroundData) item).landscapePath);
                    if (TextUtils.equals(portraitFileName, virtualBackgroundFileName) || TextUtils.equals(landscapeFileName, virtualBackgroundFileName)) {
                        selectedData = item;
                        break;
                    }
                } else if (item instanceof AssetData) {
                    String assetFileName = WhaleOnImageUtils.getFileNameFromPath(((AssetData) item).getBackgroundAssetPath());
                    if (TextUtils.equals(assetFileName, virtualBackgroundFileName)) {
                        selectedData = item;
                        break;
                    }
                } else if (item instanceof LocalBackgroundData) {
                    String localImageFileName = WhaleOnImageUtils.getFileNameFromPath(((LocalBackgroundData) item).imagePath);
                    if (TextUtils.equals(localImageFileName, virtualBackgroundFileName)) {
                        selectedData = item;
                        break;
                    }
                }
            }
        }
        // This second pass runs only if nothing matched and a frame is saved. Both the frame name
        // and the asset file name must match. A frame that is not AssetData is compared against an
        // empty name, so it matches only when no file is applied.
        if (selectedData == backgroundItems.get(0) && TextUtils.isEmpty(overlayFrameTypeData) == false) {
            for (int i = 0; i < backgroundItems.size(); i++) {
                VirtualBackgroundData item = (VirtualBackgroundData) backgroundItems.get(i);
                if (item instanceof FrameOverlayData) {
                    final String frameName = ((FrameOverlayData) item).getFrameName();
                    final String assetFileName = (item instanceof AssetData) ? WhaleOnImageUtils.getFileNameFromPath(((AssetData) item).getBackgroundAssetPath()) : "";
                    if (TextUtils.equals(frameName, overlayFrameTypeData) && TextUtils.equals(assetFileName, virtualBackgroundFileName)) {
                        selectedData = item;
                        break;
                    }
                }
            }
        }
        this.selectedData = selectedData;
        // The saved value is reread so applyOverlayFrame compares against what is stored.
        overlayFrameName = WhaleOnViewPreferenceManager.getOverlayFrameType(requireContext());

        // Mode 0 handles the delete control and mode 1 handles selection.
        deleteListener = new BackgroundClickListener(this, 0);
        selectListener = new BackgroundClickListener(this, 1);
        // registerForActivityResult must run before the fragment is STARTED, and onViewCreated
        // comes before that.
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new ImagePickCallback(this));
    }
}

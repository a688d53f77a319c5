/*
 * Runs the provider linking screen. loadItems sets the title and turns the provider type into
 * channel and feature pairs. It then adds one row per pair with linking off and asks the
 * repository for each channel's status, refreshing that row when the answer arrives. onClick asks
 * the repository to flip a row's link and, on success, stores the new state in the model and
 * redraws the row. The linking view and both adapter parts must be set before loadItems or
 * onClick, because both methods and their repository callbacks use them.
 */
package com.naver.whale.belli.setting.linking;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.naver.whale.api.model.ChannelInfoResponse;
import com.naver.whale.belli.BelliUtils;
import com.naver.whale.belli.ScrapbookContentProviderType;
import com.naver.whale.belli.ScrapbookRepository;
import com.naver.whale.belli.setting.linking.model.LinkingItem;

import gen.base_module.R$id;
import gen.base_module.R$string;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.ContextUtils;

public class ProviderLinkingPresenter implements ProviderLinkingContract.Presenter {
    /**
     * These values are sent to the repository, and the reply's value is compared with ON_VALUE
     * ignoring case.
     */
    public static final String ON_VALUE = "on";
    public static final String OFF_VALUE = "off";
    /**
     * Compared ignoring case with the NAVER_KEEP_CONNECT and NAVER_KEEP_IMPORT ids to choose both
     * the title and the feature pairs.
     */
    public String providerType;
    public ProviderLinkingContract.LinkingView linkingView;
    public ProviderLinkingAdapterContract.AdapterView adapterView;
    public ProviderLinkingAdapterContract.AdapterModel adapterModel;
    public ScrapbookRepository repository = new ScrapbookRepository();

    public ProviderLinkingPresenter(@NonNull String providerType) {
        this.providerType = providerType;
    }

    @Override
    public void onClick(View v) {
        // Checked before the tags are read, so no request is sent while offline. Error code 1 is
        // shown instead.
        if (!BelliUtils.isNetworkConnected()) {
            linkingView.showError(1);
            return;
        }

        // The row's index and item are read from tags on the clicked view. Both are final so the
        // callback can use them.
        final int position = (int) v.getTag(
                R$id.scrapbook_setting_channel_linking_item_position);
        final LinkingItem item = (LinkingItem) v.getTag(
                R$id.scrapbook_setting_channel_linking_item);

        // Requests the opposite of the current state: a linked item sends "off" and an unlinked
        // one sends "on".
        String onOff = !item.isLinking() ? ON_VALUE : OFF_VALUE;

        repository.modifyChannelLink(item.getChannelName(), item.getFeatureName(), onOff,
                new ScrapbookRepository.ModifyChannelLinkResult() {
                    @Override
                    public void onSuccess(@NonNull String channelName, @NonNull String featureName,
                                          @NonNull String onOff) {
                        // The flag comes from the value reported back, not from the one requested.
                        // For example, "ON" gives true.
                        boolean flag = ON_VALUE.equalsIgnoreCase(onOff);
                        linkingView.showLinkSuccess(channelName, featureName, flag);
                        // The item is updated and set at the same position before
                        // notifyItemChanged, so the rebind reads the new state.
                        item.setLinking(flag);
                        adapterModel.set(position, item);
                        adapterView.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailed(@NonNull String channelName,
                                         @NonNull String featureName,
                                         @NonNull String onOff) {
                        // The item is left untouched, so the row keeps its previous state while
                        // the failure and error code 1 are shown.
                        linkingView.showLinkFailure(channelName, featureName,
                                ON_VALUE.equalsIgnoreCase(onOff));
                        linkingView.showError(1);
                    }
                });
    }

    @Override
    public void setAdapterModel(ProviderLinkingAdapterContract.AdapterModel adapter) {
        adapterModel = adapter;
    }

    @Override
    public void setLinkingView(ProviderLinkingContract.LinkingView view) {
        linkingView = view;
    }

    @Override
    public void loadItems() {
        linkingView.setTitle(getTitleResource());

        // A provider type other than the two known ones gives an empty list, so only the title is
        // set.
        List<Pair<String, String>> pairs = buildFeatureList();

        // The loop index serves as both the model index and the row index. Items and rows line up
        // only if both start empty, because add and addView each append.
        for (int index = 0; index < pairs.size(); index++) {
            Pair<String, String> item = pairs.get(index);
            final String channelName = item.first;
            final String featureName = item.second;
            // 설정 화면에서 표시해야 할 provider 정보 depth는 3레벨임.
            // provider type(category), channel(feature group), feature 순서
            String linkingUiText = ContextUtils.getApplicationResources().getString(
                    ProviderFeatureType.getFeatureTitle(featureName));
            // 최초 channel 정보 요청을 위해 item을 생성함. 리스트 아이템 생성시 linking 값은 사용되지 않음
            final LinkingItem linkingItem =
                    new LinkingItem(channelName, featureName, linkingUiText, false);
            // Must come before addView, because addView binds items.get(index).
            adapterModel.add(linkingItem);
            // addview는 최초 linking 값 없이 추가하지만 이를 업데이트 하기 위해 notifychange를 이후에 호출해야 한다.
            adapterView.addView(index);

            // A final copy is needed so the anonymous callback can capture the index.
            final int finalIndex = index;
            repository.getChannelInfo(channelName, featureName,
                    new ScrapbookRepository.ChannelInfoResult() {
                        @Override
                        public void onSuccess(@NonNull ChannelInfoResponse response) {
                            // The reported feature status becomes the item's linking state, and
                            // then only that row is rebound.
                            adapterModel.get(finalIndex).setLinking(response.getFeaturesStatus());
                            // addview가 정상적으로 호출된 이후 notifychange가 정상적으로 표시됨
                            adapterView.notifyItemChanged(finalIndex);
                            String username = response.getUserName();
                            // The user name is shown only when the response has a non-empty one.
                            if (!TextUtils.isEmpty(username)) {
                                linkingView.showUserName(response.getUserName(), channelName,
                                        featureName);
                            }
                        }

                        @Override
                        public void onFailed(@NonNull String channelName,
                                             @NonNull String featureName) {
                            // The row keeps its initial unlinked state. Only the error is shown.
                            linkingView.showChannelInfoError(channelName, featureName);
                        }
                    });
        }
    }

    @Override
    public void setAdapterView(ProviderLinkingAdapterContract.AdapterView adapter) {
        adapterView = adapter;
    }

    /**
     * 동기화 feature 리스트를 생성함
     *
     * @return 동기화 feature 리스트
     *
     * @see ProviderFeatureType#getFeatureTitle(String)
     */
    public final List<Pair<String, String>> buildFeatureList() {
        List<Pair<String, String>> pairs = new ArrayList<>();
        // Both known provider types give the same single pair, naver with bookmark_add. Any other
        // type gives an empty list.
        if (ScrapbookContentProviderType.NAVER_KEEP_CONNECT.getId()
                .equalsIgnoreCase(providerType)) {
            pairs.add(new Pair<>(ProviderFeatureType.naverProviderName,
                    ProviderFeatureType.featureBookmarkAdd));
        } else if (ScrapbookContentProviderType.NAVER_KEEP_IMPORT.getId()
                .equalsIgnoreCase(providerType)) {
            pairs.add(new Pair<>(ProviderFeatureType.naverProviderName,
                    ProviderFeatureType.featureBookmarkAdd));
        }

        return pairs;
    }

    @StringRes
    public final int getTitleResource() {
        if (ScrapbookContentProviderType.NAVER_KEEP_CONNECT.getId()
                .equalsIgnoreCase(providerType)) {
            return R$string.scrapbook_setting_channel_naver_keep_connect_title;
        } else if (ScrapbookContentProviderType.NAVER_KEEP_IMPORT.getId()
                .equalsIgnoreCase(providerType)) {
            return R$string.scrapbook_setting_channel_naver_keep_import_title;
        }

        // Returned for any provider type other than the two known ones.
        return 0;
    }

}

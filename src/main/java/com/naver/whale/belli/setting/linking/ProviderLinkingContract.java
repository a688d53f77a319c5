package com.naver.whale.belli.setting.linking;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * MVP model
 * View를 담당하는 LinkingView는 사용자에게 실제로 표시될 텍스트에 대해서만 담당하면 되고,
 * 사용자의 로그인 연동 관련 로직 등의 처리는 Presenter에서 수행
 */
public interface ProviderLinkingContract {
    /**
     * Callbacks receive channelName and featureName so the view can tell which row a result or
     * error belongs to.
     */
    interface LinkingView {
        /**
         * 목록이 비어 있음을 표시
         */
        void showEmptyState();

        /**
         * 특정 provider에 연동된 사용자 정보 요청 처리에 실패한 경우 표시
         */
        void showChannelInfoError(@NonNull String channelName, @NonNull String featureName);

        /**
         * 에러 표시
         */
        void showError(int errorType);

        /**
         * provider와 로그인 연동 동작 수행 성공시 on/off 값을 표시
         */
        void showLinkSuccess(@NonNull String channelName,
                             @NonNull String featureName,
                             boolean flag);

        /**
         * provider와 로그인 연동 동작 수행이 실패한 경우 이전 on/off 값을 표시
         */
        void showLinkFailure(@NonNull String channelName,
                             @NonNull String featureName,
                             boolean flag);

        /**
         * provider에 연동되어 있는 사용자 이름을 표시
         */
        void showUserName(@NonNull String userName,
                          @NonNull String channelName,
                          @NonNull String featureName);

        /**
         * 제목 표시
         */
        void setTitle(@StringRes int titleResource);
    }

    /**
     * Before loadItems or onClick, set the linking view and both adapter sides. Those calls use
     * them without null checks.
     */
    interface Presenter {
        /**
         * adapter model 설정
         *
         * @param adapter adapter model
         */
        void setAdapterModel(ProviderLinkingAdapterContract.AdapterModel adapter);

        /**
         * adapter view 설정
         *
         * @param adapter adapter view
         */
        void setAdapterView(ProviderLinkingAdapterContract.AdapterView adapter);

        /**
         * 가용한 provider의 목록을 로드 함.
         */
        void loadItems();

        /**
         * 목록에서 한개 항목 선택시 화면
         */
        void onClick(View v);

        /**
         * Must be set before loadItems, which calls setTitle first.
         */
        void setLinkingView(LinkingView view);
    }
}

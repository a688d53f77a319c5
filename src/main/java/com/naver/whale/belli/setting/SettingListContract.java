package com.naver.whale.belli.setting;

import android.view.View;

/**
 * 설정 화면 MVP
 */
public interface SettingListContract {
    // 설정 화면을 표시하는 View 인터페이스
    interface SettingView {
        /**
         * booksmark api 연동 화면 표시
         */
        void showConnectScreen();

        /**
         * 설정 화면 - content import 화면 표시
         */
        void showImportScreen();

        /**
         * 설정 화면을 표시
         */
        void showItems();

        /**
         * 설정항목이 없음을 표시
         */
        void showEmptyState();

        /**
         * 에러가 발생했음을 표시
         */
        void showError(int errorCode);

        /**
         * Called when the screen goes away. After Presenter.destroy() the presenter no longer
         * holds this view.
         */
        void onDestroy();
    }

    // 컨트롤러에서 처리할 일을 나열한 인터페이스
    interface Presenter {
        /**
         * adapter model 설정
         * @param adapter adapter model
         */
        void setAdapterModel(SettingProviderListAdapterContract.AdapterModel adapter);

        /**
         * adapter view 설정
         * @param adapter adapter view
         */
        void setAdapterView(SettingProviderListAdapterContract.AdapterView adapter);

        /**
         * 가용한 provider의 목록을 로드 함.
         */
        void loadItems();

        /**
         * 멤버 해제
         */
        void destroy();

        /**
         * 목록에서 한개 항목 선택시 화면
         */
        void onClick(View v);
        /**
         * Start hook. The shown presenter does nothing here.
         */
        void onStart();
    }
}

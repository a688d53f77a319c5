package com.naver.whale.belli.setting;

import android.view.View;

import com.naver.whale.belli.category.model.ScrapbookMenuItemBase;

import java.util.List;

/**
 * 설정 화면의 MVC(adapter view(ViewGroup) + adatper model(Data list))
 *
 * 뷰를 담당하는 AdapterView는 아이템 리스트 관련 변경 이벤트를 수신한 경우
 * 해당 인터페이스의 콜백 함수를 호출한다.
 */
interface SettingProviderListAdapterContract {
    /**
     * Data side of the settings list. Changes made here never touch the views, so each change must
     * be followed by the matching AdapterView call, such as rebindAll after replaceAll or
     * notifyItemChanged after set. Methods that read by index expect the index to be inside the
     * list.
     */
    interface AdapterModel {
        /**
         * 현재 아이템 리스트를 비운다.
         */
        void clear();

        /**
         * 현재 리스트를 새로운 아이템 리스트로 교체한다.
         *
         * @param items 새로 등록할 아이템 리스트
         */
        void replaceAll(List<? extends ScrapbookMenuItemBase> items);

        /**
         * 아이템 리스트의 크기를 확장한다.
         *
         * @param size 확장할 아이템 리스트의 크기
         */
        void ensureCapacity(int size);

        /**
         * 아이템의 인덱스를 지정해 해당 아이템을 가져온다.
         *
         * @param index 가져오려는 아이템의 인덱스
         *
         * @return 해당 인덱스의 아이템
         */
        ScrapbookMenuItemBase get(int index);

        /**
         * 아이템 리스트가 비었는지 여부를 확인한다.
         *
         * @return 아이템 리스트가 비었으면 true, 아니면 false
         */
        boolean isEmpty();

        /**
         * 지정한 위치에 아이템을 삽입한다.
         *
         * @param position 아이템을 삽입할 위치
         * @param model  삽입할 아이템
         */
        void insert(int position, ScrapbookMenuItemBase model);

        /**
         * 지정한 위치에 여러개의 아이템을 삽입한다.
         *
         * @param position  아이템을 삽입할 위치
         * @param items 삽입할 아이템 리스트
         */
        void insertAll(int position, List<? extends ScrapbookMenuItemBase> items);

        /**
         * 지정한 위치에 아이템을 교체한다.
         *
         * @param position 아이템을 교체할 위치
         * @param model 교체할 아이템
         */
        void set(int position, ScrapbookMenuItemBase model);

        /**
         * 여러개의 아이템을 현재 리스트에 추가한다.
         *
         * @param items 추가할 아이템 리스트
         */
        void addAll(List<? extends ScrapbookMenuItemBase> items);

        /**
         * 현재 리스트 에 아이템을 추가한다.
         *
         * @param model 추가할 아이템
         */
        void add(ScrapbookMenuItemBase model);

        /**
         * 해당 인덱스의 아이템을 제거한다.
         *
         * @param position 제거할 아이템의 인덱스
         */
        void remove(int position);

        /**
         * 현재 아이템 리스트의 크기를 반환한다.
         *
         * @return 현재 아이템 리스트의 크기를 반환한다.
         */
        int size();
    }

    /**
     * View side of the settings list. Child index i in the container mirrors item i in the
     * AdapterModel, so the model must already hold the item before addView, addRange, rebindView
     * or notifyItemChanged reads it. Views are appended rather than inserted, so adding out of
     * order breaks the match between rows and items. setOnClickListener takes effect only for rows
     * created afterwards.
     */
    interface AdapterView {
        /**
         * 리스트의 모든 아이템을 다시 binding한다.
         */
        void rebindAll();

        /**
         * 해당 인덱스의 아이템을 다시 binding한다.
         *
         * @param position 변경할 아이템의 인덱스
         */
        void notifyItemChanged(int position);

        /**
         * 해당 인덱스부터 시작해 여러개의 아이템을 제거한다.
         *
         * @param position 아이템을 제거할 시작 위치
         * @param itemCount 아이템을 제거할 총 개수
         */
        void removeRange(int position, int itemCount);

        /**
         * 해당 인덱스의 아이템을 제거한다.
         *
         * @param position 제거할 아이템의 인덱스
         */
        void removeView(int position);

        /**
         * 지정한 위치에서 시작해 여러개의 아이템을 등록 및 binding한다.
         *
         * @param position  아이템을 등록할 시작 위치
         * @param itemCount 아이템을 등록할 개수
         */
        void addRange(int position, int itemCount);

        /**
         * 지정한 위치에 아이템을 등록한다.
         *
         * @param position 아이템을 등록할 위치
         */
        void addView(int position);

        /**
         * 지정한 인덱스의 아이템을 다시 binding한다.
         *
         * @param position 다시 바인딩할 아이템의 인덱스
         */
        void rebindView(int position, Object payload);

        /**
         * 아이템이 클릭되었을때 불릴 콜백 함수를 설정하다.
         *
         * @param listener 콜백 함수
         */
        void setOnClickListener(View.OnClickListener listener);
    }
}

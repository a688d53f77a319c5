package com.naver.whale.notice.marker;

import androidx.annotation.NonNull;

import com.naver.whale.notice.marker.MarkerInfoRepository.NewDotLocation;

/**
 * Stores, per location and id, whether a new-dot was dismissed.
 */
interface NewDotSharedPreference {
    /**
     * [NO_OP 인스턴스] <p>
     * 메서드 호출 시, 아무 일도 수행하지 않습니다. <br>
     * {@link #markDotDismissed(int, String)}: 아무 일도 수행하지 않음 <br>
     * {@link #isDotDismissed(int, String)}: 항상 true를 반환
     */
    NewDotSharedPreference NO_OP = new NewDotSharedPreference() {
        /** {@inheritDoc}
         * @implSpec 기본 구현은 아무 일도 수행하지 않습니다.
         */
        @Override
        public void markDotDismissed(@NewDotLocation int location, @NonNull String dotKey) {}


        @Override
        public boolean isDotDismissed(@NewDotLocation int location, @NonNull String dotKey) {
            // Returning true makes hasUnseenDot report no dot, so a disabled store hides every dot
            // instead of showing them forever.
            return true;
        }
    };

    /**
     * 지정한 dot이 이전에 읽었는지 여부(seen)를 저장합니다.
     * @param location {@link NewDotLocation MarkerInfoRepository.NewDotLocation}
     * @param id 설정 키 또는 탭, 메뉴의 식별 번호
     */
    void markDotDismissed(@NewDotLocation int location, @NonNull String id);

    /**
     * 지정한 dot을 이전에 읽었는지 여부(seen)를 반환합니다.
     * @param location {@link NewDotLocation MarkerInfoRepository.NewDotLocation}
     * @param id 설정 키 또는 탭, 메뉴의 식별 번호
     * @return true: dot을 이전에 읽었음(seen), false: 사용자가 dot을 읽지 않음(unseen)
     */
    boolean isDotDismissed(@NewDotLocation int location, @NonNull String id);
}

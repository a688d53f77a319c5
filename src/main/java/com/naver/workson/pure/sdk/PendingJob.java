package com.naver.workson.pure.sdk;

public interface PendingJob {
    /**
     * 이 메소드를 실행했을 때 PendingJob이 완료되지 않았다면 실행이 종료되었을 때 call을 실행합니다.
     * 아래 예제를 참고하시면 좋을 것 같습니다.
     *
     * @example
     * <pre>
     *     {@code
     *         public void run(CompleteNotifier call) {
     *             // job is not complete yet
     *             doTask(() -> {
     *                 call.complete();
     *             });
     *         }
     *     }
     * </pre>
     */
    void run(CompleteNotifier call);

    /**
     * Per the contract above, a job counts as finished only when complete() is called, either
     * inside run or later from an async callback.
     */
    interface CompleteNotifier {
        void complete();
    }
}

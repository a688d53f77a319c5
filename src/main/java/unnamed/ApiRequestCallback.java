package unnamed;

import com.naver.neoidsdk.vo.BaseResponse;

import java.util.List;

/**
 * Result of an ApiRequestTask: the parsed response with the cookies the server set, or an error.
 */
public interface ApiRequestCallback {
    void onResponse(BaseResponse response, List cookies);

    void onError(int code, String message);
}

package unnamed;

import com.naver.whale.api.BelliApi;
import com.naver.whale.belli.ScrapbookRepository;

/**
 * The scrapbook server's channel calls as the channel settings page reaches them: {@link #service}
 * is the scrapbook API of the scrapbook's shared requestor (the server's {@code channels} endpoints).
 */
public class ProviderApi {
    public final BelliApi service = ScrapbookRepository.scrapbookRequestor.api;
}

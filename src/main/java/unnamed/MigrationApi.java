package unnamed;

import com.naver.whale.api.BelliApi;
import com.naver.whale.belli.ScrapbookRepository;

/**
 * The scrapbook server's import calls as the migration screens reach them: {@link #service} is the
 * scrapbook API of the scrapbook's shared requestor (the server's {@code imports} endpoints).
 */
public class MigrationApi {
    public final BelliApi service = ScrapbookRepository.scrapbookRequestor.api;
}

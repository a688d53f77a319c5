package unnamed;

import com.naver.chatting.library.model.Transaction;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The session client's pending requests, by transaction id, in the order they were made. Their
 * answers are handed to the transactions' handlers on the executor.
 */
public final class TransactionManager {
    public final ExecutorService executor;
    public final Map<String, Transaction> transactions = Collections.synchronizedMap(new LinkedHashMap<String, Transaction>());

    public TransactionManager(ExecutorService executor) {
        this.executor = executor;
    }
}

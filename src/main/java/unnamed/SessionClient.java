/*
 * Keeps a server-sent-events stream to host open, sends numbered requests on a single writer
 * thread and reconnects up to a retry limit. joinChannel opens the stream with the connection JSON
 * in its URL and stores the EventSource. writeRequest needs that source, hands out increasing
 * sequence numbers from 1 and queues each write in order. disconnect drops queued writes, replaces
 * the writer and cancels the stream, and stop also clears the running flag and disposes the ping
 * task. While running, retryConnect reopens the stream after a delay, and resendTransactions
 * rewrites pending transactions under new sequence numbers.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Base64;

import com.naver.chatting.library.common.FailureType;
import com.naver.chatting.library.helper.Logger;
import com.naver.chatting.library.model.ChannelKey;
import com.naver.chatting.library.model.ChatMode;
import com.naver.chatting.library.model.ConnectAuthType;
import com.naver.chatting.library.model.RetryOptions;
import com.naver.chatting.library.model.Transaction;
import com.naver.chatting.library.service.VirtualSessionClientService;
import com.naver.chatting.library.service.virtual.NewConnectionJobProvider;
import com.naver.chatting.library.service.virtual.SessionApiResultHandler;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSources;

import org.json.JSONObject;

public final class SessionClient {

    public static final Logger LOGGER = Logger.Companion.getLogger(SessionClient.class);
    public static final MediaType JSON_MEDIA_TYPE;

    static {
        MediaType mediaType = null;
        try {
            mediaType = MediaType.get("application/json; charset=utf-8");
        } catch (IllegalArgumentException e) {
            // an unparsable type leaves the constant null
        }
        JSON_MEDIA_TYPE = mediaType;
    }

    public final SessionApiResultHandler errorListener;
    public final ExecutorService executor;
    public final OkHttpClient httpClient;
    public final NewConnectionJobProvider jsonBuilder;
    public final ChatMode chatMode;

    public EventSource eventSource;
    /**
     * Raised by each retryConnect while running and compared with the retry limit.
     */
    public int retryCount;
    public boolean running;

    /**
     * Maps a transaction id to the sequence number of its latest write, as set by
     * resendTransactions.
     */
    public final TreeMap<String, Integer> transactionMap;
    public final TransactionManager transactionManager;

    public String host;
    public ChannelKey channelKey;
    public Disposable pingTask;
    public ThreadPoolExecutor writeExecutor;

    /**
     * Sequence numbers issued by writeRequest since the last disconnect.
     */
    public final TreeSet sentSequences;
    /**
     * Next sequence number; disconnect does not reset it, so numbers keep growing across
     * reconnects.
     */
    public int sequence;

    public final PublishSubject<JSONObject> eventQueue;
    public final PublishSubject<JSONObject> responseQueue;
    public RetryOptions retryOptions;
    public ConnectAuthType connectAuthType;

    public SessionClient(ChatMode chatMode, NewConnectionJobProvider jsonBuilder, ExecutorService executor, SessionApiResultHandler errorListener) {
        this.chatMode = chatMode;
        this.jsonBuilder = jsonBuilder;
        this.executor = executor;
        this.errorListener = errorListener;
        this.sentSequences = new TreeSet();
        this.transactionManager = new TransactionManager(Executors.newCachedThreadPool());
        this.retryOptions = RetryOptions.Options.getDEFAULT();
        this.connectAuthType = ConnectAuthType.SEND;
        this.transactionMap = new TreeMap<>();
        this.eventQueue = PublishSubject.create();
        this.responseQueue = PublishSubject.create();
        // One worker thread over an unbounded queue, so writes run one at a time in submission
        // order.
        this.writeExecutor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        this.sequence = 1;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(false);
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        // 86400 seconds lets the stream stay silent for one day before a read times out.
        builder.readTimeout(86400L, TimeUnit.SECONDS);
        this.httpClient = builder.build();
    }

    public static final void submitJob(SessionClient client, JSONObject json) {
        // Submitting under the client's lock orders this against the synchronized stream methods;
        // the job itself runs later on the shared executor.
        synchronized (client) {
            ExecutorService executorService = client.executor;
            JobExecutor job = new JobExecutor(client, json);
            executorService.execute(job);
            return;
        }
    }

    public final synchronized void stop() {
        // Cleared first so that a later retryConnect does nothing.
        running = false;
        LOGGER.log(3, "SessionClient, stop ping");

        Disposable task = this.pingTask;
        if (task != null) {
            task.dispose();
        }

        LOGGER.log(3, "SessionClient, disableVirtualConnection");
        if (eventSource != null) {
            disconnect();
        }
    }

    public final void resendTransactions() {
        TransactionManager manager = transactionManager;
        // Iterates over a copy of the pending transactions, not the live map.
        ArrayList pending = new ArrayList(manager.transactions.values());
        Iterator iterator = pending.iterator();
        while (iterator.hasNext()) {
            Transaction transaction = (Transaction) iterator.next();
            // A write throws while disconnected, which ends the loop with the earlier transactions
            // already remapped.
            Integer requestSequence = Integer.valueOf(writeRequest(transaction.getRequestJson()));
            transactionMap.put(transaction.getTransactionId(), requestSequence);
        }
    }

    public final synchronized int writeRequest(JSONObject jsonObject) {
        try {
            int seq = sequence;
            // The counter advances before the connection check, so a refused write still uses up
            // its number: with sequence 5 and no stream, it throws and sequence becomes 6.
            sequence = (seq + 1);
            EventSource source = eventSource;
            if (source == null) {
                throw new VirtualSessionClientService.DisconnectedException();
            }
            // The number goes back to the caller once the job is queued, not when the write
            // completes.
            this.sentSequences.add(seq);

            ThreadPoolExecutor executor = this.writeExecutor;

            WriteJob writeJob = new WriteJob(this, seq, jsonObject);
            executor.execute(writeJob);
            return seq;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final synchronized void disconnect() {
        EventSource source = this.eventSource;
        if (source != null) {
            this.sentSequences.clear();

            ThreadPoolExecutor executor = this.writeExecutor;
            // Interrupts a running write and drops the queued ones.
            executor.shutdownNow();
            // A later join writes on a fresh executor.
            this.writeExecutor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());

            if (this.eventSource != null) {
                source.cancel();
            }

            this.eventSource = null;
            LOGGER.log(4, "SessionClient, Disconnected");
        }
    }

    public final synchronized void joinChannel(JSONObject jsonObject) {
        // Flag 0 is Android's default Base64 mode; the UTF-8 JSON text travels in the c query
        // parameter.
        String base64Obj = Base64.encodeToString(String.valueOf(jsonObject).getBytes(Charset.forName("UTF-8")), 0);

        LOGGER.log(4, "SessionClient, join to : " + this.host);

        Request.Builder builder = new Request.Builder();
        StringBuilder url = new StringBuilder("https://");
        url.append(this.host);
        url.append("/v1/events?c=");
        url.append(base64Obj);
        builder.url(url.toString());
        builder.method("GET", null);

        Request request = builder.build();
        SessionEventCallback callback = new SessionEventCallback(this);
        // The event-stream Accept header is added by the event source; the call runs
        // asynchronously, and the event source is stored before any result arrives.
        EventSource eventSource = EventSources.createFactory(this.httpClient).newEventSource(request, callback);

        // Overwrites any stored source without cancelling it; retryConnect cancels the old one
        // before calling here.
        this.eventSource = eventSource;
        return;
    }

    public final synchronized void retryConnect() {
        if (running) {
            EventSource source = this.eventSource;
            if (source != null) {
                source.cancel();
            }
            this.eventSource = null;
            LOGGER.log(4, "SessionClient, Retrying after " + this.retryOptions.getIntervalMills() + " mills, retry count : " + this.retryCount + ", max retry count : " + this.retryOptions.getRetryCount());
            // The sleep holds this object's lock, so stop, disconnect, writeRequest and
            // joinChannel on other threads wait out the interval.
            SystemClock.sleep(retryOptions.getIntervalMills());
            joinChannel(this.jsonBuilder.createConnectionJob(this.connectAuthType));

            // The post-increment compares the old count. With a limit of 3, calls at counts 0, 1
            // and 2 pass. The call at count 3 still rejoins above, then reports RETRY_COUNT_EXCEED
            // and stops, which cancels that new stream.
            if (this.retryCount++ >= this.retryOptions.getRetryCount()) {
                SessionApiResultHandler listener = this.errorListener;
                Exception exception = new Exception("Retry Count Limit Exceed");
                listener.fail(FailureType.RETRY_COUNT_EXCEED, exception);
                stop();
            }
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

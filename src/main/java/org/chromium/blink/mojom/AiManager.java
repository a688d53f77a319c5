/*
 * Declares the pipe interface a caller uses for four things: to ask whether a language model,
 * rewriter, summarizer or writer can be made for given options, to request one, to read language
 * model parameters, and to register a download progress observer. The canCreate methods and
 * getLanguageModelParams answer through the nested one-method response interfaces. Each create
 * method instead names a client object on which the outcome arrives later. MANAGER is taken from
 * AiManager_Internal and is what builds proxies and stubs for this interface.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AiManager extends Interface {
    public static final Interface.Manager<AiManager, Proxy> MANAGER = AiManager_Internal.MANAGER;

    void addModelDownloadProgressObserver(ModelDownloadProgressObserver modelDownloadProgressObserver);

    void canCreateLanguageModel(AiLanguageModelCreateOptions aiLanguageModelCreateOptions, CanCreateLanguageModel_Response callback);

    void canCreateRewriter(AiRewriterCreateOptions aiRewriterCreateOptions, CanCreateRewriter_Response callback);

    void canCreateSummarizer(AiSummarizerCreateOptions aiSummarizerCreateOptions, CanCreateSummarizer_Response callback);

    void canCreateWriter(AiWriterCreateOptions aiWriterCreateOptions, CanCreateWriter_Response callback);

    /**
     * No callback here: success or failure is reported by calling onResult or onError on the
     * supplied client object.
     */
    void createLanguageModel(AiManagerCreateLanguageModelClient aiManagerCreateLanguageModelClient, AiLanguageModelCreateOptions aiLanguageModelCreateOptions);

    void createRewriter(AiManagerCreateRewriterClient aiManagerCreateRewriterClient, AiRewriterCreateOptions aiRewriterCreateOptions);

    void createSummarizer(AiManagerCreateSummarizerClient aiManagerCreateSummarizerClient, AiSummarizerCreateOptions aiSummarizerCreateOptions);

    void createWriter(AiManagerCreateWriterClient aiManagerCreateWriterClient, AiWriterCreateOptions aiWriterCreateOptions);

    void getLanguageModelParams(GetLanguageModelParams_Response callback);

    public interface CanCreateLanguageModel_Response {
        void onResult(int i);
    }

    public interface CanCreateRewriter_Response {
        void onResult(int i);
    }

    public interface CanCreateSummarizer_Response {
        void onResult(int i);
    }

    public interface CanCreateWriter_Response {
        void onResult(int i);
    }

    public interface GetLanguageModelParams_Response {
        void onResult(AiLanguageModelParams aiLanguageModelParams);
    }

    public interface Proxy extends AiManager, Interface.Proxy {
    }
}

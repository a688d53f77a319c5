package org.chromium.handwriting.mojom;

import org.chromium.mojo.bindings.Interface;

/** Mojo interface for creating and querying handwriting recognizers. */
public interface HandwritingRecognitionService extends Interface {


    /**
     * Interface fields are implicitly static and final, so every user shares this one manager.
     */
    Manager<HandwritingRecognitionService, HandwritingRecognitionService.Proxy> manager =
            HandwritingRecognitionService_Internal.MANAGER;




    /** Creates a recognizer for the requested model constraint. */
    void createRecognizer(
            HandwritingModelConstraint requestedModel, CreateHandwritingRecognizer_Response callback);




    /** Queries the recognizer for the requested model constraint. */
    void queryRecognizer(
            HandwritingModelConstraint requestedModel, QueryHandwritingRecognizer_Response callback);


    /** Proxy for this interface. */
    interface Proxy extends HandwritingRecognitionService, Interface.Proxy {}

    /**
     * Receives the reply to createRecognizer.
     */
    interface CreateHandwritingRecognizer_Response {
        void run(int status, HandwritingRecognizer result);
    }


    /**
     * Receives the reply to queryRecognizer.
     */
    interface QueryHandwritingRecognizer_Response {
        void run(QueryHandwritingRecognizerResult queryResult);
    }
}

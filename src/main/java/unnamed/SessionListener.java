/*
 * Declares callbacks for a session being opened, closed or paused, and for a ready
 * WindowInsetsCompat result.
 */
package unnamed;

public interface SessionListener {
    void onSessionOpened(SessionHandle session, SessionInfo sessionInfo);

    void onSessionClosed(SessionHandle session);

    void onResultReady(WindowInsetsCompat result);

    void onSessionPaused(SessionHandle session);
}

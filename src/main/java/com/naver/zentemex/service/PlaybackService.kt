/*
 * Runs playback sessions inside an Android service driven by commands that callers post from
 * static methods. A start request is parked in pendingCommands, the service is launched by intent,
 * and onStartCommand replays the parked commands into commandSubject. The subscription made in
 * onCreate handles each command: it creates, releases or messages sessions held in the shared
 * sessions map. Optional bindings kept in serviceConnections hold the service up until its
 * sessions are gone. Sessions route foreground and notification requests back through the service,
 * which stops itself after the last session leaves.
 */
package com.naver.zentemex.service

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.annotation.CallSuper
import com.naver.zentemex.Lifecycle
import com.naver.zentemex.LifecycleObserver
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.scheduler.runOnMainThread
import com.naver.zentemex.utils.getAppScopedService
import com.naver.zentemex.utils.startForegroundServiceSafely
import com.naver.zentemex.utils.startServiceSafely
import com.naver.zentemex.utils.addDisposable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

/**
 * Base player service for background playback.
 * Using media notification, controls media on foreground.
 */
abstract class PlaybackService : Service() {

    /**
     * Reports the outcome of a start or stop for one session; the exception is null on success.
     */
    interface Callback {
        fun onResult(sessionId: Int, exception: Exception?)
    }


    companion object {
        private const val TAG: String = "PlaybackService"
        /**
         * Sentinel session id meaning every session at once; it is the default for isRunning and
         * the target of stopAll and sendBroadcast, so a real session using this id could not be
         * addressed on its own.
         */
        private const val ALL_SESSION_ID: Int = -2147483537

        // Intent actions & extra keys
        private const val ACTION_PLAYBACK_SERVICE = "com.naver.zentemex.service.PlaybackService"

        /**
         * Bundle key read by enqueueStart; when true the service is launched with a foreground
         * start instead of a plain one.
         */
        private const val EXTRA_START_FOREGROUND: String = "MSG_EXTRA_START_FOREGROUND"
        /**
         * Bundle key read by enqueueStart; a non-empty value makes both launch intents explicit
         * for that class in the caller's package.
         */
        private const val EXTRA_CLASS_NAME: String = "MSG_EXTRA_CLASS_NAME"

        /**
         * Fallback action tried when the intent for ACTION_PLAYBACK_SERVICE cannot start a
         * service; onStartCommand treats both actions the same.
         */
        const val ACTION_START = "com.naver.zentemex.playbackservice.ACTION_START"

        // Commands
        private const val WHAT_START = 1
        private const val WHAT_STOP = 2
        private const val WHAT_MESSAGE = 3


        /**
         * Live sessions by id, in insertion order; only the command subscriber, the release
         * methods and onDestroy or onTaskRemoved change it.
         */
        private var sessions: MutableMap<Int, Session> = LinkedHashMap()
        /**
         * Start commands waiting for onStartCommand, keyed by session id, so a second start for
         * the same id replaces the first one before the service runs.
         */
        private val pendingCommands: MutableMap<Int, Command> = LinkedHashMap()
        /**
         * Bindings created by startWithBind, one per session id, which keep the service alive
         * while bound.
         */
        private val serviceConnections: ConcurrentHashMap<Int, ServiceConnectionWrapper> = ConcurrentHashMap()
        /**
         * PublishSubject delivering commands to the running service; a command emitted while no
         * service has subscribed in onCreate is not kept.
         */
        private val commandSubject: PublishSubject<Command> = PublishSubject.create()
        /**
         * Factories tried in registration order before the subclass's own createSession.
         */
        private var sessionFactories: MutableList<Session.Factory> = ArrayList()


        /**
         * Check given session is running.
         * If [sessionId] is not assigned, return every session is running or not.
         */
        @JvmStatic
        @JvmOverloads
        fun isRunning(sessionId: Int = ALL_SESSION_ID): Boolean {
            return if (sessionId == ALL_SESSION_ID) {
                sessions.isNotEmpty()
            } else {
                sessions.contains(sessionId)
            }
        }

        /**
         * Delivers a message to every session, with the sessionId argument passed on as the
         * message code.
         */
        @JvmStatic
        @JvmOverloads
        fun sendBroadcast(context: Context, sessionId: Int, bundle: Bundle? = null) {
            sendMessage(context, ALL_SESSION_ID, sessionId, bundle)
        }

        /**
         * Posts a WHAT_MESSAGE command from the main thread; it reaches only sessions that exist
         * when the subscriber handles it.
         */
        @JvmStatic
        @JvmOverloads
        fun sendMessage(context: Context, sessionId: Int, msg: Int, bundle: Bundle? = null) {
            runOnMainThread {
                commandSubject.onNext(Command(WeakReference(context), WHAT_MESSAGE, sessionId, msg = msg, extra = bundle))
            }
        }

        @JvmStatic
        fun start(context: Context, sessionId: Int, callback: Callback): Runnable =
                start(context, sessionId, null, callback)

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, sessionId: Int, bundle: Bundle?, callback: Callback): Runnable {
            // The returned runnable cancels the start when run, as long as the command has not
            // been handled yet.
            val cancelable = CancelableRunnable()
            return enqueueStart(context, sessionId, cancelable, bundle, callback)
        }

        /**
         * The callback function is called in the Service.onStartCommand().
         */
        fun start(context: Context,
                  sessionId: Int,
                  bundle: Bundle? = null,
                  function: (sessionId: Int, exception: Exception?) -> Unit): Runnable {
            return start(context, sessionId, bundle, object : Callback {
                override fun onResult(sessionId: Int, exception: Exception?) {
                    function(sessionId, exception)
                }
            })
        }

        /**
         * Binds to cls first and enqueues the start only after the binding connects, so the bound
         * service exists before the start intent is sent.
         */
        @JvmStatic
        @JvmOverloads
        fun startWithBind(context: Context,
                          sessionId: Int,
                          cls: Class<*>,
                          bundle: Bundle? = null,
                          function: ((Int, Exception?) -> Unit)? = null): Runnable {
            val cancelable = CancelableRunnable()
            // A wrapper already stored for this id means a binding was made before, so the start
            // is enqueued at once without binding again.
            if (!serviceConnections.containsKey(sessionId)) {
                ServiceConnectionWrapper(WeakReference(context.applicationContext))
                        .also { serviceConnections[sessionId] = it }
                        .bind(cls) {
                            // The start can be cancelled while the bind is still pending; then the
                            // start is skipped, and the binding is dropped if no session at all is
                            // running.
                            if (!cancelable.canceled) {
                                enqueueStart(context, sessionId, cancelable, bundle, function?.toInterfacedCallback())
                            } else if (!isRunning()) {
                                serviceConnections.remove(sessionId)?.unbind()
                            }
                        }
            } else {
                enqueueStart(context, sessionId, cancelable, bundle, function?.toInterfacedCallback())
            }

            return cancelable
        }

        @JvmStatic
        fun stopAll(context: Context) {
            stop(context, ALL_SESSION_ID)
        }

        @JvmStatic
        fun stop(context: Context, sessionId: Int, callback: Callback) =
                stop(context, sessionId, 0, null, callback)

        @JvmStatic
        fun stop(context: Context, sessionId: Int, keepAliveMs: Long, callback: Callback) =
                stop(context, sessionId, keepAliveMs, null, callback)

        /**
         * Does nothing unless the session is running at the moment the main-thread block runs, so
         * the callback is never invoked for an unknown id.
         */
        @JvmStatic
        fun stop(context: Context, sessionId: Int, keepAliveMs: Long, bundle: Bundle?, callback: Callback) {
            runOnMainThread {
                if (isRunning(sessionId)) {
                    commandSubject.onNext(Command(WeakReference(context),
                            WHAT_STOP, sessionId, keepAliveMs = keepAliveMs, extra = bundle,
                            callback = callback))
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun stop(context: Context, sessionId: Int, keepAliveMs: Long = 0, bundle: Bundle? = null, function: ((Int, Exception?) -> Unit)? = null) {
            runOnMainThread {
                if (isRunning(sessionId)) {
                    commandSubject.onNext(Command(WeakReference(context),
                            WHAT_STOP, sessionId,
                            keepAliveMs = keepAliveMs, extra = bundle, callback = function?.toInterfacedCallback()))
                }
            }

        }

        /**
         * True when at least one stored binding is currently connected.
         */
        private fun hasConnectedWrapper(): Boolean { return serviceConnections.values.let { wrappers ->
            wrappers.isNotEmpty() && wrappers.any { it.bound } } }

        /**
         * Counts connected bindings; releaseSession uses it to decide whether to drop a single
         * session's binding.
         */
        private fun countConnectedWrappers(): Int { return serviceConnections.values.filter { it.bound }.size }

        private fun anySession(predicate: (Session) -> Boolean): Boolean { return sessions.values.any(predicate) }

        /**
         * Registered factories persist in the companion and apply to every later session creation.
         */
        fun registerSessionFactory(factory: Session.Factory) { sessionFactories.add(factory) }

        private fun ((Int, Exception?) -> Unit).toInterfacedCallback() = object : Callback {
            override fun onResult(sessionId: Int, exception: Exception?) {
                this@toInterfacedCallback(sessionId, exception)
            }
        }

        /**
         * Parks the command first so onStartCommand can replay it, then tries the explicit action
         * and, failing that, ACTION_START. If neither intent starts a service, the callback gets
         * an IllegalStateException right away.
         */
        private fun enqueueStart(context: Context, sessionId: Int, cancelable: CancelableRunnable, bundle: Bundle?, callback: Callback?): Runnable {
            val command = Command(WeakReference(context), WHAT_START, sessionId,
                    callback = callback, cancelable = cancelable,
                    extra = bundle)
            pendingCommands[sessionId] = command

            val intent = Intent(ACTION_PLAYBACK_SERVICE).setPackage(context.packageName)
            val altIntent = Intent(ACTION_START).setPackage(context.packageName)
            bundle?.getString(EXTRA_CLASS_NAME)?.let {
                if (it.isNotEmpty()) {
                    intent.setClassName(context, it)
                    altIntent.setClassName(context, it)
                }
            }

            // Only a literal true under EXTRA_START_FOREGROUND selects the foreground start; a
            // null bundle or a missing key uses startServiceSafely.
            val started = if (bundle?.getBoolean(EXTRA_START_FOREGROUND) == true) {
                context.startForegroundServiceSafely(intent)
                        || context.startForegroundServiceSafely(altIntent)
            } else {
                context.startServiceSafely(intent)
                        || context.startServiceSafely(altIntent)
            }

            if (!started) {
                callback?.onResult(sessionId, IllegalStateException(
                        "`com.naver.zentemex.service.PlaybackService` is not declared in AndroidManifest!"))
            }
            return cancelable
        }

        /**
         * One command record for every kind: WHAT_STOP uses keepAliveMs, WHAT_MESSAGE uses msg,
         * and WHAT_START uses cancelable; extra and callback are shared.
         */
        data class Command(val context: WeakReference<Context>,
                           val what: Int, val sessionId: Int,
                           val keepAliveMs: Long = 0L,
                           val msg: Int = 0,
                           val extra: Bundle? = null,
                           val callback: Callback? = null,
                           val cancelable: CancelableRunnable? = null)


        /**
         * Cancellation token returned to callers of start; running it sets canceled, which is
         * checked when the bind completes and again when WHAT_START is handled.
         */
        class CancelableRunnable : Runnable {
            var canceled: Boolean = false

            override fun run() {
                canceled = true
            }
        }


        /**
         * ServiceConnection for one session's binding; it holds only a weak reference to the
         * application context.
         */
        private class ServiceConnectionWrapper(private val context: WeakReference<Context>) : ServiceConnection {
            private var onBound: (() -> Unit)? = null
            private var bindRequested: Boolean = false

            /**
             * Turning bound from false to true fires onBound, so the start callback runs once per
             * connection; repeated true values and disconnects do not fire it.
             */
            @get:Synchronized
            @set:Synchronized
            var bound: Boolean by Delegates.observable(false) { _, old, new ->
                if (old != new && new) { onBound?.invoke() }
            }

            /**
             * Returns true while not yet connected, meaning the callback is still to come; it does
             * not report whether bindService succeeded, which is kept in bindRequested.
             */
            fun bind(cls: Class<*>, callback: () -> Unit): Boolean {
                onBound = callback
                if (!bound && !context.isDestroyed) {
                    bindRequested = context.get()?.bindService(Intent(context.get(), cls), this, Context.BIND_AUTO_CREATE) == true
                }
                return !bound
            }

            /**
             * Returns the bound value from before the call; onBound is cleared first, so a
             * connection that arrives late cannot trigger a start.
             */
            fun unbind(): Boolean = bound.also {
                onBound = null
                // unbindService is called only if a connection exists or a bind was requested, so
                // a wrapper whose bindService call failed is never unbound.
                if (bound || bindRequested) {
                    bound = false
                    bindRequested = false
                    if (!context.isDestroyed) {
                        context.get()?.unbindService(this)
                    }
                }
            }

            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                bound = true
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                bound = false
            }
        }
    }



    /**
     * One playback unit hosted by the service, created through a Factory or createSession and
     * removed once released.
     */
    abstract class Session(
            val service: PlaybackService,
            val sessionId: Int
    ) {

        companion object {
            private const val TAG: String = "PlaybackService.Session"
        }

        /**
         * Value describing a control, with a type code from the constants below, a title and
         * display flags; equality compares all six fields.
         */
        data class Action @JvmOverloads constructor(
                val type: Int,
                val title: String,
                val iconRes: Int = 0,
                val isEnabled: Boolean = true,
                val isShowInCompactView: Boolean = false,
                val remoteActionOnly: Boolean = false
        ) {
            companion object {
                const val PLAY = 0
                const val PAUSE = 1
                const val STOP = 2
                const val NEXT = 3
                const val PREVIOUS = 4
                const val FORWARD = 5
                const val REWIND = 6
                const val SEEK = 7
                const val REPEAT = 8
                const val SHUFFLE = 10

                const val CUSTOM = 999
                const val CUSTOM_BASE = 1000
                const val CLOSE = 12

                const val ACTION_TYPE_KEY = "__ACTION_TYPE__"
            }
        }

        protected val appContext: Context = service.applicationContext
        /**
         * Id of the notification this session put in the foreground, or null when it has none;
         * only startForeground and stopForeground change it.
         */
        protected var foregroundId: Int? = null
            private set

        abstract val isActive: Boolean

        /**
         * Called once the session has been removed from the map; keepAliveMs and bundle come from
         * the stop request and are 0 and null on a release of all sessions.
         */
        abstract fun release(keepAliveMs: Long, bundle: Bundle?)

        open fun shouldKeepAlive(): Boolean { return false }

        internal fun hasForeground(): Boolean { return foregroundId != null }

        open fun onLifecycle(lifecycle: Lifecycle) {}

        open fun onConfigurationChanged(configuration: Configuration?) {}

        open fun onMessage(what: Int, bundle: Bundle?) {}

        /**
         * Any earlier foreground notification of this session is stopped and removed before the
         * new one is requested; the id is stored only after the service call, so
         * requestStartForeground checks the sessions before this one records its id.
         */
        @CallSuper
        internal fun startForeground(id: Int, notification: Notification) {
            Logger.debug(TAG, "startForeground id - $id")

            if (hasForeground()) { stopForeground() }
            service.requestStartForeground(id, notification)
            foregroundId = id
        }

        @CallSuper
        internal fun stopForeground(removeNotification: Boolean = true) {
            // Clearing foregroundId before calling the service means requestStopForeground sees
            // this session as no longer in the foreground.
            if (!hasForeground()) { return }
            foregroundId?.let { id ->
                Logger.debug(TAG, "stopForeground id - $foregroundId")

                foregroundId = null
                service.requestStopForeground(id, removeNotification)
            }
        }

        /**
         * Stops this session through the public stop path with no keep-alive, bundle or callback.
         */
        protected fun requestStop() { stop(service, sessionId) }

        /**
         * Lets code outside the subclass supply sessions; returning null passes the request to the
         * next factory.
         */
        interface Factory {
            fun createSession(service: PlaybackService, sessionId: Int, bundle: Bundle?): Session?
        }
    }



    /**
     * Gives in-process clients that bind to the service direct access to the service instance.
     */
    inner class LocalBinder : Binder() {
        val service: PlaybackService = this@PlaybackService
    }


    private val binder: Binder = LocalBinder()
    /**
     * Holds the lifecycle and command subscriptions made in onCreate; onDestroy clears them.
     */
    private var lifecycleDisposables = CompositeDisposable()
    /**
     * Holds the delayed stopSelf timer, so a new session or another release can cancel it by
     * clearing.
     */
    private var releaseDisposables = CompositeDisposable()


    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        sessions.values.forEach { it.onConfigurationChanged(configuration) }
    }

    override fun onCreate() {
        super.onCreate()
        Logger.debug(TAG, "onCreate : ${this.javaClass.simpleName}")

        // Every lifecycle change is forwarded to all live sessions through dispatchLifecycle.
        lifecycleDisposables.addDisposable(LifecycleObserver.observeLifecycle()
                .subscribe { dispatchLifecycle(it) })

        lifecycleDisposables.addDisposable(commandSubject.subscribe {
            when(it.what) {
                WHAT_START -> {
                    Logger.info(TAG, "COMMAND_START: #${it.sessionId}")

                    // A start for an existing id is ignored, and its callback is never invoked.
                    if (sessions.containsKey(it.sessionId)) {
                        Logger.debug(TAG, "start() - Already exist session. skip.")
                        return@subscribe
                    }

                    if (it.cancelable?.canceled == true) {
                        Logger.debug(TAG, "start() - canceled.")
                        return@subscribe
                    }

                    val session: Session
                    try {
                        session = findOrCreateSession(it.sessionId, it.extra)
                        Logger.debug(TAG, "createSession = ${session.javaClass.simpleName}")

                        sessions[it.sessionId] = session

                        // A session added while the 500 ms shutdown timer from releaseSession is
                        // pending cancels that timer, so the service keeps running.
                        releaseDisposables.clear()
                    } catch (e: Exception) {
                        // Without a callback the creation error is rethrown out of the subscriber
                        // instead of being lost.
                        it.callback?.onResult(it.sessionId, e)
                            ?: throw e
                        return@subscribe
                    }

                    session.isActive
                    // The success callback is skipped when the caller's context reference reports
                    // isDestroyed.
                    if (!it.context.isDestroyed) {
                        it.callback?.onResult(it.sessionId, null)
                    }
                    // A new session is given the current lifecycle at once, since it missed the
                    // events dispatched before it existed.
                    session.onLifecycle(LifecycleObserver.currentLifecycle)
                }
                WHAT_STOP -> {
                    Logger.info(TAG, "COMMAND_STOP: #${it.sessionId} keepAlive=${it.keepAliveMs}")

                    if (it.sessionId == ALL_SESSION_ID) {
                        releaseAllSessions()
                    } else {
                        releaseSession(it.sessionId, it.keepAliveMs, it.extra)
                    }
                    // The callback is invoked after the release, even when the id was no longer in
                    // the map.
                    it.callback?.onResult(it.sessionId, null)
                }
                WHAT_MESSAGE -> {
                    Logger.info(TAG, "COMMAND_MESSAGE: #${it.sessionId}")
                    if (it.sessionId == ALL_SESSION_ID) {
                        sessions.values.forEach { session ->
                            session.onMessage(it.msg, it.extra)
                        }
                    } else {
                        sessions[it.sessionId]?.onMessage(it.msg, it.extra)
                    }
                }
            }
        })
    }

    /**
     * Foreground is stopped and sessions released before the subscriptions are cleared and the
     * superclass is destroyed.
     */
    override fun onDestroy() {
        Logger.debug(TAG, "onDestroy : ${this.javaClass.simpleName}")

        stopForeground(true)
        releaseAllSessions()

        releaseDisposables.clear()
        lifecycleDisposables.clear()

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A restart without an intent or an action leaves parked commands where they are.
        intent ?: return START_NOT_STICKY
        intent.action ?: return START_NOT_STICKY

        Logger.debug(TAG, "onStartCommand: action = ${intent.action}")

        when (intent.action) {
            ACTION_PLAYBACK_SERVICE -> {
                // Replays every parked command into the subscriber created in onCreate, then
                // empties the queue so no command is handled twice.
                pendingCommands.values.forEach { pendingCommand ->
                    commandSubject.onNext(pendingCommand)
                }
                pendingCommands.clear()
            }
            ACTION_START -> {
                pendingCommands.values.forEach { pendingCommand ->
                    commandSubject.onNext(pendingCommand)
                }
                pendingCommands.clear()
            }
        }

        // if we get killed, do not restart.
        return START_NOT_STICKY
    }

    /**
     * Removing the app task releases every session and stops the service.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        Logger.debug(TAG, "onTaskRemoved")
        releaseAllSessions()
        stopForeground(true)
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Fallback used when no registered factory returns a session; it must return a session or
     * throw.
     */
    protected abstract fun createSession(sessionId: Int, bundle: Bundle?): Session

    /**
     * The first factory that returns a non-null session wins; for example, with factories A and B,
     * B is asked only when A returns null.
     */
    private fun findOrCreateSession(sessionId: Int, bundle: Bundle?): Session {
        for (factory in sessionFactories) {
            val session = factory.createSession(this, sessionId, bundle)
            if (session != null) {
                return session
            }
        }

        return createSession(sessionId, bundle)
    }

    private fun dispatchLifecycle(lifecycle: Lifecycle) {
        sessions.values.forEach { session ->
            session.onLifecycle(lifecycle)
        }
    }

    /**
     * Releases all sessions with no keep-alive, then stops the service at once, without the delay
     * used in releaseSession.
     */
    private fun releaseAllSessions() {
        Logger.debug(TAG, "releaseAllSession")

        sessions.values.forEach { session ->
            session.release(0, null)
        }
        sessions.clear()

        // While bindings are held, the bound service is kept alive through them, so they are
        // released as well before calling stopSelf.
        if (hasConnectedWrapper()) {
            releaseAllConnections()
        }
        stopSelf()
    }

    /**
     * Removes one session and releases it; an unknown id does nothing. With two bound wrappers,
     * stopping one session unbinds only its own wrapper. When the last session goes, the count is
     * 1, so every binding is released together and stopSelf runs 500 ms later unless a new session
     * arrives first.
     */
    private fun releaseSession(sessionId: Int, keepAliveMs: Long, bundle: Bundle?) {
        Logger.debug(TAG, "releaseSession")

        sessions.remove(sessionId)?.let { session ->
            session.release(keepAliveMs, bundle)

            if (countConnectedWrappers() > 1) {
                serviceConnections.remove(sessionId)?.unbind()
            }

            if (sessions.isEmpty()) {
                if (hasConnectedWrapper()) {
                    releaseAllConnections()
                }

                releaseDisposables.clear()
                // The timer runs on the main thread; clearing the set first leaves only one
                // pending shutdown timer.
                releaseDisposables.addDisposable(Single.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            Logger.debug(TAG, "All session removed. Kill service.")
                            stopSelf()
                        }
                        .subscribe())
            }
        }
    }

    private fun releaseSessionsWhere(predicate: (Int, Session) -> Boolean) {
        sessions.filter { predicate(it.key, it.value) }.entries.forEach {
            it.value.release(0, null)
        }
    }

    /**
     * When sessions.hasForeground() reports true, only the notification is posted under this id
     * through NotificationManager; otherwise the service itself enters the foreground, declaring
     * the media playback type on Android Q and later.
     */
    fun requestStartForeground(id: Int, notification: Notification) {
        if (sessions.hasForeground()) {
            Logger.debug(TAG, "requestStartForeground - notify notification $id")
            this.getAppScopedService(NotificationManager::class.java)
                    ?.notify(id, notification)
        } else {
            Logger.debug(TAG, "requestStartForeground - startForeground $id")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } else {
                startForeground(id, notification)
            }
        }
    }

    /**
     * The mirror of requestStartForeground: cancel just the notification, or leave the foreground
     * and either remove the notification or detach it so it stays visible.
     */
    fun requestStopForeground(id: Int, removeNotification: Boolean = true) {
        if (sessions.hasForeground()) {
            Logger.debug(TAG, "requestStopForeground - cancel notification $id")
            this.getAppScopedService(NotificationManager::class.java)
                    ?.cancel(id)
        } else {
            Logger.debug(TAG, "requestStopForeground - stopForeground $id")

            stopForeground(if (removeNotification) STOP_FOREGROUND_REMOVE else STOP_FOREGROUND_DETACH)
        }
    }

    /**
     * Unbinds every stored binding and forgets them all, so a later startWithBind binds again.
     */
    private fun releaseAllConnections() {
        serviceConnections.values.forEach { it.unbind() }
        serviceConnections.clear()
    }
}

/*
 * Holds the process-wide state of the extra conference features: the bound conference service, its
 * in-conference service, the init configuration and one controller per feature. The expected order
 * is setup, then init, then bindConferenceService, after which controllers are created lazily.
 * While no live service is bound (and, for most factories, before init), factories hand out empty
 * placeholder controllers. The share, virtual background, video party and chat getters rebuild a
 * placeholder on their next call, so a controller requested too early becomes real once binding is
 * done. destroy undoes binding and init, while destroyControllers, also run when the in-conference
 * service shuts down, releases only the per-feature controllers.
 */
package com.naver.workson.features.service;

import android.app.ActivityManager;
import android.app.Application;

import com.naver.workson.features.prism.PrismConfiguration;
import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.features.sdk.ChatController;
import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.features.sdk.StudyConstants;
import com.naver.workson.features.sdk.StudyController;
import com.naver.workson.features.sdk.VideoPartyController;
import com.naver.workson.features.sdk.VirtualBackgroundController;
import com.naver.workson.features.sdk.model.StudyInfoResponse;
import com.naver.workson.features.service.chat.ChatPlatformControllerImpl;
import com.naver.workson.pure.EnvParameter;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.room.BreakoutRoomsInfo;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.InitConfiguration;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.ConferenceServiceImpl;
import com.naver.workson.pure.service.UrlSelector;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;
import com.naver.zentemex.InstalledConfiguration;
import com.naver.zentemex.player.ZenteMex;

import java.util.Objects;

public final class WorksOnFeatures {
    /**
     * Single shared instance, created eagerly when the class loads and returned by get.
     */
    public static final WorksOnFeatures instance = new WorksOnFeatures();

    public ConferenceService conferenceService;
    public InConferenceService inConferenceService;
    /**
     * Set by the first init call and cleared only by destroy; the study, chat, breakout room and
     * virtual background factories return placeholders while it is null.
     */
    public InitConfiguration initConfiguration;

    /**
     * destroyControllers destroys the study, chat, share, video party and breakout room
     * controllers and resets them to null; the virtual background controller is released only by
     * destroy.
     */
    public StudyController studyController;
    public ChatController chatController;
    public ShareController shareController;
    public VideoPartyController videoPartyController;
    public BreakoutRoomController breakoutRoomController;
    public VirtualBackgroundController virtualBackgroundController;

    /**
     * bindConferenceService installs these on a ConferenceServiceImpl as its observer and response
     * observer, and destroy detaches them.
     */
    public final ConferenceServiceListenerImpl conferenceEventsHandler = new ConferenceServiceListenerImpl(this);
    public final ConferenceResponseHandler conferenceErrorHandler = new ConferenceResponseHandler(this);

    /**
     * Registered on the in-conference service at bind time; when that service is destroyed, it
     * removes itself and runs destroyControllers.
     */
    public final ConferenceDestroyListener inConferenceListener = new ConferenceDestroyListener(this);
    public WorksOnStateDelegate stateDelegate;

    public WorksOnFeatures() {
    }

    public static WorksOnFeatures get() {
        return WorksOnFeatures.instance;
    }

    public final void setup(Application application, EnvParameter envParameter) {
        // Stored statically for later use; getStudyInfo reads its network logging type, so setup
        // has to run before that call.
        WorksOn.envParameter = envParameter;
        // The study's theme videos play through the player SDK under the study's service (its development one
        // beside the study's development server): this replaces the SDK's default configuration.
        ZenteMex.Companion.setConfiguration(new InstalledConfiguration(new PrismConfiguration(application,
                envParameter.isStudyRealServer() ? StudyConstants.SERVICE_ID : StudyConstants.SERVICE_ID_DEV,
                StudyConstants.SERVICE_NAME)));
    }

    public final void setStateDelegate(WorksOnStateDelegate worksOnStateDelegate) {
        this.stateDelegate = worksOnStateDelegate;
    }

    public final void init(InitConfiguration initConfiguration) {
        // The first configuration wins: later calls are ignored until destroy clears it.
        if (this.initConfiguration != null) {
            return;
        }
        this.initConfiguration = initConfiguration;
    }

    public final void destroy() {
        ConferenceService conferenceService = this.conferenceService;
        if (conferenceService != null) {
            // Observers are detached before the reference is dropped, so the old service stops
            // calling back into this shared instance.
            if (conferenceService instanceof ConferenceServiceImpl) {
                ((ConferenceServiceImpl) conferenceService).observer = null;
                ((ConferenceServiceImpl) conferenceService).responseObserver = null;
            }
            this.conferenceService = null;
        }
        InConferenceService inConferenceService = this.inConferenceService;
        // Unregistering the destroy listener keeps a later shutdown of this in-conference service
        // from running destroyControllers on controllers built for a newer binding.
        if (inConferenceService != null) {
            inConferenceService.removeObserver(this.inConferenceListener);
            this.inConferenceService = null;
        }
        // The virtual background controller is released only here; destroyControllers leaves it
        // alone.
        VirtualBackgroundController virtualBackgroundController = this.virtualBackgroundController;
        if (virtualBackgroundController != null) {
            virtualBackgroundController.destroy();
            this.virtualBackgroundController = null;
        }
        // Clearing the configuration lets the next init call take effect.
        this.initConfiguration = null;
        destroyControllers();
    }

    public final void updateVirtualBackgroundRotation() {

    }

    /**
     * Destroys each controller that is present (share, video party, breakout room, study, chat)
     * and nulls its field, so the next getter call builds a new one. Absent controllers are
     * skipped, so repeated calls do nothing further.
     */
    public final void destroyControllers() {
        ShareController shareController = this.shareController;
        if (shareController != null) {
            shareController.destroy();
            this.shareController = null;
        }

        VideoPartyController videoPartyController = this.videoPartyController;
        if (videoPartyController != null) {
            videoPartyController.destroy();
            this.videoPartyController = null;
        }

        BreakoutRoomController breakoutRoomController = this.breakoutRoomController;
        if (breakoutRoomController != null) {
            breakoutRoomController.destroy();
            this.breakoutRoomController = null;
        }

        StudyController studyController = this.studyController;
        if (studyController != null) {
            studyController.destroy();
            this.studyController = null;
        }


        ChatController chatController = this.chatController;
        if (chatController != null) {
            chatController.destroy();
            this.chatController = null;
        }
    }

    /**
     * Unlike destroyControllers, this calls stopAllFileStream rather than destroy before dropping
     * the reference; the next getChatController call builds a new controller.
     */
    public final void destroyChatController() {
        ChatController chatController = this.chatController;
        if (chatController != null) {
            chatController.stopAllFileStream();
            this.chatController = null;
        }
    }

    /**
     * Never creates a controller: it returns the stored one, or the shared placeholder when none
     * is stored, so callers need no null check.
     */
    public final BreakoutRoomController getBreakoutRoomController() {
        return (breakoutRoomController != null) ?
                breakoutRoomController :
                BreakoutRoomController.sEmpty;
    }

    /**
     * Static factory that returns a controller without storing it; the caller has to assign the
     * result to breakoutRoomController. An existing real controller is returned as is, and a
     * placeholder is returned while no live service is bound or init has not run.
     */
    public static BreakoutRoomController createBreakoutRoomController(WorksOnFeatures features, BreakoutRoomsInfo info) {
        BreakoutRoomController controller;
        BreakoutRoomController old = features.breakoutRoomController;
        if (old == null || old instanceof BreakoutRoomController.EmptyDelegate) {
            if (features.getConferenceService() instanceof ConferenceService.Empty || features.initConfiguration == null) {
                controller = BreakoutRoomController.sEmpty;
            } else {
                // Any service other than the empty placeholder is taken to be a
                // ConferenceServiceImpl; another implementation would throw ClassCastException
                // here.
                ConferenceServiceImpl apiSupplier = ((ConferenceServiceImpl) features.getConferenceService());

                // touches the controller class so that its static state is initialized
                Object patchedEventSet = BreakoutRoomControllerImpl.breakoutEvents;
                boolean inConferenceCallActive = (features.getConferenceService().getInConferenceService() instanceof InConferenceBridge);
                InitConfiguration initCfg = features.initConfiguration;
                // The id provider reads through this features object at call time, so it reports
                // the room of whichever breakout controller is stored in the field then.
                controller = new BreakoutRoomControllerImpl(
                        inConferenceCallActive,
                        initCfg,
                        info,
                        new BridgeSupplier(apiSupplier, 9),
                        new BridgeSupplier(apiSupplier, 4),
                        new BridgeSupplier(apiSupplier, 7),
                        new BridgeSupplier(apiSupplier, 8),
                        new BridgeSupplier(apiSupplier, 0),
                        new BreakoutRoomIdProvider(features, 2)
                );
            }
        } else {
            return old;
        }
        return controller;
    }

    public final boolean getIsServiceStudyMode() {
        // Goes through getConferenceService, so an unbound or destroyed service is answered by the
        // empty placeholder.
        return getConferenceService().isServiceStudyMode();
    }

    public final ShareController getShareController() {
        ShareController shareController = this.shareController;
        // A null or placeholder controller is rebuilt on every call, so a share controller first
        // requested before binding becomes real on the first call after a service is bound.
        if (shareController == null || shareController instanceof ShareController.EmptyDelegate) {
            this.shareController = createShareController();
        }
        return this.shareController;
    }

    public final ShareController createShareController() {
        ShareController controller;
        ShareController old = this.shareController;
        if (old == null || old instanceof ShareController.EmptyDelegate) {
            // Unlike the study, chat and breakout room factories, this one needs only a live
            // service, not an init configuration.
            if (getConferenceService() instanceof ConferenceService.Empty) {
                controller = ShareController.sEmpty;
            } else {
                ConferenceServiceImpl apiSupplier = (ConferenceServiceImpl) getConferenceService();
                Object eventNames = ShareControllerImpl.EVENT_NAMES;
                controller = new ShareControllerImpl(
                        new BridgeSupplier(apiSupplier, 9),
                        new BridgeSupplier(apiSupplier, 4),
                        new BridgeSupplier(apiSupplier, 7),
                        new BridgeSupplier(apiSupplier, 1),
                        new BridgeSupplier(apiSupplier, 0),
                        new BridgeSupplier(apiSupplier, 8),
                        new BridgeSupplier(apiSupplier, 6),
                        new BreakoutRoomIdProvider(this, 0)
                );
            }
        } else {
            return old;
        }
        return controller;
    }


    public final VirtualBackgroundController getVirtualBackgroundController() {
        VirtualBackgroundController virtualBackgroundController = this.virtualBackgroundController;
        // Same rebuild rule as the share controller: a null or placeholder value is replaced on
        // each call.
        if (virtualBackgroundController == null || virtualBackgroundController instanceof VirtualBackgroundController.EmptyDelegate) {
            this.virtualBackgroundController = createVirtualBackgroundController();
        }
        return this.virtualBackgroundController;
    }

    public final VirtualBackgroundController createVirtualBackgroundController() {
        VirtualBackgroundController controller;
        VirtualBackgroundController old = this.virtualBackgroundController;
        // A real controller already stored is returned unchanged, which lets bindConferenceService
        // assign the result without losing an existing one.
        if (old != null && !(old instanceof VirtualBackgroundController.EmptyDelegate)) {
            controller = this.virtualBackgroundController;
        } else {
            // Needs both a live service and an init configuration, because the application context
            // comes from the configuration.
            if (!(!(getConferenceService() instanceof ConferenceService.Empty) && this.initConfiguration != null)) {
                controller = VirtualBackgroundController.sEmpty;
            } else {
                // "activity" is the value of Context.ACTIVITY_SERVICE.
                ActivityManager manager = (ActivityManager) this.initConfiguration.getApplicationContext().getSystemService("activity");
                // 196608 (0x30000) is OpenGL ES 3.0
                boolean supportsGles3 = (manager != null && manager.getDeviceConfigurationInfo().reqGlEsVersion >= 196608);
                // reqGlEsVersion keeps the major version in the high 16 bits, so 3.1 is 0x30001
                // (196609) and passes, while 2.0 is 0x20000 (131072) and gets the placeholder. A
                // missing ActivityManager also yields the placeholder.
                if (supportsGles3) {
                    ConferenceServiceImpl impl = (ConferenceServiceImpl) this.getConferenceService();
                    VirtualBackgroundControllerImpl controllerImpl = new VirtualBackgroundControllerImpl(
                            this.initConfiguration.getApplicationContext(),
                            new ModelApiResultAdapter(impl)
                    );
                    controller = controllerImpl;
                } else {
                    controller = VirtualBackgroundController.sEmpty;
                }
            }
        }
        return controller;
    }


    public final VideoPartyController getVideoPartyController() {
        VideoPartyController videoPartyController = this.videoPartyController;
        // Same rebuild rule as the share controller: a null or placeholder value is replaced on
        // each call.
        if (videoPartyController == null || videoPartyController instanceof VideoPartyController.EmptyDelegate) {
            this.videoPartyController = createVideoPartyController();
        }
        return this.videoPartyController;
    }

    public final VideoPartyController createVideoPartyController() {
        VideoPartyController controller;
        VideoPartyController old = this.videoPartyController;
        if (old == null || old instanceof VideoPartyController.EmptyDelegate) {
            // Like the share factory, this needs only a live service.
            if (getConferenceService() instanceof ConferenceService.Empty) {
                controller = VideoPartyController.sEmpty;
            } else {
                ConferenceServiceImpl apiSupplier = (ConferenceServiceImpl) getConferenceService();
                Object excludingEventSet = VideoPartyControllerImpl.supportedEvents;
                apiSupplier.getApplicationContext();
                controller = new VideoPartyControllerImpl(
                        new BridgeSupplier(apiSupplier, 9),
                        new BridgeSupplier(apiSupplier, 4),
                        new BridgeSupplier(apiSupplier, 7),
                        new BridgeSupplier(apiSupplier, 1),
                        new BridgeSupplier(apiSupplier, 0),
                        new BridgeSupplier(apiSupplier, 8),
                        new BreakoutRoomIdProvider(this, 1)
                );
            }
        } else {
            return old;
        }
        return controller;
    }

    public final ChatController createChatController() {
        ChatController controller;
        ChatController old = this.chatController;
        // Needs a live service and an init configuration; otherwise the placeholder is returned
        // and rebuilt on a later getChatController call.
        if (old == null || old instanceof ChatController.EmptyDelegate) {
            if (getConferenceService() instanceof ConferenceService.Empty || this.initConfiguration == null) {
                controller = ChatController.sEmpty;
            } else {
                // Objects.equals treats a null launch source as a mismatch. Only a configuration
                // launched from "works_on" gets the platform chat controller; every other value,
                // null included, gets ChatControllerImpl.
                if (Objects.equals(this.initConfiguration.getLaunchedFrom(), "works_on")) {
                    ChatPlatformControllerImpl controllerImpl = new ChatPlatformControllerImpl(
                            this.initConfiguration,
                            this.getConferenceService(),
                            new BreakoutRoomModeDelegate(this)
                    );
                    controller = controllerImpl;
                } else {
                    ChatControllerImpl controllerImpl = new ChatControllerImpl(
                            this.initConfiguration,
                            this.getConferenceService(),
                            new BreakoutRoomModeDelegate(this)
                    );
                    controller = controllerImpl;
                }
            }

        } else {
            return old;
        }

        return controller;
    }

    public final ConferenceService getConferenceService() {
        ConferenceService service = conferenceService;
        // A service that reports itself destroyed is treated like no service. The field keeps the
        // reference, but callers get the empty placeholder, so every factory and getStudyInfo
        // falls back until a new service is bound.
        return service != null && service.isDestroyed()
                ? ConferenceService.sEmpty
                : this.conferenceService != null ?
                this.conferenceService :
                ConferenceService.sEmpty;
    }

    /**
     * Never creates a controller; the study controller is built by the static
     * createStudyController, whose result the caller has to store.
     */
    public final StudyController getStudyController() {
        return studyController != null ? studyController : StudyController.sEmpty;
    }

    /**
     * Returns an existing real controller unchanged. Otherwise it builds one for the given study
     * code, or returns the placeholder while no live service is bound or init has not run. The
     * auth provider is built with study mode off, so study mode follows the service's own flag.
     */
    public static StudyController createStudyController(WorksOnFeatures features, String studyCode) {
        StudyController controller;

        StudyController old = features.studyController;
        if (old == null || old instanceof StudyController.EmptyStudyController) {
            if (features.getConferenceService() instanceof ConferenceService.Empty || features.initConfiguration == null) {
                controller = StudyController.sEmpty;
            } else {
                ConferenceServiceImpl apiSupplier = ((ConferenceServiceImpl) features.getConferenceService());

                Object eventsSet = StudyControllerImpl.STUDY_EVENT_NAMES;
                boolean inConferenceCallActive = (features.getConferenceService().getInConferenceService() instanceof InConferenceBridge);
                InitConfiguration initCfg = features.initConfiguration;
                controller = new StudyControllerImpl(
                        inConferenceCallActive,
                        initCfg,
                        studyCode,
                        new BridgeSupplier(apiSupplier, 9),
                        new BridgeSupplier(apiSupplier, 4),
                        new BridgeSupplier(apiSupplier, 7),
                        new BridgeSupplier(apiSupplier, 0),
                        new BridgeSupplier(apiSupplier, 8),
                        new ConferenceAuthTokenProvider(apiSupplier, false)
                );
            }

        } else {
            return old;
        }
        return controller;
    }

    /**
     * Same rebuild rule as the other getters, written as two branches: null or a placeholder leads
     * to createChatController.
     */
    public final ChatController getChatController() {
        if (this.chatController == null) {
            this.chatController = createChatController();
        } else {
            ChatController old = this.chatController;
            if (old instanceof ChatController.EmptyDelegate) {
                this.chatController = createChatController();
            }
        }
        return this.chatController;
    }

    public final void getStudyInfo(String code, final CompleteListener<StudyInfoResponse> listener) {
        StudyModelManagerImpl modelApi = null;
        // A fresh model manager is built on each call, with its auth provider forced into study
        // mode.
        if (!(getConferenceService() instanceof ConferenceService.Empty) && this.initConfiguration != null) {
            ConferenceServiceImpl serviceImpl = (ConferenceServiceImpl) this.getConferenceService();

            modelApi = new StudyModelManagerImpl(
                    UrlSelector.getUrl(6),
                    WorksOn.envParameter.networkLoggingType,
                    initConfiguration.getUserId(),
                    new ConferenceAuthTokenProvider(serviceImpl, true)
            );
        }

        StudyModelManagerImpl apiSupplierProvider = modelApi;
        // Without a live service or init configuration, the listener is answered at once on the
        // calling thread with a NOT_INITIALIZED error task, and no request is made.
        if (apiSupplierProvider == null) {
            listener.onResult(new ErrorTaskImpl<>(new WhaleOnException("NOT_INITIALIZED", "ConferenceService is not bound")));
        } else {
            // The adapter turns the model API's error code and message, or its study info
            // response, into the Task the listener expects.
            apiSupplierProvider.getStudyInfo(
                    code,
                    new ModelApiResultAdapter(listener));
        }
    }

    public final void bindConferenceService(ConferenceService service) {
        // A live ConferenceServiceImpl that is already bound blocks rebinding, and the call
        // returns without changes; a destroyed one, or any other kind of service, is replaced.
        if (this.conferenceService instanceof ConferenceServiceImpl) {
            if (!this.conferenceService.isDestroyed()) {
                return;
            }
        }

        // The new service must not be null, since getInConferenceService is called on it below.
        this.conferenceService = service;
        // Only a ConferenceServiceImpl takes the event and response observers; other services are
        // bound without them.
        if (service instanceof ConferenceServiceImpl) {
            ((ConferenceServiceImpl) service).observer = conferenceEventsHandler;
            ((ConferenceServiceImpl) service).responseObserver = conferenceErrorHandler;
        }

        this.inConferenceService = service.getInConferenceService();
        // The destroy listener is registered only when an in-conference service exists.
        if (this.inConferenceService != null) {
            this.inConferenceService.addObserver(this.inConferenceListener);
        }
        // Assigned directly because the factory returns an existing real controller unchanged; a
        // placeholder from an earlier call is replaced now that a service is bound.
        this.virtualBackgroundController = createVirtualBackgroundController();
    }
}

/*
 * Builds an ElsaFilter and an ElsaVideoInterceptor around it, then starts an ElsaController when
 * GL is ready and again each time the interceptor creates a new render engine. startElsaController
 * replaces any previous controller, links the new one to the filter, and configures it from the
 * engine's EGL handles, its surface and the last frame size. Content given to setContent is stored
 * so every newly started controller gets it again; clearContent and setContentFromAsset drop that
 * stored path.
 */
package com.linecorp.elsa.elsaplugin;

import android.content.Context;
import android.view.Surface;

import androidx.annotation.Keep;

import com.linecorp.elsa.ElsaKit.ElsaController;
import com.linecorp.planetkit.video.PlanetKitVideoInterceptor;
import com.linecorp.planetkit.video.VideoSource;

import unnamed.NativeFilter;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.RenderEngine;

/**
 * Connects PlanetKit VideoSource with Elsa.
 * It provides a PlanetKitVideoInterceptor and configures its own filter
 * to render Elsa content on top of VideoSource data.
 */
public final class ElsaPlugin {
  public static final String TAG = "ElsaPlugin";
  public final ElsaVideoInterceptor videoInterceptor;
  public Context context;
  public ElsaController elsaController;
  public ElsaFilter filter;
  public Listener listener;
  public String contentPath;
  public int contentIndex;

  @Keep
  public ElsaPlugin(@NonNull2 Context context, Listener listener) {
    this.context = context;
    this.listener = listener;
    ElsaController.initAssetManager(context.getApplicationContext().getAssets(), "");

    // onGlReady handles the engine that already exists, because the interceptor's listener is
    // registered only afterwards and announces only engines created later.
    filter = new ElsaFilter(context, new NativeFilter.Listener() {
      @Override
      public void onGlReady() {
        RenderEngine renderEngine = ElsaPlugin.this.videoInterceptor.getRenderEngine();
        if (renderEngine != null) {
          startElsaController(renderEngine);
        }
        if (ElsaPlugin.this.listener != null) {
          ElsaPlugin.this.listener.onInitializedGL();
        }
        ElsaPlugin.this.videoInterceptor.setRenderEngineListener(renderEngine1 -> startElsaController(renderEngine1));
      }

      @Override
      public void onGlReleased() {
        if (ElsaPlugin.this.listener != null) {
          ElsaPlugin.this.listener.onReleasedGL();
        }
      }
    });

    videoInterceptor = new ElsaVideoInterceptor(filter.getNativeFilter());
  }

  /**
   * Finalizes the old controller before creating the new one, so the plugin references at most one
   * controller. The new controller's native object is handed to the filter before setup.
   */
  public final void startElsaController(@NonNull2 RenderEngine renderEngine) {
    new StringBuilder().append("startElsaController: elsaController = ").append(elsaController);
    if (elsaController != null) {
      elsaController.finalize();
    }
    elsaController = new ElsaController(context);
    elsaController.setListener(listener);
    filter.setSdkWrapper(elsaController.getNativeObject());

    ElsaController.Config config = new ElsaController.Config();
    config.setEglContext(renderEngine.getEglContext());
    config.setEglDisplay(renderEngine.getEglDisplay());
    config.setEglSurface(renderEngine.getEglSurface());
    config.setFaceDetectorType(ElsaController.FaceDetectorType.kNeuralLine);
    config.setSegmentationDetectorType(ElsaController.FaceDetectorType.kNeuralLine);
    config.setSurface(new Surface(renderEngine.getSurfaceTexture()));
    if (videoInterceptor != null) {
      VideoSource.b lastFrame = videoInterceptor.getLastFrame();
      if (lastFrame != null) {
        // When b() is 1 or 3, which toRotation maps to R90 and R270, width and height are swapped:
        // a 640 by 480 frame gives a 480 by 640 surface. When there is no frame yet, no surface
        // size is set.
        if (lastFrame.b() == 1 || lastFrame.b() == 3) {
          config.setSurfaceWidth(lastFrame.getHeight());
          config.setSurfaceHeight(lastFrame.getWidth());
        } else {
          config.setSurfaceWidth(lastFrame.getWidth());
          config.setSurfaceHeight(lastFrame.getHeight());
        }
      }
    }
    elsaController.setup(config);
    // Stored content is applied after setup and package mounting; content from setContentFromAsset
    // is not stored, so it is not applied again here.
    elsaController.mountFilePackage("asset://extension.epk");
    if (contentPath != null) {
      elsaController.setContent(contentPath, contentIndex);
    }
  }

  @Keep
  public void clearContent() {
    contentPath = null;
    if (elsaController != null) {
      elsaController.clearContent();
    }
  }

  @Keep
  public ElsaController getElsaController() {
    return elsaController;
  }

  @Keep
  @NonNull2
  public PlanetKitVideoInterceptor getVideoInterceptor() {
    return videoInterceptor;
  }

  /**
   * Detaches the filter and destroys the interceptor's render engine first, then finalizes the
   * controller.
   */
  @Keep
  public void release() {
    new StringBuilder().append("release: elsaController = ").append(elsaController);
    if (videoInterceptor != null) {
      videoInterceptor.release2();
    }
    if (elsaController != null) {
      elsaController.finalize();
    }
  }

  @Keep
  public void setContent(String path, int options) {
    // Stored even when no controller exists yet; controllers created later receive it in
    // startElsaController.
    this.contentPath = path;
    this.contentIndex = options;
    if (elsaController != null) {
      elsaController.setContent(path, options);
    }
  }

  @Keep
  public void setContentFromAsset(int assetId) {
    contentPath = null;
    if (elsaController != null) {
      elsaController.setContentFromAsset(assetId);
    }
  }

  /**
   * Also applied to the running controller; controllers started later receive it in
   * startElsaController.
   */
  @Keep
  public void setListener(@Nullable2 Listener listener) {
    this.listener = listener;
    if (elsaController != null) {
      elsaController.setListener(listener);
    }
  }

  /**
   * Adds GL lifecycle callbacks to the controller listener; the same object is passed to each
   * controller, so it receives both kinds of events.
   */
  @Keep
  public interface Listener extends ElsaController.Listener {
    void onInitializedGL();

    void onReleasedGL();
  }
}

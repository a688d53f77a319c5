/*
 * Checks whether an image search request really reached the default engine's image search page.
 * requestEngineCheck pushes the current engine keyword into imageSearchSubject. The subscriber set
 * up in the static block then waits up to two seconds for the first keyword that onNavigate pushes
 * into resultSubject, which happens when a navigation URL starts with that engine's entry in
 * engineUrls. A matching keyword is logged as worked; a different keyword or a timeout is logged
 * as noEffect. Both subjects, the URL map and the disposable set are static and shared by every
 * call.
 */
package com.naver.whale.log;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.SingleSubject;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.chromium.base.Log;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory;
import org.chromium.components.search_engines.TemplateUrl;

/**
 * 이미지 검색결과 여부를 로깅하는 클래스
 */
public class SearchByImageLogger {
  private final static String tag = SearchByImageLogger.class.getSimpleName();
  private static PublishSubject<String> imageSearchSubject = PublishSubject.create();
  private static PublishSubject<String> resultSubject = PublishSubject.create();
  /**
   * Maps an engine keyword to the URL prefix of its image search page; only keywords present here
   * are ever checked or matched.
   */
  private static HashMap<String, String> engineUrls = new HashMap<>();

  private static CompositeDisposable disposables = new CompositeDisposable();

  static {
    engineUrls.put("google.com", "https://www.google.com/searchbyimage/upload");
    engineUrls.put("bing.com", "https://www.bing.com/images/detail/search");

    // Runs after engineUrls is filled, so the map is ready before any check can start.
    subscribe();
  }

  public static void onNavigate(String navigateUrl) {
    if (navigateUrl == null) {
      return;
    }
    String currentEngine = getCurrentEngineKeyword();
    if (currentEngine == null) {
      return;
    }

    String engineSearchByImageUrl = engineUrls.get(currentEngine);
    if (engineSearchByImageUrl == null) {
      return;
    }

    // This is a prefix match, so anything after the prefix still counts. A PublishSubject delivers
    // the keyword only to checks already waiting, so a navigation with no pending check is
    // dropped.
    if (navigateUrl.startsWith(engineSearchByImageUrl)) {
      resultSubject.onNext(currentEngine);
    }
  }

  private static String getCurrentEngineKeyword() {
    TemplateUrl currentEngine =
        TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile()).e();
    if (currentEngine == null) {
      return null;
    }

    return currentEngine.c();
  }

  private static void subscribe() {
    disposables.add(imageSearchSubject.subscribe(
        (String checkEngine) -> {
          // resultSubject is subscribed at the moment a check is requested, so only navigations
          // after the request count. Several pending checks all receive the same next navigation.
          Single<String> singleSubject = resultSubject.firstOrError();
          disposables.add(singleSubject.timeout(2, TimeUnit.SECONDS)
                  .subscribeWith(new DisposableSingleObserver<String>() {
                      @Override
                      public void onSuccess(String executedEngine) {
                        // Removes the finished observer from the set without disposing it, so the
                        // set does not grow with each request.
                        disposables.delete(this);
                        // The keywords can differ if the default engine changed between request
                        // and navigation: checked A, then navigated on B, logs noEffect(A, B).
                        if (checkEngine.equals(executedEngine)) {
                          logWorked(checkEngine, executedEngine);
                        } else {
                          logNoEffect(checkEngine, executedEngine);
                        }
                      }

                      @Override
                      public void onError(Throwable error) {
                        disposables.delete(this);
                        // Reached when two seconds pass with no navigation; the executed engine is
                        // logged as null.
                        logNoEffect(checkEngine, null);
                      }
                  })
          );
        }
    ));
  }

  private static void logNoEffect(String checkedEngine, String executedEngine) {
    Log.a(tag, "noEffect(%s, %s)", checkedEngine, executedEngine);
  }

  private static void logWorked(String checkEngine, String executedEngine) {
    Log.a(tag, "worked(%s, %s)", checkEngine, executedEngine);
  }

  /**
   * 이미지검색 요청 시 호출하는 메서드.
   * 기본 검색 엔진이 확인 대상이면, 2초 안에 해당 엔진의 이미지검색 url 로 이동했는지 확인하여 로깅한다.
   */
  public static void requestEngineCheck() {
    String checkEngine = getCurrentEngineKeyword();
    // An engine with no entry in engineUrls never starts a timed wait.
    if (checkEngine == null || !engineUrls.containsKey(checkEngine)) {
      return;
    }
    imageSearchSubject.onNext(checkEngine);
  }
}

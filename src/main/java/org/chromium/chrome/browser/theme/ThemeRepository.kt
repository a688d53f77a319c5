/*
 * Supplies theme data to callers as RxJava Singles, either from the network through one
 * RequestorTheme instance or from JSON text embedded in the class and parsed with Gson.
 * fetchThemeDetail passes the requestor's detail call through unchanged. fetchThemeLists maps the
 * list response into a pair of featured and whale item lists using the companion's
 * splitThemeLists. The two mock methods parse their embedded JSON at call time and emit it after a
 * one-second delay, and the list mock emits the whole response without splitting it. The embedded
 * list JSON uses the same eight themeIds as the embedded detail JSON, so every listed item can be
 * looked up with mockThemeDetail.
 */
package org.chromium.chrome.browser.theme

import com.google.gson.Gson
import com.naver.whale.api.RequestorTheme
import com.naver.whale.api.model.ThemeDetailResponse
import com.naver.whale.api.model.ThemeListResponse
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Holds no state besides the requestor, and each call builds a new Single, so no result is cached
 * between calls.
 */
class ThemeRepository {
    /**
     * Created once per repository and shared by both network methods. It is a public val, so
     * callers can also reach the requestor directly.
     */
    val requestorTheme: RequestorTheme = RequestorTheme()

    /**
     * Returns the requestor's Single as is, with no mapping, retry or scheduler change, so errors
     * and threading are whatever getThemeDetail produces.
     */
    fun fetchThemeDetail(themeId: String): Single<ThemeDetailResponse> =
        requestorTheme.getThemeDetail(themeId)

    // Returns the bundled test detail with the given id, or the first one if none matches.
    fun mockThemeDetail(themeId: String?): Single<ThemeDetailResponse> {
        // Holds eight JSON objects, one for each theme id from test_theme_1 through test_theme_8.
        // The first two carry two images each and the other six carry three.
        val themeInfo = listOf(
            """{
   "theme":{
            "themeId": "test_theme_1"
   },
   "images":[
      {
         "imageId":5975,
         "theme":"https://assets.example/20250424_138/1745465961454OBxkj_JPEG/211097fgsdl.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      },
      {
         "imageId":5976,
         "theme":"https://assets.example/20250424_77/1745465970787TFMLn_JPEG/224206fgsdl_%281%29.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      }
   ]
}""",
            """{
   "theme":{
            "themeId": "test_theme_2"
   },
   "images":[
      {
         "imageId":5975,
         "theme":"https://photos.example/image/144/2025/05/14/0001039453_002_20250514090414374.jpeg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      },
      {
         "imageId":5976,
         "theme":"https://mobile-photos.example/image/origin/421/2023/10/10/7100461.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      }
   ]
}""",
            """{
   "theme":{
            "themeId": "test_theme_3"
   },
   "images":[
      {
         "imageId":5975,
         "theme":"https://mobile-photos.example/image/origin/108/2023/12/31/3205803.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      },
      {
         "imageId":5976,
         "theme":"https://mobile-photos.example/image/origin/421/2023/10/10/7100461.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      },
      {
         "imageId":5976,
         "theme":"https://mobile-photos.example/image/origin/022/2023/10/10/3863052.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      }
   ]
}""",
            """{
   "theme":{
            "themeId": "test_theme_4"
   },
   "images":[
      {
         "imageId":5975,
         "theme":"https://photos.example/image/408/2025/05/16/0000265909_001_20250516140713519.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      },
      {
         "imageId":5976,
         "theme":"https://photos.example/image/origin/609/2025/05/16/987554.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      },
      {
         "imageId":5976,
         "theme":"https://photos.example/image/origin/433/2025/05/16/116482.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      }
   ]
}""",
            """{
   "theme":{
            "themeId": "test_theme_5"
   },
   "images":[
      {
         "imageId":5975,
         "theme":"https://photos.example/image/609/2025/05/16/202505161503306110_1_20250516151417490.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      },
      {
         "imageId":5976,
         "theme":"https://photos.example/image/108/2025/05/16/0003329264_001_20250516075109114.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      },
      {
         "imageId":5976,
         "theme":"https://photos.example/image/108/2025/05/16/0003329256_001_20250516072708871.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      }
   ]
}""",
            """{
   "theme":{
            "themeId": "test_theme_6"
   },
   "images":[
      {
         "imageId":5975,
         "theme":"https://photos.example/image/109/2025/05/16/0005307260_001_20250516153223078.png",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      },
      {
         "imageId":5976,
         "theme":"https://photos.example/image/477/2025/05/15/0000550145_001_20250515081413191.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      },
      {
         "imageId":5976,
         "theme":"https://photos.example/image/112/2025/05/15/0003760962_001_20250515071114790.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      }
   ]
}""",
            """{
   "theme":{
            "themeId": "test_theme_7"
   },
   "images":[
      {
         "imageId":5975,
         "theme":"https://photos.example/image/origin/415/2025/05/16/38032.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      },
      {
         "imageId":5976,
         "theme":"https://photos.example/image/origin/382/2025/05/13/1196712.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      },
      {
         "imageId":5976,
         "theme":"https://photos.example/image/origin/112/2025/05/13/3760730.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      }
   ]
}""",
            """{
   "theme":{
            "themeId": "test_theme_8"
   },
   "images":[
      {
         "imageId":5975,
         "theme":"https://photos.example/image/433/2025/04/29/0000115923_001_20250429100120552.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      },
      {
         "imageId":5976,
         "theme":"https://photos.example/image/433/2025/04/29/0000115924_001_20250429100123850.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      },
      {
         "imageId":5976,
         "theme":"https://photos.example/image/433/2025/04/29/0000115921_001_20250429100112682.jpg",
         "linkUrl":"https://shop.example/detail/ed4af21d76cd4c3abe9f00550a81885c",
         "size" : 3562000
      }
   ]
}""")

        // Every entry is parsed on each call, before the Single exists. A JSON text that fails to
        // parse would therefore throw from mockThemeDetail itself rather than reach the
        // subscriber's error path.
        val themeList = themeInfo.map {
            Gson().fromJson(it, ThemeDetailResponse::class.java)
        }
        // The first entry whose theme.themeId equals the argument is returned, and a null or
        // unmatched id falls back to the first entry. For example, test_theme_3 yields the
        // three-image entry, while an unknown id yields test_theme_1 with two images. first()
        // cannot throw here because the list literal always has eight entries.
        val response = themeList.find {
            it.theme.themeId == themeId
        } ?: themeList.first()
        // Single.just holds the value already chosen, and delay shifts its emission by one second.
        // RxJava's delay(long, TimeUnit) emits on the computation scheduler, so subscribers
        // receive the value off the calling thread.
        return Single.just(response).delay(1, TimeUnit.SECONDS)
    }

    /**
     * The pair's first element is featuredTheme and its second is whaleTheme, and callers rely on
     * that order to tell the two lists apart.
     */
    fun fetchThemeLists(): Single<Pair<List<ThemeListResponse.ThemeItem>, List<ThemeListResponse.ThemeItem>>> =
        requestorTheme.getThemeList().map(::splitThemeLists)

    /**
     * Unlike fetchThemeLists, this emits the whole ThemeListResponse rather than a pair, so a
     * caller that switches between the two must split the lists itself.
     */
    fun mockThemeList(): Single<ThemeListResponse> {
        // Holds two featured items and six whale items, all with productType MOBILE_THEME and the
        // same exposure bounds. Each imageCount equals the number of images in the detail entry
        // with the same themeId: 2 for the first two items and 3 for the rest.
        val themeList = """    {
    "featuredTheme": [
        {
            "themeId": "test_theme_1",
            "productType": "MOBILE_THEME",
            "name": "스페이스 봉봉",
            "image": "https://assets.example/20220711_31/1657497176371FbjD4_JPEG/435035360306.jpeg",
            "shortDescription": "알록달록한 우주에 사는 봉봉이들의 이야기",
            "description": "우주에 사는 캐릭터 봉봉이들의 이야기가 있는 일러스트입니다. 별들을 자세히 들여다보면 확대해서 봐야 잘 보일 것 같이 작은 봉봉이들이 그려져 있어서 볼수록 재밌는 일러스트입니다. 숨겨져 있는 봉봉이들을 찾는 재미가 있습니다. 그리고 브라우저의 위젯을 위해 가운데 큰 행성이 있고 그 주변에 작게 일러스트들이 그려져 있어서 구도도 예쁜 배경 화면입니다.",
            "exposureStartAt": "1657551600000",
            "exposureEndAt": "1973170800000",
            "imageCount": 2
        },
        {
            "themeId": "test_theme_2",
            "productType": "MOBILE_THEME",
            "name": "홍길동",
            "image": "https://photos.example/image/144/2025/05/14/0001039453_001_20250514090414298.jpeg",
            "shortDescription": "",
            "description": "",
            "exposureStartAt": "1657551600000",
            "exposureEndAt": "1973170800000",
            "imageCount": 2
        }
    ],
    "whaleTheme": [
        {
            "themeId": "test_theme_3",
            "productType": "MOBILE_THEME",
            "name": "3번",
            "image": "https://mobile-photos.example/image/origin/108/2023/12/31/3205803.jpg",
            "shortDescription": "",
            "description": "",
            "exposureStartAt": "1657551600000",
            "exposureEndAt": "1973170800000",
            "imageCount": 3
        },
        {
            "themeId": "test_theme_4",
            "productType": "MOBILE_THEME",
            "name": "4번",
            "image": "https://photos.example/image/408/2025/05/16/0000265909_001_20250516140713519.jpg",
            "shortDescription": "",
            "description": "",
            "exposureStartAt": "1657551600000",
            "exposureEndAt": "1973170800000",
            "imageCount": 3
        },
        {
            "themeId": "test_theme_5",
            "productType": "MOBILE_THEME",
            "name": "5",
            "image": "https://photos.example/image/609/2025/05/16/202505161503306110_1_20250516151417490.jpg",
            "shortDescription": "",
            "description": "",
            "exposureStartAt": "1657551600000",
            "exposureEndAt": "1973170800000",
            "imageCount": 3
        },
        {
            "themeId": "test_theme_6",
            "productType": "MOBILE_THEME",
            "name": "6",
            "image": "https://photos.example/image/109/2025/05/16/0005307260_001_20250516153223078.png",
            "shortDescription": "",
            "description": "",
            "exposureStartAt": "1657551600000",
            "exposureEndAt": "1973170800000",
            "imageCount": 3
        },
        {
            "themeId": "test_theme_7",
            "productType": "MOBILE_THEME",
            "name": "7",
            "image": "https://photos.example/image/origin/415/2025/05/16/38032.jpg",
            "shortDescription": "",
            "description": "",
            "exposureStartAt": "1657551600000",
            "exposureEndAt": "1973170800000",
            "imageCount": 3
        },
        {
            "themeId": "test_theme_8",
            "productType": "MOBILE_THEME",
            "name": "8",
            "image": "https://photos.example/image/433/2025/04/29/0000115923_001_20250429100120552.jpg",
            "shortDescription": "",
            "description": "",
            "exposureStartAt": "1657551600000",
            "exposureEndAt": "1973170800000",
            "imageCount": 3
        }
    ]
}"""
        // Parsed eagerly on each call, as in the detail mock, then delayed one second before
        // emission.
        val response = Gson().fromJson(themeList, ThemeListResponse::class.java)
        return Single.just(response).delay(1, TimeUnit.SECONDS)
    }

    companion object {
        /**
         * Depends only on the response and not on any repository state, which lets fetchThemeLists
         * pass it to map by reference.
         */
        private fun splitThemeLists(
            response: ThemeListResponse
        ): Pair<List<ThemeListResponse.ThemeItem>, List<ThemeListResponse.ThemeItem>> {
            // Wraps both lists in the Pair without copying, sorting or filtering them.
            return Pair(response.featuredTheme, response.whaleTheme)
        }
    }
}

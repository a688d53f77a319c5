/*
 * Maps integer setting codes to the string keys used in settings event logs. Each mapper is a
 * static method in nested holder classes that have private constructors and cannot be
 * instantiated.
 */
package com.naver.whale.log;

public class WLogConstantsUtils {
  private WLogConstantsUtils() {
  }

  public static class Event {
    private Event() {
    }

    public static class Setting {
      private Setting() {
      }

      /**
       * Accepts only 0 to 6, and any other code throws IllegalArgumentException. The other mappers
       * here return "-" instead.
       */
      public static String getBrowsingDataKey(int dataType) {
        switch (dataType) {
          case 0:
            return "privacy_browsingData_history";
          case 1:
            return "privacy_browsingData_cookiesNData";
          case 2:
            return "privacy_browsingData_cache";
          case 3:
            return "privacy_browsingData_tabs";
          case 4:
            return "privacy_browsingData_password";
          case 5:
            return "privacy_browsingData_autoFill";
          case 6:
            return "privacy_browsingData_siteSettings";
          default:
            throw new IllegalArgumentException();
        }
      }

      /**
       * Codes 1 to 3 map to a start page key; anything else, including 0, returns "-".
       */
      public static String getStartPageKey(int key) {
        if (key == 1) {
          return "startPage_previousPages";
        }

        if (key == 2) {
          return "startPage_newTab";
        }

        if (key == 3) {
          return "startPage_homePage";
        }

        return "-";
      }

      /**
       * Uses 0-based codes, unlike the start page and scrollbar mappers: 0 gives "1hr" and 4 gives
       * "all", and codes out of range fall through to "-".
       */
      public static String getTimedPeriodKey(int timedPeriod) {
        switch (timedPeriod) {
          case 0:
            return "1hr";
          case 1:
            return "24hr";
          case 2:
            return "7d";
          case 3:
            return "4w";
          case 4:
            return "all";
        }
        return "-";
      }

      /**
       * Codes 1, 2 and 3 give left, right and hide; any other code returns "-".
       */
      public static String getScrollbarPositionKey(int key) {
        if (key == 1) {
          return "layout_scrollbarPosition_left";
        } else if (key == 2) {
          return "layout_scrollbarPosition_right";
        } else if (key == 3) {
          return "layout_scrollbarPosition_hide";
        } else {
          return "-";
        }
      }
    }
  }
}

/*
 * Permission response listing main and sub service names plus account identifiers; the two
 * has-methods scan those lists for one fixed service name each.
 */
package com.naver.whale.api.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class GSaaSPermissionResponse {
  List<String> mainServices = new ArrayList<>();
  List<String> subServices = new ArrayList<>();
  String domainId;
  String tenantId;
  String userIdNo;

  public String getDomainId() {
    return domainId;
  }

  public List<String> getMainServices() {
    return mainServices;
  }

  public List<String> getSubServices() {
    return subServices;
  }

  public String getTenantId() {
    return tenantId;
  }

  public String getUserIdNo() {
    return userIdNo;
  }

  /**
   * Linear scan of subServices for an exact, case-sensitive match of "whale_mobile"; a null or
   * empty list gives false, and null entries never match.
   */
  public boolean hasWhaleMobilePermission() {
    if (subServices == null || subServices.isEmpty()) {
      return false;
    }
    for (String subService : subServices) {
      if (TextUtils.equals(subService, "whale_mobile")) {
        return true;
      }
    }
    return false;
  }

  /**
   * Same scan over mainServices for "whale"; it does not look at subServices, so the two checks
   * are independent of each other.
   */
  public boolean hasWhalePermission() {
    if (mainServices == null || mainServices.isEmpty()) {
      return false;
    }
    for (String mainService : mainServices) {
      if (TextUtils.equals(mainService, "whale")) {
        return true;
      }
    }
    return false;
  }
}

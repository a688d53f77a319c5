/*
 * User profile with identity, organization, contact and locale fields, a nested name split into
 * written and phonetic parts, and a list of related users. Every getter returns its field as is,
 * so any of them may be null except the two fields that start with values. Only relations and
 * userName are initialized, which keeps them non-null for an object built by the default
 * constructor.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class GSaaSProfileResponse {
  /**
   * Starts as an empty list, so getRelations returns an empty list rather than null when nothing
   * was filled in.
   */
  List<Relations> relations = new ArrayList<>();
  String domainId;
  String employeeNumber;
  String userId;
  String primaryOrgUnitName;
  String organizationName;
  String email;
  String privateEmail;
  String cellPhone;
  String userTypeName;
  String userTypeCode;
  String photoUrl;
  String idNo;
  String displayName;
  String locale;
  String timeZone;

  /**
   * Created eagerly, like relations, so getUserName returns a holder even when its name fields are
   * still null.
   */
  UserName userName = new UserName();

  /**
   * Name parts kept separately, each written form paired with a phonetic form.
   */
  @Keep
  public static class UserName {
    String phoneticLastName;
    String lastName;
    String firstName;
    String phoneticFirstName;

    public String getFirstName() {
      return firstName;
    }

    public String getLastName() {
      return lastName;
    }

    public String getPhoneticFirstName() {
      return phoneticFirstName;
    }

    public String getPhoneticLastName() {
      return phoneticLastName;
    }
  }

  /**
   * One related user, identified by relationUserId and described by relationName, email and
   * display name.
   */
  @Keep
  public static class Relations {
    String relationUserId;
    String relationName;
    String email;
    String displayName;

    public String getDisplayName() {
      return displayName;
    }

    public String getEmail() {
      return email;
    }

    public String getRelationName() {
      return relationName;
    }

    public String getRelationUserId() {
      return relationUserId;
    }
  }

  public String getCellPhone() {
    return cellPhone;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getDomainId() {
    return domainId;
  }

  public String getEmail() {
    return email;
  }

  public String getEmployeeNumber() {
    return employeeNumber;
  }

  public String getIdNo() {
    return idNo;
  }

  public String getLocale() {
    return locale;
  }

  public String getOrganizationName() {
    return organizationName;
  }

  public String getPhotoUrl() {
    return photoUrl;
  }

  public String getPrimaryOrgUnitName() {
    return primaryOrgUnitName;
  }

  public String getPrivateEmail() {
    return privateEmail;
  }

  public List<Relations> getRelations() {
    return relations;
  }

  public String getTimeZone() {
    return timeZone;
  }

  public String getUserId() {
    return userId;
  }

  public UserName getUserName() {
    return userName;
  }

  public String getUserTypeCode() {
    return userTypeCode;
  }

  public String getUserTypeName() {
    return userTypeName;
  }
}

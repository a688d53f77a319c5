package org.chromium.components.sync.protocol;

public interface ArcPackageSpecificsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the packageName field is set.
   */
  boolean hasPackageName();
  /**
   * @return The packageName.
   */
  java.lang.String getPackageName();
  /**
   * @return The bytes for packageName.
   */
  com.google.protobuf.ByteString
      getPackageNameBytes();

  /**
   * @return Whether the packageVersion field is set.
   */
  boolean hasPackageVersion();
  /**
   * @return The packageVersion.
   */
  int getPackageVersion();

  /**
   * @return Whether the installTime field is set.
   */
  boolean hasInstallTime();
  /**
   * @return The installTime.
   */
  long getInstallTime();

  /**
   * @return Whether the lastUpdateTime field is set.
   */
  boolean hasLastUpdateTime();
  /**
   * @return The lastUpdateTime.
   */
  long getLastUpdateTime();
}

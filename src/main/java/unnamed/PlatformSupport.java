/*
 * Chooses one PlatformImpl at class load: LegacyPlatformImpl when SdkInfo.apiLevel is below 34,
 * and ModernPlatformImpl otherwise, including when the level is null.
 */
package unnamed;

public abstract class PlatformSupport {
   static {
      Integer apiLevel = SdkInfo.apiLevel;
      implementation = apiLevel != null && apiLevel.intValue() < 34 ? new LegacyPlatformImpl() : new ModernPlatformImpl();
   }

   public PlatformSupport() {
   }

   public PlatformSupport(int flag) {
   }

   public static final PlatformImpl implementation;
}

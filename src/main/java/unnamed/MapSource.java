/*
 * Exposes a Map, with defaults holding one shared-flagged Settings2 built when the interface is
 * initialized.
 */
package unnamed;

import java.util.Map;

public interface MapSource {
  Map getMap();
  Settings2 defaults = defaults();

  static Settings2 defaults() {
    SettingsBuilder builder = new SettingsBuilder();
    builder.shared = true;
    return new Settings2(builder.entries);
  }
}

/*
 * Holds integer IDs for named configuration resources as static fields of an abstract class that
 * is never instantiated.
 */
package unnamed;

public abstract class ConfigResourceIds {
  /**
   * Values rise by one per field in declaration order, from 2131099648 here to 2131099662 at the
   * last field. The fields are not final, so code can reassign them at runtime and every reader
   * would see the new value.
   */
  public static int abc_action_bar_embed_tabs = 2131099648;
  
  public static int abc_config_actionMenuItemAllCaps = 2131099649;
  
  public static int bookmark_bar_allowed = 2131099650;
  
  public static int compositor_tab_title_fake_bold_text = 2131099651;
  
  public static int config_materialPreferenceIconSpaceReserved = 2131099652;
  
  public static int enable_system_alarm_service_default = 2131099653;
  
  public static int enable_system_foreground_service_default = 2131099654;
  
  public static int enable_system_job_service_default = 2131099655;
  
  public static int is_tablet = 2131099656;
  
  public static int mtrl_btn_textappearance_all_caps = 2131099657;
  
  public static int window_light_navigation_bar = 2131099658;
  
  public static int window_light_navigation_bar_status = 2131099659;
  
  public static int window_light_status_bar = 2131099660;
  
  public static int window_light_status_bar_status = 2131099661;
  
  public static int workmanager_test_configuration = 2131099662;
}

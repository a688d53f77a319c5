package unnamed;

/** Views of the one-time-number screen (nid_activity_one_time_number), looked up by its owner view and handed in. */
public final class OneTimeNumberBinding {
  public final android.widget.ScrollView root;
  public final android.widget.ImageView buttonBack;
  public final android.widget.ImageView buttonHelp;
  public final android.widget.TextView description;
  public final android.widget.TextView otn;
  public final android.widget.ProgressBar progress;
  public final android.widget.TextView time;
  public final com.navercorp.nid.login.widget.NidFooterView viewFooter;

  public OneTimeNumberBinding(android.widget.ScrollView root, android.widget.ImageView buttonBack, android.widget.ImageView buttonHelp, android.widget.TextView description, android.widget.TextView otn, android.widget.ProgressBar progress, android.widget.TextView time, com.navercorp.nid.login.widget.NidFooterView viewFooter) {
    this.root = root;
    this.buttonBack = buttonBack;
    this.buttonHelp = buttonHelp;
    this.description = description;
    this.otn = otn;
    this.progress = progress;
    this.time = time;
    this.viewFooter = viewFooter;
  }
}

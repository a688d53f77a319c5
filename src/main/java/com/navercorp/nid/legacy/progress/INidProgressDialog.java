/*
 * Deprecated contract for a dialog that shows progress or a message with a cancel listener, can
 * change its title, message and progress value, and can be dismissed.
 */
package com.navercorp.nid.legacy.progress;

import android.content.DialogInterface;

@Deprecated
public abstract interface INidProgressDialog
{
  public abstract void dismissDialog();
  
  public abstract void setMessage(String message);
  
  public abstract void setProgress(int progress);
  
  public abstract void setTitle(String title);
  
  public abstract void showMessageDialog(String message, DialogInterface.OnCancelListener onCancelListener);
  
  public abstract void showProgressDialog(int messageResId, DialogInterface.OnCancelListener onCancelListener);
}

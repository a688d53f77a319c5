/*
 * Static helpers that keep one shared confirm AlertDialog and one shared ProgressDialog, each
 * guarded by its own lock object. Showing either kind first dismisses the dialog already stored in
 * its slot, then builds, stores and shows a new one, so each call replaces the dialog it holds.
 * The many confirm overloads resolve string resource ids, fill in the default OK and Cancel labels
 * and pass -1 to leave out a button, and all of them end in the nine-argument showConfirmDlg.
 * Failures inside the show and hide helpers are logged instead of thrown, and the progress helpers
 * return whether they succeeded.
 */
package com.navercorp.nid.login.popup;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Keep;

import com.navercorp.nid.log.NidLog;

import unnamed.ProgressDialogCancelListener;
import unnamed.ProgressDialogDismissListener;
import unnamed.StringResourceIds;
import unnamed.StyleResourceIds;

@Keep
public class NLoginTabletDialog {
   private static final String TAG = "NLoginTabletDialog";
   /**
    * Keeps its reference after dismissal; hideConfirmDlg does not clear it, and the next show
    * dismisses it again before replacing it.
    */
   private static AlertDialog mNLoginGlobalDefaultConfirmDialog;
   /**
    * Set by showProgressDlg and cleared by hideProgressDlg or clearProgressDialogRef.
    */
   private static ProgressDialog mNLoginGlobalDefaultProgressDialog = null;
   /**
    * Public lock objects, so callers outside this class can serialize on the same monitors.
    */
   public static Object mProgressDialogSync = new Object();
   public static Object mAlertDialogSync = new Object();

   public static String getTag() {
      return TAG;
   }

   /**
    * Forgets the stored progress dialog without dismissing it and without taking
    * mProgressDialogSync. A dialog still on screen then can no longer be reached through
    * hideProgressDlg.
    */
   public static void clearProgressDialogRef() {
      mNLoginGlobalDefaultProgressDialog = null;
   }

   public static boolean hideProgressDlg() {
      // Takes the class monitor and then mProgressDialogSync, while showProgressDlg takes only the
      // inner lock. It returns true only when a stored dialog was closed. It returns false when
      // there was none, or when hide or dismiss threw, in which case the reference is kept.
      synchronized(NLoginTabletDialog.class) {
         synchronized(mProgressDialogSync) {
            if(mNLoginGlobalDefaultProgressDialog != null) {
               try {
                  mNLoginGlobalDefaultProgressDialog.hide();
                  mNLoginGlobalDefaultProgressDialog.dismiss();
                  mNLoginGlobalDefaultProgressDialog = null;
                  return true;
               } catch (Exception e) {
                  NidLog.w(TAG, e);
                  return false;
               }
            }
         }

         return false;
      }
   }

   /**
    * Same as the full overload but with no neutral button.
    */
   public static void showConfirmDlg(Context context, String title, String message, int positiveTextId, DialogInterface.OnClickListener positiveListener, int negativeTextId, DialogInterface.OnClickListener negativeListener) {
      showConfirmDlg(context, title, message, positiveTextId, positiveListener, negativeTextId, negativeListener, -1, (DialogInterface.OnClickListener)null);
   }

   /**
    * Holds the class monitor and then mAlertDialogSync, so concurrent callers replace the shared
    * dialog one at a time.
    */
   public static synchronized void showConfirmDlg(Context context, String title, String message, int positiveTextId, DialogInterface.OnClickListener positiveListener, int negativeTextId, DialogInterface.OnClickListener negativeListener, int neutralTextId, DialogInterface.OnClickListener neutralListener) {
      synchronized(mAlertDialogSync) {
         try {
            if(mNLoginGlobalDefaultConfirmDialog != null) {
               mNLoginGlobalDefaultConfirmDialog.dismiss();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // A null or empty title leaves the dialog without a title bar text.
            if(title != null && title.length() > 0) {
               builder.setTitle(title);
            }

            builder.setMessage(message);
            // The positive button is added every time; with a null listener, pressing it only
            // closes the dialog.
            builder.setPositiveButton(positiveTextId, positiveListener);
            // -1 means the button is not shown
            if(negativeTextId != -1) {
               builder.setNegativeButton(negativeTextId, negativeListener);
            }

            if(neutralTextId != -1) {
               builder.setNeutralButton(neutralTextId, neutralListener);
            }

            // The dialog is stored before show, so if show throws, the next call still finds it
            // and dismisses it.
            mNLoginGlobalDefaultConfirmDialog = builder.create();
            mNLoginGlobalDefaultConfirmDialog.show();
         } catch (Exception e) {
            NidLog.w(TAG, e);
         }
      }
   }

   public static void showConfirmDlg(Context context, int titleResId, String message, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
      String title;
      // Passing -1 gives an untitled dialog; any other value must be a valid string resource id.
      if(-1 != titleResId) {
         title = context.getString(titleResId);
      } else {
         title = null;
      }

      showConfirmDlg(context, title, message, StringResourceIds.nloginglobal_common_ok, positiveListener, StringResourceIds.nloginglobal_common_cancel, negativeListener);
   }

   /**
    * The Cancel button gets no listener, so it only closes the dialog.
    */
   public static void showConfirmDlgNoTitle2Btn(Context context, int messageResId, int positiveTextId, DialogInterface.OnClickListener positiveListener) {
      String message = context.getString(messageResId);
      showConfirmDlg(context, (String)null, message, positiveTextId, positiveListener, StringResourceIds.nloginglobal_common_cancel, (DialogInterface.OnClickListener)null);
   }

   public static void showConfirmDlgNoTitle2Btn(Context context, int messageResId, int positiveTextId, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
      String message = context.getString(messageResId);
      showConfirmDlg(context, (String)null, message, positiveTextId, positiveListener, StringResourceIds.nloginglobal_common_cancel, negativeListener);
   }

   public static void showConfirmDlgNoTitle2Btn(Context context, int messageResId, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
      String message = context.getString(messageResId);
      showConfirmDlg(context, (String)null, message, StringResourceIds.nloginglobal_common_ok, positiveListener, StringResourceIds.nloginglobal_common_cancel, negativeListener);
   }

   public static void showConfirmDlgNoTitle2Btn(Context context, String message, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
      showConfirmDlg(context, (String)null, message, StringResourceIds.nloginglobal_common_ok, positiveListener, StringResourceIds.nloginglobal_common_cancel, negativeListener);
   }

   /**
    * Passing -1 as the negative id leaves a single OK button.
    */
   public static void showConfirmDlgNoTitleOneBtn(Context context, int messageResId) {
      String message = context.getString(messageResId);
      showConfirmDlg(context, (String)null, message, StringResourceIds.nloginglobal_common_ok, (DialogInterface.OnClickListener)null, -1, (DialogInterface.OnClickListener)null);
   }

   public static void showConfirmDlgNoTitleOneBtn(Context context, String message) {
      showConfirmDlg(context, (String)null, message, StringResourceIds.nloginglobal_common_ok, (DialogInterface.OnClickListener)null, -1, (DialogInterface.OnClickListener)null);
   }

   public static void showConfirmDlgNoTitleOneBtn(Context context, String message, DialogInterface.OnClickListener positiveListener) {
      showConfirmDlg(context, (String)null, message, StringResourceIds.nloginglobal_common_ok, positiveListener, -1, (DialogInterface.OnClickListener)null);
   }

   /**
    * The dialog stays cancelable by default, because nonCancelable is passed as false.
    */
   public static boolean showProgressDlg(Context context, int messageResId, DialogInterface.OnCancelListener cancelListener) {
      String message = context.getString(messageResId);
      return showProgressDlg(context, message, cancelListener, false);
   }

   public static boolean showProgressDlg(Context context, int messageResId, DialogInterface.OnCancelListener cancelListener, boolean nonCancelable) {
      String message = context.getString(messageResId);
      return showProgressDlg(context, message, cancelListener, nonCancelable);
   }

   public static boolean showProgressDlg(Context context, String message, DialogInterface.OnCancelListener cancelListener) {
      return showProgressDlg(context, message, cancelListener, false);
   }

   public static boolean showProgressDlg(Context context, String message, DialogInterface.OnCancelListener cancelListener, boolean nonCancelable) {
      synchronized(mProgressDialogSync) {
         try {
            if(mNLoginGlobalDefaultProgressDialog != null) {
               mNLoginGlobalDefaultProgressDialog.hide();
               mNLoginGlobalDefaultProgressDialog.dismiss();
            }

            // A non-empty message uses Nid_Theme_Progress_Dialog; a null or empty message uses the
            // other style.
            if(message != null && !message.isEmpty()) {
               mNLoginGlobalDefaultProgressDialog = new ProgressDialog(context, StyleResourceIds.Nid_Theme_Progress_Dialog);
            } else {
               mNLoginGlobalDefaultProgressDialog = new ProgressDialog(context, StyleResourceIds.nloginresource_common_style_dialogtheme);
            }

            mNLoginGlobalDefaultProgressDialog.setIndeterminate(true);
            mNLoginGlobalDefaultProgressDialog.setMessage(message);
            // 0 is ProgressDialog.STYLE_SPINNER.
            mNLoginGlobalDefaultProgressDialog.setProgressStyle(0);
            // Only ever switches cancelable off; false leaves the ProgressDialog default in place.
            if(nonCancelable) {
               mNLoginGlobalDefaultProgressDialog.setCancelable(false);
            }

            if(cancelListener != null) {
               mNLoginGlobalDefaultProgressDialog.setOnCancelListener(cancelListener);
            } else {
               mNLoginGlobalDefaultProgressDialog.setOnCancelListener(new ProgressDialogCancelListener());
            }

            // Touches outside never cancel, while the back key still can unless nonCancelable was
            // set.
            mNLoginGlobalDefaultProgressDialog.setCanceledOnTouchOutside(false);
            mNLoginGlobalDefaultProgressDialog.setOnDismissListener(new ProgressDialogDismissListener());
            mNLoginGlobalDefaultProgressDialog.show();
         } catch (Exception e) {
            NidLog.w(TAG, e);
            // The slot may now hold a dialog that was only partly set up or never shown;
            // hideProgressDlg will still try to close it.
            return false;
         }
      }

      return true;
   }

   /**
    * Instance method acting on the static slot. It dismisses the dialog but leaves the reference
    * in place.
    */
   public void hideConfirmDlg() {
      synchronized(mAlertDialogSync) {
         try {
            if(mNLoginGlobalDefaultConfirmDialog != null) {
               mNLoginGlobalDefaultConfirmDialog.dismiss();
            }
         } catch (Exception e) {
            NidLog.w(TAG, e);
         }
      }
   }

   /**
    * Instance overloads with a caller-chosen button label; they share the same static dialog as
    * the static overloads.
    */
   public void showConfirmDlgNoTitleOneBtn(Context context, int messageResId, int positiveTextId, DialogInterface.OnClickListener positiveListener) {
      String message = context.getString(messageResId);
      showConfirmDlg(context, (String)null, message, positiveTextId, positiveListener, -1, (DialogInterface.OnClickListener)null);
   }

   public void showConfirmDlgNoTitleOneBtn(Context context, String message, int positiveTextId, DialogInterface.OnClickListener positiveListener) {
      showConfirmDlg(context, (String)null, message, positiveTextId, positiveListener, -1, (DialogInterface.OnClickListener)null);
   }

   /**
    * Both ids go through getString, so unlike the overload that takes a title id, -1 is not
    * accepted as "no title" here.
    */
   public void showConfirmDlgOneBtn(Context context, int titleResId, int messageResId) {
      String title = context.getString(titleResId);
      String message = context.getString(messageResId);
      showConfirmDlg(context, title, message, StringResourceIds.nloginglobal_common_ok, (DialogInterface.OnClickListener)null, -1, (DialogInterface.OnClickListener)null);
   }

   public void showConfirmDlgTitleOneBtn(Context context, int titleResId, String message) {
      String title = context.getString(titleResId);
      showConfirmDlg(context, title, message, StringResourceIds.nloginglobal_common_ok, (DialogInterface.OnClickListener)null, -1, (DialogInterface.OnClickListener)null);
   }

   public void showConfirmDlgTitleOneBtn(Context context, String title, String message) {
      showConfirmDlg(context, title, message, StringResourceIds.nloginglobal_common_ok, (DialogInterface.OnClickListener)null, -1, (DialogInterface.OnClickListener)null);
   }
}

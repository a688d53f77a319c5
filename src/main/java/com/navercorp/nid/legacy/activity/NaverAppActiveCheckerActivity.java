/*
 * Base activity that reports its resume and pause to a class looked up by name through reflection,
 * calling its resume or pause method with this activity as the Context. If the class or method is
 * missing or the call throws, the report is silently skipped.
 */
package com.navercorp.nid.legacy.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Method;

public class NaverAppActiveCheckerActivity extends AppCompatActivity
{
    protected final Runnable mPauseCheckRunnable =
        new Runnable()
        {
            @Override
            public final void run()
            {
                callAppActiveChecker(NaverAppActiveCheckerActivity.this, "pause");
            }
        };
    
    public static void callAppActiveChecker(NaverAppActiveCheckerActivity activity, String methodName)
    {
        activity.invokeAppActiveChecker(methodName);
    }
    
    private void invokeAppActiveChecker(String methodName)
    {
        try
        {
            Class clazz = Class.forName("com.nhn.android.system.AppActiveChecker");
            Method method = clazz.getMethod(methodName, Context.class);
            if (method != null)
            {
                method.invoke(clazz, this);
            }
        }
        catch (Exception e) {}
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        // Pause is reported through a post to the decor view, so it runs after onPause returns,
        // while resume is reported at once.
        getWindow().getDecorView().post(mPauseCheckRunnable);
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        invokeAppActiveChecker("resume");
    }
}

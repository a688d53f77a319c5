/*
 * Describes each attached display as text for the device report: getDisplayInfo obtains the
 * display service and its Display array through reflection, and for each display appends the
 * height, width and rotation built by describeDisplay and describeRotation. Reflection failures
 * give an empty result, while any other exception gives "No Information".
 */
package com.naver.nelo.sdk.android.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DisplayUtil {

    public static String getDisplayInfo(Context context) {
        StringBuilder sb = new StringBuilder();

        try {
            Display displays[] = null;

            try {
                // getField finds the public static DISPLAY_SERVICE constant that the context's
                // class inherits from Context, and get(null) works because the field is static.
                java.lang.reflect.Field displayServiceField = context.getClass().getField("DISPLAY_SERVICE");
                // A null service makes getClass() below throw, which the outer catch turns into
                // "No Information".
                Object displayService = context.getSystemService((String) displayServiceField.get(null));
                Method displaysMethod = displayService.getClass().getMethod("getDisplays");
                displays = (Display[]) displaysMethod.invoke(displayService);
            } catch (IllegalArgumentException | SecurityException | IllegalAccessException | NoSuchFieldException | NoSuchMethodException | InvocationTargetException e) {
                RuntimeUtils.getLogger().warn("DisplayUtil, Error while collecting DisplayManager data: ", e);
            }

            // displays stays null when the reflective lookup failed, and the method then returns
            // an empty string.
            if (displays != null) {
                for (Display display : displays) {
                    sb.append(describeDisplay(display));
                }
            }
        } catch (Exception e) {
            return "No Information";
        }

        return sb.toString();
    }

    public static Object describeDisplay(Display display) throws Exception {
        DisplayMetrics realMetrics = new DisplayMetrics();

        display.getMetrics(realMetrics);

        // E.g. display 0 at 1080 by 2340 with rotation 0 gives "0.height: 2340, 0.width: 1080,
        // 0.rotation: ROTATION_0" followed by a newline.
        return display.getDisplayId() + ".height: " + display.getHeight() + ", " +
                display.getDisplayId() + ".width: " + display.getWidth() + ", " +
                describeRotation(display);
    }

    public static Object describeRotation(Display display) {
        StringBuilder rotationDescription = new StringBuilder();

        try {
            Method getRotationMethod = display.getClass().getMethod("getRotation");
            int rotation = (Integer) getRotationMethod.invoke(display);

            rotationDescription.append(display.getDisplayId()).append(".rotation: ");

            // Cases 2 and 3 are the values of Surface.ROTATION_180 and Surface.ROTATION_270; any
            // other value is printed as its number.
            switch (rotation) {
                case Surface.ROTATION_0:
                    rotationDescription.append("ROTATION_0");
                    break;
                case Surface.ROTATION_90:
                    rotationDescription.append("ROTATION_90");
                    break;
                case 2:
                    rotationDescription.append("ROTATION_180");
                    break;
                case 3:
                    rotationDescription.append("ROTATION_270");
                    break;
                default:
                    rotationDescription.append(rotation);
                    break;
            }

            rotationDescription.append('\n');
        } catch (SecurityException ignored) {
            // Method not accessible
        } catch (NoSuchMethodException ignored) {
            // Method does not exist...
        } catch (IllegalArgumentException ignored) {
            // Object does not match...
        } catch (IllegalAccessException ignored) {
            // Method not accessible.
        } catch (InvocationTargetException ignored) {
            // Returned exception.
        }
        // Empty when getRotation could not be called, so that display's entry then has no rotation
        // and no trailing newline.
        return rotationDescription.toString();
    }



}

/*
 * Builds a plain-text device report for a log entry: getDeviceInformation prints build properties,
 * package name, Java heap figures, system and process memory, internal-disk usage, display details
 * from DisplayUtil and, last, the throwable's stack trace into a PrintStream over a byte buffer,
 * then decodes the buffer as UTF-8. printDiskInfo and the three memory helpers each write or
 * compute one part of that report. The context may be null, in which case the package,
 * ActivityManager and display parts are left out or marked "No Information".
 */
package com.naver.nelo.sdk.android.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * A class for getting device information
 */
public class DeviceInfo {

    public static String getDeviceInformation(Context context, Throwable throwable) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(baos);

        try {
            printStream.println("Product: " + android.os.Build.PRODUCT);
            printStream.println("CPU_ABI: " + android.os.Build.CPU_ABI);
            printStream.println("TAGS: " + android.os.Build.TAGS);
            printStream.println("VERSION_CODES.BASE: " + Build.VERSION_CODES.BASE);
            printStream.println("MODEL: " + android.os.Build.MODEL);
            printStream.println("SDK: " + Build.VERSION.SDK_INT);
            printStream.println("VERSION.RELEASE: " + Build.VERSION.RELEASE);
            printStream.println("DEVICE: " + android.os.Build.DEVICE);
            printStream.println("DISPLAY: " + android.os.Build.DISPLAY);
            printStream.println("BRAND: " + android.os.Build.BRAND);
            printStream.println("BOARD: " + android.os.Build.BOARD);
            printStream.println("FINGERPRINT: " + android.os.Build.FINGERPRINT);

            if (context != null && StringUtils.isNotEmpty(context.getPackageName())) {
                printStream.println("PACKAGE: " + context.getPackageName());
            }
            printStream.println("ID: " + android.os.Build.ID);
            printStream.println("MANUFACTURER: " + android.os.Build.MANUFACTURER);
            printStream.println("USER: " + android.os.Build.USER);

            // Runtime reports bytes, so dividing by 1024 gives kB; e.g. a 268435456-byte heap
            // prints as 262144kB.
            int totalMemory = (int)(getTotalMemory() / 1024);
            int freeMemory = (int)(getFreeMemory() / 1024);
            int usedMemory = (int)(getUsedMemory() / 1024);
            printStream.println("[Runtime memory] total: " + totalMemory + "kB, used: " + usedMemory + "kB, free: " + freeMemory + "kB");

            // ActivityManager.MemoryInfo describes the whole system rather than this process;
            // availMem is in bytes and is divided the same way.
            if (context != null) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    am.getMemoryInfo(memoryInfo);
                    printStream.println("[MemoryInfo] availMem: " + (int)(memoryInfo.availMem / 1024) + "kB" + ", lowMemory: " + memoryInfo.lowMemory);
                } else {
                    printStream.println("[MemoryInfo] No Information");
                }
            } else {
                printStream.println("[MemoryInfo] No Information");
            }

            // Debug.MemoryInfo fields are already in kB, so they are printed without division.
            Debug.MemoryInfo debugMemoryInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(debugMemoryInfo);
            printStream.println("[Debug.MemoryInfo]" +
                    " dalvikPss: " + debugMemoryInfo.dalvikPss + "kB" +
                    ", dalvikPrivateDirty: " + debugMemoryInfo.dalvikPrivateDirty + "kB" +
                    ", dalvikSharedDirty: " + debugMemoryInfo.dalvikSharedDirty + "kB" +
                    ", nativePss: " + debugMemoryInfo.nativePss + "kB" +
                    ", nativePrivateDirty: " + debugMemoryInfo.nativePrivateDirty + "kB" +
                    ", nativeSharedDirty: " + debugMemoryInfo.nativeSharedDirty + "kB" +
                    ", otherPss: " + debugMemoryInfo.otherPss + "kB" +
                    ", otherPrivateDirty: " + debugMemoryInfo.otherPrivateDirty + "kB" +
                    ", otherSharedDirty: " + debugMemoryInfo.otherSharedDirty + "kB"
            );

            printDiskInfo("Internal Disk", printStream, Environment.getDataDirectory());

            if (context != null) {
                // print rather than println, since each display entry from DisplayUtil already
                // ends with its own newline when its rotation could be read.
                printStream.print("[Display] " + DisplayUtil.getDisplayInfo(context));
            }

            if (throwable != null) {
                throwable.printStackTrace(printStream);
            }
        } catch (Exception e) {
            // An exception anywhere above is logged, and the lines printed before it stay in the
            // buffer and are still returned, so the report is only cut short.
            RuntimeUtils.getLogger().warn("[DeviceInfo] getDeviceInformationString error occur", e);
        }

        // Closing flushes anything still held by the PrintStream before the buffer is read.
        printStream.close();

        return new String(baos.toByteArray(), StandardCharsets.UTF_8);
    }

    public static long getFreeMemory() {
        return Runtime.getRuntime().freeMemory();
    }

    public static long getTotalMemory() {
        return Runtime.getRuntime().totalMemory();
    }

    public static long getUsedMemory() {
        // Allocated heap minus its free part, in bytes.
        return getTotalMemory() - getFreeMemory();
    }

    public static void printDiskInfo(String memoryName, PrintStream writer, File file) {
        try {
            if (file != null) {
                StatFs fileStats = new StatFs(file.getPath());
                long size = fileStats.getBlockSize();
                long total = fileStats.getBlockCount();
                long free = fileStats.getAvailableBlocks();

                // Block size times block count gives bytes, divided by 1024 for kB; e.g. 4096-byte
                // blocks, 1000000 in total and 250000 available print total 4000000kB, used
                // 3000000kB, free 1000000kB.
                writer.println("[DiskInfo." + memoryName + "] total: " + ((total * size) / 1024) + "kB, used: " + (((total - free) * (size)) / 1024) + "kB, free: " + ((free*size)/1024) + "kB");
            } else {
                writer.println("[DiskInfo." + memoryName + "] No information");
            }
        } catch (Exception ignored) {
            // A StatFs failure, such as a path that cannot be read, is written as a line rather
            // than thrown, so getDeviceInformation carries on.
            writer.println("[DiskInfo] " + memoryName + " No information");
        }
    }

}

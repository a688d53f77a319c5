/*
 * Uploads a native crash dump in the background: doInBackground takes exactly one request, strips
 * any text before the first line starting with MDMP, reads the file and sends its bytes through
 * the uploader. onPostExecute then flushes the default logger if it is initialized and, using the
 * upload info saved by doInBackground, checks the crash directories and cleans them up. dumpFile
 * and dumpInfo are the state shared between the two phases.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.chromium.chrome.browser.crash.ChromeMinidumpUploadJobService;

public final class NdkDumpUploadTask extends AsyncTask {
    public File dumpFile;
    public DumpUploadInfo dumpInfo;
    public final NeloConfig uploader;

    public NdkDumpUploadTask(NeloConfig uploader) {
        this.dumpFile = null;
        this.dumpInfo = null;
        this.uploader = uploader;
    }

    /**
     * Finds the first line, counted from 1, that is longer than four characters and starts with
     * MDMP in any case, then shifts the file's bytes left so that line becomes the start.
     */
    public static void trimDumpHeader(File dumpFile) {
        int mdmpPos = 0;
        int fileLine = 0;
        FileReader fileReader = null;
        BufferedReader reader = null;
        RandomAccessFile raf = null;

        try {
            String line;
            fileReader = new FileReader(dumpFile);
            reader = new BufferedReader(fileReader);

            int lineCount = 0;
            while (true) {
                line = reader.readLine();
                if (line == null) {
                    break;
                }
                lineCount++;

                if (line.length() <= 4 || !line.substring(0, 4).equalsIgnoreCase("MDMP")) {
                    continue;
                }

                System.out.println("Line number : " + lineCount);
                fileLine = lineCount;
                break;
            }
        } catch (IOException ioe) {
            System.out.println(ioe);
        } finally {
            IoUtils.closeQuietly(reader);
            IoUtils.closeQuietly(fileReader);
        }

        // 0 means no such line was found or reading failed, and the file is left untouched.
        mdmpPos = fileLine;
        if (mdmpPos > 0) {
            try {
                raf = new RandomAccessFile(dumpFile, "rw");

                if (mdmpPos >= 2) {
                    for (int i = 1; i < mdmpPos; i++) {
                        raf.readLine();
                    }

                    long posRead = raf.getFilePointer();
                    long posWrite = 0L;

                    final int size = 4096;
                    byte[] bytes = new byte[size];

                    while(true) {
                        int readSize = raf.read(bytes);

                        if(-1 != readSize) {
                            // Each chunk is written at posWrite, then the pointer returns to
                            // posRead, since reads and writes share one file pointer.
                            raf.seek(posWrite);
                            raf.write(bytes, 0, readSize);

                            posRead += readSize;
                            posWrite += readSize;
                            raf.seek(posRead);
                        } else {
                            break;
                        }
                    }
                    // Truncation drops the now-duplicated tail, 30 bytes in the example.
                    raf.setLength(posWrite);
                }
            } catch(IOException ioe) {
                Log.e("[NELO2] NeloLog", "[removeNthLine] error occur : ", ioe);
            } finally {
                IoUtils.closeQuietly(raf);
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        NdkDumpRequest[] requests = (NdkDumpRequest[]) params;
        NeloConfig sender = this.uploader;
        try {
            // Any other number of requests, or a null array, is logged and answered with null
            // instead of a Boolean.
            if (requests != null && requests.length == 1) {
                NdkDumpRequest pInfo = requests[0];

                this.dumpFile = pInfo.file;
                this.dumpInfo = pInfo.info;

                // clear dump file header
                trimDumpHeader(this.dumpFile);

                // read native crash dump file
                byte[] bytes = IoUtils.readBytes(this.dumpFile);
                // An empty dump is not sent and yields FALSE.
                if (bytes.length > 0) {
                    sender.sendDump(pInfo, sender.getReportContext(), bytes);
                    sender.flush();
                    return Boolean.TRUE;
                } else {
                    Log.w("[NELO2] NeloLog",
                            "[SendAndroidNDKDump] > [" + this.dumpFile + "] read size : "
                            + " 0");
                    return Boolean.FALSE;
                }
            }

            Log.e("[NELO2] NeloLog", "[SendAndroidNDKDump] SendAndroidNDKDump : parameter length is not 1");
            return null;
        } catch(Exception e) {
            Log.e("[NELO2] NeloLog", "[SendAndroidNDKDump] Exception occur > " + e.toString() + " / " + e.getMessage());
            return Boolean.FALSE;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Boolean bResult = (Boolean) result;
        DumpUploadInfo dumpInfo = this.dumpInfo;
        // dumpInfo stays null unless doInBackground received exactly one request, and then the
        // directory checks are skipped.
        if (dumpInfo != null) {
            if (NeloLog.isInitialized("NELO_Default")) {
                NeloLog.getInstance("NELO_Default").flush();
            }

            UploadJob job = dumpInfo.job;
            CrashUploadStore store = job.store;
            ChromeMinidumpUploadJobService service = job.service;
            File crashDirectory = store.crashFiles.getCrashDirectory();
            // A missing parent crash directory is logged and cleanup is skipped.
            if(!crashDirectory.isDirectory()) {
                Log.e("cr_MDUploadJobImpl", "Parent crash directory doesn\'t exist!");
                service.a(false);
            } else {
                CrashFileHelper helper = new CrashFileHelper(crashDirectory);
                CrashFileHelper.withSuffix(dumpInfo.minidumpFile, ".up");
                if(!helper.getDirectory().isDirectory()) {
                    Log.e("cr_MDUploadJobImpl", "Crash directory doesn\'t exist!");
                    service.a(false);
                } else {
                    // cleanUp runs only when both the parent directory and the helper's directory
                    // exist.
                    helper.cleanUp();
                }
            }
        }

        // The cast result is passed on unchanged, so a null result stays null.
        super.onPostExecute(bResult);
    }
}

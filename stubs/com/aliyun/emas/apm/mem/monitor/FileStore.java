// Stand-in for Aliyun EMAS APM's file layout: a folder per session for heap dumps and side files, and a report folder.
package com.aliyun.emas.apm.mem.monitor;

import android.content.Context;

import java.io.File;

public class FileStore {
    private final File root;

    public FileStore(Context context) { root = new File(context.getFilesDir(), "emas_apm"); }

    public File getJavaLeakDir() { return dir("javaleak"); }

    public File getReportDir() { return dir("report"); }

    public File javaLeakSessionDir(String sessionId) { return new File(getJavaLeakDir(), sessionId); }

    private File dir(String name) {
        File f = new File(root, name);
        f.mkdirs();
        return f;
    }
}

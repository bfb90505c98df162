// Stand-in for Aliyun EMAS APM's leak report upload: there is no server here, so it logs the reports left in the report folder.
package com.aliyun.emas.apm.mem.monitor.javaleak.send;

import android.content.Context;
import android.util.Log;

import com.aliyun.emas.apm.mem.monitor.FileStore;

import java.io.File;

public class JavaLeakService {
    public static void enqueue(Context context) {
        File[] reports = new FileStore(context).getReportDir().listFiles();
        Log.i("JavaLeakService", "no upload server; reports kept: " + (reports == null ? 0 : reports.length));
    }
}

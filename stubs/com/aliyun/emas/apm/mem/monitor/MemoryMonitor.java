// Stand-in for Aliyun EMAS APM's memory monitor: on start it hands the earlier sessions' folders to HeapAnalysisService.
package com.aliyun.emas.apm.mem.monitor;

import android.content.Context;
import android.util.Log;

import com.aliyun.emas.apm.mem.monitor.javaleak.analysis.HeapAnalysisService;

import java.io.File;

public class MemoryMonitor {
    public static final MemoryMonitor instance = new MemoryMonitor();
    private final Logger logger = new Logger();
    private final AnalysisConfig config = new AnalysisConfig(5 << 20);

    public Logger getLogger() { return logger; }

    public void start(Context context) {
        String sessionId = String.valueOf(System.currentTimeMillis());
        File[] sessions = new FileStore(context).getJavaLeakDir().listFiles(File::isDirectory);
        if (sessions != null && sessions.length > 0) HeapAnalysisService.Launcher.enqueue(context, config, sessionId, true);
    }

    public static class Logger {
        public void d(String msg) { Log.d("MemoryMonitor", msg); }

        public void i(String msg) { Log.i("MemoryMonitor", msg); }

        public void w(String msg, Throwable t) { Log.w("MemoryMonitor", msg, t); }
    }
}

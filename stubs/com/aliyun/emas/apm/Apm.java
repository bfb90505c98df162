// Stand-in for Aliyun EMAS APM: logs instead of reporting; with the memory component it starts the local memory monitor.
package com.aliyun.emas.apm;

import android.util.Log;

import com.aliyun.emas.apm.mem.monitor.ApmMemMonitorComponent;
import com.aliyun.emas.apm.mem.monitor.MemoryMonitor;

public class Apm {
    private static ApmOptions options;

    public static void preStart(ApmOptions apmOptions) { options = apmOptions; }

    public static void start() {
        Log.i("Apm", "start " + options.appKey + " channel " + options.channel + " " + options.components);
        if (options.components.contains(ApmMemMonitorComponent.class)) MemoryMonitor.instance.start(options.application);
    }

    public static void setUserId(String userId) { Log.i("Apm", "user id " + userId); }

    public static void setUserNick(String nick) { Log.i("Apm", "user nick " + nick); }
}

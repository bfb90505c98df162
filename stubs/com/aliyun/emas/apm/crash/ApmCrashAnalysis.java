// Stand-in for Aliyun EMAS APM crash analysis: logs recorded exceptions.
package com.aliyun.emas.apm.crash;

import android.util.Log;

public class ApmCrashAnalysis {
    private static final ApmCrashAnalysis INSTANCE = new ApmCrashAnalysis();

    public static ApmCrashAnalysis getInstance() { return INSTANCE; }

    public void recordException(Throwable t) { Log.w("ApmCrash", "recorded", t); }
}

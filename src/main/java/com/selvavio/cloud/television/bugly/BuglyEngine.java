/*
 * Forwards a caught throwable to each crash-reporting SDK that is already initialised. Null input
 * is ignored, and nothing is sent until SpLogicEngine reports privacy agreement.
 */
package com.selvavio.cloud.television.bugly;

import com.aliyun.emas.apm.crash.ApmCrashAnalysis;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.selvavio.cloud.television.data.SpLogicEngine;
import com.selvavio.cloud.television.emas.EmasConfig;

import java.util.Objects;

public class BuglyEngine {

    public static void catchEx(Throwable ex) {
        if (Objects.isNull(ex)) {
            return;
        }
        if (!SpLogicEngine.getPrivacyAgree()) {
            return;
        }
        // The two checks are independent, so the same exception may be recorded by both SDKs or by
        // neither.
        if (UMConfigure.isInit) {
            UMCrash.generateCustomLog(ex, ex.getMessage());
        }
        if (EmasConfig.INSTANCE.getSInit()) {
            ApmCrashAnalysis.getInstance().recordException(ex);
        }
    }
}

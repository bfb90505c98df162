// Stand-in for Aliyun EMAS APM's crash component marker.
package com.aliyun.emas.apm.crash;

public class ApmCrashAnalysisComponent {}

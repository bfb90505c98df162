// Stand-in for Aliyun EMAS APM's performance component marker.
package com.aliyun.emas.apm.performance;

public class ApmPerformanceComponent {}

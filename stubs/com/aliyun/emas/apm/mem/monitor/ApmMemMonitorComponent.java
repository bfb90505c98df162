// Stand-in for Aliyun EMAS APM's memory monitor component marker; Apm.start starts MemoryMonitor for it.
package com.aliyun.emas.apm.mem.monitor;

public class ApmMemMonitorComponent {}

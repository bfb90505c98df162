// Stand-in for Aliyun EMAS APM's heap analysis settings: the size from which an object counts as large.
package com.aliyun.emas.apm.mem.monitor;

public class AnalysisConfig {
    private final int largeObjectThreshold;

    public AnalysisConfig(int largeObjectThreshold) { this.largeObjectThreshold = largeObjectThreshold; }

    public int getLargeObjectThreshold() { return largeObjectThreshold; }
}

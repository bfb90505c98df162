// Stand-in for Aliyun EMAS APM's large-object rule: an object whose own plus native size reaches the threshold is reported.
package com.aliyun.emas.apm.mem.monitor;

import java.util.Map;

import shark.FilteringLeakingObjectFinder;
import shark.HeapObject;
import shark.ObjectInspector;
import shark.ObjectReporter;

public class LargeObjectFilter implements FilteringLeakingObjectFinder.LeakingObjectFilter, ObjectInspector {
    private final Map<Long, Integer> nativeSizes;
    private final int threshold;

    public LargeObjectFilter(Map<Long, Integer> nativeSizes, int threshold) {
        this.nativeSizes = nativeSizes;
        this.threshold = threshold;
    }

    private int size(HeapObject object) {
        Integer nativeSize = nativeSizes.get(object.getObjectId());
        return (object instanceof HeapObject.HeapClass ? 0 : object.getRecordSize()) + (nativeSize == null ? 0 : nativeSize);
    }

    @Override
    public boolean isLeakingObject(HeapObject object) { return threshold > 0 && size(object) >= threshold; }

    @Override
    public void inspect(ObjectReporter reporter) {
        if (isLeakingObject(reporter.getHeapObject())) reporter.getLeakingReasons().add("Large object used " + size(reporter.getHeapObject()) + " bytes");
    }
}

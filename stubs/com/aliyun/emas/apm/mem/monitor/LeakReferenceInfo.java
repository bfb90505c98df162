// Stand-in for Aliyun EMAS APM's leak report entry: one reference on the path to a leaking object.
package com.aliyun.emas.apm.mem.monitor;

import org.json.JSONException;
import org.json.JSONObject;

public class LeakReferenceInfo {
    private final String owningClassName, referenceName, referenceType, leakingStatus, leakingStatusReason, typeName;
    private final Integer retainedHeapByteSize, retainedObjectCount;

    public LeakReferenceInfo(String owningClassName, String referenceName, String referenceType, Object leakingStatus,
                             String leakingStatusReason, String typeName, Integer retainedHeapByteSize, Integer retainedObjectCount) {
        this.owningClassName = owningClassName;
        this.referenceName = referenceName;
        this.referenceType = referenceType;
        this.leakingStatus = String.valueOf(leakingStatus);
        this.leakingStatusReason = leakingStatusReason;
        this.typeName = typeName;
        this.retainedHeapByteSize = retainedHeapByteSize;
        this.retainedObjectCount = retainedObjectCount;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("owningClassName", owningClassName).put("referenceName", referenceName)
                .put("referenceType", referenceType).put("leakingStatus", leakingStatus)
                .put("leakingStatusReason", leakingStatusReason).put("typeName", typeName)
                .put("retainedHeapByteSize", retainedHeapByteSize).put("retainedObjectCount", retainedObjectCount);
    }
}

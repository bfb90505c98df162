// Stand-in for Aliyun EMAS APM's leak report record: one leak or large object with its reference path.
package com.aliyun.emas.apm.mem.monitor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class LeakRecord {
    private final String gcRootType, referencePath, leakingStatusReason, className, signature;
    private final Integer retainedHeapByteSize, retainedObjectCount;
    private final List<LeakReferenceInfo> referenceInfos = new ArrayList<>();

    public LeakRecord(String gcRootType, String referencePath, String leakingStatusReason, String className,
                      Integer retainedHeapByteSize, Integer retainedObjectCount, String signature) {
        this.gcRootType = gcRootType;
        this.referencePath = referencePath;
        this.leakingStatusReason = leakingStatusReason;
        this.className = className;
        this.retainedHeapByteSize = retainedHeapByteSize;
        this.retainedObjectCount = retainedObjectCount;
        this.signature = signature;
    }

    public List<LeakReferenceInfo> getReferenceInfos() { return referenceInfos; }

    JSONObject toJson() throws JSONException {
        JSONArray refs = new JSONArray();
        for (LeakReferenceInfo info : referenceInfos) refs.put(info.toJson());
        return new JSONObject().put("gcRootType", gcRootType).put("referencePath", referencePath)
                .put("leakingStatusReason", leakingStatusReason).put("className", className)
                .put("retainedHeapByteSize", retainedHeapByteSize).put("retainedObjectCount", retainedObjectCount)
                .put("signature", signature).put("referenceInfos", refs);
    }
}

// Stand-in for Aliyun EMAS APM's leak payload: the records of one report kind, and its JSON encoder.
package com.aliyun.emas.apm.mem.monitor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class LeakPayload {
    public static final Encoder encoder = new Encoder();
    private final String type, fileSuffix;
    private final long time;
    private final List<LeakRecord> records;

    public LeakPayload(String type, long time, List<LeakRecord> records, String fileSuffix) {
        this.type = type;
        this.time = time;
        this.records = records;
        this.fileSuffix = fileSuffix;
    }

    public List<LeakRecord> getRecords() { return records; }

    public String getFileSuffix() { return fileSuffix; }

    public static class Encoder {
        public JSONObject encode(LeakPayload payload) {
            try {
                JSONArray records = new JSONArray();
                for (LeakRecord record : payload.records) records.put(record.toJson());
                return new JSONObject().put("type", payload.type).put("time", payload.time).put("records", records);
            } catch (JSONException e) {
                return null;
            }
        }
    }
}

package com.selvavio.cloud.television.engine.http;

/** Only the code of a reply. */
public class SimpleResponse {
    private long code;

    public long getCode() { return code; }
}

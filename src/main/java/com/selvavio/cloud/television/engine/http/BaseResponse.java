package com.selvavio.cloud.television.engine.http;

/** Envelope of every reply: code 0 = success; hint 1-4 picks a toast or dialog for msg. */
public class BaseResponse<T> {
    private long code;
    private String msg, trace;
    private int hint;
    private T data;

    public long getCode() { return code; }
    public String getMsg() { return msg; }
    public String getTrace() { return trace; }
    public int getHint() { return hint; }
    public T getData() { return data; }
    public boolean isSuccess() { return code == 0; }
}

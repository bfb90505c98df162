/*
 * Request body with one content string for saving clipboard text, null until set.
 */
package com.selvavio.cloud.television.bean.user;

public class AppClipboardSaveReqVO {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

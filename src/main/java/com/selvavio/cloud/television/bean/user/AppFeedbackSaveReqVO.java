/*
 * Feedback request with a title, content and contact string; each stays null until set, and
 * nothing here checks its length or format.
 */
package com.selvavio.cloud.television.bean.user;

public class AppFeedbackSaveReqVO {
    private String title;
    private String content;
    private String contact;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}

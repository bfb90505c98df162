/*
 * Read-only item with an id, a display name and an icon string, exposed through getters only.
 */
package com.selvavio.cloud.television.bean.media;

public class AppJfshowTicketRespVO {
    private String id;
    private String name;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}

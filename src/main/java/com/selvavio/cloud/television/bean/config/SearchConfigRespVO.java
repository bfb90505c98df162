package com.selvavio.cloud.television.bean.config;

import java.io.Serializable;

/**
 * The search engine the browser offers (config engineConfig).
 */
public class SearchConfigRespVO implements Serializable {
    private String name;
    private String queryUrl;

    public String getName() {
        return name;
    }

    public String getQueryUrl() {
        return queryUrl;
    }
}

/*
 * Holds a read-only config response: an id, pddSkipType, the tkSearchSwitch flag and a list of
 * life entries, each entry giving a name, an H5 URL, tkPlatformType, wxUserName and wxAppPath.
 */
package com.selvavio.cloud.television.bean.config;

import java.io.Serializable;
import java.util.List;

public class AppTkConfigRespVO {
    private String id;
    private String pddSkipType;
    /**
     * Boxed, so it is null until filled; unboxing a null into boolean throws.
     */
    private Boolean tkSearchSwitch;
    private List<TkLifeRespDTO> life;

    public String getId() {
        return id;
    }

    public String getPddSkipType() {
        return pddSkipType;
    }

    public Boolean getTkSearchSwitch() {
        return tkSearchSwitch;
    }

    public List<TkLifeRespDTO> getLife() {
        return life;
    }

    /**
     * Serializable while the outer class is not, so an entry can be serialized on its own.
     */
    public static class TkLifeRespDTO implements Serializable {
        private String name;
        private String h5Url;
        private String tkPlatformType;
        private String wxUserName;
        private String wxAppPath;

        public String getName() {
            return name;
        }

        public String getH5Url() {
            return h5Url;
        }

        public String getTkPlatformType() {
            return tkPlatformType;
        }

        public String getWxUserName() {
            return wxUserName;
        }

        public String getWxAppPath() {
            return wxAppPath;
        }
    }
}

/*
 * Holds one video item and derives display values from its raw fields. Four URL getters (poster,
 * cycle, horizontal, vertical) read the image-source setting from the UserModel singleton's app
 * config on every call and switch on it to pick among several stored image URLs. When the config
 * or the setting is null or unrecognized, they fall back to the matching xj field. getTags and
 * getUnitTagStr build short label text from alias, region, year, scores, note, episode count and
 * the end flag, using getDoubanScore to scale the stored score. Because the config is shared, the
 * URL getters can return different values between calls when it changes.
 */
package com.selvavio.cloud.television.bean.media;

import android.text.TextUtils;

import com.selvavio.cloud.television.bean.config.AppConfigRespVO;
import com.selvavio.cloud.television.engine.UserModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

/**
 * The four image-source constants are final Strings initialized with literals, which makes them
 * constant expressions usable as case labels in the URL getters. They are matched case-sensitively
 * against the config value.
 */
public class AppVideosRespVO implements Serializable {

    /**
     * 爱影的视频海报
     */
    public final String AIYING = "aiying";
    /**
     * 自有云存储的视频海报
     */
    public final String XJ_CLOUD_OSS = "xj-cloud-oss";
    /**
     * 源站的视频海报
     */
    public final String ORIGIN = "origin";
    /**
     * 自定义的海报
     */
    public final String CUSTOM = "custom";

    // 标题
    public String title;
    // 影片ID:下发的唯一ID
    private String id;
    /**
     * Shown as it is in tags, so 8 gives "IMDb 8分", unlike doubanScore, which getDoubanScore
     * divides by ten. A null or non-positive value is never shown.
     */
    private Long imdbScore;
    // 影片ID:爱影上的唯一ID
    private Long ayVideoId;
    // 影片ID:苹果CMS视频ID
    private Long appleVideoId;
    private Long collectionId;
    // 所属分类ID
    private Long categoryPid;
    private Long categoryChildId;
    // 演员
    private String actors;
    // 简介
    public String introduce;
    // 导演
    private String directors;
    // 发行时间
    public Long releaseAt;
    // 入库时间
    public Long shelfAt;
    // 地区
    private String region;
    // 语言
    private String language;
    // 集数单位
    private String unit;
    // 类型/题材
    private String label;
    // 豆瓣评分
    private Long doubanScore;
    // 观看数量
    private Long watch;
    // app展示的海报图片是否为本地默认图片
    private Boolean useLocalImage;
    /**
     * When not blank, outranks the episode count in getTags and every other choice in
     * getUnitTagStr.
     */
    private String note;
    private Long popularityDay;
    private Long popularityWeek;
    private Long popularityMonth;
    private Long popularitySum;
    // 别名
    public String alias;
    private Boolean recommend;
    // 进度/完本
    private Boolean end;
    private String imdbScoreId;
    private String doubanScoreId;
    /**
     * Posters and cycle image read under the aiying setting. getVerticalPoster and getCycleImg
     * fall back to the xj fields when these are null or empty, and getHorizontalPoster does so
     * when its field is blank.
     */
    private String verticalPoster;
    private String horizontalPoster;
    private String cycleImg;
    // 更新进度
    private Long number;
    private Integer titlesTime;
    private Integer trailerTime;
    private String publish;
    private String serialNumber;

    private String gif;

    private String screenshot;
    private Long albumId;
    private Long status;
    // 总集数
    private Long total;
    //片长
    private Long duration;

    private String year;

    // 爱影海报图片
    public String surfacePlot;
    // 源站海报图片
    private String originalSurfacePlot;
    /**
     * Images read under the origin setting. Only the horizontal poster has a fallback, to
     * getPosterUrl, when it is null or empty. originalSurfacePlot, originalCycleImg and
     * originalVerticalPoster are returned as they are.
     */
    private String originalHorizontalPoster;
    private String originalVerticalPoster;
    private String originalCycleImg;

    private String xjOriginal;

    private Long xjDetailTimes; //用户点进详情的量
    private Long xjHintTimes; //用户搜索命中的量
    private Long xjPlayTimes; //用户真实播放的量
    private Long xjSearchTimes; //用户搜索次数量

    private String xjImageOriginal; //图片显示
    private String xjStatus; //视频状态
    /**
     * The xj images are the default choice when the config or its setting is missing or
     * unrecognized, and the fallback for the aiying fields.
     */
    private String xjSurfacePlot;
    private String xjCycleImg;
    private String xjHorizontalPoster;
    private String xjVerticalPoster;
    // 自定义海报
    private String xjCustomPoster;

    private Integer siteId;

    public String xjParentCategoryName;

    public String xjChildCategoryName;

    public String getId() {
        return id;
    }

    /**
     * Falls back to alias when title is null, empty or whitespace only. getTags relies on this,
     * because an alias equal to the returned title is not repeated as a tag.
     */
    public String getTitle() {
        if (StringUtils.isBlank(title)) {
            return alias;
        } else {
            return title;
        }
    }

    public Long getCategoryPid() {
        return categoryPid;
    }

    public Long getCategoryChildId() {
        return categoryChildId;
    }

    /**
     * TextUtils.isEmpty only tests for null or zero length, so a whitespace-only surfacePlot is
     * still returned. getHorizontalPoster uses the stricter isBlank check instead.
     */
    private String getSurfacePlot() {
        if (TextUtils.isEmpty(surfacePlot)) {
            return xjSurfacePlot;
        } else {
            return surfacePlot;
        }
    }

    private String getCycleImg() {
        if (TextUtils.isEmpty(cycleImg)) {
            return xjCycleImg;
        } else {
            return cycleImg;
        }
    }

    public String getDirectors() {
        return directors;
    }

    public String getActors() {
        return actors;
    }

    public Long getImdbScore() {
        return imdbScore;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getYear() {
        return year;
    }

    public String getRegion() {
        return region;
    }

    public String getLanguage() {
        return language;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Three-step fallback: horizontalPoster, then xjHorizontalPoster if not blank, then
     * getPosterUrl. getHorizontalUrl calls it only under the aiying setting. With the config
     * unchanged, getPosterUrl then yields getSurfacePlot, so the chain ends at surfacePlot or
     * xjSurfacePlot.
     */
    private String getHorizontalPoster() {
        if (StringUtils.isBlank(horizontalPoster)) {
            if (StringUtils.isNotBlank(xjHorizontalPoster)) {
                return xjHorizontalPoster;
            } else {
                return getPosterUrl();
            }
        } else {
            return horizontalPoster;
        }
    }

    private String getVerticalPoster() {
        if (TextUtils.isEmpty(verticalPoster)) {
            return xjVerticalPoster;
        } else {
            return verticalPoster;
        }
    }

    public String getAlias() {
        return alias;
    }

    public Long getReleaseAt() {
        return releaseAt;
    }

    public Long getShelfAt() {
        return shelfAt;
    }

    public String getUnit() {
        return unit;
    }

    public Long getAyVideoId() {
        return ayVideoId;
    }

    public Long getAppleVideoId() {
        return appleVideoId;
    }

    private String getOriginalSurfacePlot() {
        return originalSurfacePlot;
    }

    private String getOriginalCycleImg() {
        return originalCycleImg;
    }

    /**
     * Under the origin setting a missing horizontal poster is replaced by getPosterUrl. With the
     * config unchanged, that returns originalSurfacePlot.
     */
    private String getOriginalHorizontalPoster() {
        if (TextUtils.isEmpty(originalHorizontalPoster)) {
            return getPosterUrl();
        } else {
            return originalHorizontalPoster;
        }
    }

    private String getOriginalVerticalPoster() {
        return originalVerticalPoster;
    }

    public String getXjStatus() {
        return xjStatus;
    }

    private String getXjSurfacePlot() {
        return xjSurfacePlot;
    }

    private String getXjCycleImg() {
        return xjCycleImg;
    }

    private String getXjHorizontalPoster() {
        return xjHorizontalPoster;
    }

    private String getXjVerticalPoster() {
        return xjVerticalPoster;
    }

    private String getXjCustomPoster() {
        return xjCustomPoster;
    }

    public String getXjImageOriginal() {
        return xjImageOriginal;
    }

    public String getXjParentCategoryName() {
        return xjParentCategoryName;
    }

    public String getXjChildCategoryName() {
        return xjChildCategoryName;
    }

    public Boolean getRecommend() {
        return recommend;
    }

    public String getImdbScoreId() {
        return imdbScoreId;
    }

    public String getDoubanScoreId() {
        return doubanScoreId;
    }

    public Long getPopularityDay() {
        return popularityDay;
    }

    public Long getPopularityWeek() {
        return popularityWeek;
    }

    public Long getPopularityMonth() {
        return popularityMonth;
    }

    public Long getPopularitySum() {
        return popularitySum;
    }

    public String getNote() {
        return note;
    }

    public Long getAlbumId() {
        return albumId;
    }

    public Long getStatus() {
        return status;
    }

    public Long getDuration() {
        return duration;
    }

    public Long getNumber() {
        return number;
    }

    public Long getTotal() {
        return total;
    }

    public String getPublish() {
        return publish;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public String getGif() {
        return gif;
    }

    public Boolean getEnd() {
        return end;
    }

    public Long getWatch() {
        return watch;
    }

    public Long getCollectionId() {
        return collectionId;
    }

    public Boolean getUseLocalImage() {
        return useLocalImage;
    }

    public Integer getTitlesTime() {
        return titlesTime;
    }

    public Integer getTrailerTime() {
        return trailerTime;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public String getXjOriginal() {
        return xjOriginal;
    }

    public Long getXjSearchTimes() {
        return xjSearchTimes;
    }

    public Long getXjPlayTimes() {
        return xjPlayTimes;
    }

    public Long getXjDetailTimes() {
        return xjDetailTimes;
    }

    public Long getXjHintTimes() {
        return xjHintTimes;
    }

    /**
     * Chooses the poster by the config's image source, looked up on each call. xj-cloud-oss gives
     * xjSurfacePlot, aiying gives surfacePlot with an xj fallback, origin gives
     * originalSurfacePlot and custom gives xjCustomPoster. A null config, a null setting or any
     * other value, including a different letter case such as AIYING, gives xjSurfacePlot.
     */
    public String getPosterUrl() {
        AppConfigRespVO appConfig = UserModel.getInstance().getAppConfigRespVO();
        if (Objects.isNull(appConfig)) {
            return getXjSurfacePlot();
        }
        // This null check must stay before the switch, because switching on a null String throws
        // NullPointerException.
        if (Objects.isNull(appConfig.getAppImageOriginal())) {
            return getXjSurfacePlot();
        }
        String appImageOriginal = appConfig.getAppImageOriginal();
        switch (appImageOriginal) {
            case XJ_CLOUD_OSS:
                return getXjSurfacePlot();
            case AIYING:
                return getSurfacePlot();
            case ORIGIN:
                return getOriginalSurfacePlot();
            case CUSTOM:
                return getXjCustomPoster();
            default:
                return getXjSurfacePlot();
        }
    }

    /**
     * Same source selection as getPosterUrl, applied to cycle images. custom maps to
     * xjCustomPoster here too, so all four URL getters return the same image under that setting.
     */
    public String getCycleUrl() {
        AppConfigRespVO appConfig = UserModel.getInstance().getAppConfigRespVO();
        if (Objects.isNull(appConfig)) {
            return getXjCycleImg();
        }
        String appImageOriginal = appConfig.getAppImageOriginal();
        if (Objects.isNull(appImageOriginal)) {
            return getXjCycleImg();
        }
        switch (appImageOriginal) {
            case XJ_CLOUD_OSS:
                return getXjCycleImg();
            case AIYING:
                return getCycleImg();
            case ORIGIN:
                return getOriginalCycleImg();
            case CUSTOM:
                return getXjCustomPoster();
            default:
                return getXjCycleImg();
        }
    }

    /**
     * Same selection for horizontal posters. Only the aiying and origin branches have fallbacks,
     * and both can end in getPosterUrl.
     */
    public String getHorizontalUrl() {
        AppConfigRespVO appConfig = UserModel.getInstance().getAppConfigRespVO();
        if (Objects.isNull(appConfig)) {
            return getXjHorizontalPoster();
        }
        String appImageOriginal = appConfig.getAppImageOriginal();
        if (Objects.isNull(appImageOriginal)) {
            return getXjHorizontalPoster();
        }
        switch (appImageOriginal) {
            case XJ_CLOUD_OSS:
                return getXjHorizontalPoster();
            case AIYING:
                return getHorizontalPoster();
            case ORIGIN:
                return getOriginalHorizontalPoster();
            case CUSTOM:
                return getXjCustomPoster();
            default:
                return getXjHorizontalPoster();
        }
    }

    /**
     * Same selection for vertical posters. Under origin, originalVerticalPoster is returned even
     * if it is null, with no fallback.
     */
    public String getVerticalUrl() {
        AppConfigRespVO appConfig = UserModel.getInstance().getAppConfigRespVO();
        if (Objects.isNull(appConfig)) {
            return getXjVerticalPoster();
        }
        String appImageOriginal = appConfig.getAppImageOriginal();
        if (Objects.isNull(appImageOriginal)) {
            return getXjVerticalPoster();
        }
        switch (appImageOriginal) {
            case XJ_CLOUD_OSS:
                return getXjVerticalPoster();
            case AIYING:
                return getVerticalPoster();
            case ORIGIN:
                return getOriginalVerticalPoster();
            case CUSTOM:
                return getXjCustomPoster();
            default:
                return getXjVerticalPoster();
        }
    }

    /**
     * The stored score is in tenths, so 78 becomes 7.8 and returns "7.8". A score of 3.0 or less
     * (for example 30) or a missing score returns the empty string, which getTags and
     * getUnitTagStr treat as no score.
     */
    public String getDoubanScore() {
        if (doubanScore == null) {
            // A null score is written back into the field as zero, so after the first call
            // doubanScore is never null.
            doubanScore = 0L;
        }
        double v = doubanScore / 10.0;
        if (v <= 3.0) {
            return "";
        } else {
            String scoreText = String.valueOf(v);
            if (scoreText.length() == 1) {
                return scoreText + ".0";
            } else {
                return scoreText;
            }
        }
    }

    /**
     * Builds at most three labels in priority order: alias (only when it differs from the title,
     * ignoring case), region, year, one score, one progress text and the end state. Every step
     * after alias is skipped once three labels exist, and directors are used only when nothing
     * else was added. For example, alias "A", region "US", year "2020" and a Douban score give [A,
     * US, 2020], with the score dropped.
     */
    public List<String> getTags() {
        List<String> strings = new ArrayList<>();
        String alias = getAlias();
        String region = getRegion();
        String year = getYear();
        String doubanScore = getDoubanScore();
        Long imdbScore = getImdbScore();
        String note = getNote();
        Boolean end = getEnd();
        Long total = getTotal();
        String unit = getUnit();
        if (StringUtils.isNotBlank(alias) && !StringUtils.equalsIgnoreCase(alias, getTitle())) {
            strings.add(alias);
        }
        if (StringUtils.isNotBlank(region) && strings.size() < 3) {
            strings.add(region);
        }
        if (StringUtils.isNotBlank(year) && strings.size() < 3) {
            strings.add(year);
        }
        // Douban takes precedence. IMDb is tried only when the Douban text is blank or the list is
        // already full, and in the full case its own size check also fails.
        if (StringUtils.isNotBlank(doubanScore) && strings.size() < 3) {
            strings.add("豆瓣 " + doubanScore + "分");
        } else if (imdbScore != null && imdbScore > 0L && strings.size() < 3) {
            strings.add("IMDb " + imdbScore + "分");
        }
        // note wins over the episode count, which needs both total and a non-empty unit; total 24
        // and unit 集 give "24集".
        if (StringUtils.isNotBlank(note) && strings.size() < 3) {
            strings.add(note);
        } else if (total != null && !TextUtils.isEmpty(unit) && strings.size() < 3) {
            strings.add(total + unit);
        }
        if (end != null && strings.size() < 3) {
            strings.add(end ? "已完结" : "正在更新");
        }
        if (strings.isEmpty() && StringUtils.isNotBlank(getDirectors())) {
            strings.add(getDirectors());
        }
        return strings;
    }

    /**
     * Joins the tags with " / ", for example "US / 2020 / 豆瓣 7.8分". An empty tag list gives the
     * empty string.
     */
    public String getTagsStr() {
        return String.join(" / ", getTags());
    }

    /**
     * Returns one label, the first available of: note, Douban score, positive IMDb score, end
     * state, region. region may itself be null, and then null is the result.
     */
    public String getUnitTagStr() {
        if (StringUtils.isNotBlank(note)) {
            return note;
        }
        if (StringUtils.isNotBlank(getDoubanScore())) {
            return "豆瓣 " + getDoubanScore() + "分";
        }
        if (imdbScore != null && imdbScore > 0) {
            return "IMDb " + imdbScore + "分";
        }
        if (!Objects.isNull(end)) {
            return end ? "已完结" : "正在更新";
        }
        return getRegion();
    }
}

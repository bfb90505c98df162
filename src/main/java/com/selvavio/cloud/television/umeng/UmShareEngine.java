/*
 * Wraps the Umeng social SDK for third-party login and sharing. The two login methods check that
 * the target app is installed, send an APP_SHARE analytics event, and ask for authorization when
 * fetching user info. They forward SDK callbacks to an OnUmengLoginListener and report an empty
 * profile map as an error. The share methods build a link or image payload with default title,
 * description and thumbnail, log which kind of share ran, and open the SDK share panel. Image
 * sharing falls back to a link share when there is no bitmap or the image share fails. Every
 * public method returns at once if the activity is not alive.
 */
package com.selvavio.cloud.television.umeng;

import static com.selvavio.cloud.television.engine.UmengStatisticsEventEngineKt.sendDataEvent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.config.AppOtherConfigRespVO;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.utils.ToastUtils;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class UmShareEngine {

    /**
     * 微信授权登录
     */
    public static void loginByWeChat(Activity activity, boolean needAuth, OnUmengLoginListener onUmengLoginListener) {
        // A dead activity returns silently, so the listener gets no callback at all in that case.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
		// If the install check throws, the exception is only logged and login goes ahead as if the
		// app were installed.
		try {
			boolean installWeixin = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN);
			if (!installWeixin) {
				ToastUtils.showToastError("您的手机未安装微信");
				if (onUmengLoginListener != null) {
					// A missing app is reported after the toast as onError with code 0, which is
					// not an SDK error code.
					onUmengLoginListener.onError(0);
				}
				return;
			}
		} catch (Exception e) {
			Log.e("UmShareEngine", "检查微信安装状态异常", e);
		}


        // The event is sent before authorization starts, so it counts login attempts, not
        // successful logins.
        sendDataEvent("APP_SHARE", Map.of("login", "wechat"));
        UMShareConfig config = new UMShareConfig();
        // Asks the SDK to run authorization when getPlatformInfo fetches the user's profile.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if (onUmengLoginListener != null) {
                    onUmengLoginListener.onStart(share_media);
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (onUmengLoginListener != null) {
                    // A completed callback with a null or empty map becomes onError with the SDK's
                    // code, so onSuccess only ever gets a non-empty map.
                    if (map == null || map.isEmpty()) {
                        onUmengLoginListener.onError(i);
                    } else {
                        onUmengLoginListener.onSuccess(map);
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (onUmengLoginListener != null) {
                    onUmengLoginListener.onError(i);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (onUmengLoginListener != null) {
                    onUmengLoginListener.onCancel(share_media, i);
                }
            }
        });
    }

    /**
     * QQ授权登录
     */
    public static void loginByQQ(Activity activity, boolean needAuth, OnUmengLoginListener onUmengLoginListener) {
        // Same flow as loginByWeChat, using SHARE_MEDIA.QQ with its own toast text and event value
        // "qq".
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
		try {
			boolean installQQ = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ);
			if (!installQQ) {
				ToastUtils.showToastError("您的手机未安装QQ");
				if (onUmengLoginListener != null) {
					onUmengLoginListener.onError(0);
				}
				return;
			}
		} catch (Exception e) {
			Log.e("UmShareEngine", "检查QQ安装状态异常", e);
		}


        sendDataEvent("APP_SHARE", Map.of("login", "qq"));
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if (onUmengLoginListener != null) {
                    onUmengLoginListener.onStart(share_media);
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (onUmengLoginListener != null) {
                    if (map == null || map.isEmpty()) {
                        onUmengLoginListener.onError(i);
                    } else {
                        onUmengLoginListener.onSuccess(map);
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if (onUmengLoginListener != null) {
                    onUmengLoginListener.onError(i);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (onUmengLoginListener != null) {
                    onUmengLoginListener.onCancel(share_media, i);
                }
            }
        });
    }

    /**
     * Uses the share URL from cached config. A null config or a blank URL shows an error toast and
     * opens no panel.
     */
    public static void showShareMedia(Activity activity, String title, String content, String coverImg) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }

        AppOtherConfigRespVO otherConfigRespVO = UserModel.getInstance().getOtherConfigRespVO();
        if (otherConfigRespVO != null && !StringUtils.isBlank(otherConfigRespVO.getShareAppUrl())) {
            showShareMedia(activity, title, content, coverImg, otherConfigRespVO.getShareAppUrl());
        } else {
            ToastUtils.showToastError("暂不支持分享");
        }
    }


    public static void showShareMedia(Activity activity, String title, String content, String coverImg, String url) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        // A blank title falls back to the app name from UserModel, and blank content falls back to
        // a fixed promotional description.
        if (StringUtils.isBlank(title)) {
            title = UserModel.getInstance().getAppName();
        }

        if (StringUtils.isBlank(content)) {
            content = "看剧人的追剧神器（美剧、日韩、泰剧、短剧、小说）--- 入坑追剧，实时更新！";
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        UMImage image;
        // With no cover image, the launcher icon is the thumbnail and the event value is "app". A
        // cover URL or path gives the value "media".
        if (StringUtils.isBlank(coverImg)) {
            image = new UMImage(activity, R.mipmap.ic_launcher);
            sendDataEvent("APP_SHARE", Map.of("share", "app"));
        } else {
            image = new UMImage(activity, coverImg);
            sendDataEvent("APP_SHARE", Map.of("share", "media"));
        }
        web.setThumb(image);  //缩略图
        web.setDescription(content);

        // The panel lists WEIXIN, WEIXIN_CIRCLE, QQ and MORE. onStart logs the chosen platform
        // name as a click event, a result does nothing, and error or cancel only show a toast.
        new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.MORE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        sendDataEvent("APP_SHARE",
                                Map.of("click", share_media.toString()));
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showToastError("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showToastError("您取消了分享..");
                    }

                })
                .open();
    }

    /**
     * 分享邀请好友分享
     */
    public static void showShareImage(Activity activity, Bitmap shareBitmap) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }

        // A null bitmap falls back to a default link share, which itself still needs a configured
        // share URL.
        if (shareBitmap == null) {
            showShareMedia(activity, null, null, null);
            return;
        }
        sendDataEvent("APP_SHARE", Map.of("share", "invite"));
        // The image is built with the application context from UserModel rather than the activity.
        UMImage image = new UMImage(UserModel.getInstance().getAppContext(), shareBitmap);
        // Logged-out users get an image with no title, only the fixed description.
        if (UserModel.getInstance().isLogin()) {
            image.setTitle("会员邀请码：" + UserModel.getInstance().getAppUserInfoRespVO().getInviteCode());
        }
        image.setDescription("看剧人的追剧神器（美剧、日韩、泰剧、短剧、小说）--- 入坑追剧，实时更新！");
        new ShareAction(activity)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.MORE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        sendDataEvent("APP_SHARE",
                                Map.of("click", share_media.toString()));
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // A failed image share retries as a default link share instead of showing
                        // a toast.
                        showShareMedia(activity, null, null, null);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showToastError("您取消了分享..");
                    }

                })
                .open();
    }

    /**
     * onError carries the SDK error code, or 0 when the target app is not installed; an empty
     * profile also arrives as onError.
     */
    public interface OnUmengLoginListener {
        void onStart(SHARE_MEDIA share_media);

        void onSuccess(Map<String, String> map);

        void onError(int i);

        void onCancel(SHARE_MEDIA share_media, int i);
    }
}

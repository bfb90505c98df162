/*
 * Declares the app's backend HTTP endpoints as a Retrofit service, and a nested Builder picks the
 * base URL each proxy is bound to. Paths are relative, so the final address comes from whichever
 * Retrofit instance BuildFactory returns. Each endpoint but one returns an RxJava Observable that
 * emits a BaseResponse wrapping the payload type. Because Retrofit's RxJava Observables are cold,
 * no request is sent until one is subscribed. The refresh-token endpoint at the end returns a
 * Retrofit Call instead, which a caller can execute synchronously or enqueue.
 */
package com.selvavio.cloud.television.http;

import android.text.TextUtils;

import com.selvavio.cloud.television.BuildConfig;
import com.selvavio.cloud.television.bean.config.AppAdConfigRespVO;
import com.selvavio.cloud.television.bean.config.AppConfigRespVO;
import com.selvavio.cloud.television.bean.config.AppOtherConfigRespVO;
import com.selvavio.cloud.television.bean.config.AppTkConfigRespVO;
import com.selvavio.cloud.television.bean.config.AppUmengConfigRespVO;
import com.selvavio.cloud.television.bean.config.AppUpdateConfigRespVO;
import com.selvavio.cloud.television.bean.login.BindMobileVO;
import com.selvavio.cloud.television.bean.login.LoginCodeVO;
import com.selvavio.cloud.television.bean.login.LoginOffVO;
import com.selvavio.cloud.television.bean.login.QqLoginReqVO;
import com.selvavio.cloud.television.bean.login.RegisterReqVO;
import com.selvavio.cloud.television.bean.login.SendSmsCodeVO;
import com.selvavio.cloud.television.bean.login.SmsLoginCodeVO;
import com.selvavio.cloud.television.bean.login.UmLoginReqVO;
import com.selvavio.cloud.television.bean.login.UpdateMobileVO;
import com.selvavio.cloud.television.bean.login.UpdatePasswordReqVO;
import com.selvavio.cloud.television.bean.login.WxLoginReqVO;
import com.selvavio.cloud.television.bean.media.AppJfshowTicketRespVO;
import com.selvavio.cloud.television.bean.media.AppTkGoodsRespPageVO;
import com.selvavio.cloud.television.bean.media.AppTkLinkRespVO;
import com.selvavio.cloud.television.bean.media.AppVideosCollectionRespPageVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespPageVO;
import com.selvavio.cloud.television.bean.media.AppVideosRespVO;
import com.selvavio.cloud.television.bean.media.MediaCategoryRespVO;
import com.selvavio.cloud.television.bean.media.VideoCollectionCreateRespVO;
import com.selvavio.cloud.television.bean.user.AppAuthLoginRespVO;
import com.selvavio.cloud.television.bean.user.AppClipboardSaveReqVO;
import com.selvavio.cloud.television.bean.user.AppFeedbackSaveReqVO;
import com.selvavio.cloud.television.bean.user.AppUserInfoRespVO;
import com.selvavio.cloud.television.bean.user.BindInviteUserVO;
import com.selvavio.cloud.television.bean.vip.AppCouponRespPageVO;
import com.selvavio.cloud.television.bean.vip.AppOrderResultRespVO;
import com.selvavio.cloud.television.bean.vip.AppProductSpuRespVO;
import com.selvavio.cloud.television.bean.vip.AppVipOrderReqVO;
import com.selvavio.cloud.television.bean.vip.AppVipOrderRespVO;
import com.selvavio.cloud.television.bean.vip.AppVipPayReqVO;
import com.selvavio.cloud.television.bean.vip.AppVipPayRespVO;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.engine.http.BaseResponse;
import com.selvavio.cloud.television.infra.utils.BuildFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Has no fields or state of its own, so every proxy built from it differs only in the base URL and
 * client setup that BuildFactory applies.
 */
public interface XjCloudClient {
    
    /**
     * =========================== 注册登录模块   ===========================
     */
    @POST("app-api/member/auth/v1/send-sms-code")
    Observable<BaseResponse<Boolean>> sendSmsCode(@Body SendSmsCodeVO data);

    /**
     * Unlike the other sign-in paths here, this one has no v1 segment, yet it yields the same
     * AppAuthLoginRespVO as every login and register call, so one result handler can serve them
     * all.
     */
    @POST("app-api/member/auth/login")
    Observable<BaseResponse<AppAuthLoginRespVO>> login(@Body LoginCodeVO data);

    /**
     * Sends an SmsLoginCodeVO body and returns AppAuthLoginRespVO, the same response type as the
     * password login above.
     */
    @POST("app-api/member/auth/v1/sms-login")
    Observable<BaseResponse<AppAuthLoginRespVO>> smsLogin(@Body SmsLoginCodeVO data);

    /**
     * Login and the bind call below share QqLoginReqVO as the request body. Login returns a full
     * AppAuthLoginRespVO, while bind reports only success as a Boolean.
     */
    @POST("app-api/member/auth/v1/qq-login")
    Observable<BaseResponse<AppAuthLoginRespVO>> qqLogin(@Body QqLoginReqVO data);
    
    /**
     * Posts to a bind path and not the login path, so it yields a Boolean and not a login
     * response.
     */
    @POST("app-api/member/auth/v1/qq-bind")
    Observable<BaseResponse<Boolean>> qqBind(@Body QqLoginReqVO data);

    /**
     * Uses the same login-or-bind pairing as the two calls above, sharing WxLoginReqVO between
     * both requests.
     */
    @POST("app-api/member/auth/v1/wx-login")
    Observable<BaseResponse<AppAuthLoginRespVO>> wechatLogin(@Body WxLoginReqVO data);

    /**
     * Returns only a Boolean; the caller keeps its existing login state.
     */
    @POST("app-api/member/auth/v1/wx-bind")
    Observable<BaseResponse<Boolean>> wechatBind(@Body WxLoginReqVO data);

    /**
     * A separate login path with its own request type, UmLoginReqVO, yet it yields the shared
     * AppAuthLoginRespVO.
     */
    @POST("app-api/member/auth/v1/um-login")
    Observable<BaseResponse<AppAuthLoginRespVO>> umLogin(@Body UmLoginReqVO data);

    /**
     * Registration also returns AppAuthLoginRespVO, so a successful register can be handled like a
     * login.
     */
    @POST("app-api/member/user/v1/register")
    Observable<BaseResponse<AppAuthLoginRespVO>> register(@Body RegisterReqVO vo);

    /**
     * Takes no parameters, so the request carries only what the Retrofit instance from Builder
     * adds to it.
     */
    @POST("app-api/member/auth/logout")
    Observable<BaseResponse<Boolean>> logout();

    @GET("app-api/member/user/v1/info")
    Observable<BaseResponse<AppUserInfoRespVO>> getUserInfo();

    /**
     * Distinct from logout above. It uses a different path and sends a LoginOffVO body.
     */
    @POST("app-api/member/user/v1/logoff")
    Observable<BaseResponse<Boolean>> logOff(@Body LoginOffVO data);


    /**
     * =========================== 个人中心模块   ===========================
     */
    @PUT("app-api/member/user/v1/bind-mobile")
    Observable<BaseResponse<Boolean>> bindMobile(@Body BindMobileVO data);

    /**
     * PUT with a JSON body, like bindMobile above, and reports only a Boolean result.
     */
    @PUT("app-api/member/user/v1/update-mobile")
    Observable<BaseResponse<Boolean>> updateMobile(@Body UpdateMobileVO data);

    /**
     * Sends an UpdatePasswordReqVO as the PUT body and returns a Boolean.
     */
    @PUT("app-api/member/user/v1/update-password")
    Observable<BaseResponse<Boolean>> updatePassword(@Body UpdatePasswordReqVO data);


    /**
     * =========================== APP-配置 ===========================
     */
    @GET("app-api/app/config/v1/ad-info")
    Observable<BaseResponse<AppAdConfigRespVO>> getAdConfig();

    /**
     * Yields AppConfigRespVO, the same type that getXjyLogicServer reads from UserModel to choose
     * the logic host.
     */
    @GET("app-api/app/config/v1/base-info")
    Observable<BaseResponse<AppConfigRespVO>> getAppConfig();

    // tk配置--接口
    @GET("app-api/app/config/v1/tk-info")
    Observable<BaseResponse<AppTkConfigRespVO>> getTkConfig();

    /**
     * Returns AppUpdateConfigRespVO and takes no query.
     */
    @GET("app-api/app/config/v1/update-info")
    Observable<BaseResponse<AppUpdateConfigRespVO>> getUpdateConfig();

    // 其他配置--接口
    @GET("app-api/app/config/v1/other-info")
    Observable<BaseResponse<AppOtherConfigRespVO>> getOtherConfig();

    /**
     * Takes no parameters and returns AppUmengConfigRespVO.
     */
    @GET("app-api/app/config/v1/umeng-info")
    Observable<BaseResponse<AppUmengConfigRespVO>> getUmengConfig();



    /**
     * =========================== 视频模块   ===========================
     */

    @GET("app-api/media/app-videos/v1/search-viewpager")
    Observable<BaseResponse<List<AppVideosRespVO>>> getSearchViewpager();
    //首页轮播视频
    @GET("app-api/media/app-videos/v1/home-viewpager")
    Observable<BaseResponse<List<AppVideosRespVO>>> getHomeViewpager();
    //VIP页轮播视频
    @GET("app-api/media/app-videos/v1/vip-viewpager")
    Observable<BaseResponse<List<AppVideosRespVO>>> getVipViewpager();

    /**
     * Sits among the video calls, but its path lies under app-api/tk and not app-api/media.
     */
    @GET("app-api/tk/jfshow-ticket/v1/list")
    Observable<BaseResponse<List<AppJfshowTicketRespVO>>> getVideoTicket();

    /**
     * Declared with a concrete ArrayList payload, unlike the List payloads elsewhere, so callers
     * receive that type directly.
     */
    @GET("app-api/media/category/v1/parent-list")
    Observable<BaseResponse<ArrayList<MediaCategoryRespVO>>> getParentCategory();

    @GET("app-api/media/category/v1/child-list")
    Observable<BaseResponse<ArrayList<MediaCategoryRespVO>>> getChildCategory(@Query("parentId") Long parentId);

    @GET("app-api/media/app-videos/v1/search")
    Observable<BaseResponse<AppVideosRespPageVO>> getSearch(@QueryMap Map<String, String> map);

    /**
     * The payload is a bare String taken from the BaseResponse for the given video id.
     */
    @GET("app-api/media/app-videos/v1/play")
    Observable<BaseResponse<String>> play(@Query("id") String id);

    //搜索联想
    @GET("app-api/media/app-videos/v1/hint")
    Observable<BaseResponse<AppVideosRespPageVO>> getHint(@Query("keyword") String keyword);

    /**
     * =========================== 网赚模块 - 拼多多   ===========================
     */
    @GET("app-api/tk/goods/pdd/v1/search")
    Observable<BaseResponse<AppTkGoodsRespPageVO>> getPddSearch(@QueryMap Map<String, String> map);

    /**
     * Takes only a goodsSign query and returns an AppTkLinkRespVO.
     */
    @GET("app-api/tk/goods/pdd/v1/link")
    Observable<BaseResponse<AppTkLinkRespVO>> getPddLink(@Query("goodsSign") String goodsSign);

    /**
     * Posts an AppClipboardSaveReqVO body and returns a Boolean.
     */
    @POST("app-api/member/clipboard/v1/commit")
    Observable<BaseResponse<Boolean>> clipboard(@Body AppClipboardSaveReqVO data);



    /**
     * =========================== 会员充值 - AMJ   ===========================
     */

    //获取会员价格列表
    @GET("app-api/product/spu/v1/amj-vip")
    Observable<BaseResponse<List<AppProductSpuRespVO>>> getVipRechargeList(@Query("original") String original);

    //创建会员订单
    @POST("app-api/product/spu/v1/amj-order")
    Observable<BaseResponse<AppVipOrderRespVO>> getVipRechargeOrder(@Body AppVipOrderReqVO data);

    //【查看充值订单】
    @GET("app-api/pay/order/v1/query")
    Observable<BaseResponse<AppOrderResultRespVO>> queryVipRechargeOrder(@Query("id") String id, @Query("sync") boolean sync);

    //【付款】AMJ
    @POST("app-api/pay/order/v1/submit")
    Observable<BaseResponse<AppVipPayRespVO>> submitVipRechargeOrder(@Body AppVipPayReqVO data);



    /**
     * =========================== 会员充值 - 获取会员优惠券 - AMJ   ===========================
     */
    //获取会员优惠券
    @GET("app-api/promotion/coupon/v1/page")
    Observable<BaseResponse<AppCouponRespPageVO>> getVipRechargeCouponPage(@Query("times") Integer times);



    /**
     * =========================== 积分任务 - 分享、广告之类的   ===========================
     */
    @POST("app-api/member/event-point/v1/send")
    Observable<BaseResponse<Boolean>> pointSend(@Body Map<String, Object> data);



    /**
     * =========================== APP-播放端看视频   ===========================
     */
    //查看综合视频//首页，分类等
    @GET("app-api/media/app-videos/v1/composite")
    Observable<BaseResponse<AppVideosRespPageVO>> getComposite(@QueryMap Map<String, String> map);

    /**
     * Takes the id as a String query, the same way play does, and returns a single AppVideosRespVO
     * rather than a page.
     */
    @GET("app-api/media/app-videos/v1/detail")
    Observable<BaseResponse<AppVideosRespVO>> getDetail(@Query("id") String id);

    //查看播放足迹
    @GET("app-api/media/video-footprint/v1/page")
    Observable<BaseResponse<AppVideosCollectionRespPageVO>> getVideoFootprintPage(@QueryMap Map<String, String> map);

    //查看收藏列表
    @GET("app-api/media/video-collection/v1/page")
    Observable<BaseResponse<AppVideosCollectionRespPageVO>> getVideoCollectionList(@QueryMap Map<String, String> map);
    
    //添加收藏
    @POST("app-api/media/video-collection/v1/create")
    Observable<BaseResponse<Boolean>> videoCollectionCreate(@Body VideoCollectionCreateRespVO videoCollectionCreate);
    //取消收藏
    @DELETE("app-api/media/video-collection/v1/delete")
    Observable<BaseResponse<Boolean>> videoCollectionDelete(@Query("videoId") String id);
    //查询是否已收藏
    @GET("app-api/media/video-collection/v1/query")
    Observable<BaseResponse<Boolean>> videoCollectionQuery(@Query("videoId") String id);

    /**
     * =========================== APP-反馈   ===========================
     */
    //反馈问题
    @POST("app-api/member/feedback/v1/commit")
    Observable<BaseResponse<Boolean>> feedback(@Body AppFeedbackSaveReqVO data);


    /**
     * =========================== 用户中心 - 绑定邀请码   ===========================
     */
    //查询邀请码
    @GET("app-api/member/user/v1/query-invite-code")
    Observable<BaseResponse<List<AppUserInfoRespVO>>> queryInviteCode(@Query("code") String code, @Query("click") Boolean click);
    
    //填写邀请码 == 开始绑定
    @POST("app-api/member/user/v1/bind-invite-code")
    Observable<BaseResponse<Boolean>> bindInviteCode(@Body BindInviteUserVO data);
    
    //发放奖励 
    @GET("app-api/member/user/v1/reward-invite-user")
    Observable<BaseResponse<Boolean>> rewardInviteUser();

    //查看邀请记录
    @GET("app-api/member/user/v1/query-invite-report")
    Observable<BaseResponse<List<AppUserInfoRespVO>>> userInviteReport();



    /**
     * Groups three static factories. Each one checks BuildConfig.SERVER_LOCALHOST_SWITCH first, so
     * when the switch is on all three return a service bound to SERVER_LOCALHOST_API.
     */
    class Builder {
        /**
         * 控制服务器地址
         */
        public static XjCloudClient getXjyControllerServer() {
            // 本地调试模式
            if (BuildConfig.SERVER_LOCALHOST_SWITCH) {
                // Routes the local debug URL through getXjyLogicHttp, the only factory in this
                // class that takes an explicit base URL.
                return BuildFactory.getInstance().getXjyLogicHttp(XjCloudClient.class, BuildConfig.SERVER_LOCALHOST_API);
            }
            // When the debug switch is off, the control server goes to BuildFactory's select
            // instance and takes no URL from here.
            return BuildFactory.getInstance().getXjySelectHttp(XjCloudClient.class);
        }

        /**
         * 默认服务器的地址
         */
        public static XjCloudClient getXjyDefaultServer() {
            // 本地调试模式
            if (BuildConfig.SERVER_LOCALHOST_SWITCH) {
                // Same local override as the other two factory methods.
                return BuildFactory.getInstance().getXjyLogicHttp(XjCloudClient.class, BuildConfig.SERVER_LOCALHOST_API);
            }
            // This is also where getXjyLogicServer lands whenever the cached config has no usable
            // logic host.
            return BuildFactory.getInstance().getXjyDefaultHttp(XjCloudClient.class);
        }

        /**
         * 逻辑服务器地址
         */
        public static XjCloudClient getXjyLogicServer() {
            // 本地调试模式
            if (BuildConfig.SERVER_LOCALHOST_SWITCH) {
                // With the debug switch on, the cached app config is never consulted.
                return BuildFactory.getInstance().getXjyLogicHttp(XjCloudClient.class, BuildConfig.SERVER_LOCALHOST_API);
            }
            // The config can be null, for example before any config has been stored in UserModel,
            // and the check below handles that.
            AppConfigRespVO appConfigRespVO = UserModel.getInstance().getAppConfigRespVO();
            // Accepts the host only if it is non-null, non-empty and contains "http" anywhere. A
            // value with an http or https scheme passes, while a bare host without a scheme fails
            // and falls back to the default server.
            if (appConfigRespVO != null && !TextUtils.isEmpty(appConfigRespVO.getHostApiLogic()) && appConfigRespVO.getHostApiLogic().contains("http")) {
                // Binds the service to the config-supplied logic host, using the same factory as
                // the debug override.
                return BuildFactory.getInstance().getXjyLogicHttp(XjCloudClient.class, appConfigRespVO.getHostApiLogic());
            } else {
                // Delegates to getXjyDefaultServer, which checks the debug switch again. That
                // check is already known to be false here, so the call reaches getXjyDefaultHttp.
                return getXjyDefaultServer();
            }
        }
    }



    //用于刷新access_token的接口
    @FormUrlEncoded
    @POST("app-api/member/auth/v1/refresh-token")
    Call<BaseResponse<AppAuthLoginRespVO>> refreshAccessToken(@Field("refreshToken") String refreshToken);

}

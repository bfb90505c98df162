/*
 * Builds the account page: a header card with profile and membership, horizontal lists of
 * collected and recently watched videos, and an optional row of platform entries. initRequest
 * starts the config load, fetches both video lists when logged in, then posts event 8. The event-8
 * subscription fills or resets the header from UserModel, event 7 reloads or clears the lists, and
 * event 19 shows or hides the platform row. onResume re-reads the UserModel flags that control
 * which entries are visible. Both list adapters are lateinit, so initViewData must run before any
 * code that fills them.
 */
package com.selvavio.cloud.television.ui.mine

import android.graphics.Paint
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.selvavio.cloud.television.R
import com.selvavio.cloud.television.adapter.media.TkPlatformAdapter
import com.selvavio.cloud.television.adapter.media.VideoCollectionHorizontalAdapter
import com.selvavio.cloud.television.adapter.media.VideoFootprintHorizontalAdapter
import com.selvavio.cloud.television.bean.config.AppConfigRespVO
import com.selvavio.cloud.television.bean.config.AppTkConfigRespVO
import com.selvavio.cloud.television.bean.media.AppVideoCollectionRespVO
import com.selvavio.cloud.television.bean.media.AppVideosRespVO
import com.selvavio.cloud.television.csj.dp.XjDpHomeActivity
import com.selvavio.cloud.television.csj.nov.XjNovelHomeActivity
import com.selvavio.cloud.television.databinding.FragmentMineBinding
import com.selvavio.cloud.television.engine.DialogHelper
import com.selvavio.cloud.television.engine.LinearSmoothScrollerEngine
import com.selvavio.cloud.television.engine.UserModel
import com.selvavio.cloud.television.ext.setVisible
import com.selvavio.cloud.television.infra.base.BaseXjFragment
import com.selvavio.cloud.television.infra.engine.ListUtils
import com.selvavio.cloud.television.infra.rxbus.RxBus
import com.selvavio.cloud.television.ui.PolicyWebViewActivity
import com.selvavio.cloud.television.ui.media.collection.VideoCollectionActivity
import com.selvavio.cloud.television.ui.media.footprint.VideoFootPrintActivity
import com.selvavio.cloud.television.ui.media.rank.CategoryRankActivity
import com.selvavio.cloud.television.ui.setting.AppSettingActivity
import com.selvavio.cloud.television.ui.user.UserSettingActivity
import com.selvavio.cloud.television.utils.GlideUtil
import com.selvavio.cloud.television.utils.PhoneNumberUtils
import com.selvavio.cloud.television.utils.ToastUtils
import com.selvavio.cloud.television.viewmodel.media.BaseVideoViewModel
import com.selvavio.cloud.television.viewmodel.media.VideoCollectionAndFootprintModel
import java.util.ArrayList
import java.util.Objects
import org.apache.commons.lang.StringUtils

class MineFragment : BaseXjFragment<BaseVideoViewModel, FragmentMineBinding>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first use; NONE mode
     * skips locking, so first access must not happen from two threads at once.
     */
    private val videoCollectionAndFootprintModel: VideoCollectionAndFootprintModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(VideoCollectionAndFootprintModel::class.java) }

    /**
     * Accessing this before initViewData assigns it throws UninitializedPropertyAccessException,
     * which is why getLoginData and getUnLoginData depend on initViewData having run.
     */
    private lateinit var mVideoCollectionHorizontalAdapter: VideoCollectionHorizontalAdapter

    private lateinit var mVideoFootprintHorizontalAdapter: VideoFootprintHorizontalAdapter

    /**
     * Both lists start with empty backing lists; getLoginData later replaces their contents.
     */
    override fun initViewData() {

        showContentView()

        //收藏列表
        mVideoCollectionHorizontalAdapter = VideoCollectionHorizontalAdapter(ArrayList<AppVideosRespVO>())
        bindingView.userCollectRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        bindingView.userCollectRv.adapter = mVideoCollectionHorizontalAdapter

        //浏览列表

        mVideoFootprintHorizontalAdapter = VideoFootprintHorizontalAdapter(ArrayList<AppVideosRespVO>())
        bindingView.userFootprintRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        bindingView.userFootprintRv.adapter = mVideoFootprintHorizontalAdapter


        //电商平台
        initTkView()
    }

    /**
     * Each call builds a new adapter and layout manager and attaches them before checking any
     * condition, so a hidden card still holds an empty list. Event 19 calls this again, which
     * replaces the previous adapter rather than updating it.
     */
    private fun initTkView() {
        //电商平台
        val tkPlatformAdapter = TkPlatformAdapter(ArrayList())
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        bindingView.rvTkPlatform.layoutManager = linearLayoutManager
        bindingView.rvTkPlatform.adapter = tkPlatformAdapter

        val appConfigRespVO: AppConfigRespVO = UserModel.getInstance().getAppConfigRespVO()
        // Only an explicit false hides the card here; any other value goes on to the platform
        // config check.
        if (false == appConfigRespVO.tkSwitch) {
            bindingView.cvTkPlatform.setVisible(false)
            return
        }


        val appTkConfigRespVO: AppTkConfigRespVO? = UserModel.getInstance().getTkConfigRespVO()
        if (appTkConfigRespVO == null) {
            bindingView.cvTkPlatform.setVisible(false)
            return
        }

        //渲染电商平台
        val tkPlatformList = appTkConfigRespVO.life
        // With no entries there is nothing to show, so the card stays hidden as in the two earlier
        // exits.
        if (ListUtils.isEmpty(tkPlatformList)) {
            bindingView.cvTkPlatform.setVisible(false)
            return
        }

        bindingView.cvTkPlatform.setVisible(true)
        // The title is the category name followed by "伴侣"; a category named "A" gives "A伴侣".
        bindingView.tvTkTitle.setText("${appConfigRespVO.recommendCategoryName}伴侣")
        tkPlatformAdapter.setNewData(tkPlatformList)

        //平滑滚动到列表末尾
        val smoothImpl = LinearSmoothScrollerEngine(attachActivity)
        // The target position is the list size, and the scroller is created with attachActivity as
        // its context.
        smoothImpl.setTargetPosition(tkPlatformList.size)
        // The scroll starts only after setNewData has given the adapter its items.
        linearLayoutManager.startSmoothScroll(smoothImpl)

    }


    override fun initListener() {


        //刷新
        bindingView.rlMineRefresh.setOnRefreshListener {
            // The toast shows right after the requests are sent, not when they finish; the spinner
            // is turned off by the event-8 handler, because initRequest posts that event.
            onRefresh()
            ToastUtils.showToastSuccess("刷新成功")
        }

        //刷新
        bindingView.ivRefreshAccount.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                onRefresh()
            }
        })
        bindingView.llInviteWechat.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // The second argument of startVipRechargeActivity tags the entry point.
                // "mine-invite", "mine-user" and "menu2" tell apart where the recharge page was
                // opened from.
                if (UserModel.getInstance().isLogin()) {
                    // A logged-in tap opens UserSettingActivity with true, the same call the
                    // invite-code row makes after copying.
                    UserSettingActivity.start(attachActivity, true)
                } else {
                    UserModel.startVipRechargeActivity(attachActivity,"mine-invite")
                }
            }
        })

        //跳转个人信息
        bindingView.llUserCard.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // Three outcomes: logged out opens login, logged in without VIP opens recharge
                // tagged "mine-user", and VIP opens app settings.
                if (UserModel.getInstance().isLogin()) {
                    if (UserModel.getInstance().isVip()) {
                        UserModel.startActivity(attachActivity, AppSettingActivity::class.java)
                    } else {
                        UserModel.startVipRechargeActivity(attachActivity,"mine-user")
                    }
                } else {
                    UserModel.startLoginActivity(attachActivity)
                }
            }
        })

        //设置
        bindingView.ivAppSetting.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                UserModel.startActivity(attachActivity, AppSettingActivity::class.java)
            }
        })

        //跳转充值页面
        bindingView.tvUserVip.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // Opens recharge whatever the login or VIP state.
                UserModel.startVipRechargeActivity(attachActivity,"menu2")
            }
        })

        // This one uses a plain click listener without the debouncing wrapper used by the others.
        // VIP users get the feedback dialog; everyone else goes to recharge with the same "menu2"
        // tag as tvUserVip.
        bindingView.tvCustomerVip.setOnClickListener {
            if (UserModel.getInstance().isVip()){
                DialogHelper.showFeedbackDialog(attachActivity,"意见反馈",null,null)
            }else{
                UserModel.startVipRechargeActivity(attachActivity,"menu2")
            }
        }
        //收藏管理
        bindingView.llMediaCollect.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // Both management pages need a login; logged-out users are sent to the login
                // screen instead.
                if (UserModel.getInstance().isLogin()) {
                    UserModel.startActivity(attachActivity, VideoCollectionActivity::class.java)
                } else {
                    UserModel.startLoginActivity(attachActivity)
                }

            }
        })

        //浏览管理
        bindingView.llMediaHistory.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                if (UserModel.getInstance().isLogin()) {
                    UserModel.startActivity(attachActivity, VideoFootPrintActivity::class.java)
                } else {
                    UserModel.startLoginActivity(attachActivity)
                }

            }
        })

        //分类排行
        bindingView.tvCategoryRank.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                UserModel.startActivity(attachActivity, CategoryRankActivity::class.java)

            }
        })

        //穿山甲小说
        val categoryName = UserModel.getInstance().getAppConfigRespVO().recommendCategoryName
        // The category name is read once, when listeners are set up, so both labels keep that
        // value until initListener runs again; initTkView reads it fresh on every call.
        bindingView.tvCsjNovel.text = "${categoryName}小说"
        bindingView.tvCsjNovel.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                XjNovelHomeActivity.start(attachActivity)
            }
        })

        //穿山甲短剧
        bindingView.tvCsjDp.text = "${categoryName}视频"
        bindingView.tvCsjDp.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                UserModel.startActivity(attachActivity,XjDpHomeActivity::class.java)
            }
        })

        //意见反馈
        bindingView.tvUserFeedback.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // Unlike tvCustomerVip, this opens the feedback dialog without a VIP check.
                DialogHelper.showFeedbackDialog(attachActivity,"意见反馈",null,null)
            }
        })

        //隐私协议
        bindingView.tvPolicyPrivacy.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // The second argument is the page title and the third is the key passed to
                // PolicyWebViewActivity; the user agreement below passes "user".
                PolicyWebViewActivity.start(attachActivity,"隐私协议","privacy");
            }
        })

        //用户协议
        bindingView.tvPolicyUser.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                PolicyWebViewActivity.start(attachActivity,"用户协议","user");
            }
        })

        //设置
        bindingView.tvAppSetting.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                UserModel.startActivity(attachActivity, AppSettingActivity::class.java)
            }
        })

        //栏目复制邀请码
        bindingView.llInviteCode.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // Copying needs a login, because the code comes from the logged-in user's info.
                if (!UserModel.getInstance().isLogin()) {
                    UserModel.startLoginActivity(attachActivity)
                    return
                }

                val userInviteCode = UserModel.getInstance().appUserInfoRespVO.inviteCode

                // The code is copied first and confirmed in a toast; only then does the invite
                // page open.
                ClipboardUtils.copyText(userInviteCode)
                ToastUtils.showToastSuccess("已复制邀请码：$userInviteCode")

                //打开邀请码页面
                UserSettingActivity.start(attachActivity, true)
            }

        })

    }


    /**
     * Each subscription filters RxBus events by integer code and payload class and is registered
     * through addSubscription. The filters use Boolean::class.javaObjectType because the posted
     * values are boxed java.lang.Boolean objects, while Boolean::class.java is the primitive
     * boolean class.
     */
    override fun initRxBus() {

        //个人信息展示接口返回后
        addSubscription(RxBus.getDefault().toObservable(8, Boolean::class.javaObjectType).subscribe {
            //更新用户信息
            if (bindingView.rlMineRefresh.isRefreshing) {
                // This stops the pull-to-refresh spinner started by rlMineRefresh; a refresh
                // started from ivRefreshAccount never sets it running.
                bindingView.rlMineRefresh.setRefreshing(false)
            }

            // The payload is ignored; login state and user details are read from UserModel each
            // time.
            if (UserModel.getInstance().isLogin()) {
                val appUserInfoRespVO = UserModel.getInstance().appUserInfoRespVO

                //展示头像
                GlideUtil.displayAvatar(bindingView.ivUserHeader, appUserInfoRespVO.avatar)
                //昵称
                bindingView.tvUserNickname.setText(appUserInfoRespVO.nickname)
                //电话-邀请码
                val userMobile = appUserInfoRespVO.mobile

                // When invites are shown, the mobile field shows the invite code instead and the
                // underlined copy link appears; otherwise the phone number is shown.
                if (UserModel.getInstance().showInvite()) {
                    bindingView.tvUserMobile.setText("邀请码：${appUserInfoRespVO.inviteCode}")
                    bindingView.tvCopyCode.setVisible(true)
                    bindingView.tvCopyCode.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                } else {

                    // A blank number shows "未绑定手机号". An 11-character number goes through
                    // maskPhoneNumber with 3 and 4, and any other length, for example 10
                    // characters, is shown unmasked in parentheses.
                    if (StringUtils.isBlank(userMobile)) {
                        bindingView.tvUserMobile.setText("未绑定手机号")
                    } else if (StringUtils.length(userMobile) == 11) {
                        bindingView.tvUserMobile.setText("(${PhoneNumberUtils.maskPhoneNumber(userMobile, 3, 4)})")
                    } else {
                        bindingView.tvUserMobile.setText("(${userMobile})")
                    }
                }


                //VIP-level
                val level = appUserInfoRespVO.level
                // With no level object the whole block is skipped, so tvVipLevel, ivVipLogo and
                // tvUserVip keep whatever they showed before.
                if (Objects.nonNull(level)) {
                    // Level 2 named "A" shows "Lv2 A".
                    bindingView.tvVipLevel.setText("Lv${level.level} ${level.name}")
                    bindingView.tvVipLevel.setVisible(true)

                    //if vip
                    bindingView.ivVipLogo.setVisible(UserModel.getInstance().isVip())

                    // The expiry suffix needs both VIP status and a non-blank expiry time. Level
                    // 99 gets the fixed "大会员限时" prefix and other levels get their own name;
                    // without both conditions the default slogan is shown.
                    if (UserModel.getInstance().isVip() && StringUtils.isNotBlank(appUserInfoRespVO.levelExpireTime)) {
                        if (level.level == 99) {
                            bindingView.tvUserVip.setText("大会员限时（${appUserInfoRespVO.levelExpireTime}）")
                        } else {
                            bindingView.tvUserVip.setText("${level.name}（${appUserInfoRespVO.levelExpireTime}）")
                        }

                    } else {
                        bindingView.tvUserVip.setText("大会员限时（免广告，追热门，享高清）")
                    }

                }
            } else {
                // The logged-out reset also hides the VIP logo and the copy link and puts the VIP
                // label back to its first text.
                bindingView.ivUserHeader.setImageResource(R.mipmap.ic_launcher)
                bindingView.tvUserNickname.setText("登录/注册 >")
                bindingView.tvVipLevel.setVisible(false)
                bindingView.ivVipLogo.setVisible(false)
                bindingView.tvCopyCode.setVisible(false)
                bindingView.tvUserVip.setText(R.string.acc_open_vip)
                bindingView.tvUserMobile.setText("多端同步，内容更全，推荐更精准")
            }
        })

        //电商平台开关
        addSubscription(RxBus.getDefault().toObservable(19, Boolean::class.javaObjectType).subscribe {
            // initTkView checks the config switches again, so a true event can still leave the
            // card hidden.
            if (true == it) {
                initTkView()
            } else {
                bindingView.cvTkPlatform.setVisible(false)
            }
        })

        //登录状态变化
        addSubscription(RxBus.getDefault().toObservable(7, Boolean::class.javaObjectType).subscribe {
            Log.i(TAG, "initRxBus: RxCodeConstants.LOGIN it = $it")
            // Only the two video lists change here; the header is updated only through event 8.
            if (true == it) {
                getLoginData()
            } else if (false == it) {
                //无登录的页面
                getUnLoginData()
            }
        })

    }


    override fun initRequest() {
        // The config request is started before the lists load and before event 8 is posted.
        UserModel.getInstance().initAppConfig(false)

        // Collection and history load only when logged in. Event 8 is posted either way.
        if (UserModel.getInstance().isLogin()) {
            //最新的用户登录时：相应的信息
            getLoginData()
        }
        //更新请求下即可，更新”个人信息“页面
        RxBus.getDefault().post(8, true)
    }

    //登录后相关的数据：视频预览收藏
    private fun getLoginData() {
        // Both requests ask for page 1 of size mPageSize. The fragment itself, not its view
        // lifecycle, is the observer owner, and each result replaces the adapter's data.
        Log.i(TAG, "getLoginData()")
        //视频预览收藏
        videoCollectionAndFootprintModel.getVideoCollectionPage(1, mPageSize).observe(this) {
            val resultList: MutableList<AppVideosRespVO> = ArrayList<AppVideosRespVO>()
            // Each collection entry contributes its videoVO and order is kept; an empty page
            // yields an empty list, which clears the adapter.
            for (item: AppVideoCollectionRespVO in it.list) {
                resultList.add(item.videoVO)
            }
            mVideoCollectionHorizontalAdapter.setNewData(resultList)

        }

        //视频预览浏览
        videoCollectionAndFootprintModel.getVideoFootprintPage(1, mPageSize).observe(this) {
            val resultList: MutableList<AppVideosRespVO> = ArrayList<AppVideosRespVO>()
            // History entries use the same AppVideoCollectionRespVO type and are mapped to videoVO
            // the same way.
            for (item: AppVideoCollectionRespVO in it.list) {
                resultList.add(item.videoVO)
            }
            mVideoFootprintHorizontalAdapter.setNewData(resultList)
        }
    }


    //界面重置数据
    private fun getUnLoginData() {
        Log.i(TAG, "getUnLoginData()")
        // Both lists get fresh empty lists, so a logged-out page shows no collected or watched
        // videos.
        mVideoCollectionHorizontalAdapter.setNewData(ArrayList())
        mVideoFootprintHorizontalAdapter.setNewData(ArrayList())
    }

    override fun onRefresh() {
        // Pull-to-refresh and the refresh icon re-run the full initial request: config, login data
        // and event 8.
        initRequest()
    }

    override fun getContentView(): Int {
        return R.layout.fragment_mine
    }

    /**
     * These checks run on every resume, so a login, VIP or flag change made on another screen
     * takes effect when the user returns.
     */
    override fun onResume() {
        super.onResume()

        //从登录页面重新切回来页面：刷新页面的数据
        if (UserModel.getInstance().isLogin()) {
            // User info is fetched again only for logged-in users; the header itself changes only
            // when event 8 arrives.
            UserModel.getInstance().requestUserInfo(null)
        }

        // 是否展示邀请
        bindingView.llInviteWechat.setVisible(true == UserModel.getInstance().showInvite())

        // 是否兑换会员
        bindingView.tvUserVip.setVisible(UserModel.getInstance().showRechargeVip())
        // Both recharge entries share the showRechargeVip flag.
        bindingView.tvCustomerVip.setVisible(UserModel.getInstance().showRechargeVip())

        // 是否展示穿山甲内容
        bindingView.tvCsjNovel.setVisible(!UserModel.getInstance().auditApp())
        // When auditApp returns true, both the novel and the video entries are hidden.
        bindingView.tvCsjDp.setVisible(!UserModel.getInstance().auditApp())
    }

    /**
     * This fragment loads no ads; both ad hooks are left empty.
     */
    override fun initAd() {

    }

    override fun noAd() {}

    companion object {
        /**
         * 新建 fragment 实例
         */
        @JvmStatic
        fun newInstance(): MineFragment {
            // Takes no arguments and sets no bundle; all state is read from UserModel at runtime.
            return MineFragment()
        }
    }


}

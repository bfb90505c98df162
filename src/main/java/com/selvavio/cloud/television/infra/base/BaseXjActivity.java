/*
 * Base activity that screens extend: it wraps the subclass layout inside a shared frame holding a
 * title bar, a left-hand drawer menu, and loading and error placeholders, and drives a fixed setup
 * sequence through abstract hooks. onCreate locks orientation and styles the status bar. It then
 * calls setContentView, which inflates both layouts, starts the loading animation, wires the
 * drawer and obtains the view model. After that it runs the subclass hooks in order and chooses
 * between initAd and noAd. The page content stays hidden until a subclass calls showContentView,
 * and showLoading, showContentView and showError switch among the three states. RxJava
 * subscriptions from the base and the hooks go into one composite that onDestroy clears, and
 * lifecycle callbacks log and report analytics events keyed by the concrete class name.
 */
package com.selvavio.cloud.television.infra.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.user.AppUserInfoRespVO;
import com.selvavio.cloud.television.csj.dp.XjDpHomeActivity;
import com.selvavio.cloud.television.csj.nov.XjNovelHomeActivity;
import com.selvavio.cloud.television.databinding.ActivityBaseBinding;
import com.selvavio.cloud.television.engine.DialogHelper;
import com.selvavio.cloud.television.engine.UmengStatisticsEventEngineKt;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.dialog.LoadingDialogBuild;
import com.selvavio.cloud.television.infra.rxbus.RxBus;
import com.selvavio.cloud.television.infra.utils.ClassUtil;
import com.selvavio.cloud.television.ui.media.collection.VideoCollectionActivity;
import com.selvavio.cloud.television.ui.media.footprint.VideoFootPrintActivity;
import com.selvavio.cloud.television.ui.media.rank.CategoryRankActivity;
import com.selvavio.cloud.television.ui.search.SearchPreActivity;
import com.selvavio.cloud.television.ui.setting.AppSettingActivity;
import com.selvavio.cloud.television.utils.GlideUtil;
import com.selvavio.cloud.television.utils.PhoneNumberUtils;
import com.selvavio.cloud.television.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

/**
 * VM is resolved at runtime by ClassUtil in initViewModel; VB is the binding for the layout id
 * that getContentView returns.
 */
public abstract class BaseXjActivity<VM extends AndroidViewModel, VB extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Runtime simple name of the concrete subclass, so log tags and analytics events name the
     * actual page rather than this base class.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * 当前布局视图
     */
    protected VB bindingView;
    /**
     * 当前页面viewModel
     */
    protected VM viewModel;
    /**
     * 布局基类
     */
    protected ActivityBaseBinding mBaseBinding;
    /**
     * 观察者解绑基类
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * 默认一页的数量
     */
    protected final Integer mPageSize = 18;
    /**
     * 默认主动分页从第一页开始
     */
    protected Integer mCurrentPage = 1;
    /**
     * Created by the first showProgressDialog call and reused afterwards, so the tips given at
     * creation only matter until a later call passes non-empty tips.
     */
    private Dialog loadingDialog;
    /**
     * Inflated from the loading stub inside setContentView; it is visible from the start, which is
     * what the user sees until showContentView or showError runs.
     */
    private View loadingView;
    /**
     * Stays null until the first showError call inflates the error stub.
     */
    private View errorView;
    /**
     * Loading-image frame animation assigned in setContentView; showLoading, showContentView and
     * showError dereference it, so they need setContentView to have run first.
     */
    private AnimationDrawable mAnimationDrawable;
    /**
     * 默认状态浅色解系统UI
     */
    protected boolean isLightMode() {
        // The default false is passed to BarUtils.setStatusBarLightMode in initStatusBar; a
        // subclass returns true to request light mode with dark status bar icons.
        return false;
    }

    /**
     * 是否锁定竖屏
     */
    protected boolean lockOrientationPortrait() {
        // Portrait is locked unless the user model reports isTencent; a subclass may override this
        // hook to choose for itself.
        return !UserModel.getInstance().isTencent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 动态锁定横竖屏
        if (lockOrientationPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        // Each lifecycle callback logs with an hourglass-prefixed tag and sends an ACTIVITY_LIFE
        // event whose single map entry pairs the callback name with TAG.
        Log.d("⌛️" + TAG, TAG + "===> onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        UmengStatisticsEventEngineKt.sendDataEvent("ACTIVITY_LIFE", Map.of("onCreate", TAG));

        // 状态栏默认初始化
        initStatusBar();

        //设置页面布局入口
        setContentView(getContentView());

        //View及数据初始化
        initViewData();

        //初始化默认
        initBaseListener();

        //具体子页面事件
        initListener();

        //初始化RxBus
        initRxBus();

        //初始化请求接口方法
        initRequest();

        // 广告加载权限
        if (UserModel.getInstance().showAD()) {
            // Exactly one of initAd and noAd runs per creation, after initRequest, based on showAD
            // at this moment; later changes to the flag do not re-run them.
            initAd();
        } else {
            noAd();
        }

        // 分发推广
        if (UserModel.getInstance().appConfigReady()) {
            // Runs only when app config is already available; otherwise the channel 1 subscription
            // in initBaseListener calls initDispenseView once a true value is posted.
            initDispenseView();
        }

        // 友盟已初始化时上报应用启动
        if (UMConfigure.isInit) {
            // Reported only when Umeng has been initialised, checked through its public isInit
            // flag.
            PushAgent.getInstance(this).onAppStart();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("⌛️" + TAG, TAG + "===> onStart() called");
        UmengStatisticsEventEngineKt.sendDataEvent("ACTIVITY_LIFE", Map.of("onStart", TAG));

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("⌛️" + TAG, TAG + "===> onRestart() called");
        UmengStatisticsEventEngineKt.sendDataEvent("ACTIVITY_LIFE", Map.of("onRestart", TAG));

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("⌛️" + TAG, TAG + "===> onResume() called");
        UmengStatisticsEventEngineKt.sendDataEvent("ACTIVITY_LIFE", Map.of("onResume", TAG));

        // Redone on every resume, so an avatar or login change made on another page shows in the
        // title bar; logged-out users get the default menu icon.
        if (UserModel.getInstance().isLogin()) {
            String avatar = UserModel.getInstance().getAppUserInfoRespVO().getAvatar();
            GlideUtil.displayAvatar(mBaseBinding.viewTitle.ivMineMenu, avatar);
        } else {
            mBaseBinding.viewTitle.ivMineMenu.setImageResource(R.mipmap.ic_mine_menu2);
        }
        // Set after the title refresh and read by showProgressDialog, which shows nothing while
        // this is false.
        isResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("⌛️" + TAG, TAG + "===> onPause() called");
        UmengStatisticsEventEngineKt.sendDataEvent("ACTIVITY_LIFE", Map.of("onPause", TAG));
        // Cleared so showProgressDialog calls made between pause and the next resume return null
        // instead of showing a dialog.
        isResume = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("⌛️" + TAG, TAG + "===> onStop() called");
        UmengStatisticsEventEngineKt.sendDataEvent("ACTIVITY_LIFE", Map.of("onStop", TAG));

    }

    /**
     * Volatile so a value written on the main thread is visible when isResume() is read from
     * another thread.
     */
    private volatile boolean isResume = false;

    public boolean isResume() {
        return this.isResume;
    }

    /**
     * 设置页面布局入口
     */
    protected abstract int getContentView();

    /**
     * View及数据初始化
     */
    protected abstract void initViewData();

    /**
     * 初始化事件监听
     */
    protected abstract void initListener();

    /**
     * 初始化RxBus
     */
    protected abstract void initRxBus();

    /**
     * 初始化请求 有些页面不需要
     */
    protected abstract void initRequest();

    /**
     * 初始化广告
     */
    protected abstract void initAd();

    /**
     * 无广告
     */
    protected abstract void noAd();

    /**
     * 刷新
     */
    protected abstract void onRefresh();

    /**
     * 状态栏初始化
     */
    private void initStatusBar() {
        // Both the framework and AppCompat action bars are cleared because the base layout
        // supplies its own title bar.
        setActionBar(null);
        setSupportActionBar(null);
        // The status bar is made transparent so the base frame draws beneath it; the light or dark
        // style comes from the isLightMode hook.
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, isLightMode());
    }

    /**
     * 初始化viewModel
     */
    private void initViewModel() {
        // ClassUtil inspects this instance to find the view-model class; when it returns null,
        // viewModel stays null.
        Class clz = ClassUtil.getViewModel(this);
        if (null != clz) {
            // Scoped to this activity through ViewModelProvider, so the same instance comes back
            // when the activity is recreated for a configuration change; the raw Class forces an
            // unchecked cast to VM.
            viewModel = (VM) new ViewModelProvider(this).get(clz);
        }
    }

    /**
     * Returns this for subclass code and callbacks that need the activity typed as Activity.
     */
    protected Activity getActivity(){
        return this;
    }

    /**
     * 基本页面的功能，标题（文字，搜索框等等）
     */
    @Override
    public void setTitle(CharSequence title) {
        // Shows the title frame and puts the text there rather than in the window title; it needs
        // mBaseBinding, so it works only after setContentView.
        mBaseBinding.viewTitle.flPagerTitle.setVisibility(View.VISIBLE);
        mBaseBinding.viewTitle.tvPagerTitle.setText(title);
    }

    public void hideBaseTitle() {
        // Hides the whole search root, so the search click set in initBaseListener can no longer
        // be reached.
        mBaseBinding.viewTitle.llSearchRoot.setVisibility(View.GONE);
    }

    public void hideBaseSearch() {
        // Hides only the search view; the root and its click listener stay active.
        mBaseBinding.viewTitle.llSearchView.setVisibility(View.GONE);
    }

    /**
     * 编辑主题
     */
    public void showEditBannerTitle() {
        // Swaps the search banner for the edit banner and replaces the root's search listener with
        // an empty one, so tapping the title no longer opens search. Call it after
        // initBaseListener, which would otherwise overwrite the empty listener with the search
        // one.
        mBaseBinding.viewTitle.llSearchBanner.setVisibility(View.GONE);
        mBaseBinding.viewTitle.llEditBanner.setVisibility(View.VISIBLE);
        mBaseBinding.viewTitle.llSearchRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void setTitleDark(boolean dark) {
        // The choice is not stored, so a later call simply replaces the background.
        if (dark) {
            mBaseBinding.viewTitle.llSearchRoot.setBackgroundResource(R.drawable.bg_dark_theme_color);
        } else {
            mBaseBinding.viewTitle.llSearchRoot.setBackgroundResource(R.drawable.bg_app_theme_color);
        }
    }

    /**
     * Called from setContentView before any subclass hook; it fills the drawer's user card and
     * registers one debounced click handler per menu entry.
     */
    private void initDrawerMenu() {
        // 用户整体视图刷新
        refreshUserView();

        // 开发测试工具
        mBaseBinding.viewMineMenu.tvCsjTools.setVisibility(View.GONE);
        // These three debug entries are hidden, so their handlers below only fire if something
        // makes the views visible again.
        mBaseBinding.viewMineMenu.tvCloseAd.setVisibility(View.GONE);
        mBaseBinding.viewMineMenu.tvAppAudit.setVisibility(View.GONE);

        // ClickUtils debounced listeners ignore taps that follow a previous one too closely, which
        // keeps a double tap from opening a page twice.
        mBaseBinding.viewMineMenu.tvUserVip.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserModel.startVipRechargeActivity(BaseXjActivity.this, "menu");
            }
        });
        mBaseBinding.viewMineMenu.tvMediaSearch.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                SearchPreActivity.start(BaseXjActivity.this);
            }
        });
        mBaseBinding.viewMineMenu.llUserCard.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Three-way routing: guests go to login, VIP users to settings, and other
                // logged-in users to the recharge page tagged mine-user.
                if (!UserModel.getInstance().isLogin()) {
                    UserModel.startLoginActivity(BaseXjActivity.this);
                } else {
                    if (UserModel.getInstance().isVip()) {
                        UserModel.startActivity(BaseXjActivity.this, AppSettingActivity.class);
                    } else {
                        UserModel.startVipRechargeActivity(BaseXjActivity.this, "mine-user");
                    }
                }
            }
        });
        mBaseBinding.viewMineMenu.ivAppSetting.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserModel.startActivity(BaseXjActivity.this, AppSettingActivity.class);
            }
        });
        mBaseBinding.viewMineMenu.tvUserVip2.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserModel.startVipRechargeActivity(BaseXjActivity.this, "menu-vip2");
            }
        });
        mBaseBinding.viewMineMenu.tvCustomerVip.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Only VIP users get the feedback dialog from this entry, and others are sent to
                // recharge; tvUserFeedback below opens the same dialog for everyone.
                if (UserModel.getInstance().isVip()) {
                    DialogHelper.showFeedbackDialog(BaseXjActivity.this, "意见反馈", null, null);
                } else {
                    UserModel.startVipRechargeActivity(BaseXjActivity.this, "menu-customer");
                }
            }
        });
        mBaseBinding.viewMineMenu.tvMediaCollect.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Collection and history both need a login; a guest is sent to the login page
                // instead.
                if (UserModel.getInstance().isLogin()) {
                    UserModel.startActivity(BaseXjActivity.this, VideoCollectionActivity.class);
                } else {
                    UserModel.startLoginActivity(BaseXjActivity.this);
                }
            }
        });
        mBaseBinding.viewMineMenu.tvMediaHistory.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (UserModel.getInstance().isLogin()) {
                    UserModel.startActivity(BaseXjActivity.this, VideoFootPrintActivity.class);
                } else {
                    UserModel.startLoginActivity(BaseXjActivity.this);
                }
            }
        });
        mBaseBinding.viewMineMenu.tvCategoryRank.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserModel.startActivity(BaseXjActivity.this, CategoryRankActivity.class);
            }
        });
        mBaseBinding.viewMineMenu.tvCsjNovel.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The novel home is opened through its own start helper, while the video home
                // below goes through UserModel.startActivity.
                XjNovelHomeActivity.start(BaseXjActivity.this);
            }
        });
        mBaseBinding.viewMineMenu.tvCsjDp.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserModel.startActivity(BaseXjActivity.this, XjDpHomeActivity.class);
            }
        });

        mBaseBinding.viewMineMenu.tvUserFeedback.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                DialogHelper.showFeedbackDialog(BaseXjActivity.this, "意见反馈", null, null);
            }
        });
        mBaseBinding.viewMineMenu.tvAppSetting.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserModel.startActivity(BaseXjActivity.this, AppSettingActivity.class);
            }
        });

        mBaseBinding.viewMineMenu.tvCsjTools.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
            }
        });

        mBaseBinding.viewMineMenu.tvCloseAd.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Writes the inverse of the current ad flag to the local override, then reads
                // showAD again so the toast reports the value now in effect. The current page
                // keeps its ad state, since onCreate reads the flag only once.
                UserModel user = UserModel.getInstance();
                user.setsLocalAd(!user.showAD());
                ToastUtils.showToastSuccess("当前广告状态：" + user.showAD());
            }
        });

        mBaseBinding.viewMineMenu.tvAppAudit.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                UserModel user = UserModel.getInstance();
                // Same toggle pattern for the audit flag; the menu entries that depend on auditApp
                // are not re-evaluated here.
                user.setsLocalAudit(!user.auditApp());
                ToastUtils.showToastSuccess("当前审核状态：" + user.auditApp());
            }
        });

        // 打开/关闭侧边菜单
        addSubscription(RxBus.getDefault().toObservable(4, Boolean.class)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // showMineMenu opens the drawer only for true, so a false value posted on
                        // channel 4 closes it; the disposable joins the composite and is cleared
                        // in onDestroy.
                        showMineMenu(aBoolean);
                    }
                }));
    }

    public void showMineMenu(Boolean open) {
        // Boolean.TRUE.equals treats null like false, so a null argument closes the drawer instead
        // of failing on unboxing.
        if (Boolean.TRUE.equals(open)) {
            // 强制系统不识别RTL框架
            mBaseBinding.dlMineMenu.openDrawer(Gravity.LEFT);
        } else {
            mBaseBinding.dlMineMenu.close();
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The shared frame and the subclass layout are inflated separately with no parent.
        // Inflating without a parent drops the root's XML layout params, so the subclass root gets
        // MATCH_PARENT RelativeLayout params before it goes into the container.
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);
        bindingView = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResID, null, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(layoutParams);
        // Subclass content lives only in this container; the title bar, drawer and stubs stay in
        // the base frame around it.
        RelativeLayout container = mBaseBinding.getRoot().findViewById(R.id.container);
        container.addView(bindingView.getRoot());
        // Once the base root is the window content, findViewById can reach the stubs, which the
        // next lines rely on.
        getWindow().setContentView(mBaseBinding.getRoot());

        ViewStub loadingViewStub = findViewById(R.id.vs_loading);
        // Inflating the stub replaces it with the visible loading layout, and the animation starts
        // so the page opens in the loading state.
        loadingView = loadingViewStub.inflate();
        ImageView imageView = loadingView.findViewById(R.id.img_progress);
        mAnimationDrawable = (AnimationDrawable) imageView.getDrawable();
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        // Subclass content stays hidden until showContentView; a page that never calls it keeps
        // showing the loading view.
        bindingView.getRoot().setVisibility(View.GONE);
        // Drawer wiring and the view-model lookup happen here, so both are ready before onCreate
        // calls initViewData.
        initDrawerMenu();
        //初始化ViewModel
        initViewModel();
    }

    /**
     * An override that skips super loses the back and menu buttons, the search click and the
     * channel 1 and 8 subscriptions.
     */
    protected void initBaseListener() {
        mBaseBinding.viewTitle.ivActivityBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Going through the OnBackPressedDispatcher lets registered back callbacks handle
                // the press before the default behaviour.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        mBaseBinding.viewTitle.flMineMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMineMenu(true);
            }
        });
        mBaseBinding.viewTitle.llSearchRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchPreActivity.start(BaseXjActivity.this);
            }
        });

        // 应用配置就绪后刷新菜单
        addSubscription(RxBus.getDefault().toObservable(1, Boolean.class)
                .subscribe(aBoolean -> {
                    // Only true refreshes the menu. Each label is the config's recommended
                    // category name plus a fixed suffix: a name "X" gives "X小说" and "X视频". The
                    // three VIP entries follow showRechargeVip, and the novel and video entries
                    // are hidden while auditApp is true.
                    if (Boolean.TRUE.equals(aBoolean)) {
                        mBaseBinding.viewMineMenu.tvCsjNovel.setText(
                                UserModel.getInstance().getAppConfigRespVO().getRecommendCategoryName()
                                + "小说");
                        mBaseBinding.viewMineMenu.tvCsjDp.setText(
                                UserModel.getInstance().getAppConfigRespVO().getRecommendCategoryName()
                                        + "视频");
                        mBaseBinding.viewMineMenu.tvUserVip.setVisibility(
                                UserModel.getInstance().showRechargeVip() ? View.VISIBLE : View.GONE);
                        mBaseBinding.viewMineMenu.tvUserVip2.setVisibility(
                                UserModel.getInstance().showRechargeVip() ? View.VISIBLE : View.GONE);
                        mBaseBinding.viewMineMenu.tvCustomerVip.setVisibility(
                                UserModel.getInstance().showRechargeVip() ? View.VISIBLE : View.GONE);
                        mBaseBinding.viewMineMenu.tvCsjNovel.setVisibility(
                                UserModel.getInstance().auditApp() ? View.GONE : View.VISIBLE);
                        mBaseBinding.viewMineMenu.tvCsjDp.setVisibility(
                                UserModel.getInstance().auditApp() ? View.GONE : View.VISIBLE);
                        // The dispense bar is re-evaluated too, because it depends on the same
                        // config and audit state.
                        initDispenseView();
                    }
                }));

        // 用户信息更新
        addSubscription(RxBus.getDefault().toObservable(8, Boolean.class)
                .subscribe(aBoolean -> refreshUserView()));
    }

    /**
     * Called once from initDrawerMenu and again for any value posted on channel 8, whatever the
     * Boolean is.
     */
    private void refreshUserView() {
        if (UserModel.getInstance().isLogin()) {
            AppUserInfoRespVO userInfo = UserModel.getInstance().getAppUserInfoRespVO();
            // When the user is logged in but there is no user info, the drawer and title are left
            // as they were.
            if (Objects.nonNull(userInfo)) {
                GlideUtil.displayAvatar(mBaseBinding.viewTitle.ivMineMenu, userInfo.getAvatar());
                GlideUtil.displayAvatar(mBaseBinding.viewMineMenu.ivUserHeader, userInfo.getAvatar());
                mBaseBinding.viewMineMenu.tvUserName.setText(userInfo.getNickname());
                String mobile = userInfo.getMobile();
                // The second line has a fixed precedence: the invite code when showInvite is true,
                // then "unbound" for a blank mobile, then masking. For example "12345678901" has
                // length 11 and goes through maskPhoneNumber(mobile, 3, 4), while a 13-character
                // number is shown unmasked in parentheses.
                if (UserModel.getInstance().showInvite()) {
                    mBaseBinding.viewMineMenu.tvUserMobile.setText("邀请码：" + userInfo.getInviteCode());
                } else if (StringUtils.isBlank(mobile)) {
                    mBaseBinding.viewMineMenu.tvUserMobile.setText("未绑定手机号");
                } else if (StringUtils.length(mobile) == 11) {
                    mBaseBinding.viewMineMenu.tvUserMobile.setText("(" + PhoneNumberUtils.maskPhoneNumber(mobile, 3, 4) + ")");
                } else {
                    mBaseBinding.viewMineMenu.tvUserMobile.setText("(" + mobile + ")");
                }
            }
        } else {
            // The logged-out branch resets both avatars and the name prompt and clears the second
            // line, so a refresh after logout shows no earlier user data.
            mBaseBinding.viewTitle.ivMineMenu.setImageResource(R.mipmap.ic_mine_menu2);
            mBaseBinding.viewMineMenu.ivUserHeader.setImageResource(R.mipmap.ic_launcher);
            mBaseBinding.viewMineMenu.tvUserName.setText("登录/注册 >");
            mBaseBinding.viewMineMenu.tvUserMobile.setText("");
        }
    }

    private void initDispenseView() {
        // Hides the bar when the view is absent, during audit, when dispense is off, or when the
        // content is blank. Short-circuit evaluation means getAppConfigRespVO is read only after
        // the first three checks pass.
        if (mBaseBinding.viewTitle.llAppDispense == null
                || UserModel.getInstance().auditApp()
                || !UserModel.getInstance().showDispense()
                || StringUtils.isBlank(UserModel.getInstance().getAppConfigRespVO().getDispenseAppContent())) {
            if (mBaseBinding.viewTitle.llAppDispense != null) {
                mBaseBinding.viewTitle.llAppDispense.setVisibility(View.GONE);
            }
            return;
        }

        String content = UserModel.getInstance().getAppConfigRespVO().getDispenseAppContent();
        mBaseBinding.viewTitle.tvDispenseContent.setText(content);
        mBaseBinding.viewTitle.tvDispenseContent.requestFocus();
        mBaseBinding.viewTitle.llAppDispense.setVisibility(View.VISIBLE);
        mBaseBinding.viewTitle.tvDispenseConfirm.setText("收藏");
        // Setting the listener on each call replaces the previous one, so repeated calls do not
        // stack handlers.
        mBaseBinding.viewTitle.llAppDispense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showAppDispenseDialog();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 检查字体大小是否改变，如果改变则重置为系统默认值
        if (newConfig.fontScale != 1) {
            getResources();
        }
    }

    @Override
    public Resources getResources() {
        // 获取系统默认的 Resources 对象
        Resources resources = super.getResources();

        // 创建默认的 Configuration 对象
        Configuration configuration = new Configuration();
        // setToDefaults sets fontScale to 1, so every getResources call pins text to the unscaled
        // size and ignores a system scale such as 1.3. The update runs on every call, including
        // each getResColor.
        configuration.setToDefaults();

        // 强制将字体大小设置为系统默认值
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return resources;
    }

    /**
     * Tries the activity resources, then ContextCompat on the app context, then the app context's
     * resources. It returns Color.TRANSPARENT only when all three throw, for example for an id
     * that does not exist.
     */
    public int getResColor(int id){
        try{
            return getResources().getColor(id);
        }catch (Exception ignored){
        }
        try{
            return ContextCompat.getColor(UserModel.getInstance().getAppContext(), id);
        }catch (Exception ignored){
        }
        try{
            return UserModel.getInstance().getAppContext().getResources().getColor(id);
        }catch ( Exception ignored){
        }
        return Color.TRANSPARENT;
    }

    /**
     * Loading state: the loading view and animation are on, and content and error are hidden. Each
     * step checks the current state first, so repeated calls change nothing.
     */
    protected void showLoading() {
        if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Content state, the reverse of showLoading; the animation is stopped so it does not keep
     * running behind hidden views.
     */
    protected void showContentView() {
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (bindingView.getRoot().getVisibility() != View.VISIBLE) {
            bindingView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    protected void showError() {
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        // The error layout is inflated on first use, and inflation already makes it visible; only
        // later calls set VISIBLE explicitly.
        if (errorView == null) {
            ViewStub errorViewStub = findViewById(R.id.vs_error_refresh);
            errorView = errorViewStub.inflate();
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap returns to the loading state and then asks the subclass to reload
                    // through onRefresh.
                    showLoading();
                    onRefresh();
                }
            });
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 管理RxJava，主要针对RxJava 防止内存泄漏
     *
     * @param disposable
     */
    public void addSubscription(Disposable disposable) {
        // The composite is created on first use and shared by every subscription. After
        // removeDisposable has disposed it, RxJava disposes anything added at once.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("⌛️" + TAG, TAG + "===> onDestroy() called");
        UmengStatisticsEventEngineKt.sendDataEvent("ACTIVITY_LIFE", Map.of("onDestroy", TAG));
        isResume = false;
        // Dismissed first so a loading dialog that is still showing does not outlive the activity.
        dismissProgressDialog();

        // clear disposes the current subscriptions but leaves the composite usable, unlike the
        // dispose in removeDisposable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();//清除所有订阅
        }
    }

    public void removeDisposable() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    protected Dialog showProgressDialog(String tips) {
        // Returns null when the activity is finishing or destroyed, or when it is not resumed, so
        // callers must handle a null dialog.
        if(!ActivityUtils.isActivityAlive(this)){
            return null;
        }
        if(!isResume()){
            return null;
        }
        // Built once and reused afterwards; a null result from the builder also makes this method
        // return null.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogBuild.createLoadingDialog(this, tips);
        }
        if (loadingDialog == null) {
            return null;
        }
        // Dismissing first stops any running animation so the start below restarts it. Non-empty
        // tips then replace the text, while null or empty tips keep the text already shown.
        dismissProgressDialog();
        TextView textView = loadingDialog.findViewById(R.id.text_tip);
        if (textView != null && !TextUtils.isEmpty(tips)) {
            textView.setText(tips);
        }
        // Expects the dialog layout to contain an img_progress ImageView whose drawable is an
        // AnimationDrawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) loadingDialog.findViewById(R.id.img_progress)).getDrawable();
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
        loadingDialog.show();
        return loadingDialog;
    }

    protected void dismissProgressDialog() {
        // Every exception during dismissal is swallowed, so calls from onDestroy and
        // showProgressDialog never propagate one.
        try {
            if (loadingDialog != null) {
                AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) loadingDialog.findViewById(R.id.img_progress)).getDrawable();
                if (animationDrawable != null && animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }
}

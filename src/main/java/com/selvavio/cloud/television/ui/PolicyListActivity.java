/*
 * Shows the list of policy documents behind a close button. Each entry opens PolicyWebViewActivity
 * with a display title and a document key, and the membership agreement entry appears only when
 * VIP recharge is turned on.
 */
package com.selvavio.cloud.television.ui;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.databinding.ActivityPolicyListBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;

public class PolicyListActivity extends BaseXjActivity<NoViewModel, ActivityPolicyListBinding> {

    @Override
    protected void noAd() {

    }

    @Override
    protected void initAd() {

    }

    @Override
    protected void initViewData() {
        // The base title bar is hidden because this layout has its own close button, and content
        // shows at once because nothing needs loading.
        hideBaseTitle();
        showContentView();
        bindingView.tvPolicyVip.setVisibility(UserModel.getInstance().showRechargeVip() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initRxBus() {

    }

    @Override
    protected void initRequest() {
        // Listeners are attached here rather than in initListener. Debouncing drops rapid repeat
        // taps, so one tap opens one screen.
        bindingView.flActivityClose.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });
        bindingView.tvPolicyPrivacy.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                PolicyWebViewActivity.start(PolicyListActivity.this, "隐私协议", "privacy");
            }
        });
        bindingView.tvPolicyUser.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                PolicyWebViewActivity.start(PolicyListActivity.this, "用户协议", "user");
            }
        });
        // This listener is set even when the entry is hidden; a view set to GONE gets no taps.
        bindingView.tvPolicyVip.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                PolicyWebViewActivity.start(PolicyListActivity.this, "会员协议", "vip");
            }
        });
    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_policy_list;
    }

}

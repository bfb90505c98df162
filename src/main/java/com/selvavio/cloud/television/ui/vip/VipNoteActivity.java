/*
 * Shows the member-notice screen. On view setup it reads the other-config object cached in
 * UserModel and, when its note text is non-blank, renders that note as HTML into the note
 * TextView; otherwise the layout's own text stays. Two debounced listeners open the feedback
 * dialog and the membership-policy web page. The other base-class hooks are left empty, so this
 * screen makes no requests and has no refresh or ad behaviour.
 */
package com.selvavio.cloud.television.ui.vip;

import android.text.Html;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.config.AppOtherConfigRespVO;
import com.selvavio.cloud.television.databinding.ActivityVipNoteBinding;
import com.selvavio.cloud.television.engine.DialogHelper;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.base.NoViewModel;
import com.selvavio.cloud.television.ui.PolicyWebViewActivity;

import org.apache.commons.lang.StringUtils;

/**
 * 会员须知
 */
public class VipNoteActivity extends BaseXjActivity<NoViewModel, ActivityVipNoteBinding> {
    @Override
    protected int getContentView() {
        return R.layout.activity_vip_note;
    }

    @Override
    protected void initRxBus() {

    }

    @Override
    protected void initViewData() {
        setTitle("会员须知");
        showContentView();
        AppOtherConfigRespVO otherConfigRespVO = UserModel.getInstance().getOtherConfigRespVO();
        // A null config or a note that is null, empty or only whitespace leaves the TextView
        // untouched, because isNotBlank rejects all three.
        if (otherConfigRespVO != null && StringUtils.isNotBlank(otherConfigRespVO.getVipNote())) {
            // FROM_HTML_MODE_COMPACT separates block elements with a single line break instead of
            // the legacy double break.
            bindingView.tvVipNote.setText(Html.fromHtml(otherConfigRespVO.getVipNote(), Html.FROM_HTML_MODE_COMPACT));
        }
    }

    @Override
    protected void initListener() {
        // The debouncing listener drops rapid repeat taps, so a double tap opens one feedback
        // dialog rather than two.
        bindingView.tvVipFeedback.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                DialogHelper.showFeedbackDialog(VipNoteActivity.this, "意见反馈", null, null);
            }
        });
        bindingView.tvPolicyVip.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                PolicyWebViewActivity.start(VipNoteActivity.this, "会员协议", "vip");
            }
        });
    }

    @Override
    protected void initAd() {

    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void noAd() {

    }

    @Override
    protected void initRequest() {

    }
}

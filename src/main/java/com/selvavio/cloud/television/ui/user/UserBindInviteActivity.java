/*
 * Lets a logged-in user type an invite code, look up the matching users, pick one and bind to that
 * user. While typing, a code of 3 to 11 characters starts a lookup through the view model; its
 * reply fills the list and preselects the first user. The field mSelectUser is the state
 * everything shares: it drives the avatar panel, the button label and what the button does. With
 * no selection, the button runs a lookup; with one, it binds to that user's id, and a success
 * reloads the profile before the settings page opens. A looping background video is started at
 * setup, and the lifecycle callbacks pass pause, restart and release on to it.
 */
package com.selvavio.cloud.television.ui.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.adapter.user.QueryInviteUserAdapter;
import com.selvavio.cloud.television.bean.user.AppUserInfoRespVO;
import com.selvavio.cloud.television.databinding.ActivityBindInviteBinding;
import com.selvavio.cloud.television.engine.LoginAnimHelper;
import com.selvavio.cloud.television.engine.UmengStatisticsEventEngineKt;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.base.BaseXjActivity;
import com.selvavio.cloud.television.infra.engine.ListUtils;
import com.selvavio.cloud.television.utils.GlideUtil;
import com.selvavio.cloud.television.utils.ToastUtils;
import com.selvavio.cloud.television.view.MyTextWatch;
import com.selvavio.cloud.television.viewmodel.login.UserInviteViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

public class UserBindInviteActivity extends BaseXjActivity<UserInviteViewModel, ActivityBindInviteBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, UserBindInviteActivity.class);
        context.startActivity(starter);
    }
    private QueryInviteUserAdapter mQueryInviteUserAdapter;
    /**
     * The user the bind button will act on, set by list clicks and by queryInviteCode and cleared
     * by clearInviteUI; null puts the button in look-up mode.
     */
    private AppUserInfoRespVO mSelectUser;
    private LoginAnimHelper mLoginAnimHelper;

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_invite;
    }

    @Override
    protected void initViewData() {
        hideBaseTitle();
        showContentView();
        // Sent before the login check, so the open event is reported even for a user who is not
        // logged in.
        UmengStatisticsEventEngineKt.sendDataEvent("APP_SHARE", Map.of("invite","launcher-bind"));
        // The login screen is opened on top, but this page still builds its views underneath it.
        if (!UserModel.getInstance().isLogin()) {
            UserModel.startLoginActivity(this);
        }
        // Creates mQueryInviteUserAdapter, which initListener dereferences when it attaches the
        // click listener, so the adapter has to exist before that runs.
        initInviteUserAdapter();
        loadingVideoBackground();
    }

    private void initInviteUserAdapter() {
        String inviteStr = "邀请您加入" + UserModel.getInstance().getAppName();
        // Spreads the hint out one character apart, e.g. "AB" becomes "A B".
        bindingView.tvInviteHint.setText(addSpaceBetweenChars(inviteStr));

        mQueryInviteUserAdapter = new QueryInviteUserAdapter(new ArrayList<>());
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        bindingView.rvInviteUser.setLayoutManager(llm);
        bindingView.rvInviteUser.setAdapter(mQueryInviteUserAdapter);
    }

    private void loadingVideoBackground() {
        mLoginAnimHelper = new LoginAnimHelper();
        mLoginAnimHelper.start(bindingView.videoLoginBackground, true);
    }

    @Override
    protected void initRxBus() {

    }

    @Override
    protected void initListener() {

        bindingView.etInviteCode.addTextChangedListener(new MyTextWatch() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (TextUtils.isEmpty(charSequence)) {
                    clearInviteUI();
                    return;
                }
                // A code outside 3 to 11 characters clears the list and the selection, so an old
                // match is never left selected for a changed code; e.g. 2 characters clears, 3
                // queries.
                if (charSequence.length() < 3 || charSequence.length() > 11) {
                    clearInviteUI();
                    return;
                }
                // A reply for a code that is no longer in the box is dropped.
                String code = charSequence.toString();
                // Every keystroke in range starts its own lookup with the flag false, while the
                // button passes true.
                viewModel.queryInviteCode(code, false).observe(UserBindInviteActivity.this, users -> {
                    if (code.equals(bindingView.etInviteCode.getText().toString())) {
                        queryInviteCode(users);
                    }
                });
            }
        });
        // Keeps a single selection: every flag is reset before the clicked row is set, and
        // notifyDataSetChanged redraws all rows so the old highlight disappears.
        mQueryInviteUserAdapter.setItemClickListener((item, position) -> {

            List<AppUserInfoRespVO> allList = mQueryInviteUserAdapter.getData();
            if (ListUtils.isEmpty(allList)) {
                return;
            }
            for (AppUserInfoRespVO appUserInfoRespVO : allList) {
                appUserInfoRespVO.setSelected(false);
            }
            item.setSelected(true);
            mQueryInviteUserAdapter.notifyDataSetChanged();
            mSelectUser = item;
            refreshSelectUserView();
        });

        bindingView.flBindUser.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                String inviteCode = bindingView.etInviteCode.getText().toString();
                // A code of only spaces counts as blank and is refused.
                if (StringUtils.isBlank(inviteCode)) {
                    ToastUtils.showToastError("请输入邀请码");
                    return;
                }
                // With nothing selected, the press runs a lookup with the flag true. Only a
                // non-empty reply fills the list, so an empty reply leaves the screen as it was,
                // unlike the typing path. A second press then binds.
                if (Objects.isNull(mSelectUser)) {
                    viewModel.queryInviteCode(inviteCode, true).observe(UserBindInviteActivity.this, new Observer<List<AppUserInfoRespVO>>() {
                        @Override
                        public void onChanged(List<AppUserInfoRespVO> users) {
                            if (ListUtils.isNotEmpty(users)) {
                                queryInviteCode(users);
                            }
                        }
                    });
                } else {
                    if (Objects.isNull(mSelectUser)) {
                        ToastUtils.showToastError("请先选择用户");
                        return;
                    }
                    // Binds by the selected user's id, not by the typed code.
                    viewModel.bindInviteCode(mSelectUser.getId()).observe(UserBindInviteActivity.this, userBindResp -> bindResult(userBindResp));
                }
            }
        });
    }

    /**
     * Boolean.TRUE.equals treats both null and false as failure.
     */
    private void bindResult(Boolean isBound) {
        if (Boolean.TRUE.equals(isBound)) {
            ToastUtils.showToastSuccess("绑定'" + mSelectUser.getNickname() + "'成功！");
            UmengStatisticsEventEngineKt.sendDataEvent("APP_SHARE", Map.of("bind",mSelectUser.getNickname() + " - " + mSelectUser.getId()));
            // The settings page opens and this page finishes only after the profile reload calls
            // back.
            UserModel.getInstance().requestUserInfo(() -> {
                UserSettingActivity.start(UserBindInviteActivity.this, true);
                finish();
            });
        } else {
            ToastUtils.showToastError("绑定失败，请重试！");
            // After a failure the selection is cleared and the button returns to look-up mode, so
            // the user has to query again.
            clearInviteUI();
        }
    }

    /**
     * Puts the screen back to its starting state: empty list, hidden user panel, no selection and
     * the default button label.
     */
    private void clearInviteUI() {
        mQueryInviteUserAdapter.clear();
        mQueryInviteUserAdapter.notifyDataSetChanged();
        bindingView.llSelectUser.setVisibility(View.INVISIBLE);
        mSelectUser = null;

        bindingView.tvBindUser.setText("下一步");
    }

    @Override
    protected void initRequest() {

    }

    @Override
    protected void onRefresh() {

    }

    @Override
    protected void initAd() {

    }

    @Override
    protected void noAd() {

    }

    public void onClosePage(View view) {
        finish();
    }

    /**
     * Preselects the first result. With a reply of [A, B], A gets the selected flag and becomes
     * mSelectUser, and the button shows A's nickname. A null or empty reply clears the screen
     * instead.
     */
    private void queryInviteCode(List<AppUserInfoRespVO> users) {
        if (ListUtils.isEmpty(users)) {
            clearInviteUI();
            return;
        }
        AppUserInfoRespVO selectUser = users.get(0);
        // The flag is set before setNewData so the row is drawn highlighted on its first draw.
        selectUser.setSelected(true);
        mQueryInviteUserAdapter.setNewData(users);
        mSelectUser = selectUser;
        refreshSelectUserView();
    }

    /**
     * With no selection it returns without hiding anything; hiding the panel is left to
     * clearInviteUI.
     */
    private void refreshSelectUserView() {
        if (Objects.isNull(mSelectUser)) {
            return;
        }
        String avatar = mSelectUser.getAvatar();
        // A blank avatar URL falls back to the launcher icon.
        if (StringUtils.isNotBlank(avatar)) {
            GlideUtil.displayImage(bindingView.ivUserAvatar, avatar);
        }else {
            GlideUtil.displayImage(bindingView.ivUserAvatar, R.mipmap.ic_launcher);
        }
        bindingView.tvUserNickname.setText(mSelectUser.getNickname());
        bindingView.llSelectUser.setVisibility(View.VISIBLE);

        bindingView.tvBindUser.setText("绑定用户（" + mSelectUser.getNickname() + "）");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mLoginAnimHelper.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLoginAnimHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-checked because the helper only exists once loadingVideoBackground has run.
        if (Objects.nonNull(mLoginAnimHelper)) {
            mLoginAnimHelper.releaseMediaPlayer();
        }
    }

    /**
     * A null input gives null and an empty input gives an empty string. Otherwise n characters
     * plus n-1 spaces fill the 2n-1 capacity exactly, e.g. "abc" becomes "a b c", length 5.
     */
    public String addSpaceBetweenChars(String inputString) {
        if (inputString == null) {
            return null;
        }
        if (inputString.isEmpty()) {
            return "";
        }
        // 创建一个字符串构建器，并预分配适当的空间
        StringBuilder sb = new StringBuilder(inputString.length() * 2 - 1);
        for (int i = 0; i < inputString.length(); i++) {
            sb.append(inputString.charAt(i));
            // 如果不是最后一个字符，则添加空格
            if (i < inputString.length() - 1) {
                sb.append(' ');
            }
        }
        // 返回构建的字符串
        return sb.toString();
    }
}

/*
 * Shows invited users from AppUserInfoRespVO with the same bind steps as BindInviteUserAdapter but
 * its own row layout; no tap handler is set.
 */
package com.selvavio.cloud.television.adapter.user;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.user.AppUserInfoRespVO;
import com.selvavio.cloud.television.databinding.ItemInviteUserBinding;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.utils.GlideUtil;

import java.util.List;

public class QueryInviteUserAdapter extends BaseBindingAdapter<AppUserInfoRespVO, ItemInviteUserBinding> {
    public QueryInviteUserAdapter(List<AppUserInfoRespVO> data) {
        super(R.layout.item_invite_user, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, AppUserInfoRespVO item, ItemInviteUserBinding binding, int position) {
        binding.setBean(item);
        // Applies pending bindings immediately so reused rows don't keep the previous user's text
        // for a frame.
        binding.executePendingBindings();
        // Avatar uses displayAvatar, not displayImage.
        GlideUtil.displayAvatar(binding.ivUserAvatar, item.getAvatar());
    }
}

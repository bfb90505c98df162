/*
 * Binds goods search hits into horizontal cards: image, keyword-highlighted name and price from
 * each AppTkGoodsRespVO; a tap asks UserModel for the goods link using the goods sign and name.
 */
package com.selvavio.cloud.television.adapter.media;

import androidx.fragment.app.Fragment;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.AppTkGoodsRespVO;
import com.selvavio.cloud.television.databinding.ItemTkGoodsBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.utils.GlideUtil;

import java.util.List;

/** Goods in a row: image, name and price. A tap opens the goods through its link. */
public class TkGoodsResultAdapter extends BaseBindingAdapter<AppTkGoodsRespVO, ItemTkGoodsBinding> {
    public volatile String mKeyword;

    public TkGoodsResultAdapter(Fragment fragment, List<AppTkGoodsRespVO> data) {
        super(R.layout.item_tk_goods, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, AppTkGoodsRespVO item, ItemTkGoodsBinding binding, int position) {
        GlideUtil.displayImage(binding.ivGoodsImage, item.getGoodsThumbnailUrl());
        binding.tvGoodsName.setText(VideoHintAdapter.light(item.getGoodsName(), mKeyword));
        // The price is concatenated as returned, e.g. 9.9 gives "¥9.9"; no rounding or formatting
        // happens here.
        binding.tvGoodsPrice.setText("¥" + item.getMinGroupPrice());
        // Rebound on every bind so a recycled row requests the link for the goods it now shows.
        binding.getRoot().setOnClickListener(v -> UserModel.getInstance().getTkPddLink(item.getGoodsSign(), item.getGoodsName()));
    }
}

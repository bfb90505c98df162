/*
 * Binds goods search hits as full-width rows, like TkGoodsResultAdapter plus a sales tip after the
 * price; taps ask UserModel for the goods link from the sign and name.
 */
package com.selvavio.cloud.television.adapter.media;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.media.AppTkGoodsRespVO;
import com.selvavio.cloud.television.databinding.ItemSingleGoodsBinding;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.utils.GlideUtil;

import java.util.List;

/** Goods rows: image, name, price and sales. A tap opens the goods through its link. */
public class TkGoodsResultCardAdapter extends BaseBindingAdapter<AppTkGoodsRespVO, ItemSingleGoodsBinding> {
    /**
     * Read during bindView; rows already on screen keep their old highlight until they are bound
     * again.
     */
    public volatile String mKeyword;

    public TkGoodsResultCardAdapter(List<AppTkGoodsRespVO> data) {
        super(R.layout.item_single_goods, data);
    }

    @Override
    protected void bindView(BaseBindingHolder holder, AppTkGoodsRespVO item, ItemSingleGoodsBinding binding, int position) {
        GlideUtil.displayImage(binding.ivGoodsImage, item.getGoodsThumbnailUrl());
        binding.tvGoodsName.setText(VideoHintAdapter.light(item.getGoodsName(), mKeyword));
        // Price and sales tip separated by two spaces, e.g. price 9.9 and tip "X" give "¥9.9  X".
        binding.tvGoodsPrice.setText("¥" + item.getMinGroupPrice() + "  " + item.getSalesTip());
        binding.getRoot().setOnClickListener(v -> UserModel.getInstance().getTkPddLink(item.getGoodsSign(), item.getGoodsName()));
    }
}

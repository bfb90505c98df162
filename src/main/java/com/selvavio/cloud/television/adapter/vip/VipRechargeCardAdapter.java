/*
 * Binds VIP product cards and tags the first two positions. The selected card gets a 1.05 scale, a
 * running frame animation on its background and brighter colors, while other cards shrink back and
 * stop animating. The price view gets the full price and, when a coupon applies, the discounted
 * price from getCouponPrice. Adapter-wide state is set through setters (price animation, coupon,
 * coupon switch and last animated position) and is read on each bind, so changes show once rows
 * are rebound.
 */
package com.selvavio.cloud.television.adapter.vip;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.bean.vip.AppCouponRespVO;
import com.selvavio.cloud.television.bean.vip.AppProductSpuRespVO;
import com.selvavio.cloud.television.databinding.ItemVipCradBinding;
import com.selvavio.cloud.television.infra.adapter.BaseBindingAdapter;
import com.selvavio.cloud.television.infra.adapter.BaseBindingHolder;
import com.selvavio.cloud.television.infra.engine.ListUtils;
import com.selvavio.cloud.television.utils.MoneyUtils;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

public class VipRechargeCardAdapter extends BaseBindingAdapter<AppProductSpuRespVO, ItemVipCradBinding> {
    public VipRechargeCardAdapter(List<AppProductSpuRespVO> data) {
        super(R.layout.item_vip_crad, data);
    }

    /**
     * When true the price view runs for 1200 ms; when false, for 0 ms.
     */
    private boolean sPriceAnim = true;

    public void setPriceAnim(boolean sPriceAnim) {
        this.sPriceAnim = sPriceAnim;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, AppProductSpuRespVO item, ItemVipCradBinding binding, int position) {
        binding.setAdapter(this);
        binding.setBean(item);
        binding.executePendingBindings();
        // Tags follow the position, not the item, so reordering the list moves them to other
        // products.
        if (position == 0) {
            binding.tvRecommendTag.setVisibility(View.VISIBLE);
            binding.tvRecommendTag.setText("限时特惠");
            binding.tvRecommendTag.setBackgroundResource(R.drawable.bg_vip_coupon_tag_hot);
        } else if (position == 1) {
            binding.tvRecommendTag.setVisibility(View.VISIBLE);
            binding.tvRecommendTag.setText("超值");
            binding.tvRecommendTag.setBackgroundResource(R.drawable.bg_vip_coupon_tag);
        } else {
            // Hiding the tag matters for recycled rows that last showed one.
            binding.tvRecommendTag.setVisibility(View.GONE);
        }
        // setFlags replaces the paint flags with only strike-through and anti-aliasing for the
        // original price.
        binding.tvVipOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        updateCardSelection(binding, item.issSelect(), position);
        binding.tvVipPrice.setDuration(sPriceAnim ? 1200 : 0);
        String fullPriceString = MoneyUtils.fenToYuanStr(item.getPrice());
        // Prices are in fen; a 3000 fen item with a 500 fen coupon gets 2500 fen as its new price.
        String priceString = MoneyUtils.fenToYuanStr(item.getPrice() - getCouponPrice(item));

        if (getCouponPrice(item) != 0) {
            binding.tvVipPrice.setNumberString(fullPriceString, priceString);
        } else {
            binding.tvVipPrice.setNumberString("0", fullPriceString);
        }
    }

    /**
     * -1 means no card has played the grow animation yet; resetSelectionPosition returns to it so
     * the selected card animates again on its next bind.
     */
    private int lastSelectedPosition = -1;

    private void updateCardSelection(ItemVipCradBinding binding, boolean isSelected, int pos) {
        View cardContainer = binding.flCardContainer;
        // Setting the selected state first lets a StateListDrawable background switch to its
        // selected drawable before startFrameAnimation reads getCurrent().
        cardContainer.setSelected(isSelected);
        if (isSelected) {
            // 只有位置改变时才重新触发缩放动画
            if (lastSelectedPosition != pos) {
                playSelectionAnimation(cardContainer, true);
                lastSelectedPosition = pos;
            } else {
                // A recycled view of the selected card takes the grown scale directly.
                cardContainer.setScaleX(1.05f);
                cardContainer.setScaleY(1.05f);
            }
            startFrameAnimation(cardContainer);
            binding.tvVipTitle.setTextColor(0xFFFFFFFF);
            binding.tvVipDesc.setTextColor(0xFFFFD700);
            binding.tvVipUnit.setTextColor(0xFFFFD700);
            binding.tvVipPrice.setTextColor(0xFFFFD700);
            binding.tvVipOriginal.setTextColor(0xFF8A8A9A);
            binding.tvVipIntroduction.setTextColor(0xFFCCBB99);
            binding.tvVipIntroduction.setBackgroundResource(R.drawable.bg_vip_privilege_item_selected);
        } else {
            stopFrameAnimation(cardContainer);
            // Only a card that is still enlarged plays the 180 ms shrink, such as a recycled view
            // of the previously selected card at 1.05; other cards are set to 1.0 directly.
            if (cardContainer.getScaleX() > 1.0f) {
                playSelectionAnimation(cardContainer, false);
            } else {
                cardContainer.setScaleX(1.0f);
                cardContainer.setScaleY(1.0f);
            }
            binding.tvVipTitle.setTextColor(0xFFD5D5DD);
            binding.tvVipDesc.setTextColor(0xFFCCAA78);
            binding.tvVipUnit.setTextColor(0xFFCCAA78);
            binding.tvVipPrice.setTextColor(0xFFCCAA78);
            binding.tvVipOriginal.setTextColor(0xFF5A5A6A);
            binding.tvVipIntroduction.setTextColor(0xFF888898);
            binding.tvVipIntroduction.setBackgroundResource(R.drawable.bg_vip_privilege_item);
        }
    }

    /**
     * Starts the frame animation of the background itself, or of the current state's drawable when
     * the background is a state list; other backgrounds are left alone.
     */
    private void startFrameAnimation(View view) {
        Drawable background = view.getBackground();
        if (background instanceof StateListDrawable) {
            Drawable current = background.getCurrent();
            if (current instanceof AnimationDrawable) {
                AnimationDrawable anim = (AnimationDrawable) current;
                if (!anim.isRunning()) anim.start();
            }
        } else if (background instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) background;
            if (!anim.isRunning()) anim.start();
        }
    }

    private void stopFrameAnimation(View view) {
        Drawable background = view.getBackground();
        if (background instanceof StateListDrawable) {
            Drawable current = background.getCurrent();
            if (current instanceof AnimationDrawable) {
                ((AnimationDrawable) current).stop();
            }
        } else if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).stop();
        }
    }

    /**
     * 选中/取消选中时的缩放动画，选中时带微回弹
     */
    private void playSelectionAnimation(View view, boolean select) {
        float startX = select ? 1.0f : 1.05f;
        float endX = select ? 1.05f : 1.0f;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", startX, endX);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", startX, endX);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        // Growing takes 280 ms and, with overshoot tension 1.3, briefly passes 1.05 before
        // settling; shrinking takes 180 ms with the default interpolator.
        set.setDuration(select ? 280 : 180);
        if (select) {
            // 使用 OvershootInterpolator 实现 1.05 倍时的“弹性动效”
            set.setInterpolator(new OvershootInterpolator(1.3f));
        }
        set.start();
    }

    public void setAppCouponRespVO(AppCouponRespVO appCouponRespVO) {
        mAppCouponRespVO = appCouponRespVO;
    }

    /**
     * While this is false, getCouponPrice returns 0 for every item, so no discount or coupon id is
     * used.
     */
    public void setUseCoupon(boolean useCoupon) {
        sUseCoupon = useCoupon;
    }

    private AppCouponRespVO mAppCouponRespVO;
    private boolean sUseCoupon;
    /**
     * Returns null whenever getCouponPrice gives 0; a non-zero price means the coupon was set, so
     * getId is reached only with a coupon.
     */
    public String getCouponId(AppProductSpuRespVO item) {
        if (getCouponPrice(item) == 0) {
            return null;
        }
        return mAppCouponRespVO.getId();
    }

    /**
     * Returns the coupon's discount in fen, or 0 when coupons are off, the item or coupon is null,
     * or no entry passes the checks below.
     */
    public int getCouponPrice(AppProductSpuRespVO item) {
        if (!sUseCoupon) {
            return 0;
        }
        Objects.isNull(item);
        if (item == null) {
            return 0;
        }
        Objects.isNull(mAppCouponRespVO);
        if (mAppCouponRespVO == null) {
            return 0;
        }
        List<String> productScopeValues = mAppCouponRespVO.getProductScopeValues();
        if (ListUtils.isEmpty(productScopeValues)) {
            return 0;
        }
        // The coupon applies only if the item's id is in its product scope and every check below
        // passes.
        for (String productId : productScopeValues) {
            if (! StringUtils.equals(productId, item.getId())) {
                continue;
            }
            // The discount must be below the price so the discounted price stays positive; a 500
            // fen discount on a 500 fen item makes this return 0.
            if (mAppCouponRespVO.getDiscountPrice() >= item.getPrice()) {
                continue;
            }
            if (mAppCouponRespVO.getStatus() != 1) {
                continue;
            }
            // A usePrice of 0 means no threshold; otherwise the threshold must be below the price,
            // so usePrice 2000 allows a 3000 fen item but usePrice 3000 does not.
            if (mAppCouponRespVO.getUsePrice() != 0 && mAppCouponRespVO.getUsePrice() >= item.getPrice()) {
                continue;
            }
            // The end time is compared with the current time in epoch milliseconds, so a coupon
            // ending at this moment already counts as expired.
            if (mAppCouponRespVO.getValidEndTime() <= System.currentTimeMillis()) {
                continue;
            }
            return mAppCouponRespVO.getDiscountPrice();
        }
        return 0;
    }

    public void resetSelectionPosition() {
        this.lastSelectedPosition = -1;
    }
}

/*
 * Concrete binding for the VIP card item. It locates the layout's views into a nine-slot array and
 * keeps a bit mask of pending changes. On each rebind it copies the bean's name, recommendation,
 * introduction and formatted market price into four text views. setBean sets bit 0x2 and
 * invalidateAll sets bit 0x4, and both request a rebind; executeBindings consumes the bits. The
 * price, unit, tag and container views are not written here.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvavio.cloud.television.BR;
import com.selvavio.cloud.television.R;

public class ItemVipCradBindingImpl extends ItemVipCradBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are mapped to fixed slots 5 to 8. Slots 0
        // to 4 are found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_card_container, 5);
        sViewsWithIds.put(R.id.tv_vip_unit, 6);
        sViewsWithIds.put(R.id.tv_vip_price, 7);
        sViewsWithIds.put(R.id.tv_recommend_tag, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemVipCradBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVipCradBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 title, 2 description, 3 original price, 4 introduction, 5 container, 6
        // unit, 7 price, 8 recommend tag.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.selvavio.cloud.television.view.NumberAnimTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags left on these views. setRootTag then tags the root with this
        // binding so the binding can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.tvVipDesc.setTag(null);
        this.tvVipIntroduction.setTag(null);
        this.tvVipOriginal.setTag(null);
        this.tvVipTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. The value 0x4 alone forces a full
                // recompute, because the checks in executeBindings test 0x6, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.selvavio.cloud.television.adapter.vip.VipRechargeCardAdapter) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.selvavio.cloud.television.bean.vip.AppProductSpuRespVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.selvavio.cloud.television.adapter.vip.VipRechargeCardAdapter Adapter) {
        // Only stores the adapter. No dirty bit is set and no rebind is requested, so the views
        // are unaffected.
        this.mAdapter = Adapter;
    }
    @Override
    public void setBean(@Nullable com.selvavio.cloud.television.bean.vip.AppProductSpuRespVO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask under the lock. A setBean that arrives during the bind then
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanRecommend = null;
        java.lang.String beanIntroductionJavaLangObjectNullBeanIntroductionJavaLangStringBeanIntroduction = null;
        com.selvavio.cloud.television.bean.vip.AppProductSpuRespVO bean = mBean;
        java.lang.Integer beanMarketPrice = null;
        java.lang.String javaLangStringBeanMarketPrice = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, the name, recommendation and introduction stay null, so those
                // three texts are cleared.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.recommend
                    beanRecommend = bean.getRecommend();
                    // read bean.marketPrice
                    beanMarketPrice = bean.getMarketPrice();
                    // read bean.introduction
                    beanIntroductionJavaLangObjectNullBeanIntroductionJavaLangStringBeanIntroduction = bean.getIntroduction();
                }


                // read MoneyUtils.fenToYuanStr(bean.getMarketPrice())
                javaLangStringBeanMarketPrice = com.selvavio.cloud.television.utils.MoneyUtils.fenToYuanStr(androidx.databinding.ViewDataBinding.safeUnbox(beanMarketPrice));
                // read ("原价¥") + (MoneyUtils.fenToYuanStr(bean.getMarketPrice()))
                javaLangStringBeanMarketPrice = ("原价¥") + (javaLangStringBeanMarketPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipDesc, beanRecommend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipIntroduction, beanIntroductionJavaLangObjectNullBeanIntroductionJavaLangStringBeanIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipOriginal, javaLangStringBeanMarketPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipTitle, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

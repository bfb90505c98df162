/*
 * Concrete binding for a coin ranking row. It fills a rank text from the position variable, and
 * name and coin texts from a CoinLogBean. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings recomputes only the groups whose bits are set, so a position change
 * leaves the name and coin views untouched.
 */
package com.selvavio.cloud.television.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvavio.cloud.television.BR;

public class ItemWanCoinRankBindingImpl extends ItemWanCoinRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, so all four slots come from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWanCoinRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWanCoinRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the rank, 2 the name and 3 the coin count; slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoin.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces every group, because the position mask 0x5 and the bean mask 0x6 both
                // include it.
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
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.selvavio.cloud.television.bean.CoinLogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 marks position, and only the 0x5 checks in executeBindings react to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.selvavio.cloud.television.bean.CoinLogBean Bean) {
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
        // Reading and zeroing the mask together keeps any bit set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        int beanCoinCount = 0;
        com.selvavio.cloud.television.bean.CoinLogBean bean = mBean;
        java.lang.String tvRankJavaLangStringPosition = null;
        java.lang.String javaLangStringBeanCoinCount = null;
        java.lang.String beanUsername = null;

        // This branch runs when position changed or a full refresh is pending. For example, after
        // setPosition alone the mask is 0x1, so this branch runs and both 0x6 branches are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // read com.selvavio.cloud.television.utils.DataUtil.getStringValue(position)
                tvRankJavaLangStringPosition = com.selvavio.cloud.television.utils.DataUtil.getStringValue(androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, the coin count stays 0 and the name stays null. The coin text
                // then shows getStringValue(0) and the name text is cleared.
                if (bean != null) {
                    // read bean.coinCount
                    beanCoinCount = bean.getCoinCount();
                    // read bean.username
                    beanUsername = bean.getUsername();
                }


                // read com.selvavio.cloud.television.utils.DataUtil.getStringValue(bean.getCoinCount())
                javaLangStringBeanCoinCount = com.selvavio.cloud.television.utils.DataUtil.getStringValue(beanCoinCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, javaLangStringBeanCoinCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanUsername);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, tvRankJavaLangStringPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Syncs three text inputs with the view model's phone, code and password fields in both
 * directions. executeBindings writes each field's value into the input at the same index and
 * registers the field under that index, while a text watcher on each input copies typed text back
 * into its field. A field change calls onFieldChange, which marks the binding dirty and causes
 * another rebind.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.cloud.television.BR;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.viewmodel.login.UpdatePasswordViewModel;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two views reached by id sit at slots 4 and 5, after the three inputs at slots 1 to
        // 3, so the mapped array needs size 6.
        sViewsWithIds.put(R.id.pb_loading_code, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
    }
    private final EditText[] mEdits;
    private long mDirtyFlags = -1;

    public ActivityUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The local field count 3 matches mEdits.length, since executeBindings calls
        // updateRegistration with ids 0, 1 and 2.
        super(bindingComponent, root, 3, (ProgressBar) b[4], (TextView) b[5]);
        mEdits = new EditText[]{(EditText) b[1], (EditText) b[2], (EditText) b[3]};
        for (int i = 0; i < mEdits.length; i++) {
            final int n = i;
            mEdits[i].setTag(null);
            TextViewBindingAdapter.setTextWatcher(mEdits[i], null, null, null, () -> {
                ObservableField<String>[] f = fields();
                if (f != null) f[n].set(TextViewBindingAdapter.getTextString(mEdits[n]));
            });
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) return false;
        setViewModel((UpdatePasswordViewModel) variable);
        return true;
    }

    @Override public void setViewModel(UpdatePasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 1; }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    private ObservableField<String>[] fields() {
        UpdatePasswordViewModel vm = mViewModel;
        // Builds a new array on each call, in the same order as mEdits: index 0 is phone, 1 is
        // code and 2 is password. Returns null when no view model is set.
        return vm == null ? null : new ObservableField[]{vm.phone, vm.code, vm.password};
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) { mDirtyFlags |= 1; }
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        ObservableField<String>[] f = fields();
        for (int i = 0; i < mEdits.length; i++) {
            // With no view model, the registration for slot i is dropped and the input's text is
            // set to null.
            updateRegistration(i, f == null ? null : f[i]);
            TextViewBindingAdapter.setText(mEdits[i], f == null ? null : f[i].get());
        }
    }
}

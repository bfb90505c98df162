/*
 * Keeps the register screen's two text inputs and the view model's phone and password fields in
 * step in both directions. executeBindings reads the fields through fields(), writes their values
 * into the inputs and registers each field under local id 0 or 1, so a later change reaches
 * onFieldChange and triggers another rebind. A text watcher on each input writes typed text back
 * into the matching field, so the order of mEdits and the order of that array must agree.
 */
package com.selvavio.cloud.television.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.cloud.television.BR;
import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.viewmodel.login.RegisterViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_app_logo, 3);
        sViewsWithIds.put(R.id.video_login_background, 4);
    }
    /**
     * Index 0 pairs with phone and index 1 with password in fields(). These inputs come from the
     * layout's binding tags rather than sViewsWithIds, which is why each tag is cleared below.
     */
    private final EditText[] mEdits;
    private long mDirtyFlags = -1;

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The local field count 2 gives one observable registration slot per input, and
        // updateRegistration uses these slots in executeBindings.
        super(bindingComponent, root, 2, (ImageView) b[3], (View) b[4]);
        mEdits = new EditText[]{(EditText) b[1], (EditText) b[2]};
        for (int i = 0; i < mEdits.length; i++) {
            final int n = i;
            mEdits[i].setTag(null);
            // On each text change, the listener looks up the current view model's fields at that
            // moment and copies the text into field n; when no view model is set, the edit is
            // dropped.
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
        setViewModel((RegisterViewModel) variable);
        return true;
    }

    @Override public void setViewModel(RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 1; }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    private ObservableField<String>[] fields() {
        RegisterViewModel vm = mViewModel;
        return vm == null ? null : new ObservableField[]{vm.phone, vm.password};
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
            updateRegistration(i, f == null ? null : f[i]);
            TextViewBindingAdapter.setText(mEdits[i], f == null ? null : f[i].get());
        }
    }
}

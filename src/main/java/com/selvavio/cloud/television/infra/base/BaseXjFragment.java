/*
 * Base for fragments that show a page behind loading and error states. onCreateView wraps the
 * subclass layout in a shared shell, starts the loading animation and obtains the ViewModel.
 * onViewCreated then runs the subclass hooks in a fixed order, and the first onResume chooses the
 * ad or no-ad path. Subclasses switch between the three states with showLoading, showContentView
 * and showError; tapping the error view goes back to loading and calls onRefresh. Rx subscriptions
 * added through addSubscription are cleared when the view is destroyed.
 */
package com.selvavio.cloud.television.infra.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selvavio.cloud.television.R;
import com.selvavio.cloud.television.engine.UserModel;
import com.selvavio.cloud.television.infra.utils.ClassUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The fragment counterpart of BaseXjActivity: the page layout sits in fragment_base behind a
 * loading view and an error view that retries on tap.
 */
public abstract class BaseXjFragment<VM extends AndroidViewModel, VB extends ViewDataBinding> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();
    protected VB bindingView;
    protected VM viewModel;
    /**
     * Paging state for subclasses: 18 rows per page, with pages counted from 1.
     */
    protected final Integer mPageSize = 18;
    protected Integer mCurrentPage = 1;
    private Activity mActivity;
    private View mRootView;
    private View loadingView;
    private View errorView;
    private AnimationDrawable mAnimationDrawable;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Set when the view is made and cleared by the first onResume after that, so the ad choice
     * runs once per view rather than on every resume.
     */
    private boolean mAdPending;

    protected abstract int getContentView();

    protected abstract void initViewData();

    protected abstract void initListener();

    protected abstract void initRxBus();

    protected abstract void initRequest();

    protected abstract void initAd();

    protected abstract void noAd();

    protected abstract void onRefresh();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        mActivity = (Activity) context;
    }

    public Activity getAttachActivity() {
        return mActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // fragment_base is the shell. The subclass layout is inflated without a parent and then
        // added to the shell's container RelativeLayout, so it needs explicit MATCH_PARENT params.
        mRootView = inflater.inflate(R.layout.fragment_base, container, false);
        bindingView = DataBindingUtil.inflate(inflater, getContentView(), null, false);
        bindingView.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((RelativeLayout) mRootView.findViewById(R.id.container)).addView(bindingView.getRoot());
        // The loading stub is inflated right away, so loadingView exists for every state method.
        // The error stub waits until showError needs it.
        loadingView = ((ViewStub) mRootView.findViewById(R.id.vs_loading)).inflate();
        // The progress image's drawable must be an AnimationDrawable, or this cast fails.
        mAnimationDrawable = (AnimationDrawable) ((ImageView) loadingView.findViewById(R.id.img_progress)).getDrawable();
        mAnimationDrawable.start();
        // Hidden until the page calls showContentView().
        bindingView.getRoot().setVisibility(View.GONE);
        // Reset so a recreated view does not reuse the previous view's error view; showError
        // inflates a new one from the new shell.
        errorView = null;
        // ClassUtil decides the ViewModel class. When it returns null, viewModel is not set here.
        // ViewModelProvider(this) scopes the ViewModel to the fragment, so a recreated view gets
        // the same instance.
        Class clz = ClassUtil.getViewModel(this);
        if (null != clz) {
            viewModel = (VM) new ViewModelProvider(this).get(clz);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hooks run in this order on every view creation: views, then listeners, bus subscriptions
        // and finally requests, so a request's result finds the views and listeners already set
        // up.
        initViewData();
        initListener();
        initRxBus();
        initRequest();
        mAdPending = true;
    }

    /**
     * Ads are decided when the view is first shown, not when it is made: the home tabs make every
     * page at once, before the ad SDK has started, and resume only the current one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!mAdPending) {
            return;
        }
        mAdPending = false;
        if (UserModel.getInstance().showAD()) {
            initAd();
        } else {
            noAd();
        }
    }

    /**
     * Shows the loading view and hides both the page and the error view. The error view may not
     * exist yet, hence the null check.
     */
    protected void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        bindingView.getRoot().setVisibility(View.GONE);
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the animation so it does not keep running while the loading view is hidden.
     */
    protected void showContentView() {
        loadingView.setVisibility(View.GONE);
        mAnimationDrawable.stop();
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        bindingView.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * The first call inflates the error stub, which makes it visible, and sets the retry listener
     * once. Later calls only make the error view visible again.
     */
    protected void showError() {
        loadingView.setVisibility(View.GONE);
        mAnimationDrawable.stop();
        if (errorView == null) {
            errorView = ((ViewStub) mRootView.findViewById(R.id.vs_error_refresh)).inflate();
            errorView.setOnClickListener(v -> {
                // Retry shows loading before calling onRefresh, so the subclass can end in
                // showContentView or showError again.
                showLoading();
                onRefresh();
            });
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
        bindingView.getRoot().setVisibility(View.GONE);
    }

    /**
     * Creates the container lazily on the first subscription.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are made per view (initRxBus), so they end with it.
        if (mCompositeDisposable != null) {
            // clear rather than dispose keeps the container usable, so subscriptions made for the
            // next view can be added to it.
            mCompositeDisposable.clear();
        }
    }
}

/*
 * Base for pages that embed a content SDK widget: a subclass supplies loadWidget, and a loaded
 * widget's fragment becomes a child fragment in fl_container.
 */
package com.selvavio.cloud.television.csj

import androidx.databinding.ViewDataBinding
import com.bytedance.sdk.djx.IDJXWidget
import com.selvavio.cloud.television.R
import com.selvavio.cloud.television.infra.base.BaseXjFragment
import com.selvavio.cloud.television.infra.base.NoViewModel

/** A content SDK widget in fl_container, loaded when the page shows; the error view retries until its SDK has started. */
abstract class CsjWidgetFragment<VB : ViewDataBinding>(private val layout: Int) : BaseXjFragment<NoViewModel, VB>() {
    /**
     * Set only after a load succeeds; onResume loads only while it is null.
     */
    private var widget: IDJXWidget? = null

    protected abstract fun loadWidget(): IDJXWidget?

    override fun getContentView() = layout
    override fun initViewData() {}
    override fun initListener() {}
    override fun initRxBus() {}
    override fun initRequest() {}
    override fun initAd() {}
    override fun noAd() {}

    override fun onResume() {
        super.onResume()
        if (widget == null) onRefresh()
    }

    override fun onRefresh() {
        // runCatching turns a thrown error into null, so an exception and a null widget both end
        // in showError and leave widget unset.
        val w = runCatching { loadWidget() }.getOrNull() ?: return showError()
        widget = w
        childFragmentManager.beginTransaction().replace(R.id.fl_container, w.fragment).commit()
        showContentView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing when no load succeeded.
        widget?.destroy()
    }
}

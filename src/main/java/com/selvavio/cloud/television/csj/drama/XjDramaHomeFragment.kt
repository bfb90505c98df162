package com.selvavio.cloud.television.csj.drama

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.IDJXWidget
import com.selvavio.cloud.television.R
import com.selvavio.cloud.television.databinding.FragmentDramaHomeBinding
import com.selvavio.cloud.television.infra.base.BaseXjFragment
import com.selvavio.cloud.television.infra.base.NoViewModel

/** The drama library widget; the error view retries while the drama SDK has not started. */
class XjDramaHomeFragment : BaseXjFragment<NoViewModel, FragmentDramaHomeBinding>() {
    private var widget: IDJXWidget? = null

    override fun getContentView() = R.layout.fragment_drama_home
    override fun initViewData() = onRefresh()
    override fun initListener() {}
    override fun initRxBus() {}
    override fun initRequest() {}
    override fun initAd() {}
    override fun noAd() {}

    override fun onRefresh() {
        val w = runCatching { DramaHolder.loadDramaHome(requireArguments().getBoolean(SHOW_BACK), null) }
            .getOrNull() ?: return showError()
        widget = w
        childFragmentManager.beginTransaction().replace(R.id.fl_container, w.fragment).commit()
        showContentView()
    }

    override fun onDestroy() {
        super.onDestroy()
        widget?.destroy()
    }

    companion object {
        private const val SHOW_BACK = "show_back"

        fun newInstance(showBack: Boolean): Fragment =
            XjDramaHomeFragment().apply { arguments = Bundle().apply { putBoolean(SHOW_BACK, showBack) } }
    }
}

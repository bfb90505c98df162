package com.selvavio.cloud.television.csj.dp

import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.selvavio.cloud.television.R
import com.selvavio.cloud.television.databinding.FragmentHomeDpBinding
import com.selvavio.cloud.television.infra.base.BaseXjFragment
import com.selvavio.cloud.television.infra.base.NoViewModel

/** The DP video feed widget; the error view retries while the DP SDK is not initialised. */
class XjDpFragment : BaseXjFragment<NoViewModel, FragmentHomeDpBinding>() {
    override fun getContentView() = R.layout.fragment_home_dp
    override fun initViewData() = onRefresh()
    override fun initListener() {}
    override fun initRxBus() {}
    override fun initRequest() {}
    override fun initAd() {}
    override fun noAd() {}

    override fun onRefresh() {
        val w = DPSdk.createFeed() ?: return showError()
        childFragmentManager.beginTransaction().replace(R.id.fl_container, w.fragment).commit()
        showContentView()
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(fullScreen: Boolean): Fragment = XjDpFragment()
    }
}

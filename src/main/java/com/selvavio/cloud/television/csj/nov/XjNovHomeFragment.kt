package com.selvavio.cloud.television.csj.nov

import com.bytedance.sdk.nov.api.NovSdk
import com.selvavio.cloud.television.R
import com.selvavio.cloud.television.databinding.FragmentHomeNovBinding
import com.selvavio.cloud.television.infra.base.BaseXjFragment
import com.selvavio.cloud.television.infra.base.NoViewModel

/** The novel library widget; the error view retries while the novel SDK has not started. */
class XjNovHomeFragment : BaseXjFragment<NoViewModel, FragmentHomeNovBinding>() {
    override fun getContentView() = R.layout.fragment_home_nov
    override fun initViewData() = onRefresh()
    override fun initListener() {}
    override fun initRxBus() {}
    override fun initRequest() {}
    override fun initAd() {}
    override fun noAd() {}

    override fun onRefresh() {
        val w = NovSdk.factory()?.createStoryHome() ?: return showError()
        childFragmentManager.beginTransaction().replace(R.id.fl_container, w.fragment).commit()
        showContentView()
    }
}

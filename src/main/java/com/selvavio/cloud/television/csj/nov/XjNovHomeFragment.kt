/*
 * Shows the novel library; a null NovSdk.factory() makes loadWidget return null, so the base shows
 * its error view.
 */
package com.selvavio.cloud.television.csj.nov

import com.bytedance.sdk.nov.api.NovSdk
import com.selvavio.cloud.television.R
import com.selvavio.cloud.television.csj.CsjWidgetFragment
import com.selvavio.cloud.television.databinding.FragmentHomeNovBinding

/** The novel library. */
class XjNovHomeFragment : CsjWidgetFragment<FragmentHomeNovBinding>(R.layout.fragment_home_nov) {
    override fun loadWidget() = NovSdk.factory()?.createStoryHome()
}

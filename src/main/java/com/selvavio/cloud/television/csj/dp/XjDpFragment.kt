/*
 * Shows the DP video feed: loadWidget asks DPSdk.createFeed for the widget, and CsjWidgetFragment
 * places it or shows its error view when that fails.
 */
package com.selvavio.cloud.television.csj.dp

import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.selvavio.cloud.television.R
import com.selvavio.cloud.television.csj.CsjWidgetFragment
import com.selvavio.cloud.television.databinding.FragmentHomeDpBinding

/** The DP video feed. */
class XjDpFragment : CsjWidgetFragment<FragmentHomeDpBinding>(R.layout.fragment_home_dp) {
    override fun loadWidget() = DPSdk.createFeed()

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(fullScreen: Boolean): Fragment = XjDpFragment()
    }
}

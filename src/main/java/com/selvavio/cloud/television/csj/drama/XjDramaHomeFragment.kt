/*
 * Shows the drama library built by DramaHolder.loadDramaHome.
 */
package com.selvavio.cloud.television.csj.drama

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selvavio.cloud.television.R
import com.selvavio.cloud.television.csj.CsjWidgetFragment
import com.selvavio.cloud.television.databinding.FragmentDramaHomeBinding

/** The drama library. */
class XjDramaHomeFragment : CsjWidgetFragment<FragmentDramaHomeBinding>(R.layout.fragment_drama_home) {
    /**
     * requireArguments throws if the fragment was made without newInstance, the one place that
     * sets the bundle.
     */
    override fun loadWidget() = DramaHolder.loadDramaHome(requireArguments().getBoolean(SHOW_BACK), null)

    companion object {
        private const val SHOW_BACK = "show_back"

        // Kept in arguments rather than a field, so the flag survives the fragment being
        // recreated.
        fun newInstance(showBack: Boolean): Fragment =
            XjDramaHomeFragment().apply { arguments = Bundle().apply { putBoolean(SHOW_BACK, showBack) } }
    }
}

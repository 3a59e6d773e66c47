/*
 * Background page of the theme dialog. It binds a background color view model and adds spacing to
 * its single grid list.
 */
package com.dordeza.barrage.ui.fragment

import com.dordeza.barrage.R
import com.dordeza.barrage.databinding.FgBgBinding
import com.dordeza.barrage.ui.vm.ThemeBgColorVM
import com.dordeza.barrage.ui.vm.ThemeBgVM
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.databinding.recyclerview.decoration.GridSpacingItemDecoration

class ThemeBgFg : BaseMVVMFragment<FgBgBinding, ThemeBgVM>() {
    override fun getContentViewId(): Int = R.layout.fg_bg
    override fun doDataBind() {}

    override fun onViewCreated() {
        // Bound here, not in doDataBind, which is empty. A new ThemeBgColorVM is created each time
        // the view is created.
        binding.vm = ThemeBgColorVM()
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(8, 10))
    }

    override fun createViewModel() = ThemeBgVM()
}

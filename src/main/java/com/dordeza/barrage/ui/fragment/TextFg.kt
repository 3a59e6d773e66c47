/*
 * Text styling page of the theme dialog. It binds new color, size, speed and font view models,
 * plus the shared TextStatusUtil, into the layout. Once the view exists, it adds grid spacing to
 * the page's three lists.
 */
package com.dordeza.barrage.ui.fragment

import com.dordeza.barrage.R
import com.dordeza.barrage.databinding.FgTextBinding
import com.dordeza.barrage.ui.vm.TextVM
import com.dordeza.barrage.ui.vm.ThemeColorVM
import com.dordeza.barrage.ui.vm.ThemeFontVM
import com.dordeza.barrage.ui.vm.ThemeSizeVM
import com.dordeza.barrage.ui.vm.ThemeSpeedVM
import com.dordeza.barrage.utils.TextStatusUtil
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.databinding.recyclerview.decoration.GridSpacingItemDecoration

class TextFg : BaseMVVMFragment<FgTextBinding, TextVM>() {
    override fun getContentViewId() = R.layout.fg_text

    override fun doDataBind() {
        binding.colorVm = ThemeColorVM()
        binding.sizeVm = ThemeSizeVM()
        binding.speedVm = ThemeSpeedVM()
        binding.fontVm = ThemeFontVM()
        // Binds the object itself, so the layout reads the same shared status that the dialog's
        // send button reads.
        binding.textStatusUtil = TextStatusUtil
    }

    override fun onViewCreated() {
        binding.recyclerView1.addItemDecoration(GridSpacingItemDecoration(8, 10))
        binding.recyclerView2.addItemDecoration(GridSpacingItemDecoration(5, 10))
        binding.recyclerView3.addItemDecoration(GridSpacingItemDecoration(5, 10))
    }

    override fun createViewModel() = TextVM()

}

package com.tordatix.base.view.act

import androidx.databinding.ViewDataBinding
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.BaseViewModel
import com.tordatix.utils.toast

/** The app's main screen: Back closes it only when pressed twice within two seconds. */
abstract class BaseMainAct<B : ViewDataBinding, VM : BaseViewModel> : BaseMVVMActivity<B, VM>() {
    private var lastBack = 0L

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        if (now - lastBack < 2000) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        } else {
            lastBack = now
            toast("再按一次退出")
        }
    }
}

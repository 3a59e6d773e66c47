/*
 * Shows whether a newer app version exists. On bind it checks quietly in viewModelScope and writes
 * the result to appVersion, and actionUpdate reruns the check with isShowUpdate set. onCreate
 * paints the navigation bar black and makes back finish the screen.
 */
package com.dordeza.barrage.ui.act

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import com.dordeza.barrage.R
import com.dordeza.barrage.databinding.ActMeBinding
import com.dordeza.barrage.ui.vm.MeVM
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.getAppVersionName
import com.tordatix.utils.toast
import kotlinx.coroutines.launch

class MeAct : BaseMVVMActivity<ActMeBinding,MeVM>(){



    override fun doDataBind() {
        binding.viewModel = viewModel
        viewModel.viewModelScope.launch {
            showVersion()
        }
        viewModel.actionUpdate = {
            showVersion(true)
        }
    }

    /**
     * isShowUpdate is passed to BasicUtil.checkVersion and, when no update is found, also decides
     * whether a toast confirms the current version.
     */
    private suspend fun showVersion(isShowUpdate:Boolean = false) {
        if (BasicUtil.checkVersion(isShowUpdate,this)){
            viewModel.appVersion.value = "发现新版本"
        }else {
            viewModel.appVersion.value = "已是最新版本(${getAppVersionName()})"
            if (isShowUpdate) toast("当前已是最新版本")
        }
    }

    override fun onCreate() {
        window.navigationBarColor = Color.parseColor("#000000")
        viewModel.back = {
            finish()
        }
    }

    override fun createViewModel() = MeVM()

    override fun getContentViewId() = R.layout.act_me


}

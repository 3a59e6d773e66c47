/*
 * View model for the "me" page, where each click handler triggers one action. These include
 * feedback, a plain-text share intent, copying a support address to the clipboard, and opening the
 * app detail, privacy and agreement pages through BasicUtil. Version checks go through
 * actionUpdate, which the screen must assign before clickVersion runs.
 */
package com.dordeza.barrage.ui.vm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.Utils
import com.tordatix.utils.toast
import kotlinx.coroutines.launch

class MeVM:BaseViewModel() {
    // 反馈
    fun clickFeed(){
        BasicUtil.startFeed()
    }

    fun clickShare(){
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT,"你好,感谢您使用爱弹手持弹幕")
        intent.type = "text/plain"
        val app = Utils.app
        // The application context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(intent)
    }

    fun clickEmail(){
        val clipboard = Utils.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("code", "support@app.example")
        clipboard.setPrimaryClip(clip)
        "已复制邮箱".toast()
    }

    fun clickGood(){
        BasicUtil.launchAppDetail()
    }

    fun clickPrivacy(){
        BasicUtil.startPrivacy()
    }
    fun clickAgreement(){
        BasicUtil.startAgreement()
    }
    fun clickVersion(){
        // actionUpdate is a suspend function, so it must run inside a coroutine, and
        // viewModelScope cancels it when the view model is cleared.
        viewModelScope.launch {
            actionUpdate.invoke()
        }
    }

    val appVersion = MutableLiveData<String>()

    init {
        // The version text starts as an empty string.
        appVersion.value = ""
    }

    lateinit var actionUpdate:suspend ()->Unit
    lateinit var back:()->Unit
}

/*
 * View model for the main screen: its click handlers open activities, hand the theme click to a
 * screen-supplied callback, and pass non-empty text to TextStatusUtil.
 */
package com.dordeza.barrage.ui.vm

import android.text.TextUtils
import com.dordeza.barrage.ui.act.MeAct
import com.dordeza.barrage.ui.act.SampleAct
import com.dordeza.barrage.utils.TextStatusUtil
import com.tordatix.base.BaseViewModel
import com.tordatix.utils.startAct

class MainVM:BaseViewModel() {
    fun clickMe(){
        startAct(MeAct::class.java)
    }

    fun clickSample(){
        startAct(SampleAct::class.java)
    }

    fun clickTheme(){
        actionTheme.invoke()
    }

    fun clickSend(info:String){
        // Empty text is dropped, so only real characters reach TextStatusUtil.
        if (TextUtils.isEmpty(info)){
            return
        }else{
            TextStatusUtil.setTextInfo(info)
        }
    }

    /**
     * The screen must set this before clickTheme runs, or the lateinit access throws.
     */
    lateinit var actionTheme:()->Unit
    var isGoneBottom = false
}

/*
 * Drives a full-screen scrolling text display. onCreate binds the view model, keeps the screen on,
 * hides the status bars and turns the marquee container sideways. It then subscribes to
 * TextStatusUtil's text and background LiveData, so each emitted theme restyles the marquee and
 * recolors the root layout. Tapping the root slides the bottom panel in or out, and the marquee
 * scrolls only between onStart and onStop.
 */
package com.dordeza.barrage.ui.act

import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordeza.barrage.R
import com.dordeza.barrage.databinding.ActMainBinding
import com.dordeza.barrage.ui.dialog.ThemeDialog
import com.dordeza.barrage.ui.resp.ThemeColorResp
import com.dordeza.barrage.ui.vm.MainVM
import com.dordeza.barrage.utils.TextStatusUtil
import com.tordatix.base.view.act.BaseMainAct
import com.tordatix.databinding.textView.TextViewBindingAdapter
import com.tordatix.log.KLog
import com.tordatix.utils.dp2px
import com.tordatix.utils.getNavBarHeight
import com.tordatix.utils.getStateBarHeight
import com.tordatix.utils.hideStatusBars

class MainAct : BaseMainAct<ActMainBinding, MainVM>() {

    override fun doDataBind() {
    }

    override fun onCreate() {
        binding.viewModel = viewModel
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        hideStatusBars()
        setGoneAll()
        setTextViewInfo()
        addObserverTextInfo()
        addObserverBgDto()
        addThemeDialog()
    }

    override fun onStart() {
        super.onStart()
        binding.marquee.startScroll()
    }



    override fun onStop() {
        super.onStop()
        binding.marquee.stopScroll()
    }

    override fun createViewModel() = MainVM()

    override fun getContentViewId() = R.layout.act_main


    private fun addObserverBgDto() {
        TextStatusUtil.bgStatus.observe(this) {
            KLog.i("bg theme:$it")
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // each emitted color must be in a format it accepts.
            binding.rootLayout.setBackgroundColor(Color.parseColor(it.color))
        }
    }

    private fun addObserverTextInfo() {//移除之前的消息
        binding.marquee.reset()
        TextStatusUtil.status.observe(this) {
            KLog.i("text theme:$it")
            binding.marquee.apply {
                text = it.info
                setTextColor(Color.parseColor(it.color))
                textSize = it.size.toFloat()
                setRndDuration(getSpeed(it.speed))//设置时间
                scrollFirstDelay = 0
                TextViewBindingAdapter.setFont(this, it.font)
            }
        }
    }


    /**
     * Finds the label's position in ThemeColorResp.mSpeed, with the last match winning if the
     * label repeats, and maps it to a duration where a higher index means shorter. Index 4 gives
     * 1000 and index 0 gives 8000, while an unknown label keeps index 1 and falls to 4000.
     */
    private fun getSpeed(speed :String):Int{
        var index = 1
        ThemeColorResp.mSpeed.forEachIndexed { i, s -> if (speed==s){index = i} }
        KLog.i("滚动时间:$index")
        return when(index){
            4-> 1000
            3-> 2000
            2-> 3000
            0-> 8000
            else-> 4000
        }
    }

    private fun setGoneAll() {
        binding.run {
            root.setOnClickListener {
                bottomAnim(this@MainAct.viewModel.isGoneBottom)
            }
        }
    }


    /**
     * 底部动画
     */
    private var isAnimIng = false
    /**
     * isGone is the value before the toggle: a shown panel moves down 260dp and a hidden one moves
     * up 260dp. translationYBy is relative, so alternating signs keep the panel between two
     * positions, and isAnimIng drops taps during the 350 ms run so offsets cannot stack.
     */
    private fun bottomAnim(isGone: Boolean) {
        if (isAnimIng) return
        viewModel.isGoneBottom = !viewModel.isGoneBottom
        val dis = if (!isGone) dp2px(260f) else dp2px(-260f)
        isAnimIng = true
        binding.parentBottom.animate()
                .translationYBy(dis)
                .setDuration(350)
                .withEndAction {
                    isAnimIng = false
                }.start()
    }

    /**
     * 将跑马灯容器旋转90度，宽度铺满整个屏幕高度（含导航栏和状态栏）
     */
    private fun setTextViewInfo() {

        // The container gets full screen height plus both bars as its width and the screen width
        // as its height, then rotates 90° about its center. The x and y shifts re-center it: width
        // 1080 and length 2400 give y 660 and x -660, so the rotated box spans 1080 by 2400
        // centered at (540, 1200).
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        val mWidth = outMetrics.widthPixels
        val srcHeight = outMetrics.heightPixels

        val marqueeInfo = findViewById<View>(R.id.fl_marquee)
        val params = ConstraintLayout.LayoutParams(
                srcHeight + getNavBarHeight() + getStateBarHeight(),
                mWidth)
        marqueeInfo.layoutParams = params
        marqueeInfo.rotation = 90f
        marqueeInfo.y = ((params.width-mWidth)/2 ).toFloat()        //y轴移动
        marqueeInfo.x = ((mWidth-params.width)/2 ).toFloat()        //x轴移动
    }
    private fun addThemeDialog() {
        viewModel.actionTheme = {
            ThemeDialog().show(this){
                viewModel.clickSend(it)
            }
        }
    }
}

/*
 * Supplies its layout, the parent_sp container and a placement id to the splash base class.
 * goToMain opens MainAct and finishes, so pressing Back in MainAct does not return here.
 */
package com.dordeza.barrage.ui.act

import android.view.ViewGroup
import com.dordeza.barrage.R
import com.tordatix.base.view.act.BaseChinaSplashAct
import com.tordatix.utils.startAct

class SplashAct : BaseChinaSplashAct() {
    override fun goToMain() {
        startAct(MainAct::class.java)
        finish()
    }

    override fun getPlacementId(): String {
        return "YOUR_PLACEMENT_ID"
    }

    override fun getLayoutId() = R.layout.act_splash

    override fun getAdSplash() = findViewById<ViewGroup>(R.id.parent_sp)


}

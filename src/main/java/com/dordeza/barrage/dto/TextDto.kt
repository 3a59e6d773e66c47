package com.dordeza.barrage.dto

import com.dordeza.barrage.ui.resp.ThemeColorResp

/** What the marquee shows; each default is the first entry of its ThemeColorResp list. */
data class TextDto(
    var info: String,
    var color: String = ThemeColorResp.mColors[0],
    var size: Int = ThemeColorResp.mSize[0],
    var speed: String = ThemeColorResp.mSpeed[0],
    var font: String = ThemeColorResp.mFont[0]
)

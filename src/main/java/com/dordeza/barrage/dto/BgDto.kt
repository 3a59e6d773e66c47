package com.dordeza.barrage.dto

/** The marquee screen's background colour. */
data class BgDto(var color: String = "#000000")

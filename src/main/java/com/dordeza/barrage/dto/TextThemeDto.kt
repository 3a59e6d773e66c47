package com.dordeza.barrage.dto

/** One choice in a theme grid; only the field of its grid is set. */
data class TextThemeDto(
    var color: String = "",
    var isSelect: Boolean = false,
    var textSize: Int = 0,
    var speed: String = "",
    var font: String = ""
)

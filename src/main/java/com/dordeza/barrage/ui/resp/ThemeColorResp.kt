/*
 * Holds fixed option tables for text color, size, speed and font. Each getter builds a fresh list
 * of TextThemeDto and marks as selected the entry whose index matches an integer stored under that
 * option's key. A missing key reads as 0, so the first option is selected by default.
 */
package com.dordeza.barrage.ui.resp

import com.dordeza.barrage.dto.TextThemeDto
import com.tordatix.ktx.spGetInt

object ThemeColorResp {
    val mColors: List<String> = arrayListOf("#FFFFFF", "#000000", "#C02C85", "#E9382A", "#1F25F5",
        "#78FBEE", "#78FB77", "#F9DE50", "#ED7F35", "#B628F6", "#5619F4", "#4495F7", "#DEFE74", "#F19A98", "#4A09A9", "#2152A8")
    val mSize = arrayListOf(72, 96, 128, 144, 180)
    val mSpeed = arrayListOf("0.5X", "1X", "1.5X", "2X", "2.5X")
    val mFont = arrayListOf("fonts/默认.ttf", "fonts/font_1.ttf", "fonts/font_2.ttf", "fonts/font_3.ttf", "fonts/font_4.ttf")

    val color: ArrayList<TextThemeDto> get() {
        val result = arrayListOf<TextThemeDto>()
        // The stored index is read once for each entry. A value outside 0 to 15 leaves no color
        // selected.
        mColors.forEachIndexed { index, s ->
            result.add(TextThemeDto(color = s, isSelect = spGetInt("text_color", 0) == index))
        }
        return result
    }

    val size: ArrayList<TextThemeDto> get() {
        val result = arrayListOf<TextThemeDto>()
        // For example, a stored text_size of 2 marks the 128 entry as selected.
        mSize.forEachIndexed { index, i -> result.add(TextThemeDto(isSelect = spGetInt("text_size", 0) == index, textSize = i)) }
        return result
    }

    val speed: ArrayList<TextThemeDto> get() {
        val result = arrayListOf<TextThemeDto>()
        // Only the position is stored under text_speed; the label string is not stored.
        mSpeed.forEachIndexed { index, s -> result.add(TextThemeDto(isSelect = spGetInt("text_speed", 0) == index, speed = s)) }
        return result
    }

    val font: ArrayList<TextThemeDto> get() {
        val result = arrayListOf<TextThemeDto>()
        mFont.forEachIndexed { index, s -> result.add(TextThemeDto(isSelect = spGetInt("text_font", 0) == index, font = s)) }
        return result
    }

}

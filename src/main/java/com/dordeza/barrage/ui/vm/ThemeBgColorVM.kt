/*
 * Lists the background colour choices from ThemeColorResp with the saved choice marked. Tapping a
 * colour applies it through TextStatusUtil, re-marks the selection and stores the chosen index
 * under text_color_bg.
 */
package com.dordeza.barrage.ui.vm

import com.dordeza.barrage.R
import com.dordeza.barrage.dto.TextThemeDto
import com.dordeza.barrage.ui.resp.ThemeColorResp
import com.dordeza.barrage.utils.TextStatusUtil
import com.tordatix.ktx.spGetInt
import com.tordatix.ktx.spPutInt
import com.tordatix.viewmodel.SingleRecyclerViewModel

class ThemeBgColorVM:SingleRecyclerViewModel<TextThemeDto>() {
    private val resp = ThemeColorResp

    init {
        // The selection is restored by index. A saved value of 2 marks only the third entry, and
        // with nothing saved, index 0 is selected.
        diffUpdateData(resp.color.mapIndexed { index, dto -> dto.copy(isSelect = spGetInt("text_color_bg", 0) == index) })
    }

    override fun layoutId(): Int {
        return R.layout.item_theme_color
    }

    // data binding variable of the item layout
    override fun variableId(): Int {
        return 21
    }

    /**
     * Rows are matched by colour and redrawn only when their selection state changes.
     */
    override fun diffItemHolder(oldItem: TextThemeDto, newItem: TextThemeDto): Boolean {
        return oldItem.color == newItem.color
    }

    override fun diffContentHolder(oldItem: TextThemeDto, newItem: TextThemeDto): Boolean {
        return oldItem.isSelect == newItem.isSelect
    }

    override fun itemClick(pos: Int, item: TextThemeDto) {
        TextStatusUtil.setBgColor(item.color)
        val newList = ArrayList<TextThemeDto>()
        // With no list loaded, the colour is still applied, but neither the list nor the saved
        // index changes.
        data.value?.let {
            it.forEachIndexed { index, textThemeDto ->
                val newDto = textThemeDto.copy()
                newDto.isSelect = pos == index
                newList.add(newDto)
            }
            diffUpdateData(newList)
            spPutInt("text_color_bg",pos)
        }
    }
}

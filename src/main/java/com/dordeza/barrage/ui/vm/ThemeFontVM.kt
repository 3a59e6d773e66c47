/*
 * Shows the font choices from ThemeColorResp as a single-select list. A click pushes the chosen
 * font into TextStatusUtil's shared LiveData, rebuilds the list so only the clicked row is
 * selected, and saves the clicked position under "text_font".
 */
package com.dordeza.barrage.ui.vm

import com.dordeza.barrage.R
import com.dordeza.barrage.dto.TextThemeDto
import com.dordeza.barrage.ui.resp.ThemeColorResp
import com.dordeza.barrage.utils.TextStatusUtil
import com.tordatix.ktx.spPutInt
import com.tordatix.log.KLog
import com.tordatix.viewmodel.SingleRecyclerViewModel

class ThemeFontVM : SingleRecyclerViewModel<TextThemeDto>() {

  private val resp = ThemeColorResp

  init {
    diffUpdateData(resp.font)
  }

  override fun layoutId(): Int {
    return R.layout.item_theme_font
  }

  override fun variableId(): Int {
    return 21
  }

  override fun diffItemHolder(
    oldItem: TextThemeDto,
    newItem: TextThemeDto
  ): Boolean {
    // Rows count as the same item when their textSize matches, so two font rows with equal
    // textSize are treated as one row by the diff.
    return oldItem.textSize == newItem.textSize
  }

  override fun diffContentHolder(
    oldItem: TextThemeDto,
    newItem: TextThemeDto
  ): Boolean {
    return oldItem.isSelect == newItem.isSelect
  }

  override fun itemClick(
    pos: Int,
    item: TextThemeDto
  ) {
    KLog.i("change font:$item")
    TextStatusUtil.setFont(item.font)
    val mutableList = mutableListOf<TextThemeDto>()
    val oldData = data.value ?: return
    for ((i, r) in oldData.withIndex()) {
      // Each row is copied rather than changed in place, so the diff compares the old isSelect
      // against the new one and rebinds the changed rows.
      val copy = r.copy()
      copy.isSelect = pos == i
      mutableList.add(copy)
    }
    diffUpdateData(mutableList)
    spPutInt("text_font", pos)
  }
}

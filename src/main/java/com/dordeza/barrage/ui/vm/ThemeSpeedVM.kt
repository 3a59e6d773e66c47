/*
 * Shows the scroll speed choices from ThemeColorResp as a single-select list. A click sets the
 * speed in TextStatusUtil, rebuilds the list with only the clicked row selected, and saves the
 * clicked position under "text_speed".
 */
package com.dordeza.barrage.ui.vm

import com.dordeza.barrage.R
import com.dordeza.barrage.dto.TextThemeDto
import com.dordeza.barrage.ui.resp.ThemeColorResp
import com.dordeza.barrage.utils.TextStatusUtil
import com.tordatix.ktx.spPutInt
import com.tordatix.viewmodel.SingleRecyclerViewModel

class ThemeSpeedVM : SingleRecyclerViewModel<TextThemeDto>() {

  private val resp = ThemeColorResp

  init {
    diffUpdateData(resp.speed)
  }

  override fun layoutId(): Int {
    return R.layout.item_theme_speed
  }

  override fun variableId(): Int {
    return 21
  }

  override fun diffItemHolder(
    oldItem: TextThemeDto,
    newItem: TextThemeDto
  ): Boolean {
    // Speed rows are matched by textSize, not by speed, so rows with equal textSize are treated as
    // the same item.
    return oldItem.textSize == newItem.textSize
  }

  override fun diffContentHolder(
    oldItem: TextThemeDto,
    newItem: TextThemeDto
  ): Boolean {
    return oldItem.isSelect == newItem.isSelect
  }

  override fun itemClick(
    pos: Int, item: TextThemeDto
  ) {
    TextStatusUtil.setSpeed(item.speed )
    val mutableList = mutableListOf<TextThemeDto>()
    val oldData = data.value ?: return
    for ((i, r) in oldData.withIndex()) {
      val copy = r.copy()
      // For example, a click at pos 2 on three rows gives isSelect false, false, true.
      copy.isSelect = pos == i
      mutableList.add(copy)
    }
    diffUpdateData(mutableList)
    spPutInt("text_speed", pos)
  }
}

/*
 * Holds the current text settings and background settings as app-wide LiveData that the theme
 * lists write to and the views observe. Each setter changes one field of the current value and
 * then assigns that value back to the LiveData, so observers are notified.
 */
package com.dordeza.barrage.utils

import androidx.lifecycle.MutableLiveData
import com.dordeza.barrage.dto.BgDto
import com.dordeza.barrage.dto.TextDto

/**
 * Title: TextStatusUtil<br>
 * Description: 文字状态工具<br>
 */
object TextStatusUtil {

  /**
   * The background starts from a default BgDto, so setBgColor has an object to change.
   */
  val bgStatus = MutableLiveData<BgDto>().also {
    it.value = BgDto()
  }
  /**
   * The text state starts with default info text, so the setters below find a non-null value.
   */
  val status = MutableLiveData<TextDto>().also {
    it.value = TextDto(
      info = "小姐姐加个微信吧~"
    )
  }

  fun setTextInfo(info: String) {
    // The same object is changed and then set again, and setting value notifies observers even
    // when the object is unchanged. If value were null, null would be written back.
    val copy = status.value
    copy?.info = info
    status.value = copy
  }

  fun setTextColor(color: String) {
    val copy = status.value
    copy?.color = color
    status.value = copy
  }

  fun setTextSize(size: Int) {
    val copy = status.value
    copy?.size = size
    status.value = copy
  }

  fun setSpeed(speed: String) {
    val copy = status.value
    copy?.speed = speed
    status.value = copy
  }

  fun setFont(font: String) {
    val copy = status.value
    copy?.font = font
    status.value = copy
  }

  fun setBgColor(color: String) {
    val copy = bgStatus.value
    copy?.color = color
    bgStatus.value = copy
  }
}

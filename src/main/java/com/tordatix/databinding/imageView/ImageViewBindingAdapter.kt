/*
 * Binds the src attribute to an image resource id. An id of 0 leaves the current image as it is.
 */
package com.tordatix.databinding.imageView

import android.widget.ImageView
import androidx.databinding.BindingAdapter

object ImageViewBindingAdapter {
    @BindingAdapter("src")
    @JvmStatic
    fun setSrc(imageView: ImageView, resId: Int) {
        if (resId != 0) imageView.setImageResource(resId)
    }
}

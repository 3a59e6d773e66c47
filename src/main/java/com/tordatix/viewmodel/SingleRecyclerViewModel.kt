package com.tordatix.viewmodel

import com.tordatix.databinding.recyclerview.item.ItemBinder

/** A list of one item layout, bound through one variable. */
abstract class SingleRecyclerViewModel<T> : RecyclerAndroidViewModel<T>() {
    abstract fun layoutId(): Int
    abstract fun variableId(): Int

    override fun itemBinder() = ItemBinder(layoutId(), variableId())
}

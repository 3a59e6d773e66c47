package com.tordatix.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.base.BaseViewModel
import com.tordatix.databinding.recyclerview.item.ItemBinder

/**
 * A list screen's view model: `data` is the list that the bound RecyclerView shows (diffed with
 * diffItemHolder/diffContentHolder); item clicks reach itemClick.
 */
abstract class RecyclerAndroidViewModel<T> : BaseViewModel() {
    val data = MutableLiveData<List<T>>()

    abstract fun itemBinder(): ItemBinder
    abstract fun diffItemHolder(oldItem: T, newItem: T): Boolean
    abstract fun diffContentHolder(oldItem: T, newItem: T): Boolean

    open fun itemClick(pos: Int, item: T) {}

    open fun itemBindViewHolder(dataBinding: ViewDataBinding, pos: Int, item: T, viewHolder: RecyclerView.ViewHolder) {}

    /** Least time between two handled item clicks, in ms. */
    open fun getIntervalTime(): Int = 500

    fun diffUpdateData(list: List<T>) {
        data.value = list
    }

    fun diffUpdateItem(pos: Int, item: T) {
        val list = data.value?.toMutableList() ?: return
        if (pos !in list.indices) return
        list[pos] = item
        data.value = list
    }

    fun getItemClick(): Function2<Int, T, Unit> = { pos, item -> itemClick(pos, item) }

    /** No list here handles long clicks. */
    fun getItemLongClick(): Function2<Int, T, Boolean>? = null

    fun getDiffItemHolder(): Function2<T, T, Boolean> = { a, b -> diffItemHolder(a, b) }

    fun getDiffContentHolder(): Function2<T, T, Boolean> = { a, b -> diffContentHolder(a, b) }

    fun getItemBindViewHolder(): Function4<ViewDataBinding, Int, T, RecyclerView.ViewHolder, Unit> =
        { binding, pos, item, holder -> itemBindViewHolder(binding, pos, item, holder) }
}

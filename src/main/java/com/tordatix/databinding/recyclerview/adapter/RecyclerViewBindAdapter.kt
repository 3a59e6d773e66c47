/*
 * Binding helpers for RecyclerView. setItemDiffHandler finds or installs the view's BindAdapter,
 * pushes in the binder, the diff rules, the click handlers and the hooks, and submits the
 * LiveData's current list. BindAdapter inflates each row from binder.layoutId and sets its item on
 * binder.variableId. Callback's lambdas decide what changed, or equals decides when a lambda is
 * absent.
 */
package com.tordatix.databinding.recyclerview.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.databinding.recyclerview.item.ItemBinder

object RecyclerViewBindAdapter {
    @JvmStatic
    fun setGridLayoutManager(rv: RecyclerView, spanCount: Int) {
        // The GridLayoutManager built here scrolls vertically with spanCount columns.
        rv.layoutManager = GridLayoutManager(rv.context, spanCount)
    }

    /**
     * Shows `data`'s list in rv through one adapter per RecyclerView, diffed with itemDiff and
     * contentDiff; a click runs at most once per intervalTime ms. layoutManager and decoration are
     * set when given.
     */
    @JvmStatic
    fun <T> setItemDiffHandler(
        rv: RecyclerView,
        data: LiveData<List<T>>?,
        binder: ItemBinder?,
        itemDiff: ((T, T) -> Boolean)?,
        contentDiff: ((T, T) -> Boolean)?,
        click: ((Int, T) -> Unit)?,
        longClick: ((Int, T) -> Boolean)?,
        intervalTime: Int,
        bindViewHolder: ((ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit)?,
        layoutManager: RecyclerView.LayoutManager?,
        decoration: RecyclerView.ItemDecoration?
    ) {
        // Without a binder nothing is set at all, not even layoutManager or decoration.
        binder ?: return
        layoutManager?.let { rv.layoutManager = it }
        // addItemDecoration appends, so each call that passes a decoration stacks one more.
        decoration?.let { rv.addItemDecoration(it) }
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as? BindAdapter<T> ?: BindAdapter<T>().also { rv.adapter = it }
        adapter.binder = binder
        adapter.callback.itemDiff = itemDiff
        adapter.callback.contentDiff = contentDiff
        adapter.click = click
        adapter.longClick = longClick
        adapter.intervalTime = intervalTime
        adapter.bindViewHolder = bindViewHolder
        // Only data's current value is read, and null clears the list. Later LiveData changes
        // reach the list only when this runs again.
        adapter.submitList(data?.value)
    }

    class BindHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class Callback<T> : DiffUtil.ItemCallback<T>() {
        var itemDiff: ((T, T) -> Boolean)? = null
        var contentDiff: ((T, T) -> Boolean)? = null

        /**
         * Without itemDiff, items count as the same only when equal. An edited data-class item
         * then shows as a removal and an insertion.
         */
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = itemDiff?.invoke(oldItem, newItem) ?: (oldItem == newItem)

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = contentDiff?.invoke(oldItem, newItem) ?: (oldItem == newItem)
    }

    /** The lists are short, so they are diffed on the calling thread. */
    class BindAdapter<T> private constructor(val callback: Callback<T>) : ListAdapter<T, BindHolder>(
        AsyncDifferConfig.Builder(callback).setBackgroundThreadExecutor { it.run() }.build()
    ) {
        constructor() : this(Callback())

        lateinit var binder: ItemBinder
        var click: ((Int, T) -> Unit)? = null
        var longClick: ((Int, T) -> Boolean)? = null
        var intervalTime = 0
        var bindViewHolder: ((ViewDataBinding, Int, T, RecyclerView.ViewHolder) -> Unit)? = null
        // One timestamp serves every row, so a click on one row also blocks clicks on other rows
        // for intervalTime.
        private var lastClick = 0L

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), binder.layoutId, parent, false
            )
            val holder = BindHolder(binding)
            binding.root.setOnClickListener {
                // The position is read at click time because rows get reused and moved.
                // NO_POSITION, during a removal or a pending layout, is ignored.
                val pos = holder.adapterPosition
                val now = SystemClock.uptimeMillis()
                // For example, with intervalTime 500 and a handled click at 1000 ms, a click at
                // 1300 is dropped and one at 1500 runs. A dropped click does not move lastClick.
                // lastClick starts at 0, so the first click always passes.
                if (pos == RecyclerView.NO_POSITION || (lastClick != 0L && now - lastClick < intervalTime)) return@setOnClickListener
                lastClick = now
                click?.invoke(pos, getItem(pos))
            }
            binding.root.setOnLongClickListener {
                val pos = holder.adapterPosition
                // The long press is consumed only when longClick exists and returns true.
                pos != RecyclerView.NO_POSITION && longClick?.invoke(pos, getItem(pos)) == true
            }
            return holder
        }

        override fun onBindViewHolder(holder: BindHolder, position: Int) {
            val item = getItem(position)
            holder.binding.setVariable(binder.variableId, item)
            bindViewHolder?.invoke(holder.binding, position, item, holder)
            // The binding is applied right away, so a reused row shows its new item before it is
            // drawn.
            holder.binding.executePendingBindings()
        }
    }
}

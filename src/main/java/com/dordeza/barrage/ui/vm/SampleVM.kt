/*
 * Backs the list of sample phrases loaded from SampleResp. Tapping a row sends its text to
 * TextStatusUtil and then calls actionItemClick. The row's edit icon passes the item and its
 * position to actionItemEdit. The screen answers with submitEdit, which saves the list with the
 * edited entry and refreshes only that row.
 */
package com.dordeza.barrage.ui.vm

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dordeza.barrage.R
import com.dordeza.barrage.databinding.ItemSampleBinding
import com.dordeza.barrage.ui.resp.SampleResp
import com.dordeza.barrage.utils.TextStatusUtil
import com.tordatix.utils.JsonUtil
import com.tordatix.viewmodel.SingleRecyclerViewModel

class SampleVM : SingleRecyclerViewModel<String>() {
    private val resp = SampleResp()

    init {
        diffUpdateData(resp.list)
    }

    /**
     * Items are plain strings, so identity and content both come down to string equality.
     */
    override fun diffContentHolder(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun diffItemHolder(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun itemClick(pos: Int, item: String) {
        super.itemClick(pos, item)
        TextStatusUtil.setTextInfo(item)
        actionItemClick.invoke()
    }

    override fun layoutId(): Int {
        return R.layout.item_sample
    }

    // data binding variable of the item layout
    override fun variableId(): Int {
        return 11
    }

    override fun itemBindViewHolder(
        dataBinding: ViewDataBinding,
        pos: Int,
        item: String,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // A binding of any other type gets no edit listener.
        val bind = dataBinding as? ItemSampleBinding ?: return
        bind.imgEdit.setOnClickListener {
            actionItemEdit.invoke(item, pos)
        }
    }

    lateinit var actionItemClick: () -> Unit
    lateinit var back: () -> Unit
    lateinit var actionItemEdit: (String, Int) -> Unit

    fun submitEdit(info: String, pos: Int) {
        // Rebuilds the list with the entry at pos replaced. For example, [a, b, c] with pos 1 and
        // info x gives [a, x, c], which is serialised to JSON and saved. A pos outside the list
        // leaves the saved list unchanged.
        val list = ArrayList<String>()
        resp.list.forEachIndexed { index, s ->
            if (index == pos) {
                list.add(info)
            } else {
                list.add(s)
            }
        }
        val listJson = JsonUtil.toJson(list)
        resp.saveSample(listJson)
        diffUpdateItem(pos, info)
    }
}

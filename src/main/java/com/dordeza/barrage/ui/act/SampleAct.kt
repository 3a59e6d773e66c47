/*
 * Lists text templates through SampleVM, and both back and item clicks close the screen. Editing
 * an item opens a bottom dialog prefilled with its text. On confirm, the new text and the item's
 * position go to submitEdit before the dialog is dismissed.
 */
package com.dordeza.barrage.ui.act

import android.graphics.Color
import com.dordeza.barrage.R
import com.dordeza.barrage.databinding.ActSampleBinding
import com.dordeza.barrage.databinding.DialogEditBinding
import com.dordeza.barrage.ui.vm.SampleVM
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.dialog.bottomDialog
import com.tordatix.utils.toast

class SampleAct : BaseMVVMActivity<ActSampleBinding,SampleVM>() {

    override fun doDataBind() {
        viewModel.back = { finish() }
    }

    override fun onCreate() {
        window.navigationBarColor = Color.parseColor("#000000")
        binding.viewModel = viewModel
        viewModel.actionItemClick = { finish() }
        viewModel.actionItemEdit = { info,pos->
            bottomDialog<DialogEditBinding> {
                setLayout(R.layout.dialog_edit)
                // Inside this block, binding is the dialog's DialogEditBinding, which shadows the
                // activity's own binding.
                setAction { binding, dialog ->
                    binding.editText.setText(info)
                    binding.textView.setOnClickListener {
                        val string = binding.editText.text.toString()
                        // Empty input only shows a toast and returns, so the dialog stays open and
                        // nothing is submitted.
                        if (string.isEmpty()) return@setOnClickListener toast("请输入模板文案~")
                        viewModel.submitEdit(string,pos)
                        dialog?.dismiss()
                    }
                }
            }.show(this)
        }
    }

    override fun createViewModel() = SampleVM()

    override fun getContentViewId() = R.layout.act_sample


}

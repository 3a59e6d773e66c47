package com.tordatix.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Sets the layout through its binding (owned by this activity's lifecycle), gets the view model
 * from createViewModel (kept across configuration changes), then runs doDataBind and onCreate().
 */
abstract class BaseMVVMActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseAct() {
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getContentViewId(): Int
    abstract fun createViewModel(): VM
    abstract fun doDataBind()
    abstract fun onCreate()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getContentViewId())
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = createViewModel() as T
        }).get(BaseViewModel::class.java) as VM
        doDataBind()
        onCreate()
    }
}

/*
 * Base of data-bound fragments. The subclass gives the layout, the view model, and the two hooks,
 * doDataBind and onViewCreated(). binding and viewModel are set before either hook runs.
 */
package com.tordatix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Inflates its layout through its binding, owned by the view's lifecycle, then doDataBind; onViewCreated() follows. */
abstract class BaseMVVMFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getContentViewId(): Int
    abstract fun createViewModel(): VM
    abstract fun doDataBind()
    abstract fun onViewCreated()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false)
        // This uses the view's lifecycle rather than the fragment's, so LiveData bindings stop
        // when the view is destroyed even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // No ViewModelProvider keeps this object, so each onCreateView gets whatever
        // createViewModel returns at that moment.
        viewModel = createViewModel()
        doDataBind()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
    }
}

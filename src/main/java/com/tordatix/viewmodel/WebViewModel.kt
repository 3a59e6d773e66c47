/*
 * Four LiveData fields that ActWebBindingImpl observes: the title text, its colour, the back icon
 * and the bar's visibility.
 */
package com.tordatix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel

/** WebAct's title bar. */
class WebViewModel : BaseViewModel() {
    val title = MutableLiveData<String>()
    val titleColor = MutableLiveData<Int>()
    val backRes = MutableLiveData<Int>()
    val goneTitle = MutableLiveData<Boolean>()
}

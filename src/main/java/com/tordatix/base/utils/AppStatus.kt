package com.tordatix.base.utils

import androidx.lifecycle.MutableLiveData

object AppStatus {
    /** true while the app is in the background. */
    val appLife = MutableLiveData<Boolean>()
}

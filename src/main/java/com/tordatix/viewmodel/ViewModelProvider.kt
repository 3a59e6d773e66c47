package com.tordatix.viewmodel

import androidx.lifecycle.ViewModelStoreOwner

/** `ViewModelProvider().of(activity).get(cls)`: view models with a no-argument constructor. */
class ViewModelProvider {
    fun of(owner: ViewModelStoreOwner) =
        androidx.lifecycle.ViewModelProvider(owner, androidx.lifecycle.ViewModelProvider.NewInstanceFactory())
}

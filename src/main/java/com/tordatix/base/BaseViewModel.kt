/*
 * Shared base type of the view models that the MVVM base screens take.
 */
package com.tordatix.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()

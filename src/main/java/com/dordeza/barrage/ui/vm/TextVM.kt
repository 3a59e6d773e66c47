/*
 * A view model with no state or handlers of its own.
 */
package com.dordeza.barrage.ui.vm

import com.tordatix.base.BaseViewModel

class TextVM:BaseViewModel() {

}

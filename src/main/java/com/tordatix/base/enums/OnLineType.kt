package com.tordatix.base.enums

import androidx.annotation.IntDef

/** Online status that the config carries: 1 audit, 2 online. */
@IntDef(OnLineType.AUDIT, OnLineType.ONLINE)
@Retention(AnnotationRetention.SOURCE)
annotation class OnLineType {
    companion object {
        const val AUDIT = 1
        const val ONLINE = 2
    }
}

package com.tordatix.base

import androidx.appcompat.app.AppCompatActivity

/** Base of every screen of the app. */
open class BaseAct : AppCompatActivity()

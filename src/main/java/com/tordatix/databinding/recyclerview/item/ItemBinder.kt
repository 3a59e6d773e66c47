package com.tordatix.databinding.recyclerview.item

/** The item layout of a list and the binding variable its item goes to. */
class ItemBinder(val layoutId: Int, val variableId: Int)

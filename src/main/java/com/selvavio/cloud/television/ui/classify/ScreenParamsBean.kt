package com.selvavio.cloud.television.ui.classify

/** One filter chip of the classify header: its label, the value it sends, and whether it is chosen. */
class ScreenParamsBean(var name: String = "", var type: String = "", var isSelect: Boolean = false)

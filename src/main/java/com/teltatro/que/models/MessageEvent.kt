package com.teltatro.que.models

/**
 * EventBus message. type is "drawer", "data", "visibility", "pager" or "refresh"; data carries the
 * value the type needs (a String, Boolean or Int), if any.
 */
class MessageEvent(var type: String, var data: Any? = null)

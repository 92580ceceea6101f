/*
 * Plain message record holding a sender id, type, text, per-side deletion flags and a Date; it has
 * no serialization annotations.
 */
package com.teltatro.que.models

import java.util.Date

class FmessageModel {

    var iduser: Int = 0

    var type: String? = null

    var msg: String? = null

    var delete_sender: Int = 0
    var delete_receiver: Int = 0

    var date: Date? = null

}

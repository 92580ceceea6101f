/*
 * Realm-stored archive entry; id is the primary key, and the class is open because Realm model
 * classes must be.
 */
package com.teltatro.que.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ArchiveModel : RealmObject() {

    @PrimaryKey
    var id: Int = 0

    var title: String? = null

    var url: String? = null

    var type: Int = 0

    var categoryName: String? = null

    var updatedAt: String? = null
    var subjectPhotoUrl: String? = null

    var subjectId: Int = 0

}

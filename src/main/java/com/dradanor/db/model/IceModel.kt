package com.dradanor.db.model

import fp.RealmObject2
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class IceModel : RealmObject2 {
     /**
      * Defaults to a freshly generated ObjectId; the Long id below is not the primary key.
      */
     @PrimaryKey
     var _id: BsonObjectId = BsonObjectId()
     var id: Long = 0
     var name: String? = ""
     var phone: String? = ""
     var isOpen: Boolean = false
     // The contact's id under the name the contact list passes it as (iceAddType).
     val type: Long
          get() = id

     override fun toString(): String =
          "IceModel(_id=$_id, id=$id, name=$name, phone=$phone, isOpen=$isOpen)"
}

/*
 * Defines a contact record that can be stored in a Realm database and passed between Android
 * components as a Parcelable. Every property accessor checks objectReference. While it is null,
 * the value sits in a Kotlin backing field. Once a native reference is attached through w, reads
 * and writes go to the native object through InteropOutline and realmcJNI instead. The companion
 * object rebuilds instances from a Parcel and, through its h2_2 overrides, supplies the class
 * name, property map, primary key, kind and ClassSchema. Parcel writing and reading must keep the
 * same seven-value order, id first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import android.os.Parcel
import android.os.Parcelable
import classinfo.ClassInfoBuilder
import factory.PropertyFactory
import app.melritec.ops.AppUtils
import io.realm.kotlin.internal.h2_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.e_2
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.l2_2
import io.realm.kotlin.internal.m2_2
import org.mongodb.kbson.BsonObjectId
import outline.InteropOutline
import qr.l_2
import realmkind.ClassKind
import realmobject.ManagedObject
import realmobject.RealmObject2
import schema.ClassSchema
import state.ObjectState

/**
 * Implements l2_2 by exposing objectReference through v and w, so that single reference decides
 * for every property whether data comes from memory or from the native object.
 */
class ContactModel : RealmObject2, Parcelable, l2_2 {
    // ---[ PARCELABLE ]-------------------------------------------------------
    override fun describeContents(): Int = 0
    /**
     * Writes the id as a hex string, then the six text fields in a fixed order that
     * createFromParcel reads back one for one. Adding or reordering a field here without the same
     * change there shifts every later value. The id is forced with !!, so an object whose
     * objectIdValue reads null throws NullPointerException here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectIdValue!!.toHexString())
        parcel.writeString(contactName)
        parcel.writeString(contactPhone)
        parcel.writeString(contactPhoto)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(reserve)
    }
    /**
     * Serves as the Parcelable.Creator that Android finds through the CREATOR name, and as the
     * h2_2 provider whose overrides below return the JvmField constants or build new values.
     */
    companion object CREATOR : Parcelable.Creator<ContactModel>, h2_2 {
        @JvmField val classRef = ContactModel::class
        @JvmField val className = "ContactModel"
        /**
         * Maps each stored property name to its Kotlin property. The keys match the seven names in
         * the schema from b, with _id mapped to objectIdValue rather than to a property called
         * _id.
         */
        @JvmField val fields = mapOf(
            "_id" to ContactModel::objectIdValue,
            "contactName" to ContactModel::contactName,
            "contactPhone" to ContactModel::contactPhone,
            "contactPhoto" to ContactModel::contactPhoto,
            "lastName" to ContactModel::lastName,
            "firstName" to ContactModel::firstName,
            "reserve" to ContactModel::reserve,
        )
        /**
         * Points at objectIdValue, the accessor behind _id, which is also the key name given to
         * ClassInfoBuilder in b.
         */
        @JvmField val primaryKey = ContactModel::objectIdValue
        @JvmField val classKind = ClassKind.STANDARD

        /**
         * d, c and e return the stored JvmField values, so every call hands back the same class
         * reference, name and map instance.
         */
        override fun d() = classRef
        override fun c(): String = className
        override fun e() = fields

        override fun g() = primaryKey
        /**
         * Returns a fresh unmanaged instance: objectReference is null, the text fields hold empty
         * strings and the id is a newly generated BsonObjectId.
         */
        override fun f(): Any = ContactModel()
        override fun a(): ClassKind = classKind
        /**
         * Builds a new schema on each call, with one object-id property named _id and six string
         * properties. All seven use collection type NONE and a null fourth argument, and _id is
         * the only one created with true as the last argument.
         */
        override fun b(): ClassSchema = ClassSchema(
            ClassInfoBuilder.build("ContactModel", "_id", 7L),
            listOf(
                PropertyFactory.createProperty(
                    "_id",
                    s_2.RLM_PROPERTY_TYPE_OBJECT_ID,
                    e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    true
                ),
                PropertyFactory.createProperty(
                    "contactName",
                    s_2.RLM_PROPERTY_TYPE_STRING,
                    e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false
                ),
                PropertyFactory.createProperty(
                    "contactPhone",
                    s_2.RLM_PROPERTY_TYPE_STRING,
                    e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false
                ),
                PropertyFactory.createProperty(
                    "contactPhoto",
                    s_2.RLM_PROPERTY_TYPE_STRING,
                    e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false
                ),
                PropertyFactory.createProperty(
                    "lastName",
                    s_2.RLM_PROPERTY_TYPE_STRING,
                    e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false
                ),
                PropertyFactory.createProperty(
                    "firstName",
                    s_2.RLM_PROPERTY_TYPE_STRING,
                    e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false
                ),
                PropertyFactory.createProperty(
                    "reserve",
                    s_2.RLM_PROPERTY_TYPE_STRING,
                    e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false
                )
            )
        )
        /**
         * Backs Parcelable array creation; every slot starts null.
         */
        override fun newArray(size: Int): Array<ContactModel?> = arrayOfNulls(size)
        /**
         * Reads values into a new unmanaged instance in the order writeToParcel wrote them, so the
         * setters only fill backing fields. A string written as null comes back null and is stored
         * as the empty string. For example, a contact whose photo was null arrives with
         * contactPhoto equal to "".
         */
        override fun createFromParcel(parcel: Parcel): ContactModel = ContactModel().also { m ->
            m.objectIdValue = BsonObjectId(parcel.readString() ?: "")
            m.contactName = parcel.readString() ?: ""
            m.contactPhone = parcel.readString() ?: ""
            m.contactPhoto = parcel.readString() ?: ""
            m.lastName = parcel.readString() ?: ""
            m.firstName = parcel.readString() ?: ""
            m.reserve = parcel.readString() ?: ""
        }
    }
    // ---[ /PARCELABLE ]=========================================================
    // Native object reference; while it is null, values live in the backing fields.
    var objectReference: m2_2? = null
    // The name and number under the names the Veepoo contact sync uses.
    val name: String? get() = contactName
    val phone: String? get() = contactPhone
    /**
     * When unmanaged, this reads the backing field. When managed, it looks up the column key for
     * contactName on the reference and loads the value into a transport buffer made by
     * InteropOutline.newValue. It returns null when the stored type is RLM_TYPE_NULL and otherwise
     * returns the result of h on the buffer. The default empty string applies only to the backing
     * field.
     */
    var contactName : String? = ""
        get() {
            val reference = objectReference
            return if (reference == null) field else {
                // The key is resolved by name on each read and is not cached in the instance.
                val propertyKey = reference.e("contactName").key
                val objectPointer = reference.e
                val transport = InteropOutline.newValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                n0_2.a
                // loadValueType fills transport and returns its type code. Comparing that code
                // with RLM_TYPE_NULL is what turns a stored null into a Kotlin null instead of
                // reading the buffer.
                val value = when (InteropOutline.loadValueType(transport, pointer, propertyKey, transport) == m0_2.RLM_TYPE_NULL.a()) {
                    true -> null
                    false -> transport
                }
                // h is applied only to a non-null buffer; a stored null returns null without
                // touching it.
                value?.h()
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) { field = value } else {
                reference.c()
                val propertyKey = reference.e("contactName").key
                val metadata = reference.f
                val primaryKeyInfo = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.key) else null
                // Refuses a write whose key equals the class's primary-key key and throws
                // IllegalArgumentException naming the class and property. A class whose metadata
                // has no primary key skips this check.
                if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                    val property = metadata.propertyByKey(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.name}'")
                }
                // Converts the value into a native transport through a fresh k_2 allocator and
                // passes it, with its type from realm_value_t.b, to realm_set_value. After the
                // write it calls g on the same allocator. The guard above runs first, so a refused
                // write never creates an allocator.
                val allocator = k_2()
                val transport = allocator.l(value)
                val pointer = (reference.e as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
    /**
     * Takes the same unmanaged-field or native read and write path as contactName, with
     * contactPhone as the property name. The phone alias reads through this accessor.
     */
    var contactPhone : String? = ""
        get() {
            val reference = objectReference
            return if (reference == null) field else {
                val propertyKey = reference.e("contactPhone").key
                val objectPointer = reference.e
                val transport = InteropOutline.newValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                n0_2.a
                val value = when (InteropOutline.loadValueType(transport, pointer, propertyKey, transport) == m0_2.RLM_TYPE_NULL.a()) {
                    true -> null
                    false -> transport
                }
                value?.h()
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) { field = value } else {
                reference.c()
                val propertyKey = reference.e("contactPhone").key
                val metadata = reference.f
                val primaryKeyInfo = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.key) else null
                if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                    val property = metadata.propertyByKey(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.name}'")
                }
                val allocator = k_2()
                val transport = allocator.l(value)
                val pointer = (reference.e as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
    /**
     * Same two-state accessor as contactName, keyed by contactPhoto; a managed object with a null
     * photo column reads back null, not the empty default.
     */
    var contactPhoto : String? = ""
        get() {
            val reference = objectReference
            return if (reference == null) field else {
                val propertyKey = reference.e("contactPhoto").key
                val objectPointer = reference.e
                val transport = InteropOutline.newValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                n0_2.a
                val value = when (InteropOutline.loadValueType(transport, pointer, propertyKey, transport) == m0_2.RLM_TYPE_NULL.a()) {
                    true -> null
                    false -> transport
                }
                value?.h()
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) { field = value } else {
                reference.c()
                val propertyKey = reference.e("contactPhoto").key
                val metadata = reference.f
                val primaryKeyInfo = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.key) else null
                if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                    val property = metadata.propertyByKey(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.name}'")
                }
                val allocator = k_2()
                val transport = allocator.l(value)
                val pointer = (reference.e as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
    /**
     * Same two-state accessor as contactName, keyed by lastName, including the primary-key guard
     * on writes.
     */
    var lastName : String? = ""
        get() {
            val reference = objectReference
            return if (reference == null) field else {
                val propertyKey = reference.e("lastName").key
                val objectPointer = reference.e
                val transport = InteropOutline.newValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                n0_2.a
                val value = when (InteropOutline.loadValueType(transport, pointer, propertyKey, transport) == m0_2.RLM_TYPE_NULL.a()) {
                    true -> null
                    false -> transport
                }
                value?.h()
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) { field = value } else {
                reference.c()
                val propertyKey = reference.e("lastName").key
                val metadata = reference.f
                val primaryKeyInfo = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.key) else null
                if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                    val property = metadata.propertyByKey(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.name}'")
                }
                val allocator = k_2()
                val transport = allocator.l(value)
                val pointer = (reference.e as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
    /**
     * Same two-state accessor as contactName, keyed by firstName.
     */
    var firstName : String? = ""
        get() {
            val reference = objectReference
            return if (reference == null) field else {
                val propertyKey = reference.e("firstName").key
                val objectPointer = reference.e
                val transport = InteropOutline.newValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                n0_2.a
                val value = when (InteropOutline.loadValueType(transport, pointer, propertyKey, transport) == m0_2.RLM_TYPE_NULL.a()) {
                    true -> null
                    false -> transport
                }
                value?.h()
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) { field = value } else {
                reference.c()
                val propertyKey = reference.e("firstName").key
                val metadata = reference.f
                val primaryKeyInfo = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.key) else null
                if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                    val property = metadata.propertyByKey(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.name}'")
                }
                val allocator = k_2()
                val transport = allocator.l(value)
                val pointer = (reference.e as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
    /**
     * Same two-state accessor as contactName, keyed by reserve; like the other text fields, it is
     * written to and read from a Parcel in its fixed last position.
     */
    var reserve : String? = ""
        get() {
            val reference = objectReference
            return if (reference == null) field else {
                val propertyKey = reference.e("reserve").key
                val objectPointer = reference.e
                val transport = InteropOutline.newValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                n0_2.a
                val value = when (InteropOutline.loadValueType(transport, pointer, propertyKey, transport) == m0_2.RLM_TYPE_NULL.a()) {
                    true -> null
                    false -> transport
                }
                value?.h()
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) { field = value } else {
                reference.c()
                val propertyKey = reference.e("reserve").key
                val metadata = reference.f
                val primaryKeyInfo = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.key) else null
                if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                    val property = metadata.propertyByKey(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.name}'")
                }
                val allocator = k_2()
                val transport = allocator.l(value)
                val pointer = (reference.e as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
    /**
     * Has no backing field of its own. When unmanaged, it reads and writes the private objectId.
     * When managed, it reads the _id column and rebuilds a BsonObjectId from its bytes.
     */
    var objectIdValue : BsonObjectId?
        get() {
            val reference = objectReference
            return if (reference == null) objectId else {
                // Unlike the string getters, this finds the key by name through the metadata from
                // reference.f rather than through reference.e.
                val propertyKey = reference.f.propertyByName("_id").key
                val objectPointer = reference.e
                val transport = InteropOutline.newValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                n0_2.a
                val value = when (InteropOutline.loadValueType(transport, pointer, propertyKey, transport) == m0_2.RLM_TYPE_NULL.a()) {
                    true -> null
                    false -> transport
                }
                if (value != null) {
                    // The native value hands the 12 id bytes over as shorts.
                    val bytes = ByteArray(12)
                    val shorts = InteropOutline.bytesOf(value, "getBytes(...)")
                    var index = 0
                    // Each short is narrowed with toByte into the next slot, so the twelve values
                    // fill bytes in order before BsonObjectId(bytes) is built. map is used only
                    // for this side effect, and its result list is discarded.
                    shorts.map { bytes[index++] = it.toByte() }
                    BsonObjectId(bytes)
                } else {
                    null
                }
            }
        }
        set(value) {
            val reference = objectReference
            // A null value throws NullPointerException through !! in both states. When unmanaged,
            // the new id simply replaces objectId.
            if (reference == null) { objectId = value!! }
            else {
                val newId = value!!
                reference.c()
                val propertyKey = reference.e("_id").key
                val metadata = reference.f
                val primaryKeyInfo = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.key) else null
                // Runs the same primary-key guard as the string setters, so writing _id while the
                // reference's metadata names _id as primary key throws before any allocation.
                if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                    val property = metadata.propertyByKey(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.name}'")
                }
                val allocator = k_2()
                // Boxing to Any lets the when below test the value against types unrelated to
                // BsonObjectId.
                val boxed: Any = newId
                val objectPointer = reference.e
                // Chooses the allocator call from the runtime type of the value. Anything these
                // branches do not match goes to InteropOutline.toTransport, together with the
                // allocator and the object pointer.
                val transport = when (boxed) {
                    is String -> allocator.l(boxed)
                    is ByteArray -> allocator.c(boxed)
                    is Long -> allocator.h(boxed)
                    is Boolean -> allocator.b(boxed)
                    is j0_2 -> allocator.m(boxed)
                    is Float -> allocator.f(boxed)
                    is Double -> allocator.e(boxed)
                    is l_2 -> allocator.d(boxed)
                    else -> InteropOutline.toTransport(newId, allocator, objectPointer, "obj")
                }
                val pointer = (objectPointer as LongPointerWrapper).ptr
                n0_2.a
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
    /**
     * Holds the id while unmanaged. It starts as a newly generated BsonObjectId, so a new instance
     * already has an id before one is set or read from a Parcel.
     */
    private var objectId: BsonObjectId = BsonObjectId()
    /**
     * Attaches or detaches the native reference. After a non-null reference is set, every accessor
     * stops using the backing fields, and this method copies none of their values across.
     */
    override fun w(h: m2_2?) { this.objectReference = h }
    override fun v(): m2_2? = this.objectReference
    /**
     * Builds the text through the public accessors, so for a managed object each field is read
     * from the native object at call time.
     */
    override fun toString(): String = "ContactModel(_id=${this.objectIdValue}, contactName='${this.contactName}', contactPhone='${this.contactPhone}', contactPhoto='${this.contactPhoto}', lastName='${this.lastName}', firstName='${this.firstName}', reserve='${this.reserve}')"
    /**
     * Delegates hashing to AppUtils.hashOf, passing the whole instance.
     */
    override fun hashCode(): Int = AppUtils.hashOf(this)
    /**
     * Two instances are equal when they are the same object. Otherwise they must share the runtime
     * class, ObjectState must report the other as valid, both must report the same version, and
     * PropertyFactory must give them the same identifier.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && javaClass == other.javaClass) {
            val otherObject = other as ManagedObject
            if (ObjectState.isValid(otherObject) && ObjectState.versionOf(this) == ObjectState.versionOf(otherObject)) {
                return PropertyFactory.identifierOf(this) == PropertyFactory.identifierOf(otherObject)
            }
        }
        return false
    }
}

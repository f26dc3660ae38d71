/*
 * Models a banner text record that works either as a plain object or bound to stored data through
 * accessor. Each getter and setter branches on accessor. When it is null, the method reads or
 * writes the backing field. Otherwise it gets the property key by name, checks the stored value's
 * type or builds a transport value, and calls the native read or write. Bound setters reject
 * writes to the property the metadata reports as primary key before they allocate anything. The
 * companion supplies the table name, class, schema, name-to-property map, primary key property and
 * a factory for unbound instances.
 */
package com.dradanor.db.model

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
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId
import qr.l_2
import realmmodel.ModelSupport
import realmtable.TableBuilder
import realmtypes.BaseStoredObject
import realmtypes.StoredObject
import peldavan.RealmUtils
import realmvalue.RealmValues

/**
 * Through the l2_2 overrides v and w, outside code reads and replaces accessor. Every accessor
 * method checks that field again on each call instead of caching it, so a bound instance always
 * reads current storage.
 */
open class BannerTextModel : StoredObject, l2_2 {
    // Reference to the managed object; null while the model is unmanaged.
    @JvmField
    var accessor: m2_2? = null
    /**
     * The field defaults apply only to unbound instances, such as those that the companion's f()
     * returns. Once accessor is set, the getters ignore these fields and read from storage.
     */
    @JvmField
    var _id: BsonObjectId = BsonObjectId.Companion.a()
    /**
     * A new unbound instance starts as shown, and isShow() returns this field until accessor is
     * set.
     */
    @JvmField
    var isShow: Boolean = true
    /**
     * This is the only text field declared non-null. Its schema entry in b() is the only string
     * property whose fifth propertyInfo argument is false, and its setter takes String rather than
     * String?.
     */
    @JvmField
    var bannerTextTitle: String = ""
    /**
     * The remaining text fields are nullable but start as the empty string. An unbound instance
     * therefore reports "" rather than null until a setter stores null.
     */
    @JvmField
    var bannerTextBody: String? = ""
    @JvmField
    var button1Text: String? = ""
    @JvmField
    var button1TextColor: String? = ""
    @JvmField
    var button1Url: String? = ""
    @JvmField
    var button2Text: String? = ""
    @JvmField
    var button2TextColor: String? = ""
    @JvmField
    var button2Url: String? = ""
    @JvmField
    var iconImage: String? = ""

    /**
     * When unbound, the method returns _id directly. When bound, it reads the stored value and
     * returns null if its type is null. Otherwise it builds a new BsonObjectId from twelve bytes,
     * so each call returns a new object rather than the field.
     */
    fun getId(): BsonObjectId? {
        val reference = this.accessor
        if (reference == null) {
            return this._id
        } else {
            // Here the property key is taken through reference.f.b(...).d, while setId and the
            // other accessors use reference.e(...).d. In both cases .d is the key passed to the
            // native call.
            val key = reference.f.b("_id").d
            val objectPointer = reference.e
            // A fresh value holder is made for every read, and the stored value is read into it,
            // so nothing is shared between calls.
            val value = RealmValues.newValue(objectPointer, "obj")
            // The native call needs a raw pointer, so objectPointer must be a LongPointerWrapper.
            // Any other implementation fails this cast with ClassCastException.
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            // A stored value whose type reads as RLM_TYPE_NULL counts as absent. The method then
            // returns null and skips the byte conversion.
            val isNull = RealmValues.readType(value, pointer, key, value) == m0_2.RLM_TYPE_NULL.a()
            val result = if (isNull) null else value
            if (result != null) {
                // A BSON ObjectId is 12 bytes, so the buffer is sized to hold exactly that many.
                val bytes = ByteArray(12)
                val parts = RealmValues.objectIdShorts(result, "getBytes(...)")
                // mapIndexed is used only for its side effect of filling bytes by position, and
                // its resulting list is discarded. Each short is narrowed with toByte, which keeps
                // its low 8 bits, so a part of 255 becomes the byte -1 (0xFF).
                parts.mapIndexed { index, part -> bytes[index] = part.toByte() }
                return BsonObjectId.Companion.c(bytes)
            } else {
                return null
            }
        }
    }

    /**
     * When unbound, the method only assigns the field. When bound, it resolves the "_id" key,
     * applies the primary-key guard and then writes through realm_set_value.
     */
    fun setId(value: BsonObjectId) {
        val reference = this.accessor
        if (reference == null) {
            this._id = value
        } else {
            // reference.c() runs before the key lookup and the guard, so it is called even for a
            // write that the guard then rejects.
            reference.c()
            val key = reference.e("_id").d
            val metadata = reference.f
            val primaryKeyInfo = metadata.f
            // primaryKeyInfo is nullable. When the metadata has none, primaryKey stays null and
            // the guard is skipped entirely.
            val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            // The guard compares the target key with the primary key through r_2.a. The message is
            // built from reference.a and the b_3 of the property found by metadata.a, and the !!
            // throws NullPointerException if that lookup returns null.
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.b_3}'")
            }
            // The allocator is created only after the guard passes, so a rejected write allocates
            // nothing. allocator.g() is called only after realm_set_value returns.
            val allocator = k_2()
            // The transport value is chosen by the runtime type of the value.
            val rawValue: Any = value
            val objectPointer = reference.e
            val transport = when (rawValue) {
                is String -> allocator.l(rawValue)
                is ByteArray -> allocator.c(rawValue)
                is Long -> allocator.h(rawValue)
                is Boolean -> allocator.b(rawValue)
                is j0_2 -> allocator.m(rawValue)
                is Float -> allocator.f(rawValue)
                is Double -> allocator.e(rawValue)
                is l_2 -> allocator.d(rawValue)
                else -> RealmValues.toTransport(value, allocator, objectPointer, "obj")
            }
            // This is the same cast as in the getters: the native setter takes the raw pointer,
            // not the wrapper.
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            allocator.g()
        }
    }

    /**
     * When bound, the method decodes the stored value with k(). Unlike the string getters it
     * returns a non-null Boolean. The schema declares isShow non-nullable, and the !! turns a
     * stored null into NullPointerException.
     */
    fun isShow(): Boolean {
        val reference = this.accessor
        if (reference == null) {
            return this.isShow
        } else {
            val key = reference.e("isShow").d
            val objectPointer = reference.e
            val value = RealmValues.newValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val isNull = RealmValues.readType(value, pointer, key, value) == m0_2.RLM_TYPE_NULL.a()
            val result = if (isNull) null else value
            // The safe call keeps the null-type case from reaching k(). The null is then rejected
            // on the next line.
            val show: Boolean? = result?.k()
            return show!!
        }
    }

    /**
     * Returns accessor through l2_2, so code that sees only the interface can tell whether this
     * instance is bound.
     */
    final override fun v(): m2_2? {
        return this.accessor
    }

    /**
     * Replacing accessor switches every getter and setter at once: a non-null reference sends them
     * to storage, and null sends them back to the fields. The method assigns nothing else, so the
     * fields keep whatever values they last held.
     */
    final override fun w(reference: m2_2?) {
        this.accessor = reference
    }

    /**
     * The method returns String? even though the field is non-null. A bound read whose stored type
     * is null yields null through result?.h().
     */
    fun getBannerTextTitle(): String? {
        val reference = this.accessor
        if (reference == null) {
            return this.bannerTextTitle
        } else {
            val key = reference.e("bannerTextTitle").d
            val objectPointer = reference.e
            val value = RealmValues.newValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val isNull = RealmValues.readType(value, pointer, key, value) == m0_2.RLM_TYPE_NULL.a()
            val result = if (isNull) null else value
            // h() converts the stored value to a String. It is reached only when the type check
            // above did not report null.
            return result?.h()
        }
    }

    /**
     * The parameter is a non-null String. Unlike the nullable setters, this method has no null
     * branch and always builds its transport with allocator.l.
     */
    fun setBannerTextTitle(value: String) {
        val reference = this.accessor
        if (reference == null) {
            this.bannerTextTitle = value
        } else {
            reference.c()
            val key = reference.e("bannerTextTitle").d
            val metadata = reference.f
            val primaryKeyInfo = metadata.f
            val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            // This is the same primary-key guard as in setId, and it runs on every bound write
            // whatever property is targeted.
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.b_3}'")
            }
            val allocator = k_2()
            val transport = allocator.l(value)
            val objectPointer = reference.e
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            allocator.g()
        }
    }


    /**
     * The read pattern matches getBannerTextTitle. An unbound instance returns the field as it is,
     * which may be null after setBannerTextBody(null).
     */
    fun getBannerTextBody(): String? {
        val reference = this.accessor
        if (reference == null) {
            return this.bannerTextBody
        } else {
            val key = reference.e("bannerTextBody").d
            val objectPointer = reference.e
            val value = RealmValues.newValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val isNull = RealmValues.readType(value, pointer, key, value) == m0_2.RLM_TYPE_NULL.a()
            val result = if (isNull) null else value
            return result?.h()
        }
    }

    /**
     * Null is written through allocator.i(), and any other string, including "", through
     * allocator.l(value). Null and the empty string therefore take different transport paths.
     */
    fun setBannerTextBody(value: String?) {
        val reference = this.accessor
        if (reference == null) {
            this.bannerTextBody = value
        } else {
            reference.c()
            val key = reference.e("bannerTextBody").d
            val metadata = reference.f
            val primaryKeyInfo = metadata.f
            val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.b_3}'")
            }
            // Both branches share one allocator, and the g() call after the if runs once whichever
            // branch was taken.
            val allocator = k_2()
            val objectPointer = reference.e
            if (value == null) {
                val transport = allocator.i()
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            } else {
                val transport = allocator.l(value)
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            }
            allocator.g()
        }
    }


    /**
     * The method reads button1Text with the same accessor check and null-type test as the other
     * string getters. A stored null comes back as null, not "".
     */
    fun getButton1Text(): String? {
        val reference = this.accessor
        if (reference == null) {
            return this.button1Text
        } else {
            val key = reference.e("button1Text").d
            val objectPointer = reference.e
            val value = RealmValues.newValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val isNull = RealmValues.readType(value, pointer, key, value) == m0_2.RLM_TYPE_NULL.a()
            val result = if (isNull) null else value
            return result?.h()
        }
    }

    /**
     * The method follows setBannerTextBody for button1Text. A null value reaches storage through
     * allocator.i(), not as an empty string.
     */
    fun setButton1Text(value: String?) {
        val reference = this.accessor
        if (reference == null) {
            this.button1Text = value
        } else {
            reference.c()
            val key = reference.e("button1Text").d
            val metadata = reference.f
            val primaryKeyInfo = metadata.f
            val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.b_3}'")
            }
            val allocator = k_2()
            val objectPointer = reference.e
            if (value == null) {
                val transport = allocator.i()
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            } else {
                val transport = allocator.l(value)
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            }
            allocator.g()
        }
    }

    /**
     * The colour string is returned exactly as stored or held. Neither path parses or checks its
     * format.
     */
    fun getButton1TextColor(): String? {
        val reference = this.accessor
        if (reference == null) {
            return this.button1TextColor
        } else {
            val key = reference.e("button1TextColor").d
            val objectPointer = reference.e
            val value = RealmValues.newValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val isNull = RealmValues.readType(value, pointer, key, value) == m0_2.RLM_TYPE_NULL.a()
            val result = if (isNull) null else value
            return result?.h()
        }
    }

    /**
     * The setter accepts any string or null, and no colour format is enforced before the write.
     */
    fun setButton1TextColor(value: String?) {
        val reference = this.accessor
        if (reference == null) {
            this.button1TextColor = value
        } else {
            reference.c()
            val key = reference.e("button1TextColor").d
            val metadata = reference.f
            val primaryKeyInfo = metadata.f
            val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.b_3}'")
            }
            val allocator = k_2()
            val objectPointer = reference.e
            if (value == null) {
                val transport = allocator.i()
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            } else {
                val transport = allocator.l(value)
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            }
            allocator.g()
        }
    }

    /**
     * The URL is returned as stored. Neither the unbound nor the bound path validates or
     * normalises it.
     */
    fun getButton1Url(): String? {
        val reference = this.accessor
        if (reference == null) {
            return this.button1Url
        } else {
            val key = reference.e("button1Url").d
            val objectPointer = reference.e
            val value = RealmValues.newValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val isNull = RealmValues.readType(value, pointer, key, value) == m0_2.RLM_TYPE_NULL.a()
            val result = if (isNull) null else value
            return result?.h()
        }
    }

    /**
     * The setter writes any string or null as the URL. An empty string is stored through
     * allocator.l, not treated as null.
     */
    fun setButton1Url(value: String?) {
        val reference = this.accessor
        if (reference == null) {
            this.button1Url = value
        } else {
            reference.c()
            val key = reference.e("button1Url").d
            val metadata = reference.f
            val primaryKeyInfo = metadata.f
            val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.b_3}'")
            }
            val allocator = k_2()
            val objectPointer = reference.e
            if (value == null) {
                val transport = allocator.i()
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            } else {
                val transport = allocator.l(value)
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            }
            allocator.g()
        }
    }

    /**
     * The method reads button2Text the same way as button1Text, under its own property name.
     */
    fun getButton2Text(): String? {
        val reference = this.accessor
        if (reference == null) {
            return this.button2Text
        } else {
            val key = reference.e("button2Text").d
            val objectPointer = reference.e
            val value = RealmValues.newValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val isNull = RealmValues.readType(value, pointer, key, value) == m0_2.RLM_TYPE_NULL.a()
            val result = if (isNull) null else value
            return result?.h()
        }
    }

    /**
     * The setter follows the button1Text setter. The key is looked up by the literal
     * "button2Text", which must match the schema entry in b().
     */
    fun setButton2Text(value: String?) {
        val reference = this.accessor
        if (reference == null) {
            this.button2Text = value
        } else {
            reference.c()
            val key = reference.e("button2Text").d
            val metadata = reference.f
            val primaryKeyInfo = metadata.f
            val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.b_3}'")
            }
            val allocator = k_2()
            val objectPointer = reference.e
            if (value == null) {
                val transport = allocator.i()
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            } else {
                val transport = allocator.l(value)
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            }
            allocator.g()
        }
    }

    /**
     * The method returns the second button's colour string unparsed, like getButton1TextColor.
     */
    fun getButton2TextColor(): String? {
        val reference = this.accessor
        if (reference == null) {
            return this.button2TextColor
        } else {
            val key = reference.e("button2TextColor").d
            val objectPointer = reference.e
            val value = RealmValues.newValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val isNull = RealmValues.readType(value, pointer, key, value) == m0_2.RLM_TYPE_NULL.a()
            val result = if (isNull) null else value
            return result?.h()
        }
    }

    /**
     * The setter follows setButton1TextColor for the second button, with the same null and
     * non-null transport paths.
     */
    fun setButton2TextColor(value: String?) {
        val reference = this.accessor
        if (reference == null) {
            this.button2TextColor = value
        } else {
            reference.c()
            val key = reference.e("button2TextColor").d
            val metadata = reference.f
            val primaryKeyInfo = metadata.f
            val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.b_3}'")
            }
            val allocator = k_2()
            val objectPointer = reference.e
            if (value == null) {
                val transport = allocator.i()
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            } else {
                val transport = allocator.l(value)
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            }
            allocator.g()
        }
    }


    /**
     * The method returns the second button's URL as stored, with null for a stored null.
     */
    fun getButton2Url(): String? {
        val reference = this.accessor
        if (reference == null) {
            return this.button2Url
        } else {
            val key = reference.e("button2Url").d
            val objectPointer = reference.e
            val value = RealmValues.newValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val isNull = RealmValues.readType(value, pointer, key, value) == m0_2.RLM_TYPE_NULL.a()
            val result = if (isNull) null else value
            return result?.h()
        }
    }

    /**
     * The setter applies the same guard and null handling as setButton1Url, under the "button2Url"
     * key.
     */
    fun setButton2Url(value: String?) {
        val reference = this.accessor
        if (reference == null) {
            this.button2Url = value
        } else {
            reference.c()
            val key = reference.e("button2Url").d
            val metadata = reference.f
            val primaryKeyInfo = metadata.f
            val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.b_3}'")
            }
            val allocator = k_2()
            val objectPointer = reference.e
            if (value == null) {
                val transport = allocator.i()
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            } else {
                val transport = allocator.l(value)
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            }
            allocator.g()
        }
    }


    /**
     * iconImage is handled as plain text like the other strings. The getter does not load or check
     * an image.
     */
    fun getIconImage(): String? {
        val reference = this.accessor
        if (reference == null) {
            return this.iconImage
        } else {
            val key = reference.e("iconImage").d
            val objectPointer = reference.e
            val value = RealmValues.newValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            n0_2.a
            val isNull = RealmValues.readType(value, pointer, key, value) == m0_2.RLM_TYPE_NULL.a()
            val result = if (isNull) null else value
            return result?.h()
        }
    }

    /**
     * The setter writes the icon string or null. As with the other nullable setters, the
     * primary-key guard comes before any allocation.
     */
    fun setIconImage(value: String?) {
        val reference = this.accessor
        if (reference == null) {
            this.iconImage = value
        } else {
            reference.c()
            val key = reference.e("iconImage").d
            val metadata = reference.f
            val primaryKeyInfo = metadata.f
            val primaryKey = if (primaryKeyInfo != null) r_2(primaryKeyInfo.d) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property.b_3}'")
            }
            val allocator = k_2()
            val objectPointer = reference.e
            if (value == null) {
                val transport = allocator.i()
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            } else {
                val transport = allocator.l(value)
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            }
            allocator.g()
        }
    }


    /**
     * The same instance is always equal. Otherwise the classes must match exactly through ::class,
     * so an instance of a subclass of this open class is never equal to a plain BannerTextModel.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The cast follows the class check, so other is already known to be a BannerTextModel
        // here.
        val realmObject = other as BaseStoredObject

        // Distinct objects are equal only when RealmUtils.isAttached(other) holds,
        // RealmUtils.stateOf matches for both, and ModelSupport.identityOf matches. Field values
        // are never compared.
        return if (RealmUtils.isAttached(realmObject) && RealmUtils.stateOf(this) == RealmUtils.stateOf(realmObject))
            ModelSupport.identityOf(this) == ModelSupport.identityOf(realmObject) else false
    }

    /**
     * The method delegates to AppUtils.hashCodeOf. Keep it consistent with equals above, which
     * decides by identity and state rather than fields.
     */
    final override fun hashCode(): Int {
        return AppUtils.hashCodeOf(this)
    }

    /**
     * The text is built through the getters, so a bound instance shows stored values and reads
     * storage once per property. The isShow() call in it carries that method's
     * NullPointerException case.
     */
    final override fun toString(): String {
        return "BannerTextModel(_id=${getId()}, isShow=${isShow()}, bannerTextTitle='${getBannerTextTitle()}', bannerTextBody='${getBannerTextBody()}', button1Text='${getButton1Text()}', button1TextColor='${getButton1TextColor()}', button1Url='${getButton1Url()}', button2Text='${getButton2Text()}', button2TextColor='${getButton2TextColor()}', button2Url='${getButton2Url()}', iconImage='${getIconImage()}')"
    }


    /**
     * The companion supplies the class-level description through h2_2. a(), c(), d(), e() and g()
     * return the fields below, b() builds the schema, and f() creates a new unbound instance.
     */
    companion object : h2_2 {
        @JvmField
        val modelClass: KClass<BannerTextModel> = BannerTextModel::class

        @JvmField
        val tableName: String = "BannerTextModel"

        /**
         * The keys match the literal property names used by the accessors and by the schema in
         * b(). A rename must be made in all three places.
         */
        @JvmField
        val fieldMap: Map<String, KMutableProperty1<BannerTextModel, *>> = mapOf(
            Pair("_id", BannerTextModel::_id),
            // The explicit type selects the property rather than the isShow() function.
            Pair<String, KMutableProperty1<BannerTextModel, *>>("isShow", BannerTextModel::isShow),
            Pair("bannerTextTitle", BannerTextModel::bannerTextTitle),
            Pair("bannerTextBody", BannerTextModel::bannerTextBody),
            Pair("button1Text", BannerTextModel::button1Text),
            Pair("button1TextColor", BannerTextModel::button1TextColor),
            Pair("button1Url", BannerTextModel::button1Url),
            Pair("button2Text", BannerTextModel::button2Text),
            Pair("button2TextColor", BannerTextModel::button2TextColor),
            Pair("button2Url", BannerTextModel::button2Url),
            Pair("iconImage", BannerTextModel::iconImage))

        /**
         * This _id and the "_id" passed to TableBuilder.classInfo in b() name the same primary
         * key. It is also the only propertyInfo entry whose sixth argument is true.
         */
        @JvmField
        val primaryKeyProperty: KMutableProperty1<BannerTextModel, *> = BannerTextModel::_id

        /**
         * STANDARD is the fixed update policy, returned unchanged by a().
         */
        @JvmField
        val updatePolicy: ep.c = ep.c.STANDARD

        override fun a(): ep.c {
            return updatePolicy
        }

        override fun c(): String {
            return tableName
        }

        override fun d(): KClass<BannerTextModel> {
            return modelClass
        }

        /**
         * The schema is built fresh on each call. TableBuilder.classInfo receives the table name,
         * the primary key name and 11L, and the property list follows the field declaration order.
         */
        override fun b(): yo.d {
            val classInfo = TableBuilder.classInfo("BannerTextModel", "_id", 11L)
            val objectIdType = s_2.RLM_PROPERTY_TYPE_OBJECT_ID
            val noCollection = e_2.RLM_COLLECTION_TYPE_NONE
            val stringType = s_2.RLM_PROPERTY_TYPE_STRING
            // In each propertyInfo call, the fifth argument is true exactly for the fields
            // declared String? in the class. The sixth is true only for _id. Every entry uses
            // RLM_COLLECTION_TYPE_NONE and passes null as the fourth argument.
            val properties = listOf(
                ModelSupport.propertyInfo("_id", objectIdType, noCollection, null, false, true),
                ModelSupport.propertyInfo("isShow", s_2.RLM_PROPERTY_TYPE_BOOL, noCollection, null, false, false),
                ModelSupport.propertyInfo("bannerTextTitle", stringType, noCollection, null, false, false),
                ModelSupport.propertyInfo("bannerTextBody", stringType, noCollection, null, true, false),
                ModelSupport.propertyInfo("button1Text", stringType, noCollection, null, true, false),
                ModelSupport.propertyInfo("button1TextColor", stringType, noCollection, null, true, false),
                ModelSupport.propertyInfo("button1Url", stringType, noCollection, null, true, false),
                ModelSupport.propertyInfo("button2Text", stringType, noCollection, null, true, false),
                ModelSupport.propertyInfo("button2TextColor", stringType, noCollection, null, true, false),
                ModelSupport.propertyInfo("button2Url", stringType, noCollection, null, true, false),
                ModelSupport.propertyInfo("iconImage", stringType, noCollection, null, true, false))
            return yo.d(classInfo, properties)
        }

        override fun e(): Map<String, KMutableProperty1<BannerTextModel, *>> {
            return fieldMap
        }

        override fun g(): KMutableProperty1<BannerTextModel, *> {
            return primaryKeyProperty
        }

        /**
         * The method returns a new instance with accessor null, so it starts with the field
         * defaults: an _id from BsonObjectId.Companion.a(), isShow true and empty strings.
         */
        override fun f(): Any {
            return BannerTextModel()
        }

    }


}

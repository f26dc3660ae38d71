/*
 * Maps entities to rows by reflection. fields is built once from the DAO's properties, and every
 * read, bind and key call indexes it by position, which is also each property's ordinal. Binding
 * picks a call by each value's runtime type, while createTable picks SQL types from the declared
 * property types.
 */
package data.greendao.dao

import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseStatement
import org.greenrobot.greendao.internal.DaoConfig
import java.lang.reflect.Field

/**
 * The part every table of the old database shares: an entity's fields are its columns, named by
 * the DAO's Properties (the "id" property is the row key, "_id").
 */
abstract class EntityDao<T : Any>(
    config: DaoConfig,
    session: AbstractDaoSession?,
    private val entityClass: Class<T>
) : AbstractDao<T, Long>(config, session) {

    /**
     * getDeclaredField sees only the entity's own fields, not inherited ones, so a name with no
     * match throws NoSuchFieldException when the DAO is built.
     */
    private val fields: List<Field> = properties.map { property ->
        entityClass.getDeclaredField(property.name).apply { isAccessible = true }
    }

    /**
     * Assumes properties sit in ordinal order, so that fields[ordinal] is the key's field.
     */
    private val idField: Field = fields[pkProperty.ordinal]

    override fun readEntity(cursor: Cursor, offset: Int): T {
        // The entity class needs a no-argument constructor.
        val entity = entityClass.getDeclaredConstructor().newInstance()
        readEntity(cursor, entity, offset)
        return entity
    }

    override fun readEntity(cursor: Cursor, entity: T, offset: Int) {
        properties.forEachIndexed { index, property ->
            val column = offset + property.ordinal
            // The reader is chosen by declared type: boxed and primitive forms share a branch,
            // booleans are nonzero shorts, and any other type is read as a string, so such a field
            // must be a String.
            val value: Any? = if (cursor.isNull(column)) null else when (property.type) {
                java.lang.Long::class.java, java.lang.Long.TYPE -> cursor.getLong(column)
                java.lang.Integer.TYPE, java.lang.Integer::class.java -> cursor.getInt(column)
                java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> cursor.getShort(column).toInt() != 0
                java.lang.Float.TYPE, java.lang.Float::class.java -> cursor.getFloat(column)
                else -> cursor.getString(column)
            }
            // A NULL in a primitive column keeps the entity's default.
            if (value != null || !property.type.isPrimitive) fields[index].set(entity, value)
        }
    }

    override fun readKey(cursor: Cursor, offset: Int): Long? =
        if (cursor.isNull(offset + pkProperty.ordinal)) null else cursor.getLong(offset + pkProperty.ordinal)

    override fun bindValues(stmt: DatabaseStatement, entity: T) {
        stmt.clearBindings()
        // Bind positions are 1-based, so ordinal 0 binds at 1. The key is bound too, and a null
        // key is bound as NULL.
        properties.forEachIndexed { index, property ->
            val position = property.ordinal + 1
            when (val value = fields[index].get(entity)) {
                null -> stmt.bindNull(position)
                is Boolean -> stmt.bindLong(position, if (value) 1L else 0L)
                is Long -> stmt.bindLong(position, value)
                is Int -> stmt.bindLong(position, value.toLong())
                is Float -> stmt.bindDouble(position, value.toDouble())
                else -> stmt.bindString(position, value.toString())
            }
        }
    }

    /**
     * The same logic for the raw SQLite statement, which the library uses on other paths; any
     * change must go into both methods.
     */
    override fun bindValues(stmt: SQLiteStatement, entity: T) {
        stmt.clearBindings()
        properties.forEachIndexed { index, property ->
            val position = property.ordinal + 1
            when (val value = fields[index].get(entity)) {
                null -> stmt.bindNull(position)
                is Boolean -> stmt.bindLong(position, if (value) 1L else 0L)
                is Long -> stmt.bindLong(position, value)
                is Int -> stmt.bindLong(position, value.toLong())
                is Float -> stmt.bindDouble(position, value.toDouble())
                else -> stmt.bindString(position, value.toString())
            }
        }
    }

    override fun updateKeyAfterInsert(entity: T, rowId: Long): Long {
        // Writes the new row id into the key field, so the same object can then be updated or
        // deleted by key.
        idField.set(entity, rowId)
        return rowId
    }

    /**
     * The key field must be a Long or null; any other type throws ClassCastException.
     */
    override fun getKey(entity: T): Long? = idField.get(entity) as Long?

    override fun hasKey(entity: T): Boolean = idField.get(entity) != null

    override fun isEntityUpdateable(): Boolean = true

    companion object {
        /** Creates the table unless it is there. */
        @JvmStatic
        fun createTable(db: Database, tableName: String, properties: Array<Property>) {
            // Float maps to REAL, String to TEXT, and everything else, Long, Int and Boolean
            // included, to INTEGER. For example, "_id" becomes INTEGER PRIMARY KEY AUTOINCREMENT
            // and "BLE_MAC" becomes TEXT.
            val columns = properties.joinToString(", ") { property ->
                val type = when (property.type) {
                    java.lang.Float.TYPE, java.lang.Float::class.java -> "REAL"
                    String::class.java -> "TEXT"
                    else -> "INTEGER"
                }
                "\"${property.columnName}\" $type" + if (property.primaryKey) " PRIMARY KEY AUTOINCREMENT" else ""
            }
            // IF NOT EXISTS leaves an existing table untouched, so adding a property does not add
            // its column to an older table.
            db.execSQL("CREATE TABLE IF NOT EXISTS \"$tableName\" ($columns);")
        }
    }
}

/*
 * Implements the guard by wrapping each critical section in an SQLite transaction on the held
 * database. beginTransaction opens a transaction and leaves it open. The caller must end it with
 * endTransaction on the same thread.
 */
package store

import android.database.sqlite.SQLiteDatabase
import androidx.camera.core.t_2
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/**
 * The datatransport event store as the upload task uses it: the guard whose critical sections
 * run in one transaction on the store's database.
 */
class EventStore(private val database: SQLiteDatabase) : SynchronizationGuard {

    fun getDatabase(): SQLiteDatabase = database

    /**
     * Opens a transaction on the database. [producer] and [onFailure] are the begin step and the
     * failure answer the caller hands along; the store begins the transaction itself.
     */
    fun beginTransaction(producer: Any?, onFailure: t_2<Any?>) {
        database.beginTransaction()
    }

    override fun <T> runCriticalSection(criticalSection: SynchronizationGuard.CriticalSection<T>): T {
        database.beginTransaction()
        try {
            val result = criticalSection.execute()
            // The transaction is marked successful only after execute returns. If execute throws,
            // endTransaction in finally rolls the transaction back and the exception reaches the
            // caller.
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }
}

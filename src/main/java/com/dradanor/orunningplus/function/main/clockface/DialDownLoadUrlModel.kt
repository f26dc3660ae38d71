/*
 * A download location for a stored dial, split into a base address and a relative path. The
 * companion query reads the stored dial by name on the IO dispatcher and splits its filePath at
 * the first slash after the scheme.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Where a dial of the online list is downloaded from, split into the server's address
 * ([BASE_URL], with the trailing slash) and the file's path on it ([downloaded]). A file address
 * without a scheme keeps an empty base. [fileSize] is the stored dial's size.
 */
class DialDownLoadUrlModel(val BASE_URL: String, val downloaded: String, val fileSize: String = "") {

    companion object {
        /**
         * The download of the stored online dial named [dialName], or null when the list has
         * no dial of that name.
         */
        suspend fun queryDialDownLoadData(dialName: String): DialDownLoadUrlModel? = withContext(Dispatchers.IO) {
            // The query takes the first dial whose dialName matches. When several dials share a
            // name, the rest are ignored.
            val dial = com.bumptech.glide.d.s.query<LocalDialModel>("dialName == $0", dialName).first().find()
            dial?.let {
                // A dial with no file path is treated as an empty string, which gives the result
                // ("", "", size).
                val filePath = it.filePath ?: ""
                val schemeEnd = filePath.indexOf("://")
                val pathStart = if (schemeEnd < 0) -1 else filePath.indexOf('/', schemeEnd + 3)
                // A path with no "://", or with a scheme but no slash after the host, keeps the
                // whole string as the path and leaves the base empty.
                if (pathStart < 0) {
                    DialDownLoadUrlModel("", filePath, it.dialSize)
                } else {
                    DialDownLoadUrlModel(filePath.substring(0, pathStart + 1), filePath.substring(pathStart + 1), it.dialSize)
                }
            }
        }
    }
}

/*
 * A missing data or type stays null, which is not "0", so it never reads as valid.
 */
package com.dradanor.orunningplus.bean

/**
 * The server's answer to a key check (read with Gson); a data type of "0" means the key is valid.
 */
class TestKeyBean {
    val data: DataBean? = null

    class DataBean {
        val type: String? = null
    }
}

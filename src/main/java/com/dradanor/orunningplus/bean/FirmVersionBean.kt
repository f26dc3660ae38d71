/*
 * Every field is nullable and starts null, forcedUpdate and needUpdate included, until the reply
 * fills it.
 */
package com.dradanor.orunningplus.bean

/**
 * The server's answer to a firmware check: data is null when there is no newer firmware.
 */
class FirmVersionBean {
    var data: Data? = null

    class Data {
        var version: String? = null
        var filePath: String? = null
        var forcedUpdate: Int? = null
        var needUpdate: String? = null
    }
}

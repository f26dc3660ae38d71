package scan

import java.util.UUID

/**
 * What a scan record advertises: its service UUIDs and its complete local name.
 */
class AdvertisementData(val uuids: List<UUID>, val localName: String?)

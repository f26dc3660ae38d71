/*
 * Both vals start empty, so only reflective parsing can set them.
 */
package com.dradanor.orunningplus.bean

/**
 * One city of the bundled city list: its name and its Korean name.
 */
class CityListOutputBean {
    val name: String = ""
    val nameKo: String = ""
}

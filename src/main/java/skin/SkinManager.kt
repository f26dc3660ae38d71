/*
 * The single instance is built when the class loads and getInstance always returns it. refresh
 * returns at once and touches no state.
 */
package skin

/**
 * Brings the app's colours in line with the chosen theme and display mode. The screens read the
 * theme (the THEME preference) when they are created, so there is no state kept here that needs
 * updating; callers restart their screens after calling [refresh].
 */
class SkinManager private constructor() {

    fun refresh() {
    }

    companion object {
        private val instance = SkinManager()

        @JvmStatic
        fun getInstance(): SkinManager = instance
    }
}

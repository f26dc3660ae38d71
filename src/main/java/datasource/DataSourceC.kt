/*
 * Keeps one process-wide instance, built once when the companion object loads; the private
 * constructor makes it the only instance.
 */
package datasource

/**
 * The app's shared display data. setData runs once a new theme is saved, just before MainActivity
 * starts again in a new task. Every screen reads the theme colours again as it is created
 * (BaseActivity, BaseFragment, the adapters), so nothing is held here that needs reloading.
 */
class DataSourceC private constructor() {

    fun setData() {
    }

    companion object {
        @JvmField
        val instance = DataSourceC()
    }
}

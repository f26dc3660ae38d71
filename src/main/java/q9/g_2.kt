package q9

import android.app.Application

/**
 * The in-app messaging campaign cache under its short name; [b] is the application whose files
 * directory holds the cache file.
 */
class g_2(@JvmField val b: Application)

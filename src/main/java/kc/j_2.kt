/*
 * The object is called like a function to start a PictureSelector for a fragment, and c turns the
 * activity result Intent into the picked media list.
 */
package kc

import android.content.Intent
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * PictureSelector under the short name the photo pages use: j_2(fragment, n) starts a selection
 * from the fragment (n picks nothing), c(data) reads the picked media from the result.
 */
object j_2 {

    operator fun invoke(fragment: Fragment, kind: Int): PictureSelector = PictureSelector.create(fragment)

    /**
     * Passes the result Intent straight to obtainMultipleResult, with no checks of its own.
     */
    @JvmStatic
    fun c(data: Intent?): List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
}

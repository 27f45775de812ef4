/*
 * Gson maps the JSON keys n, pn and iu onto this app entry, and any key that is absent stays null.
 */
package `in`.elsaro.app.stories.resources.ui.main.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppItem(
    @SerializedName("n")
    var name: String? = null,
    @SerializedName("pn")
    var packageName: String? = null,
    @SerializedName("iu")
    var imageUrl: String? = null
)
{
    /**
     * Declared in the class body, so it is not part of equals, hashCode, toString or copy.
     */
    var viewType: Int = 0
}

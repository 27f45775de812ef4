/*
 * Gson parses this category as a BaseApiResponse subtype; only id has no default, and a missing
 * title becomes an empty string.
 */
package `in`.elsaro.app.stories.resources.ui.main.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.elsaro.app.stories.base.BaseApiResponse

@Keep
data class Category(
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("image")
    var imageName: String? = null,
    @SerializedName("color")
    var color: String? = null
) : BaseApiResponse() {
    var viewType: Int = 0
    /**
     * Being a body property, it is left out of equality and copy, and it stays null until
     * something assigns it.
     */
    var moreApp: List<AppItem>? = null
}

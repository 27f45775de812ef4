/*
 * Gson parses this detail record with every field nullable; the JSON key cid fills itemId and
 * category_name fills title.
 */
package `in`.elsaro.app.stories.resources.ui.main.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.elsaro.app.stories.base.BaseApiResponse

@Keep
data class Detail(
    @SerializedName("id")
    var id: Int? = null,    @SerializedName("cid")
    var itemId: Int? = null,
    @SerializedName("category_name")
    var title: String? = null,
) : BaseApiResponse()

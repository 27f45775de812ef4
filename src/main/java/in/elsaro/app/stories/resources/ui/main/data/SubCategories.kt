/*
 * Gson parses this subcategory; tid fills typeId and desc fills description, and both title and
 * description default to empty strings.
 */
package `in`.elsaro.app.stories.resources.ui.main.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.elsaro.app.stories.base.BaseApiResponse

@Keep
data class SubCategories(
    @SerializedName("id")
    var id: Int,
    @SerializedName("tid")
    var typeId: Int,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("desc")
    var description: String = ""
) : BaseApiResponse()

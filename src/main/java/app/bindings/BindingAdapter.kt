@file:JvmName("BindingAdapter")

package app.bindings

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.Html.fromHtml
import android.text.Spanned
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.BindableAdapter
import `in`.elsaro.app.mahabharat.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@BindingAdapter(value = ["image", "imageDrawable", "isDrawable"], requireAll = false)
fun ImageView.loadImage(image: String?, imageDrawable: Drawable? = null, isDrawable: Boolean = false) {
	val placeHolder = context.resources.getIdentifier("ic_placeholder", "drawable", context.packageName)
	var request: RequestBuilder<Drawable>? = null
	// Null loads the given drawable when isDrawable, else an empty model so the placeholder shows.
	// "http" prefixes load as URLs, and any other string is a drawable name.
	request = if (image == null && !(isDrawable && imageDrawable != null)) Glide.with(context).asDrawable().load("").placeholder(placeHolder) else if (image?.startsWith("http") == true) Glide.with(context).asDrawable().load(image).placeholder(placeHolder)
	else if (isDrawable && imageDrawable != null) Glide.with(context).asDrawable().load(imageDrawable).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).placeholder(placeHolder)
	// unknown drawable names fall back to the placeholder
	else Glide.with(context).load(context.resources.getIdentifier(image, "drawable", context.packageName).let { if (it <= 0) placeHolder else it }).placeholder(placeHolder).fitCenter()
	request.error(placeHolder).into(this)
}

@BindingAdapter("text", "truncate")
fun <T> TextView.loadText(text: String, truncate: Boolean = false) {
	// Parsing and trimming run on Dispatchers.Default so the calling thread is not blocked; the
	// view is written only from Main. A new text cancels the one still in work for this view.
	(getTag(R.id.text_job) as? Job)?.cancel()
	setTag(R.id.text_job, CoroutineScope(Dispatchers.Default).launch {
		var tempText: Spanned? = null
		var finalText: CharSequence = ""
		// Only a leading "<html" or "<p", ignoring case, counts as HTML.
		val isHtml = (text.startsWith("<html", true) || text.startsWith("<p", true))
		if (isHtml)
			text.run {
				tempText = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					fromHtml(text, FROM_HTML_MODE_COMPACT)
				} else {
					@Suppress("DEPRECATION") fromHtml(text)
				}
			}
		if (truncate)
			if (isHtml) text.run {
				// HTML is cut on the rendered text, capped by its length because markup makes it
				// shorter than the source. A 250-char source keeps 95 chars; a 60-char source
				// keeps up to 59.
				finalText = tempText.toString().run {
					substring(
						0, minOf(if (text.length < 100) text.length - 1
						else 95, length))
				}.trim().replace("\n", " ")
			}
			else text.run {
				finalText = substring(0, if (length < 100) maxOf(length - 1, 0)
				else 95).trim().replace("\n", " ")
			} else if (isHtml) tempText?.apply {
				finalText = trim()
			} else text.run {
				finalText = trim()
			}
		launch(Dispatchers.Main) { // update the view on the main thread
			this@loadText.text = finalText
		}
	})
}


@BindingAdapter("data")
fun <T> RecyclerView.loadRecyclerData(data: T) {
	// Data reaches only a BindableAdapter, and null data is skipped.
	when (adapter) {
		is BindableAdapter<*> -> {
			data?.let {
				(adapter as BindableAdapter<T>).bind(data)
			}
		}
	}
}

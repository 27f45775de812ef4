/*
 * Reacts to the rating flag: on true, it stores false under askForRatingKey and then requests a
 * review flow from the Play review API, launching it only when that request succeeds.
 */
package app.di.component

import androidx.datastore.preferences.core.edit
import app.data.store.PreferenceKeys
import com.google.android.play.core.review.ReviewManagerFactory
import `in`.elsaro.app.stories.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

class ReviewPromptCollector(private val activity: BaseActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // false means dont ask
        if (value == false) {
            return
        }

        // The flag is written before the review request, so a request that fails or throws does
        // not leave it true for another prompt.
        activity.dataStoreManager.dataStore.edit { preferences ->
            preferences[PreferenceKeys.askForRatingKey] = false
        }

        try {
            val manager = ReviewManagerFactory.create(activity)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    manager.launchReviewFlow(activity, task.result)
                }
            }
        } catch (e: Exception) {
        }
    }
}

/*
 * Empty abstract supertype for API response models; @Keep stops shrinkers removing or renaming it.
 */
package in.elsaro.app.stories.base;

import androidx.annotation.Keep;

@Keep
public abstract class BaseApiResponse {
}

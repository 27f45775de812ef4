/*
 * Gson type token describing a list of AppItem or its subtypes, so generic lists can be
 * deserialized.
 */
package app.config;

import com.google.gson.reflect.TypeToken;

import in.elsaro.app.stories.resources.ui.main.data.AppItem;

import java.util.List;

public final class AppItemListTypeToken extends TypeToken<List<? extends AppItem>> {
}

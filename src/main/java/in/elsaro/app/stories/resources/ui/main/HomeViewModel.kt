/*
 * Holds the shared UI state for the category, subcategory and app-item screens as LiveData pairs.
 * The fragments write the mutable fields and bind the read-only ones. The constructor fills the
 * category and app-item lists with placeholder entries, so both lists show content at once.
 * getAllAppList later replaces the app items with a list parsed from remote config.
 */
package `in`.elsaro.app.stories.resources.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.AppItemListTypeToken
import app.network.Resource
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import `in`.elsaro.app.stories.base.BaseViewMode
import `in`.elsaro.app.stories.resources.ui.main.data.AppItem
import `in`.elsaro.app.stories.resources.ui.main.data.Category
import `in`.elsaro.app.stories.resources.ui.main.data.SubCategories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel constructor(val homeRepo: HomeRepo) : BaseViewMode() {

    @JvmField val selectedCategory = MutableLiveData<Category>()
    @JvmField val selectedSubCategory = MutableLiveData<SubCategories>()
    @JvmField val selectedAppItem = MutableLiveData<AppItem>()
    /**
     * This underscore field is public, and SubCategoryFragment writes LOADING into it directly
     * before it starts its own load.
     */
    val _subCategoriesState = MutableLiveData<Resource<List<SubCategories>>>()
    @JvmField val subCategories: LiveData<Resource<List<SubCategories>>> = _subCategoriesState
    val _categoryList = MutableLiveData<List<Category>>()
    @JvmField val categories: LiveData<List<Category>> = _categoryList
    val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData
    val _appItemList = MutableLiveData<List<AppItem>>()
    @JvmField val appItems: LiveData<List<AppItem>> = _appItemList
    @JvmField val moreAppsClicked = MutableLiveData<Boolean>()

    init {
        // Each placeholder list holds the same object eight times, so changing one entry changes
        // all eight.
        val category = Category(1)
        category.viewType = 1
        val categoryList =
            listOf(
                category,
                category,
                category,
                category,
                category,
                category,
                category,
                category
            )
        _categoryList.value = categoryList

        val appItem = AppItem()
        appItem.viewType = 1
        val appItemList =
            listOf(
                appItem,
                appItem,
                appItem,
                appItem,
                appItem,
                appItem,
                appItem,
                appItem
            )
        _appItemList.value = appItemList
    }

    fun getAllAppList() {
        // Parsing runs on the IO dispatcher. The result is handed back on Main because
        // LiveData.value may only be set on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val type = AppItemListTypeToken().getType()
            val allList = Gson().fromJson<ArrayList<AppItem>>(
                Firebase.remoteConfig.getString("all_apps"),
                type
            )
            withContext(Dispatchers.Main) {
                // Leave this app itself out of the list
                val filteredList =
                    allList.filter { it.packageName?.contains("in.elsaro.app.mahabharat") != true }
                _appItemList.value = filteredList
            }
        }
    }

}

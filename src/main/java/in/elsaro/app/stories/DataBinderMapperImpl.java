/*
 * Maps a layout resource id to the data-binding class that wraps that layout's inflated view. A
 * static table turns each known layout id into a 1-based index, and getDataBinder switches on that
 * index. It then checks that the root view's tag equals the expected tag string before
 * constructing the matching binding. Layout ids not in the table yield null, and
 * collectDependencies lists the library mappers the data-binding runtime consults as well. The
 * view-array overload and getLayoutId never produce a binding or an id.
 */
package in.elsaro.app.stories;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.stories.ui.main.binding.AppBarBindingImpl;
import app.stories.ui.main.binding.AppItemBindingImpl;
import app.stories.ui.main.binding.BannerBindingImpl;
import app.stories.ui.main.binding.CategoryItemBindingImpl;
import app.stories.ui.main.binding.ContainerBindingImpl;
import app.stories.ui.main.binding.DownloadItemBindingImpl;
import app.stories.ui.main.binding.FrameBindingImpl;
import app.stories.ui.main.binding.HomeBindingImpl;
import app.stories.ui.main.binding.ImageOnlyBindingImpl;
import app.stories.ui.main.binding.MoreAppsBindingImpl;
import app.stories.ui.main.binding.RecyclerBindingImpl;
import app.stories.ui.main.binding.SplashBindingImpl;
import app.stories.ui.main.binding.SubCategoriesBinding;
import app.stories.ui.main.binding.SubCategoryItemBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import in.elsaro.app.mahabharat.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, which is why the indices start at 1: 0 can
     * then mean "layout not handled here".
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(14);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below; their order is the order they
        // appear in the returned list.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.elsaro.app_common.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        // Each index must stay 1-based and match a case in getDataBinder. Adding a layout means adding an
        // entry here and a case there, and raising the initial capacity of 14.
        layoutIdToIndex.put(R.layout.activity_detail, 1);
        layoutIdToIndex.put(R.layout.activity_home, 2);
        layoutIdToIndex.put(R.layout.activity_splash, 3);
        layoutIdToIndex.put(R.layout.fragment_detail, 4);
        layoutIdToIndex.put(R.layout.fragment_home, 5);
        layoutIdToIndex.put(R.layout.fragment_more_apps, 6);
        layoutIdToIndex.put(R.layout.fragment_sub_categories, 7);
        layoutIdToIndex.put(R.layout.list_item_categories, 8);
        layoutIdToIndex.put(R.layout.list_item_categories_shimmer, 9);
        layoutIdToIndex.put(R.layout.list_item_category_more_app, 10);
        layoutIdToIndex.put(R.layout.list_item_more_apps, 11);
        layoutIdToIndex.put(R.layout.list_item_more_apps_shimmer, 12);
        layoutIdToIndex.put(R.layout.list_item_more_on_home_apps, 13);
        layoutIdToIndex.put(R.layout.list_item_sub_categories, 14);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // A layout id that is absent from the table gives 0. For example, an id from another
        // module's layout gives 0 and this method returns null.
        int index = layoutIdToIndex.get(i);
        // Returning null rather than throwing lets a layout that this table does not cover be
        // handled by another mapper.
        if (index <= 0) {
            return null;
        }
        // Only the root view's tag is read. It must equal the literal for its layout exactly, so a
        // tag from a different layout makes its case throw instead of building the wrong binding.
        Object tag = view.getTag();
        if (tag != null) {
            // Each case pairs one table index with one binding class and one tag literal. A layout
            // that is added to the table needs a case here with the same index.
            switch (index) {
                case 1:
                    // Calling equals on the literal means a non-String tag compares as unequal and
                    // reaches the IllegalArgumentException, never a ClassCastException.
                    if ("layout/activity_detail_0".equals(tag)) {
                        return new ContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_home_0".equals(tag)) {
                        return new FrameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_detail_0".equals(tag)) {
                        return new AppBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_more_apps_0".equals(tag)) {
                        return new RecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more_apps is invalid. Received: " + tag);
                case 7:
                    if ("layout/fragment_sub_categories_0".equals(tag)) {
                        return new SubCategoriesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sub_categories is invalid. Received: " + tag);
                case 8:
                    if ("layout/list_item_categories_0".equals(tag)) {
                        return new CategoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_categories is invalid. Received: " + tag);
                case 9:
                    if ("layout/list_item_categories_shimmer_0".equals(tag)) {
                        return new BannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_categories_shimmer is invalid. Received: " + tag);
                case 10:
                    if ("layout/list_item_category_more_app_0".equals(tag)) {
                        return new MoreAppsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_category_more_app is invalid. Received: " + tag);
                case 11:
                    if ("layout/list_item_more_apps_0".equals(tag)) {
                        return new AppItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_more_apps is invalid. Received: " + tag);
                case 12:
                    if ("layout/list_item_more_apps_shimmer_0".equals(tag)) {
                        return new ImageOnlyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_more_apps_shimmer is invalid. Received: " + tag);
                case 13:
                    if ("layout/list_item_more_on_home_apps_0".equals(tag)) {
                        return new DownloadItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_more_on_home_apps is invalid. Received: " + tag);
                case 14:
                    if ("layout/list_item_sub_categories_0".equals(tag)) {
                        return new SubCategoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_sub_categories is invalid. Received: " + tag);
            }
        } else {
            // A known layout whose root has no tag cannot be checked against its literal, so this
            // throws instead of returning null.
            throw new RuntimeException("view must have a tag");
        }
        // Reached only when the index is in the table but no case matches it; with the table and
        // the cases both covering 1 to 14, that needs a new entry without a case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // Null is returned when the array is null or empty, when the layout is unknown, or when
        // the first view has a tag. For example, a two-view array for activity_home whose first
        // view is tagged returns null.
        if (views == null || views.length == 0 || layoutIdToIndex.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // The only remaining case is a known layout whose first view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * No layout of this app is bound from its tag alone (DataBindingUtil.bind(View)), so no tag maps
     * to an id here.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding-resource id is turned into a name here; every id gives null.
        return null;
    }
}

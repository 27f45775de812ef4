/*
 * Read-only Room queries for categories and their subcategories. Each result is a Flow that emits
 * again when the underlying table changes.
 */
package app.db.category;

import in.elsaro.app.stories.resources.ui.main.data.Category;
import in.elsaro.app.stories.resources.ui.main.data.SubCategories;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface CategoryDao {
    Flow<List<Category>> getCategories();

    Flow<List<SubCategories>> getSubCategories(int categoryId);

    /**
     * A flow of one subcategory looked up by id; the implementation emits null when no row
     * matches.
     */
    Flow<SubCategories> getSubCategory(int id);
}

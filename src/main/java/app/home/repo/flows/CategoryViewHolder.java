/*
 * Base row holder for the category list; each subclass fills its row from one Category in bind.
 */
package app.home.repo.flows;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.elsaro.app.stories.resources.ui.main.data.Category;

public abstract class CategoryViewHolder extends RecyclerView.ViewHolder {
    public CategoryViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Category response);
}

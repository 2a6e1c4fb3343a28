package app.miroza.category;

import android.view.View;

import app.model.Category;

/**
 * Creates on click listener for view holder category item
 */
public final class CategoryItemClickListener implements View.OnClickListener {
    /**
     * The listener must be a CategoryListAdapter, because onClick casts it and any other
     * implementation throws ClassCastException.
     */
    public final CategoryViewHolder.CategoryAdapterListener listener;
    public final Category category;

    /**
     * The category is captured at bind time, and each rebind installs a new listener with the
     * current item.
     */
    public CategoryItemClickListener(CategoryViewHolder categoryViewHolder, Category category,
                              CategoryViewHolder.CategoryAdapterListener listener, boolean alwaysShowCount) {
        this.category = category;
        this.listener = listener;
    }

    public final void onClick(View it) {
        // The listener is the category adapter, which holds the click callback
        ((CategoryListAdapter) listener).onItemClickListener.invoke(category);
    }
}

package app.miroza.category;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CategoryListItemBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation of the Adapter ViewHolder
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryListItemBinding binding;

    /**
     * Holds the root view of the given binding
     * @param binding Binding of a category list item
     */
    private CategoryViewHolder(CategoryListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The Companion constructor is private, and this shared factory is the only instance created.
     */
    public static final Companion factory = new Companion();

    /**
     * Factory object of CategoryViewHolder class
     */
    public static final class Companion {

        /**
         * Inflates against the parent with attachToRoot false: RecyclerView attaches item views
         * itself, and the parent supplies the layout params whose width is set below.
         */
        @NotNull
        public final CategoryViewHolder create(@NotNull ViewGroup parent,
                                                      boolean alwaysShowCount,
                                                      boolean hideCountWhenEmpty) {
            // Inflates with the category_list_item base layout
            CategoryListItemBinding binding =
                    CategoryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // In landscape the item may wrap its content and hide the count, otherwise it may fill the parent width
            boolean isLandscape = parent.getContext().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE;
            // Landscape with hideCountWhenEmpty takes precedence over alwaysShowCount. When
            // neither branch applies, the width from the layout file stays.
            if (isLandscape && hideCountWhenEmpty) {
                binding.getRoot().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.categoryCountTextView.setVisibility(View.GONE);
            } else if (alwaysShowCount) {
                binding.getRoot().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            return new CategoryViewHolder(binding);
        }

        private Companion() {
        }
    }

    // PUBLIC INTERFACES

    /**
     * Interface to implement the CategoryViewHolder and Adapter relationship
     */
    public interface CategoryAdapterListener {
    }

}

package app.miroza.category;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.yllxh.miroza.R;

import app.ui.binding.CategoryListItemBinding;
import app.model.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.util.Helpers;

import java.util.List;

/**
 * Tracks a single selected position, starting at RecyclerView.NO_POSITION, and colors that item
 * differently from the rest.
 */
public final class CategoryListAdapter extends ListAdapter<Category, CategoryViewHolder>
        implements CategoryViewHolder.CategoryAdapterListener {
    public final Context           context;
    public final boolean           alwaysShowCount;
    public final boolean           hideCountWhenEmpty;
    public final Function1<Category, Unit> onItemClickListener;
    public int selectedPosition;

    /**
     * Constructor
     * @param context Current context
     * @param alwaysShowCount Indicates if the category item is shown with the category count in any case
     * @param onItemClickListener Listener to handle the click action
     * @param defaultsMask Bit 2 resets alwaysShowCount and bit 4 resets hideCountWhenEmpty to false
     */
    public CategoryListAdapter(@NotNull Context context, boolean alwaysShowCount, boolean hideCountWhenEmpty,
                               @NotNull Function1<? super Category, Unit> onItemClickListener, int defaultsMask) {
        super(new CategoryDiffCallback());
        // Mask values 2 and 4 are tested independently, so a mask of 6 resets both flags. Other
        // bits are ignored.
        if ((defaultsMask & 2) != 0) {
            alwaysShowCount = false;
        }
        if ((defaultsMask & 4) != 0) {
            hideCountWhenEmpty = false;
        }
        this.context = context;
        this.alwaysShowCount = alwaysShowCount;
        this.hideCountWhenEmpty = hideCountWhenEmpty;
        this.onItemClickListener = (Function1<Category, Unit>) onItemClickListener;
        this.selectedPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public @NotNull
    CategoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return CategoryViewHolder.factory.create(parent, alwaysShowCount, hideCountWhenEmpty);
    }

    /**
     * If the name is not found, selectedPosition stays unchanged and both calls receive the same
     * position.
     */
    public final void selectCategory(String name) {
        // Redraws the single item at the old and at the new selected position
        int oldPosition = selectedPosition;
        notifyItemRangeChanged(oldPosition, 1, null);
        findAndSelect(name, getCurrentList());
        int newPosition = selectedPosition;
        notifyItemRangeChanged(newPosition, 1, null);
    }

    @Override
    public void submitList(List<Category> list) {
        // The selection is searched in the incoming list before it is handed on, so
        // selectedPosition indexes the new list. A null list leaves it as it was. Once the list is
        // in, every row is redrawn, as rows the diff keeps may show an earlier selection.
        findAndSelect(Helpers.loadName(context), list);
        super.submitList(list, () -> notifyItemRangeChanged(0, getItemCount(), null));
    }

    @Override
    public void onBindViewHolder(@NotNull CategoryViewHolder holder, int position) {
        Category category = getCurrentList().get(position);
        CategoryListItemBinding binding = holder.binding;
        TextView categoryTextView = binding.categoryTextView;
        categoryTextView.setText(category.name);
        binding.getRoot().setOnClickListener(new CategoryItemClickListener(holder, category, this, alwaysShowCount));
        // Custom view settings when is selected
        if (selectedPosition == holder.getAdapterPosition()) {
            binding.cardView
                    .setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            categoryTextView.setTextColor(ContextCompat.getColor(context, R.color.categorySelectedTextColor));
        } else {
            binding.cardView
                    .setCardBackgroundColor(ContextCompat.getColor(context, R.color.categoryBackground));
            categoryTextView.setTextColor(ContextCompat.getColor(context, R.color.categoryTextColor));
        }
        // The count is only updated when it is always shown or already visible
        TextView categoryCountTextView = binding.categoryCountTextView;
        boolean countVisible = categoryCountTextView.getVisibility() == View.VISIBLE;
        // A count hidden by the view holder factory stays hidden unless alwaysShowCount is set,
        // which makes it visible again.
        if (alwaysShowCount || countVisible) {
            if (!countVisible) {
                categoryCountTextView.setVisibility(View.VISIBLE);
            }
            categoryCountTextView.setText(String.valueOf(category.wordCount));
        }
    }

    /**
     * The first match wins among duplicate names. No match, or an empty list, leaves
     * selectedPosition unchanged. Names compare null-safely, so a null name matches a category
     * whose name is null.
     */
    public final void findAndSelect(String name, List<Category> list) {
        if (list == null) {
            return;
        }
        final int len = list.size();
        for (int i = 0; i < len; i++) {
            Category category = list.get(i);
            if (Intrinsics.areEqual(category.name, name)) {
                selectedPosition = i;
                break;
            }
        }
    }
}

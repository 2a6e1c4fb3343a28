package app.miroza.category;

import androidx.recyclerview.widget.DiffUtil;

import app.model.Category;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation of the [DiffUtil.ItemCallback] for the [Category] items View
 */
public final class CategoryDiffCallback extends DiffUtil.ItemCallback<Category> {

    // Both categories hold equal data
    @Override
    public boolean areContentsTheSame(@NotNull Category oldItem, @NotNull Category newItem) {
        // Relies on Category.equals, so every field it compares counts as item content.
        return oldItem.equals(newItem);
    }

    // Both categories carry the same name
    @Override
    public boolean areItemsTheSame(@NotNull Category oldItem, @NotNull Category newItem) {
        // Identity is the name alone, so two categories with equal names count as the same item.
        return Intrinsics.areEqual(oldItem.name, newItem.name);
    }
}

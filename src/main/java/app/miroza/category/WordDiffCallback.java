package app.miroza.category;

import androidx.recyclerview.widget.DiffUtil;

import app.model.Word;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation of the [DiffUtil.ItemCallback] for the [Word] items View
 */
public final class WordDiffCallback extends DiffUtil.ItemCallback<Word> {

    // Both words hold equal data
    @Override
    public boolean areContentsTheSame(@NotNull Word oldItem, @NotNull Word newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    // Both words carry the same id
    @Override
    public boolean areItemsTheSame(@NotNull Word oldItem, @NotNull Word newItem) {
        // Identity is the id alone, so an edited word with the same id counts as changed content,
        // not a new item.
        return oldItem.ID == newItem.ID;
    }
}

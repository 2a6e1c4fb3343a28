/*
 * Shows words in a RecyclerView list, each row inflated from word_list_item and bound to one Word.
 * On bind, the row's binding gets the word, and its edit button gets a WordClickListener that
 * hands the word to onEditClick. WordDiffCallback matches rows by ID when a new list is submitted.
 */
package app.miroza.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.WordListItemBinding;
import app.model.Word;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class WordListAdapter extends ListAdapter<Word, WordListAdapter.WordViewHolder> {
    /**
     * This field is public and can be reassigned. Each bind reads its current value, so a new
     * callback reaches only rows bound after the change.
     */
    public Function1<? super Word, Unit> onEditClick;

    public WordListAdapter(@NotNull Function1<? super Word, Unit> onEditClickListener) {
        super(new WordDiffCallback());
        this.onEditClick = onEditClickListener;
    }

    @Override
    public void onBindViewHolder(@NotNull WordViewHolder holder, int position) {
        Word word = getCurrentList().get(position);
        Function1<? super Word, Unit> onEditClick = this.onEditClick;
        WordListItemBinding binding = holder.binding;
        // executePendingBindings below applies this word to the views at once instead of at the
        // next frame, so a recycled row is updated before it is drawn.
        binding.setCurrentWord(word);
        // Click listener for the edit button
        binding.editButton
                .setOnClickListener(new WordClickListener(word, onEditClick));
        // Binding the current data
        binding.executePendingBindings();
    }

    @Override
    public @NotNull
    WordViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return WordViewHolder.factory.create(parent);
    }

    public static final class WordViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public WordListItemBinding binding;

        private WordViewHolder(@NotNull WordListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The private Companion constructor leaves this as the only factory instance.
         */
        public static final WordViewHolder.Companion factory = new WordViewHolder.Companion();

        public static final class Companion {

            @NotNull
            public final WordViewHolder create(@NotNull ViewGroup parent) {
                // Inflates with the word_list_item base
                WordListItemBinding binding =
                        WordListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

                // Inflation above passes false for attaching, leaving the RecyclerView to add the
                // row to its parent.
                return new WordViewHolder(binding);
            }

            private Companion() {
            }
        }
    }
}

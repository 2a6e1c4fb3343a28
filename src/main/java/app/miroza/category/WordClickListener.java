/*
 * Click listener holding one word and a callback; each click hands that word to the callback, and
 * what the callback returns is dropped.
 */
package app.miroza.category;

import android.view.View;

import app.model.Word;

import kotlin.jvm.functions.Function1;

/**
 * Creates on click listener for view holder Word item
 */
public final class WordClickListener implements View.OnClickListener {
    public final Word word;
    public final Function1 onEditClick;

    public WordClickListener(Word word, Function1 onEditClick) {
        this.word = word;
        this.onEditClick = onEditClick;
    }

    public final void onClick(View it) {
        onEditClick.invoke(word);
    }
}

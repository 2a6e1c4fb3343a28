/*
 * Drives the edit dialog opened from a word row's edit button: saving a changed word, refusing an
 * unchanged or empty word, and cancelling. Setup adds Verbs and then Nouns, so Nouns is selected
 * when run is added and run is stored in Nouns.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.EditWordDialog;
import app.miroza.category.CategoryListAdapter;

import com.yllxh.miroza.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditWordDialogTest extends AppTest {
    private RecyclerView words;

    @Before
    public void addWordToNouns() {
        addCategory("Verbs");
        addCategory("Nouns");
        addWord("run", "a race");
        words = view(R.id.word_recycleview);
        waitFor(() -> shownWords(words).equals(Collections.singletonList("run")));
    }

    private EditWordDialog openEditDialog() {
        words.getChildAt(0).findViewById(R.id.edit_button).performClick();
        return dialog("EditWordDialog");
    }

    @Test
    public void editingDefinitionAndCategoryUpdatesTheRow() throws Exception {
        EditWordDialog dialog = openEditDialog();
        assertEquals("run", dialog.binding.wordEditText.getText().toString());
        assertEquals("a race", dialog.binding.definitionEditText.getText().toString());
        CategoryListAdapter categories = (CategoryListAdapter) dialog.binding.categoryRecyclerView.getAdapter();
        // Three rows: All first, then Nouns and Verbs in sorted order.
        waitFor(() -> categories.getItemCount() == 3);
        // The dialog's category list starts on the word's own category.
        assertEquals("Nouns", categories.getCurrentList().get(categories.selectedPosition).name);

        tapCategory(dialog.binding.categoryRecyclerView, "Verbs");
        dialog.binding.definitionEditText.setText("move fast");
        dialog.binding.saveButton.performClick();
        idle();
        assertEquals(activity.getString(R.string.word_saved), ShadowToast.getTextOfLatestToast());
        // Now in Verbs, run no longer matches the selected Nouns, so the main list empties.
        waitFor(() -> shownWords(words).isEmpty());
        tapCategory(view(R.id.category_recycleview), "Verbs");
        waitFor(() -> shownWords(words).equals(Collections.singletonList("run")));
        assertEquals(Collections.singletonList("run move fast Verbs"), storedWords());
    }

    @Test
    public void unchangedOrEmptyWordIsRefused() throws Exception {
        // Saving with nothing changed is refused with word_alert.
        openEditDialog().binding.saveButton.performClick();
        idle();
        assertEquals(activity.getString(R.string.word_alert), ShadowToast.getTextOfLatestToast());

        EditWordDialog dialog = openEditDialog();
        // A blank word is refused too, and the stored row stays as it was.
        dialog.binding.wordEditText.setText("");
        dialog.binding.saveButton.performClick();
        idle();
        assertEquals(activity.getString(R.string.word_alert), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("run a race Nouns"), storedWords());
    }

    @Test
    public void cancelChangesNothing() throws Exception {
        EditWordDialog dialog = openEditDialog();
        dialog.binding.wordEditText.setText("walk");
        dialog.binding.cancelButton.performClick();
        idle();
        // Cancel leaves the row unchanged even though the word field was edited.
        assertEquals(Collections.singletonList("run a race Nouns"), storedWords());
    }
}

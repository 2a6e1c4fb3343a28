/*
 * Checks the yes, no and cancel buttons of the delete-category dialog, opened by swiping a row on
 * the manage screen, along with the message shown for the default category. Setup adds cat, then
 * Verbs, then run, so cat belongs to All and run to Verbs.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DeleteCategoryDialog;
import app.ui.binding.AlertDialogBinding;
import app.util.Helpers;

import com.yllxh.miroza.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeleteCategoryDialogTest extends AppTest {
    private RecyclerView categories;

    /** Verbs, the selected category, holds run; All holds cat too. */
    @Before
    public void openManageScreenWithWords() {
        addWord("cat", "an animal");
        addCategory("Verbs");
        addWord("run", "move fast");
        openManageScreen();
        categories = view(R.id.category_recycleview);
        // All counts every word, so it shows 2 while Verbs shows only run.
        waitFor(() -> shownCategories(categories).equals(Arrays.asList("All 2", "Verbs 1")));
    }

    private AlertDialogBinding swipe(int position) throws Exception {
        swipe(categories, position);
        DeleteCategoryDialog dialog = dialog("DeleteCategoryDialog");
        return dialog.binding;
    }

    @Test
    public void yesDeletesTheCategoryAndItsWords() throws Exception {
        // Position 1 is Verbs, because the default name is always listed first.
        swipe(1).yesButton.performClick();
        waitFor(() -> shownCategories(categories).equals(Collections.singletonList("All 1")));
        // Only cat is left in word_table, and because Verbs was the selected category, the
        // selection goes back to All.
        assertEquals(Collections.singletonList("cat an animal All"), storedWords());
        assertEquals("All", Helpers.loadName(activity));
    }

    @Test
    public void noDeletesTheCategoryAndKeepsItsWordsUnderAll() throws Exception {
        swipe(1).noButton.performClick();
        waitFor(() -> shownCategories(categories).equals(Collections.singletonList("All 2")));
        // No only drops Verbs from the names; run still has Verbs in its category column.
        assertEquals(Arrays.asList("cat an animal All", "run move fast Verbs"), storedWords());

        activity.onBackPressed();
        // The selection is All again, so run still shows on the words screen even though its
        // category no longer exists.
        waitFor(() -> shownWords(view(R.id.word_recycleview)).equals(Arrays.asList("run", "cat")));
    }

    @Test
    public void cancelKeepsEverythingAndRedrawsTheList() throws Exception {
        // An array, so the anonymous observer can set it.
        boolean[] redrawn = {false};
        categories.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        swipe(1).cancelButton.performClick();
        idle();
        // onChanged means a full redraw happened, which is how the swiped row comes back while the
        // data stays the same.
        assertTrue(redrawn[0]);
        assertEquals(Arrays.asList("All 2", "Verbs 1"), shownCategories(categories));
        assertEquals(2, storedWords().size());
    }

    @Test
    public void yesOnAllDeletesEveryWordAndKeepsAll() throws Exception {
        AlertDialogBinding binding = swipe(0);
        // Swiping All shows the delete_all_items message instead of the usual question.
        assertEquals(activity.getString(R.string.delete_all_items), binding.alertMessageTextView.getText().toString());
        binding.yesButton.performClick();
        // Every word is deleted but Verbs stays among the names, so both counts drop to 0.
        waitFor(() -> shownCategories(categories).equals(Arrays.asList("All 0", "Verbs 0")));
        assertTrue(storedWords().isEmpty());
    }
}

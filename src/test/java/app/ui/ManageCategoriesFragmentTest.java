/*
 * Drives the category management screen opened from the words screen, covering adding, renaming
 * and refusing category names. Results are checked through toasts, the shown category rows, the
 * stored words and the saved selected name. Each test builds its data with inherited helpers,
 * opens the screen, and then polls the list with waitFor until it matches, because the rows update
 * after the clicks.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.EditCategoryDialog;
import app.util.Helpers;

import com.yllxh.miroza.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManageCategoriesFragmentTest extends AppTest {
    /**
     * The list is looked up on every call because the screen's views can be replaced, for example
     * after Back.
     */
    private RecyclerView categories() {
        return view(R.id.category_recycleview);
    }

    @Test
    public void addedCategoriesShowWithTheirCounts() {
        addWord("cat", "an animal");
        openManageScreen();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ManageCategoriesFragment);
        view(R.id.fab).performClick();
        saveCategoryName("Verbs");
        // A successful save is reported with the category_saved toast.
        assertEquals(activity.getString(R.string.category_saved), ShadowToast.getTextOfLatestToast());
        view(R.id.fab).performClick();
        saveCategoryName("Nouns");
        // Rows read as "name count". "All 1" counts the word added before the screen opened, and
        // Nouns is listed before Verbs even though Verbs was saved first.
        waitFor(() -> shownCategories(categories()).equals(Arrays.asList("All 1", "Nouns 0", "Verbs 0")));
        // The most recently saved category becomes the selected name, and it is the only
        // highlighted row.
        assertEquals("Nouns", Helpers.loadName(activity));
        waitFor(() -> highlightedCategories(categories()).equals(Collections.singletonList("Nouns")));

        activity.onBackPressed();
        // Back must leave the same rows and counts.
        waitFor(() -> shownCategories(categories()).equals(Arrays.asList("All 1", "Nouns 0", "Verbs 0")));
    }

    @Test
    public void renamingACategoryCarriesItsWordsAndSelection() throws Exception {
        addCategory("Verbs");
        addWord("run", "move fast");
        openManageScreen();
        // Tapping an existing row opens EditCategoryDialog filled with that category's name, so
        // the save that follows is a rename.
        tapCategory(categories(), "Verbs");
        EditCategoryDialog dialog = dialog("EditCategoryDialog");
        assertEquals("Verbs", dialog.binding.newCategoryEditText.getText().toString());
        saveCategoryName("Actions");
        waitFor(() -> shownCategories(categories()).equals(Arrays.asList("All 1", "Actions 1")));
        // Stored words read "word definition category", so the rename has moved the word from
        // Verbs to Actions.
        assertEquals(Collections.singletonList("run move fast Actions"), storedWords());

        activity.onBackPressed();
        idle();
        // The saved selection follows the rename, and the words screen still filters to the moved
        // word.
        assertEquals("Actions", Helpers.loadName(activity));
        waitFor(() -> shownWords(view(R.id.word_recycleview)).equals(Collections.singletonList("run")));
    }

    @Test
    public void emptyDuplicateAndUnchangedNamesAreRefused() {
        addCategory("Verbs");
        openManageScreen();
        // An empty name, an existing name and the built-in "All" are each refused with the same
        // alert toast.
        for (String name : new String[] {"", "Verbs", "All"}) {
            view(R.id.fab).performClick();
            saveCategoryName(name);
            assertEquals(activity.getString(R.string.category_name_alert), ShadowToast.getTextOfLatestToast());
        }
        tapCategory(categories(), "Verbs");
        // Saving a category under its own unchanged name is refused as well, so the rows stay "All
        // 0" and "Verbs 0".
        saveCategoryName("Verbs");
        assertEquals(activity.getString(R.string.category_name_alert), ShadowToast.getTextOfLatestToast());
        waitFor(() -> shownCategories(categories()).equals(Arrays.asList("All 0", "Verbs 0")));
    }
}

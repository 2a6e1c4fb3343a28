/*
 * Exercises the words screen: adding words into the selected category, filtering the list by
 * tapping categories, refusing a blank word, hiding and showing the entry card, and the landscape
 * layout. The word and category lists are looked up afresh on each use and compared through
 * waitFor, because their contents change after the taps. The stored words and the selected
 * category are also checked, including after the activity is recreated.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CategoryListItemAltBindingImpl;
import app.ui.binding.WordDisplayLinearBindingImpl;

import com.yllxh.miroza.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WordDisplayFragmentTest extends AppTest {
    /**
     * Looked up on every call, since recreating the activity replaces these views.
     */
    private RecyclerView words() {
        return view(R.id.word_recycleview);
    }

    private RecyclerView categories() {
        return view(R.id.category_recycleview);
    }

    @Test
    public void wordsAreAddedToAndFilteredByTheSelectedCategory() throws Exception {
        addCategory("Nouns");
        addCategory("Verbs");
        // Each word goes into whichever category is selected when it is added, so run lands in
        // Verbs and cat in Nouns.
        tapCategory(categories(), "Verbs");
        addWord("run", "move fast");
        tapCategory(categories(), "Nouns");
        addWord("cat", "an animal");
        waitFor(() -> shownWords(words()).equals(Collections.singletonList("cat")));
        // A successful add clears the word field.
        assertEquals("", ((android.widget.EditText) view(R.id.new_word_editText)).getText().toString());

        tapCategory(categories(), "Verbs");
        waitFor(() -> shownWords(words()).equals(Collections.singletonList("run")));
        waitFor(() -> highlightedCategories(categories()).equals(Collections.singletonList("Verbs")));
        tapCategory(categories(), "All");
        // "All" shows both words as cat, run, while the stored list keeps the order in which they
        // were added.
        waitFor(() -> shownWords(words()).equals(Arrays.asList("cat", "run")));
        assertEquals(Arrays.asList("run move fast Verbs", "cat an animal Nouns"), storedWords());

        // The selection is remembered across a restart.
        tapCategory(categories(), "Nouns");
        // The activity field is reassigned so that later view lookups use the recreated instance,
        // which must still filter to Nouns.
        activity = controller.recreate().get();
        waitFor(() -> shownWords(words()).equals(Collections.singletonList("cat")));
    }

    @Test
    public void emptyWordIsRefused() throws Exception {
        // A word made only of spaces counts as empty, so nothing is stored.
        addWord("  ", "no word");
        assertEquals(activity.getString(R.string.word_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(storedWords().isEmpty());
    }

    @Test
    public void entryCardHidesAndShows() {
        // The hide button collapses the entry card and the floating action button brings it back.
        view(R.id.hideHeaderButton).performClick();
        assertFalse(view(R.id.enter_new_word_cardview).isShown());
        view(R.id.floatingActionButton).performClick();
        assertTrue(view(R.id.enter_new_word_cardview).isShown());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeScreenListsWords() {
        android.view.View screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertTrue(DataBindingUtil.getBinding(screen) instanceof WordDisplayLinearBindingImpl);
        addWord("run", "move fast");
        waitFor(() -> shownWords(words()).equals(Collections.singletonList("run")));
        // With one word and no added categories, exactly one category row is expected.
        waitFor(() -> categories().getChildCount() == 1);
        assertTrue(DataBindingUtil.getBinding(categories().getChildAt(0)) instanceof CategoryListItemAltBindingImpl);
    }
}

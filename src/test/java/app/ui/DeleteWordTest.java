/*
 * Checks that swiping one word row away removes only that word from the list, from the All count
 * and from word_table.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.yllxh.miroza.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeleteWordTest extends AppTest {
    @Test
    public void swipingARowAwayDeletesOnlyThatWord() throws Exception {
        addWord("cat", "an animal");
        addWord("run", "move fast");
        RecyclerView words = view(R.id.word_recycleview);
        // run is listed first, so swiping position 0 deletes run and leaves cat.
        waitFor(() -> shownWords(words).equals(Arrays.asList("run", "cat")));

        swipe(words, 0);
        waitFor(() -> shownWords(words).equals(Collections.singletonList("cat")));
        waitFor(() -> shownCategories(view(R.id.category_recycleview)).equals(Collections.singletonList("All 1")));
        assertEquals(Collections.singletonList("cat an animal All"), storedWords());
    }
}

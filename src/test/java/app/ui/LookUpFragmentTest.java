/*
 * Checks that asking to look up a word, from the words screen or from the edit-word dialog, puts
 * LookUpFragment in the fragment container with its web view loaded on the formatted look-up URL.
 * It also checks that Back from there returns to the words screen. Both tests go through one
 * helper, which settles pending work and then compares the last URL the shadowed web view loaded.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.EditWordDialog;

import com.yllxh.miroza.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LookUpFragmentTest extends AppTest {
    /**
     * Callers pass the word already percent-encoded, because it is inserted as-is into the
     * look_up_url string resource for the comparison.
     */
    private void assertLookUpOf(String encodedWord) {
        // The fragment swap triggered by the click may still be pending, so work is drained before
        // the container is inspected.
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LookUpFragment);
        WebView webView = view(R.id.web_view);
        assertEquals(activity.getString(R.string.look_up_url, encodedWord), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void wordsScreenLooksUpTheTypedWordAndBackReturns() {
        ((EditText) view(R.id.new_word_editText)).setText("ice cream");
        view(R.id.look_up_textview).performClick();
        // The space in "ice cream" is expected as %20, not as a plus sign.
        assertLookUpOf("ice%20cream");

        // Back is expected to restore WordDisplayFragment in the same container.
        activity.onBackPressed();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WordDisplayFragment);
    }

    @Test
    public void editDialogClosesAndLooksUpItsWord() {
        addWord("serendipity", "a happy accident");
        RecyclerView words = view(R.id.word_recycleview);
        // The list must hold exactly this one word before its first child row is used.
        waitFor(() -> shownWords(words).equals(Collections.singletonList("serendipity")));
        words.getChildAt(0).findViewById(R.id.edit_button).performClick();
        EditWordDialog dialog = dialog("EditWordDialog");
        dialog.binding.lookUpTextView.performClick();
        assertLookUpOf("serendipity");
        // Besides starting the look-up, the dialog must be gone from the fragment manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("EditWordDialog"));
    }
}

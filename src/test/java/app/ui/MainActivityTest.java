/*
 * Checks what the activity shows on start: a visible toolbar acting as the action bar and titled
 * with the app name, and the words screen in the fragment container with its word list and
 * new-word card visible.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;

import com.yllxh.miroza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {
    @Test
    public void startShowsToolbarAsActionBarAndWordsScreen() {
        Toolbar toolbar = view(R.id.toolbar);
        assertTrue(toolbar.isShown());
        // The toolbar shows the activity's title only as the action bar.
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WordDisplayFragment);
        // Both views must be visible, not merely inflated.
        assertTrue(view(R.id.word_recycleview).isShown());
        assertTrue(view(R.id.enter_new_word_cardview).isShown());
    }
}

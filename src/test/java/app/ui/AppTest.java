/*
 * Base for Robolectric tests that drive the real MainActivity. Before each test it clears the
 * cached database and view model factory singletons by reflection, then starts the activity. Room
 * and the coroutines post their results from background threads, so waitFor keeps pumping the main
 * looper until a condition holds. Other helpers read what the RecyclerView rows show through their
 * data bindings, act as a user would through views and menu items, and read word_table directly on
 * a separate thread.
 */
package app.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.EditText;

import app.data.WordDatabase;
import app.dialog.EditCategoryDialog;
import app.ui.binding.CategoryListItemBinding;
import app.ui.binding.WordListItemBinding;

import com.yllxh.miroza.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity on a fresh database and view model factory, and waits for Room's and the
 * coroutines' background threads.
 */
public abstract class AppTest {
    /**
     * Static, so a single thread serves every test; each query is submitted to it and awaited with
     * get().
     */
    private static final ExecutorService DATABASE_THREAD = Executors.newSingleThreadExecutor();
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void start() throws Exception {
        // WordDatabase caches its instance in a static field; without clearing it, a test would
        // get the previous test's database object, which stop has closed.
        setStatic(WordDatabase.class, "instance", null);
        // AndroidViewModelFactory caches its instance statically; clearing it makes a new one be
        // built for this test's application.
        setStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // setup takes the activity through create, start and resume, so the words screen is in
        // place when a test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        // getDatabase returns the instance this test opened, so this closes that one.
        WordDatabase.getDatabase(activity).close();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // At most 300 rounds, each idling 20 ms of looper time and then sleeping 10 ms of real
        // time to give background threads a chance to run, so about 3 seconds of real waiting
        // before the test fails.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition never held");
    }

    protected static void idle() {
        // Runs what is posted to the main looper within 100 ms of simulated time, without waiting
        // for background threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** The words the rows of a word list show, top first. */
    protected static List<String> shownWords(RecyclerView list) {
        List<String> words = new ArrayList<>();
        // Only attached child views are read, so rows scrolled out of view are missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            WordListItemBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            words.add(row.wordTextView.getText().toString());
        }
        return words;
    }

    /** Swipes the row at the position away, as ItemTouchHelper reports it. */
    protected static void swipe(RecyclerView list, int position) throws Exception {
        // ItemTouchHelper keeps its callback in a private field. attachToRecyclerView adds the
        // helper as an item decoration, so the helper is the list's first decoration.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(list.getItemDecorationAt(0));
        // The gesture is skipped and the callback is called directly. The row must be laid out, or
        // findViewHolderForAdapterPosition returns null.
        callback.onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
    }

    /** The names and counts the rows of a category list show, as "name count". */
    protected static List<String> shownCategories(RecyclerView list) {
        List<String> categories = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            CategoryListItemBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            categories.add(row.categoryTextView.getText() + " " + row.categoryCountTextView.getText());
        }
        return categories;
    }

    /** The names of the category rows drawn in the selected colour. */
    protected List<String> highlightedCategories(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            CategoryListItemBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            // A row counts as selected when its card background is colorAccent.
            if (row.cardView.getCardBackgroundColor().getDefaultColor() == activity.getColor(R.color.colorAccent)) {
                names.add(row.categoryTextView.getText().toString());
            }
        }
        return names;
    }

    /** Taps the row of a category list that shows the name. */
    protected static void tapCategory(RecyclerView list, String name) {
        // The trailing space in the prefix keeps a longer name from matching, for example Verbsy
        // for Verbs. Every row whose name matches exactly is then clicked.
        waitFor(() -> shownCategories(list).stream().anyMatch(row -> row.startsWith(name + " ")));
        for (int i = 0; i < list.getChildCount(); i++) {
            CategoryListItemBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row.categoryTextView.getText().toString().equals(name)) {
                row.getRoot().performClick();
            }
        }
        idle();
    }

    protected void addWord(String word, String definition) {
        ((EditText) view(R.id.new_word_editText)).setText(word);
        ((EditText) view(R.id.new_definition_editText)).setText(definition);
        view(R.id.save_textview).performClick();
        idle();
    }

    protected void openManageScreen() {
        shadowOf(activity).clickMenuItem(R.id.manage_categories);
        idle();
    }

    protected <T> T dialog(String tag) {
        idle();
        // The cast is unchecked, so the caller's type decides T. The result is null when no
        // fragment has the tag.
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Saves the name in the category dialog open on the manage screen. */
    protected void saveCategoryName(String name) {
        EditCategoryDialog dialog = dialog("EditCategoryDialog");
        dialog.binding.newCategoryEditText.setText(name);
        dialog.binding.saveButton.performClick();
        idle();
    }

    /** Adds a category through the manage screen and returns to the words screen. */
    protected void addCategory(String name) {
        openManageScreen();
        view(R.id.fab).performClick();
        saveCategoryName(name);
        // Back pops the manage screen, which show put on the back stack.
        activity.onBackPressed();
        idle();
    }

    /** The rows of word_table as "word definition category", read off the main thread as Room requires. */
    protected List<String> storedWords() throws Exception {
        // get() blocks the test until the query is done and rethrows any failure wrapped in an
        // ExecutionException.
        return DATABASE_THREAD.submit(() -> {
            List<String> rows = new ArrayList<>();
            try (android.database.Cursor cursor = WordDatabase.getDatabase(activity)
                    .query("SELECT word, definition, category FROM word_table ORDER BY id", null)) {
                while (cursor.moveToNext()) {
                    rows.add(cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
                }
            }
            return rows;
        }).get();
    }
}

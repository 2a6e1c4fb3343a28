/*
 * Keeps category state in one private preferences file named categories. The selected name is
 * stored under one key and the added names as a string set under another. The default name is
 * never stored, but loadCategoryNames puts it first. WordRepository and the screens read and write
 * through these methods, and a change to either key reaches listeners registered on preferences().
 * The class also wraps ViewModelProvider and Kotlin's lazy.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The selected category name and the category names, kept side by side in SharedPreferences, and
 * the view model and lazy helpers of the dialogs.
 */
public final class Helpers {
    public static final String DEFAULT_CATEGORY = "All";
    private static final String SELECTED_NAME = "selected_category";
    private static final String CATEGORY_NAMES = "category_names";

    private Helpers() {
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("categories", Context.MODE_PRIVATE);
    }

    public static String loadName(Context context) {
        // Before any name has been saved, the selection is the default category.
        return preferences(context).getString(SELECTED_NAME, DEFAULT_CATEGORY);
    }

    public static void saveName(Context context, String name) {
        preferences(context).edit().putString(SELECTED_NAME, name).apply();
    }

    /**
     * The default category first, then the added ones in alphabetical order.
     */
    public static List<String> loadCategoryNames(Context context) {
        // The TreeSet sorts by String natural order, which is case-sensitive: stored {verbs,
        // Nouns} reads back as [All, Nouns, verbs].
        Set<String> stored = preferences(context).getStringSet(CATEGORY_NAMES, Collections.emptySet());
        List<String> names = new ArrayList<>(new TreeSet<>(stored));
        names.add(0, DEFAULT_CATEGORY);
        return names;
    }

    public static void saveCategoryNames(Context context, Collection<String> names) {
        // The default name is dropped before saving because loadCategoryNames always adds it at
        // the front. Storing it as well would list it twice; saving [All, Verbs] stores {Verbs}
        // and reads back as [All, Verbs].
        Set<String> stored = new HashSet<>(names);
        stored.remove(DEFAULT_CATEGORY);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // load right after this already sees the new names.
        preferences(context).edit().putStringSet(CATEGORY_NAMES, stored).apply();
    }

    public static ViewModelProvider viewModelProvider(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}

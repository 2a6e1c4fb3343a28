/*
 * Turns a layout resource id plus the tag on an inflated root view into the matching binding
 * object, and turns a tag back into a layout resource id. LAYOUTS first maps nine resource ids to
 * local numbers 1 to 9. getDataBinder switches on that number and then compares the view's tag,
 * which for two layouts picks between a default and a landscape binding class. getLayoutId works
 * from the tag alone, and layouts outside the table yield null or 0.
 */
package app.data;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yllxh.miroza.R;

import app.ui.binding.AppBarToolbarBindingImpl;
import app.ui.binding.CategoryListItemAltBindingImpl;
import app.ui.binding.CategoryListItemBindingImpl;
import app.ui.binding.AlertDialogBindingImpl;
import app.ui.binding.DialogLookUpBindingImpl;
import app.ui.binding.LookUpFragmentBindingImpl;
import app.ui.binding.ManageCategoriesFragmentBindingImpl;
import app.ui.binding.WordDisplayFragmentBindingImpl;
import app.ui.binding.WordDisplayLinearBindingImpl;
import app.ui.binding.WordListItemBindingImpl;
import app.ui.binding.NewCategoryDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the layouts of the app to their generated binding classes.
 */
public class MiroZaDataBinderMapper extends androidx.databinding.DataBinderMapper {

    /**
     * Keys are R.layout ids and values are the case numbers used by getDataBinder; the capacity of
     * 9 matches the nine puts below. SparseIntArray.get returns 0 for a key that was never put,
     * which the callers treat as an unknown layout.
     */
    public static final SparseIntArray LAYOUTS = new SparseIntArray(9);

    static {
        LAYOUTS.put(R.layout.activity_main, 1);
        LAYOUTS.put(R.layout.category_list_item, 2);
        LAYOUTS.put(R.layout.dialog_add_edit_category, 3);
        LAYOUTS.put(R.layout.dialog_deleting_category, 4);
        LAYOUTS.put(R.layout.dialog_edit_word, 5);
        LAYOUTS.put(R.layout.fragment_look_up, 6);
        LAYOUTS.put(R.layout.fragment_manage_categories, 7);
        LAYOUTS.put(R.layout.fragment_word_display, 8);
        LAYOUTS.put(R.layout.word_list_item, 9);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout missing from the table gives 0 here and goes straight to the null return.
        int localizedLayoutId = LAYOUTS.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag decides which binding class is built, so an untagged view of a known layout
            // throws instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Each case accepts only the exact tag strings listed, and a tag that matches none
                // throws IllegalArgumentException naming the layout and the tag received.
                case  1: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new AppBarToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // category_list_item has two variants: the landscape tag builds
                // CategoryListItemAltBindingImpl and the default tag builds
                // CategoryListItemBindingImpl. The two strings differ, so swapping the checks
                // would not change the result.
                case  2: {
                    if("layout-land/category_list_item_0".equals(tag)) {
                        return new CategoryListItemAltBindingImpl(component, view);
                    }
                    if("layout/category_list_item_0".equals(tag)) {
                        return new CategoryListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/dialog_add_edit_category_0".equals(tag)) {
                        return new NewCategoryDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_edit_category is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/dialog_deleting_category_0".equals(tag)) {
                        return new AlertDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_deleting_category is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/dialog_edit_word_0".equals(tag)) {
                        return new DialogLookUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_word is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/fragment_look_up_0".equals(tag)) {
                        return new LookUpFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_look_up is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/fragment_manage_categories_0".equals(tag)) {
                        return new ManageCategoriesFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_manage_categories is invalid. Received: " + tag);
                }
                // fragment_word_display also splits by tag: the default tag gives
                // WordDisplayFragmentBindingImpl and the landscape tag gives
                // WordDisplayLinearBindingImpl.
                case  8: {
                    if("layout/fragment_word_display_0".equals(tag)) {
                        return new WordDisplayFragmentBindingImpl(component, view);
                    }
                    if("layout-land/fragment_word_display_0".equals(tag)) {
                        return new WordDisplayLinearBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_word_display is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/word_list_item_0".equals(tag)) {
                        return new WordListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for word_list_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts missing from LAYOUTS, since every known case returns or throws.
        return null;
    }

    /**
     * Only the first view's tag is checked. Null or empty views, an unknown layout or a tagged
     * first view all give null, and an untagged first view of a known layout throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUTS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Holds just the base adapters DataBinderMapperImpl as this mapper's one dependency.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag names no layout and gives 0, the same value as an unknown name below.
        if (tag == null) {
            return 0;
        }
        // "layout/<name>_0" and "layout-land/<name>_0" both name the layout <name>.
        switch (tag.substring(tag.indexOf('/') + 1)) {
            // Example: in "layout-land/category_list_item_0" the '/' is at index 11, so the switch
            // sees "category_list_item_0" and returns R.layout.category_list_item. A tag without
            // '/' gives indexOf -1 and is matched whole.
            case "activity_main_0": return R.layout.activity_main;
            case "category_list_item_0": return R.layout.category_list_item;
            case "dialog_add_edit_category_0": return R.layout.dialog_add_edit_category;
            case "dialog_deleting_category_0": return R.layout.dialog_deleting_category;
            case "dialog_edit_word_0": return R.layout.dialog_edit_word;
            case "fragment_look_up_0": return R.layout.fragment_look_up;
            case "fragment_manage_categories_0": return R.layout.fragment_manage_categories;
            case "fragment_word_display_0": return R.layout.fragment_word_display;
            case "word_list_item_0": return R.layout.word_list_item;
            // Any other name, including one without the _0 suffix, returns 0.
            default: return 0;
        }
    }

    /**
     * Example: 0 gives "_all", 1 and 2 give "currentWord", and 3 or any higher id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // 0 stands for every property; currentWord is the only variable, notified as 1 by the
        // edit dialog's binding and as 2 by the word rows'.
        return localId == 0 ? "_all" : localId <= 2 ? "currentWord" : null;
    }
}

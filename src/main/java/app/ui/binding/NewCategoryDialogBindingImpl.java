/*
 * Builds a NewCategoryDialogBinding from an inflated view. mapBindings fills a five-slot array
 * using viewIdMap, and the constructor casts each slot into the parent's fields, including the
 * root in slot 0. invalidateAll then marks the binding dirty. With no variables, executeBindings
 * only resets dirtyFlags, which turns hasPendingBindings false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yllxh.miroza.R;

public class NewCategoryDialogBindingImpl extends NewCategoryDialogBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title_edit_word, 1);
        viewIdMap.put(R.id.new_category_et, 2);
        viewIdMap.put(R.id.save_button, 3);
        viewIdMap.put(R.id.cancel_button, 4);
    }

    /**
     * Every bit is set until invalidateAll lowers the value to 0x1 at the end of construction.
     */
    public long dirtyFlags = -1;

    public NewCategoryDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap)
        );
    }

    private NewCategoryDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root is stored by the parent, so the next line can clear its tag right after super
        // returns. Slots 4, 2 and 3 become the cancel button, the edit text and the save button.
        super(bindingComponent, view, 0, (TextView) bindings[4], (ConstraintLayout) bindings[0],
                (EditText) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Initializes the binding.  This is called immediately after inflating the binding.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        } requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

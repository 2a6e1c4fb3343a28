/*
 * Concrete CategoryListItemBinding. mapBindings turns the inflated row into a three-slot array:
 * slot 0 is the card view root, and slots 1 and 2 are category_textView and
 * category_count_textView from viewIdMap. The binding has no variables. invalidateAll sets
 * dirtyFlags to 0x1 and schedules a rebind, and executeBindings only resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.yllxh.miroza.R;

public class CategoryListItemBindingImpl extends CategoryListItemBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.category_textView, 1);
        viewIdMap.put(R.id.category_count_textView, 2);
    }


    /**
     * Every bit is set until invalidateAll lowers the value to 0x1 at the end of construction.
     */
    public long dirtyFlags = -1;

    public CategoryListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap)
        );
    }

    private CategoryListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Worked case: category_count_textView maps to 2, so bindings[2] fills
        // categoryCountTextView, the parent's second view argument, and bindings[1] fills
        // categoryTextView.
        super(bindingComponent, view, 0, (CardView) bindings[0],
                (TextView) bindings[2], (TextView) bindings[1]);
        // Because cardView is the root view, clearing its tag here covers the root. The
        // dataBinding tag then links the view back to this binding, so DataBindingUtil can look
        // the binding up from the view.
        this.cardView.setTag(null);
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

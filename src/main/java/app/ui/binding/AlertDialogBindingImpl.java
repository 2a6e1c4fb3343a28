/*
 * Builds an AlertDialogBinding from an inflated view. mapBindings walks the tree into a five-slot
 * array using viewIdMap. The private constructor casts the slots into the parent's fields and
 * marks the binding dirty. Because no variables or observable fields are bound, executeBindings
 * later only clears that mark. dirtyFlags is the only field the class changes after construction,
 * and each method that reads or writes it locks on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yllxh.miroza.R;

public class AlertDialogBindingImpl extends AlertDialogBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * highest slot, 4, gives the array size of 5 that is passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.alert_message_text_view, 1);
        viewIdMap.put(R.id.yes_button, 2);
        viewIdMap.put(R.id.no_button, 3);
        viewIdMap.put(R.id.cancel_button, 4);
    }

    public final LinearLayout rootLayout;

    /**
     * Every bit is set until invalidateAll lowers the value to 0x1 at the end of construction.
     */
    public long dirtyFlags = -1;

    public AlertDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap)
        );
    }

    private AlertDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order differs from the argument order. Slot 2 (yes_button) is passed last as
        // yesButton, and slot 4 (cancel_button) is passed second as cancelButton.
        super(bindingComponent, view, 0, (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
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

/*
 * Concrete ManageCategoriesFragmentBinding. mapBindings fills three slots by viewIdMap: the root
 * ConstraintLayout in slot 0, the recycler view in slot 1 and the floating button in slot 2. The
 * constructor passes slots 1 and 2 to the parent. It binds no data, and dirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it to 0x1 and executeBindings resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yllxh.miroza.R;

public class ManageCategoriesFragmentBindingImpl extends ManageCategoriesFragmentBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.category_recycleview, 1);
        viewIdMap.put(R.id.fab, 2);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Every bit is set until invalidateAll lowers the value to 0x1 at the end of construction.
     */
    public long dirtyFlags = -1;

    public ManageCategoriesFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap)
        );
    }

    /**
     * The casts must match the view types in the inflated layout; a mismatch throws
     * ClassCastException during construction.
     */
    private ManageCategoriesFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1],
                (FloatingActionButton) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // requestRebind runs after the lock is released and schedules the pass that calls
        // executeBindings.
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

/*
 * Creates the toolbar binding from an inflated view. mapBindings fills a three-slot array by
 * viewIdMap, and the constructor hands slots 1 and 2 to the parent and keeps slot 0 as the root.
 * invalidateAll then flags the binding and schedules a rebind. Nothing is bound to data, so
 * executeBindings only resets dirtyFlags to 0, after which hasPendingBindings reports false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.yllxh.miroza.R;

public class AppBarToolbarBindingImpl extends AppBarToolbarBinding  {

    /**
     * Slots 1 and 2 here must match the casts in the private constructor. Adding a view means
     * adding a slot here and raising the size 3 given to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.appBarLayout, 1);
        viewIdMap.put(R.id.toolbar, 2);
    }

    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set (-1). invalidateAll, called at the end of the private constructor,
     * replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    public AppBarToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap)
        );
    }

    private AppBarToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1],
                (Toolbar) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With no variables the pass has nothing to write. Clearing the flags under the lock is what
     * turns hasPendingBindings from true to false.
     */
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

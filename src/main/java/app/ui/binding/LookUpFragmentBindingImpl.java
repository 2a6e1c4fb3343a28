/*
 * Maps the inflated fragment view into a two-slot array. Slot 0 is kept as the ConstraintLayout
 * root, and slot 1, web_view, is passed to the parent. No data is bound, so the only state is
 * dirtyFlags: invalidateAll sets it to 0x1 and requests a rebind, and executeBindings returns it
 * to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.yllxh.miroza.R;

public class LookUpFragmentBindingImpl extends LookUpFragmentBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.web_view, 1);
    }

    public final ConstraintLayout rootLayout;
    
    /**
     * Every bit is set until invalidateAll lowers the value to 0x1 at the end of construction.
     */
    public long dirtyFlags = -1;

    public LookUpFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIdMap)
        );
    }

    private LookUpFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (WebView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * hasPendingBindings stays true from construction until this runs, since invalidateAll leaves
     * 0x1 and nothing else clears it.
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

    /**
     * This layout has no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

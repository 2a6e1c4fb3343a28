/*
 * Concrete WordDisplayFragmentBinding for a ConstraintLayout root. mapBindings fills eleven slots,
 * with slot 0 the root and slots 1 to 10 from viewIdMap, and the constructor casts them into the
 * parent's fields. No data is bound: invalidateAll only sets dirtyFlags to 0x1 and schedules a
 * rebind, and executeBindings resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yllxh.miroza.R;

public class WordDisplayFragmentBindingImpl extends WordDisplayFragmentBinding  {

    /**
     * Here cardview takes slot 1 and enter_new_word_cardview slot 2, the reverse of
     * WordDisplayLinearBindingImpl. Each class reads the slots by its own map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cardview, 1);
        viewIdMap.put(R.id.enter_new_word_cardview, 2);
        viewIdMap.put(R.id.new_word_editText, 3);
        viewIdMap.put(R.id.new_definition_editText, 4);
        viewIdMap.put(R.id.save_textview, 5);
        viewIdMap.put(R.id.look_up_textview, 6);
        viewIdMap.put(R.id.hideHeaderButton, 7);
        viewIdMap.put(R.id.category_recycleview, 8);
        viewIdMap.put(R.id.word_recycleview, 9);
        viewIdMap.put(R.id.floatingActionButton, 10);
    }

    public final ConstraintLayout rootLayout;
    
    /**
     * Every bit is set until invalidateAll lowers the value to 0x1 at the end of construction.
     */
    public long dirtyFlags = -1;

    public WordDisplayFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 11 is one more than the highest slot, 10, which holds the floating action button.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, viewIdMap)
        );
    }

    private WordDisplayFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Worked case: new_word_editText is slot 3 and new_definition_editText is slot 4, but the
        // parent wants the definition first, so bindings[4] comes before bindings[3]. Likewise
        // save_textview, slot 5, is passed after look_up_textview, slot 6.
        super(bindingComponent, view, 0, (CardView) bindings[1],
                (RecyclerView) bindings[8], (View) bindings[2], (FloatingActionButton) bindings[10],
                (ImageButton) bindings[7],
                (TextView) bindings[6], (EditText) bindings[4], (EditText) bindings[3],
                (TextView) bindings[5], (RecyclerView) bindings[9]);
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

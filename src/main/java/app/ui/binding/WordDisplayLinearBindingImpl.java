/*
 * Second concrete WordDisplayFragmentBinding, for a LinearLayout root. It maps the same ten view
 * ids into an eleven-slot array, fills the same parent fields and binds no data. dirtyFlags goes
 * to 0x1 after invalidateAll and to 0 after executeBindings, and it is the only field this class
 * changes after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yllxh.miroza.R;

public class WordDisplayLinearBindingImpl extends WordDisplayFragmentBinding  {

    /**
     * enter_new_word_cardview takes slot 1 and cardview slot 2 here, so the constructor reads them
     * swapped relative to WordDisplayFragmentBindingImpl.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.enter_new_word_cardview, 1);
        viewIdMap.put(R.id.cardview, 2);
        viewIdMap.put(R.id.new_word_editText, 3);
        viewIdMap.put(R.id.new_definition_editText, 4);
        viewIdMap.put(R.id.save_textview, 5);
        viewIdMap.put(R.id.look_up_textview, 6);
        viewIdMap.put(R.id.hideHeaderButton, 7);
        viewIdMap.put(R.id.category_recycleview, 8);
        viewIdMap.put(R.id.word_recycleview, 9);
        viewIdMap.put(R.id.floatingActionButton, 10);
    }

    public final LinearLayout rootLayout;

    /**
     * Every bit is set until invalidateAll lowers the value to 0x1 at the end of construction.
     */
    public long dirtyFlags = -1;

    public WordDisplayLinearBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, viewIdMap)
        );
    }

    private WordDisplayLinearBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[2] is the cardview argument and bindings[1] the enterNewWordCardView argument.
        // Slots 3 to 10 are used exactly as in the other subclass.
        super(bindingComponent, view, 0, (CardView) bindings[2],
                (RecyclerView) bindings[8], (View) bindings[1], (FloatingActionButton) bindings[10],
                (ImageButton) bindings[7], (TextView) bindings[6], (EditText) bindings[4],
                (EditText) bindings[3], (TextView) bindings[5], (RecyclerView) bindings[9]);
        // The root must be a LinearLayout; any other root type makes this cast throw during
        // construction.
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

    /**
     * No observable fields are tracked, matching the local field count of 0 passed to the parent,
     * so change events are never handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Binds a Word into the two edit texts of the dialog. setCurrentWord, or setVariable(1, word),
 * stores the word, sets bit 0x1 in dirtyFlags and asks for a rebind. invalidateAll, run at the end
 * of construction, sets bit 0x2. executeBindings then takes and clears the flags under the lock.
 * If either bit was set, it copies the word and definition into the fields, or nulls when no word
 * is set. The other views are only mapped and never written.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Word;

import com.yllxh.miroza.R;

public class DialogLookUpBindingImpl extends DialogLookUpBinding  {

    /**
     * Slots 1 and 2 are not listed here; the constructor reads them as the word and definition
     * edit texts. The highest slot, 7, fixes the array size of 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title_edit_word, 3);
        viewIdMap.put(R.id.dialog_category_recycleview, 4);
        viewIdMap.put(R.id.dialog_look_up_textView, 5);
        viewIdMap.put(R.id.save_button, 6);
        viewIdMap.put(R.id.cancel_button, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * invalidateAll lowers this to 0x2 before construction ends. setCurrentWord ORs in 0x1, so
     * both updates can be pending at once as 0x3.
     */
    public long dirtyFlags = -1;

    public DialogLookUpBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdMap)
        );
    }

    private DialogLookUpBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[7],
                (RecyclerView) bindings[4], (TextView) bindings[5], (EditText) bindings[2],
                 (EditText) bindings[1],
                (TextView) bindings[6], (TextView) bindings[3]);

        this.definitionEditText.setTag(null);
        this.wordEditText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step matters: a setCurrentWord that lands
        // while the texts are being written sets 0x1 again, and the next pass handles it instead
        // of losing it.
        synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        Word currentWord = this.currentWord;
        java.lang.String currentWordDefinition = null;
                    java.lang.String currentWordWord = null;

        // Bit 0x1 comes from setCurrentWord and bit 0x2 from invalidateAll, and either one triggers
        // the update. Right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the texts
        // are written even before a word is set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (currentWord != null) {
                    // read currentWord.definition
                    currentWordDefinition = currentWord.definition;
                    // read currentWord.word
                    currentWordWord = currentWord.word;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.definitionEditText, currentWordDefinition);
            TextViewBindingAdapter.setText(this.wordEditText, currentWordWord);
        }
    }

    @Override
    public void setCurrentWord(Word CurrentWord) {
        this.currentWord = CurrentWord;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            dirtyFlags = 0x2L;
        } requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable. A value that is not a Word fails the cast, while null
        // passes through and clears both fields on the next pass.
        if (variableId != 1) {
            return false;
        }
        setCurrentWord((Word) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

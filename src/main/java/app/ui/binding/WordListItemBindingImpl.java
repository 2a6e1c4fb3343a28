/*
 * Writes a Word into the row's two text views. setCurrentWord, or setVariable with id 2, stores
 * the word, ORs 0x1 into dirtyFlags, notifies property 2 and requests a rebind. invalidateAll,
 * called at the end of construction, sets 0x2. executeBindings swaps the flags out under the lock.
 * If either bit is present, it sets both texts from the word, or to null when no word is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yllxh.miroza.R;

import app.model.Word;

public class WordListItemBindingImpl extends WordListItemBinding  {

    /**
     * Only divider and edit_button are listed here. The constructor reads slots 1 and 2 as the
     * word and definition text views, and slot 0 as the root card.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.divider, 3);
        viewIdMap.put(R.id.edit_button, 4);
    }
    
    public final CardView rootCardView;
    
    /**
     * Starts at -1, then invalidateAll replaces it with 0x2 before the constructor returns. It
     * returns to 0 only in executeBindings.
     */
    public long dirtyFlags = -1;

    public WordListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap)
        );
    }

    private WordListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2], (View) bindings[3],
                (ImageButton) bindings[4], (TextView) bindings[1]);
        this.definitionTextView.setTag(null);
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.wordTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together matters: a word set while the texts are being
        // written raises 0x1 again for the next pass instead of being lost.
        synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        Word currentWord = mCurrentWord;
        String currentWordDefinition = null;
                    java.lang.String currentWordWord = null;

        // Bit 0x1 comes from setCurrentWord and bit 0x2 from invalidateAll. Right after construction
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the texts are written even with no word.
        if ((dirtyFlags & 0x3L) != 0) {

                if (currentWord != null) {
                    // read currentWord.definition
                    currentWordDefinition = currentWord.definition;
                    // read currentWord.word
                    currentWordWord = currentWord.word;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.definitionTextView, currentWordDefinition);
            TextViewBindingAdapter.setText(this.wordTextView, currentWordWord);
        }
    }

    @Override
    public void setCurrentWord(Word CurrentWord) {
        this.mCurrentWord = CurrentWord;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        // Id 2 is the only variable; other ids return false. A non-Word value fails the cast, and
        // null reaches setCurrentWord and empties both views on the next pass.
        if (variableId != 2) {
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

/*
 * Holds the selected category name and the repository's categories as LiveData for editing a word.
 * It sends a valid, changed word to the repository in a coroutine on the main dispatcher.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.WordRepository
import app.model.Category
import app.model.Word
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditWordViewModel(application: Application) : AndroidViewModel(application) {
    private val job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Main)
    private val repository = WordRepository(application)

    lateinit var oldWord: Word
    private val mutableSelectedCategory = MutableLiveData<String>()
    val selectedCategory: LiveData<String>
        get() = mutableSelectedCategory

    var categories: LiveData<List<Category>> = repository.categories
        private set

    /**
     * oldWord must be set before this is called with no argument, because reading a lateinit
     * property before it is set throws UninitializedPropertyAccessException.
     */
    fun postSelectedCategory(category: String? = null) {
        val text = category ?: oldWord.category

        // Setting value is only allowed on the main thread.
        mutableSelectedCategory.value = text
    }

    fun update(newWord: Word, oldWord: Word): Boolean {
        return if (!isInvalidWord(newWord)) {
            // This mutates the caller's newWord so that it carries the old word's id into the
            // comparison and the update.
            newWord.ID = oldWord.ID
            // This uses ==, and the ids now match, so a word equal to the old one counts as
            // unchanged: it returns false and no update is started.
            if (newWord == oldWord) {
                false
            } else {
                scope.launch {
                    repository.updateWord(newWord, oldWord)
                }

                true
            }
        } else {
            false
        }
    }
}

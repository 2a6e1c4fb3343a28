/*
 * Checks new and renamed categories with isInvalidCategory and starts the repository insert or
 * update in a coroutine on the main dispatcher. A rename also writes the new name through
 * Helpers.saveName when the old name matches the one read from Helpers.loadName. A true result
 * means the work was started, not that it finished.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.WordRepository
import app.model.Category
import app.util.Helpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditCategoryViewModel(application: Application) : AndroidViewModel(application) {
    private val job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Main)
    private val repository = WordRepository(application)

    lateinit var passedCategory: Category

    /**
     * This is read only once, on first use, so a saveName call made later by this instance does
     * not change the value it compares against.
     */
    private val currentCategory by lazy {
        Helpers.loadName(application)
    }

    fun insertCategory(category: Category): Boolean {
        return if (!isInvalidCategory(category, null)) {
            scope.launch {
                repository.insertCategory(category)
            }
            true
        } else {
            false
        }
    }

    fun updateCategory(newCategory: Category, oldCategory: Category): Boolean {
        // A rename that keeps the same name is refused with false, so the repository is not
        // called.
        return if (!isInvalidCategory(newCategory, oldCategory) && newCategory.name != oldCategory.name) {
            scope.launch {
                repository.updateCategory(newCategory, oldCategory)
            }
            if (oldCategory.name == currentCategory) {
                Helpers.saveName(getApplication(), newCategory.name)
            }
            true
        } else {
            false
        }
    }
}

/*
 * Turns category and word delete requests into repository calls, each run in a coroutine on the
 * main dispatcher. Any category whose name equals the repository's default category name is
 * refused, and nothing is launched for it. A true result only means the work was started; the
 * deletion may still be running when the method returns.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.WordRepository
import app.model.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeleteCategoryViewModel(application: Application) : AndroidViewModel(application) {
    private val job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Main)
    private val repository = WordRepository(application)

    lateinit var passedCategory: Category

    val defaultCategoryName = repository.defaultCategoryName

    fun deleteAllOfCategory(category: Category): Boolean {
        return if (category.name != defaultCategoryName) {
            scope.launch {
                repository.deleteAllOfCategory(category)
            }
            // The category row itself is deleted through deleteCategory, which checks the default
            // name again and starts its own coroutine.
            deleteCategory(category)
            true
        } else {
            false
        }
    }

    fun deleteCategory(category: Category): Boolean {
        return if (category.name != defaultCategoryName) {
            scope.launch {
                repository.deleteCategory(category)
            }
            true
        } else {
            false
        }
    }

    fun deleteAllWords() {
        scope.launch {
            repository.deleteAllWords()
        }
    }
}

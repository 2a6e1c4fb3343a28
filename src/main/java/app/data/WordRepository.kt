package app.data

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.model.Category
import app.model.WordDaoImpl
import app.model.Word
import app.util.Helpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Words are rows of word_table, reached through WordDaoImpl off the main thread. Category names
 * are kept in SharedPreferences beside the selected name; their counts come from the words.
 */
class WordRepository(private val application: Application) {
    private val wordDao = WordDaoImpl(WordDatabase.getDatabase(application))

    val defaultCategoryName: String = Helpers.DEFAULT_CATEGORY

    val allWords: LiveData<List<Word>> = wordDao.allWords

    /** The category names, read again when the preferences change; a change of the selected name alone passes. */
    private val categoryNames = object : LiveData<List<String>>(),
        SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onActive() {
            Helpers.preferences(application).registerOnSharedPreferenceChangeListener(this)
            value = Helpers.loadCategoryNames(application)
        }

        override fun onInactive() =
            Helpers.preferences(application).unregisterOnSharedPreferenceChangeListener(this)

        override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
            val names = Helpers.loadCategoryNames(application)
            if (names != value) {
                value = names
            }
        }
    }

    /** Every category with its word count; the default category counts every word. */
    val categories: LiveData<List<Category>> = MediatorLiveData<List<Category>>().apply {
        val update = Observer<Any?> {
            val words = allWords.value.orEmpty()
            value = categoryNames.value.orEmpty().map { name ->
                Category(name, if (name == defaultCategoryName) words.size else words.count { it.category == name })
            }
        }
        addSource(categoryNames, update)
        addSource(allWords, update)
    }

    suspend fun insert(word: Word) = withContext(Dispatchers.IO) { wordDao.insert(word) }

    suspend fun delete(word: Word) = withContext(Dispatchers.IO) { wordDao.delete(word) }

    /** newWord carries oldWord's id, so its row is the one rewritten. */
    suspend fun updateWord(newWord: Word, oldWord: Word) = withContext(Dispatchers.IO) { wordDao.update(newWord) }

    fun insertCategory(category: Category) =
        Helpers.saveCategoryNames(application, Helpers.loadCategoryNames(application) + category.name)

    /** Renames the category, and its words follow the new name. */
    suspend fun updateCategory(newCategory: Category, oldCategory: Category) {
        Helpers.saveCategoryNames(application, Helpers.loadCategoryNames(application) - oldCategory.name + newCategory.name)
        withContext(Dispatchers.IO) { wordDao.updateCategory(newCategory.name, oldCategory.name) }
    }

    fun deleteCategory(category: Category) =
        Helpers.saveCategoryNames(application, Helpers.loadCategoryNames(application) - category.name)

    suspend fun deleteAllOfCategory(category: Category) =
        withContext(Dispatchers.IO) { wordDao.deleteWordsByCategory(category.name) }

    suspend fun deleteAllWords() = withContext(Dispatchers.IO) { wordDao.deleteAllWords() }
}

/*
 * Backs the words screen. It passes on the repository's words, categories and default name.
 * Inserts and deletes run as coroutines on the main dispatcher, and the repository moves each
 * database call onto the IO dispatcher.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.WordRepository
import app.model.Word
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WordDisplayViewModel(application: Application) : AndroidViewModel(application) {
    private val job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Main)
    private val repository = WordRepository(application)

    val defaultCategoryName = repository.defaultCategoryName
    val words = repository.allWords
    val categories = repository.categories

    fun insert(word: Word): Boolean {
        // The check runs synchronously, so the caller knows at once whether the word was accepted,
        // while the insert itself finishes later.
        return if (!isInvalidWord(word)) {
            scope.launch {
                repository.insert(word)
            }
            true
        } else {
            false
        }
    }

    fun delete(word: Word) {
        scope.launch {
            repository.delete(word)
        }
    }
}

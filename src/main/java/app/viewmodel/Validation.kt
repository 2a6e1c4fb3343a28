package app.viewmodel

import androidx.lifecycle.AndroidViewModel
import app.model.Category
import app.model.Word
import app.util.Helpers

/** A word needs some text. */
fun isInvalidWord(word: Word) = word.word.isBlank()

/**
 * A category needs a name that no other category has; a renamed one (oldCategory) may keep its
 * own.
 */
fun AndroidViewModel.isInvalidCategory(category: Category, oldCategory: Category?) =
    category.name.isBlank() || (category.name != oldCategory?.name &&
        category.name in Helpers.loadCategoryNames(getApplication()))

/*
 * The main words screen. It observes the view model's words and categories and keeps the latest
 * full word list in words. showWords filters that list by the selected name stored in preferences,
 * both when the words change and when a category is tapped. The entry card builds a Word in the
 * selected category and inserts it through the view model. Swiping a row deletes that word, and
 * the row's action opens the edit dialog while the look-up button opens the look-up screen.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.dialog.EditWordDialog
import app.miroza.category.CategoryListAdapter
import app.miroza.category.WordListAdapter
import app.model.Word
import app.ui.binding.WordDisplayFragmentBinding
import app.util.Helpers
import app.viewmodel.WordDisplayViewModel
import com.yllxh.miroza.R

/**
 * The words of the selected category, newest first, the categories to pick from, and the card
 * that adds a word to the selected category.
 */
class WordDisplayFragment : Fragment() {
    /**
     * Lazy, so the provider is first built in onCreateView, once the fragment is attached, rather
     * than while the fragment is being constructed.
     */
    private val viewModel by lazy { Helpers.viewModelProvider(this).get(WordDisplayViewModel::class.java) }
    private val wordAdapter = WordListAdapter { word ->
        // Typed, so that Companion names the dialog's static field rather than its nested class.
        val dialogs: EditWordDialog.Companion = EditWordDialog.Companion
        dialogs.newInstance(word).show(parentFragmentManager, "EditWordDialog")
    }
    /**
     * The unfiltered list from the last emission, kept so a category tap can filter again without
     * waiting for the database.
     */
    private var words = emptyList<Word>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WordDisplayFragmentBinding.inflate(inflater, container, false)
        // A lateinit local, because the click lambda refers to the adapter it is passed into.
        lateinit var categoryAdapter: CategoryListAdapter
        // A tap saves the name before filtering, because showWords reads the selection back from
        // preferences.
        categoryAdapter = CategoryListAdapter(requireContext(), false, true, { category ->
            Helpers.saveName(requireContext(), category.name)
            categoryAdapter.selectCategory(category.name)
            showWords()
        }, 0)
        binding.wordRecyclerView.adapter = wordAdapter
        // The swiped position indexes the list the adapter currently shows, which is the filtered
        // one, so the right word is deleted even when a category is selected.
        binding.wordRecyclerView.onSwiped { viewModel.delete(wordAdapter.currentList[it]) }
        binding.categoryRecyclerView.adapter = categoryAdapter
        viewModel.words.observe(viewLifecycleOwner, Observer {
            words = it
            showWords()
        })
        viewModel.categories.observe(viewLifecycleOwner, Observer { categoryAdapter.submitList(it) })

        binding.saveTextView.setOnClickListener {
            // The word takes whichever category is selected when save is pressed; before any
            // selection is saved, that is DEFAULT_CATEGORY.
            val word = Word(binding.newWordEditText.text.toString(), binding.newDefinitionEditText.text.toString(),
                Helpers.loadName(requireContext()))
            // insert returns false for a blank word and inserts nothing. The fields are cleared
            // only after an accepted save, so a refused entry stays editable.
            if (viewModel.insert(word)) {
                binding.newWordEditText.text.clear()
                binding.newDefinitionEditText.text.clear()
            } else {
                Toast.makeText(requireContext(), R.string.word_empty, Toast.LENGTH_SHORT).show()
            }
        }
        binding.lookUpTextView.setOnClickListener {
            MainActivity.show(requireActivity(), LookUpFragment.newInstance(binding.newWordEditText.text.toString()))
        }
        binding.hideHeaderButton.setOnClickListener { binding.enterNewWordCardView.visibility = View.GONE }
        binding.floatingActionButton.setOnClickListener { binding.enterNewWordCardView.visibility = View.VISIBLE }
        return binding.root
    }

    /** The words of the selected category; the default category shows them all. */
    private fun showWords() {
        // For example, with words in All and Verbs, selecting Verbs keeps only the words whose
        // category is Verbs, while selecting the default name keeps every word whatever its
        // category.
        val name = Helpers.loadName(requireContext())
        wordAdapter.submitList(words.filter { name == viewModel.defaultCategoryName || it.category == name })
    }
}

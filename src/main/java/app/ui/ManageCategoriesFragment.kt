package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.data.WordRepository
import app.dialog.DeleteCategoryDialog
import app.dialog.EditCategoryDialog
import app.miroza.category.CategoryListAdapter
import app.model.Category
import app.ui.binding.ManageCategoriesFragmentBinding

/**
 * Lists the categories with their word counts. fab adds one, a tap renames one and a swipe asks
 * whether to delete one.
 */
class ManageCategoriesFragment : Fragment() {
    private lateinit var adapter: CategoryListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ManageCategoriesFragmentBinding.inflate(inflater, container, false)
        adapter = CategoryListAdapter(requireContext(), true, false, { editCategory(it) }, 0)
        binding.categoryRecyclerView.adapter = adapter
        binding.categoryRecyclerView.onSwiped { position ->
            val dialogs: DeleteCategoryDialog.Companion = DeleteCategoryDialog.Companion
            dialogs.newInstance(this, adapter.currentList[position])
                .show(parentFragmentManager, "DeleteCategoryDialog")
        }
        binding.addCategoryButton.setOnClickListener { editCategory(null) }
        WordRepository(requireActivity().application).categories
            .observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        return binding.root
    }

    private fun editCategory(category: Category?) {
        // Typed, so that Companion names the dialog's static field rather than its nested class.
        val dialogs: EditCategoryDialog.Companion = EditCategoryDialog.Companion
        dialogs.newInstance(category).show(parentFragmentManager, "EditCategoryDialog")
    }

    /** DeleteCategoryDialog reports every dismissal: redraw, so a kept row that was swiped comes back. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101) {
            adapter.notifyDataSetChanged()
        }
    }
}

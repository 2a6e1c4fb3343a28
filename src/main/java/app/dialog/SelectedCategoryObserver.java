/*
 * Observer that casts each LiveData value to a category name and passes it to the category list
 * adapter's selectCategory.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import app.miroza.category.CategoryListAdapter;

public final class SelectedCategoryObserver<T> implements Observer {
   public final CategoryListAdapter adapter;

   @Override
   public void onChanged(Object value) {
      String categoryName = (String) value;
      this.adapter.selectCategory(categoryName);
   }

   public SelectedCategoryObserver(CategoryListAdapter adapter) {
      this.adapter = adapter;
   }
}

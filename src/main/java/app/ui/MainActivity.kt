/*
 * Hosts every screen in one fragment container below a toolbar that serves as the action bar.
 * onCreate puts the words screen in the container on a fresh start only. The manage_categories
 * menu item opens the category screen. show swaps any screen in with a back stack entry.
 */
package app.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.binding.AppBarToolbarBinding
import com.yllxh.miroza.R

/**
 * The start: the toolbar as the action bar above the words screen.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: AppBarToolbarBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)
        // After recreation the fragment manager restores the fragment already in the container, so
        // adding another here would stack a second words screen on top of it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, WordDisplayFragment()).commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        // Returning true lets the inflated menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items other than manage_categories are left to the superclass.
        if (item.itemId != R.id.manage_categories) {
            return super.onOptionsItemSelected(item)
        }
        show(this, ManageCategoriesFragment())
        return true
    }

    companion object {
        /** Shows the screen in place of the current one; back returns to it. */
        @JvmStatic
        fun show(activity: FragmentActivity, fragment: Fragment) {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment).addToBackStack(null).commit()
        }
    }
}

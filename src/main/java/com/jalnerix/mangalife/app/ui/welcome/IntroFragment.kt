/*
 * Builds an intro screen of four chip groups whose chips mirror checkable lists held in a view
 * model shared with the activity. On first display it collects the view model's intro-item flow,
 * stores the first non-null item and marks it loaded; when the view is created again, it rebuilds
 * the chips from the stored data instead. Checking a label in the first group rebuilds the second
 * group from that label's items. Every filter chip reports its group index and position back
 * through checkedChanged. One button adds author chips in batches of up to twenty, and another
 * navigates to the suggest screen.
 */
package com.jalnerix.mangalife.app.ui.welcome

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.children
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.jalnerix.mangalife.app.CheckableString
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class IntroFragment : Fragment() {

    companion object {
        fun newInstance() = IntroFragment()
    }

    /**
     * Scoped to the activity, so the loaded flag and data survive this fragment's view being
     * destroyed and recreated, which is what makes the isLoaded branch below possible.
     */
    private val viewModel: WelcomeViewModel by activityViewModels()
    /**
     * Positions matter: 0 holds labels, 1 the selected label's items, 2 trends and 3 authors.
     * These indices are the group numbers passed to checkedChanged and match the list order
     * returned by getItems.
     */
    private val chipGroupList: MutableList<ChipGroup> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_intro, container, false)
        setFullscreen(requireActivity(), view)

        // onCreateView can run again on the same instance; without clearing, the old view's groups
        // would keep indices 0 to 3 and the new groups would never be filled.
        chipGroupList.clear()
        with(chipGroupList) {
            add(view.findViewById(R.id.cg_intro_ongoing_label))
            add(view.findViewById(R.id.cg_intro_ongoing))
            add(view.findViewById(R.id.cg_intro_trend))
            add(view.findViewById(R.id.cg_intro_author))
        }

        // Selecting a label reloads the chips of the second group
        chipGroupList[0].setOnCheckedChangeListener { _, checkedId ->
            chipGroupList[0].children.forEachIndexed { index, child ->
                if (checkedId == child.id && (child as Chip).isChecked) {
                    // The index is the chip's position among its siblings, so checking the third
                    // label stores 2.
                    viewModel.selectedLabelIdx = index
                    val itemLabels = viewModel.getSelectedLabelItem()
                    GlobalScope.launch(Dispatchers.Main) {
                        updateLabelChips(itemLabels)
                    }
                }
            }
        }

        // Reuses data loaded by an earlier view. The more button's visibility is only adjusted on
        // this path.
        if (viewModel.isLoaded) {
            val items = viewModel.getItems()
            updateChips(items)
            val isMoreEnabled = viewModel.isMoreEnabled()

            val moreButton = view.findViewById<Button>(R.id.btn_intro_author_more)
            moreButton.visibility = if (isMoreEnabled) View.VISIBLE else View.GONE
        } else {
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.loadIntroItem().collect {
                        // The isLoaded guard means only the first non-null emission builds chips,
                        // so a restart of the collection cannot append duplicate chips.
                        if (it != null && !viewModel.isLoaded) {
                            viewModel.introItem = it
                            viewModel.isLoaded = true
                            val items = viewModel.getItems()
                            updateChips(items)
                        }
                    }
                }
            }

        }

        view.findViewById<Button>(R.id.btn_intro_novices).setOnClickListener {
            findNavController().navigate(IntroFragmentDirections.actionIntroFragmentToSuggestFragment())
        }

        view.findViewById<Button>(R.id.btn_intro_author_more).setOnClickListener {
            addMoreAuthorChips()
        }



        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun setFullscreen(activity: Activity, root: View) {
        with(activity as MainActivity) {
            supportActionBar?.hide()
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window?.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Chips are appended and never removed here, so a second call on the same groups would
     * duplicate them. Group 0 gets single-choice chips with no click reporting; the other groups
     * get filter chips.
     */
    internal fun updateChips(itemList: List<List<CheckableString>>) {
        itemList.forEachIndexed { groupIndex, checkableStrings ->
            if (groupIndex == 0) {
                checkableStrings.forEachIndexed { index, s ->
                    val chip =
                        layoutInflater.inflate(R.layout.chip_choice_primary, null, false) as Chip
                    chip.text = s.text
                    chip.isChecked = s.isChecked
                    // For example, a selectedLabelIdx of 1 checks the second label even when its
                    // stored flag is false.
                    if (index == viewModel.selectedLabelIdx) chip.isChecked = true
                    chipGroupList[groupIndex].addView(chip)
                }
            } else {
                checkableStrings.forEachIndexed { index, s ->
                    val chip =
                        layoutInflater.inflate(R.layout.chip_filter_primary, null, false) as Chip
                    chip.text = s.text
                    chip.isChecked = s.isChecked
                    chip.setOnClickListener {
                        viewModel.checkedChanged(groupIndex, index, chip.isChecked)
                        Log.d("IntroFragment", "$groupIndex - $index - ${chip.isChecked}")
                    }

                    chipGroupList[groupIndex].addView(chip)
                }
            }
        }
    }

    internal fun updateLabelChips(items: List<CheckableString>) {
        // Clears the previous label's chips so the group shows only the newly selected label's
        // items.
        chipGroupList[1].removeAllViews()
        items.forEachIndexed { index, s ->
            val chip =
                layoutInflater.inflate(R.layout.chip_filter_primary, null, false) as Chip
            chip.text = s.text
            chip.isChecked = s.isChecked
            chip.setOnClickListener {
                viewModel.checkedChanged(1, index, chip.isChecked)
                Log.d("IntroFragment", "1 - $index - ${chip.isChecked}")
            }
            chipGroupList[1].addView(chip)
        }
    }

    // Adds up to 20 further author chips and hides the button once all are shown
    private fun addMoreAuthorChips() {
        val currentAuthors = chipGroupList[3].childCount
        val introAuthors = viewModel.introItem.authors

        // Example: 25 authors with 20 shown gives to = 25 because 25 is not above 40, so 5 chips
        // are added and the button is hidden; 50 authors with 0 shown gives to = 20.
        val to = if (introAuthors.size > currentAuthors + 20)
            currentAuthors + 20
        else introAuthors.size
        introAuthors.subList(currentAuthors, to).forEachIndexed { index, it ->
            val chip =
                layoutInflater.inflate(R.layout.chip_filter_primary, null, false) as Chip
            chip.text = it.text
            chip.isChecked = it.isChecked
            // subList indices restart at 0, so adding the current count gives the author's
            // position in the full list.
            val plusIndex = index + currentAuthors
            chip.setOnClickListener {
                viewModel.checkedChanged(3, plusIndex, chip.isChecked)
                Log.d("IntroFragment", "\$3 - $plusIndex - ${chip.isChecked}")
            }

            chipGroupList[3].addView(chip)
        }
        // Records how many authors are now displayed.
        viewModel.numberOfAuthors = to
        if (to >= introAuthors.size) {
            requireView().findViewById<Button>(R.id.btn_intro_author_more).visibility =
                View.INVISIBLE
        }
    }

}

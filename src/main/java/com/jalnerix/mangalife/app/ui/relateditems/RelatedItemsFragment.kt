/*
 * Shows the related-items list held in the repository's sequelList LiveData and records its ISBNs
 * in preferences. It shares its list and scroll position with the activity-scoped
 * ComicSlideViewModel. The layout is inflated in onCreateView, and onActivityCreated wires the
 * adapter, layout manager and observer to it. Tapping an item that the shared model can index
 * opens the slide screen at that index. Toggling an item's check writes it to the database.
 */
package com.jalnerix.mangalife.app.ui.relateditems

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.transition.MaterialContainerTransform
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.Util
import com.jalnerix.mangalife.app.adapter.HomeListAdapter
import com.jalnerix.mangalife.app.adapter.RelatedItemsAdapter
import com.jalnerix.mangalife.app.databinding.RelatedItemsFragmentBinding
import com.jalnerix.mangalife.app.ui.comicslide.ComicSlideViewModel

class RelatedItemsFragment : Fragment() {
    companion object {
        fun newInstance() = RelatedItemsFragment()
    }

    private lateinit var viewModel: RelatedItemsViewModel
    /**
     * Scoped to the activity, so other screens see the same instance. Its scrollPosition uses -1
     * to mean there is no position to restore.
     */
    private val sharedViewModel: ComicSlideViewModel by activityViewModels()
    private lateinit var binding: RelatedItemsFragmentBinding
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container transform draws inside the nav host view with a transparent scrim, so the
        // screen behind stays visible during the 300 ms animation.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.fragment_nav_host
            duration = 300L
            scrimColor = Color.TRANSPARENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.related_items_fragment, container, false)
        // This lets bound LiveData expressions follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(RelatedItemsViewModel::class.java)
        // The transition waits until the view is about to draw, so the shared element animates
        // into a laid-out view.
        postponeEnterTransition()
        view?.doOnPreDraw { startPostponedEnterTransition() }

        // This fetches the binding created in onCreateView and shadows the field of the same name.
        val binding = DataBindingUtil.getBinding<RelatedItemsFragmentBinding>(view as View)
        binding?.viewModel = viewModel

        // Adapterのセットアップと設定。
        val adapter = RelatedItemsAdapter().apply {
            setOnCheckedChangeListener(object : HomeListAdapter.OnCheckedChangeListener {
                override fun onCheckedChanged(view: View, item: Comic, isChecked: Boolean) {
                    // The same insert-or-replace call runs whether the item was checked or
                    // unchecked.
                    viewModel.repository.insertOrReplaceItemInDb(item)
                    Log.d("RelatedItemsFragment", "onCheckedChanged - ${item.title}")
                }
            })
            setOnItemClickListener(object : HomeListAdapter.OnItemClickListener {
                override fun onClick(view: View, item: Comic, position: Int) {
                    // A negative index means the shared model does not know this item, and then no
                    // navigation happens.
                    val selectedItemIndex = sharedViewModel.getIndex(item)

                    if(selectedItemIndex >= 0) {
                        // This saves the first fully visible row so the list can return there. If
                        // no row is fully visible, this is -1, which the observer treats as
                        // nothing to restore.
                        sharedViewModel.scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                        findNavController().navigate(
                            RelatedItemsFragmentDirections.actionRelatedItemsFragmentToComicSlideFragment(selectedItemIndex)
                        )
                    }
                }
            })
        }

        // The click listener reads this field, so it must be assigned before any click can occur.
        layoutManager = LinearLayoutManager(context)

        binding?.rvRelatedItems?.layoutManager = layoutManager
        binding?.rvRelatedItems?.adapter = adapter

        // Each emission replaces the adapter contents, overwrites the stored ISBNs and republishes
        // the list to the shared model.
        viewModel.repository.sequelList.observe(viewLifecycleOwner, Observer {
            adapter.updateList(it.list.toMutableList())
            // preference更新
            updateRecord(it.list)

            // The saved position is restored only once and then reset to -1, so later emissions do
            // not jump the list back.
            if (sharedViewModel.scrollPosition >= 0) {
                layoutManager.scrollToPosition(sharedViewModel.scrollPosition)
                sharedViewModel.scrollPosition = -1
            }

            sharedViewModel.select(it.list)
            sharedViewModel.title = "続編とおすすめ"
        })

    }

    /**
     * Updates the current related items data to the preference storage.
     *
     * The currently stored related items ISBNs are moved to 'relatedItemsIsbnOld',
     * and they are replaced with the given list.
     *
     * @param list the new related items
     */
    private fun updateRecord(list: List<Comic>) {
        // The current set is copied to the old key before it is overwritten. For example, stored
        // {A, B} with new list [C] gives old = {A, B} and current = {C}. Duplicate ISBNs collapse
        // into one entry.
        PreferenceHelper(requireContext()).apply {
            relatedItemsIsbnOld = relatedItemsIsbn
            relatedItemsIsbn = list.map { it.isbn.toString() }.toSet()

            relatedItemsTimestamp = Util.getYearMonthDay()
        }
    }

}

/*
 * Shows a list of ranked comics from the shared repository and handles taps and checkbox changes
 * on its rows. After the view is inflated and bound, the enter transition is held until the first
 * draw, the view model builds the adapter with two listeners, and the adapter is attached to the
 * RecyclerView. Each non-null list the repository emits then replaces the adapter's contents. A
 * tap opens the comic detail screen with a shared-element transition. A checkbox change can sync a
 * calendar event, then persists the item and adjusts the activity's favorite badge count.
 */
package com.jalnerix.mangalife.app.ui.recommend

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.transition.MaterialElevationScale
import com.jalnerix.mangalife.app.CalendarHelper
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.adapter.BaseComicListAdapter
import com.jalnerix.mangalife.app.databinding.RecommendFragmentBinding

class RecommendFragment : Fragment() {

    companion object {
        fun newInstance() = RecommendFragment()
    }

    /**
     * Created lazily on first use, so it must not be read before the fragment is attached, because
     * requireActivity throws otherwise; passing this scopes the instance to the fragment.
     */
    private val viewModel: RecommendViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(RecommendViewModel::class.java)
    }
    private lateinit var binding: RecommendFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.recommend_fragment, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The postponed enter transition resumes only once the view is about to draw its first
        // frame, after layout has been measured.
        postponeEnterTransition()
        view?.doOnPreDraw { startPostponedEnterTransition() }
        viewModel.initAdapter(object : BaseComicListAdapter.OnItemClickListener {
            override fun onClick(view: View, item: Comic, position: Int
            ) {
                // Both values are converted to strings because the navigation action takes String
                // arguments.
                val itemId = item.itemId.toString()
                val isbn = item.isbn.toString()
                val extras = FragmentNavigatorExtras(
                    view to getString(R.string.comic_detail_transition_name)
                )
                val action =
                    RecommendFragmentDirections.actionRecommendFragmentToComicFragment(
                        itemId,
                        isbn
                    )
                findNavController().navigate(action, extras)
                // The list scales out when leaving and scales back in on return, each over 300 ms.
                exitTransition = MaterialElevationScale(false).apply { duration = 300 }
                reenterTransition = MaterialElevationScale(true).apply { duration = 300 }
            }
        }, object : BaseComicListAdapter.OnCheckedChangeListener{
            override fun onCheckedChanged(view: View, item: Comic, isChecked: Boolean) {
                val context = requireContext()
                val prefHelper = PreferenceHelper(context)
                // calendar sync handling
                if (prefHelper.isCalendarSyncEnabled && prefHelper.calendarId > 0) {
                    val calendarHelper = CalendarHelper(requireActivity().contentResolver, prefHelper.calendarId)
                    if (item.action == 1) {
                        val id = calendarHelper.addItemToCalendar(item)
                        if (id >= 0) {
                            item.eventId = id
                        }
                    } else if (item.action == 0) {
                        if (item.eventId >= 0) {
                            val result = calendarHelper.deleteItem(item)
                            if (result > 0)
                                item.eventId = -1
                        }
                    }
                }
                // Runs after calendar sync so the persisted row carries the updated eventId.
                viewModel.selectItem(item)
                Log.d(RecommendFragment.toString(), "onCheckedChanged - ${item.title}")
                // Any action other than 1, including 0, decrements the badge by one.
                val action = if (item.action == 1) 1 else -1
                // The cast throws ClassCastException if the hosting activity is not MainActivity.
                val mainActivity = requireActivity() as MainActivity
                mainActivity.badgeManager.updateFavoriteCount(action)
            }
        })
        binding.rvRecommend.layoutManager = LinearLayoutManager(context)
        binding.rvRecommend.adapter = viewModel.adapter
        // The binding is fetched again from the view to give layout expressions the view model;
        // this local name shadows the field.
        val binding = DataBindingUtil.getBinding<RecommendFragmentBinding>(view as View)
        binding?.viewModel = viewModel
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        viewModel.repository.trendList_2.observe(viewLifecycleOwner, { items ->
            if (items != null) {
                viewModel.updateList(items)
            }
        })
    }
}

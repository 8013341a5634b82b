/*
 * Shows one row of the repository's home content, picked by a navigation index. The first three
 * comics fill three fixed cards and the rest fill a four-column grid. Each time the home content
 * list emits, the screen is rebuilt, and the row's comics and title are pushed into an
 * activity-scoped view model that the slide screen reads. Tapping a card or grid item opens the
 * slide screen with a shared-element transition. Long-pressing adds a menu entry that opens the
 * publisher filter dialog for that comic.
 */
package com.jalnerix.mangalife.app.ui.comiclist

import android.graphics.Color
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialElevationScale
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.HomeContent
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.adapter.HomeGridAdapter
import com.jalnerix.mangalife.app.adapter.HomeListAdapter
import com.jalnerix.mangalife.app.databinding.ComicListFragmentBinding
import com.jalnerix.mangalife.app.ui.comicslide.ComicSlideViewModel

class ComicListFragment : Fragment() {

    companion object {
        fun newInstance() = ComicListFragment()
    }

    private lateinit var viewModel: ComicListViewModel
    private lateinit var binding: ComicListFragmentBinding
    /**
     * Scoped to the activity, so the slide fragment receives the same instance and sees the list
     * selected here.
     */
    private val sharedViewModel: ComicSlideViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Animates the shared element arriving from the previous screen. It is drawn inside the
        // nav host with no scrim.
        val animation = MaterialContainerTransform()
        animation.drawingViewId =
            R.id.fragment_nav_host
        animation.duration = 300L
        animation.scrimColor = Color.TRANSPARENT
        sharedElementEnterTransition = animation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.comic_list_fragment,
            container,
            false
        )
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ComicListViewModel::class.java)

        // The enter animation waits until the view is about to draw, so the card transition names
        // set in setupContent exist when the animation starts.
        postponeEnterTransition()
        view?.doOnPreDraw { startPostponedEnterTransition() }

        val args: ComicListFragmentArgs by navArgs()
        // Defaults to -1 when the argument is absent. getOrNull then returns null, so nothing is
        // shown.
        val index = args.index

        // Runs on every emission, so the adapter and cards are rebuilt each time. An index outside
        // the list is silently ignored.
        viewModel.repository.homeContentList.observe(viewLifecycleOwner, Observer { list ->
            val row = list.getOrNull(index)
            if (row != null) {
                setupContent(row)
                sharedViewModel.select(row.list)
                // Throws if the row has a null title.
                sharedViewModel.title = row.title!!
            }
        })
    }

    private fun setupContent(content: HomeContent) {
        val adapter = HomeGridAdapter()
        val view = this.view as View
        // Reads the binding already attached to the fragment's root view.
        val binding = DataBindingUtil.getBinding<ComicListFragmentBinding>(view)
        binding?.rvComicListRowList?.layoutManager = GridLayoutManager(context, 4)
        binding?.rvComicListRowList?.adapter = adapter
        binding?.content = content
        val mainActivityBinding = (requireActivity() as MainActivity).binding

        mainActivityBinding.toolbar?.title = content.title

        // load recyclerview starting 4th item
        val rvItemCount = content.list.size - 3
        if (rvItemCount > 0) adapter.updateList(content.list.takeLast(rvItemCount))

        adapter.setOnItemClickListener(object : HomeListAdapter.OnItemClickListener {
            override fun onClick(view: View, item: Comic, i: Int) {
                showComicDetail(view, item, i)
            }
        })
        // Gives grid items the same menu as the three cards.
        adapter.setOnCreateContextListener(object : HomeGridAdapter.OnCreateContextListener {
            override fun onCreateContext(menu: ContextMenu, v: View, item: Comic) {
                setupContextMenu(menu, v, item)
            }
        })
        // load top 3 from content.list into unique UI
        arrayOf(
                binding?.cvComicListRowLeft,
                binding?.cvComicListRowCenter,
                binding?.cvComicListRowRight

        ).forEachIndexed { i, materialCardView ->
            materialCardView?.setOnClickListener { view ->
                val item = content.list.getOrNull(i)
                if (item != null)
                    showComicDetail(view, item, i)
            }
            materialCardView?.setOnCreateContextMenuListener { menu, v, _ ->
                val item = content.list.getOrNull(i)
                if (item != null) {
                    setupContextMenu(menu, v, item)
                }
            }
            // marker with HomeListItem index
            materialCardView?.transitionName = requireContext().resources.getString(R.string.comic_list_transition_name) + "cv_" + i
        }
    }

    /**
     * Pairs the tapped view with the detail transition name and navigates with the given index. It
     * then sets scale transitions, so this screen shrinks away on exit and grows back on return.
     */
    private fun showComicDetail(view: View, item: Comic, index: Int) {
        val slideTransitionName = getString(R.string.comic_detail_transition_name)

        val extras = FragmentNavigatorExtras(
                view to slideTransitionName
        )
        val directions = ComicListFragmentDirections.actionComicListFragmentToComicSlideFragment(index)
        findNavController().navigate(directions, extras)

        val reverseTransform = MaterialElevationScale(false).apply {
            duration = 300L
        }
        exitTransition = reverseTransform
        val enterTransform = MaterialElevationScale(true).apply {
            duration = 300L
        }
        reenterTransition = enterTransform
    }

    private fun setupContextMenu(menu: ContextMenu, v: View, item: Comic) {
        menu.add(0, R.id.publisherFilterDialog, 0, R.string.menu_ignore_publisher)
            .setOnMenuItemClickListener {
                // Both the item id and the ISBN are passed to the dialog as strings.
                val directions = ComicListFragmentDirections.actionComicListFragmentToPublisherFilterDialog(item.itemId.toString(), item.isbn.toString())
                Navigation.findNavController(v).navigate(directions)
                // Returning true marks the menu click as handled.
                true
            }
    }

}

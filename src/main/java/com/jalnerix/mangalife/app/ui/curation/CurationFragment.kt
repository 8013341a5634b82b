/*
 * Shows a vertical list of curation contents with Epoxy, where each row holds two nested
 * horizontal lists: one of tags and one of grouped comic carousels. The fragment inflates a
 * data-bound layout, gets the view model once the view exists, asks it to load contents and
 * rebuilds the outer list each time the view model's items flow emits. The outer build reads the
 * flow's current value, and binding a row fills its nested lists from that row's content. Comic
 * taps navigate to a slide screen, like taps toggle through the repository and link taps open a
 * browser.
 */
package com.jalnerix.mangalife.app.ui.curation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jalnerix.mangalife.app.CurationComicBindingModel_
import com.jalnerix.mangalife.app.CurationContent
import com.jalnerix.mangalife.app.CurationContentBindingModel_
import com.jalnerix.mangalife.app.CurationGroup
import com.jalnerix.mangalife.app.CurationItemBindingModel_
import com.jalnerix.mangalife.app.CurationTagBindingModel_
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.databinding.CurationFragmentBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The outer recycler calls buildModels through this callback whenever requestModelBuild is
 * invoked.
 */
class CurationFragment : Fragment(), EpoxyRecyclerView.ModelBuilderCallback {

    companion object {
        fun newInstance() = CurationFragment()
    }

    private lateinit var viewModel: CurationViewModel
    lateinit var binding: CurationFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.curation_fragment,
            container,
            false
        )
        // Uses the view's lifecycle, not the fragment's, so bindings stop observing once the view
        // is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before any model build, since buildModels reads viewModel.items.
        viewModel = ViewModelProvider(this).get(CurationViewModel::class.java)

        // Registered before collection starts so the first requestModelBuild has a builder to
        // call.
        binding.rvCuration.buildModelsWith(this)

        viewModel.loadCurationContents()
        // Collection is cancelled with the view lifecycle; the emitted list is ignored because
        // buildModels rereads the current value itself.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.items.collect { communityItems: List<CurationContent> ->
                Log.d("CurationFragment", "update build")
                binding.rvCuration.requestModelBuild()
            }
        }
    }

    /**
     * Fills both nested recyclers of one outer row from that row's content and adapter position.
     */
    private fun buildItem(
        rvTag: EpoxyRecyclerView,
        rvItem: EpoxyRecyclerView,
        position: Int,
        item: CurationContent
    ) {
        buildCurationTag(rvTag, position, item.tags)
        buildCurationItem(rvItem, position, item.items, item.title)
    }

    private fun buildCurationTag(rv: EpoxyRecyclerView, position: Int, items: List<String>) {
        // withModels replaces this nested recycler's models, so rebinding a row rebuilds its tags
        // from scratch.
        rv.withModels {
            // The braces around the interpolation stay in the id, so row 2, tag 0 gives
            // "curation_content_items_tag_{2}_{0}".
            val curationItems = items.mapIndexed { i, item ->
                CurationTagBindingModel_()
                    .id("curation_content_items_tag_{$position}_{$i}")
                    .tag(item)
            }
            CarouselModel_()
                .id("curation_content_tags_{$position}")
                .models(curationItems)
                .let {
                    add(it)
                }
        }
    }

    private fun buildCurationItem(
        rv: EpoxyRecyclerView,
        position: Int,
        items: List<CurationGroup>,
        title : String
    ) {
        rv.withModels {
            // Each group adds an optional header model, only when its title is non-null, followed
            // by its own comic carousel.
            items.forEachIndexed { i, item ->
                if (item.title != null) {
                    CurationContentBindingModel_()
                        .id("curation_content_title_{$position}_{$i}")
                        .item(item)
                        .let {
                            add(it)
                        }
                }

                val comics = item.items.mapIndexed { j, comic ->
                    CurationComicBindingModel_()
                        .id("curation_content_items_comic_{$position}_{$j}")
                        .item(comic)
                        .listener {
                            // Group title is appended to the content title when present
                            val content = (item.title ?: "").let { groupTitle ->
                                if(groupTitle.isNotBlank()){
                                    "$title $groupTitle"
                                }
                                else{
                                    title
                                }
                            }
                            // Sends row position, group index, comic index, group size and the
                            // combined title; content "Weekly" with group "Action" gives "Weekly
                            // Action", while a null or blank group title gives just "Weekly".
                            CurationFragmentDirections.actionCurationFragmentToComicSeriesSlideFragment(
                                position,
                                i,
                                j,
                                item.items.size,
                                content
                            )
                                .let {
                                    findNavController().navigate(it)
                                }
                            Log.d("CurationFragment", "onClick | comic ${comic.title}")
                        }
                }

                // A value of 3.5 sizes cards so three and a half fit across the screen, hinting
                // that the row scrolls.
                CarouselModel_()
                    .id("curation_content_items_{$position}_{$i}")
                    .numViewsToShowOnScreen(3.5f)
                    .models(comics)
                    .let {
                        add(it)
                    }
            }
        }
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if none does.
     */
    private fun openByBrowser(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    override fun buildModels(controller: EpoxyController) {
        // One outer model per content, keyed by list index, so ids shift when items are inserted
        // or removed.
        viewModel.items.value.forEachIndexed { i, item ->
            CurationItemBindingModel_()
                .id("curation_item_$i")
                .item(item)
                .onBind { _, view, index ->
                    view.dataBinding.lifecycleOwner = viewLifecycleOwner

                    // The nested recyclers are found inside the bound row view on every bind,
                    // because row views are recycled between contents.
                    view.dataBinding.root.let {
                        val rvTag: EpoxyRecyclerView =
                            it.findViewById(R.id.rv_curation_tag)
                        val rvItem: EpoxyRecyclerView =
                            it.findViewById(R.id.rv_curation_item)

                        buildItem(rvTag, rvItem, index, item)
                    }
                }
                .likeListener { _ ->
                    val islike = viewModel.items.value[i].isLiked
                    // Reads the item by index at click time rather than the captured item, so the
                    // like state comes from the latest list; a null uid throws here.
                    val uid = viewModel.items.value[i].uid!!
                    // Passes the opposite of the current state, so each tap toggles the like.
                    viewModel.repository.changeLikes(uid, !islike)
                    Log.d("CurationFragment", "onClick | like | {$i} {${item.title}}")
                }
                .linkListener { _ ->
                    val link = viewModel.items.value[i].link!!
                    // The link is read at click time too, and a null link throws before any
                    // browser is opened.
                    openByBrowser(link)
                    Log.d("CurationFragment", "onClick | link | {$i} {${item.title}}")
                }
                .let {
                    // Models are added in list order, which sets the row order on screen.
                    controller.add(it)
                }
        }
    }

}

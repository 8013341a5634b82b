/*
 * Shows the favorites list in a RecyclerView whose adapter and data live in FavoriteViewModel, and
 * turns item checks into a bottom sheet of bulk actions that sits in MainActivity's layout.
 * onCreateView wires that sheet's buttons for purchase, remove, cart, calendar add and remove, and
 * hold. Most of them first record the first fully visible row in the view model so the list can be
 * restored. onActivityCreated must then create the view model and layoutManager before any of
 * those handlers can run. Repository updates refresh the adapter, restore the scroll position
 * after a short delay and pass the list to the activity-scoped ComicSlideViewModel for the detail
 * screen. Hold and purchased badges are flagged and attached again on resume until the user opens
 * the matching screen.
 */
package com.jalnerix.mangalife.app.ui.favorite

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialSharedAxis
import com.jalnerix.mangalife.app.CalendarHelper
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.adapter.FavoriteListAdapter
import com.jalnerix.mangalife.app.databinding.FavoriteFragmentBinding
import com.jalnerix.mangalife.app.databinding.MainActivityBinding
import com.jalnerix.mangalife.app.ui.comicslide.ComicSlideViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FavoriteFragment : Fragment() {

    companion object {
        /**
         * Creates a fragment with no arguments; all of its state comes from the view models once
         * its view exists.
         */
        fun newInstance(): FavoriteFragment {
            return FavoriteFragment()
        }
    }

    /**
     * Assigned in onActivityCreated, yet the sheet handlers set in onCreateView use it, so they
     * depend on clicks arriving only after that method has run.
     */
    lateinit var viewModel: FavoriteViewModel
    /**
     * Scoped to the activity, so it outlives this fragment and carries the selected list, title
     * and scroll position to the detail screen and back.
     */
    private val sharedViewModel: ComicSlideViewModel by activityViewModels()

    private lateinit var binding: FavoriteFragmentBinding
    /**
     * The bottom sheet and bottom nav belong to the activity's layout; a View holds one click
     * listener, so setting listeners here replaces any earlier ones on the same buttons.
     */
    private lateinit var mainActivityBinding: MainActivityBinding

    /**
     * Set in onActivityCreated; onPause and the sheet handlers read its first completely visible
     * position.
     */
    lateinit var layoutManager: LinearLayoutManager

    /**
     * These flags record that a badge was shown so onResume can attach it again after the view is
     * rebuilt; each is cleared when the user opens the matching screen.
     */
    private var showHoldBadge = false
    private var showPurchasedBadge = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.favorite_fragment, container, false)
        // Uses the view lifecycle so binding observers stop when the view is destroyed, even while
        // the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        // The host must be MainActivity, or this cast throws ClassCastException.
        mainActivityBinding = (requireActivity() as MainActivity).binding

        (requireActivity() as MainActivity).badgeManager.resetFavoriteBadge()

        mainActivityBinding.ibBsClose.setOnClickListener{
            // Clears the selection before hiding the sheet so the checkboxes and the view model
            // agree with the sheet being gone.
            viewModel.clearSelection()
            closeBottomSheet(
                mainActivityBinding.bottomSheetFavorite,
                mainActivityBinding.bottomNav,
                (requireActivity() as MainActivity).defaultFragmentMargin
            )
        }

        mainActivityBinding.ibBsPurchase.setOnClickListener{
            // Saves the position before the list changes so the repository observer can scroll
            // back to it.
            viewModel.setListPosition(layoutManager.findFirstCompletelyVisibleItemPosition())

            val calendarHelper =
                requireContext().let {//ContextからCalendarEventを取得
                    val pref = PreferenceHelper(it)
                    // A helper is built only when sync is enabled and the calendar id is positive;
                    // otherwise null is passed to purchaseItems.
                    if(pref.isCalendarSyncEnabled && pref.calendarId > 0) {
                        CalendarHelper(
                            requireActivity().contentResolver,
                            pref.calendarId
                        )
                    } else {
                        null
                    }
                }

            viewModel.purchaseItems(calendarHelper)

            // The badge marks the purchased button until the user opens that screen.
            updatePurchasedBadge()

            closeBottomSheet(
                mainActivityBinding.bottomSheetFavorite,
                mainActivityBinding.bottomNav,
                (requireActivity() as MainActivity).defaultFragmentMargin
            )
        }

        mainActivityBinding.ibBsRemove.setOnClickListener{
            viewModel.setListPosition(layoutManager.findFirstCompletelyVisibleItemPosition())

            val calendarHelper =
                requireContext().let {//ContextからCalendarEventを取得
                    val pref = PreferenceHelper(it)
                    if(pref.isCalendarSyncEnabled && pref.calendarId > 0) {
                        CalendarHelper(
                            requireActivity().contentResolver,
                            pref.calendarId
                        )
                    } else {
                        null
                    }
                }

            viewModel.removeItems(calendarHelper)

            closeBottomSheet(
                mainActivityBinding.bottomSheetFavorite,
                mainActivityBinding.bottomNav,
                (requireActivity() as MainActivity).defaultFragmentMargin
            )
        }

        mainActivityBinding.ibBsCart.setOnClickListener{
            viewModel.setListPosition(layoutManager.findFirstCompletelyVisibleItemPosition())

            // Leaves the sheet and selection open; startActivity throws ActivityNotFoundException
            // if no app handles the URI.
            val intent = Intent(Intent.ACTION_VIEW, viewModel.getUri())
            startActivity(intent)
        }

        mainActivityBinding.ibBsCalendarAdd.setOnClickListener {
            viewModel.setListPosition(layoutManager.findFirstCompletelyVisibleItemPosition())

            // If the fragment is detached, nothing is added, but the sheet still closes.
            context?.let {
                val calendarId = PreferenceHelper(it).calendarId
                val helper =
                    CalendarHelper(
                        requireActivity().contentResolver,
                        calendarId
                    )
                viewModel.addToCalendar(helper)
            }

            closeBottomSheet(
                mainActivityBinding.bottomSheetFavorite,
                mainActivityBinding.bottomNav,
                (requireActivity() as MainActivity).defaultFragmentMargin
            )
        }
        mainActivityBinding.ibBsCalendarRemove.setOnClickListener {
            viewModel.setListPosition(layoutManager.findFirstCompletelyVisibleItemPosition())

            context?.let {
                val calendarId = PreferenceHelper(it).calendarId
                val helper =
                    CalendarHelper(
                        requireActivity().contentResolver,
                        calendarId
                    )
                // Uses the stored calendar id without the sync flag, as the add handler does.
                viewModel.removeFromCalendar(helper)
            }
            closeBottomSheet(
                mainActivityBinding.bottomSheetFavorite,
                mainActivityBinding.bottomNav,
                (requireActivity() as MainActivity).defaultFragmentMargin
            )
        }

        mainActivityBinding.ibBsHold.setOnClickListener{
            viewModel.setListPosition(layoutManager.findFirstCompletelyVisibleItemPosition())

            // The hold badge is set right after the items move, marking the hold button.
            viewModel.holdItems()

            updateHoldBadge()

            closeBottomSheet(
                mainActivityBinding.bottomSheetFavorite,
                mainActivityBinding.bottomNav,
                (requireActivity() as MainActivity).defaultFragmentMargin
            )
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, unlike sharedViewModel.
        viewModel = ViewModelProvider(this).get(FavoriteViewModel::class.java)

        /*
        ** Fragment間のTransition
         */
        postponeEnterTransition()
        // The enter transition waits until the view is about to draw its first frame, so the
        // shared-element return can find its target views in the laid-out list.
        view?.doOnPreDraw { startPostponedEnterTransition() }

        /*
        ** Adapter設定
         */
        viewModel.initAdapter(object : FavoriteListAdapter.OnItemClickListener {
            /*
            ** Listの各要素タッチ時の処理
             */
            override fun onClick(view: View, item: Comic, position: Int) {
                // Closes the sheet and drops any selection before leaving, so none of it remains
                // when the user returns.
                clearSelectionAndBadge()//ボトムシートと選択を閉じる、バッジを消す
                val extras = FragmentNavigatorExtras(
                    view to getString(R.string.comic_detail_transition_name)
                )

                // A negative index means the item is missing from the shared list, and the click
                // is then ignored.
                val index = sharedViewModel.getIndex(item)
                if (index >= 0) {

                    /*
                    ** スクロール位置を共有ViewModelに保存して詳細画面へ遷移
                     */
                    sharedViewModel.scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // The index is passed to the detail screen, which reads the same list from
                    // sharedViewModel.
                    val action = FavoriteFragmentDirections.actionFavoriteFragmentToComicSlideFragment(index)
                    findNavController().navigate(action, extras)

                    // The list scales down while the detail opens and scales back on return, 300
                    // ms each way.
                    exitTransition = MaterialElevationScale(false).apply {
                        duration = 300
                    }
                    reenterTransition = MaterialElevationScale(true).apply {
                        duration = 300
                    }
                }
            }
        },
        object : FavoriteListAdapter.OnCheckedChangeListener{
            /*
            ** Listの各要素の選択状態が変化した時の処理
             */
            override fun onCheckedChanged(
                view: View,
                item: Comic,
                checked: Boolean
            ) {
                // Runs after every toggle: the first check opens the sheet and the last uncheck
                // closes it, and the visibility tests keep extra toggles from replaying the slide.
                if(viewModel.hasSelectedItem()) {
                    if (mainActivityBinding.bottomSheetFavorite.visibility == View.GONE) {
                        openBottomSheet(
                            mainActivityBinding.bottomSheetFavorite,
                            mainActivityBinding.bottomNav,
                            (requireActivity() as MainActivity).defaultFragmentMargin
                        )
                    }

                    // Recomputed on every toggle, because the calendar buttons depend on the whole
                    // current selection.
                    updateCalendarActionVisibility(viewModel.adapter.getSelectedItems())
                } else {
                    if (mainActivityBinding.bottomSheetFavorite.visibility == View.VISIBLE) {
                        closeBottomSheet(
                            mainActivityBinding.bottomSheetFavorite,
                            mainActivityBinding.bottomNav,
                            (requireActivity() as MainActivity).defaultFragmentMargin
                        )
                    }
                }

                // The tag is the companion object's toString.
                Log.d(
                    FavoriteFragment.toString(),
                    "onCheckedChanged - ${item.title} - $checked"
                )
            }
        })

        layoutManager = LinearLayoutManager(context)
        binding.rvFavorite.layoutManager = layoutManager
        binding.rvFavorite.adapter = viewModel.adapter

        // Gives the layout's binding expressions access to the view model.
        binding.viewModel = viewModel

        binding.btnFavoritePurchased.setOnClickListener {
            /*
            ** 購入済み一覧画面へ遷移
             */

            showPurchasedBadge = false

            val action = FavoriteFragmentDirections.actionFavoriteFragmentToPurchasedFragment()
            findNavController().navigate(action)

            exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = 300
            }
            reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                duration = 300
            }
        }

        binding.btnFavoriteKeyword.setOnClickListener {
            val action = FavoriteFragmentDirections.actionFavoriteFragmentToKeywordFragment()
            findNavController().navigate(action)

            exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = 300
            }
            reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                duration = 300
            }
        }

        binding.btnFavoriteHold.setOnClickListener {
            // Stops onResume from attaching the hold badge again.
            showHoldBadge = false

            val action = FavoriteFragmentDirections.actionFavoriteFragmentToHoldFragment()
            findNavController().navigate(action)

            exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = 300
            }
            reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                duration = 300
            }
        }

        // Each new list from the repository refreshes the adapter and decides where to scroll.
        viewModel.repository.selectedList.observe(viewLifecycleOwner, Observer{ it ->
            it?.let {
                viewModel.updateList(it)
                // The 20 ms delay gives the adapter time to apply the new list before scrolling.
                // For example, a shared position of 5 scrolls to row 5, stores 5 in the view model
                // and resets the shared value to -1, so later updates use the view model's
                // position instead.
                CoroutineScope(Dispatchers.Main).launch {
                    /*
                    ** リストを更新後、少し遅延させてから対象の位置までスクロールさせる
                     */
                    delay(20L)
                    if (sharedViewModel.scrollPosition >= 0) {
                        layoutManager.scrollToPosition(sharedViewModel.scrollPosition)
                        viewModel.setListPosition(sharedViewModel.scrollPosition)
                        sharedViewModel.scrollPosition = -1
                    } else {
                        layoutManager.scrollToPosition(viewModel.getListPosition())
                    }
                }

                // Gives the shared model the same list the adapter shows, so getIndex can resolve
                // clicked items to indices.
                sharedViewModel.select(it)
                sharedViewModel.title = "お気に入り"
            }
        })
    }

    /**
     * Closes the sheet and clears the selection only if the sheet is showing, but always resets
     * the favorite badge.
     */
    fun clearSelectionAndBadge() {
        if(mainActivityBinding.bottomSheetFavorite.visibility == View.VISIBLE){
            closeBottomSheet(
                mainActivityBinding.bottomSheetFavorite,
                mainActivityBinding.bottomNav,
                (requireActivity() as MainActivity).defaultFragmentMargin
            )

            viewModel.clearSelection()
        }

        (requireActivity() as MainActivity).badgeManager.resetFavoriteBadge()
    }

    /**
     * The sheet slides in from an offset of delta while the nav slides away by the same delta;
     * closeBottomSheet swaps the two roles.
     */
    private fun openBottomSheet(bottomSheet: View, bottomNav: View, delta: Float){
        slideIn(bottomSheet, delta)
        slideOut(bottomNav, delta)
    }

    private fun closeBottomSheet(bottomSheet: View, bottomNav: View, delta: Float){
        slideIn(bottomNav, delta)
        slideOut(bottomSheet, delta)
    }

    /**
     * Makes the view visible, then animates it from delta down to its resting place on Y over 300
     * ms; fillAfter keeps the end state.
     */
    private fun slideIn(view: View, delta: Float){
        view.visibility = View.VISIBLE

        val ani = TranslateAnimation(0f,0f, delta,0f)
        ani.duration = 300
        ani.fillAfter = true

        view.startAnimation(ani)
    }

    /**
     * Animates from rest to delta on Y and sets the view GONE as soon as it starts; the end
     * listener clears the animation so the fillAfter offset does not linger on the view when it is
     * shown again.
     */
    private fun slideOut(view: View, delta: Float){
        val ani = TranslateAnimation(0f,0f,0f, delta)
        ani.duration = 300
        ani.fillAfter = true
        ani.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                view.clearAnimation()
            }
        })

        view.startAnimation(ani)
        view.visibility = View.GONE
    }

    /**
     * Hides both calendar buttons and the divider first, then shows only what the selection
     * allows.
     */
    private fun updateCalendarActionVisibility(items: List<Comic>) {
        mainActivityBinding.ibBsCalendarAdd.visibility = View.GONE
        mainActivityBinding.ibBsCalendarRemove.visibility = View.GONE
        mainActivityBinding.dividerBsFavorite.visibility = View.GONE

        requireContext().let {
            //カレンダーIDが-1のときは無効化する
            val calendarId = PreferenceHelper(it).calendarId
            // A calendar id of 0 or more enables the calendar actions; with -1 all three views
            // stay hidden.
            if (calendarId >= 0) {
                //選択されたアイテムからカレンダーの登録状況を判断する
                //全アイテムが登録されていない場合は追加ボタンを、全アイテムが登録済みの場合は削除ボタンを表示する
                val count = items.count { comic -> comic.eventId >= 0 }
                if(count == 0){
                    mainActivityBinding.ibBsCalendarAdd.visibility = View.VISIBLE
                } else if(count == items.size) {
                    mainActivityBinding.ibBsCalendarRemove.visibility = View.VISIBLE
                }
                mainActivityBinding.dividerBsFavorite.visibility = View.VISIBLE
            }
        }

        Log.d("FavoriteFragment", "updateCalendarActionVisibility")
    }

    /**
     * Creates a new accent-colored badge on each call and attaches it to the hold button.
     */
    private fun updateHoldBadge() {
        val holdBadge = BadgeDrawable.create(requireContext()).also {
            it.isVisible = true
            it.backgroundColor = ContextCompat.getColor(requireActivity(), R.color.colorAccent)
        }
        BadgeUtils.attachBadgeDrawable(holdBadge, binding.btnFavoriteHold)

        showHoldBadge = true
    }

    /**
     * Works the same way as updateHoldBadge, but for the purchased button.
     */
    private fun updatePurchasedBadge() {
        val purchasedBadge = BadgeDrawable.create(requireContext()).also {
            it.isVisible = true
            it.backgroundColor = ContextCompat.getColor(requireActivity(), R.color.colorAccent)
        }
        BadgeUtils.attachBadgeDrawable(purchasedBadge, binding.btnFavoritePurchased)

        showPurchasedBadge = true
    }

    override fun onResume() {
        // Attaches flagged badges again before super.onResume, because the view may have been
        // rebuilt after returning from another screen.
        if (showHoldBadge) updateHoldBadge()
        if (showPurchasedBadge) updatePurchasedBadge()
        super.onResume()
    }

    override fun onPause() {
        // Saves the first fully visible row so the list can scroll back to it when the fragment
        // returns.
        viewModel.setListPosition(layoutManager.findFirstCompletelyVisibleItemPosition())
        super.onPause()
    }
}

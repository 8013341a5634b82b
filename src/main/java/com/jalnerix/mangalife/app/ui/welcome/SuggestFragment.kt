/*
 * Shows the comics suggested by the shared WelcomeViewModel as a checkable list and completes the
 * welcome flow. Each check or uncheck calls viewModel.selectItem, and the list and its empty-state
 * text follow the view model's related-items LiveData. The finish button registers keywords, sets
 * the persisted welcome flag, restores the normal window look, pops three destinations and opens
 * home. The adapter must be built by initAdapter before the RecyclerView is given it, because the
 * field is lateinit.
 */
package com.jalnerix.mangalife.app.ui.welcome

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.MainActivity
import com.jalnerix.mangalife.app.PreferenceHelper
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.adapter.ReleaseListAdapter

class SuggestFragment : Fragment() {

    companion object {
        fun newInstance() = SuggestFragment()
    }

    /**
     * Scoped to the activity, so every fragment of that activity that uses activityViewModels gets
     * this same instance and sees the same selections.
     */
    private val viewModel: WelcomeViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_suggest, container, false)

        view.findViewById<Button>(R.id.btn_suggest_finish).setOnClickListener {
            viewModel.registKeywords()
            val preferenceHelper = PreferenceHelper(requireContext())
            preferenceHelper.isWelcomeFinished = true

            // Reverses full-screen mode by showing the action bar, setting the status bar colour
            // and making the layout fit the system windows again.
            setDefaultScreen(requireActivity())
            // Each call removes the current top destination, so three calls remove three entries
            // before home is opened on what remains below them.
            findNavController().popBackStack()
            findNavController().popBackStack()
            findNavController().popBackStack()
            findNavController().navigate(R.id.action_global_homeFragment)
        }

        initAdapter(
            object : ReleaseListAdapter.OnItemClickListener {
                // Row clicks do nothing, so selection changes only through the check listener
                // below.
                override fun onClick(view: View, item: Comic, position: Int) {
                }
            },
            object : ReleaseListAdapter.OnCheckedChangeListener {
                override fun onCheckedChanged(view: View, comic: Comic, isChecked: Boolean) {
                    // isChecked is not passed on, so checking and unchecking make the same call.
                    viewModel.selectItem(comic)
                }
            })
        val layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.rv_suggest).apply {
            this.layoutManager = layoutManager
            adapter = this@SuggestFragment.adapter
        }

        // Tied to the view's lifecycle, so updates stop once the view is destroyed; each emission
        // replaces the list, and the text shows only while the list is empty.
        viewModel.getRelatedItems().observe(viewLifecycleOwner) {
            adapter.updateList(it)
            val text = view.findViewById<TextView>(R.id.tv_suggest_no_items)
            if (it.isEmpty()) {
                text.visibility = TextView.VISIBLE
            } else {
                text.visibility = TextView.GONE
            }
        }

        return view
    }

    /**
     * Set only in initAdapter, which onCreateView calls.
     */
    private lateinit var adapter: ReleaseListAdapter

    private fun initAdapter(
        onItemClickListener: ReleaseListAdapter.OnItemClickListener,
        onCheckedChangeListener: ReleaseListAdapter.OnCheckedChangeListener
    ) {
        adapter = ReleaseListAdapter().also {
            it.setOnItemClickListener(onItemClickListener)
            it.setOnCheckedChangeListener(onCheckedChangeListener)
        }
    }

    /**
     * The cast throws if the host activity is not a MainActivity.
     */
    private fun setDefaultScreen(activity: Activity){
        (activity as MainActivity).let {
            it.supportActionBar?.show()
            it.window?.setStatusBarColor(requireActivity().getColor(R.color.colorSurface))
            WindowCompat.setDecorFitsSystemWindows(it.window, true)
        }
    }
}

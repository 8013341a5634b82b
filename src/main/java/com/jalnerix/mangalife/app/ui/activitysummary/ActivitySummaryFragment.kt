/*
 * Shows a yearly activity summary in a data-bound layout and reports a downward drag at its top to
 * a listener. After the view is inflated, onActivityCreated attaches the view model to the
 * binding. It then passes each non-null summary from the repository into the view model's display
 * strings and puts a gesture detector on the scroll view. The listener has to be set through
 * setOnOverScrolledListener before the first over-scroll gesture, because the field is lateinit.
 */
package com.jalnerix.mangalife.app.ui.activitysummary

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.databinding.ActivitySummaryFragmentBinding
import com.jalnerix.mangalife.app.ui.trendsummary.TrendSummaryFragment

class ActivitySummaryFragment : Fragment() {

    /**
     * Created on first use, which needs the fragment to be attached to an activity; this fragment
     * is the ViewModelStoreOwner, so the model is scoped to it.
     */
    private val viewModel: ActivitySummaryViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(ActivitySummaryViewModel::class.java)
    }

    private lateinit var binding: ActivitySummaryFragmentBinding

    private lateinit var gestureDetector: GestureDetector
    lateinit var overScrolledListener: TrendSummaryFragment.OnOverScrolledListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_summary_fragment,
            container,
            false
        )
        // Lets the bound LiveData expressions update the layout while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Looks up the binding that the inflate call already attached to the root view; this local
        // shadows the field.
        val binding = DataBindingUtil.getBinding<ActivitySummaryFragmentBinding>(view as View)
        binding?.run {
            viewModel = this@ActivitySummaryFragment.viewModel
        }

        this.viewModel.repository.run {

            // Tied to the view lifecycle, so the observer is removed when the view is destroyed; a
            // null emission leaves the shown values unchanged.
            activitySummary.observe(this@ActivitySummaryFragment.viewLifecycleOwner, { summary ->
                summary?.let {
                    viewModel.updateSummary(
                        it.year,
                        it.sizeOfPurchased,
                        it.rateOfBeingInRank,
                        it.totalPrice,
                        it.totalReleasedNumber
                    )
                }
            })
        }

        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent?,
                distanceX: Float,
                distanceY: Float
            ): Boolean {

                if (e1 == null || e2 == null) {
                    return super.onScroll(e1, e2, distanceX, distanceY)
                }

                // Total drag since the down event of this gesture, positive when the finger has
                // moved down the screen.
                val deltaY = e2.y - e1.y

                // Dragging down while already at the top counts as an over-scroll
                binding?.svAs?.canScrollVertically(-1)?.let {
                    if (!it) {
                        // Fires on every scroll callback of the gesture once the drag passes 20
                        // px. For example, a down event at y=100 and a current y of 130 give 30,
                        // so the listener is called.
                        if (deltaY > 20) {
                            overScrolledListener.onScrolledUp(12)
                        }
                    }
                }

                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        })

        binding?.svAs?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Returning false leaves the event unconsumed, so the scroll view still scrolls;
                // the detector only watches.
                gestureDetector.onTouchEvent(event)
                return false
            }
        })

    }


    fun setOnOverScrolledListener(listener: TrendSummaryFragment.OnOverScrolledListener) {
        overScrolledListener = listener
    }

    companion object {
        fun newInstance() = ActivitySummaryFragment()
    }
}

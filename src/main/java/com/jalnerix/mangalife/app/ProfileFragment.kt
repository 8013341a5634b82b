/*
 * Shows the reading profile built from purchased comics and keywords. On each repository emission
 * it binds a UserProfile to the layout, plots its four counts on the radar chart and, if anything
 * was purchased, requests a score.
 */
package com.jalnerix.mangalife.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.jalnerix.mangalife.app.databinding.ProfileFragmentBinding

/**
 * The reading profile: counts of the purchased titles, authors, items and labels, drawn again on a
 * radar chart, and the profile sent for its score.
 */
class ProfileFragment : Fragment() {

    /**
     * Set in onCreateView, and reading it before then throws.
     */
    private lateinit var binding: ProfileFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = Repository.getInstance(requireContext())
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and the
        // binding is not touched afterwards.
        repository.getPurchasedAndKeyword().observe(viewLifecycleOwner) { (purchased, keywords) ->
            val profile = UserProfile(purchased ?: emptyList(), keywords ?: emptyList())
            binding.profile = profile
            val entries = listOf(profile.numberOfTitles, profile.numberOfAuthors, profile.numberOfItems,
                profile.numberOfLabels).map { RadarEntry(it.toFloat()) }
            binding.radarChart.data = RadarData(RadarDataSet(entries, "プロフィール"))
            binding.radarChart.invalidate()
            // Runs on every emission that has purchases, so each change requests a new score.
            if (!purchased.isNullOrEmpty()) repository.getProfileScore(purchased, profile)
        }
    }
}

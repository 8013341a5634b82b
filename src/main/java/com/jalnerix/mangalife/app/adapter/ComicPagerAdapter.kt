/*
 * Supplies a fixed number of ViewPager2 pages, each a new instance of entityClass that carries its
 * page index.
 */
package com.jalnerix.mangalife.app.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ComicPagerAdapter<T>(f: Fragment, private val num_pages: Int, private val entityClass: Class<T>) :
    FragmentStateAdapter(f) {
    override fun getItemCount(): Int {
        return num_pages
    }

    override fun createFragment(position: Int): Fragment {
        // entityClass needs a public no-argument constructor and must be a Fragment, or this
        // throws.
        val instance = entityClass.newInstance() as Fragment
        instance.arguments = Bundle().apply {
            putInt("position", position)
        }
        return instance
    }
}

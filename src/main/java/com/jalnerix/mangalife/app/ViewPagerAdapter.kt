/*
 * Feeds a ViewPager from two parallel lists, one of fragments and one of tab titles, kept in step
 * by index. Callers fill it with addFragment and can later remove a page, look one up, or fetch
 * the live instance of a page.
 */
package com.jalnerix.mangalife.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    /**
     * The fragment and its title share one index, so both are removed at the position the fragment
     * held.
     */
    fun removeFragment(fragment: Fragment) {
        val idx = mFragmentList.indexOf(fragment)
        mFragmentList.removeAt(idx)
        mFragmentTitleList.removeAt(idx)
    }

    fun isExist(fragment: Fragment): Boolean {
        return mFragmentList.indexOf(fragment) >= 0
    }

    fun indexOf(fragment: Fragment): Int {
        return mFragmentList.indexOf(fragment)
    }

    /**
     * instantiateItem returns the fragment the FragmentManager already holds for this page, or
     * creates one through getItem if there is none yet.
     */
    fun findFragmentByPosition(viewPager: ViewPager, position: Int): Fragment? {
        return instantiateItem(viewPager, position) as Fragment?
    }
}

/*
 * Binds a fixed list of comics to check rows and forwards button taps and checkbox changes to
 * listeners of HomeListAdapter's listener types. A checkbox change flips the comic's action
 * between 0 and 1 and updates isSelected before the listener is told. Both listeners are lateinit,
 * so they must be set before any row is tapped.
 */
package com.jalnerix.mangalife.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.Comic
import com.jalnerix.mangalife.app.R
import com.jalnerix.mangalife.app.databinding.ListHomeCheckBinding

class HomeCheckAdapter(private val list: List<Comic>): RecyclerView.Adapter<HomeCheckAdapter.BindingViewHolder>() {
    private lateinit var btnListener: HomeListAdapter.OnItemClickListener
    private lateinit var cbxListener: HomeListAdapter.OnCheckedChangeListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ListHomeCheckBinding>(LayoutInflater.from(parent.context),
            R.layout.list_home_check, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.comic = list[position]

        // position is the index captured when the row was bound.
        holder.binding.btnHomeCheck.setOnClickListener { view ->
            btnListener.onClick(view, list[position], position)
        }

        holder.binding.cbHomeCheck.setOnCheckedChangeListener { view, isChecked ->
            list[position].let {
                // Only a checked state that disagrees with action gets through: checked with
                // action 0, or unchecked with action 1. An event that already matches, such as
                // checked with action 1, changes nothing and fires no callback.
                if(isChecked && it.action == 0 || !isChecked && it.action == 1) {
                    it.action = if(it.action == 0) 1 else 0
                    it.isSelected = isChecked
                    cbxListener.onCheckedChanged(view, it, isChecked)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnItemClickListener(listener: HomeListAdapter.OnItemClickListener) {
        btnListener = listener
    }

    fun setOnCheckedChangeListener(listener: HomeListAdapter.OnCheckedChangeListener) {
        cbxListener = listener
    }

    class BindingViewHolder(val binding: ListHomeCheckBinding): RecyclerView.ViewHolder(binding.root)
}

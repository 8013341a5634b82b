/*
 * Shows a fixed list of strings, one per row, writing each into the tv_simple_string view of the
 * list_simple_string layout. The list is given at construction, and nothing here changes it
 * afterwards.
 */
package com.jalnerix.mangalife.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnerix.mangalife.app.R

class ListAdapter(val list:List<String>): RecyclerView.Adapter<ListAdapter.StringViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.list_simple_string, parent, false
        )
        return StringViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        val string = list[position]
        holder.item.text = string
    }

    class StringViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once per holder, so binding a row only sets its text.
         */
        val item: TextView = view.findViewById(R.id.tv_simple_string)
    }
}

/*
 * Shows each ArchiveModel in the list as a row with its title and category name, and sends a
 * tapped row's model to the DataFetcherCallBack. Because list is a public var read on every bind
 * and click, assigning a new list changes what both rows and click handling use.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.databinding.RowArchiveBinding
import com.teltatro.que.models.ArchiveModel

class ArchiveAdapter(private val activity: Activity, var list: List<ArchiveModel>?, var dataFetcherCallBack: DataFetcherCallBack) :
    RecyclerView.Adapter<ArchiveAdapter.MyHolder>(){



    inner class MyHolder (val binding: RowArchiveBinding): RecyclerView.ViewHolder(binding.root)
    {
        init {
            itemView.setOnClickListener { view: View? ->

                val position = bindingAdapterPosition
                // Skips clicks while the holder has no adapter position, such as during removal,
                // when -1 would be used to index the list.
                if (position != RecyclerView.NO_POSITION)
                    dataFetcherCallBack.Result(list!![position],"",true)
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ) = MyHolder(
        RowArchiveBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    )

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        list?.let {

            val model = it[position]
            holder.binding.titleTxt.text = model.title
            holder.binding.typeTxt.text = model.categoryName

        }

    }

    override fun getItemCount(): Int {
        return list?.size?: 0
    }

}

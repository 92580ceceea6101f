/*
 * Shows each AnswerPdfModel in the list as a row with its answer_title, and hands a tapped row's
 * model to the optional DataFetcherCallBack. The click handler looks the model up by the holder's
 * current adapter position in the same list that binding reads from.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.databinding.RowPdfAnswerBinding
import com.teltatro.que.models.AnswerPdfModel

class AnswersPdfAdapter(private val activity: Activity, private val list: List<AnswerPdfModel>?,  private val dataFetcherCallBack: DataFetcherCallBack?) :
    RecyclerView.Adapter<AnswersPdfAdapter.MyHolder>(){



    inner class MyHolder (val binding: RowPdfAnswerBinding): RecyclerView.ViewHolder(binding.root)
    {
        init {
            // Passes the clicked model, an empty string and true to Result, and does nothing when
            // the callback is null.
            itemView.setOnClickListener { view: View? ->

                dataFetcherCallBack?.Result(list!![bindingAdapterPosition],"",true)
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ) = MyHolder(
        RowPdfAnswerBinding.inflate(LayoutInflater.from(viewGroup.context), null, false)
    )

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        list?.let {

            val model = it[position]
            holder.binding.titleTxt.text = model.answer_title

        }

    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so no holder is bound or clicked.
        return list?.size?: 0
    }

}

/*
 * Shows category rows with a title and an optional logo. Taps are not handled here: they are
 * passed to the supplied DataFetcherCallBack, with the tapped model as the result object, its
 * position as a string in the func argument, and success set to true. A null list gives zero rows.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.databinding.RowTajmeatCategoryBinding
import com.teltatro.que.models.TajmeatCategoryModel

class TajmeatCategoriesAdapter(private val activity: Activity, var list: List<TajmeatCategoryModel?>?, var dataFetcherCallBack: DataFetcherCallBack?) : RecyclerView.Adapter<TajmeatCategoriesAdapter.MyHolder>() {

    var view:View?=null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyHolder {
        val binding = RowTajmeatCategoryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        if (list != null) {
            val model = list?.get(position)
            holder.binding.tvCategoryName.text = model?.title

            // The logo is shown only when it is non-null and non-empty. Otherwise the view is set
            // to GONE so that a recycled row does not keep the previous category's image.
            val hasImage = model?.logo?.isNotEmpty()==true
            if (hasImage) {
                holder.binding.ivCategory.visibility = View.VISIBLE
                try {
                    Glide.with(activity).asBitmap().load(model?.logo)
                        .placeholder(R.drawable.error_logo).into(holder.binding.ivCategory)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                holder.binding.ivCategory.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    inner class MyHolder(val binding: RowTajmeatCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // Clicks are ignored while the holder has no adapter position (-1), for example
                // while its row is being removed.
                if (bindingAdapterPosition > -1) {
                    val model = list?.get(bindingAdapterPosition)
                    dataFetcherCallBack?.Result(model, bindingAdapterPosition.toString(), true)
                }
            }
        }
    }

}

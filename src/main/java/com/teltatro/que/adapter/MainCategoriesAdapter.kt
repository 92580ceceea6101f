/*
 * Lists study stages as rows showing each stage's name and photo, and opens a stage's details
 * screen when its row is tapped. The holder keeps the row binding, and its click handler reads the
 * stage at the row's current position and passes that stage's key and name as extras.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.activity.StageDetailsActivity
import com.teltatro.que.databinding.RowMainCategoryBinding
import com.teltatro.que.models.StageModel

class MainCategoriesAdapter(private val activity: Activity, var list: List<StageModel>?) : RecyclerView.Adapter<MainCategoriesAdapter.MyHolder>() {
    var selectedPos = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyHolder {
        val binding = RowMainCategoryBinding.inflate(LayoutInflater.from(viewGroup.context), null, false)
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        if (list == null) return
        val model = list!![position]
        holder.binding.stageNameTxt.text = model.name
        // Glide shows the placeholder drawable until the bitmap arrives; any exception thrown
        // while starting the load is printed, and the row keeps its name without an image.
        try {
            Glide.with(activity)
                    .asBitmap().load(model.studyStagePhoto)
                    .placeholder(R.drawable.error_logo)
                    .into(holder.binding.stageImg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    inner class MyHolder(val binding: RowMainCategoryBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            itemView.setOnClickListener {
                val message = list?.get(bindingAdapterPosition)
                val intent = Intent(activity, StageDetailsActivity::class.java)
                intent.putExtra("key_stage_key", message?.key)
                intent.putExtra("key_stage_name", message?.name)
                activity.startActivity(intent)
            }
        }
    }

}

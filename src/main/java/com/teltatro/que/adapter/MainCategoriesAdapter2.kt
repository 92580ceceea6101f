/*
 * Lists categories as rows of title and photo, and routes a tapped row to a screen chosen by the
 * category id. Binding loads the photo through Glide from GlobalData.ImageURL followed by the
 * model's photo path. The holder's click handler reads the category at the row's current position
 * and starts the matching activity with the extras that screen reads.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.activity.CategoryDetailsActivity
import com.teltatro.que.activity.MainAskQuestionsActivity
import com.teltatro.que.activity.QueSocietyActivity
import com.teltatro.que.activity.TajmeatCategoriesActivity
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.databinding.RowMainCategoryBinding
import com.teltatro.que.models.CategoryModel

class MainCategoriesAdapter2(private val activity: Activity, private val list: List<CategoryModel>?) : RecyclerView.Adapter<MainCategoriesAdapter2.MyHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyHolder {
        val binding = RowMainCategoryBinding.inflate(LayoutInflater.from(viewGroup.context), null, false)
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        if (list == null) return
        val model : CategoryModel = list!![position]
        holder.binding.stageNameTxt.text = model.title
        try {
            // The photo path is joined directly onto GlobalData.ImageURL with no separator added,
            // so any slash must come from one of the two strings; an exception while starting the
            // load is printed and the row keeps only its title.
            Glide.with(activity)
                    .asBitmap().load(GlobalData.ImageURL + model.photo)
                    .placeholder(R.drawable.error_logo)
                    .into(holder.binding.stageImg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    inner class MyHolder(val binding: RowMainCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                val model: CategoryModel? = list?.get(bindingAdapterPosition)
                val id = model?.id
                // some category ids open dedicated screens
                when (id) {
                    7 -> {
                        // Id 7 starts its screen with no extras.
                        val intent = Intent(activity, QueSocietyActivity::class.java)
                        activity.startActivity(intent)
                    }
                    5 -> {
                        val intent = Intent(activity, MainAskQuestionsActivity::class.java)
                        // Id 5 opens the ask-questions screen with key_is_from_main set to true.
                        intent.putExtra("key_is_from_main", true)
                        activity.startActivity(intent)
                    }
                    28 -> {
                        val intent = Intent(activity, TajmeatCategoriesActivity::class.java)
                        // The id matched 28, so model cannot be null here and the assertion holds.
                        intent.putExtra("key_category_name", model!!.title)
                        activity.startActivity(intent)
                    }
                    else -> {
                        // Every other id falls through to the generic details screen, and so does
                        // a null model, whose id is then null.
                        val intent = Intent(activity, CategoryDetailsActivity::class.java)
                        intent.putExtra("key_category_id", model?.id)
                        // The details screen is opened at stage level 0, and isSubCat is passed on
                        // as key_has_sub_categories.
                        intent.putExtra("key_stage_level", 0)
                        intent.putExtra("key_stage_name", model?.title)
                        intent.putExtra("key_has_sub_categories", model?.isSubCat)
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }

}

/*
 * Shows a fixed list of subjects in a RecyclerView with one row type and no paging. Each row shows
 * the subject title and a photo, and a tap opens SubjectDetailsActivity with the subject's fields
 * as extras, using the same keys as BooksAdapter.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.activity.SubjectDetailsActivity
import com.teltatro.que.databinding.RowBookBinding
import com.teltatro.que.models.SubjectModel

class BooksAdapter2(private val activity: Activity, var objectsModelList: List<SubjectModel>?) :
    RecyclerView.Adapter<BooksAdapter2.ItemViewHolder>() {


    inner class ItemViewHolder(val binding: RowBookBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // getOrNull gives null for NO_POSITION or a position past the end of the list, so
                // such a tap is ignored instead of throwing.
                val model: SubjectModel? = objectsModelList?.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                val intent = Intent(activity, SubjectDetailsActivity::class.java)
                intent.putExtra("key_subject_id", model?.id)
                intent.putExtra("key_subject_name", model?.title)
                intent.putExtra("key_photo_url", model?.photo)
                intent.putExtra("key_subject_pdf_url", model?.file)
                // Falls back to "-" when the subject has no stage or the stage has no name.
                intent.putExtra("key_class_name", model?.stage?.name ?: "-")
                intent.putExtra("key_show_units", model?.showUnits())
                intent.putExtra("key_subject_updated_at", model?.updatedAt)
                activity.startActivity(intent)
            }

        }


    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ItemViewHolder {

        val binding =
            RowBookBinding.inflate(LayoutInflater.from(activity), viewGroup, false)
        // Every view type gets the same row layout, because this adapter defines no loading row.
        return ItemViewHolder(binding)


    }

    /**
     * Binds the title and loads the photo as a 150x150 bitmap with error_logo as placeholder; a
     * failing Glide call is printed, not rethrown.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (objectsModelList != null) {
            val model = objectsModelList?.get(position)

            holder.binding.subjectNameTxt.text = model?.title

            try {
                Glide.with(activity).asBitmap().load(model?.photo)
                    .placeholder(R.drawable.error_logo)
                    .override(150, 150)
                    .into(holder.binding.subjectImg)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * A null list shows no rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int {
        return objectsModelList?.size ?: 0
    }

    fun getAdapter(): BooksAdapter2 {
        return this;
    }

}

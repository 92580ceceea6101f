/*
 * Shows a list of ImageModel pictures and loads each one with Glide, either from a local file path
 * or from the model's image value, depending on isFromLocal. The row layout is chosen when each
 * holder is created: the full layout if the list has exactly one image or isAnswer is set, and the
 * smaller row otherwise. Tapping a row reports its adapter position through dataFetcherCallBack.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.models.ImageModel
import java.io.File

class ImagesAdapter(
    private val activity: Activity,
    var list: List<ImageModel>?,
    var isAnswer: Boolean,
    var isFromLocal: Boolean,
    var dataFetcherCallBack: DataFetcherCallBack?,
) : RecyclerView.Adapter<ImagesAdapter.MyHolder>() {

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)

        init {
            itemView.setOnClickListener {
                // The position is passed as the result object with an empty func and true.
                // bindingAdapterPosition is -1 if the holder is no longer bound.
                dataFetcherCallBack?.Result(bindingAdapterPosition, "", true)

            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyHolder {
        // The list!! does not throw for an empty adapter, because getItemCount reports 0 for a
        // null list and no holders are created.
        val view = LayoutInflater.from(viewGroup.context).inflate(
            if (list!!.size == 1 ||
                isAnswer
            ) {
                R.layout.row_image_full
            } else R.layout.row_image,
            viewGroup,
            false
        )

        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        if (list != null) {
            val obj = list!![position]

            println("Log imagePath ${obj.image}")

            try {
                println("Log isFromLocal ${isFromLocal}")
                // The application context ties the request to the app's lifetime rather than the
                // activity's. SIZE_ORIGINAL keeps full resolution, and error_logo shows while
                // loading.
                Glide.with(activity.applicationContext).asBitmap()
                    .load(if (isFromLocal) File(obj.getImageFilePath(activity) ?: "") else obj.image)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .placeholder(R.drawable.error_logo)
                    .into(holder.img)
            } catch (e: Exception) {
                // Load failures are only printed, so the row keeps whatever image it had.
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }
}

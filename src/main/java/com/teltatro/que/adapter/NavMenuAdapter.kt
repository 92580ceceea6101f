/*
 * Shows a nullable list of NavModel entries as drawer rows, tinting the row whose index equals
 * GlobalData.Position with colorPrimaryDark and the rest with colorAccent. Clicks go to the
 * DataFetcherCallBack with the row's adapter position, and the highlight moves only when other
 * code changes GlobalData.Position and rebinds the rows.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.databinding.RowDrawerItemBinding
import com.teltatro.que.models.NavModel

class NavMenuAdapter(
    private val activity: Activity,
    var list: List<NavModel>?,
    var dataFetcherCallBack: DataFetcherCallBack
) : RecyclerView.Adapter<NavMenuAdapter.MyHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyHolder {
        val binding = RowDrawerItemBinding.inflate(LayoutInflater.from(viewGroup.context), null, false)
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        list?.let {
            val model = it[position]
            holder.binding.itemTitle.text = model.title
            // icon is a string resource id, so itemIcon shows text rather than a drawable.
            holder.binding.itemIcon.text = activity.getString(model.icon)


            // Both branches set the colors because a recycled holder would otherwise keep the
            // previous row's tint.
            if (GlobalData.Position == position) {
                holder.binding.itemTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
                holder.binding.itemIcon.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
            } else {
                holder.binding.itemTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
                holder.binding.itemIcon.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so no row is ever bound while it is null.
        return list?.size ?: 0
    }

    inner class MyHolder(val binding: RowDrawerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder has no
            // current adapter position.
            itemView.setOnClickListener { dataFetcherCallBack.Result(bindingAdapterPosition, "", true) }
        }
    }

}

/*
 * Shows a list of countries in a RecyclerView, each row with its name, its dialling code prefixed
 * by "+", a flag image loaded by Glide, and a circle marker. The marker is filled and tinted in
 * the primary colour for the row whose id matches selectedCountry, and hollow otherwise. Tapping a
 * row other than the current selection makes it the new selection, redraws every row and reports
 * the chosen model to dataFetcherCallBack.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.databinding.RowCountryCodeBinding
import com.teltatro.que.models.CountryModel

class CountryCodeAdapter(
    private val activity: Activity,
    var list: List<CountryModel>?,
    private var selectedCountry: CountryModel?,
    var dataFetcherCallBack: DataFetcherCallBack?
) : RecyclerView.Adapter<CountryCodeAdapter.MyHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyHolder {
        // Inflated with no parent, so the row root's XML layout parameters are not resolved
        // against the RecyclerView.
        val view = RowCountryCodeBinding.inflate(LayoutInflater.from(viewGroup.context), null, false)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: MyHolder, i: Int) {
        if (list != null) {
            val model = list!![i]
            holder.binding.nameTxt.text = model.name
            holder.binding.codeTxt.text =
                "+" + model.countryCode
            try {
                // The error_logo drawable shows until the flag bitmap arrives; any exception
                // thrown while starting the load is only printed.
                Glide.with(activity).asBitmap().load(model.flag)
                    .placeholder(R.drawable.error_logo).into(holder.binding.flagImg)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Selection is matched by id, so a different instance with the same id still shows as
            // selected.
            if (selectedCountry != null && selectedCountry!!.id == model.id) {
                holder.binding.selectTxt.text = activity.getString(R.string.fa_circle)
                holder.binding.selectTxt.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.colorPrimary
                    )
                )
            } else {
                holder.binding.selectTxt.text = activity.getString(R.string.fa_circle_o)
                holder.binding.selectTxt.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.header3
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return list?.size ?: 0
    }

    inner class MyHolder(val binding: RowCountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {

                // The position is -1 when the holder is no longer bound to an item, and such taps
                // are ignored.
                if (bindingAdapterPosition > -1) {
                    val position = bindingAdapterPosition
                    val byModel =
                        if (list != null) list!![bindingAdapterPosition] else null
                    // Compared with the model's own equality rather than by id; tapping the
                    // already selected row does nothing.
                    if (selectedCountry != byModel) {
                        selectedCountry = byModel
                        // The whole list is refreshed because both the old and the new selected
                        // rows change their marker.
                        notifyDataSetChanged()
                        if (dataFetcherCallBack != null) {
                            // The callback receives the model, its position as a string, and true.
                            dataFetcherCallBack!!.Result(
                                byModel, position.toString(), true
                            )
                        }
                    }
                }

            }
        }
    }
}

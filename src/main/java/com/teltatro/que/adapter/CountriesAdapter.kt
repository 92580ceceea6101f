/*
 * Shows countries with their name and flag and highlights the one whose id equals selectedId.
 * selectedId starts from the stored user country, or stays 0 when none is stored. Tapping a
 * country that is not already selected makes it the selection, redraws every row so the old and
 * new highlights change, and reports the chosen CountryModel through dataFetcherCallBack with an
 * empty func and isSuccess true.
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
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.RowCountryBinding
import com.teltatro.que.models.CountryModel

class CountriesAdapter(private val activity: Activity,
                       var list: List<CountryModel>?,
                       var dataFetcherCallBack: DataFetcherCallBack?): RecyclerView.Adapter<CountriesAdapter.MyHolder>() {

    private var selectedId=0;

    init {
        var country=UtilityApp.getUserCountry();
        if(country!=null)
            selectedId = country.id;

    }

    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        // Inflated with no parent, so the root's layout parameters from the XML are not applied
        // against the RecyclerView.
        val binding = RowCountryBinding.inflate(LayoutInflater.from(parent?.context), null, false);
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        list?.let {

            var item=it[position];
            holder.binding.countryNameTxt.text = item?.name;
            try {

                Glide.with(activity)
                    .asBitmap()
                    .load(item?.flag)
                    .placeholder(R.drawable.error_logo)
                    .into(holder.binding.flagImg)

            }catch (ex:Exception){
                ex.printStackTrace()
            }

            // Both backgrounds are assigned on every bind, so a recycled row never keeps an old
            // highlight.
            if (item?.let { selectedId == it.id }==true){
                holder.binding.rowLY.background=
                    ContextCompat.getDrawable(activity,R.drawable.round_corner_primary_dark_trans);
            }else{
                holder.binding.rowLY.background =
                    ContextCompat.getDrawable(activity,R.drawable.round_corner_gray_trans);
            }


        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0;
    }

    inner class MyHolder(val binding: RowCountryBinding) : RecyclerView.ViewHolder(binding.root){

        init {


            itemView.setOnClickListener {

                // Skips taps while the holder has no position (-1) or past the last item; with a
                // null list the upper bound becomes 0, and get then returns null.
                if(bindingAdapterPosition >=0 && bindingAdapterPosition <= list?.lastIndex ?: 0) {
                    var item = list?.get(bindingAdapterPosition);

                    // Tapping the row that is already selected does nothing and does not call the
                    // callback.
                    if (!(item?.let { selectedId == it.id } ?: false)){
                        selectedId= item?.id ?:0
                        // The position of the previously selected row is not stored, so every row
                        // is rebound to clear its highlight.
                        notifyDataSetChanged();
                        dataFetcherCallBack?.Result(item,"",true);
                    }
                }


            }

        }


    }
}

/*
 * Shows a list of channels, each with a name and a check icon, in one of two modes fixed at
 * construction. With chooseOne set, the adapter keeps a single selected id, redraws every row on a
 * click and reports the new id through the callback. Otherwise, a click flips the clicked model's
 * subscription flag in place and sends no callback. In both modes a click rebinds all rows, and
 * each bind restyles the icon from the current state.
 */
package com.teltatro.que.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.databinding.RowChannelBinding
import com.teltatro.que.models.ChannelModel

class ChannelsAdapter(
    private val activity: Activity,
    private val objectsModelList: List<ChannelModel>?,
    private val chooseOne: Boolean,
    private val dataFetcherCallBack: DataFetcherCallBack
) :
    RecyclerView.Adapter<ChannelsAdapter.ItemHolder>() {


    /**
     * Id of the chosen channel in chooseOne mode. Because it starts at 0, no row shows as chosen
     * at first unless a channel's id is 0.
     */
    private var selectedId = 0
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemHolder {

        val binding = RowChannelBinding.inflate(
            LayoutInflater.from(activity),
            viewGroup,
            false
        )
        return ItemHolder(binding)

    }


    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        if (objectsModelList != null) {
            val objectModel = objectsModelList[position]
            holder.binding.channelNameTxt.text = objectModel.name

            // In chooseOne mode the check state comes from the adapter's selectedId, not from the
            // model, so at most one row shows as checked.
            if (chooseOne) {
                selectChannel(
                    holder.binding.checkIcon,
                    selectedId == objectModel.id
                )
            } else {
                selectChannel(
                    holder.binding.checkIcon,
                    objectModel.getIsSubscribe()
                )
            }

        }

    }


    override fun getItemCount(): Int {
        return objectsModelList?.size ?: 0
    }


    /**
     * Both branches set the text color and the background, so a recycled row never keeps the
     * styling of the channel it showed before.
     */
    private fun selectChannel(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.white
                )
            )
            textView.background =
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.circle_primary_fill3
                )
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorAccent
                )
            )
            textView.background =
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.circle_gray_trans
                )
        }
    }

    inner class ItemHolder(val binding: RowChannelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the holder is no
                // longer bound, so such clicks are dropped.
                if (position > -1) {

                    val objectModel = objectsModelList?.get(position)
                    if (chooseOne) {
                        // Clicking the row that is already chosen does nothing, so a click cannot
                        // clear the choice.
                        if (objectModel == null || selectedId != objectModel.id) {
                            selectedId = objectModel?.id ?: 0
                            notifyDataSetChanged()
                            dataFetcherCallBack.Result(selectedId, "chooseOne", true)
                        }
                    } else {
                        // Changes the model object itself, so anything else holding these
                        // ChannelModel objects sees the new subscription state.
                        objectModel?.isSubscribe = (objectModel != null && !objectModel.getIsSubscribe())
                        notifyDataSetChanged()
                    }
                }
            }

        }
    }

    fun getAdapter(): ChannelsAdapter {
        return this
    }

}

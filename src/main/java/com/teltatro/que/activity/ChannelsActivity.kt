/*
 * Lists the user's channels fetched from the server in a swipe-to-refresh list, in one of two
 * modes set by the "key_is_select_channel" extra. In select mode the adapter reports a picked id
 * through its callback, and the send button returns it as "key_channel_id" to a calling activity.
 * Otherwise the send button collects the subscribed channels and posts them through joinChannels.
 * getChannels switches between the loading, failure and data layouts, and the fetched list and
 * selectedId are shared by the fetch, the adapter callback and the button handler.
 */
package com.teltatro.que.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltatro.que.R
import com.teltatro.que.adapter.ChannelsAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.databinding.ActivityChannelsBinding
import com.teltatro.que.models.ChannelModel
import com.teltatro.que.models.ResultAPIModel
import java.util.ArrayList

class ChannelsActivity : ActivityBase() {
    /**
     * Replaced on each successful fetch and read both by the adapter and by joinChannels; null
     * until the first result arrives.
     */
    var channelModelList: List<ChannelModel>? = null
    /**
     * Read once from the intent in onCreate and stays false when no extras are passed.
     */
    var isSelectChannel = false

    private lateinit var binding: ActivityChannelsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChannelsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.myChannelsRV.setHasFixedSize(true)
        binding.myChannelsRV.isNestedScrollingEnabled = false
        val linearLayoutManager = LinearLayoutManager(getActiviy())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.myChannelsRV.layoutManager = linearLayoutManager

        binding.suggestedChannelsRV.setHasFixedSize(true)
        binding.suggestedChannelsRV.isNestedScrollingEnabled = false
        val suggestedLM = LinearLayoutManager(getActiviy())
        suggestedLM.orientation = LinearLayoutManager.VERTICAL
        binding.suggestedChannelsRV.layoutManager = suggestedLM

        binding.dataLY.setColorSchemeColors(ContextCompat.getColor(getActiviy(), R.color.colorPrimary))
        // Pull-to-refresh passes false, so the full-screen loading layout stays hidden and only
        // the refresh spinner shows.
        binding.dataLY.setOnRefreshListener { getChannels(false) }

        val intentData = intent.extras
        if (intentData != null)
            isSelectChannel = intentData.getBoolean("key_is_select_channel")

        // Both branches hide the suggested and divider layouts and fetch with loading; they differ
        // only in the title.
        if (isSelectChannel) {
            binding.dividerLY.visibility = View.GONE
            binding.suggestedChannelsLY.visibility = View.GONE
            title = getString(R.string.select_channel)
            getChannels(true)
        } else {
            binding.suggestedChannelsLY.visibility = View.GONE
            binding.dividerLY.visibility = View.GONE
            title = getString(R.string.channels)
            getChannels(true)
        }

        initViewClicked()
    }

    /**
     * A new adapter is built from the current list on every non-empty result. The "chooseOne"
     * callback casts obj to Int, so for that tag the adapter must pass an Int or the cast throws.
     */
    internal fun initMyChannelsAdapter() {
        val myAdapter = ChannelsAdapter(getActiviy(), channelModelList, isSelectChannel, object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, succeeded: Boolean) {
                if (func == "chooseOne") {
                    selectedId = obj as Int
                }
            }
        })
        binding.myChannelsRV.adapter = myAdapter
    }


    private fun initSuggestedChannelsAdapter() {

    }

    /**
     * With loading true the spinner replaces the data and failure views before the request. The
     * failure text is reset to the generic message because an earlier no-connection result may
     * have replaced it.
     */
    private fun getChannels(loading: Boolean) {

        if (loading) {
            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
        }
        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)

        DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, succeeded: Boolean) {
                // The callback may arrive off the main thread; lifecycleScope runs this block on
                // the main dispatcher once the activity is at least created.
                lifecycleScope.launchWhenCreated {
                    binding.loadingLY.loadingProgressLY.visibility = View.GONE
                    if (binding.dataLY.isRefreshing)
                        binding.dataLY.isRefreshing = false

                    // This branch leaves dataLY as it was, so after a pull-to-refresh any earlier
                    // list stays visible.
                    if (func == "no connection") {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text = getString(R.string.no_internet_connection)
                    } else {
                        val result = obj as ResultAPIModel<*>?
                        if (succeeded) {
                            // Unchecked cast; a null result, null data or an empty list all show
                            // the failure layout.
                            channelModelList = result?.data as List<ChannelModel>?
                            if (channelModelList.isNullOrEmpty()) {
                                binding.failLY.failGetDataLY.visibility = View.VISIBLE
                                binding.dataLY.visibility = View.GONE
                            } else {
                                binding.dataLY.visibility = View.VISIBLE
                                binding.myChannelsRV.visibility = View.VISIBLE
                                binding.failLY.failGetDataLY.visibility = View.GONE
                                initMyChannelsAdapter()
                            }


                        } else {
                            binding.failLY.failGetDataLY.visibility = View.VISIBLE
                            binding.dataLY.visibility = View.GONE
                        }
                    }
                }
            }
        }).getChannels()
    }


    /**
     * Builds a comma-separated id string with a trailing comma; for example, subscribed ids 3 and
     * 7 give "3,7,". With no subscriptions it stays empty, a toast is shown and no request is
     * sent.
     */
    private fun joinChannels() {
        var channelsIDs = ""
        for (channelModel in channelModelList ?: ArrayList()) {
            if (channelModel.getIsSubscribe())
                channelsIDs += channelModel.id.toString() + ","

        }
        if (channelsIDs.isEmpty()) {
            Toast(R.string.please_join_least_one_channel)
            return
        }

        GlobalData.progressDialog(getActiviy(), R.string.join_channel)
        DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, succeeded: Boolean) {
                GlobalData.hideProgressDialog()
                if (func == "no connection") {
                    Toast(R.string.no_internet_connection)
                } else {
                    if (succeeded) {
                        Toast(R.string.success_edit_channels)
                        // Closes the screen only after the server confirms the join.
                        this@ChannelsActivity.finish()
                    } else {
                        Toast(R.string.fail_edit_channels)
                    }
                }

            }
        }).joinChannels(channelsIDs)
    }

    private fun initViewClicked() {
        binding.failLY.refreshBtn.setOnClickListener{ getChannels(true) }

        binding.sendBtn.setOnClickListener {
            // callingActivity is non-null only when the screen was started for a result; then the
            // picked id is returned instead of joining.
            if (callingActivity != null) {  //select channel
                // A selectedId of 0 means the adapter never reported a choice.
                if (selectedId == 0) {
                    Toast(R.string.select_channel)
                    return@setOnClickListener
                }
                val returnIntent = Intent()
                returnIntent.putExtra("key_channel_id", selectedId)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            } else {  // join the subscribed channels
                // In select mode without a calling activity the button does nothing.
                if (!isSelectChannel)
                    joinChannels()
            }
        }
    }


    /**
     * Written only by the adapter's "chooseOne" callback and read by the send button.
     */
    var selectedId: Int = 0

    companion object {
        const val REQUEST_SELECT_CHANNEL = 121
    }

}

/*
 * Lists the files of one category, whose id and name come from the intent, and fetches them on
 * create, on pull-to-refresh and from the retry button. getFiles switches between the loading,
 * failure, empty and data layouts according to the callback, stores the response payload in
 * allTajmeatFilesModel and, when it has items, calls initAdapter, which builds the adapter from
 * that stored payload. So initAdapter depends on getFiles having set the field first. Tapping a
 * file asks for storage read and write permissions and, once they are granted, opens
 * SubjectPdfViewerActivity with the file's id, link and update time.
 */
package com.teltatro.que.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltatro.que.R
import com.teltatro.que.adapter.TajmeatFilesAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.databinding.ActivityTajmeatCategoryPostsBinding
import com.teltatro.que.models.AllTajmeatFilesModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.TajmeatFileModel
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack
import com.kcode.permissionslib.main.PermissionCompat

class TajmeatCategoryFilesActivity : ActivityBase() {

    lateinit var binding : ActivityTajmeatCategoryPostsBinding

    /**
     * Stays 0 when no extras are passed, and Bundle.getInt also gives 0 for a missing key; that 0
     * is then sent to the server.
     */
    var catId: Int = 0
    var catName: String? = null
    /**
     * Overwritten on every non-error response, whether or not it succeeded, and read by
     * initAdapter.
     */
    var allTajmeatFilesModel: AllTajmeatFilesModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTajmeatCategoryPostsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.emptyLY.noDataTxt.text = (getString(R.string.no_files))
        binding.swipeDataContainer.setColorSchemeColors(
            ContextCompat.getColor(
                activiy,
                R.color.colorPrimary
            )
        )

        // A refresh passes false, so the current list stays visible under the swipe spinner; retry
        // passes true because the failure layout is showing.
        binding.swipeDataContainer.setOnRefreshListener {
            getFiles(false)
        }
        binding.failLY.refreshBtn.setOnClickListener {
            getFiles(true)
        }

        val bundle = intent.extras
        if (bundle != null) {
            catId = bundle.getInt("key_category_id")
            catName = bundle.getString("key_category_name")
        }
        // catName is null when the extra is missing.
        setTitle(catName)

        binding.rv.setHasFixedSize(true)
        val layout = LinearLayoutManager(activiy)
        layout.orientation = LinearLayoutManager.VERTICAL
        binding.rv.layoutManager = layout

        getFiles(true)
    }

    internal fun initAdapter() {
        // The adapter receives the list view, the items cast to a mutable list of nullable
        // entries, the whole payload and the category id.
        val adapter = TajmeatFilesAdapter(activiy,
            binding.rv,
            allTajmeatFilesModel?.items as MutableList<TajmeatFileModel?>?,
            allTajmeatFilesModel,
            catId,
            object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                    // The adapter must pass a TajmeatFileModel as obj for this cast to hold.
                    val fileModel = obj as TajmeatFileModel
                    showPdf(fileModel)
                }
            })
        binding.rv.adapter = adapter
    }

    private fun showPdf(fileModel:TajmeatFileModel) {
        // Any exception while building or requesting permissions is only printed, so the tap then
        // does nothing visible.
        try {
            val permissionsBuilder = PermissionCompat.Builder(activiy)
            permissionsBuilder.addPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
            permissionsBuilder.addPermissionRationale(activiy.getString(R.string.should_allow_permission))
            permissionsBuilder.addRequestPermissionsCallBack(object : OnRequestPermissionsCallBack {
                override fun onGrant() {
                    val intent = Intent(activiy, SubjectPdfViewerActivity::class.java)
                    // The viewer receives the literal 28 as its category id, not catId.
                    intent.putExtra("key_category_id", 28)
                    intent.putExtra("key_subject_id", fileModel.id)
                    intent.putExtra("key_subject_pdf_url", fileModel.file)
                    intent.putExtra("key_subject_updated_at", fileModel.updatedAt)
                    startActivity(intent)
                }

                override fun onDenied(permission: String) {
                    // Denial of either permission shows a toast, and the viewer is not opened.
                    Toast(R.string.some_permission_denied)
                }
            })
            // The request returns at once; onGrant or onDenied runs later.
            permissionsBuilder.build().request()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun getFiles(loading: Boolean) {
        if (loading) {
            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.emptyLY.noDataLY.visibility = View.GONE
            binding.failLY.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
        }
        val dataFeacher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                lifecycleScope.launchWhenCreated {
                    // The swipe spinner is stopped on every outcome, whichever path started the
                    // fetch.
                    if (binding.swipeDataContainer.isRefreshing)
                        binding.swipeDataContainer.isRefreshing = false
                    binding.loadingLY.loadingProgressLY.visibility = View.GONE
                    // The "error" and "fail" markers each show their own toast and the failure
                    // layout; any other func, null included, is read as a response.
                    if (func.equals("error")) {
                        Toast(R.string.error_in_data)
                        binding.dataLY.visibility = View.GONE
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                    } else if (func.equals("fail")) {
                        Toast(R.string.fail_to_get_data)
                        binding.dataLY.visibility = View.GONE
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                    } else {
                        val resultModel = obj as ResultAPIModel<*>?
                        allTajmeatFilesModel = resultModel?.data as AllTajmeatFilesModel?
                        if (isSuccess) {
                            binding.dataLY.visibility = View.VISIBLE
                            // This catches both a null payload and null or empty items, and shows
                            // the empty layout inside the visible data layout.
                            if (allTajmeatFilesModel?.items.isNullOrEmpty()) {
                                binding.rv.visibility = View.GONE
                                binding.emptyLY.noDataLY.visibility = View.VISIBLE
                            } else {
                                binding.emptyLY.noDataLY.visibility = View.GONE
                                binding.rv.visibility = View.VISIBLE
                                // A new adapter is built on each successful fetch, so a refresh
                                // replaces the list wholesale.
                                initAdapter()
                            }
                        } else {
                            binding.dataLY.visibility = View.GONE
                            binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
        dataFeacher.getTajmeatCategoryFiles(catId)
    }

}

/*
 * Shows a vertical list of categories, taken from a category model passed in the launching intent
 * or fetched from the server when none is passed or its section list is null or empty. Tapping an
 * item opens another instance of this screen for a category that has sections, or
 * TajmeatCategoryFilesActivity for one that has none, so nested categories are browsed by stacking
 * instances of this activity. The title comes from the intent's name extra, then a string
 * resource, and the passed model's title overrides both.
 */
package com.teltatro.que.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltatro.que.R
import com.teltatro.que.adapter.TajmeatCategoriesAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.databinding.ActivityTajmeatCategoriesBinding
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.TajmeatCategoryModel

class TajmeatCategoriesActivity : ActivityBase() {

    /**
     * Set in onCreate before getData or initAdapter run; both read it.
     */
    lateinit var binding : ActivityTajmeatCategoriesBinding

    /**
     * Filled only when a parent instance of this screen passes its tapped category.
     */
    var tajmeatCategoryModel: TajmeatCategoryModel? = null
    var tajmeatCategoryModelList: List<TajmeatCategoryModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTajmeatCategoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rv.setHasFixedSize(true)
        val layout = LinearLayoutManager(activiy)
        layout.orientation = LinearLayoutManager.VERTICAL
        binding.rv.layoutManager = layout

        val bundle = intent.extras
        var title: String? = ""
        if (bundle != null) {
            // A missing extra yields null here, so the screen falls back to fetching from the
            // server.
            tajmeatCategoryModel = bundle.getSerializable("key_tajmeat_category_model") as TajmeatCategoryModel?
            title = bundle.getString("key_category_name")
        }
        // The resource title is used only when extras exist but lack a name; with no extras at
        // all, title keeps its initial value.
        if (title == null) {
            title = getString(R.string.tajmeat)
        }
        if (tajmeatCategoryModel != null) {
            tajmeatCategoryModelList = tajmeatCategoryModel!!.section
            title = tajmeatCategoryModel!!.title
        }
        setTitle(title)

        // A passed model with three sections shows those three with no request; a model whose
        // section is null or empty triggers a fetch.
        if (tajmeatCategoryModelList == null || tajmeatCategoryModelList!!.isEmpty()) {
            getData(true)
        } else {
            initAdapter(tajmeatCategoryModelList!!)
        }
    }

    internal fun initAdapter(list: List<TajmeatCategoryModel>) {
        // The adapter must hand back a TajmeatCategoryModel as obj, or the cast below throws.
        val adapter = TajmeatCategoriesAdapter(activiy, list, object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                val model: TajmeatCategoryModel = obj as TajmeatCategoryModel
                var intent: Intent
                if (model.section != null && model.section!!.isNotEmpty()) {
                    intent = Intent(activiy, TajmeatCategoriesActivity::class.java)
                    // The whole model is passed, so the child screen reads its sections directly
                    // instead of fetching.
                    intent.putExtra("key_tajmeat_category_model", model)
                } else {
                    intent = Intent(activiy, TajmeatCategoryFilesActivity::class.java)
                    // These keys match the ones TajmeatCategoryFilesActivity reads in its
                    // onCreate.
                    intent.putExtra("key_category_id", model.id)
                    intent.putExtra("key_category_name", model.title)

                }
                startActivity(intent)
            }
        })
        binding.rv.adapter = adapter
    }

    /**
     * With loading true, only the progress layout is visible until the callback answers.
     */
    private fun getData(loading: Boolean) {
        if (loading) {
            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE
            binding.rv.visibility = View.GONE
        }
        // Preset to the generic failure text; only the no-connection branch replaces it.
        binding.failLY.failTxt.text = (getString(R.string.fail_to_get_data))
        val dataFeacher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                // UI changes run in a coroutine on the activity's lifecycle scope, waiting until
                // it is at least created.
                lifecycleScope.launchWhenCreated {
                    binding.loadingLY.loadingProgressLY.visibility = View.GONE
                    // The "no connection" marker arrives in func and obj is not read; a null func
                    // does not match.
                    if (func.equals("no connection")) {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text = (getString(R.string.no_internet_connection))
                    } else {
                        val model = obj as ResultAPIModel<*>?
                        if (isSuccess) {
                            // Unchecked cast: the element type is not verified here.
                            val list = model?.data as List<TajmeatCategoryModel>?
                            if (list == null || list.isEmpty()) {
                                binding.failLY.failGetDataLY.visibility = View.VISIBLE
                                binding.rv.visibility = View.GONE
                            } else {
                                binding.rv.visibility = View.VISIBLE
                                binding.failLY.failGetDataLY.visibility = View.GONE
                                initAdapter(list)
                            }
                        } else {
                            binding.failLY.failGetDataLY.visibility = View.VISIBLE
                            binding.rv.visibility = View.GONE
                        }
                    }
                }

            }
        })
        dataFeacher.getTajmeatCategories()
    }

}

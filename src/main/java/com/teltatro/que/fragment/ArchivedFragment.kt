/*
 * Reads the archive list from the local database each time getArchive runs and shows it in a
 * RecyclerView through ArchiveAdapter, whose callback passes back the tapped ArchiveModel.
 * openArchive turns that model into an intent for one of two screens, both started with the same
 * request code, and a RESULT_OK from either reloads the list. The view binding is held only
 * between onCreateView and onDestroyView.
 */
package com.teltatro.que.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.R
import com.teltatro.que.activity.PageFragmentActivity
import com.teltatro.que.activity.SubjectDetailsActivity
import com.teltatro.que.activity.SubjectPdfViewerActivity
import com.teltatro.que.adapter.ArchiveAdapter
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.databinding.FragmentHistoryBinding
import com.teltatro.que.models.ArchiveModel
import com.teltatro.que.models.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Lists the saved subjects and PDFs from the local database. A subject (type 1) opens offline in
 * SubjectDetailsActivity; any other type is a PDF of that category and opens in the viewer.
 */
class ArchivedFragment : FragmentBase() {

    private var _binding: FragmentHistoryBinding? = null
    /**
     * Throws once _binding is null, so it may only be used while the view exists.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rv.setHasFixedSize(true)
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL
        binding.rv.layoutManager = manager

        // PageFragmentActivity shows its own toolbar with the title.
        binding.archiveToolBar.visibility = if (requireActivity() is PageFragmentActivity) View.GONE else View.VISIBLE
        binding.titleTxt.text = getString(R.string.archives)
        // The data is local, so pull-to-refresh is disabled and the loading and failure layouts
        // are hidden from the start.
        binding.swipeDataContainer.isEnabled = false
        binding.loadingLY.loadingProgressLY.visibility = View.GONE
        binding.failLY.failGetDataLY.visibility = View.GONE

        binding.navBtn.setOnClickListener {
            // The menu button posts a "drawer" MessageEvent on the default EventBus instead of
            // calling the activity directly.
            EventBus.getDefault().post(MessageEvent("drawer"))
        }

        getArchive()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the views after they are destroyed.
        _binding = null
    }

    private fun getArchive() {
        // Read synchronously on every call, so a reload after a removal reflects the current
        // database.
        val archiveModels = DBFunction.getAllArchive()
        binding.dataLY.visibility = View.VISIBLE
        // An empty archive shows the no-data layout with no_archives and hides the list; otherwise
        // a new adapter is set with the fresh list.
        if (archiveModels.isEmpty()) {
            binding.emptyLY.noDataLY.visibility = View.VISIBLE
            binding.emptyLY.noDataTxt.text = getString(R.string.no_archives)
            binding.rv.visibility = View.GONE
        } else {
            binding.emptyLY.noDataLY.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE
            binding.rv.adapter = ArchiveAdapter(requireActivity(), archiveModels, object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                    // The adapter's obj is cast to ArchiveModel; func and isSuccess are ignored.
                    openArchive(obj as ArchiveModel)
                }
            })
        }
    }

    private fun openArchive(model: ArchiveModel) {
        val intent: Intent
        // Type 1 is a saved subject opened with its photo and key_is_from_local true; any other
        // type, such as 3, opens the PDF viewer with 3 as key_category_id.
        if (model.type == 1) {
            intent = Intent(requireActivity(), SubjectDetailsActivity::class.java)
            intent.putExtra("key_subject_id", model.subjectId)
            intent.putExtra("key_subject_name", model.title)
            intent.putExtra("key_photo_url", model.subjectPhotoUrl)
            intent.putExtra("key_subject_pdf_url", model.url)
            intent.putExtra("key_subject_updated_at", model.updatedAt)
            intent.putExtra("key_is_from_local", true)
        } else {
            intent = Intent(requireActivity(), SubjectPdfViewerActivity::class.java)
            intent.putExtra("key_subject_id", model.subjectId)
            intent.putExtra("key_category_id", model.type)
            intent.putExtra("key_title", model.title)
            intent.putExtra("key_subject_pdf_url", model.url)
            intent.putExtra("key_subject_updated_at", model.updatedAt)
        }
        // The viewer's request code is used even for the subject screen, so onActivityResult needs
        // only one check.
        startActivityForResult(intent, SubjectPdfViewerActivity.REQUEST_REMOVE_SAVE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both screens return RESULT_OK after removing the entry from the archive.
        if (requestCode == SubjectPdfViewerActivity.REQUEST_REMOVE_SAVE && resultCode == Activity.RESULT_OK)
            getArchive()
    }
}

/*
 * Sets up a vertical RecyclerView and attaches a LessonsAdapter to it as soon as the view is
 * created. The adapter gets the activity, the list itself, two null arguments and 0. The data
 * layout and the list are always made visible here, and the binding lives only between
 * onCreateView and onDestroyView.
 */
package com.teltatro.que.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.adapter.LessonsAdapter
import com.teltatro.que.databinding.FragmentLessonsBinding

class LessonsFragment : FragmentBase() {

    private var _binding: FragmentLessonsBinding? = null
    /**
     * The getter throws outside the window between onCreateView and onDestroyView, because
     * _binding is null there.
     */
    val binding:FragmentLessonsBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLessonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This tells the RecyclerView that adapter changes never resize the list itself, so it can
        // skip a full relayout on item updates.
        binding.rv.setHasFixedSize(true)

        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL
        binding.rv.layoutManager = manager

        binding.dataLY.visibility = View.VISIBLE
        binding.rv.visibility = View.VISIBLE
        binding.failLY.refreshBtn.setOnClickListener {


        }

        initAdapter()

    }

    private fun initAdapter() {
        // A new adapter is built each time the view is created, so no adapter outlives its
        // RecyclerView.
        val adapter = LessonsAdapter(requireActivity(),binding.rv,null,null,0)
        binding.rv.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding on to destroyed views while it sits
        // on the back stack.
        _binding = null
    }
}

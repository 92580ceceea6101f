/*
 * Presents a menu of buttons that open ListsActivity with a list type code, AskQuestionsActivity,
 * or QueSocietyActivity. Each click stores the target class in classIntent and, for list screens,
 * a numeric type, then calls startClassIntent. type is never reset, so buttons that don't set it
 * send the value left by the previous list click, or 0 if no list button has been clicked.
 */
package com.teltatro.que.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltatro.que.activity.AskQuestionsActivity
import com.teltatro.que.activity.ListsActivity
import com.teltatro.que.activity.QueSocietyActivity
import com.teltatro.que.databinding.FragmentNewAddsBinding
import com.teltatro.que.models.MessageEvent
import org.greenrobot.eventbus.EventBus

class NewAddsFragment : FragmentBase() {

    private var _binding: FragmentNewAddsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which sets _binding to null.
     */
    val binding: FragmentNewAddsBinding get() = _binding!!

    var classIntent: Class<*>? = null
    /**
     * Holds the last list code chosen (2, 3, 4 or 6), sent as the "key_list_type" extra.
     */
    var type: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNewAddsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onViewClicked()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after the view is destroyed, so binding must not be used after
        // this.
        _binding = null
    }

    private fun onViewClicked() {

        binding.navBtn.setOnClickListener {
            EventBus.getDefault().post(MessageEvent("drawer"))
        }

        binding.videosBtn.setOnClickListener {
            classIntent = ListsActivity::class.java
            type = 2
            startClassIntent()
        }
        binding.tutorialsBtn.setOnClickListener {
            classIntent = ListsActivity::class.java
            type = 3
            startClassIntent()
        }
        binding.pastExamsBtn.setOnClickListener {
            classIntent = ListsActivity::class.java
            type = 4
            startClassIntent()
        }
        binding.suggestQuesBtn.setOnClickListener {
            // type is left unchanged here, so the extra carries whichever code was last set.
            classIntent = AskQuestionsActivity::class.java
            startClassIntent()
        }
        binding.infoBankBtn.setOnClickListener {
            classIntent = ListsActivity::class.java
            type = 6
            startClassIntent()
        }
        binding.queSocialBtn.setOnClickListener {
            classIntent = QueSocietyActivity::class.java
            startClassIntent()
        }

    }

    // Opens the screen chosen by the last click, passing the list type along
    private fun startClassIntent() {
        // classIntent is assigned by every click handler before this call.
        val intent = Intent(requireActivity(), classIntent)
        intent.putExtra("key_list_type", type)
        startActivity(intent)
    }

}

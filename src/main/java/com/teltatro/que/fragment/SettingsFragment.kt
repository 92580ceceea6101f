/*
 * Builds the settings screen: it shows a navigation button that posts a "drawer" event, hides the
 * archive row, and shows the login row only for a user who is not logged in. Each row starts the
 * login, support or archive screen, shares a store link, or opens the store page. The binding
 * lives only between onCreateView and onDestroyView.
 */
package com.teltatro.que.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltatro.que.R
import com.teltatro.que.activity.LoginActivity
import com.teltatro.que.activity.PageFragmentActivity
import com.teltatro.que.activity.SupportActivity
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.FragmentSettingsBinding
import com.teltatro.que.models.MessageEvent
import com.teltatro.que.utils.ActivityHandler
import org.greenrobot.eventbus.EventBus

class SettingsFragment : FragmentBase() {

    private var _binding: FragmentSettingsBinding? = null
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.navBtn.visibility = View.VISIBLE
        binding.archiveLY.visibility = View.GONE
        binding.supportDivider.visibility = View.VISIBLE
        binding.navBtn.setOnClickListener {
            EventBus.getDefault().post(MessageEvent("drawer"))
        }

        // Checked once per view creation, so the login row's visibility does not change until the
        // view is created again.
        if (UtilityApp.isLogin()) {
            binding.loginLY.visibility = View.GONE
        } else {
            binding.loginLY.visibility = View.VISIBLE
        }

        // 1. Init view clicked
        initViewClicked()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViewClicked() {

        binding.loginLY.setOnClickListener {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }

        binding.supportLY.setOnClickListener {
            startActivity(Intent(requireActivity(), SupportActivity::class.java))
        }

        binding.archiveLY.setOnClickListener {
            val intent = Intent(requireActivity(), PageFragmentActivity::class.java)
            // PageFragmentActivity is started with the value frag_archive under key_fragment_type.
            intent.putExtra(
                "key_fragment_type",
                "frag_archive"
            )
            startActivity(intent)
        }

        binding.shareLY.setOnClickListener {
            val packageName = requireActivity().packageName
            // trimIndent strips the shared indent and the blank first and last lines, leaving the
            // share text, one blank line, and a store URL built from this app's package name.
            val message =
                """
                ${getString(R.string.share_app_text)}
                
                https://play.google.com/store/apps/details?id=$packageName
                """.trimIndent()
            // The message is passed as the shared text together with two null arguments.
            ActivityHandler.shareTextUrl(requireActivity(), message, null, null)
        }

        binding.ratingLY.setOnClickListener {
            // The store page is opened through ActivityHandler with the current activity as
            // context.
            ActivityHandler.OpenGooglePlay(requireActivity())
        }
    }


}

/*
 * Reads the image list, start position and local flag from the intent extras and hands each page's
 * URL and the flag to an ImageFragment through its arguments.
 */
package com.teltatro.que.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.teltatro.que.databinding.ActivityImageZoomBinding
import com.teltatro.que.fragment.ImageFragment

/**
 * Pages through the given images, one zoomable ImageFragment each, starting at key_images_pos.
 */
class ZoomImageActivity : ActivityBase() {

    private lateinit var binding: ActivityImageZoomBinding
    var imagesList: ArrayList<String>? = null
    var isFromLocal = false
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageZoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let {
            position = it.getInt("key_images_pos", 0)
            imagesList = it.getStringArrayList("key_IMAGES_LIST")
            // The same flag goes to every page, under the same key the fragment reads.
            isFromLocal = it.getBoolean("key_is_from_local")
        }

        binding.viewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                val fragment = ImageFragment()
                fragment.arguments = Bundle().apply {
                    putString("key_image_url", imagesList!![position])
                    putBoolean("key_is_from_local", isFromLocal)
                }
                return fragment
            }

            override fun getCount(): Int {
                // A missing list gives zero pages, so getItem and its non-null assertion are never
                // reached.
                return imagesList?.size ?: 0
            }
        }
        // Set after the adapter, so the pager can jump straight to the requested image;
        // key_images_pos defaults to 0.
        binding.viewpager.currentItem = position
    }
}

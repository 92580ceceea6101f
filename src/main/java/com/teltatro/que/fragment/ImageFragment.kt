/*
 * Shows one image in a zoomable view, taking the image location and a local flag from the fragment
 * arguments in onViewCreated. A local path is loaded through Glide directly into the view. A
 * remote URL first shows the loading layout, and a Glide listener hides it and reveals the image
 * once the request finishes, whether it succeeds or fails. The binding is created in onCreateView,
 * so all view work must come after it.
 */
package com.teltatro.que.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teltatro.que.R
import com.teltatro.que.databinding.FragmentImageZoomBinding
import java.io.File

class ImageFragment : FragmentBase() {
    var isFromLocal = false
    private var _binding: FragmentImageZoomBinding? = null
    /**
     * The getter throws if it is read before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!
    /**
     * Bundle.getString returns null for a missing key, so after onViewCreated this can be null
     * even though it starts as an empty string.
     */
    var imgUrl :String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageZoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments, the defaults stay in place: isFromLocal is false and imgUrl
        // is empty, so the remote branch runs with an empty URL.
        arguments?.let{
            imgUrl = it.getString("key_image_url")
            isFromLocal = it.getBoolean("key_is_from_local")
        }

        // The user can zoom from 1x, the unzoomed size, up to 4x.
        binding.img.minimumScale = 1f
        binding.img.maximumScale = 4f
        binding.img.setOnScaleChangeListener { scaleFactor, focusX, focusY ->
            Log.i(this.javaClass.simpleName, "Log scale ${binding.img.scale}")
        }

        if (isFromLocal){
            try {
                // A null path becomes File(""). The error_logo drawable is shown only as a
                // placeholder while the bitmap is decoded.
                Glide.with(requireActivity()).asBitmap().load(File(imgUrl ?: "")).placeholder(R.drawable.error_logo).into(binding.img)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            binding.loadingLY.visibility = View.VISIBLE
            try {
                // override(1080, 720) decodes the bitmap at that fixed target size instead of the
                // view's measured size, which keeps detail available for zooming.
                Glide.with(this).asBitmap().load(imgUrl).override(1080, 720).addListener(object :
                    RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The image view is made visible on failure as well, so the user is not
                        // left looking at the loading layout.
                        binding.loadingLY.visibility = View.GONE
                        binding.img.visibility = View.VISIBLE
                        // Returning false lets Glide go on to update the target itself. Returning
                        // true would mark the event as consumed by this listener.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.loadingLY.visibility = View.GONE
                        binding.img.visibility = View.VISIBLE
                        return false
                    }
                }).into(binding.img)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

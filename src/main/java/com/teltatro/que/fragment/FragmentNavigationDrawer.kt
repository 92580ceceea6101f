/*
 * Runs the side drawer: a header greeting the logged-in member or the guest, and a fixed menu
 * whose taps are passed to the host activity. The order of calls matters. onAttach casts the
 * activity to NavigationDrawerCallbacks. onCreateView inflates the binding. onActivityCreated
 * builds the menu list and adapter. onResume refreshes the header. The host must call setUp with
 * the container id and DrawerLayout before the drawer can be opened, closed or queried. A tap
 * reaches this class through the adapter's DataFetcherCallBack, then selectItem closes the drawer
 * and forwards the position.
 */
package com.teltatro.que.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.adapter.NavMenuAdapter
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.FragmentNavigationDrawerBinding
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.NavModel

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
class FragmentNavigationDrawer : Fragment() {

    /**
     * Set in onAttach and cleared in onDetach, so a selection made after detaching reaches no one.
     */
    private var mCallbacks: NavigationDrawerCallbacks? = null

    /**
     * Both stay null until setUp assigns them together, and every drawer operation here depends on
     * them.
     */
    private var mDrawerLayout: DrawerLayout? = null
    private var mFragmentContainerView: View? = null

    private var user: MemberModel? = null

    private var navModels = ArrayList<NavModel>()
    /**
     * Accessing this before onCreateView throws; the header code runs from onResume, after the
     * view exists.
     */
    lateinit var binding:FragmentNavigationDrawerBinding
    private var adapter: NavMenuAdapter? = null
    override fun onCreateView(
         inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentNavigationDrawerBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must come before the adapter is built, because generateMemberData replaces
        // navModels with a new list and the adapter keeps the list it is given.
        generateMemberData()
        binding.navRV.layoutManager = LinearLayoutManager(activity)
        adapter = NavMenuAdapter(requireActivity(),
            navModels,
            object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, status: Boolean) {
                    // The adapter's result is used as the tapped position; a value that is not an
                    // Int would throw ClassCastException here.
                    val id = obj as Int
                    selectItem(id)
                }
            })
        binding.navRV.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // The header is rebuilt on every resume, so a login or logout made elsewhere shows when
        // the user returns.
        LoadMemberInfo()
    }

    fun notifiyAdapter() {
        // Does nothing if it is called before onActivityCreated has created the adapter.
        adapter?.notifyDataSetChanged()
    }

    fun LoadMemberInfo() {
        // user is only ever assigned here, and is cleared when no one is logged in.
        user = if (UtilityApp.isLogin()) UtilityApp.userData else null
        if (user != null) {
            binding.mobileTxt.visibility = View.VISIBLE
            binding.userNameTxt.text = "${getString(R.string.hello_in_que)} ${user!!.firstName} !"
            // Shows the mobile number when there is one and falls back to the email otherwise.
            binding.mobileTxt.text = if (user!!.mobile != null) user!!.mobile else user!!.email
            try {
                Glide.with(requireActivity())
                    .asBitmap()
                    .load(user?.logo)
                    .placeholder(R.drawable.error_logo)
                    .into(binding.userImg)
            } catch (e: Exception) {
                // A failed image load only logs the error, and the greeting text already set
                // stays.
                e.printStackTrace()
            }
        } else {
            binding.mobileTxt.visibility = View.INVISIBLE
            binding.userNameTxt.text =
                "${getString(R.string.hello_in_que)} ${UtilityApp.guestData?.name} !"
            try {
                Glide.with(requireActivity())
                    .asBitmap()
                    .load(R.drawable.ic_lunch)
                    .override(200, 200)
                    .placeholder(R.drawable.error_logo)
                    .into(binding.userImg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    fun isDrawerOpen(): Boolean {
        // True only when setUp has supplied a DrawerLayout and that layout reports the container
        // view as open.
        return if ((mDrawerLayout != null) && (mDrawerLayout?.isDrawerOpen(mFragmentContainerView!!)!!)) {
            true
        } else false
    }


    fun setUp(fragmentId: Int, drawerLayout: DrawerLayout) {
        // Looked up in the activity's views, so this needs the activity's layout to be set
        // already.
        mFragmentContainerView = requireActivity().findViewById(fragmentId)
        mDrawerLayout = drawerLayout
    }

    private fun selectItem(position: Int) {
        if (mDrawerLayout != null) {
            // The drawer starts closing before the host reacts to the selection.
            mDrawerLayout?.closeDrawer(mFragmentContainerView!!)
        }
        if (mCallbacks != null) {
            mCallbacks!!.onNavigationDrawerItemSelected(position)
        }
    }

    fun OpenDrawer() {
        // Opens at the START edge rather than by the container view, so this works even if the
        // container lookup found nothing.
        mDrawerLayout?.openDrawer(GravityCompat.START)
    }

    fun CloseDrawer() {
        mDrawerLayout?.closeDrawer(mFragmentContainerView!!)
    }


    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // A host that does not implement the interface fails at attach time with a clearer
            // message.
            mCallbacks = activity as NavigationDrawerCallbacks
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement NavigationDrawerCallbacks.")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mCallbacks = null
    }

    interface NavigationDrawerCallbacks {
        fun onNavigationDrawerItemSelected(position: Int)
    }

    /**
     * Builds six entries, all with typeItem 1, in this order: home, profile, favorite, history,
     * archives, settings.
     */
    private fun generateMemberData() {
        navModels = ArrayList()
        navModels.add(NavModel(R.string.fal_home, getString(R.string.main), "0", typeItem = 1))
        navModels.add(
            NavModel(
                R.string.fal_user_circle,
                getString(R.string.my_profile),
                "0",
                typeItem = 1
            )
        )
        navModels.add(NavModel(R.string.fal_star, getString(R.string.favorite), "0", typeItem = 1))
        navModels.add(NavModel(R.string.fal_clock, getString(R.string.history), "0", typeItem = 1))
        navModels.add(NavModel(R.string.fal_save, getString(R.string.archives), "0", typeItem = 1))
        navModels.add(NavModel(R.string.fal_cog, getString(R.string.settings), "0", typeItem = 1))

    }

    companion object {
        private const val STATE_SELECTED_POSITION = "selected_navigation_drawer_position"

        private const val PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned"
    }
}

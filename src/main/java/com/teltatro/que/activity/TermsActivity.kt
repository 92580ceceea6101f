/*
 * Displays the terms-and-conditions page returned by DBFunction.getTermsConditions as HTML and
 * records the user's acceptance. Confirming stores "yes" under key_is_accept_terms, returns
 * RESULT_OK to the caller and closes the screen.
 */
package com.teltatro.que.activity

import android.os.Bundle
import android.text.Html
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivityPrivacyPolicyBinding
import com.teltatro.que.models.PageModel

class TermsActivity : ActivityBase() {

    private lateinit var binding: ActivityPrivacyPolicyBinding
    var pageModel: PageModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initData, which reads pageModel. A null result renders as empty text.
        pageModel = DBFunction.getTermsConditions()
        initViewClicked()
        initData()
    }

    fun initData(){
        binding.tvContent.text = Html.fromHtml(
            if(pageModel!=null)pageModel?.description
            else ""
        )
    }

    private fun initViewClicked() {
        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnConfirm.setOnClickListener {
            UtilityApp.setToShPref("key_is_accept_terms","yes")
            setResult(RESULT_OK)
            finish()
        }
    }
}

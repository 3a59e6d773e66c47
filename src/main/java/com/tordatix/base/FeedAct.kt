/*
 * Feedback screen. On submit it trims the text and refuses empty input. It then posts the text off
 * the main thread as a JSON object with one content field, and closes only if the request
 * succeeds.
 */
package com.tordatix.base

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.tordatix.base.constant.CommonRequestConstant
import com.tordatix.base.plugin.HttpPlugin
import com.tordatix.mvvm.databinding.R
import com.tordatix.utils.JsonUtil
import com.tordatix.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Feedback: a text field and a submit button; the text goes to the server's feedback URL. */
class FeedAct : BaseAct() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_feed)
        val edit = findViewById<EditText>(R.id.feed_edit)
        findViewById<Button>(R.id.feed_submit).setOnClickListener { button ->
            val content = edit.text.toString().trim()
            if (content.isEmpty()) return@setOnClickListener toast("请输入反馈内容")
            // The button is disabled while the request runs so repeated taps send nothing twice,
            // and it is enabled again whichever way the request ends.
            button.isEnabled = false
            // lifecycleScope ties the coroutine to the activity, so once the activity is destroyed
            // no toast or finish follows.
            lifecycleScope.launch {
                val sent = withContext(Dispatchers.IO) {
                    // runCatching turns any failure, including the IOException thrown for a
                    // non-2xx status, into sent = false.
                    runCatching { HttpPlugin.request(CommonRequestConstant.URL_FEED, JsonUtil.toJson(mapOf("content" to content))) }.isSuccess
                }
                button.isEnabled = true
                if (sent) {
                    toast("反馈已提交,感谢您的建议")
                    finish()
                } else {
                    toast("提交失败,请稍后再试")
                }
            }
        }
    }
}

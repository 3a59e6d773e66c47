/*
 * Supplies the list of sample phrases. It reads a stored JSON array, or falls back to the built-in
 * default list when nothing has been saved; saveSample replaces that stored JSON.
 */
package com.dordeza.barrage.ui.resp

import com.tordatix.ktx.spGetString
import com.tordatix.ktx.spPutString
import com.tordatix.utils.JsonUtil
import com.google.gson.reflect.TypeToken

class SampleResp {
    private fun getListDefault(): List<String> = mutableListOf<String>().apply {
        add("我喜欢你")
        add("单身狗,请牵走")
        add("小姐姐,加个微信吧")
        add("请保持安静")
        add("现在整个人都不好了")
        add("我在这里")
        add("加油")
        add("我爱你")
        add("中国队,加油！")
        add("奥利给")
        add("你幸福么")
        add("土豪,我们做朋友吧")
        add("待我长发及腰,娶我可好？")
        add("且行且珍惜")
        add("萌萌哒")
        add("有钱,就是任性")
        add("打call")
        add("道路千万条,安全第一条")
        add("yyds")
        add("下载国家反诈中心app了吗")
        add("格局打开")
        add("中国人不骗中国人")
        add("王心凌")
    }

    private fun <T> jsonToList(jsonList: String): List<T> {
        // The cast assumes the parsed text is a JSON array.
        return JsonUtil.fromJson(jsonList, object : TypeToken<ArrayList<T>>() {}.type) as List<T>
    }

    /**
     * Worked out again on every read. The defaults are turned into JSON first, so one parser
     * handles both the stored value and the fallback.
     */
    val list: List<String> get() {
        val sampleListDefault = JsonUtil.toJson(getListDefault())
        val jsonList = spGetString(KEY_SAMPLE, sampleListDefault)
        return jsonToList(jsonList)
    }

    /**
     * Expects a JSON array string. It is stored exactly as given and parsed on the next read of
     * list.
     */
    fun saveSample(toJson: String) {
        spPutString(KEY_SAMPLE, toJson)
    }

    companion object {
        const val KEY_SAMPLE = "SAMPLE_LIST"
    }
}

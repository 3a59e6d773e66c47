/*
 * Stores app-wide values in one named preferences file: the access token, the online or audit
 * status, a cached JSON config and the privacy-consent flag. getConfigWithKey parses the cached
 * JSON as CommonConfig on every call and looks up a single entry by key.
 */
package com.tordatix.base.utils

import android.text.TextUtils
import com.tordatix.base.bean.configuration.CommonConfig
import com.tordatix.base.constant.CommonSPConstant
import com.tordatix.base.enums.OnLineType
import com.tordatix.log.KLog
import com.tordatix.utils.JsonUtil
import com.tordatix.utils.NamedSp

@Suppress("KotlinConstantConditions")
object BaseSp {

    /**
     * Created lazily on first access to any property or method that reads or writes it.
     */
    private val mSp by lazy { NamedSp(CommonSPConstant.SP_NAME) }

    var token: String?
        get() = mSp.getString(CommonSPConstant.KEY_ACCESS_TOKEN)
        set(value) {
            mSp.putString(CommonSPConstant.KEY_ACCESS_TOKEN, value)
        }

    val isAudit: Boolean
        get() {
            // A missing status reads as 0, so the result then depends on whether OnLineType.AUDIT
            // is 0.
            val status = mSp.getInt(CommonSPConstant.KEY_CONFIG_ONLINE_STATUS, 0)
            return status == OnLineType.AUDIT
        }

    val isOnLine: Boolean
        get() {
            val status = mSp.getInt(CommonSPConstant.KEY_CONFIG_ONLINE_STATUS, 0)
            return status == OnLineType.ONLINE
        }

    fun setOnLineStatus(@OnLineType status: Int) {
        mSp.putInt(CommonSPConstant.KEY_CONFIG_ONLINE_STATUS, status)
    }

    fun getConfig(): String {
        return mSp.getString(CommonSPConstant.KEY_CONFIG_CACHE, "")
    }

    /**
     * Returns an empty string if the cache is empty, the JSON fails to parse, the key matches no
     * entry or several entries, or the value is empty. Otherwise it returns the one matching
     * value.
     */
    fun getConfigWithKey(key: String):String{
        val configJson = getConfig()
        if (configJson.isEmpty()){
            return ""
        }else{
            // runCatching is inline, so the returns inside it exit getConfigWithKey directly.
            // onFailure handles exceptions thrown while parsing or filtering.
            kotlin.runCatching {
                val bean = JsonUtil.fromJson(configJson, CommonConfig::class.java)
                val list = bean.filter { it.key==key }
                if (list.isEmpty()){
                    KLog.e("get config form json but key is not found")
                    return ""
                }
                // Duplicate keys are treated as a config error rather than resolved by picking
                // one.
                if (list.size>1){
                    KLog.e("get config form json but key is not only one please check it")
                    return ""
                }
                val config = list.first()
                val value = config.value
                if (TextUtils.isEmpty(value)){
                    KLog.e("get config form json but value is null or empty")
                    return ""
                }else{
                    KLog.i("get config form json item is $config")
                    // value is nullable in the bean; isEmpty has already excluded null, and ?:
                    // keeps the return type non-null.
                    return value ?: ""
                }
            }.onFailure {
                KLog.e("get config form json is failed key is $key , json is $configJson")
                return ""
            }
        }
        return ""
    }

    fun setConfigJson(json: String){
        mSp.putString(CommonSPConstant.KEY_CONFIG_CACHE, json)
    }

    /**
     * This object has no call that clears the flag, so consent can only be set here.
     */
    fun setAgree() {
        mSp.putBoolean(CommonSPConstant.KEY_IS_AGREE_PRIVACY, true)
    }

    val isAgree: Boolean
        get() {
            return mSp.getBoolean(CommonSPConstant.KEY_IS_AGREE_PRIVACY, false)
        }
}

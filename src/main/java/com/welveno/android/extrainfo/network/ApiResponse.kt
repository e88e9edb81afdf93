package com.welveno.android.extrainfo.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// 应用级别的API响应类，封装所有API返回的公共字段
@Keep
data class ApiResponse<T>(
    @SerializedName("code")
    val code: Int,
    
    @SerializedName("msg")
    val msg: String,
    
    @SerializedName("data")
    val data: T
) {
    // 检查请求是否成功（code为0或200）
    val isSuccessful: Boolean
        get() = code == 0 || code == 200
}

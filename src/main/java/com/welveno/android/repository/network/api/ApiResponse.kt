package com.welveno.android.repository.network.api

// 应用级别的API响应类，封装所有API返回的公共字段
data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
) {
    // 检查请求是否成功（code为0或200）
    val isSuccessful: Boolean
        get() = code == 0 || code == 200
}

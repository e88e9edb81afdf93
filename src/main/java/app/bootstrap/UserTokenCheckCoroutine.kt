package app.bootstrap

import com.welveno.android.repository.network.api.model.UserInfo

/**
 * 用户 token 检查协程块：收到的用户信息 token 为 null 或空白时重新请求 token。
 */
internal suspend fun UserTokenCheckCoroutine(user: UserInfo?, serviceLocator: CrashHandler) {
    if (user == null) return
    val token = user.token
    // Blank counts like null here, so a whitespace-only token also triggers a fresh token request;
    // a null user does nothing.
    if (token == null || token.isBlank()) {
        val holder = serviceLocator.thirdLazy.value
        holder.requestToken()
    }
}

/*
 * Collects the repository's user-info flow, handing each value to UserTokenCheckCoroutine;
 * collectLatest cancels a still-running check when a newer value arrives.
 */
package app.bootstrap

import kotlinx.coroutines.flow.collectLatest

/**
 * 数据加载协程块：从仓库取用户信息流并收集，收集到的 UserInfo 交给 token 检查逻辑。
 */
internal suspend fun DataLoadCoroutine(serviceLocator: CrashHandler) {
    val repository = serviceLocator.thirdLazy.value.dataLazy.value
    repository.userInfoFlow.collectLatest { user ->
        UserTokenCheckCoroutine(user, serviceLocator)
    }
}

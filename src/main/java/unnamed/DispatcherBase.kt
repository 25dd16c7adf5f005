/*
 * Implements a coroutine dispatcher that sends every block to one CoroutineScheduler owned by the
 * instance, named "DefaultDispatcher". dispatch and dispatchYield both pass
 * TaskContexts.defaultContext and differ only in the final boolean argument.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.d
import kotlinx.coroutines.scheduling.CoroutineScheduler

/**
 * @brief 将任务分派到名为 "DefaultDispatcher" 的 [CoroutineScheduler] 上的调度器。
 *
 * @param core_pool_size 核心线程数
 * @param max_pool_size 最大线程数
 *
 * @param idle_worker_keep_alive_ns 空闲工作线程的保活时间（纳秒）
 */
open class DispatcherBase(
        core_pool_size : Int,
        idle_worker_keep_alive_ns : Long,
        max_pool_size : Int
) : d() {

    /**
     * The constructor's parameter order (core, keep-alive, max) differs from the scheduler's
     * argument order.
     */
    val scheduler = CoroutineScheduler(core_pool_size, idle_worker_keep_alive_ns, "DefaultDispatcher", max_pool_size)

    final override fun dispatch(context: CoroutineContext, block: Runnable) = scheduler.b(block, TaskContexts.defaultContext, false)

    final override fun dispatchYield(context: CoroutineContext, block: Runnable) = scheduler.b(block, TaskContexts.defaultContext, true)
}

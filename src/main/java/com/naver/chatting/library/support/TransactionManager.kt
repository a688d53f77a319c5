/*
 * Tracks pending session API transactions by id, runs their result handlers on the given executor,
 * and fails any transaction whose time limit has passed. Adding a transaction starts a one-second
 * interval timer if no live subscription exists. Each tick runs cleanExpired, and the timer stops
 * once the map is empty, setting disposable to null so the next add starts it again. A transaction
 * is removed when its handler is missing, reports its attempt limit reached, throws, or times out.
 */
package com.naver.chatting.library.support

import android.util.Log
import com.naver.chatting.library.common.FailureType
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.model.Transaction
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

class TransactionManager(
    private val executor: ExecutorService
) {
    private val transactions = ConcurrentHashMap<String, Transaction>()

    private var disposable: Disposable? = null

    /**
     * takeWhile locks the same monitor as addTransaction, so an add either happens before the
     * emptiness check or sees the null disposable and subscribes again.
     */
    private val timer = Observable.interval(1, TimeUnit.SECONDS)
        .takeWhile {
            synchronized(this@TransactionManager) {
                transactions.isNotEmpty().also { if (!it) disposable = null }
            }
        }

    @Synchronized
    fun addTransaction(transaction: Transaction) {
        this.transactions[transaction.transactionId] = transaction
        // Subscribes only when there is no subscription or the old one is disposed.
        disposable?.takeIf { !it.isDisposed } ?: run {
            disposable = timer.subscribe {
                cleanExpired()
            }
        }
    }

    /**
     * 결과를 executor에서 처리하고, 완료되었거나 실패하면 transaction을 삭제.
     */
    private fun dispatchResult(transaction: Transaction, result: JSONObject) {
        executor.execute {
            try {
                transaction.sessionApiResultHandler.handleResponse(result)
                if (transaction.sessionApiResultHandler.isAttemptLimitReached)
                    removeTransaction(transaction)
            } catch (e: Exception) {
                logger.error(TAG + "api call failed, TransactionName : " + transaction.tag + ", " + e.message)
                removeTransaction(transaction)
            }
        }
    }

    fun remove(transaction: Transaction) {
        removeTransaction(transaction)
    }

    fun clearAll() {
        transactions.clear()
    }

    /**
     * A null or unknown id is ignored. The limit check here runs right after queuing, before the
     * executor handles this result, so it sees the handler's earlier state.
     */
    @Synchronized
    fun onApiResult(transactionId: String?, result: JSONObject) {
        findTransaction(transactionId)?.let { transaction ->
            transaction.sessionApiResultHandler?.let {
                dispatchResult(transaction, result)
                if (it.isAttemptLimitReached) {
                    removeTransaction(transaction)
                }
            } ?: run {
                removeTransaction(transaction)
            }
        }
    }

    /**
     * timeLimit is compared as epoch milliseconds. Expired handlers get fail(NETWORK_ERROR) on the
     * timer thread, and all removals happen after the map pass.
     */
    private fun cleanExpired() {
        val now = Calendar.getInstance().timeInMillis

        transactions.values.map {
            if (it.timeLimit <= now) {
                it.sessionApiResultHandler
                    .fail(
                        FailureType.NETWORK_ERROR,
                        Exception("Time Limit Exceed")
                    )
                it
            } else null
        }.forEach {
            it?.let { removeTransaction(it) }
        }
    }

    fun getAllTransactions(): Collection<Transaction> {
        // Returns a snapshot, so later changes to the map do not affect the caller's collection.
        return ArrayList(transactions.values)
    }

    /**
     * Returns default when the id is null or unknown.
     */
    fun findTransaction(transactionId: String?, default: Transaction? = null) =
        transactionId?.let { transactions[it] } ?: default


    val transactionCount: Int
        get() = transactions.size

    private fun removeTransaction(transaction: Transaction) {
        try {
            transactions.remove(transaction.transactionId)
        } catch (e: Exception) {
            e.message?.let { Log.e(TAG, it) }
        }
    }

    companion object {
        private const val TAG = "TransactionManager"
        private val logger = Logger.getLogger(TransactionManager::class.java)
    }
}

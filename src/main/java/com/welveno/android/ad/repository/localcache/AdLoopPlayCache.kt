/*
 * Keeps a pattern string and a turn counter for each ad kind in a KvCache. Each canLoadLocal call
 * reads the pattern at that kind's current turn and then advances its counter, so repeated calls
 * walk round the pattern.
 */
package com.welveno.android.ad.repository.localcache

import kv.KvCache
import kv.intPref
import kv.stringPref

/**
 * The ad server's loop-play patterns: each digit is one turn of that ad kind, "1" a self-served
 * ad, "0" an SDK ad; the turns go round the pattern.
 */
object AdLoopPlayCache {

    private val cache by lazy { KvCache() }

    private var videoPattern by stringPref { cache }
    private var feedPattern by stringPref { cache }
    private var splashPattern by stringPref { cache }
    private var insertPattern by stringPref { cache }

    private var videoTurn by intPref { cache }
    private var feedTurn by intPref { cache }
    private var splashTurn by intPref { cache }
    private var insertTurn by intPref { cache }

    fun setVideoLoopPlay(value: String) { videoPattern = value }
    fun setFeedLoopPlay(value: String) { feedPattern = value }
    fun setSplashLoopPlay(value: String) { splashPattern = value }
    fun setInsertLoopPlay(value: String) { insertPattern = value }

    /**
     * The counter advances even when the pattern is empty or the answer is false.
     */
    fun canLoadLocalReward() = nextTurn(videoPattern, videoTurn).also { videoTurn++ }
    fun canLoadLocalFeed() = nextTurn(feedPattern, feedTurn).also { feedTurn++ }
    fun canLoadLocalSplash() = nextTurn(splashPattern, splashTurn).also { splashTurn++ }
    fun canLoadLocalInsert() = nextTurn(insertPattern, insertTurn).also { insertTurn++ }

    /**
     * With pattern "10", turns 0, 1 and 2 give true, false, true. An empty pattern always gives
     * false. floorMod keeps the index in range even if the counter wraps negative.
     */
    private fun nextTurn(pattern: String, turn: Int) =
        pattern.isNotEmpty() && pattern[Math.floorMod(turn, pattern.length)] == '1'
}

package com.solneto.xbqsdk.net.base

/** One page of a list; [content] holds its items. */
data class PagedList<T>(val content: List<T>, val totalElements: Int)

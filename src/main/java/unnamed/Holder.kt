/*
 * Contract to fetch, store and convert a value into a ResultHolder.
 */
package unnamed

/**
 * 值持有者：取值、存值及转换。
 */
interface Holder<E> {
    fun fetch(): Any?
    fun store(value: E)
    fun convert(value: Any?): ResultHolder
}

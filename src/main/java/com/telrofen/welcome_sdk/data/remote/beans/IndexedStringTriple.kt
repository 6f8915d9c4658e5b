/*
 * Immutable holder for three nullable strings and an integer index, set once in the constructor
 * and read back through plain getters, with no equals, hashCode or toString of its own.
 */
package com.telrofen.welcome_sdk.data.remote.beans

class IndexedStringTriple {
    private val third: String?
    private val second: String?
    private val index: Int
    private val first: String?

    constructor(first: String?, second: String?, third: String?, index: Int) {
        this.first= first
        this.second= second
        this.third= third
        this.index= index
    }

    fun getThird(): String? {
        return third
    }

    fun getSecond(): String? {
        return second
    }

    fun getIndex(): Int {
        return index
    }

    fun getFirst(): String? {
        return first
    }
}

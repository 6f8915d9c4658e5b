package com.dorlevan.lambda.bridge.cache

interface CacheBridge {

    /**
     * This method sets a register/object in the cache.
     * @param saveKey Key to identify the register in the cache
     * @param register Register to save in the cache
     * @param timeToLive Indicates the time the object needs to be in cache
     */
    fun setRegister(saveKey: String, register: String, timeToLive: Int)

    /**
     * This method sets an array/list in cache.
     * @param saveKey Key to identify the array in the cache
     * @param array Array/list to save in the cache
     * @param timeToLive Indicates the time the object needs to be in cache
     */
    fun setArray(saveKey: String, array: String, timeToLive: Int)

    /**
     * This method gets a register from the cache
     * @param key Key to identify the register inside the cache
     * @param registerDest Destination of the register read
     */
    fun getRegister(key: String, registerDest: String)

    /**
     * This method gets an array from the cache
     * @param key Key to identify the register inside the cache
     * @param arrayDest Destination of the array read
     */
    fun getArray(key: String, arrayDest: String)

    /**
     * This method removes an object from the cache
     * @param key key to identify the register in the cache
     */
    fun removeRegister(key: String)

    /**
     * This method deletes the whole cache
     */
    fun clearAll()

    class Exception : RuntimeException()

}

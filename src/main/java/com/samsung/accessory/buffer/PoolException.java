package com.samsung.accessory.buffer;

/** A failure inside the buffer pool's bookkeeping; the pool catches it where it may occur. */
public class PoolException extends RuntimeException {
}

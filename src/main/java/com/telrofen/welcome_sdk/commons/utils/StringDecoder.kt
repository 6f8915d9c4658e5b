package com.telrofen.welcome_sdk.commons.utils

import com.cipher.state.CipherCursor
import immutable.trie.IntMath
import reflect.ReflectionCache
import java.lang.reflect.Method
import java.util.Locale

object StringDecoder {
    @JvmField
    var keyOffset: Int = 0xd4
    @JvmField
    var encryptedBytes: ByteArray? = byteArrayOf()
    private var encodedChars: CharArray? = charArrayOf()
    private var keyChar: Char = '\ub9e5'

    private inline fun <T> unwrap(block: () -> T): T {
        return try {
            block()
        } catch (e: Throwable) {
            throw (e.cause ?: e)
        }
    }

    private inline fun reflect(key: Int, create: () -> Method): Method =
        ReflectionCache.methodCache.getOrPut(key) { create() } as Method

    /**
     * Decodes [len] characters of [str] pairwise against the [encodedChars] table,
     * then XORs each character with 0x359a.
     */
    private fun limitHelper(len: Int, str: String?, times: Byte): String {
        val spreadArgs = str?.toCharArray()
        val vHolder = CipherCursor()
        var res = encodedChars
        if (res != null) {
            val source = res
            res = CharArray(source.size) { i ->
                val result = unwrap {
                    val mm0 =
                        reflect(-335180843) {
                            (ReflectionCache.loadClass(17864.toChar(), 574, 18) as Class<*>)
                                .getMethod(decodeName(0, 1, -1), Int::class.javaPrimitiveType)
                        }
                    mm0.invoke(null, source[i].code)
                }
                result as Char
            }
        }
        val result = unwrap {
            val mm1 =
                reflect(-335180843) {
                    (ReflectionCache.loadClass(17864.toChar(), 574, 18) as Class<*>)
                        .getMethod(decodeName(0, 1, -1), Int::class.javaPrimitiveType)
                }
            mm1.invoke(null, keyChar.code)
        }
        val key = result as Char
        var chars = CharArray(len)
        var endIdx = len
        if (len % 2 != 0) {
            endIdx = len - 1
            chars[endIdx] = (spreadArgs!![endIdx].code - times).toChar()
        }
        if (endIdx > 1) {
            var i = 0
            while (true) {
                vHolder.position = i
                if (i >= endIdx) {
                    break
                }
                val nextIdx = i + 1
                vHolder.ch1 = spreadArgs!![i]
                vHolder.ch2 = spreadArgs.get(nextIdx)
                if (vHolder.ch1 == vHolder.ch2) {
                    chars[i] = (spreadArgs[i].code - times).toChar()
                    chars[nextIdx] = (spreadArgs[nextIdx].code - times).toChar()
                } else {
                    val result = unwrap {
                        val mi3 =
                            reflect(1539870450) {
                                val intClass = Int::class.javaPrimitiveType
                                (ReflectionCache.loadClass(0.toChar(), 1048, 19) as Class<*>).getMethod(
                                    StringDecoder.decodeName(
                                        0,
                                        0,
                                        -1,
                                    ), Object::class.java, Object::class.java, intClass, Object::class.java,
                                    Object::class.java, intClass, Object::class.java, Object::class.java, intClass,
                                    Object::class.java, Object::class.java, intClass, Object::class.java
                                )
                            }
                        mi3.invoke(
                            null,
                            vHolder,
                            vHolder,
                            key.code,
                            vHolder,
                            vHolder,
                            key.code,
                            vHolder,
                            vHolder,
                            key.code,
                            vHolder,
                            vHolder,
                            key.code,
                            vHolder,
                        )
                    }
                    val mi1 = result as Int
                    if (mi1 == vHolder.glareA) {
                        val result2 = unwrap {
                            val mi2 =
                                reflect(1493819069) {
                                    val intClass = Int::class.javaPrimitiveType
                                    (ReflectionCache.loadClass(0.toChar(), 736, 37) as Class<*>).getMethod(
                                        StringDecoder.decodeName(
                                            0,
                                            2,
                                            -1,
                                        ), Object::class.java, Object::class.java, intClass, intClass, Object::class.java,
                                        Object::class.java, intClass, intClass, Object::class.java, intClass, Object::class.java
                                    )
                                }
                            mi2.invoke(
                                null,
                                vHolder,
                                vHolder,
                                key.code,
                                key.code,
                                vHolder,
                                vHolder,
                                key.code,
                                key.code,
                                vHolder,
                                key.code,
                                vHolder,
                            )
                        }
                        val mi2i = result2 as Int
                        val res0 = (vHolder.glareA + (vHolder.cursorB * key.code))
                        chars[vHolder.position] = res!![mi2i]
                        chars[vHolder.position + 1] = res.get(res0)
                    } else {
                        val num1 = vHolder.cursorA
                        val num2 = vHolder.cursorB
                        if (num1 == num2) {
                            vHolder.offsetA =
                                IntMath.step(
                                    vHolder.offsetA,
                                    key.code,
                                    1,
                                    key.code,
                                )
                            vHolder.glareA =
                                IntMath.step(vHolder.glareA, key.code, 1, key.code)
                            val i13 = ((num1 * key.code) + vHolder.offsetA)
                            val i0 = ((num2 * key.code) + vHolder.glareA)
                            val pos = vHolder.position
                            chars[pos] = res!!.get(i13)
                            chars[pos + 1] = res.get(i0)
                        } else {
                            val res0 = (num2 * key.code) + vHolder.offsetA
                            val res1 = (num1 * key.code) + vHolder.glareA
                            chars[vHolder.position] = res!!.get(res1)
                            chars[vHolder.position + 1] = res.get(res0)
                        }
                    }
                }
                i = vHolder.position + 2
            }
        }
        var i = 0
        while (true) {
            if (i >= len) {
                break
            }
            chars[i] = (chars[i].code xor 0x359a).toChar()
            i = (i + 1)
        }
        return String(chars)
    }

    /**
     * Builds a name from [encryptedBytes] by subtracting successive bytes from a running value,
     * mapping each resulting byte to one character.
     */
    private fun decodeName(offset: Int, limit: Int, steps: Int): String {
        val src = encryptedBytes
        var idx = steps + 4
        var len = (offset * 2) + 1
        var ch = (101 - (limit * 2))
        var dest = ByteArray(len)
        var i = 0
        ch += if (src == null) (-idx) else 0
        len--
        while (true) {
            idx++
            dest[i] = ch.toByte()
            if (i == len) {
                break
            }
            i++
            ch += (-src!!.get(idx))
        }
        return String(dest, Charsets.ISO_8859_1)
    }

    @JvmStatic
    fun valueOf(it: String?): String {
        return if (it != null && it.lowercase(Locale.getDefault()).contains(limitHelper(3, "", 65).intern())) {
            limitHelper(3, "", 65).intern()
        } else {
            limitHelper(5, "", 12).intern()
        }
    }
}

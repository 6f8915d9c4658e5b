package app.content

/** Receives a list's items, its selected index, or a result code. */
interface ContentSink {
    fun setItems(items: ArrayList<String>)

    fun selectIndex(index: Int)

    fun deliverCode(value: Int)
}

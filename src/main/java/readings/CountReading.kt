package readings

/** The start id that app.presenter2.ListPresenter registers under (its real number is not in the sources). */
class CountReading(@JvmField val value: Int) {
    companion object {
        @JvmField
        val instance = CountReading(0)
    }
}

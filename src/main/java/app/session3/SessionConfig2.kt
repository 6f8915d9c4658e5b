/*
 * A Callback carrying Options2, which defaults to a shared DEFAULT instance whose label is null.
 */
package app.session3

class SessionConfig2(name: String, second: String,
                     val options: Options2 = Options2.DEFAULT) : Callback(name, second) {
    class Options2(label: String?){
        /**
         * primary and secondary are always null, and only label comes from the constructor.
         */
        val primary: String? = null
        val secondary: String? = null
        val label: String? = label

        companion object {
            val DEFAULT = Options2(null)
        }
    }
}
